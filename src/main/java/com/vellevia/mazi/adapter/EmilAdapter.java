/*
 * Lists plain strings, each shown as a name with a delete icon. onBind writes the string into the
 * text view and hooks the icon to the DelClickListener set through setDelClickListener. The row's
 * string is passed back so the caller can act on it.
 */
package com.vellevia.mazi.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vellevia.R;
import com.vellevia.base.BaseRecyclerAdapter;

import java.util.List;

public class EmilAdapter extends BaseRecyclerAdapter<String> {

    private DelClickListener delClickListener;
    public EmilAdapter(Context context, List<String> mdatas) {
        super(context, mdatas);
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_emil, null);
        return new ViewHohler(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, int position, String bean) {
        ViewHohler hohler = (ViewHohler) viewHolder;
        hohler.tvName.setText(bean);
        // The handler captures the string from this bind; with no listener set, taps are ignored.
        hohler.imDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The string itself is passed rather than the position, so two equal entries give
                // the same argument.
                if (delClickListener != null)
                    delClickListener.Delete(bean);
            }
        });

    }
    /**
     * Replaces any earlier listener; rows bound before this call read the field at tap time, so
     * they use the new one.
     */
    public void setDelClickListener(DelClickListener delClickListener) {
        this.delClickListener = delClickListener;
    }
    /**
     * Receives the string of the row whose delete icon was tapped.
     */
    public interface DelClickListener {
        void Delete(String passage);
    }
    class ViewHohler extends RecyclerView.ViewHolder {

        @BindView(R.id.im_del)
        ImageView imDel;
        @BindView(R.id.tv_name)
        TextView tvName;

        public ViewHohler(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
