/*
 * Screen serving either the user's topics or their favourites, chosen by the seltype extra. The
 * value "1" shows topics and asks the presenter for list type "1"; any other value shows
 * favourites, asks for type "3" and retitles the screen. A number of "0" shows the empty-state
 * placeholder before the list is set up. showLoad asks the presenter to load again and hides the
 * load-failure view.
 */
package com.vellevia.module.mine.ui.activity.ui;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.View;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityMytopicListBinding;
import com.vellevia.module.mine.ui.activity.mvp.persenter.MyTopicPertsenter;
import com.vellevia.module.mine.ui.activity.mvp.view.MyTopicView;

/**
 * <p>我的话题 / 我的收藏</p>
 */

public class MyTopicActivity extends BaseActivity implements MyTopicView {
    private ActivityMytopicListBinding mBinding;
    private MyTopicPertsenter mPertsenter;
    /**
     * Count of items; the defaults hold only until getExtras overwrites both fields.
     */
    private String number = "0";
    private String seltype = "1";

    @Override
    public BasePresenter getPresenter() {
        if (mPertsenter == null) {
            mPertsenter = new MyTopicPertsenter(this);
        }
        return mPertsenter;
    }


    @Override
    protected int getLayoutResID() {
        return R.layout.activity_mytopic_list;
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
        // For example, seltype "2" with number "0" shows the favourites placeholder and passes "3"
        // to the presenter.
        if (seltype.equals("1")) {
            if (number.equals("0")) {
                mBinding.nodata.setVisibility(View.VISIBLE);
                mBinding.tvNodata.setText("暂无话题");
            }
            mPertsenter.initRecyclerView(this, mBinding, "1");
        } else {
            if (number.equals("0")) {
                mBinding.nodata.setVisibility(View.VISIBLE);
                mBinding.tvNodata.setText("暂无收藏");
            }
            mPertsenter.initRecyclerView(this, mBinding, "3");
            mBinding.titleView.setTitle("我的收藏");
        }
        mBinding.titleView.addLeftDrawableFinish(this);
    }


    @Override
    protected void getExtras(Bundle extras) {
        super.getExtras(extras);
        // Both values replace the defaults, and getString gives null for a missing key.
        seltype = extras.getString("seltype");
        number = extras.getString("number");
    }

    /**
     * After the base class's showLoad, requests data from the presenter again and hides the
     * load-failure view.
     */
    @Override
    public void showLoad() {
        super.showLoad();
        mPertsenter.requestData();
        dismissLoadFail();
    }
}
