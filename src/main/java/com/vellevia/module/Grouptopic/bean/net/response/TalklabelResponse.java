/*
 * Wraps a single TopicLable in data, with a @Bindable getter, a notifying setter and a toString
 * that also prints the inherited message and status.
 */
package com.vellevia.module.Grouptopic.bean.net.response;

import android.databinding.Bindable;

import com.vellevia.module.Grouptopic.bean.net.response.sub.TopicLable;
import com.vellevia.util.BaseRequestCheck;

/**
 * package: com.vellevia.module.Grouptopic.bean.net.response.
 */
public class TalklabelResponse extends BaseRequestCheck {

	public TopicLable data;

	public TalklabelResponse() {
	}

	@Bindable
	public TopicLable getData() {
		return data;
	}

	public void setData(TopicLable data) {
		this.data = data;
		// Uses the same id, 91, as ResponseUserLike.setData.
		notifyPropertyChanged(91);
	}

	@Override
	public String toString() {
		return "TalklabelResponse{" + "message='" + message + '\'' + ", status=" + status + ", data=" + data + '}';
	}
}
