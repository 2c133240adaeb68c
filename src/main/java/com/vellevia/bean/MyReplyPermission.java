package com.vellevia.bean;

/**
 * Two int codes; only 1 and 2 are given meaning in each.
 */
public class MyReplyPermission {
	public int status; // 1标识用户可以拥有评论的权益，2标识用户没有评论的权益
	public int isreplay; // 回复类型 1表示文字类型，2表示图片类型
}
