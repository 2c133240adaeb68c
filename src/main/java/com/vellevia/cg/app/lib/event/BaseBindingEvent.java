package com.vellevia.cg.app.lib.event;

import java.io.Serializable;

/**
 * 通过EventBus传递的可序列化消息的基类接口
 */

public interface BaseBindingEvent extends Serializable{
}
