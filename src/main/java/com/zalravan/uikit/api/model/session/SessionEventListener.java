package com.zalravan.uikit.api.model.session;

import android.content.Context;

import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * What the session screens report: avatar taps and long taps (as the kit's own listener), and
 * taps on a message's read receipt.
 */
public interface SessionEventListener extends com.zalravan.uikit.SessionEventListener {
    void onAckMsgClicked(Context context, IMMessage message);
}
