/*
 * Adds a text line to the given container for each message, takes the sender's name and the
 * message kind from the message's remote extension, then fades the line out and removes it.
 * Several lines can be in the container at once until each one's animation ends.
 */
package com.prirara.entertainment.helper;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;

import java.util.Map;

/**
 * Shows a gift or red packet sent in the live room: a line over the room that fades away.
 */
public class GiftAnimation {
    /**
     * How long a line stays fully visible before its 500 ms fade starts, so each line is gone
     * about 2.5 s after it is added.
     */
    private static final long SHOW_MS = 2000;
    private final ViewGroup container;

    public GiftAnimation(ViewGroup container) {
        this.container = container;
    }

    public void showGiftAnimation(ChatRoomMessage message) {
        Map<String, Object> ext = message.getRemoteExtension();
        // A message without an extension still shows a line, with no name and the gift wording.
        Object type = ext == null ? null : ext.get("messageType");
        Object name = ext == null ? null : ext.get("nickName");
        final TextView line = new TextView(container.getContext());
        line.setText((name == null ? "" : name + " ") + ("HongBao".equals(type) ? "发了一个红包" : "送出了礼物"));
        line.setTextColor(0xFFFFAF14);
        line.setGravity(Gravity.CENTER);
        line.setBackgroundColor(0x99000000);
        container.addView(line, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        line.animate().alpha(0f).setStartDelay(SHOW_MS).setDuration(500).withEndAction(new Runnable() {
            @Override
            public void run() {
                // Removing the line in the end action keeps faded, invisible lines from piling up
                // in the container.
                container.removeView(line);
            }
        }).start();
        line.setVisibility(View.VISIBLE);
    }
}
