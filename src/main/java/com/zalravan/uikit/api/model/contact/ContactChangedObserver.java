package com.zalravan.uikit.api.model.contact;

import java.util.List;

/**
 * Hears changes of the friend list and the black list.
 */
public interface ContactChangedObserver {
    void onAddedOrUpdatedFriends(List<String> accounts);

    void onDeletedFriends(List<String> accounts);

    void onAddUserToBlackList(List<String> account);

    void onRemoveUserFromBlackList(List<String> account);
}
