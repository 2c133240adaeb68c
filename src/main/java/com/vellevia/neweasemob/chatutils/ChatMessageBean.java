/*
 * Public-field holders shaped like a paged chat-history result: a cursor and count at the top,
 * then a list of messages, each with a payload of bodies and an ext block. The ext fields carry
 * the same attribute names that CustomMessage sets on outgoing messages. None of the classes has
 * any behaviour beyond Ext.toString.
 */
package com.vellevia.neweasemob.chatutils;

import java.util.ArrayList;

public class ChatMessageBean {
	public String cursor;
	public int count;
	public ArrayList<MoreMessage> entities;

	/**
	 * These nested classes are non-static, so building one outside the bean needs an enclosing
	 * instance, e.g. bean.new MoreMessage().
	 */
	public class MoreMessage {
		public long modified;
		public String msg_id;
		public String from;
		public String to;
		public String type;
		public String chat_type;
		public long timestamp;
		public String groupId;
		public PayLoad payload;
		public String uuid;
		public long created;

	}

	public class PayLoad {
		public ArrayList<Body> bodies;
		public Ext ext;

	}

	public class Body {
		public int length;
		public String type;
		public String msg;
		
		
		public String url;//image audio的url
		public String filename;
		public String secret;
		public String thumb;
		public String thumb_secret;
		
		public Size size;
		public double lat;
		public double lng;
		public String  addr;

	}

	public class Size {
		public int width;
		public int height;

	}

	/**
	 * Every ext value is a String, including flags and grades, and the field names must keep the
	 * spelling used in CustomMessage, such as dasgang_type.
	 */
	public class Ext {
		public String headurl;
		public String nickName;
		public String roleName;
		public String userid;
		public String wealthGrade;
		public String is_join_notice;
		public String is_dashang;
		public String dasgang_type;
		
		public String is_HongBao;
		public String redbaoid;

		/**
		 * Lists all ten fields in declaration order, printing null for any that are unset.
		 */
		@Override
		public String toString() {
			return "Ext [headurl=" + headurl + ", nickName=" + nickName
					+ ", roleName=" + roleName + ", userid=" + userid
					+ ", wealthGrade=" + wealthGrade + ", is_join_notice="
					+ is_join_notice + ", is_dashang=" + is_dashang
					+ ", dasgang_type=" + dasgang_type + ", is_HongBao="
					+ is_HongBao + ", redbaoid=" + redbaoid + "]";
		}

	}

}
