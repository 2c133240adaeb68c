/*
 * Aggregate of a user's editable profile: image id and URL lists, the nested basic and identity
 * objects, and many plain string fields. Every field is public and starts non-null, as an empty
 * list, a new object or an empty string. Code can therefore read the fields or append to the lists
 * without null checks until something assigns null.
 */
package com.vellevia.module.persondata.mvp.model;

import com.zalravan.request.Base;

import java.util.ArrayList;
import java.util.List;

public class EditUserData extends Base {
    public List<String> imgid = new ArrayList<>();
    public List<String> imgUrl = new ArrayList<>();
    /**
     * 基础数据
     */
    public BasicData basicData = new BasicData();
    /**
     * 认证信息
     */
    public Authentication authentication = new Authentication();
    /**
     * 行业
     */
    public String industryid = "";
    /**
     * 公司
     */
    public String company = "";
    /**
     * 省
     */
    public String province = "";
    /**
     * 市
     */
    public String city = "";
    /**
     * 生肖
     */
    public String zodiac = "";
    /**
     * 签名
     */
    public String autograph = "";
    /**
     * 喜欢的作者
     */
    public String Likeauthor = "";
    /**
     * 喜欢的书籍
     */
    public String Likebooks = "";
    /**
     * 喜欢的电影
     */
    public String Likemovie = "";
    /**
     * 喜欢的动漫
     */
    public String Likecartoon = "";
    /**
     * 喜欢的游戏
     */
    public String Likegame = "";
}
