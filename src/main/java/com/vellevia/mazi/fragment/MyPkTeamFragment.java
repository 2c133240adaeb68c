/*
 * Takes a room_uuid from its arguments and passes it, with the inflated view binding, to a
 * MyPkTeamPersenter that does the screen's work. The base fragment is expected to call getExtras
 * and getPresenter before doAction, because doAction reads both room_uuid and mPersenter.
 */
package com.vellevia.mazi.fragment;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.vellevia.R;
import com.vellevia.cg.app.lib.fragment.BaseFragment;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.FragmentMyPkTeamBinding;
import com.vellevia.mazi.persenter.MyPkTeamPersenter;

public class MyPkTeamFragment extends BaseFragment {

    private FragmentMyPkTeamBinding mBinding;
    private MyPkTeamPersenter mPersenter;
    private String room_uuid;

    @Override
    protected BasePresenter getPresenter() {
        return mPersenter == null ? (mPersenter = new MyPkTeamPersenter(this)) : mPersenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_my_pk_team;
    }

    @Override
    protected ViewDataBinding initDataBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflates the binding once and returns that same instance afterwards, so the presenter
        // and the base fragment share one view tree.
        return mBinding == null ? (mBinding = FragmentMyPkTeamBinding.inflate(inflater)) : mBinding;
    }

    @Override
    protected void doAction() {
        mPersenter.init(getActivity(), mBinding, room_uuid);
    }

    @Override
    protected void getExtras(Bundle extras) {
        super.getExtras(extras);
        // A missing key leaves room_uuid null, and it is passed on to the presenter as is.
        room_uuid = extras.getString("room_uuid");

    }

}
