/*
 * Shows a list of communities in one of two modes, chosen by the fragment arguments. With
 * arguments, it reads a friend id and nickname, hides the community header row and the title bar,
 * and asks the presenter to load that friend's communities. Without arguments, the title bar gets
 * a back button that finishes the activity. Both modes then hand the binding to the presenter,
 * which sets up the list, and add a search icon that opens MoreCommunity. The presenter and
 * binding are created lazily and kept for the fragment's lifetime.
 */
package com.vellevia.module.communitys.ui.fragment;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellevia.R;
import com.vellevia.cg.app.lib.fragment.BaseFragment;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.FragmentCommunitysBinding;
import com.vellevia.module.communitys.mvp.presenter.CommunitysFragmentPresenter;
import com.vellevia.module.communitys.ui.activity.MoreCommunity;

public class CommunitysFragment extends BaseFragment {
    protected FragmentCommunitysBinding mBinding;
    protected CommunitysFragmentPresenter mPresenter;
    /**
     * Both stay empty unless arguments are given. Bundle.getString returns null for a missing key,
     * so with arguments they may be null.
     */
    private String friend ="";
    private String nickname="";

    public static CommunitysFragment newInstance() {
        return newInstance(null);
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter.clearHandler();
    }

    public static CommunitysFragment newInstance(Bundle args) {
        CommunitysFragment fragment = new CommunitysFragment();
        if (args != null) {
            fragment.setArguments(args);
        }
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        if (mPresenter == null) {

            mPresenter = new CommunitysFragmentPresenter(this);

        }
        return mPresenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_communitys;
    }

    @Override
    protected ViewDataBinding initDataBinding(LayoutInflater inflater, ViewGroup container) {
        if (mBinding == null) {

            mBinding = FragmentCommunitysBinding.inflate(inflater);

        }
        return mBinding;
    }

    @Override
    protected void doAction() {
        Bundle bundle = getArguments();
        // mPresenter and mBinding must already be set here, because they are only assigned in
        // getPresenter and initDataBinding.
        if (bundle!=null){
            friend = bundle.getString("friend");
            mBinding.communityRl.setVisibility(View.GONE);
            nickname = bundle.getString("nickname");
            mPresenter.initFriend(friend);
            // The title is set even though the title bar is hidden on the next line.
            mBinding.titleView.setTitle(nickname+"的社团");
            mBinding.titleView.setVisibility(View.GONE);
        }else{
            mBinding.titleView.addLeftDrawableFinish(getActivity());
        }

        mBinding.setPresenter(mPresenter);



        mPresenter.initRecyclerView(mActivity, getSupportFragmentManager(), mBinding);
        mBinding.titleView.addRightDrawableMenu(getActivity(), R.drawable.search34_normal, 20, 20, onClickListener);


    }
    public View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            MoreCommunity.launchAct(mActivity);
        }
    };

    @Override
    public void showLoad() {
        super.showLoad();
        // A retry after a load failure reloads the first page and then hides the failure view.
        mPresenter.loadCommunityList(1);
        dismissLoadFail();
    }
}
