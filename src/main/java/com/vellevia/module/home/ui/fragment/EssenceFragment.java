/*
 * Shows a list managed by EssencePersenter, with the presenter and binding created once and then
 * reused. doAction passes both, together with the host activity, to the presenter. ScrollTop and
 * gotoRoom then act on the list and on the host.
 */
package com.vellevia.module.home.ui.fragment;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.vellevia.R;
import com.vellevia.cg.app.lib.fragment.BaseFragment;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.FragmetEssenceBinding;
import com.vellevia.module.home.mvp.presenter.EssencePersenter;
import com.vellevia.ui.activity.HomeActivity;

public class EssenceFragment extends BaseFragment {
    private EssencePersenter mPersenter;
    private FragmetEssenceBinding mBinding;

    @Override
    protected BasePresenter getPresenter() {
        if (null == mPersenter) {
            mPersenter = new EssencePersenter(this);
        }
        return mPersenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragmet_essence;
    }

    @Override
    protected ViewDataBinding initDataBinding(LayoutInflater inflater, ViewGroup container) {
        if (null == mBinding) {
            mBinding = FragmetEssenceBinding.inflate(inflater, container, false);
        }
        return mBinding;
    }

    @Override
    protected void doAction() {
        mPersenter.init(this, mBinding, getActivity());
    }

    /**
     * 刷新
     */
    public void ScrollTop() {
        // Passes 1 to the presenter's getIndex before scrolling the list to its top.
        mPersenter.getIndex(1);
        mBinding.recyclerList.smoothScrollToPosition(0);
    }
    /**
     * Casts the host to HomeActivity, so this works only when that activity hosts the fragment;
     * startRoom receives false.
     */
    public void gotoRoom() {        ((HomeActivity)getActivity()).startRoom(false);
    }
}
