/*
 * Response body, extending BaseResponse, for a topic being edited. It carries the topic's own
 * fields, a list of its images, a list of its labels and a list of attached products, each part
 * held in an inner class or list that a JSON-style mapper or caller fills field by field.
 */
package com.vellevia.bean;

import com.vellevia.response.BaseResponse;

import java.util.ArrayList;

public class EditTopicInfo extends BaseResponse {

	public Topicarr topicarr;

	/**
	 * Non-static inner class, so a Topicarr instance can only be created through an enclosing
	 * EditTopicInfo.
	 */
	public class Topicarr {
		public String titleid;
		public String title;
		public String topiccontent;
		public String showcover;
		public String isreply;

		@Override
		public String toString() {
			return "Topicarr [titleid=" + titleid + ", title=" + title
					+ ", topiccontent=" + topiccontent + ", showcover="
					+ showcover + ", isreplay=" + isreply
					+ "]";
		}

	}

	public ArrayList<Imgarr> imgarr;

	public class Imgarr {
		public String topicimgid;
		public String imgUrl;
	}

	public ArrayList<Labelarr> labelarr;

	public class Labelarr {
		public String lableid;
		public String lableName;

		@Override
		public String toString() {
			return "Labelarr [lableid=" + lableid + ", lableName=" + lableName
					+ "]";
		}

	}

	public ArrayList<ShowProductArrStringID> productarr;

	/**
	 * Builds on each part's own toString; Imgarr defines none, so image entries print in Object's
	 * default class-and-hash form.
	 */
	@Override
	public String toString() {
		return "EditTopicInfo [topicarr=" + topicarr + ", imgarr=" + imgarr
				+ ", labelarr=" + labelarr + ", productarr=" + productarr + "]";
	}

}
