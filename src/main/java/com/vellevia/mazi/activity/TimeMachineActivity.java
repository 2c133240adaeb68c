/*
 * Reads "Book_uuid" and "Chapter_uuid" from the launch extras and passes them, with the binding
 * and this view, to TimeMachinePersenter.init once doAction runs. The screen also fixes
 * isNightMode to false.
 */
package com.vellevia.mazi.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityTimeMachineBinding;
import com.vellevia.mazi.persenter.TimeMachinePersenter;
import com.vellevia.mazi.view.TimeMachineView;

public class TimeMachineActivity extends BaseActivity implements TimeMachineView {
    protected TimeMachinePersenter mPresrenter;
    private String Chapter_uuid;
    private String Book_uuid;

    @Override
    public BasePresenter getPresenter() {
        if (mPresrenter == null)
            mPresrenter = new TimeMachinePersenter(this);
        return mPresrenter;
    }


    private ActivityTimeMachineBinding mBinding;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_time_machine;
    }

    @Override
    protected ViewDataBinding initDatabinding() {
        if (mBinding == null)
            mBinding = DataBindingUtil.setContentView(this, getLayoutResID());
        return mBinding;
    }

    @Override
    protected void doAction() {

        // The argument order is binding, view, book id, chapter id, which differs from the field
        // declaration order. Both ids are null if the extras lacked them, since getExtras is their
        // only writer.
        mPresrenter.init(mBinding,this,Book_uuid,Chapter_uuid);
    }

    @Override
    protected void getExtras(Bundle bundle) {
        super.getExtras(bundle);
        Chapter_uuid = bundle.getString("Chapter_uuid");
        Book_uuid = bundle.getString("Book_uuid");

    }

    @Override
    public boolean isNightMode() {
        return false;
    }
}
