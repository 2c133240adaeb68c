/*
 * Empty class with no fields or methods; instances carry no data.
 */
package com.zalravan.Bean;

public class RemoteExtension {
}
