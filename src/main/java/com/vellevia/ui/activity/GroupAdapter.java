/*
 * Backs a list of news entries kept in memory, which addContent appends to and clear empties, each
 * followed by notifyDataSetChanged so the view redraws. getItemViewType sorts each position into
 * one of three row kinds. getView reuses a recycled row only when it holds a holder stored under
 * that kind's tag key; otherwise it creates the row and buildHolder looks up its child views.
 * bindViewData then fills the holder, and only ordinary rows get a real layout and data.
 */
package com.vellevia.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.loadImage.ImageLoader;
import com.vellevia.response.NewInfo;
import com.vellevia.util.BaseUtil;
import com.vellevia.util.DensityUtils;
import com.vellevia.util.ScreenUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class GroupAdapter extends BaseAdapter {
	private static final int ITEM_TYPE = 0;
	private static final int CATEGORY_TYPE = 1;
	private static final int VIDEO_TYPE = 2;

	private LayoutInflater mLayoutInflater;
	private ImageLoader mImageLoader;
	/**
	 * Width in pixels of one of three equal columns; for example, a 1080px screen at density 3
	 * gives (1080 - 144) / 3 = 312.
	 */
	private int screenWidth;
	private Context context;

	private List<NewInfo> mItems;

	public GroupAdapter(Context context) {
		this.context = context;
		mItems = new ArrayList<NewInfo>();
		mLayoutInflater = LayoutInflater.from(context);
		mImageLoader = ImageLoader.getInstance(3, ImageLoader.Type.LIFO);
		mImageLoader.setDefaultImage(context, R.drawable.default_zixun);
		// GridView中每行3个item横向之间的宽度,
		// 两边各12dp,两个间隔各12dp，(12*4 = 48)
		screenWidth = (ScreenUtils.getScreenWidth(context) - DensityUtils.dip2px(
				context, 48)) / 3;
	}

	/**
	 * 加载更多数据
	 * 
	 * @param items
	 */
	public void addContent(List<NewInfo> items) {
		// Appends after existing entries rather than replacing them, so loading a further page
		// keeps the rows already shown.
		mItems.addAll(items);
		notifyDataSetChanged();
	}

	/**
	 * Returns the live backing list, and edits made through it skip notifyDataSetChanged, so the
	 * caller must refresh the view.
	 */
	public List<NewInfo> getList() {
		return mItems;
	}

	public void clear() {
		mItems.clear();
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return mItems.size();
	}

	@Override
	public NewInfo getItem(int position) {
		return mItems.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public boolean areAllItemsEnabled() {
		return false;
	}

	@Override
	public int getItemViewType(int position) {
		NewInfo currentNewInfo = getItem(position);
		// The video check runs first, so a category "8" entry that is also a type-2 atlas still
		// becomes a video row; every return stays below the 3 reported by getViewTypeCount.
		if ("8".equals(currentNewInfo.categoryId)) {// 视频新闻
			return VIDEO_TYPE;
		} else if (currentNewInfo.type == 2
				&& currentNewInfo.isAtlas) {// 普通专题
			return CATEGORY_TYPE;
		}

		return ITEM_TYPE;
	}

	@Override
	public int getViewTypeCount() {
		return 3;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		int type = getItemViewType(position);
		ViewHolder holder = null;
		// Each kind stores its holder under its own key (base plus type), so a recycled row of
		// another kind has no tag here and is rebuilt instead of being bound with the wrong
		// holder.
		if (convertView != null && convertView.getTag(2130838213 + type) != null) {
			holder = (ViewHolder) convertView
					.getTag(2130838213 + type);
		} else {
			switch (type) {
			case ITEM_TYPE:
				convertView = mLayoutInflater.inflate(
						R.layout.activity_group_main_item, parent, false);
				break;
			default:
				// Category and video rows get a bare view; buildHolder leaves their holder empty
				// and bindViewData skips them.
				convertView = new View(context);
				break;
			}
			holder = buildHolder(convertView, position);
			convertView.setTag(2130838213 + type, holder);
		}

		bindViewData(holder, position);

		return convertView;
	}

	private void bindViewData(ViewHolder holder, int position) {
		NewInfo newInfo = getItem(position);
		switch (getItemViewType(position)) {
		case ITEM_TYPE: {
			String url;
			if (newInfo.titleImage != null && newInfo.titleImage.size() > 0) {
				url = BaseUtil.getBitmapUrl(newInfo.titleImage.get(0));
			} else {
				url = BaseUtil.getBitmapUrl(null);
			}
	        // Sizes the image area to one computed column wide and 70dp tall.
	        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(screenWidth,  DensityUtils.dip2px(context, 70));
	        holder.lay_1zixun.setLayoutParams(params);
	        params.setMargins(DensityUtils.dip2px(context, 12), 0, DensityUtils.dip2px(context, 12), 0);
			mImageLoader.loadImage(url, holder.zixun_item_iv, true);

			
			if (newInfo.isView) {
				holder.item_title.setText(newInfo.title);
				holder.item_title.setTextColor(Color
						.parseColor("#787878"));
			} else {
				holder.item_title.setText(newInfo.title);
				holder.item_title.setTextColor(Color
						.parseColor("#3d3d3d"));
			}
			holder.item_read.setText("阅读  " + newInfo.pviews);
			holder.item_zan.setText(Html.fromHtml("赞 <font color = red >"
					+ newInfo.voteCount + "</font>"));
			// Badge priority: 50 or more reads shows hot; below that, an entry created today shows
			// new, so 49 reads posted this morning gets new; anything else, or an unparsable date,
			// shows no badge.
			if (newInfo.pviews >= 50) {
				holder.iv_hot.setBackgroundResource(R.drawable.zixun_item_hot);
			} else {

				SimpleDateFormat formatter = new SimpleDateFormat(
						"yyyy-MM-dd HH:mm:ss");
				try {
					// Keeps only the first 19 characters so any text after the seconds is ignored;
					// createDate must be non-null and at least that long, since only
					// ParseException is caught.
					Date date = formatter.parse(newInfo.createDate.substring(0,
							"yyyy-MM-dd HH:mm:ss".length()));

					long createTime = date.getTime();
					if (DateUtils.isToday(createTime)) {
						holder.iv_hot
								.setBackgroundResource(R.drawable.zixun_item_new);
					} else {
						holder.iv_hot
								.setBackgroundResource(android.R.color.transparent);
					}
				} catch (ParseException e) {
					holder.iv_hot
							.setBackgroundResource(android.R.color.transparent);
				}
			}
			// Visibility is set both ways on every bind so a recycled row does not keep the flag
			// from an earlier entry.
			holder.imgVideoFlag
					.setVisibility(newInfo.type == 3 ? View.VISIBLE
							: View.GONE);
			break;
		}
		}
	}

	private ViewHolder buildHolder(View convertView, int position) {
		ViewHolder holder = new ViewHolder();
		switch (getItemViewType(position)) {
		case ITEM_TYPE:
			holder.zixun_item_iv = (ImageView) convertView
					.findViewById(R.id.zixun_item_iv);
			holder.iv_hot = (ImageView) convertView.findViewById(R.id.iv_hot);
			holder.item_title = (TextView) convertView
					.findViewById(R.id.item_title);
			holder.item_read = (TextView) convertView
					.findViewById(R.id.item_read);
			holder.item_zan = (TextView) convertView.findViewById(R.id.item_zan);
			holder.imgVideoFlag = (ImageView) convertView
					.findViewById(R.id.img_video_flag);
			holder.lay_1zixun = convertView.findViewById(R.id.lay_1zixun);
			break;

		}
		return holder;
	}

	/**
	 * Caches one row's child views so rebinding a recycled row skips findViewById.
	 */
	private static class ViewHolder {
		ImageView zixun_item_iv;
		ImageView iv_hot;
		TextView item_title;
		TextView item_read;
		TextView item_zan;
		GridView gridView;
		ImageView imgVideoFlag;// 视频标记
		TextView txPviewCount;
		TextView txVideoTitle;
		private View img_play, layout_play, layout_loading;
		View lay_1zixun;

	}
}
