// Stand-in for the old EaseMob chat SDK (com.easemob), whose chat server can't be had: accounts,
// the logged-in user and the messages sent are kept in this process.
package com.easemob.chat;

import java.util.List;

/** The logged-in user's messages with one user or in one room, oldest first. */
public class EMConversation {
    private final List<EMMessage> messages;

    EMConversation(List<EMMessage> messages) {
        this.messages = messages;
    }

    public List<EMMessage> getAllMessages() {
        return messages;
    }
}
