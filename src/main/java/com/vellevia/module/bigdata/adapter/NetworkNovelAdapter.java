/*
 * Renders a list of entries in which each row's content text is the entry's title. Only the top
 * row also shows the heading view. Rows are inflated from the network-novel item layout, and their
 * two text views are bound through ButterKnife when each holder is built.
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

public class NetworkNovelAdapter extends BaseRecyclerAdapter<TaoShuHomePageNewBean.ResultBean.DataInfoBean> {
    public NetworkNovelAdapter(Context context, List<TaoShuHomePageNewBean.ResultBean.DataInfoBean> mdatas) {
        super( context, mdatas);
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {

        // With a null parent, the layout_ attributes on the item root are not applied.
        View view = mInflater.inflate(R.layout.item_network_novel, null);
        return new ViewHohler(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, int position, TaoShuHomePageNewBean.ResultBean.DataInfoBean bean) {
        ViewHohler hohler = (ViewHohler) viewHolder;
        hohler.tvContent.setText(bean.getTitle());
        // Only the first item shows the section title
        if (position==0)
        {
            hohler.tvTitle.setVisibility(View.VISIBLE);
        }
        else {
            // This is set explicitly because a holder recycled from position 0 would otherwise
            // keep its heading visible. GONE also removes the space the heading takes up.
            hohler.tvTitle.setVisibility(View.GONE);
        }

    }


    class ViewHohler extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_content)
        TextView tvContent;
        public ViewHohler(View itemView) {
            super(itemView);
            // Assigns the title and content views from itemView into this holder's fields.
            ButterKnife.bind(this, itemView);
        }
    }
}
