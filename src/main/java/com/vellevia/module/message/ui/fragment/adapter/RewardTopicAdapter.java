/*
 * Binds topic results to the shared item layout, optionally with a presenter, and colours the
 * avatar border by sex. Each row's click builds a Bundle of the topic id, community id and name,
 * the title and a fixed mType, then opens GroupTopicDetail. Both constructors keep the context for
 * that launch.
 */
package com.vellevia.module.message.ui.fragment.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.vellevia.cg.app.lib.util.adapter.CommonRecyclerViewAdapter;
import com.vellevia.databinding.ItemRewardTopicListviewBinding;
import com.vellevia.module.Grouptopic.ui.GroupTopicDetail;
import com.vellevia.module.message.ui.fragment.mvp.model.ReplyTopic;
import com.vellevia.module.mine.ui.activity.mvp.persenter.ReplyPersenter;
import com.vellevia.util.IntentUtil;

import java.util.List;

/**
 * 赞我的话题Adapter
 */
public class RewardTopicAdapter extends CommonRecyclerViewAdapter<ReplyTopic.ResultBean, ItemRewardTopicListviewBinding> {
    Context context1;
    /**
     * Stays null when the three-argument constructor is used.
     */
    ReplyPersenter mPersenter;

    public RewardTopicAdapter(Context context, int resId, List<ReplyTopic.ResultBean> dataList,ReplyPersenter mPersenter) {
        super(context, resId, dataList);
        this.context1 = context;
        this.mPersenter = mPersenter;
    }
    /**
     * Without a presenter, rows get no presenter variable bound.
     */
    public RewardTopicAdapter(Context context, int resId, List<ReplyTopic.ResultBean> dataList) {
        super(context, resId, dataList);
        this.context1 = context;
    }

    @Override
    public void bindData(int position, ItemRewardTopicListviewBinding binding, final ReplyTopic.ResultBean data) {
        binding.setResultBeanTopic(data);
        // Skipping the setter keeps the layout's presenter variable at its default when none was
        // supplied.
        if (mPersenter != null){
            binding.setPersenter(mPersenter);
        }
        // Any sex other than exactly "0" gets the second colour; a null value throws.
        if (data.getSex().equals("0")) {
            binding.myIcon.setBorderColor(0xff3373de);
        } else {
            binding.myIcon.setBorderColor(0xffde5160);
        }
        // The listener captures this row's data, which is why the parameter is final.
        binding.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("topicid", data.getTitleid());
                bundle.putString("communityid", data.getCommunityid());
                // Unlike the mention adapter, the name is read directly from the bean.
                bundle.putString("communityname", data.getCommunityName());
                bundle.putString("mType", "1");
                // The "userid" extra is filled from getUserName().
                bundle.putString("userid", data.getUserName());
                bundle.putString("name", data.getTitle());
                IntentUtil.gotoActivity(context1, GroupTopicDetail.class, bundle);
            }
        });
    }

    @Override
    public int getBRId(int position) {
        // Returns one fixed variable id regardless of position.
        return 332;
    }
}
