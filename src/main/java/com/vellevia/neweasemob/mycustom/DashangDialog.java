/*
 * Shows a dialog for picking one of three fixed amount tiers and a count. The chosen prop id is
 * stored through SpUtil under "send_dashang_prop", and a number fetched from the server is shown
 * in the tv_dashang_yu_e label. onCreate picks the layout by creatorSex. initView then binds the
 * views, stores the default prop and starts the request, and initEvent wires the tier rows, the
 * count field and the recharge row. Callers read getDashangNumber and getYuE, which parse those
 * label texts back into ints, so the text shown decides the returned numbers.
 */
package com.vellevia.neweasemob.mycustom;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.base.MyApplication;
import com.vellevia.util.SpUtil;
import com.vellevia.module.ailpay.ui.MyChargeAct;
import com.vellevia.neweasemob.chatutils.ChatConstant;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.MyHttpUtils;
import com.google.gson.Gson;

public class DashangDialog extends Dialog{
	
	/**
	 * Request body: Gson serialises these two fields by name into the JSON that resetYuE posts.
	 */
	private class YuE{
		public String token;
		public String userid;
	}
	
	/**
	 * Shape of the server reply: Gson fills these fields by matching JSON names, and only a status
	 * of 200 leads to result being shown.
	 */
	private class YuEResopnse{
		public int status;
		public String message;
		public int result;
	}
	
	private Gson gson;
	private Activity context;
	private TextView tv_dashang_one, tv_dashang_some, tv_dashang_many, tv_dashang_yu_e;
	/**
	 * Public and given no listener in this class, so the caller attaches the send action once the
	 * dialog is created.
	 */
	public Button btn_dashang;
	private EditText et_dashang_number;
	private static final int TYPE_ONE = 0;
	private static final int TYPE_SOME = 1;
	private static final int TYPE_MANY = 2;
	/**
	 * Static, so one value is shared by every instance of this dialog; initView sets it back to
	 * TYPE_ONE whenever a dialog is created, so an earlier dialog's choice does not carry over.
	 */
	private static int dashangTypeSelected = TYPE_ONE;
	private ImageView iv_dashang_oneselected;
	private ImageView iv_dashang_someselected;
	private ImageView iv_dashang_manyselected;
	private RelativeLayout rl_one, rl_some, rl_many, rl_recharge;
	/**
	 * Suffix added to every tier label; parseCostMoney strips the same literal, so changing one
	 * without the other breaks parsing.
	 */
	private String COIN = "橙瓜币";
	private int creatorSex;//发帖人的性别，0--男，其他--女
	
	
	/**
	 * context must be an Activity: it is cast here and later used for getWindowManager, and any
	 * other Context throws ClassCastException.
	 */
	public DashangDialog(Context context, int theme, int creatorSex) {
		super(context, theme);
		this.context = (Activity) context;
		this.creatorSex = creatorSex;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A creatorSex of 0 selects the coin layout and any other value the flower layout; both
		// layouts must define every view id that initView looks up.
		setContentView(this.creatorSex == 0 ? R.layout.dashang_dialog_coin : R.layout.dashang_dialog_flower);
		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
				| WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		// Created before initView, because initView calls resetYuE, which serialises the request
		// with gson.
		gson = new Gson();
		initView();
		initEvent();
	}

	private void initView(){
		dashangTypeSelected = TYPE_ONE;
		WindowManager windowManager = context.getWindowManager();  
		Display display = windowManager.getDefaultDisplay();  
		WindowManager.LayoutParams lp = getWindow().getAttributes();  
		Window window = getWindow();  
		// Stretches the window to the display width and sets its y offset to the display height.
		lp.width = display.getWidth();   
		lp.y = display.getHeight(); 
		window.setAttributes(lp);  
		window.setWindowAnimations(R.style.mystyle); 
		tv_dashang_one = (TextView) findViewById(R.id.tv_dashang_one);
		tv_dashang_some = (TextView) findViewById(R.id.tv_dashang_some);
		tv_dashang_many = (TextView) findViewById(R.id.tv_dashang_many);
		tv_dashang_yu_e = (TextView) findViewById(R.id.tv_dashang_yu_e);
		rl_recharge = (RelativeLayout) findViewById(R.id.rl_dashang_recharge);
		rl_one = (RelativeLayout) findViewById(R.id.rl_dashang_one);
		rl_some = (RelativeLayout) findViewById(R.id.rl_dashang_some);
		rl_many = (RelativeLayout) findViewById(R.id.rl_dashang_many);
		btn_dashang = (Button) findViewById(R.id.bt_dashang);
		et_dashang_number = (EditText) findViewById(R.id.et_dashang_number);
		iv_dashang_oneselected = (ImageView) findViewById(R.id.iv_dashang_oneselected);
		iv_dashang_someselected = (ImageView) findViewById(R.id.iv_dashang_someselected);
		iv_dashang_manyselected = (ImageView) findViewById(R.id.iv_dashang_manyselected);
		//默认选中TYPE_ONE，按发帖人性别设置对应的prop值
		if(this.creatorSex == 0){
			SpUtil.putInt(context, "send_dashang_prop", ChatConstant.DASHANG_TYPE_ONECOIN);
		}else{
			SpUtil.putInt(context, "send_dashang_prop", ChatConstant.DASHANG_TYPE_ONEFLOWER);
		}
		// Only starts the request; the label is filled later, on success, so a getYuE call made
		// before the reply arrives reads whatever text the layout initially holds.
		resetYuE();
	}
	
	private void initEvent(){
		rl_one.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Does nothing when this tier is already selected, so tapping it again keeps the
				// typed count.
				if(dashangTypeSelected != TYPE_ONE){
					//选中TYPE_ONE类型
					dashangTypeSelected = TYPE_ONE;
					if(DashangDialog.this.creatorSex == 0){
						SpUtil.putInt(context, "send_dashang_prop", ChatConstant.DASHANG_TYPE_ONECOIN);
					}else{
						SpUtil.putInt(context, "send_dashang_prop", ChatConstant.DASHANG_TYPE_ONEFLOWER);
					}
					iv_dashang_oneselected.setVisibility(View.VISIBLE);
					iv_dashang_someselected.setVisibility(View.GONE);
					iv_dashang_manyselected.setVisibility(View.GONE);
					tv_dashang_one.setBackgroundResource(R.drawable.dashang_tvbar_orange);
					tv_dashang_some.setBackgroundResource(R.drawable.dashang_tvbar_none);
					tv_dashang_many.setBackgroundResource(R.drawable.dashang_tvbar_none);
					//更新Et，默认为1，并且更新TV相关数据
					et_dashang_number.setText("1");
					tv_dashang_one.setText(1 + COIN);
					tv_dashang_some.setText(100 + COIN);
					tv_dashang_many.setText(10000 + COIN);
				}
			}
		});
		rl_some.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(dashangTypeSelected != TYPE_SOME){
					//选中TYPE_SOME类型
					dashangTypeSelected = TYPE_SOME;
					if(DashangDialog.this.creatorSex == 0){
						SpUtil.putInt(context, "send_dashang_prop", ChatConstant.DASHANG_TYPE_SOMECOIN);
					}else{
						SpUtil.putInt(context, "send_dashang_prop", ChatConstant.DASHANG_TYPE_SOMEFLOWER);
					}
					iv_dashang_oneselected.setVisibility(View.GONE);
					iv_dashang_someselected.setVisibility(View.VISIBLE);
					iv_dashang_manyselected.setVisibility(View.GONE);
					tv_dashang_one.setBackgroundResource(R.drawable.dashang_tvbar_none);
					tv_dashang_some.setBackgroundResource(R.drawable.dashang_tvbar_orange);
					tv_dashang_many.setBackgroundResource(R.drawable.dashang_tvbar_none);
					//更新Et，默认为1，并且更新TV相关数据
					et_dashang_number.setText("1");
					tv_dashang_some.setText(100 + COIN);
					tv_dashang_one.setText(1 + COIN);
					tv_dashang_many.setText(10000 + COIN);
				}
			}
		});
		rl_many.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(dashangTypeSelected != TYPE_MANY){
					//选中TYPE_MANY类型
					dashangTypeSelected = TYPE_MANY;
					if(DashangDialog.this.creatorSex == 0){
						SpUtil.putInt(context, "send_dashang_prop", ChatConstant.DASHANG_TYPE_MANYCOIN);
					}else{
						SpUtil.putInt(context, "send_dashang_prop", ChatConstant.DASHANG_TYPE_MANYFLOWER);
					}
					iv_dashang_oneselected.setVisibility(View.GONE);
					iv_dashang_someselected.setVisibility(View.GONE);
					iv_dashang_manyselected.setVisibility(View.VISIBLE);
					tv_dashang_one.setBackgroundResource(R.drawable.dashang_tvbar_none);
					tv_dashang_some.setBackgroundResource(R.drawable.dashang_tvbar_none);
					tv_dashang_many.setBackgroundResource(R.drawable.dashang_tvbar_orange);
					//更新Et，默认为1，并且更新TV相关数据
					et_dashang_number.setText("1");
					tv_dashang_many.setText(10000 + COIN);
					tv_dashang_one.setText(1 + COIN);
					tv_dashang_some.setText(100 + COIN);
				}
			}
		});
		et_dashang_number.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// An empty field or exactly "0" counts as 1, so a cleared field shows one unit
				// instead of zero.
				String text = TextUtils.isEmpty(s) ? "1" : s.toString();
				text = "0".equals(text) ? "1" : text;
				int number;
				try {
					number = Integer.parseInt(text.toString());
				} catch (NumberFormatException e) {
					// Text that is not numeric or does not fit in an int, such as "99999999999",
					// becomes Integer.MAX_VALUE instead of throwing.
					number = Integer.MAX_VALUE;
				}
				// Only the selected tier's label follows the count; the other two keep their base
				// amounts.
				switch (dashangTypeSelected) {
				case TYPE_ONE:
					tv_dashang_one.setText(number + COIN);
					break;
				case TYPE_SOME:
					// The product is computed as a long and clamped: a count of 25 gives 2500,
					// while a count of 30000000 gives 3,000,000,000, which is clamped to
					// 2147483647, so large counts still parse back in getDashangNumber.
					tv_dashang_some.setText(Math.min((long) number * 100, Integer.MAX_VALUE) + COIN);
					break;
				case TYPE_MANY:
					tv_dashang_many.setText(Math.min((long) number * 10000, Integer.MAX_VALUE) + COIN);
					break;
				}
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		rl_recharge.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Opens MyChargeAct through IntentUtil using the Activity context, then dismisses
				// this dialog.
				IntentUtil.gotoActivity(context, MyChargeAct.class);
				dismiss();
			}
		});
	}
	
	/**
	 * 解析消费的橙瓜币的模型，比如1橙瓜币，则返回1
	 */
	private int parseCostMoney(String costMoney){
		// Strips the COIN suffix and parses what is left; "100" followed by the suffix returns
		// 100, and any leftover non-digit text throws NumberFormatException to the caller.
		String temp = costMoney.replace("橙瓜币", "");
		return Integer.parseInt(temp);
	}
	
	/**
	 * 获取打赏的橙瓜币的数量
	 */
	public int getDashangNumber(){
		int number = 0;
		// Reads back the selected tier's label, so the result is whatever onTextChanged or the
		// tier handlers last wrote; for example, a count of 3 on TYPE_MANY gives 30000.
		switch (dashangTypeSelected) {
		case TYPE_ONE:
			number = parseCostMoney(tv_dashang_one.getText().toString());
			break;
		case TYPE_SOME:
			number = parseCostMoney(tv_dashang_some.getText().toString());
			break;
		case TYPE_MANY:
			number = parseCostMoney(tv_dashang_many.getText().toString());
			break;
		}
		return number;
	}
	
	/**
	 * 获取拥有的橙瓜币的余额
	 */
	public int getYuE(){
		// On success the label is set to bare digits, so the replace finds nothing to strip and
		// the digits are parsed directly.
		return parseCostMoney(tv_dashang_yu_e.getText().toString());
	}
	
	/**
	 * 重置余额
	 */
	public void resetYuE(){
		YuE request = new YuE();
		request.token = MyApplication.getApplication().get_token();
		request.userid = MyApplication.getApplication().get_userId();
		// Gson leaves out null fields by default, so a missing token or user id is simply absent
		// from the posted JSON.
		String requestString = gson.toJson(request);
		MyHttpUtils.post(true, context, "https://appserver.example/api.php?r=user/selbalance", requestString, new MyHttpUtils.RequestCallback() {
			
			@Override
			public void success(String result) {
				Log.v("bbbbb", "bbbbb_余额="+result);
				if (result != null) {
					try {
						YuEResopnse response = gson.fromJson(result, YuEResopnse.class);
						// Only status 200 updates the label; any other status, or a parse error,
						// leaves the earlier text in place, and a parse error is logged.
						if(response.status == 200){
							// Written without the COIN suffix, unlike the tier labels.
							tv_dashang_yu_e.setText(response.result + "");
						}
					} catch (Exception e) {
						Log.e("DashangDialog", "parse balance response failed", e);
					}
				}
			}
		});
	}

}
