/*
 * Adapts a list of GongXianRankBean entries to data-bound rows, giving each row's binding the
 * shared presenter and its rank entry, while inflation and recycling come from
 * CommonRecyclerViewAdapter.
 */
package com.vellevia.module.communitys.adapter;

import android.content.Context;

import com.vellevia.cg.app.lib.util.adapter.CommonRecyclerViewAdapter;
import com.vellevia.databinding.ItemGroupMypaimingBinding;
import com.vellevia.module.communitys.bean.net.response.sub.GongXianRankBean;
import com.vellevia.module.communitys.mvp.presenter.GroupMypaimingPresenter;

import java.util.List;

public class GroupMypaimingAdapter extends CommonRecyclerViewAdapter<GongXianRankBean, ItemGroupMypaimingBinding> {
    protected GroupMypaimingPresenter mPresenter;

    public GroupMypaimingAdapter(Context context, int resId, List<GongXianRankBean> dataList, GroupMypaimingPresenter presenter) {
        super(context, resId, dataList);
        this.mPresenter = presenter;
    }

    @Override
    public void bindData(int position, ItemGroupMypaimingBinding binding, GongXianRankBean data) {
        // Every row receives the same presenter instance passed to the constructor.
        binding.setPresenter(mPresenter);
        binding.setResponse(data);

    }

    @Override
    public int getBRId(int position) {
        // The same fixed value is returned for every position.
        return 297;
    }
}
