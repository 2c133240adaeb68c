package com.vellevia.module.home.mvp.view;

import com.vellevia.cg.app.lib.mvp.view.IBaseActivityView;

/**
 * describe : 话题群的互动layer 接口的定义
 */

public interface ParticipatingInteractionView extends IBaseActivityView {
}
