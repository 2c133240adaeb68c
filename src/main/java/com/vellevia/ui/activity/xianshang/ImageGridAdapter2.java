/*
 * Binds Image items into the same cell layout as ImageGridAdapter but with no camera cell, hiding
 * the button at every position. Each bind sets the check mark by whether
 * XianShangActivity2.imagePathList contains the path. Taps toggle that membership, capped at
 * XianShangActivity2.MAX, and then call update() on the hosting XianShangActivity2.
 */
package com.vellevia.ui.activity.xianshang;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.vellevia.R;
import com.vellevia.adapter.MyBaseAdapter;
import com.vellevia.loadImage.ImageLoader;
import com.vellevia.ui.activity.ImageCallback;
import com.vellevia.ui.activity.XianShangActivity2;
import com.vellevia.util.DensityUtils;
import com.vellevia.util.ImageCache;
import com.vellevia.util.ScreenUtils;
import com.vellevia.util.ToastUtil;

import java.util.List;

public class ImageGridAdapter2 extends MyBaseAdapter<Image> {
	private ImageCallback callback;
	private List<Image> list;
	private int selectTotal = 0;
	private int screenWidth;
	private ImageLoader mImageLoader;

	public ImageGridAdapter2(Context context, List<Image> list) {

		super(context, list, R.layout.item_image_grid);
		screenWidth = ScreenUtils.getScreenWidth(context)
				- DensityUtils.dip2px(context, 2);
		mImageLoader = ImageLoader.getInstance(3, ImageLoader.Type.LIFO);
		mImageLoader.setDefaultImage(context, R.drawable.default_zixun);
	}

	@Override
	public void onInitView(View view, final int position) {
		ImageView selected = get(view, R.id.image);
		final ImageView isselected = get(view, R.id.isselected);
		final Image item = getItem(position);
		// item is used without a null check, so every position must hold an Image.
		selected.setTag(item.getPath());

		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				screenWidth / 3, screenWidth / 3);
		selected.setLayoutParams(params);
		Button button = get(view, R.id.phote);
		button.setVisibility(View.GONE);
		
		ImageCache.getInstance().get(item.getPath());
		mImageLoader.loadImage(item.getPath(), selected, false);
		if (XianShangActivity2.imagePathList.contains(item.getPath())) {
			item.isSelected = true;
			isselected.setImageResource(R.drawable.icon_data_select);
		} else {
			item.isSelected = false;
			isselected.setImageResource(R.drawable.icon_data_select2);
		}

		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Reads the item again by the captured position instead of using item, so the
				// toggle acts on whatever sits at that index at tap time.
				Image imageItem = getList().get(position);
				String path = imageItem.getPath();
				if (!imageItem.isSelected) {
					// A new pick is refused once MAX paths are held; deselecting is always
					// allowed.
					if (XianShangActivity2.imagePathList.size() >= XianShangActivity2.MAX) {
						ToastUtil.showShort(context, "最多只能选择"
								+ XianShangActivity2.imagePathList.size() + "张");
						return;
					}
					isselected.setImageResource(R.drawable.icon_data_select);
					selectTotal++;
					XianShangActivity2.imagePathList.add(path);
				} else {
					isselected.setImageResource(R.drawable.icon_data_select2);
					selectTotal--;
					XianShangActivity2.imagePathList.remove(path);
				}
				// The flag is flipped after the list edit so the next tap takes the other branch;
				// the cast needs a XianShangActivity2 context.
				imageItem.isSelected = !imageItem.isSelected;
				((XianShangActivity2) context).update();
			}
		});
	}


}
