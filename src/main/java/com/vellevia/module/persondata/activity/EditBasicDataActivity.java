/*
 * Edits a user's basic profile data, held in a UserSelmedata received under the bundle key data.
 * The presenter initializes the views and calls back gotoBirthdaySelectAct, which opens
 * EditBirthdayActivity for a result. The returned birthday is checked and written back into the
 * same object along with a recomputed age. Any route that ends in finish, including the back
 * button, returns the current age, birthday, sex and nickname as extras with RESULT_OK.
 */
package com.vellevia.module.persondata.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityEditBaseinfoBinding;
import com.vellevia.module.login.ui.activity.EditBirthdayActivity;
import com.vellevia.module.persondata.mvp.model.UserSelmedata;
import com.vellevia.module.persondata.mvp.persenter.EditBasicDataPresenter;
import com.vellevia.module.persondata.mvp.view.EditBasicDataView;
import com.vellevia.util.DateUtils;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

public class EditBasicDataActivity extends BaseActivity implements EditBasicDataView {
    //修改生日申请码
    public static final int REQUEST_EDIT_BIRTHDAY = 2000;
    private EditBasicDataPresenter mPresenter;
    private ActivityEditBaseinfoBinding mBinding;
    private UserSelmedata userSelmedata;
    @Override
    public BasePresenter getPresenter() {
        // Passes mBinding as it stands at the first call. The presenter receives a non-null
        // binding only if initDatabinding has already run.
        return mPresenter == null ? mPresenter = new EditBasicDataPresenter(this, mBinding) : mPresenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_edit_baseinfo;
    }

    @Override
    protected ViewDataBinding initDatabinding() {
        if (mBinding == null) {
            mBinding = DataBindingUtil.setContentView(this, getLayoutResID());
        }
        return mBinding;
    }

    @Override
    protected void assignViews() {
    }

    @Override
    protected void doAction() {
        // Uses mPresenter without creating it, so getPresenter must already have been called.
        mBinding.setPresenter(mPresenter);
        mBinding.titleView.addLeftDrawableFinish(this);
        mBinding.setUserSelmedata(userSelmedata);
        mPresenter.initView(mBinding,userSelmedata);
    }

    @Override
    protected void getExtras(Bundle bd) {
        super.getExtras(bd);
        userSelmedata = new UserSelmedata();
        userSelmedata = (UserSelmedata) bd.getSerializable("data");
    }

    @Override
    public void gotoBirthdaySelectAct(String curData) {
        Bundle bundle = new Bundle();
        bundle.putString("birthday", curData);
        IntentUtil.gotoActivityForResult(EditBasicDataActivity.this,
                EditBirthdayActivity.class, REQUEST_EDIT_BIRTHDAY, bundle);
    }

    @Override
    public void finish() {
        // Hands the edited fields back to EditMyInfoActivity, which reads them under request code 2000.
        setResult(RESULT_OK, new Intent().putExtra("age", userSelmedata.getAge() + "").putExtra("birthday", userSelmedata.getBirthday())
                .putExtra("sex", userSelmedata.getSex()).putExtra("name", userSelmedata.getNickname()));
        super.finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.base_in, R.anim.base_out);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Branches on the result code rather than on REQUEST_EDIT_BIRTHDAY. Any other result code,
        // including a cancel, leaves the data unchanged.
        switch (resultCode) {
            case EditBirthdayActivity.RESPONSE_EDIT_BIRTHDAY:
                String birthday = data.getStringExtra("birthday");
                SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyy-MM-dd");
                String now = simpleDateFormat.format(new Date());
                // When the birthday is also in the zero-padded yyyy-MM-dd form, string comparison
                // matches date order. A birthday of today or later triggers a toast and is
                // discarded.
                if (birthday.compareTo(now) >= 0) {
                    ToastUtil.showShort(this, "生日不正确");
                    return;
                }
                userSelmedata.setBirthday(birthday);
                // The age is recomputed from the accepted birthday, so the age and birthday extras
                // returned by finish stay consistent.
                userSelmedata.setAge(DateUtils.getAge(birthday));
                break;
        }
    }
}
