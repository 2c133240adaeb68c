/*
 * Binds account records into a data-bound list row and colors each row's amount by its sign
 * character.
 */
package com.vellevia.module.mine.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.vellevia.cg.app.lib.util.adapter.CommonRecyclerViewAdapter;
import com.vellevia.databinding.ItemMyAccountListviewBinding;
import com.vellevia.module.mine.ui.activity.mvp.model.MyAccount;

import java.util.List;

public class MyAccountAdapter extends CommonRecyclerViewAdapter<MyAccount.ResultBean, ItemMyAccountListviewBinding> {

    public MyAccountAdapter(Context context, int layoutId, List<MyAccount.ResultBean> dataList) {
        super(context, layoutId, dataList);
    }

    @Override
    public void bindData(int position, ItemMyAccountListviewBinding binding, MyAccount.ResultBean data) {
        binding.setResultBean(data);
        // rewardamount must be non-null. A minus sign in a value longer than one character picks
        // #FEFEFE, otherwise #FFBB33; the plus check below then forces #FFBB33 again. Examples:
        // "-5" gives #FEFEFE, a lone "-" gives #FFBB33, "+3" gives #FFBB33.
        if(data.getRewardamount().contains("-")&&data.getRewardamount().toString().length()>1){
            binding.money.setTextColor(Color.parseColor("#FEFEFE"));
            binding.money.setVisibility(View.VISIBLE);
        }else {
            binding.money.setVisibility(View.VISIBLE);
            binding.money.setTextColor(Color.parseColor("#FFBB33"));

        }
        if(data.getRewardamount().contains("+")){
            binding.money.setVisibility(View.VISIBLE);
            binding.money.setTextColor(Color.parseColor("#FFBB33"));
        }
    }

    @Override
    public int getBRId(int position) {
        // Same id for every position, whatever the argument.
        return 281;
    }
}
