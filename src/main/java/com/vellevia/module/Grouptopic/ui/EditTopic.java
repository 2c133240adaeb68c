/*
 * Topic editing screen that reads the community id, topic id and a return flag from its extras,
 * binds its layout once, and attaches the lazily created presenter to the binding.
 */
package com.vellevia.module.Grouptopic.ui;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityEditTopicBinding;
import com.vellevia.module.Grouptopic.mvp.presenter.EditTopicPresenter;
import com.vellevia.module.Grouptopic.mvp.view.EditTopicView;

public class EditTopic extends BaseActivity implements EditTopicView {
    protected EditTopicPresenter mPresenter;
    protected ActivityEditTopicBinding mBinding;
    protected String communityid, topicid;
    protected  boolean isreturn;
    @Override
    public BasePresenter getPresenter() {
        // The presenter is created on first request and reused afterwards.
        if (mPresenter == null) {
            mPresenter = new EditTopicPresenter(this);
        }
        return mPresenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_edit_topic;
    }

    @Override
    protected void getExtras(Bundle extras) {
        super.getExtras(extras);
        communityid = extras.getString("communityid");
        topicid = extras.getString("topicid");
        // getBoolean gives false when the isreturn key is absent.
        isreturn = extras.getBoolean("isreturn");
    }

    @Override
    protected ViewDataBinding initDatabinding() {
        if (mBinding == null) {
            mBinding = DataBindingUtil.setContentView(this,getLayoutResID());

        }
        return mBinding;
    }

    @Override
    protected void doAction() {
        // mPresenter is assigned only in getPresenter, so that must run before this line.
        mBinding.setPresenter(mPresenter);

    }

}
