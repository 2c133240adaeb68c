/*
 * Renders a ranking list in which each row shows an avatar, a nickname, a value whose meaning
 * depends on the row's type, a rank badge, VIP styling and an optional room name. The base adapter
 * drives onCreate and onBind. While binding position 0, onBind also tells the ShowCallk listener
 * whether that row is of type 4. Each branch sets visibility both ways, so recycled holders never
 * keep another row's badge, icons or labels.
 */
package com.vellevia.mazi.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vellevia.R;
import com.vellevia.base.BaseRecyclerAdapter;
import com.vellevia.cg.app.lib.util.ImageUtil;
import com.vellevia.cg.app.lib.view.widget.CircleImageView;
import com.vellevia.mazi.Utlis.MaZiStatisticsUtils;
import com.vellevia.mazi.model.IntegralRankListBean;
import com.vellevia.util.ContributeLevel;

import java.util.List;

public class MyIntegralAdapter extends BaseRecyclerAdapter<IntegralRankListBean.RanksBean> {
    private ShowCallk showCallk;

    public MyIntegralAdapter(Context context, List<IntegralRankListBean.RanksBean> mdatas) {
        super(context, mdatas);
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_number_list, null);
        return new ViewHohler(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, final int position, final IntegralRankListBean.RanksBean bean) {
        ViewHohler hohler = (ViewHohler) viewHolder;
        ImageUtil.loadAsBitmap(bean.getAvatar(), hohler.circleImageView, R.drawable.image_defult);
        hohler.tvName.setText(bean.getNickname());
        // Type picks the value shown: 1 shows words, 2 hours and minutes, 3, 4 and unknown types
        // points, 7 and 5 or 6 the value field, and 100, 200, 300 or 400 a formatted time. Only
        // type 4 also fills tvNumber.
        if (bean.getType() == 1) {
            hohler.tvIntegral.setText(bean.getWriting_words() + "");
        } else if (bean.getType() == 2) {
            StringBuffer stringBuffer = new StringBuffer();
            // writing_times holds seconds: 3725 gives 3725/60/60 = 1 hour and 3725/60%60 = 62%60 =
            // 2 minutes, and the leftover seconds are dropped.
            stringBuffer.append(bean.getWriting_times() / 60 / 60 + "小时");
            stringBuffer.append(bean.getWriting_times() / 60 % 60 + "分钟");
            hohler.tvIntegral.setText(stringBuffer.toString());

        } else if (bean.getType() == 3) {
            hohler.tvIntegral.setText(bean.getPoints() + "");
        } else if (bean.getType() == 7) {
            hohler.tvIntegral.setText(bean.getValue()+"");
        } else if (bean.getType() == 4) {
            hohler.tvIntegral.setText(bean.getPoints() + "");
            hohler.tvNumber.setText(bean.getWords());
        } else if (bean.getType() == 5 || bean.getType() == 6) {
            hohler.tvIntegral.setText(bean.getValue());
        } else if (bean.getType() == 100 || bean.getType() == 200 || bean.getType() == 300 || bean.getType() == 400) {
            hohler.tvIntegral.setText(MaZiStatisticsUtils.formatTimeS(bean.getTimes()));
        } else {
            hohler.tvIntegral.setText(bean.getPoints() + "");
        }
        // The callback fires only when position 0 is bound, with true exactly when that row is
        // type 4. tvNumber is hidden for every other type, so a recycled holder never shows a
        // stale count.
        if (bean.getType() == 4) {
            hohler.tvNumber.setVisibility(View.VISIBLE);
            if (showCallk != null && position == 0) {
                showCallk.Show(true);
            }
        } else {
            if (showCallk != null && position == 0) {
                showCallk.Show(false);
            }
            hohler.tvNumber.setVisibility(View.GONE);
        }
        // The top three positions use medal drawables with empty text. From position 3 on, the
        // text is the 1-based rank, e.g. position 3 shows "4", on a fully transparent background
        // that replaces any medal a recycled holder carried.
        if (position == 0) {
            hohler.tvRank.setText("");
            hohler.tvRank.setBackgroundResource(R.drawable.book_one);
        } else if (position == 1) {
            hohler.tvRank.setText("");
            hohler.tvRank.setBackgroundResource(R.drawable.book_two);
        } else if (position == 2) {
            hohler.tvRank.setText("");
            hohler.tvRank.setBackgroundResource(R.drawable.book_three);
        } else {
            hohler.tvRank.setText("" + (position + 1));
            hohler.tvRank.setBackgroundColor(Color.parseColor("#00FFFFFF"));
        }
        // A non-zero vip level shows its level icon, a gold avatar border and a gold name.
        // Otherwise both icons become INVISIBLE, keeping their space, and the border turns fully
        // transparent.
        if (bean.getVip() != 0) {
            hohler.imVipJf.setImageResource(ContributeLevel.getMaZiLevel(bean.getVip()));
            hohler.circleImageView.setBorderColor(Color.parseColor("#FFAF14"));
            hohler.imVipJf.setVisibility(View.VISIBLE);
            hohler.imVip.setVisibility(View.VISIBLE);
            hohler.tvName.setTextColor(Color.parseColor("#D8A63E"));
        } else {
            hohler.imVipJf.setVisibility(View.INVISIBLE);
            hohler.circleImageView.setBorderColor(Color.parseColor("#00FFAF14"));
            hohler.tvName.setTextColor(Color.parseColor("#212832"));
            hohler.imVip.setVisibility(View.INVISIBLE);
        }
        // A null or empty room name hides the label with GONE, so the row collapses its space.
        if (TextUtils.isEmpty(bean.getRoom_name())) {
            hohler.tvPkName.setVisibility(View.GONE);
        } else {
            hohler.tvPkName.setText(bean.getRoom_name());
            hohler.tvPkName.setVisibility(View.VISIBLE);
        }
    }

    class ViewHohler extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_integral)
        TextView tvIntegral;
        @BindView(R.id.tv_number)
        TextView tvNumber;
        @BindView(R.id.my_icon)
        CircleImageView circleImageView;
        @BindView(R.id.tv_rank)
        TextView tvRank;
        @BindView(R.id.im_vip_jf)
        ImageView imVipJf;
        @BindView(R.id.im_vip)
        ImageView imVip;
        @BindView(R.id.tv_pk_name)
        TextView tvPkName;

        public ViewHohler(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setShowCallk(ShowCallk showCallk) {
        this.showCallk = showCallk;
    }

    /**
     * Implemented by the host; onBind calls it only for position 0, with true when that row is
     * type 4.
     */
    public interface ShowCallk {

        public void Show(boolean send);
    }
}
