/*
 * Package-private callback contract with three no-argument notifications: show, hide and
 * back-to-desktop.
 */
package com.widget.floatwindow;

/**
 * Activity Lifecycle listener
 */
interface LifecycleListener {

    void onShow();

    void onHide();

    void onBackToDesktop();

}
