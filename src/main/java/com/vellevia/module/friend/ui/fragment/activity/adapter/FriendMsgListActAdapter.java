/*
 * Binds each friend notification row. The item, the presenter and the row position are set on the
 * binding, and the avatar border color depends on the sex field.
 */
package com.vellevia.module.friend.ui.fragment.activity.adapter;

import android.content.Context;
import android.graphics.Color;

import com.vellevia.cg.app.lib.util.adapter.CommonRecyclerViewAdapter;
import com.vellevia.databinding.ItemFriendMsgListBinding;
import com.vellevia.module.friend.ui.fragment.activity.mvp.model.FriendMsg;
import com.vellevia.module.friend.ui.fragment.activity.mvp.presenter.FriendMsgPresenter;

import java.util.List;

public class FriendMsgListActAdapter extends CommonRecyclerViewAdapter<FriendMsg.ResultBean, ItemFriendMsgListBinding> {

   private FriendMsgPresenter mPresenter;
    public FriendMsgListActAdapter(Context context, int layoutResId, List<FriendMsg.ResultBean> dataList, FriendMsgPresenter presenter) {
        super(context, layoutResId, dataList);
        this.mPresenter=presenter;
    }

    @Override
    public void bindData(int position, ItemFriendMsgListBinding binding, FriendMsg.ResultBean data) {
            binding.setResultbean(data);
            binding.setPersenter(mPresenter);
            // Passes the row position to the binding under a generated variable id.
            binding.setVariable(281,position);
            // Only the exact string "0" picks the first color; any other value, including null,
            // picks the second. The constant-first equals avoids a null check.
            if ("0".equals(data.getSex())){
                binding.myIcon.setBorderColor(Color.parseColor("#3373de"));
            }else{
                binding.myIcon.setBorderColor(Color.parseColor("#de5160"));
            }
    }

    @Override
    public int getBRId(int position) {
        return 332;
    }
}
