/*
 * Standalone holder for a show post; products are carried as CreateShowProduct entries.
 */
package com.vellevia.request;

import com.vellevia.bean.CreateShowProduct;

import java.util.ArrayList;

public class CreateShow {
	public String token;
	public int userid;
	/**
	 * Held as a string, while several sibling requests use an int.
	 */
	public String communityid;
	public String title;
	public String content;
	//1：图片+文字，2：视频+文字
	public int showtype;
	//话题封面
	public String showcover;
	//标签
	public ArrayList<String> label;
	//商品
	public ArrayList<CreateShowProduct> product;
	//图片url
	public ArrayList<String> imgUrl;
}
