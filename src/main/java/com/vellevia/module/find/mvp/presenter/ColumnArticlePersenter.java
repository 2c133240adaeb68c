package com.vellevia.module.find.mvp.presenter;

import com.vellevia.module.find.mvp.view.ColumnArticleView;

/**
 * The column-article presenter under the package of the older ColumnArticleActivity; the work is
 * done by module.article's ColumnArticlePersenter.
 */
public class ColumnArticlePersenter extends com.vellevia.module.article.mvp.persenter.ColumnArticlePersenter {

    public ColumnArticlePersenter(ColumnArticleView view) {
        super(view);
    }
}
