/*
 * Shows the current user's info within one community, with loading and binding done by
 * GroupMyInfoPresenter. getExtras reads the community id and name as strings and isCreate as an
 * int. doAction passes all three to the presenter's init. showLoad asks the presenter to fetch the
 * info for the community id and then dismisses the load-failure view.
 */
package com.vellevia.module.communitys.ui.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityGroupmyinfoBinding;
import com.vellevia.module.communitys.mvp.presenter.GroupMyInfoPresenter;
import com.vellevia.module.communitys.mvp.view.GroupMyInfoActivityView;

public class GroupMyInfoActivity extends BaseActivity implements GroupMyInfoActivityView {
    private String communityid;
    protected GroupMyInfoPresenter mPresenter;
    private ActivityGroupmyinfoBinding mBinding;
    public String  communityname;
    public int isCreate;
    @Override
    public BasePresenter getPresenter() {
        // Created lazily, only once. doAction and showLoad use mPresenter directly and depend on
        // this having run.
        if (mPresenter == null) {
            mPresenter = new GroupMyInfoPresenter(this);
        }
        return mPresenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_groupmyinfo;
    }

    @Override
    protected void getExtras(Bundle extras) {
        super.getExtras(extras);
        communityid = extras.getString("communityid");
        communityname=extras.getString("communityname");
        // isCreate is read with Bundle.getInt, so a missing extra gives 0, while the two string
        // extras give null.
        isCreate=extras.getInt("isCreate");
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
        mBinding.titleView.addLeftDrawableFinish(GroupMyInfoActivity.this, false);
    }

    @Override
    protected void doAction() {
        mBinding.setPresenter(mPresenter);
        mPresenter.init(mBinding,communityname,isCreate,communityid);
    }
    @Override
    public void showLoad() {
        super.showLoad();
        mPresenter.CommunityMyInfo(communityid);
        dismissLoadFail();
    }
}
