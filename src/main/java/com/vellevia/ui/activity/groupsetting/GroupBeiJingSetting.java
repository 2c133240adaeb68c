/*
 * Shows an editable grid of up to MAX image paths, where a null entry stands for the add cell. The
 * path list is a public static field. initView clears it and seeds one null, so each new instance
 * starts from a single add cell. onNewIntent appends another null while the list is under MAX,
 * then gives the list back to the adapter and refreshes it. The adapter's delete button removes an
 * entry and restores an add cell when none is left.
 */
package com.vellevia.ui.activity.groupsetting;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.vellevia.R;
import com.vellevia.adapter.MyBaseAdapter;
import com.vellevia.base.BaseActivity;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.ArrayList;
import java.util.List;

public class GroupBeiJingSetting extends BaseActivity{
	@ViewInject(R.id.gridview_xiuchang)
	private GridView mGridViewShow;
	private  MyAdapterShow  mAdapterShow;
	public static int MAX = 6;
	public static List<String> imagePathListShow = new ArrayList<String>();
	@Override
	protected int setContentViewResId() {
		return R.layout.activity_group_setting_beijing_show;
	}

	@Override
	protected void initView() {
		addLeftReturnMenu();
		imagePathListShow.clear();
		imagePathListShow.add(null);
		mAdapterShow = new MyAdapterShow(context, imagePathListShow);
		mGridViewShow.setAdapter(mAdapterShow);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// keep an "add" slot while below the limit
		if(imagePathListShow.size()<MAX){
			imagePathListShow.add(null);
		}
		mAdapterShow.setList(imagePathListShow);
		mAdapterShow.notifyDataSetChanged();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		mAdapterShow.clear();
	}
	
	@Override
	protected void initData() {
		
	}
	class MyAdapterShow extends MyBaseAdapter<String>{
		public MyAdapterShow(Context context, List<String> list) {
			super(context, list, R.layout.layout_feedback_item);
		}
		
		@Override
		public void onInitView(View view, final int position) {
			View addView = get(view, R.id.feedback_item_add);
			ImageView delView = get(view, R.id.feedback_item_del);
			ImageView icon = get(view, R.id.feedback_item_img);
			RelativeLayout imageview = get(view, R.id.feedback_item_imageview);
			String item = getItem(position);
			// The null check picks the cell type. A null shows the add view; any other path hides
			// it and loads that path into the icon through bitmapUtils.
			if(item == null){
				addView.setVisibility(View.VISIBLE);
				imageview.setVisibility(View.GONE);
			}else{
				addView.setVisibility(View.GONE);
				imageview.setVisibility(View.VISIBLE);
				bitmapUtils.display(icon, item);
			}
			delView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					getList().remove(position);
					// With six images and no null, deleting one leaves five and then appends a
					// null, so the add cell returns. If a null is already present, no second one
					// is added.
					if(!getList().contains(null)){
						getList().add(null);
					}
					notifyDataSetChanged();
				}
			});
			addView.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
				}
			});
		}
	}
}
