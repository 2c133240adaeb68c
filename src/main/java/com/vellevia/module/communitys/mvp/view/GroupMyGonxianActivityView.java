package com.vellevia.module.communitys.mvp.view;

import com.vellevia.cg.app.lib.mvp.view.IBaseActivityView;

/**
 *   我的贡献榜 视图接口
 */
public interface GroupMyGonxianActivityView extends IBaseActivityView {
}
