/*
 * Standalone edit request for a vote: option ids to delete, options to add or update, and vote
 * settings held as strings.
 */
package com.vellevia.request;

import java.util.ArrayList;

public class EditVote {
	//需要删除的选项id
	public ArrayList<String> deloptions;
	
	//选项id （如果为-1则为新增，如果为其他非负值则为更新）
	//选项NAME
	public ArrayList<Options> options;
	
	public String token;

	public int topicid;

	public int userid;
	public int voteid;
	//多选为1,单选为0
	public String isradio;
	//时间限制，n日后
	public String timelimit;
	//是否公开 ， 1为公开，-1为非公开 
	public String isOpen;
	
	/**
	 * Lists every field for logging; each entry in options prints through Object's default
	 * toString, since Options does not override it.
	 */
	@Override
	public String toString() {
		return "EditVote [token=" + token + ", topicid=" + topicid + ", userid=" + userid + ", voteid=" + voteid
				+ ", radio=" + isradio + ", tlimit=" + timelimit + ", open=" + isOpen + ", deloptions=" + deloptions
				+ ", options=" + options + "]";
	}
	

	/**
	 * Pairs an option name with its string id.
	 */
	public static class Options{
		//选项名称
		public String optionsName;

		//选项ID
		public String optionsid;
		
		
	}
	
}
