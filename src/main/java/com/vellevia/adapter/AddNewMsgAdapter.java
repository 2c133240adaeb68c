/*
 * Binds a three-column photo picker grid for composing a message. The cell at position 0 is a
 * capture button that calls ImageCapture on the hosting context, and every other cell shows a
 * thumbnail with a check icon. Selection lives in the static AddNewMsgAct.imagePathList. Each bind
 * reads that list to set the item's isSelected flag, and each tap adds or removes the image, up to
 * nine, then calls update() on the context.
 */
package com.vellevia.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.vellevia.R;
import com.vellevia.loadImage.ImageLoader;
import com.vellevia.selectPhoto.AddNewMsgSelectImage;
import com.vellevia.ui.activity.groupmanager.AddNewMsgAct;
import com.vellevia.ui.activity.xianshang.Image;
import com.vellevia.util.DensityUtils;
import com.vellevia.util.ScreenUtils;
import com.vellevia.util.ToastUtil;

import java.util.List;

public class AddNewMsgAdapter extends MyBaseAdapter<Image> {

	private List<Image> list;
	private int selectTotal = 0;
	private int screenWidth;
	private ImageLoader mImageLoader;

	public AddNewMsgAdapter(Context context, List<Image> list) {
		super(context, list, R.layout.item_image_grid);
		// Cell side is a third of the screen width less 2 dp. If those 2 dp convert to 6 px on a
		// 1080 px screen, each cell is 1074 / 3 = 358 px square.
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
		// Position 0 is always the capture button, whatever item sits there. The context must be
		// an AddNewMsgSelectImage, or the casts in the click handlers throw ClassCastException.
		if (position == 0) {
			button.setVisibility(View.VISIBLE);
			selected.setVisibility(View.GONE);
			isselected.setVisibility(View.GONE);
			button.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					((AddNewMsgSelectImage) context).ImageCapture();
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
				// The selected state is recomputed from the shared list by path on every bind, so
				// a recycled cell never keeps the icon of the image it showed before.
				boolean findflag=false;
				for (int i = 0; i < AddNewMsgAct.imagePathList.size(); i++) {
					if (AddNewMsgAct.imagePathList.get(i).getPath().equals(item.path)) {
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
					// The list is read at click time rather than using the captured item, so the
					// toggle acts on whatever entry is at this position when tapped.
					Image imageItem = getList().get(position);

					if (imageItem != null) {
						if (!imageItem.isSelected) {
							// With nine already chosen, tapping an unselected image only shows a
							// toast naming the current count, 9. It then returns without touching
							// the icon, flag or list.
							if (AddNewMsgAct.imagePathList.size()>=9) {
								ToastUtil.showShort(context, "最多只能选择"+AddNewMsgAct.imagePathList.size()+"张");
								return;
							}
							isselected
									.setImageResource(R.drawable.icon_data_select);
							selectTotal++;
							AddNewMsgAct.imagePathList.add(imageItem);
						} else {
							isselected
									.setImageResource(R.drawable.icon_data_select2);
							selectTotal--;
							AddNewMsgAct.imagePathList.remove(imageItem);

						}
						// The flag flips after the list change, so it matches list membership
						// until the next bind recomputes it.
						imageItem.isSelected = !imageItem.isSelected;

						((AddNewMsgSelectImage) context).update();
					}
				}
			});
		}
	}
}
