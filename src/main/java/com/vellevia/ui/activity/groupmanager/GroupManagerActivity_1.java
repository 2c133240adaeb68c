/*
 * Shows a community management dashboard whose entries are enabled or refused according to
 * permission flags from the server. initView reads the community id and finds the views. Because
 * every flag is still false at that point, it paints all entries as disabled, then attaches the
 * click handlers. Each handler checks its flag when clicked and either opens the matching screen
 * through the shared bundle or shows a no-permission toast. requestData runs from initData and
 * again in onResume; it fills the title and images, sets the flags from the response, and repaints
 * the entries.
 */
package com.vellevia.ui.activity.groupmanager;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.base.BaseActivity;
import com.vellevia.response.BaseResponse;
import com.vellevia.ui.activity.groupsetting.GroupSetting;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.LogUtil;
import com.vellevia.util.MyHttpUtils;
import com.vellevia.util.ToastUtil;
import com.vellevia.util.contsont;
import com.vellevia.view.groupmanager.CommunityManagerView;
import com.lidroid.xutils.http.RequestParams;
import com.squareup.picasso.Picasso;

public class GroupManagerActivity_1 extends BaseActivity
{

	private RelativeLayout iv_back;
	private ImageView iv_money;
	private CommunityManagerView mainView;
	private TextView tv_title;
	private int mCommunityid;//圈子Id
	/**
	 * All flags start false, so any click before a successful response is refused. isMoneyAction
	 * is only ever set to true, so once granted it stays true for the life of the activity.
	 */
	private boolean isMoneyAction, isSettingAction, isShowAction, isMessageAction, isTopicAction, isMemberAction, isDataAction;
	private String communityName;
	/**
	 * One Bundle is reused by every handler and nothing here clears it. Keys accumulate across
	 * clicks: after a member click, "flag" and "communityname" are also carried by a later
	 * data-management click.
	 */
	private Bundle bundle = new Bundle();

	@Override
	protected int setContentViewResId()
	{
		return R.layout.activity_group_manager_1;
	}

	@SuppressLint("ResourceAsColor")
	@Override
	protected void initView()
	{
		// If the "communityid" extra is missing, getInt yields 0 and every request and navigation
		// uses community 0.
		mCommunityid = getIntent().getExtras().getInt("communityid");
		mainView = (CommunityManagerView) findViewById(R.id.groupmanager_mainview);
		tv_title = (TextView) findViewById(R.id.tv_groupmanager_title);
		iv_back = (RelativeLayout) findViewById(R.id.iv_groupmanager_back);
		iv_money = (ImageView) findViewById(R.id.iv_groupmanager_money);
		// Runs before any response arrives, so it pushes the default false values and shows every
		// entry as disabled.
		refreshIconStatus();

		initEvent();
	}



	@Override
	protected void initData()
	{
		requestData(mCommunityid);
	}

	/** 设置各管理入口的点击事件 */
	private void initEvent()
	{
		iv_money.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v)
			{
				if (isMoneyAction)
				{
					bundle.putInt("communityid", mCommunityid);
					IntentUtil.gotoActivity(context, GroupDashangRecord.class,bundle);
				}
				else
				{
					ToastUtil.showShort(context, "很抱歉，您没有权限进入资产管理");
				}
			}
		});

		iv_back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v)
			{
				onBackPressed();
			}
		});
		mainView.setShowOnClick(new View.OnClickListener() {

			@Override
			public void onClick(View v)
			{
				if (isShowAction)
				{
					bundle.putInt("communityid", mCommunityid);
					IntentUtil.gotoActivity(context, GroupShowManagerActivity.class,bundle);
				}
				else
				{
					ToastUtil.showShort(context, "很抱歉，您没有权限进入秀场管理");
				}
			}
		});

		mainView.setMessageOnClick(new View.OnClickListener() {

			@Override
			public void onClick(View v)
			{
				if (isMessageAction)
				{
					// The name is stored under the key "comnmunityname", spelled differently from
					// the "communityname" key used by the topic and member entries.
					bundle.putString("comnmunityname", communityName);
					bundle.putInt("communityid", mCommunityid);
					IntentUtil.gotoActivity(context, MsgManagerActivity.class,bundle);
				}
				else
				{
					ToastUtil.showShort(context, "很抱歉，您没有权限进入消息管理");
				}
			}
		});

		mainView.setTopicOnClick(new View.OnClickListener() {

			@Override
			public void onClick(View v)
			{
				if (isTopicAction)
				{
					bundle.putInt("communityid", mCommunityid);
					bundle.putString("communityname", communityName);
					IntentUtil.gotoActivity(context, TopicManagerActivity.class,bundle);
				}
				else
				{
					ToastUtil.showShort(context, "很抱歉，您没有权限进入话题管理");
				}
			}
		});

		mainView.setMemberOnClick(new View.OnClickListener() {

			@Override
			public void onClick(View v)
			{
				if (isMemberAction)
				{
					bundle.putBoolean("flag", true);
					// Writes a process-wide static field before navigating, so the value persists
					// after this screen is gone.
					contsont.KEYWORK = "show";
					bundle.putInt("communityid", mCommunityid);
					bundle.putString("communityname", communityName);
					IntentUtil.gotoActivity(context, MemberManagerActivity.class,bundle);
				}
				else
				{
					ToastUtil.showShort(context, "很抱歉，您没有权限进入成员管理");
				}
			}
		});

		mainView.setDataOnClick(new View.OnClickListener() {

			@Override
			public void onClick(View v)
			{
				if (isDataAction)
				{
					bundle.putInt("communityid", mCommunityid);
					IntentUtil.gotoActivity(context, GroupDataSetting.class,bundle);
				}
				else
				{
					ToastUtil.showShort(context, "很抱歉，您没有权限进入数据管理");
				}
			}
		});

		mainView.setSettingOnClick(new View.OnClickListener() {

			@Override
			public void onClick(View v)
			{
				if (isSettingAction)
				{
					bundle.putInt("communityid", mCommunityid);
					IntentUtil.gotoActivity(context, GroupSetting.class,bundle);
				}
				else
				{
					ToastUtil.showShort(context, "很抱歉，您没有权限进入设置管理");
				}
			}
		});
	}

	private void requestData(int communityid)
	{
		RequestParams param = new RequestParams();
		// Uses the field rather than the communityid parameter; every call here passes that same
		// field.
		param.addQueryStringParameter("communityid", "" + mCommunityid);
		param.addQueryStringParameter("userid", mApplication.get_userId());
		param.addQueryStringParameter("token", mApplication.get_token());
		MyHttpUtils.get(context, "http://community-app.example/api.php?r=communitymanage/managementinsidepages", param, new MyHttpUtils.RequestCallback() {

			@Override
			public void success(String result)
			{
				dismissLoadingView();

				if (result != null)
				{
					try
					{
						LogUtil.i(context, result);
						Log.v("aaaaa", "groupmanager_" + result);
						ResopnseGroupManager response = gson.fromJson(result, ResopnseGroupManager.class);
						// On a non-200 status, the title, images and flags stay as they were. Any
						// exception, including a JSON parse failure, is swallowed silently.
						if (response.status == 200)
						{
							tv_title.setText(response.result.communityName);
							communityName = response.result.communityName;
							if (!TextUtils.isEmpty(response.result.communitylogn))
							{
								// Images are loaded only for non-empty URLs, and each is resized
								// to 150x150 and center-cropped into the view's own ImageView.
								Picasso.with(context).load(response.result.communitylogn).resize(150, 150).centerCrop().into(mainView.logo);
							}
							if (!TextUtils.isEmpty(response.result.headurl))
							{
								Picasso.with(context).load(response.result.headurl).resize(150, 150).centerCrop().into(mainView.txpic);
							}
							String myId = mApplication.get_userId();
							// If the stored user id is null, this throws, and the empty catch
							// skips every flag assignment and the repaint below.
							if (myId.equals(response.result.createuserid)) //当前用户是创建者
							{
								isMoneyAction = true;
							}
							// Each flag is true only for exactly 1. A value of 0, any other
							// number, or a field absent from the JSON (Gson leaves the int at 0)
							// gives false.
							isShowAction = response.result.showmanagement == 1;
							isMessageAction = response.result.mssmessagemanagement == 1;
							isTopicAction = response.result.topicmanagement == 1;
							isMemberAction = response.result.membermanagement == 1;
							isDataAction = response.result.datamanagement == 1;
							isSettingAction = response.result.setmanagement == 1;
							refreshIconStatus();
						}
					}
					catch (Exception e)
					{
					}
				}
			}

		});
	}

	/**
	 * Reloads on every resume, so permission changes are picked up when returning from a
	 * sub-screen. Together with the call from initData, the request may run more than once on
	 * first display.
	 */
	@Override
	protected void onResume()
	{
		super.onResume();
		requestData(mCommunityid);
	}

	/**
	 * Pushes the six entry flags to the view; the money icon is not part of this repaint and is
	 * only checked when clicked.
	 */
	private void refreshIconStatus()
	{
		mainView.setShowStatus(isShowAction);//秀场管理
		mainView.setMessageStatus(isMessageAction);//消息管理
		mainView.setTopicStatus(isTopicAction);//话题管理
		mainView.setMemberStatus(isMemberAction);//成员管理
		mainView.setDataStatus(isDataAction);//数据管理
		mainView.setSettingStatus(isSettingAction);//设置管理
	}


	/**
	 * Gson target for the managementinsidepages response. Status comes from BaseResponse, and the
	 * payload is in result.
	 */
	public class ResopnseGroupManager extends BaseResponse
	{

		private static final long serialVersionUID = -6093100078631409850L;

		public GroupManagerResult result;

		public class GroupManagerResult
		{
			public int showmanagement; //秀场管理:1是；0否
			public int mssmessagemanagement; //消息管理:1是；0否
			public int topicmanagement; //话题管理：1是；0否
			public int membermanagement; //成员管理：1是；0否
			public int datamanagement; //数据管理：1是；0否
			public int setmanagement; //设置管理：1是；0否
			public String communityName; //圈子名称
			public String communitylogn; //圈子logo
			public String headurl; //用户头像
			public String createuserid; //创始人用户id
		}
	}
}
