/*
 * Lets the user manage up to MAX topic background image slots in a grid, where a null entry in the
 * list is the "add" cell. The list is static and shared; initView resets it to a single add cell.
 * onNewIntent appends another add cell while the list is under MAX and refreshes the adapter. The
 * adapter shows the add cell for null and the image for a path, and deleting an entry restores an
 * add cell if none is left.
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

public class GroupTopicBeiJingSetting extends BaseActivity {

	/**
	 * Counts every entry, including null add cells.
	 */
	public static int MAX = 6;

	/**
	 * Static, so it outlives any one screen and can be filled from elsewhere; initView clears it
	 * on each creation.
	 */
	public static List<String> imagePathListTopic = new ArrayList<String>();

	@ViewInject(R.id.gridview_topic)
	private GridView mGridViewTopic;
	private MyAdapterTopic mAdapterTopic;

	@Override
	protected int setContentViewResId() {
		return R.layout.activity_group_setting_beijing_topic;
	}

	@Override
	protected void initView() {
		addLeftReturnMenu();

		imagePathListTopic.clear();
		imagePathListTopic.add(null);
		mAdapterTopic = new MyAdapterTopic(context, imagePathListTopic);
		mGridViewTopic.setAdapter(mAdapterTopic);

	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);

		// For example, a list of 3 entries grows to 4 with a new null, while a list of 6 stays as
		// it is.
		if (imagePathListTopic.size() < MAX) {
			imagePathListTopic.add(null);
		}

		mAdapterTopic.setList(imagePathListTopic);
		mAdapterTopic.notifyDataSetChanged();

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		mAdapterTopic.clear();
	}

	@Override
	protected void initData() {

		
	}

	class MyAdapterTopic extends MyBaseAdapter<String> {

		public MyAdapterTopic(Context context, List<String> list) {
			super(context, list, R.layout.layout_feedback_item);
		}

		@Override
		public void onInitView(View view, final int position) {
			View addView = get(view, R.id.feedback_item_add);
			ImageView delView = (ImageView) get(view, R.id.feedback_item_del);
			ImageView icon = (ImageView) get(view, R.id.feedback_item_img);
			RelativeLayout imageview = (RelativeLayout) get(view, R.id.feedback_item_imageview);

			final String item = getItem(position);

			// A null entry shows the add control and hides the image frame.
			if (item == null) {
				addView.setVisibility(View.VISIBLE);
				imageview.setVisibility(View.GONE);
			} else {
				addView.setVisibility(View.GONE);
				imageview.setVisibility(View.VISIBLE);
				bitmapUtils.display(icon, item);
			}

			delView.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// Removes by the position captured when the cell was bound. If no null is
					// left, one is added back so adding stays possible: deleting "a" from [a, b]
					// gives [b], then [b, null].
					getList().remove(position);
					if (!getList().contains(null)) {
						getList().add(null);
					}
					notifyDataSetChanged();
				}
			});

			addView.setOnClickListener(new View.OnClickListener() {

				// The add cell's click handler does nothing here.
				@Override
				public void onClick(View v) {
				}
			});
		}

	}
}
