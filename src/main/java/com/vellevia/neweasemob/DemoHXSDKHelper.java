package com.vellevia.neweasemob;

import com.vellevia.neweasemob.controller.HXSDKHelper;
import com.vellevia.neweasemob.domain.User;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's EaseMob helper: the chat session plus the contact list kept in memory.
 */
public class DemoHXSDKHelper extends HXSDKHelper {
    private static final DemoHXSDKHelper instance = new DemoHXSDKHelper();
    private Map<String, User> contactList = new HashMap<>();

    public static DemoHXSDKHelper getInstance() {
        return instance;
    }

    public void setContactList(Map<String, User> contactList) {
        this.contactList = contactList;
    }

    public Map<String, User> getContactList() {
        return contactList;
    }
}
