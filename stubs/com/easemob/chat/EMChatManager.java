// Stand-in for the old EaseMob chat SDK (com.easemob), whose chat server can't be had: accounts and
// the logged-in user are kept in this process, and so are the messages sent (the chat server's history) and the
// files they carry.
package com.easemob.chat;

import com.easemob.EMCallBack;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EMChatManager {
    /** Error codes passed to EMCallBack.onError. */
    public static final int INVALID_PASSWORD = 202, FILE_NOT_FOUND = 404, NOT_LOGGED_IN = 201;
    private static final EMChatManager instance = new EMChatManager();
    /** The chat server's accounts (user name to password), set up by the app's server side. */
    private final Map<String, String> accounts = new HashMap<>();
    private String currentUser;
    private String nick;
    /** Every message sent, in the order it reached the server. */
    private final List<EMMessage> sent = new ArrayList<>();
    /** The files sent, by the remote URL given them on upload. */
    private final Map<String, byte[]> files = new HashMap<>();

    public static EMChatManager getInstance() {
        return instance;
    }

    /** Server side: registers an account. */
    public synchronized void addAccount(String user, String password) {
        accounts.put(user, password);
    }

    public synchronized void login(String user, String password, EMCallBack callback) {
        if (password != null && password.equals(accounts.get(user))) {
            currentUser = user;
            callback.onSuccess();
        } else {
            callback.onError(INVALID_PASSWORD, "invalid user name or password");
        }
    }

    public synchronized void logout() {
        currentUser = null;
        nick = null;
    }

    public synchronized boolean isConnected() {
        return currentUser != null;
    }

    /** Conversations live in this process already; nothing to load. */
    public void loadAllConversations() {
    }

    public synchronized boolean updateCurrentUserNick(String nick) {
        if (currentUser == null) {
            return false;
        }
        this.nick = nick;
        return true;
    }

    /** Sends a message from the logged-in user, uploading the file it carries; it fails when nobody is logged in. */
    public void sendMessage(EMMessage message, EMCallBack callback) {
        synchronized (this) {
            if (currentUser == null) {
                callback.onError(NOT_LOGGED_IN, "not logged in");
                return;
            }
            if (message.getBody() instanceof FileMessageBody) {
                FileMessageBody body = (FileMessageBody) message.getBody();
                try {
                    byte[] data = Files.readAllBytes(Paths.get(body.localUrl));
                    body.remoteUrl = "chatfiles/" + files.size() + "/" + body.fileName;
                    files.put(body.remoteUrl, data);
                } catch (IOException e) {
                    callback.onError(FILE_NOT_FOUND, body.localUrl);
                    return;
                }
            }
            message.from = currentUser;
            message.msgTime = System.currentTimeMillis();
            sent.add(message);
        }
        callback.onSuccess();
    }

    /**
     * The logged-in user's conversation with a user, or in a room (a group or chat room, where every
     * message sent to it counts).
     */
    public synchronized EMConversation getConversation(String id) {
        List<EMMessage> list = new ArrayList<>();
        for (EMMessage m : sent) {
            boolean room = m.getChatType() != EMMessage.ChatType.Chat;
            if (room ? id.equals(m.getTo())
                    : (id.equals(m.getTo()) && m.from.equals(currentUser)) || (id.equals(m.from) && m.getTo().equals(currentUser))) {
                list.add(m);
            }
        }
        return new EMConversation(list);
    }

    /** Writes a file sent through the chat server to localUrl; one the server does not hold fails. */
    public void downloadFile(String remoteUrl, String localUrl, Map<String, String> headers, EMCallBack callback) {
        byte[] data;
        synchronized (this) {
            data = files.get(remoteUrl);
        }
        try {
            if (data == null) {
                throw new IOException(remoteUrl);
            }
            Files.createDirectories(Paths.get(localUrl).getParent());
            Files.write(Paths.get(localUrl), data);
        } catch (IOException e) {
            callback.onError(FILE_NOT_FOUND, remoteUrl);
            return;
        }
        callback.onProgress(100, null);
        callback.onSuccess();
    }
}
