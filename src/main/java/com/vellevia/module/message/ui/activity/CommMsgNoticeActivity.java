/*
 * Opens the detail screen for one community message: the bean passed in the launch extras under
 * key "CommMsg" is handed to a presenter, which fills a recycler view and the title. The page
 * model is bound as an empty CommMsgNotice, and the presenter is bound as cepresenter. The
 * presenter captures mResultBean when it is first created, so the extras must be read before
 * getPresenter is first called.
 */
package com.vellevia.module.message.ui.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityCommMsgNoticeBinding;
import com.vellevia.module.message.ui.activity.mvp.model.CommMsg;
import com.vellevia.module.message.ui.activity.mvp.model.CommMsgNotice;
import com.vellevia.module.message.ui.activity.mvp.presenter.CommMsgNoticepresenter;
import com.vellevia.module.message.ui.activity.mvp.view.CoomMsgNoticeView;

import java.io.Serializable;

public class CommMsgNoticeActivity extends BaseActivity implements CoomMsgNoticeView {
    private CommMsgNoticepresenter mPresenter;
    ActivityCommMsgNoticeBinding mBinding;
    CommMsg.ResultBean mResultBean;
    /**
     * If this runs before getExtras, the presenter is built with a null bean and keeps that value.
     */
    @Override
    public BasePresenter getPresenter() {
        if (mPresenter == null)
            mPresenter = new CommMsgNoticepresenter(this,mResultBean);
        return mPresenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_comm_msg_notice;
    }

    @Override
    protected ViewDataBinding initDatabinding() {
        if (mBinding==null)
            mBinding = DataBindingUtil.setContentView(this,getLayoutResID());
        return mBinding;
    }

    @Override
    protected void assignViews() {

    }

    @Override
    protected void doAction() {
        // mPresenter must already exist here, because this method reads the field rather than
        // calling getPresenter().
        mBinding.setCepresenter(mPresenter );
        mBinding.setCommmsgnotice(new CommMsgNotice());
        mPresenter.initRecyclerView(this,getSupportFragmentManager(),mBinding);
        mPresenter.initTitleView(mBinding);
    }

    @Override
    protected void getExtras(Bundle extras) {
        super.getExtras(extras);
        mResultBean = new CommMsg.ResultBean();
        // Reads the bean that ResultBean.OpenNotice stored under "CommMsg". A missing key gives
        // null, and a value of another type makes the cast below throw ClassCastException.
        Serializable commMsgNotice = extras.getSerializable("CommMsg");
        mResultBean = (CommMsg.ResultBean) commMsgNotice;
    }

    @Override
    public void showLoad() {
        super.showLoad();
        // Requests data with argument 0 after the base loading state is shown, then hides the
        // failure view.
        mPresenter.requestData(0);
        dismissLoadFail();
    }
}
