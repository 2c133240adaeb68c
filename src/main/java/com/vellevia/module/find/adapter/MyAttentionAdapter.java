/*
 * Shows a RecyclerView list of FriendFansBean.ListBean users, each row with avatar, nickname, an
 * optional header label and follow and unfollow buttons. The constructor keeps a type string that
 * decides whether the operations row is shown, and it reads the logged-in user once from SPUtil.
 * onBind hides both buttons on the user's own row and otherwise picks one from is_attention. Taps
 * call NetMapUtlis.postFriendAdd or postFriendDel.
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

import com.vellevia.R;
import com.vellevia.base.BaseRecyclerAdapter;
import com.vellevia.cg.app.lib.util.ImageUtil;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.cg.app.lib.view.widget.CircleImageView;
import com.vellevia.module.find.model.FriendFansBean;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.netUtils.NetMapUtlis;
import com.vellevia.netUtils.NetUtilsCallBack;

import java.util.List;

public class MyAttentionAdapter extends BaseRecyclerAdapter<FriendFansBean.ListBean> {

    private String type;
    /**
     * Read once at construction, so a LoginResponse must already be stored, or onBind fails when
     * it calls getUserid.
     */
    LoginResponse loginResponse;
    public MyAttentionAdapter(Context context, List<FriendFansBean.ListBean> mdatas, String type) {
        super(context, mdatas);
        this.type=type;
        loginResponse= SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_my_attention, null);
        return new ViewHohler(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, int position, FriendFansBean.ListBean bean) {
        ViewHohler holder = (ViewHohler) viewHolder;
        ImageUtil.loadAsBitmap(bean.getAvatar(), holder.circleImageView, R.drawable.image_defult);
        holder.circleImageView.setBorderColor(context.getResources().getColor(R.color.cl_d9d8d5));

        // Only type "1" hides the operations row; "2", "3" and any other value, null included,
        // show it.
        if (TextUtils.equals(type,"1"))
        {
            holder.llCaozuo.setVisibility(View.GONE);
        }else  if (TextUtils.equals(type,"2"))
        {
            holder.llCaozuo.setVisibility(View.VISIBLE);
        }else if (TextUtils.equals(type,"3"))
        {
            holder.llCaozuo.setVisibility(View.VISIBLE);
        }else
            holder.llCaozuo.setVisibility(View.VISIBLE);

        holder.tvName.setText(bean.getNickname());

        // An empty or null long_header hides the VIP block; otherwise the block and its icon are
        // shown with the header text.
        if (TextUtils.isEmpty(bean.getLong_header()))
        {
            holder.llVip.setVisibility(View.GONE);
        }else
        {
            holder.llVip.setVisibility(View.VISIBLE);
            holder.imVip.setVisibility(View.VISIBLE);
            holder.tvHead.setText(bean.getLong_header());
        }

        // A uid of 42 against a stored userid "42" marks the user's own row and hides both
        // buttons; otherwise is_attention 0 shows follow and any other value shows unfollow.
        if(TextUtils.equals(loginResponse.getUserid(),""+bean.getUid()))
        {
            holder.tv_cancel.setVisibility(View.GONE);
            holder.tv_add.setVisibility(View.GONE);
        }else if(TextUtils.equals(""+bean.getIs_attention(),"0"))
        {
            holder.tv_cancel.setVisibility(View.GONE);
            holder.tv_add.setVisibility(View.VISIBLE);
        }else
        {
            holder.tv_cancel.setVisibility(View.VISIBLE);
            holder.tv_add.setVisibility(View.GONE);
        }

        holder.tv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Both callbacks are empty, so this adapter leaves the row's buttons as they are
                // after the request finishes.
                NetMapUtlis.postFriendAdd(context, "" + bean.getUid(), new NetUtilsCallBack() {
                    @Override
                    public void Success() {
                    }

                    @Override
                    public void Failure() {
                    }
                });

            }
        });

        holder.tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the follow call, the unfollow call takes no Context.
                NetMapUtlis.postFriendDel(""+bean.getUid(), new NetUtilsCallBack() {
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
        @BindView(R.id.ll_vip)
        LinearLayout llVip;
        @BindView(R.id.tv_head)
        TextView tvHead;
        @BindView(R.id.im_vip)
        ImageView imVip;
        @BindView(R.id.ll_caozuo)
        LinearLayout llCaozuo;
        @BindView(R.id.tv_add)
        TextView tv_add;
        @BindView(R.id.tv_cancel)
        TextView tv_cancel;



        public ViewHohler(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the annotated fields above from itemView.
            ButterKnife.bind(this, itemView);
        }
    }

}
