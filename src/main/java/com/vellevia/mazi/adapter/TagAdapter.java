/*
 * Feeds a flow tag layout from a private list of any item type and shows each item's string form.
 * clearAndAddAll swaps the content and refreshes, and through OnInitSelectedPosition position 0 is
 * reported as the initially selected tag.
 */
package com.vellevia.mazi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.vellevia.R;
import com.widget.flowtaglayout.OnInitSelectedPosition;

import java.util.ArrayList;
import java.util.List;

/**
 * Tags of a flow layout (the name kinds of the random-name dialog); the first tag starts
 * selected.
 */
public class TagAdapter<T> extends BaseAdapter implements OnInitSelectedPosition {

    private final Context mContext;
    /**
     * The adapter owns this list and copies callers' lists into it, so later changes to their
     * lists do not show up here.
     */
    private final List<T> mDataList = new ArrayList<>();

    public TagAdapter(Context context) {
        mContext = context;
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public Object getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not stay attached to items across
        // clearAndAddAll.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh view is inflated on every call; convertView is not reused.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_mazi_tag, parent, false);
        TextView textView = (TextView) view.findViewById(R.id.tv_name);
        // String.valueOf turns any item into text through toString, and a null item into the text
        // "null".
        textView.setText(String.valueOf(mDataList.get(position)));
        return view;
    }

    /**
     * datas must not be null, because addAll would throw; an empty list leaves no tags.
     */
    public void clearAndAddAll(List<T> datas) {
        mDataList.clear();
        mDataList.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    public boolean isSelectedPosition(int position) {
        // Only the first tag reports as selected, and with an empty list no tag does.
        return position == 0;
    }
}
