/*
 * Shows NotesBean notes as list rows with their titles, tinting each row by the note's type color
 * taken from ColorUtils. Butter Knife fills the holders, which are created and bound through the
 * base adapter's onCreate/onBind hooks.
 */
package com.vellevia.mazi.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vellevia.R;
import com.vellevia.base.BaseRecyclerAdapter;
import com.vellevia.mazi.Utlis.ColorUtils;
import com.vellevia.mazi.table.NotesBean;

import java.util.List;

public class InspirationEssayListAdapter extends BaseRecyclerAdapter<NotesBean> {

    public InspirationEssayListAdapter(Context context, List<NotesBean> mdatas) {
        super(context, mdatas);

    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_inspiration_essay_list, null);
        return new ViewHohler(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, final int position, NotesBean bean) {
        final ViewHohler hohler = (ViewHohler) viewHolder;
        hohler.tvTitle.setText(bean.getTitle());
        // Color.parseColor throws IllegalArgumentException if ColorUtils returns a string it
        // cannot parse.
        hohler.ll_layout.setBackgroundColor(Color.parseColor(ColorUtils.getColor(bean.getType_color())));
        // Alpha 50 out of 255 leaves the row background at about 20% opacity, while vi below keeps
        // the same color fully opaque.
        hohler.ll_layout.getBackground().setAlpha(50);
        hohler.vi.setBackgroundColor(Color.parseColor(ColorUtils.getColor(bean.getType_color())));
    }

    class ViewHohler extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.ll_layout)
        LinearLayout ll_layout;
        @BindView(R.id.vi)
        View vi;

        public ViewHohler(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
