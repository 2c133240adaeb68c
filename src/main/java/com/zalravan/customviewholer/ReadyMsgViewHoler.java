/*
 * Shows one fixed countdown notice regardless of the message's content or attachment. The notice
 * is a '温馨提示：' prefix in #ff8833, followed by a sentence saying 拼字 starts in 10 seconds. It keeps
 * no state besides the label, and its display flags are constant.
 */
package com.zalravan.customviewholer;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.vellevia.R;
import com.zalravan.uikit.business.session.emoji.MoonUtil;
import com.zalravan.uikit.business.session.viewholder.MsgViewHolderBase;
import com.zalravan.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

public class ReadyMsgViewHoler extends MsgViewHolderBase {

    protected TextView notificationTextView;
    
    public ReadyMsgViewHoler(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_ready;
    }

    @Override
    protected void inflateContentView() {
        // The label must exist in the inflated layout; otherwise findViewById returns null and the
        // bind below throws.
        notificationTextView = view.findViewById(R.id.message_item_notification_label);
    }

    @Override
    protected void bindContentView() {
        // setText first replaces any earlier label content, then append adds the second span, so
        // the two pieces keep separate colors.
        Spannable textspanned = new SpannableString("温馨提示：");
        textspanned.setSpan(new ForegroundColorSpan(Color.parseColor("#ff8833")),0,textspanned.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        notificationTextView.setText(textspanned);
        // The 10 seconds is part of the fixed text, not a value read from the message.
        Spannable textspanned1 = new SpannableString("拼字将于10秒后开始，请做好准备");
        textspanned1.setSpan(new ForegroundColorSpan(-13839957),0,textspanned1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        notificationTextView.append(textspanned1);
    }

    /**
     * Returns true for every message, with no head image and no bubble, the same as the other
     * notice holders.
     */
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
        // 该自定义消息不显示消息气泡
        return false;
    }

    private void handleTextNotification(String text) {
        MoonUtil.identifyFaceExpressionAndATags(context, notificationTextView, text,
                0);
        notificationTextView.setMovementMethod(LinkMovementMethod.getInstance());
    }

}
