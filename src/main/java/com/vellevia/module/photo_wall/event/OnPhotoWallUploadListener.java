/*
 * Callbacks for the photo upload flow. One fires per uploaded image with its index, its server
 * image info and its item. Two come from the upload dialog, on cancel and on completion. The last
 * removes an entry from the upload adapter.
 */
package com.vellevia.module.photo_wall.event;

import android.databinding.ObservableField;
import android.view.View;

import com.vellevia.cg.app.lib.pojo.Image;
import com.vellevia.cg.app.lib.view.widget.dialog.BaseDialog;
import com.vellevia.module.photo_wall.adapter.PhotoWallUploadAdapter;
import com.vellevia.module.photo_wall.net.request.sub.ImageInfo;

public interface OnPhotoWallUploadListener<T> {
    void onUploaded(int index, ImageInfo imageInfo, ObservableField<Image> item);
    void onCancelUpload(View view, BaseDialog dialog);
    void onUploadComplete(View view, BaseDialog dialog);
    void onDeleteItem(View view, int position, PhotoWallUploadAdapter uploadAdapter);
}
