/*
 * Base RecyclerView adapter that holds a list of items, hands normal rows to the subclass methods
 * onCreate and onBind, and can show a single placeholder row in place of an empty list.
 * getItemCount and getItemViewType apply the same rule. An empty list with showNoNetwork shows one
 * no-network row; failing that, an empty list with showEmptyView shows one empty row; otherwise
 * the real items are shown. Placeholder rows come from a default or caller-given layout, are
 * passed to overridable hooks and never bound to data. Normal rows get their item as tag, plus
 * optional click and long-click listeners.
 */
package com.vellevia.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.vellevia.R;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The constructor replaces this with the caller's list itself, so add, set and delete calls
     * change that list; getItemCount counts a null list as zero items.
     */
    private List<T> mDatas = new ArrayList<>();
    public Context context;
    public LayoutInflater mInflater;
    private BaseRecyclerAdapter.OnItemClickListener mListener;
    OnItemLongClickListener onItemLongClickListener;
    private boolean ripple = false;
    private boolean showEmptyView = false;
    private boolean showNoNetwork = false;
    /**
     * Layout ids; -1 means the built-in placeholder layout is inflated.
     */
    private int emptyView_id = -1;
    private int NoNetworkView_id = -1;

    public boolean isShowNoNetwork() {
        return showNoNetwork;
    }

    public void setNoNetworkView_id(int noNetworkView_id) {
        NoNetworkView_id = noNetworkView_id;
    }

    public void setEmptyView(int emptyView_id) {
        this.emptyView_id = emptyView_id;
    }

    public static final int TYPE_EMPTY = 1;
    public static final int TYPE_NORMAL = 2;
    public static final int TYPE_NO_NETWORK = 100;

    /**
     * 是否有点击效果
     *
     * @param ripple
     */
    public void setRipple(boolean ripple) {
        this.ripple = ripple;
    }

    public void setShowEmptyView(boolean showEmptyView) {
        this.showEmptyView = showEmptyView;
    }

    public void setShowNoNetwork(boolean showNoNetwork) {
        this.showNoNetwork = showNoNetwork;
    }

    public void addDatas(List<T> datas) {
        this.mDatas.addAll(datas);
        notifyDataSetChanged();
    }

    /**
     * Swaps in the given list reference without copying it.
     */
    public void setDatas(List<T> datas) {
        this.mDatas = datas;
        notifyDataSetChanged();
    }

    public void addItem(T data) {
        if (data != null) {
            mDatas.add(data);
            notifyDataSetChanged();
        }
    }

    /**
     * position must be a valid index of the data list, not the position of a placeholder row, or
     * remove throws.
     */
    public void deletItem(int position) {
        mDatas.remove(position);
        notifyDataSetChanged();
    }

    public List<T> getDatas() {
        return mDatas;
    }

    public BaseRecyclerAdapter(Context context, List<T> mdatas) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
        mDatas = mdatas;
    }

    public void setOnItemClickListener(OnItemClickListener li) {
        this.mListener = li;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

    public interface OnItemClickListener<T> {
        void onItemClick(int position, T data, RecyclerView.ViewHolder holder);
    }

    public interface OnItemLongClickListener<T> {
        void onItemClick(int position, T data, RecyclerView.ViewHolder holder);
    }


    @Override
    public int getItemViewType(int position) {
        // No-network takes precedence over empty: an empty list with both flags set gives
        // TYPE_NO_NETWORK, and any non-empty list gives TYPE_NORMAL whatever the flags.
        return mDatas.size() == 0 && showNoNetwork ? TYPE_NO_NETWORK : mDatas.size() == 0 && showEmptyView ? TYPE_EMPTY : TYPE_NORMAL;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == TYPE_NO_NETWORK) {
            View layou;
            if (NoNetworkView_id == -1) {
                layou = mInflater.inflate(R.layout.view_adapter_nonetwork, parent, false);
            } else {
                layou = mInflater.inflate(NoNetworkView_id, parent, false);
            }
            NoNetworkHolder emptyHolder = new NoNetworkHolder(layou);
            holder = emptyHolder;
            // The hook runs once, when the placeholder holder is created, letting subclasses fill
            // in the image, text and button.
            setNoNetworkView(emptyHolder.iv_net, emptyHolder.tv_net, emptyHolder.bt_net);
            // Tapping the button only forwards to the NoNetworkCallck if one is set; the adapter
            // itself reloads nothing.
            emptyHolder.bt_net.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (noNetworkCallck != null) {
                        noNetworkCallck.netRefresh();
                    }
                }
            });
        } else if (viewType == TYPE_EMPTY) {
            View inflate;
            if (emptyView_id == -1) {
                inflate = mInflater.inflate(R.layout.view_adapter_empty, parent, false);
            } else {
                inflate = mInflater.inflate(emptyView_id, parent, false);
            }
            EmptyHolder emptyHolder = new EmptyHolder(inflate);
            holder = emptyHolder;
            setEmptyView(emptyHolder.iv_empty, emptyHolder.tv_empty);
        } else {
            // With the base getItemViewType this is always TYPE_NORMAL, but a subclass that
            // overrides it receives its own types here.
            holder = onCreate(parent, viewType);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Placeholder rows have no backing item, so binding stops before mDatas.get, which would
        // fail on an empty list.
        if (getItemViewType(position) == TYPE_NO_NETWORK || getItemViewType(position) == TYPE_EMPTY) {
            return;
        }

        final T bean = mDatas.get(position);

        holder.itemView.setTag(bean);
        onBind(holder, position, bean);
        // The listener receives the position and item captured at bind time; ripple only changes
        // the background when a listener is present.
        if (mListener != null) {
            if (ripple)
                holder.itemView.setBackgroundResource(R.drawable.recycler_bg);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.onItemClick(position, bean, holder);
                }
            });
        }
        if (onItemLongClickListener != null) {
            if (ripple)
                holder.itemView.setBackgroundResource(R.drawable.recycler_bg);
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    onItemLongClickListener.onItemClick(position, bean, holder);
                    // Returning true consumes the long press, so the click listener does not also
                    // fire for it.
                    return true;
                }
            });
        }
    }

    public abstract RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType);

    public abstract void onBind(RecyclerView.ViewHolder holder, int position, T data);

    @Override
    public int getItemCount() {
        // Example: an empty list with showEmptyView true and showNoNetwork false gives 1 here and
        // TYPE_EMPTY at position 0; three items give 3 whatever the flags.
        return mDatas == null ? 0 : (mDatas.size() == 0 && showNoNetwork) || (mDatas.size() == 0 && showEmptyView) ? 1 : mDatas.size();
    }

    /**
     * Empty hooks for subclasses to customise the placeholder views; the arguments are null when a
     * custom layout lacks the expected ids.
     */
    public void setEmptyView(ImageView iv_empty_img, TextView tv_empty_msg) {
    }

    public void setNoNetworkView(ImageView iv_empty_img, TextView tv_empty_msg, Button bt_net) {
    }

    private NoNetworkCallck noNetworkCallck;

    public void setNoNetworkCallck(NoNetworkCallck noNetworkCallck) {
        this.noNetworkCallck = noNetworkCallck;
    }

    public interface NoNetworkCallck {
        void netRefresh();
    }

    public class EmptyHolder extends RecyclerView.ViewHolder {

        private ImageView iv_empty;
        private TextView tv_empty;

        public EmptyHolder(View itemView) {
            super(itemView);
            iv_empty = (ImageView) itemView.findViewById(R.id.iv_empty);
            tv_empty = (TextView) itemView.findViewById(R.id.tv_empty);
        }
    }

    /**
     * A custom no-network layout must contain a Button with id bt_net, because onCreateViewHolder
     * attaches its click listener without a null check.
     */
    public class NoNetworkHolder extends RecyclerView.ViewHolder {

        private ImageView iv_net;
        private TextView tv_net;
        private Button bt_net;

        public NoNetworkHolder(View itemView) {
            super(itemView);
            iv_net = (ImageView) itemView.findViewById(R.id.iv_net);
            tv_net = (TextView) itemView.findViewById(R.id.tv_net);
            bt_net = (Button) itemView.findViewById(R.id.bt_net);
        }
    }
}
