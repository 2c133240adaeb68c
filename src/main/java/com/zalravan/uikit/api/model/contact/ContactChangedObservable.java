package com.zalravan.uikit.api.model.contact;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the contact observers of the open screens and tells them of friend-list changes.
 */
public class ContactChangedObservable {
    private final List<ContactChangedObserver> observers = new ArrayList<>();

    public synchronized void registerObserver(ContactChangedObserver observer, boolean register) {
        observers.remove(observer);
        if (register) {
            observers.add(observer);
        }
    }

    public synchronized void notifyAddedOrUpdated(List<String> accounts) {
        for (ContactChangedObserver o : new ArrayList<>(observers)) {
            o.onAddedOrUpdatedFriends(accounts);
        }
    }

    public synchronized void notifyDelete(List<String> accounts) {
        for (ContactChangedObserver o : new ArrayList<>(observers)) {
            o.onDeletedFriends(accounts);
        }
    }
}
