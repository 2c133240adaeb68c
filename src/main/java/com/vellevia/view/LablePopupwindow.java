/*
 * Shows a full-screen, dimmed popup at the bottom of the screen, holding a grid of SelectInfo
 * labels. The constructor inflates the layout and attaches a LableAdapter to the grid. Callers
 * fill it through setData and display it with show, and a tap on the root layout closes it.
 */
package com.vellevia.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.adapter.LableAdapter;
import com.vellevia.bean.SelectInfo;

import info.smemo.android.widget.GridViewForScrollView;

import java.util.List;

public class LablePopupwindow extends PopupWindow{
	private View contentView;
	public LableAdapter adapter;
	public GridViewForScrollView listView;
	private TextView numTv;
	/**
	 * Kept so that setData can read the display density when it resizes the grid.
	 */
	@SuppressLint("InflateParams") Context mContext;
	
	public LablePopupwindow(Context context) {
		super(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);
		this.contentView = LayoutInflater.from(context).inflate(
				R.layout.popupwindow_lable, null);
		setContentView(this.contentView);
		mContext = context;
		listView = (GridViewForScrollView)contentView.findViewById(R.id.list);
		contentView.findViewById(R.id.root).setOnClickListener(
				new View.OnClickListener() {
					public void onClick(View v) {
						LablePopupwindow.this.dismiss();
					}
				});
		this.setFocusable(true);
		this.setTouchable(true);
		// The ARGB colour gives a translucent grey backdrop behind the popup content.
		this.setBackgroundDrawable(new ColorDrawable(0xA0494949));
		adapter = new LableAdapter(context);
		listView.setAdapter(adapter);
	}
	
	public void show(){
		showAtLocation(getContentView(), Gravity.BOTTOM, 0, 0);
	}
	
	public void setData(List<SelectInfo> fcList){
		adapter.clear();
		adapter.addAll(fcList);
		adapter.notifyDataSetChanged();
		// More than four items caps the grid height at 192 dp, converted with the density. For
		// example, density 2.0 gives 384 px. With four or fewer items the current height is left
		// as it is.
		if(fcList.size()>4)
		{
			float rd = mContext.getResources().getDisplayMetrics().density;
			ViewGroup.LayoutParams params = listView.getLayoutParams();
			params.height = (int) (192*rd);
			listView.setLayoutParams(params);
		}
	}

}
