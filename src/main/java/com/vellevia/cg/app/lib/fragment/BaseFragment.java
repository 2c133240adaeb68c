/*
 * Gives fragments a shared lifecycle. Attaching keeps the host as a BaseActivity, and onCreate
 * sets up the input method manager, the Glide cache helper, optional EventBus registration, the
 * arguments and a loading dialog. onCreateView builds the view from the subclass's data binding or
 * layout id and installs an optional toolbar. onViewCreated then calls assignViews and
 * registerListeners, then runs doAction at once or, for lazy fragments, only once the view exists
 * and the fragment is visible to the user. Teardown detaches, stops and destroys the presenter,
 * unregisters EventBus and clears Glide caches, and a loading overlay taken from the activity
 * switches between a loading panel and a failure panel.
 */
package com.vellevia.cg.app.lib.fragment;

import android.app.Activity;
import android.content.Context;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vellevia.cg.app.lib.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.mvp.view.IBaseFragmentView;
import com.vellevia.cg.app.lib.mvp.view.MvpView;
import com.vellevia.cg.app.lib.pojo.EventBusBean;
import com.vellevia.cg.app.lib.rx.support.RxFragment;
import com.vellevia.cg.app.lib.util.GlideCacheUtil;
import com.vellevia.cg.app.lib.util.GlobUtils;
import com.vellevia.cg.app.lib.util.LoadingDialogSamll;
import com.socks.library.KLog;

import java.lang.reflect.Field;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.functions.Action0;
import rx.functions.Action1;

/**
 * Fragment基类,处理Toolbar、懒加载、EventBus注册和自定义loading视图
 */
public abstract class BaseFragment extends RxFragment implements IBaseFragmentView {

    /**
     * Both fields hold the same host; the cast in onAttach throws ClassCastException for any host
     * that does not extend BaseActivity.
     */
    protected BaseActivity mBaseActivity;
    protected Activity mActivity;

    protected Bundle mExtras;

    protected Toolbar mToolbar;

    protected GlideCacheUtil mGlideCacheUtil;

    protected LayoutInflater inflater;
    protected ViewGroup container;
    protected View contentView;
    /**
     * isInit is true while the view exists but lazy data has not been loaded; isLoad records that
     * doAction has already run once.
     */
    protected boolean isInit = false;
    protected boolean isLoad = false;
    protected Context context;
    /**
     * 重试
     */
    public TextView load_retry;
    /**
     * 退出
     */
    public TextView tuichu;
    /*自定义显示loading显示view*/
    public FrameLayout loadingView;
    private RelativeLayout rl_loading, rl_loadfail;
    private ImageView loadView;


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mActivity = activity;
        mBaseActivity = (BaseActivity) mActivity;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // The application context is kept rather than the activity; it backs
        // getApplicationContext, the input method manager and the Glide cache clearing in
        // onDestroy.
        context = getActivity().getApplicationContext();
        manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        mGlideCacheUtil = GlideCacheUtil.getInstance();
        KLog.a(getClass().getSimpleName());
        // onDestroy checks the same flag before unregistering, so registration and unregistration
        // are paired through isBindEventBusHere.
        if (isBindEventBusHere())
            EventBus.getDefault().register(this);
        Bundle extras = getArguments();
        // The default getExtras only stores the bundle in mExtras; with no arguments mExtras stays
        // null.
        if (extras != null)
            getExtras(extras);
        // mActivity is already set here because onAttach runs before onCreate.
        loadingDialog = new LoadingDialogSamll(mActivity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;
        this.container = container;
        // The return value is discarded here; getPresenter is called again in onDestroyView and
        // onDestroy.
        getPresenter();
        View view;
        // A layout id of 0 skips binding and the toolbar and falls back to the superclass view.
        if (getLayoutResID() != 0) {
            // Binding is tried first; if initDataBinding returns null, the layout is inflated
            // directly without attaching it to the container.
            ViewDataBinding binding = initDataBinding(inflater, container);

            mToolbar = getToolbar();
            if (mToolbar != null) {
                ((AppCompatActivity) mActivity).setSupportActionBar(mToolbar);
            }
            if (binding == null) {
                view = inflater.inflate(getLayoutResID(), container, false);
            } else {
                view = binding.getRoot();
            }
        } else {
            view = super.onCreateView(inflater, container, savedInstanceState);
        }
        return view;
    }

    protected abstract ViewDataBinding initDataBinding(LayoutInflater inflater, ViewGroup container);

    protected abstract void doAction();

    protected void onCreateView(Bundle savedInstanceState) {
    }

    protected abstract int getLayoutResID();

    protected abstract BasePresenter getPresenter();

    //菜单资源
    protected int getMenuRes() {
        return 0;
    }

    //沉浸模式状态栏颜色
    protected int getStatusColor() {
        return 0;
    }

    // 设置Toolbar
    protected Toolbar getToolbar() {
        return null;
    }

    //设置新的ActionBar图标尺寸,0表示未作改变
    protected int getNewActionbarIconSize() {
        return 0;
    }

    //顶部区域view
    protected View getTopImg() {
        return null;
    }

    protected int getStatusAlpha() {
        return 0;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (mToolbar != null) {
            // The navigation button pops this fragment manager's back stack instead of finishing
            // the activity.
            mToolbar.setNavigationOnClickListener((final View v) -> {
                KLog.a();
                getFragmentManager().popBackStack();
            });

            mToolbar.setOnMenuItemClickListener(getOnMenuItemClickListener());
        }

        assignViews(view);
        registerListeners();
        // In lazy mode isInit marks the view as ready, and isCanLoadData runs doAction now only if
        // the fragment is already visible.
        if (isLazyLoad()) {
            isInit = true;
            isCanLoadData();
        } else {
            doAction();
        }
    }

    protected void assignViews(View view) {
    }

    protected void registerListeners() {
    }

    /**
     * 是否需要进行懒加载
     */
    public boolean isLazyLoad() {
        return true;
    }

    /**
     * 是否在Fragment中注册EventBus,默认为false,需要时在继承BaseFragment的类中重写此方法，返回true
     */
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This hint can arrive before onViewCreated; isCanLoadData returns early while isInit is
        // false, so loading waits for the view.
        if (isLazyLoad()) {
            isCanLoadData();
        }
    }

    /**
     * Lazy loading needs both isInit and visibility. Example: an off-screen pager page gets isInit
     * true with the hint false, so nothing runs; swiping it in sets the hint true, doAction runs,
     * and isInit is cleared so later hints do not reload.
     */
    private void isCanLoadData() {
        if (!isInit) {
            return;
        }

        if (getUserVisibleHint()) {
            doAction();
            isLoad = true;
            // Clearing isInit limits doAction to one call per created view.
            isInit = false;
        } else {
            if (isLoad) {

            }
        }

    }

    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (isBindEventBusHere())
            EventBus.getDefault().unregister(this);

        // The presenter is stopped before it is destroyed; getPresenter is called once per step.
        if (getPresenter() != null) {
            getPresenter().stop();
            getPresenter().destroy();
        }

        GlobUtils.setViewBgAsNull((ViewGroup) getView());


        if (mGlideCacheUtil != null) {
            // The field is nulled after clearing, so one fragment instance clears the cache at
            // most once.
            GlideCacheUtil.clearImageAllCache(context);
            mGlideCacheUtil = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The dialog is dismissed and dropped only when it is currently showing.
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                loadingDialog = null;
            }
        }
        if (getPresenter() != null) {
            // The view is detached when the view goes away, while stop and destroy wait for
            // onDestroy.
            getPresenter().detachView(true);
        }
        // Resetting isInit makes lazy loading wait for onViewCreated on a recreated view; isLoad
        // keeps its value.
        isInit = false;
        contentView = null;
        container = null;
        inflater = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        try {
            // Reflection sets the support Fragment's private child fragment manager field to null;
            // if that field is missing or not accessible, the exception is rethrown as a
            // RuntimeException.
            Field childFragmentManager = Fragment.class.getDeclaredField("mChildFragmentManager");
            childFragmentManager.setAccessible(true);
            childFragmentManager.set(this, null);
        } catch (NoSuchFieldException e) {
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }


    protected void getExtras(Bundle bundle) {
        this.mExtras = bundle;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // With a menu resource, action bar icons take the override size, or else half the toolbar
        // height, e.g. 112px gives 56px.
        if (getMenuRes() != 0) {
            inflater.inflate(getMenuRes(), menu);
            if (mToolbar != null) {
                GlobUtils.resizeActionbarIcon(mActivity, menu,
                        getNewActionbarIconSize() == 0 ? (mToolbar.getHeight() / 2) : getNewActionbarIconSize());
            }
        }
        if (mToolbar != null) {
            Drawable icon_nav = mToolbar.getNavigationIcon();
            if (icon_nav != null) {
                // With no override, the navigation icon is 3/2 of the toolbar height, e.g. 112px
                // gives 168px. The override value is passed here as it stands.
                icon_nav = GlobUtils.resizeIcon(icon_nav,
                        getNewActionbarIconSize() == 0 ? (mToolbar.getHeight() * 3 / 2)
                                : getNewActionbarIconSize()
                );
                mToolbar.setNavigationIcon(icon_nav);
            }
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public Toolbar.OnMenuItemClickListener getOnMenuItemClickListener() {
        return null;
    }

    /**
     * Every BaseFragment has this main-thread subscriber, but it receives events only while the
     * fragment is registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusBean event) {
    }

    public Context getApplicationContext() {
        return context;
    }

    @Override
    public FragmentManager getSupportFragmentManager() {
        return this.getFragmentManager();
    }

    @Override
    public BaseActivity getBaseActivity() {
        return mBaseActivity;
    }

    @Override
    public MvpView getMvpView() {
        return this;
    }

    @Override
    public Action1<Throwable> rxOnError(final int tag) {
        return new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                KLog.a("Cause :" + throwable.getCause() + "\n Message : " + throwable.getMessage());
            }
        };
    }

    @Override
    public Action0 rxOnCompleted(final int tag) {
        return new Action0() {
            @Override
            public void call() {

            }
        };
    }

    @Override
    public void finish() {

    }

    /**
     * This uses the inflater and container kept by onCreateView, which onDestroyView nulls, and
     * the layout's root must be a ViewGroup.
     */
    public void setContentView(int layoutResID) {
        setContentView((ViewGroup) inflater.inflate(layoutResID, container, false));
    }

    public void setContentView(View view) {
        contentView = view;
    }

    public View getContentView() {
        return contentView;
    }

    /*
        隐藏自定义的loadview
    */
    public void dismissLoadingView() {
        if (loadingView != null && loadingView.getVisibility() == View.VISIBLE) {
            loadingView.setVisibility(View.GONE);
        }
    }

    /*
       显示自定义的loadview
    */
    public void showLoadingView() {
        // The overlay is looked up in the activity's layout, not in this fragment's view, and it
        // and its panels are looked up again on each call.
        loadingView = (FrameLayout) getActivity().findViewById(R.id.loadingView);
        if(loadingView!=null){
			/*定义loading和loadfail的relativlayout，主要是利用这个控制其中一个显示*/
            rl_loading = (RelativeLayout) loadingView.findViewById(R.id.rl_loading);
            rl_loadfail = (RelativeLayout) loadingView.findViewById(R.id.rl_loadfail);
			/*重试和退出的textview*/
            load_retry = (TextView) loadingView.findViewById(R.id.load_retry);
            tuichu = (TextView) loadingView.findViewById(R.id.tuichu);
        }

        if (loadingView != null) {
            loadView = (ImageView) loadingView.findViewById(R.id.load_animation);
			/*因为这里采用背景动画的方式实现帧动画*/
            final AnimationDrawable loadAnimation = (AnimationDrawable) loadView.getBackground();
            loadAnimation.start();
        }
        if (loadingView != null) {
            if (loadingView.getVisibility() == View.GONE) {
                loadingView.setVisibility(View.VISIBLE);
            }
        }
    }
	/**
	 * This reuses the overlay and exit label found by showLoadingView, so showLoadingView must
	 * have run first.
	 */
	public void showLoadingView1(){
		if(loadingView!=null){
			if(loadingView.getVisibility() == View.GONE){
				tuichu.setText("正在退出");
				loadingView.setVisibility(View.VISIBLE);
			}
		}
	}
    /*
       显示自定义的loadfail
    */
    public void showLoadFail() {
        // The failure panel replaces the loading panel only while the overlay is visible; retry
        // calls showLoad, which is empty here for subclasses to override.
        if (loadingView != null) {
            if (loadingView.getVisibility() == View.VISIBLE) {
                rl_loading.setVisibility(View.GONE);
                rl_loadfail.setVisibility(View.VISIBLE);
				/*重新加载的事件处理*/
                load_retry.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showLoad();
                    }
                });
            }
        }
    }

    /*
       关闭自定义的loadfail
    */
    public void dismissLoadFail() {
        // This swaps back to the loading panel, again only while the overlay is visible.
        if (loadingView != null) {
            if (loadingView.getVisibility() == View.VISIBLE) {
                rl_loading.setVisibility(View.VISIBLE);
                rl_loadfail.setVisibility(View.GONE);
            }
        }
    }

    /*
        加载重试
     */
    public void showLoad() {
    }

    @Override
    public BaseFragment getBaseFragment() {
        return this;
    }

    /**
     * The lookup uses contentView from setContentView, not the view from onCreateView; the
     * unchecked cast fails at the caller if the type does not match.
     */
    protected <T extends View> T getViewById(int id) {
        return (T) contentView.findViewById(id);
    }

    /**
     * 获取状态栏高度,取不到时默认为24dp
     */
    public int getStatusBarHeight() {
        // The fallback is 24dp in pixels, e.g. 72px at density 3.0; the platform's
        // status_bar_height dimen replaces it when that resource exists.
        int statusBarHeight = dip2px(24);
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }
        return statusBarHeight;
    }

    private int dip2px(float dpValue) {
        final float scale = getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 24 × 2.625 = 63.0, plus 0.5 is
        // 63.5, which becomes 63.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 软键盘
     */
    public InputMethodManager manager;
    /*自定义显示动画*/
    public LoadingDialogSamll loadingDialog;
}
