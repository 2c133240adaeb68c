/*
 * Four-tab discover screen: a pager holds the community, topic, show and user child fragments.
 * checkRadioButton keeps the tab bar and pager in step by moving the underline, enlarging and
 * coloring the selected label, and setting the page. Taps on tab headers and pager swipes both end
 * in checkRadioButton, and the search and nearby entries open activities. It registers with
 * EventBus through the base class, and a LookAroundEvent with look set returns the pager to the
 * first tab.
 */
package com.vellevia.fragment;

import android.annotation.SuppressLint;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.bean.Event;
import com.vellevia.fragment.discovery.DiscoveryCommunity;
import com.vellevia.fragment.discovery.DiscoveryShow;
import com.vellevia.fragment.discovery.DiscoveryTopic;
import com.vellevia.fragment.discovery.DiscoveryUser;
import com.vellevia.ui.discover.DiscoverNearbyAct;
import com.vellevia.ui.discover.DiscoverySearchAct;
import com.vellevia.util.IntentUtil;
import com.widget.NoScrollViewPager;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.util.ArrayList;

/**
 * 发现
 */

public class DiscoverFragment_1 extends BaseFragment {


	@ViewInject(R.id.discovery_vp)
	private NoScrollViewPager viewPager;
	/**社区*/
	@ViewInject(R.id.tv_community)
	private TextView tv_community;
	/**主题*/
	@ViewInject(R.id.tv_topic)
	private TextView tv_topic;
	/**秀场*/
	@ViewInject(R.id.tv_show)
	private TextView tv_show;
	/**用户*/
	@ViewInject(R.id.tv_user)
	private TextView tv_user;

	/**社区线*/
	@ViewInject(R.id.line_community)
	private ImageView line_community;
	/**主题线*/
	@ViewInject(R.id.line_topic)
	private ImageView line_topic;
	/**秀场线*/
	@ViewInject(R.id.line_show)
	private ImageView line_show;
	/**用户线*/
	@ViewInject(R.id.line_user)
	private ImageView line_user;


	/**
	 * Nearby entry; initEvent gives it a press-alpha touch listener in addition to its click
	 * handler.
	 */
	@ViewInject(R.id.lyt_nearby)
	private LinearLayout iv_nearby;



	/**
	 * Built once in initView; pager positions 0 to 3 match the indices passed to checkRadioButton.
	 */
	private ArrayList<Fragment> fragmentList;

	@Override
	protected int setContentViewResId() {
		// Set here because BaseFragment reads the flag in onCreateView right after calling this
		// method, which gets onEventMainThread registered.
		setRegisterEvent(true);
		return R.layout.fragment_discover_1;
	}


	@Override
	protected void initView() {
		// Styles tab 0 as selected before the pager is filled.
		checkRadioButton(0);

		fragmentList=new ArrayList<>();
		fragmentList.add(new DiscoveryCommunity());//社区
		fragmentList.add(new DiscoveryTopic());//主题
		fragmentList.add(new DiscoveryShow());//秀场
		fragmentList.add(new DiscoveryUser());//用户


		// Uses the child fragment manager because the pages are nested inside this fragment.
		DiscoveryAdapter adapter=new DiscoveryAdapter(getChildFragmentManager());
		viewPager.setAdapter(adapter);
		// Keeps one page on each side of the current one alive.
		viewPager.setOffscreenPageLimit(1);

		initEvent();

	}

	private void initEvent() {
		iv_nearby.setOnTouchListener(new View.OnTouchListener() {
			@SuppressLint("NewApi")
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()){
					case MotionEvent.ACTION_DOWN:
						// Dims the entry while it is pressed and restores it on release or cancel.
						iv_nearby.setAlpha(0.5f);
						break;
					case MotionEvent.ACTION_CANCEL:
					case MotionEvent.ACTION_UP:
						iv_nearby.setAlpha(1f);
						break;
				}
				// Returning false leaves the event unconsumed, so the click bound by @OnClick
				// still fires.
				return false;
			}
		});

		viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			@Override
			public void onPageSelected(int position) {
				// Swipes restyle the tab bar; setCurrentItem inside checkRadioButton then targets
				// the page already selected here.
				checkRadioButton(position);
			}

			@Override
			public void onPageScrollStateChanged(int state) {
				switch (state) {
				case 2:

					break;

				}
			}
		});
	}

	@OnClick({R.id.lyt_search,R.id.lyt_nearby,R.id.discovery_community,R.id.discovery_topic,R.id.discovery_show,R.id.discovery_user})
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.lyt_search:
			IntentUtil.gotoActivity(context, DiscoverySearchAct.class);//搜索

			break;
			case R.id.lyt_nearby:
				IntentUtil.gotoActivity(context, DiscoverNearbyAct.class);//附近

				break;
		// Header taps go through checkRadioButton, whose setCurrentItem moves the pager.
		// onPageSelected then calls checkRadioButton again with the same index, which only repeats
		// the same styling.
		case R.id.discovery_community:
			checkRadioButton(0);

			break;
		case R.id.discovery_topic:
			checkRadioButton(1);

			break;
		case R.id.discovery_show:
			checkRadioButton(2);

			break;
		case R.id.discovery_user:
			checkRadioButton(3);

			break;

		default:
			break;
		}
		
	}

	@Override
	protected void initData() {

	}

	//点击切换导航
	private void checkRadioButton(int id) {
		// Every case makes the chosen tab's underline visible and the other three GONE, sets its
		// label to size 16 with the first color and the others to 15 with the second, then moves
		// the pager. For example, id 2 highlights the show tab and shows page 2. Ids outside 0 to
		// 3 change nothing.
		switch (id) {
		case 0:
			line_community.setVisibility(View.VISIBLE);
			line_topic.setVisibility(View.GONE);
			line_show.setVisibility(View.GONE);
			line_user.setVisibility(View.GONE);

			tv_community.setTextSize(16);
			tv_topic.setTextSize(15);
			tv_show.setTextSize(15);
			tv_user.setTextSize(15);

			tv_community.setTextColor(0xfff39d01);
			tv_topic.setTextColor(0xffcac9cf);
			tv_show.setTextColor(0xffcac9cf);
			tv_user.setTextColor(0xffcac9cf);
			viewPager.setCurrentItem(0);
			
			break;
		case 1:
			line_topic.setVisibility(View.VISIBLE);
			line_community.setVisibility(View.GONE);
			line_show.setVisibility(View.GONE);
			line_user.setVisibility(View.GONE);
			tv_topic.setTextSize(16);
			tv_community.setTextSize(15);
			tv_show.setTextSize(15);
			tv_user.setTextSize(15);
			tv_topic.setTextColor(0xfff39d01);
			tv_community.setTextColor(0xffcac9cf);
			tv_show.setTextColor(0xffcac9cf);
			tv_user.setTextColor(0xffcac9cf);

			viewPager.setCurrentItem(1);
			
			break;
		case 2:
			line_show.setVisibility(View.VISIBLE);
			line_community.setVisibility(View.GONE);
			line_topic.setVisibility(View.GONE);
			line_user.setVisibility(View.GONE);

			tv_show.setTextSize(16);
			tv_community.setTextSize(15);
			tv_topic.setTextSize(15);
			tv_user.setTextSize(15);

			tv_show.setTextColor(0xfff39d01);
			tv_community.setTextColor(0xffcac9cf);
			tv_topic.setTextColor(0xffcac9cf);
			tv_user.setTextColor(0xffcac9cf);
			viewPager.setCurrentItem(2);

			break;
		case 3:
			line_user.setVisibility(View.VISIBLE);
			line_community.setVisibility(View.GONE);
			line_topic.setVisibility(View.GONE);
			line_show.setVisibility(View.GONE);


			tv_user.setTextSize(16);
			tv_community.setTextSize(15);
			tv_topic.setTextSize(15);
			tv_show.setTextSize(15);

			tv_user.setTextColor(0xfff39d01);
			tv_community.setTextColor(0xffcac9cf);
			tv_topic.setTextColor(0xffcac9cf);
			tv_show.setTextColor(0xffcac9cf);

			viewPager.setCurrentItem(3);
			
			break;

		default:
			break;
		}
	}
	/**
	 * Serves the prebuilt instances from fragmentList, so each position always gets the same
	 * fragment object.
	 */
	private class DiscoveryAdapter extends FragmentPagerAdapter {

		public DiscoveryAdapter(FragmentManager fm) {
			super(fm);
		}
		@Override
		public Fragment getItem(int position) {
			return fragmentList.get(position);
		}

		@Override
		public int getCount() {

			return fragmentList.size();
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			super.destroyItem(container, position, object);
		}
	}

	/**
	 * Called by EventBus on the main thread. A look value of true jumps to the community page, and
	 * if the page changes, onPageSelected restyles the tab bar.
	 */
	public void onEventMainThread(Event.LookAroundEvent event){

		Log.v("bbbbb","look = "+event.look);
		if (event.look){

			viewPager.setCurrentItem(0);
		}




	}

}
