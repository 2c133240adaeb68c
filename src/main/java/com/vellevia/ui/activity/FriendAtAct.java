/*
 * Reuses the invite-member friend list as a picker: it changes the title and empty text, hides the
 * invite control and loads the friends list. Tapping a friend returns the id and an "@" mention to
 * the caller and closes the screen.
 */
package com.vellevia.ui.activity;

import android.content.Intent;

import com.vellevia.response.MyFriend;
import com.vellevia.ui.activity.groupmanager.InviteMemberAct;

public class FriendAtAct extends InviteMemberAct {

	public static final String KEY_CID = "cid";
	public static final String KEY_NAME = "name";
	public static final String KEY_SELECTED = "selected";

	@Override
	protected int setContentViewResId() {
		return super.setContentViewResId();
	}

	@Override
	protected void initTitleView() {
		titleView.setTitle("好友列表");
		titleView.hideRightText();
		tv_nodata.setText("暂时还没有好友，去发现广场逛逛吧。");
	}

	@Override
	protected boolean isShowInvite() {
		return false;
	}

	@Override
	protected String getRequestUrl() {
		return "http://app.example/api.php?r=communitymanage/friends";
	}

	@Override
	protected void onItemClick(MyFriend child) {
		if (child != null) {
			Intent intent = new Intent();
			// Both extras end with a space; for example, user 42 named Ann gives "42 " and "@Ann
			// ".
			intent.putExtra(KEY_CID, String.valueOf(child.getUserid()) + " ");
			intent.putExtra(KEY_NAME, "@" + child.getUserName() + " ");
			setResult(RESULT_OK, intent);
			finish();
		}
	}

}
