/*
 * Shows a list for one community on a data-bound layout, driven by GroupMypaimingPresenter. The
 * community id arrives as a string extra and is given to the presenter's initRecyclerView in
 * doAction. showLoad asks the presenter to load the list through loadCommunitypaimingList and then
 * dismisses the load-failure view.
 */
package com.vellevia.module.communitys.ui.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityGroupMypaimingBinding;
import com.vellevia.module.communitys.mvp.presenter.GroupMypaimingPresenter;
import com.vellevia.module.communitys.mvp.view.GroupMypaimingActivityView;

public class GroupMypaimingActivity extends BaseActivity implements GroupMypaimingActivityView{
    protected String communityid;
    protected GroupMypaimingPresenter mPresenter;
    protected ActivityGroupMypaimingBinding mBinding;
    @Override
    public BasePresenter getPresenter() {
            // Created lazily, only once. doAction and showLoad use mPresenter directly, so they
            // depend on this having run first.
            if (mPresenter == null) {
            mPresenter = new GroupMypaimingPresenter(this);
        }
        return mPresenter;
    }
    @Override
    protected int getLayoutResID() {
        return R.layout.activity_group_mypaiming;
    }
    @Override
    protected ViewDataBinding initDatabinding() {
        if (mBinding == null) {
            mBinding = DataBindingUtil.setContentView(this, getLayoutResID());
        }
        return mBinding;
    }
    @Override
    protected void getExtras(Bundle extras) {
        super.getExtras(extras);
        // Read with Bundle.getString, so a missing key leaves communityid null when it reaches the
        // presenter.
        communityid =  extras.getString("communityid");//社团id
    }
    @Override
    protected void registerListener() {
        super.registerListener();
        mBinding.titleView.addLeftDrawableFinish(GroupMypaimingActivity.this, false);
    }

    @Override
    protected void doAction() {
        mBinding.setPresenter(mPresenter);
        mPresenter.initRecyclerView(getActivity(), mBinding,communityid);
    }

    @Override
    public void showLoad() {
        super.showLoad();
        // The same two fixed arguments, 1 and 1, are passed on every load.
        mPresenter.loadCommunitypaimingList(1,1);
        dismissLoadFail();
    }
}
