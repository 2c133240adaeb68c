/*
 * Reuses the InviteMemberAct list screen as the user's own friend list. It sets the title and
 * empty-list text, points requests at the friends endpoint and hides invite controls. Tapping a
 * friend opens that friend's profile, and the list reloads on friend add and delete events.
 */
package com.vellevia.ui.my;

import android.os.Bundle;
import android.view.View;

import com.vellevia.bean.Event;
import com.vellevia.response.MyFriend;
import com.vellevia.ui.activity.groupmanager.InviteMemberAct;
import com.vellevia.util.IntentUtil;

public class FriendManagerAct extends InviteMemberAct {

	String username = "";

	protected int setContentViewResId() {
		setRegisterEvent(true);//注册事件
		return super.setContentViewResId();
	};

	protected void initTitleView() {
		titleView.setTitle("好友列表");
		tv_nodata.setText("暂时还没有好友，去发现广场逛逛吧。");
		titleView.addRightText(this, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				IntentUtil.gotoActivity(getActivity(), FriendAddAct.class);
			}
		}, "添加");
	};

	@Override
	protected String getRequestUrl() {
		return "http://app.example/api.php?r=communitymanage/friends";
	}

	@Override
	protected void onItemClick(MyFriend child) {
			// The profile screen receives the friend's id and name under the keys friendid and
			// friendname.
			Bundle bundle = new Bundle();
			bundle.putString("friendid", child.getUserid());
			bundle.putString("friendname", child.getUserName());
			IntentUtil.gotoActivity(getActivity(), UserInfoAct.class, bundle);
	}

	/** 添加好友 */
	public void onEventMainThread(Event.FriendAddEvent event) {
		requestMyFriend();
	}

	/** 删除好友 */
	public void onEventMainThread(Event.FriendDeleteEvent event) {
		requestMyFriend();
	}

	@Override
	protected boolean isShowInvite() {
		return false;
	}
}
