/*
 * Describes one topic page: the topic itself, its replies and its linked products, with the
 * topic's vote data nested inside the topic object.
 */
package com.vellevia.response;

import com.vellevia.bean.TopicReply;
import com.vellevia.bean.Toupiaooptions;

import java.util.ArrayList;

public class ResponseGroupTopicDetail extends BaseResponse {
	
	public TopicDetal topic;
	public ArrayList<TopicReply> reply;
	public ArrayList<Showproduct>  product;

	/**
	 * Mixes int flags, such as praise, collection and vote state, with String counts and ids, so
	 * any comparison must match each field's type.
	 */
	public class TopicDetal {
		
		public ArrayList<String> topicImg;

		public String userid;
		public String createtime;
		public String title;
		public String titlePraiseNum;
		public int topicIscollection;
		public int topicIspraise;
		public String issyslableName;

		public ArrayList<String> lableName;
		public String communityName;
		public String titleid;
		
		public String headurl;
		public String roleName;
		public String nickname;
		
		public String wealthsystem;
		public String topiccontent;
		public String isreply;

		public int topicIsstep;
		public int timeLimist;
		public String titlescan;
		public String contributeName;
		public String titledownloadnumber;
		
		/**
		 * Vote fields: options holds the Toupiaooptions choices, and topicuser holds TopicUser
		 * entries of nickname and user id.
		 */
		public String voteid;
		public int optionsSumNum;
		public ArrayList<TopicUser>  topicuser;
		public int topicIsVote;
		public int isopen;
		public ArrayList<Toupiaooptions> options;
		public int isradio;
		
	}
	/**
	 * These are non-static inner classes, so building one directly needs an enclosing
	 * ResponseGroupTopicDetail instance.
	 */
	public class TopicUser{
		
		public String nickname;
		public String userid;
	}
	public class Showproduct{
		
		public String productName;
		public String productUrl;
		public String productid;
		public String downloadnumber;
	}
	
	public class  Countdown{
		  public String d;
		  public String h;
		  public String m;
		  public String s;
	}

}
