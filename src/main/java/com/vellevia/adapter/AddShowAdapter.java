/*
 * Drives a three-column image picker for a new show post. Position 0 renders as a capture button
 * that calls ImageCapture on the hosting context. Other positions render a thumbnail plus a check
 * icon. Which images are picked is held in the static AddNewShow.imagePathList, matched by path on
 * each bind and changed on each tap (nine at most), after which the context's update() is called.
 */
package com.vellevia.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.vellevia.R;
import com.vellevia.loadImage.ImageLoader;
import com.vellevia.selectPhoto.AddShowSelectImage;
import com.vellevia.ui.activity.AddNewShow;
import com.vellevia.ui.activity.xianshang.Image;
import com.vellevia.util.DensityUtils;
import com.vellevia.util.ScreenUtils;
import com.vellevia.util.ToastUtil;

import java.util.List;

public class AddShowAdapter extends MyBaseAdapter<Image> {

	private List<Image> list;
	private int selectTotal = 0;
	private int screenWidth;
	private ImageLoader mImageLoader;

	public AddShowAdapter(Context context, List<Image> list) {
		super(context, list, R.layout.item_image_grid);
		// A third of the screen width minus 2 dp gives the square side. For example, a 1080 px
		// screen where 2 dp is 6 px gives 358 px cells.
		screenWidth = ScreenUtils.getScreenWidth(context)
				- DensityUtils.dip2px(context, 2);
		mImageLoader = ImageLoader.getInstance(3, ImageLoader.Type.LIFO);
		mImageLoader.setDefaultImage(context, R.drawable.default_zixun);
	}

	@Override
	public void onInitView(View view, final int position) {
		final ImageView selected = (ImageView) get(view, R.id.image);
		final ImageView isselected = (ImageView) get(view, R.id.isselected);
		final Image item = getItem(position);
		Button button = (Button) get(view, R.id.phote);
		android.widget.RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
				screenWidth / 3, screenWidth / 3);
		selected.setLayoutParams(layoutParams);
		button.setLayoutParams(layoutParams);
		// The first cell ignores its item and always becomes the capture button. The hosting
		// context has to be an AddShowSelectImage for the casts in both click handlers to succeed.
		if (position == 0) {
			button.setVisibility(View.VISIBLE);
			selected.setVisibility(View.GONE);
			isselected.setVisibility(View.GONE);
			button.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					((AddShowSelectImage) context).ImageCapture();
				}
			});
		} else {
			selected.setVisibility(View.VISIBLE);
			isselected.setVisibility(View.VISIBLE);
			button.setVisibility(View.GONE);
			if (item != null) {
				selected.setTag(item.getPath());
				if (item.isfromNet) {
					mImageLoader.loadImage(item.getPath(), selected,true);
				} else {
					mImageLoader.loadImage(item.getPath(), selected,false);
				}
				// Membership is checked by path equality against the shared list each time the
				// cell is bound, which resets the icon of recycled views.
				boolean findflag=false;
				for (int i = 0; i < AddNewShow.imagePathList.size(); i++) {
					if (AddNewShow.imagePathList.get(i).getPath().equals(item.path)) {
						findflag=true;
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
					// Fetching from the list at click time means the tap handles the entry
					// currently at this position, not the one captured at bind time.
					Image imageItem = getList().get(position);

					if (imageItem != null) {
						if (!imageItem.isSelected) {
							// At nine selections a tap on an unselected image shows a toast with
							// the count 9 and returns, leaving the icon, flag and list unchanged.
							if (AddNewShow.imagePathList.size()>=9) {
								ToastUtil.showShort(context, "最多只能选择"+AddNewShow.imagePathList.size()+"张");
								return;
							}
							isselected
									.setImageResource(R.drawable.icon_data_select);
							selectTotal++;
							AddNewShow.imagePathList.add(imageItem);
						} else {
							isselected
									.setImageResource(R.drawable.icon_data_select2);
							selectTotal--;
							AddNewShow.imagePathList.remove(imageItem);

						}
						// Flipping the flag last keeps it in step with whether the image is now in
						// AddNewShow.imagePathList.
						imageItem.isSelected = !imageItem.isSelected;

						((AddShowSelectImage) context).update();
					}
				}
			});
		}
	}
}
