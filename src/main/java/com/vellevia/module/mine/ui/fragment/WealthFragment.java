/*
 * Wealth-value page. List setup and data loading are handed to WealthsPersenter, and tvMy shows
 * the "wealthvalue" string from the fragment's arguments. showLoad asks the presenter to request
 * data again. Any exception thrown during setup in doAction is caught and ignored.
 */
package com.vellevia.module.mine.ui.fragment;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.vellevia.R;
import com.vellevia.cg.app.lib.fragment.BaseFragment;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.FragmentMydetailWealthBinding;
import com.vellevia.module.mine.ui.fragment.mvp.persenter.WealthsPersenter;

/**
 * 财富值页面
 *
 */

public class WealthFragment extends BaseFragment {
    private FragmentMydetailWealthBinding mBinding;
    private WealthsPersenter mPersenter;
    @Override
    protected BasePresenter getPresenter() {
        // Created on first call and reused afterwards. doAction and showLoad use mPersenter
        // directly, so they need this call to have happened first.
        return mPersenter == null ? (mPersenter = new WealthsPersenter(this)) : mPersenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_mydetail_wealth;
    }

    @Override
    protected ViewDataBinding initDataBinding(LayoutInflater inflater, ViewGroup container) {
        if (mBinding == null) {
            mBinding = FragmentMydetailWealthBinding.inflate(inflater);
        }
        return mBinding;
    }
    public static WealthFragment newInstance() {
        // Creates a fragment with no arguments, so tvMy is left empty.
        return newInstance(null);
    }

    //wealthvalue：财富值
    public static WealthFragment newInstance(Bundle fragmentArgs) {
        WealthFragment frament = new WealthFragment();
        if (fragmentArgs != null) {
            // Only the arguments hold the wealth value, and the framework keeps them when it
            // re-creates the fragment.
            frament.setArguments(fragmentArgs);
        }
        return frament;
    }
    @Override
    protected void doAction() {
        try {
            // Runs inside the try block, so any exception here also skips setting the text below.
            mPersenter.initRecyclerView(getActivity() ,mBinding);
            // A missing "wealthvalue" argument gives null, which the TextView shows as empty.
            Bundle args = getArguments();
            mBinding.tvMy.setText(args != null ? args.getString("wealthvalue") : null);
        }catch (Exception e){

        }
    }
    @Override
    public void showLoad() {
        super.showLoad();
        // Requests the data again, then hides the load-failure view.
        mPersenter.requestData();
        dismissLoadFail();
    }
}
