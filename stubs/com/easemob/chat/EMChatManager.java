// Stand-in for the old EaseMob chat SDK (com.easemob), whose chat server can't be had: accounts and
// the logged-in user are kept in this process.
package com.easemob.chat;

import com.easemob.EMCallBack;

import java.util.HashMap;
import java.util.Map;

public class EMChatManager {
    /** Error codes passed to EMCallBack.onError. */
    public static final int INVALID_PASSWORD = 202, FILE_NOT_FOUND = 404;
    private static final EMChatManager instance = new EMChatManager();
    /** The chat server's accounts (user name to password), set up by the app's server side. */
    private final Map<String, String> accounts = new HashMap<>();
    private String currentUser;
    private String nick;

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

    /** Files sent through the chat server are not on this machine, so every download fails. */
    public void downloadFile(String remoteUrl, String localUrl, Map<String, String> headers, EMCallBack callback) {
        callback.onError(FILE_NOT_FOUND, remoteUrl);
    }
}
