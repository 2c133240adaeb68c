/*
 * Caches advert data in shared preferences under three keys: a has-cache flag, the image list
 * serialized to JSON with Gson, and a cache time kept as a string. Each setter writes one key and
 * each getter reads that same key back with its own default, so the flag, the list and the time
 * are saved and read independently.
 */
package com.vellevia.util;

import android.content.Context;

import com.vellevia.module.login.bean.net.response.ImageBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class AdvertUtils {


    /**
     * 是否有缓存
     */
    public static boolean IsAdvertisementCache(Context context) {
        // Returns false when the flag was never saved.
        return (boolean) SpUtil.get(context, "IsAdvertisementCache", false);
    }


    /**
     * 保存是否有缓存
     */
    public static void setAdvertisementCache(boolean frist, Context context) {
        SpUtil.putAndApply(context, "IsAdvertisementCache", frist);

    }

    /**
     * 设置广告缓存
     */
    public static void setAdvertisementJsonCache(ArrayList<ImageBean> frist, Context context) {
        Gson gson = new Gson();
        String json = gson.toJson(frist);
        SpUtil.putAndApply(context, "AdvertisementCache", json);
    }

    /**
     * 获取广告缓存
     */
    public static ArrayList<ImageBean> getAdvertisementJsonCache(Context context) {
        Gson gson = new Gson();
        String json = (String) SpUtil.get(context, "AdvertisementCache", "");
        // The TypeToken carries the generic element type so entries come back as ImageBean; Gson
        // builds an ArrayList for a List type, which the assignment relies on.
        ArrayList<ImageBean> advert = gson.fromJson(json, new TypeToken<List<ImageBean>>() {
        }.getType());
        return advert;
    }

    /**
     * 设置 广告缓存时间
     */
    public static void setAdvertisementTimeCache(String frist, Context context) {
        SpUtil.putAndApply(context, "IsAdvertisementCacheTime", frist);
    }

    /**
     * 获取广告缓存时间
     */
    public static String getAdvertisementTimeCache(Context context) {
        return (String) SpUtil.get(context, "IsAdvertisementCacheTime", "0");
    }


}
