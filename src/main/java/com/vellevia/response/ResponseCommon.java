/*
 * Deprecated reply adding a string like-flag; its toString prints status, message and flag
 * together.
 */
package com.vellevia.response;

import java.io.Serializable;

/**
 * 新闻详情 -- 评论数量
 */
@Deprecated
public class ResponseCommon extends BaseResponse implements Serializable {
	private static final long serialVersionUID = 1L;

	public String flag; // 0没有点赞 1 已点赞

	@Override
	public String toString() {
		return "ResponseCommon [status=" + status + ", message=" + message + ", flag=" + flag + "]";
	}

}
