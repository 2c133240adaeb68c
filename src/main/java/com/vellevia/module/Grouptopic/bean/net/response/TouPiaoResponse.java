/*
 * Holds a single voteid string beside the inherited status and message, with a @Bindable getter, a
 * setter that notifies with id 424, and a toString printing all three.
 */
package com.vellevia.module.Grouptopic.bean.net.response;

import android.databinding.Bindable;

import com.vellevia.util.BaseRequestCheck;

/**
 * package: com.vellevia.module.Grouptopic.bean.net.response.
 */
public class TouPiaoResponse extends BaseRequestCheck {

	public String voteid;

	public TouPiaoResponse() {
	}

	@Bindable
	public String getVoteid() {
		return voteid;
	}

	public void setVoteid(String voteid) {
		this.voteid = voteid;
		notifyPropertyChanged(424);
	}

	@Override
	public String toString() {
		return "TouPiaoResponse{" + "status=" + status + ", message='" + message + '\'' + ", voteid='" + voteid + '\'' + '}';
	}
}
