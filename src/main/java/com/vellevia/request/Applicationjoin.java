/*
 * Standalone holder; userid is an int here, unlike Base's string userid.
 */
package com.vellevia.request;

/**
 * 同意或拒绝社长加小组请求
 */
public class Applicationjoin {
	public String token;
	public int userid;
	public int communityid;
	/**
	 * 拒绝-1  同意1
	 */
	public int flag;
}
