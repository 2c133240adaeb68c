/*
 * Runs the first-run guide: three full-screen images in a ViewPager, a row of dots, and a
 * highlight dot that slides with the swipe. initView compares the stored last_version with the
 * installed version, and when isGuideFinish is set it jumps straight to SplashActivity. The start
 * button appears only on the last page; it saves the current version and opens the splash screen.
 * A one-time layout listener measures the dot spacing, and onPageScrolled turns the scroll
 * position into the highlight's left margin.
 */
package com.vellevia.ui.activity;

import com.vellevia.module.login.ui.activity.SplashActivity;
import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.jpush.android.api.JPushInterface;

import com.vellevia.R;
import com.vellevia.util.SpUtil;
import com.vellevia.util.DensityUtil;
import com.vellevia.util.IntentUtil;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends Activity {

	private ViewPager vp_pics;
	private LinearLayout  ll_graypoints;
	private View  v_redpoint;
	private Button bt_exp;
	private List<ImageView> mDatas = new ArrayList<>();
	/**
	 * Pixel distance between the left edges of two adjacent dots; it stays 0 until the first
	 * layout pass measures it.
	 */
	private int grayPoints_dis= 0;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initView();
		initData();

		initEvent();
	}

	private void initView() {

		setContentView(R.layout.activity_guid);
		boolean isGuideFinish = true;// 是否跳过引导页
		// The stored value falls back to "-1.0", which marks a version that was never saved.
		Double lastVersion = Double.parseDouble(SpUtil
				.getString(getApplicationContext(), "last_version", "-1.0"));
		if (lastVersion == -1.0) {
			// 第一次使用该软件
		} else {
			// 我们应该继续判断
			if (getVersionName() > lastVersion) {
				// 已更新版本
			} else {
				// 跳过引导页进入 闪屏页
			}
		}

		if (isGuideFinish) {// 跳过引页了
			IntentUtil.gotoActivity(getApplicationContext(), SplashActivity.class);
			// finish() does not return early, so the view lookups below still run in this call.
			finish();
		}

		vp_pics = (ViewPager) findViewById(R.id.vp_guid_pics);
		ll_graypoints = (LinearLayout) findViewById(R.id.ll_guid_graypoints);
		v_redpoint = findViewById(R.id.v_guid_redpoint);
		bt_exp = (Button) findViewById(R.id.bt_guid_exp);

	}

	private void initData() {

		// 图片
		for (int i = 0; i < 3; i++) {
			ImageView iv = new ImageView(this);
			iv.setScaleType(ImageView.ScaleType.FIT_XY);
			// The i-th page uses the fixed id plus i, so the three drawables must sit at
			// consecutive resource ids.
			iv.setImageResource(2130838545 + i);
			mDatas.add(iv);

			// 灰色小点
			View v_graypoint = new View(this);
			v_graypoint.setBackgroundResource(R.drawable.guide_whitepoint);
			int dip = 10;
			// 10dp in pixels serves as both the dot's size and the gap between dots.
			int pix = DensityUtil.dip2px(getApplicationContext(), dip);
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(pix, pix);

			// Only dots after the first get a gap. With pix = 30, the left edges fall at 0, 60 and
			// 120, so the spacing measured later is 60.
			if (i != 0) {
				lp.leftMargin = pix;
			}

			v_graypoint.setLayoutParams(lp);
			ll_graypoints.addView(v_graypoint);
		}

		// 布置V P的数据适配器
		MyAdapter mAdapter = new MyAdapter();
		vp_pics.setAdapter(mAdapter);

	}

	private void initEvent() {
		bt_exp.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// 记忆已经看过引导页
				SpUtil.putString(getApplicationContext(), "last_version",
						getVersionName() + "");

				IntentUtil.gotoActivity(getApplicationContext(), SplashActivity.class);
				finish();// 关闭当前引页面
			}
		});

		// GlobalLayout 全部布局完成的时候执行
		v_redpoint.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

			@Override
			public void onGlobalLayout() {
				// 计算两个灰色之间的间距
				grayPoints_dis = ll_graypoints.getChildAt(1).getLeft()
						- ll_graypoints.getChildAt(0).getLeft();
				// 把监听事件移除 ---不移除的话 --如果 再次计算 ---移动的范围就不正确了
				v_redpoint.getViewTreeObserver().removeGlobalOnLayoutListener(this);
			}

		});

		vp_pics.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			// 当页面被选中的时候回调
			// position 被选中的页面 对应的索引
			@Override
			public void onPageSelected(int position) {

				// With 3 pages the button shows only at position 2.
				if (position == mDatas.size() - 1) {
					// 如果是最后一个 让按钮还要显示
					bt_exp.setVisibility(View.VISIBLE);
				} else {
					// 不是最后一个 就要隐藏
					bt_exp.setVisibility(View.GONE);
				}

			}

			// 当页面滚动的时候回调
			// position
			// positionOffset 移动的百分比 0-1 (0.21-0.31-0.5-0.55) 举例:0.5 代表向右滑动了总宽度的一半 变化
			// positionOffsetPixels 移动的偏移值 宽度多少份/屏幕
			@Override
			public void onPageScrolled(int position, float positionOffset,
					int positionOffsetPixels) {
				// 修改的 距离左边的间距 对应是红色点的移动
				// 格式化外层布局的父控件 给v_redpoint 有关于父类布局的方法设置数据
				FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) v_redpoint
						.getLayoutParams();
				// Example with a spacing of 60: position 1 at offset 0.5 gives a margin of 90,
				// halfway between the second and third dots.
				layoutParams.leftMargin = Math.round(grayPoints_dis * (position + positionOffset));
				v_redpoint.setLayoutParams(layoutParams);
			}

			// "当状态被改变的时候回调
			// / 0 - viewPager 闲置(翻页稳定保持)
			// / 1 - viewPager 页面滚动
			// / 2 - viewPager 页面滚动被滑动
			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});
	}

	/**
	 * Reuses the same three ImageViews rather than creating new ones; a view can have only one
	 * parent, so destroyItem's removal is what lets instantiateItem add it again.
	 */
	private class MyAdapter extends PagerAdapter {

		@Override
		public int getCount() {
			return mDatas.size();
		}

		// true 显示该页面 --- 通常返回 view == object
		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;// 是否用某个实例去 显示某个 页面
		}

		// 实例化对应的位置的页面
		// container --- 新的页面的主布局 --没有对象本身的设置值
		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			ImageView imageView = mDatas.get(position);
			container.addView(imageView);// 给当前新的布局加上子布局元素
			return imageView;// 让destoryitem的方法可以 拿到这个移除子控件
		}

		// 销毁实例 --专门移除子控件
		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Paired with onResume so the push library can track when this screen is in the
		// foreground.
		JPushInterface.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		JPushInterface.onResume(this);
	}

	/**
	 * versionName must be a plain decimal such as "2.1"; a name like "2.1.3" makes
	 * Double.parseDouble throw NumberFormatException.
	 */
	private double getVersionName() {
		double versionName = 0;
		PackageManager packageManager = getPackageManager();
		PackageInfo packInfo = null;
		try {
			packInfo = packageManager.getPackageInfo(getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		versionName = Double.parseDouble(packInfo.versionName);
		return versionName;
	}

}
