/*
 * Fragment that fills its layout through the base fragment's template hooks. It lazily creates one
 * presenter and one data binding and caches both in fields. In doAction it binds a test bean and
 * the presenter into the layout, then has the presenter set up the recycler view for the hosting
 * activity.
 */
package com.vellevia.module.message.ui.fragment;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.vellevia.R;
import com.vellevia.cg.app.lib.fragment.BaseFragment;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.FragmentMentionTopicBinding;
import com.vellevia.module.message.ui.fragment.mvp.presenter.MintionTopicpersenter;
import com.vellevia.pojo.TestBean;

/**
 * 提到我的话题
 */
public class MentionTopicFragment extends BaseFragment{
    private MintionTopicpersenter mPersenter;
    private FragmentMentionTopicBinding mBinding;
    public static MentionTopicFragment newInstance() {
        return newInstance(null);
    }
    /**
     * Arguments are attached only when extras is non-null, so the no-arg factory leaves
     * getArguments() null.
     */
    public static MentionTopicFragment newInstance(Bundle extras) {

        MentionTopicFragment frament = new MentionTopicFragment();
        if(extras != null) frament.setArguments(extras);
        return frament;
    }
    @Override
    protected BasePresenter getPresenter() {
        // Created on the first call and reused afterwards; the fragment itself is passed to the
        // presenter as its view.
        return (mPersenter == null) ? (mPersenter = new MintionTopicpersenter(this)) : mPersenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_mention_topic;
    }

    @Override
    protected ViewDataBinding initDataBinding(LayoutInflater inflater, ViewGroup container ) {
        // The container is ignored and the binding is inflated without a parent; later calls
        // return the cached binding.
        return (mBinding == null) ? (mBinding = FragmentMentionTopicBinding.inflate(inflater)) : mBinding;
    }

    @Override
    protected void doAction() {
        // Needs mBinding and mPersenter, which stay null until initDataBinding and getPresenter
        // have run; any exception is caught and dropped.
        try {
            // The test bean receives the simple class name, here "MentionTopicFragment".
            mBinding.setTest(new TestBean(this.getClass().getSimpleName()));
            mBinding.setPersenter(mPersenter);
            mPersenter.initRecyclerView(getActivity(),mBinding);
        } catch (Exception e) {

        }
    }
    }
