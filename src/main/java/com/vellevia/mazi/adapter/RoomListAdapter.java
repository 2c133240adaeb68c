/*
 * Fills room-list rows from room beans: id and name, a room-kind icon, a background and label
 * chosen from the room type, a lock icon, a device icon and an optional scheduled start time. The
 * base adapter inflates each row through onCreate and fills it through onBind. setEmptyView adds a
 * fixed message on top of the base behaviour. The single formatter field is shared by every bind
 * call.
 */
package com.vellevia.mazi.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vellevia.R;
import com.vellevia.base.BaseRecyclerAdapter;
import com.vellevia.mazi.model.RoomListBean;

import java.text.SimpleDateFormat;
import java.util.List;

public class RoomListAdapter extends BaseRecyclerAdapter<RoomListBean.RoomsBean> {

    /**
     * Formats hours and minutes in the device's default time zone, since no zone is set.
     */
    private SimpleDateFormat format = new SimpleDateFormat("HH:mm");

    public RoomListAdapter(Context context, List<RoomListBean.RoomsBean> mdatas) {
        super(context, mdatas);
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_room_list, null);
        return new ViewHohler(view);
    }

    @Override
    public void setEmptyView(ImageView iv_empty, TextView tv_empty) {
        super.setEmptyView(iv_empty, tv_empty);
        // Runs after the base setup, so this message is the one left showing.
        tv_empty.setText("暂无房间列表");
    }

    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, int position, RoomListBean.RoomsBean bean) {
        ViewHohler hohler = (ViewHohler) viewHolder;
        hohler.tvId.setText("id:" + bean.getRoom_num());
        hohler.tvName.setText(bean.getRoom_name());

        // Types 801 and 101 take a word target, so the parameter is shown with "字". Any other type
        // takes a time limit, shown with "分钟" and the clock icon. Only 801 gets the
        // shape_list_room background and the "公共" label.
        if (bean.getRoom_type() == 801) { // 公共
            hohler.imType.setImageResource(R.drawable.room_zi);
            hohler.rlBg.setBackgroundResource(R.drawable.shape_list_room);
            hohler.tv_type.setText(bean.getParameter() + "字");
            hohler.tv_room_type.setText("公共");
        } else if (bean.getRoom_type() == 101) {
            hohler.imType.setImageResource(R.drawable.room_zi);
            hohler.rlBg.setBackgroundResource(R.drawable.shape_add_room);
            hohler.tv_type.setText(bean.getParameter() + "字");
            hohler.tv_room_type.setText("比赛");
        } else {
            hohler.imType.setImageResource(R.drawable.room_time);
            hohler.rlBg.setBackgroundResource(R.drawable.shape_add_room);
            hohler.tv_type.setText(bean.getParameter() + "分钟");
            hohler.tv_room_type.setText("比赛");
        }

        // Only a value of exactly 1 shows the lock icon. Every other value hides it with GONE.
        if (bean.getIs_exist_secret() == 1) {
            hohler.imPwd.setVisibility(View.VISIBLE);
        } else {
            hohler.imPwd.setVisibility(View.GONE);
        }

        // 设备类型
        if (bean.getDevice_type() == 2) { // 手机房间
            hohler.room_type.setImageResource(R.drawable.room_phone);
        } else {
            hohler.room_type.setImageResource(R.drawable.room_pc);
        }

        // 定时开启时间
        if (!TextUtils.isEmpty(bean.getTicker_time()) && !TextUtils.equals("0", bean.getTicker_time())) {
            hohler.tvTime.setVisibility(View.VISIBLE);
            hohler.tvTime.setText("定时开启" + format.format(Long.valueOf(bean.getTicker_time()) * 1000));
        } else {
            hohler.tvTime.setVisibility(View.GONE);
        }

    }


    class ViewHohler extends RecyclerView.ViewHolder {
        @BindView(R.id.im_type)
        ImageView imType;
        @BindView(R.id.im_pwd)
        ImageView imPwd;
        @BindView(R.id.tv_id)
        TextView tvId;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_type)
        TextView tv_type;
        @BindView(R.id.rl_bg)
        RelativeLayout rlBg;
        @BindView(R.id.room_type)
        ImageView room_type;
        @BindView(R.id.tv_room_type)
        TextView tv_room_type;
        @BindView(R.id.tv_time)
        TextView tvTime;

        public ViewHohler(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
