/*
 * Shows a list managed by HotFragmentPersenter, which is initialised from this fragment's binding.
 * newInstance creates a new fragment on each call. getPresenter and initDataBinding create their
 * objects once and then return the same ones.
 */
package com.vellevia.module.home.ui.fragment;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.vellevia.R;
import com.vellevia.cg.app.lib.fragment.BaseFragment;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.FragmentHotLeableBinding;
import com.vellevia.module.home.mvp.presenter.HotFragmentPersenter;

public class HotLeableFragment extends BaseFragment{
    private HotFragmentPersenter mPresenter;
    private FragmentHotLeableBinding mBinding;
    @Override
    protected BasePresenter getPresenter() {
        // doAction calls mPresenter directly, so this must run before it.
        if(null==mPresenter){
            mPresenter=new HotFragmentPersenter(this);
        }
        return mPresenter;
    }

    /**
     * 构造方法
     */
    public static HotLeableFragment newInstance() {
        return newInstance(null);
    }

    /**
     * A null bundle leaves the new fragment without arguments; otherwise the bundle is set as its
     * arguments.
     */
    public static HotLeableFragment newInstance(Bundle bundle) {
        HotLeableFragment fragment = new HotLeableFragment();
        if (bundle != null) {
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_hot_leable;
    }

    @Override
    protected ViewDataBinding initDataBinding(LayoutInflater inflater, ViewGroup container) {
        if(null==mBinding){
            // Inflated only on the first call, without attaching to container.
            mBinding= FragmentHotLeableBinding.inflate(inflater,container,false);
        }
        return mBinding;
    }


    @Override
    protected void doAction() {
        // Any exception from the presenter's init is caught and logged, so the
        // fragment still appears but may stay empty.
        try {
            mPresenter.init(mBinding);
        }catch (Exception ex){
            // Logged at error level together with the exception, so its stack trace appears in the
            // log.
            Log.e("HotLeableFragment", "presenter init failed", ex);
        }
    }

}
