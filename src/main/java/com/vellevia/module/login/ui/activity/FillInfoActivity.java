/*
 * Second registration step, where the user fills in profile details on a RegisterRequest that is
 * bound to the layout. The request arrives in the extras or is created empty. The avatar and
 * birthday fields are edited on separate screens started for a result. onActivityResult branches
 * on the returned result code: RESULT_OK is handled as an image, and RESPONSE_EDIT_BIRTHDAY as a
 * date string. The presenter is created lazily in getPresenter and is shared with the binding.
 */
package com.vellevia.module.login.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.util.ImageUtils;
import com.vellevia.databinding.ActivityFillinfoBinding;
import com.vellevia.module.login.bean.net.request.RegisterRequest;
import com.vellevia.module.login.mvp.presenter.FillInfoPresenter;
import com.vellevia.module.login.mvp.view.FillInfoView;
import com.vellevia.util.IntentUtil;

import java.io.File;

/**
 * 完善信息界面
 */
public class FillInfoActivity extends BaseActivity implements FillInfoView {
    /**
     * The key that getExtras reads the RegisterRequest from, so callers must store the request
     * under this name.
     */
    public static final String EXTRA_REQUEST = "extra_request";
    /**
     * 注册请求实体
     */
    protected RegisterRequest mRequest;
    protected ActivityFillinfoBinding mBinding;
    /**
     * These request codes are only passed when starting the picker screens. onActivityResult never
     * checks them and uses the result code instead.
     */
    private static final int REQUEST_SELECT_IMAGE = 0;
    private static final int REQUEST_EDIT_BIRTHDAY = 2000;
    private FillInfoPresenter mPresenter;

    @Override
    public BasePresenter getPresenter() {
        if (mPresenter == null) {
            mPresenter = new FillInfoPresenter(this);
        }
        return mPresenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_fillinfo;
    }

    @Override
    protected ViewDataBinding initDatabinding() {
        if (mBinding == null) {
            this.mBinding = DataBindingUtil.setContentView(this,getLayoutResID());
        }
        return mBinding;
    }

    @Override
    protected void assignViews() {

    }

    @Override
    protected void getExtras(Bundle extras) {
        // The cast expects a RegisterRequest under EXTRA_REQUEST, and a missing key yields null.
        mRequest = (RegisterRequest) extras.getSerializable(EXTRA_REQUEST);
    }

    @Override
    protected void doAction() {
        // Uses mPresenter directly, so getPresenter must already have run. If no request came in
        // the extras, mRequest and the binding share a new empty one.
        mPresenter.init(mBinding);
        mBinding.titleView.addLeftDrawableFinish(this, false);
        mBinding.setPresenter(mPresenter);
        if (mRequest == null) {
            mRequest = new RegisterRequest();
        }
        mBinding.setRequest(mRequest);

    }

    @Override
    public void gotoImageSelectAct() {
        // The selected image comes back through the RESULT_OK branch of onActivityResult.
        IntentUtil.gotoActivityForResult(this, SelectImageActivity.class, REQUEST_SELECT_IMAGE);
    }

    @Override
    public void gotoBirthdaySelectAct(String curData) {
        Bundle data = new Bundle();
        // EditBirthdayActivity parses this string as yyyy-MM-dd, and falls back to a default date
        // when it is null or in another form.
        data.putString("birthday", curData);
        IntentUtil.gotoActivityForResult(this, EditBirthdayActivity.class, REQUEST_EDIT_BIRTHDAY, data);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The switch is on resultCode, not requestCode. A picker that answers RESULT_OK is taken
        // as the image screen, and a result of 2001 is taken as the birthday screen.
        switch (resultCode) {
            case RESULT_OK:
                try {
                    // If the data Intent is null, this line throws and the failure is handled by
                    // the catch below.
                    Uri uri = data.getParcelableExtra("bitmap");
                    Bitmap bm = ImageUtils.getBitmapFromUri(uri,this);
                    if (null != bm) {
                     ((ImageView) findViewById(R.id.iv_head)).setImageBitmap(bm);
                        // The bitmap is handed to the presenter only after it is shown, and only
                        // when decoding from the Uri gave a result.
                        mPresenter.saveFile(bm,"xiaoimageLogn");
                    }

                    // Deletes a fixed temporary file under the external storage root, whether or
                    // not a bitmap was decoded.
                    File f = new File(Environment.getExternalStorageDirectory() + "/xiaoma2.jpg");
                    if (f.exists()) {
                        f.delete();
                    }

                } catch (Exception e) {
                    Log.e("FillInfoActivity", "set avatar failed", e);
                    // Any failure in this branch ends with the progress bar hidden and a toast, so
                    // the screen does not stay in a loading state.
                    mBinding.progressBar.setVisibility(View.GONE);
                    Toast.makeText(this, "头像设置失败", Toast.LENGTH_SHORT).show();
                }
                break;
            case EditBirthdayActivity.RESPONSE_EDIT_BIRTHDAY:
                String birthdays = data.getStringExtra("birthday");
                // This writes into the same request object that doAction bound to the layout.
                mRequest.setBirthday(birthdays);
                break;
            default:
                break;
        }
    }
}
