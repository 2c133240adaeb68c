/*
 * Hosts a community's main screen on a data-bound layout and hands its work to
 * GroupMainActivityPresenter. The community arrives as a serialized CommunitysBean under
 * EXTRA_REQUEST. getExtras stores its role name in SpUtil under "my_role_name", and onDestroy
 * resets that value to an empty string and clears the presenter's handler. doAction binds the
 * presenter and starts its list setup, showLoad asks it to load the community's details, and
 * onActivityResult closes the screen when certain child screens report so.
 */
package com.vellevia.module.communitys.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.text.TextUtils;

import com.vellevia.R;
import com.vellevia.application.MainApp;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityGroupmainactivityBinding;
import com.vellevia.module.communitys.bean.net.response.sub.CommunitysBean;
import com.vellevia.module.communitys.mvp.presenter.GroupMainActivityPresenter;
import com.vellevia.module.communitys.mvp.view.GroupMainActivityView;
import com.vellevia.util.SpUtil;
import com.google.gson.Gson;
import com.socks.library.KLog;
import com.umeng.socialize.UMShareAPI;

public class GroupMainAcivity extends BaseActivity implements GroupMainActivityView {
    public static final String EXTRA_REQUEST = "extra_request";
    protected String communityid;
    protected GroupMainActivityPresenter mPresenter;
    protected ActivityGroupmainactivityBinding mBinding;
    protected CommunitysBean mCommunitysBean;
    @Override
    public BasePresenter getPresenter() {
        // Created lazily, only once. doAction, showLoad and onDestroy use mPresenter directly, so
        // they depend on this having run first.
        if (mPresenter == null) {
            mPresenter = new GroupMainActivityPresenter(this);
        }
        return mPresenter;
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.clearHandler();
        SpUtil.putString( this, "my_role_name", "" );
    }
    @Override
    protected int getLayoutResID() {
        return R.layout.activity_groupmainactivity;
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
    protected void getExtras(Bundle extras) {
        super.getExtras(extras);
        mCommunitysBean =(CommunitysBean)extras.getSerializable(EXTRA_REQUEST);
        // An empty or null role name leaves any stored "my_role_name" untouched instead of
        // overwriting it.
        if(!TextUtils.isEmpty(mCommunitysBean.getRoleName())){
        	SpUtil.putString( this, "my_role_name", mCommunitysBean.getRoleName() );
		}
    	KLog.json(new Gson().toJson(mCommunitysBean));
    }

    @Override
    protected void doAction() {
        mBinding.setPresenter(mPresenter);
        mPresenter.initRecyclerView1(getActivity(), mBinding,mCommunitysBean);
        mPresenter.chongNeng();
    }

    @Override
    public void showLoad() {
        super.showLoad();
        mPresenter.LoadCommunityInfomation(mCommunitysBean,mBinding);
        dismissLoadFail();
    }

    @Override
    protected void onActivityResult(int requestCode, int responseCode, Intent data) {
        super.onActivityResult(requestCode, responseCode, data);
        // The result goes to both share handlers before this screen's own checks, so they see it
        // even for the request codes handled below.
        UMShareAPI.get(GroupMainAcivity.this).onActivityResult(requestCode, responseCode, data);
        MainApp.mShareAPI.onActivityResult(requestCode, responseCode, data);
        // Request code 1 finishes this screen when the result carries IsGroupMainFinish true, and
        // code 3 does the same with IsGroupClear. A missing extra defaults to false and keeps the
        // screen open.
        if (requestCode == 1 && responseCode == Activity.RESULT_OK) {
            boolean isFinish = data.getBooleanExtra("IsGroupMainFinish", false);
            if (isFinish) {
                finish();
            }
        }
        if (requestCode == 3 && responseCode == Activity.RESULT_OK) {
            boolean isFinish = data.getBooleanExtra("IsGroupClear", false);
            if (isFinish) {
                finish();
            }
        }
    }



}
