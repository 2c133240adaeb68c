/*
 * Shows a friend screen inside a host activity, driven by a FriendFragmentPresenter that fills an
 * expandable list and sets up the view from a boolean read from the arguments. The base fragment
 * obtains the binding through initDataBinding, the presenter through getPresenter and the extras
 * through getExtras. doAction then hands the binding to the presenter, so it relies on all three
 * having run first. Most other hooks return null, zero or false, opting out of the toolbar, menu,
 * loading view and event bus.
 */
package com.vellevia.module.friend.ui.fragment;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellevia.R;
import com.vellevia.cg.app.lib.fragment.BaseFragment;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.FragmentFriendBinding;
import com.vellevia.module.friend.ui.fragment.mvp.presenter.FriendFragmentPresenter;

/**
 * "好友"
 */
public class FriendFragment extends BaseFragment {
    public boolean flag;
    protected FragmentFriendBinding mBinding;
    private FriendFragmentPresenter mPresenter;

    public static FriendFragment newInstance() {
        return newInstance(null);
    }

    public static FriendFragment newInstance(Bundle args) {
        FriendFragment fragment = new FriendFragment();
        // A null bundle leaves the arguments unset rather than storing an empty one.
        if (args != null) {
            fragment.setArguments(args);
        }
        return fragment;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_friend;
    }

    @Override
    protected ViewDataBinding initDataBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflates once and reuses the cached binding on later calls.
        mBinding = mBinding == null ? FragmentFriendBinding.inflate(inflater) : mBinding;
        return mBinding;
    }

    @Override
    protected int getStatusColor() {
        return 0;
    }

    @Override
    protected void getExtras(Bundle args) {
        // Bundle.getBoolean yields false when the key is absent; a null args bundle would throw
        // here.
        flag = args.getBoolean("flag");
    }

    @Override
    protected void assignViews(View view) {

    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }


    @Override
    protected void registerListeners() {

    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected Toolbar getToolbar() {
        return null;
    }

    @Override
    protected int getNewActionbarIconSize() {
        return 0;
    }

    @Override
    protected View getTopImg() {
        return null;
    }

    @Override
    protected void doAction() {
        mBinding.setPresenter(mPresenter);
        mPresenter.initExpandableListView(getActivity(), mBinding);
        mPresenter.initView(mBinding, flag);
        mBinding.titleView.addLeftDrawableFinish(getActivity());
    }

    @Override
    protected BasePresenter getPresenter() {
        // Created lazily so repeated calls share one presenter; doAction reads the field directly.
        mPresenter = mPresenter == null ? new FriendFragmentPresenter(this) : mPresenter;
        return mPresenter;
    }

    @Override
    public Toolbar.OnMenuItemClickListener getOnMenuItemClickListener() {
        return null;
    }

    @Override
    protected int getMenuRes() {
        return 0;
    }

    public FriendFragment() {
        // Required empty public constructor
    }

}
