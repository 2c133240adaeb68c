/*
 * Shows images in a swipeable pager and lets the user select or deselect each one in the shared
 * XianShangActivity2.imagePathList. With type 1 the pages are that list's own paths; otherwise
 * they are three fixed remote images with captions, and the confirm button is hidden. initView
 * builds dataList, the parallel urls list, one inflated page per entry and optional dot
 * indicators, which must stay index-aligned. The page listener keeps position, the "n/total"
 * title, the dots and the right menu icon in step. Removing a selected image deletes that index
 * from every parallel structure and finishes the activity when none remain.
 */
package com.vellevia.ui.activity;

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
import com.vellevia.ui.activity.xianshang.ImageItem;
import com.vellevia.ui.activity.xianshang.UploadImgActivity;
import com.vellevia.util.DensityUtils;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.ToastUtil;
import com.vellevia.cg.app.lib.view.widget.TitleView;
import com.lidroid.xutils.bitmap.BitmapDisplayConfig;
import com.lidroid.xutils.bitmap.callback.BitmapLoadFrom;
import com.lidroid.xutils.bitmap.callback.DefaultBitmapLoadCallBack;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片查看*/

public class PhotoActivity extends BaseActivity {

	private TextView desc;
	private ImageView image;
	private LayoutInflater inflater;
	private View item;
	private List<View> list;
	@ViewInject(R.id.titleView)private TitleView titleView;
	@ViewInject(R.id.title_view)private LinearLayout title_view;
	@ViewInject(R.id.next)private TextView sure_num;
	private MyAdapter adapter;
	/**
	 * Indexes dataList, urls, list and indicator_imgs at once.
	 */
	private int position;					//当前ViewPager的位置
	private int type;
	private List<ImageItem> dataList;

	private List<String> urls;

	private boolean showPoint;

	private static final ColorDrawable TRANSPARENT_DRAWABLE = new ColorDrawable(

	Color.TRANSPARENT);

	@Override
	protected int setContentViewResId() {
		return R.layout.activity_photo_view;
	}

	/**
	 * One-based index over the count: position 0 with 3 items gives "1/3".
	 */
	public String getTitles(){
		return (position+1)+"/"+dataList.size();
	}

	public void setPosition(int position) {
		this.position = position;
	}

	public View.OnClickListener onRightMenuClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// A selected image is removed from the shared selection and from every parallel list
			// at the same index, so later indices shift down by one.
			if(XianShangActivity2.imagePathList.contains(dataList.get(position).imagePath)){
				XianShangActivity2.imagePathList.remove(dataList.get(position).imagePath);
				list.remove(position);
				dataList.remove(position);
				urls.remove(position);
				if (showPoint) {
					((ViewGroup) findViewById(R.id.indicator)).removeView(indicator_imgs[position]);
					// Builds a dot array one shorter: with 4 dots and position 1, dot 0 is kept
					// and old dots 2..3 move to 1..2 (imgs.length - position = 2).
					ImageView[] imgs = new ImageView[indicator_imgs.length - 1];
					System.arraycopy(indicator_imgs, 0, imgs, 0, position);
					System.arraycopy(indicator_imgs, position + 1, imgs, position, imgs.length - position);
					indicator_imgs = imgs;
					// When the last item was removed, position equals the new length, so no dot is
					// lit.
					if (position < indicator_imgs.length) {
						indicator_imgs[position].setBackgroundResource(R.drawable.current_page_light);
					}
				}
				if(dataList.size() == 0){//删到一张都没有了，就finish掉
					PhotoActivity.this.finish();
					return;
				}
				titleView.setTitle(getTitles());
				// Because getItemPosition returns POSITION_NONE, this makes the pager rebuild
				// every page against the shifted lists.
				adapter.notifyDataSetChanged();
			}else{
				// Adding is refused once the shared list holds XianShangActivity2.MAX paths.
				if(XianShangActivity2.imagePathList.size() >= XianShangActivity2.MAX){
					ToastUtil.showShort(context, "最多只能选择" + XianShangActivity2.imagePathList.size() + "张");
					return ;
				}
				// Swaps the menu to the selected icon; the menu is rebuilt rather than updated in
				// place.
				titleView.removeAllRightMenu(false);
				titleView.addRightDrawableMenu(context, R.drawable.icon_data_select, 20, 20,onRightMenuClickListener);
				XianShangActivity2.imagePathList.add(dataList.get(position).imagePath);
			}
			// The count appears only when nonzero: 2 selected gives "确定(2)", none gives "确定".
			sure_num.setText("确定"+(XianShangActivity2.imagePathList.size()==0?"":"("+XianShangActivity2.imagePathList.size()+")"));
		}
	};

	/**
	 * Rebuilds the right menu with the selected or unselected icon, depending on whether
	 * dataList[index]'s path is in the shared list; index must be valid.
	 */
	public void updateRightMenu(int index){
		titleView.removeAllRightMenu(false);
		if(XianShangActivity2.imagePathList.contains(dataList.get(index).imagePath)){
			titleView.addRightDrawableMenu(PhotoActivity.this, R.drawable.icon_data_select, 20, 20,onRightMenuClickListener);
		}else{
			titleView.addRightDrawableMenu(PhotoActivity.this, R.drawable.icon_data_select2, 20, 20,onRightMenuClickListener);
		}
	}

	@Override
	protected void initView() {
		addLeftReturnMenu();
		// Placeholder; it is replaced once dataList exists.
		titleView.setTitle("1/2");
		sure_num.setText("确定"+(XianShangActivity2.imagePathList.size()==0?"":"("+XianShangActivity2.imagePathList.size()+")"));
		title_view.setBackgroundColor(Color.parseColor("#000000"));
		
		// The start index defaults to 0 and must be below the item count, or dataList.get throws.
		position = getIntent().getIntExtra("position", 0);
		type = getIntent().getIntExtra("type", 0);				//0查看网络图片	1查看本地
		showPoint = getIntent().getBooleanExtra("showPoint", true);
		// Type 1 copies the current shared paths into dataList, each marked true.
		if(type == 1){
			dataList = new ArrayList<ImageItem>();
			for(String str : XianShangActivity2.imagePathList){
				dataList.add(new ImageItem(str,true));
			}
		}else{
			dataList = new ArrayList<ImageItem>();
			dataList.add(new ImageItem("http://image.tianjimedia.com/uploadImages/2012/233/58/ULS9C29A6MW3.jpg",true,"11111111"));
			dataList.add(new ImageItem("http://cimg.163.com/photo/0001/2005-09-05/1ST8LJL600EK0001.jpg",false,"2222"));
			dataList.add(new ImageItem("http://image.tianjimedia.com/uploadImages/2012/233/38/TM348Z35Q5FR.jpg",false,"33333333333"));
			sure_num.setVisibility(View.GONE);
		}
		// Needs dataList built; the listener is not yet attached, so the initial menu, title and
		// dot state are set by hand here.
		updateRightMenu(position);
		urls = new ArrayList<String>();
		for(int i=0 ; i<dataList.size(); i++){
			urls.add(dataList.get(i).imagePath);
		}
		titleView.setTitle(getTitles());
		// Sized now, but filled only by initIndicator when showPoint is true.
		this.indicator_imgs = new ImageView[this.urls.size()];
		view_pager = (ViewPager) findViewById(R.id.view_pager);
		list = new ArrayList<View>();

		inflater = LayoutInflater.from(this);
		// One pre-inflated page view per url; the adapter reuses these instead of inflating on
		// demand.
		for (int i = 0; i < this.urls.size(); i++) {
			item = inflater.inflate(R.layout.item2, null);
			list.add(item);
		}
		adapter = new MyAdapter(list, type);
		view_pager.setAdapter(adapter);
		// Called before the listener is attached, so onPageSelected does not run for the initial
		// page.
		view_pager.setCurrentItem(position);
		view_pager.setOnPageChangeListener(new MyListener());

		if (showPoint) {
			initIndicator();
		}
	}
	
	/**
	 * Takes a View so it can be wired as a click handler; opens UploadImgActivity.
	 */
	public void gotoNext(View v){
		IntentUtil.gotoActivity(context, UploadImgActivity.class);
	}

	@Override
	protected void initData() {
	}
	
	private class MyListener implements ViewPager.OnPageChangeListener{

		@Override
		public void onPageScrollStateChanged(int arg0) {
		}

		@Override
		public void onPageScrolled(int arg0, float arg1, int arg2) {

		}

		/**
		 * The parameter shadows the field and is stored through setPosition; every dot is
		 * darkened, then the selected one is lit.
		 */
		@Override
		public void onPageSelected(int position) {
			setPosition(position);
			if (showPoint) {
				for (int i = 0; i < indicator_imgs.length; i++) {
					indicator_imgs[i]
							.setBackgroundResource(R.drawable.current_page_dark);
				}
				indicator_imgs[position]
						.setBackgroundResource(R.drawable.current_page_light);
			}
			titleView.setTitle(getTitles());
			updateRightMenu(position);
		}
		
	}
	
	private ViewPager view_pager;
	private ImageView[] indicator_imgs; // 小圓点指示器

	/**
	 * Serves the activity's own page list (the same object, not a copy), so removals in the menu
	 * handler change getCount directly.
	 */
	private class MyAdapter extends PagerAdapter {
		private List<View> mList;
		private int type;

		@Override
		public int getItemPosition(Object object) {
			// Marks every page as changed, so notifyDataSetChanged destroys and re-creates them
			// after a deletion shifts indices.
			return POSITION_NONE;
		}

		public MyAdapter(List<View> list, int type) {
			this.mList = list;
			this.type = type;
		}

		public void destroyItem(View collection, int position, Object object) {
			View view = (View) object;
			((ViewPager) collection).removeView(view);
		}

		public int getCount() {
			return mList.size();
		}

		public boolean isViewFromObject(View arg0, Object arg1) {
			return arg0 == arg1;
		}

		/**
		 * Binds the shared image and desc fields to this page's views, shows the caption only when
		 * type is not 1, then starts the load for urls[position].
		 */
		public Object instantiateItem(ViewGroup container, int position) {
			View view = mList.get(position);
			image = (ImageView) view.findViewById(R.id.image);
			desc = (TextView) view.findViewById(R.id.img_desc);
			if (type != 1) {
				desc.setText(dataList.get(position).desc);
			} else {
				desc.setVisibility(View.GONE);
			}
			mImageLoader.loadImage(urls.get(position), image, true);
			// Removing first ensures a reused view already in the container is not added twice.
			container.removeView(mList.get(position));
			container.addView(mList.get(position));
			return mList.get(position);

		}

	}

	/**
	 * 创建指示器
	 */
	private void initIndicator() {
		// Adds one 12dp dot per url, with 4dp horizontal and 6dp vertical margins, lighting the
		// one at position.
		View v = findViewById(R.id.indicator);
		for (int i = 0; i < this.urls.size(); i++) {
			ImageView imgView = new ImageView(this);
			LinearLayout.LayoutParams params_linear = new LinearLayout.LayoutParams(
					DensityUtils.dip2px(context, 12),DensityUtils.dip2px(context, 12));
			params_linear.setMargins(DensityUtils.dip2px(context, 4),
					DensityUtils.dip2px(context, 6), DensityUtils.dip2px(context, 4),
					DensityUtils.dip2px(context, 6));
			imgView.setLayoutParams(params_linear);
			this.indicator_imgs[i] = imgView;
			if (i == position) {
				indicator_imgs[i]
						.setBackgroundResource(R.drawable.current_page_light);
			} else {
				indicator_imgs[i]
						.setBackgroundResource(R.drawable.current_page_dark);
			}
			((ViewGroup) v).addView(indicator_imgs[i]);
		}

	}

	@SuppressWarnings("deprecation")
	private void fadeInDisplay(ImageView imageView, Bitmap bitmap) {
		final TransitionDrawable transitionDrawable = new TransitionDrawable(
				new Drawable[] { TRANSPARENT_DRAWABLE,
						new BitmapDrawable(imageView.getResources(), bitmap) });
		imageView.setImageDrawable(transitionDrawable);
		transitionDrawable.startTransition(500);
	}

	/**
	 * Load callback that fades in loaded bitmaps and leaves failures to the default handling; its
	 * constructor also points the outer image field at the view's image.
	 */
	public class CustomBitmapLoadCallBack extends
			DefaultBitmapLoadCallBack<ImageView> {

		private ImageView img;
		private final View view;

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
			fadeInDisplay(container, bitmap);
		}

		@Override
		public void onLoadFailed(ImageView container, String uri,
				Drawable drawable) {
			super.onLoadFailed(container, uri, drawable);
		}

	}

}
