/*
 * Screen listing what the user takes part in, with a string type from the extras choosing the
 * toolbar title. The presenter builds the content using the binding and the support fragment
 * manager. Activity results go to the share SDK handlers so that share flows started on this
 * screen can deliver their callbacks.
 */
package com.vellevia.module.mine.ui.activity.ui;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.text.TextUtils;

import com.vellevia.R;
import com.vellevia.application.MainApp;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityMyParticipateBinding;
import com.vellevia.module.mine.ui.activity.mvp.persenter.MyParticipatePersenter;
import com.vellevia.module.mine.ui.activity.mvp.view.MyParticipateView;
import com.umeng.socialize.UMShareAPI;

/**
 * <p>我参与的网文圈</p>
 */

public class MyParticipateActivity extends BaseActivity implements MyParticipateView {
    private MyParticipatePersenter mPersenter ;
    private ActivityMyParticipateBinding mBinding ;
    /**
     * Read as a string from the extras and may be null when the key is missing.
     */
    private String type;//0:网文圈的标题1：花名的标题

    @Override
    public BasePresenter getPresenter() {
        if(mPersenter==null){
            mPersenter=new MyParticipatePersenter(this);
        }
        return mPersenter;
    }


    @Override
    protected int getLayoutResID() {
        return R.layout.activity_my_participate;
    }

    @Override
    protected ViewDataBinding initDatabinding() {
        if(mBinding==null){
            mBinding= DataBindingUtil.setContentView(this,getLayoutResID());
        }
        return mBinding;

    }

    @Override
    protected void doAction() {
        mPersenter.init(mBinding,getSupportFragmentManager(),type);
        // TextUtils.equals accepts null, so any value other than "0", null included, gives the
        // second title.
        if (TextUtils.equals(type,"0")){
            mBinding.toolbar.setToolbar_title("我参与的网文圈");
        }else {
            mBinding.toolbar.setToolbar_title("我参与的花名");
        }
    }

    @Override
    protected void getExtras(Bundle extras) {
        super.getExtras(extras);
        type=extras.getString("type");
    }

    /**
     * Each result is passed to both UMShareAPI and MainApp.mShareAPI; super.onActivityResult is
     * not called here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        MainApp.mShareAPI.onActivityResult(requestCode,resultCode,data);
    }
}
