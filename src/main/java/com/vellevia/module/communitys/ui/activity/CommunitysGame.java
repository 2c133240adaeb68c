/*
 * Screen for one community activity entry. It reads a GameBean serialized under EXTRA_REQUEST and
 * has CommunitysGamepresenter request the data for it into the data binding. Activity results are
 * forwarded to the Umeng share API, which gets the outcome of share flows through this call.
 */
package com.vellevia.module.communitys.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityCommunitygameBinding;
import com.vellevia.module.communitys.bean.net.response.sub.GameBean;
import com.vellevia.module.communitys.mvp.presenter.CommunitysGamepresenter;
import com.vellevia.module.communitys.mvp.view.CommunitysGameView;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.utils.Log;

public class CommunitysGame extends BaseActivity implements CommunitysGameView {

    /**
     * Callers must put a Serializable GameBean under this key.
     */
    public static final String EXTRA_REQUEST = "extra_request";

    protected ActivityCommunitygameBinding mBinding;
    protected CommunitysGamepresenter mPresenter;

    protected GameBean mRequest;

    @Override
    public BasePresenter getPresenter() {
        return mPresenter == null ? mPresenter = new CommunitysGamepresenter(this) : mPresenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_communitygame;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getActivity().finish();
    }

    @Override
    protected void getExtras(Bundle extras) {
        // An absent key yields null, which doAction passes on to requestData; a value of another
        // type makes the cast throw.
        mRequest = (GameBean) extras.getSerializable(EXTRA_REQUEST);
    }

    @Override
    protected ViewDataBinding initDatabinding() {
        return mBinding == null ? mBinding = DataBindingUtil.setContentView(this, getLayoutResID()) : mBinding;
    }

    @Override
    protected void registerListener() {
        super.registerListener();
        mBinding.titleView.addLeftDrawableFinish(this, false);
    }

    @Override
    protected void doAction() {
        mBinding.setPresenter(mPresenter);
        // mRequest comes from getExtras and mBinding from initDatabinding, so both must run before
        // this.
        mPresenter.requestData(mRequest, mBinding);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result, whatever its request code, goes to the Umeng SDK after the base class sees
        // it.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        Log.d("result", "onActivityResult");
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

}
