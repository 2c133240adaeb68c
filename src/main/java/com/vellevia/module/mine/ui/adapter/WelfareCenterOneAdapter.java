/*
 * Shows a list of WelfreBean.TodaysBean items as rows of the item_welfre_two layout in a
 * RecyclerView, through the onCreate and onBind hooks of BaseRecyclerAdapter. For each row, onBind
 * writes the task text and reward. From the bean's status, device, redirect id and rurl it then
 * picks the action image, the action text and which of the two action images is visible, and it
 * wires imGo's click to the listener given through setTzClickListener. That listener is
 * adapter-wide state read only at click time.
 */
package com.vellevia.module.mine.ui.adapter;

import android.content.Context;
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
import com.vellevia.module.mine.ui.model.WelfreBean;

import java.util.List;

public class WelfareCenterOneAdapter extends BaseRecyclerAdapter<WelfreBean.TodaysBean> {
    private TZClickListener tzClickListener;
    public WelfareCenterOneAdapter(Context context, List<WelfreBean.TodaysBean> mdatas) {
        super(context, mdatas);
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        // With a null parent, the layout_ attributes on the item's root are not applied by the
        // inflater.
        View view = mInflater.inflate(R.layout.item_welfre_two, null);
        return new ViewHohler(view);
    }

    @Override
    public void setEmptyView(ImageView iv_empty, TextView tv_empty) {
        // The base setup runs first, then this adapter sets its own empty-state image and text.
        super.setEmptyView(iv_empty, tv_empty);
        iv_empty.setImageResource(R.drawable.content_delete);
        tv_empty.setText("暂无任务");
    }

    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, int realPosition, final WelfreBean.TodaysBean bean) {
        ViewHohler hohler = (ViewHohler) viewHolder;
        // The title is followed by progress, e.g. title "Share" with achieve count 1 and oper
        // count 3 gives "Share(1/3)".
        hohler.tvTask.setText(bean.getTitle()+"("+bean.getAchieve_count()+ "/" +bean.getOper_count()+")");
        hohler.tvReward.setText(bean.getReward_info());
        // Status 0 uses fuli_go, status 1 uses fuli_lingqu, and any other value uses
        // fuli_yilingqu. Each branch sets the visibility of both images because a recycled holder
        // keeps whatever the previous row left.
        if (bean.getStatus()==0){
            hohler.imGo.setImageResource(R.drawable.fuli_go);
            hohler.tvGo.setText("去完成");
            // Within status 0, imGo2 replaces imGo when device is 1, or when the redirect id is
            // "727" and rurl is empty. Otherwise imGo is shown.
            if (bean.getDevice() == 1){
                hohler.imGo2.setVisibility(View.VISIBLE);
                hohler.imGo.setVisibility(View.GONE);
            }else{
                // TextUtils.isEmpty treats a null rurl the same as a zero-length one.
                if (bean.getRedirect_id().equals("727") && TextUtils.isEmpty(bean.getRurl())){
                    hohler.imGo.setVisibility(View.GONE);
                    hohler.imGo2.setVisibility(View.VISIBLE);
                }else{
                    hohler.imGo2.setVisibility(View.GONE);
                    hohler.imGo.setVisibility(View.VISIBLE);
                }
            }
        }else if (bean.getStatus()==1){
            hohler.imGo2.setVisibility(View.GONE);
            hohler.imGo.setVisibility(View.VISIBLE);
            hohler.imGo.setImageResource(R.drawable.fuli_lingqu);
            hohler.tvGo.setText("领取");
        }else{
            hohler.imGo2.setVisibility(View.GONE);
            hohler.imGo.setVisibility(View.VISIBLE);
            hohler.imGo.setImageResource(R.drawable.fuli_yilingqu);
            hohler.tvGo.setText("已领取");
        }
        // Only imGo gets a click listener, and it captures this row's bean, so imGo2 reacts to no
        // tap here. tzClickListener is read at click time, so a later setTzClickListener call also
        // applies to rows already bound.
        hohler.imGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tzClickListener.TiaoZhuan(bean);
            }
        });
    }
    class ViewHohler extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_task)
        TextView tvTask;
        @BindView(R.id.tv_reward)
        TextView tvReward;
        @BindView(R.id.im_go)
        ImageView imGo;
        @BindView(R.id.im_go2)
        ImageView imGo2;
        // im_go's word; it has no @BindView, so the generated binding neither sets nor clears it.
        TextView tvGo;

        public ViewHohler(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // If the layout has no tv_go, findViewById returns null and onBind's setText on tvGo
            // would then throw.
            tvGo = (TextView) itemView.findViewById(R.id.tv_go);
        }
    }
    public void setTzClickListener(TZClickListener tzClickListener) {
        this.tzClickListener = tzClickListener;
    }

    /**
     * Callback for a tap on a row's imGo, receiving the bean bound to that row.
     */
    public interface TZClickListener{
        void TiaoZhuan(WelfreBean.TodaysBean bean);
    }
}
