/*
 * Base picker screen that shows device images in a grid and records picks in a static list shared
 * with the host screen. Each subclass runs set_imglist before layout to set that list, the limit
 * MAX and the class to return to. setContentViewResId returns no layout unless the list and the
 * class are both set. initData loads the images into a SelectPhotoAdapter. The adapter toggles
 * picks, tapping its first tile calls ImageCapture, and the camera result comes back through
 * onActivityResult. tempfile carries the capture path across activity recreation.
 */
package com.vellevia.selectPhoto;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.base.BaseActivity;
import com.vellevia.ui.activity.xianshang.Image;
import com.vellevia.ui.activity.xianshang.ImageProvider;
import com.vellevia.util.ImageCache;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.LogUtil;
import com.vellevia.util.ToastUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public abstract class SelectPhoto extends BaseActivity implements
		View.OnClickListener {

	private GridView gridView;
	private TextView next;
	private SelectPhotoAdapter adapter;
	public File tempfile;
	/**
	 * Static, so it refers to the same list object the subclass took from its host screen. Changes
	 * made here are therefore seen there and by PhotoActivityAdd.
	 */
	static ArrayList<Image> imagePathList = null;
	/**
	 * Upper bound on picks, set by each subclass and checked by the adapter before it adds a pick.
	 */
	static int MAX;
	Class mClass = null;
	protected static final Bitmap bimap = null;
	/**
	 * Must assign imagePathList, MAX and mClass; it is called before the layout is chosen.
	 */
	protected abstract void set_imglist();

	@Override
	protected int setContentViewResId() {
		// Runs the hook first, because the null checks below depend on what it sets.
		set_imglist();
		if (imagePathList != null && mClass != null) {
			return R.layout.activity_xianshang2;
		} else {
			return 0;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Refreshes the count label whenever the screen returns to the front, for example after
		// the preview closes.
		update();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		try {
			// Any exception from clearing the cache is ignored, so teardown goes on.
			ImageCache.getInstance().clear();
		} catch (Exception e) {
		}

	}

	@Override
	protected void initView() {
		// Removes a single null entry so the count and the path comparisons in the adapter see
		// only real images.
		if (imagePathList.contains(null)) {
			imagePathList.remove(null);
		}
		findViewById(R.id.iamge_scan).setOnClickListener(this);
		findViewById(R.id.iamge_next).setOnClickListener(this);
		findViewById(R.id.exit).setOnClickListener(this);
		findViewById(R.id.xiangce).setOnClickListener(this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Stores the capture path, so a screen recreated while the camera is open still knows
		// where the photo was written.
		if (tempfile != null) {
			outState.putString("tempfile", tempfile.getPath());
		}
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		String path = savedInstanceState.getString("tempfile");
		if (path != null) {
			tempfile = new File(path);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iamge_scan:
			// Opens the preview in local mode at the first picked image, without dots; an empty
			// selection only shows a toast.
			if (imagePathList.size() == 0) {
				ToastUtil.showShort(context, "请先选择图片");
			} else {
				Bundle bundle = new Bundle();
				bundle.putInt("type", 1);
				bundle.putInt("position", 0);
				bundle.putBoolean("showPoint", false);
				IntentUtil.gotoActivity(context, PhotoActivityAdd.class, bundle);
			}
			break;
		// Returns to the host screen with an empty bundle; the picks are already in the shared
		// list.
		case R.id.iamge_next:
			// 下一步
			Bundle bundle2 = new Bundle();
			IntentUtil.gotoActivity(context, mClass,
					bundle2);
			break;
		// Returns to the host screen with success set to false.
		case R.id.exit:
			// 返回
			Bundle bundle4 = new Bundle();
			bundle4.putBoolean("success", false);
			IntentUtil.gotoActivity(context, mClass,
					bundle4);
			break;

		}

	}

	@Override
	protected void initData() {

		// A fresh list that the adapter takes as its own; it prepends a null camera tile to it.
		List<Image> list = new ArrayList<Image>();
		list.clear();

		ImageProvider ims = new ImageProvider(context);

		List<Image> listimg = ims.getList();
		// A null result from the provider leaves only the camera tile.
		if (listimg != null) {
			list.addAll(listimg);
		}
		gridView = (GridView) findViewById(R.id.gridview);
		next = (TextView) findViewById(R.id.iamge_next);
		adapter = new SelectPhotoAdapter(this, list);
		gridView.setAdapter(adapter);

	}

	/**
	 * Depends on next, which initData assigns. For example, three picks give "下一步(3)".
	 */
	public void update() {
		next.setText("下一步"
				+ (imagePathList.size() == 0 ? ""
						: "(" + imagePathList.size() + ")"));
	}

	// 将图片登记到系统相册
	public boolean saveImgToGallery(String filePath) {
		// The result only reflects whether external storage is mounted. An exception from the
		// insert is printed, and the method still returns true.
		boolean result = true;

		// 是否有SD卡
		boolean sdCardExist = Environment.getExternalStorageState().equals(
				android.os.Environment.MEDIA_MOUNTED);
		if (sdCardExist) {

			try {
				ContentValues values = new ContentValues();
				Date date = new Date();
				values.put(MediaStore.Images.Media.DATE_TAKEN, date.getTime());

				values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
				values.put(MediaStore.Images.Media.DATA, filePath);
				ContentResolver cr = context.getContentResolver();
				cr.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

			} catch (Exception e) {
				e.printStackTrace();
			}
			result = true;
		} else {
			result = false;
		}

		return result;
	}

	/**
	 * Names the file from the current time to the second and removes any file already at that
	 * name. It then asks the system camera to write the shot there and waits for request code 22.
	 */
	public void ImageCapture() {

		File DatalDir = Environment.getExternalStorageDirectory();
		File myDir = new File(DatalDir, "/DCIM/Camera");

		myDir.mkdirs();

		String mDirectoryname = DatalDir.toString() + "/DCIM/Camera";
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd-HHmmss",
				Locale.SIMPLIFIED_CHINESE);
		tempfile = new File(mDirectoryname, sdf.format(new Date()) + ".jpg");

		if (tempfile.isFile()) {
			tempfile.delete();
		}

		Uri Imagefile = Uri.fromFile(tempfile);
		// 直接调用系统相机

		Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Imagefile);

		startActivityForResult(cameraIntent, 22);

	}

	/**
	 * onActivityResult获取数据
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {

		super.onActivityResult(requestCode, resultCode, data);
		// Only a successful capture started by ImageCapture is handled.
		if (requestCode == 22 && resultCode == Activity.RESULT_OK) {

			// Uses the tempfile set by ImageCapture, restored from saved state if recreated.
			String path = tempfile.getPath();

			if (path != null) {

				Image img = new Image();
				img.isfromNet = false;
				img.path = path;
				// Index 1 places the new photo just after the camera tile, which always sits at
				// index 0.
				adapter.getList().add(1, img);

				LogUtil.d(path);
				adapter.notifyDataSetChanged();
				// Registers the new file in the system media store so other gallery apps can list
				// it.
				saveImgToGallery(tempfile.getAbsolutePath());
			}

		}
	}
}
