/*
 * Holds one ShortcutNameBean and a list of them, set and read independently.
 */
package com.vellevia.mazi.model;

import com.vellevia.mazi.table.ShortcutNameBean;

import java.util.List;

public class BookShortcutnameSyncBean {

    /**
     * Both fields are package-private, so classes in this package can read or set them without the
     * accessors.
     */
    ShortcutNameBean shortcut_name;
    List<ShortcutNameBean> shortcut_names;

    public ShortcutNameBean getShortcut_name() {
        return shortcut_name;
    }

    public void setShortcut_name(ShortcutNameBean shortcut_name) {
        this.shortcut_name = shortcut_name;
    }

    public List<ShortcutNameBean> getShortcut_names() {
        return shortcut_names;
    }

    public void setShortcut_names(List<ShortcutNameBean> shortcut_names) {
        this.shortcut_names = shortcut_names;
    }
}
