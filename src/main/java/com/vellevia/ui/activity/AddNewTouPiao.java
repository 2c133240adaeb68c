/*
 * Builds a vote for a community. The user edits at least two option texts and picks a type, result
 * visibility and duration from three full-screen bottom popups. The title-bar action then posts
 * the vote, and on success opens AddNewTopic with the returned voteid. mTouPiaoXuanxaing is the
 * model for the option rows: initItem rebuilds every row from it, and each row's tag holds its
 * index so text edits and delete taps find their entry. The InitPop methods also set the defaults
 * shown before any choice, and mTijaoStatus keeps a second create request from starting until a
 * response is handled.
 */
package com.vellevia.ui.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.base.BaseActivity;
import com.vellevia.bean.TouPiaoItem;
import com.vellevia.loadImage.ImageLoader;
import com.vellevia.request.CreateVote;
import com.vellevia.response.ResponseCommon;
import com.vellevia.response.ResponseTouPiao;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.MyHttpUtils;
import com.vellevia.util.NetUtils;
import com.vellevia.util.ToastUtil;
import com.google.gson.JsonSyntaxException;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.util.ArrayList;

public class AddNewTouPiao extends BaseActivity  
{
	@ViewInject(R.id.add_new_toupia)
	RelativeLayout add_new_toupia ; 
	@ViewInject(R.id.leixing_tv)
	TextView leixing_tv;
	@ViewInject(R.id.jieguo_tv)
	TextView jieguo_tv;
	@ViewInject(R.id.shijian_tv)
	TextView shijian_tv;
	private PopupWindow poplexing;
	private PopupWindow popjiegou;
	private PopupWindow popshijian;
	private LayoutInflater layoutInflater;
	/**
	 * Set to 1 or 2 by the type popup; starts at 1 via InitPopleixing.
	 */
	private int isradio = 0 ; //单选多选状态
	/**
	 * Set to 0, 1, 2 or 3 by the duration popup; InitPopshijian makes 1 the default.
	 */
	private int timelimit = 0 ; //投票时间限制
	private int isOpen = 0 ;  // 投票可见不可见状态
	/**
	 * Option model; each item's name is what gets submitted, in list order.
	 */
	ArrayList<TouPiaoItem> mTouPiaoXuanxaing;
	private int mCommunityid;
	/**
	 * True from the moment a create request starts until its callback handles the result.
	 */
	private boolean mTijaoStatus = false;
	protected int setContentViewResId() {
		return R.layout.activity_add_new_toupiao;
	}
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
	}
	
	@Override
	protected void initView() {
		// Kept so it can be forwarded to AddNewTopic after the vote is created.
		mCommunityid = getIntent().getExtras().getInt("communityid");
	  	mImageLoader = ImageLoader.getInstance(3, ImageLoader.Type.LIFO);
	  	mImageLoader.setDefaultImage(context, R.drawable.default_banner);
	  	
		addLeftReturnMenu();
		titleView.addRightText(this, new View.OnClickListener() {
			public void onClick(View v) {
				// The popup init methods fill all three summary texts, so these checks only fail
				// if a text has been emptied.
				if(TextUtils.isEmpty(leixing_tv.getText().toString())){
					ToastUtil.showShort(context, "请选择类型");
				}else if(TextUtils.isEmpty(jieguo_tv.getText().toString())){
					ToastUtil.showShort(context, "请选择结果设置");
				}else if(TextUtils.isEmpty(shijian_tv.getText().toString())){
					ToastUtil.showShort(context, "请选择时间设置");
				}else{
					ArrayList<String> op = new ArrayList<String>();
					// Any option whose text is exactly "" aborts submission; whitespace-only text
					// still passes.
					int size = mTouPiaoXuanxaing.size();
					for (int i = 0; i < size; i++) {
						if(mTouPiaoXuanxaing.get(i).name.equals("")){
							ToastUtil.showShort(context, "投票选项不允许有空");
							return;
						}
						op.add(mTouPiaoXuanxaing.get(i).name);
					}
					showLoadingDialog("正在提交中，请稍后");
					// Guard against double submission; the flag is cleared only inside the request
					// callback.
					if(!mTijaoStatus){
						mTijaoStatus = true;
						requestCreateVote(isradio, timelimit, isOpen, op);
					}
				}
			}
		}, "下一步");
		
		
		// Starts with two empty options, matching the two-option minimum enforced by the delete
		// handler.
		mTouPiaoXuanxaing = new ArrayList<TouPiaoItem>();
		for (int i = 0; i < 2; i++) {
			TouPiaoItem item = new TouPiaoItem("", i);
			mTouPiaoXuanxaing.add(item);
		}
		layoutInflater = LayoutInflater.from(context);
		
		// Must run after the model list exists, and the popups after layoutInflater is set.
		initItem();
		InitPopjieguo();
		InitPopleixing();
		InitPopshijian();
	}

	/**
	 * Rebuilds the whole option area from the model each time: clears the container, inflates one
	 * row per item, and sets each row's text. Adding or deleting an option changes the list and
	 * calls initItem again, so tags always equal current positions. For example, deleting row 1 of
	 * [a, b, c] leaves [a, c] with tags 0 and 1. The add listener is rebound on every call.
	 */
	private void initItem(){
		TextView addOption = (TextView) findViewById(R.id.add_option);
		addOption.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				int cout = mTouPiaoXuanxaing.size();
				TouPiaoItem item = new TouPiaoItem("", cout);
				mTouPiaoXuanxaing.add(item);
				initItem();
			}
		});
		
		ViewGroup toupiaoxuan = (ViewGroup) findViewById(R.id.id_toupiaoxuanxiang);
		LayoutInflater inflater = LayoutInflater.from(context);
		int showCount = mTouPiaoXuanxaing.size();
		toupiaoxuan.removeAllViews();
		for (int i = 0; i < showCount; i++)
		{
			View view = inflater.inflate(R.layout.layout_toupiao_item, null);
			final ImageView sub = (ImageView) view.findViewById(R.id.sub);
			final EditText ed = (EditText) view.findViewById(R.id.item_xuanxiang);
			// Text is set before the watcher is attached, so filling the row does not write back
			// into the model.
			ed.setText(mTouPiaoXuanxaing.get(i).name.toString());
			
			ed.addTextChangedListener(new TextWatcher(){
				@Override
				public void onTextChanged(CharSequence s, int start, int before,
						int count)
				{
				}
				
				@Override
				public void beforeTextChanged(CharSequence s, int start,
						int count, int after)
				{
					
				}
				
				@Override
				public void afterTextChanged(Editable s)
				{
					// The index comes from the tag at edit time; the bounds check skips edits from
					// a row whose position no longer exists in the list.
					int index = (Integer) ed.getTag();
					int cout =  mTouPiaoXuanxaing.size();
					if(index < cout && index >= 0){
						mTouPiaoXuanxaing.get(index).name = ed.getText().toString();
					}
				}
			});
			
			sub.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					int index = (Integer) v.getTag();
					int cout =  mTouPiaoXuanxaing.size();
					// Refuses to delete when exactly two options remain, keeping the minimum of
					// two.
					if(cout == 2 || index >= cout || index < 0){
						ToastUtil.showShort(context, "请保留至少2个选项");
					}else{
						mTouPiaoXuanxaing.remove(index);
						initItem();
					}
				}
			});
			// Tags are assigned after the listeners are attached, but before any user event can
			// reach them.
			sub.setTag(i);
			ed.setTag(i);
			view.setTag(i);
			toupiaoxuan.addView(view, i);
			
		}
	}
	
	/**
	 * Sets the default type and builds its popup: full-screen, focusable, with a semi-transparent
	 * black backdrop.
	 */
	private void InitPopleixing() {
		leixing_tv.setText("单选");
		isradio = 1;
		final View contentView = layoutInflater.inflate(
				R.layout.layout_pop_toupiao_leixing, null);
		poplexing = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT, false);
		poplexing.setOutsideTouchable(true);
		poplexing.setFocusable(true);
		poplexing.setAnimationStyle(R.style.AnimBottom);
		ColorDrawable dw = new ColorDrawable(0xb0000000);
		poplexing.setBackgroundDrawable(dw);
		contentView.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				// Lifting a finger above the top of menu_top_ll, on the backdrop area, dismisses
				// the popup. Returning true consumes every touch that reaches the content view
				// itself.
				final int height = contentView.findViewById(R.id.menu_top_ll)
						.getTop();
				final int y = (int) event.getY();
				if (event.getAction() == MotionEvent.ACTION_UP) {
					if (y < height) {
						poplexing.dismiss();
					}
				}
				return true;
			}
		});
		contentView.findViewById(R.id.toupiao_danxuan_tv).setOnClickListener(
				new View.OnClickListener() {
					public void onClick(View v) {
						leixing_tv.setText("单选");
						isradio = 1;
						poplexing.dismiss();
					}
				});
		contentView.findViewById(R.id.toupiao_duoxuan_tv).setOnClickListener(
				new View.OnClickListener() {
					public void onClick(View v) {
						leixing_tv.setText("多选");
						isradio = 2;
						poplexing.dismiss();
					}
				});
	}

	/**
	 * Result-visibility popup: isOpen is 1 or 2 and defaults to 1, using the same backdrop-dismiss
	 * handling as the type popup.
	 */
	private void InitPopjieguo() {
		isOpen = 1;
		jieguo_tv.setText("可见");
		final View contentView = layoutInflater.inflate(
				R.layout.layout_pop_toupiao_jieguo, null);
		popjiegou = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT, false);
		popjiegou.setOutsideTouchable(true);
		popjiegou.setFocusable(true);
		popjiegou.setAnimationStyle(R.style.AnimBottom);
		ColorDrawable dw = new ColorDrawable(0xb0000000);
		popjiegou.setBackgroundDrawable(dw);
		contentView.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				final int height = contentView.findViewById(
						R.id.menu_top_ll).getTop();
				final int y = (int) event.getY();
				if (event.getAction() == MotionEvent.ACTION_UP) {
					if (y < height) {
						popjiegou.dismiss();
					}
				}
				return true;
			}
		});

		contentView.findViewById(R.id.toupiao_kejian_tv).setOnClickListener(
				new View.OnClickListener() {
					public void onClick(View v) {
						isOpen = 1;
						jieguo_tv.setText("可见");
						popjiegou.dismiss();
					}
				});

		contentView.findViewById(R.id.toupiao_bukejian_tv).setOnClickListener(
				new View.OnClickListener() {
					public void onClick(View v) {
						isOpen = 2;
						jieguo_tv.setText("不可见");
						popjiegou.dismiss();
					}
				});
	}

	/**
	 * Duration popup offering four choices that set timelimit to 0 through 3; the default is 1.
	 */
	private void InitPopshijian() {
		shijian_tv.setText("一周");
		timelimit = 1;
		final View contentView = layoutInflater.inflate(
				R.layout.layout_pop_toupiao_shijian, null);
		popshijian = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT, false);
		popshijian.setOutsideTouchable(true);
		popshijian.setFocusable(true);
		popshijian.setAnimationStyle(R.style.AnimBottom);
		ColorDrawable dw = new ColorDrawable(0xb0000000);
		popshijian.setBackgroundDrawable(dw);
		contentView.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				final int height = contentView.findViewById(
						R.id.menu_top_ll).getTop();
				final int y = (int) event.getY();
				if (event.getAction() == MotionEvent.ACTION_UP) {
					if (y < height) {
						popshijian.dismiss();
					}
				}
				return true;
			}
		});

		contentView.findViewById(R.id.toupiao_yitian_tv).setOnClickListener(
				new View.OnClickListener() {
					public void onClick(View v) {
						timelimit = 0;
						shijian_tv.setText("一天");
						popshijian.dismiss();
					}
				});

		contentView.findViewById(R.id.toupiao_yizhou_tv).setOnClickListener(
				new View.OnClickListener() {
					public void onClick(View v) {
						shijian_tv.setText("一周");
						timelimit = 1;
						popshijian.dismiss();
					}
				});

		contentView.findViewById(R.id.toupiao_yiyue_tv).setOnClickListener(
				new View.OnClickListener() {
					public void onClick(View v) {
						shijian_tv.setText("一月");
						timelimit = 2;
						popshijian.dismiss();
					}
				});

		contentView.findViewById(R.id.toupiao_buxian_tv).setOnClickListener(
				new View.OnClickListener() {
					public void onClick(View v) {
						shijian_tv.setText("不限");
						timelimit = 3;
						popshijian.dismiss();
					}
				});
	}

	@Override
	protected void initData() {
	}

	private void fillData(ResponseCommon response, boolean isReRequest) {
		dismissLoadingView();
		return;
	}
	
	/**
	 * Each summary row opens its popup at the bottom of the window.
	 */
	@OnClick({R.id.my_item_leixing,R.id.my_item_time,R.id.my_item_jieguo})
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.my_item_leixing:
			poplexing.showAtLocation((View) findViewById(R.id.my_item_leixing), Gravity.BOTTOM, 0, 0);
			break;
		case R.id.my_item_time:
			popshijian.showAtLocation((View) findViewById(R.id.my_item_time), Gravity.BOTTOM, 0, 0);
			break;
		case R.id.my_item_jieguo:
			popjiegou.showAtLocation((View) findViewById(R.id.my_item_jieguo), Gravity.BOTTOM, 0, 0);
			break;
		}
	}

	@Override
	public void onLoadEmptyViewListener() {
		// Retry from the empty view: with a network it hides the empty view and shows the loading
		// view; otherwise it only shows a toast.
		if (NetUtils.hasNetwork(context)) {
			emptyView.setVisibility(View.GONE);
			showLoadingView();
		} else {
			ToastUtil.showShort(context, "请求失败，请重试");
		}
	}
	
	/**
	 * Fills a CreateVote with the session token and the chosen settings, serializes it to JSON and
	 * posts it. The callback clears the loading dialog and resets mTijaoStatus on every path so
	 * the user can submit again.
	 */
	private void requestCreateVote(int radio, int tlimit, int open,ArrayList<String> op) {
	
	CreateVote request = new CreateVote();
	request.token=mApplication.get_token();
	request.isradio=radio;
	request.timelimit=tlimit;
	request.isOpen=open;
	request.options=op;
	
	
	MyHttpUtils.post(getApplicationContext(), "https://service.example/api.php?r=topic/createvote", gson.toJson(request),new MyHttpUtils.RequestCallback()
	{
		public void success(String result)
		{
			dismissLoadingDialog();
			// A null result counts as failure.
			if (result == null)
			{
				ToastUtil.showShort(context, "请求失败，请重试");
				mTijaoStatus = false;
			}
			else
			{
				try
				{
					ResponseTouPiao common = gson.fromJson(result,ResponseTouPiao.class);
					// On status 200 it forwards communityid, the returned voteid and communityname
					// (defaulting to "") to AddNewTopic, then closes this screen.
					if (common != null && common.status == 200)
					{
						
						String voteidString = common.voteid;
						Bundle bundle = new Bundle();
						bundle.putInt("communityid", mCommunityid);
						bundle.putString("voteid", voteidString);
						bundle.putString("communityname", getIntent().getExtras().getString("communityname", ""));
						IntentUtil.gotoActivity(context, AddNewTopic.class, bundle);
						finish();
					}
					else
					{
						ToastUtil.showShort(context, "请求失败，请重试");
					}
					// Reset for both the success and the non-200 path; a parse failure resets it
					// in the catch block instead.
					mTijaoStatus = false;
				}
				catch (JsonSyntaxException e)
				{
					e.printStackTrace();
					mTijaoStatus = false;
					ToastUtil.showShort(context, "请求失败，请重试");
				}
			}
		}
	});
}
}
