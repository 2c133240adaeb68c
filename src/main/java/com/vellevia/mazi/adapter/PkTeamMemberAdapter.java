/*
 * Lists team members, each row showing avatar, nickname, two counts, online state and role, plus
 * an operation area and a rank column that depend on the type given to the constructor. onBind
 * sets every row view from a RoomRankListBean.ListBean, then lets type decide whether ll_caozuo
 * and tvRank show. Taps on tv_noadd go to the CaoZuoClickListener set through
 * setCaoZuoClickListener, which receives that row's bean.
 */
package com.vellevia.mazi.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vellevia.R;
import com.vellevia.base.BaseRecyclerAdapter;
import com.vellevia.cg.app.lib.util.ImageUtil;
import com.vellevia.cg.app.lib.view.widget.CircleImageView;
import com.vellevia.mazi.model.RoomRankListBean;

import java.util.List;

public class PkTeamMemberAdapter extends BaseRecyclerAdapter<RoomRankListBean.ListBean> {

    /**
     * Fixed at construction: 1 and 2 show the operation area for some roles, 3 turns on the rank
     * column, and any value other than 1 or 2 hides the operation area as GONE.
     */
    private int type;

    public PkTeamMemberAdapter(Context context, List<RoomRankListBean.ListBean> mdatas, int type) {
        super(context, mdatas);
        this.type = type;
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_pk_team_member, null);
        return new ViewHohler(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, final int position, final RoomRankListBean.ListBean bean) {
        final ViewHohler hohler = (ViewHohler) viewHolder;
        ImageUtil.loadAsBitmap(bean.getAvatar(), hohler.circleImageView, R.drawable.image_defult);
        hohler.tvName.setText(bean.getNickname());
        // Appending "" makes each count a String, so setText shows it as text.
        hohler.tv_numberd.setText(bean.getWords() + "");
        hohler.tv_numberw.setText(bean.getWeekly_words() + "");
//        2 在线 3 拼字
        if (bean.getOnline_status() == 2) {
            hohler.tv_status.setText("在线");
        } else if (bean.getOnline_status() == 3) {
            hohler.tv_status.setText("拼字中");
        } else {
            hohler.tv_status.setText("离线");
        }

        // TextUtils.equals also accepts a null role, which counts as not "队长"; the "队长" row gets
        // the shape_fe4441 background and #fe4441 text, and every other row gets a white
        // background and #212832 text.
        if (TextUtils.equals(bean.getRole(), "队长")) {
            hohler.tv_duizhang.setText(bean.getRole());
            hohler.tv_duizhang.setBackgroundResource(R.drawable.shape_fe4441);
            hohler.tv_duizhang.setTextColor(Color.parseColor("#fe4441"));
            // The type block below sets ll_caozuo again on every path, so the final visibility of
            // the operation area always comes from there, not from this if/else.
            hohler.ll_caozuo.setVisibility(View.INVISIBLE);
        } else {
            hohler.ll_caozuo.setVisibility(View.VISIBLE);
            hohler.tv_duizhang.setText(bean.getRole());
            hohler.tv_duizhang.setBackgroundColor(Color.parseColor("#ffffff"));
            hohler.tv_duizhang.setTextColor(Color.parseColor("#212832"));
        }
        // Outcome per type: for 1, a "队长" row hides ll_caozuo as INVISIBLE and every other row
        // shows it with tv_noadd labelled "管理"; for 2, both "队长" and "副队长" rows hide it; any other
        // type hides it as GONE, which also frees its space. For example, type 2 with role "副队长"
        // gives INVISIBLE.
        if (type == 1) {
            hohler.ll_caozuo.setVisibility(View.VISIBLE);
            if (TextUtils.equals(bean.getRole(), "队长")) {
                hohler.ll_caozuo.setVisibility(View.INVISIBLE);
            } else {
                hohler.ll_caozuo.setVisibility(View.VISIBLE);
                hohler.tv_noadd.setText("管理");
            }
        } else if (type == 2) {
            hohler.ll_caozuo.setVisibility(View.VISIBLE);

            if (TextUtils.equals(bean.getRole(), "队长")) {
                hohler.ll_caozuo.setVisibility(View.INVISIBLE);
            } else if (TextUtils.equals(bean.getRole(), "副队长")) {
                hohler.ll_caozuo.setVisibility(View.INVISIBLE);
            } else {
                hohler.ll_caozuo.setVisibility(View.VISIBLE);

            }
        } else {
            hohler.ll_caozuo.setVisibility(View.GONE);
        }

        // The listener captures this row's bean, so a tap reports the bean bound here; it is set
        // on every bind and replaces the listener left on a recycled holder.
        hohler.tv_noadd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                caoZuoClickListener.CaoZuo(bean);
            }
        });
        // The rank comes from position alone: positions 0, 1 and 2 get the book_one, book_two and
        // book_three images with empty text, and position 3 shows "4" on white.
        if (type == 3) {
            hohler.tvRank.setVisibility(View.VISIBLE);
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
                hohler.tvRank.setText((position + 1) + "");
                hohler.tvRank.setBackgroundColor(Color.parseColor("#FFFFFF"));
            }
        } else {
            hohler.tvRank.setVisibility(View.GONE);
        }
    }

    /**
     * Nine row views that ButterKnife fills through PkTeamMemberAdapter$ViewHohler_ViewBinding;
     * they stay package-visible so that binding can assign them.
     */
    class ViewHohler extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_noadd)
        TextView tv_noadd;
        @BindView(R.id.my_icon)
        CircleImageView circleImageView;
        @BindView(R.id.ll_caozuo)
        LinearLayout ll_caozuo;
        @BindView(R.id.tv_duizhang)
        TextView tv_duizhang;
        @BindView(R.id.tv_numberd)
        TextView tv_numberd;
        @BindView(R.id.tv_numberw)
        TextView tv_numberw;
        @BindView(R.id.tv_status)
        TextView tv_status;
        @BindView(R.id.tv_rank)
        TextView tvRank;

        public ViewHohler(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    /**
     * Must be set before any tv_noadd tap, because onClick calls it without checking for null.
     */
    private CaoZuoClickListener caoZuoClickListener;

    public void setCaoZuoClickListener(CaoZuoClickListener caoZuoClickListener) {
        this.caoZuoClickListener = caoZuoClickListener;
    }

    /**
     * Callback for the operation button; CaoZuo receives the member bean of the tapped row.
     */
    public interface CaoZuoClickListener {
        void CaoZuo(RoomRankListBean.ListBean bean);
    }
}
