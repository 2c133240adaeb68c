/*
 * Holds the password-reset form's values and UI state as an observable data-binding object. Each
 * @Bindable getter has a setter that stores the value and then calls notifyPropertyChanged with a
 * fixed id. Properties shared with RegisterRequest use the same ids there. getVertify_btn_content
 * falls back to a default label when its text is empty.
 */
package com.vellevia.module.login.bean.net.request;

import android.databinding.Bindable;

import com.vellevia.cg.app.lib.net.BaseRequest;

/**
 * 重置密码的请求参数
 */
public class ResetPwdRequest extends BaseRequest{
  private String loginName;//用户登录名
  private String captchas;//发送到手机的验证码
  private String password;//重置密码
  private String confirm_password;//第二次确认输入的密码
  private String vertify_btn_content;
@Bindable
  public String getLoginName() {
    return loginName;
  }

  public void setLoginName(String loginName) {
    this.loginName = loginName;
    // Notifies only after the assignment, so listeners reading getLoginName get the updated value.
    notifyPropertyChanged(215);

  }
@Bindable
  public String getCaptchas() {
    return captchas;
  }

  public void setCaptchas(String captchas) {
    this.captchas = captchas;
    notifyPropertyChanged(27);
  }

  /**
   * These fields are declared mid-class but are still initialized before any constructor body
   * runs, just like the fields at the top.
   */
  private boolean is_send_code_click = false;//发送验证码按钮是否可点击
  private boolean is_code_edit = false;//验证码是否获得焦点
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
  public String getVertify_btn_content() {

    // Same fallback as RegisterRequest: null or empty text returns the fixed label, and anything
    // else is returned as is.
    return vertify_btn_content == null || vertify_btn_content.length() == 0 ? "点击获取"
        : vertify_btn_content;
  }

  public void setVertify_btn_content(String vertify_btn_content) {
    this.vertify_btn_content = vertify_btn_content;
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
public String getConfirm_password() {
    return confirm_password;
  }

  /**
   * Stored separately from password. The two values are only held here and are never compared.
   */
  public void setConfirm_password(String confirm_password) {
    this.confirm_password = confirm_password;
    notifyPropertyChanged(74);
  }

  /**
   * Starts false. This flag has no counterpart in RegisterRequest and notifies under its own id.
   */
  private boolean is_send_code = false;


  @Bindable
  public boolean is_send_code() {
    return is_send_code;
  }

  public void setIs_send_code(boolean is_send_code) {
    this.is_send_code = is_send_code;
    notifyPropertyChanged(3);
  }
}
