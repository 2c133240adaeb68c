/*
 * Base class for app screens: onCreate prepares the window and status bar, copies the intent
 * extras, builds the loading dialog, registers the screen with ActivityCollector and, if
 * subclasses opt in, with EventBus. When the subclass reports a nonzero layout id, onCreate then
 * runs a fixed order of steps: content or data binding, assignViews, toolbar, status bar styling,
 * initWidget, registerListener, doAction. Lifecycle callbacks pass pause, resume, stop and destroy
 * on to the subclass presenter and to the push and link SDK sessions. It also provides a loading
 * dialog, an in-layout loading panel with a failure and retry state, and soft-keyboard hiding.
 */
package com.vellevia.cg.app.lib.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatDelegate;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.vellevia.cg.app.lib.R;
import com.vellevia.cg.app.lib.fragment.BaseFragment;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.mvp.view.IBaseActivityView;
import com.vellevia.cg.app.lib.pojo.EventBusBean;
import com.vellevia.cg.app.lib.rx.support.RxAppCompatActivity;
import com.vellevia.cg.app.lib.util.DialogUtil;
import com.vellevia.cg.app.lib.util.GlideCacheUtil;
import com.vellevia.cg.app.lib.util.GlobUtils;
import com.vellevia.cg.app.lib.util.ImageUtil;
import com.vellevia.cg.app.lib.util.LoadingDialogSamll;
import com.vellevia.cg.app.lib.util.StatusBarUtil;
import com.vellevia.cg.app.lib.util.StatusBarUtils;
import com.vellevia.cg.app.lib.util.StatusbarNewUtils;
import com.vellevia.cg.app.lib.view.widget.TitleView;
import com.socks.library.KLog;
import com.zxinsight.MLink;
import com.zxinsight.MagicWindowSDK;
import com.zxinsight.Session;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.functions.Action0;
import rx.functions.Action1;

/**
 * Subclasses must supply the layout id, the data-binding hook, doAction and getPresenter;
 * getPresenter may return null, and every caller here checks for that.
 */
public abstract class BaseActivity extends RxAppCompatActivity implements IBaseActivityView{
    /**
     * Holds the intent extras only when the intent has a bundle; otherwise it stays null.
     */
    protected Bundle mExtras;
    /**
     * Returning 0 skips all view setup in onCreate, including doAction.
     */
    protected abstract int getLayoutResID();
    protected  abstract void doAction();
    /**
     * Called exactly once per onCreate; a non-null result means the subclass has already set the
     * content view, so setContentView and the background reset are skipped.
     */
    protected  abstract ViewDataBinding initDatabinding();

    /*
    *  网络加载
    * */
    public LoadingDialogSamll loadingDialog;


    //加载布局
    public FrameLayout loadingView;    //页面加载提示框
    private RelativeLayout rl_loading;//加载可见页面
    private RelativeLayout rl_loadfail;
    public TextView load_retry;
    private ImageView loadView;      //图片
    AnimationDrawable loadAnimation;
    public TextView tuichu;

    public InputMethodManager manager;      //软键盘管理类
    /**
     * 加载提示框对象
     */
    public Dialog loadDialog;

    /**
     * 界面标题栏
     */
    public TitleView titleView;

    /**
     * toolbar
     */
    protected Toolbar mToolbar;
    protected GlideCacheUtil mGlideCacheUtil;

    /*
    * 状态栏黑色
    * */
    private boolean StatusBarBlack = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Window window = getWindow();

        // 设置状态栏透明
        if (getStatusBar()) {
            highApiEffects();
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        Intent localIntent = getIntent();
        Bundle localBundle = localIntent.getExtras();
        if (localBundle != null) {
            getExtras(localBundle);
        }
        // isNightMode defaults to true, so every screen forces day mode unless it overrides this;
        // setDefaultNightMode is static and applies app-wide.
        if(isNightMode()){
            getDelegate();
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
        ImageUtil.init(BaseActivity.this);
        loadingDialog = new LoadingDialogSamll(this);
        mGlideCacheUtil = GlideCacheUtil.getInstance();
        KLog.init(false);
        if (isSetStatusBar()) {
            setStatusBar();
        }

        // Runs before the layout is set, so views from the layout cannot be found here yet.
        initView();
        ActivityCollector.addActivity(this);
        manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // The returned presenter is ignored here; any effect comes from the subclass's own
        // getPresenter.
        getPresenter();
        beforeSetContentView();
        // Must return the same value for the whole lifetime, because onDestroy uses it again to
        // decide whether to unregister.
        if (isBindEventBusHere()) {
            EventBus.getDefault().register(this);
        }
        if (getLayoutResID() != 0) {
            if (initDatabinding() == null) {
                setContentView(getLayoutResID());
                // Cleared only on the setContentView path, never when data binding supplied the
                // content.
                getWindow().setBackgroundDrawable(null);
            }
            // Views are assigned first so getToolbar and initWidget can use them.
            assignViews();
            mToolbar = getToolbar();
            if (mToolbar != null)
                setSupportActionBar(mToolbar);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                StatusBarUtils.setLightStatusBar(BaseActivity.this, StatusBarBlack);
            }
            // The second flag follows getStatusBar, keeping the status bar setup consistent with
            // the translucent flag set earlier.
            if(getStatusBar()){
                StatusbarNewUtils.initStatusBar(this,true,true);
            }else{
                StatusbarNewUtils.initStatusBar(this,true,false);
            }
            // doAction runs last, after widgets and listeners are ready.
            initWidget(savedInstanceState);
            registerListener();
            doAction();
        }
    }

    public void initView(){

    }
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private void highApiEffects() {
        getWindow().getDecorView().setFitsSystemWindows(true);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }
    protected boolean isBindEventBusHere() {
        return false;
    }
    protected void setStatusBar() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorPrimary));
    }
    protected void getExtras(Bundle extras) {
        mExtras = extras;
    }

    /**
     * 子类界面的一些设置在调用setContentview之前完成
     */
    protected void beforeSetContentView() {

    }

    /**
     * 子类重写返回菜单资源id
     *
     * @return
     */
    protected int getMenuRes() {
        return 0;
    }

    /**
     * 返回statusbar颜色资源
     * @return
     */
    protected int getStatusColor(){
        return 0;
    }
    /**
     * 返回toolbar
     * @return
     */
    protected Toolbar getToolbar() {
        return null;
    }

    /**
     * 菜单icon大小,默认为toolbar高度的一半
     * @return
     */
    protected int getNewActionbarIconSize() {
        return 0;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (getMenuRes() != 0) {
            getMenuInflater().inflate(getMenuRes(), menu);

            if (mToolbar != null) {
                // With a custom size of 0 the icons get half the toolbar's measured height, for
                // example 112 px gives 56 px.
                GlobUtils.resizeActionbarIcon(this, menu, getNewActionbarIconSize() == 0 ? mToolbar.getMeasuredHeight() / 2 : getNewActionbarIconSize());
            }
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    /**
     * 顶部图片view
     *
     * @return
     */
    protected View getTopImg() {
        return null;
    }

    /**
     * 状态栏透明度
     *
     * @return
     */
    protected int getStatusBarAlpha() {
        return 0;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        if(mToolbar!=null){
            // Reattached on each menu preparation; the default handler logs and finishes the
            // screen.
            mToolbar.setNavigationOnClickListener(view -> {
                setNavigationOnClickListener(view);
            });
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The hook sees every selected item but cannot consume it, because super's result is
        // always returned.
        setOnMenuItemClickListener(item);
        return super.onOptionsItemSelected(item);
    }


    protected void setOnMenuItemClickListener(MenuItem item) {
    }

    protected void setNavigationOnClickListener(View view) {
        KLog.a();
        finish();
    }

    protected void assignViews() {
    }

    /**
     * 初始化控件
     *
     * @param bundle
     */
    protected void initWidget(Bundle bundle) {

    }

    /**
     * 监听的注册
     */
    protected void registerListener() {

    }

    /**
     * 获取网络加载框
     *
     * @return
     */
    protected View getLoadingTargetView() {
        return null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusBean eventBusBean) {
        // Only delivered, on the main thread, when isBindEventBusHere registered this screen;
        // events then go to the presenter if there is one.
        if (getPresenter() != null) {
            getPresenter().onEventBus(eventBusBean);
        }
    }

    /**
     * 在页面加载TitleView后调用此方法给TitleView添加返回键
     */
    public void addLeftReturnMenu() {
        if (titleView != null) {
            // Needs titleView to be assigned by the subclass first; otherwise nothing is added. A
            // tap calls onBackPressed.
            titleView.addLeftDrawableMenu(this, R.drawable.ic_back,20,20,onBackClickListener);
        }
    }

    /**
     * 点击左上角返回键
     */
    public View.OnClickListener onBackClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            onBackPressed();
        }
    };

    @Override
    protected void onPause() {
        super.onPause();
        Session.onPause(this); //魔窗
        JPushInterface.onPause(this); //极光推送统计
        // SDK sessions are paused before the presenter is told.
        if (getPresenter() != null)
            getPresenter().pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Session.onResume(this);//魔窗
        JPushInterface.onResume(this); //极光推送
        if (getPresenter() != null) {
            getPresenter().resume();
        }
        // Rebuilds the dialog whenever it is null, so it is available while the screen is resumed.
        if (this.loadingDialog == null) {
            loadingDialog = new LoadingDialogSamll(this);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        Uri linkUri = this.getIntent().getData();
        // A data URI in the intent is routed through the link SDK; without one, the SDK runs its
        // fallback check instead.
        if (linkUri != null) {
            MagicWindowSDK.getMLink().router(linkUri);
        } else {
            MLink.getInstance(this).checkYYB();
        }
    }



    @Override
    public Action0 rxOnCompleted(int requestCode){
        // The default completion action does nothing and ignores requestCode; subclasses override
        // it per request.
        return new Action0() {
            @Override
            public void call() {

            }
        };
    }

    @Override
    public Action1<Throwable> rxOnError(int requestCode){
        return new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // The default error action only logs the cause and message; nothing is shown to
                // the user.
                KLog.a("Cause :" + throwable.getCause() + "\n Message : " + throwable.getMessage());
            }
        };
    }

    @Override
    public Activity getActivity(){
        return this;
    }

    @Override
    public BaseActivity getBaseActivity(){
        return this;
    }

    @Override
    public BaseFragment getBaseFragment(){
        return null;
    }

    @Override
    public FragmentManager getChildFragmentManager() {
        // Returns the activity's support manager, so presenters can handle activities and
        // fragments through the same interface.
        return getSupportFragmentManager();
    }

    @Override
    protected void onDestroy(){
        super.onDestroy();

        // The field is cleared only when the dialog was showing; a hidden dialog keeps its
        // reference.
        if (loadingDialog!=null&&loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }

        // The presenter is stopped first; later it is detached and destroyed.
        if(getPresenter() != null){
            getPresenter().stop();
        }

        // Hides the loading panel and stops its frame animation before dropping the reference.
        dismissLoadingView();
        if (loadingView != null) {
            if (loadAnimation != null) {
                loadAnimation.stop();
            }
            loadingView = null;
        }
        if(isBindEventBusHere()){
            EventBus.getDefault().unregister(this);
        }
        if(getPresenter() != null){
            getPresenter().detachView(true);
            getPresenter().destroy();
        }

        if(mGlideCacheUtil!=null){
            // Clears the whole image cache through a static call, not just the images this screen
            // loaded.
            GlideCacheUtil.clearImageAllCache(this);
            mGlideCacheUtil = null;
        }

        // Removed from the collector last, after all other teardown.
        ActivityCollector.removeActivity(this);
    }

    @Override
    public abstract BasePresenter getPresenter();

    /******************************MVP和RX相关方法******************************************/
    public void showLoadingDialog(String message) {
        // Any previous dialog is dismissed and replaced, so at most one is tracked; exceptions
        // while building or showing it are ignored.
        try {
            if (loadDialog != null && loadDialog.isShowing()) {
                loadDialog.dismiss();
            }
            loadDialog = DialogUtil.getCustomeDialog(this, R.style.loadingDialog, message);
            loadDialog.setCancelable(true);
            loadDialog.setOnCancelListener( new DialogInterface.OnCancelListener() {

                @Override
                public void onCancel(DialogInterface dialog) {

                    // Cancelling with back or an outside tap reaches the overridable
                    // onCancelLoadingDialogListener hook.
                    onCancelLoadingDialogListener();
                }
            });
            if (!loadDialog.isShowing()) {
                loadDialog.show();
            }
        }catch (Exception e){
        }
    }

    public void showLoadingDialog(int strId) {
        showLoadingDialog(getResources().getString(strId));
    }

    /**
     * 取消加载框回调接口
     */
    public void onCancelLoadingDialogListener(){

    }

    public void dismissLoadingDialog(){
        // Does nothing when no dialog exists or it is already hidden; exceptions from dismiss are
        // ignored.
        if (loadDialog != null && loadDialog.isShowing()){
            try {
                loadDialog.dismiss();
            }catch (Exception e){

            }
        }
    }

    /******************************一些加载方法***********************************/
    /**
     * 软键盘隐藏
     */
    public void closeHideSoftInput() {
        // peekDecorView returns null before the window's decor exists, in which case nothing is
        // hidden.
        View view = getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputmanger = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 点击其他输入控件以外的任意界面时候将弹出的输入法隐藏
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only touches that no view consumed reach here; on ACTION_DOWN the keyboard is hidden
        // from the focused view. Relies on manager being set in onCreate.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
                manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * view消失
     */
    public void dismissLoadingView() {
        if (loadingView != null && loadingView.getVisibility() == View.VISIBLE) {
            loadingView.setVisibility(View.GONE);
        }
    }

    /**
     * 显示加载提示框
     */
    public void showLoadingView() {
        // Looks up the panel again on each call; if the layout has no loadingView, the method does
        // nothing. The load_animation background must be an AnimationDrawable, or the cast fails.
        loadingView = (FrameLayout) findViewById(R.id.loadingView);
        if (loadingView != null) {
            rl_loading = (RelativeLayout) loadingView.findViewById(R.id.rl_loading);
            rl_loadfail = (RelativeLayout) loadingView.findViewById(R.id.rl_loadfail);
            load_retry=(TextView) loadingView.findViewById(R.id.load_retry);
            tuichu=(TextView) loadingView.findViewById(R.id.tuichu);
        }
        if (loadingView != null) {
            loadView = (ImageView) loadingView.findViewById(R.id.load_animation);
            loadAnimation = (AnimationDrawable) loadView.getBackground();
            loadAnimation.start();
        }
        if (loadingView != null && loadingView.getVisibility() == View.GONE)
            loadingView.setVisibility(View.VISIBLE);
    }
    public void showLoadingView1() {
        // Works only after showLoadingView has found the panel and set tuichu, and only while the
        // panel is hidden; it shows the panel with the exit text.
        if ( loadingView != null && loadingView.getVisibility() == View.GONE ){
            tuichu.setText("正在退出");
            loadingView.setVisibility(View.VISIBLE);
        }


    }
    public void showLoadFail(){
        // Only acts while the panel is visible; it swaps the progress section for the failure
        // section, and a retry tap calls the showLoad hook.
        if ( loadingView != null && loadingView.getVisibility() == View.VISIBLE ){
            rl_loading.setVisibility(View.GONE);
            rl_loadfail.setVisibility(View.VISIBLE);
            load_retry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showLoad();
                }
            });
        }
    }
    public void dismissLoadFail(){
        // Only acts while the panel is visible; it switches back from the failure section to the
        // progress section.
        if ( loadingView != null && loadingView.getVisibility() == View.VISIBLE ){
            rl_loading.setVisibility(View.VISIBLE);
            rl_loadfail.setVisibility(View.GONE);
        }
    }
    /**
     * 加载数据的回调方法
     */
    public void showLoad(){

    }

    public boolean getStatusBar(){
        return false;
    }

    public boolean isNightMode(){
        return true;
    }

    public boolean isSetStatusBar(){
        return false;
    }

    public int getStatusBarHeight() {
        int statusBarHeight1 = 0;
        // Reads the platform status_bar_height dimension; an id of 0 means it was not found.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            // 根据资源ID获取响应的尺寸值
            statusBarHeight1 = getResources().getDimensionPixelSize(resourceId);
        }
        // The fallback is 24 dp, so at density 3.0 this gives 72 px.
        return resourceId > 0 ? statusBarHeight1 : dip2px(24f);
    }

    private int dip2px(float dpValue) {
        final float scale = getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel, for example 24 × 2.75 + 0.5 =
        // 66.5 gives 66.
        return (int) (dpValue * scale + 0.5f);
    }


}
