/*
 * System message page. Setup is handed to SystemMessagePersenter, which receives only the binding.
 * Each time doAction runs, it posts event 80023 on the default EventBus.
 */
package com.vellevia.module.mine.ui.fragment;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.vellevia.R;
import com.vellevia.cg.app.lib.fragment.BaseFragment;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.pojo.EventBusBean;
import com.vellevia.databinding.FragmentSystemMessageBinding;
import com.vellevia.module.mine.ui.fragment.mvp.persenter.SystemMessagePersenter;

import org.greenrobot.eventbus.EventBus;

/**
 * 系统消息页面
 *
 */
public class SystemMessageFragment extends BaseFragment {

    private FragmentSystemMessageBinding mBinding;
    private SystemMessagePersenter mPersenter;
    @Override
    protected BasePresenter getPresenter() {
        // Created on first call and reused afterwards. doAction uses mPersenter directly, so it
        // needs this call to have happened first.
        return mPersenter == null ? (mPersenter = new SystemMessagePersenter(this)) : mPersenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_system_message;
    }

    @Override
    protected ViewDataBinding initDataBinding(LayoutInflater inflater, ViewGroup container) {
        if (mBinding == null) {
            // Inflated only once, so later calls return the same binding.
            mBinding = FragmentSystemMessageBinding.inflate(inflater);
        }
        return mBinding;
    }
    @Override
    protected void doAction() {
        mPersenter.init(mBinding);
        EventBusBean eventBusBean = new EventBusBean(80023);
        // Posted after the presenter has been initialised, and again each time doAction runs.
        EventBus.getDefault().post(eventBusBean);
    }
}
