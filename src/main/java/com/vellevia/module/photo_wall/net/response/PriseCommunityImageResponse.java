/*
 * Carries the reply to a praise request: the flag plus status and message. It re-exposes the
 * inherited status and message fields through getters marked @Bindable and setters that notify
 * data binding after each write.
 */
package com.vellevia.module.photo_wall.net.response;

import android.databinding.Bindable;

import com.vellevia.util.BaseRequestCheck;

public class PriseCommunityImageResponse extends BaseRequestCheck {

	//点赞flag
	public int flag;


    @Bindable
    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
        notifyPropertyChanged(106);
    }

    @Override
    @Bindable
    public int getStatus() {
        return status;
    }

    @Override
    public void setStatus(int status) {
        this.status = status;
        notifyPropertyChanged(363);
    }

    @Override
    @Bindable
    public String getMessage() {
        return message;
    }

    @Override
    public void setMessage(String message) {
        this.message = message;
        notifyPropertyChanged(230);
    }

    @Override
    public String toString() {
        return "PriseCommunityImageResponse{" +
                "flag=" + flag +
                ", status=" + status +
                ", message='" + message + '\'' +
                "} " + super.toString();
    }
}
