/*
 * Shows a three-column image grid for SelectImageActivity with a camera button in the first cell.
 * The constructor inserts a null entry at index 0 of the caller's own list. Because of that,
 * adapter position 0 is the button, and every later position is an Image whose path goes to a
 * shared ImageLoader.
 */
package com.vellevia.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.vellevia.R;
import com.vellevia.loadImage.ImageLoader;
import com.vellevia.ui.activity.SelectImageActivity;
import com.vellevia.ui.activity.xianshang.Image;
import com.vellevia.util.DensityUtils;
import com.vellevia.util.GetImage;
import com.vellevia.util.ScreenUtils;

import java.util.List;

public class ImageGridAdapter3 extends MyBaseAdapter<Image> {
	
	private ImageLoader mImageLoader;
	private SelectImageActivity activity;
	
	private int screenWidth;
	
	public ImageGridAdapter3(Context context, List<Image> list) {
		super(context, list, R.layout.item_image_grid3);
		// The context must be a SelectImageActivity or this cast throws ClassCastException; the
		// camera click hands this activity on.
		this.activity = (SelectImageActivity) context;
		this.mImageLoader = ImageLoader.getInstance(3, ImageLoader.Type.LIFO);
		this.mImageLoader.setDefaultImage(context, R.drawable.default_zixun);
		// Each cell is a third of this width. For example, a 1080px screen at density 3 gives 1080
		// - 6 = 1074, so each cell is 358px square.
		this.screenWidth=ScreenUtils.getScreenWidth(context)-DensityUtils.dip2px(context, 2);
		// 第一个位置留给拍照按钮
		list.add(0, null);
	}

	@Override
	public void onInitView(View convertView, int position) {
		ImageView image = (ImageView) get(convertView, R.id.image);
		Button phote=(Button)get(convertView, R.id.phote);
		RelativeLayout.LayoutParams params=	new RelativeLayout.LayoutParams(screenWidth/3, screenWidth/3);
		image.setLayoutParams(params);
		phote.setLayoutParams(params);
		if (position == 0) {
			phote.setVisibility(View.VISIBLE);
			image.setVisibility(View.GONE);
			phote.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					GetImage.getImageFromCamera(activity);
				}
			});
			
			
		} else {
			Image imgItem = getItem(position);
			image.setTag(imgItem.getPath());
			image.setVisibility(View.VISIBLE);
			phote.setVisibility(View.GONE);
			mImageLoader.loadImage(imgItem.getPath(), image, false);
		}
	}
	
}
