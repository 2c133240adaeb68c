/*
 * Binds each community message bean to its row layout in a recycler list, using the generic
 * adapter's data-binding rows.
 */
package com.vellevia.module.message.ui.activity.adapter;

import android.content.Context;

import com.vellevia.cg.app.lib.util.adapter.CommonRecyclerViewAdapter;
import com.vellevia.databinding.ItemCommMsgListviewBinding;
import com.vellevia.module.message.ui.activity.mvp.model.CommMsg;

import java.util.List;

public class CommMsgAdapter extends CommonRecyclerViewAdapter<CommMsg.ResultBean,ItemCommMsgListviewBinding> {
    public CommMsgAdapter(Context context, int layoutId, List<CommMsg.ResultBean> dataList) {
        super(context, layoutId, dataList);
    }

    @Override
    public void bindData(int position, ItemCommMsgListviewBinding binding, CommMsg.ResultBean data) {
        binding.setVariable(getBRId(position), data);
    }

    /**
     * Returns the same fixed binding variable id for every position, so bindData puts each row's
     * bean into that one layout variable. If the row layout lacks it, setVariable ignores the
     * value and returns false.
     */
    @Override
    public int getBRId(int position) {
        return 332;
    }
}
