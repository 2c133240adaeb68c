/*
 * Drives an expandable, draggable list. Visible rows live in mDataList, while mDataListAll holds
 * every bean, parents and children alike. Each bean's getType() picks its row: 0 inflates a parent
 * row and 1 a child row. A parent holder receives itemClickListener at bind. Expanding copies that
 * parent's type-1 children out of mDataListAll and inserts them right after the parent, and hiding
 * removes that many rows from the same place. mDataList is null until notifyDataSetChanged(List)
 * supplies it, so that call must come before rows are expanded.
 */
package com.test.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.vellevia.R;
import com.test.model.TestDataBean;
import com.test.view.ItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class DragTouchAdapter extends BaseAdapter<RecyclerView.ViewHolder> {

    private List<TestDataBean> mDataList;
    /**
     * Full source list passed to the constructor; only getChildDataBean reads it.
     */
    private List<TestDataBean> mDataListAll;
    private SwipeMenuRecyclerView mMenuRecyclerView;
    private LayoutInflater mInflater;
    private Context context;
    private OnScrollListener mOnScrollListener;

    public DragTouchAdapter(Context context,SwipeMenuRecyclerView menuRecyclerView,List<TestDataBean> data) {
        super(context);
        this.context=context;
        mMenuRecyclerView=menuRecyclerView;
        this.mDataListAll=data;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemViewType(int position) {
        return mDataList.get(position).getType();
    }

    @Override
    public void notifyDataSetChanged(List<TestDataBean> data){
        // The caller's list reference is stored without a copy, so later add and remove calls
        // change that same list object.
        this.mDataList=data;
        super.notifyDataSetChanged();
    }
    @Override
    public int getItemCount() {
        return mDataList == null ? 0 :mDataList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        RecyclerView.ViewHolder holder;
        // Any type other than 0 or 1 falls back to the parent layout and holder.
        switch (viewType) {
            case 0:
                itemView = mInflater.inflate(R.layout.recycleview_item_parent, parent, false);
                holder = new ParentViewHolder(context, itemView,mMenuRecyclerView);
                break;
            case 1:
                itemView = mInflater.inflate(R.layout.recycleview_item_child, parent, false);
                holder = new ChildViewHolder(context, itemView,mMenuRecyclerView);
                break;
            default:
                itemView = mInflater.inflate(R.layout.recycleview_item_parent, parent, false);
                holder = new ParentViewHolder(context, itemView,mMenuRecyclerView);
                break;
        }
        return holder;
    }
    /**
     * 添加展开子条目事件
     */
    private ItemClickListener itemClickListener=new ItemClickListener() {
        @Override
        public void onExpandChildren(TestDataBean bean,int pos) {
            add(getChildDataBean(bean), pos + 1);
            // The size is checked after insertion. With rows [P0, P1] and one child under P1 (pos
            // 1), size becomes 3, and 3 - 2 = 1 matches, so the list scrolls to row 2. With two
            // children the size is 4 and no scroll happens.
            if (pos == (mDataList.size() - 2)&&mOnScrollListener!=null) {
                mOnScrollListener.scrollTo(pos+1);
            }
        }

        @Override
        public void onHideChildren(TestDataBean bean,int pos) {
            // Removal starts at pos + 1 and expects the parent's children to still sit there in
            // one run, as onExpandChildren placed them.
            remove(getChildDataBean(bean), pos + 1);
            if (mOnScrollListener!=null){
                mOnScrollListener.scrollTo(pos);
            }
        }
    };

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case 0:
                final ParentViewHolder parentViewHolder = (ParentViewHolder) holder;
                parentViewHolder.bindView(mDataList.get(position), position,itemClickListener);
                break;
            case 1:
                final ChildViewHolder childViewHolder = (ChildViewHolder) holder;
                childViewHolder.bindView(mDataList.get(position), position);
                break;
        }
    }

    /**
     * 添加一个列表
     */
    public void add(List<TestDataBean> data,int pos) {
        // Inserting at pos shifts every row from pos onward down by data.size(), and the full
        // notifyDataSetChanged() then redraws all rows.
        mDataList.addAll(pos,data);
        notifyItemMoved(pos,pos+data.size());
        notifyDataSetChanged();
    }
    /**
     * 删除一个
     */
    protected void remove(int pos) {
        mDataList.remove(pos);
        notifyItemRemoved(pos);
    }
    /**
     * 删除列表
     */
    protected void remove(List<TestDataBean> data,int pos) {
        for (int i=0;i<data.size();i++){
            // Each removal at the same index pulls the next row up into pos, so the loop deletes
            // data.size() consecutive rows. Only the list's size is used, not its contents.
            mDataList.remove(pos);
            notifyItemRemoved(pos);
        }
        notifyDataSetChanged();
    }

    /**
     * 根据父数据ID 获取子数据列表
     * @param bean 父数据
     */
    private List<TestDataBean> getChildDataBean(TestDataBean bean) {
        List<TestDataBean> data=new ArrayList<>();
        for (int i=0;i<mDataListAll.size();i++){
            // A child matches when it shares the parent's ID and has type 1, so the type-0 parent
            // itself is skipped; matches keep their order from mDataListAll.
            if (mDataListAll.get(i).getID().equals(bean.getID())&&mDataListAll.get(i).getType()==1){
                data.add(mDataListAll.get(i));
            }
        }
        return data;
    }


    /**
     * 子类条目ViewHolder
     */
    static class ViewHolder extends RecyclerView.ViewHolder implements View.OnTouchListener{
        TextView tvTitle;
        ImageView iv_touch;
        SwipeMenuRecyclerView mMenuRecyclerView;

        public ViewHolder(View itemView) {
            super(itemView);
            this.tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            iv_touch = (ImageView) itemView.findViewById(R.id.iv_touch);
            iv_touch.setOnTouchListener(this);
        }

        public void setData(String title) {
            tvTitle.setText(title);
        }

        @Override
        public boolean onTouch(View v, MotionEvent ev) {
            // As in ChildViewHolder, a press starts a drag and returning false passes the event
            // on.
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    //开启拖拽
                    mMenuRecyclerView.startDrag(this);
                    break;
                default:
                    break;
            }
            return false;
        }
    }

    /**
     * 滑动事件，跳转到指定的 item
     */

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        mOnScrollListener = onScrollListener;
    }

    /**
     * Receives a row index after expanding or hiding, so the host can move the list to that row.
     */
    public interface OnScrollListener{
        void scrollTo(int position);
    }
}
