/*
 * Serializable holder for basic profile strings, each starting empty.
 */
package com.vellevia.module.persondata.mvp.model;

import java.io.Serializable;

/**
 * 基础数据
 */
public class BasicData implements Serializable {
    private static final long serialVersionUID = 3237918666620693892L;
    /**
     * 昵称
     */
    public String nickname = "";
    /**
     * 生日
     */
    public String birthday = "";
    /**
     * 性别
     */
    public String sex = "";

    /**
     * 获取性别字符
     */
    public CharSequence getSexStr() {
        // Returns 男 for "0". Any other value, including the empty default or null, gives 女,
        // because equals is called on the literal.
        return "0".equals(sex) ? "男" : "女";
    }
}
