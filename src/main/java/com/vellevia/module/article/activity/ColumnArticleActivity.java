/*
 * Screen that inflates its layout through data binding and hands its presenter role to a
 * ColumnArticlePersenter. Both the binding and the presenter are created lazily on first request
 * and then reused.
 */
package com.vellevia.module.article.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityColumnArticleBinding;
import com.vellevia.module.find.mvp.presenter.ColumnArticlePersenter;
import com.vellevia.module.find.mvp.view.ColumnArticleView;

public class ColumnArticleActivity extends BaseActivity implements ColumnArticleView {
    private ColumnArticlePersenter columnArticlePersenter;
    private ActivityColumnArticleBinding mBinding;

    /**
     * Left empty, so no work runs at this step.
     */
    @Override
    protected void doAction() {

    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_column_article;
    }
    @SuppressWarnings("unchecked")
    @Override
    protected ViewDataBinding initDatabinding() {
        // Calling setContentView only once keeps repeated calls from re-inflating the layout and
        // replacing the binding.
        if (mBinding==null){
            mBinding= DataBindingUtil.setContentView(this, getLayoutResID());
        }
        return mBinding;
    }

    @Override
    public BasePresenter getPresenter() {
        // The first call creates the presenter with this screen as its view; later calls return
        // the same instance.
        if (columnArticlePersenter==null){
            columnArticlePersenter=new ColumnArticlePersenter(this);
        }
        return columnArticlePersenter;
    }
}
