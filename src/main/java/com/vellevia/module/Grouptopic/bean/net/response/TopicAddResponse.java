/*
 * Holds two string fields, flag and gold, beside the inherited status and message; each setter
 * stores its field and then calls notifyPropertyChanged with its own id, 106 for flag and 123 for
 * gold.
 */
package com.vellevia.module.Grouptopic.bean.net.response;

import android.databinding.Bindable;

import com.vellevia.util.BaseRequestCheck;

/**
 * package: com.vellevia.module.Grouptopic.bean.net.response.
 */
public class TopicAddResponse extends BaseRequestCheck {

	public String flag;
	/**
	 * 获得的G币
	 */
	public String gold;

	public TopicAddResponse() {
	}

	@Bindable
	public String getFlag() {
		return flag;
	}

	public void setFlag(String flag) {
		this.flag = flag;
		notifyPropertyChanged(106);
	}

	@Bindable
	public String getGold() {
		return gold;
	}

	public void setGold(String gold) {
		this.gold = gold;
		notifyPropertyChanged(123);
	}

	@Override
	public String toString() {
		// Prints status and message first, then the two local fields in quotes.
		return "TopicAddResponse{" + "status=" + status + ", message='" + message + '\'' + ", flag='" + flag + '\'' + ", gold='" + gold + '\'' +
				'}';
	}
}
