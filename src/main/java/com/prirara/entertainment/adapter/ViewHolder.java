/*
 * Fields are public and set directly, with no accessors, and hold two image views and two text
 * views for one item.
 */
package com.prirara.entertainment.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/*package*/ class ViewHolder {
    public ImageView image;
    public TextView title;
    public TextView count;
    public ImageView select_gift;
}
