/*
 * Binds topic rows for CommonRecyclerViewAdapter. The constructor passes the context, layout id
 * and list to it and keeps the presenter for bindData. Each row gets its position, topic and
 * presenter on the binding, then a badge shown or hidden through ContributeLevel, then an avatar
 * border colour chosen from the user name and sex.
 */
package com.vellevia.module.home.adapter;

import android.content.Context;
import android.view.View;

import com.vellevia.cg.app.lib.util.adapter.CommonRecyclerViewAdapter;
import com.vellevia.databinding.ItemChengguahomeListviewwBinding;
import com.vellevia.module.communitys.bean.net.response.sub.CommunitysDynamic;
import com.vellevia.module.home.mvp.presenter.HomeFragmentPresenter;
import com.vellevia.util.ContributeLevel;

import java.util.List;

public class HomeFragmentAdater2 extends CommonRecyclerViewAdapter<CommunitysDynamic,ItemChengguahomeListviewwBinding> {

    private HomeFragmentPresenter mPresenter;

    public HomeFragmentAdater2(Context context, int layoutResId, List<CommunitysDynamic> dataList,HomeFragmentPresenter presenter) {
        super(context, layoutResId, dataList);
        this.mPresenter = presenter;
    }

    @Override
    public void bindData(int position, ItemChengguahomeListviewwBinding binding, CommunitysDynamic data) {
        /**
         * 在使用mvp时,请按照下面方法一步步执行
         */
        //绑定position
        binding.setPosition(position);
        //绑定数据
        binding.setResponse(data);
        //绑定Presenter
        binding.setPresenter(mPresenter);

            // A return of -1 hides the badge. Any other value is used as its image resource.
            if (ContributeLevel.getIsRenzheng(data.getShort_header()) == -1) {
                binding.tvUserNameDesc.setVisibility(View.GONE);
            } else {
                binding.tvUserNameDesc.setVisibility(View.VISIBLE);
                binding.tvUserNameDesc.setImageResource(ContributeLevel.getIsRenzheng(data.getShort_header()));
            }

        // One fixed colour for the account named 官方账号, otherwise one chosen by whether sex is "0".
        if (data.userName.equals("官方账号")) {
            binding.civUserIcon.setBorderColor(0xfff39d01);
        } else if (data.getSex().equals("0")) {
            binding.civUserIcon.setBorderColor(0xff3373de);
        } else {
            binding.civUserIcon.setBorderColor(0xffde5160);
        }
    }

    @Override
    public int getBRId(int position) {
        // The same fixed value is returned for every position.
        return 281;
    }
}
