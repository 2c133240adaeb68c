/*
 * Renders three kinds of notice (quitting a team, joining a team and the end of a task) as one
 * text label. Quit and join show the attachment's message unchanged. End-of-task shows a '温馨提示：'
 * prefix in #ff8833 followed by the task message in a second color. Any other attachment, or none,
 * gets the same prefix followed by a fixed sentence. The display flags below are constant for
 * every message.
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
import com.zalravan.attachment.EndTaskAttachment;
import com.zalravan.attachment.JoinPkTeamAttachment;
import com.zalravan.attachment.QuitPkTeamAttachment;
import com.zalravan.extentsion.CustomAttachment;
import com.zalravan.uikit.business.session.emoji.MoonUtil;
import com.zalravan.uikit.business.session.viewholder.MsgViewHolderBase;
import com.zalravan.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

public class EndMsgViewHoler extends MsgViewHolderBase {

    protected TextView notificationTextView;

    /**
     * Typed as CustomAttachment so that one field can hold whichever of the three types matched.
     * Each branch casts it again before reading getMsg.
     */
    private CustomAttachment attachment;
    
    public EndMsgViewHoler(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_ready;
    }

    @Override
    protected void inflateContentView() {
        // No cast is needed because findViewById is generic here. The id must still exist in the
        // layout, or setText fails on null.
        notificationTextView = view.findViewById(R.id.message_item_notification_label);
    }

    @Override
    protected void bindContentView() {
        if (message.getAttachment() instanceof QuitPkTeamAttachment) {
            attachment = (QuitPkTeamAttachment) message.getAttachment();
            notificationTextView.setText(((QuitPkTeamAttachment) attachment).getMsg());
        } else if (message.getAttachment() instanceof JoinPkTeamAttachment) {
            attachment = (JoinPkTeamAttachment) message.getAttachment();
            notificationTextView.setText(((JoinPkTeamAttachment) attachment).getMsg());
        }else if(message.getAttachment() instanceof EndTaskAttachment) {
            // The prefix goes in with setText, so it replaces earlier content. The task message is
            // appended as its own span, so the two colors stay separate.
            attachment = (EndTaskAttachment) message.getAttachment();
            Spannable textspanned = new SpannableString("温馨提示：");
            textspanned.setSpan(new ForegroundColorSpan(Color.parseColor("#ff8833")), 0, textspanned.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            notificationTextView.setText(textspanned);
            Spannable textspanned1 = new SpannableString(((EndTaskAttachment) attachment).getMsg());
            textspanned1.setSpan(new ForegroundColorSpan(-13839957), 0, textspanned1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            notificationTextView.append(textspanned1);
        }else {
            // Also reached when the message has no attachment, since instanceof is false for null.
            Spannable textspanned = new SpannableString("温馨提示：");
            textspanned.setSpan(new ForegroundColorSpan(Color.parseColor("#ff8833")), 0, textspanned.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            notificationTextView.setText(textspanned);
            Spannable textspanned1 = new SpannableString("今天是美好的一天，今天适合码字");
            textspanned1.setSpan(new ForegroundColorSpan(-13839957), 0, textspanned1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            notificationTextView.append(textspanned1);
        }
    }

    /**
     * Returns true for every message this holder binds.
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
