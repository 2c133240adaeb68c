/*
 * Lists a community's contribution levels and lets the user rename one through EditLevelName.
 * initView reads the communityid extra and sets a row click that starts EditLevelName for a
 * result, passing the row's name and position. initData fetches the levels once and fills
 * mListDefault. When EditLevelName returns RESULT_OK, onActivityResult finds the row by the
 * returned index and posts the new name with that row's id. Only after a 200 reply is the row's
 * name changed locally and the list redrawn.
 */
package com.vellevia.ui.activity.groupsetting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.adapter.MyBaseAdapter;
import com.vellevia.base.BaseActivity;
import com.vellevia.base.MyApplication;
import com.vellevia.bean.SelectInfo;
import com.vellevia.request.Editcontributionsystem;
import com.vellevia.response.CommunityContribution;
import com.vellevia.response.ResponseCommon;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.LogUtil;
import com.vellevia.util.MyHttpUtils;
import com.vellevia.util.ToastUtil;
import com.google.gson.JsonSyntaxException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.ArrayList;
import java.util.List;

public class GroupLevelSetting extends BaseActivity implements
		View.OnClickListener {
	@ViewInject(R.id.mlistview)
	ListView mlistview;
	private MyAdapter myAdapterDefault;
	List<SelectInfo> mListDefault;
	private int mCommunityid;
	
	@Override
	protected int setContentViewResId() {
		return R.layout.activity_group_level_setting;
	}

	/**
	 * This request code is matched in onActivityResult to recognise the result coming back from
	 * EditLevelName.
	 */
	private static final int REQUEST_EDIT_LEVEL_NAME = 11;
	@Override
	protected void initView() {
		addLeftReturnMenu();
		mCommunityid = getIntent().getExtras().getInt("communityid");
		
		mListDefault = new ArrayList<SelectInfo>();
		myAdapterDefault = new MyAdapter(context, mListDefault);
		mlistview.setAdapter(myAdapterDefault);
		mlistview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				Bundle bundle = new Bundle();
				try {
					String levelname = myAdapterDefault.getItem(position).info;
					bundle.putString("levelname", levelname);
					// The position is sent as index and comes back unchanged from EditLevelName,
					// which is how the result finds its row again.
					bundle.putInt("index", position);
					IntentUtil.gotoActivityForResult(GroupLevelSetting.this, EditLevelName.class,REQUEST_EDIT_LEVEL_NAME, bundle);
				} catch (Exception e) {
				}
			}
		});
	}

	@Override
	public void onCancelLoadingDialogListener() {
	}
	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}
	@Override
	protected void initData() {
		requestData();
	}
	public void requestData() {
		showLoadingView();
		RequestParams param = new RequestParams();
		// The token and community id are sent as query parameters.
		param.addQueryStringParameter("token", mApplication.get_token());
		param.addQueryStringParameter("communityid", mCommunityid + "");
		MyHttpUtils.get(context, "http://api.example/api.php?r=found/selcontributionsystem",
				param, new MyHttpUtils.RequestCallback() {
					@Override
					public void success(String result) {
						dismissLoadingView();
						// A null result only dismisses the loading view and leaves the list empty.
						// A parse or mapping failure prints the stack trace and shows a retry
						// toast.
						if (result == null) {
						} else {
							LogUtil.i(context, result);
							try {
								CommunityContribution response = gson.fromJson(result,
										CommunityContribution.class);
								if (response.status == 200) {
									List<CommunityContribution.ContributionResult> list = response.result;
									if (list == null || list.size() == 0) {
									} else {
										// Each level becomes a SelectInfo with contributionName in
										// info, contributionid in id and contributionGrade in
										// grade. Rows are appended to mListDefault, the list given
										// to the adapter in initView, and the list is redrawn once
										// after the loop.
										for (int i = 0; i < list.size(); i++) {
											SelectInfo info = new SelectInfo();
											info.info = list.get(i).contributionName;
											info.id = list.get(i).contributionid;
											info.grade = list.get(i).contributionGrade;
											mListDefault.add(info);
										}
										myAdapterDefault.notifyDataSetChanged();
									}
								}else{
									response.checkToken(getActivity());
								}
							} catch (Exception e) {
								e.printStackTrace();
								ToastUtil.showShort(context, "请求失败，请重试");
							}
						}
					}
				});
	}

	class MyAdapter extends MyBaseAdapter<SelectInfo> {
		public MyAdapter(Context context, List<SelectInfo> optionList) {
			super(context, optionList, R.layout.fragment_contribution_level_item);
		}

		public void addData(SelectInfo info) {
			int maxsize = 3;
			if (this.getList().contains(info)) {
				// 元素已存在
				getList().add(0, info);// 放在第一位
				for (int i = 1; i < getList().size(); i++) {
					if (getList().get(i).equals(info)) {
						getList().remove(i);// 取消后面的
					}
				}
			} else {
				getList().add(0, info);// 如果不存在，直接加到第一位
			}
			for (int i = 0; i < getList().size(); i++) {
				if (i > (maxsize - 1)) {
					getList().remove(i);
				}
			}
			notifyDataSetChanged();
		}
		@Override
		public void onInitView(View view, final int position) {
			TextView lev_tv = get(view, R.id.lev_tv);
			lev_tv.setText(getItem(position).grade);
			TextView lev_name_tv = get(view, R.id.lev_name_tv);
			lev_name_tv.setText(getItem(position).info);
		}
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onClick(View v) {
		
	}
	
	/**
	 * Posts the token, the level id and the new name as a JSON body built from
	 * Editcontributionsystem while a loading dialog is shown. On status 200, the row at index gets
	 * the new name and the list redraws. Any other status or a null result shows the retry toast
	 * and leaves the row unchanged, and so does malformed JSON, because only JsonSyntaxException
	 * is caught here.
	 */
	private void requesteditcontributionsystem(final int index,int contributionid, final String contributionName) {
		Editcontributionsystem request = new Editcontributionsystem();
		request.token = MyApplication.getApplication().get_token();
		request.contributionid = contributionid;
		request.contributionName = contributionName;
		showLoadingDialog("正在操作,请稍等。。。");
		MyHttpUtils.post(context, "http://api.example/api.php?r=found/editcontributionsystem",gson.toJson(request), new MyHttpUtils.RequestCallback() {
			@Override
			public void success(String result) {
				dismissLoadingDialog();
				if (result == null) {
					ToastUtil.showShort(context, "请求失败，请重试");
				} else {
					LogUtil.i(context, result);
					try {
						ResponseCommon response = gson.fromJson(result, ResponseCommon.class);
						if(response.status == 200){
							ToastUtil.showShort(context, "操作成功");
							myAdapterDefault.getList().get(index).info = contributionName;
							myAdapterDefault.notifyDataSetChanged();
						}else{
							ToastUtil.showShort(context, "请求失败，请重试");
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
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// EditLevelName sets RESULT_OK only when the name changed. Backing out with the same name
		// leaves the default cancelled result, so no request is sent.
		if(resultCode == RESULT_OK){
			switch (requestCode) {
			case REQUEST_EDIT_LEVEL_NAME:
				if(data != null){
					String newlevelname = data.getStringExtra("data");
					int index = data.getIntExtra("index", -1);
					// An index of -1 means the extra was missing. item.id must hold a decimal
					// integer, because Integer.parseInt converts it into the id sent to the
					// server.
					if(index != -1){
						SelectInfo item = myAdapterDefault.getItem(index);
						requesteditcontributionsystem(index,Integer.parseInt(item.id),newlevelname);
					}
				}
				break;
			default:
				break;
			}
		}
	}
	
}
