package com.vellevia.response;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable news item with id, type, attachments, category, title, flags, counts, summary,
 * dates, content and source; toString prints only a subset. The nested Attach class holds one
 * attachment's news id, description and url.
 */
public class NewInfo implements Serializable
{
	/**
	 * id
	 */
	public String             id;	
	/**
	 * //类型 1图集 2 视频
	 */
	public int              type;	
	/**
	 * 附件列表
	 */
	public List<String>        attachList;	
	/**
	 * 栏目id	
	 */
	public String			categoryId;	
	public boolean            isView;	
	/**
	 * 标题	
	 */
	public String			title;	
	/**
	 * 图集是否有图集	
	 */
	public boolean            isAtlas;	
	/**
	 * 是否分享	
	 */
	public boolean            isshare;	
	/**
	 * Differs from titleimage only in case; they are separate fields, and toString prints this
	 * list.
	 */
	public List<String>             titleImage;
	/**
	 * Separate from the string votecount below; toString prints this int.
	 */
	public int            voteCount;	
	public int            pviews;	
	
	public String			digest;	
	public String			titleimage;
	public String			votecount;
	/**时间	*/
	public String			createDate;	
	/**
	 * Separate from createDate above, which is the one toString prints.
	 */
	public String			createdate;	
	public String content;
	/**
	 * 0 微信新闻	
	 */
	public String			source;	

	
	
	@Override
	public String toString()
	{
		// Labels are lower-case, but the values come from categoryId, titleImage, voteCount and
		// createDate; type, attachments, flags, content and source are not shown.
		return "NewInfo [categoryid=" + categoryId + ", id=" + id
				+ ", title=" + title + ", titleimage=" + titleImage + ", votecount="
				+ voteCount + ", pviews=" + pviews + ", digest=" + digest
				+ ", createdate=" + createDate + "]";
	}



	/**
	 * Static nested, so an Attach can be created without any NewInfo instance.
	 */
	public static class Attach implements Serializable
	{
		public String newsId;
		public String description;
		public String url;
		
		/**
		 * Leaves every field null.
		 */
		public Attach()
		{
			
		}
		
		public Attach(String newsId, String description, String url)
		{
			super();
			this.newsId = newsId;
			this.description = description;
			this.url = url;
		}

		@Override
		public String toString()
		{
			return "Attach [newsId=" + newsId + ", description=" + description
					+ ", url=" + url + "]";
		}
		 
	}
}
