/*
 * Friend-request payload with target id, nickname and message, plus inherited credentials.
 */
package com.zalravan.request;

public class AddFriend extends Base {

    public int friendid;
    public String nickname;
    public String message;

}
