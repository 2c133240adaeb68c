/*
 * Base ArrayAdapter whose subclasses only fill a row in initView. getView inflates the row layout
 * when no recycled view is given and tags it with a SparseArray cache. It then stores the row in a
 * field and calls initView, so getChildView and the two setters work only during initView and act
 * on the row being bound.
 */
package com.vellevia.util;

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
	private int resource;
	private View convertView;
	public MyBaseArrayAdapter(Context context, int resource) {
		super(context, resource, new ArrayList<T>());
		this.resource = resource;
	}
	public MyBaseArrayAdapter(Context context, int resource,
			List<T> objects) {
		super(context, resource, objects);
		this.resource = resource;
	}
	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		if(convertView == null){
			convertView = LayoutInflater.from(getContext()).inflate(resource, null);
			convertView.setTag(new SparseArray<View>());
		}
		this.convertView = convertView;
		initView(getItem(position));
		return convertView;
	}
	
	protected abstract void initView(T item);
	
	/**
	 * remove drops the first item equal to the one at position, so if an equal item comes earlier
	 * in the list, that earlier item is removed before data is inserted.
	 */
	public final void replace(int position,T data){
		remove(getItem(position));
		insert(data, position);
	}
	
	protected final View getChildView(int id){
		SparseArray<View> holder = (SparseArray<View>) convertView.getTag();
		View v = holder.get(id);
		if(v == null){
			v = convertView.findViewById(id);
			holder.put(id, v);
		}
		return v;
	}
	
	protected final void setTxt2TextView(int id, String txt){
		TextView tv = (TextView) getChildView(id);
		tv.setText(txt);
	}
	
	protected final void setImg2ImageView(int id, int resId) {
		ImageView imgView = (ImageView) getChildView(id);
		imgView.setImageResource(resId);
	}

}
