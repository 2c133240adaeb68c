/*
 * Community settings screen. It reads a community id and a user id from the extras; doAction has
 * the presenter load community data from the id and set up the view from the user id. Picking a
 * new logo starts SelectImageActivity, and onActivityResult decodes the returned image Uri, shows
 * the bitmap in the logo view, has the presenter save it, and deletes a temporary image file. Any
 * exception on that path is caught and shown as a toast.
 */
package com.vellevia.module.communitys.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ImageView;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.util.ImageUtils;
import com.vellevia.cg.app.lib.util.ToastUtil;
import com.vellevia.databinding.ActivityCommunitysetBinding;
import com.vellevia.module.communitys.bean.net.request.CommunitySetRequest;
import com.vellevia.module.communitys.mvp.presenter.CommunitySetPresenter;
import com.vellevia.module.communitys.mvp.view.CommunitySetView;
import com.vellevia.module.login.ui.activity.SelectImageActivity;

import java.io.File;

public class CommunitySet extends BaseActivity implements CommunitySetView{
    public static final String EXTRA_REQUEST = "extra_request";
    private CommunitySetRequest mRequest;
    protected CommunitySetPresenter mPresenter;
    protected ActivityCommunitysetBinding mBinding;
    /**
     * Request code given to startActivityForResult; onActivityResult does not compare requestCode
     * against it.
     */
    private static final int REQUEST_SELECT_IMAGE = 0;
    private String communityid;
    private String userid;
    /**
     * Extra key for the user id, read next to EXTRA_REQUEST, which carries the community id here.
     */
    public static final String EXTRA_REQUEST1 = "userid";




    @Override
    public BasePresenter getPresenter() {
        return mPresenter == null ? mPresenter = new CommunitySetPresenter(this) : mPresenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_communityset;
    }

    @Override
    protected ViewDataBinding initDatabinding() {
        return  mBinding == null ? mBinding=DataBindingUtil.setContentView(this,getLayoutResID()):mBinding;
    }

    @Override
    protected void getExtras(Bundle extras) {
        communityid = extras.getString(EXTRA_REQUEST);
        userid=extras.getString(EXTRA_REQUEST1);
    }

    @Override
    protected void registerListener() {
        super.registerListener();
        mBinding.titleView.addLeftDrawableFinish(this,false);
    }


    @Override
    protected void doAction() {
        mBinding.setPresenter(mPresenter);
        // Community data comes from the id first; the user id then goes to initView, both against
        // the same binding.
        mPresenter.initData(communityid,mBinding);
        mPresenter.initView(userid,mBinding);

    }


    @Override
    public void gotoImageSelectAct() {
        Intent intent = new Intent(this, SelectImageActivity.class);
        // The picker is told the image is a community logo through the imagetype extra.
        intent.putExtra("imagetype","community_logo");
        startActivityForResult(intent, REQUEST_SELECT_IMAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode is tested, so any RESULT_OK result is handled as an image pick; other
        // codes are ignored.
        switch (resultCode) {
            case Activity.RESULT_OK:
                try {
                    // The picker returns a Uri under the key bitmap; if data is null this throws
                    // and the catch below shows the failure toast.
                    Uri bitmapUri = (Uri) data.getParcelableExtra("bitmap");
                    Bitmap bitmap = ImageUtils.getBitmapFromUri(bitmapUri, getActivity());
                    // A null bitmap skips the display and save, and the old logo stays shown.
                    if (bitmap != null) {
                        ImageView imageView = (ImageView) findViewById(R.id.communityset_logo);
                        imageView.setImageBitmap(bitmap);
                        mPresenter.saveFile(bitmap, "xiaoimageLogn");
                    }
                    // The temporary file at the root of external storage is deleted whether or not
                    // a bitmap was decoded.
                    File file = new File(Environment.getExternalStorageDirectory() + "/xiaoma2.jpg");
                    if (file.exists())
                        file.delete();
                } catch (Exception e) {
                    ToastUtil.showMessage(this, "图片处理失败，请重新选择");
                }
        }
    }
}
