package com.zalravan.uikit.business.session.actions;

import android.app.Activity;
import android.content.Intent;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.zalravan.uikit.business.session.fragment.MessageFragment;

import java.io.Serializable;

/**
 * One entry of the chat's "+" panel. The message fragment hands each action its place; an action
 * starts screens for a result through it and gets back only its own results.
 */
public abstract class BaseAction implements Serializable {
    private final int iconResId;
    private final int titleId;
    private transient MessageFragment container;
    private int index;

    protected BaseAction(int iconResId, int titleId) {
        this.iconResId = iconResId;
        this.titleId = titleId;
    }

    public void setContainer(MessageFragment container, int index) {
        this.container = container;
        this.index = index;
    }

    public int getIconResId() {
        return iconResId;
    }

    public int getTitleId() {
        return titleId;
    }

    public Activity getActivity() {
        return container.getActivity();
    }

    public String getAccount() {
        return container.getSessionId();
    }

    public SessionTypeEnum getSessionType() {
        return container.getSessionType();
    }

    public abstract void onClick();

    /** A result of a screen this action started, with the request code it gave. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /** The request code that brings a result back to this action: its index in the high byte. */
    public int makeRequestCode(int requestCode) {
        return ((index + 1) << 8) + (requestCode & 0xff);
    }

    /** The action a request code belongs to, or -1. */
    public static int actionIndex(int requestCode) {
        return (requestCode >> 8) - 1;
    }

    protected void startActivityForResult(Intent intent, int requestCode) {
        container.startActivityForResult(intent, makeRequestCode(requestCode));
    }

    protected void sendMessage(IMMessage message) {
        container.sendMessage(message);
    }
}
