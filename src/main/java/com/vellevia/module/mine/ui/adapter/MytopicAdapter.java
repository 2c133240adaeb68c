/*
 * Binds each topic result to one row through data binding. The base adapter creates rows from
 * layoutId and calls bindData for each one, which gives the binding the row's result bean and the
 * presenter held by this adapter.
 */
package com.vellevia.module.mine.ui.adapter;

import android.content.Context;

import com.vellevia.cg.app.lib.util.adapter.CommonRecyclerViewAdapter;
import com.vellevia.databinding.ItemTopicListviewBinding;
import com.vellevia.module.mine.ui.activity.mvp.model.MyTopic;
import com.vellevia.module.mine.ui.activity.mvp.persenter.MyTopicPertsenter;

import java.util.List;

/**
 * 我的话题
 */
public class MytopicAdapter extends CommonRecyclerViewAdapter<MyTopic.ResultBean,ItemTopicListviewBinding> {
      /**
       * Presenter received at construction; the same instance goes to every row's binding.
       */
      MyTopicPertsenter mPertsenter;
    public MytopicAdapter(Context context, int layoutId, List<MyTopic.ResultBean> dataList,  MyTopicPertsenter myTopicPertsenter) {
        super(context, layoutId, dataList);
        mPertsenter = myTopicPertsenter;

    }


    @Override
    public void bindData(int position, ItemTopicListviewBinding binding, MyTopic.ResultBean data) {
        binding.setResultBean(data);
        binding.setPersenter(mPertsenter);

    }

    @Override
    public int getBRId(int position) {
        // Returns the same value for every position; the position argument is not used.
        return 281;
    }
}
