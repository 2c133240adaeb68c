package com.vellevia.mazi.persenter;

import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.mazi.view.BookDatatatisticsView;

public class BookDatatatisticsPersenter extends BasePresenter<BookDatatatisticsView> {

    public BookDatatatisticsPersenter(BookDatatatisticsView view) {
        super(view);
    }

    @Override
    public void resume() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void stop() {
    }
}
