/*
 * Retrofit interface for the profile, friend and community endpoints, where each method returns an
 * RxJava Observable that carries out the request when subscribed. GET methods take every query
 * parameter from one string map, so callers must fill in each key the server needs. POST methods
 * send a model object as the JSON body.
 */
package com.vellevia.module.persondata.net;

import com.alibaba.fastjson.JSONObject;
import com.vellevia.module.persondata.mvp.model.EditLeable;
import com.vellevia.module.persondata.mvp.model.EditUserData;
import com.vellevia.module.persondata.mvp.model.GroupMemberBean;
import com.vellevia.module.persondata.mvp.model.PointPosition;
import com.vellevia.module.persondata.mvp.model.SetUsermembergag;
import com.vellevia.module.persondata.mvp.model.UserInterestSave;
import com.vellevia.module.persondata.mvp.model.UserRemark;
import com.vellevia.module.persondata.mvp.model.UserSelmedata;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * Write actions return a raw fastjson JSONObject, so callers read result fields by key. Reads
 * return typed models, and both community member queries share GroupMemberBean whether or not a
 * condition filter is applied.
 */
public interface PersonDataApiService {
	//修改个人信息
	@POST("user/oldapi/editpersonalinformation")
	Observable<JSONObject> postEditInfo(@Body EditUserData editUserData);

	//自己的全部信息
	@GET("user/oldapi/selmedata")
	Observable<UserSelmedata> getPersonData(@QueryMap Map<String, String> stringStringMap);

	//朋友的全部信息
	@GET("user/oldapi/userhomepage")
	Observable<UserSelmedata> getFriendPersonData(@QueryMap Map<String, String> stringStringMap);

	//社区成员
	@GET("group/oldcommunity/selcommunitymembers")
	Observable<GroupMemberBean> getSelCommunityMemberAll(@QueryMap Map<String, String> stringStringMap);

	//社区成员条件查询
	@GET("group/oldcommunity/selmemberscondition")
	Observable<GroupMemberBean> getSelCommunityMember(@QueryMap Map<String, String> stringStringMap);

	//禁言某人
	@POST("group/oldcommunitymanage/membergag")
	Observable<JSONObject> postJinyan(@Body SetUsermembergag setUsermembergag);

	//任命
	@POST("group/oldcommunitymanage/positionappointment")
	Observable<JSONObject> postNominate(@Body PointPosition pointPosition);

	//我的标签
	@GET("user/oldapi/selenum")
	Observable<EditLeable> getSelenum(@QueryMap Map<String, String> stringStringMap);

	//设置备注
	@POST("user/oldapi/friendssetting")
	Observable<JSONObject> postUserRemark(@Body UserRemark userRemark);

	//添加兴趣三级
	@POST("user/oldapi/interestsave")
	Observable<JSONObject> postSaveLeable(@Body UserInterestSave userInterestSave);
}
