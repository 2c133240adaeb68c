/*
 * Binds each user category to a row with its title and a delete label. Only the delete label is
 * clickable; it reports the bind-time position and the bean, and removing the item and refreshing
 * the list are left to the listener.
 */
package com.vellevia.mazi.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.base.BaseRecyclerAdapter;
import com.vellevia.module.bigdata.model.WorksCatalogueBean;

import java.util.List;

/**
 * The user's own categories, each with a delete button that reports the row to the
 * DeleteClickListener.
 */
public class WorksCatalogueDeleteAdapter extends BaseRecyclerAdapter<WorksCatalogueBean.WorksCatalogueChilenBean> {

    /**
     * Optional; a tap on delete is ignored while it is null.
     */
    private DeleteClickListener deleteClickListener;

    public WorksCatalogueDeleteAdapter(Context context, List<WorksCatalogueBean.WorksCatalogueChilenBean> mdatas) {
        super(context, mdatas);
    }

    public void setDeleteClickListener(DeleteClickListener deleteClickListener) {
        this.deleteClickListener = deleteClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        // item_mazi_delete must provide both tv_name and tv_del.
        return new ViewHohler(mInflater.inflate(R.layout.item_mazi_delete, parent, false));
    }

    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, final int position, final WorksCatalogueBean.WorksCatalogueChilenBean bean) {
        ViewHohler hohler = (ViewHohler) viewHolder;
        hohler.tvName.setText(bean.getTitle());
        // The position is captured when the row is bound, and a new listener replaces the old one
        // on every bind.
        hohler.tvDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (deleteClickListener != null) {
                    deleteClickListener.Delete(position, bean);
                }
            }
        });
    }

    /**
     * Gets the row's position and its bean, so the caller can remove the item by index or by
     * value.
     */
    public interface DeleteClickListener {
        void Delete(int position, WorksCatalogueBean.WorksCatalogueChilenBean bean);
    }

    class ViewHohler extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvDel;

        ViewHohler(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvDel = (TextView) itemView.findViewById(R.id.tv_del);
        }
    }
}
