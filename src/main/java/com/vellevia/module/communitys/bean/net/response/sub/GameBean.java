/*
 * Holds one game's details for data binding: a flag, a game link, a game id, a share link and a
 * status. Each setter stores its value and then notifies a fixed id so bound views re-read the
 * matching @Bindable getter. Assigning the public fields directly skips that notification.
 */
package com.vellevia.module.communitys.bean.net.response.sub;

import android.databinding.Bindable;

import com.vellevia.cg.app.lib.net.BaseResponse;

public class GameBean extends BaseResponse {
    /**
     * 0=普通游戏  1=官方游戏
     */
    public int flag;

    @Bindable
    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
        notifyPropertyChanged(106);
    }

    /**
     * 游戏链接
     */
    public String gameUrl;

    @Bindable
    public String getGameUrl() {
        return gameUrl;
    }

    public void setGameUrl(String gameUrl) {
        this.gameUrl = gameUrl;
        notifyPropertyChanged(119);
    }

    /**
     * 游戏id
     */
    public String gameid;

    @Bindable
    public String getGameid() {
        return gameid;
    }

    public void setGameid(String gameid) {
        this.gameid = gameid;
        notifyPropertyChanged(121);
    }

    /**
     * 游戏分享链接
     */
    public String shareUrl;

    @Bindable
    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
        notifyPropertyChanged(352);
    }

    /**
     * 游戏状态
     */
    public int status;

    /**
     * status is a plain int with no meaning defined in this class. Like flag, whose field comment
     * lists 0 and 1, it reads 0 until it is set.
     */
    @Bindable
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
        notifyPropertyChanged(363);
    }

    @Override
    public String toString() {
        // Strings are printed inside quotes and ints are printed bare, so a null link appears as
        // gameUrl='null'.
        return "GameBean{" +
                "flag=" + flag +
                ", gameUrl='" + gameUrl + '\'' +
                ", gameid='" + gameid + '\'' +
                ", shareUrl='" + shareUrl + '\'' +
                ", status=" + status +
                '}';
    }
}
