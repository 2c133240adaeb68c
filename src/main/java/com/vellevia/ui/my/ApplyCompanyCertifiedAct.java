/*
 * Shows the company certification form, where the right-hand title text only closes the screen. It
 * can also fetch an enum list from the user selenum endpoint: requestData maps a numeric category
 * to a type name and posts it as JSON.
 */
package com.vellevia.ui.my;

import android.view.View;

import com.vellevia.R;
import com.vellevia.base.BaseActivity;
import com.vellevia.bean.SelectInfo;
import com.vellevia.request.UserSelenum;
import com.vellevia.response.EnumParam;
import com.vellevia.response.ResponseUserLike;
import com.vellevia.util.LogUtil;
import com.vellevia.util.MyHttpUtils;
import com.vellevia.util.ToastUtil;

import java.util.List;

public class ApplyCompanyCertifiedAct extends BaseActivity {

	@Override
	protected int setContentViewResId() {
		return R.layout.activity_my_edit_apply_company;
	}

	@Override
	protected void initView() {
		addLeftReturnMenu();
		titleView.addRightText(this, new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		}, "保存");
	}

	@Override
	protected void initData() {
	}

	public void requestData(int type) {
		showLoadingDialog("正在努力获取中");
		UserSelenum request = new UserSelenum();
		// Types 1 to 4 pick the category name; any other value leaves request.type unassigned
		// here, and the request is still sent.
		if (type == 1) {
			request.type = "Likeauthor";
		} else if (type == 2) {
			request.type = "Likebooks";
		} else if (type == 3) {
			request.type = "Likemovie";
		} else if (type == 4) {
			request.type = "Likecartoon";
		}

		String requestString = gson.toJson(request);
		LogUtil.i(context, requestString);
		MyHttpUtils.post(context, "http://app.example/api.php?r=user/selenum", requestString, new MyHttpUtils.RequestCallback() {
			@Override
			public void success(String result) {
				dismissLoadingDialog();
				// A null result only dismisses the loading dialog, and a status other than 200
				// shows the server's message as a short toast.
				if (result != null) {
					LogUtil.i(context, result);
					ResponseUserLike response = gson
							.fromJson(result, ResponseUserLike.class);
					if (response.status == 200) {
						List<EnumParam> activityList = response.data;
						if (activityList != null && activityList.size() != 0) {
							// Each returned EnumParam's name is copied into a new SelectInfo
							// created inside the loop.
							for (int i = 0; i < activityList.size(); i++) {
								SelectInfo info = new SelectInfo();
								info.info = activityList.get(i).getEnumname();
							}
						}
					} else {
						ToastUtil.showShort(context, response.message);
					}
				}
			}
		});
	}
}
