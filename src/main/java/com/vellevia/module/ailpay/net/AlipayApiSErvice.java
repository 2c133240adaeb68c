/*
 * Retrofit interface: posting a Buildorder body to user/oldapi/buildorder yields an RxJava
 * Observable that emits the Responsebuildorder.
 */
package com.vellevia.module.ailpay.net;

import com.vellevia.module.ailpay.bean.Buildorder;
import com.vellevia.module.ailpay.bean.Responsebuildorder;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface AlipayApiSErvice {

    @POST("user/oldapi/buildorder")
    Observable<Responsebuildorder> postAlipayOrder(@Body Buildorder userCharge);



}
