/*
 * Shows a combined search-results list driven by ColligatePersenter; the fragment inflates the
 * binding, gives it and the host activity to the presenter, and passes new keywords on while
 * resetting the list to the top.
 */
package com.vellevia.module.find.ui.fragment;

import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.vellevia.R;
import com.vellevia.cg.app.lib.fragment.BaseFragment;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.FragmentColligateBinding;
import com.vellevia.module.find.mvp.presenter.ColligatePersenter;

public class ColligateFragment extends BaseFragment {

    private FragmentColligateBinding mBinding;
    private ColligatePersenter mPresenter;

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter == null ? mPresenter = new ColligatePersenter(this) : mPresenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_colligate;
    }

    @Override
    protected ViewDataBinding initDataBinding(LayoutInflater inflater, ViewGroup container) {
        // Keeps the first binding, so repeated calls return the same views.
        mBinding = mBinding == null ? FragmentColligateBinding.inflate(inflater) : mBinding;
        return mBinding;
    }

    @Override
    protected void doAction() {
        mPresenter.init(mBinding, getActivity());
    }

    public void getSearchData(String keywords) {
        // TextUtils.isEmpty is true for both null and "", so a call made before the presenter
        // exists or with blank keywords does nothing at all, not even the scroll.
        if (mPresenter != null && !TextUtils.isEmpty(keywords)) {
            mPresenter.getData(keywords);
            // Scrolls the list back to its first item after each new query.
            mBinding.recyclerList.smoothScrollToPosition(0);
        }
    }

    @Override
    public boolean isLazyLoad() {
        return false;
    }

}
