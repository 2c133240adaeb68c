/*
 * Binds RefersiteBean.RefersBean.ListBeanX.ListBean items to item_book_platform rows: each row
 * shows the item's icon and name, and rlCheck appears only when the item's isCheck() is true. The
 * check state is read from the bean on each bind, so a changed selection shows only after its row
 * is bound again.
 */
package com.vellevia.mazi.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vellevia.R;
import com.vellevia.base.BaseRecyclerAdapter;
import com.vellevia.cg.app.lib.util.ImageUtil;
import com.vellevia.cg.app.lib.view.widget.CircleImageView;
import com.vellevia.mazi.model.RefersiteBean;

import java.util.List;

public class PlatformAdapter extends BaseRecyclerAdapter<RefersiteBean.RefersBean.ListBeanX.ListBean> {

    public PlatformAdapter(Context context, List<RefersiteBean.RefersBean.ListBeanX.ListBean> mdatas) {
        super(context, mdatas);
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_book_platform, null);
        return new ViewHohler(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, final int position, RefersiteBean.RefersBean.ListBeanX.ListBean bean) {
        ViewHohler hohler = (ViewHohler) viewHolder;
        ImageUtil.loadAsBitmap(bean.getIcon(),hohler.myIcon,R.drawable.image_defult);
        // The border colour comes from the cl_d9d8d5 colour resource, read through the adapter's
        // context on each bind.
        hohler.myIcon.setBorderColor(context.getResources().getColor(R.color.cl_d9d8d5));

        hohler.tvName.setText(bean.getName());
        // Both branches set visibility, so a recycled row never keeps the check mark of the item
        // it showed before; GONE also takes rlCheck out of the layout.
        if (bean.isCheck()) {
            hohler.rlCheck.setVisibility(View.VISIBLE);
        } else {
            hohler.rlCheck.setVisibility(View.GONE);
        }

    }

    /**
     * Row views that ButterKnife fills through PlatformAdapter$ViewHohler_ViewBinding.
     */
    class ViewHohler extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_check)
        RelativeLayout rlCheck;
        @BindView(R.id.my_icon)
        CircleImageView myIcon;
        @BindView(R.id.tv_name)
        TextView tvName;

        public ViewHohler(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
