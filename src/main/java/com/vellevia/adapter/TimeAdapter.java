/*
 * Feeds a TimeListView with the titles in response.show, padded by a blank spacer row at each end.
 * The spacers are plain Views sized when bound to the top of the list's middle rectangle, which
 * lets the first and last titles scroll to the middle. Title rows use the fixed itemHeight.
 * setSelectedPosition turns the matching row red and redraws, and all other rows are gray.
 */
package com.vellevia.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.response.ResponseGroupShow;

import info.smemo.android.widget.TimeListView;

public class TimeAdapter extends BaseAdapter {

	private Context context;
	/**
	 * Compared with adapter positions, which count the top spacer. The default 0 is that spacer,
	 * so no title is red until a selection is set.
	 */
	private int selectedPosition;

	private int itemHeight;
	ResponseGroupShow response;
	public TimeAdapter(Context context, int itemHeight, ResponseGroupShow response) {
		this.context = context;
		this.response = response;
		this.itemHeight = itemHeight;
	}

	public TimeAdapter(Context context, String[] datas) {
		this.context = context;
	}
	
	@Override
	public int getCount() {
		// Adds two rows for the spacers: 3 titles give 5 rows, positions 0 and 4 are spacers, and
		// position 2 maps to show.get(1).
		return response.show.size() + 2;
	}

	ViewHoler holer;

	@Override
	public Object getItem(int position) {
		if (position == 0 || position == response.show.size() + 1) {
			return null;
		}
		return response.show.get(position - 1);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	class ViewHoler {
		TextView text;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		int itemViewType = getItemViewType(position);

		// With two view types, the list recycles views only within a type, so a reused view's tag
		// is a holder of the matching kind; spacer holders leave text null.
		if (convertView == null) {
			holer=new ViewHoler();
			switch (itemViewType) {
			case 0:
				convertView = new View(context);
				break;
			case 1:
				convertView = LayoutInflater.from(context).inflate(R.layout.item, null);
				holer.text=(TextView) convertView.findViewById(R.id.text);
				convertView.setLayoutParams(new AbsListView.LayoutParams(
						AbsListView.LayoutParams.FILL_PARENT, itemHeight));
				break;
			default:
				break;
			}
			convertView.setTag(holer);
		} else {
			holer = (ViewHoler) convertView.getTag();
		}
		
		switch (itemViewType) {
		case 0:
			// parent must be a TimeListView or this cast throws; while middleRectF is null, the
			// spacer keeps its earlier layout params.
			RectF middleRectF = ((TimeListView) parent).getMiddleRectF();
			if (null != middleRectF) {
				convertView.setLayoutParams(new AbsListView.LayoutParams(
						AbsListView.LayoutParams.FILL_PARENT, (int) middleRectF
								.top));
			}
			break;
		case 1:
			holer.text.setText(response.show.get(position - 1).title);
			if (position == selectedPosition) {
				holer.text.setTextColor(Color.RED);
			} else {
				holer.text.setTextColor(Color.GRAY);
			}
			break;
		default:
			break;
		}

		return convertView;
	}

	public void setSelectedPosition(int selectedPosition) {
		this.selectedPosition = selectedPosition;
		this.notifyDataSetChanged();
	}

	@Override
	public int getItemViewType(int position) {
		if (position == 0 || position == response.show.size() + 1) {
			return 0;
		}
		return 1;
	}


	@Override
	public int getViewTypeCount() {
		return 2;
	}
}
