/*
 * Shows a community's show area as three category pages (literary, video, games) in a pager that a
 * radio group switches between. initView reads the community id and name from the intent, builds
 * one GroupShowView per category and loads the first page at once. The other pages load the first
 * time they are selected. Checking a radio button recolours the buttons, slides an underline image
 * from the last tab by thirds of the screen width, and then moves the pager to the matching page.
 * lastIndex tracks the underline's tab, and currentPosition and oldPosition track the pager's
 * pages.
 */
package com.vellevia.ui.activity.groupshow;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.vellevia.R;
import com.vellevia.base.BaseActivity;
import com.vellevia.fragment.BaseView;
import com.vellevia.util.BaseUtils;
import com.widget.NoScrollViewPager;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.ArrayList;
import java.util.List;

public class GroupShowActivity extends BaseActivity {

	private List<BaseView> pages;
	@ViewInject(R.id.viewPager)
	private NoScrollViewPager viewPager;
	@ViewInject(R.id.rg_btn)
	private RadioGroup mRadioGroup;
	@ViewInject(R.id.rb_literary)
	private RadioButton rb_literary;
	@ViewInject(R.id.rb_video)
	private RadioButton rb_video;
	@ViewInject(R.id.rb_games)
	private RadioButton rb_games;
	@ViewInject(R.id.iv_line)
	private ImageView iv_line;
	private int currentPosition;
	private int oldPosition;
	private int mCommunityid;
	private int lastIndex = 0;

	@Override
	protected int setContentViewResId() {
		return R.layout.activity_group_show;
	}

	@Override
	protected void initView() {
		
		// getExtras() is null when the intent carries no extras, so starting this activity without
		// them throws here; a missing "communityid" key reads as 0.
		mCommunityid = getIntent().getExtras().getInt("communityid");
		String communityName = getIntent().getExtras().getString("communityName");
		titleView.setTitle(communityName+"社团  秀场");
		addLeftReturnMenu();
		// Places the underline centred in the first third before any tab animation starts from
		// offset 0.
		initUnderline();
		viewPager.setNoScroll(true);
		pages = new ArrayList<BaseView>();
		
		// The order sets the pager index per category (0 literary, 1 video, 2 games), which the
		// radio mapping below relies on. The zone string also picks the showtype in
		// GroupShowView.requestData.
		pages.add(new GroupShowView(context,"rb_literary",mCommunityid,communityName));
		pages.add(new GroupShowView(context,"rb_video",mCommunityid,communityName));
		pages.add(new GroupShowView(context,"rb_games",mCommunityid,communityName));

		viewPager.setAdapter(new MyPagerAdapter(context, pages));
		viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageSelected(int arg0) {
				// oldPosition must take the previous value before currentPosition is overwritten,
				// so the page being left can be paused after the new one starts loading.
				oldPosition = currentPosition;
				currentPosition = arg0;
				BaseView bv = pages.get(arg0);
				// A page is fetched on selection only while isLoadSuccess is false. GroupShowView
				// sets it after its first non-empty list, so a tab that came back empty fetches
				// again each time it is selected.
				if (!bv.isLoadSuccess) {
					bv.initData();
				}
				pages.get(oldPosition).onPause();
			}

			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {

			}

			@Override
			public void onPageScrollStateChanged(int arg0) {

			}
		});

		viewPager.setCurrentItem(0);
		
		// The starting page is loaded directly here rather than left to the page-change listener.
		pages.get(0).initData();
		mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// Dims every child, then highlights only the checked one; every child of the group
				// must be a RadioButton or the cast throws.
				for (int i = 0; i < group.getChildCount(); i++) {
					RadioButton rb = (RadioButton) group.getChildAt(i);
					rb.setTextColor(0x66CCCCCC);
				}
				
				RadioButton rb01 = (RadioButton) group.findViewById(checkedId);
				rb01.setTextColor(Color.LTGRAY);
				
				
				// The underline moves from lastIndex*width/3 to target*width/3. For example, on a
				// 1080 px screen, going from tab 0 to tab 2 animates from 0 to 720 px over 300 ms,
				// and setFillAfter keeps it at 720. Each animation starts where lastIndex says the
				// line is, so lastIndex must be updated on every check.
				switch (checkedId) {
				case R.id.rb_literary:
					if (lastIndex != 0) {
						TranslateAnimation animation_0 = new TranslateAnimation(
								lastIndex * BaseUtils.getScreenWidth(context) / 3,
								0 * BaseUtils.getScreenWidth(context) / 3, 0, 0);
						animation_0.setDuration(300);
						animation_0.setFillAfter(true);
						iv_line.startAnimation(animation_0);
					}
					lastIndex = 0;
					break;
				case R.id.rb_video:
					if (lastIndex != 1) {
						TranslateAnimation animation_1 = new TranslateAnimation(
								lastIndex * BaseUtils.getScreenWidth(context) / 3,
								1 * BaseUtils.getScreenWidth(context) / 3, 0, 0);
						animation_1.setDuration(300);
						animation_1.setFillAfter(true);
						iv_line.startAnimation(animation_1);
					}
					lastIndex = 1;
					break;
				case R.id.rb_games:
					if (lastIndex != 2) {
						TranslateAnimation animation_2 = new TranslateAnimation(
								lastIndex * BaseUtils.getScreenWidth(context) / 3,
								2 * BaseUtils.getScreenWidth(context) / 3, 0, 0);
						animation_2.setDuration(300);
						animation_2.setFillAfter(true);
						iv_line.startAnimation(animation_2);
					}
					lastIndex = 2;
					break;

				}
				// Switching the pager fires onPageSelected, which loads the new page if needed and
				// pauses the old one.
				if (checkedId == R.id.rb_literary) {
					viewPager.setCurrentItem(0);
				} else if (checkedId == R.id.rb_video) {
					viewPager.setCurrentItem(1);
				} else if (checkedId == R.id.rb_games) {
					viewPager.setCurrentItem(2);
				}
			}
		});
		
	}

	@Override
	protected void initData() {

	}
	private void initUnderline() {
		// Centres the underline bitmap within one third of the screen. For example, with a 1080 px
		// screen and a 200 px bitmap, the third is 360 and the offset is (360-200)/2 = 80.
		Bitmap underlineBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.id_category_selector); // 获取默认的图片
		int width = underlineBitmap.getWidth(); // 滑块的宽度
		int screenWidth = BaseUtils.getScreenWidth(context);// 屏幕宽度
		int two3 = screenWidth / 3; // 屏幕宽度的三分之一
		// 滑块的偏移量
		int offset = (two3 - width) / 2;
		Matrix matrix = new Matrix();
		matrix.postTranslate(offset, 0);
		iv_line.setImageMatrix(matrix);
	}
	/**
	 * Serves each BaseView's content view as the page object itself, so isViewFromObject is an
	 * identity check.
	 */
	public class MyPagerAdapter extends PagerAdapter {

		private List<BaseView> pages;
		private Context context;

		public MyPagerAdapter(Context ct, List<BaseView> pages) {
			this.pages = pages;
			context = ct;
		}

		@Override
		public void destroyItem(View container, int position, Object object) {
			if (position < pages.size()) {
				((ViewPager) container).removeView(pages.get(position).getContentView());
			}
		}

		@Override
		public int getCount() {
			// The fixed count must equal pages.size(), since instantiateItem indexes the list
			// directly.
			return 3;
		}

		@Override
		public Object instantiateItem(View container, int position) {
			((ViewPager) container).addView(pages.get(position).getContentView(), 0);
			return pages.get(position).getContentView();
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return object == view;
		}

		@Override
		public CharSequence getPageTitle(int position) {
			return null;
		}

	}
}
