/*
 * A BaseFragment screen backed by FragmentMydetailGradeBinding and a GradePersenter. The factory
 * methods create the fragment with optional arguments. getPresenter and initDataBinding build
 * their objects once and then return the same instances. doAction passes the binding to the
 * presenter's initData, so it needs both objects created first.
 */
package com.vellevia.module.mine.ui.fragment;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.vellevia.R;
import com.vellevia.cg.app.lib.fragment.BaseFragment;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.FragmentMydetailGradeBinding;
import com.vellevia.module.mine.ui.fragment.mvp.persenter.GradePersenter;

public class GradeFragment extends BaseFragment {

    private FragmentMydetailGradeBinding mBinding;
    private GradePersenter mPersenter;
    public static GradeFragment newInstance() {
        return newInstance(null);
    }

    /**
     * With null args, setArguments is skipped and getArguments() later returns null rather than an
     * empty Bundle.
     */
    public static GradeFragment newInstance(Bundle args) {
        GradeFragment frament = new GradeFragment();
        if (args != null) {
            frament.setArguments(args);
        }
        return frament;
    }

    @Override
    protected BasePresenter getPresenter() {
        // Lazily created, so later calls return the same presenter.
        if (mPersenter == null) {
            mPersenter = new GradePersenter(this);
        }
        return mPersenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_mydetail_grade;
    }

    @Override
    protected ViewDataBinding initDataBinding(LayoutInflater inflater, ViewGroup container) {
        if (mBinding == null) {
            mBinding = FragmentMydetailGradeBinding.inflate(inflater);
        }
        return mBinding;
    }

    @Override
    protected void doAction() {
        mPersenter.initData(mBinding);
    }
}
