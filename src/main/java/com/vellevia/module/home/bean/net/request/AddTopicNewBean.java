/*
 * Holds the parameters for publishing or reposting a topic as a plain Serializable object, with no
 * change notification, unlike the bound response beans. Callers fill it through setters and read
 * it back field by field. Nothing here checks or combines the values. Images and videos each
 * travel as one string, while mentioned users travel as a list of integer ids.
 */
package com.vellevia.module.home.bean.net.request;

import java.io.Serializable;
import java.util.List;

public class AddTopicNewBean  implements Serializable {

    private String verss;        //践行课版本号

    /**
     * The setter keeps the caller's list reference, so later changes to that list show up here.
     * Java serialization also needs the runtime list itself to be Serializable.
     */
    private List<Integer> refer_users;        //@用户id

    private String book_comment;       //书评id

    private String repost_taoshu_id;        //转发践行课id

    /**
     * An int, so it reads 0 when never set, unlike the String id fields, which read null.
     */
    private int repost_id;           //转发帖子id

    private String repost_type;       //转发帖子类型 发表：为空 转发帖子：不为空

    private String videos;        //视频拼接

    private int uid;        //用户id

    /**
     * An int flag that defaults to 0 when never set. The code gives no meaning to particular
     * values.
     */
    private int is_guest;        //是否是游客

    private String token;        //用户登录后服务器返回的token字符串

    private String content;       //发帖内容

    private String images;        //图片拼接

    public String getVerss() {
        return verss;
    }

    public void setVerss(String verss) {
        this.verss = verss;
    }

    public List<Integer> getRefer_users() {
        return refer_users;
    }

    public void setRefer_users(List<Integer> refer_users) {
        this.refer_users = refer_users;
    }

    public String getBook_comment() {
        return book_comment;
    }

    public void setBook_comment(String book_comment) {
        this.book_comment = book_comment;
    }

    public String getRepost_taoshu_id() {
        return repost_taoshu_id;
    }

    public void setRepost_taoshu_id(String repost_taoshu_id) {
        this.repost_taoshu_id = repost_taoshu_id;
    }

    public int getRepost_id() {
        return repost_id;
    }

    public void setRepost_id(int repost_id) {
        this.repost_id = repost_id;
    }

    public String getRepost_type() {
        return repost_type;
    }

    public void setRepost_type(String repost_type) {
        this.repost_type = repost_type;
    }

    public String getVideos() {
        return videos;
    }

    public void setVideos(String videos) {
        this.videos = videos;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getIs_guest() {
        return is_guest;
    }

    public void setIs_guest(int is_guest) {
        this.is_guest = is_guest;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }
}
