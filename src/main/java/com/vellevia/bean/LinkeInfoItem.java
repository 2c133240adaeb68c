/*
 * Pairs a name with a list of strings; the constructor stores the given list reference, not a
 * copy.
 */
package com.vellevia.bean;

import java.util.ArrayList;

public class LinkeInfoItem {
	
	public String name;
	public ArrayList<String> likeinfo;
	public LinkeInfoItem(String name,ArrayList<String> linke){
		this.name = name;
		this.likeinfo = linke;
	}

}
