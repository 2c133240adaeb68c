/*
 * Opens a chapter list for one book. It takes the BookListBean from the "bean" extra and gives it,
 * with the activity and its data binding, to ChapterListTgPersenter, which does the work. The
 * presenter is created once in getPresenter.
 */
package com.vellevia.mazi.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityChapterListtgBinding;
import com.vellevia.mazi.persenter.ChapterListTgPersenter;
import com.vellevia.mazi.table.BookListBean;
import com.vellevia.mazi.view.ChapterListTgView;

public class ChapterListTgActivity extends BaseActivity implements ChapterListTgView {
    BookListBean bookListBean;
    private ActivityChapterListtgBinding mBinding;
    protected ChapterListTgPersenter mPresrenter;

    @Override
    public BasePresenter getPresenter() {
        if (mPresrenter == null) {
            mPresrenter = new ChapterListTgPersenter(this);
        }
        return mPresrenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_chapter_listtg;
    }

    @Override
    protected ViewDataBinding initDatabinding() {
        if (mBinding == null) {
            mBinding = (ActivityChapterListtgBinding) DataBindingUtil.setContentView(this, getLayoutResID());
        }
        return mBinding;
    }

    @Override
    protected void doAction() {
        // Needs getPresenter to have created mPresrenter first; bookListBean is whatever getExtras
        // stored, and is null when no "bean" was passed.
        mPresrenter.init(this, mBinding,bookListBean);
    }

    @Override
    protected void getExtras(Bundle extras) {
        super.getExtras(extras);
        // The cast requires the "bean" extra to hold a BookListBean.
        bookListBean = (BookListBean) extras.getSerializable("bean");
    }
}
