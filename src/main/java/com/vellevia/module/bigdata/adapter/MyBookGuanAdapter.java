package com.vellevia.module.bigdata.adapter;

import android.content.Context;

import com.vellevia.module.bigdata.model.BookListBean;
import com.vellevia.module.mine.ui.adapter.MyBookshelfAdapter;

import java.util.List;

/**
 * The followed books: the same rows, edit-mode check boxes and CheckListener as the bookshelf.
 */
public class MyBookGuanAdapter extends MyBookshelfAdapter {

    public MyBookGuanAdapter(Context context, List<BookListBean> mdatas) {
        super(context, mdatas);
    }
}
