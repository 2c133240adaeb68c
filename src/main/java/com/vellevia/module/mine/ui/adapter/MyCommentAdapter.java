/*
 * Shows a list of MyCommentBean.ListBean comments; each row has its time, its text and the feed it
 * was made on. onCreate inflates one row layout and wraps it in ViewHohler, whose constructor
 * binds the view fields; onBind then fills those fields from the bean. The feed's status picks one
 * of two shapes for the row: a feed block with text, thumbnail and counts, or a deleted block with
 * fallback text. Both blocks are in the same layout, so every bind sets the visibility of both to
 * undo whatever a recycled row last showed.
 */
package com.vellevia.module.mine.ui.adapter;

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
import com.vellevia.module.home.model.ImagesBean;
import com.vellevia.module.mine.ui.model.MyCommentBean;
import com.vellevia.util.weiboutlis.FillContent;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MyCommentAdapter extends BaseRecyclerAdapter<MyCommentBean.ListBean> {
    RequestOptions options = new RequestOptions();
    private Glide mGlide;

    public MyCommentAdapter(Context context, List<MyCommentBean.ListBean> mdatas) {
        super(context, mdatas);
        // Glide instance kept for loading the feed thumbnails in onBind.
        mGlide = Glide.get(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.mycomment_wang_wen_repost_item, null);
        return new ViewHohler(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, int position, MyCommentBean.ListBean bean) {
        ViewHohler hohler = (ViewHohler) viewHolder;
        SimpleDateFormat sdr = new SimpleDateFormat("yyyy-MM-dd  HH:mm");
        // The check runs on the text form of created_at. That value is read as seconds since the
        // epoch and multiplied by 1000 to give Date's milliseconds, e.g. 1500000000 becomes
        // 1500000000000. It is then printed with two spaces between the date and the time.
        if (!TextUtils.isEmpty("" + bean.getCreated_at())) {
            Date date = new Date();
            date.setTime(Long.valueOf("" + bean.getCreated_at()) * 1000);
            String brithString = sdr.format(date);
            hohler.tvTime.setText(brithString);
        } else {
            hohler.tvTime.setText("");
        }
        hohler.tvContent.setText(bean.getContent());
        // Any feed status other than "0" shows the feed block; "0" shows the deleted block
        // instead.
        if (!TextUtils.equals(bean.getFeed().getStatus(), "0")) {
            hohler.llDelete.setVisibility(View.GONE);
            hohler.llFeed.setVisibility(View.VISIBLE);
            // Concatenation turns is_guest into text, so it compares with "0" whatever its type.
            // With "0" the text starts with the feed's nickname; any other value uses the fixed
            // prefix and a different placeholder.
            if (TextUtils.equals("" + bean.getFeed().getIs_guest(), "0")) {
                hohler.tvFeedContent.setText(bean.getFeed().getNickname() + "的动态：" + bean.getFeed().getContent());
                // The placeholder is set before any load, so a recycled row never keeps the
                // previous feed's picture when this feed has no images.
                hohler.imFeedIcon.setImageResource(R.drawable.hold_image);
                if (!TextUtils.isEmpty(bean.getFeed().getImages())) {
                    java.util.List<ImagesBean> list = new ArrayList<>();
                    java.lang.reflect.Type listType = new TypeToken<List<ImagesBean>>() {
                    }.getType();
                    // images holds a JSON array of ImagesBean, and only the first entry's URL is
                    // loaded into the icon. Gson throws JsonSyntaxException on text of any other
                    // shape, and this method does not catch it.
                    list = new Gson().fromJson(bean.getFeed().getImages(), listType);
                    if (list != null && list.size() != 0) {
                        mGlide.with(context).load(list.get(0).getImgUrl()).apply(options).into(hohler.imFeedIcon);
                    }
                }
            } else {
                hohler.tvFeedContent.setText("来自花名区：" + bean.getFeed().getContent());
                hohler.imFeedIcon.setImageResource(R.drawable.zhuanfa_niming_moren);
                if (!TextUtils.isEmpty(bean.getFeed().getImages())) {
                    java.util.List<ImagesBean> list = new ArrayList<>();
                    java.lang.reflect.Type listType = new TypeToken<List<ImagesBean>>() {
                    }.getType();
                    list = new Gson().fromJson(bean.getFeed().getImages(), listType);
                    if (list != null && list.size() != 0) {
                        mGlide.with(context).load(list.get(0).getImgUrl()).apply(options).into(hohler.imFeedIcon);
                    }
                }
            }
            // The like line joins the feed's repost and comment counts with this comment's own
            // praise count.
            FillContent.FillComment(hohler.tvLike, "" + bean.getFeed().getRepost_count(), "" + bean.getFeed().getComment_count(), "" + bean.getPraise_count());
        } else {
            hohler.llDelete.setVisibility(View.VISIBLE);
            hohler.llFeed.setVisibility(View.GONE);
            // Shows the comment's own content if it has any, otherwise the fixed fallback text.
            hohler.tvDelete.setText(TextUtils.isEmpty(bean.getContent()) ? "该内容已被删除" : bean.getContent());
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
            // Fills the @BindView fields through MyCommentAdapter$ViewHohler_ViewBinding; this has
            // to happen here, before onBind reads any of them.
            ButterKnife.bind(this, itemView);
        }
    }
}
