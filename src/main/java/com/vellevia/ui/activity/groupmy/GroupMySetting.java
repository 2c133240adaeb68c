/*
 * Lets the user view and change two per-community switches, one for community notices and one for
 * friend requests. initData queries the current values, and Init_ui sets both toggles from them.
 * Only after that does isuserclick become true, so the toggle listeners ignore the changes Init_ui
 * makes itself and post only later user taps. Each tap posts one change through requestSetData,
 * which reports the outcome in a toast.
 */
package com.vellevia.ui.activity.groupmy;

import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.ToggleButton;

import com.vellevia.R;
import com.vellevia.base.BaseActivity;
import com.vellevia.base.MyApplication;
import com.vellevia.request.CommunityMySetting;
import com.vellevia.response.ResponseCommon;
import com.vellevia.response.ResponseCommunitySetting;
import com.vellevia.ui.refresh.RefreshListView;
import com.vellevia.util.LogUtil;
import com.vellevia.util.MyHttpUtils;
import com.vellevia.util.ToastUtil;
import com.google.gson.JsonSyntaxException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.view.annotation.ViewInject;

public class GroupMySetting extends BaseActivity implements AdapterView.OnItemClickListener, RefreshListView.OnLoadMoreListener
{
	private int  mCommunityid;
	private String mcommunityname;
	@ViewInject(R.id.tog_tongzhi)	ToggleButton tog_tongzhi;
	@ViewInject(R.id.tog_addfreind)	ToggleButton tog_addfreind;
	
	/**
	 * Stays false until Init_ui has run, so its setChecked calls are not echoed back to the
	 * server. If the query fails it never turns true and taps are not sent.
	 */
	boolean  isuserclick=false;
	@Override
	protected int setContentViewResId() {
		return R.layout.activity_group_my_setting;
	}

	@Override
	protected void initView() {
		addLeftReturnMenu();
		mCommunityid = getIntent().getExtras().getInt("communityid");
		mcommunityname = getIntent().getExtras().getString("communituname");
		titleView.setTitle(mcommunityname+"社团设置");
		tog_addfreind.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView,boolean isChecked) 
			{
				if (isuserclick)
				{
					// Checked sends flag 0 and unchecked sends flag 1, matching Init_ui, where a
					// server value of "1" shows the toggle unchecked; type 2 selects the
					// friend-add setting.
					if (isChecked)
					{
						requestSetData(0, 2);
					}else {
						requestSetData(1, 2);
					}
				}
			}

		});	
		tog_tongzhi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView,boolean isChecked) 
			{
				if (isuserclick)
				{
					// Same flag mapping as above; type 1 selects the notice setting.
					if (isChecked)
					{
						requestSetData(0, 1);
					}else {
						requestSetData(1, 1);
					}
				}
			}
			
		});	
	}

	@Override
	protected void initData() {
		querySetData();
	}

	@Override
	public void onLoadMore() {
	}

	/**
	 * A value of "1" unchecks a toggle and any other string checks it; if the result or a field is
	 * missing, the exception is swallowed and any toggle not yet reached keeps its current state.
	 */
	private void Init_ui(ResponseCommunitySetting sett)	
	{
		try 
		{
			if(sett.result.communitynotice.equals("1"))tog_tongzhi.setChecked(false);
			else 	tog_tongzhi.setChecked(true);
			if(sett.result.friendsadd.equals("1"))tog_addfreind.setChecked(false);
			else tog_addfreind.setChecked(true);
		} catch (Exception e) 
		{
		}
		// Set even when reading the fields above failed, so taps are sent from then on.
		isuserclick=true;
	}

	private void querySetData()	{
		showLoadingView();
		RequestParams param = new RequestParams();
		param.addQueryStringParameter("token", MyApplication.getApplication().get_token());
		param.addQueryStringParameter("communityid", mCommunityid+"");
		param.addQueryStringParameter("userid", MyApplication.getApplication().get_userId());
		MyHttpUtils.get(context, "https://vellevia.example/api.php?r=community/selcommunityusersetting", param, new MyHttpUtils.RequestCallback() {
			@Override
			public void success(String result) {
				dismissLoadingView();
				if (result == null) {
					ToastUtil.showShort(context, "请求失败，请重试");
				} else {
					LogUtil.i(context, result);
					try {
						ResponseCommunitySetting common = gson.fromJson(result, ResponseCommunitySetting.class);
						// Non-200 responses go to checkToken instead of Init_ui, which leaves
						// isuserclick false.
						if (common.status == 200) {
							Init_ui(common);
						} else {
							common.checkToken(GroupMySetting.this.getActivity());
						}
					} catch (JsonSyntaxException e) {
						e.printStackTrace();
						ToastUtil.showShort(context, "请求失败，请重试");
					}
				}
			}
		});
	}


	/**
	 * flag is the new state (0 checked, 1 unchecked) and type is the setting (1 notices, 2 friend
	 * adds); unlike the query, this is posted as a JSON body.
	 */
	private void requestSetData(int flag,int type)	{
		showLoadingDialog("正在请求，请稍后");
		CommunityMySetting request = new CommunityMySetting();
		try {
			// If the stored user id is not numeric, the parse error is swallowed and userid keeps
			// whatever value the request object starts with.
			request.userid = Integer.parseInt(mApplication.get_userId());
		} catch (Exception e) {
		}
		request.token = mApplication.get_token();
		request.communityid = mCommunityid;
		request.flag = flag;
		request.type = type;
		MyHttpUtils.post(this, "https://vellevia.example/api.php?r=community/communityusersetting", gson.toJson(request), new MyHttpUtils.RequestCallback() {
			@Override
			public void success(String result) {
				dismissLoadingDialog();
				if (result == null)
				{
					ToastUtil.showShort(context, "请求失败，请重试");
				} else {
					LogUtil.i(context, result);
					try
					{
						ResponseCommon common = gson.fromJson(result, ResponseCommon.class);
						// On a non-200 status the server's message is shown, and the toggle keeps
						// the state the user gave it.
						if (common.status == 200) {
							ToastUtil.showShort(getApplicationContext(), "设置成功");
						} else {
							ToastUtil.showShort(getApplicationContext(), common.message);
						}
					} catch (JsonSyntaxException e) {
						e.printStackTrace();
						ToastUtil.showShort(context, "请求失败，请重试");
					}
				}
			}
		});
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

	}

}
