package com.vellevia.module.home.mvp.view;

import com.vellevia.cg.app.lib.mvp.view.IBaseActivityView;

/**
 * 精华文章详情mvp  view层的定义
 */

public interface DigestView extends IBaseActivityView {

}
