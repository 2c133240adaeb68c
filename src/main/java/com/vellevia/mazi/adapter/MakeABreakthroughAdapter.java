/*
 * Binds each rank entry to a row that shows its place, avatar, nickname and value. The place comes
 * from the row position, not from the bean, so the list has to arrive already in rank order.
 */
package com.vellevia.mazi.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.base.BaseRecyclerAdapter;
import com.vellevia.mazi.model.IntegralRankListBean;
import com.vellevia.util.ImageUtil;

import java.util.List;

/**
 * The top of the trial ranking: place, avatar, name and score of each writer.
 */
public class MakeABreakthroughAdapter extends BaseRecyclerAdapter<IntegralRankListBean.RanksBean> {

    public MakeABreakthroughAdapter(Context context, List<IntegralRankListBean.RanksBean> mdatas) {
        super(context, mdatas);
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHohler(mInflater.inflate(R.layout.item_mazi_rank, parent, false));
    }

    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, int position, IntegralRankListBean.RanksBean bean) {
        ViewHohler hohler = (ViewHohler) viewHolder;
        // Positions start at 0, so the first row shows 1 and the tenth shows 10.
        hohler.tvNumber.setText(String.valueOf(position + 1));
        hohler.tvName.setText(bean.getNickname());
        hohler.tvValue.setText(bean.getValue());
        // R.drawable.image_defult is handed to ImageUtil together with the avatar URL as the
        // fallback image.
        ImageUtil.loadAsBitmap(bean.getAvatar(), hohler.imIcon, R.drawable.image_defult);
    }

    /**
     * Holds the four views of a row, each looked up once when the holder is created.
     */
    class ViewHohler extends RecyclerView.ViewHolder {
        TextView tvNumber;
        ImageView imIcon;
        TextView tvName;
        TextView tvValue;

        ViewHohler(View itemView) {
            super(itemView);
            tvNumber = (TextView) itemView.findViewById(R.id.tv_number);
            imIcon = (ImageView) itemView.findViewById(R.id.im_icon);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvValue = (TextView) itemView.findViewById(R.id.tv_value);
        }
    }
}
