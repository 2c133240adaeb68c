/*
 * An activity for managing a community's members that shows two pages, position applications and
 * join applications, for the community id taken from the launching intent. initView builds one
 * list of pages that the adapter and both listeners share. Swiping is turned off, so the radio
 * group drives page changes: it recolours the buttons, records the chosen tab in lastIndex, shows
 * the matching page and pauses the other one. A page's data loads when it is first shown.
 */
package com.vellevia.ui.activity.groupmanager;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.vellevia.R;
import com.vellevia.base.BaseActivity;
import com.vellevia.fragment.BaseView;
import com.vellevia.response.ResponseGroupManagerPosition;
import com.vellevia.util.BaseUtils;
import com.widget.NoScrollViewPager;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.ArrayList;
import java.util.List;

public class MemberManagerActivitys extends BaseActivity  {
	@ViewInject(R.id.rg_btn) private RadioGroup mRadioGroup;
	@ViewInject(R.id.rb_new_position) private RadioButton rb_new_member;//新职务申请
	@ViewInject(R.id.rb_rutuan) private RadioButton rb_gonxgxian;//加入群聊
	@ViewInject(R.id.viewPager) private NoScrollViewPager viewPager;
	ResponseGroupManagerPosition response;
	private List<BaseView> pages;
	/**
	 * 搜索内容
	 */
	private String mSearchContext = "";
	/**
	 * 排列方法 0：自动 1：升序 2：降序
	 */
	private String mordertype = "0";
	private int mCommunityid;

	private int lastIndex = 0;
	private int oldPosition;
	private int currentPosition;

	@Override
	protected int setContentViewResId() { 
		return R.layout.activity_group_member_manager1;
	}

	@Override
	protected void initView() {
		// getExtras() returns null if the intent carries no extras, and this call would then
		// throw; getInt gives 0 when the key is absent.
		mCommunityid =	getIntent().getExtras().getInt("communityid");
		addLeftReturnMenu();

		initUnderline();

		// With scrolling turned off, pages change only through setCurrentItem, which here is
		// called from the radio listener.
		viewPager.setNoScroll(true);

		pages = new ArrayList<BaseView>();
		pages.add(new GroupPositionApplyView(this, "",mCommunityid));
		pages.add(new GroupJoinApplyView(this, "",mCommunityid));
		viewPager.setAdapter(new MyPagerAdapter(context, pages));
		viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageSelected(int position) {
				// oldPosition keeps the page that was current before this change. A page loads
				// only while isLoadSuccess is false, so returning to a page that loaded
				// successfully does not load it again.
				oldPosition = currentPosition;
				currentPosition = position;
				BaseView page = pages.get(position);
				if (!page.isLoadSuccess) {
					page.initData();
				}
			}

			@Override
			public void onPageScrolled(int position, float positionOffset,
					int positionOffsetPixels) {
			}

			@Override
			public void onPageScrollStateChanged(int position) {
			}
		});
		viewPager.setCurrentItem(0);
		// Page 0 is loaded here directly, with no isLoadSuccess check.
		pages.get(0).initData();

		mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// Every child is cast to RadioButton, so the group must hold only radio buttons.
				// Each one is dimmed to alpha 0x66 before the checked one is set to full alpha
				// 0xff.
				for (int i = 0; i < group.getChildCount(); i++) {
					((RadioButton) group.getChildAt(i))
							.setTextColor(0x66cccccc);
				}

				RadioButton rb = (RadioButton) group.findViewById(checkedId);
				rb.setTextColor(0xffcccccc);

				switch (checkedId) {
				case R.id.rb_new_position:
					// lastIndex is the tab chosen before, 0 or 1. On a screen 1080 pixels wide,
					// moving from tab 1 gives a start x of 1*1080/3 = 360 and an end x of 360.
					if (lastIndex != 0) {
						TranslateAnimation animation_1 = new TranslateAnimation(
								lastIndex
										* BaseUtils.getScreenWidth(context)
										/ 3,
								BaseUtils.getScreenWidth(context) * 1 / 3, 0, 0);
						animation_1.setDuration(300);
						animation_1.setFillAfter(true);
					}
					lastIndex = 0;
					break;
					
				case R.id.rb_rutuan:
					// On a screen 1080 pixels wide, moving from tab 0 gives a start x of 0 and an
					// end x of 2*1080/3 = 720.
					if (lastIndex != 1) {
						TranslateAnimation animation_1 = new TranslateAnimation(
								lastIndex
										* BaseUtils.getScreenWidth(context)
										/ 3,
								BaseUtils.getScreenWidth(context) * 2 / 3, 0, 0);
						animation_1.setDuration(300);
						animation_1.setFillAfter(true);
					}
					lastIndex = 1;
					break;
					
				default:
					break;
				}
	
				
				// Tab-to-page mapping: rb_new_position shows page 0 and rb_rutuan shows page 1,
				// matching the order pages were added. The page being left is paused.
				if(checkedId == R.id.rb_new_position) {
					viewPager.setCurrentItem(0);
					pages.get(1).onPause();
				} else if(checkedId == R.id.rb_rutuan) {
					viewPager.setCurrentItem(1);
					pages.get(0).onPause();
				}
				
			}
		});
		
	}

	/**
	 * 根据屏幕宽度的1/3计算导航下划线的偏移量
	 */

	private void initUnderline() {
		// 获取图片宽度
		Bitmap bmpIndex = BitmapFactory.decodeResource(getResources(),
				R.drawable.id_category_selector);
		int indexWidth = bmpIndex.getWidth();
		// 屏幕宽度的1/3
		int screenW = BaseUtils.getScreenWidth(context) / 3;
		// Centres the indicator in one third of the screen: a width of 1080 gives 360, and an
		// image 120 wide gives an offset of (360-120)/2 = 120.
		int offset = (screenW - indexWidth) / 2;
		Matrix matrix = new Matrix();
		matrix.postTranslate(offset, 0);
	}

	// 适配器
	public class MyPagerAdapter extends PagerAdapter {

		private List<BaseView> pages;
		private Context context;

		public MyPagerAdapter(Context context, List<BaseView> pages) {
			this.pages = pages;
			this.context = context;
		}

		@Override
		public void destroyItem(View container, int position, Object object) {
			if (position < pages.size())
				((ViewPager) container).removeView(pages.get(position)
						.getContentView());
		}

		@Override
		public CharSequence getPageTitle(int position) {
			return null;
		}

		@Override
		public Object instantiateItem(View container, int position) {
			((ViewPager) container).addView(
					pages.get(position).getContentView(), 0);
			// The content view is returned as the page key, so isViewFromObject can match by
			// identity.
			return pages.get(position).getContentView();
		}

		@Override
		public int getCount() {
			// Two, the number of pages added in initView.
			return 2;
		}

		@Override
		public boolean isViewFromObject(View arg0, Object arg1) {
			return (arg1 == arg0);
		}
	}
	
	@Override
	protected void initData() {
		
	}
}
