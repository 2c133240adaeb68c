/*
 * Holds one private GroupBean field, group, with no getter or setter.
 */
package com.vellevia.module.bigdata.model;

public class SideslipLabelBean {

    private GroupBean group;
}
