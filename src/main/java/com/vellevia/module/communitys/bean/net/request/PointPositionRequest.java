/*
 * Body for postCommunityRenMing: the community, role and user ids as ints, plus the token. Setters
 * store each value, then notify its binding id so bound views refresh.
 */
package com.vellevia.module.communitys.bean.net.request;

import android.databinding.Bindable;

import com.vellevia.cg.app.lib.net.BaseResponse;

public class PointPositionRequest extends BaseResponse {
    /**
     * Typed int here, although communityid is a String in the other request beans. Both still use
     * binding id 59, which is keyed by property name.
     */
    public int communityid;
    /**
     * roleid is spelled differently from releid in ApplyPositionRequest, so it has its own binding
     * id (339 against 306). Unset ids hold 0.
     */
    public int roleid;
    public int userid;
    public String token;

    @Bindable
    public int getCommunityid() {
        return communityid;
    }

    public void setCommunityid(int communityid) {
        this.communityid = communityid;
        notifyPropertyChanged(59);
    }

    @Bindable
    public int getRoleid() {
        return roleid;
    }

    public void setRoleid(int roleid) {
        this.roleid = roleid;
        notifyPropertyChanged(339);
    }

    @Bindable
    public int getUserid() {
        return userid;
    }

    public void setUserid(int userid) {
        this.userid = userid;
        notifyPropertyChanged(413);
    }

    @Bindable
    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
        notifyPropertyChanged(379);
    }

    /**
     * Prints the three ids as bare numbers and quotes only the token.
     */
    @Override
    public String toString() {
        return "PointPositionRequest{" +
                "communityid=" + communityid +
                ", roleid=" + roleid +
                ", userid=" + userid +
                ", token='" + token + '\'' +
                '}';
    }
}
