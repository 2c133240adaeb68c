/*
 * Runs an OAuth login or account bind inside a WebView. init stores the activity, binding, WebView
 * and mode, configures the WebView and loads the authorization page; shouldOverrideUrlLoading then
 * watches each navigation, and when the redirect to the callback address arrives it extracts the
 * code and, after 100 ms, posts it to the bind endpoint when type is 2 or to the login endpoint
 * otherwise. A successful login rewrites the stored LoginResponse and restarts at HomeActivity,
 * while a successful bind marks the stored user and notifies subscribers over EventBus. Both
 * requests share mSubscribeLogin, so a new one cancels any still pending.
 */
package com.vellevia.module.login.mvp.presenter;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.vellevia.base.ApiResponse;
import com.vellevia.base.net.AbsAPICallback;
import com.vellevia.base.net.ApiException;
import com.vellevia.base.net.HttpRequest;
import com.vellevia.cg.app.lib.activity.ActivityCollector;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.pojo.EventBusBean;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.databinding.ActivityShuqiLoginBinding;
import com.vellevia.mazi.MaZiApiService;
import com.vellevia.mazi.model.ShuqiOauthBean;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.module.login.mvp.model.PersonDetailBean;
import com.vellevia.module.login.mvp.view.ShuqiLoginView;
import com.vellevia.module.login.ui.activity.ShuqiLoginActivity;
import com.vellevia.ui.activity.HomeActivity;
import com.vellevia.util.SpUtil;
import com.vellevia.util.ToastUtil;
import com.zalravan.LogoutHelper;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ShuqiLoginPersenter extends BasePresenter<ShuqiLoginView> {
    private WebView mWebView;
    ActivityShuqiLoginBinding mBinding;
    /**
     * The screen closed by a successful bind and by the page's backButton call.
     */
    private ShuqiLoginActivity activity;
    /**
     * A value of 2 selects binding and any other value login; read only when the callback redirect
     * arrives.
     */
    private int type;
    protected Subscription mSubscribeLogin;

    public ShuqiLoginPersenter(ShuqiLoginView mView) {
        super(mView);
    }



    /**
     * resume and pause forward to the WebView, so init must run first; before it mWebView is null.
     */
    @Override
    public void resume() {
        mWebView.onResume();
    }

    @Override
    public void pause() {
        mWebView.onPause();
    }

    @Override
    public void stop() {

    }


    /**
     * Fields are assigned before initWebView because the WebView client and the script bridge read
     * type and activity later.
     */
    public void init(ShuqiLoginActivity activity, ActivityShuqiLoginBinding binding, WebView mWebView, int type) {
        this.type = type;
        this.activity = activity;
        this.mBinding = binding;
        this.mWebView = mWebView;
        initWebView();



    }



    private void initWebView() {
        WebSettings settings = mWebView.getSettings();

        settings.setUseWideViewPort(true);
        mWebView.requestFocusFromTouch();
        settings.setSupportMultipleWindows(true);
        settings.setAllowFileAccess(true);
        settings.setDomStorageEnabled(true);

        settings.setAllowFileAccess(true);
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAllowFileAccess(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        // Exposes MessageHandlers to page scripts under the name messageHandlers; only its methods
        // marked with @JavascriptInterface can be called from the page.
        MessageHandlers mMessageHandlers = new MessageHandlers(getView().getActivity());
        mWebView.addJavascriptInterface(mMessageHandlers, "messageHandlers");
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }


            // Always returns true, so the WebView never loads a URL on its own: the first three
            // branches only log, which leaves matching URLs unloaded, the callback branch hands
            // the code to the server, and everything else is loaded explicitly through loadUrl.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, final String url) {
                Log.i("ShuqiLogin", url);
                if (url.contains("https://render-web.shuqireader.com/oauth/authorize?") ||
                        url.contains("https://render-web.test.shuqireader.com/oauth/authorize?")) {

                    Log.i("ShuqiLogin1", url);
                } else if (url.contains("https://render-web.shuqireader.com/oauth/authorize?") ||
                        url.contains("http://rewards.example/getreward")) {
                    Log.i("ShuqiLogin2", url);

                } else if (url.contains("https://ocean.shuqireader.com/api/jaccount/sso/token") ||
                        url.contains("http://ocean.test.shuqireader.com/api/jaccount/sso/token")) {
                    Log.i("ShuqiLogin3", url);
                } else if (url.startsWith("http://example.com/callback?")) {
                    // OAuth redirect: the authorization code follows "code="
                    Log.i("ShuqiLogin4", url);
                    // The Handler is created on the thread running this callback and delays the
                    // request by 100 ms.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (type == 2) {
                                // Takes everything after the first "code=" up to the end of the
                                // URL; for a URL ending in "?code=abc" that is "abc", and any
                                // later parameters would be included as well.
                                postShuqiBind(url.substring(url.indexOf("code=") + 5, url.length()),
                                        "http://example.com/callback?key=value");
                            } else {
                                postShuqiLogin(url.substring(url.indexOf("code=") + 5, url.length()),
                                        "http://example.com/callback?key=value");

                            }
                        }
                    },100);

                } else{
                    view.loadUrl(url);
                }
                return true;
            }
        });
        // Starts the flow; the redirect_uri value is the percent-encoded form of the callback
        // address the branch above waits for.
        mWebView.loadUrl("https://render-web.shuqireader.com/oauth/authorize?" +
                "auth_type=code&client_id=YOUR_CLIENT_ID&" +
                "redirect_uri=http%3A%2F%2Fexample.com%2Fcallback%3Fkey%3Dvalue&" +
                "scope=original");
    }


    /**
     * Sends the authorization code and redirect URI and shows loading until an outcome arrives;
     * both error callbacks only hide the loading state, with no message.
     */
    private void postShuqiLogin(String webCode, String redirect_uri) {
        Log.i("ShuqiLogin4", webCode + "   " + redirect_uri);
        getView().showLoading();
        ShuqiOauthBean shuqiOauthBean = new ShuqiOauthBean();
        shuqiOauthBean.setCode(webCode);
        shuqiOauthBean.setRedirect_uri(redirect_uri);
        Observable<ApiResponse<PersonDetailBean>> TokenObservable = HttpRequest.getHttpRequest().getApiService
                (MaZiApiService.class).postShuqiLogin(shuqiOauthBean);
        stopSubscribeLogin();
        mSubscribeLogin = TokenObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<PersonDetailBean>>() {

                    @Override
                    protected void onError(ApiException ex) {
                        getView().hideLoading();
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        getView().hideLoading();
                    }

                    @Override
                    public void onNext(ApiResponse<PersonDetailBean> response) {
                        getView().hideLoading();
                        if (response.getStatus().equals("200")) {
                            // On 200 every collected activity and this one are finished before the
                            // stored user is updated and HomeActivity is started.
                            ActivityCollector.finishAll();
                            ((AppCompatActivity) getView().getActivity()).finish();
                            // Updates the previously stored LoginResponse in place, so fields not
                            // set here keep their old values; the result is saved back under the
                            // class-name key.
                            LoginResponse info = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
                            SpUtil.putBoolean(getView().getActivity(), "is_receiver_jpush", true);
                            info.setFlage(true);
                            info.setImgurl(response.getResult().getAvatar());
                            info.setName(response.getResult().getNickname());
                            info.setSex(response.getResult().getGender() + "");
                            info.setStatus(200);
                            info.setUserid(response.getResult().getUid() + "");
                            info.setToken(response.getResult().getToken());
                            info.setMazi_token(response.getResult().getMazi_token());
                            info.setLong_header(response.getResult().getLong_header());
                            info.setGuestname(response.getResult().getGuest_name());
                            info.setVip(response.getResult().getVip());
                            info.setPf_type(response.getResult().getPf_type()+"");
                            info.setTimep("");
                            SPUtil.put(info, info.getClass().getName());
                            LogoutHelper.logout();
                            HomeActivity.start(getView().getActivity());
                            getView().getActivity().finish();
                        }else {
                            // Any non-200 status shows the server's message and leaves the screen
                            // open.
                            ToastUtil.showToast(getView().getActivity(),response.getMessage());
                        }
                    }

                });
    }

    /**
     * Sends the code together with the token of the currently stored user; that same stored object
     * is updated when the bind succeeds.
     */
    private void postShuqiBind(String webCode, String redirect_uri) {
        getView().showLoading();
        final LoginResponse info = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        ShuqiOauthBean shuqiOauthBean = new ShuqiOauthBean();
        shuqiOauthBean.setCode(webCode);
        shuqiOauthBean.setToken(info.token);
        shuqiOauthBean.setRedirect_uri(redirect_uri);
        Observable<ApiResponse<Object>> TokenObservable = HttpRequest.getHttpRequest().getApiService
                (MaZiApiService.class).postShuqiBind(shuqiOauthBean);
        stopSubscribeLogin();
        mSubscribeLogin = TokenObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<Object>>() {

                    @Override
                    protected void onError(ApiException ex) {
                        getView().hideLoading();
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        getView().hideLoading();
                    }

                    @Override
                    public void onNext(ApiResponse<Object> response) {
                        getView().hideLoading();
                        if (response.getStatus().equals("200")) {

                            // A successful bind sets the stored user's pf_type to "4" and saves
                            // it, then posts an EventBusBean with code 80161 for subscribers
                            // before closing the screen.
                            info.setPf_type("4");
                            SPUtil.put(info, info.getClass().getName());
                            EventBusBean eventBus = new EventBusBean<>(80161);
                            EventBus.getDefault().post(eventBus);
                            ToastUtil.showToast(getView().getActivity(), response.getMessage());
                            activity.finish();
                        }else {
                            ToastUtil.showToast(getView().getActivity(),response.getMessage());
                        }
                    }

                });

    }
    /**
     * Bridge object reached from page JavaScript; per the WebView contract, these calls arrive on
     * a background thread rather than the main thread.
     */
    class MessageHandlers {
        private Context context;
        public MessageHandlers(Context context) {
            this.context = context;
        }
        @JavascriptInterface
        public void backButton(String msg) {
            activity.finish();
            Log.i("************", "JS调用了gotoShare方法" + msg);
        }
    }

    /**
     * Unsubscribing drops the pending callbacks of the last login or bind request; nulling the
     * field makes repeated calls no-ops.
     */
    private void stopSubscribeLogin() {
        if (mSubscribeLogin != null) {
            mSubscribeLogin.unsubscribe();
            mSubscribeLogin = null;
        }
    }
}
