/*
 * Binds each wealth result to one row through data binding. bindData gives the binding only the
 * row's result bean, and unlike the other binding adapters here it passes no presenter.
 */
package com.vellevia.module.mine.ui.adapter;

import android.content.Context;

import com.vellevia.cg.app.lib.util.adapter.CommonRecyclerViewAdapter;
import com.vellevia.databinding.ItemMyWealthBinding;
import com.vellevia.module.mine.ui.fragment.mvp.model.WealthBean;

import java.util.List;

public class WealthsAdapter extends CommonRecyclerViewAdapter<WealthBean.ResultBean, ItemMyWealthBinding> {

    public WealthsAdapter(Context context, int layoutId, List<WealthBean.ResultBean> dataList) {
        super(context, layoutId, dataList);
    }


    @Override
    public void bindData(int position, ItemMyWealthBinding binding, WealthBean.ResultBean data) {
        binding.setResultBean(data);
    }


    @Override
    public int getBRId(int position) {
        // Same value for every position; the position argument is not used.
        return 281;
    }
}
