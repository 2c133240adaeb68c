/*
 * Screen for reordering a book's chapters. It reads the BookListBean from the "bean" extra and
 * passes it, with the activity and binding, to ChapterSortingPersenter. Unlike the sibling
 * screens, it also calls back into the presenter every time the activity pauses.
 */
package com.vellevia.mazi.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityChapterSortingBinding;
import com.vellevia.mazi.persenter.ChapterSortingPersenter;
import com.vellevia.mazi.table.BookListBean;
import com.vellevia.mazi.view.ChapterSortingView;

public class ChapterSortingActivity extends BaseActivity implements ChapterSortingView {
    BookListBean bookListBean;
    private ActivityChapterSortingBinding mBinding;
    protected ChapterSortingPersenter mPresrenter;

    @Override
    public BasePresenter getPresenter() {
        if (mPresrenter == null) {
            mPresrenter = new ChapterSortingPersenter(this);
        }
        return mPresrenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_chapter_sorting;
    }

    @Override
    protected ViewDataBinding initDatabinding() {
        if (mBinding == null) {
            mBinding = (ActivityChapterSortingBinding) DataBindingUtil.setContentView(this, getLayoutResID());
        }
        return mBinding;
    }

    @Override
    protected void doAction() {
        // Relies on getPresenter having created mPresrenter and on getExtras having filled
        // bookListBean.
        mPresrenter.init(this, mBinding, bookListBean);
    }

    @Override
    protected void getExtras(Bundle extras) {
        super.getExtras(extras);
        bookListBean = (BookListBean) extras.getSerializable("bean");
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Runs initSort on every pause, not only when the screen finishes, so its work repeats
        // each time the user leaves the screen.
        mPresrenter.initSort();
    }
}
