package com.vellevia.mazi.adapter;

import android.content.Context;

import com.vellevia.R;
import com.widget.groupedrecyclerView.BaseViewHolder;
import com.widget.groupedrecyclerView.GroupedRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * What the volume/chapter lists of the writing tool share: a list of groups of type G, each with a header and its
 * children shown only while the group is open, no footer, the item_mazi_group_header/child layouts, and
 * isExpand/expandGroup/collapseGroup. Subclasses say how a group's open state and children are read.
 */
public abstract class ExpandableGroupedAdapter<G> extends GroupedRecyclerViewAdapter {

    protected final ArrayList<G> mGroups;

    public ExpandableGroupedAdapter(Context context, ArrayList<G> groups) {
        super(context);
        mGroups = groups;
    }

    /** Whether the group is open. */
    protected abstract boolean isGroupExpand(G group);

    protected abstract void setGroupExpand(G group, boolean expand);

    /** The group's children (null when it has none). */
    protected abstract List<?> getGroupChildren(G group);

    @Override
    public int getGroupCount() {
        return mGroups == null ? 0 : mGroups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        G entity = mGroups.get(groupPosition);
        if (!isGroupExpand(entity) || getGroupChildren(entity) == null) {
            return 0;
        }
        return getGroupChildren(entity).size();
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
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {
    }

    /** Whether the group's chapters are shown. */
    public boolean isExpand(int groupPosition) {
        return isGroupExpand(mGroups.get(groupPosition));
    }

    public void expandGroup(int groupPosition) {
        setGroupExpand(mGroups.get(groupPosition), true);
        notifyDataSetChanged();
    }

    public void collapseGroup(int groupPosition) {
        setGroupExpand(mGroups.get(groupPosition), false);
        notifyDataSetChanged();
    }
}
