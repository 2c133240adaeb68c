// Stand-in for the old EaseMob chat SDK (com.easemob), whose chat server can't be had: accounts and
// the logged-in user are kept in this process.
package com.easemob.chat;

import java.util.HashMap;
import java.util.Map;

public class EMMessage {
    public enum Type {
        TXT, VOICE, IMAGE, LOCATION, VIDEO
    }

    private final Type type;
    private final Map<String, String> attributes = new HashMap<>();

    private EMMessage(Type type) {
        this.type = type;
    }

    public static EMMessage createSendMessage(Type type) {
        return new EMMessage(type);
    }

    public void setAttribute(String key, String value) {
        attributes.put(key, value);
    }
}
