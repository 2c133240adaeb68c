/*
 * Screen listing the positions a member can apply for in one community. It reads the community id
 * from the extras, and doAction has the presenter set up the recycler list with the activity,
 * binding and id. showLoad, the base class's load hook, asks the presenter to load the position
 * list again.
 */
package com.vellevia.module.communitys.ui.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityApplyRolenameBinding;
import com.vellevia.module.communitys.mvp.presenter.ApplyRoleNamePresenter;
import com.vellevia.module.communitys.mvp.view.ApplyRoleNameView;

/**
 * 申请内群成长标号列表
 */
public class ApplyRoleName extends BaseActivity implements ApplyRoleNameView {

    protected ActivityApplyRolenameBinding mBinding;
    protected ApplyRoleNamePresenter mPresenter;
    protected String communityid;

    @Override
    public BasePresenter getPresenter() {
        return mPresenter == null ? mPresenter = new ApplyRoleNamePresenter(this) : mPresenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_apply_rolename;
    }

    @Override
    protected void getExtras(Bundle extras) {
        super.getExtras(extras);
        // If the extra is absent this stays null and goes to initRecyclerView as null.
        communityid = extras.getString("communityid");

    }

    @Override
    protected ViewDataBinding initDatabinding() {
        return mBinding == null ? mBinding = DataBindingUtil.setContentView(this, getLayoutResID()) : mBinding;
    }

    @Override
    protected void registerListener() {
        super.registerListener();
        // The title bar's left icon is wired to finish this activity.
        mBinding.titleView.addLeftDrawableFinish(this, false);
    }

    @Override
    protected void doAction() {
        mBinding.setPresenter(mPresenter);
        mPresenter.initRecyclerView(getActivity(), mBinding, communityid);
    }

    @Override
    public void showLoad() {
        super.showLoad();
        // The list is requested again with the fixed arguments 1 and 1.
        mPresenter.loadCommunityPositionList(1, 1);
        // The load-failure state is cleared as soon as the request is issued, without waiting for
        // its result.
        dismissLoadFail();
    }
}
