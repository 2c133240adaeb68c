package com.vellevia.cg.app.lib.util.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter over a list, one data-bound row layout for every item: bindData sets each
 * row's variables. The adapter keeps its own list: the lists handed in are copied.
 */
public abstract class CommonRecyclerViewAdapter<T, B extends ViewDataBinding>
        extends RecyclerView.Adapter<CommonRecyclerViewAdapter.BindingViewHolder<B>> {

    protected Context mContext;
    protected int mLayoutResId;
    protected List<T> mDataList;
    protected LayoutInflater mInflater;

    public CommonRecyclerViewAdapter(Context context, int layoutResId, List<T> dataList) {
        mContext = context;
        mLayoutResId = layoutResId;
        mDataList = dataList == null ? new ArrayList<T>() : new ArrayList<>(dataList);
        mInflater = LayoutInflater.from(context);
    }

    public abstract void bindData(int position, B binding, T data);

    /** A binding variable id of the subclass's rows; the base sets none (bindData sets them). */
    public int getBRId(int position) {
        return 0;
    }

    @Override
    public BindingViewHolder<B> onCreateViewHolder(ViewGroup parent, int viewType) {
        B binding = DataBindingUtil.inflate(mInflater, mLayoutResId, parent, false);
        return new BindingViewHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder<B> holder, int position) {
        bindData(position, holder.binding, mDataList.get(position));
        holder.binding.executePendingBindings();
    }

    public List<T> getDataList() {
        return mDataList;
    }

    public int getDataSize() {
        return mDataList.size();
    }

    /** Shows the items of the list instead of the current ones. */
    public void setDataList(List<T> dataList) {
        List<T> items = new ArrayList<>(dataList);
        mDataList.clear();
        mDataList.addAll(items);
        notifyDataSetChanged();
    }

    /** Shows the items of the list after the current ones. */
    public void addDataList(List<T> dataList) {
        mDataList.addAll(new ArrayList<>(dataList));
        notifyDataSetChanged();
    }

    public void replace(T data, int position) {
        mDataList.set(position, data);
        notifyItemChanged(position);
    }

    public void removeItems(int position) {
        mDataList.remove(position);
        notifyDataSetChanged();
    }

    public void clear() {
        mDataList.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    public static class BindingViewHolder<B extends ViewDataBinding> extends RecyclerView.ViewHolder {
        public final B binding;

        public BindingViewHolder(B binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
