/*
 * Binds a bank card for the community whose id arrives in the intent extras, through a form with
 * name, ID number, phone, SMS code, card number and opening bank. On start it fetches any card
 * already stored for that community and prefills the form. The resend button asks the server for
 * an SMS code and, on success, starts a 60-second countdown on that button. The next button checks
 * the fields, has the server verify the code, and only then posts the binding. A successful
 * binding opens GroupCash and closes this screen with RESULT_OK.
 */
package com.vellevia.ui.activity.groupmanager;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.vellevia.R;
import com.vellevia.base.BaseActivity;
import com.vellevia.base.MyApplication;
import com.vellevia.request.UserBankCard;
import com.vellevia.request.UserRegister;
import com.vellevia.response.ResponseAlreadyReg;
import com.vellevia.response.ResponseCommon;
import com.vellevia.response.ResponseSms;
import com.vellevia.util.BankInfo;
import com.vellevia.util.IDcard;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.LogUtil;
import com.vellevia.util.MyHttpUtils;
import com.vellevia.util.ToastUtil;
import com.google.gson.JsonSyntaxException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 绑定银行卡
 * 
 */
public class BindCradAct extends BaseActivity {

	@ViewInject(R.id.btn_next)
	Button btn_next;
	@ViewInject(R.id.et_card)
	EditText et_card;// 银行卡
	@ViewInject(R.id.et_openaccount)
	EditText et_openaccount;// 开户银行
	@ViewInject(R.id.name)
	EditText name;// 姓名
	@ViewInject(R.id.idnumber)
	EditText idnumber;// 身份证号码
	@ViewInject(R.id.et_code)
	EditText code;
	@ViewInject(R.id.phone)
	EditText phone;

	/**
	 * Replaced by a new timer on each successful code request; onDestroy cancels the one held
	 * here.
	 */
	private TimeCount timeCount; // 定义计时类
	private TextView btn_send_again;
	/**
	 * Reset to false when a code request starts and set true once the server accepts it.
	 */
	private boolean mGetSmsOk = false;
	private int mCommunityid;

	@SuppressLint("NewApi")
	@Override
	protected void initView() {
		// getExtras() must not be null here; a missing "communityid" key reads as 0.
		mCommunityid = getIntent().getExtras().getInt("communityid");
		btn_send_again = (TextView) findViewById(R.id.btn_send_again);
		btn_send_again.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				String phoneNum = phone.getText().toString().trim();
				// checkTel shows its own toast when the number is rejected, so nothing else is
				// needed on failure.
				if (checkTel()) {
					showLoadingDialog("正在发送验证码，请稍候");
					mGetSmsOk = false;
					request003(phoneNum);
				}
			}
		});
		// Starts disabled; the phone watcher below enables it once 11 characters are typed.
		btn_send_again.setEnabled(false);
		btn_send_again.setAlpha((float) 0.5);
		phone.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@SuppressLint("NewApi")
			@TargetApi(Build.VERSION_CODES.HONEYCOMB)
			@Override
			public void afterTextChanged(Editable s) {
				// The watcher controls enabled state while TimeCount controls clickability, so a
				// click needs both; typing during a countdown re-enables the button but it stays
				// unclickable until onFinish.
				if (s.length() < 11) {
					btn_send_again.setEnabled(false);
					btn_send_again.setAlpha((float) 0.5);
				} else {
					btn_send_again.setEnabled(true);
					btn_send_again.setAlpha((float) 1);
				}
			}
		});
		// 开户银行
		et_card.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@SuppressLint("NewApi")
			@TargetApi(Build.VERSION_CODES.HONEYCOMB)
			@Override
			public void afterTextChanged(Editable s) {
				// The lookup runs only when the text is exactly 8 characters long, and it reads
				// just the first seven digits; for "62284800" the array is {6,2,2,8,4,8,0}. A
				// non-digit among them makes getopen throw.
				if (s.length() == 8) {
					String str = s.toString();
					int[] cardNumber = { getopen(0, str), getopen(1, str),
							getopen(2, str), getopen(3, str), getopen(4, str),
							getopen(5, str), getopen(6, str), };
					String open = BankInfo.getNameOfBank(cardNumber, 0);
					et_openaccount.setText(open);
				}
			}
		});
		addLeftReturnMenu();
	}
	/**
	 * 判断是否绑定过银行卡
	 */
	public void isCrad(){
		// Asks the server for the card already bound to this user in this community; token, userid
		// and communityid go in the query string.
		RequestParams param = new RequestParams();
		param.addQueryStringParameter("token", MyApplication.getApplication()
				.get_token());
		param.addQueryStringParameter("userid", MyApplication.getApplication()
				.get_userId());
		param.addQueryStringParameter("communityid", mCommunityid+"");
		MyHttpUtils.get(context,
				"https://app.example/api.php?r=user/selcommunityamount", param,new MyHttpUtils.RequestCallback() {
					
					@Override
					public void success(String result) {
						// A null result is ignored, so the form simply stays empty.
						if (result == null) {
							return;
						}
						try {
							System.out.println(result);
							JSONObject jsonObject=new JSONObject(result);
							int status=jsonObject.getInt("status");
							String cardnumber=jsonObject.getString("cardnumber");
							// Fields are filled only when status is 200 and cardnumber is
							// non-empty; a missing key throws JSONException, which is caught
							// below.
							if (status==200&&cardnumber.length()!=0) {
								name.setText(jsonObject.getString("name"));
								phone.setText(jsonObject.getString("mobilephone"));
								// A prefilled, non-empty phone becomes unfocusable so it cannot be
								// edited.
								if (!phone.getText().toString().trim().equals("")) {
									phone.setFocusable(false);
								}
								idnumber.setText(jsonObject.getString("idnumber"));
								// Setting the card number fires the card watcher; the opening bank
								// is set afterwards, so the server's value wins over any looked-up
								// name.
								et_card.setText(cardnumber);
								et_openaccount.setText(jsonObject.getString("openaccount"));
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
				} );
	}
	@Override
	protected void initData() {
		// 回显
		isCrad();
	}

	/**
	 * 发起绑卡请求
	 * 
	 * @param bankcardnumber
	 * @param openanaccount
	 */
	public void requestBandcard(String bankcardnumber, String openanaccount) {
		// Sends the card, opening bank and the name, phone and ID number from the form as a JSON
		// body.
		showLoadingDialog("正在申请绑定，请稍等...");
		UserBankCard bandcard = new UserBankCard();
		bandcard.token = MyApplication.getApplication().get_token();
		bandcard.userid = MyApplication.getApplication().get_userId();
		bandcard.boundBankCard = bankcardnumber;
		bandcard.openanaccount = openanaccount;
		bandcard.name = name.getText().toString();
		bandcard.phone = phone.getText().toString();
		bandcard.idNumber = idnumber.getText().toString();
		String requestString = gson.toJson(bandcard);
		MyHttpUtils.post(true, context, "https://app.example/api.php?r=user/boundbankcard",
				requestString, new MyHttpUtils.RequestCallback() {

					@Override
					public void success(String result) {
						// Both loading indicators are closed before the result is examined,
						// whatever it holds.
						dismissLoadingView();// 更新UI
						dismissLoadingDialog();
						if (result == null) {
							ToastUtil.showShort(context, "请求失败，请重试");
						} else {
							try {
								LogUtil.i(context, result);
								ResponseCommon response = gson.fromJson(result,
										ResponseCommon.class);
								if (response.status == 200) {
									ToastUtil.showShort(context, "操作成功");
									Bundle bundle = new Bundle();
									bundle.putInt("communityid", mCommunityid);
									// 跳转到我的现金
									IntentUtil.gotoActivity(context,GroupCash.class, bundle);
									// setResult must come before finish so the calling screen
									// receives RESULT_OK.
									setResult(RESULT_OK);
									finish();
								} else {
									//校验是否token失效
									response.checkToken(getActivity());
									
								}
							} catch (Exception e) {
								ToastUtil.showShort(context, "请求失败，请重试");
							}
						}
					}
				});

	}

	/**
	 * Parses the single character at index i as an int, printing it first.
	 */
	private int getopen(int i, String str) {
		System.out.println(Integer.parseInt(str.substring(i, i + 1)));
		return Integer.parseInt(str.substring(i, i + 1));
	}

	@OnClick({ R.id.btn_next })
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_next:
			// Checks run in order and only the first failure is reported. The phone is checked
			// only for being non-empty here, and its format is not checked again.
			if (TextUtils.isEmpty(name.getText().toString())) {
				ToastUtil.showShort(context, "请输入姓名");
			} else if (!IDcard
					.checkBankCard(et_card.getText().toString())) {
				ToastUtil.showShort(context, "请输入正确银行卡号");
			} else if (TextUtils.isEmpty(et_openaccount.getText().toString())) {
				ToastUtil.showShort(context, "请输入开户银行名称");
			} else if (!IDcard
					.IDCardValidate(idnumber.getText().toString())) {
				ToastUtil.showShort(context, "请输入正确身份证号");
			} else if (TextUtils.isEmpty(phone.getText().toString())) {
				ToastUtil.showShort(context, "请输入电话号码");
			} else if (TextUtils.isEmpty(code.getText().toString())) {
				ToastUtil.showShort(context, "请输入验证码");
			} else {
				// Any exception thrown while starting verification is swallowed with no message.
				try {
					judgeCertify(phone.getText().toString(), code.getText()
							.toString(), et_openaccount.getText().toString());
				} catch (Exception e) {
				}
			}

			break;
		default:
			break;
		}
	}

	public static boolean isMobileNum(String num) {
		// Matches 11 digits starting with 1 and then 3, 4, 5, 7 or 8; "13800000000" matches, while
		// "12000000000" does not.
		Pattern p = Pattern.compile("^(1[34578][0-9])\\d{8}$");
		Matcher m = p.matcher(num);
		return m.matches();
	}

	boolean checkTel() {
		boolean isWel = false;
		// The length test repeats what the regex already enforces, because the pattern is anchored
		// and fixed at 11 digits.
		if (phone.getText().length() == 11
				&& isMobileNum(phone.getText().toString())) {
			isWel = true;
		} else {
			ToastUtil.showShort(context, "请填写正确格式的手机号码");
		}
		return isWel;
	}

	@Override
	protected int setContentViewResId() {
		return R.layout.activity_bing_card;
	}

	@Override
	protected void onDestroy() {
		// Cancelling stops onTick and onFinish from touching the button after the activity is
		// gone.
		if (timeCount != null) {
			timeCount.cancel();
		}
		super.onDestroy();
	}

	/**
	 * 判断这个号码是否已经注册过了
	 * 
	 * @param phoneNum
	 */
	private void requestalreadyRegister(final String phoneNum) {
		// Looks up whether the number is registered; the phone goes in as "loginName".
		final RequestParams params = new RequestParams();
		// 填充请求参数
		params.addQueryStringParameter("loginName", phoneNum);
		
		MyHttpUtils.get(getApplicationContext(),
				"https://app.example/api.php?r=user/selphone", params, new MyHttpUtils.RequestCallback() {

					@Override
					public void success(String result) {
						try {
							if (result == null) {
								dismissLoadingDialog();
								ToastUtil.showShort(context, "请求失败，请重试");
							} else {
								dismissLoadingDialog();
								// 解析json对象
								ResponseAlreadyReg common = gson.fromJson(
										result, ResponseAlreadyReg.class);
								LogUtil.i(result);
								if (common.status == 200) {
									// flag 1 stops with a toast; any other flag requests a code
									// for the same number.
									if (common.flag == 1) {
										ToastUtil.showLong(context, "该用户已经注册");
									} else {
										request003(phoneNum);
									}

								} else {
									ToastUtil.showShort(context, "请求失败，请重试");
								}
							}
						} catch (JsonSyntaxException e) {
							e.printStackTrace();
							ToastUtil.showShort(context, "请求失败，请重试");
						}
					}
				});
	}

	/**
	 * 判断用户输入的验证码是否正确
	 * 
	 * @param loginName
	 *            手机号
	 */
	private void judgeCertify(final String loginName, final String code,
			final String open) {
		// Posts the phone and the entered code as JSON; a 200 status continues to the binding
		// request.
		UserRegister cer = new UserRegister();
		cer.loginName = loginName;
		cer.captchas = code;
		String cerRequest = gson.toJson(cer);
		MyHttpUtils.post(
				getApplicationContext(),
				"https://app.example/api.php?r=user/verificationcode",
				cerRequest, new MyHttpUtils.RequestCallback() {

					@Override
					public void success(String result) {
						try {
							if (result == null) {
								dismissLoadingDialog();
								ToastUtil.showShort(context, "请求失败，请重试");
							} else {
								dismissLoadingDialog();
								// 解析json对象
								ResponseAlreadyReg common = gson.fromJson(
										result, ResponseAlreadyReg.class);
								LogUtil.i(result);
								if (common.status == 200) {
									Bundle bundle = new Bundle();
									bundle.putString("phoneNum", loginName);
									bundle.putString("sms",code);
									// The card number is read from the field again when the reply
									// arrives, not when the button was pressed; the opening bank
									// is the value captured at click time.
									requestBandcard(
											et_card.getText().toString(), open);
								} else {
									// Any non-200 status is reported as a wrong code, uses the
									// application context and bypasses ToastUtil.
									Toast toast = Toast.makeText(
											getApplicationContext(), "验证码错误",
											Toast.LENGTH_SHORT);
									toast.show();
								}
							}
						} catch (JsonSyntaxException e) {
							e.printStackTrace();
							ToastUtil.showShort(context, "请求失败，请重试");
						}
					}
				});
	}

	/**
	 * 发送验证码
	 * 
	 * @param phoneNum
	 */
	private void request003(String phoneNum) {
		// Requests an SMS code for the number through a GET with "loginName" in the query string.
		RequestParams params = new RequestParams();
		// 填充请求参数
		params.addQueryStringParameter("loginName", phoneNum);
		MyHttpUtils.get(getApplicationContext(),
				"https://app.example/api.php?r=user/captchas", params,
				new MyHttpUtils.RequestCallback() {

					@Override
					public void success(String result) {
						try {
							if (result == null) {
								dismissLoadingDialog();
								ToastUtil.showShort(context, "请求失败，请重试");
							} else {
								dismissLoadingDialog();
								// 解析json对象
								ResponseSms common = gson.fromJson(result,
										ResponseSms.class);
								LogUtil.i(result);
								if (common.status == 200) {
									// 60000 ms in total, ticking every 1000 ms.
									timeCount = new TimeCount(60000, 1000);// 构造CountDownTimer对象
									timeCount.start();// 开始计时

									mGetSmsOk = true;
									// The code field is enabled only after a send succeeds.
									code.setEnabled(true);
									// The server's message is shown, followed at once by a fixed
									// confirmation toast.
									ToastUtil.showShort(context,
											common.message);
									ToastUtil.showShort(context, "验证码已经下发，请注意查收");
								} else {
									ToastUtil.showShort(context, "发送验证码失败");
								}
							}
						} catch (JsonSyntaxException e) {
							e.printStackTrace();
							ToastUtil.showShort(context, "请求失败，请重试");
						}
					}
				});
	}

	/**
	 * 内部类实现验证码发送成功后，按钮变灰，不能点击功能。
	 * 
	 */
	class TimeCount extends CountDownTimer {
		/**
		 * The arguments are the total duration and the tick interval, both in milliseconds, and
		 * are passed unchanged to CountDownTimer.
		 */
		public TimeCount(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
		}

		@Override
		public void onFinish() {// 计时完毕时触发
			// Restores the label and clickability and switches to the focus colour once the
			// countdown ends.
			btn_send_again.setText("重新发送验证码");
			btn_send_again.setClickable(true);
			btn_send_again.setTextColor(context.getResources().getColor(
					R.color.line_edit_focus));
		}

		@Override
		public void onTick(long millisUntilFinished) {// 计时进行中触发
			// Clickability is turned off again on every tick, so a click that re-enables the
			// button mid-countdown does not last.
			btn_send_again.setClickable(false);
			// Integer division drops the remainder, so 59999 ms left shows "(59)".
			btn_send_again.setText("重新发送验证码(" + millisUntilFinished / 1000 + ")");
			btn_send_again.setTextColor(context.getResources().getColor(
					R.color.line_edit));
		}
	}

}
