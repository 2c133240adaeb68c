/*
 * Screen that lists books for one menu entry. The menu entry arrives as a Serializable extra.
 * BookListPersenter gets it along with the binding, and the entry's name becomes the toolbar
 * title.
 */
package com.vellevia.module.bigdata.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityBookListBinding;
import com.vellevia.module.bigdata.model.BookLeableBean;
import com.vellevia.module.bigdata.persenter.BookListPersenter;
import com.vellevia.module.bigdata.view.BookListView;

public class BookListActivity extends BaseActivity implements BookListView {
    private ActivityBookListBinding mBingDing;
    private BookListPersenter mPersenter;
    /**
     * Set only from the "menuBean" extra. doAction calls getName on it, so the launching intent
     * must supply that extra.
     */
    BookLeableBean.ResultBean.TopBarBean.MenuBean menuBean;

    @Override
    public BasePresenter getPresenter() {
        if (mPersenter == null) {
            mPersenter = new BookListPersenter(this);
        }
        return mPersenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_book_list;
    }

    @Override
    protected ViewDataBinding initDatabinding() {
        if (mBingDing == null) {
            mBingDing = DataBindingUtil.setContentView(this, getLayoutResID());
        }
        return mBingDing;
    }

    @Override
    protected void doAction() {
        // The binding and presenter must already exist from initDatabinding and getPresenter, and
        // menuBean from getExtras.
        mPersenter.init(mBingDing, this, menuBean);
        mBingDing.toolbar.setToolbar_title(menuBean.getName());
    }

    @Override
    protected void getExtras(Bundle bundle) {
        super.getExtras(bundle);
        menuBean = (BookLeableBean.ResultBean.TopBarBean.MenuBean) bundle.getSerializable("menuBean");
    }
}
