/*
 * Screen that delegates its work to MangerBookLabelPersenter: doAction passes the activity and its
 * binding to the presenter. The view callbacks showLoading and hideLoading show and dismiss the
 * inherited loading dialog with a submitting message.
 */
package com.vellevia.mazi.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityMangerBookLabelBinding;
import com.vellevia.mazi.persenter.MangerBookLabelPersenter;
import com.vellevia.mazi.view.MangerBookLabelView;

public class MangerBookLabelActivity extends BaseActivity implements MangerBookLabelView {
    private ActivityMangerBookLabelBinding mBinding;
    protected MangerBookLabelPersenter mPresrenter;
    @Override
    public BasePresenter getPresenter() {
        // Lazily creates the presenter once; later calls return the same instance.
        if (mPresrenter == null) {
            mPresrenter = new MangerBookLabelPersenter(this);
        }
        return mPresrenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_manger_book_label;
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
        mPresrenter.init(this,mBinding);

    }

    @Override
    public void showLoading() {
        // The message tells the user a submission is in progress.
        loadingDialog.show("正在提交，请稍后");
    }

    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
    }


}
