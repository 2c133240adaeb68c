package com.prirara.im.session.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * One message row of the live room's chat: the subclass's content layout, a sending progress
 * mark, and the message it shows.
 */
public abstract class MsgViewHolderBase {
    protected Context context;
    protected View view;
    protected IMMessage message;
    protected ProgressBar progressBar;

    protected abstract int getContentResId();

    protected abstract void inflateContentView();

    protected abstract void bindContentView();

    /** Makes the row's view for parent. */
    public View getView(ViewGroup parent) {
        context = parent.getContext();
        view = LayoutInflater.from(context).inflate(getContentResId(), parent, false);
        progressBar = new ProgressBar(context);
        progressBar.setVisibility(View.GONE);
        inflateContentView();
        return view;
    }

    /** Shows message in the row. */
    public void refresh(IMMessage message) {
        this.message = message;
        bindContentView();
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T findView(int id) {
        return (T) view.findViewById(id);
    }

    protected <T extends View> T findViewById(int id) {
        return findView(id);
    }
}
