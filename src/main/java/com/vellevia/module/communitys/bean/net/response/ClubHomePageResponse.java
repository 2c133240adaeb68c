/*
 * Wraps a CommunityHomePageResponse as its result beside the inherited status and message.
 * setResult swaps the whole object and notifies one binding id, so edits made inside the nested
 * object are not signalled here.
 */
package com.vellevia.module.communitys.bean.net.response;

import android.databinding.Bindable;

import com.vellevia.util.BaseRequestCheck;

public class ClubHomePageResponse extends BaseRequestCheck {
    @Bindable
    public CommunityHomePageResponse getResult() {
        return result;
    }

    public void setResult(CommunityHomePageResponse result) {
        this.result = result;
        notifyPropertyChanged(328);
    }

    public CommunityHomePageResponse result;

    @Override
    public String toString() {
        return "ClubHomePageResponse{" +
                "status=" + status +
                ", message='" + message + '\'' +
                ", result=" + result +
                '}';
    }
}
