/*
 * Lets the user pick several entries of one preference category from a server-provided list, then
 * posts the chosen names and ids over EventBus. initData reads the category and any preselected
 * comma-separated ids from the intent, sets the title, seeds mSelectIds, then calls requestData to
 * load the list. The adapter draws and toggles checkmarks against that same shared set. The save
 * action walks the loaded list, joins the selected names and ids, posts a PersonEvent and
 * finishes. A PersonEditEvent reloads the list and marks its last entry selected.
 */
package com.vellevia.ui.account;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.adapter.MyBaseAdapter;
import com.vellevia.base.BaseActivity;
import com.vellevia.bean.Event;
import com.vellevia.response.BaseRet;
import com.vellevia.response.EnumParam;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.MyHttpUtils;
import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Activity类: 完善信息如:喜欢的电影,电竞选手等等信息
 */
public class SelectLikeAct extends BaseActivity {

	/**
	 * Intent extra key for the ids that start out selected, given as one comma-separated string
	 * such as "5008,5009".
	 */
	public static final String SELECT_IDS = "select_ids";
	/**
	 * Intent key plus the five category values; the value picks the title in initData and is sent
	 * as the server's "type" query parameter.
	 */
	public static interface LikeType {
		public static final String key = "LikeType";
		public static final String Likeauthor = "Likeauthor";
		public static final String Likebooks = "Likebooks";
		public static final String Likemovie = "Likemovie";
		public static final String Likecartoon = "Likecartoon";
		public static final String Likegame = "Likegame";
	}
	@ViewInject(R.id.zidingyitianjia)
	RelativeLayout addLayout ;
	@ViewInject(R.id.mlistview)
	private ListView listview;
	private MyAdapter myAdapter; // ListView 适配器

	/**
	 * Ids currently checked, shared by the row views and the save action; it is not cleared on
	 * reload, so selections survive a refresh.
	 */
	private Set<String> mSelectIds = new HashSet<String>();
	/**
	 * Default only; initData overwrites it with the intent extra before any request is made.
	 */
	private String mLikeType = LikeType.Likeauthor;  //全局变量：提示框内 喜欢的什么

	@Override
	protected int setContentViewResId() {
		setRegisterEvent(true);
		return R.layout.activity_user_wanshan_edit;
	}

	// 自定义添加 按钮点击事件
	@OnClick(R.id.zidingyitianjia)
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.zidingyitianjia:
			Bundle data = new Bundle();
			data.putString(LikeType.key, mLikeType);
			IntentUtil.gotoActivity(context, AddLikeAct.class, data);
			break;
		}
	}

	@Override
	protected void initView() {
		addLeftReturnMenu();
		titleView.addRightText(this, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String str = "";
				String strid = "";
				// Output order follows the server list, not click order, and ids with no matching
				// list entry are dropped: list A(1), B(2), C(3) with {3,1} selected gives str
				// "A;C" and strid "1,3". If no list has loaded yet, nothing is posted but the
				// screen still closes.
				if(myAdapter != null && myAdapter.getList() != null){
					List<EnumParam> ret = new ArrayList<EnumParam>();
					for(EnumParam param: myAdapter.getList()){
						if(mSelectIds.contains(param.getEnumid())){
							ret.add(param);
							str = str+param.getEnumname()+";";
							strid = strid+param.getEnumid()+",";
						}
					}
					// Strips the separator the loop leaves at the end; with nothing selected both
					// strings stay empty.
					if(str.endsWith(";")){
						str = str.substring(0, str.length()-1);
					}
					if(strid.endsWith(",")){
						strid = strid.substring(0, strid.length()-1);
					}
					EventBus.getDefault().post(new Event.PersonEvent(mLikeType,str,strid, ret));
				}
				finish();
			}
		}, "保存");
	}
	
	

	// 监听 自定义添加 的，刷新界面
	public void onEventMainThread(Event.PersonEditEvent event){
		// Passing true makes the reload add the newest entry to the selection.
		requestData(true);
	}
	
	@Override
	protected void initData() {
		mLikeType = getIntent().getStringExtra(LikeType.key);
		String ids = getIntent().getStringExtra(SELECT_IDS);
		
		if(mLikeType.equals(LikeType.Likeauthor)){
			titleView.setTitle("喜欢的名家");
		}
		if(mLikeType.equals(LikeType.Likebooks)){
			titleView.setTitle("喜欢的书");
		}
		if(mLikeType.equals(LikeType.Likemovie)){
			titleView.setTitle("喜欢的电影");
		}
		if(mLikeType.equals(LikeType.Likecartoon)){
			titleView.setTitle("喜欢的动漫");
		}
		if(mLikeType.equals(LikeType.Likegame)){
			titleView.setTitle("喜欢的电竞选手");
		}
		
		//ids:  "5008,5009"
		if(ids != null){
			// Pieces are stored untrimmed, so "5008, 5009" would store " 5009", which matches no
			// enum id.
			String [] split = ids.split(",");
			for(String s: split){
				mSelectIds.add(s);
			}
		}
		
		requestData(false);
	}
	
	/**
	 * On status 200 a fresh adapter replaces the old one. Other statuses keep the previous list,
	 * and parse errors are only printed. When isAddZiDingYi is true, the last element of the
	 * returned list is treated as the entry just added and its id joins mSelectIds before the rows
	 * are built.
	 */
	public void requestData(final boolean isAddZiDingYi) {
		showLoadingDialog("正在努力获取中");
		RequestParams param = new RequestParams();
		param.addQueryStringParameter("type", mLikeType);
		param.addQueryStringParameter("userid", mApplication.get_userId());
		MyHttpUtils.get(context, "http://service.example/api.php?r=user/selenum", param, new MyHttpUtils.RequestCallback() {
			@Override
			public void success(String result) {
				dismissLoadingDialog();
				try {
					BaseRet<EnumParam> response = gson.fromJson(result,new TypeToken<BaseRet<EnumParam>>(){}.getType());
					if(response.status == 200){
						if(isAddZiDingYi){
							mSelectIds.add(response.data.get(response.data.size()-1).getEnumid());  //添加自定义标签为选中状态
						}
						myAdapter = new MyAdapter(context, response.data);
						listview.setAdapter(myAdapter);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	// ListView 的 适配器类
	class MyAdapter extends MyBaseAdapter<EnumParam> {

		public MyAdapter(Context context, List<EnumParam> optionList) {
			super(context, optionList, R.layout.activity_user_wanshan_edit_item);
		}

		@Override
		public void onInitView(View view, int position) {
			TextView tv = (TextView) get(view, R.id.item_info);
			RelativeLayout info_rl = (RelativeLayout) get(view, R.id.info_rl);
			final ImageView select_img = (ImageView) get(view, R.id.select_img);
			final EnumParam item = getItem(position);
			tv.setText(getItem(position).getEnumname());
			
			// Row views can be reused, so the checkmark must be set in both branches from
			// mSelectIds rather than left from an earlier row.
			if(mSelectIds.contains(item.getEnumid())){
				select_img.setVisibility(View.VISIBLE);
			}else{
				select_img.setVisibility(View.GONE);
			}
			
			info_rl.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Toggles the set and this row's icon directly, with no adapter refresh; the
					// save action later reads the set.
					if(mSelectIds.contains(item.getEnumid())){
						mSelectIds.remove(item.getEnumid());
						select_img.setVisibility(View.GONE);
					}else{
						mSelectIds.add(item.getEnumid());
						select_img.setVisibility(View.VISIBLE);
					}
				}
			});
		}
	}

}
