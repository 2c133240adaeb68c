/*
 * Prepares each older screen in a fixed order inside onCreate. It builds the shared helpers (Gson,
 * dialogs, a BitmapUtils with RGB_565 and memory and disk caches, the image loader) and adds the
 * activity to ActivityCollector. It then inflates the subclass's layout, finds the optional views,
 * injects annotated fields and registers with EventBus if asked, before initView and initData. The
 * loading dialog is kept and reused until a different message is asked for. The loadingView
 * overlay switches between a spinner pane and a failure pane. onDestroy closes the dialog,
 * unregisters from EventBus and leaves the collector.
 */
package com.vellevia.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.ViewUtils;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.vellevia.R;
import com.vellevia.util.DialogUtil;
import com.vellevia.loadImage.ImageLoader;
import com.vellevia.util.DialogUtils;
import com.vellevia.util.TitleView;

import de.greenrobot.event.EventBus;

/**
 * Base of the older screens (xUtils injection, EventBus 2): the subclass names its layout, then
 * initView runs on the injected views and initData loads. The layout may hold a titleView, an
 * emptyview (tapped: onLoadEmptyViewListener) and the loadingView overlay.
 */
public abstract class BaseActivity extends FragmentActivity {

    public final String TAG = getClass().getSimpleName();
    public Context context;
    public InputMethodManager manager;
    public Gson gson;
    public MyApplication mApplication;
    public TitleView titleView;
    public View emptyView;
    public FrameLayout loadingView;
    public TextView load_retry;
    public BitmapUtils bitmapUtils;
    public DialogUtils dialogUtils;
    public ImageLoader mImageLoader;
    public final UMSocialService mController = UMServiceFactory.getUMSocialService("com.umeng.share");

    private RelativeLayout rl_loading;
    private RelativeLayout rl_loadfail;
    private Dialog loadDialog;
    private String loadDialogMsg;
    /**
     * Read once in onCreate, right after setContentViewResId has run, so setting it any later
     * registers nothing.
     */
    private boolean registerEvent = false;

    /**
     * Called once from onCreate and must return a layout id; every lookup below depends on that
     * layout.
     */
    protected abstract int setContentViewResId();

    /** Sets the screen's views up; runs after injection, before initData. */
    protected void initView() {
    }

    /**
     * Runs last in onCreate, after injection and any EventBus registration, so it can use every
     * view field.
     */
    protected abstract void initData();

    /** Call before or in setContentViewResId: the screen is then registered with EventBus 2. */
    public void setRegisterEvent(boolean registerEvent) {
        this.registerEvent = registerEvent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        gson = new Gson();
        mApplication = (MyApplication) getApplication();
        dialogUtils = DialogUtils.init(this);
        manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        bitmapUtils = new BitmapUtils(this);
        bitmapUtils.configDefaultBitmapConfig(Bitmap.Config.RGB_565);
        bitmapUtils.configMemoryCacheEnabled(true);
        bitmapUtils.configDiskCacheEnabled(true);
        mImageLoader = ImageLoader.getInstance(3, ImageLoader.Type.LIFO);
        // Added before the layout is set; onDestroy is the only place that removes it.
        ActivityCollector.addActivity(this);

        setContentView(setContentViewResId());
        titleView = (TitleView) findViewById(R.id.titleView);
        // titleView, emptyview and loadingView may be absent; every method that uses them checks
        // for null first.
        emptyView = findViewById(R.id.emptyview);
        if (emptyView != null) {
            emptyView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onLoadEmptyViewListener();
                }
            });
        }
        // The layout's loadingView must be a FrameLayout. Once it exists, rl_loading and
        // rl_loadfail must exist inside it too, because showLoadFail and dismissLoadFail use them
        // without a null check.
        loadingView = (FrameLayout) findViewById(R.id.loadingView);
        if (loadingView != null) {
            rl_loading = (RelativeLayout) loadingView.findViewById(R.id.rl_loading);
            rl_loadfail = (RelativeLayout) loadingView.findViewById(R.id.rl_loadfail);
            load_retry = (TextView) loadingView.findViewById(R.id.load_retry);
            ImageView loadView = (ImageView) loadingView.findViewById(R.id.load_animation);
            // The spinner animates only when the ImageView's background is an AnimationDrawable;
            // any other background is left still.
            if (loadView != null && loadView.getBackground() instanceof AnimationDrawable) {
                ((AnimationDrawable) loadView.getBackground()).start();
            }
        }
        // Injection runs after the manual lookups, so annotated fields are already set when
        // initView runs.
        ViewUtils.inject(this);
        // The isRegistered check keeps the same instance from being registered twice.
        if (registerEvent && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView();
        initData();
    }

    public Activity getActivity() {
        return this;
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T getViewById(int id) {
        return (T) findViewById(id);
    }

    /** A back arrow on the left of the title bar. */
    public void addLeftReturnMenu() {
        if (titleView != null) {
            titleView.addLeftDrawableMenu(this, R.drawable.ic_back, 20, 20, onBackClickListener);
        }
    }

    public View.OnClickListener onBackClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            onBackPressed();
        }
    };

    /** Hides the soft keyboard of this window. */
    public void closeHideSoftInput() {
        // peekDecorView gives null before the window's decor exists; in that case no keyboard is
        // hidden.
        View view = getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** Hides the soft keyboard that the view's window shows. */
    public static void HideKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
        }
    }

    public void showLoadingDialog() {
        showLoadingDialog("正在加载中");
    }

    public void showLoadingDialog(String msg) {
        // Asking for the same text again, for example "正在加载中" twice, shows the kept dialog. A
        // different text closes the old dialog and builds a new one. TextUtils.equals also counts
        // two nulls as equal.
        if (loadDialog != null && !TextUtils.equals(msg, loadDialogMsg)) {
            dismissLoadingDialog();
            loadDialog = null;
        }
        if (loadDialog == null) {
            loadDialogMsg = msg;
            loadDialog = DialogUtil.getCustomeDialog(this, R.style.loadingDialog, msg);
            // Back or an outside touch cancels the dialog and calls onCancelLoadingDialogListener.
            // dismissLoadingDialog closes it without that callback.
            loadDialog.setCancelable(true);
            loadDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    onCancelLoadingDialogListener();
                }
            });
        }
        loadDialog.show();
    }

    public void dismissLoadingDialog() {
        if (loadDialog != null && loadDialog.isShowing()) {
            loadDialog.dismiss();
        }
    }

    /** The loading dialog was cancelled by the user. */
    public void onCancelLoadingDialogListener() {
    }

    /** The empty view was tapped: load again. */
    public void onLoadEmptyViewListener() {
    }

    /** Shows or hides the layout's empty view. */
    public void toggleEmptyView(boolean isShow) {
        if (emptyView != null) {
            emptyView.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }
    }

    public void showLoadingView() {
        // Acts only from GONE, so an overlay set to INVISIBLE stays hidden.
        if (loadingView != null && loadingView.getVisibility() == View.GONE) {
            loadingView.setVisibility(View.VISIBLE);
        }
    }

    public void dismissLoadingView() {
        if (loadingView != null && loadingView.getVisibility() == View.VISIBLE) {
            loadingView.setVisibility(View.GONE);
        }
    }

    public void showLoadFail() {
        // Does nothing while the overlay is hidden; call showLoadingView first for the failure
        // pane to appear.
        if (loadingView != null && loadingView.getVisibility() == View.VISIBLE) {
            rl_loading.setVisibility(View.GONE);
            rl_loadfail.setVisibility(View.VISIBLE);
        }
    }

    public void dismissLoadFail() {
        // Brings the spinner pane back for a retry, again only while the overlay is visible.
        if (loadingView != null && loadingView.getVisibility() == View.VISIBLE) {
            rl_loading.setVisibility(View.VISIBLE);
            rl_loadfail.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The dialog is closed here so that its window does not outlive the activity.
        dismissLoadingDialog();
        // Unregisters whenever the instance is registered, whether or not registerEvent asked for
        // it.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        ActivityCollector.removeActivity(this);
    }
}
