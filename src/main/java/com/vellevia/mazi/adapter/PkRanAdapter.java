/*
 * Lists PK teams one row per ListBean, showing avatar, team and owner names, member count and
 * points. The base adapter calls onCreate to inflate each row and onBind to fill it. The rank
 * badge comes from the row position, not from the bean, so the displayed rank follows the list's
 * order. An empty list shows the text set in setEmptyView.
 */
package com.vellevia.mazi.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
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
import com.vellevia.mazi.model.PkTeamListBean;

import java.util.List;

public class PkRanAdapter extends BaseRecyclerAdapter<PkTeamListBean.ListBean> {


    public PkRanAdapter(Context context, List<PkTeamListBean.ListBean> mdatas) {
        super(context, mdatas);
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        // Inflated against parent without attaching, so the row root gets layout params from
        // parent while RecyclerView does the attaching.
        View view = mInflater.inflate(R.layout.item_pk_rank_list, parent, false);
        return new ViewHohler(view);
    }

    @Override
    public void setEmptyView(ImageView iv_empty, TextView tv_empty) {
        super.setEmptyView(iv_empty, tv_empty);
        // Runs after the base setup, so this text wins over any text the base sets.
        tv_empty.setText("暂无战队排行");
    }

    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, int position, PkTeamListBean.ListBean bean) {
        ViewHohler hohler = (ViewHohler) viewHolder;
        ImageUtil.loadAsBitmap(bean.getAvatar(), hohler.circleImageView, R.drawable.image_defult);
        hohler.tvTeamName.setText(bean.getRoom_name());
        hohler.tvName.setText(bean.getOwner_name());
        // Members as current/capacity; for example, 3 members out of 5 gives 3/5.
        hohler.tvMember.setText(bean.getMember_number() + "/" + bean.getPeople_count());
        hohler.tvIntegral.setText(bean.getPoints()+"");
        // The first three positions show a drawable badge with empty text.
        if(position==0){
            hohler.tvRank.setText("");
            hohler.tvRank.setBackgroundResource(R.drawable.book_one);
        }else if(position==1){
            hohler.tvRank.setText("");
            hohler.tvRank.setBackgroundResource(R.drawable.book_two);
        }else if(position==2){
            hohler.tvRank.setText("");
            hohler.tvRank.setBackgroundResource(R.drawable.book_three);
        }else {
            // From the fourth row on, the number is position+1, so position 3 shows 4. The
            // background is reset to a fully transparent colour so a recycled holder loses any
            // earlier badge drawable.
            hohler.tvRank.setText((position+1)+"");
            hohler.tvRank.setBackgroundColor(Color.parseColor("#00ffffff"));
        }
    }

    class ViewHohler extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_team_name)
        TextView tvTeamName;
        @BindView(R.id.tv_member)
        TextView tvMember;
        @BindView(R.id.tv_integral)
        TextView tvIntegral;
        @BindView(R.id.my_icon)
        CircleImageView circleImageView;
        @BindView(R.id.tv_rank)
        TextView tvRank;

        public ViewHohler(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
