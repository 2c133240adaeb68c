/*
 * Chat view holder for tip messages. It inflates a layout with one label, finds the label once in
 * inflateContentView, and on every bind writes the tip text into it through
 * MoonUtil.identifyFaceExpression. The remaining overrides change how the base holder frames the
 * item.
 */
package com.zalravan.customviewholer;

import android.widget.TextView;

import com.vellevia.R;
import com.zalravan.uikit.business.session.emoji.MoonUtil;
import com.zalravan.uikit.business.session.viewholder.MsgViewHolderBase;
import com.zalravan.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

import java.util.Map;

/**
 * A tip message: a centred line with the remote extension's "content" (else the message text),
 * without avatar or bubble.
 */
public class MsgViewHolderTip extends MsgViewHolderBase {
    private TextView notificationTextView;

    public MsgViewHolderTip(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_ready;
    }

    @Override
    protected void inflateContentView() {
        // The label is looked up once here, and every later bind reuses it.
        notificationTextView = view.findViewById(R.id.message_item_notification_label);
    }

    @Override
    protected void bindContentView() {
        Map<String, Object> extension = message.getRemoteExtension();
        Object content = extension == null ? null : extension.get("content");
        // A null remote extension, or one without a "content" key, falls back to the message's own
        // text. A non-string content value is shown through its toString.
        MoonUtil.identifyFaceExpression(context, notificationTextView, content != null ? content.toString() : message.getContent(), 0);
    }

    @Override
    protected boolean isMiddleItem() {
        return true;
    }

    @Override
    protected boolean isShowHeadImage() {
        return false;
    }

    @Override
    protected boolean isShowBubble() {
        return false;
    }
}
