/*
 * Plain holder for a user id, token and phone, with public fields and no binding notifications.
 */
package com.vellevia.module.mine.ui.activity.mvp.model;

public class UserBinPhine {
    public String userid;
    public String token;
    public String phone;
}
