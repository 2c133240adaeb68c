/*
 * Shows a list of article comments in a RecyclerView, one row per ArticleReplyBean.DataBean.
 * onCreate inflates the row layout and wraps it in ViewHohler, whose fields ButterKnife fills.
 * onBind writes the reply time and comment text. Then, depending on status, it shows either a
 * summary of the commented article with its counts and thumbnail, or a deletion notice. The Glide
 * instance and request options belong to the adapter and are reused for every row.
 */
package com.vellevia.module.find.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.vellevia.R;
import com.vellevia.base.BaseRecyclerAdapter;
import com.vellevia.module.mine.ui.model.ArticleReplyBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 文章评论列表adapter
 */
public class MyCommentAritleAdapter extends BaseRecyclerAdapter<ArticleReplyBean.DataBean> {
    private Glide mGlide;
    RequestOptions options = new RequestOptions();

    public MyCommentAritleAdapter(Context context, List<ArticleReplyBean.DataBean> mdatas) {
        super(context, mdatas);
        mGlide = Glide.get(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View v = mInflater.inflate(R.layout.item_myaritle_reply, null);
        return new ViewHohler(v);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, int position, ArticleReplyBean.DataBean dataBean) {
        ViewHohler hohler = (ViewHohler) viewHolder;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd  HH:mm");
        if (!TextUtils.isEmpty(dataBean.getReply_created_at() + "")) {
            Date date = new Date();
            // The stored time counts seconds and is multiplied by 1000 into milliseconds before
            // formatting, so 1500000000 becomes 1500000000000.
            date.setTime(Long.valueOf(dataBean.getReply_created_at() + "") * 1000);
            hohler.tvTime.setText(sdf.format(date));
        } else {
            hohler.tvTime.setText("");
        }
        hohler.tvContent.setText(dataBean.getComment_content());

        // Any status other than "0" shows the article block, and "0" shows the deletion notice.
        // Both branches set both visibilities because a recycled holder keeps whatever the
        // previous row left.
        if (!TextUtils.equals(dataBean.getStatus(),"0")) {
            hohler.llDelete.setVisibility(View.GONE);
            hohler.llFeed.setVisibility(View.VISIBLE);
            hohler.tvFeedContent.setText(dataBean.getNickname() + "的文章：" + dataBean.getTitle());
            // Joins the non-zero counts with " · " only between parts. For example, views 3,
            // replies 0 and praises 5 give "3转发 · 5点赞". If all three are zero, the label is empty.
            StringBuffer sb = new StringBuffer();
            if (dataBean.getViews_count() != 0) {
                sb.append(dataBean.getViews_count() + "转发");
            }
            if (dataBean.getReply_count() != 0) {
                sb.append((sb.length() > 0 ? " · " : "") + dataBean.getReply_count() + "评论");
            }
            if (dataBean.getPraise_count() != 0) {
                sb.append((sb.length() > 0 ? " · " : "") + dataBean.getPraise_count() + "点赞");
            }
            hohler.tvLike.setText(sb);
            if(!TextUtils.isEmpty(dataBean.getThumb())){
                mGlide.with(context).load(dataBean.getThumb()).apply(options).into(hohler.imFeedIcon);
            } else {
                // Clearing the pending load and the drawable stops a recycled row from showing an
                // earlier article's thumbnail.
                Glide.with(context).clear(hohler.imFeedIcon);
                hohler.imFeedIcon.setImageDrawable(null);
            }



        } else {
            hohler.llDelete.setVisibility(View.VISIBLE);
            hohler.llFeed.setVisibility(View.GONE);
            hohler.tvDelete.setText("该内容已被删除");
        }


    }

    class ViewHohler extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.im_feed_icon)
        ImageView imFeedIcon;
        @BindView(R.id.tv_like)
        TextView tvLike;
        @BindView(R.id.tv_feed_content)
        TextView tvFeedContent;
        @BindView(R.id.ll_delete)
        LinearLayout llDelete;
        @BindView(R.id.ll_feed)
        LinearLayout llFeed;
        @BindView(R.id.tv_delete)
        TextView tvDelete;

        public ViewHohler(View itemView) {
            super(itemView);
            // Fills the annotated fields from itemView, so they are set before onBind reads them.
            ButterKnife.bind(this, itemView);
        }
    }
}
