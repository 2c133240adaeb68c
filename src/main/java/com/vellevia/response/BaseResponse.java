/*
 * Base reply holder with an int status and a message. checkToken reacts only to status 403: it
 * shows a short toast saying the account was signed in elsewhere, stops JPush, logs out of the
 * Easemob chat client, opens LoginActivity and finishes the given activity.
 */
package com.vellevia.response;

import android.app.Activity;

import cn.jpush.android.api.JPushInterface;

import com.vellevia.module.login.ui.activity.LoginActivity;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.ToastUtil;
import com.easemob.chat.EMChatManager;

import java.io.Serializable;

public class BaseResponse implements Serializable
{
	private static final long serialVersionUID = -8616305208911092916L;
	public int status;
	public String message;
	
	public void checkToken(Activity activity)
	{
		switch (status)
		{
		case 403:
		{
			// If any step throws, the remaining steps are skipped and the method returns quietly;
			// for example, a failing logout leaves the activity open.
			try
			{
				ToastUtil.showShort(activity, "你的帐号已在其他地方登陆，注意帐号安全");
				JPushInterface.stopPush(activity);
				EMChatManager.getInstance().logout();
				IntentUtil.gotoActivity(activity, LoginActivity.class);
				activity.finish();
			} catch (Exception e)
			{
				return;
			}
			
			
		}
			break;

		// Empty branch, so status 201 leaves everything as it was, as any unlisted status does.
		case 201:
		{
			
		}
			break;
		}
	}
}
