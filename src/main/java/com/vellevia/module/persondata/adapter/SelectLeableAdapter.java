/*
 * Binds each EditLeable.DataBean into an ItemUserWanshanEditBinding row, like the industry
 * adapter, but with a SelectLikePersenter. The item goes in through setDatatBean, and the one
 * presenter is shared by all rows.
 */
package com.vellevia.module.persondata.adapter;

import android.content.Context;

import com.vellevia.cg.app.lib.util.adapter.CommonRecyclerViewAdapter;
import com.vellevia.databinding.ItemUserWanshanEditBinding;
import com.vellevia.module.persondata.mvp.model.EditLeable;
import com.vellevia.module.persondata.mvp.persenter.SelectLikePersenter;

import java.util.List;

public class SelectLeableAdapter extends CommonRecyclerViewAdapter<EditLeable.DataBean, ItemUserWanshanEditBinding> {
    private SelectLikePersenter mPresenter;

    /**
     * The presenter stored here is the same object that every bindData call passes to its row.
     */
    public SelectLeableAdapter(Context context, int layoutId, List<EditLeable.DataBean> dataSet, SelectLikePersenter mPresenter) {
        super(context, layoutId, dataSet);
        this.mPresenter = mPresenter;
    }

    /**
     * Sets the item and the presenter on the row binding. The position is not used.
     */
    @Override
    public void bindData(int position, ItemUserWanshanEditBinding binding, EditLeable.DataBean item) {
        binding.setDatatBean(item);
        binding.setPresenter(mPresenter);
    }

    /**
     * Ignores the position and returns one literal id.
     */
    @Override
    public int getBRId(int position) {
        return 281;
    }
}
