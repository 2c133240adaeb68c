/*
 * Base for the app's fragments. It inflates the layout a subclass chooses once, keeps it in
 * rootView and reuses it when the fragment's view is recreated, then finds the shared title, empty
 * and loading views, starts the loading animation and injects annotated fields. The lifecycle
 * order is fixed: onCreateView builds the view, calls the subclass initView and may register with
 * EventBus, onActivityCreated calls initData, and onDestroy unregisters. It also offers a reusable
 * loading dialog, helpers for the loading overlay and its fail state, and a slide transition on
 * every activity start.
 */
package com.vellevia.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.base.MyApplication;
import com.vellevia.util.DialogUtil;
import com.vellevia.cg.app.lib.view.widget.TitleView;
import com.google.gson.Gson;
import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.ViewUtils;

import de.greenrobot.event.EventBus;

public abstract class BaseFragment extends Fragment {


    /** 上下文 */
    public Context context;
    /**activity*/
    public FragmentActivity activity;

    public Gson gson;

    public View rootView;
    /** 自定义标题 */
    public TitleView titleView;
    /**加载View*/
	public ImageView loadView;
    public FrameLayout loadingView;
    /**加载失败View*/
    public TextView load_retry;
    /**加载中loadingView*/
    private RelativeLayout rl_loading;
    /**加载失败loadingView*/
    private RelativeLayout rl_loadfail;
    public ProgressBar mLoading;

    public View emptyView;

    /** 加载对话框 */
    private Dialog loadDialog;
    /**
     * Message the current loadDialog was built with; showLoadingDialog compares against it to
     * decide whether the dialog can be reused.
     */
    private String loadDialogMsg;

    public MyApplication mApplication;
    public BitmapUtils bitmapUtils;

    /**
     * Read only once, in onCreateView, so a subclass must set it before then, for example from
     * setContentViewResId.
     */
    private boolean registerEvent = false;


    protected abstract int setContentViewResId();

    protected abstract void initView();

    protected abstract void initData();

    public BaseFragment() {

    }

    public void setRegisterEvent(boolean registerEvent){
        this.registerEvent = registerEvent;
    }


    /**
     * Builds and wires rootView only on the first call; later calls for a recreated view return
     * the same instance, so injected fields and view state carry over.
     */
    private View initView(LayoutInflater inflater, ViewGroup container ,int layoutID) {

        if (rootView == null) {
            rootView = inflater.inflate(layoutID, container, false);

            emptyView=rootView.findViewById(R.id.emptyview);

            titleView = (TitleView) rootView.findViewById(R.id.titleView);

            // getViewById works here only because rootView was assigned just above.
            loadingView=(FrameLayout)getViewById(R.id.loadingView);

            if (loadingView!=null){
                rl_loading=(RelativeLayout)loadingView.findViewById(R.id.rl_loading);
                rl_loadfail=(RelativeLayout)loadingView.findViewById(R.id.rl_loadfail);
                load_retry=(TextView)loadingView.findViewById(R.id.load_retry);
            }
            if (loadingView!=null){
                loadView=(ImageView) loadingView.findViewById(R.id.load_animation);
                // Assumes the load_animation view's background is an AnimationDrawable whenever
                // the layout has a loadingView.
                AnimationDrawable loadAnimation = (AnimationDrawable) loadView.getBackground();
                loadAnimation.start();
            }

            ViewUtils.inject(this, rootView);
            context = getActivity();
            activity = getActivity();

            gson = new Gson();

            mApplication = (MyApplication) getActivity().getApplication();

            initBitmap();
        }

        // A cached rootView may still be attached to the container of an earlier view; it is
        // detached so the framework can add it again, since a view can have only one parent.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }

        return rootView;
    }

    /**
     * 判断emptview是否显示
     */
    public void toggleEmptyView(boolean isShow) {
        // Only switches between VISIBLE and GONE; an emptyView left INVISIBLE is not changed by
        // either argument.
        if (emptyView != null) {
            if (emptyView.getVisibility() == View.VISIBLE && !isShow) {
                emptyView.setVisibility(View.GONE);
            } else if (emptyView.getVisibility() == View.GONE && isShow) {
                emptyView.setVisibility(View.VISIBLE);
            }
        }
    }


    private void initBitmap() {
        bitmapUtils = new BitmapUtils(context);
        bitmapUtils.configDefaultBitmapConfig(Bitmap.Config.RGB_565);// 默认格式是565，这样可以省内存
        bitmapUtils.configMemoryCacheEnabled(true);// 设置可用内存缓存功能，最好为true
        bitmapUtils.configDiskCacheEnabled(true);
    }

    /**
     * Unchecked cast to the caller's expected type, so a wrong type surfaces as ClassCastException
     * at the call site; rootView must already be inflated.
     */
    protected <T extends View> T getViewById(int id) {
        return (T) rootView.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The returned view is not used here because the same view is stored in rootView.
        initView(inflater, container ,setContentViewResId());

        initView();

        // The isRegistered check keeps a fragment whose view is recreated from registering a
        // second time.
        if (registerEvent && !EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }

        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
    }

    @Override
    public void onDestroy() {
        // Unregisters regardless of registerEvent, so a registration made by a subclass is undone
        // as well.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    public void showLoadingDialog() {

        showLoadingDialog("正在加载中");

    }

    public void showLoadingDialog(String msg) {

        // Reuse rule: a second call with the same text shows the existing dialog, while a
        // different text, such as "A" followed by "B", dismisses it and builds a new one.
        // TextUtils.equals also treats two nulls as equal.
        if (loadDialog != null && !TextUtils.equals(msg, loadDialogMsg)) {
            dismissLoadingDialog();
            loadDialog = null;
        }
        if (loadDialog == null) {
            loadDialogMsg = msg;
            loadDialog = DialogUtil.getCustomeDialog(getActivity(),
                    R.style.loadingDialog, msg);
        }
        loadDialog.show();

    }

    public void dismissLoadingDialog() {

        if (loadDialog != null&&loadDialog.isShowing()) {
            loadDialog.dismiss();
        }

    }
    public void showLoadingView(){
        // Both overlay helpers act only when the overlay is in the opposite state, so an INVISIBLE
        // overlay is left as it is.
        if(loadingView!=null&&loadingView.getVisibility()== View.GONE)
        loadingView.setVisibility(View.VISIBLE);
    }

    public void dismissLoadingView(){
        if(loadingView!=null&&loadingView.getVisibility()== View.VISIBLE)
        loadingView.setVisibility(View.GONE);

    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        // Applies the slide animation after launching; startActivityForResult below does the same,
        // so both launch paths look alike.
        getActivity().overridePendingTransition(R.anim.slide_right_enter,
                R.anim.slide_left_exit);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);
        getActivity().overridePendingTransition(R.anim.slide_right_enter,
                R.anim.slide_left_exit);
    }
    public void showLoadFail(){
        // Only acts while the overlay is showing; it swaps the inner loading and failed panels,
        // and dismissLoadFail swaps them back.
        if(loadingView!=null&&loadingView.getVisibility()==View.VISIBLE) {
            rl_loading.setVisibility(View.GONE);
            rl_loadfail.setVisibility(View.VISIBLE);

        }
    }
    public void dismissLoadFail(){
        if(loadingView!=null&&loadingView.getVisibility()==View.VISIBLE) {
            rl_loading.setVisibility(View.VISIBLE);
            rl_loadfail.setVisibility(View.GONE);

        }
    }
}
