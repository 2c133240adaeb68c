/*
 * Sets up the book-city screen. BaseFragment gets the presenter and the data binding through the
 * overridden hooks; doAction then sizes the fake status bar, hands the binding to the presenter
 * and wires the clicks. The title bar opens search, and both writing entry points open
 * CreateBookActivity with type 1 for logged-in users and switch HomeActivity's selection to 2. A
 * ShuQiUtils check decides whether sv or rlTop is shown.
 */
package com.vellevia.module.bigdata.fragment;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.vellevia.R;
import com.vellevia.cg.app.lib.fragment.BaseFragment;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.FragmentBookCityBinding;
import com.vellevia.mazi.Utlis.ShuQiUtils;
import com.vellevia.mazi.activity.CreateBookActivity;
import com.vellevia.module.bigdata.persenter.BookCityPersenter;
import com.vellevia.module.find.ui.activity.SearchSubsumeActivity;
import com.vellevia.ui.activity.HomeActivity;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.LoginContext;

public class BookCityFragment extends BaseFragment {


    private BookCityPersenter mPersenter;
    private FragmentBookCityBinding mBinding;

    @Override
    protected BasePresenter getPresenter() {
        // Created on the first call and reused afterwards, so every caller sees the same
        // presenter.
        if (mPersenter == null) {
            mPersenter = new BookCityPersenter(this);
        }
        return mPersenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_book_city;
    }

    @Override
    protected ViewDataBinding initDataBinding(LayoutInflater inflater, ViewGroup container) {
        if (mBinding == null) {
            // attachToParent is false, so the root is not added to container here; the binding is
            // inflated once and reused.
            mBinding = FragmentBookCityBinding.inflate(inflater, container, false);
        }
        return mBinding;
    }

    @Override
    protected void doAction() {
        // Full width and exactly the status bar's height, so the content below this placeholder
        // starts under the system bar.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight());
        mBinding.fakeStatusBar.setLayoutParams(layoutParams);
        // mPersenter is only created in getPresenter, so that hook must have run before doAction.
        mPersenter.init(mBinding, getActivity());
        mBinding.llTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtil.gotoActivity(getActivity(), SearchSubsumeActivity.class);
            }
        });

        mBinding.llZhengwen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When not logged in the tap does nothing.
                if (LoginContext.isLogin(getActivity())){
                    Bundle bundle = new Bundle();
                    bundle.putString("type","1");
                    IntentUtil.gotoActivity(getActivity(), CreateBookActivity.class, bundle);
                    ((HomeActivity)getActivity()).SelectedXin(2);
                }

            }
        });
        // Same action as llZhengwen, attached to the imZw view.
        mBinding.imZw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (LoginContext.isLogin(getActivity())){
                    Bundle bundle = new Bundle();
                    bundle.putString("type","1");
                    IntentUtil.gotoActivity(getActivity(), CreateBookActivity.class, bundle);
                    ((HomeActivity)getActivity()).SelectedXin(2);
                }
            }
        });
        // Exactly one of sv and rlTop is visible afterwards.
        if (ShuQiUtils.isCyZw2(getActivity())){
            mBinding.sv.setVisibility(View.VISIBLE);
            mBinding.rlTop.setVisibility(View.GONE);
        }else {
            mBinding.sv.setVisibility(View.GONE);
            mBinding.rlTop.setVisibility(View.VISIBLE);
        }
    }
}
