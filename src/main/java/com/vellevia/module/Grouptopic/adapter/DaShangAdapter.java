/*
 * Binds each DaShangRecord to a DsrecordBinding row by handing the record to the layout's response
 * variable, and leaves list handling to CommonRecyclerViewAdapter.
 */
package com.vellevia.module.Grouptopic.adapter;

import android.content.Context;

import com.vellevia.cg.app.lib.util.adapter.CommonRecyclerViewAdapter;
import com.vellevia.databinding.DsrecordBinding;
import com.vellevia.module.Grouptopic.bean.net.response.sub.DaShangRecord;

import java.util.List;

/**
 * 类名:DaShangAdapter
 * 用途:打赏记录
 */

public class DaShangAdapter extends CommonRecyclerViewAdapter<DaShangRecord, DsrecordBinding> {

    public DaShangAdapter(Context context, int layoutId, List<DaShangRecord> dataList) {
        super(context, layoutId, dataList);
    }

    @Override
    public void bindData(int position, DsrecordBinding binding, DaShangRecord data) {

        binding.setResponse(data);
    }

    /**
     * Defers to the base class value rather than giving a fixed one.
     */
    @Override
    public int getBRId(int position) {
        return super.getBRId(position);
    }
}
