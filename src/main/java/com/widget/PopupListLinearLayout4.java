/*
 * Turns a LinearLayout into a drop-down picker: clicking it opens a popup window anchored below it
 * that lists ProblemSpnerBean names. The list view and adapter are built once in initView() and
 * share the data list with this class, so setData() and setItemClick() change what the popup
 * shows. Row taps go to the PopupItemClickListener as a position. Opening and dismissing the popup
 * are reported through PopupButtonListener.onShow() and onHide(), with this class acting as the
 * window's dismiss listener.
 */
package com.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.module.bigdata.model.ProblemSpnerBean;
import com.vellevia.util.weiboutlis.DensityUtils;
import com.widget.anim.MyPopupWindow;

import java.util.ArrayList;
import java.util.List;

public class PopupListLinearLayout4 extends LinearLayout implements PopupWindow.OnDismissListener{
	/**
	 * The adapter holds this same list object, so flag changes made by setItemClick() appear in
	 * the rows after a refresh.
	 */
	private List<ProblemSpnerBean> data = new ArrayList<ProblemSpnerBean>();
	private MyPopupWindow popupWindow;
	private Context context;
	private PopupButtonListener listener;
	private ListviewAdapter mAdapter;
	private ListView listView;
	private int screenWidth;
	private int screenHeight;
	/**
	 * Height cap for the list, in pixels: 60% of the screen height, set in the constructor.
	 */
	private double maxHight;	
	private PopupItemClickListener itemClickListener;

	public PopupListLinearLayout4(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		this.context = context;
		WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		 screenWidth = wm.getDefaultDisplay().getWidth();
		 screenHeight = wm.getDefaultDisplay().getHeight();
		// The measured screen width is replaced by a fixed 206dp, and that value becomes the popup
		// window's width.
		int dp2px = DensityUtils.dp2px(context, 206);
		screenWidth=dp2px;
		maxHight=screenHeight*0.6;
		initView();
	}

	public void setItemClickListener(PopupItemClickListener itemClickListener) {
		this.itemClickListener = itemClickListener;
	}

	public List<ProblemSpnerBean> getData() {
		return data;
	}

	public void setData(List<ProblemSpnerBean> data) {
		this.data = data;
		// Both references are updated so this class and the adapter keep working on the same list.
		mAdapter.setDatas(data);
	}

	public PopupListLinearLayout4(Context context) {
		this(context,null);
	}

	public PopupListLinearLayout4(Context context, AttributeSet attrs) {
		this(context, attrs,0);
	}

	private void initView() {
		// Inflated once and reused: the first click attaches it to the popup container, and later
		// clicks show that same window again.
		View view=View.inflate(context, R.layout.view_popup_alert_list_layout, null);
		listView  = (ListView) view.findViewById(R.id.list_view);
		mAdapter= new ListviewAdapter(context,data);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
				public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
					// Only the position is passed on, and the flags are not changed here; a caller
					// that wants the row highlighted calls setItemClick(position).
					if(itemClickListener!=null){
						itemClickListener.onItemClick(position);
					}
				}
		});
		listView.setAdapter(mAdapter);
		
		this.setOnClickListener(new OnClickListener() {

			@SuppressWarnings("deprecation")
			@Override
			public void onClick(View v) {
				if(data != null){
					// The window is created on the first click only, so the height cap below uses
					// the list size at that moment, and a later setData() does not resize it.
					if(popupWindow == null){
						LinearLayout layout = new LinearLayout(context);
						LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
						int dp2px = DensityUtils.dp2px(context, 50);
						// Rows are treated as 50dp each. With a 2000px screen, maxHight is 1200;
						// at 3x density a row is 150px, so 9 rows (1350) get capped at 1200 and
						// the list scrolls.
						if(data.size()*dp2px>maxHight){
							params.height=(int)maxHight;
						}
						view.setLayoutParams(params);
						layout.addView(view);
						// A mostly transparent black backdrop (alpha 36 of 255) covers the window
						// area outside the list.
						layout.setBackgroundColor(Color.argb(36, 0, 0, 0));
						// The window is 206dp wide and as tall as the screen, so the backdrop
						// fills the space under the anchor.
						popupWindow = new MyPopupWindow(layout, screenWidth, screenHeight);
						popupWindow.setFocusable(true);
						// A background drawable is set so that outside touches can dismiss the
						// focusable window.
						popupWindow.setBackgroundDrawable(new BitmapDrawable());
						popupWindow.setOutsideTouchable(true);
						popupWindow.setOnDismissListener(PopupListLinearLayout4.this);
						// Clicks on the backdrop outside the list dismiss the window, which then
						// fires onDismiss() and onHide().
						layout.setOnClickListener(new OnClickListener() {

							@Override
							public void onClick(View v) {
								popupWindow.dismiss();
							}
						});
					}
					// onShow() is called on every open, before the window is shown.
					if(listener != null){
						listener.onShow();
					}

					popupWindow.showAsDropDown(PopupListLinearLayout4.this);
				}
			}
		});
	}

	public void hidePopup(){
		// Does nothing if the popup was never opened or is already hidden.
		if(popupWindow != null && popupWindow.isShowing()){
			popupWindow.dismiss();
		}
	}

	public void setListener(PopupButtonListener listener) {
		this.listener = listener;
	}

	public boolean isShow(){
		// Returns false until the first click has created the window.
		return popupWindow == null?false:popupWindow.isShowing();
	}

	class ListviewAdapter extends BaseAdapter{
		private LayoutInflater inflater;
		private List<ProblemSpnerBean> datas;

		public ListviewAdapter(Context context,List<ProblemSpnerBean> datas) {
			this.inflater=LayoutInflater.from(context);
			this.datas=datas;
		}

		public void setDatas(List<ProblemSpnerBean> datas) {
			this.datas = datas;
			// Refreshes the list view so rows are rebuilt from the new list.
			mAdapter.notifyDataSetChanged();
		}

		@Override
		public int getCount() {

			return datas.size();
		}

		@Override
		public Object getItem(int position) {
			return datas.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder viewHolder;
			if(convertView==null){
				viewHolder=new ViewHolder();
				convertView=inflater.inflate(R.layout.item_potentcus_filter_list, parent,false);
				viewHolder.tv_course= (TextView) convertView.findViewById(R.id.tv_course);
				viewHolder.divide= convertView.findViewById(R.id.divide);
				convertView.setTag(viewHolder);
			}else{
				viewHolder= (ViewHolder) convertView.getTag();
			}
			// The divider under the last row is hidden; INVISIBLE keeps its space, so every row
			// keeps the same height.
			if(position==datas.size()-1){
				viewHolder.divide.setVisibility(View.INVISIBLE);
			}else{
				viewHolder.divide.setVisibility(View.VISIBLE);
			}
			ProblemSpnerBean bean = datas.get(position);
			String courseName = bean.getName();
			viewHolder.tv_course.setText(courseName);
			
			// Rows with flag 1 use the first colour and all other rows use the second, so
			// setItemClick() controls which row stands out.
			if(bean.getFlag() == 1){
				viewHolder.tv_course.setTextColor(Color.parseColor("#FA856A"));
			}else{
				viewHolder.tv_course.setTextColor(Color.parseColor("#55616A"));
			}
			return convertView;
		}

	}
	class ViewHolder{
		TextView tv_course;
		View divide;
	}
	@Override
	public void onDismiss() {
		if(listener != null){
			listener.onHide();
		}
	}

	public interface PopupButtonListener{
		void onShow();
		void onHide();
	}
	public interface PopupItemClickListener{
		void onItemClick(int pos);
	}

	/**
	 * 设置item点击
	 */

	public void setItemClick(int position) {
		// Leaves exactly one flag at 1. With 4 items and position 2, the flags become 0,0,1,0; a
		// position outside 0..size-1 sets every flag to 0.
		for (int i = 0; i < data.size(); i++) {
			if(i==position){
				data.get(i).setFlag(1);
			}else{
				data.get(i).setFlag(0);
			}
			
		}
		mAdapter.notifyDataSetChanged();

	}

}
