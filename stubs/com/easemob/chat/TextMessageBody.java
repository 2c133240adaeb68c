// Stand-in for the old EaseMob chat SDK (com.easemob), whose chat server can't be had: accounts,
// the logged-in user and the messages sent are kept in this process.
package com.easemob.chat;

/** The text of a text message. */
public class TextMessageBody extends MessageBody {
    private final String message;

    public TextMessageBody(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
