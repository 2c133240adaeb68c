package com.vellevia.module.home.mvp.view;

import com.vellevia.cg.app.lib.mvp.view.IBaseFragmentView;

/**
 * 精华文章详情 mvp view层的定义
 */

public interface EssenceView extends IBaseFragmentView {
}
