/*
 * Shows repost feed entries as list rows. Each row has the poster's nickname, avatar, text and an
 * optional header image view. onCreate inflates a row whose views ButterKnife binds into
 * ViewHohler, and onBind fills that holder from one FeedsBean. Tapping the avatar opens the
 * poster's personal homepage.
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
import com.vellevia.module.home.model.ArticleRepeatBean;
import com.vellevia.util.GotoActivityUtlis;
import com.vellevia.util.weiboutlis.FillContent;

import java.util.List;

public class InteractionForwardAdapter extends BaseRecyclerAdapter<ArticleRepeatBean.FeedsBean> {

    RequestOptions options = new RequestOptions();
    private com.bumptech.glide.Glide mGlide;

    public InteractionForwardAdapter(Context context, List<ArticleRepeatBean.FeedsBean> mdatas) {
        super(context, mdatas);
        mGlide = Glide.get(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the root's layout parameters from the XML are not
        // resolved against the RecyclerView.
        View view = mInflater.inflate(R.layout.item_artile_repost, null);
        return new ViewHohler(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, int position, ArticleRepeatBean.FeedsBean bean) {
        ViewHohler hohler = (ViewHohler) viewHolder;
        hohler.tvName.setText(bean.getNickname());
        Glide.with(context).load(bean.getAvatar()).apply(options).into(hohler.circleImageView);
        // The border colour is fixed for every row, unlike the home adapters that choose it per
        // user.
        hohler.circleImageView.setBorderColor(context.getResources().getColor(R.color.cl_d9d8d5));
        hohler.circleImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes uid converted to a string, with 0 as the third argument.
                GotoActivityUtlis.GotoPersonalHomepageActivity(context, bean.getUid() + "",0);
            }
        });

        // Empty content shows the fixed text 转发. Otherwise FillContent formats the content into
        // tvContent.
        if (TextUtils.isEmpty(bean.getContent())) {
            hohler.tvContent.setText("转发");
        } else {
            FillContent.fillWeiBoContentFeed(bean.getContent(), context, hohler.tvContent);
        }

        // The header view is shown only when long_header is non-empty. Its value is not used here.
        if (!TextUtils.isEmpty(bean.getLong_header())) {
            hohler.imHead.setVisibility(View.VISIBLE);
        } else {
            hohler.imHead.setVisibility(View.GONE);
        }

    }

    /**
     * The fields are package-visible so the ViewBinding class in the same package can assign them.
     */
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
