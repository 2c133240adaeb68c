/*
 * Lists DagangCotentBean.ArrysBean entries as rows showing a title and a content text. onCreate
 * inflates the row, and onBind copies the bean's two strings into the holder's bound TextViews. No
 * click handling is attached.
 */
package com.vellevia.mazi.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vellevia.R;
import com.vellevia.base.BaseRecyclerAdapter;
import com.vellevia.mazi.model.DagangCotentBean;

import java.util.List;

public class DaGangXFAdapter extends BaseRecyclerAdapter<DagangCotentBean.ArrysBean> {


    public DaGangXFAdapter(Context context, List<DagangCotentBean.ArrysBean> mdatas) {
        super(context, mdatas);
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View view= mInflater.inflate(R.layout.item_dagang,null);
        return new ViewHohler(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, int position, DagangCotentBean.ArrysBean bean) {
        ViewHohler hohler = (ViewHohler) viewHolder;
        // Both texts are set on every bind, so a recycled row shows the current bean's values.
        hohler.tvTitle.setText(bean.getTitle());
        hohler.tvContent.setText(bean.getContent());
    }

    class ViewHohler extends RecyclerView.ViewHolder{

        @BindView(R.id.tv_title)
        TextView   tvTitle;
        @BindView(R.id.tv_content)
        TextView   tvContent;
        public ViewHohler(View itemView) {
            super(itemView);
            // ButterKnife fills both fields once per inflated row.
            ButterKnife.bind(this,itemView);
        }
    }
}
