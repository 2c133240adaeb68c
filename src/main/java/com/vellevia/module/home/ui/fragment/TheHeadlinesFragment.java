/*
 * Headlines tab shell. getPresenter creates TheHeadlinesPersenter once, and initDataBinding
 * inflates fragment_the_headlines a single time and then returns the cached binding. doAction is
 * empty, so this class wires no views and makes no presenter init call.
 */
package com.vellevia.module.home.ui.fragment;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.vellevia.R;
import com.vellevia.cg.app.lib.fragment.BaseFragment;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.FragmentTheHeadlinesBinding;
import com.vellevia.module.home.mvp.presenter.TheHeadlinesPersenter;

/**
 * <pre>
 *     desc   : 头条
 * </pre>
 */
public class TheHeadlinesFragment extends BaseFragment {

    private FragmentTheHeadlinesBinding mBinding;
    private TheHeadlinesPersenter mPersenter;

    @Override
    protected BasePresenter getPresenter() {
        if(mPersenter == null){
            mPersenter = new TheHeadlinesPersenter(this);
        }
        return mPersenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_the_headlines;
    }

    @Override
    protected ViewDataBinding initDataBinding(LayoutInflater inflater, ViewGroup container) {
        FragmentTheHeadlinesBinding binding;
        // Later calls return the first binding, so a recreated view reuses the same root view.
        if(mBinding == null){
            binding = FragmentTheHeadlinesBinding.inflate(inflater,container,false);
            mBinding = binding;
        }else{
            binding =  mBinding;
        }

        return binding;

    }

    /**
     * Nothing runs here; the presenter is created by getPresenter but not initialised from this
     * class.
     */
    @Override
    protected void doAction() {

    }
}
