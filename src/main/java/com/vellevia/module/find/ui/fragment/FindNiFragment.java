/*
 * Shows a search-results tab backed by FindNiPersenter; the fragment inflates the binding, gives
 * it and the host activity to the presenter in doAction, and forwards each search name.
 */
package com.vellevia.module.find.ui.fragment;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.vellevia.R;
import com.vellevia.cg.app.lib.fragment.BaseFragment;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.FragmentFindNiBinding;
import com.vellevia.module.find.mvp.presenter.FindNiPersenter;

public class FindNiFragment extends BaseFragment {

    private FragmentFindNiBinding mBinding;
    private FindNiPersenter mPresenter;

    @Override
    protected BasePresenter getPresenter() {
        // Lazy creation gives one presenter per fragment; doAction and getSearchData assume it
        // already exists.
        return mPresenter == null ? mPresenter = new FindNiPersenter(this) : mPresenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_find_ni;
    }

    @Override
    protected ViewDataBinding initDataBinding(LayoutInflater inflater, ViewGroup container) {
        mBinding = mBinding == null ? FragmentFindNiBinding.inflate(inflater) : mBinding;
        return mBinding;
    }

    @Override
    protected void doAction() {
        mPresenter.init(mBinding, getActivity());
    }

    public void getSearchData(String name) {
        // There is no empty check, so blank names are sent on to the presenter.
        mPresenter.getData(name);
    }

    @Override
    public boolean isLazyLoad() {
        return false;
    }
}
