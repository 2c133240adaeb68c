/*
 * Groups the home page sections returned in VelleviaHomeResponse's result: live session info, a
 * reminder, a topic list and a community list. The last two use bean types from the communitys
 * package. Each setter replaces a whole section and notifies bound views once with its fixed id;
 * changing items inside a list does not notify.
 */
package com.vellevia.module.home.bean.net.response.sub;

import android.databinding.Bindable;

import com.vellevia.cg.app.lib.net.BaseResponse;
import com.vellevia.module.communitys.bean.net.response.sub.CommunitysBean;
import com.vellevia.module.communitys.bean.net.response.sub.CommunitysDynamic;

import java.util.List;

public class VelleviaHomePageBean extends BaseResponse {

    public Directseeding                            directseeding;
    public Reminder                                 reminder;
    /**
     * Both lists start out null, so readers check them before iterating.
     */
    public List<CommunitysDynamic>                  topic   ;
    public List<CommunitysBean>                     community;

    @Bindable
    public Directseeding getDirectseeding() {
        return directseeding;
    }

    public void setDirectseeding(Directseeding directseeding) {
        this.directseeding = directseeding;
        notifyPropertyChanged(99);
    }

    @Bindable
    public Reminder getReminder() {
        return reminder;
    }

    public void setReminder(Reminder reminder) {
        this.reminder = reminder;
        notifyPropertyChanged(307);
    }

    @Bindable
    public List<CommunitysDynamic> getTopic() {
        return topic;
    }

    public void setTopic(List<CommunitysDynamic> topic) {
        this.topic = topic;
        // To refresh bound views after editing topics, pass a list back through this setter;
        // mutating the current list alone sends nothing.
        notifyPropertyChanged(380);
    }

    @Bindable
    public List<CommunitysBean> getCommunity() {
        return community;
    }

    public void setCommunity(List<CommunitysBean> community) {
        this.community = community;
        notifyPropertyChanged(48);
    }

    @Override
    public String toString() {
        // Sections print through their own toString, and no inherited output is appended.
        return "VelleviaHomePageBean{" +
                "directseeding=" + directseeding +
                ", reminder=" + reminder +
                ", topic=" + topic +
                ", community=" + community +
                '}';
    }
}
