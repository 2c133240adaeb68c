package com.zalravan.uikit.api.model.contact;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the contact observers of the open screens (no friend-list change is reported to the kit
 * in this app, so they are only kept).
 */
public class ContactChangedObservable {
    private final List<ContactChangedObserver> observers = new ArrayList<>();

    public synchronized void registerObserver(ContactChangedObserver observer, boolean register) {
        observers.remove(observer);
        if (register) {
            observers.add(observer);
        }
    }
}
