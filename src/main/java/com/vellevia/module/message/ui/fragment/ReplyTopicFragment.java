/*
 * Fragment whose layout is built through the base fragment's hooks: it caches one lazily created
 * presenter and one binding. In doAction it passes the hosting activity and the binding to the
 * presenter, which sets up the list.
 */
package com.vellevia.module.message.ui.fragment;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.vellevia.R;
import com.vellevia.cg.app.lib.fragment.BaseFragment;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.FragmentReplyTopicBinding;
import com.vellevia.module.message.ui.fragment.mvp.presenter.ReplyTopicPersenter;

/**
 * 回复我的话题fragment
 */
public class ReplyTopicFragment extends BaseFragment {
    private ReplyTopicPersenter mPersenter;
    private FragmentReplyTopicBinding mBinding;

    public static ReplyTopicFragment newInstance() {
        return newInstance(null);
    }

    public static ReplyTopicFragment newInstance(Bundle extras) {

        ReplyTopicFragment frament = new ReplyTopicFragment();
        if (extras != null) frament.setArguments(extras);
        return frament;
    }

    @Override
    protected BasePresenter getPresenter() {
        // Created once and then reused; the fragment is handed to the presenter as its view.
        return (mPersenter == null) ? (mPersenter = new ReplyTopicPersenter(this)) : mPersenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_reply_topic;
    }

    @Override
    protected ViewDataBinding initDataBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflated without a parent, ignoring container; repeat calls return the cached binding.
        return (mBinding == null) ? (mBinding = FragmentReplyTopicBinding.inflate(inflater)) : mBinding;
    }

    @Override
    protected void doAction() {
        // Relies on both fields having been set first; any exception here is caught and discarded.
        try {
            mPersenter.initRecyclerView(getActivity(), mBinding);
        } catch (Exception e) {

        }
    }

}
