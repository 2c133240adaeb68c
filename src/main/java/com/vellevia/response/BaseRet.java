/*
 * Generic reply holder with status, message, a typed result and a deprecated list field. isSuccess
 * decides success from the status alone, and checkToken sends the user back to login on status
 * 403.
 */
package com.vellevia.response;

import android.app.Activity;

import cn.jpush.android.api.JPushInterface;

import com.vellevia.module.login.ui.activity.LoginActivity;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.ToastUtil;
import com.easemob.chat.EMChatManager;

import java.io.Serializable;
import java.util.List;

public class BaseRet<T> implements Serializable {
	private static final long serialVersionUID = -3178041332904396982L;
	public int status;
	public String message;
	public T result;
	/**
	 * Neither isSuccess nor checkToken reads this list or result; they look only at status.
	 */
	@Deprecated
	public List<T> data;
	
	/**
	 * Only an exact 200 counts, so 201, or 0 when no status was set, returns false.
	 */
	public boolean isSuccess() {
		return 200 == status;
	}
	public void checkToken(Activity activity)
	  {
	    switch (this.status)
	    {
	    // With no break after the try, the 403 path falls into the empty 201 case, which does
	    // nothing more; a thrown exception returns early instead.
	    case 403:
	      try
	      {
	        ToastUtil.showShort(activity, "你的帐号已在其他地方登陆，注意帐号安全");
	        JPushInterface.stopPush(activity);
	        EMChatManager.getInstance().logout();
	        IntentUtil.gotoActivity(activity, LoginActivity.class);
	        activity.finish();
	      }
	      catch (Exception e)
	      {
	        return;
	      }
	    case 201:
	    }
	  }
}
