/*
 * Binds each photo wall row, held as an ObservableParcelable<PhotoWall>, into its layout along
 * with its adapter position. It also passes one click listener, shared by every row, so layout
 * expressions can report which item was tapped.
 */
package com.vellevia.module.photo_wall.adapter;

import android.content.Context;
import android.databinding.ObservableParcelable;

import com.vellevia.cg.app.lib.util.adapter.CommonRecyclerViewAdapter;
import com.vellevia.databinding.LayoutPhotoWallItemBinding;
import com.vellevia.module.photo_wall.event.OnPhotoWallItemClickListener;
import com.vellevia.module.photo_wall.net.response.sub.PhotoWall;

import java.util.List;

public class PhotoWallAdapter extends CommonRecyclerViewAdapter<ObservableParcelable<PhotoWall>, LayoutPhotoWallItemBinding> {

    /**
     * Set once in the constructor; the same instance goes to every row.
     */
    protected final OnPhotoWallItemClickListener mOnPhotoWallItemClickListener;

    public PhotoWallAdapter(Context context, int layoutResId, List<ObservableParcelable<PhotoWall>> dataList, final OnPhotoWallItemClickListener onPhotoWallItemClickListener) {
        super(context, layoutResId, dataList);

        this.mOnPhotoWallItemClickListener = onPhotoWallItemClickListener;
    }

    @Override
    public void bindData(int position, LayoutPhotoWallItemBinding binding, ObservableParcelable<PhotoWall> data) {
        // 按 BR 编号绑定布局变量
        binding.setVariable(194, data);
        // This is the position at bind time; it changes only when the row is bound again.
        binding.setVariable(281, position);
        binding.setVariable(260, mOnPhotoWallItemClickListener);
    }

    @Override
    public int getBRId(int position) {
        // Returns the same value for every position.
        return 0;
    }
}
