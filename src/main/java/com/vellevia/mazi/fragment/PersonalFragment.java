/*
 * Fragment for the fragment_personal layout that hands its work to a PersonalPersenter. It lazily
 * creates one presenter and one binding, reads a "type" argument, and in doAction passes the
 * activity, binding and type to the presenter's init.
 */
package com.vellevia.mazi.fragment;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.vellevia.R;
import com.vellevia.cg.app.lib.fragment.BaseFragment;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.FragmentPersonalBinding;
import com.vellevia.mazi.persenter.PersonalPersenter;

public class PersonalFragment extends BaseFragment {

    private String type;
    private FragmentPersonalBinding mBinding;
    private PersonalPersenter mPersenter;

    @Override
    protected BasePresenter getPresenter() {
        // Created on the first call and reused afterwards, so every caller, doAction included,
        // shares one presenter.
        if (mPersenter == null){

            mPersenter = new PersonalPersenter(this);
            return mPersenter;
        }else {
            return mPersenter;
        }
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_personal;
    }

    @Override
    protected ViewDataBinding initDataBinding(LayoutInflater inflater, ViewGroup container) {
        if (mBinding==null){
            mBinding = FragmentPersonalBinding.inflate(inflater);
            return mBinding;
        }else {
            return mBinding;
        }
    }

    @Override
    protected void doAction() {
        // Needs getPresenter and initDataBinding to have run first, since only they set these two
        // fields; type is null if getExtras never ran or the "type" key is missing.
        mPersenter.init(getActivity(),mBinding,type);
    }

    @Override
    protected void getExtras(Bundle bundle) {
        super.getExtras(bundle);
        type=bundle.getString("type");
    }
}
