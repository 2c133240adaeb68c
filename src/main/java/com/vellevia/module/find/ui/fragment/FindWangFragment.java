/*
 * Shows a search-results tab backed by FindWangPersenter; the fragment inflates the binding, hands
 * it and the host activity to the presenter, and forwards keywords only when they are non-empty.
 */
package com.vellevia.module.find.ui.fragment;

import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.vellevia.R;
import com.vellevia.cg.app.lib.fragment.BaseFragment;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.FragmentFindWangBinding;
import com.vellevia.module.find.mvp.presenter.FindWangPersenter;

public class FindWangFragment extends BaseFragment {

    private FragmentFindWangBinding mBinding;
    private FindWangPersenter mPresenter;

    @Override
    protected BasePresenter getPresenter() {
        // Created on the first call and reused; getSearchData does not check it for null, so it
        // must exist before a search is forwarded.
        return mPresenter == null ? mPresenter = new FindWangPersenter(this) : mPresenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_find_wang;
    }

    @Override
    protected ViewDataBinding initDataBinding(LayoutInflater inflater, ViewGroup container) {
        mBinding = mBinding == null ? FragmentFindWangBinding.inflate(inflater) : mBinding;
        return mBinding;
    }

    @Override
    protected void doAction() {
        mPresenter.init(mBinding, getActivity());
    }

    public void getSearchData(String keywords) {
        // Null and "" both skip the request, so getSearchData("") leaves the current results
        // untouched.
        if(!TextUtils.isEmpty(keywords)){
            mPresenter.getData(keywords);
        }
    }

    @Override
    public boolean isLazyLoad() {
        return false;
    }


}
