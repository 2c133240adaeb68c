/*
 * Runs the add-friend flow. requestjudgeaddFriend posts the user's token, id, saved nickname and
 * the target id to a judge endpoint, and the response flag picks one of three outcomes: announce a
 * direct add over EventBus, open a message dialog, or show a refusal. The message dialog prefills
 * a greeting from the user's profile, fetched by a GET, checks the typed text and passes it to
 * requestaddFriend, which posts the message. Each POST shows a loading dialog that its callback
 * dismisses, and initView must run first because the refusal branch uses dialogUtils.
 */
package com.vellevia.ui.my;

import android.app.Dialog;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.vellevia.R;
import com.vellevia.bean.Event;
import com.vellevia.fragment.BaseFragment;
import com.vellevia.util.SpUtil;
import com.vellevia.response.BaseRet;
import com.vellevia.response.ResponseJudgeFried;
import com.vellevia.response.UserMeResult;
import com.vellevia.util.DialogUtils;
import com.vellevia.util.MyHttpUtils;
import com.vellevia.util.ToastUtil;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.http.RequestParams;

import de.greenrobot.event.EventBus;

import org.json.JSONException;
import org.json.JSONObject;

public class FriendAddFragment extends BaseFragment {

  /**
   * Simple class name, usable as a log or fragment tag.
   */
  public final static String TAG = FriendAddFragment.class.getSimpleName();
  private View view;

  private PopupWindow pop;
  /**
   * Kept as a field so the confirm listener can dismiss the same dialog it was attached to.
   */
  private Dialog dlginfo = null;

  /**
   * Created in initView; the flag 2 branch of requestjudgeaddFriend calls it without a null check.
   */
  private DialogUtils dialogUtils;

  /**
   * Starts empty and is filled with the user name from the user/me response before the greeting is
   * built.
   */
  private String userNames="";


  @Override
  protected int setContentViewResId() {
    // The same layout is also set as the content of the message dialog in
    // build_add_friedn_info_dlg.
    return R.layout.alert_add_friend;
  }


  @Override
  protected void initView() {
    dialogUtils = DialogUtils.init(getActivity());

  }
  @Override
  protected void initData() {

  }

  //判断是否有添加好友的权限，是否有，是发送消息，是否需要审核，否直接添加好友
  public void requestjudgeaddFriend(final String friendid) {
    // The success callback dismisses this first, before any branch, so the dialog closes on every
    // result that reaches the callback.
    showLoadingDialog("正在请求，请稍后");
    JSONObject json = new JSONObject();
    // A JSONException is only logged, so the request is still sent with whatever fields were put
    // before it.
    try {
      json.put("token", mApplication.get_token());
      json.put("userid", mApplication.get_userId());
      json.put("friendid", friendid);
      // Falls back to an empty string when no nickname has been saved under "my_nick_name".
      json.put("nickname", SpUtil.getString(context, "my_nick_name", ""));
    } catch (JSONException e1) {
      e1.printStackTrace();
    }
    MyHttpUtils.post(getActivity(),
        "https://app.example/api.php?r=community/judgeaddfriend", json.toString(),
        new MyHttpUtils.RequestCallback() {
          @Override
          public void success(String result) {
           dismissLoadingDialog();
            if (result == null) {
              ToastUtil.showShort(context, "请求失败，请重试");
            } else {
              try {
                ResponseJudgeFried common = gson.fromJson(result, ResponseJudgeFried.class);
                // The flag is read only when parsing gives a non-null object with status 200;
                // everything else shows the retry toast.
                if (common != null && common.status == 200) {
                  // Flag 0 means the friend was added at once, so an event carrying friendid tells
                  // subscribers to update. Flag 1 asks for a message first. Flag 2 is a refusal.
                  // Any other value shows nothing.
                  if(common.flag==0){
                       //直接添加好友
                      EventBus.getDefault().post(new Event.FriendAddEvent(friendid));
                      ToastUtil.showShort(getActivity(), "已成为好友");
                  }else if(common.flag==1){
                      //需要发消息过去
                      build_add_friedn_info_dlg(friendid);
                  }else if(common.flag==2){
                      // A single-button notice; the confirm button closes it through the dlginfo
                      // field.
                      dlginfo = dialogUtils.createSimple("对方拒绝添加好友。",true,true).setNoCancelBtn().setConfirmListener(new View.OnClickListener() {
                          @Override
                          public void onClick(View v) {
                              dlginfo.dismiss();
                          }
                      }).show();
                  }
                }else{
                  ToastUtil.showShort(context, "请求失败，请重试");
                }
              } catch (JsonSyntaxException e) {
                ToastUtil.showShort(context, "请求失败，请重试");
                e.printStackTrace();
              }

            }

          }

        });


  }

  //添加好友
  private void requestaddFriend(final String messsage,final String friendid) {
    showLoadingDialog("正在请求，请稍后");
    JSONObject json = new JSONObject();
    try {
      json.put("token", mApplication.get_token());
      json.put("userid", mApplication.get_userId());
      json.put("friendid",friendid);
      json.put("nickname", SpUtil.getString(context,"my_nick_name",""));
      json.put("message",messsage);
    } catch (JSONException e1) {
      e1.printStackTrace();
    }
    MyHttpUtils.post(getActivity(),
        "https://app.example/api.php?r=community/addfriendmessage", json.toString(),
        new MyHttpUtils.RequestCallback() {
          @Override
          public void success(String result) {
            dismissLoadingDialog();
            if (result == null) {
              ToastUtil.showShort(context, "请求失败，请重试");
            } else {
              try {
                // A TypeToken is needed because Gson cannot read the generic argument of BaseRet
                // from a plain class literal.
                BaseRet<String> ret=gson.fromJson(result,new TypeToken<BaseRet<String>>(){}.getType());
                if(ret != null && ret.isSuccess()){
                  ToastUtil.showShort(context, "发送成功");

                }else if(ret != null){
                  // A reply that parses but is not successful goes to checkToken instead of a
                  // toast.
                  ret.checkToken(getActivity());
                }else{
                  ToastUtil.showShort(context, "请求失败，请重试");
                }
              } catch (JsonSyntaxException e) {
                ToastUtil.showShort(context, "请求失败，请重试");
                e.printStackTrace();
              }

            }

          }

        });

  }






   void build_add_friedn_info_dlg(final String friendid){
      // The dialog is shown before its content is set, so the layout is applied to a window that
      // already exists. It cannot be closed by touching outside it.
      final Dialog dia = new Dialog(getActivity(), R.style.MyDialogStyle);
      dia.setCanceledOnTouchOutside(false);
      dia.show();
      final Window window = dia.getWindow();
      window.setContentView(R.layout.alert_add_friend);
      final EditText edinput = (EditText) window.findViewById(R.id.edit_msg);

      // Fetches the current user's profile with userid and token as query parameters, only to
      // build the default greeting.
      RequestParams param = new RequestParams();
      param.addQueryStringParameter("userid", mApplication.get_userId());
      param.addQueryStringParameter("token", mApplication.get_token());
      System.out.println("id为：" + mApplication.get_userId());
      MyHttpUtils.get(getActivity(),
              "https://app.example/api.php?r=user/me", param,
              new MyHttpUtils.RequestCallback() {
                @Override
                public void success(String result) {
                  if (result != null) {
                    BaseRet<UserMeResult> ret;
                    try {
                      ret = gson.fromJson(result, new TypeToken<BaseRet<UserMeResult>>() {
                      }.getType());
                    } catch (JsonSyntaxException e) {
                      ret = null;
                      e.printStackTrace();
                    }
                    // If the fetch or parsing fails, the field keeps its layout text and the user
                    // can still type a message.
                    if (ret != null && ret.isSuccess()) {
                     userNames=ret.result.getUserName();
                      System.out.println("进入了"+userNames);
                      // For a user name "Ann" this sets "我是Ann，加个好友吧~" and then moves the cursor
                      // to the end.
                      edinput.setText("我是"+userNames+"，加个好友吧~");
                      setEditTextCursorLocation(edinput);
                    }
                  }

                }

              });

      View.OnClickListener listener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
          switch (v.getId()) {
            case R.id.exit_config:
              dia.dismiss();
              break;
            case R.id.ok_config:
              // Empty text and text over 100 characters are rejected while the dialog stays open.
              // Exactly 100 characters passes, and the dialog closes only after the send request
              // starts.
              String input = edinput.getText().toString();
              if (TextUtils.isEmpty(input)) {
                ToastUtil.showShort(getActivity(), "请输入发送内容");
              } else if (input.length() > 100) {
                ToastUtil.showShort(getActivity(), "输入发送内容不能超过100字符");
              } else {
                requestaddFriend(input,friendid);
                dia.dismiss();
              }
              break;
            default:
              break;
          }
        }
      };
      // Both buttons share one listener, which dispatches on the view id.
      window.findViewById(R.id.exit_config).setOnClickListener(listener);
      window.findViewById(R.id.ok_config).setOnClickListener(listener);
  }




  /**
   * 设置光标的位置
   */
  public void setEditTextCursorLocation(EditText editText) {
    // Setting the selection at text.length() puts the cursor after the last character. It is
    // skipped when the text is not Spannable.
    CharSequence text = editText.getText();
    if (text instanceof Spannable) {
      Spannable spanText = (Spannable) text;
      Selection.setSelection(spanText, text.length());
    }
  }



}
