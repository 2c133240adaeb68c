package com.vellevia.module.article.mvp.model;

/**
 * Answer of {@code data/cache/position_20.json}, {@code data/cache/position_25.json}; the fields carry the JSON names.
 */
public class ArticlePagerBean {
}
