/*
 * Shows hot keywords as rows of a title and a MyProgressBar, one row per KeywordsBean item. Each
 * bind passes the item's heat, together with its row position, to the progress bar and sets the
 * keyword as the title.
 */
package com.vellevia.module.find.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vellevia.R;
import com.vellevia.base.BaseRecyclerAdapter;
import com.vellevia.module.find.model.KeywordsBean;
import com.widget.MyProgressBar;

import java.util.List;

public class FindAdapter extends BaseRecyclerAdapter<KeywordsBean.DataBean> {

    public FindAdapter(Context context, List<KeywordsBean.DataBean> mdatas) {
        super(context, mdatas);
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        // Every row uses the same item_find layout, whatever the viewType.
        View view = mInflater.inflate(R.layout.item_find, null);
        return new ViewHohler(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, int position, KeywordsBean.DataBean bean) {
        ViewHohler hohler = (ViewHohler) viewHolder;
        hohler.myProgressBar.setContent(bean.getHeat(), position);
        hohler.tvTitle.setText(bean.getKeywords());
    }

    /**
     * Its two fields are filled by ButterKnife.bind through the generated binding.
     */
    class ViewHohler extends RecyclerView.ViewHolder {
        @BindView(R.id.pro)
        MyProgressBar myProgressBar;
        @BindView(R.id.tv_title)
        TextView tvTitle;


        public ViewHohler(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
