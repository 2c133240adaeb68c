/*
 * Lists GenersiginBean entries. Each row shows a title and content, plus a control that copies the
 * content to the clipboard and confirms with a toast. Rows are built through BaseRecyclerAdapter's
 * onCreate/onBind hooks, and Butter Knife fills the holders.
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
import com.vellevia.mazi.model.GenersiginBean;
import com.vellevia.util.ToastUtil;

import java.util.List;

public class GeneratoretailsSinginAdapter extends BaseRecyclerAdapter<GenersiginBean> {

    public GeneratoretailsSinginAdapter(Context context, List<GenersiginBean> mdatas) {
        super(context, mdatas);

    }


    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_sigin, null);
        return new ViewHohler(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, final int position, final GenersiginBean bean) {
        final ViewHohler hohler = (ViewHohler) viewHolder;
        hohler.tvContent.setText(bean.getContent());
        hohler.tvDesc.setText(bean.getTitle());
        hohler.llCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the bean's content directly instead of reading it back from the TextView.
                cm.setPrimaryClip(ClipData.newPlainText("text", bean.getContent()));
                ToastUtil.showToast(context, "已成功复制到剪切板");
            }
        });
    }

    class ViewHohler extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.ll_copy)
        LinearLayout llCopy;
        @BindView(R.id.tv_desc)
        TextView tvDesc;

        public ViewHohler(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
