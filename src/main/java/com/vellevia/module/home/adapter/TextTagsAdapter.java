/*
 * Adapts a list of keyword strings for a FlowLayout, building one centered TextView per keyword
 * and passing its text to the given OnClickLeable when tapped.
 */
package com.vellevia.module.home.adapter;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import info.smemo.android.widget.FlowLayout;

/**
 * The hot keywords as tags, one TextView each; a tap hands its keyword to the OnClickLeable.
 */
public class TextTagsAdapter extends BaseAdapter {
    private final List<String> dataSet;
    private final FlowLayout.OnClickLeable onClickLeable;

    public TextTagsAdapter(List<String> dataSet, FlowLayout.OnClickLeable onClickLeable) {
        this.dataSet = dataSet;
        this.onClickLeable = onClickLeable;
    }

    @Override
    public int getCount() {
        return dataSet.size();
    }

    @Override
    public String getItem(int position) {
        return dataSet.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are only positions, so they do not follow an item if the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView tv = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
        tv.setGravity(Gravity.CENTER);
        tv.setText(dataSet.get(position));
        // Reads the text at tap time, so the keyword reported is the one this view shows when it
        // is tapped.
        tv.setOnClickListener(v -> onClickLeable.Leable(tv.getText().toString()));
        return tv;
    }
}
