/*
 * Base for custom attachments: subclasses fill their fields in parseData and build their payload
 * in packData, and toJson wraps that payload with the stored type through
 * CustomAttachParser.packData.
 */
package com.prirara.entertainment.module;

import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

public abstract class CustomAttachment implements MsgAttachment {

	protected int type;
	protected int operation;
	protected String live_user;
	protected String push_url;
	protected String timestamp;

	CustomAttachment(int type) {
		this.type = type;
	}

	/**
	 * Null data skips parseData, leaving the fields as the constructor set them.
	 */
	public void fromJson(JSONObject data) {
		if (data != null) {
			parseData(data);
		}
	}

	public  CustomAttachment (int type,int operation,String live_user,String push_url,String timestamp) {
		this.type = type;
		this.operation=operation;
		this.live_user=live_user;
		this.push_url=push_url;
		this.timestamp=timestamp;
	}

	@Override
	public String toJson(boolean send) {
		return CustomAttachParser.packData(type, packData());
	}
	/**
	 * Passes the five stored fields to the other parser's five-argument packData instead of a
	 * subclass payload.
	 */
	public String toJson1(boolean send) {
		return com.zalravan.extentsion.CustomAttachParser.packData(type, operation,live_user,push_url,timestamp);
	}

	public int getType() {
		return type;
	}

	protected abstract void parseData(JSONObject data);

	protected abstract JSONObject packData();
}
