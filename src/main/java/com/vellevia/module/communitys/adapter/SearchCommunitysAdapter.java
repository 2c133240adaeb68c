/*
 * Binds community search results to data-bound rows, giving each binding the shared
 * MoreCommunityPresenter and the community. It then shows a position icon for the row's role name
 * when ContributeLevel has one for it, and hides the icon otherwise.
 */
package com.vellevia.module.communitys.adapter;

import android.content.Context;
import android.view.View;

import com.vellevia.cg.app.lib.util.adapter.CommonRecyclerViewAdapter;
import com.vellevia.databinding.ItemSearchCommunityListviewBinding;
import com.vellevia.module.communitys.bean.net.response.sub.CommunitysBean;
import com.vellevia.module.communitys.mvp.presenter.MoreCommunityPresenter;
import com.vellevia.util.ContributeLevel;

import java.util.List;

public class SearchCommunitysAdapter extends CommonRecyclerViewAdapter<CommunitysBean, ItemSearchCommunityListviewBinding> {
    protected MoreCommunityPresenter mPresenter;

    public SearchCommunitysAdapter(Context context, int resId, List<CommunitysBean> dataList, MoreCommunityPresenter presenter) {
        super(context, resId, dataList);
        this.mPresenter = presenter;
    }

    @Override
    public void bindData(int position, ItemSearchCommunityListviewBinding binding, CommunitysBean data) {
        binding.setMpresenter(mPresenter);
        binding.setCommunitys(data);
        // getzhiwu1 returns -1 for a role name without an icon, which hides the view; otherwise it
        // is called a second time and its result used as the drawable resource.
        if (ContributeLevel.getzhiwu1(data.getRoleName()) == -1) {
            binding.communityPosition.setVisibility(View.GONE);
        } else {
            // Setting VISIBLE here matters because a recycled row may have been hidden by an
            // earlier bind.
            binding.communityPosition.setVisibility(View.VISIBLE);
            binding.communityPosition.setImageResource(ContributeLevel.getzhiwu1(data.getRoleName()));
        }
    }

    @Override
    public int getBRId(int position) {
        // Returns 0 for every position.
        return 0;
    }
}
