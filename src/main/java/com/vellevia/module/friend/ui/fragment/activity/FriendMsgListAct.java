/*
 * Shows a list of friend notifications using the shared common-list layout, with a
 * FriendMsgPresenter that sets the title and fills the recycler view.
 */
package com.vellevia.module.friend.ui.fragment.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityCommonListBinding;
import com.vellevia.module.friend.ui.fragment.activity.mvp.presenter.FriendMsgPresenter;
import com.vellevia.module.friend.ui.fragment.activity.mvp.view.FriendMsgView;

/**
 * “朋友通知列表“
 */
public class FriendMsgListAct extends BaseActivity implements FriendMsgView{

    private ActivityCommonListBinding mBinding;
    private FriendMsgPresenter mPresenter;

    @Override
    public BasePresenter getPresenter() {
        // Lazily created and cached; doAction uses the field directly, so this must have been
        // called first.
        return mPresenter=mPresenter==null?new FriendMsgPresenter(this):mPresenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_common_list;
    }

    @Override
    protected ViewDataBinding initDatabinding() {
        // setContentView inflates the layout and installs it as the content view, so the cached
        // binding keeps it from happening twice.
        mBinding=mBinding==null?DataBindingUtil.setContentView(this,getLayoutResID()):mBinding;
        return  mBinding;
    }

    @Override
    protected void assignViews() {

    }

    @Override
    protected void doAction() {
        // The presenter is attached to the binding before it sets the title and list, so the
        // layout's presenter variable is already set when they run.
        mBinding.setFpresenter(mPresenter);
        mPresenter.setTitle(mBinding);
        mPresenter.initRecyclerView(this,mBinding);
        mBinding.titleView.addLeftDrawableFinish(this);
    }
}
