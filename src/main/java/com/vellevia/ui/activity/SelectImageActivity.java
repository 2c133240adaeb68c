/*
 * Lets the user pick a device image from a grid and crop it, then returns the cropped file's Uri
 * as the "bitmap" extra. Tapping a grid item starts the system crop action, which writes to a
 * fixed file on external storage. onActivityResult hands that Uri back when a crop or local pick
 * succeeds, and after a camera result it starts GetImage.startPhotoZoom on the same file. The
 * "imagetype" extra chooses a 5:3 logo crop or a 1:1 square crop.
 */
package com.vellevia.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.GridView;

import com.vellevia.R;
import com.vellevia.adapter.ImageGridAdapter3;
import com.vellevia.base.BaseActivity;
import com.vellevia.ui.activity.xianshang.Image;
import com.vellevia.ui.activity.xianshang.ImageProvider;
import com.vellevia.util.GetImage;
import com.vellevia.util.ImageCache;
import com.vellevia.util.LogUtil;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SelectImageActivity extends BaseActivity implements
		AbsListView.OnScrollListener {
	@ViewInject(R.id.gridview)
	private GridView gridView;
	private ImageGridAdapter3 adapter;
	public File tempfile;
	/**
	 * Target file of the crop; it is set before the crop starts and returned from
	 * onActivityResult, so it must be non-null for a result to be delivered.
	 */
	Uri uri = null;
	private boolean threadFlag = true;

	@OnClick({ R.id.exit })
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.exit:
			finish();
			break;

		default:
			break;
		}
	}

	@Override
	protected int setContentViewResId() {
		return R.layout.activity_selectimage;
	}

	@Override
	protected void initView() {
		addLeftReturnMenu();
	}

	@Override
	protected void initData() {
		List<Image> list = new ArrayList<Image>();
		list.clear();
		List<Image> listimg = new ImageProvider(context).getList();
		// A null list from the provider leaves the grid empty instead of failing.
		if (listimg != null) {
			list.addAll(listimg);
		}
		adapter = new ImageGridAdapter3(this, list);
		gridView.setAdapter(adapter);
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				// Position 0 is ignored here; any other item is cropped from its file path into
				// the shared output file.
				if (position != 0) {
					uri = Uri.fromFile(new File(Environment
							.getExternalStorageDirectory(), "xiaoma2.jpg"));
					Intent intent = new Intent("com.android.camera.action.CROP"); // 打开系统自带的剪切图片工具
					intent.setDataAndType(Uri.fromFile(new File(adapter
							.getList().get(position).getPath())), "image/*"); // 设置要看的图片
					intent.putExtra("crop", "true"); // 可以截图
					intent.putExtra("outputX", 800);
					// "community_logo" gives an 800x480 output at 5:3; any other or missing value
					// gives 800x800 at 1:1.
					if ("community_logo".equals(getIntent().getStringExtra(
							"imagetype"))) {
						intent.putExtra("outputY", 480);
						intent.putExtra("aspectX", 5);
						intent.putExtra("aspectY", 3); // 裁剪框的比例，5：3
					} else {
						intent.putExtra("outputY", 800);
						intent.putExtra("aspectX", 1);
						intent.putExtra("aspectY", 1); // 裁剪框的比例，1：1
					}

					intent.putExtra("noFaceDetection", true); // 关闭人脸识别
					intent.putExtra("output", uri); // 传入目标文件
					// The crop is asked to write into the output file rather than return image
					// data, which is why the result carries uri and not a bitmap.
					intent.putExtra("return-data", false);
					intent.putExtra("scale", true);
					intent.putExtra("scaleUpIfNeeded", true);
					startActivityForResult(intent, GetImage.REQUEST_CROP);
				}
			}
		});
		gridView.setOnScrollListener(this);

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Canceled or failed results fall through and the activity stays open.
		if (resultCode == Activity.RESULT_OK) {
			if (requestCode == GetImage.REQUEST_CAMERA) {
				LogUtil.d("select image 111111");
				// A camera result is passed on to cropping only when the expected file exists, and
				// uri is pointed at that file first.
				File temp = new File(Environment.getExternalStorageDirectory()
						+ "/xiaoma2.jpg");
				if (temp.exists()) {
					LogUtil.d("select image 2222");
					uri = Uri.fromFile(temp);
					GetImage.startPhotoZoom(this, Uri.fromFile(temp),
							"community_logo".equals(getIntent()
									.getStringExtra("imagetype")));
				}
			} else if (requestCode == GetImage.REQUEST_LOCAL) {
				LogUtil.d("select image 33333");
				// Local picks and crops both return the current uri; when it is null nothing is
				// returned and the activity stays.
				if (uri != null) {
					Intent intent = new Intent();
					intent.putExtra("bitmap", uri);
					setResult(Activity.RESULT_OK, intent);
					finish();
				}
			} else if (requestCode == GetImage.REQUEST_CROP) {
				if (uri != null) {
					Intent intent = new Intent();
					intent.putExtra("bitmap", uri);
					setResult(Activity.RESULT_OK, intent);
					finish();
				}
			}
		}

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Errors while deleting the temp file or clearing the image cache are ignored.
		try {
			if (tempfile != null && tempfile.isFile()) {
				tempfile.delete();
			}
			ImageCache.getInstance().clear();
		} catch (Exception e) {
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		switch (scrollState) {
		// 当不滚动时
		case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
			threadFlag = true;
			break;
		// 当滚动时
		case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
			threadFlag = false;
			break;
		case AbsListView.OnScrollListener.SCROLL_STATE_FLING:
			threadFlag = false;
			break;
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		gridView.getFirstVisiblePosition();
		gridView.getLastVisiblePosition();
	}
}
