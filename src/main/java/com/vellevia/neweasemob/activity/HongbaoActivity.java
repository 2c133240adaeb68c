/*
 * Lets the user compose a red packet for a group and send it for coins. On creation it fetches the
 * coin balance for display, then wires up text watchers that cap the amount and count fields and
 * keep the shown total current. The shared `type` field switches between random mode "1" and fixed
 * mode "2". That mode changes the watcher caps, how the total is computed, the balance check and
 * the `redtype` that is sent. Pressing send validates the input, queries the balance again, and
 * only then posts the send request. On success the activity returns `redid` and the remark to its
 * caller with `RESULT_OK`.
 */
package com.vellevia.neweasemob.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.base.MyApplication;
import com.vellevia.util.MoneyKey;
import com.vellevia.util.MyHttpUtils;
import com.vellevia.util.ToastUtil;
import com.google.gson.Gson;

/**
 * 发红包页面
 *
 */
public class HongbaoActivity extends BaseActivity implements View.OnClickListener{

	private ImageView back;
	private ImageView bangzhu;
	private EditText edit_count;//金额
	private EditText edit_count1;//个数
	private EditText edit_text;//留言
	private TextView guding;
	private TextView hongbao_money;
	private TextView hongbao_chengguabi;
	private Button hongbao_send;
	private TextView jine;
	private ImageView pin;
	private TextView suiji;
	
	/**
	 * One Gson instance serializes every request body and parses every response in this activity.
	 */
	private Gson gson = new Gson();

	/**
	 * Only the two mode runnables change this, and they also clear both input fields so an amount
	 * is never carried over under the other meaning.
	 */
	private String type = "1";//随机金额1,固定金额2

	public MyScrollView mScrollView = null;//自定义滚动控件ScrollView
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hongbao);
		
		resetYuE();
		initView();
	}

	protected void initView() {
		suiji = (TextView)findViewById(R.id.suiji);
		back = (ImageView)findViewById(R.id.chat_back);
		bangzhu = (ImageView)findViewById(R.id.chat_bangzhu);
		edit_count = (EditText)findViewById(R.id.edit_count);
		edit_count1 = (EditText)findViewById(R.id.edit_count1);
		edit_text = (EditText)findViewById(R.id.edit_text);
		// The remark is limited to 30 characters at input time.
		edit_text.setFilters(new InputFilter[]{
			new InputFilter.LengthFilter(30)	
		});
		guding = (TextView)findViewById(R.id.guding);
		hongbao_money = (TextView)findViewById(R.id.hongbao_money);
		hongbao_chengguabi = (TextView)findViewById(R.id.hongbao_chengguabi);
		hongbao_send = (Button)findViewById(R.id.hongbao_send);
		jine = (TextView)findViewById(R.id.jine);
		pin = (ImageView)findViewById(R.id.pin);
		
		back.setOnClickListener(this);
		guding.setOnClickListener(this);
		bangzhu.setOnClickListener(this);
		
		EditTextView();
		
		hongbao_send.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				final String renum = edit_count1.getText().toString();
				int num = 0;
				final String rewardmoney = edit_count.getText().toString();
				if(!TextUtils.isEmpty(renum)){
					num = Integer.parseInt(renum);
				}
				
				System.out.println("橙瓜币为："+rewardmoney);
				
				// An empty remark is replaced by a default greeting before it is captured, so that
				// greeting is both sent and returned to the caller.
				if(edit_text.getText().toString().equals("")){
					edit_text.setText("恭喜发财，大吉大利!");
				}
				final String redremarks = edit_text.getText().toString();
				
				// The amount is checked before the count, so only the first missing field is
				// reported.
				if(TextUtils.isEmpty(rewardmoney)){
					ToastUtil.showShort(HongbaoActivity.this, "请输入总金额");
				}else if(TextUtils.isEmpty(renum)){
					ToastUtil.showShort(HongbaoActivity.this, "请输入红包个数");
				}else{
					int reward = 0;
					if(!TextUtils.isEmpty(rewardmoney)){
						reward = Integer.parseInt(rewardmoney);
					}
					// In random mode each packet needs at least one whole coin, so the count may
					// not exceed the total: total 5 with count 6 is rejected, while total 6 with
					// count 6 passes.
					if(type.equals("1")&&num>reward){
						ToastUtil.showShort(HongbaoActivity.this, "单个橙瓜币不能小于1");
						return;
					}
					// The balance is queried again at send time instead of trusting the figure
					// shown on screen.
					YuE request = new YuE();
					request.token = MyApplication.getApplication().get_token();
					request.userid = MyApplication.getApplication().get_userId();
					String requestString = gson.toJson(request);
					MyHttpUtils.post(true, HongbaoActivity.this, "https://app.example/api.php?r=user/selbalance",
							requestString,
							new MyHttpUtils.RequestCallback() {

								@Override
								public void success(String result) {
									Log.v("bbbbb", "bbbbb_余额=" + result);
									if (result != null) {
										try {
											YuERes response = gson.fromJson(
													result, YuERes.class);
											if (response.status == 200) {
												int reward = 0;
												
												if(!TextUtils.isEmpty(rewardmoney)){
													reward = Integer.parseInt(rewardmoney);
												}
												// In fixed mode the entered amount is per packet, so
												// the amount required is amount × count: 20 × 5 =
												// 100 coins compared with the balance.
												if(type.equals("2")){
													reward = reward * Integer.parseInt(renum);
												}
												// A required amount equal to the balance is allowed.
												if(reward>response.result){
													ToastUtil.showShort(HongbaoActivity.this, "你的橙瓜币不足");
												}else{
													requestSend(renum, rewardmoney, redremarks, type);
												}
											}
										} catch (Exception e) {
											ToastUtil.showShort(HongbaoActivity.this, "余额查询失败");
										}
									}
								}
							});
				}
			}
		});
	}

	public void EditTextView() {
		edit_count.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// Random mode caps the total at 1000000 by keeping the first six digits, e.g.
				// 1234567 becomes 123456; the cursor is then moved to the end of the rewritten
				// text.
				if (type.equals("1")) {
					if (!TextUtils.isEmpty(edit_count.getText().toString())) {
						if (Integer
								.parseInt(edit_count.getText().toString()) > 1000000) {
							ToastUtil.showShort(HongbaoActivity.this, "总金额限制1000000");
							edit_count.setText(edit_count.getText().toString()
									.substring(0, 6));
							Editable ea = edit_count.getText();
							edit_count.setSelection(ea.length());
						}
					}
				}
				// Fixed mode caps the per-packet amount at 20000 by keeping four digits, e.g.
				// 20001 becomes 2000.
				if (type.equals("2")) {
					if (!TextUtils.isEmpty(edit_count.getText().toString())) {
						if (Integer
								.parseInt(edit_count.getText().toString()) > 20000) {
							ToastUtil.showShort(HongbaoActivity.this, "单个红包金额限制20000");
							edit_count.setText(edit_count.getText().toString()
									.substring(0, 4));
							Editable ea = edit_count.getText();
							edit_count.setSelection(ea.length());
						}
					}
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				
			}

			@Override
			public void afterTextChanged(Editable s) {
				// In random mode the displayed total mirrors the input. In fixed mode it shows the
				// product, and only when both fields are filled; otherwise it keeps its previous
				// value.
				if (type.equals("1")) {
					hongbao_money.setText(edit_count.getText().toString());
				}
				if(type.equals("2")){
					if(!TextUtils.isEmpty(edit_count.getText().toString())&&!TextUtils.isEmpty(edit_count1.getText().toString())){
						int a = Integer.parseInt(edit_count1.getText().toString());
						hongbao_money.setText((Integer.parseInt(edit_count.getText().toString()) * a)+"");
					}
				}
			}
		});
		edit_count1.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// The count is capped at 500. Four-digit text is cut to three digits and anything
				// shorter to two, e.g. 1000 becomes 100 and 600 becomes 60.
				if (!TextUtils.isEmpty(edit_count1.getText().toString())) {
					if (Integer
							.parseInt(edit_count1.getText().toString()) > 500) {
						ToastUtil.showShort(HongbaoActivity.this, " 红包个数限制500个");
						
						if(edit_count1.getText().toString().length()==4){
							edit_count1.setText(edit_count1.getText().toString()
									.substring(0, 3));
						}else{
							edit_count1.setText(edit_count1.getText().toString()
									.substring(0, 2));
						}
						
						Editable ea = edit_count1.getText();
						edit_count1.setSelection(ea.length());
					}
				}
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				// Only fixed mode recomputes the total when the count changes, because in random
				// mode the total does not depend on the count.
				if(type.equals("2")){
					if(TextUtils.isEmpty(edit_count1.getText().toString())){
					}if(!TextUtils.isEmpty(edit_count.getText().toString())&&!TextUtils.isEmpty(edit_count1.getText().toString())){
						int a = Integer.parseInt(edit_count1.getText().toString());
						hongbao_money.setText((Integer.parseInt(edit_count.getText().toString()) * a)+"");
					}
				}
			}
		});
	}
	
	@Override
	public void back(View view) {
		finish();
	}
	
	/**
	 * The `type` parameter shadows the field. The group comes from the launching intent's
	 * "groupId" extra. The amount is parsed as a double and passed through `MoneyKey.encode`,
	 * while the count and mode are sent as strings; in fixed mode this amount is per packet, not
	 * the total.
	 */
	public void requestSend(String renum,String rewardmoney,final String resremarks,String type){
		SendHongbao request = new SendHongbao();
		request.token = MyApplication.getApplication().get_token();
		request.userid = MyApplication.getApplication().get_userId();
		request.groupid = getIntent().getStringExtra("groupId");
		request.redremarks=resremarks;
		request.redtype = type;
		request.renum = renum;
		request.rewardmoney = MoneyKey.encode(Double.parseDouble(rewardmoney));
		String requestString = gson.toJson(request );
		MyHttpUtils.post(true, this, "https://app.example/api.php?r=user/sendred", requestString, new MyHttpUtils.RequestCallback() {
			
			@Override
			public void success(String result) {
				if(result!= null){
					try{
						returnHongbao response = gson.fromJson(result, returnHongbao.class);
						if(response.status==200){
							System.out.println("信息为："+response.message+"    "+response.redid);
							// The launching intent is reused as the result, carrying `redid` as a
							// string plus the remark, so the caller reads them from `RESULT_OK`.
							Intent intent = getIntent();
							intent.putExtra("redid", String.valueOf(response.redid));
							intent.putExtra("textname", resremarks);
							setResult(RESULT_OK, intent);
							finish();
							overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_right);
						}else{
							ToastUtil.showShort(HongbaoActivity.this, "红包发送失败");
						}
					}catch(Exception e){
						ToastUtil.showShort(HongbaoActivity.this, "红包发送失败");
					}
				}
			}
		});
	}
	
	/**
	 * Gson uses these field names as the JSON keys of the send request.
	 */
	private class SendHongbao{
		public String groupid;
		public String token;
		public String userid;
		
		public String redremarks;
		public String redtype;
		public String renum;
		public String rewardmoney;
	}
	
	/**
	 * Fetches the balance and writes it into `hongbao_chengguabi`. Parse errors are swallowed, and
	 * a status other than 200 leaves the text unchanged.
	 */
	public void resetYuE(){
		YuE request = new YuE();
		request.token = MyApplication.getApplication().get_token();
		request.userid = MyApplication.getApplication().get_userId();
		String requestString = gson.toJson(request );
		MyHttpUtils.post(true, HongbaoActivity.this, "https://app.example/api.php?r=user/selbalance", requestString, new MyHttpUtils.RequestCallback() {
			
			@Override
			public void success(String result) {
				Log.v("bbbbb", "b_余额="+result);
				if(result!= null){
					try{
						YuERes response = gson.fromJson(result, YuERes.class);
						if(response.status==200){
							hongbao_chengguabi.setText(response.result+"");
							System.out.println("余额为："+response.result);
						}
					}catch(Exception e){
						
					}
				}
			}
		});
	}
	
	/**
	 * Request body holding only the session token and user id, shared by both balance queries.
	 */
	private class YuE{
		public String token;
		public String userid;
	}
	
	/**
	 * `status` 200 marks success, and `result` holds the balance as a whole number of coins that
	 * is compared directly with the required amount.
	 */
	private class YuERes{
		public int status;
		public String message;
		public int result;
		
		@Override
		public String toString() {
			return "YuEResopnse [status=" + status + ", message=" + message
					+ ", result="+ result +"]";
		}
	}
	
	/**
	 * This Handler is bound to the looper of the thread that creates the activity, so the mode
	 * runnables run on that thread after the current click returns.
	 */
	Handler handler = new Handler();
	/**
	 * Switches to fixed mode, relabels the controls for a per-packet amount and hides `pin`.
	 */
	Runnable runnable = new Runnable(){  
	    @Override  
	    public void run() {  
	    	guding.setText("改成随机金额");
	    	jine.setText("单个金额");
			pin.setVisibility(View.GONE);
			suiji.setText("每人领到的金额固定，");
			edit_count.setText("");
			edit_count1.setText("");
			type = "2";
	    }   
	};
	
	/**
	 * Switches back to random mode, restores the total-amount labels and shows `pin` again.
	 */
	Runnable runnable1 = new Runnable(){  
	    @Override  
	    public void run() {  
	    	guding.setText("改成固定金额");
	    	jine.setText("总金额");
			suiji.setText("每人领到的金额随机，");
			edit_count.setText("");
			edit_count1.setText("");
			pin.setVisibility(View.VISIBLE);
	    	type = "1";
	    }   
	};  
	 
	/**
	 * `redid` is parsed as an int and converted to a string when it is put into the result intent.
	 */
	private class returnHongbao{
		public int status;
		public String message;
		public int redid;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.chat_back:
			finish();
			overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_right);
			break;
		case R.id.chat_bangzhu:
			Intent intent = new Intent(this, HongbaoHelp.class);
			startActivity(intent);
			overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_right);
			break;
		case R.id.guding:
			// The mode is chosen from the button's current label. That label only changes when the
			// posted runnable runs later, so the second check still sees the old text and one
			// click posts at most one runnable.
			if (guding.getText().toString().equals("改成固定金额")) {
				handler.post(runnable);
			}
			if (guding.getText().toString().equals("改成随机金额")) {
				handler.post(runnable1);
			}
			break;

		default:
			break;
		}
	}
}
