/*
 * Keeps one shared DynamicFragment in a static field and hands it out from newInstance until its
 * view is destroyed. Every BaseFragment hook except onDestroyView returns null, zero or false, or
 * does nothing. As a result, this fragment supplies no layout, binding, presenter or toolbar of
 * its own.
 */
package com.vellevia.module.home.ui.fragment;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellevia.cg.app.lib.fragment.BaseFragment;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;

/**
 * 动态页面主页
 */

public class DynamicFragment extends BaseFragment {
    /**
     * Shared by all callers of newInstance and cleared in onDestroyView.
     */
    protected static DynamicFragment INSTANCE;

    public static DynamicFragment newInstance() {
        return newInstance(null);
    }

    /**
     * Returns the existing instance if there is one. A non-null bundle replaces its arguments,
     * while a null bundle keeps whatever arguments it already had.
     */
    public static DynamicFragment newInstance(Bundle bundle) {
        if (INSTANCE == null) {
            INSTANCE = new DynamicFragment();
        }
        if (bundle != null) {
            INSTANCE.setArguments(bundle);
        }
        return INSTANCE;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void getExtras(Bundle bundle) {
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected int getLayoutResID() {
        return 0;
    }

    @Override
    protected ViewDataBinding initDataBinding(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    @Override
    protected int getMenuRes() {
        return 0;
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
    protected int getStatusColor() {
        return 0;
    }

    @Override
    public Toolbar.OnMenuItemClickListener getOnMenuItemClickListener() {
        return null;
    }

    @Override
    protected void assignViews(View rootView) {

    }

    @Override
    protected void registerListeners() {

    }

    @Override
    protected void doAction() {

    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the field makes the next newInstance call build a fresh fragment instead of
        // returning this one.
        if (INSTANCE != null)
            INSTANCE = null;
    }


}
