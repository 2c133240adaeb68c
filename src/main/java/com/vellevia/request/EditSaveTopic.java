/*
 * Standalone holder for saving a topic edit: new and removed label ids, products, image ids and
 * URLs, and reply settings.
 */
package com.vellevia.request;

import com.vellevia.bean.ShowProductArrIntID;

import java.util.ArrayList;

public class EditSaveTopic {
	public String token;
	public int userid;
	//topicid更新时不能为空
	public String topicid;
	
	public String title;
	public String content;
	//更新后形成的list
	public ArrayList<String> lableid;
	//要删除的标签list
	public ArrayList<String> dellableid;
	public ArrayList<ShowProductArrIntID> product;
	//传商品时不能为空
	public String showcover;
	public int communityid;
	//1：图片+文字，2：视频+文字
	public String topicType;
	//全部的图片的数量和  0不允许回复，1允许回复
	public int replay;
	public ArrayList<String> imgid;
	public ArrayList<String> imgUrl;
	/**
	 * A reply setting held as a string, alongside the int replay field.
	 */
	public String isreplay;
}
