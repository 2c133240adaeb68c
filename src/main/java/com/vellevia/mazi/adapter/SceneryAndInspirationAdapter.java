/*
 * Lists description texts as rows, each with a numbered heading and a copy button that puts the
 * text on the system clipboard. The base adapter inflates rows through onCreate and fills them
 * through onBind. The heading comes from the row position, not from the data.
 */
package com.vellevia.mazi.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vellevia.R;
import com.vellevia.base.BaseRecyclerAdapter;
import com.vellevia.util.ToastUtil;

import java.util.List;

public class SceneryAndInspirationAdapter extends BaseRecyclerAdapter<String> {

    public SceneryAndInspirationAdapter(Context context, List<String> mdatas) {
        super(context, mdatas);
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_tscenery_and_inspiration, null);
        return new ViewHohler(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, int position, final String bean) {
        ViewHohler hohler = (ViewHohler) viewHolder;
        hohler.tvContent.setText(bean);
        // The heading is "描写" plus a Chinese numeral for positions 0 through 10, so position 0
        // gives "描写一" and position 10 gives "描写十一". Position 11 or higher falls through to default
        // and leaves only "描写".
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("描写");
        switch (position) {
            case 0:
                stringBuffer.append("一");
                break;
            case 1:
                stringBuffer.append("二");
                break;
            case 2:
                stringBuffer.append("三");
                break;
            case 3:
                stringBuffer.append("四");
                break;
            case 4:
                stringBuffer.append("五");
                break;
            case 5:
                stringBuffer.append("六");
                break;
            case 6:
                stringBuffer.append("七");
                break;
            case 7:
                stringBuffer.append("八");
                break;
            case 8:
                stringBuffer.append("九");
                break;
            case 9:
                stringBuffer.append("十");
                break;
            case 10:
                stringBuffer.append("十一");
                break;
            default:
                break;
        }
        // The listener captures this row's string, so a tap puts exactly that text on the
        // clipboard under the label "text" and then shows a toast. The context used here comes
        // from the base adapter.
        hohler.llCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager cm2 = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                cm2.setPrimaryClip(ClipData.newPlainText("text", bean));
                ToastUtil.showToast(context, "已成功复制到剪切板");
            }
        });
        // Setting the heading on every bind replaces the heading a recycled holder showed for its
        // previous position.
        hohler.tvDesc.setText(stringBuffer.toString());

    }

    class ViewHohler extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_desc)
        TextView tvDesc;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.ll_copy)
        LinearLayout llCopy;

        public ViewHohler(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
