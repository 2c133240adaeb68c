/*
 * A BaseFragment screen backed by FragmentMineBinding and a MinePersenter. doAction gives the
 * presenter to the binding, asks it to load data, and wires the imLive tap. showLoad repeats that
 * same load and then calls dismissLoadFail. Presenter and binding are created once on first
 * request, and both must exist before doAction or showLoad runs. The imLive handler casts the host
 * to HomeActivity, so the fragment must sit in that activity.
 */
package com.vellevia.module.mine.ui.fragment;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellevia.R;
import com.vellevia.cg.app.lib.fragment.BaseFragment;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.FragmentMineBinding;
import com.vellevia.module.mine.ui.fragment.mvp.persenter.MinePersenter;
import com.vellevia.ui.activity.HomeActivity;
import com.vellevia.util.LoginContext;

/**
 * 我的
 */
public class MineFragment extends BaseFragment {

    protected FragmentMineBinding    mBinding;
    private   MinePersenter mPersenter;

    public static MineFragment newInstance() {
        return newInstance(null);
    }

    /**
     * With null args, setArguments is skipped and getArguments() later returns null rather than an
     * empty Bundle.
     */
    public static MineFragment newInstance(Bundle args) {
        MineFragment fragment = new MineFragment();
        if (args != null) {
            fragment.setArguments(args);
        }
        return fragment;
    }

    @Override
    protected int getStatusColor() {
        // Replaces the base status colour value with 0.
        return 0;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_mine;
    }

    @Override
    protected ViewDataBinding initDataBinding(LayoutInflater inflater, ViewGroup container) {
        if (mBinding == null)
        {
            mBinding = FragmentMineBinding.inflate(inflater);
        }
        return mBinding;
    }

    @Override
    protected void getExtras(Bundle savedInstanceState) {

    }

    @Override
    protected BasePresenter getPresenter() {
        if (mPersenter == null) {

            mPersenter = new MinePersenter(this);
        }
        return mPersenter;
    }


    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void doAction() {
        // The binding receives the presenter before initData runs. mPersenter must already exist
        // from getPresenter.
        mBinding.setPersenter(mPersenter);
        mPersenter.initData(mBinding);
        mBinding.imLive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The room is started only for a logged-in user; otherwise the tap does nothing
                // here.
                if (LoginContext.isLogin(getActivity())){
                    ((HomeActivity)getActivity()).startRoom(true);
                }
            }
        });
    }
    @Override
    public void showLoad() {
        super.showLoad();
        mPersenter.initData(mBinding);
        dismissLoadFail();
    }
}
