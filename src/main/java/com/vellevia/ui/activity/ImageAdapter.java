/*
 * Binds Topic.Option items to grid cells: each cell loads the option's image and shows a tick icon
 * for its isSelect flag. Tapping the icon flips the flag on the list item itself and swaps the
 * icon, so the choice survives when cells are rebound.
 */
package com.vellevia.ui.activity;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.vellevia.R;
import com.vellevia.adapter.MyBaseAdapter;
import com.vellevia.bean.Topic;
import com.vellevia.loadImage.ImageLoader;
import com.vellevia.util.BaseUtil;

import java.util.List;

public class ImageAdapter extends MyBaseAdapter<Topic.Option> {

	private ImageLoader mImageLoader;

	private int selectcount ;
	
	public ImageAdapter(Context context, List<Topic.Option> list,int selectcount) {
		super(context, list,R.layout.kuaixun_image_grid_item);
		this.selectcount = selectcount;
		mImageLoader = ImageLoader.getInstance(3, ImageLoader.Type.LIFO);
		mImageLoader.setDefaultImage(context,R.drawable.default_zixun);
	}


	@Override
	public void onInitView(View view, final int position) {
		final ImageView item_image = (ImageView) get(view, R.id.image_item);
		final ImageView icon_is_select  = (ImageView) get(view, R.id.isselected);
		
		final Topic.Option option = getItem(position);
		
		mImageLoader.loadImage(BaseUtil.getBitmapUrl(option.url), item_image,true);

		// The icon is set from the stored flag on every bind, so a recycled cell never shows
		// another item's state.
		if (option.isSelect) {
			//选中状态
			icon_is_select.setImageResource(R.drawable.icon_data_select );
		}else {
			//待选择状态
			icon_is_select.setImageResource(R.drawable.icon_data_select2 );
		}
		
		icon_is_select.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// tFlag holds the old value, so an option that was selected flips to false and
				// gets the unselected icon.
				boolean  tFlag = option .isSelect ;
				getList().get(position).isSelect = !tFlag ;
				if (tFlag) {
					icon_is_select.setImageResource(R.drawable.icon_data_select2);
				}else {
					icon_is_select.setImageResource(R.drawable.icon_data_select);
				}
			}
		});
	}


}
