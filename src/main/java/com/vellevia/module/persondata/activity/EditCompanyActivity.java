/*
 * Reuses one text-entry layout for three tasks, chosen by the int tag in the launching bundle: tag
 * 1 edits the company name, tag 2 edits the signature, and tag 3 collects feedback. doAction
 * builds a Commpany display model holding the starting text, which input to show and a length
 * counter. It then binds that model to the layout together with the presenter.
 */
package com.vellevia.module.persondata.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityEditCompanyBinding;
import com.vellevia.module.persondata.mvp.model.Commpany;
import com.vellevia.module.persondata.mvp.model.UserSelmedata;
import com.vellevia.module.persondata.mvp.persenter.EditCommpanyPersenter;
import com.vellevia.module.persondata.mvp.view.EditCommpanyView;

public class EditCompanyActivity extends BaseActivity implements EditCommpanyView {
    private EditCommpanyPersenter mPersenter;
    private ActivityEditCompanyBinding mBinding;
    private UserSelmedata mUserSelmedata;
    /**
     * Read with getInt, so a missing key gives 0. Then no branch in doAction matches, and the
     * bound Commpany model keeps only its defaults.
     */
    private int tag;

    @Override
    public BasePresenter getPresenter() {
        return mPersenter == null ? mPersenter = new EditCommpanyPersenter(this) : mPersenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_edit_company;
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
    protected void getExtras(Bundle bd) {
        super.getExtras(bd);
        mUserSelmedata = new UserSelmedata();
        mUserSelmedata = (UserSelmedata) bd.getSerializable("data");
        tag = bd.getInt("tag");
    }

    @Override
    protected void doAction() {
        Commpany commpany = new Commpany();
        if (tag==1){
            commpany.setCommpanyname(mUserSelmedata.getCompany());
            commpany.setIsShowCommpay("show");
            // The counter shows current length over the limit. For example, a 6-character company
            // name gives 6/15, while an empty or null name gives 0/15.
            if (!TextUtils.isEmpty(mUserSelmedata.getCompany()))
                commpany.setLenth1(mUserSelmedata.getCompany().length()+"/15");
            else commpany.setLenth1("0/15");
        }
        else if (tag == 2){
            commpany.setSignname(mUserSelmedata.getAutograph());
            commpany.setIsShowSignname("show");
            // The signature uses the same counter with a limit of 50, so 12 characters show as
            // 12/50.
            if (!TextUtils.isEmpty(mUserSelmedata.getAutograph()))
                commpany.setLenth2(mUserSelmedata.getAutograph().length()+"/50");
            else commpany.setLenth2("0/50");
            mBinding.titleView.setTitle("签名");
        }
        else if (tag==3){
            // Feedback mode shows the tvPower view, reuses the signature input, and lets the
            // presenter initialize its data. The counter starts at 0/50 because no existing text
            // is loaded, and mUserSelmedata is not read in this branch.
            mBinding.tvPower.setVisibility(View.VISIBLE);
            commpany.setIsShowSignname("show");
            mBinding.titleView.setTitle("意见反馈");
            mPersenter.initData(mBinding);
            commpany.setLenth2("0/50");
        }
        mBinding.setCommpany(commpany);
        mBinding.titleView.addLeftDrawableFinish(this);
        mBinding.setPresenter(mPersenter);
    }
}
