package com.zalravan.uikit.api.model.contact;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the contact observers of the open screens; they hear of the profiles the kit fetched (no
 * friend-list change is reported to the kit in this app).
 */
public class ContactChangedObservable {
    private final List<ContactChangedObserver> observers = new ArrayList<>();

    public synchronized void registerObserver(ContactChangedObserver observer, boolean register) {
        observers.remove(observer);
        if (register) {
            observers.add(observer);
        }
    }

    /** Tells the observers that these accounts' profiles came. */
    public synchronized void notifyAddedOrUpdated(List<String> accounts) {
        for (ContactChangedObserver observer : new ArrayList<>(observers)) {
            observer.onAddedOrUpdatedFriends(accounts);
        }
    }
}
