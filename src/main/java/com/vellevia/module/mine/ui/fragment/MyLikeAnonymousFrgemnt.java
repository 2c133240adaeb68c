/*
 * Supplies only a layout resource for the anonymous-likes view. Presenter and binding are both
 * returned as null and doAction does nothing, so no behaviour is added here beyond the layout id.
 */
package com.vellevia.module.mine.ui.fragment;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.vellevia.R;
import com.vellevia.cg.app.lib.fragment.BaseFragment;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;

public class MyLikeAnonymousFrgemnt extends BaseFragment {
    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_like_anonymouss;
    }

    @Override
    protected ViewDataBinding initDataBinding(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    @Override
    protected void doAction() {

    }
}
