/*
 * Returns a token and a list of shown topics, each with its counts, image and participants.
 */
package com.vellevia.response;

import java.util.ArrayList;

import org.json.JSONArray;

public class ResponseGroupShow extends BaseResponse {

	public String token;
	public ArrayList<Show> show;

	public class Show {
		public String titledownloadnumber;
		public String titlePraiseNum;
		public String title;
		public String topicIspraise;
		public String topicImg;
		/**
		 * Kept as a raw org.json JSONArray rather than a String like its neighbours, so readers
		 * must walk its entries themselves.
		 */
		public JSONArray  participants;   
		public String titleid;
	}
	
}
