/*
 * Shows user search results through FindUserPersenter; the fragment inflates the binding, hands it
 * with the host activity to the presenter in doAction, and forwards the nick value to search for.
 */
package com.vellevia.module.find.ui.fragment;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.vellevia.R;
import com.vellevia.cg.app.lib.fragment.BaseFragment;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.FragmentFindUserBinding;
import com.vellevia.module.find.mvp.presenter.FindUserPersenter;

public class FindUserFragment extends BaseFragment {

    private FragmentFindUserBinding mBinding;
    private FindUserPersenter mPresenter;

    @Override
    protected BasePresenter getPresenter() {
        // Lazy creation gives one presenter per fragment; doAction and getSearchData assume it
        // already exists.
        return mPresenter == null ? mPresenter = new FindUserPersenter(this) : mPresenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_find_user;
    }

    @Override
    protected ViewDataBinding initDataBinding(LayoutInflater inflater, ViewGroup container) {
        mBinding = mBinding == null ? FragmentFindUserBinding.inflate(inflater) : mBinding;
        return mBinding;
    }

    @Override
    protected void doAction() {
        mPresenter.init(mBinding, getActivity());
    }

    public void getSearchData(String nick) {
        // The nick is forwarded unchecked, empty or null included.
        mPresenter.getData(nick);
    }

    @Override
    public boolean isLazyLoad() {
        return false;
    }
}
