/*
 * Adapts a list of IM messages to a RecyclerView, drawing each with the MsgViewHolderBase subclass
 * that NimUIKit.getViewHolder picks. A view type is that class's index in holderTypes, which grows
 * as getItemViewType meets new classes. onCreateViewHolder turns the index back into the class and
 * builds it by reflection. ItemHolder pairs the created view with its message holder, so binding
 * goes through that holder.
 */
package com.zalravan.uikit.common.ui.recyclerview.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.zalravan.uikit.api.NimUIKit;
import com.zalravan.uikit.business.session.viewholder.MsgViewHolderBase;

import java.util.ArrayList;
import java.util.List;

/**
 * The message list's adapter: each message is drawn by the view holder that NimUIKit names for it
 * (one view type per holder class).
 */
public class BaseMultiItemFetchLoadAdapter extends RecyclerView.Adapter<BaseMultiItemFetchLoadAdapter.ItemHolder> {
    private final List<IMMessage> data;
    /**
     * The index is the view type; entries are only ever added, so a type number keeps its class.
     */
    private final List<Class<? extends MsgViewHolderBase>> holderTypes = new ArrayList<>();

    public BaseMultiItemFetchLoadAdapter(List<IMMessage> data) {
        // The list is held, not copied; changes to it show once the adapter is notified.
        this.data = data;
    }

    public List<IMMessage> getData() {
        return data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        Class<? extends MsgViewHolderBase> holder = NimUIKit.getViewHolder(data.get(position));
        // Example: for the first text message the list is empty, indexOf gives -1, and the class
        // is added as type 0. A later message of the same class finds it at 0.
        int type = holderTypes.indexOf(holder);
        if (type < 0) {
            holderTypes.add(holder);
            type = holderTypes.size() - 1;
        }
        return type;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MsgViewHolderBase holder;
        try {
            // Each holder class needs a public constructor taking this adapter; without one the
            // lookup fails and an IllegalStateException is thrown.
            holder = holderTypes.get(viewType).getConstructor(BaseMultiItemFetchLoadAdapter.class).newInstance(this);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("view holder " + holderTypes.get(viewType) + " cannot be made", e);
        }
        return new ItemHolder(holder.createView(parent), holder);
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        holder.msgHolder.bind(data.get(position));
    }

    public static class ItemHolder extends RecyclerView.ViewHolder {
        final MsgViewHolderBase msgHolder;

        ItemHolder(View itemView, MsgViewHolderBase msgHolder) {
            super(itemView);
            this.msgHolder = msgHolder;
        }
    }
}
