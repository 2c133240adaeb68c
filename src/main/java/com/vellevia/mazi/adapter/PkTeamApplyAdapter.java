/*
 * Lists applications to join a PK team, one row per ListBean. Each row shows avatar, nickname, a
 * formatted apply time and either accept and reject buttons or a result label. onBind picks the
 * buttons from the status code. Taps on accept or reject are forwarded to the CaoZuoClickListener
 * with an operation code, leaving the request itself to the caller.
 */
package com.vellevia.mazi.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vellevia.R;
import com.vellevia.base.BaseRecyclerAdapter;
import com.vellevia.cg.app.lib.util.ImageUtil;
import com.vellevia.cg.app.lib.view.widget.CircleImageView;
import com.vellevia.mazi.model.PkTeamApplyBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class PkTeamApplyAdapter extends BaseRecyclerAdapter<PkTeamApplyBean.ListBean> {

    private PkTeamApplyAdapter.CaoZuoClickListener caoZuoClickListener;
  /**
   * One formatter is reused for every row; the pattern puts two spaces between date and time.
   */
  SimpleDateFormat   simpleDateFormat=new SimpleDateFormat("yyyy-MM-dd  HH:mm");
    public PkTeamApplyAdapter(Context context, List<PkTeamApplyBean.ListBean> mdatas) {
        super(context, mdatas);
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_pk_team_apply, parent, false);
        return new ViewHohler(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, int position, PkTeamApplyBean.ListBean bean) {
        ViewHohler hohler = (ViewHohler) viewHolder;
        ImageUtil.loadAsBitmap(bean.getAvatar(), hohler.circleImageView, R.drawable.image_defult);
        hohler.tvName.setText(bean.getNickname());
        // Date.setTime wants milliseconds, so apply_time is scaled by 1000; for example, 60
        // becomes 60000.
        Date date=new Date();
        // apply_time is in seconds
        date.setTime(Long.valueOf(bean.getApply_time())*1000);
        hohler.tvTime.setText(simpleDateFormat.format(date)+"");
        // Status 1 is the only code that shows the accept and reject buttons. Codes 2, 3 and 4
        // hide them and show tv_cancel with a result label, and any other code gets the same label
        // as 3.
        if(bean.getStatus()==1){
            hohler.tv_cancel.setVisibility(View.GONE);
            hohler.tv_add.setVisibility(View.VISIBLE);
            hohler.tv_noadd.setVisibility(View.VISIBLE);
        }else if(bean.getStatus()==2){
            hohler.tv_cancel.setVisibility(View.VISIBLE);
            hohler.tv_add.setVisibility(View.GONE);
            hohler.tv_noadd.setVisibility(View.GONE);
            hohler.tv_cancel.setText("已同意");
        }else if(bean.getStatus()==3){
            hohler.tv_cancel.setVisibility(View.VISIBLE);
            hohler.tv_add.setVisibility(View.GONE);
            hohler.tv_noadd.setVisibility(View.GONE);
            hohler.tv_cancel.setText("已拒绝");
        }else if(bean.getStatus()==4){
            hohler.tv_cancel.setVisibility(View.VISIBLE);
            hohler.tv_add.setVisibility(View.GONE);
            hohler.tv_noadd.setVisibility(View.GONE);
            hohler.tv_cancel.setText("已失效");
        }else {
            hohler.tv_cancel.setVisibility(View.VISIBLE);
            hohler.tv_add.setVisibility(View.GONE);
            hohler.tv_noadd.setVisibility(View.GONE);
            hohler.tv_cancel.setText("已拒绝");
        }

        // Accept sends operation 2 and reject sends 3, the same codes the status switch shows as
        // agreed and rejected. The listener is called without a null check, so set it before a
        // tap.
        hohler.tv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                caoZuoClickListener.CaoZuo(bean,2);
            }
        });
        hohler.tv_noadd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                caoZuoClickListener.CaoZuo(bean,3);
            }
        });
    }

    public void setCaoZuoClickListener(PkTeamApplyAdapter.CaoZuoClickListener caoZuoClickListener) {
        this.caoZuoClickListener = caoZuoClickListener;
    }

    /**
     * Bound by ButterKnife in its constructor, so all six fields are set before onBind runs.
     */
    class ViewHohler extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_add)
        TextView tv_add;
        @BindView(R.id.tv_noadd)
        TextView tv_noadd;
        @BindView(R.id.tv_cancel)
        TextView tv_cancel;
        @BindView(R.id.my_icon)
        CircleImageView circleImageView;

        public ViewHohler(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the tapped row's bean and the operation code, 2 or 3.
     */
    public interface CaoZuoClickListener {
        public void CaoZuo(PkTeamApplyBean.ListBean bean, int operation);
    }
}
