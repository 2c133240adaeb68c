/*
 * Binds each category group to a row whose header is the group title and whose body is a
 * LinearLayout, refilled on every bind with one chip per child entry. Checked entries get the
 * selected state, a distinct colour and bold type. A tap passes the group's title and the child
 * bean to the CheckClickListener, which has to update the check flags and refresh the list itself.
 */
package com.vellevia.mazi.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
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

    /**
     * Optional; taps do nothing while it is null.
     */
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
        // The holder may be reused from another group, so its old chips are removed before new
        // ones are added; without this step they would pile up.
        hohler.llList.removeAllViews();
        // A group with a null list shows only its title; an empty list ends the same way through
        // the loop.
        if (bean.getList() == null) {
            return;
        }
        for (final WorksCatalogueBean.WorksCatalogueChilenBean chilenBean : bean.getList()) {
            // With attachToRoot false the chip gets the LinearLayout's layout params but is only
            // added by the explicit addView below.
            View item = mInflater.inflate(R.layout.item_mazi_tag, hohler.llList, false);
            TextView tv = (TextView) item.findViewById(R.id.tv_name);
            tv.setText(chilenBean.getTitle());
            tv.setSelected(chilenBean.isCheck());
            // the chosen type a darker orange that reads on the tag's #f2f2f2 (4.6:1) and bold, the others #333333
            tv.setTextColor(Color.parseColor(chilenBean.isCheck() ? "#C2410C" : "#333333"));
            // The typeface is set in both branches, so only checked entries are bold.
            tv.setTypeface(null, chilenBean.isCheck() ? Typeface.BOLD : Typeface.NORMAL);
            // The click captures both the group bean and this child, so each chip reports its own
            // entry under its own group title.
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

    /**
     * Holds the group title and the container that the chips are added to.
     */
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
