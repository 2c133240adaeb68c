/*
 * Adds a "+" panel entry that opens the submission form for a result and turns what the form
 * returns into a custom message for the current session. The bundle's file path goes into the
 * attachment, and every key in KEYS is copied into the remote extension, so a field the form left
 * out is stored as null. The base class wraps the request code, so only this action's results
 * reach onActivityResult.
 */
package com.zalravan.uikit.business.session.actions;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.vellevia.R;
import com.vellevia.mazi.activity.TouGaoSubmitActivity;
import com.zalravan.attachment.SendBookFileAttachment;
import com.zalravan.uikit.RequestCode;

import java.util.HashMap;
import java.util.Map;

/**
 * 投稿: opens the submission form; what it returns is sent as a manuscript-file message, the
 * form's fields in the message's remote extension.
 */
public class SendBookAction extends BaseAction {
    /**
     * These names serve both as the bundle keys read from the form's result and as the keys of the
     * message's remote extension.
     */
    private static final String[] KEYS = {"fileName", "bookName", "penName", "bookClass", "bookNumber",
            "bookInfo", "contractInfo", "price", "performance"};

    public SendBookAction() {
        super(R.drawable.nim_action_sendbook, R.string.nim_action_sendbook);
    }

    @Override
    public void onClick() {
        startActivityForResult(new Intent(getActivity(), TouGaoSubmitActivity.class), RequestCode.GET_LOCAL_FILE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // By the time it arrives here, the message fragment has already cut the request code back
        // to its low byte.
        if (requestCode != RequestCode.GET_LOCAL_FILE || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        Bundle bundle = data.getBundleExtra("bundle");
        if (bundle == null) {
            return;
        }
        IMMessage message = MessageBuilder.createCustomMessage(getAccount(), getSessionType(),
                new SendBookFileAttachment(bundle.getString("filePath")));
        Map<String, Object> extension = new HashMap<>();
        for (String key : KEYS) {
            extension.put(key, bundle.getString(key));
        }
        // The extension is set before sending, so the fields go out with the message itself.
        message.setRemoteExtension(extension);
        sendMessage(message);
    }
}
