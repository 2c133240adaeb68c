/*
 * Shows a list of users in a RecyclerView and lets the viewer follow or unfollow each one from its
 * row. BaseRecyclerAdapter calls onCreate to inflate a row and wrap it in a ViewHohler, whose
 * constructor binds its views, and calls onBind with the row's UsersBean. onBind fills in the
 * name, the avatar and an optional header with a VIP icon, and uses is_attention to pick the add
 * or cancel button. Tapping a button posts the change to the server. On success the bean's
 * is_attention flips and the whole list is redrawn, so the other button shows.
 */
package com.vellevia.module.bigdata.adapter;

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
import com.vellevia.module.bigdata.model.BookListZansBean;
import com.vellevia.netUtils.NetMapUtlis;
import com.vellevia.netUtils.NetUtilsCallBack;

import java.util.List;

public class BookListDZanDialogAdapetr extends BaseRecyclerAdapter<BookListZansBean.UsersBean> {
    private Glide mGlide;
    /**
     * One options object serves every row, and the constructor sets its placeholder, error image
     * and center crop.
     */
    RequestOptions options = new RequestOptions();

    public BookListDZanDialogAdapetr(Context context, List<BookListZansBean.UsersBean> mdatas) {
        super(context, mdatas);
        options.placeholder(R.drawable.image_defults)
                .error(R.drawable.image_error)
                .centerCrop();
        mGlide = Glide.get(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_my_attention, parent, false);
        return new ViewHohler(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, int position, BookListZansBean.UsersBean bean) {
        ViewHohler holder = (ViewHohler) viewHolder;
        options.centerCrop();
        holder.tvName.setText(bean.getNickname());
        mGlide.with(context).load(bean.getAvatar()).apply(options).into(holder.circleImageView);
        holder.circleImageView.setBorderColor(context.getResources().getColor(R.color.cl_d9d8d5));
        if (!TextUtils.isEmpty(bean.getLong_header())) {
            holder.tvHead.setText(bean.getLong_header());
            holder.imVip.setVisibility(View.VISIBLE);
            holder.tvHead.setVisibility(View.VISIBLE);
        } else {
            holder.imVip.setVisibility(View.GONE);
            holder.tvHead.setVisibility(View.GONE);
        }
        // Only 0 and 1 are handled, and any other value leaves both buttons as the recycled row
        // last showed them.
        if (bean.getIs_attention() == 0) {
            holder.tvAdd.setVisibility(View.VISIBLE);
            holder.tvCancel.setVisibility(View.GONE);
        } else if (bean.getIs_attention() == 1) {
            holder.tvAdd.setVisibility(View.GONE);
            holder.tvCancel.setVisibility(View.VISIBLE);
        }
        // Each bind sets a new listener, which replaces the one left from the row's previous bean.
        holder.tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NetMapUtlis.postFriendAdd(context, "" + bean.getUid(), new NetUtilsCallBack() {
                    @Override
                    public void Success() {
                        // The bean is updated before notifyDataSetChanged, so the rebind shows the
                        // cancel button. Nothing changes on failure.
                        bean.setIs_attention(1);
                        notifyDataSetChanged();
                    }

                    @Override
                    public void Failure() {
                    }
                });
            }
        });
        holder.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NetMapUtlis.postFriendDel("" + bean.getUid(), new NetUtilsCallBack() {
                    @Override
                    public void Success() {
                        // Setting 0 makes the next bind show the add button again.
                        bean.setIs_attention(0);
                        notifyDataSetChanged();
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
            // Binding in the constructor means every holder has its views set before onBind runs.
            ButterKnife.bind(this, itemView);
        }
    }
}
