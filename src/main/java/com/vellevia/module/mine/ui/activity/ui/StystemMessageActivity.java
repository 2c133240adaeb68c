/*
 * Opens a message screen whose content the presenter builds from two extras, "feedId" and "type".
 * getExtras stores them, while getPresenter and initDatabinding create the presenter and binding
 * once each. doAction passes all of them, plus the activity, to the presenter's init.
 */
package com.vellevia.module.mine.ui.activity.ui;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityStystemMessageBinding;
import com.vellevia.module.mine.ui.activity.mvp.persenter.StystemMessagePersenter;
import com.vellevia.module.mine.ui.activity.mvp.view.StystemMessageView;

public class StystemMessageActivity extends BaseActivity implements StystemMessageView {

    /**
     * Both strings come straight from the extras and are null when their keys are absent.
     */
    private String feedId;
    private String type;

    private StystemMessagePersenter mPersenter;

    private ActivityStystemMessageBinding mBinding;

    @Override
    public BasePresenter getPresenter() {
        if (mPersenter == null)
            mPersenter = new StystemMessagePersenter(this);
        return mPersenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_stystem_message;
    }

    @Override
    protected ViewDataBinding initDatabinding() {
        if (mBinding == null)
            mBinding = DataBindingUtil.setContentView(this, getLayoutResID());
        return mBinding;
    }

    @Override
    protected void doAction() {
        // A null mPersenter makes this line throw, while missing extras simply reach init as null.
        mPersenter.init(mBinding, feedId, type, getActivity());
    }

    @Override
    protected void getExtras(Bundle extras) {
        super.getExtras(extras);
        feedId = extras.getString("feedId");
        type = extras.getString("type");
    }
}
