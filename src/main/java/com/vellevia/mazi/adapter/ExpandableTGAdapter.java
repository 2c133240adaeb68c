/*
 * Shows volumes as expandable headers with their chapters beneath, each chapter marked by whether
 * it is ticked. The expanded flag lives on each ExpandableTGGroupEntity, and the three protected
 * overrides hand that flag and the child list to the grouped base adapter. Binding reads straight
 * from mGroups by group and child position, so the list and the positions passed in must stay in
 * step.
 */
package com.vellevia.mazi.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.mazi.model.ChaptersTgBean;
import com.vellevia.mazi.model.ExpandableTGGroupEntity;
import com.widget.groupedrecyclerView.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The chapters to submit to a publisher, by volume; a tap ticks or unticks a chapter (check).
 */
public class ExpandableTGAdapter extends ExpandableGroupedAdapter<ExpandableTGGroupEntity> {

    public ExpandableTGAdapter(Context context, ArrayList<ExpandableTGGroupEntity> groups) {
        super(context, groups);
    }

    /**
     * The expanded state is kept on the group entity itself, so it stays with the data when rows
     * are rebound.
     */
    @Override
    protected boolean isGroupExpand(ExpandableTGGroupEntity group) {
        return group.isExpand();
    }

    @Override
    protected void setGroupExpand(ExpandableTGGroupEntity group, boolean expand) {
        group.setExpand(expand);
    }

    @Override
    protected List<?> getGroupChildren(ExpandableTGGroupEntity group) {
        return group.getChildren();
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, final int groupPosition) {
        final ExpandableTGGroupEntity entity = mGroups.get(groupPosition);
        TextView tvName = (TextView) holder.get(R.id.tv_name);
        View imState = holder.get(R.id.im_state);
        TextView tvAction = (TextView) holder.get(R.id.tv_action);
        // The header arrow is turned 90 degrees while the group is open and back to 0 when it is
        // closed; it is set on every bind because holders are reused.
        imState.setRotation(entity.isExpand() ? 90 : 0);
        tvName.setText(entity.getHeader());
        // The action label is hidden on every header and child of this list.
        tvAction.setVisibility(View.GONE);
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, final int groupPosition, final int childPosition) {
        final ChaptersTgBean bean = mGroups.get(groupPosition).getChildren().get(childPosition);
        TextView tvName = (TextView) holder.get(R.id.tv_name);
        TextView tvNumber = (TextView) holder.get(R.id.tv_number);
        TextView tvAction = (TextView) holder.get(R.id.tv_action);
        ImageView imMove = (ImageView) holder.get(R.id.im_move);
        tvName.setText(bean.getTitle());
        // A ticked chapter shows a fixed label; an unticked one gets an empty string, so a reused
        // row loses the old label.
        tvNumber.setText(bean.isCheck() ? "已选" : "");
        tvAction.setVisibility(View.GONE);
        imMove.setVisibility(View.GONE);
    }

    /** Shows bean (the ticked or unticked chapter) at childPosition of the group. */
    public void notifyChildRangeChanged(int groupPosition, int childPosition, int count, ChaptersTgBean bean) {
        // List.set replaces the element in place, so childPosition must already exist in the group
        // (0 to size - 1) or an IndexOutOfBoundsException is thrown; the whole list is then
        // redrawn.
        mGroups.get(groupPosition).getChildren().set(childPosition, bean);
        notifyDataSetChanged();
    }
}
