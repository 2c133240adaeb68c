/*
 * Lists replies in a recycler view that its presenter sets up, and requests data again each time
 * showLoad is called. getPresenter and initDatabinding create the presenter and binding once.
 * doAction passes the binding to initRecyclerView and wires the back button.
 */
package com.vellevia.module.mine.ui.activity.ui;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityReplyTopicBinding;
import com.vellevia.module.mine.ui.activity.mvp.persenter.ReplyPersenter;
import com.vellevia.module.mine.ui.activity.mvp.view.ReplyView;

public class ReplyActivity extends BaseActivity implements ReplyView {

    private ActivityReplyTopicBinding mBinding;

    private ReplyPersenter mPersenter;

    @Override
    public BasePresenter getPresenter() {
        if (mPersenter == null)
            mPersenter = new ReplyPersenter(this);
        return mPersenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_reply_topic;
    }

    @Override
    protected ViewDataBinding initDatabinding() {
        if (mBinding == null)
            mBinding = DataBindingUtil.setContentView(this, getLayoutResID());
        return mBinding;
    }

    @Override
    protected void doAction() {
        // Needs getPresenter to have run; mPersenter is set nowhere else.
        mPersenter.initRecyclerView(this, mBinding);
        mBinding.titleView.addLeftDrawableFinish(this);
    }

    @Override
    public void showLoad() {
        // The order is fixed: the base loading state is shown, then data is requested, then any
        // load-failure view is dismissed. Each call therefore issues a fresh request and clears an
        // earlier failure state.
        super.showLoad();
        mPersenter.requestData();
        dismissLoadFail();
    }
}
