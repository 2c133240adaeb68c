/*
 * Shows volumes as expandable headers with their chapters and each chapter's word count. The
 * expanded flag is kept on each ExpandableGroupEntity and handed to the grouped base adapter
 * through the three protected overrides. Binding reads mGroups by group and child position, and
 * notifyChildInserted appends to that same data before redrawing.
 */
package com.vellevia.mazi.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.mazi.model.ExpandableGroupEntity;
import com.vellevia.mazi.table.ChaptersBean;
import com.widget.groupedrecyclerView.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The catalogue drawer of the editor: volumes with their chapters (title and word count); a tap on a chapter switches the editor to it.
 */
public class WriteExpandableAdapter extends ExpandableGroupedAdapter<ExpandableGroupEntity> {

    public WriteExpandableAdapter(Context context, ArrayList<ExpandableGroupEntity> groups) {
        super(context, groups);
    }

    /**
     * Expansion is stored on the entity, so it stays with the group when rows are rebound.
     */
    @Override
    protected boolean isGroupExpand(ExpandableGroupEntity group) {
        return group.isExpand();
    }

    @Override
    protected void setGroupExpand(ExpandableGroupEntity group, boolean expand) {
        group.setExpand(expand);
    }

    @Override
    protected List<?> getGroupChildren(ExpandableGroupEntity group) {
        return group.getChildren();
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, final int groupPosition) {
        final ExpandableGroupEntity entity = mGroups.get(groupPosition);
        TextView tvName = (TextView) holder.get(R.id.tv_name);
        View imState = holder.get(R.id.im_state);
        TextView tvAction = (TextView) holder.get(R.id.tv_action);
        // The arrow sits at 90 degrees when the group is open and at 0 when it is closed, and it
        // is reset on every bind.
        imState.setRotation(entity.isExpand() ? 90 : 0);
        tvName.setText(entity.getHeader());
        tvAction.setVisibility(View.GONE);
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, final int groupPosition, final int childPosition) {
        final ChaptersBean bean = mGroups.get(groupPosition).getChildren().get(childPosition);
        TextView tvName = (TextView) holder.get(R.id.tv_name);
        TextView tvNumber = (TextView) holder.get(R.id.tv_number);
        TextView tvAction = (TextView) holder.get(R.id.tv_action);
        ImageView imMove = (ImageView) holder.get(R.id.im_move);
        tvName.setText(bean.getTitle());
        // A null count shows as 0 before the fixed suffix, and 2500 shows as 2500 with it.
        tvNumber.setText((bean.getWord_count() == null ? 0 : bean.getWord_count()) + "字");
        // The action label and the move handle are hidden on every chapter row of this list.
        tvAction.setVisibility(View.GONE);
        imMove.setVisibility(View.GONE);
    }

    /** A new chapter at the end of the group. */
    public void notifyChildInserted(int groupPosition, ChaptersBean bean) {
        // Appends to the group's child list, so groupPosition must exist; the whole list is then
        // redrawn.
        mGroups.get(groupPosition).getChildren().add(bean);
        notifyDataSetChanged();
    }
}
