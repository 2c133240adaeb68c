/*
 * Holds the inherited status and message plus five int flags (isWork, isGame, isFriends, isNotes,
 * isJoin) and a CommunityUserBean. Each setter stores its value and notifies a data-binding id so
 * bound views refresh. The flags are independent fields: setting one never changes another.
 */
package com.vellevia.module.communitys.bean.net.response;

import android.databinding.Bindable;

import com.vellevia.module.communitys.bean.net.response.sub.CommunityUserBean;
import com.vellevia.util.BaseRequestCheck;

public class CommunityMainLock extends BaseRequestCheck {


    /**
     * Fields are public; writing them directly skips the notification the setters send, and unset
     * flags read as 0.
     */
    public int isWork;

    @Bindable
    public int getIsJoin() {
        return isJoin;
    }

    public void setIsJoin(int isJoin) {
        this.isJoin = isJoin;
        notifyPropertyChanged(168);
    }

    @Bindable
    public int getIsWork() {
        return isWork;
    }

    public void setIsWork(int isWork) {
        this.isWork = isWork;
        notifyPropertyChanged(175);
    }

    @Bindable
    public int getIsGame() {
        return isGame;
    }

    public void setIsGame(int isGame) {
        this.isGame = isGame;
        notifyPropertyChanged(167);
    }

    @Bindable
    public int getIsFriends() {
        return isFriends;
    }

    public void setIsFriends(int isFriends) {
        this.isFriends = isFriends;
        notifyPropertyChanged(166);
    }

    @Bindable
    public int getIsNotes() {
        return isNotes;
    }

    public void setIsNotes(int isNotes) {
        this.isNotes = isNotes;
        notifyPropertyChanged(170);
    }

    public int isGame;
    public int isFriends;
    public int isNotes;

    public int isJoin;

    /**
     * setUser replaces the reference and notifies id 406; edits inside the existing bean are not
     * signalled here.
     */
    public CommunityUserBean user;

    @Bindable
    public CommunityUserBean getUser() {
        return user;
    }

    public void setUser(CommunityUserBean user) {
        this.user = user;
        notifyPropertyChanged(406);
    }

    /**
     * Includes the inherited status and message after the local fields.
     */
    @Override
    public String toString() {
        return "CommunityMainLock{" +
                "isWork=" + isWork +
                ", isGame=" + isGame +
                ", isFriends=" + isFriends +
                ", isNotes=" + isNotes +
                ", isJoin=" + isJoin +
                ", user=" + user +
                ", status=" + status +
                ", message='" + message + '\'' +
                '}';
    }
}
