package com.vellevia.module.home.mvp.view;

import com.vellevia.cg.app.lib.mvp.view.IBaseActivityView;

/**
 * describe:  视频 mvp view 层的定义
 */

public interface VideoDaView extends IBaseActivityView {
}
