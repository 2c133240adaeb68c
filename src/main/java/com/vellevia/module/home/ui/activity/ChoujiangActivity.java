/*
 * Hosts a web page for one community, with ChoujiangPresenter doing the work. The community id
 * comes from the "communityid" extra. doAction binds the presenter into the layout and then has it
 * set up the web view with the binding and that id. onDestroy calls the presenter's finish after
 * the base teardown.
 */
package com.vellevia.module.home.ui.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityChoujiangBinding;
import com.vellevia.module.home.mvp.presenter.ChoujiangPresenter;
import com.vellevia.module.home.mvp.view.ChoujiangActivityView;

public class ChoujiangActivity extends BaseActivity implements ChoujiangActivityView {
    protected ChoujiangPresenter mPresenter;
    protected ActivityChoujiangBinding mBinding;
    protected String communityid;

    @Override
    public BasePresenter getPresenter() {
        // Creates the presenter once; doAction and onDestroy use mPresenter directly and rely on
        // this having run.
        if (mPresenter == null) {
            mPresenter = new ChoujiangPresenter(this);
        }
        return mPresenter;
    }

    @Override
    protected void registerListener() {
        super.registerListener();
        mBinding.titleView.addLeftDrawableFinish(this, false);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_choujiang;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.finish();
    }

    @Override
    protected void getExtras(Bundle extras) {
        // Reads the id before the base handling; doAction passes it to initWebView and may pass
        // null if the extra is missing.
        communityid = extras.getString("communityid");
        super.getExtras(extras);
    }

    @Override
    protected ViewDataBinding initDatabinding() {
        if (mBinding == null) {
            mBinding = DataBindingUtil.setContentView(this, getLayoutResID());
        }
        return mBinding;
    }

    @Override
    protected void doAction() {
        // The presenter is set on the binding before the web view is initialised, so the layout's
        // bindings can reach it.
        mBinding.setPresenter(mPresenter);
        mPresenter.initWebView(mBinding,communityid);
    }
}
