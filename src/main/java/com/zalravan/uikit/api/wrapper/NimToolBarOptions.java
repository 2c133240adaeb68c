package com.zalravan.uikit.api.wrapper;

/**
 * The title bar of a chat screen: its title text.
 */
public class NimToolBarOptions {
    public String titleString;
}
