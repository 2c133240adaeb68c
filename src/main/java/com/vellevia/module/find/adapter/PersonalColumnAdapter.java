/*
 * Lists a person's articles in a RecyclerView from PersonArticleBean.ResultBean.ArticlesBean
 * items. onBind shows the title, a date text for the creation time, an optional rounded thumbnail,
 * and praise and reply counts that are hidden when zero. Each branch sets visibility or text
 * explicitly, so a recycled row keeps nothing from its previous item.
 */
package com.vellevia.module.find.adapter;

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
import com.vellevia.module.mine.ui.fragment.mvp.model.PersonArticleBean;
import com.vellevia.util.DateUtils;
import com.vellevia.util.GlideRoundTransform;

import java.util.List;

/**
 * 个人文章列表adapter
 */
public class PersonalColumnAdapter extends BaseRecyclerAdapter<PersonArticleBean.ResultBean.ArticlesBean> {
    private Glide mGlide;
    RequestOptions options = new RequestOptions();
    public PersonalColumnAdapter(Context context, List<PersonArticleBean.ResultBean.ArticlesBean> mdatas) {
        super(context, mdatas);
        options.placeholder(R.drawable.image_defults)
                .error(R.drawable.image_error).centerCrop();
        mGlide = Glide.get(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View v = mInflater.inflate(R.layout.personcolumn_activle_item, null);
        return new ViewHohler(v);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, int position, PersonArticleBean.ResultBean.ArticlesBean dataBean) {
        ViewHohler hohler = (ViewHohler) viewHolder;
        hohler.tvContent.setText(dataBean.getTitle());
        if(!TextUtils.isEmpty(dataBean.getCreated_at())){
            // created_at is a string of seconds and is multiplied by 1000 into milliseconds before
            // DateUtils formats it, so "1500000000" becomes 1500000000000. A non-numeric string
            // makes Long.valueOf throw NumberFormatException.
            hohler.tvTime.setText(DateUtils.getRecentlyDate(Long.valueOf(dataBean.getCreated_at())*1000));
        }else{
            hohler.tvTime.setText("");
        }

        // With no thumbnail, the image view is taken out of the layout instead of being left
        // blank.
        if(TextUtils.isEmpty(dataBean.getThumb())){
            hohler.imArtcile.setVisibility(View.GONE);
        }else{
            hohler.imArtcile.setVisibility(View.VISIBLE);
            options.centerCrop().transform(new GlideRoundTransform(context, 2));
            // The thumbnail is requested with the fixed suffix "-180X180" added to its URL.
            mGlide.with(context).load(dataBean.getThumb()+"-180X180").apply(options).into(hohler.imArtcile);
        }

        // Praise is compared with the string "0" directly. The reply count is joined with an empty
        // string first, so it is compared as text whatever its type. Each count is hidden only
        // when it is exactly "0".
        if(TextUtils.equals("0",dataBean.getPraise_count())){
            hohler.tvLike.setVisibility(View.GONE);
        }else{
            hohler.tvLike.setVisibility(View.VISIBLE);
            // A shown count ends with " · ", so 5 gives "5点赞 · ".
            hohler.tvLike.setText(dataBean.getPraise_count() + "点赞 · ");
        }
        if(TextUtils.equals("0",dataBean.getReply_count()+"")){
            hohler.tvP.setVisibility(View.GONE);
        }else{
            hohler.tvP.setVisibility(View.VISIBLE);
            hohler.tvP.setText(dataBean.getReply_count() + "评论 · ");
        }

    }

    class ViewHohler extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.im_artcile)
        ImageView imArtcile;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_like)
        TextView tvLike;
        @BindView(R.id.tv_p)
        TextView tvP;

        public ViewHohler(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
