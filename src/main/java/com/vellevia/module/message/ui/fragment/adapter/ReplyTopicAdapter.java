/*
 * Binds reply results to the shared item layout. It sets the bean, whichever of two presenter
 * types the adapter was built with, and the avatar border colour. No click listener is attached
 * here.
 */
package com.vellevia.module.message.ui.fragment.adapter;

import android.content.Context;

import com.vellevia.cg.app.lib.util.adapter.CommonRecyclerViewAdapter;
import com.vellevia.databinding.ItemRewardTopicListviewBinding;
import com.vellevia.module.message.ui.fragment.mvp.model.ReplyTopic;
import com.vellevia.module.message.ui.fragment.mvp.presenter.ReplyTopicPersenter;
import com.vellevia.module.mine.ui.activity.mvp.persenter.ReplyPersenter;

import java.util.List;

/**
 * 回复我的话题Adapter
 */
public class ReplyTopicAdapter extends CommonRecyclerViewAdapter<ReplyTopic.ResultBean, ItemRewardTopicListviewBinding> {
    Context context1;
    /**
     * Each constructor fills exactly one of these two presenter fields, and the other stays null.
     */
    ReplyPersenter mPersenter;
    ReplyTopicPersenter mPersenterf;

    public ReplyTopicAdapter(Context context, int resId, List<ReplyTopic.ResultBean> dataList, ReplyTopicPersenter persenter) {
        super(context, resId, dataList);
        this.context1 = context;
        this.mPersenterf = persenter;
    }

    /**
     * This constructor leaves context1 null; only the base class receives the context.
     */
    public ReplyTopicAdapter(Context context, int resId, List<ReplyTopic.ResultBean> dataList, ReplyPersenter persenterf) {
        super(context, resId, dataList);
        this.mPersenter = persenterf;
    }

    @Override
    public void bindData(int position, ItemRewardTopicListviewBinding binding, ReplyTopic.ResultBean data) {
        binding.setResultBeanTopic(data);
        // Only the non-null presenter is set, so each adapter feeds one of the two layout
        // variables.
        if (mPersenter != null) {
            binding.setPersenter(mPersenter);
        }
        if (mPersenterf != null) {
            binding.setPersenterf(mPersenterf);
        }
        // "0" selects the first border colour and any other value the second; a null sex throws.
        if (data.getSex().equals("0")) {
            binding.myIcon.setBorderColor(0xff3373de);
        } else {
            binding.myIcon.setBorderColor(0xffde5160);
        }
    }

    @Override
    public int getBRId(int position) {
        return 332;
    }
}
