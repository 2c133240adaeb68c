/*
 * Feeds a list of friend-topic results into a data-bound RecyclerView row layout. The base adapter
 * inflates the layout passed in, and bindData gives each row its own item plus the one presenter
 * the adapter was built with.
 */
package com.vellevia.module.mine.ui.adapter;

import android.content.Context;

import com.vellevia.cg.app.lib.util.adapter.CommonRecyclerViewAdapter;
import com.vellevia.databinding.ItemFriendtopicListviewBinding;
import com.vellevia.module.mine.ui.activity.mvp.model.FriendTopic;
import com.vellevia.module.mine.ui.activity.mvp.persenter.FriendTopicPersenter;

import java.util.List;

public class FriendtopicAdapter extends CommonRecyclerViewAdapter<FriendTopic.ResultBean, ItemFriendtopicListviewBinding> {
    private FriendTopicPersenter mPersenter;

    public FriendtopicAdapter(Context context, int layoutId, List<FriendTopic.ResultBean> dataList, FriendTopicPersenter presenter) {
        super(context, layoutId, dataList);
        this.mPersenter = presenter;
    }

    @Override
    public void bindData(int position, ItemFriendtopicListviewBinding binding, FriendTopic.ResultBean data) {
        binding.setResultBean(data);
        binding.setPersenter(mPersenter);
    }

    @Override
    public int getBRId(int position) {
        // The same id is returned for every position; the position argument is ignored.
        return 281;
    }
}
