/*
 * Shows the find screen, whose layout binds directly to FindFragmentPresenter through a
 * data-binding variable. newInstance builds the fragment with optional arguments. Many base-class
 * hooks are answered with null, 0, false or an empty body, and doAction links the presenter into
 * the layout and then asks it to log in.
 */
package com.vellevia.module.find.ui.fragment;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellevia.R;
import com.vellevia.cg.app.lib.fragment.BaseFragment;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.FragmentFindBinding;
import com.vellevia.module.find.mvp.presenter.FindFragmentPresenter;

public class FindFragment extends BaseFragment {

    protected FindFragmentPresenter mPresenter;

    protected FragmentFindBinding mBinding;

    public static FindFragment newInstance() {
        return newInstance(null);
    }

    public static FindFragment newInstance(Bundle bundle) {
        FindFragment findFragment = new FindFragment();
        // setArguments is skipped for null, so getArguments() stays null for a fragment made by
        // the no-argument newInstance.
        if(bundle != null){
            findFragment.setArguments(bundle);
        }
        return findFragment;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_find;
    }

    @Override
    protected ViewDataBinding initDataBinding(LayoutInflater inflater, ViewGroup container) {
        mBinding = mBinding == null ? FragmentFindBinding.inflate(inflater) : mBinding;
        return mBinding;
    }

    @Override
    protected int getStatusColor() {
        // Returns a color resource ID, not a color value.
        return R.color.cl_1e1e22;
    }

    /**
     * Ignores the bundle, so arguments given to newInstance are not read here.
     */
    @Override
    protected void getExtras(Bundle bundle) {

    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter == null ? mPresenter = new FindFragmentPresenter(this) : mPresenter;
    }

    @Override
    protected int getMenuRes() {
        return 0;
    }

    @Override
    protected void assignViews(View view) {

    }

    @Override
    protected void registerListeners() {

    }

    @Override
    protected void doAction() {
        // Sets the presenter as the layout's binding variable; mPresenter must already exist, so
        // getPresenter has to have been called before doAction.
        mBinding.setPresenter(mPresenter);
        mPresenter.doLogin();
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
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected View getTopImg() {
        return null;
    }

    @Override
    public Toolbar.OnMenuItemClickListener getOnMenuItemClickListener() {
        return null;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }
}
