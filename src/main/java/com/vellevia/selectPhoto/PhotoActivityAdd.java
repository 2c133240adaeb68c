/*
 * Full-screen pager that previews images, one page per path. The intent extras position, type and
 * showPoint choose the start page, the data source and whether indicator dots appear. initView
 * builds dataList, derives urls from it and inflates one page view per url. It then hands those
 * views to MyAdapter, which loads each image through bitmapUtils with a fade-in callback.
 * MyListener keeps the title counter and the dots in step with the visible page. The
 * selected-image count comes from the static SelectPhoto.imagePathList, so this screen reads the
 * picker's state directly.
 */
package com.vellevia.selectPhoto;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.base.BaseActivity;
import com.vellevia.ui.activity.xianshang.Image;
import com.vellevia.util.DensityUtils;
import com.vellevia.cg.app.lib.view.widget.TitleView;
import com.lidroid.xutils.bitmap.BitmapDisplayConfig;
import com.lidroid.xutils.bitmap.callback.BitmapLoadFrom;
import com.lidroid.xutils.bitmap.callback.DefaultBitmapLoadCallBack;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.ArrayList;
import java.util.List;

public class PhotoActivityAdd extends BaseActivity {
	private int position;
	private TextView desc;
	private int type;// 1是本地图片，不显示文字
	/**
	 * Holds one dot per url, in page order. It is only filled when showPoint is true.
	 */
	private ImageView[] indicator_imgs;
	private ViewPager view_pager;
	private MyAdapter adapter;
	private View item;
	private LayoutInflater inflater;
	private List<View> list;

	@ViewInject(R.id.title_view)
	private LinearLayout title_view;
	@ViewInject(R.id.titleView)
	private TitleView titleView;
	@ViewInject(R.id.next)
	private TextView sure_num;

	private List<String> urls;
	private List<Image> dataList;
	private boolean showPoint;
	/**
	 * The first layer of the fade-in transition, so a loaded bitmap fades up from nothing.
	 */
	private final static ColorDrawable TRANSPARENT_DRAWABLE = new ColorDrawable(
			Color.TRANSPARENT);

	private ImageView image;// 图片

	@Override
	protected int setContentViewResId() {
		return R.layout.activity_photo_view;
	}

	/**
	 * Builds the one-based page counter from position and dataList. For example, position 0 with
	 * three images gives "1/3".
	 */
	public String getTitles() {
		return new StringBuilder(String.valueOf(position + 1)).append("/")
				.append(dataList.size()).toString();
	}

	public void setPosition(int position) {
		this.position = position;
	}

	@Override
	protected void initView() {
		addLeftReturnMenu();
		// A placeholder title; getTitles replaces it once dataList is built.
		titleView.setTitle("1/2");
		// Shows the current pick count. For example, two picked images give "确定(2)", and an empty
		// list gives plain "确定".
		sure_num.setText("确定"
				+ (SelectPhoto.imagePathList.size() == 0 ? ""
						: "(" + (SelectPhoto.imagePathList.size()) + ")"));
		title_view.setBackgroundColor(Color.parseColor("#000000"));
		// Each extra falls back to a default when absent: page 0, type 0 and dots shown.
		position = getIntent().getIntExtra("position", 0);
		type = getIntent().getIntExtra("type", 0);
		showPoint = getIntent().getBooleanExtra("showPoint", true);
		// Type 1 previews the picker's current selection, copying each picked path into a new
		// Image.
		if (type == 1) {// 本地浏览图片
			dataList = new ArrayList<Image>();
			for (Image str : SelectPhoto.imagePathList) {
				dataList.add(new Image(str.path, true));
			}
		} else {// 网络图片
			// Any other type shows a fixed three-entry list and hides the confirm button.
			dataList = new ArrayList<Image>();
			dataList.add(new Image(
					"http://image.tianjimedia.com/uploadImages/2012/233/58/ULS9C29A6MW3.jpg",
					true));
			dataList.add(new Image(
					"http://cimg.163.com/photo/0001/2005-09-05/1ST8LJL600EK0001.jpg",
					false));
			dataList.add(new Image(
					"http://image.tianjimedia.com/uploadImages/2012/233/38/TM348Z35Q5FR.jpg",
					false));
			sure_num.setVisibility(View.GONE);
		}
		urls = new ArrayList<String>();
		for (int i = 0; i < dataList.size(); i++) {
			urls.add(dataList.get(i).path);
		}
		
		titleView.setTitle(getTitles());
		// The indicator array, the urls and the page views all share one size, so a page index is
		// valid in each.
		indicator_imgs = new ImageView[urls.size()];
		view_pager = (ViewPager) findViewById(R.id.view_pager);
		list = new ArrayList<View>();// 创建list

		inflater = LayoutInflater.from(this);
		// Each url gets its own inflated page view, and the adapter reuses it whenever that page
		// is shown.
		for (int i = 0; i < urls.size(); i++) {
			item = inflater.inflate(R.layout.item2, null);
			list.add(item);
		}
		adapter = new MyAdapter(list,type);
		view_pager.setAdapter(adapter);
		// 显示的志向到当前点击图片的位置
		view_pager.setCurrentItem(position);
		ViewPager.OnPageChangeListener listener = new MyListener();
		view_pager.setOnPageChangeListener(listener);
		// onPageSelected checks the same flag, because indicator_imgs holds only null slots when
		// initIndicator has not run.
		if (showPoint)
			initIndicator();// 初始化指示器
	}

	@Override
	protected void initData() {

	}

	private class MyListener implements ViewPager.OnPageChangeListener {

		@Override
		public void onPageScrollStateChanged(int arg0) {
			
		}

		@Override
		public void onPageScrolled(int arg0, float arg1, int arg2) {
			
		}

		@Override
		public void onPageSelected(int position) {
			// Stores the new page before getTitles reads position.
			setPosition(position);
			if (showPoint) {
				// Dims every dot and then lights the selected one, so exactly one dot is lit.
				for (int i = 0; i < indicator_imgs.length; i++) {
					indicator_imgs[i]
							.setBackgroundResource(R.drawable.current_page_dark);// 未选中样式
				}
				indicator_imgs[position]
						.setBackgroundResource(R.drawable.current_page_light);// 选中样式
			}
			titleView.setTitle(getTitles());
		}
	}

	/** 关闭当前页面 **/
	public void gotoNext(View v) {
			finish();
	}

	/**
	 ** 初始化指示器
	 *	
	 */
	private void initIndicator() {
		View v = findViewById(R.id.indicator);
		// Adds a 12dp dot for each url, with 4dp side margins and 6dp top and bottom margins,
		// lighting the one at the start position.
		for (int i = 0; i < urls.size(); i++) {
			ImageView imgView = new ImageView(this);
			LinearLayout.LayoutParams params_linear = new LinearLayout.LayoutParams(
					DensityUtils.dip2px(context, 12), DensityUtils.dip2px(context, 12));
			params_linear.setMargins(DensityUtils.dip2px(context, 4),
					DensityUtils.dip2px(context, 6), DensityUtils.dip2px(
							context, 4), DensityUtils.dip2px(context, 6));
			imgView.setLayoutParams(params_linear);
			indicator_imgs[i] = imgView;
			if (i == position) {
				indicator_imgs[i]// 当前图片为选中状态
						.setBackgroundResource(R.drawable.current_page_light);
			} else {
				indicator_imgs[i].setBackgroundResource(R.drawable.current_page_dark);
			}
			((ViewGroup) v).addView(indicator_imgs[i]);
		}
	}

	/**
	 * Serves the prebuilt page views. The type it is given decides whether the caption is shown.
	 */
	private class MyAdapter extends PagerAdapter {
		private int type;

		public MyAdapter(List<View> list, int type) {
			mList = list;
			this.type = type;
		}

		private List<View> mList;

		public int getCount() {
			return mList.size();
		}

		@Override
		public int getItemPosition(Object object) {
			// POSITION_NONE tells ViewPager on every data change that the page is gone, so it
			// rebuilds each page.
			return POSITION_NONE;
		}

		public boolean isViewFromObject(View arg0, Object arg1) {
			return arg0 == arg1;
		}

		/**
		 * Finds the page's image and caption views and stores them in the activity's shared image
		 * and desc fields. It fills the caption, or hides it for local type 1, and starts the load
		 * for that url.
		 */
		public Object instantiateItem(ViewGroup container, final int position) {
			View view = mList.get(position);
			image = (ImageView) view.findViewById(R.id.image);
			desc = (TextView) view.findViewById(R.id.img_desc);
			if (type != 1)
				desc.setText(dataList.get(position).getTitle());
			else
				desc.setVisibility(View.GONE);
			bitmapUtils.display(image, urls.get(position),
					new CustomBitmapLoadCallBack(view));
			// Removing first keeps addView from failing when the reused view is still attached to
			// the pager.
			container.removeView(mList.get(position));
			container.addView(mList.get(position));
			return mList.get(position);
		}

		/**
		 * Detaches the page view but keeps it in mList for later reuse.
		 */
		public void destroyItem(View collection, int position, Object o) {
			View view = (View) o;
			((ViewPager) collection).removeView(view);
		}
	}

	/**
	 * Display callback whose constructor also points the activity's image field at this page's
	 * ImageView.
	 */
	public class CustomBitmapLoadCallBack extends
			DefaultBitmapLoadCallBack<ImageView> {
		private final View view;
		private ImageView img;

		public CustomBitmapLoadCallBack(View view) {
			this.view = view;
			image = (ImageView) view.findViewById(R.id.image);
		}

		@Override
		public void onLoading(ImageView container, String uri,
				BitmapDisplayConfig config, long total, long current) {

		}

		@Override
		public void onLoadCompleted(ImageView container, String uri,
				Bitmap bitmap, BitmapDisplayConfig config, BitmapLoadFrom from) {
			// Replaces the instant display with the fade-in.
			fadeInDisplay(container, bitmap);
		}

		@Override
		public void onLoadFailed(ImageView container, String uri,
				Drawable drawable) {
			// Failure handling is left to the library default.
			super.onLoadFailed(container, uri, drawable);
		}

	}

	/**
	 * Cross-fades from transparent to the bitmap over 500 ms. It uses a TransitionDrawable whose
	 * second layer wraps the loaded bitmap.
	 */
	private void fadeInDisplay(ImageView imageView, Bitmap bitmap) {
		final TransitionDrawable transitionDrawable = new TransitionDrawable(
				new Drawable[] {
						TRANSPARENT_DRAWABLE,
						new BitmapDrawable(imageView.getResources(), bitmap) });
		imageView.setImageDrawable(transitionDrawable);
		transitionDrawable.startTransition(500);
	}
}
