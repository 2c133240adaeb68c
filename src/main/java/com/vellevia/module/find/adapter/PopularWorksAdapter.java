/*
 * Binds each PopularBean row through data binding. bindData hands both the item and the presenter
 * given to the constructor to the row's ItemPopularworksListviewBinding. The layout resource id
 * and the list go to CommonRecyclerViewAdapter.
 */
package com.vellevia.module.find.adapter;

import android.content.Context;

import com.vellevia.cg.app.lib.util.adapter.CommonRecyclerViewAdapter;
import com.vellevia.databinding.ItemPopularworksListviewBinding;
import com.vellevia.module.find.bean.net.response.sub.PopularBean;
import com.vellevia.module.find.mvp.presenter.PopularWorksPresenter;

import java.util.List;

public class PopularWorksAdapter extends CommonRecyclerViewAdapter<PopularBean, ItemPopularworksListviewBinding> {

    protected final PopularWorksPresenter mPresenter;

    public PopularWorksAdapter(Context context, int resId, List<PopularBean> dataList, PopularWorksPresenter presenter) {
        super(context, resId, dataList);
        this.mPresenter = presenter;
    }

    @Override
    public void bindData(final int position, ItemPopularworksListviewBinding binding, PopularBean data) {
        binding.setPresenter(mPresenter);
        binding.setPopularwork(data);
    }

    @Override
    public int getBRId(int position) {
        // Returns the same constant for every position.
        return 328;
    }
}
