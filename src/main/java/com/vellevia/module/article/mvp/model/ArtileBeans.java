package com.vellevia.module.article.mvp.model;

/**
 * Answer of {@code article/mobile/index}; the fields carry the JSON names.
 */
public class ArtileBeans {
}
