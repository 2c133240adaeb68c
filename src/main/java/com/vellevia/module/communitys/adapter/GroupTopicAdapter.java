/*
 * Binds a list of MyTopicInfo entries to data-bound rows and picks a label badge for each one from
 * its label name. The presenter and the topic go to the binding as variables; the switch then sets
 * the badge image directly on the bound view, matching the label text exactly.
 */
package com.vellevia.module.communitys.adapter;

import android.content.Context;

import com.vellevia.R;
import com.vellevia.cg.app.lib.util.adapter.CommonRecyclerViewAdapter;
import com.vellevia.databinding.ItemMyTopicBinding;
import com.vellevia.module.communitys.bean.net.response.sub.MyTopicInfo;
import com.vellevia.module.communitys.mvp.presenter.GroupTopicPresenter;

import java.util.List;

public class GroupTopicAdapter extends CommonRecyclerViewAdapter<MyTopicInfo, ItemMyTopicBinding> {
    protected GroupTopicPresenter mPresenter;
    protected Context mContext;

    public GroupTopicAdapter(Context context, int resId, List<MyTopicInfo> dataList, GroupTopicPresenter presenter) {
        super(context, resId, dataList);
        this.mContext = context;
        this.mPresenter = presenter;
    }

    @Override
    public void bindData(int position, ItemMyTopicBinding binding, MyTopicInfo data) {
        binding.setPresenter(mPresenter);
        binding.setResponse(data);
        // A switch on a String calls equals on it, so a null label name throws
        // NullPointerException instead of reaching the default branch.
        switch (data.getIssyslableName()){
             // Labels must match these texts character for character, and each maps to its own
             // drawable; for example "投票" selects leabl4 and "作品" selects leabl10.
             case "社长动态":
                 binding.idTopicBiaoqian.setImageResource(R.drawable.leablesh);
                break;
            case "评论":
                binding.idTopicBiaoqian.setImageResource(R.drawable.leabl1);
                break;
            case "杂谈":
                 binding.idTopicBiaoqian.setImageResource(R.drawable.leabl2);
                break;
            case "八卦":
                binding.idTopicBiaoqian.setImageResource(R.drawable.leabl3);
                break;
            case "投票":
                binding.idTopicBiaoqian.setImageResource(R.drawable.leabl4);
                break;
            case "活动":
                binding.idTopicBiaoqian.setImageResource(R.drawable.leabl5);
                break;
            case "求助":
                binding.idTopicBiaoqian.setImageResource(R.drawable.leabl6);
                break;
            case "资料":
                binding.idTopicBiaoqian.setImageResource(R.drawable.leabl7);
                break;
            case "推荐":
                binding.idTopicBiaoqian.setImageResource(R.drawable.leabl8);
                break;
            case "秀图":
                binding.idTopicBiaoqian.setImageResource(R.drawable.leabl9);
                break;
            case "作品":
                binding.idTopicBiaoqian.setImageResource(R.drawable.leabl10);
                break;

            // An unlisted label clears the badge, so the view does not keep whatever image it had
            // before.
            default:
                binding.idTopicBiaoqian.setImageDrawable(null);
                break;
        }

    }

    @Override
    public int getBRId(int position) {
        // Defers to the base class's id for every position.
        return super.getBRId(position);
    }
}
