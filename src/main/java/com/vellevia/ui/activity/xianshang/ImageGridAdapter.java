/*
 * Binds the picker grid for ImageGridActivity: position 0 is a camera button and every other
 * position is a thumbnail with a check mark. Each bind reads the selection state from the shared
 * XianShangActivity2.imagePathList, so recycled cells show the right mark. Taps add or remove
 * paths in that list and then call the activity's update().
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
import com.vellevia.ui.activity.XianShangActivity2;
import com.vellevia.util.DensityUtils;
import com.vellevia.util.ScreenUtils;
import com.vellevia.util.ToastUtil;

import java.util.List;

public class ImageGridAdapter extends MyBaseAdapter<ImageItem> {
	private ImageLoader mImageLoader;
	private int selectTotal = 0;
	private int screenWidth;

	public ImageGridAdapter(Context context, List<ImageItem> list) {
		super(context, list, R.layout.item_image_grid);
		// Each cell side is a third of the screen width less 2dp; on a 1080px screen where 2dp is
		// 6px, that gives 1074 / 3 = 358px.
		screenWidth = ScreenUtils.getScreenWidth(context)
				- DensityUtils.dip2px(context, 2);
		// Loader uses LIFO order, so the most recently requested thumbnails are served first.
		mImageLoader = ImageLoader.getInstance(3, ImageLoader.Type.LIFO);
		screenWidth = ScreenUtils.getScreenWidth(context)
				- DensityUtils.dip2px(context, 2);
	}

	@Override
	public void onInitView(View view, final int position) {
		ImageView selected = get(view, R.id.image);
		final ImageView isselected = get(view, R.id.isselected);
		final ImageItem item = getItem(position);

		Button button = get(view, R.id.phote);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				screenWidth / 3, screenWidth / 3);
		selected.setLayoutParams(params);
		button.setLayoutParams(params);
		// 第一格是拍照按钮
		if (position == 0) {
			button.setVisibility(View.VISIBLE);
			selected.setVisibility(View.GONE);
			isselected.setVisibility(View.GONE);
			// The cast requires this adapter to be built with an ImageGridActivity as its context.
			button.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					((ImageGridActivity) context).ImageCapture();
				}
			});

		} else {
			selected.setVisibility(View.VISIBLE);
			isselected.setVisibility(View.VISIBLE);
			button.setVisibility(View.GONE);
			if (item != null) {
				selected.setTag(item.imagePath);
				mImageLoader.loadImage(item.imagePath, selected, false);
				boolean findflag = false;
				// Linear scan of the shared list; the item counts as selected if any stored path
				// equals its own.
				for (int i = 0; i < XianShangActivity2.imagePathList.size(); i++) {
					if (XianShangActivity2.imagePathList.get(i).equals(
							item.imagePath)) {
						findflag = true;
						break;
					}
				}
				if (findflag) {
					item.isSelected = true;
					isselected.setImageResource(R.drawable.icon_data_select);
				} else {
					item.isSelected = false;
					isselected.setImageResource(R.drawable.icon_data_select2);
				}
			}
			view.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					ImageItem imageItem = getList().get(position);
					String path = imageItem.imagePath;
					if (!imageItem.isSelected) {
						// At MAX selected paths any new pick is refused; the toast shows the
						// current count, which is MAX at this point.
						if (XianShangActivity2.imagePathList.size() >= XianShangActivity2.MAX) {
							ToastUtil.showShort(context,
									"最多只能选择"+XianShangActivity2.imagePathList.size()+"张");
							return;
						}
						isselected
								.setImageResource(R.drawable.icon_data_select);
						selectTotal++;
						XianShangActivity2.imagePathList.add(path);
					} else {
						isselected
								.setImageResource(R.drawable.icon_data_select2);
						selectTotal--;
						// Removes one entry equal to this path from the shared list.
						XianShangActivity2.imagePathList.remove(path);
					}
					imageItem.isSelected = !imageItem.isSelected;
					((ImageGridActivity) context).update();
				}
			});
		}
	}
}
