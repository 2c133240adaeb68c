/*
 * A chat-list view holder for book-submission messages: it finds four text views in its layout,
 * fills them from the message's remote extension map, and opens a reading screen when the item is
 * tapped. The base class is expected to call inflateContentView before bindContentView, because
 * bindContentView writes into the views that inflateContentView looks up.
 */
package com.zalravan.customviewholer;

import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.mazi.activity.TouGaoRedingActivity;
import com.vellevia.util.IntentUtil;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.zalravan.attachment.SendBookFileAttachment;
import com.zalravan.uikit.business.session.viewholder.MsgViewHolderBase;
import com.zalravan.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

import java.util.Map;

public class SenBookMsgViewHoler extends MsgViewHolderBase {
    private TextView tvNumber;
    protected TextView tvBookName;
    private TextView tvBookNames;
    private TextView tvDesc;
    private FileAttachment fileAttachment;
    private SendBookFileAttachment attachment;

    public SenBookMsgViewHoler(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_senbook;
    }

    @Override
    protected void inflateContentView() {

        // Lookups run on the inflated view from getContentResId, so each id must exist in that
        // layout or the field stays null and the bind below throws.
        tvBookName = (TextView) this.view.findViewById(R.id.tv_book_name);
        tvDesc = (TextView) this.view.findViewById(R.id.tv_desc);
        tvBookNames = (TextView) this.view.findViewById(R.id.tv_book_names);
        tvNumber = (TextView) this.view.findViewById(R.id.tv_number);

    }

    @Override
    protected void bindContentView() {
//初始化要展示的数据
        try {
            // The attachment is kept in one of two fields depending on its runtime type, but the
            // displayed text comes only from the remote extension map.
            if (message.getAttachment() instanceof FileAttachment) {
                fileAttachment = (FileAttachment) message.getAttachment();
            } else if (message.getAttachment() instanceof SendBookFileAttachment) {
                attachment = (SendBookFileAttachment) message.getAttachment();
            }
            // A missing key yields null, and string concatenation prints it as "null", e.g.
            // "《null》". A null map throws, and the catch below logs it and clears the views.
            Map<String, Object> map = message.getRemoteExtension();
            tvBookName.setText("《" + map.get("bookName") + "》");      //发书文件名称
            tvBookNames.setText("《" + map.get("bookName") + "》");   //书籍名称
            tvNumber.setText(map.get("fileName") + "");                //文件编号
            // The description is four bullet lines, joined by newlines with no trailing newline
            // after the price line.
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append("· 作品类型：" + map.get("bookClass") + "\n");  // 作品类型
            stringBuffer.append("· 预计完本字数：" + map.get("bookNumber") + "\n");//预计完本字数
            stringBuffer.append("· 申请" + map.get("contractInfo") + "签约\n");//申请签约条件
            stringBuffer.append("· 期望价格：" + map.get("price"));//价格
            tvDesc.setText(stringBuffer.toString());
        } catch (Exception e) {
            Log.w("SenBookMsgViewHoler", "bindContentView failed", e);
            tvBookName.setText("");
            tvBookNames.setText("");
            tvNumber.setText("");
            tvDesc.setText("");
        }


    }

    @Override
    protected void onItemClick() {
        Bundle bundle = new Bundle();
        // The whole message goes into the bundle under "message", so the target activity must read
        // that key to get it back.
        bundle.putSerializable("message", message);
        IntentUtil.gotoActivity(context, TouGaoRedingActivity.class, bundle);
    }

    /**
     * Both sides return the same drawable, so sent and received book messages look the same.
     */
    @Override
    protected int leftBackground() {
        return R.drawable.shade_ffffff1;
    }

    @Override
    protected int rightBackground() {
        return R.drawable.shade_ffffff1;
    }
}
