/*
 * Wraps a list of EnumParam values in data, exposed through a @Bindable getter and a notifying
 * setter.
 */
package com.vellevia.module.Grouptopic.bean.net.response;

import android.databinding.Bindable;

import com.vellevia.module.persondata.mvp.model.EnumParam;
import com.vellevia.util.BaseRequestCheck;

import java.util.List;

/**
 * package: com.vellevia.module.Grouptopic.bean.net.response.
 */
public class ResponseUserLike extends BaseRequestCheck {

	public List<EnumParam> data;

	public ResponseUserLike() {
	}

	@Bindable
	public List<EnumParam> getData() {
		return data;
	}

	public void setData(List<EnumParam> data) {
		this.data = data;
		notifyPropertyChanged(91);
	}

	@Override
	public String toString() {
		// message and status are not declared here, so they come from BaseRequestCheck.
		return "ResponseUserLike{" + "message='" + message + '\'' + ", status=" + status + ", data=" + data + '}';
	}
}
