/*
 * Shows the user's recent NIM chats in a RecyclerView. init wires an adapter over an empty list
 * and sets a tap handler, then asks MsgService for the recent contacts asynchronously. A
 * successful answer fills the adapter, while a failure or an exception goes to showLoadError. The
 * closed flag, set by onColose, makes both paths ignore results that arrive after the screen has
 * gone. init must run before any callback, since it creates the adapter those callbacks use.
 */
package com.vellevia.module.mine.ui.activity.mvp.persenter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.vellevia.base.BaseRecyclerAdapter;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityRecentContactBinding;
import com.vellevia.module.mine.ui.activity.mvp.view.RecentContactView;
import com.vellevia.module.mine.ui.activity.ui.RecentContactActivity;
import com.vellevia.module.mine.ui.adapter.RecentContactAdapter;
import com.zalravan.SessionHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * My recent IM chats; a tap opens the chat with that contact.
 */
public class RecentContactPersenter extends BasePresenter<RecentContactView> {
    private RecentContactAdapter adapter;
    /**
     * False until onColose runs; nothing resets it, so a closed presenter stays closed.
     */
    private boolean closed;

    public RecentContactPersenter(RecentContactView view) {
        super(view);
    }

    @Override
    public void resume() {}

    @Override
    public void pause() {}

    @Override
    public void stop() {}

    public void init(final RecentContactActivity activity, ActivityRecentContactBinding mBinding) {
        final List<RecentContact> mdatas = new ArrayList<>();
        adapter = new RecentContactAdapter(activity, mdatas);
        // On while the contacts load; showLoadError turns it off again.
        adapter.setShowEmptyView(true);
        mBinding.recyclerList.setLayoutManager(new LinearLayoutManager(activity));
        mBinding.recyclerList.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object data, RecyclerView.ViewHolder holder) {
                // Each row's data is a RecentContact; its contact id names the peer for the
                // one-to-one chat.
                SessionHelper.startP2PSession(activity, ((RecentContact) data).getContactId());
            }
        });
        NIMClient.getService(MsgService.class).queryRecentContacts().setCallback(new RequestCallback<List<RecentContact>>() {
            @Override
            public void onSuccess(List<RecentContact> contacts) {
                if (!closed) {
                    // The list delivered to the callback replaces the adapter's data as a whole.
                    adapter.setDatas(contacts);
                }
            }

            @Override
            public void onFailed(int code) {
                showLoadError(activity);
            }

            @Override
            public void onException(Throwable exception) {
                showLoadError(activity);
            }
        });
    }

    /**
     * The screen is gone: answers still on their way are dropped.
     */
    public void onColose() {
        closed = true;
    }

    private void showLoadError(RecentContactActivity activity) {
        if (!closed) {
            adapter.setShowEmptyView(false);
            // Redraw so the changed empty-view flag shows on screen.
            adapter.notifyDataSetChanged();
            Toast.makeText(activity, "最近聊天加载失败", Toast.LENGTH_SHORT).show();
        }
    }
}
