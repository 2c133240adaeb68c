package com.vellevia.util.pinyin;

import com.vellevia.module.bigdata.model.BookCityBean;

import java.util.Comparator;

/**
 * Orders the sites of one letter group in the book city editor by the pinyin of their names.
 */
public class LanguageComparator_BookEditCN2 implements Comparator<BookCityBean.CitysBean.AuthorsBean> {

    @Override
    public int compare(BookCityBean.CitysBean.AuthorsBean a1, BookCityBean.CitysBean.AuthorsBean a2) {
        return Pinyin.of(a1.getWebsite_name()).compareTo(Pinyin.of(a2.getWebsite_name()));
    }
}
