/*
 * Shows a screen whose content is set up by AnonymousHistoryNoticePersenter. Each time doAction
 * runs, it also posts an EventBusBean with code 80024 to the default EventBus so subscribers
 * elsewhere learn the screen was opened.
 */
package com.vellevia.module.mine.ui.activity.ui;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.pojo.EventBusBean;
import com.vellevia.databinding.ActivityAnonymousHistorynoticeBinding;
import com.vellevia.module.mine.ui.activity.mvp.persenter.AnonymousHistoryNoticePersenter;
import com.vellevia.module.mine.ui.activity.mvp.view.AnonymousHistoryNoticeView;

import org.greenrobot.eventbus.EventBus;

public class AnonymousHistoryNoticeActivity extends BaseActivity implements AnonymousHistoryNoticeView{
    private ActivityAnonymousHistorynoticeBinding mBinding;
    private AnonymousHistoryNoticePersenter mPresenter;
    @Override
    public BasePresenter getPresenter() {
        if (mPresenter == null) {
            mPresenter = new AnonymousHistoryNoticePersenter(this);
        }
        return mPresenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_anonymous_historynotice;
    }

    @Override
    protected ViewDataBinding initDatabinding() {
        if (mBinding == null) {
            // DataBindingUtil.setContentView both inflates the layout and installs it as the
            // activity's content, so it must run only once.
            mBinding = DataBindingUtil.setContentView(this, getLayoutResID());
        }
        return mBinding;
    }

    @Override
    protected void doAction() {
        mPresenter.init(mBinding);

        // The event is posted after init, so presenter setup is finished before any subscriber of
        // EventBusBean receives it.
        EventBusBean eventBusBean = new EventBusBean(80024);
        EventBus.getDefault().post(eventBusBean);
    }
}
