/*
 * Fills RecyclerView rows for a list of article entries with a nickname, avatar, optional header
 * badge and a follow or unfollow button. The constructor prepares shared Glide options and reads
 * the logged-in user from stored preferences, and onCreate and onBind override the base adapter's
 * row hooks. onBind chooses which button shows from the stored user ID and the entry's focus flag,
 * and a click posts a friend add or delete request with the entry's uid.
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
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.cg.app.lib.view.widget.CircleImageView;
import com.vellevia.module.home.model.ArticleZanBean;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.netUtils.NetMapUtlis;
import com.vellevia.netUtils.NetUtilsCallBack;

import java.util.List;

public class InteractionLikeAdapter extends BaseRecyclerAdapter<ArticleZanBean.ArticleZansBean> {
    /**
     * One options object is shared by every row's avatar load, so anything added to it applies to
     * all later loads.
     */
    RequestOptions options = new RequestOptions();
    LoginResponse loginResponse;

    public InteractionLikeAdapter(Context context, List<ArticleZanBean.ArticleZansBean> mdatas) {
        super(context, mdatas);
        options.placeholder(R.drawable.image_defults).error(R.drawable.image_error).centerCrop();
        mGlide = Glide.get(context);
        // Read once at construction, so every row compares against this user's ID and a later
        // login change is not seen until a new adapter is made.
        loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
    }

    private Glide mGlide;


    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the row root gets no layout params from the
        // RecyclerView.
        View view = mInflater.inflate(R.layout.item_my_attention, null);
        return new ViewHohler(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, final int position, final ArticleZanBean.ArticleZansBean bean) {
        ViewHohler holder = (ViewHohler) viewHolder;
        // Calling centerCrop again on the shared options repeats what the constructor already set;
        // the same object is then applied to this avatar load.
        options.centerCrop();
        holder.tvName.setText(bean.getNickname());
        mGlide.with(context).load(bean.getAvatar())
                .apply(options).into(holder.circleImageView);
        // Set on each bind, so every avatar gets the same border whatever the view held before.
        holder.circleImageView.setBorderColor(context.getResources().getColor(R.color.cl_d9d8d5));

        // A non-empty long header shows both the header text and the VIP icon; null or empty hides
        // both, so a reused row never keeps an earlier entry's header.
        if (!TextUtils.isEmpty(bean.getLong_header())) {
            holder.tvHead.setText(bean.getLong_header());
            holder.imVip.setVisibility(View.VISIBLE);
            holder.tvHead.setVisibility(View.VISIBLE);
        } else {
            holder.imVip.setVisibility(View.GONE);
            holder.tvHead.setVisibility(View.GONE);
        }

        // uid becomes a string by concatenation, e.g. 1024 gives "1024", then is compared to the
        // stored user ID; TextUtils.equals also counts two nulls as equal. A match means the row
        // is the viewer's own, so neither button shows.
        if (TextUtils.equals(loginResponse.getUserid(), bean.getUid() + "")) {
            holder.tvAdd.setVisibility(View.GONE);
            holder.tvCancel.setVisibility(View.GONE);
        } else if (bean.getFocus() == 0) {
            holder.tvAdd.setVisibility(View.VISIBLE);
            holder.tvCancel.setVisibility(View.GONE);
        } else if (bean.getFocus() == 1) {
            holder.tvAdd.setVisibility(View.GONE);
            holder.tvCancel.setVisibility(View.VISIBLE);
        }

        // Each bind sets a new listener over the old one, so a click always uses the bean captured
        // for this position.
        holder.tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the uid as a decimal string, the same form used for the own-row check
                // above.
                NetMapUtlis.postFriendAdd(context, bean.getUid() + "", new NetUtilsCallBack() {
                    @Override
                    public void Success() {

                    }

                    @Override
                    public void Failure() {

                    }
                });
            }
        });

        holder.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NetMapUtlis.postFriendDel(bean.getUid() + "", new NetUtilsCallBack() {
                    @Override
                    public void Success() {

                    }

                    @Override
                    public void Failure() {

                    }
                });
            }
        });
    }

    class ViewHohler extends RecyclerView.ViewHolder {
        @BindView(R.id.my_icon)
        CircleImageView circleImageView;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_add)
        TextView tvAdd;
        @BindView(R.id.tv_cancel)
        TextView tvCancel;
        @BindView(R.id.tv_head)
        TextView tvHead;
        @BindView(R.id.im_vip)
        ImageView imVip;

        public ViewHohler(View itemView) {
            super(itemView);
            // Binding here means the view lookups happen once per created row, not on every
            // onBind.
            ButterKnife.bind(this, itemView);
        }
    }
}
