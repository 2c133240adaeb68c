/*
 * Binds each follower group row and nests a second recycler view listing that group's members. For
 * every bound row, bindData stores the group in the shared data field and then builds the nested
 * list. That list's adapter is filled from data.getList(), so the field must be set before
 * initRecyclerView runs.
 */
package com.vellevia.module.friend.ui.fragment.activity.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;

import com.vellevia.R;
import com.vellevia.cg.app.lib.util.adapter.CommonRecyclerViewAdapter;
import com.vellevia.databinding.ItemFollowersGroupListviewBinding;
import com.vellevia.module.friend.ui.fragment.activity.mvp.model.Chilen;
import com.vellevia.module.friend.ui.fragment.activity.mvp.model.Group;

import java.util.ArrayList;
import java.util.List;

public class FollowerAdapter extends CommonRecyclerViewAdapter<Group, ItemFollowersGroupListviewBinding> {


    /**
     * Holds the group most recently bound; setAdpter reads it, so it is only meaningful during
     * bindData.
     */
    Group data;
    private FollowerChilenAdapter adapter;
    Activity activity;

    public FollowerAdapter(Context context, int layoutResId, List<Group> dataList,Activity activity) {
        super(context, layoutResId, dataList);
        this.activity=activity;
    }


    @Override
    public void bindData(int position, ItemFollowersGroupListviewBinding binding, Group data) {
        binding.setGroup(data);
        // Must precede initRecyclerView, which ends in setAdpter reading this field.
        this.data=data;
        // Exceptions while building a row's member list are logged. The row keeps its group
        // binding either way.
        try {
            initRecyclerView(activity,binding);
        }catch (Exception e){
            Log.e("FollowerAdapter", "Failed to build member list for row " + position, e);
        }
    }

    @Override
    public int getBRId(int position) {
        return 332;
    }

    public void  initRecyclerView(Activity activity,ItemFollowersGroupListviewBinding mBinding){
        LinearLayoutManager mLinearLayoutManager=new LinearLayoutManager(activity,LinearLayoutManager.VERTICAL,false);
        mBinding.xRecyclerView.setPullRefreshEnabled(false);
        mBinding.xRecyclerView.setLayoutManager(mLinearLayoutManager);
        // Starts empty; setAdpter then replaces the contents with the group's own member list.
        ArrayList<Chilen> list=new ArrayList<>();
        setAdpter(activity,mBinding,list);
    }

    public void setAdpter(Activity activity,ItemFollowersGroupListviewBinding mBinding,ArrayList<Chilen> list) {
        // each group row needs its own member adapter
        adapter = new FollowerChilenAdapter(activity, R.layout.followewr_member_listview,
                list);
        mBinding.xRecyclerView.setAdapter(adapter);
        // The adapter field is overwritten on every bind, so afterwards it refers only to the last
        // row's member adapter.
        adapter.setDataList(data.getList());
    }
}
