/*
 * Lists sub-titles as chips, highlights the one whose check flag equals 1, and forwards taps as
 * positions. The adapter never changes a flag itself, so for the highlight to move, the
 * CheckListener has to update the flags and refresh the adapter.
 */
package com.vellevia.mazi.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.base.BaseRecyclerAdapter;
import com.vellevia.mazi.model.GeneratorListBean;

import java.util.List;

/**
 * The sub-types of a material generator as chips; the picked one (check == 1) is highlighted and
 * a tap reports its position to the CheckListener.
 */
public class GeneratoretailsMoreAdapter extends BaseRecyclerAdapter<GeneratorListBean.InfoBean.ContentBean.SubTitlesBean> {

    /**
     * Optional; while it is null, taps are ignored.
     */
    private CheckListener checkListener;

    public GeneratoretailsMoreAdapter(Context context, List<GeneratorListBean.InfoBean.ContentBean.SubTitlesBean> mdatas) {
        super(context, mdatas);
    }

    public void setCheckListener(CheckListener checkListener) {
        this.checkListener = checkListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHohler(mInflater.inflate(R.layout.item_mazi_tag, parent, false));
    }

    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, final int position, GeneratorListBean.InfoBean.ContentBean.SubTitlesBean bean) {
        ViewHohler hohler = (ViewHohler) viewHolder;
        hohler.tvName.setText(bean.getSub_title());
        // Only the value 1 counts as picked; 0 or any other number shows the chip plain.
        boolean checked = bean.getCheck() == 1;
        hohler.tvName.setSelected(checked);
        // Selected state and colour are set on every bind in either branch, so a reused chip never
        // keeps another item's highlight.
        hohler.tvName.setTextColor(Color.parseColor(checked ? "#ff8833" : "#333333"));
        // The listener captures the position at bind time, and a new one replaces the old on every
        // bind.
        hohler.tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkListener != null) {
                    checkListener.onCheckedChanged(position);
                }
            }
        });
    }

    /**
     * Receives the adapter position of the tapped chip.
     */
    public interface CheckListener {
        void onCheckedChanged(int position);
    }

    class ViewHohler extends RecyclerView.ViewHolder {
        TextView tvName;

        ViewHohler(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
        }
    }
}
