/*
 * Lists a community's management modules and opens the screen for whichever module is tapped.
 * initView reads the community id from the launching intent, binds MyAdapter over moduList, and
 * adds a title action that opens GroupCash. initData then calls the managehome endpoint. Its
 * success callback appends the returned modules to moduList, sorts them by disorder in descending
 * order, and refreshes the list. A tap matches the module name against six fixed labels and
 * forwards the same community id to the matching screen.
 */
package com.vellevia.ui.activity.groupmanager;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.adapter.MyBaseAdapter;
import com.vellevia.base.BaseActivity;
import com.vellevia.bean.Modular;
import com.vellevia.loadImage.ImageLoader;
import com.vellevia.response.ResponseCommunity;
import com.vellevia.ui.activity.groupsetting.GroupSetting;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.LogUtil;
import com.vellevia.util.MyHttpUtils;
import com.vellevia.util.ToastUtil;
import com.vellevia.cg.app.lib.view.widget.TitleView;
import com.google.gson.JsonSyntaxException;
import com.lidroid.xutils.http.HttpHandler;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class GroupManagerActivity extends BaseActivity implements
		AdapterView.OnItemClickListener {
	
	@ViewInject(R.id.mlistview)
	private ListView mListView;
	/**
	 * 话题管理
	 */
	public static int TYPE_TOPICMANAGER = 6;
	/**
	 * 消息管理
	 */
	public static int TYPE_MSGMANAGER = 7;
	/**
	 * 设置管理
	 */
	public static int TYPE_SETTINGMANAGER = 8;
	/**
	 * 成员管理
	 */
	public static int TYPE_MEMBERMANAGER = 9;
	/**
	 * 数据管理
	 */
	public static int TYPE_DATAMANGER = 10;
	/**
	 * 秀场管理
	 */
	public static int TYPE_SHOWMANGER = 11;
	/**
	 * The same list instance is handed to MyAdapter and later filled by the request callback,
	 * which then calls notifyDataSetChanged on that adapter.
	 */
	private List<Modular> moduList ;
	/**
	 * Holds the handler returned by MyHttpUtils.get for the managehome request; nothing in this
	 * class reads it.
	 */
	private HttpHandler<String> send;
	private int mCommunityid;//圈子Id
	private MyAdapter mAdapter;

	@Override
	protected int setContentViewResId() {
		return R.layout.activity_group_main;
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
	}

	@Override
	protected void initView() {
		mImageLoader = ImageLoader.getInstance(3,
				ImageLoader.Type.LIFO);
		mImageLoader.setDefaultImage(context, R.drawable.default_banner);
		addLeftReturnMenu();
		Bundle bundle = getIntent().getExtras();
		// Bundle.getInt returns 0 when the "communityid" key is absent, so the request would then
		// be sent for community 0.
		mCommunityid = bundle.getInt("communityid");
		moduList = new ArrayList<Modular>();
		mAdapter = new MyAdapter(context, moduList);
		mListView.setAdapter(mAdapter);
		mListView.setOnItemClickListener(this);
		titleView = (TitleView) findViewById(R.id.titleView);
		titleView.setTitle("社团管理");
		// The "提现" title action opens GroupCash with the same community id, independent of the
		// module list.
		titleView.addRightText(this, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Bundle bundle = new Bundle();
				bundle.putInt("communityid", mCommunityid);
				IntentUtil.gotoActivity(context, GroupCash.class,bundle);
			}
		}, "提现");
	}


	@Override
	protected void initData() {
		requestCommuntiy(mCommunityid);	
	}
	/**
	 * 获取圈子管理接口
	 * @param cid
	 */
	private void requestCommuntiy(int cid){
			RequestParams param =new RequestParams();
			// Reads the field rather than the cid parameter; both hold the same value when called
			// from initData. The StringBuilder only produces the decimal text, for example 42
			// becomes "42".
			param.addQueryStringParameter("communityid", new StringBuilder(String.valueOf(mCommunityid)).toString());
			param.addQueryStringParameter("token", mApplication.get_token());
			send = MyHttpUtils.get(getApplicationContext(), "http://community-app.example/api.php?r=communitymanage/managehome", param, new MyHttpUtils.RequestCallback() {

				@Override
				public void success(String result) {
					dismissLoadingView();
					// A null result, a non-200 status and a missing modular array all end in the
					// same retry toast.
					if(result==null){
						ToastUtil.showShort(context, "请求失败，请重试");
					}else{
						LogUtil.i(context, result);
						try {
							ResponseCommunity common = gson.fromJson(result, ResponseCommunity.class);
							if(common.status==200){
								ArrayList<Modular> molist = common.modular;
								if(molist!=null){
									// Entries are appended without clearing the list, so a second
									// call would keep the earlier modules alongside the new ones.
									moduList.addAll(molist);
									// Example: modules with disorder 3, 1 and 5 are shown in the
									// order 5, 3, 1.
									Collections.sort(moduList, new SortByIndex());
									mAdapter.notifyDataSetChanged();
								}else{
									ToastUtil.showShort(context, "请求失败，请重试");
								}
							}else{
								ToastUtil.showShort(context, "请求失败，请重试");
							}
						} catch (JsonSyntaxException e) {
							ToastUtil.showShort(context, "请求失败，请重试");
							e.printStackTrace();
						}
					}
				}
			});
	
	}
	@Override
	public void onLoadEmptyViewListener() {

	}

	/**
	 * Modules whose name matches none of the six labels do nothing on tap. A null modularname
	 * throws inside the try, and the catch shows the failure toast.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Bundle bundle = new Bundle();
		Modular modual = mAdapter.getItem(position);
		try {
			if(modual.modularname.equals("话题管理")){
				bundle.putInt("communityid", mCommunityid);
				IntentUtil.gotoActivity(context, TopicManagerActivity.class, bundle);
			}else if(modual.modularname.equals("消息管理")){
				bundle.putInt("communityid", mCommunityid);
				IntentUtil.gotoActivity(context, MsgManagerActivity.class, bundle);
			}else if(modual.modularname.equals("设置管理")){
				bundle.putInt("communityid", mCommunityid);
				IntentUtil.gotoActivity(context, GroupSetting.class, bundle);
			}else if(modual.modularname.equals("成员管理")){
				bundle.putInt("communityid", mCommunityid);
				IntentUtil.gotoActivity(context, MemberManagerActivity.class, bundle);
			}else if(modual.modularname.equals("数据管理")){
				bundle.putInt("communityid", mCommunityid);
				IntentUtil.gotoActivity(context, GroupDataSetting.class, bundle);
			}else if(modual.modularname.equals("秀场管理")){
				bundle.putInt("communityid", mCommunityid);
				IntentUtil.gotoActivity(context, GroupShowManagerActivity.class, bundle);
			}
		} catch (Exception e) {
			ToastUtil.showShort(context, "请求失败，请重试");
		}
	}

	/**
	 * Binds one row per Modular. Only the name and the background image are filled; the other
	 * looked-up views are left unchanged.
	 */
	class MyAdapter extends MyBaseAdapter<Modular>{

		public MyAdapter(Context context, List<Modular> list) {
			super(context, list, R.layout.activity_group_manager_item);
		}

		@Override
		public void onInitView(View view, int position) {
			TextView name_tv = get(view, R.id.name_tv);
			ImageView back_img = get(view, R.id.back_img);
			ImageView icon_img = get(view, R.id.icon);
			TextView info_tv = get(view, R.id.info_tv);
			TextView ziliao_tv = get(view, R.id.ziliao_tv);
			Modular item = getItem(position);
				// The name is wrapped in brackets, so "话题管理" is displayed as "[话题管理]".
				name_tv.setText("[" +item.modularname+ "]");
				// Uses the shared loader configured in initView, with default_banner as its
				// default image.
				mImageLoader.loadImage(item.backgroundImg,back_img,true);

			
		}
		
	}
	/**
	 * A raw Comparator that casts both arguments to Modular. Ties return 0, and Collections.sort
	 * is stable, so modules with equal disorder keep their server order.
	 */
	class SortByIndex implements Comparator {
	    @Override
	    public int compare(Object o1, Object o2) {
	    	Modular s1 = (Modular) o1;
	    	Modular s2 = (Modular) o2;

	        //按 disorder 降序
	        return s1.disorder<s2.disorder?1:(s1.disorder>s2.disorder?-1:0);
	    }
	}
}
