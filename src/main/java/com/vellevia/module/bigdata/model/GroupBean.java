package com.vellevia.module.bigdata.model;

/**
 * The group of a sideslip label.
 */
public class GroupBean {
}
