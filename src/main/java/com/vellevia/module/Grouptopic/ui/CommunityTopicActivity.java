/*
 * Screen listing the topics of one community: extras supply the community id, name and join flag,
 * the layout is bound through data binding, and doAction hands the binding and those values to the
 * presenter. mPresenter is assigned only in getPresenter, so that must run before doAction or
 * showLoad use it.
 */
package com.vellevia.module.Grouptopic.ui;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityCommunityTopicBinding;
import com.vellevia.module.Grouptopic.mvp.presenter.CommunityTopicActivityPresenter;
import com.vellevia.module.Grouptopic.mvp.view.CommunityTopicActivtiyView;

public class CommunityTopicActivity extends BaseActivity implements CommunityTopicActivtiyView {

    protected CommunityTopicActivityPresenter mPresenter;
    protected ActivityCommunityTopicBinding mBinding;
    protected String communityname, communityid,isJoin;
    @Override
    public BasePresenter getPresenter() {
        if (mPresenter == null) {
            mPresenter = new CommunityTopicActivityPresenter(this);
        }
        return mPresenter;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_community_topic;
    }
    @Override
    protected void getExtras(Bundle extras) {
        super.getExtras(extras);
        // getString yields null for any missing key, and that null is passed on to the presenter
        // unchanged.
        communityid = extras.getString("communityid");
        communityname = extras.getString("communityname");
        isJoin = extras.getString("isjoin");
    }
    @Override
    protected ViewDataBinding initDatabinding() {
        if (mBinding == null) {
            // setContentView runs only once; later calls return the same binding.
            mBinding = DataBindingUtil.setContentView(this,getLayoutResID());
        }
        return mBinding;
    }

    @Override
    public void showLoad() {
        super.showLoad();
        // A retry reloads from page 1 and then hides the load-failure view.
        mPresenter.loadCommunityTopicList(1);
        dismissLoadFail();
    }

    @Override
    protected void doAction() {
        mBinding.setPresenter(mPresenter);
        mPresenter.initData(mBinding,communityname,communityid,isJoin);
    }
}
