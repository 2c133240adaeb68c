/*
 * Reply with a token string and a list of CommentList entries under commonmetlist.
 */
package com.vellevia.response;

import com.vellevia.bean.CommentList;

import java.util.ArrayList;

/**
 * 新闻详情 -- 评论列表
 */
public class ResponseCommonList extends BaseResponse {

	public String          token;
	public ArrayList<CommentList> commonmetlist;


}
