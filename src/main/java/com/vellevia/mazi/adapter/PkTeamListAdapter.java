/*
 * Shows a list of teams in a RecyclerView: onCreate inflates item_pk_team_list into a ViewHohler
 * whose views ButterKnife binds, and onBind copies avatar, team name, owner name, member count and
 * points from each PkTeamListBean.ListBean into that holder. setEmptyView changes the empty-state
 * text after the base class has handled the empty views.
 */
package com.vellevia.mazi.adapter;

import android.content.Context;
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

public class PkTeamListAdapter extends BaseRecyclerAdapter<PkTeamListBean.ListBean> {


    public PkTeamListAdapter(Context context, List<PkTeamListBean.ListBean> mdatas) {
        super(context, mdatas);
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_pk_team_list, null);
        return new ViewHohler(view);
    }

    @Override
    public void setEmptyView(ImageView iv_empty, TextView tv_empty) {
        super.setEmptyView(iv_empty, tv_empty);
        // Runs after the super call, so this text replaces whatever text super may have put on
        // tv_empty.
        tv_empty.setText("没有符合条件的战队");
    }

    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, final int position, final PkTeamListBean.ListBean bean) {
        final ViewHohler hohler = (ViewHohler) viewHolder;
        ImageUtil.loadAsBitmap(bean.getAvatar(), hohler.circleImageView, R.drawable.image_defult);
        hohler.tvTeamName.setText(bean.getRoom_name());
        hohler.tvName.setText(bean.getOwner_name());
        // The two values are joined with a slash, for example 3 and 5 give "3/5".
        hohler.tvMember.setText(bean.getMember_number() + "/" + bean.getPeople_count());
        // Appending "" turns the value into a String, so setText shows it as text.
        hohler.tvIntegral.setText(bean.getPoints() + "");
    }

    /**
     * Holds the five row views; ButterKnife.bind fills them through
     * PkTeamListAdapter$ViewHohler_ViewBinding, which assigns the fields directly, so they cannot
     * be private.
     */
    class ViewHohler extends RecyclerView.ViewHolder {
        @BindView(R.id.my_icon)
        CircleImageView circleImageView;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_team_name)
        TextView tvTeamName;
        @BindView(R.id.tv_member)
        TextView tvMember;
        @BindView(R.id.tv_integral)
        TextView tvIntegral;

        public ViewHohler(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
