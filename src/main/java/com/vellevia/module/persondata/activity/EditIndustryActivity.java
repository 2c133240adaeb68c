/*
 * Screen for choosing the user's industry. It reads the current industry id from the launching
 * extras and hands the activity, its binding and that id to the presenter, which builds the list.
 * The title bar's left drawable is set to close the screen.
 */
package com.vellevia.module.persondata.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityEditIndustryBinding;
import com.vellevia.module.persondata.mvp.persenter.EditIndustryPersenter;
import com.vellevia.module.persondata.mvp.view.EditIndustryView;

public class EditIndustryActivity extends BaseActivity implements EditIndustryView {

    private ActivityEditIndustryBinding mBinding;
    private EditIndustryPersenter mPresenter;
    private String Industryid;

    @Override
    public BasePresenter getPresenter() {
        // Creates the presenter on first call and reuses it afterwards; doAction uses mPresenter
        // directly, so it relies on this having run first.
        return mPresenter == null ? mPresenter = new EditIndustryPersenter(this) : mPresenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_edit_industry;
    }

    @Override
    protected ViewDataBinding initDatabinding() {
        return mBinding == null ? (mBinding = DataBindingUtil.setContentView(this, getLayoutResID())) : mBinding;
    }

    @Override
    protected void assignViews() {

    }

    @Override
    protected void doAction() {
        // Uses the Industryid stored by getExtras, so extras must be read before this runs.
        mPresenter.initRecyclerView(this,mBinding,Industryid);
        mBinding.titleView.addLeftDrawableFinish(this);

    }

    @Override
    protected void getExtras(Bundle extras) {
        super.getExtras(extras);
        // Null when the launching intent carries no "industryid" extra.
        Industryid = extras.getString("industryid");

    }
}
