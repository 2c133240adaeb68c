/*
 * Hosts the profile-editing screen. doAction creates the ProfileRequestBean that
 * EditMyDataPersenter is initialised with. onActivityResult writes a newly chosen avatar into that
 * same object and shows the picture. showLoading and hideLoading show a "submitting" message
 * around the presenter's work.
 */
package com.vellevia.module.mine.ui.activity.ui;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.util.ImageUtil;
import com.vellevia.databinding.ActivityEditMydataBinding;
import com.vellevia.module.login.mvp.model.ProfileRequestBean;
import com.vellevia.module.mine.ui.activity.mvp.persenter.EditMyDataPersenter;
import com.vellevia.module.mine.ui.activity.mvp.view.EditMyDataView;

/**
 * 编辑个人资料
 */
public class EditMyDataActivity extends BaseActivity implements EditMyDataView {
    private ActivityEditMydataBinding mBinding;
    private EditMyDataPersenter mPresenter;
    /**
     * The presenter holds this object from doAction onward. It is null until doAction runs, so
     * onActivityResult depends on doAction having run first.
     */
    ProfileRequestBean body;
    @Override
    public BasePresenter getPresenter() {
        if (mPresenter == null) {
            mPresenter = new EditMyDataPersenter(this);
        }
        return mPresenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_edit_mydata;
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
        body = new ProfileRequestBean();
        mPresenter.init(mBinding, body);
    }
    @Override
    public void showLoading() {
        loadingDialog.show("正在提交，请稍后");
    }

    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only requestCode 10000 together with resultCode 1000 is handled; any other result has no
        // effect here.
        if(requestCode == 10000 && resultCode == 1000){
            String image = data.getStringExtra("image");
            String path = data.getStringExtra("path");
            //返回后的头像赋值
            body.setAvatar(image);
            // The "image" extra goes into the request body, while the "path" extra is loaded into
            // myIcon with ic_launcher passed as the fallback drawable.
            ImageUtil.loadAsBitmap(path,mBinding.myIcon, R.drawable.ic_launcher);
        }
    }
}
