/*
 * Wraps a list of community messages, each of which keeps every value, counts and times included,
 * as a String, so callers must parse numbers themselves.
 */
package com.vellevia.response;

import java.util.ArrayList;

public class ResponseGroupMsg extends BaseResponse {

	public ArrayList<Communitymessage> communitymessage;
	
    public class Communitymessage{
		
		public String title;
		public String createtime;
		public String topiccontent ; 
		public String  titlescan;
		public String lableName;
		public String titlePraiseNum;
		public String messagetype;
		public String titleid;
	}
	
	
}
