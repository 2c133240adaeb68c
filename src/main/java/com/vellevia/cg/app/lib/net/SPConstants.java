package com.vellevia.cg.app.lib.net;

/**
 * function: app持久化保存数据定义
 */
public interface SPConstants {

    //话题历史记录
    String TOPIC_HISTORY = "topic_history";

}
