/*
 * Shows a ranked list of member statistics, one row per StatisticsBean, with rank, avatar, display
 * name, a count and any coins. A type fixed at construction decides what the count shows. Type 1
 * shows speed, and shows the number as well only on the row whose name equals a fixed literal; any
 * other type shows the plain number. The rank comes from the row's position alone, not from the
 * bean.
 */
package com.vellevia.mazi.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vellevia.R;
import com.vellevia.base.BaseRecyclerAdapter;
import com.vellevia.mazi.model.StatisticsResultBean;
import com.zalravan.uikit.business.team.helper.TeamHelper;
import com.zalravan.uikit.common.ui.imageview.HeadImageView;

import java.util.List;

public class SpellingRankListAdapter extends BaseRecyclerAdapter<StatisticsResultBean.StatisticsBean> {
   /**
    * Display mode: it stays 0 with the two-argument constructor, and 1 selects speed display.
    */
   int type = 0;
    public SpellingRankListAdapter(Context context, List<StatisticsResultBean.StatisticsBean> mdatas) {
        super(context, mdatas);
    }

    public SpellingRankListAdapter(Context context, List<StatisticsResultBean.StatisticsBean> mdatas,int type) {
        super(context, mdatas);
        this.type=type;
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_spelling_rank_list_numbor, null);
        return new ViewHohler(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, int position, StatisticsResultBean.StatisticsBean bean) {
        ViewHohler holder = (ViewHohler) viewHolder;
        // The name is set first because the type 1 branch reads this text back. The uid is turned
        // into a String for the lookup.
        holder.tvName.setText(TeamHelper.getTeamMemberDisplayName(bean.getTid(),bean.getUid()+""));
        if (type == 1){
            // Any exception while building the speed text falls back to a zero-speed text with the
            // same suffix.
            try {
                holder.tvNumber.setText(bean.getSpeed() + "字/分");
            }catch (Exception e){
                holder.tvNumber.setText("0字/分");
            }
            // Compares the trimmed display name, set above, to a fixed literal. Only a matching
            // row shows the extra number line.
            if (holder.tvName.getText().toString().trim().equals("我")){
                holder.tvTrgNumber.setText("当前完成"+bean.getNumber() + "字");
                holder.tvTrgNumber.setVisibility(View.VISIBLE);
            }else {
                holder.tvTrgNumber.setVisibility(View.GONE);
            }

        }else {
            // The line is hidden in this mode so a holder recycled from a speed row does not keep
            // it.
            holder.tvTrgNumber.setVisibility(View.GONE);
            holder.tvNumber.setText(bean.getNumber() + "字");
        }
        // Any non-zero coin value shows the coin row, with the value appended to a fixed prefix.
        // Zero hides the row.
        if (bean.getCoins() != 0){
            holder.llLayout.setVisibility(View.VISIBLE);
            holder.tvCoins.setText("橙瓜币+"+bean.getCoins());
        }else {
            holder.llLayout.setVisibility(View.GONE);

        }
        holder.headImageView.loadBuddyAvatar(bean.getUid() + "");
        // Positions 0 to 2 get a drawable badge with empty text. Clearing the text matters because
        // a recycled holder may still carry a rank number.
        if (position ==0){
            holder.tvRank.setText("");
            holder.tvRank.setBackgroundResource(R.drawable.book_one);

        }else if (position ==1){
            holder.tvRank.setText("");
            holder.tvRank.setBackgroundResource(R.drawable.book_two);
        }else if (position ==2){
            holder.tvRank.setText("");
            holder.tvRank.setBackgroundResource(R.drawable.book_three);

        }else {
            // Later rows show the one-based rank on white; for example, position 3 shows 4.
            // Setting the color also replaces any badge drawable left over from reuse.
            holder.tvRank.setText((position+1)+"");
            holder.tvRank.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }
    }
    class ViewHohler extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.imageViewHeader)
        HeadImageView headImageView;
        @BindView(R.id.tv_rank)
        TextView tvRank;
        @BindView(R.id.tv_number)
        TextView tvNumber;
        @BindView(R.id.tv_trg_number)
        TextView tvTrgNumber;
        @BindView(R.id.ll_layout)
        LinearLayout llLayout;
        @BindView(R.id.tv_coins)
        TextView tvCoins;

        public ViewHohler(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
