/*
 * Shows a notice that a 拼字 setting changed, built from the attachment's room type and number as
 * three colored text pieces. Room type 101 gives a count in characters and 102 gives a time in
 * minutes. bindContentView does all the work; the overrides below only return fixed flags.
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
import com.zalravan.attachment.ChangeTheNumberAttachment;
import com.zalravan.uikit.business.session.emoji.MoonUtil;
import com.zalravan.uikit.business.session.viewholder.MsgViewHolderBase;
import com.zalravan.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

public class ChangeTheNumberMsgViewHoler extends MsgViewHolderBase {

    protected TextView notificationTextView;

    /**
     * Set only when the message carries a ChangeTheNumberAttachment; otherwise it keeps whatever
     * an earlier bind stored.
     */
    private ChangeTheNumberAttachment attachment;

    public ChangeTheNumberMsgViewHoler(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_ready;
    }

    @Override
    protected void inflateContentView() {
        notificationTextView = (TextView) view.findViewById(R.id.message_item_notification_label);
    }

    @Override
    protected void bindContentView() {
        // With no attachment the method returns without touching the label.
        if (message.getAttachment() == null)
            return;

        if (message.getAttachment() instanceof ChangeTheNumberAttachment) {
            attachment = (ChangeTheNumberAttachment) message.getAttachment();
            // Room type 101 ends in 字 and 102 ends in 分钟. Any other value matches no case and
            // leaves the label as it was.
            switch (attachment.getRoom_type()) {
                case 101:
                    Spannable spanned = new SpannableString("更改拼字数字为");
                    spanned.setSpan(new ForegroundColorSpan(Color.parseColor("#ffffff")), 0, spanned.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // setText replaces any earlier content, and each append then adds a piece
                    // carrying its own span. As a result, only the number takes #ff8833, while the
                    // text around it is #ffffff.
                    notificationTextView.setText(spanned);

                    Spannable span = new SpannableString(attachment.getNumber() + "");
                    span.setSpan(new ForegroundColorSpan(Color.parseColor("#ff8833")), 0, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    notificationTextView.append(span);

                    Spannable spanned1 = new SpannableString("字");
                    spanned1.setSpan(new ForegroundColorSpan(Color.parseColor("#ffffff")), 0, spanned1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    notificationTextView.append(spanned1);
                    break;
                case 102:
                    Spannable textspanned = new SpannableString("更改拼字时间为");
                    textspanned.setSpan(new ForegroundColorSpan(Color.parseColor("#ffffff")), 0, textspanned.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    notificationTextView.setText(textspanned);

                    // Concatenating with "" turns the number into its digits. For example, room
                    // type 102 with number 30 gives 更改拼字时间为30分钟, with only 30 in the accent color.
                    Spannable text = new SpannableString(attachment.getNumber() + "");
                    text.setSpan(new ForegroundColorSpan(Color.parseColor("#ff8833")), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    notificationTextView.append(text);

                    Spannable textspanned1 = new SpannableString("分钟");
                    textspanned1.setSpan(new ForegroundColorSpan(Color.parseColor("#ffffff")), 0, textspanned1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    notificationTextView.append(textspanned1);
                    break;
            }
        }
    }

    /**
     * These three flags return the same values for every message, as in the other notice holders
     * here: middle item, no head image and no bubble.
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
