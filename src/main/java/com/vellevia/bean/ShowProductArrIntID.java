/*
 * Product record with an int id, the counterpart of ShowProductArrStringID, whose id is a string.
 */
package com.vellevia.bean;

public class ShowProductArrIntID {

	public int productid;
	public String productName;
	public String productUrl;// 道具url（小图）
}
