/*
 * Shows the signed-in user's communities in two lists, the ones they manage and the ones they
 * joined, both filled by one request in requestData, while a second request decides whether a
 * create-community button is added to the title bar. Managed rows offer management and
 * dissolution, and joined rows offer exit. Dissolution is a chain of steps: a warning dialog, a
 * confirm dialog that requests a phone captcha, a balance check, then the dissolve request. The
 * confirm dialog's views and the countdown timer are therefore fields shared between the dialog
 * and the network callbacks.
 */
package com.vellevia.ui.my;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.base.BaseActivity;
import com.vellevia.bean.Community;
import com.vellevia.bean.Event;
import com.vellevia.response.BaseRet;
import com.vellevia.response.MyCommunity;
import com.vellevia.response.MyCommunityRet;
import com.vellevia.response.SelCreateCommunity;
import com.vellevia.ui.activity.GroupMainActivity_1;
import com.vellevia.ui.activity.groupmanager.GroupManagerActivity_1;
import com.vellevia.ui.discover.CreateCommunityAct;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.MyHttpUtils;
import com.vellevia.util.ToastUtil;
import com.google.gson.reflect.TypeToken;
import com.joanzapata.android.BaseAdapterHelper;
import com.joanzapata.android.QuickAdapter;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnItemClick;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 社团管理
 * 
 */
public class CommunityManagerAct extends BaseActivity {

	@ViewInject(R.id.mygroup_mlistview)
	private ListView mygroup_mlistview;// 我的社团

	@ViewInject(R.id.joingroup_mlistview)
	private ListView joingroup_mlistview;// 我加入的社团

	@ViewInject(R.id.scrollview)
	private ScrollView scrollview;

	/**
	 * Label for an empty managed list. requestData shows exactly one of it and myCommunity_up.
	 */
	@ViewInject(R.id.tv_mycommunity_zero)
	private TextView myCommunity_down;
	@ViewInject(R.id.tv_mycommunity_have)
	private TextView myCommunity_up;
	/**
	 * Empty-state view, shown only when both the managed list and the joined list come back null
	 * or empty.
	 */
	@ViewInject(R.id.nomember)
	private RelativeLayout nomember;

	/**
	 * Rows for communities the user manages. requestData rebuilds it, and a successful dissolve
	 * removes rows from it locally.
	 */
	private QuickAdapter<MyCommunity> adapterMy;

	/**
	 * Rows for communities the user joined. requestData rebuilds it, and a successful exit removes
	 * rows from it locally.
	 */
	private QuickAdapter<MyCommunity> adapterJoin;

	/**
	 * Views of the captcha confirm dialog, assigned again each time showDismissConfirmDialog
	 * builds it. The countdown timer and the captcha callback read them later.
	 */
	private TextView tvRemain;
	private TextView tvSend;
	private EditText etCode;

	/**
	 * Sixty-second countdown with one-second ticks; for example, 59000 ms left shows "59S". A
	 * successful captcha request cancels this instance and replaces it, and the confirm dialog's
	 * buttons cancel whichever instance is current.
	 */
	private CountDownTimer cdt = new CountDownTimer(60000, 1000) {
		@Override
		public void onTick(long millisUntilFinished) {
			tvRemain.setText(new StringBuilder().append(millisUntilFinished / 1000).append("S").toString());
		}

		@Override
		public void onFinish() {
			tvSend.setEnabled(true);
		}
	};

	@Override
	protected int setContentViewResId() {
		return R.layout.activity_community_manager;
	}

	@Override
	protected void initView() {
		addLeftReturnMenu();

		// Managed rows use the shared row layout with the subtitle and exit button hidden; the
		// manage and dismiss buttons act on the row's community id.
		adapterMy = new QuickAdapter<MyCommunity>(context, R.layout.item_cm_my_community, new ArrayList<MyCommunity>()) {
			@Override
			protected void convert(BaseAdapterHelper helper, final MyCommunity item) {
				helper.setImageUrl(R.id.img_logo, item.getCommunitylogn());
				helper.setText(R.id.tv_name, item.getCommunityName());
				helper.setVisible(R.id.tv_sub_title, false);
				helper.setOnClickListener(R.id.btn_manager, new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						Bundle extras = new Bundle();
						// The row's id travels to the management screen under the key
						// "communityid".
						extras.putInt("communityid", item.getCommunityid());
						IntentUtil.gotoActivity(mApplication, GroupManagerActivity_1.class, extras);
					}
				});
				helper.setOnClickListener(R.id.btn_dismiss, new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Opens only the warning step; the captcha and server calls come later in
						// the chain.
						showDismissDialog(item.getCommunityid());
					}
				});
				helper.setVisible(R.id.btn_exit, false);
			}
		};
		mygroup_mlistview.setAdapter(adapterMy);

		// Joined rows use the same layout, but the subtitle is the user name, a space and the
		// contribution value, e.g. "name 12贡献值". Manage and dismiss are hidden and exit is shown.
		adapterJoin = new QuickAdapter<MyCommunity>(context, R.layout.item_cm_my_community, new ArrayList<MyCommunity>()) {
			@Override
			protected void convert(BaseAdapterHelper helper, final MyCommunity item) {
				helper.setImageUrl(R.id.img_logo, item.getCommunitylogn());
				helper.setText(R.id.tv_name, item.getCommunityName());
				helper.setText(R.id.tv_sub_title, new StringBuilder().append(item.getUserName()).append(" ").append(item.getContributionvalue()).append("贡献值").toString());
				helper.setVisible(R.id.btn_manager, false);
				helper.setVisible(R.id.btn_dismiss, false);
				helper.setVisible(R.id.btn_exit, true);
				helper.setOnClickListener(R.id.btn_exit, new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						showExitDialog(item.getCommunityid());
					}
				});
			}
		};
		joingroup_mlistview.setAdapter(adapterJoin);
	}

	/**
	 * xUtils routes taps from both lists here. isJoin is always 1, and isCreate is 1 only for the
	 * managed list. The converted Community is passed under "comm".
	 */
	@OnItemClick({ R.id.mygroup_mlistview, R.id.joingroup_mlistview })
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		MyCommunity item = (MyCommunity) parent.getItemAtPosition(position);
		if (item != null) {
			Intent intent = new Intent(context, GroupMainActivity_1.class);
			Community community = item.toCommunity();
			community.isJoin = 1;
			if (parent == mygroup_mlistview) {
				community.isCreate = 1;
			} else {
				community.isCreate = 0;
			}
			intent.putExtra("comm", community);
			startActivity(intent);
		}
	}

	@Override
	protected void initData() {
		// The lists and the create button come from two independent requests, and their callbacks
		// may finish in either order.
		requestData();
		selcreatecommunity();
	}

	/**
	 * Asks the server whether this user may create a community. Only status 200 adds the "创建社团"
	 * title text that opens CreateCommunityAct; a null result or a parse error leaves the title
	 * bar unchanged.
	 */
	private void selcreatecommunity() {
		RequestParams param = new RequestParams();
		param.addQueryStringParameter("userid", mApplication.get_userId());
		param.addQueryStringParameter("token", mApplication.get_token());
		showLoadingView();
		MyHttpUtils.get(context, "https://app.example/api.php?r=found/selcreatecommunity", param, new MyHttpUtils.RequestCallback() {
			@Override
			public void success(String result) {
				if (result != null) {
					try {
						SelCreateCommunity data = gson.fromJson(result, SelCreateCommunity.class);
						if (data.getStatus() == 200) {
							titleView.addRightText(getActivity(), new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									IntentUtil.gotoActivity(getActivity(), CreateCommunityAct.class);
								}
							}, "创建社团");
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		});
	}

	/**
	 * Requests page 1 of managed communities (result) and joined communities (joinresult) and
	 * rebuilds both adapters from that response.
	 */
	private void requestData() {
		showLoadingView();
		RequestParams param = new RequestParams();
		param.addQueryStringParameter("userid", mApplication.get_userId());
		param.addQueryStringParameter("token", mApplication.get_token());
		param.addQueryStringParameter("pagenum", "1");
		MyHttpUtils.get(context, "https://app.example/api.php?r=user/mecommunitymanager", param, new MyHttpUtils.RequestCallback() {
			@Override
			public void success(String result) {
				dismissLoadingView();
				try {
					// Both adapters are cleared before parsing, so a parse failure leaves the
					// lists empty rather than showing old rows.
					adapterMy.clear();
					adapterJoin.clear();
					MyCommunityRet data = gson.fromJson(result, MyCommunityRet.class);
					// Null and empty are treated alike. For example, an empty result with 2 joined
					// rows hides nomember but still shows myCommunity_down.
					if ((data.result == null || data.result.size() == 0) && (data.joinresult == null || data.joinresult.size() == 0)) {
						nomember.setVisibility(View.VISIBLE);
					} else {
						nomember.setVisibility(View.GONE);
					}
					if (data.result == null || data.result.size() == 0) {
						myCommunity_down.setVisibility(View.VISIBLE);
						myCommunity_up.setVisibility(View.GONE);

					} else {
						myCommunity_up.setVisibility(View.VISIBLE);
						myCommunity_down.setVisibility(View.GONE);
						adapterMy.addAll(data.result);
					}
					// The joined list has no empty label of its own; a null joinresult just leaves
					// it empty.
					if (data.joinresult != null) {
						adapterJoin.addAll(data.joinresult);
					}
					// 回到页面顶部
					scrollview.scrollTo(0, 0);
					/** 检查token登录 */
					data.checkToken(getActivity());
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}, 0);
	}

	/**
	 * First dissolution step. Tapping outside does not close it, and confirm opens the captcha
	 * dialog before this one is dismissed.
	 */
	private void showDismissDialog(final int communityid) {
		final Dialog dialog = new Dialog(this, R.style.MyDialogStyle);
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
		Window window = dialog.getWindow();
		window.setContentView(R.layout.alert_dismiss_community);
		View.OnClickListener listener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				switch (v.getId()) {
				case R.id.img_confirm:
					showDismissConfirmDialog(communityid);
					dialog.dismiss();
					break;
				case R.id.img_cancel:
					dialog.dismiss();
					break;
				default:
					break;
				}
			}
		};
		window.findViewById(R.id.img_confirm).setOnClickListener(listener);
		window.findViewById(R.id.img_cancel).setOnClickListener(listener);
	}

	/**
	 * Second step. It builds the captcha dialog, stores its views in the shared fields and clicks
	 * tv_send itself, so a captcha request goes out as soon as the dialog opens.
	 */
	private void showDismissConfirmDialog(final int communityid) {
		final Dialog dialog = new Dialog(this, R.style.MyDialogStyle);
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
		Window window = dialog.getWindow();
		window.setContentView(R.layout.alert_dismiss_community_confirm);

		tvRemain = (TextView) window.findViewById(R.id.tv_remain);
		tvSend = (TextView) window.findViewById(R.id.tv_send);
		etCode = (EditText) window.findViewById(R.id.et_code);

		View.OnClickListener listener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				switch (v.getId()) {
				case R.id.tv_send:
					phonecaptchas();
					break;
				// Confirm hands the typed code to checkCoin and closes the dialog without waiting
				// for a server reply. The timer is cancelled so it no longer updates this dialog's
				// views.
				case R.id.img_confirm:
					String code = etCode.getText().toString();
					closeHideSoftInput();
					checkCoin(communityid, code);
					cdt.cancel();
					dialog.dismiss();
					break;
				case R.id.img_cancel:
					cdt.cancel();
					dialog.dismiss();
					break;
				default:
					break;
				}
			}
		};
		window.findViewById(R.id.tv_send).setOnClickListener(listener);
		window.findViewById(R.id.img_confirm).setOnClickListener(listener);
		window.findViewById(R.id.img_cancel).setOnClickListener(listener);

		tvSend.performClick();
	}

	/**
	 * Exit confirmation for a joined community. Only the confirm button calls signoutcommunity.
	 */
	private void showExitDialog(final int communityid) {
		final Dialog dialog = new Dialog(this, R.style.MyDialogStyle);
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
		Window window = dialog.getWindow();
		window.setContentView(R.layout.alert_exit_community);
		View.OnClickListener listener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				switch (v.getId()) {
				case R.id.img_confirm:
					signoutcommunity(communityid);
					dialog.dismiss();
					break;
				case R.id.img_cancel:
					dialog.dismiss();
					break;
				default:
					break;
				}
			}
		};
		window.findViewById(R.id.img_confirm).setOnClickListener(listener);
		window.findViewById(R.id.img_cancel).setOnClickListener(listener);
	}

	/**
	 * 退出社团
	 * 
	 * @param communityid
	 */
	private void signoutcommunity(final int communityid) {
		JSONObject json = new JSONObject();
		// A JSONException here is only printed, and the body is then posted with whatever keys
		// were already added.
		try {
			json.put("userid", mApplication.get_userId());
			json.put("token", mApplication.get_token());
			json.put("communityid", communityid);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		MyHttpUtils.post(context, "https://app.example/api.php?r=community/signoutcommunity", json.toString(), new MyHttpUtils.RequestCallback() {
			@Override
			public void success(String result) {
				Log.v("ccccc", "result = " + result);
				// A null result and a non-success response show the same retry toast, and the list
				// is left as it was.
				if (result == null) {
					ToastUtil.showShort(context, "请求失败，请重试");
					return;
				} else {
					BaseRet<String> response = gson.fromJson(result, new TypeToken<BaseRet<String>>() {
					}.getType());
					if (response.isSuccess()) {
						ToastUtil.showShort(context, "退出成功");
						/** 发送事件，更新列表 **/
						EventBus.getDefault().post(new Event.ExitGroupEvent(communityid));
						/** 自行更新列表 **/
						List<MyCommunity> data = adapterJoin.getData();
						// Rebuilds the joined list without the exited id instead of requesting it
						// again. Every row with that id is dropped; for example, ids [3,7,3] after
						// exiting 3 leave [7].
						List<MyCommunity> temp = new ArrayList<MyCommunity>();
						for (MyCommunity mc : data) {
							if (mc.getCommunityid() != communityid) {
								temp.add(mc);
							}
						}
						adapterJoin.clear();
						adapterJoin.addAll(temp);
					} else {
						ToastUtil.showShort(context, "请求失败，请重试");
						return;
					}
				}
			}
		});
	}

	/**
	 * 获取验证码
	 */
	private void phonecaptchas() {
		// Requests a phone captcha for the signed-in user. Status 200 resets the dialog: it shows
		// "60S", disables resend, clears the old code and starts a fresh timer.
		JSONObject json = new JSONObject();
		try {
			json.put("userid", mApplication.get_userId());
			json.put("token", mApplication.get_token());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		MyHttpUtils.post(context, "https://app.example/api.php?r=user/phonecaptchas", json.toString(), new MyHttpUtils.RequestCallback() {
			@Override
			public void success(String result) {
				if (result == null) {
					ToastUtil.showShort(context, "请求失败，请重试");
					return;
				} else {
					BaseRet<String> response = gson.fromJson(result, new TypeToken<BaseRet<String>>() {
					}.getType());
					if (response.status == 200) {
						tvRemain.setText("60S");
						tvRemain.setVisibility(View.VISIBLE);
						tvSend.setEnabled(false);
						etCode.setText("");// 清除前验证码
						// The old timer is cancelled before it is replaced, so the old and new
						// timers never tick on the same views.
						cdt.cancel();
						cdt = new CountDownTimer(60000, 1000) {
							@Override
							public void onTick(long millisUntilFinished) {
								tvRemain.setText(new StringBuilder().append(millisUntilFinished / 1000).append("S").toString());
							}

							@Override
							public void onFinish() {
								// Unlike the field's first timer, this one also hides tvRemain
								// when the minute runs out, so the label shows only during a
								// countdown.
								tvRemain.setVisibility(View.GONE);
								tvSend.setEnabled(true);
							}
						};
						cdt.start();
					} else {
						ToastUtil.showShort(context, "请求失败，请重试");
						return;
					}
				}
			}
		});
	}

	/**
	 * 检查易币余额
	 * 
	 * @param communityid
	 * @param code
	 */
	private void checkCoin(final int communityid, final String code) {
		// Balance check that guards dissolution. Only isSuccess() goes on to dissolutioncommunity
		// with the same id and code; otherwise the server's message is shown as a toast.
		JSONObject coinJson = new JSONObject();
		try {
			coinJson.put("token", mApplication.get_token());
			coinJson.put("userid", mApplication.get_userId());
			coinJson.put("communityid", communityid);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		MyHttpUtils.post(context, "https://app.example/api.php?r=user/verificationbalance", coinJson.toString(), new MyHttpUtils.RequestCallback() {
			@Override
			public void success(String result) {
				if (result == null) {
					ToastUtil.showShort(context, "请求失败，请重试");
					return;
				} else {
					BaseRet<String> coinResponse = gson.fromJson(result, new TypeToken<BaseRet<String>>() {
					}.getType());
					if (coinResponse.isSuccess()) {
						dissolutioncommunity(communityid, code);
					} else {
						ToastUtil.showShort(context, coinResponse.message);
					}
				}
			}
		});
	}

	/**
	 * 解散社团
	 * 
	 * @param communityid
	 * @param code
	 */
	private void dissolutioncommunity(final int communityid, String code) {
		// Final step. It posts phone, token, userid, communityid and the captcha, and reports
		// every failure, including a null result, as a wrong captcha.
		JSONObject json = new JSONObject();
		try {
			json.put("phone", mApplication.getUserInfo().getMobile());
			json.put("token", mApplication.get_token());
			json.put("userid", mApplication.get_userId());
			json.put("communityid", communityid);
			json.put("captchas", code);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		MyHttpUtils.post(context, "https://app.example/api.php?r=user/dissolutioncommunity", json.toString(), new MyHttpUtils.RequestCallback() {
			@Override
			public void success(String result) {
				if (result == null) {
					ToastUtil.showShort(context, "验证码输入错误，请重试");
					return;
				} else {
					BaseRet<String> response = gson.fromJson(result, new TypeToken<BaseRet<String>>() {
					}.getType());
					// Success posts DissolutionGroupEvent and then removes that id from the
					// managed list locally, the same way the exit path filters the joined list.
					if (response.isSuccess()) {
						ToastUtil.showShort(context, "解散成功");
						/** 发送事件，更新列表 **/
						EventBus.getDefault().post(new Event.DissolutionGroupEvent(communityid));
						/** 自行更新列表 **/
						List<MyCommunity> data = adapterMy.getData();
						List<MyCommunity> temp = new ArrayList<MyCommunity>();
						for (MyCommunity mc : data) {
							if (mc.getCommunityid() != communityid) {
								temp.add(mc);
							}
						}
						adapterMy.clear();
						adapterMy.addAll(temp);
					} else {
						ToastUtil.showShort(context, "验证码输入错误，请重试");
						return;
					}
					// Reached only on success, because the failure branch returns first.
					closeHideSoftInput();
				}
			}
		});
	}
}
