/*
 * Lets the user pick a background in one of three ways and reports the choice to its caller as
 * result code 1000 with path and transparency extras. The phone option opens a single-image
 * gallery picker with a 9:16 crop, and the llM option opens CreateBookCoverActivity. Both hand the
 * image to MaziBuSetActivity under request 10001, whose 1000 result is relayed unchanged. The llH
 * option returns empty strings for both extras at once, and onActivityResult routes each result by
 * its request code to chain these screens.
 */
package com.vellevia.mazi.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.View;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.databinding.ActivityMaziBgBinding;
import com.vellevia.mazi.persenter.MaZiBgPersenter;
import com.vellevia.mazi.view.MaZiBgView;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.util.IntentUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.Date;
import java.util.List;

public class MaZiBgActivity extends BaseActivity implements MaZiBgView {
    private ActivityMaziBgBinding mBinding;
    protected MaZiBgPersenter mPresrenter;
    /**
     * Holds the selector from the last initPiker call; a fresh one is created each time the phone
     * option is tapped.
     */
    PictureSelector pictureSelector;
    @Override
    public BasePresenter getPresenter() {
        // Created lazily and cached for later calls.
        if (mPresrenter ==null){
            mPresrenter = new MaZiBgPersenter(this);
        }
        return mPresrenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_mazi_bg;
    }

    @Override
    protected ViewDataBinding initDatabinding() {
        if (mBinding == null)
            mBinding  = DataBindingUtil.setContentView(this, getLayoutResID());
         return mBinding;
    }

    @Override
    protected void doAction() {
        mBinding.llPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initPiker();
            }
        });
        mBinding.llM.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle =new Bundle();
                // type 2 is passed to CreateBookCoverActivity; its result arrives under request
                // 10002.
                bundle.putInt("type",2 );
                IntentUtil.gotoActivityForResult(MaZiBgActivity.this,CreateBookCoverActivity.class, 10002, bundle);
            }
        });
        mBinding.llH.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
             // Returns an empty path and transparency with the same 1000 code the other paths use,
             // and closes without opening another screen.
             String   path="";
                String transparency = "";
                Intent intent = new Intent();
                intent.putExtra("path", path);
                intent.putExtra("transparency", transparency);
                setResult(1000, intent);
                finish();
            }
        });
    }

    /**
     * Opens the gallery for one image without a camera button, forces a fixed 9:16 crop with
     * rotation and a grid shown, and returns under PictureConfig.CHOOSE_REQUEST.
     */
    private void initPiker() {
        pictureSelector = PictureSelector.create(this);
        pictureSelector
                .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .selectionMode(PictureConfig.SINGLE)//多选 or 单选PictureConfig.MULTIPLE : PictureConfig.SINGLE
                .isCamera(false)//是否显示拍照按钮
                .enableCrop(true)//是否裁剪
                .withAspectRatio(9, 16)
                .circleDimmedLayer(false)
                .showCropFrame(true)
                .rotateEnabled(true)
                .showCropGrid(true)
                .freeStyleCropEnabled(false)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK (-1) reaches the picker branch; the custom code 1000 is not RESULT_OK, so
        // it falls to the else branch and to the separate 10002 check below.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // Single selection mode leaves the chosen image at index 0. Only a cropped
                    // result continues, and its cut path, not the original, goes to
                    // MaziBuSetActivity.
                    if (selectList.get(0).isCut()) {
                        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
                        String time = new Date().getTime() + "";
                        String filekey = "vellevia" + loginResponse.getUserid() + time + "_image";
                        String headpath = selectList.get(0).getCutPath();
                        Bundle bundle =new Bundle();
                        bundle.putString("path",selectList.get(0).getCutPath() );
                        IntentUtil.gotoActivityForResult(MaZiBgActivity.this,MaziBuSetActivity.class, 10001, bundle);

                    }

                    break;
            }
        }
        else if (requestCode == 10001 && resultCode == 1000) {
            // Relays MaziBuSetActivity's path and transparency to this activity's caller with code
            // 1000 and finishes, so both screens close in one step.
            String path = data.getStringExtra("path");
            String transparency = data.getStringExtra("transparency");
            Intent intent = new Intent();
            intent.putExtra("path",path );
            intent.putExtra("transparency", transparency);
            setResult(1000, intent);
            finish();
        }
        // Checked apart from the chain above, since 1000 never equals RESULT_OK. The cover
        // screen's image and position (0 if absent) go to MaziBuSetActivity with type "1", and its
        // reply comes back through the 10001 branch.
        if (requestCode == 10002 && resultCode == 1000) {
            data.getStringExtra("image");
           String path = data.getStringExtra("image");
            int position =  data.getIntExtra("position",0);
            Bundle bundle =new Bundle();
            bundle.putString("type","1");
            bundle.putString("path",path );
            bundle.putInt("position",position );
            IntentUtil.gotoActivityForResult(MaZiBgActivity.this,MaziBuSetActivity.class, 10001, bundle);
            

        }
    }
}
