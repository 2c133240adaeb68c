/*
 * Shows one image, given by the "path" intent extra, under a black title bar; loading is skipped
 * when the path is empty.
 */
package com.vellevia.ui.activity;

import android.graphics.Color;
import android.widget.ImageView;

import com.vellevia.R;
import com.vellevia.base.BaseActivity;
import com.vellevia.util.MyTextUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

public class ScanImageActivity extends BaseActivity {

	@ViewInject(R.id.wo_image)private ImageView view;
	private String path;
	@Override
	protected int setContentViewResId() {
		return R.layout.activity_scanimage;
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Drops the image view reference once the activity is destroyed.
		this.view = null;
	}

	@Override
	protected void initView() {
		addLeftReturnMenu();
		titleView.setBackGround(Color.parseColor("#000000"));
		path = getIntent().getStringExtra("path");
		if(!MyTextUtils.isEmpty(path)){
			mImageLoader.loadImage(path, view, true);
		}
	}

	@Override
	protected void initData() {
	}

}
