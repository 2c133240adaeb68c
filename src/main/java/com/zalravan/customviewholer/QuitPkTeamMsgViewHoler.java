/*
 * Renders a quit-team notice. A QuitPkTeamAttachment shows its message text unstyled. Any other
 * attachment, or a missing one, gets the fallback reminder: a '温馨提示：' prefix in #ff8833 and a
 * fixed sentence in a second color. The display flags below are constant.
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
import com.zalravan.attachment.QuitPkTeamAttachment;
import com.zalravan.uikit.business.session.emoji.MoonUtil;
import com.zalravan.uikit.business.session.viewholder.MsgViewHolderBase;
import com.zalravan.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

public class QuitPkTeamMsgViewHoler extends MsgViewHolderBase {

    protected TextView notificationTextView;

    /**
     * Set only by bindContentView when the attachment is a QuitPkTeamAttachment, and read in that
     * same call.
     */
    private QuitPkTeamAttachment attachment;

    public QuitPkTeamMsgViewHoler(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_ready;
    }

    @Override
    protected void inflateContentView() {
        // The layout from getContentResId must contain this id, or setText below fails on null.
        notificationTextView = (TextView) view.findViewById(R.id.message_item_notification_label);
    }

    @Override
    protected void bindContentView() {
        if (message.getAttachment() instanceof QuitPkTeamAttachment) {
            attachment = (QuitPkTeamAttachment) message.getAttachment();
            notificationTextView.setText(attachment.getMsg());
        } else {
            // setText clears the label to the colored prefix, and append adds the sentence as a
            // separate span. The order matters: setting the sentence last with setText would drop
            // the prefix.
            Spannable textspanned = new SpannableString("温馨提示：");
            textspanned.setSpan(new ForegroundColorSpan(Color.parseColor("#ff8833")), 0, textspanned.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            notificationTextView.setText(textspanned);
            Spannable textspanned1 = new SpannableString("今天是美好的一天，今天适合码字");
            textspanned1.setSpan(new ForegroundColorSpan(-13839957), 0, textspanned1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            notificationTextView.append(textspanned1);
        }
    }

    /**
     * Constant flags shared with the other notice holders: middle item, no head image and no
     * bubble.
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
