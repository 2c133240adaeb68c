package com.vellevia.mazi.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.mazi.model.ExpandableGroupEntity;
import com.vellevia.mazi.table.ChaptersBean;
import android.support.v7.widget.RecyclerView;
import com.widget.groupedrecyclerView.BaseViewHolder;
import com.widget.groupedrecyclerView.GroupedRecyclerViewAdapter2;

import java.util.ArrayList;
import java.util.List;

/**
 * The chapters of a book by volume for reordering: each chapter row carries a drag handle (im_move) that the sorting screen uses to move it within its volume.
 */
public class ChapterListAdapter extends GroupedRecyclerViewAdapter2 {

    private final ArrayList<ExpandableGroupEntity> mGroups;

    public ChapterListAdapter(Context context, ArrayList<ExpandableGroupEntity> groups, RecyclerView recyclerView) {
        super(context);
        mGroups = groups;
    }

    @Override
    public int getGroupCount() {
        return mGroups == null ? 0 : mGroups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        ExpandableGroupEntity entity = mGroups.get(groupPosition);
        if (!entity.isExpand() || entity.getChildren() == null) {
            return 0;
        }
        return entity.getChildren().size();
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return true;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.item_mazi_group_header;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return 0;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.item_mazi_group_child;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, final int groupPosition) {
        final ExpandableGroupEntity entity = mGroups.get(groupPosition);
        TextView tvName = (TextView) holder.get(R.id.tv_name);
        View imState = holder.get(R.id.im_state);
        TextView tvAction = (TextView) holder.get(R.id.tv_action);
        imState.setRotation(entity.isExpand() ? 90 : 0);
        tvName.setText(entity.getHeader());
        tvAction.setVisibility(View.GONE);
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, final int groupPosition, final int childPosition) {
        final ChaptersBean bean = mGroups.get(groupPosition).getChildren().get(childPosition);
        TextView tvName = (TextView) holder.get(R.id.tv_name);
        TextView tvNumber = (TextView) holder.get(R.id.tv_number);
        TextView tvAction = (TextView) holder.get(R.id.tv_action);
        ImageView imMove = (ImageView) holder.get(R.id.im_move);
        tvName.setText(bean.getTitle());
        tvNumber.setText((bean.getWord_count() == null ? 0 : bean.getWord_count()) + "字");
        tvAction.setVisibility(View.GONE);
        imMove.setVisibility(View.VISIBLE);
    }

    /** Whether the group's chapters are shown. */
    public boolean isExpand(int groupPosition) {
        return mGroups.get(groupPosition).isExpand();
    }

    public void expandGroup(int groupPosition) {
        mGroups.get(groupPosition).setExpand(true);
        notifyDataSetChanged();
    }

    public void collapseGroup(int groupPosition) {
        mGroups.get(groupPosition).setExpand(false);
        notifyDataSetChanged();
    }
}
