/*
 * Declares an empty public class with no fields or methods.
 */
package com.vellevia.util;

public class ConstantValue$ {
}
