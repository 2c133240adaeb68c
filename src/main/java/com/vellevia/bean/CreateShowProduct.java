/*
 * Holds a product's URL and name as two public strings.
 */
package com.vellevia.bean;

public class CreateShowProduct {
	public String productUrl;
	public String productName;
}
