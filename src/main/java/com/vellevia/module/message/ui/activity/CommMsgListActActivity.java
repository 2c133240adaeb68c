/*
 * Shows a list screen of community messages by inflating a shared list layout through data
 * binding, lazily creating its presenter, and handing the binding and fragment manager to that
 * presenter, which sets up the recycler view and fetches data. The base class drives the hook
 * methods. doAction and registerListener read mPresenter and mBinding directly, so getPresenter
 * and initDatabinding must have run before them.
 */
package com.vellevia.module.message.ui.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.databinding.ActivityCommonListBinding;
import com.vellevia.module.message.ui.activity.mvp.presenter.CommMsgpresenter;
import com.vellevia.module.message.ui.activity.mvp.view.CommMsgView;

public class CommMsgListActActivity extends BaseActivity implements CommMsgView {

    private CommMsgpresenter mPresenter;
    @SuppressWarnings("WeakerAccess")
    protected ActivityCommonListBinding mBinding;

    /**
     * Created on the first call and reused afterwards; the presenter receives this activity as its
     * view.
     */
    @Override
    public CommMsgpresenter getPresenter() {
        if (mPresenter == null)
            mPresenter = new CommMsgpresenter(this);
        return mPresenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_common_list;
    }

    @Override
    protected ViewDataBinding initDatabinding() {
        if (mBinding == null)
            mBinding = DataBindingUtil.setContentView(this, getLayoutResID());
        return mBinding;
    }

    @Override
    protected void assignViews() {
    }

    @Override
    protected void doAction() {
        mBinding.setCpresenter(mPresenter);
        mPresenter.initRecyclerView(this,getSupportFragmentManager(),mBinding);
    }

    @Override
    protected void registerListener() {
        mBinding.titleView.addLeftDrawableFinish(this,false);
        // Taps on the right-hand title text are handled by the presenter's onBackClickListener.
        mBinding.titleView.addRightText(this,mPresenter.onBackClickListener,"全部已读");
    }

    /**
     * After the base loading state is shown, data is requested with argument 0 and any earlier
     * load-failure view is hidden.
     */
    @Override
    public void showLoad() {
        super.showLoad();
        mPresenter.requestData(0);
        dismissLoadFail();
    }
}
