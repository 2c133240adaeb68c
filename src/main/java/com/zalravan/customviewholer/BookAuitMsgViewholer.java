/*
 * Renders audit-result chat messages for books, volumes, chapters and pen names, and handles taps
 * on them. bindContentView shows the attachment's own text, or a fixed two-color reminder when the
 * attachment is anything else. onItemClick looks the book up locally by the attachment's id. It
 * then opens an editing screen or the chapter list, or shows a toast when the book is gone. Both
 * methods reassign the shared attachment field from the current message, so neither relies on the
 * other having run first.
 */
package com.zalravan.customviewholer;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.mazi.Utlis.CreateUtlis;
import com.vellevia.mazi.Utlis.ShuQiUtils;
import com.vellevia.mazi.activity.ChapterListActivity;
import com.vellevia.mazi.activity.CreateBookActivity;
import com.vellevia.mazi.activity.UpDataBookActivity;
import com.vellevia.mazi.table.BookListBean;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.ToastUtil;
import com.zalravan.attachment.BookAuditAttachment;
import com.zalravan.attachment.ChapterAuditAttachment;
import com.zalravan.attachment.PenNameAuditAttachment;
import com.zalravan.attachment.VolumeAuditAttachment;
import com.zalravan.extentsion.CustomAttachment;
import com.zalravan.uikit.business.session.viewholder.MsgViewHolderBase;
import com.zalravan.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

public class BookAuitMsgViewholer extends MsgViewHolderBase {

    protected TextView notificationTextView;

    /**
     * Declared as the common CustomAttachment, so each branch casts it again to reach getMsg or
     * getId. It is overwritten on every bind and on every click.
     */
    private CustomAttachment attachment;

    public BookAuitMsgViewholer(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_book;
    }

    @Override
    protected void inflateContentView() {
        // The layout from getContentResId must contain this id; otherwise findViewById returns
        // null and every setText below throws.
        notificationTextView = (TextView) view.findViewById(R.id.message_item_notification_label);
    }

    @Override
    protected void bindContentView() {
        // The four audit types each show their message text plainly, with no color spans.
        if (message.getAttachment() instanceof BookAuditAttachment) {
            attachment = (BookAuditAttachment) message.getAttachment();
            notificationTextView.setText(((BookAuditAttachment) attachment).getMsg());
        } else if (message.getAttachment() instanceof VolumeAuditAttachment) {
            attachment = (VolumeAuditAttachment) message.getAttachment();
            notificationTextView.setText(((VolumeAuditAttachment) attachment).getMsg());
        } else if (message.getAttachment() instanceof ChapterAuditAttachment) {
            attachment = (ChapterAuditAttachment) message.getAttachment();
            notificationTextView.setText(((ChapterAuditAttachment) attachment).getMsg());
        } else if (message.getAttachment() instanceof PenNameAuditAttachment) {
            attachment = (PenNameAuditAttachment) message.getAttachment();

            notificationTextView.setText(((PenNameAuditAttachment) attachment).getMsg());
        } else {
            // This fallback covers any other attachment, and also no attachment, since instanceof
            // is false for null. It shows a '温馨提示：' prefix in #ff8833 followed by a fixed sentence
            // in a second color. setText clears the label first, and append adds the second span
            // after it.
            Spannable wordtoSpan = new SpannableString("温馨提示：");
            wordtoSpan.setSpan(new ForegroundColorSpan(Color.parseColor("#ff8833")), 0, wordtoSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            notificationTextView.setText(wordtoSpan);
            Spannable textspanned = new SpannableString("今天是美好的一天，今天适合码字");
            textspanned.setSpan(new ForegroundColorSpan(-13839957), 0, textspanned.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            notificationTextView.append(textspanned);
        }
    }

    @Override
    protected void onItemClick() {
        if (message.getAttachment() instanceof BookAuditAttachment) {
            attachment = (BookAuditAttachment) message.getAttachment();
            // A book counts as deleted when the lookup returns null, its is_deleted flag is null,
            // or the flag equals 1. For example, a flag of 0 opens the editor, while a null flag
            // shows the toast. Checking null first keeps the unboxing in == 1 from throwing.
            BookListBean bookListBean = CreateUtlis.selectBook(((BookAuditAttachment) attachment).getId());
            if (bookListBean == null || bookListBean.getIs_deleted() == null || bookListBean.getIs_deleted() == 1) {
                ToastUtil.ShowToast(context, "该本书已被删除！");
            } else {
                Bundle bundle = new Bundle();
                // The book screen receives type "2" and the id under Book_uuid.
                // ShuQiUtils.isBanDing on the same id picks UpDataBookActivity when true and
                // CreateBookActivity otherwise.
                bundle.putString("type", "2");
                bundle.putString("Book_uuid", ((BookAuditAttachment) attachment).getId());
                if (ShuQiUtils.isBanDing(((BookAuditAttachment) attachment).getId())) {
                    IntentUtil.gotoActivity(context, UpDataBookActivity.class, bundle);
                } else {
                    IntentUtil.gotoActivity(context, CreateBookActivity.class, bundle);
                }
            }
        } else if (message.getAttachment() instanceof PenNameAuditAttachment) {
            // Pen name audit messages have no click action
        } else if (message.getAttachment() instanceof VolumeAuditAttachment) {
            // Volume and chapter results share one path, after the same deleted-book check. The
            // whole BookListBean goes in as a Serializable under "bean", with bind_plat set to 1,
            // and ChapterListActivity is opened.
            attachment = (VolumeAuditAttachment) message.getAttachment();
            BookListBean bean = CreateUtlis.selectBook(((VolumeAuditAttachment) attachment).getId());
            if (bean == null || bean.getIs_deleted() == null || bean.getIs_deleted() == 1) {
                ToastUtil.ShowToast(context, "该本书已被删除！");
            } else {
                Bundle bundle = new Bundle();
                bundle.putSerializable("bean", bean);
                bundle.putInt("bind_plat", 1);
                IntentUtil.gotoActivity(context, ChapterListActivity.class, bundle);
            }
        } else if (message.getAttachment() instanceof ChapterAuditAttachment) {
            attachment = (ChapterAuditAttachment) message.getAttachment();
            BookListBean bean = CreateUtlis.selectBook(((ChapterAuditAttachment) attachment).getId());
            if (bean == null || bean.getIs_deleted() == null || bean.getIs_deleted() == 1) {
                ToastUtil.ShowToast(context, "该本书已被删除！");
            } else {
                Bundle bundle = new Bundle();
                bundle.putSerializable("bean", bean);
                bundle.putInt("bind_plat", 1);
                IntentUtil.gotoActivity(context, ChapterListActivity.class, bundle);
            }
        }
    }
}
