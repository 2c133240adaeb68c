// Stand-in for the old EaseMob chat SDK (com.easemob), whose chat server can't be had: accounts and
// the logged-in user are kept in this process.
package com.easemob.chat;

public class EMGroupManager {
    private static final EMGroupManager instance = new EMGroupManager();

    public static EMGroupManager getInstance() {
        return instance;
    }

    /** Groups live in this process already; nothing to load. */
    public void loadAllGroups() {
    }
}
