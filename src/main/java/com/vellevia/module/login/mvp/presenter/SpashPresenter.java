/*
 * Runs the splash screen in one of two modes, chosen in initView. When MainApp.IsFristStart()
 * returns false, it fills a ViewPager with four local images that a shared Handler advances
 * automatically. Otherwise, when AdvertUtils reports a cached advertisement, it shows the cached
 * image with a one-second countdown that ends on the home screen; with neither, the home screen
 * opens at once. initData must run first, because every path reads the binding and activity it
 * stores. stop and stopHandler cancel the pending Handler tasks, and stopHandler also keeps the
 * countdown from navigating when it reaches zero.
 */
package com.vellevia.module.login.mvp.presenter;

import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.EdgeEffectCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.vellevia.R;
import com.vellevia.application.MainApp;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.pojo.EventBusBean;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.databinding.ActivityWelcomeBinding;
import com.vellevia.module.find.model.CoverListBean;
import com.vellevia.module.login.bean.net.response.ImageBean;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.module.login.mvp.view.SpashView;
import com.vellevia.module.login.ui.activity.SplashActivity;
import com.vellevia.module.login.ui.adapter.SpashPageAdapter;
import com.vellevia.util.AdvertUtils;
import com.vellevia.util.SpUtil;
import com.google.gson.Gson;
import com.jakewharton.rxbinding.view.RxView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import rx.Subscription;
import rx.functions.Action1;

public class SpashPresenter extends BasePresenter<SpashView> {
    /**
     * Seconds left on the advert countdown, lowered once per runble run and never reset. Starting
     * at 3, btnTime shows 2, then 1, then 0, and the zero run leads to the home screen.
     */
    private int TIMER_COUNT = 3;
    private Subscription mTimerCountSubscription;
    private int TimeCache;
    ActivityWelcomeBinding mBinding;
    /**
     * Overscroll effect at the pager's right edge, read by reflection in initVapager. If it is
     * still animating when the scroll state changes, the user pulled past the last page.
     */
    private EdgeEffectCompat rightEdge;
    private runble runble;
    private List<ImageView> mDatas = new ArrayList();
    /**
     * Set by a tap on the advert while the cached cover list has a non-empty first cover URL. The
     * next countdown tick reads it, clears it and leaves for the home screen.
     */
    boolean flage = false;
    /**
     * Built with no Looper argument, so it posts to the looper of the thread that creates the
     * presenter. Any message sent to it moves the pager one page forward.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(final Message msg) {
            getView().getViewPage().setCurrentItem(getView().getViewPage().getCurrentItem()
                    + 1);
        }
    };
    /**
     * Moves the pager one page forward, then reposts itself for four seconds later. The chain ends
     * once the view or its pager is gone, or when stop or stopHandler remove it.
     */
    Runnable myrubable = new Runnable() {
        public void run() {
            if (getView() != null && getView().getViewPage() != null) {
                getView().getViewPage().setCurrentItem(getView().getViewPage().getCurrentItem()
                        + 1);
                handler.postDelayed(myrubable, 4 * 1000);
            }

        }
    };
    long ShowTime;
    CoverListBean coverListBean;
    SplashActivity splashActivity;

    public SpashPresenter(SpashView spashView) {
        super(spashView);
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }


    protected void initView() {
        getView().getActivity().getIntent();
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        // When the stored login flag is false, the user id is blanked and the object is saved back
        // under its class-name key.
        if (!loginResponse.isFlage()) {
            loginResponse.setUserid("");
            loginResponse.setFlage(false);
            SPUtil.put(loginResponse, loginResponse.getClass().getName());
        }
        if (!MainApp.IsFristStart()) {
            MainApp.setFristStart(true);
            initVapager();

        } else {
            // A missing advert cache skips the advert and goes straight home.
            if (AdvertUtils.IsAdvertisementCache(getView().getActivity())) {
                initAdvertise();
            } else {

                Log.i("splash_step", "lailelelel1");
                splashActivity.gotoHomeActivity();
            }

        }
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void stop() {
        // Removing both tasks stops the pager timer and the advert countdown from touching the
        // view after stop.
        handler.removeCallbacks(myrubable);
        handler.removeCallbacks(runble);
    }

    private ArrayList<ImageBean> urls;

    private void initAdvertise() {
        // Depends on at least one cached entry, since its first thumbnail is loaded below.
        urls = AdvertUtils.getAdvertisementJsonCache(getView().getActivity());
        TimeCache = 3;
        ShowTime = TimeCache * 1000;

        runble = new runble();
        // The first tick comes one second after the advert appears.
        handler.postDelayed(runble, 1000);

        mBinding.btnTime.setVisibility(View.VISIBLE);
        mBinding.advert.setVisibility(View.VISIBLE);
        mBinding.rlAdvert.setVisibility(View.VISIBLE);
        coverListBean = new CoverListBean();
        Gson gson = new Gson();
        coverListBean = gson.fromJson(SpUtil.getString(getView().getActivity(), "advertisement_page", ""), CoverListBean.class);
        // throttleFirst drops further taps for three seconds after one is handled. A missing cover
        // list or empty data throws inside the try, so that tap simply has no effect.
        RxView.clicks(mBinding.advert).throttleFirst(3, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                try {
                    if (!TextUtils.isEmpty(coverListBean.getData().get(0).getCover_url())) {
                        flage = true;
                        Log.i("splash_ad", "dianji");
                    }
                } catch (Exception e) {

                }

            }
        });
        RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(getView().getActivity()).load(urls.get(0).getImg_thumb())
                .apply(requestOptions).into(mBinding.advert);

    }

    /**
     * Each run first reposts itself for one second later, then counts down. The removeCallbacks
     * calls cancel that fresh post. Trace with no tap: after 1 s it shows 2, after 2 s 1, after 3
     * s 0, then it stops and goes home if flagMC is still set. After a tap, it goes home, posts a
     * sticky event and schedules runble1 for 1.5 s later.
     */
    class runble implements Runnable {

        @Override
        public void run() {
            handler.postDelayed(runble, 1000);
            TIMER_COUNT--;
            mBinding.btnTime.setText(TIMER_COUNT + " " + "跳过");
            try{
            if (coverListBean != null && flage) {
                flage = false;
                Log.i("splash_step", "lailelelel7");
                splashActivity.gotoHomeActivity();
                EventBus.getDefault().postSticky(new EventBusBean<Integer>(8010));
                 handler.postDelayed(new runble1(), 1500);
                handler.removeCallbacks(runble);
            } else if (TIMER_COUNT == 0 && !flage) {
                handler.removeCallbacks(runble);
                if (flagMC) {

                   try{
                    Log.i("splash_step", "lailelelel8");
                    splashActivity.gotoHomeActivity();
                    }
                  catch (Exception e){

                    }
                    }
                }}
            catch (Exception e){

            }
        }

    }
    /**
     * Cleared only by stopHandler. When it is false, a countdown that reaches zero stops without
     * opening the home screen.
     */
    private boolean flagMC = true;

    /**
     * Runs 1.5 s after a handled advert tap. It posts the same event code again without stickiness
     * and drops any countdown run still pending.
     */
    class runble1 implements Runnable {

        @Override
        public void run() {
            EventBus.getDefault().post(new EventBusBean<Integer>(8010));
            Log.i("splash_ad" , "dianji1");
            handler.removeCallbacks(runble);
        }
    }

    /**
     * The pager first advances after three seconds, then every four seconds through myrubable's
     * reposting.
     */
    private void initVapager() {
        handler.postDelayed(myrubable, 3 * 1000);
        mBinding.out.setVisibility(View.VISIBLE);
        //初始化数据
        mDatas.clear();
        for (int i = 0; i < 4; i++) {
            ImageView iv = new ImageView(getView().getActivity());
            iv.setScaleType(ImageView.ScaleType.FIT_XY);
            // four consecutive splash image resources
            iv.setImageResource(2130837593 + i);
            // Only the last of the four pages, index 3, opens the home screen on tap.
            if (i == 3) {
                iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Log.i("splash_step", "lailelelel2");
                        splashActivity.gotoHomeActivity();
                    }
                });

            }
            mDatas.add(iv);
        }
        //初始化ViewPage
        try {
            // getDeclaredField searches only the pager's runtime class and throws rather than
            // returning null. On failure the trace is printed, rightEdge stays null, and the
            // overscroll exit below never fires.
            Field ff = getView().getViewPage().getClass().getDeclaredField("mRightEdge");
            if (ff != null) {
                ff.setAccessible(true);
                rightEdge = (EdgeEffectCompat) ff.get(getView().getViewPage());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        SpashPageAdapter spashPageAdapter = new SpashPageAdapter(mDatas);
        mBinding.vpSplash.setAdapter(spashPageAdapter);
        mBinding.vpSplash.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int
                    positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void
            onPageScrollStateChanged(int state) {

                // Any scroll-state change while the right-edge effect is unfinished counts as an
                // overscroll past the last page.
                if (rightEdge != null && !rightEdge.isFinished()) {
                    Log.i("splash_step", "lailelelel3");
                    splashActivity.gotoHomeActivity();
                    return;
                }
            }
        });

    }

    /**
     * The binding and activity must be stored before initView, because all its branches use them.
     */
    public void initData(ActivityWelcomeBinding binding, SplashActivity activity) {
        splashActivity = activity;
        mBinding = binding;
        initView();
    }

    public SpashPageAdapter getSpashPageAdapter(List<ImageView> mDatass) {
        return new SpashPageAdapter(mDatass);
    }

    /**
     * Builds a new listener on each call with the same overscroll rule as initVapager. It works
     * only after initVapager has set rightEdge; before that, rightEdge is null and the listener
     * never navigates.
     */
    public ViewPager.OnPageChangeListener getOnPageChangeListener() {
        return new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int
                    positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void
            onPageScrollStateChanged(int state) {

                if (rightEdge != null && !rightEdge.isFinished()) {
                    Log.i("splash_step", "lailelelel4");
                    splashActivity.gotoHomeActivity();
                    return;
                }
            }
        };
    }

    public View.OnClickListener getOnClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The skip button and the out view both open the home screen; any other id is
                // ignored.
                switch (view.getId()) {
                    case R.id.btn_time:
                        Log.i("splash_step", "lailelelel5");
                        splashActivity.gotoHomeActivity();
                        break;
                    case R.id.out:
                        Log.i("splash_step", "lailelelel6");
                        splashActivity.gotoHomeActivity();
                        break;
                }
            }
        };

    }

    public void stopHandler() {
        // Clearing flagMC also covers a countdown run already under way.
        // removeCallbacksAndMessages(null) drops every pending task and message of this handler,
        // including myrubable and runble1.
        flagMC = false;
        handler.removeCallbacks(runble);
        handler.removeCallbacksAndMessages(null);
    }
}
