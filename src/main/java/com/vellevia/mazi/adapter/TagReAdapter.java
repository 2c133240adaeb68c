/*
 * Lists shortcut names as tag rows that can be deleted and reordered. onBind shows each bean's key
 * and routes the delete icon's click to the DeleteClickListener. move reorders the adapter's data
 * list in place and then reports the move to RecyclerView.
 */
package com.vellevia.mazi.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vellevia.R;
import com.vellevia.base.BaseRecyclerAdapter;
import com.vellevia.mazi.table.ShortcutNameBean;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.Collections;
import java.util.List;

public class TagReAdapter extends BaseRecyclerAdapter<ShortcutNameBean> {
    private DeleteClickListener deleteClickListener;
    public TagReAdapter(Context context, List<ShortcutNameBean> mdatas) {
        super(context, mdatas);
    }
    SwipeMenuRecyclerView recyclerView;
    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.tag_item, null);
        return new ViewHohler(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, int position, final ShortcutNameBean bean) {
        final ViewHohler hohler = (ViewHohler) viewHolder;
        hohler.tvName.setText(bean.getKey());
        // indexOf finds the bean by equals at click time, so after reorders it reflects the list
        // as it is then. With equal beans it returns the first match, and it returns -1 if the
        // bean is no longer in the list.
        hohler.imDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the bean's current position in the data list together with the bean.
                deleteClickListener.ClickListener(getDatas().indexOf(bean), bean);

            }
        });
    }

    public void move(int origin, int target) { // 逐个交换相邻项，把 origin 处的项移到 target
        // Moving forward shifts the item up one slot per swap. For example, move(0,2) on [A,B,C,D]
        // gives [B,A,C,D] and then [B,C,A,D], so B and C each move back by one.
        if (origin < target) {
            for (int i = origin; i < target; i++) {
                Collections.swap(getDatas(), i, i + 1);
            }
        }
        // Moving backward works the same way in reverse. Both indexes must lie within the list or
        // Collections.swap throws, and when they are equal neither loop runs.
        if (origin > target) {
            for (int i = origin; i > target; i--) {
                Collections.swap(getDatas(), i, i - 1);
            }
        }
        // A single move notification matches the one-slot shift that the adjacent swaps produce,
        // from origin to target.
        notifyItemMoved(origin, target);
    }


    /**
     * The listener is read when the delete icon is clicked, so it must be set before then.
     */
    public void setDeleteClickListener(DeleteClickListener deleteClickListener) {
        this.deleteClickListener = deleteClickListener;
    }
    /**
     * 监听器
     */
    public interface DeleteClickListener {
        void ClickListener(int position, ShortcutNameBean bean);
    }
    class ViewHohler extends RecyclerView.ViewHolder {
        TextView tvName;
        @BindView(R.id.img_del)
        ImageView imDel;
        @BindView(R.id.container)
        RelativeLayout container;

        public ViewHohler(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // tv_tag is looked up directly after ButterKnife.bind, so the layout must contain it
            // or tvName stays null and onBind's setText fails.
            tvName = (TextView) itemView.findViewById(R.id.tv_tag);
        }

    }
}
