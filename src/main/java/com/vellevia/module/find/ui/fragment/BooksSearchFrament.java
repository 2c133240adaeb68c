/*
 * Shows one tab of search results whose loading and display are handled by BooksSearchPersenter;
 * the fragment only inflates the binding, hands it and the host activity to the presenter, and
 * forwards search terms.
 */
package com.vellevia.module.find.ui.fragment;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.vellevia.R;
import com.vellevia.cg.app.lib.fragment.BaseFragment;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.FragmentBooksSearchBinding;
import com.vellevia.module.find.mvp.presenter.BooksSearchPersenter;

public class BooksSearchFrament extends BaseFragment {

    private FragmentBooksSearchBinding mBinding;
    private BooksSearchPersenter mPresenter;

    @Override
    protected BasePresenter getPresenter() {
        // Creates the presenter once and returns it on later calls; doAction and getSearchData use
        // the field directly and rely on this having run.
        return mPresenter == null ? mPresenter = new BooksSearchPersenter(this) : mPresenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_books_search;
    }

    @Override
    protected ViewDataBinding initDataBinding(LayoutInflater inflater, ViewGroup container) {
        mBinding = mBinding == null ? FragmentBooksSearchBinding.inflate(inflater) : mBinding;
        return mBinding;
    }

    @Override
    protected void doAction() {
        mPresenter.init(mBinding, getActivity());
    }

    public void getSearchData(String author) {
        // There is no null or empty check here, so any value, an empty string included, reaches
        // the presenter.
        mPresenter.getData(author);
    }

    @Override
    public boolean isLazyLoad() {
        return false;
    }


}
