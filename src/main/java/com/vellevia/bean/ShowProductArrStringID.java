/*
 * Same product fields as ShowProductArrIntID, but with productid kept as a string.
 */
package com.vellevia.bean;

public class ShowProductArrStringID {

	public String productid;
	public String productName;
	public String productUrl;
}
