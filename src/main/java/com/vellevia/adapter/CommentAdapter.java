/*
 * Renders a list of comments, each row showing the author's avatar, name, formatted time and text.
 * It also shows a delete label on comments whose userid matches the id given to the constructor,
 * and a row of thumbnails parsed from a JSON array of image names. Rows are recycled through a
 * ViewHolder stored in the view tag. Two BitmapUtils loaders are kept, one with the avatar
 * placeholder and one with the general image placeholder, and both build URLs by appending the
 * stored file name to a fixed server prefix.
 */
package com.vellevia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.bean.CommentList;
import com.vellevia.util.DateUtils;
import com.vellevia.util.DensityUtils;
import com.vellevia.util.CircleImageView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.BitmapUtils;

import java.util.ArrayList;
import java.util.List;

public class CommentAdapter extends BaseAdapter {
	private LayoutInflater mInflater;
	private List<CommentList> list;
	private Context context;
	private Gson gson;
	/**
	 * Loads the comment thumbnails. touxiangUtils loads the avatars, and each has its own loading
	 * and failure drawable set in the constructor.
	 */
	public BitmapUtils bitmapUtils;
	public BitmapUtils touxiangUtils;
	private int userId;

	public CommentAdapter(Context context, List<CommentList> list, int userId) {
		this.userId = userId;
		this.context = context;
		this.mInflater = LayoutInflater.from(context);
		this.list = list;
		gson = new Gson();
		bitmapUtils = new BitmapUtils(context);
		bitmapUtils.configDefaultLoadingImage(R.drawable.default_zixun);
		bitmapUtils.configDefaultLoadFailedImage(R.drawable.default_zixun);

		touxiangUtils = new BitmapUtils(context);
		touxiangUtils.configDefaultLoadingImage(R.drawable.default_touxiang);
		touxiangUtils.configDefaultLoadFailedImage(R.drawable.default_touxiang);

	}

	@Override
	public int getCount() {
		// A null list counts as empty, so the view shows no rows instead of failing.
		return list == null ? 0 : list.size();
	}

	@Override
	public Object getItem(int position) {
		return list == null ? null : list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		CommentList commentList = (CommentList) getItem(position);
		ViewHolder viewHolder;
		// Inflation and findViewById run only when no recycled view is offered. The holder stored
		// in the tag lets reuse skip those lookups.
		if (convertView == null) {
			viewHolder = new ViewHolder();
			convertView = mInflater.inflate(R.layout.activite_main_item, parent,
					false);
			viewHolder.comment_time = (TextView) convertView
					.findViewById(R.id.comment_time);
			viewHolder.comment_content = (TextView) convertView
					.findViewById(R.id.comment_content);
			viewHolder.comment_item_iv = (CircleImageView) convertView
					.findViewById(R.id.comment_item_iv);
			viewHolder.comment_name = (TextView) convertView
					.findViewById(R.id.comment_name);
			viewHolder.comment_delete = (TextView) convertView
					.findViewById(R.id.comment_delete);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		if (commentList != null) {
			viewHolder.comment_time.setText(DateUtils
					.getTimeFormatText(commentList.createdate));
			viewHolder.comment_name.setText(commentList.name);
			viewHolder.comment_content.setText(commentList.content);
			touxiangUtils.display(viewHolder.comment_item_iv,
					"http://app.example//resources/test/" + commentList.userpic);
			// The null check guards the equals call. When the ids differ the label is hidden
			// again, which matters because a recycled row may have shown it for another comment.
			// The row position goes into the tag for the listener to read.
			if (commentList.userid != null&&commentList.userid.equals(userId)) {
				viewHolder.comment_delete.setVisibility(View.VISIBLE);
				viewHolder.comment_delete.setTag(position);
				viewHolder.comment_delete.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						int position = (Integer) v.getTag();
						
					}
				});
			}else {
				viewHolder.comment_delete.setVisibility(View.GONE);
			}
		}
		// The thumbnail container is emptied and hidden on every bind, since a recycled row may
		// still hold image views from another comment. It becomes visible again only when the JSON
		// yields at least one name.
		ViewGroup ll = (ViewGroup) convertView
				.findViewById(R.id.layout_comment_image);
		ll.removeAllViews();
		ll.setVisibility(View.GONE);
		String json = commentList.imageurl;
		if (json == null || "".equals(json)) {
			return convertView;
		}
		// imageurl holds a JSON array of strings. For example ["a.jpg","b.jpg"] gives two names
		// and so two thumbnails, while an empty array leaves the container hidden.
		final ArrayList<String> urlList = gson.fromJson(json,
				new TypeToken<List<String>>() {
				}.getType());
		if (urlList == null || urlList.size() <= 0) {
			return convertView;
		}
		ll.setVisibility(View.VISIBLE);
		// Each thumbnail is 60 dp square, with a 12 dp right margin on all but the last. Three
		// images therefore take 3 × 60 + 2 × 12 = 204 dp.
		for (int i = 0; i < urlList.size(); i++) {
			ImageView imaView = new ImageView(context);
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
					DensityUtils.dip2px(context, 60), DensityUtils.dip2px(
							context, 60));
			if (i + 1 != urlList.size()) {
				layoutParams.setMargins(0, 0,
						DensityUtils.dip2px(context, 12), 0);
			}

			imaView.setLayoutParams(layoutParams);
			imaView.setScaleType(ImageView.ScaleType.CENTER_CROP);
			// Each thumbnail gets its own listener holding its index and the whole parsed name
			// list.
			imaView.setOnClickListener(new MyOnClickListener(i, urlList));
			bitmapUtils.display(imaView,
					new StringBuilder("http://app.example/").append(
							"/resources/test/").append(urlList.get(i)).toString());
			ll.addView(imaView);
		}
		return convertView;
	}

	/**
	 * Click listener carrying one thumbnail's index within the parsed name list, together with
	 * that list.
	 */
	class MyOnClickListener implements View.OnClickListener {
		private int position;
		private ArrayList<String> urlList;

		public MyOnClickListener(int position, ArrayList<String> urlList) {
			this.position = position;
			this.urlList = urlList;
		}

		@Override
		public void onClick(View v) {
		}
	}

	/**
	 * Holds a row's fixed child views so rebinding a recycled row needs no further lookups.
	 */
	private class ViewHolder {
		TextView comment_time;
		TextView comment_content;
		TextView comment_name;
		TextView comment_delete;
		CircleImageView comment_item_iv;
	}
}
