/*
 * Lets the user pick one level for a community, for either group chat or topic posting, depending
 * on the "type" extra. On start it fetches the community's level list from the server and shows it
 * in a list view. Tapping an unselected row selects it and clears every other row. The title bar's
 * confirm button reads the selected row's name and grade, posts them on the EventBus as a group
 * setting event, and closes the screen.
 */
package com.vellevia.ui.activity.groupsetting;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.adapter.MyBaseAdapter;
import com.vellevia.base.BaseActivity;
import com.vellevia.bean.Event;
import com.vellevia.bean.SelectInfo;
import com.vellevia.response.CommunityContribution;
import com.vellevia.util.LogUtil;
import com.vellevia.util.MyHttpUtils;
import com.vellevia.util.ToastUtil;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.view.annotation.ViewInject;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 群聊等级、发表话题等级选择
 */
public class GroupSelectLevelSetting extends BaseActivity implements
		View.OnClickListener {

	
	@ViewInject(R.id.mlistview_default)private ListView mlistview_default;

	// 默认列表
	List<SelectInfo> mListDefault;

	private MyAdapter myAdapterDefault;

	// 判断群聊等级还是话题等级
	private int mType=0;
	
	/**
	 * Community id from the intent extras, sent as a query parameter so the server returns this
	 * community's levels.
	 */
	private int mCommunityid;

	@Override
	protected int setContentViewResId() {
		return R.layout.activity_group_select_level_setting;
	}

	@Override
	protected void initView() {
		String recvtype=this.getIntent().getStringExtra("type");
		Bundle mbundle=this.getIntent().getExtras();
		mCommunityid=mbundle.getInt("communityid");
		// Type 1 is the chat level and type 2 the topic level. Any other value leaves mType at 0,
		// so confirming posts no event but still closes the screen.
		if (recvtype.equalsIgnoreCase("liaotianlevel_rl")) {
			mType=1;
			titleView.setTitle("群聊等级");
		} else if (recvtype.equalsIgnoreCase("huatilevle_rl")) {
			titleView.setTitle("发表话题等级");
			mType=2;
		}
		addLeftReturnMenu();

		titleView.addRightText(this, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String strDefault= "";
				String strgrand="";
				// Scans every row and keeps the name and grade of the last one whose isselect is
				// 1. The row click handler keeps at most one row selected.
				if (myAdapterDefault.getList()!=null&&myAdapterDefault.getList().size()!=0) {
					int len=myAdapterDefault.getList().size();
					for(int i=0;i<len;i++)
					{
						if (myAdapterDefault.getList().get(i).isselect==1) {
							strDefault=myAdapterDefault.getList().get(i).info;
							strgrand=myAdapterDefault.getList().get(i).grade;
						}
					}
				}
				// An empty name means no row was selected, so a toast asks for a choice and the
				// screen stays open.
				if (strDefault=="") {
					ToastUtil.showShort(context, "请选择一个等级");
				}else {
					// Event code 4 carries the chat level and code 5 the topic level, so the
					// receiver can tell which setting changed.
					if (mType==1) {						
						EventBus.getDefault().post(new Event.GroupSettingEvent(4,strDefault,strgrand));
					}else if (mType==2) {
						EventBus.getDefault().post(new Event.GroupSettingEvent(5,strDefault,strgrand));
					}
					finish();
				}
			}
		}, "确定");
		// The adapter is built on mListDefault, which requestData appends to before notifying this
		// adapter.
		mListDefault = new ArrayList<SelectInfo>();
		myAdapterDefault = new MyAdapter(context, mListDefault);
		mlistview_default.setAdapter(myAdapterDefault);
	}
	

	@Override
	protected void initData() {
		requestData();
	}
	
	/**
	 * 取消加载框监听
	 */
	public void onCancelLoadingDialogListener() {
		
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();

	}

	public void onClick(View view) {
		switch (view.getId()) {
		default:
			break;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

	}
	/**
	 * Shows a loading dialog, then sends a GET request with the user token and community id.
	 */
	public void requestData() {
		showLoadingDialog("正在努力获取中");
		RequestParams param = new RequestParams();
		param.addQueryStringParameter("token", mApplication.get_token());
		param.addQueryStringParameter("communityid",mCommunityid+"");
		MyHttpUtils.get(context, "http://api.example/api.php?r=found/selcontributionsystem", param, new MyHttpUtils.RequestCallback() {
			public void success(String result) {
				Log.v("bbbbb","群聊等级 = "+result);
				// The dialog is dismissed before parsing, so it closes even when parsing fails.
				dismissLoadingDialog();
				if (result != null) {
					LogUtil.i(context, result);
					try {
						CommunityContribution response = gson.fromJson(result,CommunityContribution.class);
						// On status 200, each result becomes one appended SelectInfo holding its
						// name, id and grade. Other statuses go to checkToken, and parse errors
						// are logged and shown as a toast.
						if (response.status == 200) {
							List<CommunityContribution.ContributionResult> activityList = response.result;
							if (activityList != null
									&& activityList.size() != 0) {
								int len=activityList.size();
								for(int i=0;i<len;i++)
	    						{
									SelectInfo info = new SelectInfo();
		    							info.info = activityList.get(i).contributionName;
										info.id=activityList.get(i).contributionid;
										info.grade=activityList.get(i).contributionGrade;
										mListDefault.add(info);
									
									
								}
								myAdapterDefault.notifyDataSetChanged();
							}
						} else {
							response.checkToken(getActivity());
						}
					} catch (Exception e) {
						LogUtil.i(context, "parse error: " + e);
						ToastUtil.showShort(context, "获取数据失败，请稍后重试");
					}
				}
			}
		});
	}

	class MyAdapter extends MyBaseAdapter<SelectInfo> {

		public MyAdapter(Context context, List<SelectInfo> list) {
			super(context, list, R.layout.activity_user_wanshan_edit_item);
		}

		/**
		 * 添加到列表顶部，列表只保留前几项
		 * 
		 * @param info
		 */
		public void addData(SelectInfo info) {
			// Moves info to the front and drops later equal copies, then trims the list. For
			// example, [A,B,C,D] with addData(C) becomes [C,A,B,C,D], then [C,A,B,D], then
			// [C,A,B].
			if (getList().contains(info)) {
				getList().add(0, info);
				for (int i = 1; i < getList().size(); i++) {
					if (getList().get(i).equals(info)) {
						getList().remove(i);
					}
				}
			} else {
				getList().add(0, info);
			}
			// Removes every index above 2, so at most three items remain.
			for (int m = getList().size() - 1; m >= 0; m--) {
				if (m > 2) {
					getList().remove(m);
				}
			}
			notifyDataSetChanged();
		}

		@Override
		public void onInitView(View convertView, final int position) {
			final TextView icon = (TextView) get(convertView, R.id.item_info);
			icon.setText(getItem(position).info);
			RelativeLayout info_rl = (RelativeLayout) get(convertView,
					R.id.info_rl);
			final ImageView select_img = (ImageView) get(convertView,
					R.id.select_img);
			// The check icon is reset from isselect on each bind because row views are reused.
			if (getItem(position).isselect == 0) {
				select_img.setVisibility(View.GONE);
			} else {
				select_img.setVisibility(View.VISIBLE);
			}

			info_rl.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Selecting a row clears all the others and redraws the list. Tapping the
					// selected row again clears it, leaving nothing selected.
					if (getItem(position).isselect == 0) {
						getItem(position).isselect = 1;
						int len = getList().size();
						for (int i = 0; i < len; i++) {
							if (i != position) {
								getList().get(i).isselect = 0;
							}
						}
						notifyDataSetChanged();
						select_img.setVisibility(View.VISIBLE);
					} else {
						getItem(position).isselect = 0;
						select_img.setVisibility(View.GONE);
					}

				}

			});

		}

	}

}
