/*
 * Lists published volumes as headers with an edit button and, while a volume is open, its chapters
 * with name, size plus 字 and an edit button. The base class calls the three hooks below to read
 * each volume's open state and chapters when it counts rows. Both buttons report to the one
 * EditOnClickListener: a volume click passes child -1 and type 0, a chapter click passes the child
 * index and type 1. notifyChildRemoved edits the shared chapter list, then redraws everything.
 */
package com.vellevia.mazi.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.mazi.model.FaBuChapterBean;
import com.vellevia.mazi.model.FuBuExpandableGroupEntity;
import com.widget.groupedrecyclerView.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The volumes and chapters already on the contribution platform. The edit button of a volume (type 0) or of a chapter (type 1) reports to the EditOnClickListener.
 */
public class ExpandableFaBuAdapter extends ExpandableGroupedAdapter<FuBuExpandableGroupEntity> {

    /**
     * Null until setEditOnClickListener is called; until then edit clicks do nothing.
     */
    private EditOnClickListener editOnClickListener;

    public ExpandableFaBuAdapter(Context context, ArrayList<FuBuExpandableGroupEntity> groups) {
        super(context, groups);
    }

    @Override
    protected boolean isGroupExpand(FuBuExpandableGroupEntity group) {
        // When this is false the base class counts zero children, so the volume's chapters are not
        // drawn.
        return group.isExpand();
    }

    @Override
    protected void setGroupExpand(FuBuExpandableGroupEntity group, boolean expand) {
        group.setExpand(expand);
    }

    @Override
    protected List<?> getGroupChildren(FuBuExpandableGroupEntity group) {
        // May be null; the base class then counts zero children.
        return group.getChildren();
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, final int groupPosition) {
        final FuBuExpandableGroupEntity entity = mGroups.get(groupPosition);
        TextView tvName = (TextView) holder.get(R.id.tv_name);
        View imState = holder.get(R.id.im_state);
        TextView tvAction = (TextView) holder.get(R.id.tv_action);
        // The arrow turns 90 degrees while open; it is set on every bind because headers are
        // recycled.
        imState.setRotation(entity.isExpand() ? 90 : 0);
        tvName.setText(entity.getHeader());
        tvAction.setVisibility(View.VISIBLE);
        tvAction.setText("编辑");
        // groupPosition is captured at bind time and stays right only until the list shifts and
        // the row is rebound.
        tvAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editOnClickListener != null) {
                    // For example, tapping the third volume's edit sends (2, -1, 0, that volume).
                    editOnClickListener.AddChilen(groupPosition, -1, 0, entity);
                }
            }
        });
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, final int groupPosition, final int childPosition) {
        // childPosition is below the chapter count, since getChildrenCount reports that size for
        // an open volume.
        final FaBuChapterBean bean = mGroups.get(groupPosition).getChildren().get(childPosition);
        TextView tvName = (TextView) holder.get(R.id.tv_name);
        TextView tvNumber = (TextView) holder.get(R.id.tv_number);
        TextView tvAction = (TextView) holder.get(R.id.tv_action);
        ImageView imMove = (ImageView) holder.get(R.id.im_move);
        tvName.setText(bean.getChapName());
        tvNumber.setText(bean.getSize() + "字");
        // The shared child layout has a move handle that this list never shows.
        imMove.setVisibility(View.GONE);
        tvAction.setVisibility(View.VISIBLE);
        tvAction.setText("编辑");
        tvAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editOnClickListener != null) {
                    // The volume is looked up in mGroups at click time, unlike the header, which
                    // passes the entity captured at bind.
                    editOnClickListener.AddChilen(groupPosition, childPosition, 1, mGroups.get(groupPosition));
                }
            }
        });
    }

    public void setEditOnClickListener(EditOnClickListener editOnClickListener) {
        this.editOnClickListener = editOnClickListener;
    }

    public void notifyChildRemoved(int groupPosition, int childPosition) {
        // Removes by index; of chapters [a, b, c], removing 1 leaves c at index 1. The full redraw
        // then rebinds the rows, so their listeners capture the new positions.
        mGroups.get(groupPosition).getChildren().remove(childPosition);
        notifyDataSetChanged();
    }

    public interface EditOnClickListener {
        void AddChilen(int position, int chilenPosition, int type, FuBuExpandableGroupEntity expandableGroupEntity);
    }
}
