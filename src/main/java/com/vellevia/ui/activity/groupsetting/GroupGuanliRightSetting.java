/*
 * Lists the roles of one community and opens GroupBaseRightSetting for the role tapped. initView
 * reads the communityid extra and wires the click handler. initData then fetches the role list
 * from the server. Only a 200 response with a non-empty role list creates the adapter, so until
 * then the list view has no rows to tap. The tapped role's roleid and roleName go to the next
 * screen together with the community id.
 */
package com.vellevia.ui.activity.groupsetting;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.adapter.MyBaseAdapter;
import com.vellevia.base.BaseActivity;
import com.vellevia.base.MyApplication;
import com.vellevia.response.ResponseGroupPosition;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.LogUtil;
import com.vellevia.util.MyHttpUtils;
import com.vellevia.util.ToastUtil;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.List;

public class GroupGuanliRightSetting extends BaseActivity{
	
	@ViewInject(R.id.mlistview)
	private ListView mListView;
	private GroupPositionAdapter mAdapter;
	private int mCommunityid;
	@Override
	protected int setContentViewResId() {
		return R.layout.activity_group_setting_guanliright;
	}

	@Override
	protected void initView() {
		addLeftReturnMenu();
		// This must be set before requestpositionData runs, because that request sends this id as
		// the communityid query parameter.
		mCommunityid =getIntent().getExtras().getInt("communityid");
		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Bundle bundle = new Bundle();
				//获取点击的数据
				ResponseGroupPosition.GPosition postio = mAdapter.getItem(position);
					// Any exception while reading the row or starting the next screen is
					// swallowed, so the tap simply does nothing.
					try {
						bundle.putInt("communityid",mCommunityid);
						bundle.putString("roleid",postio.roleid);
						bundle.putString("roleName",postio.roleName);
						IntentUtil.gotoActivity(context, GroupBaseRightSetting.class,bundle);
					} catch (Exception e) {
					}
			}
		});
	}

	@Override
	protected void initData() {
		requestpositionData();
	}
	
	public void requestpositionData() {
		showLoadingView();
		RequestParams param = new RequestParams();
		param.addQueryStringParameter("token", MyApplication.getApplication().get_token());
		param.addQueryStringParameter("userid",MyApplication.getApplication().get_userId());
		param.addQueryStringParameter("communityid",mCommunityid+"");
		MyHttpUtils.get(context, "http://api.example/api.php?r=communitymanage/selrole", param, new MyHttpUtils.RequestCallback() {
			@Override
			public void success(String result) {
				dismissLoadingView();
				// A null result and a reply that fails to parse both end in the same no-data
				// toast. An empty or missing role list shows nothing and leaves the list view as
				// it was.
				if (result == null) {
					ToastUtil.showShort(context, R.string.no_data);
				} else {
					LogUtil.i(context, result);
					try {
						ResponseGroupPosition response = gson.fromJson(result, ResponseGroupPosition.class);
						if (response.status == 200) {
							List<ResponseGroupPosition.GPosition> list = response.role;
							if (list == null || list.size()== 0) {
							}else{
								//初始化适配器
								mAdapter = new GroupPositionAdapter(context, list);
								mListView.setAdapter(mAdapter);
							}
						}else{
							// Any status other than 200 is passed to checkToken together with the
							// current activity.
							response.checkToken(getActivity());
						}
					} catch (Exception e) {
						ToastUtil.showShort(context, R.string.no_data);
					}
				}
			}
		});
	}
	class GroupPositionAdapter extends MyBaseAdapter<ResponseGroupPosition.GPosition>{

		public GroupPositionAdapter(Context context, List<ResponseGroupPosition.GPosition> list) {
			super(context, list, R.layout.fragment_group_position_right);
		}
		@Override
		public void onInitView(View view, int position) {
			TextView my_posi = get(view, R.id.my_posi);
			RelativeLayout rl = get(view, R.id.rl);
			final ResponseGroupPosition.GPosition activitys = getItem(position);
			// Rows whose role name is the plain-member label are hidden by collapsing their
			// layout. Every other role shows its name in my_posi.
			if(activitys.roleName.equals("普通成员")){
				rl.setVisibility(View.GONE);
			}else{
				rl.setVisibility(View.VISIBLE);
				my_posi.setText(activitys.roleName);
			}
		}
	}
}
