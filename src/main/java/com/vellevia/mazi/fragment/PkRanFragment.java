/*
 * Fragment for the fragment_pk_ran layout that hands its work to a PkRanPersenter. It lazily
 * creates one presenter and one binding, reads a "room_uuid" argument, and in doAction passes the
 * activity, binding and room id to the presenter's init.
 */
package com.vellevia.mazi.fragment;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.vellevia.R;
import com.vellevia.cg.app.lib.fragment.BaseFragment;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.FragmentPkRanBinding;
import com.vellevia.mazi.persenter.PkRanPersenter;

public class PkRanFragment extends BaseFragment {
    private String room_uuid;
    private PkRanPersenter mPersenter;
    private FragmentPkRanBinding mBinding;

    @Override
    protected BasePresenter getPresenter() {
        // Built on the first call and reused afterwards, so the presenter that doAction uses is
        // the one returned here.
        if (mPersenter == null){
            mPersenter = new PkRanPersenter(this);
            return mPersenter;
        }else {
            return mPersenter;
        }
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_pk_ran;
    }

    @Override
    protected ViewDataBinding initDataBinding(LayoutInflater inflater, ViewGroup container) {
        if (mBinding==null){
            mBinding = FragmentPkRanBinding.inflate(inflater);
            return mBinding;
        }else {
            return mBinding;
        }
    }

    @Override
    protected void doAction() {
        // Relies on getPresenter and initDataBinding having run, as only they set these fields;
        // room_uuid is null if getExtras never ran or the bundle had no "room_uuid" key.
        mPersenter.init(getActivity(),mBinding,room_uuid);
    }

    public void setIndex(int x) {
    }
    @Override
    protected void getExtras(Bundle bundle) {
        super.getExtras(bundle);
        room_uuid=bundle.getString("room_uuid");
    }
}
