/*
 * Settings screen that hands its binding to the presenter and fills the version label with the
 * app's own version name. The version is read once in doAction through PackageManager.
 */
package com.vellevia.module.mine.ui.activity.ui;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityMysettingBinding;
import com.vellevia.module.mine.ui.activity.mvp.persenter.MySettingPersenter;
import com.vellevia.module.mine.ui.activity.mvp.view.MySettingView;

/**
 *设置
 */

public class MySettingActivity extends BaseActivity implements MySettingView {
    /**
     * Created lazily by getPresenter and used in doAction to set up the screen.
     */
    private MySettingPersenter mPersenter ;
    private ActivityMysettingBinding mBinding ;
    /**
     * Creates the presenter on the first call and returns the same instance on every later call.
     */
    @Override
    public BasePresenter getPresenter() {
        if(mPersenter==null){
            mPersenter=new MySettingPersenter(this);
        }
        return mPersenter;
    }


    @Override
    protected int getLayoutResID() {
        return R.layout.activity_mysetting;
    }

    /**
     * Inflates and sets the layout only once; later calls return the cached binding.
     */
    @Override
    protected ViewDataBinding initDatabinding() {
        if(mBinding==null){
            mBinding= DataBindingUtil.setContentView(this,getLayoutResID());
        }
        return mBinding;

    }

    @Override
    protected void doAction() {
        mPersenter.init(mBinding);
        // The empty-string concatenation turns a null version name into the text "null" instead of
        // passing null to setText.
        mBinding.tvVersion.setText(""+getVersionName());
    }


    /**
     * Looks up this app's own package with no extra flags and returns its versionName.
     */
    private String getVersionName() {
        //获取packagemanager的实例
        PackageManager packageManager = getActivity().getPackageManager();
        //getPackageName()是当前应用的包名，0代表不附加额外标志
        PackageInfo packInfo = null;
        try {
            packInfo = packageManager.getPackageInfo(getActivity().getPackageName(),0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // versionName is the human-readable version string from the package info, not the numeric
        // version code.
        String version = packInfo.versionName;


        return version;
    }

}
