/*
 * Renders PopBean items in item_pop_list rows: the bean's type chooses between a dark label, a
 * grey label or a hidden row body. The bean supplies the label text and an image resource id.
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
import com.vellevia.mazi.model.PopBean;

import java.util.List;

public class PopAdapter extends BaseRecyclerAdapter<PopBean> {

    public PopAdapter(Context context, List<PopBean> mdatas) {
        super(context, mdatas);
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_pop_list, null);
        return new ViewHohler(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, final int position, final PopBean bean) {
        final ViewHohler hohler = (ViewHohler) viewHolder;

        // Type 0 shows the entry with #FF1B1B1B text; getSrc() is passed as a drawable resource
        // id, so it must hold one.
        if (bean.getType()==0) {
            hohler.llMazi.setVisibility(View.VISIBLE);
            hohler.tv.setText(bean.getName());
            hohler.tv.setTextColor(Color.parseColor("#FF1B1B1B"));
            hohler.im.setImageResource(bean.getSrc());
        }else if (bean.getType()==2){
            hohler.llMazi.setVisibility(View.VISIBLE);
            hohler.tv.setText(bean.getName());
            hohler.tv.setTextColor(Color.parseColor("#FFAAAAB3"));
            hohler.im.setImageResource(bean.getSrc());
        }else {
            hohler.llMazi.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Three row views that ButterKnife fills through PopAdapter$ViewHohler_ViewBinding.
     */
    class ViewHohler extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_mazi)
        LinearLayout llMazi;
        @BindView(R.id.im)
        ImageView im;
        @BindView(R.id.tv)
        TextView tv;

        public ViewHohler(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
