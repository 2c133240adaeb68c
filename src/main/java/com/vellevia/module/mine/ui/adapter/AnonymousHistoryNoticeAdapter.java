/*
 * Lists anonymous-area notices with WangHistoryNoticeAdapter's behaviour unchanged; the
 * constructor only passes the context and list on.
 */
package com.vellevia.module.mine.ui.adapter;

import android.content.Context;

import com.vellevia.module.mine.ui.model.MessagemoduleFeedBean;

import java.util.List;

/**
 * The anonymous-area notices, listed like the other notices.
 */
public class AnonymousHistoryNoticeAdapter extends WangHistoryNoticeAdapter {

    public AnonymousHistoryNoticeAdapter(Context context, List<MessagemoduleFeedBean.MessagesBean> mdatas) {
        super(context, mdatas);
    }
}
