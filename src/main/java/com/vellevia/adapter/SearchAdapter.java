/*
 * Lists SearchInfo results, each row showing title, digest, a read count and a trimmed creation
 * date. The adapter works on the caller's list directly: addAll appends and refreshes, clear
 * empties it, and getList hands back that same list.
 */
package com.vellevia.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.bean.SearchInfo;
import com.vellevia.util.ViewHolder;

import java.util.List;

public class SearchAdapter extends BaseAdapter {

	private Context context;
	
	private List<SearchInfo> newsList;
	
	public SearchAdapter(Context context,List<SearchInfo> newsList){
		this.context = context;
		this.newsList = newsList;
	}

	
	@Override
	public int getCount() {
		return newsList.size();
	}

	@Override
	public SearchInfo getItem(int position) {
		return newsList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}
	/**
	 * Does not call notifyDataSetChanged, so the view shows the change only on a later refresh,
	 * such as the one addAll triggers.
	 */
	public void clear() {
		newsList.clear();
	}

	public void addAll(List<SearchInfo> list) {
		if (newsList != null) {
			newsList.addAll(list);
			notifyDataSetChanged();
		}
	}
	public List<SearchInfo> getList() {
		return newsList;
	}
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		
		if (null == convertView) {
			convertView=View.inflate(context, R.layout.activity_group_search_item, null);
		}
		
		TextView item_title=(TextView) ViewHolder.get(convertView, R.id.item_title);
		TextView item_content=(TextView) ViewHolder.get(convertView, R.id.item_content);
		TextView item_time=(TextView) ViewHolder.get(convertView, R.id.item_time);
		TextView item_zan=(TextView) ViewHolder.get(convertView, R.id.item_zan);
		
		SearchInfo newsInfo = newsList.get(position);

		item_title.setText(newsInfo.title);
		item_content.setText(newsInfo.digest);
		item_zan.setText("阅读 "+newsInfo.pviews);
		
		// Drops the first five and last five characters, so a 19-character string keeps characters
		// 5 to 13. A string shorter than 10 characters makes substring throw.
		String time=newsInfo.createdate.substring(5,newsInfo.createdate.length()-5);
		item_time.setText(time);
		
		
		return convertView;
	}
	
	
	
}
