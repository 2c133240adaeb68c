/*
 * Adapts a list of GongXianRecord entries to data-bound rows, handing each row's binding the
 * shared presenter and the record itself, while inflation and recycling come from
 * CommonRecyclerViewAdapter.
 */
package com.vellevia.module.communitys.adapter;

import android.content.Context;

import com.vellevia.cg.app.lib.util.adapter.CommonRecyclerViewAdapter;
import com.vellevia.databinding.ItemGongxianzhiBinding;
import com.vellevia.module.communitys.bean.net.response.sub.GongXianRecord;
import com.vellevia.module.communitys.mvp.presenter.GroupMyGonxianActivityPresenter;

import java.util.List;

public class GroupGongxianAdapter extends CommonRecyclerViewAdapter<GongXianRecord, ItemGongxianzhiBinding> {
    protected GroupMyGonxianActivityPresenter mPresenter;

    public GroupGongxianAdapter(Context context, int resId, List<GongXianRecord> dataList, GroupMyGonxianActivityPresenter presenter) {
        super(context, resId, dataList);
        this.mPresenter = presenter;
    }

    @Override
    public void bindData(int position, ItemGongxianzhiBinding binding, GongXianRecord data) {
        // Every row gets the same presenter instance passed to the constructor.
        binding.setPersenter(mPresenter);
        binding.setResponse(data);

    }

    @Override
    public int getBRId(int position) {
        // The same fixed value is returned for every position, whatever the row holds.
        return 300;
    }
}
