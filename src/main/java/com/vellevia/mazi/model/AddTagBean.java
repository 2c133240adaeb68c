/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.vellevia.mazi.model;

public class AddTagBean {

}
