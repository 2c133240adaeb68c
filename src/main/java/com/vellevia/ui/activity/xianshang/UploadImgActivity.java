/*
 * Lets the user give a submission a title and describe each selected photo, then steps through the
 * photos and reports success. initView builds one row for each path in
 * XianShangActivity2.imagePathList. On pause, the title and each row's description are copied into
 * the static XianShangActivity2.title and photeMap, keyed by path, and on resume they are written
 * back, so they survive a trip to the picker. upload() checks the input and then moves position
 * forward one row per recursive call. The stop and firstCheck flags let cancelling the loading
 * dialog end a run.
 */
package com.vellevia.ui.activity.xianshang;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.vellevia.R;
import com.vellevia.base.BaseActivity;
import com.vellevia.ui.activity.XianShangActivity2;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.KeyBoardUtils;
import com.vellevia.util.MyTextUtils;
import com.vellevia.util.ToastUtil;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

//图片上传
public class UploadImgActivity extends BaseActivity {

	private String name;
	@ViewInject(R.id.uplaod_title)
	private EditText uplaod_title;//标题	
	
	@ViewInject(R.id.xianshang_addview)
	private LinearLayout addViewGroup;
	@ViewInject(R.id.upload_footerview)
	private ImageView addView;
	@ViewInject(R.id.scrollview)
	private ScrollView mScrollView;
	/**
	 * Holds one entry for each visible row, in display order; each delete button finds its row
	 * here by deleteId.
	 */
	private List<UploadBean> dataList = new ArrayList<UploadBean>();
	/**
	 * Set when the loading dialog is cancelled; the next upload() call clears it and returns at
	 * once.
	 */
	private boolean stop;
	private boolean firstCheck;//是否第一次检查
	
	
	@Override
	protected int setContentViewResId() {
		return R.layout.activity_xianshang_upload;
	}

	@OnClick({ R.id.upload_footerview })
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.upload_footerview:
			IntentUtil.gotoActivity(context, XianShangActivity2.class);
			break;

		default:
			break;
		}
	}
	

	
	public void upload(View v) {
		KeyBoardUtils.closeKeybordByEditText(uplaod_title, context);
		upload();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// photeMap is rebuilt from the current rows, so descriptions of deleted rows are dropped,
		// and rows that share a path keep only the last text.
		XianShangActivity2.title = uplaod_title.getText().toString().trim();
		XianShangActivity2.photeMap.clear();
		for (UploadBean dataBean : dataList) {
			XianShangActivity2.photeMap.put(dataBean.path, dataBean.editText.getText().toString().trim());
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		if(!MyTextUtils.isEmpty(XianShangActivity2.title)){
			uplaod_title.setText(XianShangActivity2.title);
			uplaod_title.setSelection(XianShangActivity2.title.length());
		}
		for (UploadBean dataBean : dataList) {
			dataBean.editText.setText(XianShangActivity2.photeMap.get(dataBean.path));
		}
	}
	
	
	private List<News> list = new ArrayList<News>();
	private int position = 0;
	
	public void exit(View v) {
		 		// Calls the base back handling directly, skipping this class's onBackPressed, then
		 		// does the same cleanup. Unlike the success path in upload(), both back paths also
		 		// empty the shared selection.
		 		super.onBackPressed();
				XianShangActivity2.title = null;
				XianShangActivity2.photeMap.clear();
				KeyBoardUtils.closeKeybordByEditText(uplaod_title, context);
				XianShangActivity2.imagePathList.clear();
				Bundle bundle = new Bundle();
				bundle.putBoolean("success", false);
	}
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		XianShangActivity2.title = null;
		XianShangActivity2.photeMap.clear();
		KeyBoardUtils.closeKeybordByEditText(uplaod_title, context);
		XianShangActivity2.imagePathList.clear();
		Bundle bundle = new Bundle();
		bundle.putBoolean("success", false);
	}
	
	public void upload() {
		if(stop){
			stop = false;
			return;
		}
		name = uplaod_title.getText().toString().trim();
		if (MyTextUtils.isEmpty(name)) {
			ToastUtil.showShort(context, "请先添加作品名称");
			return;
		}


		if (dataList.size() == 0) {
			ToastUtil.showShort(context, "请先添加照片");
			return;
		}
		// Each description must be non-empty and at most 16 characters. The check runs once per
		// run, and only cancelling the dialog makes it run again.
		if (!firstCheck) {
		for (UploadBean dataBean : dataList) {
			if (MyTextUtils.isEmpty(dataBean.editText.getText().toString())) {
				ToastUtil.showShort(context, "照片描述不能为空");
				return;
			} else if (dataBean.editText.getText().toString().length() > 16) {
				ToastUtil.showShort(context, "照片描述不能大于16位");
				return;
			}
			
		}
		firstCheck = true;
		}
		
		// The dialog opens only on the first call of a run, not on each recursive step.
		if (position == 0) {
			showLoadingDialog("正在努力提交中");
		}
		// With two rows the calls go 0, 1, 2. At 2 the screen closes, the shared title and
		// descriptions are cleared, and success is shown.
		if (position >= dataList.size()) {
			super.onBackPressed();
			dismissLoadingDialog();
			XianShangActivity2.title = null;
			XianShangActivity2.photeMap.clear();
			ToastUtil.showShort(context, " 报名成功");
			Bundle bundle = new Bundle();
			bundle.putBoolean("success", true);
		} else {
			
			UploadBean uploadBean = dataList.get(position);
			new File(uploadBean.path);
			position++;
			upload();
		}
	}

	@Override
	public void onCancelLoadingDialogListener() {
		firstCheck = false;
		stop = true;
	}
	@Override
	protected void initData() {
	}

	@Override
	protected void initView() {
		for (String key : XianShangActivity2.imagePathList) {
			list.add(new News(key));
		}
		  
		// With MAX paths already chosen the add button is hidden; deleting a row shows it again.
		if (XianShangActivity2.imagePathList.size()>=XianShangActivity2.MAX) {	
			addView.setVisibility(View.GONE);
		}

		for (int x = 0; x < list.size(); x++) {
			final UploadBean uploadBean = new UploadBean();
			View item = View.inflate(context,
					R.layout.activity_xianshang_upload_item, null);
			uploadBean.item = item;
			ImageView del = (ImageView) item.findViewById(R.id.upload_item_del);
			  // The delete icon and the description field both take x as their view id, matching
			  // deleteId, so the handler still finds its row after earlier deletions shift
			  // dataList.
			  del.setId(x);
			ImageView img = (ImageView) item
					.findViewById(R.id.upload_item_img);
			EditText desc = (EditText) item.findViewById(R.id.upload_item_desc);
			uploadBean.editText= desc;
			uploadBean.path = list.get(x).imagepath;
			desc.setId(x);
			uploadBean.deleteId = x;
			mImageLoader.loadImage(list.get(x).imagepath, img, false);
			del.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					for (int i = 0; i < dataList.size(); i++) {
						UploadBean dataBean = dataList.get(i);
						// Stops at the first row whose deleteId equals the tapped icon's id.
						// list.remove below runs only when no row matches, and it removes by that
						// int as an index.
						if (dataBean.deleteId != v.getId()) {
							continue;
						}
						XianShangActivity2.imagePathList.remove(dataBean.path);
						addViewGroup.removeView(dataBean.item);
						dataList.remove(i);
						if (addView.getVisibility() == View.GONE) {
							addView.setVisibility(View.VISIBLE);
						}
						return;
					}
					
					list.remove(v.getId());
				}
			});
			addViewGroup.addView(item);
			dataList.add(uploadBean);
		}
		// Scrolls to vertical offset 0 once the rows are added.
		mScrollView.smoothScrollTo(10, 0);
	}
}
