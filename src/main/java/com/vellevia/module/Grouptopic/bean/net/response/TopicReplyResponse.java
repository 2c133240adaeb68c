/*
 * Wraps one TopicReply in result; setResult stores it and notifies with id 328, the same id
 * TopicReply.setResult uses for its own list of sub replies.
 */
package com.vellevia.module.Grouptopic.bean.net.response;

import android.databinding.Bindable;

import com.vellevia.module.Grouptopic.bean.net.response.sub.TopicReply;
import com.vellevia.util.BaseRequestCheck;

public class TopicReplyResponse extends BaseRequestCheck {

	public TopicReply result;

	public TopicReplyResponse() {
	}


	@Bindable
	public TopicReply getResult() {
		return result;
	}

	public void setResult(TopicReply result) {
		this.result = result;
		notifyPropertyChanged(328);
	}


	@Override
	public String toString() {
		return "TopicReplyResponse{" + "message='" + message + '\'' + ", status=" + status + ", result=" + result + '}';
	}
}
