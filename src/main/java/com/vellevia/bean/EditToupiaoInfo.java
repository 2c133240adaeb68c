/*
 * Response body, extending BaseResponse, for a vote topic being edited. It carries the topic
 * fields, images, labels, the vote's settings with per-option results, and attached products.
 * VoteResult holds its options as a list of Optionsarr, each with an id, a name and a count. Every
 * inner class is non-static, so each instance is tied to an enclosing EditToupiaoInfo. Every inner
 * class defines toString, so the outer toString prints the whole nested tree.
 */
package com.vellevia.bean;

import com.vellevia.response.BaseResponse;

import java.util.ArrayList;

public class EditToupiaoInfo extends BaseResponse {
	public Topicarr topicarr;

	public class Topicarr {
		public String titleid;
		public String title;
		public String topiccontent;
		public String showcover;

		@Override
		public String toString() {
			return "Topicarr [titleid=" + titleid + ", title=" + title
					+ ", topiccontent=" + topiccontent + ", showcover="
					+ showcover + "]";
		}

	}

	public ArrayList<Imgarr> imgarr;

	public class Imgarr {
		public String topicimgid;
		public String imgUrl;

		@Override
		public String toString() {
			return "Imgarr [topicimgid=" + topicimgid + ", imgUrl=" + imgUrl
					+ "]";
		}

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

	public VoteResult voteresult;

	/**
	 * Vote settings and id are all Strings, so callers parse any numeric or boolean meaning from
	 * text.
	 */
	public class VoteResult {
		public String isradio;
		public String isOpen;
		public String timelimit;
		public String voteid;
		/**
		 * Each entry is one option's id, name and count, the count kept as text.
		 */
		public ArrayList<Optionsarr> optionsResult;

		@Override
		public String toString() {
			return "VoteResult [isOpen=" + isOpen + ", isradio=" + isradio
					+ ", optionsResult=" + optionsResult + ", timelimit="
					+ timelimit + ", voteid=" + voteid + "]";
		}

	}

	/**
	 * Declared at the outer level rather than inside VoteResult, so Optionsarr instances are
	 * created through an EditToupiaoInfo, not through a VoteResult.
	 */
	public class Optionsarr {
		public String optionsid;
		public String optionsName;
		public String optionsNum;

		@Override
		public String toString() {
			return "Optionsarr [optionsName=" + optionsName + ", optionsNum="
					+ optionsNum + ", optionsid=" + optionsid + "]";
		}

	}

	public ArrayList<ShowProductArrStringID> productarr;

	
	/**
	 * Chains into the nested parts' toString, so one call prints topic, images, labels, vote
	 * results and products together.
	 */
	@Override
	public String toString() {
		return "EditToupiaoInfo [topicarr=" + topicarr + ", imgarr=" + imgarr
				+ ", labelarr=" + labelarr + ", voteresult=" + voteresult
				+ ", productarr=" + productarr + "]";
	}

}
