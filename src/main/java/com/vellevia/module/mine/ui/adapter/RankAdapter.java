/*
 * Binds ranking records to rows through data binding and restyles each row from its fields. A rank
 * of "1", "2" or "3" shows a badge view with a gold, silver or bronze background in place of the
 * plain rank text. A wealth value found in a fixed string shows a level badge drawn by
 * ContributeLevel. The sex field picks the avatar border colour.
 */
package com.vellevia.module.mine.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.vellevia.R;
import com.vellevia.cg.app.lib.util.adapter.CommonRecyclerViewAdapter;
import com.vellevia.databinding.ItemMydetailRankingBinding;
import com.vellevia.module.mine.ui.fragment.mvp.model.RankingRecord;
import com.vellevia.module.mine.ui.fragment.mvp.persenter.RankPersenter;
import com.vellevia.util.ContributeLevel;

import java.util.List;

/**
 * 我的排行榜adapter
 */
public class RankAdapter extends CommonRecyclerViewAdapter<RankingRecord.ResultBean, ItemMydetailRankingBinding> {
    /**
     * Presenter given to every row's binding so the layout can call it.
     */
    private RankPersenter mPersenter;
    public RankAdapter(Context context, int layoutId, List<RankingRecord.ResultBean> dataList, RankPersenter presenter) {
        super(context, layoutId, dataList);
        this.mPersenter = presenter;
    }

    @Override
    public void bindData(int position, ItemMydetailRankingBinding binding, RankingRecord.ResultBean data) {
        binding.setResultBean(data);
        binding.setPersenter(mPersenter);
        // Ranks are compared as strings, so getRanking must not return null. Each branch sets the
        // visibility of both rankingRank and tvRank, because a recycled row may still show the
        // previous row's state.
        if (data.getRanking().equals("1")){
            binding.rankingRank.setTextColor(Color.parseColor("#FFFFBB33"));
            binding.rankingRank.setVisibility(View.GONE);
            binding.tvRank.setVisibility(View.VISIBLE);
            binding.tvRank.setBackgroundResource(R.drawable.gold_normal);
        }else  if (data.getRanking().equals("2")){
            binding.rankingRank.setTextColor(Color.parseColor("#ffffff"));
            binding.rankingRank.setVisibility(View.GONE);
            binding.tvRank.setVisibility(View.VISIBLE);
            binding.tvRank.setBackgroundResource(R.drawable.silver_normal);
        }else  if (data.getRanking().equals("3")){
            binding.rankingRank.setTextColor(Color.parseColor("#ffffff"));
            binding.rankingRank.setVisibility(View.GONE);
            binding.tvRank.setVisibility(View.VISIBLE);
            binding.tvRank.setBackgroundResource(R.drawable.bronze_normal);
        }else {
            binding.rankingRank.setVisibility(View.VISIBLE);
            binding.tvRank.setVisibility(View.GONE);
            binding.rankingRank.setTextColor(Color.parseColor("#ffffff"));
        }
        // This checks whether the value is a substring of the fixed text, not whether it equals a
        // whole entry, so any fragment of that text also passes. When it passes, getLevelIcon1
        // supplies the badge background.
        if ("地主小资富商土豪财团寡头帝国".contains(data.getWealthsystem())){
            binding.tvRankLevel.setBackgroundResource(  ContributeLevel.getLevelIcon1( data.getWealthsystem()));
            binding.tvRankLevel.setVisibility(View.VISIBLE);
        }else {
            binding.tvRankLevel.setVisibility(View.GONE);
        }

        // "0" gets the blue border and any other value gets the red one; getSex must not return
        // null.
        if (data.getSex().equals("0")) {
            binding.rankingTxpic.setBorderColor(0xFF3373DE);
        }else{
            binding.rankingTxpic.setBorderColor(0xFFDE5160);
        }
    }



    @Override
    public int getBRId(int position) {
        // Same value for every position, as in the other data-binding adapters here.
        return 281;
    }
}
