/*
 * Shows a RecyclerView list of users, FriendFansBean items, each with a name, an avatar, an
 * optional header label and a follow or unfollow button. The constructor sets shared Glide options
 * and reads the saved LoginResponse once from SPUtil. onBind uses that cached copy to choose which
 * button shows. Button taps post an add or delete request through NetMapUtlis. The callbacks leave
 * the row unchanged, so the buttons follow the bean's is_attention only when the row is bound
 * again.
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
import com.vellevia.module.find.model.FriendFansBean;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.netUtils.NetMapUtlis;
import com.vellevia.netUtils.NetUtilsCallBack;

import java.util.List;

public class FeedInteractionLikeAdapter extends BaseRecyclerAdapter<FriendFansBean.ListBean> {

    RequestOptions options = new RequestOptions();
    /**
     * Read once in the constructor and used by onBind for every row, so a stored LoginResponse
     * must exist when the adapter is built.
     */
    LoginResponse loginResponse;
    private Glide mGlide;

    public FeedInteractionLikeAdapter(Context context, List<FriendFansBean.ListBean> mdatas) {
        super(context, mdatas);
        // The placeholder and error drawables cover avatar loads that are still pending or that
        // fail.
        options.placeholder(R.drawable.image_defults)
                .error(R.drawable.image_error).centerCrop();
        mGlide = Glide.get(context);
        loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_my_attention, null);
        return new ViewHohler(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, int position, final FriendFansBean.ListBean bean) {
        FeedInteractionLikeAdapter.ViewHohler holder = (FeedInteractionLikeAdapter.ViewHohler) viewHolder;
        options.centerCrop();
        holder.tvName.setText(bean.getNickname());
        mGlide.with(context).load(bean.getAvatar()).apply(options).into(holder.circleImageView);

        holder.circleImageView.setBorderColor(context.getResources().getColor(R.color.cl_d9d8d5));
        // The header text and VIP icon show or hide together; both branches set visibility because
        // holders are recycled.
        if (!TextUtils.isEmpty(bean.getLong_header())) {
            holder.tvHead.setText(bean.getLong_header());
            holder.imVip.setVisibility(View.VISIBLE);
            holder.tvHead.setVisibility(View.VISIBLE);
        } else {
            holder.imVip.setVisibility(View.GONE);
            holder.tvHead.setVisibility(View.GONE);
        }
        // The first matching case wins. With no token, follow shows. On the user's own row (uid 42
        // turned into "42" matches userid "42"), neither button shows. Otherwise is_attention 0
        // shows follow and 1 shows unfollow. Any other value sets nothing and keeps the recycled
        // holder's state.
        if (TextUtils.isEmpty(loginResponse.getToken())) {
            holder.tvAdd.setVisibility(View.VISIBLE);
            holder.tvCancel.setVisibility(View.GONE);
        } else if (TextUtils.equals(loginResponse.getUserid(), bean.getUid() + "")) {
            holder.tvAdd.setVisibility(View.GONE);
            holder.tvCancel.setVisibility(View.GONE);
        } else if (bean.getIs_attention() == 0) {
            holder.tvAdd.setVisibility(View.VISIBLE);
            holder.tvCancel.setVisibility(View.GONE);
        } else if (bean.getIs_attention() == 1) {
            holder.tvAdd.setVisibility(View.GONE);
            holder.tvCancel.setVisibility(View.VISIBLE);

        }
        holder.tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the follow request for this row's uid as text; nothing on screen changes
                // after it returns.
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
                // Unfollow uses postFriendDel, which takes no context, unlike postFriendAdd.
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
            ButterKnife.bind(this, itemView);
        }
    }

}
