/*
 * Shows images full screen in a swipeable pager whose title gives the current index, such as
 * "2/3". Intent extras choose the source. With type 1, pages come from the paths in
 * SelectPhoto.imagePathList and load from local files. With any other type they come from a fixed
 * list of three remote URLs, and the confirm button is hidden. initViews inflates one page view
 * per image, hands them to MyAdapter and, when showPoint is set, builds dot indicators. MyListener
 * then keeps position, dots and title in step as pages change.
 */
package com.vellevia.module.photo;

import android.databinding.ViewDataBinding;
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
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.module.photo.model.Image;
import com.vellevia.pojo.ImageBean;
import com.vellevia.util.DensityUtils;
import com.vellevia.util.TitleView;
import com.lidroid.xutils.bitmap.BitmapDisplayConfig;
import com.lidroid.xutils.bitmap.callback.BitmapLoadFrom;
import com.lidroid.xutils.bitmap.callback.DefaultBitmapLoadCallBack;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片大图预览
 */
public class PhotoActivityAdd extends BaseActivity {

	private ImageView image;
	private LinearLayout title_view;
	private TextView sure_num;
	private ViewPager view_pager;
	private TextView desc;
	private View item;
	/**
	 * Entries backing the pages; urls holds their paths in the same order, so index i in either
	 * list is page i.
	 */
	private List<Image> dataList;
	private List<View> list;
	private LayoutInflater inflater;
	/**
	 * One dot per page, filled only by initIndicator; when showPoint is false every slot stays
	 * null.
	 */
	private ImageView[] indicator_imgs;
	private List<String> urls;
	private MyAdapter adapter;
	private TitleView titleView;
	private int position;
	private ArrayList<String> listl;
	private boolean showPoint;
	private int type;

	public String getTitles() {
		// Gives a one-based index over the page count, so position 0 with three images yields
		// "1/3".
		return (position + 1) + "/" + dataList.size();
	}

	public void setPosition(int position) {
		this.position = position;
	}

	private static final ColorDrawable TRANSPARENT_DRAWABLE = new ColorDrawable(Color.TRANSPARENT);

	DisplayImageOptions options;

	public void initViews() {
		// Both an empty URI and a failed load show ic_launcher. resetViewBeforeLoading clears a
		// reused ImageView first, so a page does not briefly show its previous picture.
		options = new DisplayImageOptions.Builder()
				.showImageForEmptyUri(R.drawable.ic_launcher)
				.showImageOnFail(R.drawable.ic_launcher).cacheInMemory(true)
				.cacheOnDisc(true).resetViewBeforeLoading(true).build();
		listl = new ArrayList<String>();
		listl = getIntent().getStringArrayListExtra("list");
		titleView = (TitleView) findViewById(R.id.titleView);
		sure_num = (TextView) findViewById(R.id.next);
		title_view = (LinearLayout) findViewById(R.id.title_view);

		addLeftReturnMenu();
		titleView.setTitle("1/2");
		// Reads the count from the shared static selection: three selected gives "确定(3)" and none
		// gives just "确定".
		sure_num.setText("确定" + (SelectPhoto.imagePathList.size() == 0 ? "" : "(" + SelectPhoto.imagePathList.size() + ")"));
		title_view.setBackgroundColor(Color.parseColor("#000000"));
		// Without extras the defaults are position 0, type 0 (the remote list) and dots shown.
		// SelectPhoto opens this screen with type 1, position 0 and showPoint false.
		position = getIntent().getIntExtra("position", 0);
		type = getIntent().getIntExtra("type", 0);
		showPoint = getIntent().getBooleanExtra("showPoint", true);

		if (type == 1) {
			dataList = new ArrayList<>();
			// Copies the selected paths in selection order. SelectPhoto opens this screen only
			// with a non-empty selection, so the title never starts at "1/0".
			for (ImageBean str : SelectPhoto.imagePathList) {
				dataList.add(new Image(str.path, true));
			}
		} else {
			dataList = new ArrayList<>();
			dataList.add(new Image("http://image.tianjimedia.com/uploadImages/2012/233/58/ULS9C29A6MW3.jpg", true));
			dataList.add(new Image("http://cimg.163.com/photo/0001/2005-09-05/1ST8LJL600EK0001.jpg", false));
			dataList.add(new Image("http://image.tianjimedia.com/uploadImages/2012/233/38/TM348Z35Q5FR.jpg", false));
			sure_num.setVisibility(View.GONE);
		}

		urls = new ArrayList<>();
		for (int i = 0; i < dataList.size(); i++) {
			urls.add(dataList.get(i).path);
		}
		titleView.setTitle(getTitles());

		indicator_imgs = new ImageView[urls.size()];

		view_pager = (ViewPager) findViewById(R.id.view_pager);
		list = new ArrayList<>();
		inflater = LayoutInflater.from(PhotoActivityAdd.this);
		for (int i = 0; i < urls.size(); i++) {
			// Every page view is inflated up front and reused for the life of the activity; the
			// adapter only attaches and detaches them.
			item = inflater.inflate(R.layout.item2, null);
			list.add(item);
		}
		adapter = new MyAdapter(list, type);
		view_pager.setAdapter(adapter);
		// Must follow setAdapter, because ViewPager clamps the requested index against the
		// adapter's count.
		view_pager.setCurrentItem(position);
		view_pager.setOnPageChangeListener(new MyListener());
		if (showPoint) initIndicator();


	}


	@Override
	public BasePresenter getPresenter() {
		return null;
	}

	@Override
	protected int getLayoutResID() {
		return R.layout.activity_photo_view;
	}

	@Override
	protected ViewDataBinding initDatabinding() {
		return null;
	}

	@Override
	protected void doAction() {
		// initViews must run first because it assigns titleView, which the next line uses.
		initViews();
		titleView.addLeftDrawableFinish(this);
	}

	// 点击事件
	public void gotoNext(View v) {
		// Only closes the preview; the static selection is left unchanged.
		finish();
	}

	// 指示器的方法
	private void initIndicator() {
		// This view is cast to ViewGroup when dots are added, so the layout must declare it as a
		// container.
		View v = findViewById(R.id.indicator);
		for (int i = 0; i < urls.size(); i++) {
			ImageView imgView = new ImageView(this);
			// Each dot is a 12dp square with 4dp side margins and 6dp top and bottom margins,
			// converted to pixels for the screen density.
			LinearLayout.LayoutParams params_linear = new LinearLayout.LayoutParams(DensityUtils.dip2px(this, 12), DensityUtils.dip2px(this, 12));
			params_linear.setMargins(DensityUtils.dip2px(this, 4), DensityUtils.dip2px(this, 6), DensityUtils.dip2px(this, 4), DensityUtils.dip2px(this, 6));
			imgView.setLayoutParams(params_linear);
			indicator_imgs[i] = imgView;
			if (i == position) {
				indicator_imgs[i].setBackgroundResource(R.drawable.ra_on);
			} else {
				indicator_imgs[i].setBackgroundResource(R.drawable.ra_of);
			}
			((ViewGroup) v).addView(indicator_imgs[i]);
		}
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
			// Updates the shared position first, so that getTitles below reports the new page.
			setPosition(position);
			// The guard is needed: without initIndicator the array holds only nulls, and setting a
			// background would throw NullPointerException.
			if (showPoint) {
				for (int i = 0; i < indicator_imgs.length; i++) {
					indicator_imgs[i].setBackgroundResource(R.drawable.ra_of);
				}
				indicator_imgs[position].setBackgroundResource(R.drawable.ra_on);
			}
			titleView.setTitle(getTitles());
		}
	}


	private class MyAdapter extends PagerAdapter {
		private List<View> mList;
		private int type;

		@Override
		public int getItemPosition(Object object) {
			// POSITION_NONE makes ViewPager treat every page as changed after notifyDataSetChanged
			// and call instantiateItem again.
			return POSITION_NONE;
		}

		public MyAdapter(List<View> list, int type) {
			this.mList = list;
			this.type = type;
		}

		@Override
		public void destroyItem(View collection, int position, Object object) {
			// Only detaches the view; it stays in mList and is reattached when the page returns.
			View view = (View) object;
			((ViewPager) collection).removeView(view);
		}

		@Override
		public int getCount() {
			return mList.size();
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			View view = mList.get(position);
			// These assign the activity-level image and desc fields, which afterwards refer to the
			// most recently instantiated page, not necessarily the visible one.
			image = (ImageView) view.findViewById(R.id.image);
			desc = (TextView) view.findViewById(R.id.img_desc);
			if (type != 1) desc.setText(dataList.get(position).getTitle());
			else desc.setVisibility(View.GONE);
			// Local selections are paths on disk, so the file scheme prefix lets ImageLoader read
			// them; remote entries pass through unchanged.
			ImageLoader.getInstance().displayImage(type == 1 ? "file:///" + urls.get(position) : urls.get(position), image, options);
			// The pre-inflated view may still be attached from an earlier pass, and adding a view
			// that already has a parent throws IllegalStateException, so it is removed before it
			// is added.
			container.removeView(mList.get(position));
			container.addView(mList.get(position));
			return mList.get(position);
		}

	}

	/**
	 * 自定义显示回调
	 *
	 */
	public class CustomBitmapLoadCallBack extends DefaultBitmapLoadCallBack<ImageView> {
		private ImageView img;
		private final View view;

		public CustomBitmapLoadCallBack(View view) {
			this.view = view;
			image = (ImageView) view.findViewById(R.id.image);
		}

		@Override
		public void onLoading(ImageView container, String uri, BitmapDisplayConfig config, long total, long current) {
		}

		@Override
		public void onLoadCompleted(ImageView container, String uri, Bitmap bitmap, BitmapDisplayConfig config, BitmapLoadFrom from) {
			fadeInDisplay(container, bitmap);
		}

		@Override
		public void onLoadFailed(ImageView container, String uri, Drawable drawable) {
			super.onLoadFailed(container, uri, drawable);
		}
	}

	private void fadeInDisplay(ImageView imageView, Bitmap bitmap) {
		// Cross-fades from the shared transparent drawable to the bitmap over 500 ms. The drawable
		// is set on the view before startTransition so the fade is drawn.
		final TransitionDrawable transitionDrawable =
				new TransitionDrawable(new Drawable[]{
						TRANSPARENT_DRAWABLE,
						new BitmapDrawable(imageView.getResources(), bitmap)
				});
		imageView.setImageDrawable(transitionDrawable);
		transitionDrawable.startTransition(500);
	}
}
