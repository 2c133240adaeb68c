/*
 * Drives a sign-up profile screen. Listeners copy user input into a RegisterRequest, a chosen
 * avatar is uploaded, and the form is validated and posted. init must run first: it keeps the
 * layout binding and requests an upload token, which saveFile later hands to the upload manager.
 * saveFile writes the bitmap to external storage, shows the progress bar, and stores the id parsed
 * from the upload reply in imgUrl. checkInfoIsWriteFinsh refuses to submit while that bar is
 * visible, then copies imgUrl into the request. submitInfo posts the request and opens the home
 * screen on status 200; otherwise it puts back the original password and shows a toast.
 */
package com.vellevia.module.login.mvp.presenter;

import com.vellevia.base.net.HttpRequest;

import android.graphics.Bitmap;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.RadioGroup;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.ActivityCollector;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.net.HttpUtil;
import com.vellevia.cg.app.lib.util.GlobUtils;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.cg.app.lib.util.StringUtils;
import com.vellevia.cg.app.lib.util.ToastUtil;
import com.vellevia.databinding.ActivityFillinfoBinding;
import com.vellevia.module.login.bean.net.LoginApiService;
import com.vellevia.module.login.bean.net.request.RegisterRequest;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.module.login.mvp.view.FillInfoView;
import com.vellevia.module.login.ui.activity.LoginActivity;
import com.vellevia.module.photo_wall.net.PhotoWallApiService;
import com.vellevia.net.request.UploadTokenRequest;
import com.vellevia.net.response.UploadTokenResponse;
import com.vellevia.ui.activity.HomeActivity;
import com.vellevia.util.CheackToken;
import com.vellevia.util.SpUtil;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.socks.library.KLog;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONObject;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FillInfoPresenter extends BasePresenter<FillInfoView> {

  /**
   * Holds only the submitInfo subscription, so stop and a repeated submit can cancel it. The token
   * request's subscription is not kept here.
   */
  private Subscription mSubscribe;

  /**
   * Empty until an upload reply is parsed. Sent to the server as imgUrlInfo.
   */
  protected String imgUrl = "";

  /**
   * Set by init. saveFile and checkInfoIsWriteFinsh both read progressBar through it, so calling
   * either before init fails on a null binding.
   */
  protected ActivityFillinfoBinding mBinding;

  /**
   * Files larger than 512 KB go up in 256 KB chunks; smaller ones go in a single request. Timeouts
   * are in seconds: 10 to connect and 60 for the response. The recorder is null, so no progress
   * record is kept between attempts.
   */
  protected Configuration config = HttpRequest.qiniuBuilder().chunkSize(256 * 1024)
      .putThreshhold(512 * 1024)
      .connectTimeout(10)
      .responseTimeout(60)
      .recorder(null)
      .recorder(null, null)
      .build();
  /**
   * Built once from config here, then replaced by a fresh instance on each saveFile call.
   */
  protected UploadManager mUploadManager = new UploadManager(config);
  /**
   * Null until the token reply arrives. saveFile passes whatever value it holds at the moment of
   * the call.
   */
  protected String mUpdatetoken;

  /**
   * Runs the call on the io scheduler and handles the reply on the main thread. onError and
   * onCompleted do nothing, so when the call fails mUpdatetoken keeps its previous value.
   */
  public void requestGetUploadToken(){
    UploadTokenRequest uploadTokenRequest = new UploadTokenRequest();
    uploadTokenRequest.setUserid("100044365");
    HttpUtil.getApiService(PhotoWallApiService.class)
        .getUploadToken(GlobUtils.toMap(uploadTokenRequest))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Subscriber<UploadTokenResponse>() {
          @Override public void onCompleted() {

          }

          @Override public void onError(Throwable e) {

          }

          @Override public void onNext(UploadTokenResponse uploadTokenResponse) {
            // The status is passed to CheackToken first. The token is then copied whatever that
            // status was.
            CheackToken.checkToken(getView().getActivity(),uploadTokenResponse.getStatus());
                 mUpdatetoken = uploadTokenResponse.getUpdatetoken();
          }
        });
  }
  /**
   * Writes the bitmap as a JPEG at quality 80, then uploads it. The progress bar stays visible
   * until the upload reports 100% or finishes. While it is visible, submitting is blocked.
   */
  public void saveFile(Bitmap bm, String fileName) throws IOException {
    // Shown before any file work, so submission is blocked from here on. If writing the file
    // throws, the IOException reaches the caller with the bar still showing.
    mBinding.progressBar.setVisibility(View.VISIBLE);
    // Clears the id of an earlier upload, so a failed new upload leaves imgUrl empty rather than
    // pointing at the old image.
    if (!TextUtils.isEmpty(imgUrl)) {
      imgUrl = "";
    }
    // The folder sits at the root of external storage. mkdir creates only this last level and its
    // result is not checked.
    String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Logo1/";
    File dirFile = new File(path);
    if (!dirFile.exists()) {
      dirFile.mkdir();
    }
    // Opening a FileOutputStream on an existing name replaces that file's contents.
    File myCaptureFile = new File(path + fileName);
    System.out.print(path + fileName);
    BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(myCaptureFile));
    bm.compress(Bitmap.CompressFormat.JPEG, 80, bos);
    bos.flush();
    bos.close();
    mUploadManager = new UploadManager(config);
   // No key is supplied, so the stored object's name is left to the upload service.
   String key = null;
    mUploadManager.put(myCaptureFile, key, mUpdatetoken, new UpCompletionHandler() {
      // Called whether the upload succeeds or fails, so the bar is hidden either way.
      @Override public void complete(String key, ResponseInfo info, JSONObject response) {
        mBinding.progressBar.setVisibility(View.GONE);
        try {
          // Takes the third entry of the reply's payload array and keeps the text between its
          // first and second '='. For example "id=42" gives "42". A null reply, a missing key, a
          // short array or an entry with no '=' all land in the catch, leaving imgUrl empty.
          JSONArray payload = response.getJSONArray("payload");
          imgUrl = payload.getString(2).split("=")[1];
          Log.i("wangyi","上传的id为："+imgUrl);

        } catch (Exception e) {

        }
      }
    }, new UploadOptions(null, null, false, new UpProgressHandler() {
      @Override public void progress(String key, double percent) {
        // Compares for exactly 1.0, so only the final progress report hides the bar early.
        // complete hides it again afterwards.
        if (percent == 1.0) {
          mBinding.progressBar.setVisibility(View.GONE);
        }
      }
    }, null));
  }

  /**
   * Stores the binding before starting the token request.
   */
  public void init(ActivityFillinfoBinding binding) {
    mBinding = binding;
    requestGetUploadToken();
  }

  /**
   * Tests the fields in this order and toasts only the first failure: login name, captcha, a
   * non-empty password, password length, then whether an upload is running. On success it blanks
   * imgUrl on the request and puts the uploaded id into imgUrlInfo.
   */
  private boolean checkInfoIsWriteFinsh(RegisterRequest request) {
    if (StringUtils.isEmpty(request.getLoginName())) {
      ToastUtil.showMessage(getView().getActivity(), R.string.phone_is_null);
      return false;
    } else if (StringUtils.isEmpty(request.getCaptchas())) {
      ToastUtil.showMessage(getView().getActivity(), R.string.verifycode_is_null);
      return false;
    } else if (StringUtils.isEmpty(request.getPassword())) {
      ToastUtil.showMessage(getView().getActivity(), R.string.uname_or_pwd_is_error);
      return false;
    } else if (request.getPassword().length() < 6 || request.getPassword().length() > 12) {
      ToastUtil.showMessage(getView().getActivity(), R.string.uname_or_pwd_is_error);
      return false;
    } else if (mBinding.progressBar.getVisibility() == View.VISIBLE) {
      ToastUtil.showMessage(getView().getActivity(), "图片正在上传中...");
      return false;
    } else {
      request.setImgUrl("");
      request.setImgUrlInfo(imgUrl);
      return true;
    }
  }

  /**
   * One listener serves several views, dispatched by the clicked view's id. The first radio button
   * sets sex 0 and the second sets 1.
   */
  public View.OnClickListener getOnClickListener(final RegisterRequest request) {
    return new View.OnClickListener() {
      @Override public void onClick(View v) {
        switch (v.getId()) {
          case R.id.activity_radiogroup_a1:
            request.setSex(0);
            break;
          case R.id.activity_radiogroup_a2:
            request.setSex(1);
            break;

          case R.id.iv_head:
            getView().gotoImageSelectAct();
            break;

          case R.id.birthdayLayout:
            // Opens the picker at the stored birthday, or at a fixed default when none has been
            // set yet.
            getView().gotoBirthdaySelectAct(
                StringUtils.isEmpty(request.getBirthday()) ? "1991-01-01"
                    : request.getBirthday());
            break;

          case R.id.ll_wansha:
            // Submits only after every check passes, so a failed check changes nothing beyond
            // showing its toast.
            if (checkInfoIsWriteFinsh(request)) {
              submitInfo(request);
            }
            break;
        }
      }
    };
  }

  /**
   * position chooses the request field the text goes to: 1 sets the nickname, 2 the password, and
   * any other value is only logged.
   */
  public TextWatcher getTextWatcher(final RegisterRequest request, final int position) {
    return new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override public void afterTextChanged(Editable editable) {
        // position 2 is the password field, keep it out of the log
        if (position != 2) {
          KLog.a(editable.toString().trim());
        }
        // Text is trimmed before it is stored, so leading and trailing spaces never reach the
        // request.
        if (position == 1) {
          request.setNickName(editable.toString().trim());
        } else if (position == 2) {
          request.setPassword(editable.toString().trim());
        }
      }
    };
  }

  /**
   * Switches on the RadioGroup's own id, not on the checked button's id i. The sex value therefore
   * depends on which group fires, and a group with any other id changes nothing.
   */
  public RadioGroup.OnCheckedChangeListener getOncheckedChangeListener(final RegisterRequest request) {
    return new RadioGroup.OnCheckedChangeListener() {
      @Override public void onCheckedChanged(RadioGroup radioGroup, int i) {

        switch (radioGroup.getId()) {
          case R.id.activity_radiogroup_a1:
            request.setSex(0);
            break;
          case R.id.activity_radiogroup_a2:
            request.setSex(1);
            break;
        }
      }
    };
  }


  @Override public void resume() {

  }

  @Override public void pause() {

  }

  /**
   * Cancels a pending submit so its callbacks no longer run.
   */
  @Override public void stop() {
    stopSubscribeRequest();
  }

  public FillInfoPresenter(FillInfoView fillInfoView) {
    super(fillInfoView);
  }

  @Override protected boolean isBindEventBusHere() {
    return false;
  }

  /**
   * Keeps the password as it stands and sends a trimmed copy. Every non-success path restores the
   * kept value, so after a failure the request holds what it held before.
   */
  public void submitInfo(final RegisterRequest request) {
    final String password = request.getPassword();
    if (!StringUtils.isEmpty(request.getPassword())) {
      request.setPassword(request.getPassword().trim());
    }
    // Cancels an earlier submit first, so repeated taps leave only the newest request running.
    stopSubscribeRequest();
    mSubscribe = HttpUtil.getApiService(LoginApiService.class)
        .postFillInfo(request)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Subscriber<LoginResponse>() {
          @Override
          public void onStart() {
            super.onStart();
          }

          @Override
          public void onCompleted() {
          }

          @Override
          public void onError(Throwable e) {
            // Any exception thrown while restoring the password or showing the toast is swallowed.
            try {
              request.setPassword(password);
              ToastUtil.showMessage(getView().getActivity(), R.string.request_error);
            } catch (Exception ex) {

            }
          }

          @Override
          public void onNext(LoginResponse loginResponse) {
            // On success every tracked activity and the current one are finished, the receiver
            // flag is stored, and flage is set before SPUtil.put so the saved copy carries it. The
            // home screen starts only after that.
            if (loginResponse.getStatus() == 200) {
              ActivityCollector.finishAll();
              ((AppCompatActivity)getView().getActivity()).finish();
              SpUtil.putBoolean(getView().getActivity(), "is_receiver_jpush", true);
              loginResponse.setFlage(true);
              SPUtil.put(loginResponse, loginResponse.getClass().getName());
              HomeActivity.start(getView().getActivity());
              getView().getActivity().finish();

              LoginActivity.finishAct();
            } else if (loginResponse.status == 407) {
              request.setPassword(password);
              ToastUtil.showMessage(getView().getActivity(), R.string.has_sensitive_words);
            }else if (loginResponse.status == 206) {
              request.setPassword(password);
              ToastUtil.showMessage(getView().getActivity(),loginResponse.message);
            } else {
              request.setPassword(password);
              ToastUtil.showMessage(getView().getActivity(), loginResponse.message);
            }
          }
        });
  }

  /**
   * Unsubscribes and nulls the field, so a second call does nothing.
   */
  private void stopSubscribeRequest() {
    if (mSubscribe != null) {
      mSubscribe.unsubscribe();
      mSubscribe = null;
    }
  }
}
