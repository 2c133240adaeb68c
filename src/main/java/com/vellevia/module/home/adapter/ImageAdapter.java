/*
 * Shows the picture grid of a post being written: every item inflates the same cell and onBind
 * picks its look from the bean's type. Type 0 shows the add prompt and sends taps on the image to
 * the add listener; any other type loads the bean's path with Glide and sends taps on the delete
 * button, with the row position, to the delete listener. Listeners are set from outside and may be
 * null, in which case those taps do nothing.
 */
package com.vellevia.module.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.vellevia.R;
import com.vellevia.base.BaseRecyclerAdapter;
import com.vellevia.module.home.model.HomeImageBean;

import java.util.List;

/**
 * The images of a new post. An item of type 0 is the "add a picture" cell; type 1 items show
 * the picked image with a delete button.
 */
public class ImageAdapter extends BaseRecyclerAdapter<HomeImageBean> {
    private OnFooterViewClickListener onFooterViewClickListener;
    private OnDeleteClickListener onDeleteClickListener;
    private OnAddClickListener onAddClickListener;

    public ImageAdapter(Context context, List<HomeImageBean> mdatas) {
        super(context, mdatas);
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        // viewType is not used: both kinds share item_add_image, and onBind switches its parts on
        // and off.
        return new ViewHolder(mInflater.inflate(R.layout.item_add_image, parent, false));
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, final int position, HomeImageBean bean) {
        ViewHolder h = (ViewHolder) holder;
        if (bean.getType() == 0) {
            h.imDelete.setVisibility(View.GONE);
            h.tvAddImage.setVisibility(View.VISIBLE);
            // Holders are recycled, so each branch sets every visibility, image and listener it
            // relies on; the add cell resets the image to the placeholder drawable instead of
            // keeping a picture loaded earlier.
            h.imImage.setImageResource(R.drawable.image_defult);
            h.imImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onAddClickListener != null) {
                        onAddClickListener.OnAddClick();
                    }
                }
            });
        } else {
            h.imDelete.setVisibility(View.VISIBLE);
            h.tvAddImage.setVisibility(View.GONE);
            Glide.with(context).load(bean.getPath()).into(h.imImage);
            // Clears the listener an add cell may have left on this holder, so tapping a picked
            // image does not fire the add callback.
            h.imImage.setOnClickListener(null);
            h.imDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onDeleteClickListener != null) {
                        // The index reported is the position captured when this row was last
                        // bound.
                        onDeleteClickListener.OnDeleteClick(position);
                    }
                }
            });
        }
    }

    public void setOnFooterViewClickListener(OnFooterViewClickListener listener) {
        this.onFooterViewClickListener = listener;
    }

    public void setOnDeleteClickListener(OnDeleteClickListener listener) {
        this.onDeleteClickListener = listener;
    }

    public void setOnAddClickListener(OnAddClickListener listener) {
        this.onAddClickListener = listener;
    }

    public interface OnFooterViewClickListener {
        void OnFooterViewClick();
    }

    public interface OnDeleteClickListener {
        void OnDeleteClick(int posion);
    }

    public interface OnAddClickListener {
        void OnAddClick();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imImage;
        ImageView imDelete;
        View tvAddImage;

        ViewHolder(View itemView) {
            super(itemView);
            imImage = (ImageView) itemView.findViewById(R.id.im_image);
            imDelete = (ImageView) itemView.findViewById(R.id.im_delete);
            tvAddImage = itemView.findViewById(R.id.tv_add_image);
        }
    }
}
