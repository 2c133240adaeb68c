package com.zalravan.uikit.business.recent;

/**
 * What a recent-contacts list tells its host; the app's list adapter keeps one for its host.
 */
public interface RecentContactsCallback {
}
