/*
 * Hosts the user's book-list screen. The presenter receives the activity, the binding and the
 * support fragment manager to build its content. The add button opens CreateBookListActivity, and
 * the toolbar's right button posts an EventBus event before closing the screen. The presenter and
 * binding are created lazily by getPresenter and initDatabinding and must exist before doAction
 * runs.
 */
package com.vellevia.module.bigdata.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.pojo.EventBusBean;
import com.vellevia.databinding.ActivityMyBookListBinding;
import com.vellevia.module.bigdata.persenter.MyBookListPersenter;
import com.vellevia.module.bigdata.view.MyBookListView;
import com.vellevia.util.IntentUtil;
import com.widget.ProjectToolbar;

import org.greenrobot.eventbus.EventBus;

/**
 * 类描述：我的书单
 */


public class MyBookListActvity extends BaseActivity implements MyBookListView {
    private ActivityMyBookListBinding mBinding;
    private MyBookListPersenter mPersenter;

    @Override
    public BasePresenter getPresenter() {
        // Lazily created so getPresenter and doAction share one presenter instance.
        if (mPersenter == null) mPersenter = new MyBookListPersenter(this);
        return mPersenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_my_book_list;
    }

    @Override
    protected ViewDataBinding initDatabinding() {
        if (mBinding == null)
            mBinding = DataBindingUtil.setContentView(this, getLayoutResID());
        return mBinding;
    }

    @Override
    protected void doAction() {
        // Hands over the support fragment manager owned by this activity along with the binding.
        mPersenter.init(this, mBinding, getSupportFragmentManager());
        mBinding.imAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentUtil.gotoActivity(getActivity(),CreateBookListActivity.class);
            }
        });
        mBinding.toolbar.setOnRightClickListener(new ProjectToolbar.OnRightClickListener() {
            @Override
            public void onClick(View view) {
                // 发送事件 80081 后关闭页面
                EventBusBean<String> eventBusBean = new EventBusBean<>(80081);
                // cid and uid are fixed at 0 and 2, and the event is posted on the default bus
                // before finish() is called.
                eventBusBean.setCid(0);
                eventBusBean.setUid(2);
                EventBus.getDefault().post(eventBusBean);
                finish();
            }
        });
    }

}
