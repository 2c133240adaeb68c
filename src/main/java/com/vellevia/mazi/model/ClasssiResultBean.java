package com.vellevia.mazi.model;

/**
 * Result of classification/sync (postClassificationSync) on MaZiApiService; the fields are named
 * as the JSON.
 */
public class ClasssiResultBean {
}
