/*
 * Shows the user's wealth level: the current level, the amount still needed, the next level and
 * one highlighted level badge. It also shows the avatar from shared preferences inside a ring
 * chosen by the stored sex. initView sets up ImageLoader and binds the views, and initData makes a
 * single request to the wealth-level endpoint. The request's callback fills the text fields and
 * calls checkLevel. onDestroy cancels any pending request and then clears the ImageLoader caches.
 */
package com.vellevia.fragment.mydetail;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.fragment.BaseFragment;
import com.vellevia.util.SpUtil;
import com.vellevia.response.GradeBean;
import com.vellevia.util.LogUtil;
import com.vellevia.util.MyHttpUtils;
import com.google.gson.JsonSyntaxException;
import com.lidroid.xutils.http.HttpHandler;
import com.lidroid.xutils.http.RequestParams;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;

public class GradeFragment extends BaseFragment {

	private TextView grade_level;
	private TextView grade_differvalue;
	private TextView grade_nextlevel;
	
	/**
	 * ImageLoader.getInstance() returns a process-wide singleton, so the init in initView and the
	 * cache clearing in onDestroy act on the same instance that other screens use.
	 */
	private ImageLoader imageLoader;
	DisplayImageOptions options;
	/**
	 * Handle of the wealth-level request, kept so onDestroy can cancel it.
	 */
	private HttpHandler<String> send ;
	private ImageView txbg;
	private ImageView txpic;
	private TextView tv_level;

	private ImageView gradelayout_lv1;
	private ImageView gradelayout_lv2;

	private ImageView gradelayout_lv3;

	private ImageView gradelayout_lv4;

	private ImageView gradelayout_lv5;

	private ImageView gradelayout_lv6;

	private ImageView gradelayout_lv7;

	private ImageView gradelayout_lv8;

	private ImageView gradelayout_lv9;

	private ImageView gradelayout_lv10;
	
	@Override
	protected int setContentViewResId() {
		return R.layout.mydetail_grade_fragment;
	}

	@Override
	protected void initView() {
		imageLoader = ImageLoader.getInstance();
		imageLoader.init(ImageLoaderConfiguration.createDefault(context));
		options = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true)
		.displayer(new SimpleBitmapDisplayer()).build();
		
		grade_level = (TextView) rootView.findViewById(R.id.grade_level);
		grade_differvalue = (TextView) rootView.findViewById(R.id.grade_differvalue);
		grade_nextlevel = (TextView) rootView.findViewById(R.id.grade_nextlevel);
		txbg = (ImageView) rootView.findViewById(R.id.gradelayout_txbg);
		txpic = (ImageView) rootView.findViewById(R.id.gradelayout_txpic);
		
		tv_level = (TextView) rootView.findViewById(R.id.tv_level);
		
		
		// 头像和性别
		String headurl = SpUtil.getString(context, "my_headurl", "");
		// A stored sex of 0, or no stored value, selects the male ring. Any other value selects
		// the female ring.
		int sex = SpUtil.getInt(context, "mysex", 0);
		
		// An empty or missing URL skips loading, leaving the avatar view untouched.
		if(!TextUtils.isEmpty(headurl)){
			imageLoader.displayImage(headurl,txpic);
		}
		
		if(sex==0){
			txbg.setImageResource(R.drawable.mydetail_txring_male);
		}else{
			txbg.setImageResource(R.drawable.mydetail_txring_female);
		}
		
		gradelayout_lv1 = (ImageView) rootView.findViewById(R.id.gradelayout_lv1);
		gradelayout_lv2 = (ImageView) rootView.findViewById(R.id.gradelayout_lv2);
		gradelayout_lv3 = (ImageView) rootView.findViewById(R.id.gradelayout_lv3);
		gradelayout_lv4 = (ImageView) rootView.findViewById(R.id.gradelayout_lv4);
		gradelayout_lv5 = (ImageView) rootView.findViewById(R.id.gradelayout_lv5);
		gradelayout_lv6 = (ImageView) rootView.findViewById(R.id.gradelayout_lv6);
		gradelayout_lv7 = (ImageView) rootView.findViewById(R.id.gradelayout_lv7);
		gradelayout_lv8 = (ImageView) rootView.findViewById(R.id.gradelayout_lv8);
		gradelayout_lv9 = (ImageView) rootView.findViewById(R.id.gradelayout_lv9);
		gradelayout_lv10 = (ImageView) rootView.findViewById(R.id.gradelayout_lv10);
		
	}

	@Override
	protected void initData() {
		requestData();
	}
	
	/**
	 * Sends only userid and token, with no paging. A null result or a non-200 status leaves every
	 * view as initView set it, and a JsonSyntaxException is only printed.
	 */
	private void requestData(){
		showLoadingView();
		RequestParams param = new RequestParams();
		param.addQueryStringParameter("userid", mApplication.get_userId());
		param.addQueryStringParameter("token", mApplication.get_token());
		
		send =MyHttpUtils.get(context, "http://app.example/api.php?r=user/wealthlevel", param,
				new MyHttpUtils.RequestCallback() {
					
					@Override
					public void success(String result) {
						dismissLoadingView();
						if (result != null) {
							LogUtil.i(context, result);
							try {
								GradeBean gradeBean = gson.fromJson(result, GradeBean.class);
								if (gradeBean.status == 200) {
									
									String level = gradeBean.wealth.grade; // 当前等级
									String differ = gradeBean.wealth.differvalue;
									// 下一等级
									String nextlevel = Integer.parseInt(level)+1 +"";

									// grade is parsed as a decimal integer. For example, "3" shows
									// LV3 here and LV4 as the next level, and checkLevel receives
									// 3.
									grade_level.setText("LV"+level);
									grade_differvalue.setText(differ);
									grade_nextlevel.setText("LV"+nextlevel);
									tv_level.setText("LV"+level);
									// 显示当前等级的标识
									checkLevel(Integer.parseInt(gradeBean.wealth.grade));
									
								}
							} catch (JsonSyntaxException e) {
								e.printStackTrace();
							}
						}
					}
				});
		
	}

	/**
	 * Makes the badge for lvl visible. It only ever sets VISIBLE and never hides a badge, and any
	 * lvl outside 1 to 10 changes nothing.
	 */
	private void checkLevel(int lvl) {
		
		switch (lvl) {
		case 1 :
			gradelayout_lv1.setVisibility(View.VISIBLE);
			
			break;
			
		case 2 :
			gradelayout_lv2.setVisibility(View.VISIBLE);
			break;
		case 3 :
			gradelayout_lv3.setVisibility(View.VISIBLE);
			break;
		case 4 :
			gradelayout_lv4.setVisibility(View.VISIBLE);
			break;
		case 5 :
			gradelayout_lv5.setVisibility(View.VISIBLE);
			break;
		case 6 :
			gradelayout_lv6.setVisibility(View.VISIBLE);
			break;
		case 7 :
			gradelayout_lv7.setVisibility(View.VISIBLE);
			break;
		case 8 :
			gradelayout_lv8.setVisibility(View.VISIBLE);
			break;
		case 9 :
			gradelayout_lv9.setVisibility(View.VISIBLE);
			break;
		case 10 :
			gradelayout_lv10.setVisibility(View.VISIBLE);
			break;
}
	}
	
	@Override
	public void onDestroy() {
		// Cancelled before teardown, so a late response does not write into the views of a
		// destroyed fragment.
		if (send != null) {
			send.cancel(true);
		}
		super.onDestroy();
		// 清除ImageLoader的硬盘和内存缓存
		imageLoader.clearDiskCache();
		// Both the disk cache and the memory cache belong to the shared singleton, so images
		// cached for other screens are discarded as well.
		imageLoader.clearMemoryCache();
	}

}
