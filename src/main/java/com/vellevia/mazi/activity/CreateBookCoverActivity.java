/*
 * Lets the user pick one gallery image, crop it, upload it to Qiniu storage, and return its URL to
 * the calling screen. The integer "type" extra sets the toolbar title, whether the pick button
 * shows, and the crop ratio. doAction builds the UploadManager and asks for an upload token in the
 * background. The toolbar text opens the picker, onActivityResult takes the cropped file, and
 * uploadImageToQiniu sends it, then returns result code 1000 with the URL and the local path and
 * finishes. The Token field is shared between the early request and the upload path.
 */
package com.vellevia.mazi.activity;

import com.vellevia.base.net.HttpRequest;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.databinding.ActivityCreateBookCoverBinding;
import com.vellevia.mazi.persenter.CreateBookCoverPersenter;
import com.vellevia.mazi.view.CreateBookCoverView;
import com.vellevia.module.login.bean.net.response.LoginResponse;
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

public class CreateBookCoverActivity extends BaseActivity implements CreateBookCoverView {
    private ActivityCreateBookCoverBinding mBinding;
    protected CreateBookCoverPersenter mPresrenter;
    PictureSelector pictureSelector;
    private UploadManager uploadManager;
    /**
     * Upload token; stays null until a token request succeeds, and onActivityResult fetches one
     * itself in that case.
     */
    private String Token;

    @Override
    protected void getExtras(Bundle extras) {
        super.getExtras(extras);
        // Defaults to 0 when the extra is absent, which selects the create-book mode below.
        type = extras.getInt("type", 0);
    }
int type=0;


    @Override
    public BasePresenter getPresenter() {
        if (mPresrenter == null) {
            mPresrenter = new CreateBookCoverPersenter(this);
        }
        return mPresrenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_create_book_cover;
    }

    @Override
    protected ViewDataBinding initDatabinding() {
        if (mBinding == null) {
            mBinding = (ActivityCreateBookCoverBinding) DataBindingUtil.setContentView(this, getLayoutResID());
        }
        return mBinding;
    }

    @Override
    protected void doAction() {
        // Must exist before any upload, since uploadImageToQiniu calls put on it.
        uploadManager = new UploadManager(HttpRequest.qiniuBuilder().build());
        // Requested up front so an upload can start at once; a failure here leaves Token null
        // silently, and the upload path asks again.
        NetMapUtlis.getToken(CreateBookCoverActivity.this, new NetUtilsCallBack.QiNiuCallBack() {
            @Override
            public void Success(String data) {
                Token = data;
            }

            @Override
            public void Failure(String message) {

            }
        });
        mPresrenter.init(this, mBinding,type);
        mBinding.toolbarText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Type 1 crops square (1:1); every other type crops at 176:234.
                if (type==1){
                    initPiker2();
                }else {
                    initPiker();
                }

            }
        });
        mBinding.toolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // For example, type 1 gets the team title, type 2 the background title, and 0 or any other
        // value the book title.
        if (type==1) {
            mBinding.toolbarTitle.setText("创建战队");
            mBinding.toolbarText.setVisibility(View.VISIBLE);
        }else if (type==2) {
            mBinding.toolbarTitle.setText("选择图片背景");
            mBinding.toolbarText.setVisibility(View.VISIBLE);

        } else {
            mBinding.toolbarTitle.setText("创建书籍");
            mBinding.toolbarText.setVisibility(View.VISIBLE);
        }
        // Overrides the VISIBLE set just above, so type 2 has no pick button.
        if (type==2){
            mBinding.toolbarText.setVisibility(View.GONE);
        }
    }
    /**
     * Single-image gallery picker with no camera and a forced crop at a fixed 176:234 ratio
     * (free-style dragging off). The result comes back to onActivityResult under
     * PictureConfig.CHOOSE_REQUEST.
     */
    private void initPiker() {
        //初始化选择器
        pictureSelector = PictureSelector.create(this);
        pictureSelector
                .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .selectionMode(PictureConfig.SINGLE)// 多选 .MULTIPLE 或单选.SINGLE
                .isCamera(false)// 是否显示拍照按钮
                .enableCrop(true)//是否裁剪
                .withAspectRatio(176, 234)//裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .rotateEnabled(true) // 裁剪是否可旋转图片
                .showCropGrid(true)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }

    /**
     * Same picker as initPiker, except the crop ratio is fixed at 1:1.
     */
    private void initPiker2() {
        //初始化选择器
        pictureSelector = PictureSelector.create(this);
        pictureSelector
                .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .selectionMode(PictureConfig.SINGLE)// 多选 .MULTIPLE 或单选.SINGLE
                .isCamera(false)// 是否显示拍照按钮
                .enableCrop(true)//是否裁剪
                .withAspectRatio(1, 1)//裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .rotateEnabled(true) // 裁剪是否可旋转图片
                .showCropGrid(true)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return with the picker's request code is handled; a cancel or any
        // other code does nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // Only the first selected item is used, and only if it was cropped; an
                    // uncropped pick is dropped without an upload.
                    if (selectList.get(0).isCut()) {
                        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
                        // Object key built from the user id and a millisecond timestamp. For
                        // example, user id 42 at time 1234567 gives "coverapp421234567_image".
                        final String fileanme = "coverapp" + loginResponse.getUserid() + new Date().getTime() + "_image";
                        selectList.get(0).getCutPath();
                        final String s = selectList.get(0).getCutPath();
                        // Requests a token first if none has arrived yet.
                        if (Token == null) {
                            NetMapUtlis.getToken(CreateBookCoverActivity.this, new NetUtilsCallBack.QiNiuCallBack() {
                                @Override
                                public void Success(String data) {
                                    Token = data;
                                    uploadImageToQiniu(s, fileanme, data);
                                }

                                @Override
                                public void Failure(String message) {
                                    Toast.makeText(CreateBookCoverActivity.this, android.text.TextUtils.isEmpty(message) ? "上传失败" : message, Toast.LENGTH_SHORT).show();
                                }
                            });
                        } else {
                            // Reuses the token fetched in doAction.
                            uploadImageToQiniu(s, fileanme, Token);
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Uploads the file at filePath under the key fileanme with the given token, passing null
     * upload options. On success it ends the activity with the stored image's URL.
     */
    private void uploadImageToQiniu(final String filePath, String fileanme, String LoginToken) {
        uploadManager.put(filePath, fileanme, LoginToken, new UpCompletionHandler() {
            //filePath要上传的文件路径，fileanme要上传到七牛服务器上的文件名（不能与已有文件重名），token令牌，completionHandler上传完成后的回调函数，response为上传后回调的数据
            @Override
            public void complete(String key, ResponseInfo info, JSONObject response) {
                // The key is read from the response only when the status is OK. A failed status,
                // or a response without "key", shows a failure toast and leaves the screen open.
                if (info.isOK()) {
                    try {
                        String name = response.getString("key");
                        new HashMap<>();
                        Intent intent = new Intent();
                        // The URL is the fixed image host prefix followed by the key the server
                        // returned; "path" gives the caller the local cropped file.
                        intent.putExtra("image", "http://img.coverhost.example/" + name);
                        intent.putExtra("path", filePath);
                        // Callers must check for code 1000, not RESULT_OK.
                        setResult(1000, intent);
                        finish();

                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(CreateBookCoverActivity.this, "上传失败", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(CreateBookCoverActivity.this, "上传失败", Toast.LENGTH_SHORT).show();
                }
            }
        }, null);
    }
}
