/*
 * Grid adapter for the picker that puts a camera tile at position 0 and the device images after
 * it. Each tap toggles a pick in the static SelectPhoto.imagePathList and calls back into the
 * SelectPhoto context to refresh its count. Pick state is found by comparing paths with that
 * shared list, so cells built again still show earlier picks.
 */
package com.vellevia.selectPhoto;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.vellevia.R;
import com.vellevia.adapter.MyBaseAdapter;
import com.vellevia.loadImage.ImageLoader;
import com.vellevia.ui.activity.xianshang.Image;
import com.vellevia.util.DensityUtils;
import com.vellevia.util.ScreenUtils;
import com.vellevia.util.ToastUtil;

import java.util.List;

public class SelectPhotoAdapter extends MyBaseAdapter<Image> {

	private ImageLoader mImageLoader;
	private int screenWidth;
	private int selectTotal = 0;
	private List<Image> list;

	public SelectPhotoAdapter(Context context, List<Image> list) {
		super(context, list, R.layout.item_image_grid);
		// Screen width less 2dp, split into thirds below, so three square cells fit per row.
		screenWidth = ScreenUtils.getScreenWidth(context)
				- DensityUtils.dip2px(context, 2);
		mImageLoader = ImageLoader.getInstance(3, ImageLoader.Type.LIFO);
		mImageLoader.setDefaultImage(context, R.drawable.default_zixun);
		this.list = list;
		// Adds the camera placeholder to the caller's list, which moves every image one index up.
		list.add(0, null);
	}

	@Override
	public void onInitView(View view, final int position) {
		final ImageView selected = (ImageView) get(view, R.id.image);
		final ImageView isselected = (ImageView) get(view, R.id.isselected);
		final Button button = (Button) get(view, R.id.phote);

		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				screenWidth / 3, screenWidth / 3);
		selected.setLayoutParams(params);
		button.setLayoutParams(params);
		// Position 0 shows only the capture button, which asks the hosting SelectPhoto to start
		// the camera.
		if (position == 0) {
			button.setVisibility(View.VISIBLE);
			selected.setVisibility(View.GONE);
			isselected.setVisibility(View.GONE);
			button.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					((SelectPhoto) context).ImageCapture();
				}
			});
		} else {
			final Image item = getItem(position);
			selected.setVisibility(View.VISIBLE);
			isselected.setVisibility(View.VISIBLE);
			button.setVisibility(View.GONE);
			if (item != null) {
				selected.setTag(item.getPath());// 为了做加载图片的时候锁的标示
				if (item.isfromNet) {
					mImageLoader.loadImage(item.getPath(), selected, true);
				} else {
					mImageLoader.loadImage(item.getPath(), selected, false);
				}

				// Marks the item as picked when any entry in the shared list has the same path.
				boolean findflag = false;
				for (int i = 0; i < SelectPhoto.imagePathList.size(); i++) {
					if (SelectPhoto.imagePathList.get(i).getPath().equals(item.path)) {
						findflag = true;
						break;
					}
				}
				if (findflag) {
					item.isSelected = true;
					isselected
							.setImageResource(R.drawable.icon_data_select);
				} else {
					item.isSelected = false;
					isselected
							.setImageResource(R.drawable.icon_data_select2);
				}
			}
			view.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					Image imageItem = getList().get(position);
					if (imageItem != null) {
						if (!imageItem.isSelected) {
							// Refuses a new pick once the limit is reached. The toast shows the
							// current count, which is then MAX, for example 9.
							if (SelectPhoto.imagePathList.size() >= SelectPhoto.MAX) {
								ToastUtil.showShort(context, "最多只能选择"
										+ SelectPhoto.imagePathList.size() + "张");
								return;
							}
							isselected
									.setImageResource(R.drawable.icon_data_select);
							selectTotal++;
							SelectPhoto.imagePathList.add(imageItem);
						} else {
							isselected
									.setImageResource(R.drawable.icon_data_select2);
							selectTotal--;
							SelectPhoto.imagePathList.remove(imageItem);
						}
						// Flipped only after the shared list has changed, so the next tap takes
						// the opposite branch.
						imageItem.isSelected = !imageItem.isSelected;
						((SelectPhoto) context).update();
					}

				}
			});
		}
	}
}
