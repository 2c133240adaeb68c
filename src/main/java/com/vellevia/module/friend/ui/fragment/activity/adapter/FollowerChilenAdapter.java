/*
 * Binds each member entry of a follower group row by setting it on the item binding;
 * FollowerAdapter creates one instance per group row.
 */
package com.vellevia.module.friend.ui.fragment.activity.adapter;

import android.content.Context;

import com.vellevia.cg.app.lib.util.adapter.CommonRecyclerViewAdapter;
import com.vellevia.databinding.FollowewrMemberListviewBinding;
import com.vellevia.module.friend.ui.fragment.activity.mvp.model.Chilen;

import java.util.List;

public class FollowerChilenAdapter extends CommonRecyclerViewAdapter<Chilen,FollowewrMemberListviewBinding>{
    public FollowerChilenAdapter(Context context, int layoutResId, List<Chilen> dataList) {
        super(context, layoutResId, dataList);
    }

    @Override
    public void bindData(int position, FollowewrMemberListviewBinding binding, Chilen data) {
        binding.setChilen(data);

    }

    @Override
    public int getBRId(int position) {
        // Returns the same variable id as the other adapters in this package.
        return 332;
    }
}
