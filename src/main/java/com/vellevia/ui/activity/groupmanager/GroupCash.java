/*
 * Lets a community creator withdraw the community's balance to a bank card. On load it checks
 * whether the user is the creator and is certified, and hides the submit button behind a dialog if
 * not. It then always queries the balance and bound card. That reply fills card_tv and
 * mopenanaccount, which the withdrawal request later reads. Binding a card (request code 11) or a
 * successful withdrawal (TiXianEvent) repeats the balance query so the shown figures stay current.
 */
package com.vellevia.ui.activity.groupmanager;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.base.BaseActivity;
import com.vellevia.base.MyApplication;
import com.vellevia.bean.Event;
import com.vellevia.request.Userpresentrecord;
import com.vellevia.response.ReqSelcommunityamount;
import com.vellevia.response.ResponseCommon;
import com.vellevia.response.Resselcertified;
import com.vellevia.ui.activity.HomeActivity;
import com.vellevia.ui.activity.TXActivivty;
import com.vellevia.ui.activity.TxjActivity;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.LogUtil;
import com.vellevia.util.MoneyKey;
import com.vellevia.util.MyHttpUtils;
import com.vellevia.util.NetUtils;
import com.vellevia.util.ToastUtil;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import de.greenrobot.event.EventBus;

public class GroupCash extends BaseActivity
{
	@ViewInject(R.id.moneyy)
	EditText moneyy;
	@ViewInject(R.id.et_cash)
	EditText ed_cash;
	@ViewInject(R.id.card_tv)
	TextView card_tv;
	@ViewInject(R.id.btn_next)
	Button btn_next;

	@ViewInject(R.id.dashang_total_tv)
	TextView dashang_total_tv;

	private int mCommunityid;

	private Dialog dlginfo = null;

	private String mopenanaccount = "";
	
	private boolean isReady = false;

	@Override
	protected int setContentViewResId()
	{
		// Enabled before the layout id is returned; onEventMainThread below only matters if this
		// screen receives the TiXianEvent it posts itself.
		setRegisterEvent(true);
		return R.layout.activity_group_cash;
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
	}

	@Override
	protected void initView()
	{
		addLeftReturnMenu();

		// getInt yields 0 if the key is missing. Every request and every bundle forwarded from
		// this screen uses this id.
		mCommunityid = getIntent().getExtras().getInt("communityid");

		titleView.addRightText(this, new View.OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				Bundle bundle = new Bundle();
				bundle.putInt("communityid", mCommunityid);
				IntentUtil.gotoActivity(context, TxjActivity.class, bundle);
			}
		}, "提现记录");

		ed_cash.addTextChangedListener(new TextWatcher()
		{
			@Override
			public void onTextChanged(CharSequence s,
					int start, int before, int count)
			{
			}

			@Override
			public void beforeTextChanged(CharSequence s,
					int start, int count, int after)
			{
			}

			@SuppressLint("NewApi")
			@TargetApi(Build.VERSION_CODES.HONEYCOMB)
			@Override
			public void afterTextChanged(Editable s)
			{
				// Only entries longer than two characters get a fee preview; shorter text clears
				// it. A value of 1 or less leaves the previous preview in place.
				if (s.length() > 2)
				{
					// 显示 0.9% 的金额，保留两位小数
					Double cashmount = Double.parseDouble(ed_cash.getText().toString());
					if (cashmount > 1)
					{
						// Shows 0.9% of the entry, truncated rather than rounded to two decimals.
						// Appending "000" makes sure two digits follow the point. Example: 1000
						// gives 9.0, then "9.0000", cut at indexOf('.')+3 to "9.00元".
						moneyy.setText(new StringBuilder(String.valueOf(cashmount/1000 * 9) + "000")
								.substring(0,
										(String.valueOf(cashmount/1000 * 9) + "000").indexOf('.') + 3)+ "元");
					}
				}
				else
				{
					moneyy.setText("");
				}
			}
		});
	}

	@Override
	protected void initData()
	{
		requestData_cert();
	}

	@OnClick
	({ R.id.btn_next,R.id.bangding_tv })
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_next:
			// card_tv stays empty until Init_ui receives a card number, so this blocks withdrawal
			// before a card is loaded.
			if(TextUtils.isEmpty(card_tv.getText().toString())){
				ToastUtil.showShort(context,"请先绑定银行卡");
				break;
			}
			if (TextUtils.isEmpty(ed_cash.getText().toString())) {
				ToastUtil.showShort(context, "请输入提现金额");
				break;
			}
			try{
				// The entry is an integer divided by 100, so "12345" becomes 123.45. Text that is
				// not a plain integer throws, is caught below, and the click ends with nothing
				// shown.
				float cashmount = Integer.parseInt(ed_cash.getText().toString())/100.00f;
				System.out.println("金额："+cashmount);
				// The minimum accepted entry is 10000, that is, an amount of 100.00.
				if (Integer.parseInt(ed_cash.getText().toString()) < 10000) {
					ToastUtil.showShort(context, "请输入正确的金额");
					break;
				}
				requestTixian(mCommunityid, cashmount, card_tv.getText()
						.toString(), mopenanaccount);
			} catch(Exception e){
				
			}
			
			break;
		case R.id.bangding_tv:
			Bundle bundle = new Bundle();
			bundle.putInt("communityid", mCommunityid);
			// Request code 11 is the one onActivityResult checks to reload the card and balance.
			IntentUtil.gotoActivityForResult(this, BindCradAct.class, 11,
					bundle);
			break;
		default:
			break;
		}
	}

	@Override
	public void onLoadEmptyViewListener()
	{
		// With a network the empty view is only hidden; no request is repeated here.
		if (NetUtils.hasNetwork(context))
		{
			emptyView.setVisibility(View.GONE);
		}
		else
		{
			ToastUtil.showShort(context, "请求失败，请重试");
		}
	}

	public void requestData_cert()
	{
		RequestParams param = new RequestParams();
		param.addQueryStringParameter("token", MyApplication.getApplication()
				.get_token());
		param.addQueryStringParameter("userid", MyApplication.getApplication()
				.get_userId());
		param.addQueryStringParameter("communityid",
				String.valueOf(mCommunityid));
		// A 200 status passes the reply to control_ui; any other status goes to checkToken. Null
		// replies and parse failures are ignored, so the screen stays as it is.
		MyHttpUtils.get(context,
				"http://app.example/api.php?r=user/selcertified", param,
				new MyHttpUtils.RequestCallback()
				{
					@Override
					public void success(String result)
					{
						if (result != null)
						{
							LogUtil.i(context, result);
							try
							{
								Resselcertified response = gson.fromJson(result,
										Resselcertified.class);
								if (response.status == 200)
								{
									control_ui(response);
								}
								else
								{
									response.checkToken(getActivity());
								}
							}
							catch (Exception e)
							{
							}
						}
					}
				});
	}

	void control_ui(Resselcertified resp)
	{
		// The creator check comes before the certification check; only the string "1" counts as
		// yes. Either failure hides btn_next and shows a dialog whose only button dismisses it and
		// goes back through onBackPressed.
		if (!resp.result.WhetherCreator.equals("1"))
		{
			btn_next.setVisibility(View.GONE);
			dlginfo = dialogUtils
					.createSimple("您不是社团创建者，无法提现", true, true)
					.setNoCancelBtn().setConfirmListener(new View.OnClickListener()
					{
						@Override
						public void onClick(View v)
						{
							dlginfo.dismiss();
							onBackPressed();

						}
					}).show();
		}
		else if (!resp.result.WhetherCertified.equals("1"))
		{
			btn_next.setVisibility(View.GONE);
			dlginfo = dialogUtils
					.createSimple("您没有完成认证，无法提现", true, true)
					.setNoCancelBtn().setConfirmListener(new View.OnClickListener()
					{
						@Override
						public void onClick(View v)
						{
							dlginfo.dismiss();
							onBackPressed();
						}
					}).show();
		}
		else
		{
			btn_next.setEnabled(true);
			btn_next.setVisibility(View.VISIBLE);
		}
		// Runs in all three branches, so the balance loads even when withdrawal is blocked.
		request_communityamount();
	}

	void Init_ui(ReqSelcommunityamount resp)
	{
		// A blank amount is shown as 0.
		if (TextUtils.isEmpty(resp.amount)) dashang_total_tv.setText("0橙瓜币");
		else dashang_total_tv.setText(resp.amount + "橙瓜币");
		
		if(TextUtils.isEmpty(resp.cardnumber))
		{
			// The no-card dialog is skipped while an earlier dialog, such as the creator or
			// certification one, is still showing. This keeps two dialogs from stacking.
			if (dlginfo == null || !dlginfo.isShowing()) dlginfo = dialogUtils
					.createSimple("您还没有绑定银行卡，请先绑定", true, true)
					.setNoCancelBtn().setConfirmListener(new View.OnClickListener()
					{
						@Override
						public void onClick(View v)
						{
							dlginfo.dismiss();
						}
					}).show();	
		}
		else
		{
			card_tv.setText(resp.cardnumber.toString());
			isReady = true;
			// Stored for requestTixian, which sends it with the card number taken from card_tv.
			mopenanaccount = resp.openaccount;
			Log.v("bbbbb", "mopenanaccount ="+mopenanaccount);
		}
		
	}

	public void request_communityamount()
	{
		RequestParams param = new RequestParams();
		param.addQueryStringParameter("token", MyApplication.getApplication()
				.get_token());
		param.addQueryStringParameter("userid", MyApplication.getApplication()
				.get_userId());
		param.addQueryStringParameter("communityid",
				String.valueOf(mCommunityid));
		MyHttpUtils.get(context,
				"http://app.example/api.php?r=user/selcommunityamount", param,
				new MyHttpUtils.RequestCallback()
				{
					@Override
					public void success(String result)
					{
						Log.v("bbbbb", "groupcash_"+result);
						if (result != null)
						{
							LogUtil.i(context, result);
							try
							{
								ReqSelcommunityamount response = gson.fromJson(
										result, ReqSelcommunityamount.class);
								if (response.status == 200)
								{
									Init_ui(response);
								}
								else
								{
									// Status 201 skips the UI update. Every other non-200 status
									// still fills the UI, and all non-200 replies go to
									// checkToken.
									if (response.status != 201) 
									{
										Init_ui(response);
									
									}
									response.checkToken(getActivity());
								}
							}
							catch (Exception e)
							{
							}
						}
					}
				});
	}

	public void requestTixian(int communityid, float money,
			String bankcardnumber, String openanaccount)
	{
		// The loading dialog is dismissed in the callback before the reply is examined, including
		// when the reply is null.
		showLoadingDialog("正在申请提现，请稍等...");
		Userpresentrecord request = new Userpresentrecord();
		request.communityid = communityid;
		request.token = MyApplication.getApplication().get_token();
		request.userid = Integer.parseInt(MyApplication.getApplication()
				.get_userId());
		// The amount goes out encoded by MoneyKey, not as the plain float.
		request.amount = MoneyKey.encode(money);
		System.out.println(request.amount);
		// key is a random whole number from 0 to 9999.
		request.key = String.valueOf((int) (Math.random() * 10000));
		request.bankcardnumber = bankcardnumber;
		request.openanaccount = openanaccount;

		String requestString = gson.toJson(request);
		LogUtil.i(context, requestString);
		MyHttpUtils.post(true, context, "http://app.example/api.php?r="
				+ "user/presentrecord", requestString, new MyHttpUtils.RequestCallback()
		{

			@Override
			public void success(String result)
			{
				Log.v("bbbbb", "cash = "+result);
				dismissLoadingDialog();
				if (result == null)
				{
					ToastUtil.showShort(context, "请求失败，请重试");
				}
				else
				{
					try
					{
						LogUtil.i(context, result);
						ResponseCommon response = gson.fromJson(result,
								ResponseCommon.class);
						if (response.status == 200)
						{
							ToastUtil.showShort(context, "操作成功，请等待审核");
							// This activity also receives the event in onEventMainThread, which
							// reloads the balance before the record screen opens.
							EventBus.getDefault().post(new Event.TiXianEvent(true));

							Bundle bundle = new Bundle();
							bundle.putInt("communityid", communityid);
							IntentUtil.gotoActivity(context,
									TXActivivty.class, bundle);

						}
						else if (response.status == 303)
						{
							ToastUtil.showShort(context, "余额不足，请填写有效额度");
						}
						else
						{
							response.checkToken(getActivity());
							ToastUtil.showShort(context, "请求失败，请重试");
						}
					}
					catch (Exception e)
					{
						// A reply that cannot be parsed shows the same failure toast as an unknown
						// status.
						ToastUtil.showShort(context, "请求失败，请重试");
					}
				}
			}
		});

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		// Only a RESULT_OK return from the bind-card screen reloads the card and balance;
		// cancelling leaves the screen unchanged.
		if (requestCode == 11 && resultCode == RESULT_OK)
		{
			request_communityamount();
		}
	}

	public void onEventMainThread(Event.TiXianEvent event)
	{
		if (event.isTiXianSuccess)
		{
			// 重新刷一遍请求数据, 目的是为了刷新社团余额
			request_communityamount();
		}
	}

	// 如果是从极光推送进来的, 点返回键, 则回到主界面
	@Override
	public void onBackPressed()
	{
		// The dialog buttons in control_ui also come through here, so a blocked user who arrived
		// from a push lands on HomeActivity as well.
		if (getIntent().getBooleanExtra("is_from_jpush", false))
		{
			Intent intent = new Intent(context, HomeActivity.class);
			startActivity(intent);
			finish();
			overridePendingTransition(R.anim.activity_left_enter,
					R.anim.activity_right_exit);
		}
		else
		{
			super.onBackPressed();
		}

	}
}
