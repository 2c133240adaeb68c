/*
 * Presents a grid of images from ImageProvider and routes the user to preview, album or upload
 * screens. The chosen image paths and the activity id live in static fields, so they outlive this
 * instance and can be read by any class that uses them; onDestroy clears them. Each time the
 * screen resumes, the grid is redrawn and the count on the next button is refreshed from
 * imagePathList.
 */
package com.vellevia.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.base.BaseActivity;
import com.vellevia.ui.activity.xianshang.Image;
import com.vellevia.ui.activity.xianshang.ImageGridAdapter2;
import com.vellevia.ui.activity.xianshang.ImageProvider;
import com.vellevia.ui.activity.xianshang.UploadImgActivity;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.ToastUtil;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择图片
 * 
 * 
 */
public class XianShangActivity2 extends BaseActivity {
	// 选择图片最大数
	public static int MAX;
	protected static final Bitmap bimap = null;

	public static List<String> imagePathList = new ArrayList<String>();// 选择图片路径集合
	public static Map<String, String> photeMap = new HashMap<String, String>();

	public static String activityId;
	public static String title;

	@ViewInject(R.id.gridview)
	private GridView gridView;
	private ImageGridAdapter2 adapter;

	@ViewInject(R.id.iamge_next)
	private TextView next;

	@Override
	protected void onResume() {
		super.onResume();
		// Relies on initData having set adapter before the screen first resumes.
		adapter.notifyDataSetChanged();
		update();
	}

	@Override
	protected int setContentViewResId() {
		return R.layout.activity_xianshang2;
	}

	@Override
	protected void initView() {
		activityId = getIntent().getExtras().getString("activityId");
		// The "imagecount" extra is the selection limit; when the intent lacks it, MAX becomes -1.
		MAX = getIntent().getExtras().getInt("imagecount", -1);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);

	}

	@OnClick({ 2131165856, 2131165857, 2131166165, 2131166166 })
	public void onClick(View v) {
		switch (v.getId()) {

		case R.id.iamge_scan: {// 查看选择图片
			// Preview needs at least one chosen path; with none, the user gets a toast and nothing
			// opens.
			if (imagePathList.size() == 0) {
				ToastUtil.showShort(context, "请先选择图片");
				return;
			}
			Bundle bundle = new Bundle();
			bundle.putInt("type", 1);
			bundle.putInt("position", 0);
			bundle.putBoolean("showPoint", false);
			IntentUtil.gotoActivity(context, PhotoActivity.class, bundle);

		}
			break;
		case R.id.iamge_next: {// 下一步
			Bundle bundle = new Bundle();
			IntentUtil.gotoActivity(context, UploadImgActivity.class, bundle);

		}
			break;
		case R.id.xiangce: {// 进入相册页面
			Bundle bundle = new Bundle();
			bundle.putString("activityId", activityId);
			IntentUtil.gotoActivity(context, XianShangActivity.class, bundle);

		}
			break;

		}
	}

	@Override
	protected void initData() {
		List<Image> list = new ImageProvider(context).getList();
		adapter = new ImageGridAdapter2(this, list);
		gridView.setAdapter(adapter);
	}

	public void update() {

		// With three chosen paths the label reads 下一步(3); with none it is just 下一步.
		next.setText("下一步" + (imagePathList.size() == 0 ? "" : "(" + imagePathList.size() + ")"));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Clearing the static state here keeps a later instance from starting with the previous
		// selection.
		imagePathList.clear();
		activityId = null;
		title = null;
		photeMap.clear();
	}

}
