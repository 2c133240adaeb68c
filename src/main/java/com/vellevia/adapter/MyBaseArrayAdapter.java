/*
 * Base ArrayAdapter where subclasses only fill in rows. getView inflates or reuses the row and
 * stores it in a field, then calls initView, whose getChildView calls resolve children against
 * that row. Each row's tag is a SparseArray caching its children by id, so findViewById runs once
 * per id per row.
 */
package com.vellevia.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public abstract class MyBaseArrayAdapter<T> extends ArrayAdapter<T> {

	private View convertView; // 依赖于getView的回调
	private int resource;// 加入这个成员变量，方便调用

	public MyBaseArrayAdapter(Context context, int resource) {
		// Starts with an empty list; items arrive later through ArrayAdapter's add or insert.
		super(context, resource, new ArrayList<T>());
		this.resource = resource;
	}

	public MyBaseArrayAdapter(Context context, int resource, List<T> objects) {
		super(context, resource, objects);
		this.resource = resource;
	}

	@SuppressWarnings("rawtypes")
	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(getContext()).inflate(resource,
					null);
			convertView.setTag(new SparseArray());
		}
		// Must be set before initView runs, because getChildView and the setters read this field;
		// they are only valid inside a getView call.
		this.convertView = convertView;
		initView(getItem(position));// 子类重写initView初始化xml中的节点，子View会被缓存，不用再次findViewById
		return convertView;
	}

	/**
	 * remove works by value, so with equal duplicates the first equal item is removed, which may
	 * not be the one at this position.
	 */
	public final void replace(int postition, T data) {
		remove(getItem(postition));
		insert(data, postition);
	}

	@SuppressWarnings("unchecked")
	protected final View getChildView(int id) {// 缓存子View，避免重复findViewById
		SparseArray<View> holder = (SparseArray<View>) convertView.getTag();
		View v = holder.get(id);
		if (v == null) {
			v = convertView.findViewById(id);
			holder.put(id, v);
		}
		return v;
	}

	protected final void setTxt2TextView(int id, String txt) {
		TextView tv = (TextView) getChildView(id);
		tv.setText(txt);
	}

	protected final void setImg2ImageView(int id, int resId) {
		ImageView imgView = (ImageView) getChildView(id);
		imgView.setImageResource(resId);
	}

	protected abstract void initView(T data);// 扩展此类方法
}
