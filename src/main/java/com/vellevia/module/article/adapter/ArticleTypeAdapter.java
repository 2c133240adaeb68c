/*
 * Holds its own copy of the type list and serves it to BaseAdapter. `clearAndAddAll` replaces the
 * whole contents and notifies the view. Each `getView` call inflates a fresh `item_article_type`
 * row showing that type's name.
 */
package com.vellevia.module.article.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.module.article.mvp.model.TypesListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The article types as tags of the type picker's flow layout.
 */
public class ArticleTypeAdapter<T extends TypesListBean.ResultBean.ListBean> extends BaseAdapter {

    private final Context mContext;
    /**
     * Only `clearAndAddAll` changes this list, so `getCount` and `getItem` always reflect the last
     * list passed in.
     */
    private final List<T> mDataList = new ArrayList<>();

    public ArticleTypeAdapter(Context context) {
        mContext = context;
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public T getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable across data changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_article_type, parent, false);
        TextView textView = (TextView) view.findViewById(R.id.tv_name);
        textView.setText(mDataList.get(position).getName());
        return view;
    }

    public void clearAndAddAll(List<T> datas) {
        mDataList.clear();
        // Copies the elements, so later changes to the caller's list are not seen until the next
        // call. A null argument throws from `addAll` before any notify.
        mDataList.addAll(datas);
        notifyDataSetChanged();
    }
}
