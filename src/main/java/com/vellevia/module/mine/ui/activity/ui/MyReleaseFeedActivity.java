/*
 * Thin host for the list of feeds the user has published. It only creates the presenter and the
 * binding lazily and hands the binding to the presenter, which does all the work. Activity results
 * are forwarded to the share SDK handlers so that sharing started from this screen can finish.
 */
package com.vellevia.module.mine.ui.activity.ui;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;

import com.vellevia.R;
import com.vellevia.application.MainApp;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityMyReleaseFeedBinding;
import com.vellevia.module.mine.ui.activity.mvp.persenter.MyReleaseFeedPersenter;
import com.vellevia.module.mine.ui.activity.mvp.view.MyReleaseFeedView;
import com.umeng.socialize.UMShareAPI;

/**
 *我发布的网文圈
 */

public class MyReleaseFeedActivity extends BaseActivity implements MyReleaseFeedView {
    private MyReleaseFeedPersenter mPersenter;
    private ActivityMyReleaseFeedBinding mBinding;

    /**
     * Creates the presenter on the first call and returns that same instance on every later call.
     */
    @Override
    public BasePresenter getPresenter() {
        if (mPersenter == null)
            mPersenter = new MyReleaseFeedPersenter(this);
        return mPersenter;
    }


    @Override
    protected int getLayoutResID() {
        return R.layout.activity_my_release_feed;
    }

    /**
     * Inflates and sets the layout only once; later calls return the cached binding.
     */
    @Override
    protected ViewDataBinding initDatabinding() {
        if (mBinding == null)
            mBinding = DataBindingUtil.setContentView(this, getLayoutResID());
        return mBinding;

    }

    @Override
    protected void doAction() {

        // mBinding must already exist from initDatabinding, since the presenter receives it
        // directly.
        mPersenter.init(mBinding);


    }

    /**
     * Each result goes to both UMShareAPI and MainApp.mShareAPI, whatever its request code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        MainApp.mShareAPI.onActivityResult(requestCode,resultCode,data);
    }
}
