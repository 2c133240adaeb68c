/*
 * Shows deleted recycle-bin entries as swipeable rows and reports row taps to two listeners set
 * from outside. The base adapter calls onCreate to inflate a row and wrap it in a holder, then
 * calls onBind with a position and its bean to fill the texts and attach click handlers. Restore
 * and delete taps go to the swipe listener with a status code and the row's swipe layout. Taps on
 * the row body go to the item listener.
 */
package com.vellevia.mazi.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vellevia.R;
import com.vellevia.base.BaseRecyclerAdapter;
import com.vellevia.mazi.model.RecycleBinBean;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.List;

public class RecycleBinAdapter extends BaseRecyclerAdapter<RecycleBinBean> {

    /**
     * Both listeners start null and are set only through their setters. The click handlers call
     * them without a null check, so they must be set before any row can be tapped.
     */
    private SwipeListener swipeListener;
    private OnItemListener onItemListener;

    public RecycleBinAdapter(Context context, List<RecycleBinBean> mdatas) {
        super(context, mdatas);
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        // Inflated without a parent view, so the row is built without the layout parameters a
        // parent would supply.
        View view = mInflater.inflate(R.layout.item_recycle_bin, null);
        return new ViewHohler(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, final int position, final RecycleBinBean bean) {
        final ViewHohler hohler = (ViewHohler) viewHolder;

        // Type 1 puts the chapter count and the word count on the number line. Any other type
        // shows only the word count and puts the volume name before the days left.
        if (bean.getType() == 1) { // 显示词和章数
            hohler.tv_title.setText(bean.getName());
            hohler.tv_time.setText("剩余" + bean.getTime() + "天");
            // A chapter count equal to the string "0" blanks the number line. For chapter "3" and
            // number 1200, the line reads "3章|1200字".
            if (bean.getNumberChapter().equals("0")) {
                hohler.tv_number.setText("");
            } else {
                hohler.tv_number.setText(bean.getNumberChapter() + "章|" + bean.getNumber() + "字");
            }
        } else {  // 显示词
            hohler.tv_title.setText(bean.getName());
            hohler.tv_number.setText(bean.getNumber() + "字");
            hohler.tv_time.setText(bean.getVolumeName() + "|剩余" + bean.getTime() + "天");
        }

        // Status 0 is sent for the back button and 1 for delete, together with the position and
        // bean captured when this row was bound and the row's swipe layout.
        hohler.tv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                swipeListener.SwipeStatus(0, position, bean, hohler.swipeLayout);
            }
        });

        hohler.tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                swipeListener.SwipeStatus(1, position, bean, hohler.swipeLayout);
            }
        });

        hohler.llLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured at bind time, not a position read when the tap
                // happens.
                onItemListener.onItem(position, bean);
            }
        });

    }


    public void setSwipeListener(SwipeListener swipeListener) {
        this.swipeListener = swipeListener;
    }

    public void setOnItemListener(OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }

    /**
     * Its fields are filled by ButterKnife.bind in the constructor, through the generated binding
     * for this holder.
     */
    class ViewHohler extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_number)
        TextView tv_number;
        @BindView(R.id.swipe_layout)
        SwipeMenuLayout swipeLayout;
        @BindView(R.id.tv_back)
        TextView tv_back;
        @BindView(R.id.tv_delete)
        TextView tv_delete;
        @BindView(R.id.ll_layout)
        LinearLayout llLayout;

        public ViewHohler(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the status code, 0 or 1, chosen by the button handlers in onBind.
     */
    public interface SwipeListener {
        void SwipeStatus(int status, int position, RecycleBinBean bean, SwipeMenuLayout menuLayout);
    }

    public interface OnItemListener {
        void onItem(int position, RecycleBinBean bean);
    }
}
