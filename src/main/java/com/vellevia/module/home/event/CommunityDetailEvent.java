package com.vellevia.module.home.event;

import com.vellevia.cg.app.lib.event.BaseBindingEvent;

/**
 * description描述：社区(贴子详情)事件接口
 */

public interface CommunityDetailEvent extends BaseBindingEvent {

}
