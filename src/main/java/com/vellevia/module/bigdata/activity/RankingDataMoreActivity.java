/*
 * Displays the full ranking table for one category. getExtras reads the title and three type keys.
 * doAction links the header and body horizontal scroll views, passes the keys to the presenter and
 * sets the toolbar title. showLoading and hideLoading drive the inherited loading dialog. The
 * presenter and binding are created lazily and must exist before doAction.
 */
package com.vellevia.module.bigdata.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityRankingDataMoreBinding;
import com.vellevia.module.bigdata.persenter.RankingDataMorePersenter;
import com.vellevia.module.bigdata.view.RankingDataMoreView;

/**
 * 类描述：排行榜更多数据
 */


public class RankingDataMoreActivity extends BaseActivity implements RankingDataMoreView {

    protected RankingDataMorePersenter mPresrenter;
    private ActivityRankingDataMoreBinding mBinding;
    private String type, first_type, second_type, title;

    @Override
    public BasePresenter getPresenter() {
        if (mPresrenter == null) mPresrenter = new RankingDataMorePersenter(this);
        return mPresrenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_ranking_data_more;
    }

    @Override
    protected ViewDataBinding initDatabinding() {
        if (mBinding == null)
            mBinding = DataBindingUtil.setContentView(this, getLayoutResID());
        return mBinding;
    }

    @Override
    protected void doAction() {
        // 标题与内容两个横向滚动视图互相联动
        mBinding.titleHorsv.setScrollView(mBinding.contentHorsv);
        mBinding.contentHorsv.setScrollView(mBinding.titleHorsv);
        // type, first_type and second_type are passed as read, so any missing extra reaches the
        // presenter as null.
        mPresrenter.init(this, mBinding, type, first_type, second_type);
        mBinding.toolbar.setToolbar_title(title);
    }


    @Override
    protected void getExtras(Bundle savedInstanceState) {
        super.getExtras(savedInstanceState);
        title = savedInstanceState.getString("title");
        type = savedInstanceState.getString("type");
        first_type = savedInstanceState.getString("first_type");
        second_type = savedInstanceState.getString("second_type");
    }

    @Override
    public void showLoading() {
        // Uses the loadingDialog inherited from the base activity, and hideLoading dismisses that
        // same dialog.
        loadingDialog.show("数据加载中...");
    }

    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
    }


}
