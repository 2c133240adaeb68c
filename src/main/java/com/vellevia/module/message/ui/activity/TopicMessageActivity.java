/*
 * Hosts the topic message screen by inflating its layout through data binding, lazily creating a
 * presenter, binding a TestBean named after this class, and letting the presenter build the view
 * pager with the fragment manager. It also declares a callback interface that receives an item's
 * list position.
 */
package com.vellevia.module.message.ui.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityTopicMessageBinding;
import com.vellevia.module.message.ui.activity.mvp.presenter.TopicMessagepresenter;
import com.vellevia.module.message.ui.activity.mvp.view.TopicMessageView;
import com.vellevia.pojo.TestBean;

public class TopicMessageActivity extends BaseActivity implements TopicMessageView {
    private TopicMessagepresenter mPresenter;
    private ActivityTopicMessageBinding mBinding;
    public interface  MyDetailListener{
        /**
         * 跳转到详情
         */
        void myDetailListener(int position);
    }

    @Override
    public BasePresenter getPresenter() {
        if (mPresenter == null)
            mPresenter= new TopicMessagepresenter(this);
        return mPresenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_topic_message;
    }

    @Override
    protected ViewDataBinding initDatabinding() {
        if (mBinding == null)
            mBinding = DataBindingUtil.setContentView(this,getLayoutResID());
        return mBinding;
    }

    @Override
    protected void assignViews() {

    }

    @Override
    protected void doAction() {
        // The bean gets the simple class name "TopicMessageActivity". mPresenter is read directly,
        // so getPresenter must have run before this point.
        mBinding.setTest(new TestBean(this.getClass().getSimpleName()));
        mPresenter.initViewPager(this.getSupportFragmentManager(),mBinding);
    }
}
