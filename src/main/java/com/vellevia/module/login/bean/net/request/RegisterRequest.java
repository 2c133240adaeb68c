/*
 * Holds the registration form's values and UI state as an observable data-binding object. Each
 * getter is marked @Bindable. Each setter first stores its value and then calls
 * notifyPropertyChanged with a fixed id, so listeners registered on this object hear of the
 * change. Three boolean flags and the code-button text sit alongside the request data, and
 * toString prints every field.
 */
package com.vellevia.module.login.bean.net.request;

import android.databinding.Bindable;

import com.vellevia.cg.app.lib.net.BaseRequest;

/**
 * 注册的请求参数
 */
public class RegisterRequest extends BaseRequest {
  //请求参数
  private String loginName;//用户登录名
  private String nickName;//该用户的昵称
  private String password;//密码
  private String imgUrl;//用户头像
  private String birthday;//该用户的生日
  /**
   * Stays 0 until setSex is called.
   */
  private int sex;//该用户的性别
  private String captchas;
  private String imgUrlInfo;
  /**
   * Button text read through getVertify_btn_content, which substitutes a default label when this
   * is null or empty.
   */
  private String vertify_btn_content;

  /**
   * All three flags start false, so the send-code and register buttons begin in their
   * not-clickable state until a setter changes them.
   */
  private boolean is_send_code_click = false;//发送验证码按钮是否可点击
  private boolean is_code_edit = false;//验证码是否获得焦点
  private boolean is_register_click = false;//注册按钮是否可点击
@Bindable
  public String getLoginName() {
    return loginName;
  }

  public void setLoginName(String loginName) {
    this.loginName = loginName;
    // The field is written before notifying, so a listener that calls getLoginName sees the new
    // value. The same order holds in every setter.
    notifyPropertyChanged(215);
  }
@Bindable
  public String getCaptchas() {
    return captchas;
  }

  public void setCaptchas(String captchas) {
    this.captchas = captchas;
    // Uses id 27, the same id as the captchas setter in ResetPwdRequest. Shared properties keep
    // matching ids across the two classes.
    notifyPropertyChanged(27);

  }

  @Bindable
  public boolean  is_send_code_click() {
    return is_send_code_click;
  }

  public void setIs_send_code_click(boolean is_send_code_click) {
    this.is_send_code_click = is_send_code_click;
    notifyPropertyChanged(4);
  }

  @Bindable
  public boolean is_code_edit() {
    return is_code_edit;
  }

  public void setIs_code_edit(boolean is_code_edit) {
    this.is_code_edit = is_code_edit;
    notifyPropertyChanged(1);
  }

  @Bindable
  public boolean is_register_click() {
    return is_register_click;
  }

  public void setIs_register_click(boolean is_register_click) {
    this.is_register_click = is_register_click;
    notifyPropertyChanged(2);
  }
@Bindable
  public String getVertify_btn_content() {

    // Null and empty both return the fixed default label, while any other text, for example "59s",
    // is returned unchanged.
    return vertify_btn_content == null || vertify_btn_content.length() == 0 ? "点击获取"
        : vertify_btn_content;
  }

  public void setVertify_btn_content(String vertify_btn_content) {
    this.vertify_btn_content = vertify_btn_content;
    // Setting null or empty still notifies, and bound views then receive the default label through
    // the getter.
    notifyPropertyChanged(420);
  }
@Bindable
  public String getPassword() {
    return password;
  }

  public void setPassword(String password) {
    this.password = password;
    notifyPropertyChanged(273);

  }
@Bindable
  public String getImgUrl() {
    return imgUrl;
  }

  public void setImgUrl(String imgUrl) {
    this.imgUrl = imgUrl;
    notifyPropertyChanged(153);
  }
@Bindable
  public String getBirthday() {
    return birthday;
  }

  public void setBirthday(String birthday) {
    this.birthday = birthday;
    notifyPropertyChanged(23);
  }
@Bindable
  public int getSex() {
    return sex;
  }

  public void setSex(int sex) {
    this.sex = sex;
    notifyPropertyChanged(351);
  }
  /**
   * The blank line that follows does not matter; the annotation still attaches to getNickName, the
   * next declaration.
   */
  @Bindable

  public String getNickName() {
    return nickName;
  }

  public void setNickName(String nickName) {
    this.nickName = nickName;
    notifyPropertyChanged(249);
  }

  @Bindable
  public String getImgUrlInfo() {
    return imgUrlInfo;
  }

  public void setImgUrlInfo(String imgUrlInfo) {
    this.imgUrlInfo = imgUrlInfo;
    notifyPropertyChanged(154);
  }

  /**
   * Lists every field, including the UI flags and the button text; unset string fields print as
   * null.
   */
  @Override public String toString() {
    return "RegisterRequest{" +
        "loginName='" + loginName + '\'' +
        ", nickName='" + nickName + '\'' +
        ", password='" + password + '\'' +
        ", imgUrl='" + imgUrl + '\'' +
        ", birthday='" + birthday + '\'' +
        ", sex=" + sex +
        ", captchas='" + captchas + '\'' +
        ", imgUrlInfo='" + imgUrlInfo + '\'' +
        ", vertify_btn_content='" + vertify_btn_content + '\'' +
        ", is_send_code_click=" + is_send_code_click +
        ", is_code_edit=" + is_code_edit +
        ", is_register_click=" + is_register_click +
        '}';
  }
}
