/*
 * Plain holder for one product entry's id, name, link and an integer index, all set together by
 * the constructor.
 */
package com.vellevia.bean;

public class AddShowItem {
	public String productid = "0";
	public String name;
	public int index;
	public String Link;

	public AddShowItem(String productidd, String name, String link, int index) {
		this.name = name;
		this.index = index;
		Link = link;
		this.productid = productidd;
	}
}
