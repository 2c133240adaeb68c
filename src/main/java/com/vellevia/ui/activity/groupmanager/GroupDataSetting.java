/*
 * Hosts three GroupDataSettingMemberView pages for one community (types 1, 2 and 3) in a pager
 * that a three-button radio group switches. A tab change recolors the buttons, slides the iv_line
 * underline from the old third of the screen to the new one, and selects the matching page. Page
 * selection loads a page's data the first time it is shown and pauses the page being left.
 * lastIndex tracks the underline slot, and oldPosition/currentPosition track the pages for
 * pausing.
 */
package com.vellevia.ui.activity.groupmanager;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Bundle;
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

public class GroupDataSetting extends BaseActivity{
	
	@ViewInject(R.id.iv_line)
	private ImageView iv_line;

	@ViewInject(R.id.viewPager)
	private NoScrollViewPager viewPager;

	@ViewInject(R.id.rg_btn)
	private RadioGroup mRadioGroup;
	@ViewInject(R.id.rb_member)
	private RadioButton rb_member;
	@ViewInject(R.id.rb_topic)
	private RadioButton rb_topic;
	@ViewInject(R.id.rb_hots)
	private RadioButton rb_hots;

	private List<BaseView> pages;
	/**
	 * Slot (0 to 2) where the underline currently sits; each animation starts from this slot and
	 * then updates it.
	 */
	private int lastIndex = 0;
	private int mCommunityid;
	private int oldPosition;
	/**
	 * Remembered so the next selection can pause the page that was showing.
	 */
	private int currentPosition;
	
	@Override
	protected int setContentViewResId() {
		return R.layout.activity_group_data_setting;
	}

	@Override
	protected void initView() {
		addLeftReturnMenu();
		
		Bundle bundle = getIntent().getExtras();
		// Same precondition as elsewhere: extras must exist, and a missing key gives 0.
		mCommunityid = bundle.getInt("communityid");

		// Centers the underline under the first third before any tab is chosen.
		initUnderline();
		viewPager.setNoScroll(true);
		pages = new ArrayList<BaseView>();
		// Page order matches the tab order member, topic, hots, which the radio listener maps to
		// items 0, 1 and 2.
		pages.add(new GroupDataSettingMemberView(context, 1,mCommunityid));
		pages.add(new GroupDataSettingMemberView(context, 2,mCommunityid));
		pages.add(new GroupDataSettingMemberView(context, 3,mCommunityid));

		viewPager.setAdapter(new MyPagerAdapter(context, pages));
		viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			
			@Override
			public void onPageSelected(int position) {
				oldPosition = currentPosition;
				currentPosition = position;
				BaseView baseView = pages.get(position);
				// Lazy loading: a page fetches data only until it reports isLoadSuccess.
				if (!baseView.isLoadSuccess) {
					baseView.initData();
				}
				// On the first change oldPosition is 0, so the first page is paused when another
				// is chosen.
				pages.get(oldPosition).onPause();
			}
			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {
			}
			@Override
			public void onPageScrollStateChanged(int state) {
			}
		});
		viewPager.setCurrentItem(0);
		// The first page is loaded directly here rather than through the listener.
		pages.get(0).initData();
		
		mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// Every button is dimmed first, so only the checked one ends up highlighted.
				for (int i = 0; i < group.getChildCount(); i++) {
					
					((RadioButton)group.getChildAt(i)).setTextColor(0x66cccccc);
				}
				((RadioButton) group.findViewById(checkedId)).setTextColor(Color.LTGRAY);
				
				switch (checkedId) {
				case R.id.rb_member:
					TranslateAnimation animation;
					if (lastIndex != 0) {
						// Slides from the old slot to the new one in thirds of the screen width;
						// on a 1080-pixel screen, going from slot 2 to 0 moves from 720 to 0.
						// fillAfter keeps the line at its end position.
						animation = new TranslateAnimation(lastIndex
								* BaseUtils.getScreenWidth(context) / 3,
								0* BaseUtils.getScreenWidth(context) / 3, 0, 0);
						animation.setDuration(300);
						animation.setFillAfter(true);
						iv_line.startAnimation(animation);
					}
					lastIndex = 0;
					break;
				case R.id.rb_topic:
					if (lastIndex != 1) {
						TranslateAnimation animation1 = new TranslateAnimation(
								lastIndex
										* BaseUtils.getScreenWidth(context) / 3,
								1* BaseUtils.getScreenWidth(context) / 3, 0, 0);
						animation1.setDuration(300);
						animation1.setFillAfter(true);
						iv_line.startAnimation(animation1);
					}
					lastIndex = 1;
					break;
				case R.id.rb_hots:
					if (lastIndex != 2) {
						TranslateAnimation animation2 = new TranslateAnimation(
								lastIndex
										* BaseUtils.getScreenWidth(context) / 3,
								2
										* BaseUtils.getScreenWidth(context) / 3, 0,
								0);
						animation2.setDuration(300);
						animation2.setFillAfter(true);
						iv_line.startAnimation(animation2);
					}
					lastIndex = 2;
					break;
				}
				// Switching the page after the animation triggers onPageSelected, which lazy-loads
				// the page.
				if (checkedId == R.id.rb_member) {
					viewPager.setCurrentItem(0);
				} else if (checkedId == R.id.rb_topic) {
					viewPager.setCurrentItem(1);
				} else if (checkedId == R.id.rb_hots) {
					viewPager.setCurrentItem(2);
				}
				
			}
		});
	}

	private void initUnderline() {
		// init underline bitmap
		Bitmap imageBitmap = BitmapFactory.decodeResource(getResources(),
				R.drawable.id_category_selector);
		// Centers the bitmap in one third of the screen; e.g. a 1080-pixel width and a 120-pixel
		// bitmap give (360 - 120) / 2 = 120.
		int offset = (BaseUtils.getScreenWidth(context) / 3 - imageBitmap.getWidth()) / 2;
		Matrix matrix = new Matrix();
		matrix.postTranslate(offset, 0);
		iv_line.setImageMatrix(matrix);
	}

	@Override
	protected void initData() {
	}
	
	
	public class MyPagerAdapter extends PagerAdapter {

		private List<BaseView> pages;
		private Context context;

		public MyPagerAdapter(Context context, List<BaseView> pages) {
			this.pages = pages;
			this.context = context;
		}

		@Override
		public int getCount() {
			// Fixed at three, matching the three pages built in initView.
			return 3;
		}

		@Override
		public boolean isViewFromObject(View arg0, Object arg1) {
			// Each page's content view is its own key, as instantiateItem returns it.
			return arg1 == arg0;
		}

		@Override
		public void destroyItem(View container, int position, Object object) {
			// The guard keeps removal within the bounds of the list.
			if (position < pages.size()) {
				((ViewPager) container).removeView(pages.get(position)
						.getContentView());
			}
		}

		@Override
		public CharSequence getPageTitle(int position) {
			return null;
		}

		@Override
		public Object instantiateItem(View container, int position) {

			((ViewPager) container).addView(pages.get(position)
					.getContentView(), 0);

			// The returned view is the key that isViewFromObject compares against.
			return pages.get(position).getContentView();
		}
	}

}
