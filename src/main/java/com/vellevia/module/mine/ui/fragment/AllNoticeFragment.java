/*
 * A BaseFragment screen that inflates FragmentAllNoticeBinding and is driven by an
 * AllNoticePersenter created with the fragment itself. getPresenter and initDataBinding each build
 * their object once and return the same instance afterwards. doAction reads both fields directly,
 * so both must have run before it. It then hands the host activity and binding to the presenter
 * and posts an EventBusBean with code 80023 on the default EventBus.
 */
package com.vellevia.module.mine.ui.fragment;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.vellevia.R;
import com.vellevia.cg.app.lib.fragment.BaseFragment;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.pojo.EventBusBean;
import com.vellevia.databinding.FragmentAllNoticeBinding;
import com.vellevia.module.mine.ui.fragment.mvp.persenter.AllNoticePersenter;

import org.greenrobot.eventbus.EventBus;

public class AllNoticeFragment extends BaseFragment {
    private FragmentAllNoticeBinding mBinding;
    private AllNoticePersenter mPersenter;
    @Override
    protected BasePresenter getPresenter() {
        // Lazily created, so repeated calls share one presenter instance.
        if (mPersenter == null)
        {
            mPersenter = new AllNoticePersenter(this);
        }
        return mPersenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_all_notice;
    }

    @Override
    protected ViewDataBinding initDataBinding(LayoutInflater inflater, ViewGroup container) {
        if (mBinding == null)
        {
            mBinding = FragmentAllNoticeBinding.inflate(inflater);
        }
        return mBinding;
    }

    @Override
    protected void doAction() {
        mPersenter.init(getActivity(),mBinding);
        // The event is posted only after the presenter has been initialised with the binding.
        EventBusBean eventBusBean = new EventBusBean(80023);
        EventBus.getDefault().post(eventBusBean);

    }
}
