/*
 * Shows the topic list of one community, leaving list setup and loading to GroupTopicPresenter.
 * getExtras stores the count, name and id passed in; doAction gives the presenter to the binding
 * and has it build the recycler view with those values, and showLoad reloads the list and hides
 * the failure view. doAction and showLoad use mPresenter directly, so getPresenter must already
 * have created it.
 */
package com.vellevia.module.communitys.ui.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityGroupTopicBinding;
import com.vellevia.module.communitys.mvp.presenter.GroupTopicPresenter;
import com.vellevia.module.communitys.mvp.view.GroupTopicActivityView;

public class GroupTopicActivity extends BaseActivity implements GroupTopicActivityView {

    protected GroupTopicPresenter mPresenter;
    protected ActivityGroupTopicBinding mBinding;
    protected String topicNum, communityname, communityid;

    @Override
    public BasePresenter getPresenter() {
        if (mPresenter == null) {
            mPresenter = new GroupTopicPresenter(this);
        }
        return mPresenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_group_topic;
    }

    @Override
    protected void getExtras(Bundle args) {
        super.getExtras(args);
        // All three extras are read as strings, including the count and id; a missing key yields
        // null.
        topicNum = args.getString("count");
        communityname = args.getString("communityname");
        communityid = args.getString("communityid");
    }

    @Override
    protected ViewDataBinding initDatabinding() {
        if (mBinding == null) {
            // The guard keeps one binding, since setContentView inflates the layout anew on each
            // call.
            mBinding = DataBindingUtil.setContentView(this, getLayoutResID());
        }
        return mBinding;
    }

    @Override
    protected void registerListener() {
        super.registerListener();
        mBinding.titleView.addLeftDrawableFinish(this, false);
    }

    @Override
    protected void doAction() {
        mBinding.setPresenter(mPresenter);
        mPresenter.initRecyclerView(getActivity(), mBinding, communityname, topicNum, communityid);
    }

    @Override
    public void showLoad() {
        super.showLoad();
        mPresenter.loadCommunityTopicList(1, 1);
        dismissLoadFail();
    }

}
