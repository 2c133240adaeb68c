/*
 * Binds each notice detail bean to its row layout and gives every row the same presenter, so row
 * views can call into the presenter supplied at construction.
 */
package com.vellevia.module.message.ui.activity.adapter;

import android.content.Context;

import com.vellevia.cg.app.lib.util.adapter.CommonRecyclerViewAdapter;
import com.vellevia.databinding.ItemCommMsgDetailListviewBinding;
import com.vellevia.module.message.ui.activity.mvp.model.CommMsgNotice;
import com.vellevia.module.message.ui.activity.mvp.presenter.CommMsgNoticepresenter;

import java.util.List;

public class CommMsgNoticeAdapter extends CommonRecyclerViewAdapter<CommMsgNotice.ResultBean, ItemCommMsgDetailListviewBinding> {
    private CommMsgNoticepresenter mPresenter;
    /**
     * The presenter is kept for the adapter's lifetime and handed to every row that is bound
     * later.
     */
    public CommMsgNoticeAdapter(Context context, int layoutId, List<CommMsgNotice.ResultBean> dataList, CommMsgNoticepresenter presenter) {
        super(context, layoutId, dataList);
        mPresenter = presenter;
    }

    @Override
    public void bindData(int position, ItemCommMsgDetailListviewBinding binding, CommMsgNotice.ResultBean data) {
        // On every bind, including rebinds of recycled rows, the bean goes into the variable with
        // the fixed id from getBRId and then the presenter variable is set.
        binding.setVariable(getBRId(position), data);
        binding.setPresenter(mPresenter);
    }

    @Override
    public int getBRId(int position) {
        return 332;
    }
}
