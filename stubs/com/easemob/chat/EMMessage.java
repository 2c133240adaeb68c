// Stand-in for the old EaseMob chat SDK (com.easemob), whose chat server can't be had: accounts and
// the logged-in user are kept in this process.
package com.easemob.chat;

import java.util.HashMap;
import java.util.Map;

public class EMMessage {
    public enum Type {
        TXT, VOICE, IMAGE, LOCATION, VIDEO, FILE
    }

    public enum ChatType {
        Chat, GroupChat, ChatRoom
    }

    private final Type type;
    private final Map<String, String> attributes = new HashMap<>();
    private ChatType chatType = ChatType.Chat;
    private MessageBody body;
    String from;
    private String to;
    long msgTime;

    private EMMessage(Type type) {
        this.type = type;
    }

    public static EMMessage createSendMessage(Type type) {
        return new EMMessage(type);
    }

    public void setAttribute(String key, String value) {
        attributes.put(key, value);
    }

    public String getStringAttribute(String key, String defaultValue) {
        return attributes.getOrDefault(key, defaultValue);
    }

    public void addBody(MessageBody body) {
        this.body = body;
    }

    public MessageBody getBody() {
        return body;
    }

    public void setChatType(ChatType chatType) {
        this.chatType = chatType;
    }

    public ChatType getChatType() {
        return chatType;
    }

    /** The user or the room that the message goes to. */
    public void setReceipt(String to) {
        this.to = to;
    }

    public String getTo() {
        return to;
    }

    /** The sender, set when the message is sent. */
    public String getFrom() {
        return from;
    }

    public long getMsgTime() {
        return msgTime;
    }
}
