/*
 * Video tab shell. getPresenter creates VideosPersenter once, and initDataBinding inflates
 * fragment_voides a single time and then returns the cached binding. doAction hands the activity
 * and that binding to the presenter's init, which does all loading and view wiring.
 */
package com.vellevia.module.home.ui.fragment;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.vellevia.R;
import com.vellevia.cg.app.lib.fragment.BaseFragment;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.FragmentVoidesBinding;
import com.vellevia.module.home.mvp.presenter.VideosPersenter;

/**
 * <pre>
 *     desc   : 视频
 * </pre>
 */
public class VideosFragment extends BaseFragment {

    private FragmentVoidesBinding mBinding;
    private VideosPersenter mPersenter;

    @Override
    protected BasePresenter getPresenter() {
        // The presenter is created on first request, and doAction relies on that having happened.
        if(mPersenter == null){
            mPersenter = new VideosPersenter(this);
        }
        return mPersenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_voides;
    }

    @Override
    protected ViewDataBinding initDataBinding(LayoutInflater inflater, ViewGroup container) {
        FragmentVoidesBinding binding;
        // Later calls return the first binding, so a recreated view reuses the same root view.
        if(mBinding == null){
            binding = FragmentVoidesBinding.inflate(inflater,container,false);
            mBinding = binding;
        }else{
            binding =  mBinding;
        }

        return binding;

    }

    @Override
    protected void doAction() {

        // mPersenter is non-null only if getPresenter ran first; the presenter receives both the
        // activity and the binding.
        mPersenter.init(getActivity(),mBinding);


    }
}
