/*
 * Lists the phone's pictures grouped by folder, showing each folder with its name, picture count
 * and the first picture as cover. Tapping a folder opens ImageGridActivity with that folder's
 * pictures.
 */
package com.vellevia.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.adapter.MyBaseAdapter;
import com.vellevia.base.BaseActivity;
import com.vellevia.ui.activity.xianshang.AlbumHelper;
import com.vellevia.ui.activity.xianshang.ImageBucket;
import com.vellevia.ui.activity.xianshang.ImageGridActivity;
import com.vellevia.ui.activity.xianshang.ImageItem;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.ArrayList;
import java.util.List;

/**
 * 相册：手机里的图片按文件夹列出，点一个文件夹进入选图页（ImageGridActivity，第一格是拍照）
 */
public class XianShangActivity extends BaseActivity {

	@ViewInject(R.id.album_list)
	private ListView albumList;

	@Override
	protected int setContentViewResId() {
		return R.layout.activity_xianshang;
	}

	@Override
	protected void initView() {
		addLeftReturnMenu();
		titleView.setTitle("相册");
	}

	@Override
	protected void initData() {
		AlbumHelper helper = AlbumHelper.getHelper();
		// init keeps only the first context it is given, stored as the application context, so
		// calling it on every visit is harmless.
		helper.init(getApplicationContext());
		// The list is captured by both the adapter and the click listener, so list positions and
		// folder indices match.
		final List<ImageBucket> buckets = helper.getImagesBucketList();
		albumList.setAdapter(new MyBaseAdapter<ImageBucket>(context, buckets, R.layout.item_xianshang_album) {
			@Override
			public void onInitView(View view, int position) {
				ImageBucket bucket = getItem(position);
				this.<TextView>get(view, R.id.album_name).setText(bucket.bucketName + "（" + bucket.count + "）");
				// Every bucket from getImagesBucketList holds at least one picture, because a
				// bucket is only created when a picture is added to it, so index 0 exists.
				mImageLoader.loadImage(bucket.imageList.get(0).imagePath, get(view, R.id.album_cover), false);
			}
		});
		albumList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// 第一格留给拍照按钮
				ArrayList<ImageItem> images = new ArrayList<>();
				// The empty item shifts the folder's pictures by one: picture i of the folder sits
				// at index i + 1 of the list sent on.
				images.add(new ImageItem());
				images.addAll(buckets.get(position).imageList);
				Intent intent = new Intent(context, ImageGridActivity.class);
				// ImageItem is Serializable, so the whole ArrayList travels as one Serializable
				// extra under the key "imagelist".
				intent.putExtra("imagelist", images);
				startActivity(intent);
			}
		});
	}
}
