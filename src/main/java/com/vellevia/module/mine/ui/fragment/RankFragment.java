/*
 * Ranking page. List setup and data loading are handed to RankPersenter, and tvMy shows the user's
 * own ranking. newInstance stores the optional "ranking" string both in the arguments and in a
 * field. doAction reads the arguments first, and showLoad asks the presenter to request data
 * again.
 */
package com.vellevia.module.mine.ui.fragment;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.vellevia.R;
import com.vellevia.cg.app.lib.fragment.BaseFragment;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.FragmentMydetailRankingBinding;
import com.vellevia.module.mine.ui.fragment.mvp.persenter.RankPersenter;

/**
 * 排名页面
 *
 */

public class RankFragment extends BaseFragment {
    private FragmentMydetailRankingBinding mBinding;
    private RankPersenter mPersenter;
    /**
     * Per instance, taken from the "ranking" argument passed to newInstance.
     */
    private  String ranking;
    @Override
    protected BasePresenter getPresenter() {
        // Creates the presenter on first call and then reuses it. doAction and showLoad use
        // mPersenter directly, so they depend on this having run first.
        return mPersenter == null ? (mPersenter = new RankPersenter(this)) : mPersenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_mydetail_ranking;
    }

    @Override
    protected ViewDataBinding initDataBinding(LayoutInflater inflater, ViewGroup container) {
        if (mBinding == null) {
            mBinding = FragmentMydetailRankingBinding.inflate(inflater);
        }
        return mBinding;
    }
    public static RankFragment newInstance() {
        // Creates a fragment with no arguments, so the ranking text is null.
        return newInstance(null);
    }

    //ranking：排名
    public static RankFragment newInstance(Bundle fragmentArgs) {
        RankFragment frament = new RankFragment();
        if (fragmentArgs != null) {
            frament.setArguments(fragmentArgs);
            // Also copied into the field, which doAction uses only when the fragment has no
            // arguments.
            frament.ranking= fragmentArgs.getString("ranking");
        }
        return frament;
    }
    @Override
    protected void doAction() {
        try {
            mPersenter.initRecyclerView(getActivity() ,mBinding);
            // Arguments are preferred because the framework restores them when it re-creates the
            // fragment, while a plain field starts out null.
            mBinding.tvMy.setText(getArguments() != null ? getArguments().getString("ranking") : ranking);
        }catch (Exception e){

        }
    }
    @Override
    public void showLoad() {
        super.showLoad();
        // Requests the data again, then hides the load-failure view.
        mPersenter.requestData();
        dismissLoadFail();
    }
}
