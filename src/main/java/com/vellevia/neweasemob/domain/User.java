package com.vellevia.neweasemob.domain;

import java.io.Serializable;

/**
 * A chat contact: its account name, nickname and the header letter it is listed under.
 */
public class User implements Serializable {
    private String username;
    private String nick;
    private String header;

    public User() {
    }

    public User(String username) {
        this.username = username;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }
}
