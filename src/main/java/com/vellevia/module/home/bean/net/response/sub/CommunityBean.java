/*
 * Describes one community entry: id, name, image, slogan, creator name and four int flags. As in
 * the other response beans, each setter stores its value and calls notifyPropertyChanged with a
 * fixed id. Direct writes to the public fields skip that notification.
 */
package com.vellevia.module.home.bean.net.response.sub;

import android.databinding.Bindable;

import com.vellevia.cg.app.lib.net.BaseResponse;

public class CommunityBean extends BaseResponse {
   public String                        communityid;
   public String                        communityname;
   public String                        imgurl;
   public String                        slogan;
   public String                        createuserName;
   /**
    * The four int flags read 0 when never set. The code gives no meaning to particular values, so
    * compare them with the values the server sends.
    */
   public int                           isrenzheng;
   public int                           isCreate;
   public int                           isJoin;
   public int                           usercertified;


   @Bindable
   public String getCommunityid() {
      return communityid;
   }

   public void setCommunityid(String communityid) {
      this.communityid = communityid;
      // Ids 59 here and 61 for communityname match CommunityHomePageResponse's setters, so these
      // properties share ids across both classes.
      notifyPropertyChanged(59);
   }

   @Bindable
   public String getCommunityname() {
      return communityname;
   }

   public void setCommunityname(String communityname) {
      this.communityname = communityname;
      notifyPropertyChanged(61);
   }

   @Bindable
   public String getImgurl() {
      return imgurl;
   }

   public void setImgurl(String imgurl) {
      this.imgurl = imgurl;
      notifyPropertyChanged(159);
   }

   @Bindable
   public String getSlogan() {
      return slogan;
   }

   public void setSlogan(String slogan) {
      this.slogan = slogan;
      notifyPropertyChanged(359);
   }

   @Bindable
   public String getCreateuserName() {
      return createuserName;
   }

   public void setCreateuserName(String createuserName) {
      this.createuserName = createuserName;
      notifyPropertyChanged(87);
   }

   @Bindable
   public int getIsrenzheng() {
      return isrenzheng;
   }

   public void setIsrenzheng(int isrenzheng) {
      this.isrenzheng = isrenzheng;
      notifyPropertyChanged(184);
   }

   @Bindable
   public int getIsCreate() {
      return isCreate;
   }

   public void setIsCreate(int isCreate) {
      this.isCreate = isCreate;
      notifyPropertyChanged(165);
   }

   @Bindable
   public int getIsJoin() {
      return isJoin;
   }

   public void setIsJoin(int isJoin) {
      this.isJoin = isJoin;
      notifyPropertyChanged(168);
   }

   @Bindable
   public int getUsercertified() {
      return usercertified;
   }

   public void setUsercertified(int usercertified) {
      this.usercertified = usercertified;
      // Id 411 is also used by CommunityDynamicBean's usercertified setter.
      notifyPropertyChanged(411);
   }

   @Override
   public String toString() {
      // Strings print in quotes and ints unquoted, followed by the inherited toString output.
      return "CommunityBean{" +
              "communityid='" + communityid + '\'' +
              ", communityname='" + communityname + '\'' +
              ", imgurl='" + imgurl + '\'' +
              ", slogan='" + slogan + '\'' +
              ", createuserName='" + createuserName + '\'' +
              ", isrenzheng=" + isrenzheng +
              ", isCreate=" + isCreate +
              ", isJoin=" + isJoin +
              ", usercertified=" + usercertified +
              "} " + super.toString();
   }
}
