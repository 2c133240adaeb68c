package com.widget.flowtaglayout;

import java.util.List;

/**
 * <p>标签选择事件 </p>
 */
public interface OnTagSelectListener {
    /**
     * 选中标签回调
     *
     * @param parent       标签父容器
     * @param selectedList 选中的标签集合
     */
    void onItemSelect(FlowTagLayout parent, List<Integer> selectedList);
    /**
     * This overload is also abstract, so implementers must handle both layouts.
     */
    void onItemSelect(FlowTagLayout2 parent, List<Integer> selectedList);
}
