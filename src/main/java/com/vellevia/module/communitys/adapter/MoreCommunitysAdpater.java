/*
 * Adapts a list of CommunitysBean entries to data-bound rows for a community listing, giving each
 * binding the shared MoreCommunityPresenter and the community as variables, while inflation and
 * recycling come from CommonRecyclerViewAdapter.
 */
package com.vellevia.module.communitys.adapter;

import android.content.Context;

import com.vellevia.cg.app.lib.util.adapter.CommonRecyclerViewAdapter;
import com.vellevia.databinding.ItemMorecommunitysListBinding;
import com.vellevia.module.communitys.bean.net.response.sub.CommunitysBean;
import com.vellevia.module.communitys.mvp.presenter.MoreCommunityPresenter;

import java.util.List;

public class MoreCommunitysAdpater extends CommonRecyclerViewAdapter<CommunitysBean, ItemMorecommunitysListBinding> {
    protected MoreCommunityPresenter mPresenter;

    public MoreCommunitysAdpater(Context context, int resId, List<CommunitysBean> dataList, MoreCommunityPresenter presenter) {
        super(context, resId, dataList);
        this.mPresenter = presenter;
    }

    @Override
    public void bindData(int position, ItemMorecommunitysListBinding binding, CommunitysBean data) {
        // Every row gets the same presenter instance, so the layout's bound actions all go to one
        // presenter.
        binding.setPresenter(mPresenter);
        binding.setMorecommunity(data);
    }

    @Override
    public int getBRId(int position) {
        // The same fixed value is returned for every position.
        return 328;
    }
}
