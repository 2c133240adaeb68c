/*
 * Shows each Left1Bean in an item_taoshu_rank_child row with a rank number and a book name,
 * binding exactly as TaoshuSevenChilenAdapter does: position + 1 goes to tvNumber and
 * getBook_name() to tvName.
 */
package com.vellevia.module.bigdata.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vellevia.R;
import com.vellevia.base.BaseRecyclerAdapter;
import com.vellevia.module.bigdata.model.TaoShuHomePageNewBean;

import java.util.List;

/**
 * The books of one ranking card on the data dashboard, numbered from 1.
 */
public class TaoshuThChilenAdapter extends BaseRecyclerAdapter<TaoShuHomePageNewBean.ResultBean.Left1Bean> {

    public TaoshuThChilenAdapter(Context context, List<TaoShuHomePageNewBean.ResultBean.Left1Bean> mdatas) {
        super(context, mdatas);
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_taoshu_rank_child, null);
        return new ViewHohler(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, int position, TaoShuHomePageNewBean.ResultBean.Left1Bean bean) {
        ViewHohler hohler = (ViewHohler) viewHolder;
        // Derived from the 0-based position, so rows read 1, 2, 3 in list order; reordering the
        // list renumbers them on the next bind.
        hohler.tvNumber.setText(String.valueOf(position + 1));
        // A null book name shows an empty name next to the number.
        hohler.tvName.setText(bean.getBook_name());
    }

    class ViewHohler extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_number)
        TextView tvNumber;
        @BindView(R.id.tv_name)
        TextView tvName;

        public ViewHohler(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            tvNumber = (TextView) itemView.findViewById(R.id.tv_number);
            // Repeats the lookups ButterKnife.bind made, so tvNumber and tvName point at tv_number
            // and tv_name.
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
        }
    }
}
