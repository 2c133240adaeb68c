package com.vellevia.module.Grouptopic.bean.net.response;

import java.io.Serializable;

public class FriendEntity implements Serializable {
    private String friendId;
    private String friendName;
    public String getFriendId() {
        return friendId;
    }
    public void setFriendId(String friendId) {
        this.friendId = friendId;
    }
    public String getFriendName() {
        return friendName;
    }
    public void setFriendName(String friendName) {
        this.friendName = friendName;
    }
    public FriendEntity() {}
    public FriendEntity(String friendId, String friendName) { this.friendId = friendId; this.friendName = friendName; }
}
