/*
 * Hosts a book's data-curve section: getExtras keeps the buid argument, and doAction hands the
 * binding, the activity and buid to the presenter, which does all the loading and drawing. buid
 * stays null unless getExtras ran with a bundle holding that key.
 */
package com.vellevia.module.bigdata.fragment;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.vellevia.R;
import com.vellevia.cg.app.lib.fragment.BaseFragment;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.FragmentBookDetailsDatacurvesBinding;
import com.vellevia.module.bigdata.persenter.BookDetailsDataCurvesPersenter;

public class BookDetailsDataCurvesFragment extends BaseFragment {

    private BookDetailsDataCurvesPersenter mPersenter;
    private FragmentBookDetailsDatacurvesBinding mBinding;

    private String buid;

    @Override
    protected BasePresenter getPresenter() {
        if (mPersenter == null) {
            mPersenter = new BookDetailsDataCurvesPersenter(this);
        }
        return mPersenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_book_details_datacurves;
    }

    @Override
    protected ViewDataBinding initDataBinding(LayoutInflater inflater, ViewGroup container) {
        if (mBinding == null) {
            // The one-argument inflate has no parent; the binding is created once and reused.
            mBinding = FragmentBookDetailsDatacurvesBinding.inflate(inflater);
        }
        return mBinding;
    }

    @Override
    protected void doAction() {
        // Relies on mPersenter made in getPresenter; this fragment attaches no listeners of its
        // own.
        mPersenter.init(mBinding, getActivity(), buid);

    }

    @Override
    protected void getExtras(Bundle bundle) {
        super.getExtras(bundle);
        buid = bundle.getString("buid");
    }
}
