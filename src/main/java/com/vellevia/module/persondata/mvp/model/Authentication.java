/*
 * Serializable holder for three identity strings. Each starts empty rather than null, so readers
 * need no null check until a field is reassigned.
 */
package com.vellevia.module.persondata.mvp.model;

import java.io.Serializable;

/**
 * 用户认证
 */
public class Authentication implements Serializable {
    private static final long serialVersionUID = 2850233816836148804L;
    /**
     * 真实姓名
     */
    public String name = "";
    /**
     * 头像
     */
    public String header = "";
    /**
     * 身份证号
     */
    public String idnumber = "";
}
