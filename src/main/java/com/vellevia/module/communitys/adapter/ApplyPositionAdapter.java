/*
 * Recycler adapter for ApplyPositionBean rows. The context, layout id and list go to
 * CommonRecyclerViewAdapter, and the ApplyRoleNamePresenter given at construction is kept.
 * bindData hands that one presenter instance to every row's binding together with the row's own
 * item. getBRId returns 0 for every position.
 */
package com.vellevia.module.communitys.adapter;

import android.content.Context;

import com.vellevia.cg.app.lib.util.adapter.CommonRecyclerViewAdapter;
import com.vellevia.databinding.ItemApplyPositionBinding;
import com.vellevia.module.communitys.bean.net.response.sub.ApplyPositionBean;
import com.vellevia.module.communitys.mvp.presenter.ApplyRoleNamePresenter;

import java.util.List;

/**
 * 申请社区身份adapter
 */
public class ApplyPositionAdapter
        extends CommonRecyclerViewAdapter<ApplyPositionBean, ItemApplyPositionBinding> {


    protected ApplyRoleNamePresenter mPresenter;

    public ApplyPositionAdapter(Context context, int layoutResId, List<ApplyPositionBean> data, ApplyRoleNamePresenter presenter) {
        super(context, layoutResId, data);

        mPresenter = presenter;
    }

    @Override
    public void bindData(int position, ItemApplyPositionBinding binding, ApplyPositionBean data) {
        binding.setPersenter(mPresenter);
        binding.setResponse(data);

    }

    @Override
    public int getBRId(int position) {
        return 0;
    }
}
