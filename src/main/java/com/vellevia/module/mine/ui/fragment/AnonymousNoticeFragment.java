/*
 * A BaseFragment screen that inflates FragmentAnonymousNoticeBinding and is driven by an
 * AnonymousNotice presenter created with the fragment itself. getPresenter and initDataBinding
 * each create their object on the first call and reuse it later. doAction depends on both fields
 * being set already. It gives the binding to the presenter and then posts an EventBusBean with
 * code 80024 on the default EventBus.
 */
package com.vellevia.module.mine.ui.fragment;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.vellevia.R;
import com.vellevia.cg.app.lib.fragment.BaseFragment;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.pojo.EventBusBean;
import com.vellevia.databinding.FragmentAnonymousNoticeBinding;
import com.vellevia.module.mine.ui.activity.mvp.persenter.AnonymousNotice;

import org.greenrobot.eventbus.EventBus;

public class AnonymousNoticeFragment extends BaseFragment {
    private AnonymousNotice mPersenter;
    private FragmentAnonymousNoticeBinding mBinding;
    @Override
    protected BasePresenter getPresenter() {
        // Lazily created, so repeated calls share one presenter instance.
        if (mPersenter == null)
        {
            mPersenter = new AnonymousNotice(this);
        }
        return mPersenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_anonymous_notice;
    }

    @Override
    protected ViewDataBinding initDataBinding(LayoutInflater inflater, ViewGroup container) {
        if (mBinding == null)
        {
            mBinding = FragmentAnonymousNoticeBinding.inflate(inflater);
        }
        return mBinding;
    }

    @Override
    protected void doAction() {
        mPersenter.init(mBinding);
        // The event follows presenter initialisation, so subscribers see it only after init has
        // run.
        EventBusBean eventBusBean = new EventBusBean(80024);
        EventBus.getDefault().post(eventBusBean);
    }

}
