/*
 * Hosts the reply screen for a group topic. getExtras stores the reply target's user, reply id and
 * name together with the topic, community, reply URL and type, and doAction binds the presenter
 * and passes all of these to initData.
 */
package com.vellevia.module.Grouptopic.ui;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityGrouptopicReplayBinding;
import com.vellevia.module.Grouptopic.mvp.presenter.GroupTopicReplayPresenter;
import com.vellevia.module.Grouptopic.mvp.view.GroupTopicReplayView;

public class GroupTopicReplay extends BaseActivity implements GroupTopicReplayView {

    protected ActivityGrouptopicReplayBinding mBinding;
    protected GroupTopicReplayPresenter mPresenter;
    private String tuserid,treplyid,tusername,mCommunityName;
    private String mtoipcid,communityid,mType,replyUrl;


    /**
     * Creates the presenter once and returns it; doAction uses mPresenter without creating it.
     */
    @Override
    public BasePresenter getPresenter() {
        if (mPresenter == null) {
            mPresenter = new GroupTopicReplayPresenter(this);
        }
        return mPresenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_grouptopic_replay;
    }

    @Override
    protected void getExtras(Bundle extras) {
        super.getExtras(extras);
        tuserid=extras.getString("tuserid");
        treplyid=extras.getString("treplyid");
        tusername=extras.getString("tusername");
        mCommunityName=extras.getString("communityname");
        replyUrl=extras.getString("replyurl");
        mtoipcid=extras.getString("toipcid");
        communityid=extras.getString("communityid");
        mType=extras.getString("mType");
    }

    @Override
    protected ViewDataBinding initDatabinding() {
        if (mBinding == null) {
            mBinding = DataBindingUtil.setContentView(this, getLayoutResID());
        }
        return mBinding;

    }

    @Override
    protected void doAction() {
        mBinding.setPresenter(mPresenter);
        mPresenter.initData(mBinding,tusername,treplyid,tuserid,mCommunityName,mtoipcid,communityid,replyUrl,mType);
    }

}
