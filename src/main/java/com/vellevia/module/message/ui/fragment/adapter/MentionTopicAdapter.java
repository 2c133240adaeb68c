/*
 * Binds each mention result to a shared list-item layout. It sets the bean on the binding and
 * chooses the avatar border colour from the sex field. It also attaches a click listener that
 * opens GroupTopicDetail with the topic's ids and names in a Bundle.
 */
package com.vellevia.module.message.ui.fragment.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.vellevia.cg.app.lib.util.adapter.CommonRecyclerViewAdapter;
import com.vellevia.databinding.ItemRewardTopicListviewBinding;
import com.vellevia.module.Grouptopic.ui.GroupTopicDetail;
import com.vellevia.module.message.ui.fragment.mvp.model.MentionTopic;
import com.vellevia.util.IntentUtil;

import java.util.List;

/**
 * 提到我的话题Adapter
 */
public class MentionTopicAdapter extends CommonRecyclerViewAdapter<MentionTopic.ResultBean, ItemRewardTopicListviewBinding> {
    /**
     * Kept so the click listener can start the detail activity.
     */
    Context context1;

    public MentionTopicAdapter(Context context, int resId, List<MentionTopic.ResultBean> dataList) {
        super(context, resId, dataList);
        this.context1 = context;
    }

    @Override
    public void bindData(int position, ItemRewardTopicListviewBinding binding, final MentionTopic.ResultBean data) {
        binding.setResultBean(data);
        // Only the exact string "0" selects the first opaque ARGB colour; any other value,
        // including empty, gets the second, and a null sex throws.
        if (data.getSex().equals("0")) {
            binding.myIcon.setBorderColor(0xff3373de);
        } else {
            binding.myIcon.setBorderColor(0xffde5160);
        }
        binding.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("topicid", data.getTitleid());
                bundle.putString("communityid", data.getCommunityid());
                // The name comes from a nested object, so a null getCommunityname() makes this
                // click throw.
                bundle.putString("communityname", data.getCommunityname().getCommunityName());
                // mType is always the literal "1" from this list.
                bundle.putString("mType", "1");
                bundle.putString("userid", data.getNickName());
                bundle.putString("name", data.getTitle());
                IntentUtil.gotoActivity(context1, GroupTopicDetail.class, bundle);
            }
        });
    }

    @Override
    public int getBRId(int position) {
        // Returns the same variable id for every position.
        return 332;
    }
}
