package com.zalravan.uikit.api.model.session;

import android.app.Activity;
import android.content.Intent;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.zalravan.uikit.business.session.actions.BaseAction;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * How a chat screen is set up: the actions of its "+" panel, whether stickers are offered, and
 * hooks for results, sending and sticker messages. It travels to the screen in its intent.
 */
public class SessionCustomization implements Serializable {
    /** The actions of the "+" panel; none when null. */
    public ArrayList<BaseAction> actions;
    public boolean withSticker;

    /** Results of screens that the chat screen started for this customization. */
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }

    /** Asked before each message goes out; false keeps it back. */
    public boolean isAllowSendMessage(IMMessage message) {
        return true;
    }

    public MsgAttachment createStickerAttachment(String category, String item) {
        return null;
    }
}
