package com.vellevia.request;

import java.util.ArrayList;

/**
 * These isradio codes differ from EditVote, where 1 means multiple choice.
 */
public class CreateVote extends Base {

	//单选为1， ，  多选为2
	public int isradio;
	//到期时间
	public int timelimit;
	
	//是否公开   1为公开 ，-1为不公开
	public int isOpen;
	
	//选项.
	public ArrayList<String> options;
}
