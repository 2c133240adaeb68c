package com.widget.flowtaglayout;

import android.view.View;

/**
 * <p>标签点击事件 </p>
 */
public interface OnTagClickListener {
    /**
     * 单击标签时间监听
     *
     * @param parent  标签父容器
     * @param view    标签view
     * @param position 标签位置
     */
    void onItemClick(FlowTagLayout parent, View view, int position);
    /**
     * Both overloads are abstract, so every implementer must handle both layout types.
     */
    void onItemClick(FlowTagLayout2 parent, View view, int position);
}
