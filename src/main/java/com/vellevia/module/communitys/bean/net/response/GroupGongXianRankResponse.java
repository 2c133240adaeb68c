/*
 * Holds a reply made of a RankMeProfile and a list of GongXianRankBean entries next to the
 * inherited status and message. Each field has a bindable getter and a setter that raises a
 * property change.
 */
package com.vellevia.module.communitys.bean.net.response;

import android.databinding.Bindable;

import com.vellevia.module.communitys.bean.net.response.sub.GongXianRankBean;
import com.vellevia.module.communitys.bean.net.response.sub.RankMeProfile;
import com.vellevia.util.BaseRequestCheck;

import java.util.ArrayList;

public class GroupGongXianRankResponse extends BaseRequestCheck {
    public RankMeProfile meprofile;
    public ArrayList<GongXianRankBean> ranking;

    @Bindable
    public RankMeProfile getMeprofile() {
        return meprofile;
    }

    /**
     * Each setter sends its own fixed id, so views bound to meprofile and views bound to ranking
     * refresh independently of each other.
     */
    public void setMeprofile(RankMeProfile meprofile) {
        this.meprofile = meprofile;
        notifyPropertyChanged(229);
    }

    @Bindable
    public ArrayList<GongXianRankBean> getRanking() {
        return ranking;
    }

    public void setRanking(ArrayList<GongXianRankBean> ranking) {
        this.ranking = ranking;
        notifyPropertyChanged(297);
    }

    @Override
    public String toString() {
        return "GroupGongXianRankResponse{" +
                "meprofile=" + meprofile +
                ", message='" + message + '\'' +
                ", status=" + status +
                ", ranking=" + ranking +
                '}';
    }
}
