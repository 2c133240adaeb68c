/*
 * Hosts the volume reordering screen: the BookListBean from the "bean" extra goes to the presenter
 * with the binding in doAction. The presenter's sort() is then invoked on every pause.
 */
package com.vellevia.mazi.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityVolumeSortingBinding;
import com.vellevia.mazi.persenter.VolumeSortingPersenter;
import com.vellevia.mazi.table.BookListBean;
import com.vellevia.mazi.view.VolumeSortingView;

public class VolumeSortingActivity extends BaseActivity implements VolumeSortingView{
    private ActivityVolumeSortingBinding mBinding;
    protected VolumeSortingPersenter mPresrenter;
    BookListBean bookListBean;

    @Override
    public BasePresenter getPresenter() {
        // Created lazily and cached, so the same presenter serves doAction and onPause.
        if(mPresrenter==null){
            mPresrenter=new VolumeSortingPersenter(this);
        }
        return mPresrenter;
    }
    @Override
    protected int getLayoutResID() {
        return R.layout.activity_volume_sorting;
    }

    @Override
    protected ViewDataBinding initDatabinding() {
        if(mBinding==null){
            mBinding= DataBindingUtil.setContentView(this, getLayoutResID());
        }
        return mBinding;
    }

    @Override
    protected void doAction() {
        mPresrenter.init(this,mBinding,bookListBean);
    }

    @Override
    protected void getExtras(Bundle bundle) {
        super.getExtras(bundle);
        bookListBean= (BookListBean) bundle.getSerializable("bean");
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Runs on each pause, so sort() also fires when the user only leaves the screen for a
        // moment, not just when it closes.
        mPresrenter.sort();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
