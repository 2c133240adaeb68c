/*
 * Full-screen bottom popup listing SelectInfo items for display only: each row shows its info
 * text, and the selection image is always hidden. A tap on the backdrop dismisses it. setData
 * swaps the adapter's contents, and addData moves an item to the front and keeps at most three
 * entries.
 */
package com.vellevia.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.adapter.MyBaseAdapter;
import com.vellevia.bean.SelectInfo;

import java.util.ArrayList;
import java.util.List;

public class PositionPopupwindow2 extends PopupWindow{
	private View contentView;
	public PositionAdapter adapter;
	public ListView listView;
	public List<SelectInfo> mfcList;
	public int rmPosition;
	
	@SuppressLint("InflateParams") public PositionPopupwindow2(Context context) {
		super(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);
		this.contentView = LayoutInflater.from(context).inflate(
				R.layout.popupwindow_position2, null);
		setContentView(this.contentView);
		listView = (ListView)contentView.findViewById(R.id.list);
		contentView.findViewById(R.id.root).setOnClickListener(
				new View.OnClickListener() {
					public void onClick(View v) {
						PositionPopupwindow2.this.dismiss();
					}
				});
		this.setFocusable(true);
		this.setTouchable(true);
		this.setBackgroundDrawable(new ColorDrawable(0xA0494949));
		mfcList = new ArrayList<>();
		adapter = new PositionAdapter(context, mfcList);
		listView.setAdapter(adapter);
	}
	
	public void show(){
		showAtLocation(getContentView(), Gravity.BOTTOM, 0, 0);
	}
	
	/**
	 * Clears and notifies, then refills and notifies again, so adapter observers see the empty
	 * state before the new items.
	 */
	public void setData(List<SelectInfo> fcList){
		adapter.clear();
		adapter.notifyDataSetChanged();
		adapter.addAll(fcList);
		adapter.notifyDataSetChanged();
	}
	
	public class PositionAdapter extends MyBaseAdapter<SelectInfo>{

		public PositionAdapter(Context context, List<SelectInfo> optionList) {
			super(context, optionList, R.layout.activity_position_item);
		}

		/**
		 * Starting from [A, B, C], addData(B) gives [B, A, B, C], and the loop removes the later
		 * B, leaving [B, A, C]. Adding a new D gives [D, A, B, C], and trimming past index 2
		 * leaves [D, A, B].
		 */
		public void addData(SelectInfo selectInfo) {
			if(getList().contains(selectInfo)){
				getList().add(0, selectInfo);
				for(int i=1;i<getList().size();i++){
					if(getList().get(i).equals(selectInfo))
					{
						getList().remove(i);
					}
				}
			}else{
				getList().add(0, selectInfo);
			}
			for(int i=getList().size()-1;i>=0;i--){
				if(i>2)
				{
					getList().remove(i);
				}
			}
			notifyDataSetChanged();
		}

		@Override
		public void onInitView(View view, final int position) {
			TextView icon = (TextView)get(view, R.id.item_info);
			icon.setText(getItem(position).info);
			RelativeLayout info_rl = (RelativeLayout) get(view, R.id.info_rl);
			final ImageView select_img = (ImageView) get(view,
					R.id.select_img);
			// Rows here never show the selection image, whatever their isselect value.
			select_img.setVisibility(View.GONE);
		}
		
	}

}
