/*
 * Shows each ranking as a card with two texts: onBind reads the bean's menu_parent and puts its
 * menu_one into tvName and its menu_two into tvSubtitle. onCreate inflates item_tao_book_rank into
 * a ViewHohler that holds both views.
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
import com.vellevia.module.bigdata.model.TaoShuHomePageBean;

import java.util.List;

/**
 * The book-hunting home's ranking cards: the ranking's first and second menu names.
 */
public class TaoBookRankAdapter extends BaseRecyclerAdapter<TaoShuHomePageBean.ResultBean.RanksBean> {

    public TaoBookRankAdapter(Context context, List<TaoShuHomePageBean.ResultBean.RanksBean> mdatas) {
        super(context, mdatas);
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_tao_book_rank, null);
        return new ViewHohler(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, int position, TaoShuHomePageBean.ResultBean.RanksBean bean) {
        ViewHohler hohler = (ViewHohler) viewHolder;
        // When menu_parent is null both texts are set to null, which a TextView shows as empty, so
        // a recycled card drops the previous ranking's names.
        if (bean.getMenu_parent() != null) {
            hohler.tvName.setText(bean.getMenu_parent().getMenu_one());
            hohler.tvSubtitle.setText(bean.getMenu_parent().getMenu_two());
        } else {
            hohler.tvName.setText(null);
            hohler.tvSubtitle.setText(null);
        }
    }

    class ViewHohler extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView tvName;
        /**
         * Subtitle view for menu_two, bound and looked up exactly like tvName.
         */
        @BindView(R.id.tv_subtitle)
        TextView tvSubtitle;

        public ViewHohler(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            // Second lookup after ButterKnife.bind; it leaves tvSubtitle on the tv_subtitle view.
            tvSubtitle = (TextView) itemView.findViewById(R.id.tv_subtitle);
        }
    }
}
