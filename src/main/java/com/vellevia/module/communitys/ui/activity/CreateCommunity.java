/*
 * Form for creating a community. doAction makes a fresh CreateCommunityRequest, binds it with the
 * presenter to the layout, and lets the presenter set up the form. Choosing a logo opens
 * SelectImageActivity. On RESULT_OK the returned image is shown, saved by the presenter, and
 * stored in the request as a Base64 string of the compressed bitmap. On any exception the
 * placeholder image and the picker view come back, the logo in the request is cleared, and a toast
 * asks the user to choose again.
 */
package com.vellevia.module.communitys.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.util.ImageUtils;
import com.vellevia.databinding.ActivityCreatecommunityBinding;
import com.vellevia.module.communitys.bean.net.request.CreateCommunityRequest;
import com.vellevia.module.communitys.mvp.presenter.CreateCommunityPresenter;
import com.vellevia.module.communitys.mvp.view.CreateCommunityView;
import com.vellevia.module.login.ui.activity.SelectImageActivity;
import com.vellevia.util.ToastUtil;

import java.io.File;

/**
 * 创建角色群
 */
public class CreateCommunity extends BaseActivity implements CreateCommunityView {
    /**
     * Request code for the image picker; onActivityResult checks only resultCode, not this value.
     */
    private static final int REQUEST_SELECT_IMAGE = 0;
    protected CreateCommunityPresenter mPresenter;
    protected CreateCommunityRequest mRequest;
    protected ActivityCreatecommunityBinding mBinding;

    /**
     * Starts this screen from any activity with an intent that carries no extras.
     */
    public static void launchAct(Activity activity) {
        activity.startActivity(new Intent(activity, CreateCommunity.class));
    }


    @Override
    public BasePresenter getPresenter() {
        return mPresenter == null ? mPresenter = new CreateCommunityPresenter(this) : mPresenter;

    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_createcommunity;
    }


    @Override
    protected ViewDataBinding initDatabinding() {
        return mBinding == null ? mBinding = DataBindingUtil.setContentView(this, getLayoutResID()) : mBinding;
    }

    /**
     * Left empty; views are reached through mBinding and findViewById.
     */
    @Override
    protected void assignViews() {
    }


    @Override
    protected void registerListener() {
        super.registerListener();
        mBinding.titleView.addLeftDrawableFinish(this, false);
    }


    @Override
    protected void doAction() {
        // A new request is built each time doAction runs; onActivityResult writes the logo into
        // mRequest, so it depends on this having run.
        mRequest = new CreateCommunityRequest();
        mBinding.setPresenter(mPresenter);
        // Binding the request to the layout lets the form fields and the logo share one object.
        mBinding.setRequest(mRequest);
        mPresenter.init(mBinding);
    }

    @Override
    public void gotoImageSelectAct() {
        Intent intent = new Intent(this, SelectImageActivity.class);
        intent.putExtra("imagetype", "community_logo");
        startActivityForResult(intent, REQUEST_SELECT_IMAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case Activity.RESULT_OK:
                // The community_selectImage view is hidden as soon as RESULT_OK arrives, even if
                // no bitmap is decoded; only an exception below shows it again.
                ImageView vv = (ImageView) findViewById(R.id.community_selectImage);
                vv.setVisibility(View.GONE);
                try {
                    Uri bitmapUri = (Uri) data.getParcelableExtra("bitmap");
                    Bitmap bitmap = ImageUtils.getBitmapFromUri(bitmapUri, getActivity());
                    // With a null bitmap the request keeps whatever logo value it held before.
                    if (bitmap != null) {
                        ImageView imageView = (ImageView) findViewById(R.id.community_logo);
                        imageView.setImageBitmap(bitmap);
                        mPresenter.saveFile(bitmap, "xiaoimageLogn");
                        // The request carries the logo as a Base64 string of the compressed
                        // bitmap, not as the saved file.
                        String mPicStr = ImageUtils.bitmapToBase64(null, ImageUtils.compressImage(bitmap));
                        mRequest.setCommunitylogn(mPicStr);
                    }
                    // The temporary file at the root of external storage is deleted whether or not
                    // decoding worked.
                    File file = new File(Environment.getExternalStorageDirectory() + "/xiaoma2.jpg");
                    if (file.exists())
                        file.delete();
                } catch (Exception e) {
                    ((ImageView) findViewById(R.id.community_logo)).setImageResource(R.drawable.ph_image);
                    // Clearing the logo means a failed pick never leaves the value from an earlier
                    // successful one in the request.
                    mRequest.setCommunitylogn(null);
                    // The picker view is shown again so the user can retry.
                    vv.setVisibility(View.VISIBLE);
                    ToastUtil.ShowToast(this, "图片处理失败，请重新选择");
                }
        }
    }
}
