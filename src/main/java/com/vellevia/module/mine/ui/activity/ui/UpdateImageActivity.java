/*
 * Lets the user replace their head image and hands the uploaded image's address back to the screen
 * that opened it. doAction shows the current image from the "imageh" extra and requests a Qiniu
 * upload token in the background. Tapping the toolbar image opens a bottom popup: camera or
 * gallery, each followed by a square crop with a circular dimmed layer. Both routes return through
 * onActivityResult. There the cropped file is shown and uploaded under a generated key. On a
 * successful upload the activity sets result code 1000 with the image URL and local path, then
 * finishes.
 */
package com.vellevia.module.mine.ui.activity.ui;

import com.vellevia.base.net.HttpRequest;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.databinding.ActivityUpdateHeadImageBinding;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.module.mine.ui.activity.mvp.persenter.UpdateImagePersenter;
import com.vellevia.module.mine.ui.activity.mvp.view.UpdateImageView;
import com.vellevia.netUtils.NetMapUtlis;
import com.vellevia.netUtils.NetUtilsCallBack;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateImageActivity extends BaseActivity implements UpdateImageView {

    private UpdateImagePersenter mPresenter;
    private ActivityUpdateHeadImageBinding mBinding;
    /**
     * The popup built by initPopuptWindow; replaced on every call and dismissed by each of its
     * three options.
     */
    private PopupWindow window;
    PictureSelector pictureSelector;
    private UploadManager uploadManager;
    /**
     * Upload token, filled in only when the token callback's Success runs, and passed unchanged to
     * uploadImageToQiniu.
     */
    private String Token;
    /**
     * Address of the current head image taken from the "imageh" extra; doAction reads it, so
     * getExtras must have run first.
     */
    private String imageh;

    /**
     * Creates the presenter on first call and returns that same instance afterwards.
     */
    @Override
    public BasePresenter getPresenter() {
        return mPresenter == null ? (mPresenter = new UpdateImagePersenter(this)) : mPresenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_update_head_image;
    }

    /**
     * Calls setContentView only the first time; later calls return the cached binding so the
     * content view is not set again.
     */
    @Override
    protected ViewDataBinding initDatabinding() {
        return mBinding == null ? (mBinding = DataBindingUtil.setContentView(this, getLayoutResID())) : mBinding;
    }

    @Override
    protected void doAction() {
        // The upload manager is built once here from the shared Qiniu configuration and reused by
        // every upload.
        uploadManager = new UploadManager(HttpRequest.qiniuBuilder().build());
        // The token arrives asynchronously; the Failure branch leaves Token as it was.
        NetMapUtlis.getToken(this, new NetUtilsCallBack.QiNiuCallBack() {
            @Override
            public void Success(String Token) {
                UpdateImageActivity.this.Token = Token;
            }

            @Override
            public void Failure(String Reseon) {

            }
        });
        mBinding.toolbarImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initPopuptWindow();
            }
        });
        mBinding.toolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Error and placeholder use the same default drawable, so a missing or failing image looks
        // the same as one still loading; DiskCacheStrategy.ALL caches both the source and the
        // resized result.
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.centerCrop()
                .dontAnimate()
                .dontTransform()
                .error(R.drawable.image_defult)//异常时候显示的图片
                .placeholder(R.drawable.image_defult)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(this).load(imageh).apply(requestOptions).into(mBinding.ivImage);
    }


    /**
     * Each call inflates a fresh popup view, wires its options, shows it at the bottom and dims
     * the screen behind it.
     */
    public void initPopuptWindow() {
        View inflate = View.inflate(this, R.layout.view_image_popup, null);
        inflate.findViewById(R.id.tv_take_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
                // Camera capture uses the same CHOOSE_REQUEST code as the gallery, so one branch
                // of onActivityResult handles both.
                PictureSelector.create(UpdateImageActivity.this)
                        .openCamera(PictureMimeType.ofImage())
                        .enableCrop(true)// 是否裁剪
                        .withAspectRatio(1, 1)//裁剪比例
                        .circleDimmedLayer(true)//是否圆形裁剪
                        .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                        .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                        .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                        .freeStyleCropEnabled(false)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
            }
        });
        inflate.findViewById(R.id.tv_pick_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
                initPiker();
            }
        });
        inflate.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
            }
        });
        window = new PopupWindow(inflate);
        // Full-width, content-height sheet anchored to the bottom of the screen.
        window.setWidth(WindowManager.LayoutParams.MATCH_PARENT);          //设置界面占领整个屏幕
        window.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // A non-null background lets PopupWindow close on outside touches.
        window.setBackgroundDrawable(new ColorDrawable());               //设置自己的背景图片 根据系统版本我们这设置为透明的
        window.setOutsideTouchable(true);
        window.setTouchable(true);                                       //实现popupWindow等子空间的点击事件必须要写这句代码
        window.setFocusable(true);                                       //让popupWindow获取焦点
        window.setAnimationStyle(R.style.AnimBottom);
        // Restoring alpha to 1 in the dismiss listener undoes the 0.88 dimming however the popup
        // closes, whether by option, outside touch or back key.
        window.setOnDismissListener(new android.widget.PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlph(1f);
            }
        });
        window.showAtLocation(getWindow().getDecorView().getRootView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // Dimming is applied after showing, so the screen is only darkened while the popup is
        // visible.
        setWindowAlph(0.88f);
    }

    /**
     * Writes the alpha into the activity window's layout params: 1f is fully opaque and 0.88f is
     * the dimmed state used behind the popup.
     */
    private void setWindowAlph(float alphaNumb) {
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.alpha = alphaNumb;
        getWindow().setAttributes(layoutParams);
    }

    /**
     * Gallery in single-selection mode with no camera tile, followed by the same 1:1 circular crop
     * as the camera route but with rotation allowed.
     */
    private void initPiker() {
        pictureSelector = PictureSelector.create(this);
        pictureSelector.openGallery(PictureMimeType.ofImage())
                .selectionMode(PictureConfig.SINGLE)//是否多选
                .isCamera(false)
                .enableCrop(true)// 是否裁剪
                .withAspectRatio(1, 1)//裁剪比例
                .circleDimmedLayer(true)//是否圆形裁剪
                .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .rotateEnabled(true) // 裁剪是否可旋转图片
                .showCropGrid(false)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .freeStyleCropEnabled(false)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }


    /**
     * Acts only on RESULT_OK for CHOOSE_REQUEST, and only uploads when the first returned item
     * reports it was cropped.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> localMeias = PictureSelector.obtainMultipleResult(data);
                    if (localMeias.get(0).isCut()) {
                        RequestOptions requestOptions = new RequestOptions();
                        requestOptions.centerCrop()
                                .dontAnimate()
                                .dontTransform()
                                .error(R.drawable.image_defult)//异常时候显示的图片
                                .placeholder(R.drawable.image_defult);
                        // Shows the cropped local file at once, before the upload finishes.
                        Glide.with(this).load(localMeias.get(0).getCutPath()).apply(requestOptions).into(mBinding.ivImage);
                        // The logged-in user is read from SPUtil under the LoginResponse class
                        // name as key.
                        LoginResponse response = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
                        // Key is prefix, user id, then current milliseconds with no separator:
                        // user id 42 at time 123456 gives "sampleapp42123456_image".
                        String fileName = "sampleapp" + response.getUserid() + new Date().getTime() + "_image";
                        localMeias.get(0).getCutPath();
                        // The loading dialog opened here is closed by the upload completion
                        // handler.
                        showLoading();
                        uploadImageToQiniu(localMeias.get(0).getCutPath(), fileName, Token);
                    }
                    break;
            }
        }
    }

    /**
     * Uploads the file under the given key. The completion handler always closes the loading
     * dialog, but only an OK response leads to the result and finish. A non-OK response or a
     * JSONException leaves the activity open on the locally shown image.
     */
    private void uploadImageToQiniu(final String filePath, String filaName, String Token) {
        uploadManager.put(filePath, filaName, Token, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject res) {
                hideLoading();
                if (info.isOK()) {
                    try {
                        String headimage = res.getString("key");
                        new HashMap<>();
                        Intent intent = new Intent();
                        // The returned address is a fixed image host prefix joined with the key
                        // echoed back in the upload response.
                        intent.putExtra("image", "http://img.sampleapp.example/" + headimage);
                        intent.putExtra("path", filePath);
                        // Callers identify this result by code 1000 and read the "image" and
                        // "path" extras.
                        setResult(1000, intent);
                        finish();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }, null);
    }

    @Override
    protected void getExtras(Bundle extras) {
        super.getExtras(extras);
        imageh = extras.getString("imageh");
    }

    /**
     * Uses the base class's loadingDialog with a message saying the image is uploading.
     */
    @Override
    public void showLoading() {
        loadingDialog.show("正在上传图片，请稍后");
    }

    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
    }
}
