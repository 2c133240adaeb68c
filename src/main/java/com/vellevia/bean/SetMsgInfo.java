/*
 * Response wrapper with a status code, a message and a reminder payload.
 */
package com.vellevia.bean;

public class SetMsgInfo {

	public int status;
	public String message;
	public MsgInfo result;

	/**
	 * Inner, non-static class, so each MsgInfo instance needs an enclosing SetMsgInfo.
	 */
	public class MsgInfo {
		
		public String reminderid;
		public String remindmsg;

		
	}

}
