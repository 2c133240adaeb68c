/*
 * Shows the about screen: the app's version name, rows that open the app-market page and two
 * protocol pages, and a logo that counts taps. doAction attaches every listener once
 * initDatabinding has set mBinding. The tap count is kept in the number field and shared by all
 * clicks on the logo. exit() replaces the stored login record with a fixed LoginResponse, empties
 * two cached strings and restarts at HomeActivity.
 */
package com.vellevia.module.mine.ui.activity.ui;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.ActivityCollector;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.databinding.ActivityAboutBinding;
import com.vellevia.mazi.activity.PkTeamListTwoActivity;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.module.login.ui.activity.UserProtocolActivity;
import com.vellevia.module.mine.ui.activity.mvp.persenter.AboutPersenter;
import com.vellevia.module.mine.ui.activity.mvp.view.AboutView;
import com.vellevia.ui.activity.HomeActivity;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.SpUtil;

public class AboutActivity extends BaseActivity implements AboutView{
    private ActivityAboutBinding mBinding;
    private AboutPersenter mPersenter;
    @Override
    public BasePresenter getPresenter() {
        // The presenter is created on first request, so repeated calls from the base class return
        // the same instance.
        if (mPersenter == null) {
            mPersenter = new AboutPersenter(this);
        }
        return mPersenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_about;
    }

    @Override
    protected ViewDataBinding initDatabinding() {
        // The null check makes setContentView run only once. A second call would inflate the
        // layout again and drop the views the listeners were attached to.
        if (mBinding == null) {
            mBinding = DataBindingUtil.setContentView(this, getLayoutResID());
        }
        return mBinding;
    }

    @Override
    protected void doAction() {
        // The label is 版本 ("version") followed by this package's versionName.
        mBinding.tvVersion.setText("版本"+getVersionName());

        mBinding.llReply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startYingYongBao();
            }
        });
        mBinding.llFuwu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // Both protocol rows open UserProtocolActivity and differ only in the "type"
                // string: llFuwu sends "2" and llBaohu sends "1".
                bundle.putString("type","2");
                IntentUtil.gotoActivity(AboutActivity.this,UserProtocolActivity.class,bundle);
            }
        });
        mBinding.llBaohu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("type","1");
                IntentUtil.gotoActivity(AboutActivity.this,UserProtocolActivity.class,bundle);
            }
        });
        if (!TextUtils.equals("http://api.app.example/","http://api.app.example/")){
            mBinding.tvVersion.setText("版本"+getVersionName()+"(测试)");
        }
        //隐藏的图标：指定用户点击后进入隐藏页面
        mBinding.imAbout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The login record is read again on every tap, before the count is checked.
                LoginResponse mLoginResponse = SPUtil.get(LoginResponse.class,LoginResponse.class.getName());
                // number is tested before it is incremented, so only the 11th tap passes, because
                // taps 1–10 raise it from 0 to 10. Later taps push it past 10, so it never matches
                // again in this activity instance.
                if (number ==10 ){

                    // Even on that tap, the page opens only when the stored user id equals the
                    // hard-coded id.
                    if (TextUtils.equals(mLoginResponse.getUserid(),"100001733")){
                        IntentUtil.gotoActivity(getActivity(), PkTeamListTwoActivity.class);
                    }
                }
                number++;
            }
        });
    }
    /**
     * Counts taps on the logo and starts at 0 for each new activity instance.
     */
    private int number = 0;
    public void exit() {
        LoginResponse response = SPUtil.get(LoginResponse.class,LoginResponse.class.getName());
        SpUtil.putBoolean(this, "is_receiver_jpush",false);
        LoginResponse loginResponse = new LoginResponse();
        loginResponse.setUserid("100044365");
        // Closes the activities tracked by ActivityCollector before the replacement login record
        // is saved and HomeActivity is started.
        ActivityCollector.finishAll();
        // Saves a LoginResponse that carries only a fixed user id, under the class-name key that
        // the logo listener also reads.
        SPUtil.put(loginResponse, loginResponse.getClass().getName());
        SpUtil.putBoolean(this, "is_receiver_jpush",false);
        //清除缓存的好友列表
        SpUtil.putString(this,"myfriend","");
        // "mydata" is emptied together with the cached friend list.
        SpUtil.putString(this,"mydata","");

        IntentUtil.gotoActivity(this, HomeActivity.class);
        // This screen finishes after the new HomeActivity has been launched.
        finish();
    }

    /**
     * Reads versionName for this app's own package from PackageManager. The flag 0 requests no
     * extra package details.
     */
    private String getVersionName() {
        // 获取packagemanager的实例
        PackageManager packageManager = getActivity().getPackageManager();
        // getPackageName()是当前应用的包名
        PackageInfo packInfo = null;
        try {
            packInfo = packageManager.getPackageInfo(getActivity().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packInfo.versionName;
    }

    /**
     * 打开应用市场中的应用详情页.
     */
    public void startYingYongBao() {
        try {
            Uri uri = Uri.parse("market://details?id=" + "com.vellevia");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // FLAG_ACTIVITY_NEW_TASK starts the store in its own task instead of on top of this
            // one.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (Exception e) {
            // 没有可用的应用市场时忽略
        }
    }
}
