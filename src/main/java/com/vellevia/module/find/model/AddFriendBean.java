package com.vellevia.module.find.model;

/**
 * Request body of {@code user/friend/add}, {@code user/friend/del}, {@code user/oldapi/operationfriendmessage}.
 */
public class AddFriendBean {

    private Integer friend_uid;
    private String token;

    public void setFriend_uid(Integer friend_uid) {
        this.friend_uid = friend_uid;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
