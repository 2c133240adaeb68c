/*
 * Opens an official account profile in WeChat through the Tencent SDK, or shows a toast when
 * WeChat is not installed.
 */
package com.vellevia.util.wx;

import android.content.Context;

import com.vellevia.util.ToastUtil;
import com.tencent.mm.sdk.modelbiz.JumpToBizProfile;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class WXUtils {
	public static void gotoWX(final Context context) {
		// 通过WXAPIFactory工厂，获取IWXAPI的实例
		String appId = "YOUR_WX_APP_ID";
		IWXAPI api = WXAPIFactory.createWXAPI(context,
				appId, false);
		// The app is registered and the jump request sent only when WeChat is installed; otherwise
		// only the toast is shown.
		if(api.isWXAppInstalled()){
			api.registerApp(appId);

			JumpToBizProfile.Req req = new JumpToBizProfile.Req();
			req.toUserName = "gh_000000000000"; // 公众号原始ID
			req.extMsg = "";
			req.profileType = 0; 
			api.sendReq(req);
		}else{
			ToastUtil.showToast(context, "微信未安装");
		}
	}
}
