/*
 * Shows a RecyclerView list of forward entries, one row per IndexBean list item, through the base
 * adapter's onCreate and onBind hooks. onCreate inflates the row layout and wraps it in a
 * ViewHohler whose constructor binds its views. onBind fills the nickname, loads the avatar with
 * Glide, links an avatar tap to the poster's personal page, and picks the content text and
 * header-icon visibility from the bean. The Glide instance and request options are shared by every
 * row.
 */
package com.vellevia.module.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.vellevia.cg.app.lib.view.widget.CircleImageView;
import com.vellevia.module.home.bean.net.response.IndexBean;
import com.vellevia.util.GotoActivityUtlis;
import com.vellevia.util.weiboutlis.FillContent;

import java.util.List;

public class FeedInteractionForwardAdapter extends BaseRecyclerAdapter<IndexBean.ResultBean.ListBean> {

    public FeedInteractionForwardAdapter(Context context, List<IndexBean.ResultBean.ListBean> mdatas) {
        super(context, mdatas);
        mGlide = Glide.get(context);

    }

    /**
     * Holds no settings, so avatar loads use Glide's defaults; the same instance is applied to
     * every row.
     */
    RequestOptions options = new RequestOptions();
    private Glide mGlide;

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_artile_repost, null);
        return new FeedInteractionForwardAdapter.ViewHohler(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, int position, final IndexBean.ResultBean.ListBean bean) {
        FeedInteractionForwardAdapter.ViewHohler hohler = (FeedInteractionForwardAdapter.ViewHohler) viewHolder;
        hohler.tvName.setText(bean.getNickname());
        mGlide.with(context).load(bean.getAvatar()).apply(options).into(hohler.circleImageView);
        // A new listener is set on each bind, so a recycled holder opens the page of the bean it
        // currently shows, captured as final.
        hohler.circleImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GotoActivityUtlis.GotoPersonalHomepageActivity(context, bean.getUid(), 0);

            }
        });
        hohler.circleImageView.setBorderColor(context.getResources().getColor(R.color.cl_d9d8d5));
        // Empty or null content shows a fixed text instead of running the rich-text filler.
        if (TextUtils.isEmpty(bean.getContent())) {
            hohler.tvContent.setText("转发");
        } else {
            FillContent.fillWeiBoContentFeed(bean.getContent(), context, hohler.tvContent);
        }
        // Both branches set visibility because holders are recycled, so a row without a long
        // header must hide an icon left visible by an earlier bean.
        if (!TextUtils.isEmpty(bean.getLong_header())) {
            hohler.imHead.setVisibility(View.VISIBLE);
        } else {
            hohler.imHead.setVisibility(View.GONE);
        }

    }

    class ViewHohler extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.my_icon)
        CircleImageView circleImageView;
        @BindView(R.id.im_head)
        ImageView imHead;


        public ViewHohler(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
