/*
 * Holds one topic search hit: category, creation date, title, digest, view count and id, all kept
 * as strings.
 */
package com.vellevia.bean;

/**
 * 搜索结果实体
 */
public class SearchInfo {

	/**
	 * 话题类型
	 */
	public String categoryid;
	/**
	 * 话题创建时间
	 */
	public String createdate;
	/**
	 * 话题标题
	 */
	public String title;
	/**
	 * 话题简述
	 */
	public String digest;
	/**
	 * 话题浏览量
	 */
	public String pviews;
	/**
	 * 话题ID
	 */
	public String id;
	/**
	 * Prints every field for logging.
	 */
	@Override
	public String toString() {
		return "SearchInfo [categoryid=" + categoryid + ", createdate="
				+ createdate + ", title=" + title + ", digest=" + digest
				+ ", pviews=" + pviews + ", id=" + id + "]";
	}


}
