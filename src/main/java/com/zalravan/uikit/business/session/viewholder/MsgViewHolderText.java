/*
 * Shows a text message's body: bodyTextView is looked up in inflateContentView and used in
 * bindContentView, so binding relies on the content view having been inflated first.
 */
package com.zalravan.uikit.business.session.viewholder;

import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.vellevia.R;
import com.zalravan.uikit.business.session.emoji.MoonUtil;
import com.zalravan.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

/**
 * A text message, with its emoji codes shown as pictures.
 */
public class MsgViewHolderText extends MsgViewHolderBase {
    private TextView bodyTextView;

    public MsgViewHolderText(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_text;
    }

    @Override
    protected void inflateContentView() {
        bodyTextView = view.findViewById(R.id.nim_message_item_text_body);
    }

    @Override
    protected void bindContentView() {
        // A null content is passed as an empty string, so the emoji pass always gets text.
        MoonUtil.identifyFaceExpression(context, bodyTextView, message.getContent() == null ? "" : message.getContent(), 0);
        // Set after the text so that tapped links in the body respond, not just show.
        bodyTextView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
