/*
 * Adds a vote id and the chosen option ids, as strings, to BaseInt.
 */
package com.vellevia.request;

import java.util.ArrayList;

public class ClickVote extends BaseInt {

	public int voteid;
	//每个 选项ID 组成的List
	public ArrayList<String> optionsid;
	

}
