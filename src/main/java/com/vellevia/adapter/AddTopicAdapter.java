/*
 * Backs the image selection grid for a new topic: the cell at index 0 is a capture button, and the
 * remaining cells show thumbnails with a check mark. The constructor casts the context to
 * AddTopicSelectImage once for the capture button, and inserts a null at index 0 of the passed
 * list to fill that slot. Picks are kept in the static AddNewTopic.imagePathList. That list is
 * consulted by path on every bind and edited on every tap, with a limit of nine, and update() on
 * the context is called after a change.
 */
package com.vellevia.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.vellevia.R;
import com.vellevia.loadImage.ImageLoader;
import com.vellevia.selectPhoto.AddTopicSelectImage;
import com.vellevia.ui.activity.AddNewTopic;
import com.vellevia.ui.activity.xianshang.Image;
import com.vellevia.util.DensityUtils;
import com.vellevia.util.ScreenUtils;
import com.vellevia.util.ToastUtil;

import java.util.List;

public class AddTopicAdapter extends MyBaseAdapter<Image> {

	private List<Image> list;
	private int selectTotal = 0;
	private int screenWidth;
	private ImageLoader mImageLoader;
	private AddTopicSelectImage activity;

	public AddTopicAdapter(Context context, List<Image> list) {
		super(context, list, R.layout.item_image_grid);
		// The cast happens here, so a context of another type fails with ClassCastException when
		// the adapter is created rather than on the first tap.
		activity = (AddTopicSelectImage) context;
		// Cells are (screen width − 2 dp) / 3 pixels square. With a 1080 px width and 2 dp = 6 px
		// that is 358 px.
		screenWidth = ScreenUtils.getScreenWidth(context)
				- DensityUtils.dip2px(context, 2);
		mImageLoader = ImageLoader.getInstance(3, ImageLoader.Type.LIFO);
		mImageLoader.setDefaultImage(context, R.drawable.default_zixun);
		// The passed list itself gains a null at index 0, pushing the first real image to index 1.
		// Calling the constructor twice on one list would insert two nulls.
		list.add(0, null);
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
		// Index 0 is rendered as the capture button no matter what it holds, which also keeps the
		// inserted null from reaching the item branch.
		if (position == 0) {
			button.setVisibility(View.VISIBLE);
			selected.setVisibility(View.GONE);
			isselected.setVisibility(View.GONE);
			button.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					activity.ImageCapture();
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
				// The tick state is rebuilt from the shared list on every bind by comparing paths,
				// so reused views show the right icon.
				boolean findflag=false;
				for (int i = 0; i < AddNewTopic.imagePathList.size(); i++) {
					if (AddNewTopic.imagePathList.get(i).getPath().equals(item.path)) {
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
					// The item is looked up when tapped instead of using the captured one, so it
					// reflects the list at that moment.
					Image imageItem = getList().get(position);

					if (imageItem != null) {
						if (!imageItem.isSelected) {
							// Once nine images are in the list, selecting another only shows a
							// toast with the count 9 and returns without changing anything.
							if (AddNewTopic.imagePathList.size()>=9) {
								ToastUtil.showShort(context, "最多只能选择"+AddNewTopic.imagePathList.size()+"张");
								return;
							}
							isselected
									.setImageResource(R.drawable.icon_data_select);
							selectTotal++;
							AddNewTopic.imagePathList.add(imageItem);
						} else {
							isselected
									.setImageResource(R.drawable.icon_data_select2);
							selectTotal--;
							AddNewTopic.imagePathList.remove(imageItem);

						}
						// The flag is toggled after the list is updated, so it agrees with
						// AddNewTopic.imagePathList until the next bind.
						imageItem.isSelected = !imageItem.isSelected;

						((AddTopicSelectImage) context).update();
					}
				}
			});
		}
	}
}
