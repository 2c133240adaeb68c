/*
 * Shows a member's contribution list for one community on a data-bound layout; the list itself is
 * set up by GroupMyGonxianActivityPresenter. The community id and the community user id arrive as
 * string extras in getExtras and are passed to the presenter's initRecyclerView in doAction.
 * registerListener gives the title bar a back icon that finishes the screen.
 */
package com.vellevia.module.communitys.ui.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityGroupMygongxianBinding;
import com.vellevia.module.communitys.mvp.presenter.GroupMyGonxianActivityPresenter;
import com.vellevia.module.communitys.mvp.view.GroupMyGonxianActivityView;

public class GroupMyGonxianActivity extends BaseActivity implements GroupMyGonxianActivityView {
    protected String communityid;
    protected String communityuserid;
    protected GroupMyGonxianActivityPresenter mPresenter;
    protected ActivityGroupMygongxianBinding mBinding;

    @Override
    public BasePresenter getPresenter() {
        // Created lazily, only once. doAction uses mPresenter directly, so this must have run
        // before it.
        if (mPresenter == null) {
            mPresenter = new GroupMyGonxianActivityPresenter(this);
        }
        return mPresenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_group_mygongxian;
    }

    @Override
    protected void getExtras(Bundle extras) {
        super.getExtras(extras);
        // Both ids are read with Bundle.getString, so a missing key leaves the field null, and it
        // is passed on to the presenter as it is.
        communityid =  extras.getString("communityid");//社团id
        communityuserid=extras.getString("communityuserid");

    }

    @Override
    protected ViewDataBinding initDatabinding() {
        if (mBinding == null) {
            mBinding = DataBindingUtil.setContentView(this, getLayoutResID());
        }
        return mBinding;
    }

    @Override
    protected void registerListener() {
        super.registerListener();
        mBinding.titleView.addLeftDrawableFinish(GroupMyGonxianActivity.this, false);
    }

    @Override
    protected void doAction() {
        mBinding.setPresenter(mPresenter);
        mPresenter.initRecyclerView(getActivity(), mBinding,communityid,communityuserid);
    }
}
