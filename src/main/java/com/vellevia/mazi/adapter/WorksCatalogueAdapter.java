package com.vellevia.mazi.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.base.BaseRecyclerAdapter;
import com.vellevia.module.bigdata.model.WorksCatalogueBean;

import java.util.List;

/**
 * The work categories by group: each group title with its entries below it; the current entry
 * (check) is highlighted and a tap on an entry reports group title and entry to the
 * CheckClickListener.
 */
public class WorksCatalogueAdapter extends BaseRecyclerAdapter<WorksCatalogueBean> {

    private CheckClickListener checkClickListener;

    public WorksCatalogueAdapter(Context context, List<WorksCatalogueBean> mdatas) {
        super(context, mdatas);
    }

    public void setCheckClickListener(CheckClickListener checkClickListener) {
        this.checkClickListener = checkClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        return new ViewHohler(mInflater.inflate(R.layout.item_mazi_catalogue, parent, false));
    }

    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, int position, final WorksCatalogueBean bean) {
        ViewHohler hohler = (ViewHohler) viewHolder;
        hohler.tvName.setText(bean.getTitle());
        hohler.llList.removeAllViews();
        if (bean.getList() == null) {
            return;
        }
        for (final WorksCatalogueBean.WorksCatalogueChilenBean chilenBean : bean.getList()) {
            View item = mInflater.inflate(R.layout.item_mazi_tag, hohler.llList, false);
            TextView tv = (TextView) item.findViewById(R.id.tv_name);
            tv.setText(chilenBean.getTitle());
            tv.setSelected(chilenBean.isCheck());
            tv.setTextColor(Color.parseColor(chilenBean.isCheck() ? "#ff8833" : "#333333"));
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (checkClickListener != null) {
                        checkClickListener.Check(bean.getTitle(), chilenBean);
                    }
                }
            });
            hohler.llList.addView(item);
        }
    }

    public interface CheckClickListener {
        void Check(String title, WorksCatalogueBean.WorksCatalogueChilenBean chilenBean);
    }

    class ViewHohler extends RecyclerView.ViewHolder {
        TextView tvName;
        LinearLayout llList;

        ViewHohler(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            llList = (LinearLayout) itemView.findViewById(R.id.ll_list);
        }
    }
}
