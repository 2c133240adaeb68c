/*
 * Shows a three-column grid of images from ImageProvider, sends the tapped image to the system
 * crop activity, and returns the resulting file Uri to the caller. itemClick stores the crop
 * output location in uri, and onActivityResult reads that same field to build the result. The
 * launching intent's "type" and "imagetype" extras choose between no crop, a 5:3 crop or a square
 * crop.
 */
package com.vellevia.module.login.ui.activity;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.util.ImageCache;
import com.vellevia.cg.app.lib.view.widget.TitleView;
import com.vellevia.module.login.ui.adapter.ImageGridAdapter;
import com.vellevia.pojo.ImageBean;
import com.vellevia.util.GetImage;
import com.vellevia.util.ImageProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SelectImageActivity extends BaseActivity {
    private ImageGridAdapter adapter;
    private RecyclerView mRecycleView;
    private TitleView mTitleView;
    public File tempfile;

    /**
     * Output location shared by itemClick and onActivityResult; while it is null, local and crop
     * results are dropped and the activity stays open.
     */
    Uri uri = null;

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_selectimage;
    }

    @Override
    protected ViewDataBinding initDatabinding() {
        return null;
    }

    @Override
    protected void assignViews() {
        mTitleView = findViewById(R.id.titleView);
        mRecycleView = findViewById(R.id.recycler_view);
    }

    @Override
    protected void doAction() {
        // The provider's images are added only when it returns a non-null list, then a null goes
        // in at index 0, so the first grid cell has no ImageBean and every real image moves one
        // position right.
        List<ImageBean> list = new ArrayList<>();
        list.clear();

        List<ImageBean> listimg = new ImageProvider(this).getList();
        if (listimg != null) {
            list.addAll(listimg);
        }

        list.add(0, null);
        mTitleView.addLeftDrawableFinish(this);

        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        mRecycleView.setLayoutManager(layoutManager);
        adapter = new ImageGridAdapter(this, list);
        mRecycleView.setAdapter(adapter);

    }

    /**
     * Does nothing for the null first entry; for a real image it points the crop output at a fixed
     * file on external storage, and the result returns with GetImage.REQUEST_CROP.
     */
    public void itemClick(ImageBean imageBean) {
        if (imageBean != null) {
            uri = Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "xiaoma4.jpg"));
            Intent intent = new Intent("com.android.camera.action.CROP");
            intent.setDataAndType(Uri.fromFile(new File(imageBean.getPath())), "image/*");


            // A non-empty "type" asks for no crop and no output size; otherwise output is 800 px
            // wide, and 480 tall at 5:3 for "community_logo" (800 / 5 * 3 = 480) or 800 tall at
            // 1:1 otherwise.
            if (!TextUtils.isEmpty(getIntent().getStringExtra("type"))) {
                intent.putExtra("crop", "false");
                intent.putExtra("scale", true);
                intent.putExtra("scaleUpIfNeeded", true);
            } else {
                intent.putExtra("crop", "true");

                intent.putExtra("scale", true);

                intent.putExtra("scaleUpIfNeeded", true);
                intent.putExtra("outputX", 800);
                if ("community_logo".equals(getIntent().getStringExtra("imagetype"))) {
                    intent.putExtra("outputY", 480);
                    intent.putExtra("aspectX", 5);
                    intent.putExtra("aspectY", 3);
                } else {
                    intent.putExtra("outputY", 800);
                    intent.putExtra("aspectX", 1);
                    intent.putExtra("aspectY", 1);
                }
            }
            intent.putExtra("noFaceDetection", true);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            // With return-data false the cropped image is written to the EXTRA_OUTPUT file instead
            // of the result intent, which is why the result handler only needs uri.
            intent.putExtra("return-data", false);
            startActivityForResult(intent, GetImage.REQUEST_CROP);

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == GetImage.REQUEST_CAMERA) {//相机返回参数
                // A camera result is read from a fixed file and, if it exists, sent to the crop
                // step with the same community-logo aspect choice, and uri is set to that file.
                File temp = new File(Environment.getExternalStorageDirectory() + "/xiaomap.jpg");
                if (temp.exists()) {
                    uri = Uri.fromFile(temp);
                    Log.i("showsss", uri.toString());
                    GetImage.startPhotoZoom(this, Uri.fromFile(temp), "community_logo".equals(getIntent().getStringExtra("imagetype")));
                }

            } else if (requestCode == GetImage.REQUEST_LOCAL) {
                if (uri != null) {
                    Intent intent = new Intent();
                    // The "bitmap" extra carries the image file's Uri, not a Bitmap.
                    intent.putExtra("bitmap", uri);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            } else if (requestCode == GetImage.REQUEST_CROP) {//裁切图片返回
                if (null != uri) {
                    Intent intent = new Intent();
                    intent.putExtra("bitmap", uri);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleanup exceptions are caught so they do not propagate out of onDestroy.
        try {
            if (tempfile != null && tempfile.isFile()) {
                tempfile.delete();
            }
            ImageCache.getInstance().clear();
        } catch (Exception e) {

        }
    }
}
