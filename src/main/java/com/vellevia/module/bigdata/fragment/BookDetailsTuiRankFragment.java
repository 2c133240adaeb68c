/*
 * Shows a book's recommendation-rank section. getExtras stores the buid argument; doAction passes
 * the binding, the activity and buid to the presenter, and the more button opens
 * RecommendHistoryActivity with the same buid. getExtras has to run before doAction, or both calls
 * receive a null buid.
 */
package com.vellevia.module.bigdata.fragment;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellevia.R;
import com.vellevia.cg.app.lib.fragment.BaseFragment;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.FragmentBookDetailsTuirankBinding;
import com.vellevia.module.bigdata.activity.RecommendHistoryActivity;
import com.vellevia.module.bigdata.persenter.BookDetailsTuiRankPersenter;
import com.vellevia.util.IntentUtil;

public class BookDetailsTuiRankFragment extends BaseFragment {

    private BookDetailsTuiRankPersenter mPersenter;
    private FragmentBookDetailsTuirankBinding mBinding;
    private String buid;
    @Override
    protected BasePresenter getPresenter() {
        if (mPersenter == null) {
            mPersenter = new BookDetailsTuiRankPersenter(this);
        }
        return mPersenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_book_details_tuirank;
    }

    @Override
    protected ViewDataBinding initDataBinding(LayoutInflater inflater, ViewGroup container) {
        if (mBinding == null) {
            // Inflated without a parent and only once; later calls reuse the same binding.
            mBinding = FragmentBookDetailsTuirankBinding.inflate(inflater);
        }
        return mBinding;
    }

    @Override
    protected void doAction() {
        // mPersenter exists only after getPresenter has run.
        mPersenter.init(mBinding,getActivity(),buid);
        mBinding.tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("buid",buid);
                IntentUtil.gotoActivity(getActivity(), RecommendHistoryActivity.class,bundle);
            }
        });
    }

    @Override
    protected void getExtras(Bundle bundle) {
        super.getExtras(bundle);
        // A bundle without the key leaves buid null.
        buid = bundle.getString("buid");
    }
}
