/*
 * Holds one topic as shown in a list or detail view. It carries the topic's text, a single image
 * string, its download, praise, reply and view counts, whether the current user has praised it,
 * participants' avatars, tag names and linked products. The fields are private, so every change
 * passes through a setter that stores the value and notifies bound views with a fixed id. These
 * ids match the ones other beans give the same property names, such as 375 for titleid in
 * MyTopicInfo. Counts remain the strings received.
 */
package com.vellevia.module.communitys.bean.net.response.sub;

import android.databinding.Bindable;

import com.vellevia.cg.app.lib.net.BaseResponse;

import java.util.List;

public class ShowEntityBean extends BaseResponse {
    //主题id
    private String titleid;
    //标题
    private String title;
    //主题内容
    private String topiccontent;
    //标题图片
    private String topicImg;
    //下载次数
    private String titledownloadnumber;
    //点赞数量
    private String titlePraiseNum;
    //回复个数
    private String titlereply;
    //主题查看次数
    private String titlescan;
    //主题有无点赞
    private int topicIspraise;
    //参与用户头像
    private List<String> participants;
    //标签名字
    private List<String> lableName;
    //商品信息
    private List<ProductResultEntity> productResult;

    @Bindable
    public String getTitleid() {
        return titleid;
    }

    public void setTitleid(String titleid) {
        this.titleid = titleid;
        notifyPropertyChanged(375);
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(369);
    }

    @Bindable
    public String getTopiccontent() {
        return topiccontent;
    }

    public void setTopiccontent(String topiccontent) {
        this.topiccontent = topiccontent;
        notifyPropertyChanged(386);
    }
    /**
     * Unlike the list in MyTopicInfo, topicImg here is one string, though both notify with 381.
     */
    @Bindable
    public String getTopicImg() {
        return topicImg;
    }

    public void setTopicImg(String topicImg) {
        this.topicImg = topicImg;
        notifyPropertyChanged(381);
    }

    @Bindable
    public String getTitledownloadnumber() {
        return titledownloadnumber;
    }

    public void setTitledownloadnumber(String titledownloadnumber) {
        this.titledownloadnumber = titledownloadnumber;
        notifyPropertyChanged(374);
    }

    @Bindable
    public String getTitlePraiseNum() {
        return titlePraiseNum;
    }

    public void setTitlePraiseNum(String titlePraiseNum) {
        this.titlePraiseNum = titlePraiseNum;
        notifyPropertyChanged(373);
    }

    @Bindable
    public String getTitlereply() {
        return titlereply;
    }

    public void setTitlereply(String titlereply) {
        this.titlereply = titlereply;
        notifyPropertyChanged(376);
    }

    @Bindable
    public String getTitlescan() {
        return titlescan;
    }

    public void setTitlescan(String titlescan) {
        this.titlescan = titlescan;
        notifyPropertyChanged(377);
    }

    /**
     * topicIspraise is an int that stays 0 when never set; the setter stores any int without
     * limiting it to 0 or 1.
     */
    @Bindable
    public int getTopicIspraise() {
        return topicIspraise;
    }

    public void setTopicIspraise(int topicIspraise) {
        this.topicIspraise = topicIspraise;
        notifyPropertyChanged(382);
    }

    /**
     * The list getters return the stored lists themselves, so in-place edits skip notifications;
     * assign a list through the matching setter to refresh bound views.
     */
    @Bindable
    public List<String> getParticipants() {
        return participants;
    }

    public void setParticipants(List<String> participants) {
        this.participants = participants;
        notifyPropertyChanged(272);
    }

    @Bindable
    public List<String> getLableName() {
        return lableName;
    }

    public void setLableName(List<String> lableName) {
        this.lableName = lableName;
        notifyPropertyChanged(200);
    }

    /**
     * Each element is a ProductResultEntity whose own setters notify only that element's bindings;
     * replacing the list through setProductResult is what notifies this bean's observers.
     */
    @Bindable
    public List<ProductResultEntity> getProductResult() {
        return productResult;
    }

    public void setProductResult(List<ProductResultEntity> productResult) {
        this.productResult = productResult;
        notifyPropertyChanged(291);
    }

    @Override
    public String toString() {
        // Lists print through their own toString, so productResult expands each product via
        // ProductResultEntity.toString, and a null list prints as null.
        return "ShowEntityBean{" +
                "titleid='" + titleid + '\'' +
                ", title='" + title + '\'' +
                ", topiccontent='" + topiccontent + '\'' +
                ", topicImg='" + topicImg + '\'' +
                ", titledownloadnumber='" + titledownloadnumber + '\'' +
                ", titlePraiseNum='" + titlePraiseNum + '\'' +
                ", titlereply='" + titlereply + '\'' +
                ", titlescan='" + titlescan + '\'' +
                ", topicIspraise=" + topicIspraise +
                ", participants=" + participants +
                ", lableName=" + lableName +
                ", productResult=" + productResult +
                '}';
    }

}
