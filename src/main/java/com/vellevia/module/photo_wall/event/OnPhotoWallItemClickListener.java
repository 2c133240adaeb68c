/*
 * Click callbacks for a photo wall item, each receiving the clicked view, the adapter position and
 * the item.
 */
package com.vellevia.module.photo_wall.event;

import android.view.View;

/**
 * description: 照片墙Item点击事件
 */

public interface OnPhotoWallItemClickListener<T> {
    void onClickPhotoOnFullScreen(View view, int position, T item);

    void onClickLike(View view, int position, T item);
}
