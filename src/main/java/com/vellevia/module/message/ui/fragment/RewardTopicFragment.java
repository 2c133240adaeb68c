/*
 * Fragment that lazily creates and caches its presenter and data binding through the base
 * fragment's hooks. In doAction it hands the activity and binding to the presenter, which
 * initialises the recycler view.
 */
package com.vellevia.module.message.ui.fragment;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.vellevia.R;
import com.vellevia.cg.app.lib.fragment.BaseFragment;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.FragmentRewardTopicBinding;
import com.vellevia.module.message.ui.fragment.mvp.presenter.RewardTopicPersenter;

/**
 * 赞我的话题
 */
public class RewardTopicFragment extends BaseFragment {
    private RewardTopicPersenter mPersenter;
    private FragmentRewardTopicBinding mBinding;

    public static RewardTopicFragment newInstance() {
        return newInstance(null);
    }

    public static RewardTopicFragment newInstance(Bundle extras) {

        RewardTopicFragment frament = new RewardTopicFragment();
        // Without extras, no arguments Bundle is set at all.
        if (extras != null) frament.setArguments(extras);
        return frament;
    }

    @Override
    protected BasePresenter getPresenter() {
        // The first call creates the presenter with this fragment as its view; later calls return
        // the same instance.
        return (mPersenter == null) ? (mPersenter = new RewardTopicPersenter(this)) : mPersenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_reward_topic;
    }

    @Override
    protected ViewDataBinding initDataBinding(LayoutInflater inflater, ViewGroup container) {
        // The container parameter is unused; the binding is inflated once and cached.
        return (mBinding == null) ? (mBinding = FragmentRewardTopicBinding.inflate(inflater)) : mBinding;
    }

    @Override
    protected void doAction() {
        // Uses the cached fields, so it needs getPresenter and initDataBinding to have run;
        // exceptions are swallowed.
        try {
            mPersenter.initRecyclerView(getActivity(),mBinding);
        } catch (Exception e) {

        }
    }
}
