/*
 * Shows a full-screen popup holding a grid of SelectInfo labels backed by a LableAdapter. Both
 * constructors do the same setup. Each sets the content view and makes a tap on its root view
 * dismiss the popup and reset the optional arrow ImageView to its down icon. Each also attaches a
 * fresh adapter to the grid. setData then refills that adapter, and show displays the popup at the
 * bottom of the window.
 */
package com.vellevia.util;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.module.persondata.mvp.model.SelectInfo;

import java.util.List;

@SuppressLint("InflateParams")
public class LablePopupwindow extends PopupWindow {

	private View contentView;
	/**
	 * 标签集合
	 */
	public GridViewForScrollView listView;
	/**
	 * 标签适配器
	 */
	public LableAdapter adapter;

	Context mContext;
	private TextView numTv;

	public LablePopupwindow(Context context, final ImageView leableb) {
		super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		contentView = LayoutInflater.from(context).inflate(R.layout.popupwindow_lable, null);
		setContentView(contentView);
		mContext = context;
		listView = (GridViewForScrollView) contentView.findViewById(R.id.list);
		contentView.findViewById(R.id.root).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
				if (leableb != null) {
					leableb.setImageResource(R.drawable.down34_normal);
				}
			}
		});
		// Focusable so the popup takes key events such as Back while it is shown.
		setFocusable(true);
		setTouchable(true);
		adapter = new LableAdapter(context);
		listView.setAdapter(adapter);
	}

	/**
	 * Uses a caller-built content view, which needs a GridViewForScrollView with id list and a
	 * view with id root; otherwise findViewById returns null and the calls below throw.
	 */
	public LablePopupwindow(Context context, final ImageView leableb, View contentView) {
		super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		setContentView(contentView);
		mContext = context;
		listView = (GridViewForScrollView) contentView.findViewById(R.id.list);
		contentView.findViewById(R.id.root).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
				if (leableb != null) {
					leableb.setImageResource(R.drawable.down34_normal);
				}
			}
		});
		setFocusable(true);
		setTouchable(true);
		adapter = new LableAdapter(context);
		listView.setAdapter(adapter);
	}

	public void show() {
		showAtLocation(this.getContentView(), Gravity.BOTTOM, 0, 0);
	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public void setData(List<SelectInfo> fcList) {
		// Clears, refills and redraws in that order, so the grid shows only the new list.
		adapter.clear();
		adapter.addAll(fcList);
		adapter.notifyDataSetChanged();
		// With more than four items the grid is fixed at 192 dp, converted to pixels: at density
		// 2.0 that is 384 px. With four or fewer the height is left untouched, so a height set by
		// an earlier call stays.
		if (fcList.size() > 4) {
			float density = mContext.getResources().getDisplayMetrics().density;
			ViewGroup.LayoutParams params = listView.getLayoutParams();
			params.height = (int) (192 * density);
			listView.setLayoutParams(params);
		}
	}

}
