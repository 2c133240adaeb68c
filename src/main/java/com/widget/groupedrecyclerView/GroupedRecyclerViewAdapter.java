/*
 * Lays a list of groups out as one flat RecyclerView list. Each group takes an optional header
 * row, then its children, then an optional footer row. Every position lookup is recomputed from
 * the subclass's counts by walking the groups from the first, so nothing is stored between calls.
 * onBindViewHolder uses these lookups to choose the header, footer or child binder. It attaches
 * tap listeners that find the group and child again when the tap happens. The notify methods turn
 * group and child indexes into list ranges for RecyclerView.
 */
package com.widget.groupedrecyclerView;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A RecyclerView adapter over groups: each group shows an optional header, its children and an
 * optional footer. Subclasses give the counts, layouts and binding; the adapter maps list
 * positions to (group, child) and reports taps on headers, footers and children.
 */
public abstract class GroupedRecyclerViewAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    /**
     * These are the view types returned by getItemViewType. onCreateViewHolder passes the same
     * constant on to the matching layout getter.
     */
    public static final int TYPE_HEADER = 1;
    public static final int TYPE_FOOTER = 2;
    public static final int TYPE_CHILD = 3;

    protected Context mContext;
    private OnHeaderClickListener mOnHeaderClickListener;
    private OnLongHeaderClickListener mOnLongHeaderClickListener;
    private OnFooterClickListener mOnFooterClickListener;
    private OnChildClickListener mOnChildClickListener;
    private OnLongChildClickListener mOnLongChildClickListener;

    public GroupedRecyclerViewAdapter(Context context) {
        mContext = context;
    }

    public abstract int getGroupCount();

    public abstract int getChildrenCount(int groupPosition);

    public abstract boolean hasHeader(int groupPosition);

    public abstract boolean hasFooter(int groupPosition);

    public abstract int getHeaderLayout(int viewType);

    public abstract int getFooterLayout(int viewType);

    public abstract int getChildLayout(int viewType);

    public abstract void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition);

    public abstract void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition);

    public abstract void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition);

    /** Number of list items the group takes: header, children and footer. */
    public int countGroupItem(int groupPosition) {
        // For example, a group with a header, two children and a footer takes 1 + 2 + 1 = 4 rows.
        return (hasHeader(groupPosition) ? 1 : 0) + getChildrenCount(groupPosition) + (hasFooter(groupPosition) ? 1 : 0);
    }

    /** Number of list items taken by the groups from start up to (not including) end. */
    public int countGroupRangeItem(int start, int end) {
        int count = 0;
        // The loop also stops at getGroupCount(), so an end past the last group counts only the
        // groups that exist, and start >= end gives 0.
        for (int i = start; i < end && i < getGroupCount(); i++) {
            count += countGroupItem(i);
        }
        return count;
    }

    @Override
    public int getItemCount() {
        return countGroupRangeItem(0, getGroupCount());
    }

    /**
     * Walks the groups and adds up their row counts until the position falls inside the running
     * total. With group 0 taking 4 rows and group 1 taking 3, position 5 fails 5 < 4 and passes 5
     * < 7, giving group 1. A position at or past getItemCount() returns -1.
     */
    public int getGroupPositionForPosition(int position) {
        int count = 0;
        for (int i = 0; i < getGroupCount(); i++) {
            count += countGroupItem(i);
            if (position < count) {
                return i;
            }
        }
        return -1;
    }

    /** The child index of a list position in its group, or -1 for a header or footer. */
    public int getChildPositionForPosition(int groupPosition, int position) {
        if (groupPosition < 0 || groupPosition >= getGroupCount()) {
            return -1;
        }
        // This subtracts the rows of the earlier groups and then the header. With the groups
        // above, position 5 in group 1 gives 5 - 4 - 0 = child 1. A header row gives -1, and a
        // footer row gives a value equal to the child count, which the range check turns into -1.
        int child = position - countGroupRangeItem(0, groupPosition) - (hasHeader(groupPosition) ? 1 : 0);
        return child >= 0 && child < getChildrenCount(groupPosition) ? child : -1;
    }

    /**
     * Expects a position within getItemCount(). The offset is the row's index inside its group.
     * The header is checked first, so a group of one header row and no children reports
     * TYPE_HEADER. A group with only a footer and no children has its footer at offset 0, which
     * passes the footer test. Example: position 3 in a group of 4 with a footer gives offset 3 = 4
     * - 1, so TYPE_FOOTER.
     */
    public int judgeType(int position) {
        int group = getGroupPositionForPosition(position);
        int offset = position - countGroupRangeItem(0, group);
        if (hasHeader(group) && offset == 0) {
            return TYPE_HEADER;
        }
        if (hasFooter(group) && offset == countGroupItem(group) - 1) {
            return TYPE_FOOTER;
        }
        return TYPE_CHILD;
    }

    @Override
    public int getItemViewType(int position) {
        return judgeType(position);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The viewType handed to each layout getter is always one of the three TYPE_ constants,
        // never a subclass-specific value.
        int layout = viewType == TYPE_HEADER ? getHeaderLayout(viewType)
                : viewType == TYPE_FOOTER ? getFooterLayout(viewType) : getChildLayout(viewType);
        return new BaseViewHolder(LayoutInflater.from(mContext).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder holder, int position) {
        final int type = judgeType(position);
        final int group = getGroupPositionForPosition(position);
        if (type == TYPE_HEADER) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onHeaderClick(holder, getGroupPositionForPosition(holder.getAdapterPosition()));
                }
            });
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    return onLongHeaderClick(holder, getGroupPositionForPosition(holder.getAdapterPosition()));
                }
            });
            onBindHeaderViewHolder(holder, group);
        } else if (type == TYPE_FOOTER) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnFooterClickListener != null) {
                        mOnFooterClickListener.onFooterClick(GroupedRecyclerViewAdapter.this, holder,
                                getGroupPositionForPosition(holder.getAdapterPosition()));
                    }
                }
            });
            onBindFooterViewHolder(holder, group);
        } else {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int g = getGroupPositionForPosition(holder.getAdapterPosition());
                    onChildClick(holder, g, getChildPositionForPosition(g, holder.getAdapterPosition()));
                }
            });
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    int g = getGroupPositionForPosition(holder.getAdapterPosition());
                    return onLongChildClick(holder, g, getChildPositionForPosition(g, holder.getAdapterPosition()));
                }
            });
            // For a child row the child index is worked out from the bound position, so the binder
            // always gets a value from 0 to the group's child count minus one.
            onBindChildViewHolder(holder, group, getChildPositionForPosition(group, position));
        }
    }

    protected void onHeaderClick(BaseViewHolder holder, int groupPosition) {
        if (mOnHeaderClickListener != null) {
            mOnHeaderClickListener.onHeaderClick(this, holder, groupPosition);
        }
    }

    /**
     * Returning true when a listener is set consumes the long press, so no click follows it.
     * Returning false leaves the press to the view's normal handling.
     */
    protected boolean onLongHeaderClick(BaseViewHolder holder, int groupPosition) {
        if (mOnLongHeaderClickListener != null) {
            mOnLongHeaderClickListener.onHeaderClick(this, holder, groupPosition);
            return true;
        }
        return false;
    }

    protected void onChildClick(BaseViewHolder holder, int groupPosition, int childPosition) {
        if (mOnChildClickListener != null) {
            mOnChildClickListener.onChildClick(this, holder, groupPosition, childPosition);
        }
    }

    protected boolean onLongChildClick(BaseViewHolder holder, int groupPosition, int childPosition) {
        if (mOnLongChildClickListener != null) {
            mOnLongChildClickListener.onLongChildClick(this, holder, groupPosition, childPosition);
            return true;
        }
        return false;
    }

    // ---- change notices, in group terms ----

    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    public void notifyGroupChanged(int groupPosition) {
        // The range starts at the group's first row and spans all of its rows, header and footer
        // included.
        notifyItemRangeChanged(countGroupRangeItem(0, groupPosition), countGroupItem(groupPosition));
    }

    /** Call after the group has been added to the data. */
    public void notifyGroupInserted(int groupPosition) {
        // This must run after the data holds the new group, because both the start and the count
        // are read from the current data. The second call rebinds the rows from that point on,
        // whose group indexes shifted.
        notifyItemRangeInserted(countGroupRangeItem(0, groupPosition), countGroupItem(groupPosition));
        notifyItemRangeChanged(countGroupRangeItem(0, groupPosition), getItemCount());
    }

    /** Call after the group has been removed from the data. */
    public void notifyGroupRemoved(int groupPosition) {
        // A full refresh is used because, once the group is gone from the data, its row count can
        // no longer be computed for a ranged removal.
        notifyDataSetChanged();
    }

    public void notifyChildChanged(int groupPosition, int childPosition) {
        notifyItemChanged(childListPosition(groupPosition, childPosition));
    }

    public void notifyChildInserted(int groupPosition, int childPosition) {
        notifyItemInserted(childListPosition(groupPosition, childPosition));
        notifyItemRangeChanged(childListPosition(groupPosition, childPosition), getItemCount());
    }

    /** Call after the child has been removed from the data. */
    public void notifyChildRemoved(int groupPosition, int childPosition) {
        // Run this after the removal. The following rows are rebound because their child positions
        // shifted down by one.
        notifyItemRemoved(childListPosition(groupPosition, childPosition));
        notifyItemRangeChanged(childListPosition(groupPosition, childPosition), getItemCount());
    }

    public void notifyChildRangeChanged(int groupPosition, int childPosition, int count) {
        notifyItemRangeChanged(childListPosition(groupPosition, childPosition), count);
    }

    /**
     * Gives the list position of a child: the rows of the earlier groups, plus one for a header,
     * plus the child index. Example with the groups above: group 1, child 2 is at 4 + 0 + 2 = 6.
     */
    protected int childListPosition(int groupPosition, int childPosition) {
        return countGroupRangeItem(0, groupPosition) + (hasHeader(groupPosition) ? 1 : 0) + childPosition;
    }

    public void setOnHeaderClickListener(OnHeaderClickListener listener) {
        mOnHeaderClickListener = listener;
    }

    public void setOnLongHeaderClickListener(OnLongHeaderClickListener listener) {
        mOnLongHeaderClickListener = listener;
    }

    public void setOnFooterClickListener(OnFooterClickListener listener) {
        mOnFooterClickListener = listener;
    }

    public void setOnChildClickListener(OnChildClickListener listener) {
        mOnChildClickListener = listener;
    }

    public void setmOnLongChildClickListener(OnLongChildClickListener listener) {
        mOnLongChildClickListener = listener;
    }

    public interface OnHeaderClickListener {
        void onHeaderClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition);
    }

    public interface OnLongHeaderClickListener {
        void onHeaderClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition);
    }

    public interface OnFooterClickListener {
        void onFooterClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition);
    }

    public interface OnChildClickListener {
        void onChildClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition, int childPosition);
    }

    public interface OnLongChildClickListener {
        void onLongChildClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition, int childPosition);
    }
}
