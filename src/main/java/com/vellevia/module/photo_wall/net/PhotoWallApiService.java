/*
 * Retrofit declaration of the photo wall endpoints, each returning an RxJava Observable. The GET
 * calls take their parameters as a query map, and the POST calls send a request object from the
 * request package as the body.
 */
package com.vellevia.module.photo_wall.net;

import com.vellevia.cg.app.lib.net.Response;
import com.vellevia.module.photo_wall.net.request.DeleteCommunityImageRequest;
import com.vellevia.module.photo_wall.net.request.PriseCommunityImageRequest;
import com.vellevia.module.photo_wall.net.request.UpdateCommunityImageRequest;
import com.vellevia.module.photo_wall.net.response.GetCommunityImageResponse;
import com.vellevia.module.photo_wall.net.response.PriseCommunityImageResponse;
import com.vellevia.net.response.UploadTokenResponse;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * The paths are relative, so Retrofit resolves them against the base URL of whichever Retrofit
 * instance creates this service. Update and delete map to the generic Response, while the like
 * call has its own response type.
 */
public interface PhotoWallApiService {
    /**
     * 获取uploadToken
     * @param map
     * @return
     */
    @GET("user/oldapi/uploadtoken")
    Observable<UploadTokenResponse> getUploadToken(@QueryMap Map<String, String> map);
    /**
     * 获取圈子唯一图片接口
     * @param map
     * @return
     */
    @GET("group/oldcommunity/getcommunityimage")
    Observable<GetCommunityImageResponse> getCommunityImage(@QueryMap Map<String, String> map);

    /**
     * 修改圈子唯一图片接口（修改描述）
     * @param request
     * @return
     */
    @POST("group/oldcommunity/updatecommunityimage")
    Observable<Response> postUpdateCommunityImage(@Body UpdateCommunityImageRequest request);
    /**
     * 删除圈子唯一图片接口
     * @param request
     * @return
     */
    @POST("group/oldcommunity/delcommunityimage")
    Observable<Response> postDelCommunityImage(@Body DeleteCommunityImageRequest request);
    /**
     * 圈子唯一图片点赞接口
     * @param request
     * @return
     */
    @POST("group/oldcommunity/prisecommunityimage")
    Observable<PriseCommunityImageResponse> postPriseCommunityImage(@Body PriseCommunityImageRequest request);

}
