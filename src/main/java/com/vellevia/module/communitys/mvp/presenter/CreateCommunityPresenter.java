/*
 * Runs the create-community screen, from uploading the logo to posting the new community. init
 * stores the view binding and fetches an upload token for the saved login into mUpdatetoken.
 * saveFile writes a picked bitmap as a JPEG, uploads it to Qiniu with that token, and puts the
 * image address from the reply into imgUrl. The text watcher and click listener fill the shared
 * request and route the submit click to createCommunity. createCommunity holds back submission
 * until a logo, a name of at least two characters and imgUrl are present. submitInfo then adds
 * fixed fields and the login, posts the request, and on success closes the screen with a result.
 */
package com.vellevia.module.communitys.mvp.presenter;

import com.vellevia.base.net.HttpRequest;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.vellevia.R;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.net.HttpUtil;
import com.vellevia.cg.app.lib.pojo.EventBusBean;
import com.vellevia.cg.app.lib.util.GlobUtils;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.cg.app.lib.util.StringUtils;
import com.vellevia.databinding.ActivityCreatecommunityBinding;
import com.vellevia.module.communitys.bean.net.CommunitysApiService;
import com.vellevia.module.communitys.bean.net.request.CreateCommunityRequest;
import com.vellevia.module.communitys.bean.net.response.CommunityInfomation;
import com.vellevia.module.communitys.mvp.view.CreateCommunityView;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.module.photo_wall.net.PhotoWallApiService;
import com.vellevia.net.request.UploadTokenRequest;
import com.vellevia.net.response.UploadTokenResponse;
import com.vellevia.util.CheackToken;
import com.vellevia.util.ToastUtil;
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
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Presenter- 创建社团
 */
public class CreateCommunityPresenter extends BasePresenter<CreateCommunityView> {

    /**
     * Built once in the constructor: files are sent in 256 KiB chunks once they pass 512 KiB, with
     * a 10 s connect timeout and a 60 s response timeout.
     */
    protected Configuration config;
    protected UploadManager mUploadManager;

    /**
     * Set by init; saveFile and the upload callbacks show and hide its progress bar through it, so
     * init must run before saveFile.
     */
    protected ActivityCreatecommunityBinding mBinding;
    /**
     * Address of the uploaded logo. saveFile clears it and only a parsed upload reply sets it;
     * createCommunity refuses to submit while it is empty, and submitInfo copies it into the
     * request.
     */
    protected String imgUrl;
    /**
     * Qiniu upload token from requestGetUploadToken; it is null until that reply arrives, and
     * saveFile passes whatever value it holds at that moment.
     */
    protected String mUpdatetoken;

    public CreateCommunityPresenter(CreateCommunityView view) {
        super(view);
        config = HttpRequest.qiniuBuilder()
                .chunkSize(256 * 1024)        // 分片上传时，每片的大小
                .putThreshhold(512 * 1024)    // 启用分片上传阀值
                .connectTimeout(10)           // 链接超时（秒）
                .responseTimeout(60)          // 服务器响应超时（秒）
                .recorder(null)               // recorder分片上传时，已上传片记录器
                .recorder(null, null)         // keyGen 分片上传时，生成标识符，用于片记录器区分是那个文件的上传记录
                .build();
        // This manager carries the chunk and timeout settings; saveFile rebuilds it from the same
        // configuration.
        mUploadManager = new UploadManager(config);
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void stop() {

    }

    @Override
    protected boolean isBindEventBusHere() {
        // Returns false, so the base presenter is told not to bind this presenter to the event
        // bus; this class only posts to the bus, in submitInfo.
        return false;
    }

    public void init(ActivityCreatecommunityBinding binding) {
        this.mBinding = binding;
        // The token is requested as soon as the screen binds, so it is usually ready before the
        // user picks a logo.
        requestGetUploadToken();

    }

    public void requestGetUploadToken() {
        // Needs a saved LoginResponse; its token and user id are turned into the request's query
        // map.
        LoginResponse loginInfo = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        UploadTokenRequest request = new UploadTokenRequest();
        request.setToken(loginInfo.getToken());
        request.setUserid(loginInfo.getUserid());
        Map<String, String> map = GlobUtils.toMap(request);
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
                        // Only a toast is shown, and mUpdatetoken keeps its previous value; the
                        // failure path in saveFile asks again when the token is still empty.
                        ToastUtil.ShowToast(getView().getActivity(), "网络异常，请稍后重试");
                    }

                    @Override
                    public void onNext(UploadTokenResponse uploadTokenResponse) {
                        CheackToken.checkToken(getView().getActivity(), uploadTokenResponse.getStatus());
                        // The token is stored whatever status CheackToken was given.
                        mUpdatetoken = uploadTokenResponse.getUpdatetoken();
                    }
                });
    }


    public void saveFile(Bitmap bm, String fName) throws IOException {
        // Hidden again by the completion handler, or earlier by the progress handler at 100
        // percent.
        mBinding.progressBar.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(imgUrl)) {
            // Clearing the old address makes createCommunity treat the logo as still uploading
            // until this upload's reply is parsed.
            imgUrl = "";
        }
        // The file goes into a Logo folder at the external storage root, and a second save with
        // the same fName overwrites the first.
        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Logo/";
        File dir = new File(path);
        if (!dir.exists()) {
            dir.mkdir();
        }
        File myCaptureFile = new File(path + fName);
        System.out.print(path + fName);
        BufferedOutputStream bos = null;
        // The stream is opened before the try, so an IOException from opening the file goes
        // straight to the caller.
        bos = new BufferedOutputStream(new FileOutputStream(myCaptureFile));
        try {
            // JPEG at quality 80; the finally block closes the stream even if compress or flush
            // throws.
            bm.compress(Bitmap.CompressFormat.JPEG, 80, bos);
            bos.flush();
        } finally {
            bos.close();
        }

        mUploadManager = new UploadManager(config);
        String key = null;
        // The key is null, so the app supplies no object name; the result arrives through the two
        // handlers, not as a return value.
        mUploadManager.put(myCaptureFile, key, this.mUpdatetoken,
                new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info,
                                         JSONObject response) {
                        // 从返回的 payload 第三项中取出图片地址
                        try {
                            // The third payload item is split on "=" and the second part is kept.
                            // For example, "img=abc.jpg" gives "abc.jpg", and "a=b=c" gives "b".
                            JSONArray jsonArray = response.getJSONArray("payload");
                            // A null response, a missing payload, or no "=" all leave imgUrl
                            // empty, and the user is asked to pick the logo again.
                            imgUrl = jsonArray.getString(2).split("=")[1];
                        } catch (Exception e) {
                            ToastUtil.ShowToast(getView().getActivity(), "图片上传失败，请重新选择");
                            // The token is fetched again only when it is missing, so the next logo
                            // pick has one to upload with.
                            if (TextUtils.isEmpty(mUpdatetoken)) {
                                requestGetUploadToken();
                            }
                        }
                        // Runs after success and after failure alike.
                        mBinding.progressBar.setVisibility(View.GONE);

                    }
                }, new UploadOptions(null, null, false,
                new UpProgressHandler() {
                    @Override
                    public void progress(String key, double percent) {
                        // The bar also hides here when progress reaches exactly 1.0.
                        if(percent == 1.0) {
                            mBinding.progressBar.setVisibility(View.GONE);
                        }
                    }
                }, null));
    }


    /**
     * Only afterTextChanged acts, writing the trimmed text into the request on every edit, so " ab
     * " becomes "ab".
     */
    public TextWatcher getTextWatcher(CreateCommunityRequest request) {
        return new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
                KLog.a(s.toString().trim());
                request.setCommuntname(s.toString().trim());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {

            }
        };
    }

    /**
     * One listener serves both views and dispatches on view id; clicks from any other id do
     * nothing.
     */
    public View.OnClickListener getOnClickListener(final CreateCommunityRequest request) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.community_logo:
                        getView().gotoImageSelectAct();
                        break;
                    case R.id.btn_sub:
                        createCommunity(request);
                        break;
                    default:
                        break;
                }
            }
        };
    }


    /**
     * Checks run in order, and the first one that fails shows its toast and stops. A trimmed name
     * of "a" is one character, so it gets the two-character message, while "ab" passes. An empty
     * imgUrl gives the "still uploading" message, so a submit made before the upload reply arrives
     * has no effect.
     */
    public void createCommunity(CreateCommunityRequest request) {
        if (TextUtils.isEmpty(request.getCommunitylogn())) {
            ToastUtil.ShowToast(getView().getActivity(), "请输入社团徽章");
        } else if (TextUtils.isEmpty(request.getCommuntname())) {
            ToastUtil.ShowToast(getView().getActivity(), "请输入社团名字");
        } else if (!TextUtils.isEmpty(request.getCommuntname()) && request.getCommuntname().trim().length() < 2) {
            ToastUtil.ShowToast(getView().getActivity(), "社团名字不能小于两个字");
        } else if (TextUtils.isEmpty(imgUrl)) {
            ToastUtil.ShowToast(getView().getActivity(), "图片正在上传中...");
        } else {
            submitInfo(request);
        }
    }

    public void submitInfo(CreateCommunityRequest request) {

        // The dialog is dismissed in onError or onNext, whichever the request reaches.
        getView().getBaseActivity().showLoadingDialog("正在请求，请稍等...");

        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        String communityName = request.getCommuntname();
        if (!StringUtils.isEmpty(request.getCommuntname())) {
            request.setCommuntname(communityName);
        }
        // Sets the public field directly with the address from the last successful upload.
        request.imgUrl = imgUrl;
        // This screen does not collect these fields, so they are sent with the fixed values below.
        request.setBusinesslicense("");
        request.setSlogan("a");
        request.setCommunitytypeid("1");
        request.setCommunitytypenichesid("6");
        request.setCommunitybelongs("1");
        request.setName("0");
        request.setIdnumber("0");
        request.setLatitude("0");
        request.setLongitude("0");
        // The creator id and token come from the saved login, which must be present.
        request.setCreateuserid(loginResponse.getUserid());
        request.setToken(loginResponse.getToken());

        HttpUtil.getApiService(CommunitysApiService.class)
                .createCommunity(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CommunityInfomation>() {
                    @Override
                    public void onStart() {
                        super.onStart();

                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                        // A failed request only closes the dialog; no message is shown, and the
                        // screen stays open so the user can submit again.
                        getView().getBaseActivity().dismissLoadingDialog();
                    }

                    @Override
                    public void onNext(CommunityInfomation result) {

                        getView().getBaseActivity().dismissLoadingDialog();

                        KLog.json(new Gson().toJson(result));

                        // 206 means the name is taken and 200 means created; any other status just
                        // leaves the dialog closed and the screen open.
                        if (result.getStatus() == 206) {
                            ToastUtil.ShowToast(getView().getActivity(), "社团名已存在，换个名字试试~");
                        } else if (result.getStatus() == 200) {
                            ToastUtil.ShowToast(getView().getActivity(), "社团创建成功");

                            EventBusBean eventBusBean = new EventBusBean<>(1);
                            // An event carrying 1 is posted on the default bus before the screen
                            // closes.
                            EventBus.getDefault().post(eventBusBean);

                            Intent intent = new Intent();
                            // The caller receives RESULT_OK with IsGroupCreate set to true.
                            intent.putExtra("IsGroupCreate", true);
                            getView().getActivity().setResult(Activity.RESULT_OK, intent);
                            getView().getActivity().finish();

                        }

                    }

                });
    }

    private Subscription mSubscribe;

    /**
     * 中断请求
     */
    private void stopSubscribeRequest() {
        // Unsubscribes and drops the reference, so a second call finds null and does nothing.
        if (mSubscribe != null) {
            mSubscribe.unsubscribe();
            mSubscribe = null;
        }
    }
}
