/*
 * Presenter for a community settings screen. It loads the community's settings into the screen
 * binding, opens the rename and level screens, uploads a new logo image to Qiniu storage and saves
 * the returned URL, and runs a dissolve flow gated on a bound phone and an SMS code. initData
 * stores communityid and mBinding, and every other method reads them, so it must run before
 * initView, the click handlers and the event handlers. The dissolve path runs from the owner's
 * title action through showDismissDialog, isBindPhone and showDismissConfirmDialog, which calls
 * phonecaptchas, and ends in dissolutioncommunity. Name and topic-level edits arrive as EventBus
 * events and, like the logo, are saved through ModifyGroup; mSubscribe holds the single request
 * that isBindPhone and ModifyGroup cancel before starting their own.
 */
package com.vellevia.module.communitys.mvp.presenter;

import com.vellevia.base.net.HttpRequest;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.net.HttpUtil;
import com.vellevia.cg.app.lib.pojo.EventBusBean;
import com.vellevia.cg.app.lib.util.GlobUtils;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.cg.app.lib.util.ToastUtil;
import com.vellevia.databinding.ActivityCommunitysetBinding;
import com.vellevia.module.communitys.bean.net.CommunitysApiService;
import com.vellevia.module.communitys.bean.net.request.CommunitySetRequest;
import com.vellevia.module.communitys.bean.net.response.CommunityNameResponse;
import com.vellevia.module.communitys.bean.net.response.CommunitySetMake;
import com.vellevia.module.communitys.bean.net.response.CommunitySetResponse;
import com.vellevia.module.communitys.bean.net.response.sub.CommunityBindPhoneBean;
import com.vellevia.module.communitys.bean.net.response.sub.CommunitySureExitBean;
import com.vellevia.module.communitys.bean.net.response.sub.SettingCommunityBean;
import com.vellevia.module.communitys.mvp.view.CommunitySetView;
import com.vellevia.module.communitys.ui.activity.CommunityChangeName;
import com.vellevia.module.communitys.ui.activity.GroupLevelSetting;
import com.vellevia.module.communitys.ui.activity.GroupSelectLevelSetting;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.module.photo_wall.net.PhotoWallApiService;
import com.vellevia.net.request.UploadTokenRequest;
import com.vellevia.net.response.UploadTokenResponse;
import com.vellevia.util.CheackToken;
import com.vellevia.util.Event;
import com.vellevia.util.IntentUtil;
import com.google.gson.Gson;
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
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Works with a CommunitySetView that supplies the activity, the base activity's loading dialog and
 * the image picker. The two event handlers at the end receive events only while this object is
 * registered on the bus.
 */
public class CommunitySetPresenter extends BasePresenter<CommunitySetView> {

    /**
     * Type codes for ModifyGroup. Each one picks the attribute name sent to the server, and on
     * success only the name (1) and the topic level (9) are written back to the screen.
     */
    private static final int MODIFY_communityName = 1;
    private static final int MODIFY_communitylogn = 4;
    private static final int MODIFY_communitytypeid = 5;
    private static final int MODIFY_communitytypenichesid = 6;
    private static final int MODIFY_communityFlag = 7;
    private static final int MODIFY_chatroomlevel = 8;
    private static final int MODIFY_createtopiclevel = 9;
    /**
     * Last known name, taken from the settings load and from a successful rename, and passed to
     * the rename screen. communityid is kept as text but parsed with Integer.parseInt by the click
     * handlers and isBindPhone, so a non-numeric id throws there.
     */
    private String communityname;
    private String communityid;

    /**
     * Cleared at the start of each saveFile and set from the upload reply, so after a successful
     * upload it holds only that upload's URL.
     */
    protected String imgUrl;
    /**
     * Filled asynchronously by requestGetUploadToken and null until that reply arrives; saveFile
     * passes whatever value it holds when it is called.
     */
    protected String mUpdatetoken;
    /**
     * Files up to 512 KiB are put in one request, and larger ones go in 256 KiB chunks, so a 1 MiB
     * file takes four. Connecting waits up to 10 seconds and a response up to 60. With no
     * recorder, an interrupted chunked upload cannot resume.
     */
    protected Configuration config = HttpRequest.qiniuBuilder().chunkSize(256 * 1024).putThreshhold(512 * 1024).connectTimeout(10).responseTimeout(60).recorder(null).recorder(null, null).build();
    protected UploadManager mUploadManager;
    /**
     * Assigned only in initData. saveFile, initView and the success branch of ModifyGroup
     * dereference it.
     */
    private ActivityCommunitysetBinding mBinding;

    /**
     * Builds an upload manager up front, though saveFile replaces it with a fresh one for each
     * upload.
     */
    public CommunitySetPresenter(CommunitySetView communitySetView) {
        super(communitySetView);
        mUploadManager = new UploadManager(config);
    }

    /**
     * Returning true asks the base presenter to bind this instance to the event bus.
     */
    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    /**
     * Lifecycle hooks required by the base presenter; nothing here needs pausing or stopping.
     */
    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void stop() {

    }

    /**
     * Fetches the storage upload token using the stored login's token and userid. initView calls
     * it so that a token is usually present before the user picks a logo. Errors are ignored,
     * which leaves any earlier token in place.
     */
    public void requestGetUploadToken() {
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        UploadTokenRequest mUploadTokenRequest = new UploadTokenRequest();
        mUploadTokenRequest.setToken(loginResponse.getToken());
        mUploadTokenRequest.setUserid(loginResponse.getUserid());

        Map<String, String> map = GlobUtils.toMap(mUploadTokenRequest);
        HttpUtil.getApiService(PhotoWallApiService.class)
                .getUploadToken(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<UploadTokenResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(UploadTokenResponse uploadTokenResponse) {
                        // The session status is checked first, but the upload token is stored
                        // whatever the status.
                        CheackToken.checkToken(getView().getActivity(), uploadTokenResponse.getStatus());
                        //上传用的token
                        mUpdatetoken = uploadTokenResponse.getUpdatetoken();
                    }
                });
    }

    /**
     * Writes the bitmap as an 80% JPEG under the Logo1 folder of external storage, uploads that
     * file with the stored token and passes the parsed URL to ModifyGroup as a logo change. An
     * IOException from creating or writing the file propagates to the caller before any upload
     * starts.
     */
    public void saveFile(Bitmap bm, String fileName) throws IOException {

        // The bar is shown first, so it is up during both the file write and the upload.
        mBinding.progressBar.setVisibility(View.VISIBLE);

        if (!TextUtils.isEmpty(imgUrl)) {
            imgUrl = "";
        }

        // Every logo goes to the same folder, and a repeated fileName overwrites the earlier file.
        String dirPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Logo1/";
        File dir = new File(dirPath);
        // mkdir creates only the last folder level; the external storage root is assumed to exist.
        if (!dir.exists()) {
            dir.mkdir();
        }
        File myCaptureFile = new File(dirPath + fileName);
        System.out.print(dirPath + fileName);
        // The finally block closes the stream even when compress or flush throws, so the file
        // handle is released before the exception leaves the method.
        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(myCaptureFile));
        try {
            bm.compress(Bitmap.CompressFormat.JPEG, 80, bos);
            bos.flush();
        } finally {
            bos.close();
        }
        mUploadManager = new UploadManager(config);
        // No key is passed, so the stored name is left to the storage service and the upload
        // token. Both callbacks run on the library's callback thread.
        mUploadManager.put(myCaptureFile, null, mUpdatetoken,
                new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject response) {
                        try {
                            JSONArray mJSONArray = response.getJSONArray("payload");
                            // The payload's third entry is read as "name=value" and the part after
                            // the first "=" becomes the logo URL. For example, "k=abc" gives
                            // "abc". A value holding a second "=" is cut at it. A null response, a
                            // short array or a missing "=" hides the bar and shows a message, and
                            // the logo is then never saved.
                            imgUrl = mJSONArray.getString(2).split("=")[1];

                            // The URL goes in as both content and showvalue. ModifyGroup shows no
                            // loading dialog for a logo and does not write the logo back to the
                            // screen.
                            ModifyGroup(communityid,MODIFY_communitylogn,imgUrl,imgUrl);

                        } catch (Exception e) {
                            mBinding.progressBar.setVisibility(View.GONE);
                            ToastUtil.showMessage(getView().getActivity(), "请求失败，请重试");
                        }
                    }
                }

                , new UploadOptions(null, null, false, new UpProgressHandler() {
                    @Override
                    public void progress(String s, double v) {

                        // The bar is hidden here when progress reports exactly 1.0; a failed
                        // upload hides it in the completion handler.
                        if (v == 1.0) {
                            mBinding.progressBar.setVisibility(View.GONE);
                        }
                    }
                }, null));
    }


    /**
     * Only the owner gets the dissolve action: the stored login's userid must equal the userid
     * passed in. mBinding is read here, so initData must already have run. The upload token is
     * requested for both owners and members.
     */
    public void initView(String userid, ActivityCommunitysetBinding binding) {
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        if (loginResponse.getUserid().equals(userid)) {
            mBinding.titleView.addRightText(getView().getActivity(), onClickListener, "解散社团");
        }
        requestGetUploadToken();
    }

    /**
     * Title-bar action for the owner; it starts the dissolve flow with the numeric community id.
     */
    public View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            showDismissDialog(Integer.parseInt(communityid));
        }
    };
    /**
     * First confirmation step. Touches outside the dialog are ignored, so only the two buttons
     * close it. Confirm starts the phone check and closes the dialog at once; the request goes on
     * by itself and opens the code dialog if the phone is bound.
     */
    private void showDismissDialog(final int communityid) {
        final Dialog dialog = new Dialog(getView().getActivity(), R.style.MyDialogStyle);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.alert_dismiss_community);
        View.OnClickListener mOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.img_cancel:
                        dialog.dismiss();
                        break;
                    case R.id.img_confirm:
                        isBindPhone();
                        dialog.dismiss();
                        break;
                }
            }
        };
        window.findViewById(R.id.img_confirm).setOnClickListener(mOnClickListener);
        window.findViewById(R.id.img_cancel).setOnClickListener(mOnClickListener);
    }
    /**
     * Views of the code dialog, reassigned each time it opens. phonecaptchas and both timers write
     * to them, so they are set before the first code is requested.
     */
    private TextView tvRemain;
    private TextView tvSend;
    private EditText etCode;
    /**
     * Second step. It asks for the SMS code sent to phone, and the performClick at the end
     * requests the first code as soon as the dialog shows.
     */
    private void showDismissConfirmDialog(final int communityid,final String phone) {
        final Dialog dialog = new Dialog(getView().getActivity(), R.style.MyDialogStyle);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.alert_dismiss_community_confirm);
        tvRemain = (TextView) window.findViewById(R.id.tv_remain);
        tvSend = (TextView) window.findViewById(R.id.tv_send);
        etCode = (EditText) window.findViewById(R.id.et_code);
        View.OnClickListener mOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_send:
                        phonecaptchas();
                        break;
                    case R.id.img_cancel:
                        // Stops the countdown so it does not keep writing to the views of a closed
                        // dialog.
                        cdt.cancel();
                        dialog.dismiss();
                        break;
                    case R.id.img_confirm:
                        // The code is trimmed but not checked; an empty code is still sent, and
                        // the server's reply decides.
                        String code = etCode.getText().toString().trim();
                        dissolutioncommunity(String.valueOf(communityid),code,phone);
                        cdt.cancel();
                        dialog.dismiss();
                        break;
                }
            }
        };
        window.findViewById(R.id.tv_send).setOnClickListener(mOnClickListener);
        window.findViewById(R.id.img_confirm).setOnClickListener(mOnClickListener);
        window.findViewById(R.id.img_cancel).setOnClickListener(mOnClickListener);
        tvSend.performClick();
    }
    /**
     * 解散社团
     */
    public void dissolutioncommunity(final String communityid,final String code,final String phone) {
        // The request carries the stored login's userid and token plus the code, community id and
        // phone from the dialog.
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class,LoginResponse.class.getName());
        final CommunitySureExitBean bean = new CommunitySureExitBean();
        bean.userid = loginResponse.getUserid();
        bean.token = loginResponse.getToken();
        bean.captchas = code;
        bean.communityid = communityid;
        bean.phone = phone;

        HttpUtil.getApiService(CommunitysApiService.class)
                .postCommunitySureExit(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CommunityNameResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Every network failure shows the same wrong-code message as a rejected
                        // code.
                        ToastUtil.showMessage(getView().getActivity(),"验证码输入错误，请重试");
                    }

                    @Override
                    public void onNext(CommunityNameResponse communityNameResponse) {
                        CheackToken.checkToken(getView().getActivity(),communityNameResponse.getStatus());
                        KLog.json(new Gson().toJson(communityNameResponse));
                        // On 200 an ExitGroupEvent(1) is posted for other screens, the caller
                        // receives RESULT_OK with IsGroupClear set to true, and the settings
                        // activity finishes.
                        if(communityNameResponse.getStatus() == 200){
                            ToastUtil.showMessage(getView().getActivity(),"解散成功");
                            Event.ExitGroupEvent eventBusBean = new Event.ExitGroupEvent(1);
                            EventBus.getDefault().post(eventBusBean);
                            Intent intent = new Intent();
                            intent.putExtra("IsGroupClear", true);
                            getView().getActivity().setResult(Activity.RESULT_OK, intent);
                            getView().getActivity().finish();
                        }else{
                            ToastUtil.showMessage(getView().getActivity(),"验证码输入错误，请重试");
                        }
                    }
                });
    }
    /**
     * 解散社团验证码
     */
    public void phonecaptchas() {
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class,LoginResponse.class.getName());
        final LoginResponse bean = new LoginResponse();
        bean.userid = loginResponse.getUserid();
        bean.token = loginResponse.getToken();

        HttpUtil.getApiService(CommunitysApiService.class)
                .postCommunityContributionSystem(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CommunityNameResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showMessage(getView().getActivity(),"请求失败，请重试");
                    }

                    @Override
                    public void onNext(CommunityNameResponse communityNameResponse) {
                        CheackToken.checkToken(getView().getActivity(),communityNameResponse.getStatus());
                        KLog.json(new Gson().toJson(communityNameResponse));
                        if(communityNameResponse.getStatus() == 200){
                            // The label is set before the timer starts, so it never shows blank.
                            // Each tick shows whole seconds by integer division, e.g. 45300 ms
                            // remaining shows "45S".
                            tvRemain.setText("60S");
                            tvRemain.setVisibility(View.VISIBLE);
                            tvSend.setEnabled(false);
                            etCode.setText("");
                            // The old timer is cancelled before it is replaced, so only one timer
                            // writes the label. A resend after the countdown ends starts a full 60
                            // seconds again.
                            cdt.cancel();
                            cdt = new CountDownTimer(60 * 1000, 1000) {
                                @Override
                                public void onFinish() {
                                    tvRemain.setVisibility(View.GONE);
                                    tvSend.setEnabled(true);
                                }
                                @Override
                                public void onTick(long millisUntilFinished) {
                                    tvRemain.setText(millisUntilFinished / 1000 + "S");
                                }
                            };
                            cdt.start();
                        }
                    }
                });
    }
    /**
     * Placeholder timer that is never started, so the first cdt.cancel() always has an object to
     * work on. The timer started in phonecaptchas replaces it, and only that one also hides the
     * label when it finishes.
     */
    private CountDownTimer cdt = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onFinish() {
            tvSend.setEnabled(true);
        }
        @Override
        public void onTick(long millisUntilFinished) {
            tvRemain.setText(millisUntilFinished / 1000 + "S");
        }
    };

    /**
     * Cancels the pending request, then asks whether the user has bound a phone. Flag 1 opens the
     * code dialog with the returned number, and flag 0 shows a message that dissolving needs a
     * bound phone. Any other flag or status does nothing.
     */
    public void isBindPhone() {
        stopSubscribeRequest();
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class,LoginResponse.class.getName());
        final LoginResponse bean = new LoginResponse();
        bean.userid = loginResponse.getUserid();
        bean.token = loginResponse.getToken();

        mSubscribe = HttpUtil.getApiService(CommunitysApiService.class)
                .getIsBindPhone1(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CommunityBindPhoneBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showMessage(getView().getActivity(),"请求失败，请重试");
                    }

                    @Override
                    public void onNext(CommunityBindPhoneBean communityBindPhoneBean) {
                        KLog.json(new Gson().toJson(communityBindPhoneBean));
                        if(communityBindPhoneBean.getStatus() == 200){
                            if(communityBindPhoneBean.getFlag() == 1){
                                phoneNumber = communityBindPhoneBean.getMobilephone();
                                showDismissConfirmDialog(Integer.parseInt(communityid),phoneNumber);
                            }
                            if(communityBindPhoneBean.getFlag() == 0){
                                ToastUtil.showMessage(getView().getActivity(),"未绑定手机号不能解散社团");
                            }

                        }
                    }
                });
    }

    private String phoneNumber;
    /**
     * Holds one request at a time. isBindPhone and ModifyGroup cancel it before replacing it,
     * while initData overwrites it without cancelling.
     */
    private Subscription mSubscribe;

    /**
     * The id and binding are stored before the request, so handlers that fire while it is still
     * loading can already read them. A successful reply hands the whole response to the layout and
     * keeps the name for the rename screen. Errors are ignored and leave the screen empty.
     */
    public void initData(final String communityid, final ActivityCommunitysetBinding binding) {
        this.communityid = communityid;
        this.mBinding = binding;
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class,LoginResponse.class.getName());
        Map<String, String> param = new HashMap<>();
        param.put("token", loginResponse.getToken());
        param.put("userid", loginResponse.getUserid());
        param.put("communityid", communityid);
        mSubscribe = HttpUtil.getApiService(CommunitysApiService.class)
                .getCommunitySet(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CommunitySetResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(CommunitySetResponse communitySetResponse) {
                        KLog.json(new Gson().toJson(communitySetResponse));
                        SettingCommunityBean bean = communitySetResponse.getCommunity();
                        communitySetResponse.getSetting();
                        binding.setResponse(communitySetResponse);


                        communityname = bean.getCommunityName();
                        binding.communitysetName.setText(communityname);

                    }
                });

    }

    /**
     * Routes clicks by view id. The logo hands off to the view's image picker, and the name opens
     * the rename screen with the current name under "extra_request". The grade row opens
     * GroupLevelSetting with the numeric id, and the topic row opens GroupSelectLevelSetting with
     * the id and type "huatilevle_rl". Other ids are ignored.
     */
    public View.OnClickListener getOnClickListener(final CommunitySetResponse response) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.communityset_logo:
                        getView().gotoImageSelectAct();
                        break;
                    case R.id.community_name_edit:
                        Bundle bundle = new Bundle();
                        bundle.putString("extra_request",communityname);
                        IntentUtil.gotoActivity(getView().getActivity(), CommunityChangeName.class,bundle);
                        break;
                    case R.id.community_grade_rl:

                            Bundle bundle1 = new Bundle();
                            bundle1.putInt("communityid",Integer.parseInt(communityid));
                        IntentUtil.gotoActivity(getView().getActivity(), GroupLevelSetting.class,bundle1);
                        break;
                    case R.id.community_topic_rl:

                            Bundle bundle11 = new Bundle();
                            bundle11.putString("type","huatilevle_rl");
                            bundle11.putInt("communityid", Integer.parseInt(communityid));
                        IntentUtil.gotoActivity(getView().getActivity(), GroupSelectLevelSetting.class, bundle11);
                        break;
                }

            }
        };
    }


    /**
     * type selects attrname. The name and the topic level carry content and only the logo carries
     * imgUrl; the other types send attrname alone. An unknown type leaves attrname unset.
     */
    public void ModifyGroup(final String communityid,final int type, final String content,final String showvalue) {

        // A logo upload shows no loading dialog.
        if (type != MODIFY_communitylogn) {
            // A failure to show the dialog is swallowed so that the change is still sent.
            try{
            getView().getBaseActivity().showLoadingDialog("正在修改，请稍等");
            }catch (Exception e)
            {
                // 弹出dialog异常时忽略
            }
        }

        // Every request carries the stored token and the community id; the fields after that
        // depend on type.
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        final CommunitySetRequest bean = new CommunitySetRequest();
        bean.token = loginResponse.getToken();
        bean.communityid = communityid;

        switch (type) {
            //修改社团名字 1
            case MODIFY_communityName:
                bean.attrname = "communityName";
                bean.content = content;
                break;
            // 4社团Logo
            case MODIFY_communitylogn:
                bean.attrname = "communitylogn";
                bean.imgUrl = content;
                break;
            // 5社团分类
            case MODIFY_communitytypeid:
                bean.attrname = "communitytypeid";
                break;
            //	6社团所属细分小类
            case MODIFY_communitytypenichesid:
                bean.attrname = "communitytypenichesid";
                break;
            //	7社团标签
            case MODIFY_communityFlag:
                bean.attrname = "communityFlag";
                break;
            // 8聊天室等级
            case MODIFY_chatroomlevel:
                bean.attrname = "chatroomlevel";
                break;
            case MODIFY_createtopiclevel:
                bean.attrname = "createtopiclevel";
                bean.content = content;
                break;
        }


        // Only the newest change is handled. If a rename is followed by a topic-level change
        // before its reply, the rename's reply is dropped, though the server may already have
        // applied it.
        stopSubscribeRequest();
        mSubscribe = HttpUtil.getApiService(CommunitysApiService.class)
                .postCommunitySetMake(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CommunitySetMake>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showMessage(getView().getActivity(), "请求失败，请重试");
                        // The dialog is closed on failure too, so it never stays up after an
                        // error.
                        getView().getBaseActivity().dismissLoadingDialog();
                    }

                    @Override
                    public void onNext(CommunitySetMake communitySetMake) {


                        KLog.json(new Gson().toJson(communitySetMake));
                        CheackToken.checkToken(getView().getActivity(), communitySetMake.getStatus());

                        // The dialog closes on any reply, whatever its status; a non-200 status
                        // shows nothing beyond the session check.
                        getView().getBaseActivity().dismissLoadingDialog();

                        // Only types 1 and 9 update the screen. Type 1 also updates communityname,
                        // so the next visit to the rename screen shows the new name.
                        if (communitySetMake.getStatus() == 200) {
                            switch (type) {

                                case MODIFY_communityName:
                                    mBinding.communitysetName.setText(showvalue);
                                    communityname = showvalue;
                                    ToastUtil.showMessage(getView().getActivity(), "修改成功");
                                    break;
                                case MODIFY_createtopiclevel:
                                    mBinding.communityTopicGrade.setText(showvalue);
                                    ToastUtil.showMessage(getView().getActivity(), "修改成功");
                                    break;
                            }

                        }

                    }
                });


    }


    /**
     * Cancels the tracked request and clears the slot, so a second call does nothing.
     */
    private void stopSubscribeRequest() {
        if (mSubscribe != null) {
            mSubscribe.unsubscribe();
            mSubscribe = null;
        }
    }




    /**
     * Flag 10 carries the new name as a String in data and is saved as a rename, with the same
     * text as content and display value. Any other flag is ignored.
     */
    @Override
    public void onEventBus(EventBusBean event) {
        if (!TextUtils.isEmpty(event.getFlag() + "")) {
            if (event.getFlag() == 10){
                String data = (String) event.getData();
                ModifyGroup(communityid,MODIFY_communityName,data,data);
            }
        }
    }
    /**
     * Runs on the main thread. Type 1 is a topic-level choice: the id is sent as the content and
     * the value is shown once the change succeeds. An empty value is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGroupSettingEvent(Event.GroupSettingEvent event) {
        if (event.type == 1) {
            if (!TextUtils.isEmpty(event.value.toString())) {
                ModifyGroup(communityid,MODIFY_createtopiclevel,event.id.toString(),event.value.toString());
            }
        }
    }

}
