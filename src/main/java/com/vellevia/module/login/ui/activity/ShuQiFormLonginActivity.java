/*
 * Offers two login choices: tvShuqi opens ShuqiLoginActivity and tvMore opens LoginNewActivity.
 * Each tap starts the target, stores false under "from_shuqi" with SpUtil, then finishes this
 * screen so back does not return to it. No presenter is used, since getPresenter returns null.
 */
package com.vellevia.module.login.ui.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.mvp.view.IBaseActivityView;
import com.vellevia.databinding.ActivityShuqiFormBinding;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.SpUtil;

public class ShuQiFormLonginActivity extends BaseActivity implements IBaseActivityView {

    private ActivityShuqiFormBinding mBinding;


    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_shuqi_form;
    }


    @Override
    protected ViewDataBinding initDatabinding() {
        if (mBinding == null)
            mBinding = DataBindingUtil.setContentView(this, getLayoutResID());
        return mBinding;
    }

    @Override
    protected void doAction() {
        mBinding.tvShuqi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Same three steps as the tvMore handler; only the target activity differs.
                IntentUtil.gotoActivity(getActivity(),ShuqiLoginActivity.class);
                // Resets the flag that SplashActivity.onResume sets to true for links containing
                // "type=mz".
                SpUtil.putBoolean(getActivity(),"from_shuqi",false);
                finish();
            }
        });

        mBinding.tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                IntentUtil.gotoActivity(getActivity(),LoginNewActivity.class);
                SpUtil.putBoolean(getActivity(),"from_shuqi",false);
                finish();
            }
        });
    }



}
