/*
 * Describes a server reply listing adverts, each one a nested ResultBean with an image URL, size
 * strings, community and topic ids, a link and an int flag. status and message come from
 * BaseRequestCheck and appear in toString. Setters on both levels assign and then notify data
 * binding with a fixed property id, so layouts bound to these getters update whenever a setter
 * runs.
 */
package com.vellevia.module.login.mvp.model;

import android.databinding.Bindable;

import com.vellevia.cg.app.lib.net.BaseRequest;
import com.vellevia.util.BaseRequestCheck;

import java.util.List;

public class AdvertBean extends BaseRequestCheck {

  /**
   * Null until setResult runs or a parser fills it. In that case toString prints null.
   */
  private List<ResultBean> result;

  @Override public String toString() {
    return "AdvertBean{"
        + "status="
        + status
        + ", message='"
        + message
        + '\''
        + ", result="
        + result
        + '}';
  }

  @Bindable public List<ResultBean> getResult() {
    return result;
  }

  public void setResult(List<ResultBean> result) {
    this.result = result;
    // Notifies once, for the list reference only. Adding to the list or editing an element
    // notifies nothing here, though an element's own setters notify that element.
    notifyPropertyChanged(328);
  }

  /**
   * Each entry is its own observable object, so a view bound to one entry refreshes when that
   * entry's setters run.
   */
  public static class ResultBean extends BaseRequest{

    private String imgUrl;
    private String imgwidth;
    /**
     * Width and height are held as strings, so any caller that needs numbers must parse them and
     * handle text that is not numeric.
     */
    private String imgheight;
    private String communityid;
    private String topicid;

    @Override public String toString() {
      return "ResultBean{"
          + "imgUrl='"
          + imgUrl
          + '\''
          + ", imgwidth='"
          + imgwidth
          + '\''
          + ", imgheight='"
          + imgheight
          + '\''
          + ", communityid="
          + communityid
          + ", topicid='"
          + topicid
          + '\''
          + ", httpUrl='"
          + httpUrl
          + '\''
          + ", flag="
          + flag
          + '}';
    }

    public ResultBean() {

    }

    /**
     * Declared below the constructor but still ordinary instance fields. flag is 0 until set, and
     * both are included in toString.
     */
    private String httpUrl;
    private int flag;

    @Bindable public String getImgUrl() {
      return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
      this.imgUrl = imgUrl;
      notifyPropertyChanged(153);
    }

    @Bindable public String getImgwidth() {
      return imgwidth;
    }

    public void setImgwidth(String imgwidth) {
      this.imgwidth = imgwidth;
      notifyPropertyChanged(160);
    }

    @Bindable public String getImgheight() {
      return imgheight;
    }

    public void setImgheight(String imgheight) {
      this.imgheight = imgheight;
      notifyPropertyChanged(156);
    }

    @Bindable public String getCommunityid() {
      return communityid;
    }

    public void setCommunityid(String communityid) {
      this.communityid = communityid;
      notifyPropertyChanged(59);
    }

    @Bindable public String getTopicid() {
      return topicid;
    }

    public void setTopicid(String topicid) {
      this.topicid = topicid;
      notifyPropertyChanged(387);
    }

    @Bindable public String getHttpUrl() {
      return httpUrl;
    }

    public void setHttpUrl(String httpUrl) {
      this.httpUrl = httpUrl;
      notifyPropertyChanged(137);
    }

    @Bindable public int getFlag() {
      return flag;
    }

    public void setFlag(int flag) {
      this.flag = flag;
      notifyPropertyChanged(106);
    }
  }
}
