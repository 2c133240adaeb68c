package com.vellevia.module.communitys.mvp.view;

import com.vellevia.cg.app.lib.mvp.view.IBaseActivityView;

/**
 * 贡献榜视图接口
 */
public interface GroupMainActivityView extends IBaseActivityView {
}
