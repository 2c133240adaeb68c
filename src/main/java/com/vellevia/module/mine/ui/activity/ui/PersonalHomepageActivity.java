/*
 * Hosts a personal homepage whose content is set up entirely by its presenter, from the binding
 * and the "uid" extra. getExtras stores uid, while getPresenter and initDatabinding each create
 * their object once. doAction passes the binding and uid to the presenter's init, so it needs all
 * three to have run first. Results from screens started here are forwarded to share API objects
 * instead of being handled locally.
 */
package com.vellevia.module.mine.ui.activity.ui;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;

import com.vellevia.R;
import com.vellevia.application.MainApp;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityPersonalsHomepageBinding;
import com.vellevia.module.mine.ui.activity.mvp.persenter.PersonalHomepagePersenter;
import com.vellevia.module.mine.ui.activity.mvp.view.PersonalHomepageView;
import com.umeng.socialize.UMShareAPI;

public class PersonalHomepageActivity extends BaseActivity implements PersonalHomepageView {

    private String uid;
    private ActivityPersonalsHomepageBinding mBinding;
    private PersonalHomepagePersenter mPertsenter;

    @Override
    public BasePresenter getPresenter() {
        if (mPertsenter == null)
            mPertsenter = new PersonalHomepagePersenter(this);
        return mPertsenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_personals_homepage;
    }

    @Override
    protected ViewDataBinding initDatabinding() {
        if (mBinding == null)
            mBinding = DataBindingUtil.setContentView(this, getLayoutResID());
        return mBinding;
    }

    @Override
    protected void doAction() {
        // A missing "uid" extra reaches init as null.
        mPertsenter.init(mBinding, uid);
    }

    @Override
    protected void getExtras(Bundle extras) {
        super.getExtras(extras);
        uid = extras.getString("uid");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards the result first to the UMShareAPI instance for this activity, then to the one
        // held by MainApp; super is not called, so base-class result handling does not run for
        // this screen.
        UMShareAPI.get( this ).onActivityResult( requestCode, resultCode, data );
        MainApp.mShareAPI.onActivityResult(requestCode, resultCode, data);
    }
}
