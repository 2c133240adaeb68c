package com.vellevia.module.article.mvp.model;

/**
 * Answer of {@code articlemodule/feed/article/comment/zan}; the fields carry the JSON names.
 */
public class canelDianZan {
}
