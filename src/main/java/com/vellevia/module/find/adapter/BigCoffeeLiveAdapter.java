/*
 * Binds broadcast list items into rows that show a cover image, the author's avatar and nickname,
 * an optional badge line and a title. The constructor sets up one shared RequestOptions. Every
 * bind then adds rounded corners to it and loads the cover through Glide. Tapping the avatar opens
 * that author's personal homepage through GotoActivityUtlis.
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
import com.vellevia.cg.app.lib.util.ImageUtil;
import com.vellevia.cg.app.lib.view.widget.CircleImageView;
import com.vellevia.module.find.model.BroadcastListBean;
import com.vellevia.util.GlideRoundTransform;
import com.vellevia.util.GotoActivityUtlis;

import java.util.List;

public class BigCoffeeLiveAdapter extends BaseRecyclerAdapter<BroadcastListBean.DataBean> {
    /**
     * Shared by every row; the placeholder, error image and centerCrop are set once in the
     * constructor.
     */
    RequestOptions options = new RequestOptions();
    private Glide mGlide;

    public BigCoffeeLiveAdapter(Context context, List<BroadcastListBean.DataBean> mdatas) {
        super(context, mdatas);
        options.placeholder(R.drawable.image_defults)
                .error(R.drawable.image_error)
                .centerCrop();
        mGlide = Glide.get(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.bigcoffee_live_item, null);
        return new ViewHohler(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, int position, BroadcastListBean.DataBean bean) {
        ViewHohler hohler = (ViewHohler) viewHolder;

        final BroadcastListBean.DataBean dataBean = bean;

        options.centerCrop().transform(new GlideRoundTransform(context, 4));
        // The size suffix is appended to the URL as is, so a cover URL ending in "a.jpg" is
        // requested as "a.jpg-690X358".
        mGlide.with(context)
                .load(dataBean.getCover_url() + "-690X358")
                .apply(options)
                .into(hohler.imFenmian);

        // Anything thrown while setting up the avatar or its click listener is swallowed, so the
        // nickname, badge and title below are still bound.
        try {
            // An empty avatar skips the load and shows the default picture instead.
            if (!TextUtils.isEmpty(dataBean.getAvatar())) {

                ImageUtil.loadAsBitmap(dataBean.getAvatar(), hohler.circleImageView, R.drawable.image_defult);


            } else {
                // Cancels any Glide request still tied to this recycled view before the default
                // picture is set, so a late load cannot replace it.
                Glide.with(context).clear(hohler.circleImageView);
                hohler.circleImageView.setImageResource(R.drawable.image_defult);
            }
            // A new listener is set on every bind so that it captures this row's dataBean and its
            // uid.
            hohler.circleImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GotoActivityUtlis.GotoPersonalHomepageActivity(context, dataBean.getUid() + "", 0);
                }
            });
        } catch (Exception e) {

        }
        hohler.circleImageView.setBorderColor(context.getResources().getColor(R.color.cl_d9d8d5));
        hohler.tvNickname.setText(bean.getNickName());
        // The badge icon and badge text are shown or hidden together; a long_header of "Gold" is
        // shown as " · Gold".
        if(TextUtils.isEmpty(bean.getLong_header())) {
            hohler.im_vip.setVisibility(View.GONE);
            hohler.tv_vip.setVisibility(View.GONE);
        }else{
            hohler.tv_vip.setVisibility(View.VISIBLE);
            hohler.tv_vip.setText(" · "+dataBean.getLong_header());
            hohler.im_vip.setVisibility(View.VISIBLE);

        }
        hohler.tv_title.setText(bean.getTitle());

    }


    /**
     * Its fields are filled by ButterKnife.bind through the generated ViewHohler binding.
     */
    class ViewHohler extends RecyclerView.ViewHolder {
        @BindView(R.id.im_fengmian)
        ImageView imFenmian;
        @BindView(R.id.my_icon)
        CircleImageView circleImageView;
        @BindView(R.id.tv_nickname)
        TextView tvNickname;
        @BindView(R.id.im_vip)
         ImageView im_vip;
        @BindView(R.id.tv_vip)
         TextView tv_vip;
        @BindView(R.id.tv_title)
        TextView tv_title;


        public ViewHohler(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
