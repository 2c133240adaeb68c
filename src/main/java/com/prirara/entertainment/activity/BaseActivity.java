/*
 * Gives every screen the same startup and teardown. onCreate removes the window title and builds a
 * Gson and a BitmapUtils that decodes to RGB_565 with memory and disk caching. It then inflates
 * the layout id the subclass returns, looks up an optional title bar, and calls initView and then
 * initData. Subclasses can opt into EventBus through setRegisterEvent. onDestroy drops any
 * registration, empties the bitmap memory cache and releases references. Every start call plays
 * one slide transition.
 */
package com.prirara.entertainment.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import com.vellevia.R;
import com.vellevia.util.TitleView;
import com.google.gson.Gson;
import com.lidroid.xutils.BitmapUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import de.greenrobot.event.EventBus;

/**
 * activity基类
 */
public abstract class BaseActivity extends FragmentActivity {

	/**
	 * Shared listener, so a title-bar back button behaves like the system back key.
	 */
	public View.OnClickListener onBackClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			onBackPressed();
		}
	};

	public String TAG;
	/**
	 * GSON工具
	 */
	public Gson gson;
	/**
	 * Bitmap工具
	 */
	public BitmapUtils bitmapUtils;
	/**
	 * 标题栏
	 */
	public TitleView titleView;
	/**
	 * 是否注册event
	 */
	private boolean registerEvent = false;
	/**
	 * 输入法管理器
	 */
	public InputMethodManager manager;

	public DisplayImageOptions options;

	protected abstract int setContentViewResId();

	protected abstract void initView();

	protected abstract void initData();

	/**
	 * EventBus refuses a second registration of the same subscriber, so the isRegistered check
	 * guards against it; passing false only stores the flag and does not unregister.
	 */
	public void setRegisterEvent(boolean registerEvent) {
		this.registerEvent = registerEvent;
		// The screen hears EventBus events from now until it is destroyed.
		if (registerEvent && !EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}
	}
	public Activity getActivity(){
		return this;
	}

	/**
	 * Does nothing when the layout lacks a view with id titleView, because titleView is then null.
	 */
	public void addLeftReturnMenu() {
		if (titleView != null) {
			titleView.addLeftDrawableMenu(this, R.drawable.ic_back, 20, 20, onBackClickListener);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature has to run before setContentView, so it stays ahead of the layout
		// inflation below.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.gson = new Gson();
		this.bitmapUtils = new BitmapUtils(this);
		this.bitmapUtils.configDefaultBitmapConfig(Bitmap.Config.RGB_565);
		this.bitmapUtils.configMemoryCacheEnabled(true);
		this.bitmapUtils.configDiskCacheEnabled(true);
		setContentView(setContentViewResId());
		// titleView stays null if the layout has no R.id.titleView, hence the null checks
		// elsewhere.
		titleView = (TitleView) getViewById(R.id.titleView);
		// initView runs before initData, so views looked up there are ready when data loading
		// begins.
		initView();
		initData();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	/**
	 * Unchecked cast: the type the caller assigns to must match the actual view, or a
	 * ClassCastException is thrown at the assignment.
	 */
	protected <T extends View> T getViewById(int id) {
		return (T) findViewById(id);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().unregister(this);
		}
		// bitmapUtils is nulled right after this, so nothing may use it once the screen is
		// destroyed.
		bitmapUtils.clearMemoryCache();
		bitmapUtils = null;
		if (titleView != null) {
			titleView = null;
		}
	}

	@Override
	public void startActivity(Intent intent) {
		super.startActivity(intent);
		// overridePendingTransition must follow the start call directly to apply to that
		// transition.
		overridePendingTransition(R.anim.slide_right_enter, R.anim.slide_left_exit);
	}

	@Override
	public void startActivityForResult(Intent intent, int requestCode) {
		super.startActivityForResult(intent, requestCode);
		overridePendingTransition(R.anim.slide_right_enter, R.anim.slide_left_exit);
	}
}
