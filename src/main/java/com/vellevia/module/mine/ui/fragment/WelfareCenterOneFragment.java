/*
 * Welfare centre page. All setup is handed to WelfareCenterOnePersenter in doAction. Every time
 * the fragment resumes, it asks the presenter for the user's menus again, so the menus are
 * re-fetched when the user returns to this page.
 */
package com.vellevia.module.mine.ui.fragment;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.vellevia.R;
import com.vellevia.cg.app.lib.fragment.BaseFragment;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.FragmentWelfareCenteroneBinding;
import com.vellevia.module.mine.ui.fragment.mvp.persenter.WelfareCenterOnePersenter;

/**
 * 福利中心
 *
 */

public class WelfareCenterOneFragment extends BaseFragment {
    private FragmentWelfareCenteroneBinding mBinding;
    private WelfareCenterOnePersenter mPersenter;

    @Override
    protected BasePresenter getPresenter() {
        // Created on first call and reused afterwards. doAction and onResume use mPersenter
        // directly, so they need this call to have happened first.
        return mPersenter == null ? (mPersenter = new WelfareCenterOnePersenter(this)) : mPersenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_welfare_centerone;
    }

    @Override
    protected ViewDataBinding initDataBinding(LayoutInflater inflater, ViewGroup container) {
        if (mBinding == null) {
            // Inflated only once, so later calls return the same binding.
            mBinding = FragmentWelfareCenteroneBinding.inflate(inflater);
        }
        return mBinding;
    }

    @Override
    protected void doAction() {

        mPersenter.init(getActivity() ,mBinding);
    }
    @Override
    public void onResume() {
        super.onResume();
        // Called on every resume, not only the first, so the menus are re-fetched after returning
        // from another screen.
        mPersenter.getUserMenus();
    }
}
