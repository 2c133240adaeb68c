/*
 * Callbacks for a photo grid item: one checkbox listener per item, plus the preview and next
 * button clicks.
 */
package com.vellevia.module.photo_wall.event;

import android.view.View;
import android.widget.CompoundButton;

public interface OnCheckedChangeListener<T> {
    CompoundButton.OnCheckedChangeListener getOnCheckedChangeListener(T item);
    void onClickPreview(View view);
    void onClickNext(View view);
}
