/*
 * Shows a book's ranking history screen. getExtras pulls the book id, colour, name and avatar from
 * the incoming bundle, and getPresenter and initDatabinding lazily create the presenter and the
 * data-bound layout. doAction then sizes a placeholder status-bar view and hands the binding and
 * the book data to the presenter. doAction reads both mPersenter and mBingDing, so both must exist
 * before it runs.
 */
package com.vellevia.module.bigdata.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityHistoryRankingBinding;
import com.vellevia.module.bigdata.persenter.HistoryRankingPersenter;
import com.vellevia.module.bigdata.view.HistoryRankingView;

/**
 * 类描述：历史排行
 */


public class HistoryRankingActivity extends BaseActivity implements HistoryRankingView {
    private ActivityHistoryRankingBinding mBingDing;
    private HistoryRankingPersenter mPersenter;
    private String bookid, color, name, book_avatar;

    @Override
    public BasePresenter getPresenter() {
        // Created once and reused, so repeated calls return the same presenter that doAction later
        // initialises.
        if (mPersenter == null) mPersenter = new HistoryRankingPersenter(this);
        return mPersenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_history_ranking;
    }

    @Override
    protected ViewDataBinding initDatabinding() {
        // setContentView both inflates the layout and attaches it to the activity; the null check
        // keeps a second call from replacing the content.
        if (mBingDing == null)
            mBingDing = DataBindingUtil.setContentView(this, getLayoutResID());
        return mBingDing;
    }

    @Override
    protected void doAction() {
        // Makes the placeholder view full width and exactly as tall as the system status bar
        // reported by getStatusBarHeight.
        RelativeLayout.LayoutParams statusBarparams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight());
        mBingDing.fakeStatusBar.setLayoutParams(statusBarparams);
        mPersenter.init(mBingDing, this, bookid, book_avatar,color);
        mBingDing.toolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public boolean getStatusBar() {
        return true;
    }

    @Override
    protected void getExtras(Bundle savedInstanceState) {
        super.getExtras(savedInstanceState);
        // Bundle.getString returns null for any missing key, and those nulls are passed on to the
        // presenter unchanged.
        bookid = savedInstanceState.getString("bookid");
        color = savedInstanceState.getString("color");
        name = savedInstanceState.getString("name");
        book_avatar = savedInstanceState.getString("book_avatar");
    }
}
