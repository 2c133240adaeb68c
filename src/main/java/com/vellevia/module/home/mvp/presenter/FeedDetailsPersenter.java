/*
 * Drives a feed detail screen. init stores the activity, the binding, the feed item and the mode
 * strings, and sets the avatar, name and anonymous-icon visibility. It then configures a WebView
 * that loads the item's detail page from the feed host, with the token and user id as query
 * parameters. A JavaScript bridge named messageHandlers lets the page call back for sharing,
 * replies, image browsing, login checks and navigation. The send button pushes a reply object into
 * the page by evaluating a JavaScript call, and two network lookups fetch a feed by id to open
 * another screen.
 */
package com.vellevia.module.home.mvp.presenter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.fastjson.JSONObject;
import com.vellevia.R;
import com.vellevia.base.net.AbsAPICallback;
import com.vellevia.base.net.ApiException;
import com.vellevia.base.net.HttpRequest;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.util.ImageUtil;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.databinding.ActivityFeedDetailsBinding;
import com.vellevia.ui.activity.browseimage.BrowseImageActivity;
import com.vellevia.module.home.bean.net.HomeApiService;
import com.vellevia.module.home.bean.net.response.IndexBean;
import com.vellevia.module.home.model.FeedDetailBean;
import com.vellevia.module.home.mvp.view.FeedDetailsView;
import com.vellevia.module.home.ui.activity.ArticleActivity;
import com.vellevia.module.home.ui.activity.FeedDetailsActivity;
import com.vellevia.module.home.ui.activity.HomeAddTopicActivity;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.KeyBoardUtils;
import com.vellevia.util.LoginContext;
import com.vellevia.util.ToastUtil;
import com.vellevia.util.webview.model.GotoVelleViaBean;
import com.vellevia.util.webview.model.WebImageBean;
import com.vellevia.util.webview.model.sendReplyBean;
import com.google.gson.Gson;

import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FeedDetailsPersenter extends BasePresenter<FeedDetailsView> {
    /**
     * Only URLs on this host, over http or https, are kept inside the WebView; any other link is
     * handed to an external ACTION_VIEW intent.
     */
    private static final String FEED_HOST = "api.feedservice.example";
    private WebView mWebView;
    /**
     * Holds the pending getData request so that a new getData call cancels the previous one;
     * getDataGoto does not use it.
     */
    private Subscription mSubscription;
    private ActivityFeedDetailsBinding mBinding;
    /**
     * Feed item being shown, set by init; getData replaces it with the fetched result on a 200
     * status.
     */
    private IndexBean.ResultBean.ListBean listBean;
    /**
     * Mode string: "0" or "3" builds the page URL from the repost content, and "0" or "1" shows
     * the user's own avatar and name.
     */
    private String type;
    /**
     * Read from shared preferences in init; supplies the token, user id, name and avatar used
     * across the presenter.
     */
    LoginResponse loginResponse;
    private String Search;
    private FeedDetailsActivity feedDetailsActivity;

    public FeedDetailsPersenter(FeedDetailsView view) {
        super(view);
    }

    @Override
    public void resume() {
        try {
            // Calls WebView.onResume by reflection and prints any reflection failure; mWebView
            // must already have been set by init, since it is dereferenced directly.
            mWebView.getClass().getMethod( "onResume" ).invoke( mWebView, (Object[]) null );
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void stop() {

    }

    @Override
    public void pause() {
        try {
            // Same reflective pattern as resume, calling WebView.onPause.
            mWebView.getClass().getMethod( "onPause" ).invoke( mWebView, (Object[]) null );
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
    }

    /**
     * Must run before resume, pause, getData or getDataGoto, because it sets mWebView and
     * loginResponse, which those read.
     */
    public void init(FeedDetailsActivity mActivity, ActivityFeedDetailsBinding mBinding, IndexBean.ResultBean.ListBean listBean, WebView mWebView, String type, String Search) {
        this.mWebView = mWebView;
        this.mBinding = mBinding;
        this.listBean = listBean;
        this.type = type;
        this.feedDetailsActivity = mActivity;
        this.Search = Search;
        // Later lines call this object's getters directly, so a stored login is expected here.
        loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());

        // A guest item ("1") hides the repost checkbox and its label up front; the Search branch
        // below can show them again for "0".
        if (TextUtils.equals(listBean.getIs_guest(), "1")) {
            mBinding.cbCheck.setVisibility(View.GONE);
            mBinding.tvPlzf.setVisibility(View.INVISIBLE);
        }
        // initWebView reads listBean, type and loginResponse, so it has to come after the
        // assignments above.
        initWebView(mWebView);
        if (TextUtils.equals(type, "1") || TextUtils.equals(type, "0")) {
            mBinding.myIcon.setVisibility(View.VISIBLE);
            mBinding.imAnonymous.setVisibility(View.GONE);
            // A failing avatar load is swallowed so that the name below is still set.
            try {
                ImageUtil.loadAsBitmap(loginResponse.getImgurl(), mBinding.myIcon, R.drawable.image_defult);
            } catch (Exception e) {

            }
            mBinding.tvName.setText(loginResponse.getName());
        }
        // When opened from search or with no type, the item's is_guest flag decides the header.
        // For example, "1" hides the avatar and checkbox, shows the anonymous icon and sets a
        // fixed nickname label.
        if (TextUtils.equals(Search, "Search") || TextUtils.isEmpty(type)) {
            if (TextUtils.equals(listBean.getIs_guest(), "0")) {
                mBinding.myIcon.setVisibility(View.VISIBLE);
                mBinding.imAnonymous.setVisibility(View.GONE);
                try {
                    ImageUtil.loadAsBitmap(loginResponse.getImgurl(), mBinding.myIcon, R.drawable.image_defult);
                } catch (Exception e) {

                }
                mBinding.cbCheck.setVisibility(View.VISIBLE);
                mBinding.tvPlzf.setVisibility(View.VISIBLE);
                mBinding.tvName.setVisibility(View.VISIBLE);

                mBinding.tvName.setText(loginResponse.getName());
            } else if (TextUtils.equals(listBean.getIs_guest(), "1")) {

                mBinding.myIcon.setVisibility(View.GONE);
                mBinding.imAnonymous.setVisibility(View.VISIBLE);
                mBinding.cbCheck.setVisibility(View.GONE);
                mBinding.tvPlzf.setVisibility(View.INVISIBLE);
                try {
                    ImageUtil.loadAsBitmap(loginResponse.getImgurl(), mBinding.myIcon, R.drawable.image_defult);
                } catch (Exception e) {

                }
                mBinding.tvName.setText("花名");
            }
        }

    }

    private void initWebView(WebView mWebView) {
        WebSettings webSettings = mWebView.getSettings();
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        // Cache directory under the app's files dir, capped at 1024*1024*20 = 20,971,520 bytes.
        String cacheDirPath = getView().getActivity().getFilesDir().getAbsolutePath() + "/cache/";
        webSettings.setAppCachePath(cacheDirPath); //设置  Application Caches 缓存目录
        webSettings.setAppCacheMaxSize(1024 * 1024 * 20);
        webSettings.setAppCacheEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        mWebView.setHorizontalScrollBarEnabled(false);//水平不显示
        mWebView.setVerticalScrollBarEnabled(false); //垂直不显示
        // The bridge keeps the listBean reference from this moment; a later replacement of the
        // presenter's listBean in getData does not reach it.
        MessageHandlers messageHandlers = new MessageHandlers(getView().getActivity(), listBean);
        mWebView.addJavascriptInterface(messageHandlers, "messageHandlers");
        String url = "";
        // Types "0" and "3" build the URL from repost_content's id and is_guest, other types from
        // the item itself. The date parameter appends the current epoch milliseconds, so each
        // load's URL differs.
        if (TextUtils.equals(type, "0") || TextUtils.equals(type, "3")) {
            url = "http://api.feedservice.example/sns/feed/views?token=" + loginResponse.getToken() + "&fid=" + listBean.getRepost_content().getId() + "&feedid=" + listBean.getRepost_content().getId() + "&userid=" + loginResponse.getUserid() + "&isguest=" + listBean.getRepost_content().getIs_guest() + "&date=" + (new Date().getTime());
        } else {
            url = "http://api.feedservice.example/sns/feed/views?token=" + loginResponse.getToken() + "&fid=" + listBean.getId() + "&feedid=" + listBean.getId() + "&userid=" + loginResponse.getUserid() + "&isguest=" + listBean.getIs_guest() + "&date=" + (new Date().getTime());
        }
        mWebView.loadUrl(url);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.i("*******#", url + "#**********");
                // For example, a link on API.feedservice.example over https matches, because the
                // host and scheme are compared case-insensitively, and is loaded here. A mailto
                // link or another host opens through an external app instead, and is only logged
                // if no app can handle it.
                Uri uri = Uri.parse(url);
                String scheme = uri.getScheme();
                if (FEED_HOST.equalsIgnoreCase(uri.getHost())
                        && ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme))) {
                    view.loadUrl(url);
                } else {
                    try {
                        feedDetailsActivity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                    } catch (ActivityNotFoundException e) {
                        Log.i("webview", "无法打开链接: " + url);
                    }
                }
                // Returning true means the WebView never loads a URL on its own; same-host pages
                // are loaded explicitly by the view.loadUrl call above.
                return true; // 表示此url被 WebView 消费
            }
        });

        mBinding.tvFabiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty-after-trim text is rejected, and so is untrimmed text longer than 200
                // characters; for example, 201 characters shows the limit toast and nothing is
                // sent.
                if (TextUtils.isEmpty(mBinding.etContent.getText().toString().trim())) {
                    ToastUtil.showShort(getView().getActivity(), "回复内容不能为空");
                } else if (mBinding.etContent.getText().toString().length() > 200) {
                    ToastUtil.showShort(getView().getActivity(), "回复内容最多200字");
                } else {
                    sendReplyBean mSendReplyBean = new sendReplyBean();
                    // The repost type comes from repost_content's type when present and non-empty,
                    // otherwise defaults to "1".
                    if (listBean.getRepost_content() != null && !TextUtils.isEmpty(listBean.getRepost_content().getType())) {
                        mSendReplyBean.setRepos_typeStr(listBean.getRepost_content().getType());
                    } else {
                        mSendReplyBean.setRepos_typeStr("1");
                    }

                    mSendReplyBean.setContent(getString(mBinding.etContent.getText().toString()));
                    // Guest status follows the avatar visibility that init chose: a visible avatar
                    // sends "0", otherwise "1".
                    if (mBinding.myIcon.getVisibility() == View.VISIBLE) {
                        mSendReplyBean.setIs_guest("0");
                    } else {
                        mSendReplyBean.setIs_guest("1");
                    }
                    if (mBinding.cbCheck.isChecked()) {
                        mSendReplyBean.setIsAddRepost("1");
                    } else {
                        mSendReplyBean.setIsAddRepost("0");
                    }
                    // Replies target the repost content's id when there is one, otherwise the
                    // item's own id.
                    if (listBean.getRepost_content() != null) {

                        mSendReplyBean.setRepost_id(listBean.getRepost_content().getId() + "");
                    } else {
                        mSendReplyBean.setRepost_id(listBean.getId());

                    }

                    // The reply JSON is placed inside single quotes in a javascript: URL that
                    // calls the page's sendReplyContentFormMobile. The keyboard is then closed and
                    // the reply panel hidden.
                    mWebView.loadUrl("javascript:sendReplyContentFormMobile('" + new Gson().toJson(mSendReplyBean) + "')");
                    KeyBoardUtils.closeKeybord(feedDetailsActivity);
                    mBinding.rlBackground.setVisibility(View.GONE);

                }
            }
        });


        mBinding.rlReply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The panel opens only when LoginContext.isLogin returns true, and its text is
                // cleared on each open.
                if (LoginContext.isLogin(feedDetailsActivity)) {
                    mBinding.rlBackground.setVisibility(View.VISIBLE);
                    mBinding.etContent.setText("");
                }

            }
        });

    }

    /**
     * Only the last two replacements change the text: backslashes are doubled, then newlines
     * become the two characters backslash-n. This order matters, because doubling afterwards would
     * also double the backslash just added. For example, a\b followed by a newline becomes a\\b\n.
     */
    String getString(String theString) {
        String trans = theString.replace(">", ">");
        trans = trans.replace("<", "<");
        trans = trans.replace(" ", " ");
        trans = trans.replace("\"", "\"");
        trans = trans.replace("'", "'");
        trans = trans.replace("\\", "\\\\");
        trans = trans.replace("\n", "\\n");
        return trans;
    }

    /**
     * Builds the fid/uid query, cancels any earlier getData subscription, runs the request on the
     * io scheduler and delivers the result on the main thread.
     */
    public void getData(String fid) {
        Map<String, String> map = new HashMap<>();
        map.put("fid", fid);
        map.put("uid", loginResponse.getUserid());
        if (mSubscription != null) {
            mSubscription.unsubscribe();
            mSubscription = null;
        }
        mSubscription = HttpRequest.getHttpRequest().getApiService(HomeApiService.class)
                .getfeedDetail(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<FeedDetailBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(FeedDetailBean feedDetailBean) {
                        // Only status 200 acts; any other status is ignored without feedback.
                        if (feedDetailBean.getStatus() == 200) {
                            listBean = feedDetailBean.getResult();
                            // A result with typed repost content opens the topic screen as type
                            // "3", otherwise as type "2", passing the whole item as a
                            // Serializable.
                            if (listBean.getRepost_content() != null && !TextUtils.isEmpty(listBean.getRepost_content().getType())) {

                                Bundle bundle = new Bundle();
                                bundle.putString("type", "3");
                                bundle.putSerializable("listBean", listBean);
                                IntentUtil.gotoActivity(feedDetailsActivity, HomeAddTopicActivity.class, bundle);
                            } else {

                                Bundle bundle = new Bundle();
                                bundle.putString("type", "2");
                                bundle.putSerializable("listBean", listBean);
                                IntentUtil.gotoActivity(feedDetailsActivity, HomeAddTopicActivity.class, bundle);
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Network or API errors show the exception's display message as a toast.
                        ToastUtil.showShort(getView().getActivity(), e.getDisplayMessage());
                        if (TextUtils.equals(e.getDisplayMessage(), "网络异常")) {

                        }

                    }

                    @Override
                    protected void onResultError(ApiException ex) {

                    }
                });
    }

    class MessageHandlers {
        private Context context;
        IndexBean.ResultBean.ListBean listBean;

        public MessageHandlers(Context context, IndexBean.ResultBean.ListBean listBean) {
            this.context = context;
            this.listBean = listBean;
        }

        /**
         * Leaves context and listBean null, and imagesClickAtIndex reads context, so pages served
         * through an instance made this way cannot open the image browser.
         */
        public MessageHandlers() {

        }

        @JavascriptInterface
        public void shareTopic(String clickParams) {
            Log.i("************shareTopic", "JS调用了Android的shareTopic方法" + clickParams);

            // Passes the page's raw parameter string straight to the activity's share setup.
            feedDetailsActivity.initShare(clickParams);
        }

        @JavascriptInterface
        public void replyAlert(String clickParams) {
            Log.i("************", "JS调用了Android的replyAlert方法" + clickParams);
        }


        @JavascriptInterface
        public void asyncAlert(String clickParams) {
            Log.i("************", "JS调用了Android的asyncAlert方法" + clickParams);
            try {
                // Expects JSON with an integer code; 0 triggers the activity's login check. A
                // parse failure or a missing code (unboxing null) lands in the catch and is only
                // logged.
                JSONObject jsonObject = JSONObject.parseObject(clickParams);
                int code = jsonObject.getInteger("code");
                if (code == 0) {
                    LoginContext.isLogin(feedDetailsActivity);
                }
            } catch (Exception e) {
                Log.i("webview", "数据解析异常！！！！！");
            }

        }


        @JavascriptInterface
        public void imagesClickAtIndex(String json) {

            Log.i("************images", "JS调用了Android的imagesClickAtIndex方法" + json);

            // The page sends the image list as message and the index as a decimal string, which
            // becomes the browser's initial page.
            WebImageBean bean = new Gson().fromJson(json, WebImageBean.class);

            Bundle bundle = new Bundle();
            bundle.putSerializable("imagelist", (Serializable) bean.getMessage());
            bundle.putInt("initpage", Integer.valueOf(bean.getIndex()));
            IntentUtil.gotoActivity(context, BrowseImageActivity.class, bundle);
        }

        @JavascriptInterface
        public void sendReplyContentFormMobile(String clickParams) {
            Log.i("************FormMobile", "JS调用了Android的sendReplyContentFormMobile方法" + clickParams);


        }

        @JavascriptInterface
        public void sendReplyToUserFormMobile(String clickParams) {
            Log.i("************", "JS调用了Android的sendReplyToUserFormMobile方法" + clickParams);
        }

        @JavascriptInterface
        public void gotoNextTopic(String clickParams) {
            Log.i("************", "JS调用了Android的gotoNextTopic方法" + clickParams);

            // An "article" type opens ArticleActivity with feedId, a "feed" type fetches that feed
            // through getDataGoto, and any other type does nothing.
            JSONObject jsonObject = JSONObject.parseObject(clickParams);
            String feedId = jsonObject.getString("feedId");
            String type = jsonObject.getString("type");

            if (TextUtils.equals(type, "article")) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("feedId", feedId);
                IntentUtil.gotoActivity(getView().getActivity(), ArticleActivity.class, bundle);
            } else if (TextUtils.equals(type, "feed")) {
                getDataGoto(feedId);
            }

        }


        @JavascriptInterface
        public void replyToUser(String json) {
            // A logged-in user gets the activity's reply UI, built from the raw JSON; otherwise
            // the activity's Login flow starts.
            if (LoginContext.isLogin(feedDetailsActivity)) {
                Log.i("************replyToUser", "JS调用了Android的replyToUser方法" + json);
                feedDetailsActivity.initHufu(json);
            } else {
                feedDetailsActivity.Login();
            }
        }


        @JavascriptInterface
        public void repostToVelleVia(String json) {
            if (LoginContext.isLogin(feedDetailsActivity)) {
                // Reads feedId from the JSON and runs getData, which ends on the topic screen for
                // reposting.
                GotoVelleViaBean gotoVelleViaBean = new Gson().fromJson(json, GotoVelleViaBean.class);
                getData(gotoVelleViaBean.getFeedId());
            } else {
                feedDetailsActivity.Login();

            }

        }
    }

    //再次跳转到详情页
    public void getDataGoto(String fid) {

        // Unlike getData, the subscription is not stored, so overlapping calls are not cancelled
        // and each can open a screen.
        Map<String, String> map = new HashMap<>();
        map.put("fid", fid);
        map.put("uid", loginResponse.getUserid());
        HttpRequest.getHttpRequest().getApiService(HomeApiService.class)
                .getfeedDetail(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<FeedDetailBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(FeedDetailBean feedDetailBean) {
                        // On status 200, opens a new detail screen with the fetched item and no
                        // type extra, so that screen's init takes its empty-type branch.
                        if (feedDetailBean.getStatus() == 200) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("listBean", feedDetailBean.getResult());
                            IntentUtil.gotoActivity(getView().getActivity(), FeedDetailsActivity.class, bundle);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Failures only show the display message as a toast; no screen is opened.
                        ToastUtil.showShort(getView().getActivity(), e.getDisplayMessage());
                        if (TextUtils.equals(e.getDisplayMessage(), "网络异常")) {

                        }

                    }

                    @Override
                    protected void onResultError(ApiException ex) {

                    }
                });

    }
}
