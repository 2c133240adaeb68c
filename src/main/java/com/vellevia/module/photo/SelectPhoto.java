/*
 * Base activity for picking photos. It shows a grid of device images from ImageProvider, with
 * preview and next buttons and camera capture. The selection lives in the static imagePathList,
 * shared with PhotoActivityAdd. A subclass's set_imglist runs first in onCreate and must give that
 * list a value before initView reads it. Next delivers the selection both as an activity result
 * and as an EventBus event with flag 8003. Camera shots are saved under DCIM/Camera, then added to
 * the grid, the selection and the MediaStore.
 */
package com.vellevia.module.photo;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.databinding.ObservableField;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.cg.app.lib.pojo.EventBusBean;
import com.vellevia.cg.app.lib.pojo.Image;
import com.vellevia.cg.app.lib.util.ImageCache;
import com.vellevia.module.photo.utils.SelectPhotoAdapter;
import com.vellevia.pojo.ImageBean;
import com.vellevia.util.ImageProvider;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.TitleView;
import com.vellevia.util.ToastUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * 选择照片通用父类
 */
public abstract class SelectPhoto extends Activity implements View.OnClickListener {
	/**
	 * imagePathList : 图片选择集合
	 */
	private GridView gridView;
	public static int MAX;
	public static ArrayList<ImageBean> imagePathList = null;
	protected static final Bitmap bimap = null;
	private SelectPhotoAdapter adapter;
	protected ArrayList<ObservableField<Image>> ImageList;
	private TextView next;
	public Class mClass = null;
	private TitleView mTitleView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_xianshang2);
		// The order matters: set_imglist prepares the static list, initView reads it, and initData
		// creates next and ImageList, which update and onClick need.
		set_imglist();
		initView();
		initData();

	}

	protected abstract void set_imglist();

	public File tempfile;
	private String cameraPath = null;

	@Override
	protected void onResume() {
		super.onResume();
		// Runs after onCreate and again on return from the preview or the camera, refreshing the
		// count from the static list.
		update();
	}


	@Override
	protected void onDestroy() {
		super.onDestroy();
		try {
			ImageCache.getInstance().clear();
		} catch (Exception e) {

		}
	}

	protected void initView() {
		// List.remove(Object) drops only the first null; any further nulls remain.
		if (imagePathList.contains(null)) {
			imagePathList.remove(null);
		}
		mTitleView = (TitleView) findViewById(R.id.titleView);
		mTitleView.addLeftDrawableFinish(this);
		findViewById(R.id.iamge_scan).setOnClickListener(this);
		findViewById(R.id.iamge_next).setOnClickListener(this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
	}


	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.iamge_scan:
				// Blocks an empty preview, which would open the pager with no pages.
				if (imagePathList.size() == 0) {
					ToastUtil.showShort(this, "请先选择图片");
					return;
				}

				Bundle bundle = new Bundle();
				// With type 1, PhotoActivityAdd pages through imagePathList from local files,
				// starting at the first image and showing no dots.
				bundle.putInt("type", 1);
				bundle.putInt("position", 0);
				bundle.putBoolean("showPoint", false);
				IntentUtil.gotoActivity(this, PhotoActivityAdd.class, bundle);
				break;
			case R.id.iamge_next:
				Intent intent = new Intent();
				// The selection is delivered twice: here as the imagePath result extra, and below
				// as an EventBus event.
				intent.putExtra("imagePath", imagePathList);
				setResult(RESULT_OK, intent);
				// Each ImageBean is copied into a new Image wrapped in an ObservableField, keeping
				// selection order.
				for (ImageBean image : imagePathList) {
					ObservableField<Image> image2 = new ObservableField<>();
					Image image1 = new Image(image.getId(), image.getTitle(), image.getDisplayName(),
							image.getMimeType(), image.getPath(), image.getSize());
					image2.set(image1);
					ImageList.add(image2);

				}
				EventBusBean eventBusBean = new EventBusBean();
				eventBusBean.setData(ImageList);
				eventBusBean.setFlag(8003);
				EventBus.getDefault().post(eventBusBean);
				finish();
				break;
			default:
				break;
		}
	}

	protected void initData() {
		List<ImageBean> imgListDb = new ArrayList<ImageBean>();
		imgListDb.clear();
		ImageProvider imgProvider = new ImageProvider(this);
		List<ImageBean> listimg = imgProvider.getList();
		// A null list from ImageProvider leaves the grid empty instead of failing.
		if (listimg != null) {
			imgListDb.addAll(listimg);
		}

		ImageList = new ArrayList<ObservableField<Image>>();
		gridView = (GridView) findViewById(R.id.gridview);
		next = (TextView) findViewById(R.id.iamge_next);
		adapter = new SelectPhotoAdapter(this, imgListDb);
		gridView.setAdapter(adapter);
	}

	public void update() {
		// For example, two selected gives "下一步(2)" and none gives just "下一步".
		next.setText("下一步" + (imagePathList.size() == 0 ? "" : "(" + imagePathList.size() + ")"));
	}


	/**
	 * 保存图片到图库
	 *
	 * @param pictureName 图片文件路径
	 * @return 存储卡未挂载时返回 false
	 */
	public boolean saveImgToGallery(String pictureName) {
		String SDCARD = Environment.getExternalStorageState();
		if (!SDCARD.equals(Environment.MEDIA_MOUNTED)) {
			return false;
		} else {
			try {
				ContentValues values = new ContentValues();
				Date date = new Date();
				// Registers the existing file path as a JPEG taken now; the file itself is not
				// copied.
				values.put(MediaStore.Images.Media.DATE_TAKEN, date.getTime());
				values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
				values.put(MediaStore.Images.Media.DATA, pictureName);
				ContentResolver cr = getContentResolver();
				cr.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
			} catch (Exception e) {
				e.printStackTrace();
			}
			// Returns true whenever storage is mounted; an exception from insert is printed and
			// does not change the result.
			return true;
		}
	}

	public void ImageCapture() {
		try {
			File DatalDir = Environment.getExternalStorageDirectory();
			File myDir = new File(DatalDir, "/DCIM/Camera");
			myDir.mkdirs();
			String mDirectoryname = DatalDir.toString() + "/DCIM/Camera";
			// The file name follows the pattern yyyy-MM-dd-HHmmss plus ".jpg". An existing file
			// with that name is deleted first.
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd-HHmmss", Locale.SIMPLIFIED_CHINESE);
			tempfile = new File(mDirectoryname, sdf.format(new Date()) + ".jpg");
			if (tempfile.isFile())
				tempfile.delete();
			Uri Imagefile = Uri.fromFile(tempfile);
			// tempfile is kept in a field because onActivityResult reads it back when the camera
			// returns.
			cameraPath = tempfile.getAbsolutePath();
			Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Imagefile);
			// The camera writes to the EXTRA_OUTPUT file, and onActivityResult checks request code
			// 22. Any exception before this point ends the method without starting the camera.
			startActivityForResult(cameraIntent, 22);
		} catch (Exception e) {
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 22 && resultCode == RESULT_OK) {
			BitmapFactory.Options options = null;
			String path = "";
			try {
				options = new BitmapFactory.Options();
				path = tempfile.getPath();
				// Decoding only the bounds checks that a readable image exists without loading its
				// pixels.
				options.inJustDecodeBounds = true;
				BitmapFactory.decodeFile(path, options);
			} catch (Exception e) {
			}
			// outHeight stays 0 when the file is missing or cannot be decoded. It also stays 0
			// when tempfile is null and getPath throws after options was created. Each of these
			// cases ends in the failure toast.
			if (null == path || options.outHeight <= 0) {
				ToastUtil.ShowToast(this, "拍照失败");
				return;
			}
			ImageBean img = new ImageBean();
			img.isfromNet = false;
			img.flag = false;
			img.path = path;
			Log.i("yasuohou", path + img.toString() + img.getDisplayName() + img.getTitle());
			// Index 1 keeps the grid's first entry ahead of the new photo; the list must already
			// hold at least one item, or add throws IndexOutOfBoundsException.
			adapter.getList().add(1, img);
			adapter.notifyDataSetChanged();
			// The new photo joins the selection; the count refreshes in onResume, which follows
			// onActivityResult.
			imagePathList.add(img);
			try {
				// Gallery insertion errors are ignored; the photo stays selected either way.
				saveImgToGallery(tempfile.getAbsolutePath());
			} catch (Exception e) {
			}
		}
	}

}
