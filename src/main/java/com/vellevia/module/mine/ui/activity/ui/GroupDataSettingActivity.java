/*
 * Passes the community id and tag extras, together with the binding, to the presenter's initView,
 * which builds the screen. The activity itself only wires the back action on the title.
 */
package com.vellevia.module.mine.ui.activity.ui;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityDataSeetingViewBinding;
import com.vellevia.module.mine.ui.activity.mvp.persenter.GroupDataSettingPersenter;
import com.vellevia.module.mine.ui.activity.mvp.view.GroupDataSettingView;

/**
 * 小组门禁设置
 */
public class GroupDataSettingActivity extends BaseActivity implements GroupDataSettingView {

    private ActivityDataSeetingViewBinding mBinding;
    private GroupDataSettingPersenter mPersenter;

    /**
     * Both are read from extras in getExtras and stay null if a key is absent; the presenter
     * receives them unchanged.
     */
    private String tag;
    private String communityid;

    @Override
    public BasePresenter getPresenter() {
        if (mPersenter == null) mPersenter = new GroupDataSettingPersenter(this);
        return mPersenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_data_seeting_view;
    }

    @Override
    protected ViewDataBinding initDatabinding() {
        if (mBinding == null) mBinding = DataBindingUtil.setContentView(this, getLayoutResID());
        return mBinding;
    }

    @Override
    protected void doAction() {
        // Relies on getPresenter and initDatabinding having run, since both fields are set only
        // there.
        mPersenter.initView(mBinding, communityid, tag);
        mBinding.titleView.addLeftDrawableFinish(this);

    }

    @Override
    protected void getExtras(Bundle bundle) {
        super.getExtras(bundle);
        communityid = bundle.getString("communityid");
        tag = bundle.getString("tag");
    }

}
