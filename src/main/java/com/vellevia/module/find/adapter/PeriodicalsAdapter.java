/*
 * Shows journal entries in a RecyclerView. Each row gets a cover image loaded by Glide, plus the
 * title, content, cover-person nickname and time text from a JournalListBean.DataBean. The request
 * options set in the constructor are shared by every row's cover load.
 */
package com.vellevia.module.find.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.vellevia.R;
import com.vellevia.base.BaseRecyclerAdapter;
import com.vellevia.module.find.model.JournalListBean;
import com.vellevia.util.GlideRoundTransform;

import java.util.List;

/**
 * 期刊adapter
 */
public class PeriodicalsAdapter extends BaseRecyclerAdapter<JournalListBean.DataBean> {
    RequestOptions options = new RequestOptions();
    private Glide mGlide;

    public PeriodicalsAdapter(Context context, List<JournalListBean.DataBean> mdatas) {
        super(context, mdatas);
        // Set once here, so every cover load shows the placeholder while it loads and the error
        // drawable if it fails.
        options.placeholder(R.drawable.image_defults)
                .error(R.drawable.image_error).centerCrop();
        mGlide = Glide.get(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View v = mInflater.inflate(R.layout.periodicals_item, null);
        return new ViewHohler(v);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, int position, JournalListBean.DataBean dataBean) {
        ViewHohler hohler = (ViewHohler) viewHolder;
        // Adds centre crop and a GlideRoundTransform with argument 2 to the shared options on each
        // bind, just before the load that uses them.
        options.centerCrop().transform(new GlideRoundTransform(context, 2));
        mGlide.with(context).load(dataBean.getCoverUrl()).apply(options).into(hohler.imFenmian);
        hohler.tv_title.setText(dataBean.getTitle());
        hohler.tv_content.setText(dataBean.getContent());
        // The nickname follows a fixed label, which gives "封面人物：" and then the name.
        hohler.tv_nickname.setText("封面人物：" + dataBean.getNickName());
        hohler.tv_time.setText(dataBean.getTime());

    }

    class ViewHohler extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.im_fenmian)
        ImageView imFenmian;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_content)
        TextView tv_content;
        @BindView(R.id.tv_nickname)
        TextView tv_nickname;

        public ViewHohler(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
