/*
 * Backs the list of images on the photo-wall creation screen. Each row is an
 * ObservableField<Image> bound into its layout with its position, a shared upload listener and the
 * adapter itself. The constructor fixes a Qiniu UploadManager and an upload token, so every row
 * served by one adapter shares the same manager and token.
 */
package com.vellevia.module.photo_wall.adapter;

import android.content.Context;
import android.databinding.ObservableField;

import com.vellevia.cg.app.lib.pojo.Image;
import com.vellevia.cg.app.lib.util.adapter.CommonRecyclerViewAdapter;
import com.vellevia.databinding.LayoutPhotoWallUploadItemBinding;
import com.vellevia.module.photo_wall.event.OnPhotoWallUploadListener;
import com.qiniu.android.storage.UploadManager;

import java.util.List;

/**
 * 创建图片墙活动适配器
 */

public class PhotoWallUploadAdapter extends CommonRecyclerViewAdapter<ObservableField<Image>, LayoutPhotoWallUploadItemBinding> {

    protected final UploadManager mUploadManager;
    /**
     * A single token, stored as given and shared by every row for the life of this adapter.
     */
    protected final String mUpdatetoken;
    protected final OnPhotoWallUploadListener mUploadListener;

    public PhotoWallUploadAdapter(Context context, int layoutResId, List<ObservableField<Image>> dataList, UploadManager uploadManager, String updatetoken, OnPhotoWallUploadListener uploadListener) {
        super(context, layoutResId, dataList);
        this.mUploadManager = uploadManager;
        this.mUpdatetoken = updatetoken;
        this.mUploadListener = uploadListener;
    }

    @Override
    public void bindData(int position, LayoutPhotoWallUploadItemBinding binding, ObservableField<Image> data) {
        // 按 BR 编号绑定布局变量
        binding.setVariable(194, data);
        binding.setVariable(281, position);
        binding.setVariable(404, mUploadListener);
        // Binds the adapter itself so layout expressions can refer to it.
        binding.setVariable(8, this);
    }

    @Override
    public int getBRId(int position) {
        // Returns the same value for every position.
        return 0;
    }
}
