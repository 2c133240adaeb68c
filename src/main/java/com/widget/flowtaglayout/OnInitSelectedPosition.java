package com.widget.flowtaglayout;

/**
 * Positions are tag indexes. Returning false leaves that tag unselected.
 */
public interface OnInitSelectedPosition {

    /**
     * 是否在初始化时间选中标签
     *
     * @param position
     * @return true 选中
     */
    boolean isSelectedPosition(int position);
}
