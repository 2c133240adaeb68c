/*
 * Binds each SelectInfo to an activity_lable_item row, setting its icon as the image's background
 * resource and its info as the label text through the base class's cached child lookups.
 */
package com.vellevia.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.bean.SelectInfo;

public class LableAdapter extends MyBaseArrayAdapter<SelectInfo> {
	public LableAdapter(Context context) {
		super(context, R.layout.activity_lable_item);

	}

	@Override
	protected void initView(SelectInfo data) {
		TextView icon = (TextView) getChildView(R.id.item_info);
		ImageView imageView = (ImageView) getChildView(R.id.select_img);
		imageView.setBackgroundResource(data.icon);
		icon.setText(data.info);
	}
}
