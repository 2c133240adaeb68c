/*
 * Lists book volumes by title in a SwipeMenuRecyclerView and lets the user reorder them by
 * dragging. Each row's move handle, on touch-down, asks the recycler view passed to the
 * constructor to start dragging that row; onBind only sets the title.
 */
package com.vellevia.mazi.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vellevia.R;
import com.vellevia.base.BaseRecyclerAdapter;
import com.vellevia.mazi.table.BookVolumesBean;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.List;

public class VolumeSortingAdapter extends BaseRecyclerAdapter<BookVolumesBean> {

    /**
     * The holders call startDrag on this view, so it is expected to be the list that shows this
     * adapter.
     */
    SwipeMenuRecyclerView menuRecyclerView;

    public VolumeSortingAdapter(Context mContext, List<BookVolumesBean> mdatas, SwipeMenuRecyclerView menuRecyclerView) {
        super(mContext, mdatas);
        this.menuRecyclerView = menuRecyclerView;
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_volume, null);
        return new VolumeSortingAdapter.ViewHohler(view);
    }


    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, int realPosition, BookVolumesBean bean) {
        ViewHohler viewHohler = (ViewHohler) viewHolder;
        viewHohler.tvVolume.setText(bean.getTitle());

    }

    /**
     * An inner, non-static class, so onTouch can reach the adapter's menuRecyclerView.
     */
    class ViewHohler extends RecyclerView.ViewHolder implements View.OnTouchListener {
        @BindView(R.id.tv_volume)
        TextView tvVolume;
        @BindView(R.id.im_move)
        ImageView im_move;

        public ViewHohler(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            im_move.setOnTouchListener(this::onTouch);
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            final int action = event.getAction();
            switch (action) {
                case MotionEvent.ACTION_DOWN: {
                    menuRecyclerView.startDrag(this);
                    break;
                }
            }
            // Returning false leaves the touch unconsumed, so only ACTION_DOWN starts a drag and
            // every other action passes on unchanged.
            return false;
        }
    }

}
