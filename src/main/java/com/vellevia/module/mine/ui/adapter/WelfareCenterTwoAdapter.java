/*
 * Shows a list of WelfreBean.ActivitysBean items as rows of the item_welfre_one layout in a
 * RecyclerView, through the onCreate and onBind hooks of BaseRecyclerAdapter. For each row, onBind
 * writes the activity title with progress and the reward. From status, device, redirect id and
 * rurl it then chooses the action image, the action text and whether imGo or imGo2 is visible, and
 * it wires imGo's click to the listener given through setTzClickListener. That listener is held as
 * adapter-wide state and read only when a click happens.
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

public class WelfareCenterTwoAdapter extends BaseRecyclerAdapter<WelfreBean.ActivitysBean> {
    private TZClickListener tzClickListener;
    public WelfareCenterTwoAdapter(Context context, List<WelfreBean.ActivitysBean> mdatas) {
        super(context, mdatas);
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        // With a null parent, the layout_ attributes on the item's root are not applied by the
        // inflater.
        View view = mInflater.inflate(R.layout.item_welfre_one, null);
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
    public void onBind(RecyclerView.ViewHolder viewHolder, int realPosition, final WelfreBean.ActivitysBean bean) {
        ViewHohler hohler = (ViewHohler) viewHolder;
        // For example, title "Sign in" with achieve count 2 and oper count 5 is shown as "Sign
        // in(2/5)".
        hohler.tvTask.setText(bean.getTitle() + "(" + bean.getAchieve_count() + "/" + bean.getOper_count() + ")");
        hohler.tvReward.setText(bean.getReward_info());
        // Status 0 uses fuli_go, status 1 uses fuli_lingqu, and any other value uses
        // fuli_yilingqu. Both images get an explicit visibility in each branch, since a recycled
        // holder would otherwise keep the previous row's state.
        if (bean.getStatus() == 0) {
            hohler.imGo.setImageResource(R.drawable.fuli_go);
            hohler.imGo.setImageResource(R.drawable.fuli_go);
            hohler.tvGo.setText("去完成");
            // For status 0, imGo2 stands in for imGo when device is 1, or when the redirect id
            // equals "727" and rurl is empty. In every other case imGo is visible.
            if (bean.getDevice() == 1){
                hohler.imGo.setVisibility(View.GONE);
                hohler.imGo2.setVisibility(View.VISIBLE);
            }else {
                // TextUtils.isEmpty treats a null rurl the same as a zero-length one.
                if (bean.getRedirect_id().equals("727") && TextUtils.isEmpty(bean.getRurl())) {
                    hohler.imGo.setVisibility(View.GONE);
                    hohler.imGo2.setVisibility(View.VISIBLE);
                } else {
                    hohler.imGo.setVisibility(View.VISIBLE);
                    hohler.imGo2.setVisibility(View.GONE);
                }
            }
        }else if (bean.getStatus() == 1){
            hohler.imGo.setImageResource(R.drawable.fuli_lingqu);
            hohler.tvGo.setText("领取");
            hohler.imGo.setVisibility(View.VISIBLE);
            hohler.imGo2.setVisibility(View.GONE);
        }else{
            hohler.imGo.setImageResource(R.drawable.fuli_yilingqu);
            hohler.tvGo.setText("已领取");
            hohler.imGo.setVisibility(View.VISIBLE);
            hohler.imGo2.setVisibility(View.GONE);
        }
        // The listener sits on imGo only and captures this row's bean. tzClickListener is read
        // when the tap happens, so the listener set last is the one called.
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
        void TiaoZhuan(WelfreBean.ActivitysBean bean);
    }
}
