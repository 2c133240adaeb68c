/*
 * Holds one entry with an id, title, topic text, a nested image object and a list of participants,
 * each exposed through a @Bindable getter and a notifying setter. Only the title getter changes
 * its value on the way out; every other getter returns the field as stored.
 */
package com.vellevia.module.home.bean.net.response.sub;

import android.databinding.Bindable;

import com.vellevia.cg.app.lib.net.BaseResponse;

import java.util.List;

public class PresidentDynamicBean extends BaseResponse {

    public String titleid;//编码
    public String title;//标题
    public String topiccontent;
    public ImageinfoBean imageinfo;
    public List<ParticipantsBean> participants;

    public PresidentDynamicBean() {
    }

    @Bindable
    public String getTitleid() {
        return titleid;
    }

    public void setTitleid(String titleid) {
        this.titleid = titleid;
        notifyPropertyChanged(375);
    }

    @Bindable
    public String getTitle() {
        // Never returns null: a null title becomes an empty string. In both cases the same run of
        // trailing spaces is appended, so a title of "News" comes back as "News" followed by those
        // spaces. toString prints the raw field without them.
        return (title == null ? "" : title) + "                                 ";
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(369);
    }

    @Bindable
    public String getTopiccontent() {
        return topiccontent;
    }

    public void setTopiccontent(String topiccontent) {
        this.topiccontent = topiccontent;
        notifyPropertyChanged(386);
    }

    @Bindable
    public List<ParticipantsBean> getParticipants() {
        return participants;
    }

    public void setParticipants(List<ParticipantsBean> participants) {
        // The list reference is stored as given, not copied. If the caller later adds or removes
        // items in that list, no notifyPropertyChanged call reports it.
        this.participants = participants;
        notifyPropertyChanged(272);
    }

    @Bindable
    public ImageinfoBean getImageinfo() {
        return imageinfo;
    }

    public void setImageinfo(ImageinfoBean imageinfo) {
        this.imageinfo = imageinfo;
        notifyPropertyChanged(149);
    }

    @Override
    public String toString() {
        return "PresidentDynamicBean{" +
                "titleid='" + titleid + '\'' +
                ", title='" + title + '\'' +
                ", topiccontent='" + topiccontent + '\'' +
                ", imageinfo=" + imageinfo +
                ", participants=" + participants +
                "} " + super.toString();
    }
}
