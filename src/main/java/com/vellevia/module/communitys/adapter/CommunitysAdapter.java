/*
 * Recycler adapter for CommunitysBean rows. bindData hands each row's binding its position, the
 * shared CommunitysFragmentPresenter and the item. It then shows or hides the row's role icon
 * according to the item's role name. getBRId returns 48 for every position.
 */
package com.vellevia.module.communitys.adapter;

import android.content.Context;
import android.view.View;

import com.vellevia.cg.app.lib.util.adapter.CommonRecyclerViewAdapter;
import com.vellevia.databinding.ItemFragmentCommunitysListBinding;
import com.vellevia.module.communitys.bean.net.response.sub.CommunitysBean;
import com.vellevia.module.communitys.mvp.presenter.CommunitysFragmentPresenter;
import com.vellevia.util.ContributeLevel;

import java.util.List;

public class CommunitysAdapter extends
        CommonRecyclerViewAdapter<CommunitysBean, ItemFragmentCommunitysListBinding> {

    protected CommunitysFragmentPresenter mPresenter;

    public CommunitysAdapter(Context context, int layoutResId, List<CommunitysBean> data,
                             CommunitysFragmentPresenter presenter) {
        super(context, layoutResId, data);

        mPresenter = presenter;
    }

    @Override
    public void bindData(final int position, final ItemFragmentCommunitysListBinding binding,
                         final CommunitysBean data) {
        binding.setPosition(position);
        binding.setMpresenter(mPresenter);

        binding.setCommunitys(data);
        // getzhiwu1 yields -1 when the role name has no icon and a drawable id otherwise.
        // Visibility is set in both branches because rows are recycled and would otherwise keep
        // the previous item's state.
        if(ContributeLevel.getzhiwu1(data.getRoleName())==-1){
            binding.communityPosition.setVisibility(View.GONE);
        }else {
            binding.communityPosition.setVisibility(View.VISIBLE);
            binding.communityPosition.setImageResource(ContributeLevel.getzhiwu1(data.getRoleName()));
        }

    }

    @Override
    public int getBRId(int position) {
        return 48;
    }
}
