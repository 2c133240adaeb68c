/*
 * Binds each RecommendCommunityBean row through data binding. bindData gives the row's
 * ItemRecommendcommunityListviewBinding both the item and the presenter passed to the constructor.
 * The layout resource id and the list go to CommonRecyclerViewAdapter.
 */
package com.vellevia.module.find.adapter;

import android.content.Context;

import com.vellevia.cg.app.lib.util.adapter.CommonRecyclerViewAdapter;
import com.vellevia.databinding.ItemRecommendcommunityListviewBinding;
import com.vellevia.module.find.bean.net.response.sub.RecommendCommunityBean;
import com.vellevia.module.find.mvp.presenter.RecommendCommunityPresenter;

import java.util.List;

public class RecommendCommunityAdapter extends CommonRecyclerViewAdapter<RecommendCommunityBean, ItemRecommendcommunityListviewBinding> {
    protected  RecommendCommunityPresenter mPresenter;
    public RecommendCommunityAdapter(Context context, int resId, List<RecommendCommunityBean> dataList, RecommendCommunityPresenter presenter) {
        super(context, resId, dataList);
        mPresenter = presenter;
    }

    @Override
    public void bindData(final int position, ItemRecommendcommunityListviewBinding binding, RecommendCommunityBean data) {
        binding.setRecommendCommunity(data);
        binding.setMpresenter(mPresenter);
    }

    @Override
    public int getBRId(int position) {
        // Returns the same constant for every position, whichever item is shown.
        return 328;
    }
}
