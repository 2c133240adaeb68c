package com.vellevia.module.article.mvp.model;

public class canelDianZan {
}
