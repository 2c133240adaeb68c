/*
 * Adapts a list of tags for a flow tag layout: each row shows a tag name with an optional delete
 * icon. The list is owned here and changed only through onlyAddAll, remove and clearAndAddAll,
 * each of which refreshes the views. Clicks on a tag or its delete icon go to listeners by
 * position. Only GroupsResultBean.GroupsBean items get text and listeners.
 */
package com.vellevia.mazi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.mazi.model.GroupsResultBean;
import com.widget.flowtaglayout.OnInitSelectedPosition;

import java.util.ArrayList;
import java.util.List;

public class BookLabelAdapter<T> extends BaseAdapter implements OnInitSelectedPosition {
    private final List<T> mDataList;
    private final Context mContext;
    private DelOnClickListener delOnClickListener;
    private itemOnClickListener itemOnClickListener;

    /**
     * Controls the delete icon: true, the default from the one-argument constructor, shows it on
     * every row, and false hides it.
     */
    private boolean flag = true;

    public BookLabelAdapter(Context context) {
        mContext = context;
        mDataList = new ArrayList<>();
    }

    public BookLabelAdapter(Context context, boolean flag) {
        mContext = context;
        this.flag = flag;
        mDataList = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public Object getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Each call inflates a new row, so visibility and listeners are set on a fresh view every
        // time.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_tag_book_flow, null);
        TextView textView = (TextView) view.findViewById(R.id.tv_tag);
        ImageView img_del = (ImageView) view.findViewById(R.id.img_del);
        if (flag) {
            img_del.setVisibility(View.VISIBLE);
        } else {
            img_del.setVisibility(View.GONE);
        }
        final T t = mDataList.get(position);
        // Items of any other type produce a row with no text and no click handling.
        if (t instanceof GroupsResultBean.GroupsBean) {
            textView.setText(((GroupsResultBean.GroupsBean) t).getName());
            // The tag listener is checked when the row is built, so one set later takes effect
            // only after the rows are refreshed; the delete listener is checked at click time
            // instead.
            if (itemOnClickListener != null) {
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        itemOnClickListener.OnClick(position);
                    }
                });
            }
            img_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (delOnClickListener != null) {
                        delOnClickListener.DelOnClick(position, (GroupsResultBean.GroupsBean) t);
                    }
                }
            });
        }
        return view;
    }



    /**
     * 加入新数据，刷新
     *
     * @param datas 数据源
     */
    public void onlyAddAll(List<T> datas) {
        mDataList.addAll(datas);
        notifyDataSetChanged();
    }

    /**
     * 刷新时删除某个位置的数据
     *
     * @param position 位置
     **/
    public void remove(int position) {
        // The position must lie within the list; otherwise List.remove throws
        // IndexOutOfBoundsException.
        mDataList.remove(position);
        notifyDataSetChanged();
    }

    public void clearAndAddAll(List<T> datas) {
        mDataList.clear();
        onlyAddAll(datas);
    }


    public void setDelOnClickListener(DelOnClickListener delOnClickListener) {
        this.delOnClickListener = delOnClickListener;
    }

    public void setitemOnClickListener(itemOnClickListener itemOnClickListener) {
        this.itemOnClickListener = itemOnClickListener;
    }


    public interface DelOnClickListener {
        void DelOnClick(int position, GroupsResultBean.GroupsBean groupsBean);
    }

    public interface itemOnClickListener {
        void OnClick(int position);
    }

    @Override
    public boolean isSelectedPosition(int position) {
        // Marks even positions as initially selected: 0, 2 and 4 are selected, while 1 and 3 are
        // not.
        return position % 2 == 0;
    }

}
