/*
 * Binds each EditLeable.DataBean of a list into an ItemEditIndustryBinding row and hands the same
 * EditIndustryPersenter to every row, so that the row layout can reach the presenter.
 */
package com.vellevia.module.persondata.adapter;

import android.content.Context;

import com.vellevia.cg.app.lib.util.adapter.CommonRecyclerViewAdapter;
import com.vellevia.databinding.ItemEditIndustryBinding;
import com.vellevia.module.persondata.mvp.model.EditLeable;
import com.vellevia.module.persondata.mvp.persenter.EditIndustryPersenter;

import java.util.List;

public class EditLeableAdapter extends CommonRecyclerViewAdapter<EditLeable.DataBean, ItemEditIndustryBinding> {
    private EditIndustryPersenter persenter;

    /**
     * The presenter is kept for the adapter's whole life and is given to every row that is bound
     * later.
     */
    public EditLeableAdapter(Context context, int layoutId, List<EditLeable.DataBean> dataSet, EditIndustryPersenter persenter) {
        super(context, layoutId, dataSet);
        this.persenter = persenter;
    }

    /**
     * Sets the item and the shared presenter on the binding. The position is not used.
     */
    @Override
    public void bindData(int position, ItemEditIndustryBinding binding, EditLeable.DataBean item) {
        binding.setDataBean(item);
        binding.setPresenter(persenter);
    }

    /**
     * Returns the same literal id for every position.
     */
    @Override
    public int getBRId(int position) {
        return 281;
    }
}
