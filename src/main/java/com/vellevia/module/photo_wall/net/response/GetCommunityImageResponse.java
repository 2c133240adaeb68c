/*
 * Wraps the list of photo-wall entries returned for a community, with status and message inherited
 * from BaseRequestCheck; setResult replaces the whole list and notifies data binding.
 */
package com.vellevia.module.photo_wall.net.response;

import android.databinding.Bindable;

import com.vellevia.module.photo_wall.net.response.sub.PhotoWall;
import com.vellevia.util.BaseRequestCheck;

import java.util.List;

public class GetCommunityImageResponse extends BaseRequestCheck {

	public List<PhotoWall> result;
    @Bindable
	public List<PhotoWall> getResult() {
		return result;
	}
	/**
	 * Only replacing the list reference sends a notification; changing items inside the current
	 * list does not.
	 */
	public void setResult(List<PhotoWall> result) {
		this.result = result;
        notifyPropertyChanged(328);
	}
	@Override
	public String toString() {
		return "GetCommunityImageResponse{status=" + status + ", message='" + message + "', result=" + result + "} "
				+ super.toString();
	}
}
