/*
 * Holds a list of TopicLable entries in a public data field, with no accessors.
 */
package com.vellevia.module.Grouptopic.bean.net.response;

import com.vellevia.module.Grouptopic.bean.net.response.sub.TopicLable;
import com.vellevia.util.BaseRequestCheck;

import java.util.List;

/**
 * 获取话题标签列表
 */

public class ResponseTopicLable extends BaseRequestCheck{
    public List<TopicLable> data;
}
