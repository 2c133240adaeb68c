/*
 * Shows a community's settings, loaded from the server, in labelled views and sends each edit back
 * as a single attribute change. initView reads the community id and builds the type and sub-type
 * popups. initData then calls requestSetting, whose successful reply fills the screen through
 * Init_ui. Edits arrive from four places: GroupSettingEvent bus events, popup picks, the checkbox,
 * and the image result in onActivityResult. All of them go through ModifyGroup, which posts the
 * change and, on status 200, updates the matching view. The tog_init flag stops the checkbox from
 * posting a change while its initial state is being loaded.
 */
package com.vellevia.ui.activity.groupsetting;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.base.BaseActivity;
import com.vellevia.base.MyApplication;
import com.vellevia.bean.EditTopicInfo;
import com.vellevia.bean.Event;
import com.vellevia.bean.SelectInfo;
import com.vellevia.request.ModifySettingReq;
import com.vellevia.response.CommunityType;
import com.vellevia.response.ResponseCommunityType;
import com.vellevia.response.ResponseGroupDataSetting;
import com.vellevia.ui.activity.CommonInputAct;
import com.vellevia.ui.activity.SelectImageActivity;
import com.vellevia.util.ImageUtil;
import com.vellevia.util.ImageUtils;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.LogUtil;
import com.vellevia.util.MyHttpUtils;
import com.vellevia.util.ToastUtil;
import com.vellevia.view.LablePopupwindow;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class GroupSetting extends BaseActivity implements View.OnClickListener {

	@ViewInject(R.id.img_huizhang)
	ImageView img_huizhang;
	@ViewInject(R.id.jianjie_tv)
	TextView jianjie_tv;
	@ViewInject(R.id.kouhao_tv)
	TextView kouhao_tv;

	String activityId = "";
	String userId = "";
	String status = "";
	/**
	 * Read from the launching intent in initView, sent with every settings query and modify
	 * request, and forwarded to the sub-screens opened from onClick.
	 */
	private int mCommunityid;
	/**
	 * Holds the last settings response and stays null until requestSetting succeeds, so onClick
	 * checks it before prefilling an input screen with the current value.
	 */
	private ResponseGroupDataSetting mgroupdatasetting = null;

	@Override
	protected int setContentViewResId() {
		// Enables event registration in BaseActivity; onEventMainThread below is the handler for
		// the GroupSettingEvent values this screen receives.
		setRegisterEvent(true);
		return R.layout.activity_group_setting;
	}

	private LayoutInflater layoutInflater;
	@ViewInject(R.id.logo_sample)
	RelativeLayout logo_sample;

	@ViewInject(R.id.shenghe_tog)
	CheckBox shenghe_tog;
	@ViewInject(R.id.shetuan_huatilevel_tv)
	TextView shetuan_huatilevel_tv;
	@ViewInject(R.id.shetuan_lexing_tv)
	TextView shetuan_lexing_tv;
	@ViewInject(R.id.shetuan_liaotianlevel_tv)
	TextView shetuan_liaotianlevel_tv;
	@ViewInject(R.id.shetuan_name_tv)
	TextView shetuan_name_tv;
	@ViewInject(R.id.shetuan_xifen_tv)
	TextView shetuan_xifen_tv;
	/**
	 * Stays false until Init_ui has applied the server's flag, so the setChecked call there does
	 * not fire a modify request through the checkbox listener.
	 */
	private boolean tog_init = false;

	@Override
	protected void initView() {
		addLeftReturnMenu();
		layoutInflater = LayoutInflater.from(context);
		// The launching intent must carry extras; if the "communityid" key is missing, getInt
		// yields 0.
		mCommunityid = getIntent().getExtras().getInt("communityid");
		// Both popups are built here, before initData starts any request, because the request
		// callbacks and click handlers write into them.
		InitPopType();
		InitPopXifen();

		shenghe_tog.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if (tog_init) {

					// A checked box sends flag "0" and an unchecked box sends "1", mirroring
					// Init_ui, which checks the box when community_Flag is "0".
					if (isChecked)
						ModifyGroup(MODIFY_communityFlag, "0", "");
					else
						ModifyGroup(MODIFY_communityFlag, "1", "");

				}
			}
		});

	}

	/**
	 * Copies the response into the views and keeps it for later prefilling, then requests the
	 * sub-type list for the community's current type.
	 */
	void Init_ui(ResponseGroupDataSetting resp) {
		mgroupdatasetting = resp;
		jianjie_tv.setText(resp.community.communityIntroduction);
		kouhao_tv.setText(resp.community.communitySlogan);
		shetuan_name_tv.setText(resp.community.communityName);
		shetuan_lexing_tv.setText(resp.community.communitytype);
		shetuan_xifen_tv.setText(resp.community.communitysegmentation);

		shetuan_liaotianlevel_tv.setText(resp.setting.chatroom_name);
		// The type id passed here is the community's own type and is not "0", so requesttypeData
		// stores the result in popxifen instead of opening the type popup.
		requesttypeData(resp.community.communitytypeid);
		shetuan_huatilevel_tv.setText(resp.setting.createtopic_name);

		// The logo loads only when a URL is present; otherwise img_huizhang keeps whatever the
		// layout gives it.
		if (!TextUtils.isEmpty(resp.community.communitylogn))
			mImageLoader.loadImage(resp.community.communitylogn, img_huizhang,
					true);

		// A flag of "0" checks the box and any other value unchecks it.
		if (resp.setting.community_Flag.equals("0"))
			shenghe_tog.setChecked(true);
		else
			shenghe_tog.setChecked(false);

		// Set last so that the setChecked calls above are ignored by the listener.
		tog_init = true;

	}

	public static final int LEN = 180;

	/**
	 * Event types 1 to 3 send the text as the content and also show it, for introduction, slogan
	 * and name. Types 4 and 5 send event.id and show event.value, for the chat and topic levels.
	 * An empty value is ignored.
	 */
	public void onEventMainThread(Event.GroupSettingEvent event) {
		if (event.type == 1) {
			if (!TextUtils.isEmpty(event.value.toString())) {

				ModifyGroup(MODIFY_communityIntroduction, event.value.toString(), event.value.toString());
			}
		} else if (event.type == 2) {
			if (!TextUtils.isEmpty(event.value.toString())) {

				ModifyGroup(MODIFY_communitySlogan, event.value.toString(), event.value.toString());
			}
		} else if (event.type == 3) {
			if (!TextUtils.isEmpty(event.value.toString())) {

				ModifyGroup(MODIFY_communityName, event.value.toString(), event.value.toString());
			}
		} else if (event.type == 4) {
			if (!TextUtils.isEmpty(event.value.toString())) {

				ModifyGroup(MODIFY_chatroomlevel, event.id.toString(), event.value.toString());
			}
		} else if (event.type == 5) {
			if (!TextUtils.isEmpty(event.value.toString()))
				ModifyGroup(MODIFY_createtopiclevel, event.id.toString(), event.value.toString());
		}
	}

	@Override
	public void onCancelLoadingDialogListener() {

	}

	@Override
	public void onBackPressed() {

		super.onBackPressed();

	}

	/**
	 * Ids listed here without a case in the switch fall to default and do nothing.
	 */
	@OnClick({ R.id.guanliright_rl, R.id.xifen_rl, R.id.leixing_rl,
			R.id.huizhang_rl, R.id.name_rl, R.id.jianjie_rl, R.id.kouhao_rl,
			R.id.touxian_rl, R.id.backgroundShow_rl, R.id.logo_sample,
			R.id.liaotianlevel_rl, R.id.huatilevle_rl, R.id.backgroundTopic_rl,
			2131165273 })
	public void onClick(View v) {
		// A fresh Bundle is built on each click and filled only by the case that needs extras.
		Bundle data = new Bundle();
		switch (v.getId()) {
		case R.id.logo_sample:
			Intent intent = new Intent(context, SelectImageActivity.class);
			intent.putExtra("imagetype", "community_logo");
			// Request code 3 starts the picker, but onActivityResult switches only on the result
			// code.
			startActivityForResult(intent, 3);
			logo_sample.setVisibility(View.GONE);
			break;
		// The current slogan is passed as "value" only once the settings have loaded and the
		// slogan is non-empty; the name and introduction cases below follow the same rule.
		case R.id.kouhao_rl:

			data.putString("type", "kouhao_rl");

			if (mgroupdatasetting != null
					&& !TextUtils.isEmpty(mgroupdatasetting.community.communitySlogan))
				data.putString("value",
						mgroupdatasetting.community.communitySlogan);
			IntentUtil.gotoActivity(context, CommonInputAct.class, data);
			break;
		case R.id.name_rl:
			data.putString("type", "name_rl");
			if (mgroupdatasetting != null
					&& !TextUtils.isEmpty(mgroupdatasetting.community.communityName))
				data.putString("value",
						mgroupdatasetting.community.communityName);
			IntentUtil.gotoActivity(context, CommonInputAct.class, data);
			break;
		case R.id.jianjie_rl:

			data.putString("type", "jianjie_rl");
			if (mgroupdatasetting != null
					&& !TextUtils.isEmpty(mgroupdatasetting.community.communityIntroduction))
				data.putString("value",
						mgroupdatasetting.community.communityIntroduction);
			IntentUtil.gotoActivity(context, CommonInputAct.class, data);
			break;
		case R.id.huizhang_rl:
			// This only reveals the sample panel; tapping logo_sample then opens the image picker
			// and hides the panel again.
			logo_sample.setVisibility(View.VISIBLE);
			break;
		case R.id.leixing_rl:
			// Type id "0" makes requesttypeData load the full type list into poptype and toggle
			// that popup.
			requesttypeData("0");
			break;
		case R.id.xifen_rl:
			// Toggles the sub-type popup, whose list was loaded by the requesttypeData call in
			// Init_ui or by a later type pick.
			if (popxifen.isShowing()) {
				popxifen.dismiss();
			} else {
				popxifen.showAtLocation((View) findViewById(R.id.group_setting_main),
						Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0); // 需要指定Gravity，默认情况是center.
			}

			break;
		case R.id.backgroundShow_rl: // 后台展示
			IntentUtil.gotoActivity(context, GroupBeiJingSetting.class);
			break;
		case R.id.backgroundTopic_rl:
			IntentUtil.gotoActivity(context, GroupTopicBeiJingSetting.class);
			break;
		case R.id.guanliright_rl:
			data.putInt("communityid", mCommunityid);

			IntentUtil.gotoActivity(context, GroupGuanliRightSetting.class, data);
			break;
		case R.id.touxian_rl:
			data.putInt("communityid", mCommunityid);
			IntentUtil.gotoActivity(context, GroupLevelSetting.class, data);
			break;
		case R.id.huatilevle_rl:
			data.putString("type", "huatilevle_rl");
			data.putInt("communityid", mCommunityid);
			// Both level rows open the same screen, told apart by the "type" extra.
			IntentUtil.gotoActivity(context, GroupSelectLevelSetting.class,
					data);
			break;
		case R.id.liaotianlevel_rl:

			data.putString("type", "liaotianlevel_rl");
			data.putInt("communityid", mCommunityid);
			IntentUtil.gotoActivity(context, GroupSelectLevelSetting.class,
					data);
			break;
		default:
			break;
		}

	}

	private LablePopupwindow poptype;
	private LablePopupwindow popxifen;

	/**
	 * Picking a type reloads the sub-type list for that type id into popxifen and saves the new
	 * type. When that save succeeds, ModifyGroup opens popxifen so a sub-type can be chosen. Any
	 * exception from the pick is swallowed.
	 */
	private void InitPopType() {
		poptype = new LablePopupwindow(this);

		poptype.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// 在这里可以做一些响应 ListView 里元素点击事件的操作

				try {
					SelectInfo info = poptype.adapter.getItem(position);
					poptype.dismiss();

					requesttypeData(info.id);
					ModifyGroup(MODIFY_communitytypeid, info.id, info.info);

				} catch (Exception e) {

				}
			}
		});

	}

	/**
	 * Queries the community types for a type id and turns each CommunityType into a SelectInfo,
	 * with info set to the type name and id set to the type id. Id "0" sends the list to poptype;
	 * any other id sends it to popxifen.
	 */
	public void requesttypeData(String id) {
		showLoadingDialog("正在努力获取中");
		RequestParams param = new RequestParams();
		param.addQueryStringParameter("token", mApplication.get_token());
		param.addQueryStringParameter("typeid", id);

		MyHttpUtils.get(context, "https://api.example/api.php?r=found/selcommunitytype", param,
				new MyHttpUtils.RequestCallback() {

					@Override
					public void success(String result) {
						// The dialog is dismissed before parsing, so a parse failure, which the
						// empty catch swallows, leaves no dialog and no message.
						dismissLoadingDialog();
						if (result == null) {
							ToastUtil.showShort(context, R.string.no_data);
						} else {
							LogUtil.i(context, result);
							try {
								List<SelectInfo> ListLable = new ArrayList<SelectInfo>();
								ResponseCommunityType response = gson.fromJson(
										result, ResponseCommunityType.class);

								if (response.status == 200) {
									List<CommunityType> activityList = response.communitytype;
									// An empty or missing list returns early, so both popups keep
									// their previous contents.
									if (activityList == null
											|| activityList.size() == 0) {
										return;
									}
									// For example, a reply with two types yields two SelectInfo
									// entries, in the order the server gave them.
									for (int i = 0; i < activityList.size(); i++) {
										SelectInfo info = new SelectInfo();
										info.info = activityList.get(i)
												.getTypeName();

										info.id = activityList.get(i)
												.getCommunitytypeid();
										ListLable.add(info);
									}

									if (id.equals("0")) {
										poptype.setData(ListLable);
										// If the popup is already open, the reply closes it rather
										// than showing it again.
										if (poptype.isShowing()) {
											poptype.dismiss();
										} else {
											poptype.showAtLocation(
													(View) findViewById(R.id.group_setting_main),
													Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0); // 需要指定Gravity，默认情况是center.
										}
									} else {
										popxifen.setData(ListLable);
									}

								} else {
									// Any status other than 200 is handed to checkToken; no list
									// is applied.
									response.checkToken(getActivity());
								}

							} catch (Exception e) {

							}
						}
					}
				});

	}

	/**
	 * A sub-type pick saves the chosen id, shows its name on success, and closes the popup; any
	 * exception is swallowed.
	 */
	private void InitPopXifen() {

		popxifen = new LablePopupwindow(this);

		popxifen.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// 在这里可以做一些响应 ListView 里元素点击事件的操作

				try {
					SelectInfo info = popxifen.adapter.getItem(position);

					ModifyGroup(MODIFY_communitytypenichesid, info.id, info.info);
					popxifen.dismiss();
				} catch (Exception e) {

				}
			}
		});

	}

	/**
	 * These codes choose the attribute name ModifyGroup sends and the view it updates on success.
	 */
	private static final int MODIFY_communityName = 1;
	private static final int MODIFY_communityIntroduction = 2;
	private static final int MODIFY_communitySlogan = 3;
	private static final int MODIFY_communitylogn = 4;
	private static final int MODIFY_communitytypeid = 5;
	private static final int MODIFY_communitytypenichesid = 6;
	private static final int MODIFY_communityFlag = 7;
	private static final int MODIFY_chatroomlevel = 8;
	private static final int MODIFY_createtopiclevel = 9;

	/**
	 * text is sent as the request content and showvalue is what appears on success. They differ
	 * for type, sub-type and level picks, where an id is sent but a name is shown. A type code not
	 * listed in the switch leaves attrname unset by this method.
	 */
	public void ModifyGroup(final int type, String text, final String showvalue) {
		showLoadingDialog("正在修改,请稍等");
		ModifySettingReq request = new ModifySettingReq();
		request.token = MyApplication.getApplication().get_token();
		request.communityid = mCommunityid;
		request.content = text;
		switch (type) {
		case MODIFY_communityName:

			request.attrname = "communityName";

			break;
		case MODIFY_communityIntroduction:

			request.attrname = "communityIntroduction";

			break;
		case MODIFY_communitySlogan:
			request.attrname = "communitySlogan";
			break;
		case MODIFY_communitylogn:
			request.attrname = "communitylogn";
			break;
		case MODIFY_communitytypeid:
			request.attrname = "communitytypeid";
			break;
		case MODIFY_communitytypenichesid:
			request.attrname = "communitytypenichesid";
			break;
		case MODIFY_communityFlag:
			request.attrname = "communityFlag";
			break;
		case MODIFY_chatroomlevel:
			request.attrname = "chatroomlevel";
			break;
		case MODIFY_createtopiclevel:
			request.attrname = "createtopiclevel";
			break;
		}
		LogUtil.d(request.attrname);
		MyHttpUtils.post(context, "https://api.example/api.php?r=found/communitysetting",
				gson.toJson(request), new MyHttpUtils.RequestCallback() {

					@Override
					public void success(String result) {
						dismissLoadingDialog();

						if (result == null) {
							ToastUtil.showShort(context, "请求失败，请重试");
						} else {
							LogUtil.i(context, result);

							try {
								EditTopicInfo response = gson.fromJson(result,
										EditTopicInfo.class);

								// Only status 200 changes the screen; any other status, or a parse
								// exception, shows the failure toast and leaves the views as they
								// were.
								if (response.status == 200) {

									switch (type) {
									case MODIFY_communityName:

										shetuan_name_tv.setText(showvalue);
										ToastUtil.showShort(context, "修改成功");
										break;
									case MODIFY_communityIntroduction:

										jianjie_tv.setText(showvalue);
										ToastUtil.showShort(context, "修改成功");
										break;
									case MODIFY_communitySlogan:

										kouhao_tv.setText(showvalue);
										ToastUtil.showShort(context, "修改成功");
										break;
									case MODIFY_communitylogn:

										// The logo case ignores showvalue and shows
										// bitmaphuizhang, which onActivityResult stores before
										// calling ModifyGroup.
										img_huizhang
												.setImageBitmap(bitmaphuizhang);
										ToastUtil.showShort(context, "修改成功");
										break;
									case MODIFY_communitytypeid:

										shetuan_lexing_tv.setText(showvalue);
										// After a type change, the sub-type popup opens so that a
										// matching sub-type can be picked; its list comes from the
										// requesttypeData call made in the type popup's click
										// handler.
										popxifen.showAtLocation(
												(View) findViewById(R.id.group_setting_main),
												Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0); // 需要指定Gravity，默认情况是center.
										ToastUtil.showShort(context,
												"修改成功,请选择社团细分");
										break;
									case MODIFY_communitytypenichesid:

										shetuan_xifen_tv.setText(showvalue);
										ToastUtil.showShort(context, "修改成功");
										break;
									case MODIFY_communityFlag:

										// Nothing to update, because the checkbox already shows
										// the state that was sent.
										break;
									case MODIFY_chatroomlevel:

										shetuan_liaotianlevel_tv
												.setText(showvalue);
										ToastUtil.showShort(context, "修改成功");
										break;
									case MODIFY_createtopiclevel:

										shetuan_huatilevel_tv
												.setText(showvalue);
										ToastUtil.showShort(context, "修改成功");
										break;

									}

								} else {
									ToastUtil.showShort(context, "请求失败，请重试");
								}

							} catch (Exception e) {
								ToastUtil.showShort(context, "请求失败，请重试");
							}
						}
					}
				});
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any RESULT_OK reply takes this path and must carry a Uri under the "bitmap" extra. The
		// image is compressed, Base64-encoded and sent as the new logo.
		switch (resultCode) {
		case RESULT_OK:

			try {
				Uri uri = (Uri) data.getParcelableExtra("bitmap");

				Bitmap bitmap = ImageUtil.getBitmapFromUri(uri, context);

				if (bitmap != null) {
					bitmaphuizhang = bitmap;

					mPicStr = ImageUtils.bitmapToBase64(null,
							ImageUtils.compressImage(bitmap));

					ModifyGroup(MODIFY_communitylogn, mPicStr, mPicStr);
				}
				// Kept in its own try so that a failed delete of the temporary file does not
				// trigger the outer "image failed" toast. The delete runs even when no bitmap was
				// decoded.
				try {
					File temp = new File(Environment
							.getExternalStorageDirectory() + "/xiaoma2.jpg");
					if (temp.exists()) {
						temp.delete();
					}
				} catch (Exception e) {

					e.printStackTrace();
				}
			} catch (Exception e) {
				ToastUtil.showShort(context, "图片处理失败，请重新选择");
			}

			break;
		default:
			break;
		}

	}

	/**
	 * The last Base64 logo string that was sent.
	 */
	private String mPicStr = "";
	private Bitmap bitmaphuizhang = null;

	@Override
	protected void initData() {
		requestSetting();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

	}

	/**
	 * Loads the settings with the token and community id and closes both the loading dialog and
	 * the loading view. On status 200 it fills the screen through Init_ui; any other status goes
	 * to checkToken. Parse errors are swallowed, leaving the screen unfilled.
	 */
	public void requestSetting() {
		showLoadingDialog("正在努力获取中");
		RequestParams param = new RequestParams();
		param.addQueryStringParameter("token", mApplication.get_token());
		param.addQueryStringParameter("communityid", mCommunityid + "");

		MyHttpUtils.get(context, "https://api.example/api.php?r=found/selcommunitysetting",
				param, new MyHttpUtils.RequestCallback() {

					@Override
					public void success(String result) {
						dismissLoadingDialog();
						dismissLoadingView();
						if (result == null) {
							ToastUtil.showShort(context, R.string.no_data);
						} else {
							try {
								LogUtil.i(context, result);
								ResponseGroupDataSetting response = gson
										.fromJson(result,
												ResponseGroupDataSetting.class);

								if (response.status == 200) {

									Init_ui(response);

								} else {
									response.checkToken(getActivity());
								}

							} catch (Exception e) {

							}
						}
					}
				});
	}
}
