/*
 * Holds a friend's id and name strings and has no setters. The empty constructor leaves both null,
 * while the two-argument one sets them once.
 */
package com.vellevia.module.Grouptopic.bean.net.response;

import java.io.Serializable;

public class FriendEntity implements Serializable {
    private String friendId;
    private String friendName;

    public FriendEntity() {}

    public FriendEntity(String friendId, String friendName) { this.friendId = friendId; this.friendName = friendName; }

    public String getFriendId() {
        return friendId;
    }

    public String getFriendName() {
        return friendName;
    }
}
