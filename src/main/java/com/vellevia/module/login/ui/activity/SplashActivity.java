/*
 * Entry screen that routes to HomeActivity in one of three ways. onCreate goes straight there when
 * the intent has no data URI, no advertisement is cached and the out view is not visible. onResume
 * checks a data URI for "type=mz" or "type=bookdetails", finishes every collected activity, and
 * opens HomeActivity with an "mType" bundle. onReturnSceneData does the same from MobLink scene
 * parameters, filling the bundle field that gotoHomeActivity() reads. Otherwise doAction hands the
 * binding to SpashPresenter, getViewPage exposes vpSplash, and onDestroy stops the presenter's
 * handler.
 */
package com.vellevia.module.login.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.ActivityCollector;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.databinding.ActivityWelcomeBinding;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.module.login.mvp.presenter.SpashPresenter;
import com.vellevia.module.login.mvp.view.SpashView;
import com.vellevia.ui.activity.HomeActivity;
import com.vellevia.util.AdvertUtils;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.SpUtil;
import com.mob.moblink.MobLink;
import com.mob.moblink.Scene;
import com.mob.moblink.SceneRestorable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class SplashActivity extends BaseActivity implements SpashView, SceneRestorable {


    @Override
    protected void onResume() {
        super.onResume();
       // The URI is checked on every resume; onNewIntent replaces the intent first, so a link that
       // arrives while this activity exists is handled here too.
       if( getIntent().getData()!=null)
       {
           // Substring match on the whole URI: "type=mz" sets both SpUtil flags to true and opens
           // HomeActivity with mType "6".
           if( getIntent().getData().toString().contains("type=mz"))
           {
               SpUtil.putBoolean(getActivity(),"is_mazi_dakai",true);
               SpUtil.putBoolean(getActivity(),"from_shuqi",true);
               Bundle bundle = new Bundle();
               bundle.putString("mType", "6");
               ActivityCollector.finishAll();
               gotoHomeActivity(bundle);
               finish();
           }
           // Opens HomeActivity with mType "7". The log line only prints the text after the last
           // "=", so ".../x?type=bookdetails&topicid=42" logs "42".
           if( getIntent().getData().toString().contains("type=bookdetails"))
           {
               // The topic id passed on is the value of the "topicid" query parameter, or null when
               // the link has none.
               Log.i("wangyibusp", getIntent().getData().toString()
                       .substring(getIntent().getData().toString().lastIndexOf("=")+1, getIntent().getData().toString().length()));

               Bundle bundle = new Bundle();
               bundle.putString("mType", "7");
               bundle.putString("topicid",getIntent().getData().getQueryParameter("topicid"));


               ActivityCollector.finishAll();
               gotoHomeActivity(bundle);
               finish();
           }

       }

    }

    /**
     * Collects "key : value" lines from the scene, used only in the log line.
     */
    private String paramStr = "";
    private String path;
    /**
     * mType sent when the scene has no "type" parameter.
     */
    private String Type = "100000";
    private String topicid;
    private String lotteryid;
    /**
     * Built in onReturnSceneData and read by gotoHomeActivity(); null until a scene arrives.
     */
    Bundle bundle;


    /**
     * Each value becomes a string through + "", so a null value becomes "null". Example: params
     * {type=3, topicid=12} give Type "3" and topicid "12", while lotteryid keeps its previous
     * value, null the first time. Other keys only go into paramStr.
     */
    @Override
    public void onReturnSceneData(Scene scene) {
        if (scene != null) {
            // 取出传递的参数列表并使用
            path = scene.getPath();
            // Reset so a repeated scene does not append to the previous log text.
            paramStr = "";
            if (scene.getParams() != null) {
                // 取出参数
                Iterator<Map.Entry<String, Object>> iter = scene.getParams().entrySet().iterator();
                while (iter.hasNext()) {
                    Map.Entry<String, Object> entry = iter.next();
                    paramStr += entry.getKey() + " : " + entry.getValue() + "\r\n";
                    if (entry.getKey().equals("type"))
                        Type = entry.getValue() + "";
                    if (entry.getKey().equals("topicid"))
                        topicid = entry.getValue() + "";
                    if (entry.getKey().equals("lotteryid"))
                        lotteryid = entry.getValue() + "";

                }

            }
            bundle = new Bundle();
            bundle.putString("topicid", topicid);
            bundle.putString("mType", Type);
            bundle.putString("lotteryid", lotteryid);

            gotoHomeActivity();

            Log.i("wangyiSplashActivity", paramStr + path);

        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the intent lets onResume read the new data URI rather than the one that first
        // started the activity.
        setIntent(intent);
        // 重要！！！接收到新的Intent调用本方法
        MobLink.updateNewIntent(intent, this);
    }


    protected ViewPager mViewPage;
    protected ActivityWelcomeBinding mBinding;
    protected SpashPresenter mPresenter;
    LoginResponse loginResponse;


    @Override
    public BasePresenter getPresenter() {
        if (mPresenter == null) {
            mPresenter = new SpashPresenter(this);
        }
        return mPresenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_welcome;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideBottomUIMenu();
        // mBinding is read right after super.onCreate, so it must already be set by then; any data
        // URI keeps this screen open for onResume or the scene callback to route.
        if (getIntent().getData() == null && !AdvertUtils.IsAdvertisementCache(this) && mBinding.out.getVisibility() != View.VISIBLE) {
            IntentUtil.gotoActivity(this, HomeActivity.class);
            finish();
        }
    }


    @Override
    protected ViewDataBinding initDatabinding() {
        if (mBinding == null) {
            mBinding = DataBindingUtil.setContentView(this, getLayoutResID());
        }
        return mBinding;
    }


    @Override
    protected void assignViews() {
    }


    @Override
    protected void doAction() {
        // Uses mPresenter directly, so getPresenter must already have created it.
        mBinding.setPresenter(mPresenter);
        mPresenter.initData(mBinding,this);


        loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
    }

    public void gotoHomeActivity() {

        // Copies ActivityCollector.activities first, so the finishing loop walks a fixed list even
        // if finishing changes the collection; unlike gotoHomeActivity(Bundle), it passes the
        // bundle field.
        List<Activity> list = new ArrayList<Activity>();
        for (int i = 0; i < ActivityCollector.activities.size(); i++) {
            list.add(ActivityCollector.activities.get(i));
        }
        for (int i = 0; i < list.size(); i++) {
            ActivityCollector.finishActivity(list.get(i));
        }
        IntentUtil.gotoActivity(this, HomeActivity.class, bundle);
        finish();
    }

    /**
     * Finishes no other activities itself; onResume calls ActivityCollector.finishAll() before
     * calling it.
     */
    public void gotoHomeActivity(Bundle bundle) {
        IntentUtil.gotoActivity(this, HomeActivity.class, bundle);
        finish();
    }

    @Override
    public ViewPager getViewPage() {
        return mBinding.vpSplash;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter exists only if getPresenter was called, hence the null check.
        if (mPresenter != null) {
            mPresenter.stopHandler();
        }
    }


    private void registerObservers(boolean register) {

        if (!loginResponse.getUserid().equals("100044365")) {
        }
    }


    protected void hideBottomUIMenu() {
        //隐藏虚拟按键，并且全屏
        int uiOptions;
        // KITKAT and later also hide the status bar and use immersive mode; older versions only
        // hide the navigation bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE;
        } else {
            uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
        }
        getWindow().getDecorView().setSystemUiVisibility(uiOptions);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }
}
