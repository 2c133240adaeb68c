/*
 * Holds a label as three strings, lableid, lableName and issys, each with a @Bindable getter and a
 * setter that assigns and then notifies with its own id (201, 200 and 189).
 */
package com.vellevia.module.Grouptopic.bean.net.response.sub;

import android.databinding.Bindable;

import com.vellevia.cg.app.lib.net.BaseResponse;

public class TopicLable extends BaseResponse{
	public String lableid;
	public String lableName;
	public String issys;

	@Bindable
	public String getLableid() {
		return lableid;
	}

	public void setLableid(String lableid) {
		this.lableid = lableid;
		notifyPropertyChanged(201);
	}

	@Bindable
	public String getLableName() {
		return lableName;
	}

	public void setLableName(String lableName) {
		this.lableName = lableName;
		notifyPropertyChanged(200);
	}

	@Bindable
	public String getIssys() {
		return issys;
	}

	public void setIssys(String issys) {
		this.issys = issys;
		notifyPropertyChanged(189);
	}

	@Override
	public String toString() {
		// ResponseTopicLable and TalklabelResponse print these objects through this toString when
		// they print their data.
		return "TopicLable{" +
				"lableid='" + lableid + '\'' +
				", lableName='" + lableName + '\'' +
				", issys='" + issys + '\'' +
				'}';
	}
}
