package com.test.view;

import com.test.model.TestDataBean;

/**
 * 点击事件监听
 */
public interface ItemClickListener {
    /**
     * 展开子类条目事件
     */
    void onExpandChildren(TestDataBean bean,int position);
    /**
     * 隐藏子类条目
     */
    void onHideChildren(TestDataBean bean,int position);
}
