/*
 * Notice page. Setup is handed to WangNoticePersenter, which receives only the binding. Each time
 * doAction runs, it posts event 80023 on the default EventBus.
 */
package com.vellevia.module.mine.ui.fragment;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.vellevia.R;
import com.vellevia.cg.app.lib.fragment.BaseFragment;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.pojo.EventBusBean;
import com.vellevia.databinding.FragmentWangNoticeBinding;
import com.vellevia.module.mine.ui.activity.mvp.persenter.WangNoticePersenter;

import org.greenrobot.eventbus.EventBus;

/**
 * 系统消息页面
 *
 */
public class WangNoticeFragment extends BaseFragment {

    private FragmentWangNoticeBinding mBinding;
    private WangNoticePersenter mPersenter;
    @Override
    protected BasePresenter getPresenter() {
        // Created on first call and reused afterwards. doAction uses mPersenter directly, so it
        // needs this call to have happened first.
        return mPersenter == null ? (mPersenter = new WangNoticePersenter(this)) : mPersenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_wang_notice;
    }

    @Override
    protected ViewDataBinding initDataBinding(LayoutInflater inflater, ViewGroup container) {
        if (mBinding == null) {
            // Inflated only once, so later calls return the same binding.
            mBinding = FragmentWangNoticeBinding.inflate(inflater);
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
