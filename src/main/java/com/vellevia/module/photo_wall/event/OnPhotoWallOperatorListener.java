/*
 * Callbacks for the photo wall's delete and select-all actions.
 */
package com.vellevia.module.photo_wall.event;

public interface OnPhotoWallOperatorListener {

    void onDeleteClick();

    void onCheckAllClick();
}
