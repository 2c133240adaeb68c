package com.vellevia.mazi.model;

public class ClasssiResultBean {
}
