package com.vellevia.module.bigdata.model;

public class GroupBean {
}
