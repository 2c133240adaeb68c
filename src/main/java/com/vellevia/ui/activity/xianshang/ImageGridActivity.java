/*
 * Shows a grid of images passed in through the "imagelist" extra and lets the user pick some for
 * upload. Picks live in the shared XianShangActivity2.imagePathList, which the adapter edits and
 * which update() turns into the count on the "next" button. The first cell starts the camera
 * through ImageCapture. tempfile keeps the camera's target path across a restart through the save
 * and restore pair, and onActivityResult adds the new photo to the grid.
 */
package com.vellevia.ui.activity.xianshang;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.base.BaseActivity;
import com.vellevia.ui.activity.PhotoActivity;
import com.vellevia.ui.activity.XianShangActivity2;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.LogUtil;
import com.vellevia.util.ToastUtil;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 这个是用于进行图片 显示
 *
 */
public class ImageGridActivity extends BaseActivity  {
	// 显示手机里的所有图片的列表控件
	@ViewInject(R.id.gridview)
	private GridView gridView;
	@ViewInject(R.id.iamge_scan)   
	private TextView sacn;//预览
	@ViewInject(R.id.iamge_next)
	private TextView next;//下一步
	private ImageGridAdapter adapter;
	private TextView bt;
	private AlbumHelper helper;
	private List<ImageItem> dataList;
	/**
	 * Target file of the latest camera request; it is read back in onActivityResult when request
	 * 22 returns.
	 */
	public File tempfile;
	@Override
	protected int setContentViewResId() {

		return R.layout.activity_image_grid;
	}
	
	@OnClick({ R.id.iamge_scan, R.id.iamge_next })
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iamge_scan:
			// Preview needs at least one selected path, and then opens PhotoActivity with type 1,
			// position 0 and showPoint false.
			if (XianShangActivity2.imagePathList.size() == 0) {
				ToastUtil.showShort(context, "请先选择图片");
			} else {
				Bundle bundle = new Bundle();
				bundle.putInt("type", 1);
				bundle.putInt("position", 0);
				bundle.putBoolean("showPoint", false);
				IntentUtil.gotoActivity(context, PhotoActivity.class, bundle);
			}

			break;
		case R.id.iamge_next:
			// Next opens the upload screen with an empty bundle; that screen reads the selection
			// from the shared path list itself.
			Bundle bundle = new Bundle();
			IntentUtil.gotoActivity(context,	UploadImgActivity.class, bundle);
			break;

		default:
			break;
		}

	}
	@Override
	protected void initView() {
		// The label reads "下一步" with no selection and "下一步(3)" with three paths selected.
		next.setText("下一步"+(XianShangActivity2.imagePathList.size()==0?"":"("+XianShangActivity2.imagePathList.size()+")"));
		addLeftReturnMenu();
		helper = AlbumHelper.getHelper();
		helper.init(getApplicationContext());
		// 获取传递过来的数据
		dataList = (List<ImageItem>) getIntent().getSerializableExtra(
				"imagelist");
		gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
		// The adapter draws position 0 as the camera cell, so the list's first element is never
		// shown as a picture.
		adapter = new ImageGridAdapter(ImageGridActivity.this, dataList);
		gridView.setAdapter(adapter);
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				adapter.notifyDataSetChanged();
			}
		});
	}

	@Override
	protected void initData() {
		
	}

	/**
	 * 选择图片后，刷新"下一步"上的已选数量
	 */
	public void update() {
	next.setText("下一步"+(XianShangActivity2.imagePathList.size()==0?"":"("+XianShangActivity2.imagePathList.size()+")"));
	}

	public void ImageCapture() {
		// Names the file after the current time to the second, inside DCIM/Camera, so two captures
		// in the same second share a name; an existing file with that name is deleted first.
		File DatalDir = Environment.getExternalStorageDirectory();
		File myDir = new File(DatalDir, "/DCIM/" + "Camera");
		myDir.mkdirs();
		String mDirectoryname = DatalDir.toString() + "/DCIM/" + "Camera";
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd-HHmmss",
				Locale.SIMPLIFIED_CHINESE);
		String currentTimeString = sdf.format(new Date());
		tempfile = new File(mDirectoryname, currentTimeString + ".jpg");
		if(tempfile.isFile())
			{tempfile.delete();}
		Uri Imagefile = Uri.fromFile(tempfile);
		Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		// EXTRA_OUTPUT makes the camera app write the full picture to tempfile instead of
		// returning a thumbnail in the result intent.
		cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Imagefile);
		startActivityForResult(cameraIntent, 22);

	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// The activity can be destroyed while the camera app runs, so the target path is saved
		// here and rebuilt in onRestoreInstanceState.
		if (tempfile != null) {
			outState.putString("tempfile", tempfile.getPath());
		}
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		String saved = savedInstanceState.getString("tempfile");
		if (saved != null) {
			tempfile = new File(saved);
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 22 && resultCode == RESULT_OK) {
			// Index 1 puts the photo right after the camera cell at position 0; the list must
			// already hold at least one element.
			String path = tempfile.getPath();
			if (path != null) {
				ImageItem img = new ImageItem();
				img.imagePath = path;
				adapter.getList().add(1, img);
				LogUtil.d(path);
				adapter.notifyDataSetChanged();
			}

		}

	}

}
