/*
 * Shows time-machine backups in a RecyclerView, one row per backup with its date, time of day, a
 * marker on the first row and a background that reflects its check state. The base adapter calls
 * onCreate to inflate a row and onBind to fill it, and setEmptyView supplies the image and text
 * shown when there is nothing to list.
 */
package com.vellevia.mazi.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vellevia.R;
import com.vellevia.base.BaseRecyclerAdapter;
import com.vellevia.mazi.model.BackupBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class TimeMachineAdapter extends BaseRecyclerAdapter<BackupBean.ChapterBackupBean.BackupsBean> {

    /**
     * Both formatters are shared by every row and split one timestamp into a date part and an
     * hours-and-minutes part.
     */
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("HH:mm");

    public TimeMachineAdapter(Context mContext, List<BackupBean.ChapterBackupBean.BackupsBean> mdatas) {
        super(mContext, mdatas);
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_time_machine, null);
        return new TimeMachineAdapter.ViewHohler(view);
    }

    @Override
    public void setEmptyView(ImageView iv_empty, TextView tv_empty) {
        super.setEmptyView(iv_empty, tv_empty);
        iv_empty.setImageResource(R.drawable.wushuju);
        tv_empty.setText("暂无时光机备份");
    }

    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, int realPosition, BackupBean.ChapterBackupBean.BackupsBean bean) {
        ViewHohler viewHohler = (ViewHohler) viewHolder;
        Date date = new Date();
        // created_at holds seconds while Date wants milliseconds, so 1500000000 becomes
        // 1500000000000; a null value would throw from longValue.
        date.setTime(bean.getCreated_at().longValue() * 1000L);
        viewHohler.tvTime.setText(simpleDateFormat.format(date));
        viewHohler.tvTimes.setText(simpleDateFormat2.format(date));
        // Only position 0 shows the marker; the else branch matters because holders are recycled,
        // and INVISIBLE keeps the marker's space in the layout.
        if (realPosition == 0) {
            viewHohler.tv_new.setVisibility(View.VISIBLE);
        } else {
            viewHohler.tv_new.setVisibility(View.INVISIBLE);
        }
        // Checked rows get a slightly grey background and others white; setting both branches
        // keeps a recycled row from showing its old color.
        if(bean.isCheck()){
            viewHohler.llLayout.setBackgroundColor(Color.parseColor("#fafafa"));
        }else{
            viewHohler.llLayout.setBackgroundColor(Color.parseColor("#ffffff"));
        }
    }

    class ViewHohler extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_layout)
        LinearLayout llLayout;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_times)
        TextView tvTimes;
        @BindView(R.id.tv_new)
        TextView tv_new;

        public ViewHohler(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

}
