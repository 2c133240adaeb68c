/*
 * Lets the user tune a background picture and returns it to the caller. When type is "1", the
 * picture is one of ten bundled drawables picked by position; otherwise it is the file at path.
 * im1 shows a blurred copy and im2 the original. Two seek bars set im2's opacity and bg's alpha,
 * and the confirm button snapshots im2 to a file and returns its path and bg's alpha with result
 * code 1000. doAction reads path, type and position, which getExtras stores from the launch
 * extras.
 */
package com.vellevia.mazi.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.SeekBar;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityMaziBgSetBinding;
import com.vellevia.mazi.Utlis.BlurBitmap;
import com.vellevia.mazi.persenter.MaziBuSetPersenter;
import com.vellevia.mazi.view.MaziBuSetView;
import com.vellevia.util.ShootUtils;

public class MaziBuSetActivity extends BaseActivity implements MaziBuSetView {
    private ActivityMaziBgSetBinding mBinding;
    protected MaziBuSetPersenter mPresrenter;
    private int position;
    private Bitmap mTempBitmap;
    private Bitmap mFinalBitmap;
    /**
     * Last value of the opacity seek bar, 0 to 100; only that listener reads it.
     */
    private int mAlpha;
    private String path;//布景
    private String type;//1为默认布景

    @Override
    public BasePresenter getPresenter() {
        if (mPresrenter == null) {
            mPresrenter = new MaziBuSetPersenter(this);
        }
        return mPresrenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_mazi_bg_set;
    }

    @Override
    protected ViewDataBinding initDatabinding() {
        if (mBinding == null) {
            mBinding = DataBindingUtil.setContentView(this, getLayoutResID());
        }
        return mBinding;
    }

    @Override
    protected void doAction() {
        if (TextUtils.equals(type, "1")) {//为默认布景
            // Positions 0 to 9 map in this order: bg_10, bg_9, bg_8, then bg_1 up to bg_7.
            switch (position) {
                case 0:
                    mTempBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.bg_10);
                    break;
                case 1:
                    mTempBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.bg_9);
                    break;
                case 2:
                    mTempBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.bg_8);
                    break;
                case 3:
                    mTempBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.bg_1);
                    break;
                case 4:
                    mTempBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.bg_2);
                    break;
                case 5:
                    mTempBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.bg_3);
                    break;
                case 6:
                    mTempBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.bg_4);
                    break;
                case 7:
                    mTempBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.bg_5);
                    break;
                case 8:
                    mTempBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.bg_6);
                    break;
                case 9:
                    mTempBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.bg_7);
                    break;
            }

            // Blurs the chosen picture once; im1 keeps the blurred copy while im2 shows the sharp
            // original whose opacity the first seek bar changes.
            mFinalBitmap = BlurBitmap.blur(this, mTempBitmap);
            mBinding.im1.setImageBitmap(mFinalBitmap);//显示高斯模糊后的图片
            mBinding.im2.setImageBitmap(mTempBitmap);

        } else {
            // Any type other than "1", including a missing one, decodes the picture from path.
            mTempBitmap = BitmapFactory.decodeFile(path);
            mFinalBitmap = BlurBitmap.blur(this, mTempBitmap);
            mBinding.im1.setImageBitmap(mFinalBitmap);//显示高斯模糊后的图片
            mBinding.im2.setImageBitmap(mTempBitmap);
        }
        setSeekBar();
        mBinding.tvBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Waits 100 ms before drawing im2 into a bitmap and saving it; only im2 is
                // captured, and bg's alpha travels separately as text.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Bitmap bitmap = ShootUtils.shotView(mBinding.im2);
                        Intent intent = new Intent();
                        intent.putExtra("path", ShootUtils.saveBitmapToFile(bitmap, System.currentTimeMillis()));
                        // The alpha is sent as a float string such as "0.5", not as the 0 to 100
                        // seek bar value.
                        intent.putExtra("transparency", "" + mBinding.bg.getAlpha());
                        // Returns with result code 1000 rather than RESULT_OK.
                        setResult(1000, intent);
                        finish();
                    }
                }, 100);
            }
        });
    }

    private void setSeekBar() {
        mBinding.seekbar2.setMax(100);
        mBinding.seekbar2.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                mAlpha = progress;
                // Maps progress 0 to 100 onto ImageView alpha 255 to 0: 0 keeps im2 opaque, 50
                // gives 255 − 127.5 = 127 after truncation, and 100 makes it fully transparent.
                mBinding.im2.setAlpha((int) (255 - mAlpha * 2.55));
                mBinding.tv2.setText(String.valueOf(mAlpha));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });


        mBinding.seekbar.setMax(100);
        mBinding.seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // View alpha runs from 0 to 1, so progress is divided by 100: 40 gives 0.4.
                mBinding.bg.setAlpha(progress / 100f);
                mBinding.tv.setText(String.valueOf(progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }


    @Override
    protected void getExtras(Bundle extras) {
        super.getExtras(extras);
        path = extras.getString("path");
        type = extras.getString("type");
        // position defaults to 0, the first bundled picture, when the extra is missing.
        position = extras.getInt("position", 0);
    }
}
