/*
 * Binds community dynamic items into CommunityDetailDynamicListItemBinding rows through data
 * binding variables set by id. Every row gets the same presenter and community id, and only the
 * data item changes from one position to the next.
 */
package com.vellevia.module.home.adapter;

import android.content.Context;

import com.vellevia.cg.app.lib.util.adapter.CommonRecyclerViewAdapter;
import com.vellevia.databinding.CommunityDetailDynamicListItemBinding;
import com.vellevia.module.home.bean.net.response.sub.CommunityDynamicBean;
import com.vellevia.module.home.mvp.presenter.CommunityDetailPresenter;

import java.util.List;

public class CommunityDetailAdapter extends CommonRecyclerViewAdapter<CommunityDynamicBean, CommunityDetailDynamicListItemBinding> {
    protected CommunityDetailPresenter mPresenter;
    /**
     * Final, so every row built by this adapter carries the community id given at construction.
     */
    protected final String mCommunity_id;

    public CommunityDetailAdapter(Context context, int resId, List<CommunityDynamicBean> dataList, CommunityDetailPresenter presenter, String community_id) {
        super(context, resId, dataList);
        mPresenter = presenter;
        mCommunity_id = community_id;
    }

    @Override
    public void bindData(int position, CommunityDetailDynamicListItemBinding binding, CommunityDynamicBean data) {
        // Data binding variable ids from the generated BR class
        binding.setVariable(285, mPresenter);
        binding.setVariable(56, mCommunity_id);
        // Takes the item's variable id from getBRId, so bindData and the base adapter use the same
        // id for the data item.
        binding.setVariable(getBRId(position), data);
    }

    @Override
    public int getBRId(int position) {
        // Returns the same variable id for every position, so all rows bind their item to the same
        // variable.
        return 194;
    }
}
