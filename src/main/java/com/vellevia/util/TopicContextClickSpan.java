/*
 * A clickable span for a user's name in text: a tap opens UserInfoAct with the user's id and name
 * in a Bundle.
 */
package com.vellevia.util;

import android.content.Context;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.vellevia.ui.my.UserInfoAct;

/**
 * An "@nickname" in a topic's text: tapping it opens that user's page.
 */
public class TopicContextClickSpan extends ClickableSpan {

    private final Context context;
    private final String userid;
    private final String nickname;

    public TopicContextClickSpan(Context context, String userid, String nickname) {
        this.context = context;
        this.userid = userid;
        this.nickname = nickname;
    }

    @Override
    public void onClick(View widget) {
        Bundle bundle = new Bundle();
        bundle.putString("friendid", userid);
        bundle.putString("friendname", nickname);
        IntentUtil.gotoActivity(context, UserInfoAct.class, bundle);
    }

    /**
     * This does not call super, so the span keeps the text's own colour instead of the link colour
     * and draws no underline.
     */
    @Override
    public void updateDrawState(TextPaint ds) {
        // the caller colours the name; no underline
        ds.setUnderlineText(false);
    }
}
