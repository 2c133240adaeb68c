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
 * The draft catalogue of a book: one group per volume (title and an add-chapter button), its chapters below when open (title, word count, and a retry button after a failed upload). The add and retry buttons report to AddOnClickListener and RewireClickListener; the data-carrying notify methods change the shown lists first.
 */
public class ExpandableAdapter extends ExpandableGroupedAdapter<ExpandableGroupEntity> {

    private AddOnClickListener addOnClickListener;
    private RewireClickListener rewireClickListener;

    public ExpandableAdapter(Context context, ArrayList<ExpandableGroupEntity> groups) {
        super(context, groups);
    }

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
        imState.setRotation(entity.isExpand() ? 90 : 0);
        tvName.setText(entity.getHeader());
        tvAction.setVisibility(View.VISIBLE);
        tvAction.setText("+章");
        tvAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (addOnClickListener != null) {
                    addOnClickListener.AddChilen(groupPosition, entity);
                }
            }
        });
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
        imMove.setVisibility(View.GONE);
        // 2 marks a failed upload; the button queues the chapter again.
        boolean failed = bean.getIs_upload() != null && bean.getIs_upload() == 2;
        tvAction.setVisibility(failed ? View.VISIBLE : View.GONE);
        tvAction.setText("重新上传");
        tvAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rewireClickListener != null) {
                    rewireClickListener.RewireClick(groupPosition, childPosition);
                }
            }
        });
    }

    public void setAddOnClickListener(AddOnClickListener addOnClickListener) {
        this.addOnClickListener = addOnClickListener;
    }

    public void setRewireClickListener(RewireClickListener rewireClickListener) {
        this.rewireClickListener = rewireClickListener;
    }

    /** Puts new volumes in front of the shown ones, at position. */
    public void notifyGroupInsertedHead(int position, ArrayList<ExpandableGroupEntity> groups) {
        mGroups.addAll(position, groups);
        notifyDataSetChanged();
    }

    /** Adds new volumes at position (the end when position is the group count). */
    public void notifyGroupInserted(int position, ArrayList<ExpandableGroupEntity> groups) {
        mGroups.addAll(position, groups);
        notifyDataSetChanged();
    }

    public void notifyGroupRemoved(int groupPosition) {
        mGroups.remove(groupPosition);
        notifyDataSetChanged();
    }

    public void notifyChildRemoved(int groupPosition, int childPosition) {
        mGroups.get(groupPosition).getChildren().remove(childPosition);
        notifyDataSetChanged();
    }

    /** Shows bean (a fresh copy of the chapter) at childPosition of the group. */
    public void notifyChildRangeChanged(int groupPosition, int childPosition, int count, ChaptersBean bean) {
        mGroups.get(groupPosition).getChildren().set(childPosition, bean);
        notifyDataSetChanged();
    }

    /** A new chapter at the head of the group (newest-first order). */
    public void notifyHeaderInserted(int groupPosition, ChaptersBean bean) {
        mGroups.get(groupPosition).getChildren().add(0, bean);
        notifyDataSetChanged();
    }

    /** A new chapter at the end of the group. */
    public void notifyChildInserted(int groupPosition, ChaptersBean bean) {
        mGroups.get(groupPosition).getChildren().add(bean);
        notifyDataSetChanged();
    }

    /** The group's chapters were reloaded (the list is shared with the caller); shows them. */
    public void notifyChildrenInserted(int groupPosition, List<ChaptersBean> list) {
        notifyDataSetChanged();
    }

    public interface AddOnClickListener {
        void AddChilen(int GroupPosition, ExpandableGroupEntity bean);
    }

    public interface RewireClickListener {
        void RewireClick(int GP, int CP);
    }
}
