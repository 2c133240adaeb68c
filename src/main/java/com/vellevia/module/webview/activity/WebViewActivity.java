/*
 * Shows a web page in an X5WebView and bridges it to native sharing and voting. doAction builds
 * the start URL from the intent extras (getExtras must have filled them first), then hands it to
 * the presenter. Calls to initShare and sendVote post a Message to the activity's Handler. That
 * Handler either opens a share popup filled from page JSON or posts a vote and reports the result
 * back through the page's voteComplete function. The fields name, content, image and shareUrl are
 * shared between the handler, both getShare overloads and shares/shares1. Whichever code path ran
 * last decides what gets shared.
 */
package com.vellevia.module.webview.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.vellevia.R;
import com.vellevia.application.MainApp;
import com.vellevia.base.ApiResponse;
import com.vellevia.base.net.AbsAPICallback;
import com.vellevia.base.net.ApiException;
import com.vellevia.base.net.HttpRequest;
import com.vellevia.base.net.SHeadBean;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.pojo.EventBusBean;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.databinding.ActivityWebviewBinding;
import com.vellevia.module.home.bean.net.HomeApiService;
import com.vellevia.module.home.bean.net.request.PostAppClickBean;
import com.vellevia.module.home.bean.net.request.TouPiaoBean;
import com.vellevia.module.home.bean.net.response.VoteCompleteBean;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.module.webview.persenter.WebViewPersenter;
import com.vellevia.module.webview.view.WebViewView;
import com.vellevia.netUtils.NetMapUtlis;
import com.vellevia.netUtils.NetUtilsCallBack;
import com.vellevia.util.AesCBC;
import com.vellevia.util.BitmapCut;
import com.vellevia.util.FastCilckUtil;
import com.vellevia.util.LoginContext;
import com.vellevia.util.ToastUtil;
import com.vellevia.util.webview.model.WebShareBean;
import com.vellevia.util.webview.utls.X5WebView;
import com.google.gson.Gson;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.umeng.socialize.Config;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.ShareContent;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.net.utils.Base64;
import com.widget.ProjectToolbar;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Date;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Activity that owns the web view, its share popup and the vote request; it also acts as the
 * WebViewView for its presenter.
 */
public class WebViewActivity extends BaseActivity implements WebViewView {

    /**
     * Assigned to this in doAction and later cast back to Activity for windows, popups and
     * ShareAction, so it must not be used before doAction runs.
     */
    private Context context;
    private ActivityWebviewBinding mBinding;
    protected X5WebView mWebView;
    private PopupWindow popshare;
    /**
     * Taken from the extras; appended to the start URL, put into the lottery URLs and passed to
     * the share listener to request extra attempts.
     */
    private String lotteryid;
    /**
     * Image URL for the shared card; when it is empty the launcher icon is used instead.
     */
    private String image;
    /**
     * Built during activity construction, so it is bound to the main looper. Whichever thread
     * calls initShare or sendVote, the parsing, popup and network start below run on the UI
     * thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // what 1 carries share JSON from initShare; what 2 carries vote JSON from sendVote;
            // any other value is ignored.
            switch (msg.what) {
                case 1:
                    String json = msg.getData().getString("json");
                    WebShareBean webShareBean = new Gson().fromJson(json, WebShareBean.class);
                    // image is only assigned here, not in getShare(WebShareBean), so shares1
                    // depends on this assignment for the page-supplied picture.
                    content = webShareBean.getContent();
                    name = webShareBean.getTitle();
                    image = webShareBean.getImage();
                    shareUrl = webShareBean.getShareUrl();
                    getShare(webShareBean);
                    break;
                case 2:
                    String json1 = msg.getData().getString("json");
                    postAppclick(json1);
                    break;
            }
        }
    };
    /**
     * Created lazily by getPresenter; doAction calls init on it without a null check, so
     * getPresenter must already have run.
     */
    private WebViewPersenter mPersenter;
    private String outer_chain_url;
    /**
     * name, content and shareUrl start as empty strings rather than null so the replace and
     * isEmpty calls in shares work before any page data arrives.
     */
    private String name = "";
    private String content = "";
    private String shareUrl = "";
    /**
     * Selects special behaviour: "choujiang" replaces the start URL and share data with the
     * lottery page, and "maiosha" changes the toolbar button mode.
     */
    private String type;
    protected String mType = "0";

    @Override
    public BasePresenter getPresenter() {
        if (mPersenter == null) {
            mPersenter = new WebViewPersenter(this);
        }
        return mPersenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_webview;
    }

    @Override
    protected ViewDataBinding initDatabinding() {
        if (mBinding == null) {
            mBinding = (ActivityWebviewBinding) DataBindingUtil.setContentView(this, getLayoutResID());
        }
        return mBinding;
    }

    @Override
    protected void doAction() {
        context = this;
        mWebView = (X5WebView) findViewById(R.id.web_filechooser);
        mWebView.setOverScrollMode(View.OVER_SCROLL_NEVER);

        // Chooses the separator from whether a query string already exists: "page" becomes
        // "page?lotteryid=7", while "page?a=1" becomes "page?a=1&lotteryid=7".
        if (!TextUtils.isEmpty(lotteryid)) {
            outer_chain_url = outer_chain_url + (outer_chain_url.contains("?") ? "&" : "?") + "lotteryid=" + lotteryid;
        }

        // The stored login is dereferenced without a null check, so SPUtil must return an object
        // here even when logged out.
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        // The token is skipped when the substring "token" appears anywhere in the URL, including
        // inside another parameter name, which avoids adding it twice.
        if ((!TextUtils.isEmpty(loginResponse.getToken())) && !(outer_chain_url.contains("token"))) {
            outer_chain_url = outer_chain_url + (outer_chain_url.contains("?") ? "&" : "?") + "token=" + loginResponse.getToken();
        }

        // For the lottery type the URL is rebuilt from scratch, discarding the appends above. It
        // carries the lottery token, user id, device info as Gson JSON, the current time in
        // seconds and lotteryid.
        if (!TextUtils.isEmpty(type) && TextUtils.equals(type, "choujiang")) {
            SHeadBean sHeadBean = new SHeadBean();
            sHeadBean.setVer(MainApp.getVersionName());
            sHeadBean.setOs("android");
            sHeadBean.setMac(MainApp.getMac());
            sHeadBean.setBand("android" + "|" + android.os.Build.VERSION.RELEASE + "|" + android.os.Build.MANUFACTURER + "@" + android.os.Build.MODEL);
            Date date = new Date();
            // Milliseconds divided by 1000 with integer truncation gives whole seconds, e.g. 5999
            // ms becomes 5.
            Long aLong = date.getTime() / 1000;
            outer_chain_url = "https://www.novel.example/html5/choujiang-mazi/index.html?communityid=10007" +
                    "&token=" + loginResponse.getMazi_token() +
                    "&userid=" + loginResponse.getUserid() +
                    "&DeviceType=" + new Gson().toJson(sHeadBean) +
                    "&time=" + aLong +
                    "&mob=" + 0 +
                    "&lotteryid=" + lotteryid;
        } else if (!TextUtils.isEmpty(type) && TextUtils.equals(type, "maiosha")) {
            mBinding.toolbar.setToolbar_button_mode(4);
        }

        // The presenter is given the binding, the web view and the finished URL; loading is left
        // to it.
        mPersenter.init(this, mBinding, mWebView, outer_chain_url);

        // On voteDetail pages the share button calls the page's appShare() script instead of
        // opening the native popup. The page then supplies its own share data, presumably back
        // through initShare.
        mBinding.toolbar.setOnRightClickListener(new ProjectToolbar.OnRightClickListener() {
            @Override
            public void onClick(View v) {
                if (mBinding.webFilechooser.getUrl().contains("voteDetail")) {
                    mWebView.loadUrl("javascript:appShare()");
                } else {
                    getShare();
                }
            }
        });

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
            mWebView.goBack(); // goBack()表示返回WebView的上一页面
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * 初始化分享
     *
     * @param json
     */
    public void initShare(String json) {
        // Message.obtain takes a pooled message; the JSON travels in the Bundle under "json", the
        // key the handler reads.
        Message message = Message.obtain();
        message.what = 1;
        Bundle bu = new Bundle();
        bu.putString("json", json);
        message.setData(bu);
        handler.sendMessage(message);
    }

    @Override
    protected void onDestroy() {
        if (mWebView != null) {
            mWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            mWebView.clearHistory();
            mWebView = null;
        }
        if (mBinding.toolbar.getToolbar_title().contains("秒杀")) {
            EventBus.getDefault().post(new EventBusBean<>(80017));
        }
        super.onDestroy();
    }

    @Override
    protected void getExtras(Bundle extras) {
        super.getExtras(extras);
        outer_chain_url = extras.getString("outer_chain_url");
        type = extras.getString("type");
        lotteryid = extras.getString("lotteryid");
        if (outer_chain_url.equals("http://www.novel.example/twenty_years/#/")) {
            outer_chain_url = "http://www.novel.example/twenty_years/#/";
        }
    }

    /**
     * Opens the bottom share popup for native sharing. shareUrl is set first: the fixed lottery
     * page plus lotteryid for the lottery type, otherwise the web view's current URL. Each
     * platform button calls shares, which may then override shareUrl, name, content and image from
     * its own presets.
     */
    public void getShare() {
        if (!TextUtils.isEmpty(type) && TextUtils.equals(type, "choujiang")) {
            LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
            SHeadBean sHeadBean = new SHeadBean();
            sHeadBean.setVer(MainApp.getVersionName());
            sHeadBean.setOs("android");
            sHeadBean.setMac(MainApp.getMac());
            sHeadBean.setBand("android" + "|" + android.os.Build.VERSION.RELEASE + "|" + android.os.Build.MANUFACTURER + "@" + android.os.Build.MODEL);
            Date date = new Date();
            Long aLong = date.getTime() / 1000;
            shareUrl = "http://www.novel.example/html5/choujiang-mazi/index.html?communityid=10007" +
                    "&lotteryid=" + lotteryid;
        } else {
            shareUrl = mBinding.webFilechooser.getUrl();
        }
        // Inflated with no parent, so the popup's explicit width and height below decide its size.
        View contentView = LayoutInflater.from(this).inflate(R.layout.share_books_layout_web, null);

        popshare = new PopupWindow(contentView);
        popshare.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popshare.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable is set so that the outside-touchable and focusable settings can
        // dismiss the popup when the user taps outside it.
        popshare.setBackgroundDrawable(new ColorDrawable());
        popshare.setOutsideTouchable(true);
        popshare.setTouchable(true);
        popshare.setFocusable(true);
        popshare.setAnimationStyle(R.style.AnimBottom);
        // Dismissal from any route (cancel, a platform button or an outside tap) restores the full
        // window alpha set dimmer below.
        popshare.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlph(1f);
            }
        });
        contentView.findViewById(R.id.cencel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popshare.dismiss();
            }
        });

        contentView.findViewById(R.id.tv_wangwenquan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (LoginContext.isLogin(context)) {
                }
                popshare.dismiss();

            }
        });

        /**
         * 微信好友
         */
        contentView.findViewById(R.id.weixin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Here the share starts before the popup closes; the other buttons dismiss first,
                // and either order ends with the alpha restored.
                shares(SHARE_MEDIA.WEIXIN);
                popshare.dismiss();
            }
        });

        /**
         * 微信朋友圈
         */
        contentView.findViewById(R.id.weixinfriend).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popshare.dismiss();
                shares(SHARE_MEDIA.WEIXIN_CIRCLE);
            }
        });

        /**
         * qq空间
         */
        contentView.findViewById(R.id.qqzino).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popshare.dismiss();
                shares(SHARE_MEDIA.QZONE);
            }
        });

        /**
         * sina
         */
        contentView.findViewById(R.id.sina).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popshare.dismiss();
                shares(SHARE_MEDIA.SINA);
            }
        });

        /**
         * qq
         */
        contentView.findViewById(R.id.qq).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popshare.dismiss();
                shares(SHARE_MEDIA.QQ);
            }
        });

        // Anchored to the root decor view at bottom-centre so it slides over the whole screen
        // using the AnimBottom style.
        popshare.showAtLocation(((Activity) context).getWindow().getDecorView().getRootView(),
                android.view.Gravity.BOTTOM | android.view.Gravity.CENTER_HORIZONTAL, 0, 0);
        // Dims the whole activity window while the popup is visible; the dismiss listener undoes
        // this.
        setWindowAlph(0.88f);
    }

    /**
     * Same popup as getShare(), but the link, title and text come from the page bean and every
     * button calls shares1. shares1 uses these fields as given rather than choosing presets.
     */
    public void getShare(WebShareBean webShareBean) {

        shareUrl = webShareBean.getShareUrl();
        name = webShareBean.getTitle();
        content = webShareBean.getContent();

        View contentView = LayoutInflater.from(this).inflate(R.layout.share_books_layout_web, null);

        popshare = new PopupWindow(contentView);
        popshare.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popshare.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popshare.setBackgroundDrawable(new ColorDrawable());
        popshare.setOutsideTouchable(true);
        popshare.setTouchable(true);
        popshare.setFocusable(true);
        popshare.setAnimationStyle(R.style.AnimBottom);
        popshare.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlph(1f);
            }
        });
        contentView.findViewById(R.id.cencel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popshare.dismiss();
            }
        });

        contentView.findViewById(R.id.tv_wangwenquan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (LoginContext.isLogin(context)) {
                }
                popshare.dismiss();

            }
        });

        /**
         * 微信好友
         */
        contentView.findViewById(R.id.weixin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shares1(SHARE_MEDIA.WEIXIN);
                popshare.dismiss();
            }
        });

        /**
         * 微信朋友圈
         */
        contentView.findViewById(R.id.weixinfriend).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popshare.dismiss();
                shares1(SHARE_MEDIA.WEIXIN_CIRCLE);
            }
        });

        /**
         * qq空间
         */
        contentView.findViewById(R.id.qqzino).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popshare.dismiss();
                shares1(SHARE_MEDIA.QZONE);
            }
        });

        /**
         * sina
         */
        contentView.findViewById(R.id.sina).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popshare.dismiss();
                shares1(SHARE_MEDIA.SINA);
            }
        });

        /**
         * qq
         */
        contentView.findViewById(R.id.qq).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popshare.dismiss();
                shares1(SHARE_MEDIA.QQ);
            }
        });

        popshare.showAtLocation(((Activity) context).getWindow().getDecorView().getRootView(),
                android.view.Gravity.BOTTOM | android.view.Gravity.CENTER_HORIZONTAL, 0, 0);
        setWindowAlph(0.88f);
    }

    /**
     * Changes the alpha of the entire activity window, not just the web view; 1f is fully opaque.
     */
    private void setWindowAlph(float alphaNumb) {
        WindowManager.LayoutParams params = ((Activity) context).getWindow().getAttributes();
        params.alpha = alphaNumb;
        ((Activity) context).getWindow().setAttributes(params);
    }

    /**
     * Text body of the share being built. shares and shares1 recompute it each time, so any old
     * value never carries over.
     */
    String shareContent1;

    /**
     * Runs the page's voteShare() script first, then checks the WeChat client for WeChat targets.
     * It then picks title, text, image and link from presets matched on type or the current page
     * URL before building and dispatching the ShareAction.
     */
    public void shares(final SHARE_MEDIA share_media) {
        mWebView.loadUrl("javascript:voteShare()");
        if (share_media == SHARE_MEDIA.WEIXIN || share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {
            IWXAPI wxApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true);
            wxApi.registerApp("YOUR_WECHAT_APP_ID");
            // The supported API level reported by the client is compared with a fixed threshold;
            // any lower value shows the toast and ends the share before anything is built.
            boolean isWXAppInstalledAndSupported = wxApi.getWXAppSupportAPI() >= 0x22000001;
            if (!isWXAppInstalledAndSupported) {
                ToastUtil.showShort(context, "您的手机未安装微信客户端");
                return;
            }
        }

        // The share library's static loading dialog is replaced on every share so it is attached
        // to this activity's context.
        Config.dialog = new Dialog(context, R.style.MyDialogStyle);
        Config.dialog.getWindow().setContentView(R.layout.view_loadingdialogugu);

        content = mBinding.toolbar.getToolbar_title();

        // Order matters: type is tested before any URL, and the three exact URL matches come
        // before the looser voteDetail contains test, so an exact page never falls into that
        // branch.
        if (!TextUtils.isEmpty(type) && TextUtils.equals(type, "choujiang")) {
            image = "http://img.novel.example/wheelsurf.png";
            content = "快来领取你的福利吧~";
            name = "书海幸运大抽奖";
        } else if (mBinding.webFilechooser.getUrl().equals("http://www.novel.example/twenty_years/#/")) {
            shareUrl = "http://www.novel.example/twenty_years_h5/#/";
            image = "http://img.novel.example/20th.png";
            content = "第四届书海网络文学与见证网络文学20周年系列奖项评选中，怎么能少了你？";
            name = "第四届书海网络文学奖暨见证网络文学20周年";
        } else if (mBinding.webFilechooser.getUrl().equals("http://www.novel.example/twenty_years/#/baiqiang")) {
            shareUrl = "http://www.novel.example/twenty_years_h5/#/baiqiang";
            image = "http://img.novel.example/20th-top100.png";
            content = "点击详情，为你心仪的书投上一票吧~";
            name = "见证·网络文学20周年作品系列";
        } else if (mBinding.webFilechooser.getUrl().equals("http://www.novel.example/twenty_years/#/wlbaiqiang")) {
            shareUrl = "http://www.novel.example/twenty_years_h5/#/wlbaiqiang";
            image = "http://img.novel.example/annual-top100.png";
            content = "点击详情，为你心仪的书投上一票吧~";
            name = "第四届书海网络文学奖作品系列";
        } else if (mBinding.webFilechooser.getUrl().contains("http://www.novel.example/twenty_years/#/voteDetail")) {
            // String.replace swaps every occurrence, so ".../twenty_years/#/voteDetail?id=3"
            // becomes ".../twenty_years_h5/#/voteDetail?id=3".
            shareUrl = mBinding.webFilechooser.getUrl().replace("twenty_years", "twenty_years_h5");
            image = "http://img.novel.example/1553842089312.png";
            content = "我正在为第四届书海网络文学奖暨网络文学20周年的网文20周年 参与投票投票，感兴趣的小伙伴一起来给大神加油助威吧。";
            name = "网文20周年  我就看好Ta";
        } else {
            // Fallback branch: it reuses whatever shareUrl was set last (normally the current URL
            // from getShare) and takes both title and text from the page title.
            shareUrl = shareUrl.replace("twenty_years", "twenty_years_h5");
            image = "http://img.novel.example/1540469441796.png-120X120";
            content = mBinding.webFilechooser.getTitle();
            name = mBinding.webFilechooser.getTitle();
        }

        String titl = content;

        if (TextUtils.isEmpty(content)) {
            shareContent1 = titl;
        } else {
            shareContent1 = content;
        }

        final String urls = shareUrl;
        final ShareContent shareContent = new ShareContent();
        shareContent.mTitle = name;
        shareContent.mTargetUrl = urls;

        // Without an image the launcher icon is used. WeChat targets with an image get no media
        // yet because the picture is downloaded and cropped further down. Other platforms get the
        // image by URL.
        if (TextUtils.isEmpty(image)) {
            shareContent.mMedia = new UMImage(context, R.drawable.ic_launcher);
        } else {
            if (share_media == SHARE_MEDIA.WEIXIN || share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {

            } else {
                shareContent.mMedia = new UMImage(context, image);
            }
        }

        // Sina receives the full text; every other platform goes through the length cut below.
        if (SHARE_MEDIA.SINA == share_media) {
            shareContent.mText = shareContent1;
            new ShareAction((Activity) context).withText("书海").setPlatform(share_media).setShareContent(shareContent).setCallback(getShareListener2(context, lotteryid)).share();
        } else {

            if (!TextUtils.isEmpty(content)) {
                // Text longer than 100 characters is cut to its first 75 plus "...", so 120
                // characters become 78. Text of exactly 100 characters is kept whole.
                if (content.length() > 100) {
                    shareContent1 = content.substring(0, 75) + "...";
                } else {
                    shareContent1 = content;
                }

            }
            shareContent.mText = shareContent1;

            if (share_media == SHARE_MEDIA.WEIXIN || share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {
                if (TextUtils.isEmpty(image)) {
                    shareContent.mMedia = new UMImage(context, R.drawable.ic_launcher);
                    new ShareAction((Activity) context).withText("书海").setPlatform(share_media).setShareContent(shareContent).setCallback(getShareListener2(context, lotteryid)).share();
                } else {
                    // The download runs on LoadPicThread, but this Handler is created on the UI
                    // thread, so cropping and dispatching the share happen back on the UI thread.
                    new LoadPicThread(image, new Handler() {
                        @Override
                        public void handleMessage(Message msg) {
                            Bitmap bitmap = (Bitmap) msg.obj;
                            try {
                                // If cropping throws, the share falls back to the image URL so the
                                // share still goes out.
                                shareContent.mMedia = new UMImage(context, BitmapCut.ImageCrop(bitmap, true));
                            } catch (Exception e) {
                                shareContent.mMedia = new UMImage(context, image);
                            }
                            new ShareAction((Activity) context).withText("书海").setPlatform(share_media).setShareContent(shareContent).setCallback(getShareListener2(context, lotteryid)).share();
                        }
                    }).start();
                }
            } else {
                new ShareAction((Activity) context).withText("书海").setPlatform(share_media).setShareContent(shareContent).setCallback(getShareListener2(context, lotteryid)).share();
            }

        }

    }

    public byte[] base64String2ByteFun(String imgBase64Str) {
        // Removes only the PNG data-URI prefix before decoding; other prefixes are left in place
        // and passed to the decoder unchanged.
        String imgBase64 = imgBase64Str.replaceAll("data:image/png;base64,", "");
        return Base64.decodeBase64(imgBase64);
    }


    /**
     * Same flow as shares, but without the preset branch. Title, text, image and link are used
     * exactly as last stored by the handler or getShare(WebShareBean).
     */
    public void shares1(final SHARE_MEDIA share_media) {
        mWebView.loadUrl("javascript:voteShare()");
        if (share_media == SHARE_MEDIA.WEIXIN || share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {
            IWXAPI wxApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true);
            wxApi.registerApp("YOUR_WECHAT_APP_ID");
            boolean isWXAppInstalledAndSupported = wxApi.getWXAppSupportAPI() >= 0x22000001;
            if (!isWXAppInstalledAndSupported) {
                ToastUtil.showShort(context, "您的手机未安装微信客户端");
                return;
            }
        }

        Config.dialog = new Dialog(context, R.style.MyDialogStyle);
        Config.dialog.getWindow().setContentView(R.layout.view_loadingdialogugu);
        String titl = content;

        if (TextUtils.isEmpty(content)) {
            shareContent1 = titl;
        } else {
            shareContent1 = content;
        }

        final String urls = shareUrl;
        final ShareContent shareContent = new ShareContent();
        shareContent.mTitle = name;
        shareContent.mTargetUrl = urls;

        if (TextUtils.isEmpty(image)) {
            shareContent.mMedia = new UMImage(context, R.drawable.ic_launcher);
        } else {
            if (share_media == SHARE_MEDIA.WEIXIN || share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {

            } else {
                shareContent.mMedia = new UMImage(context, image);
            }
        }

        if (SHARE_MEDIA.SINA == share_media) {
            shareContent.mText = shareContent1;
            new ShareAction((Activity) context).withText("书海").setPlatform(share_media).setShareContent(shareContent).setCallback(getShareListener2(context, lotteryid)).share();
        } else {

            if (!TextUtils.isEmpty(content)) {
                if (content.length() > 100) {
                    shareContent1 = content.substring(0, 75) + "...";
                } else {
                    shareContent1 = content;
                }

            }
            shareContent.mText = shareContent1;

            if (share_media == SHARE_MEDIA.WEIXIN || share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {
                if (TextUtils.isEmpty(image)) {
                    shareContent.mMedia = new UMImage(context, R.drawable.ic_launcher);
                    new ShareAction((Activity) context).withText("书海").setPlatform(share_media).setShareContent(shareContent).setCallback(getShareListener2(context, lotteryid)).share();
                } else {
                    new LoadPicThread(image, new Handler() {
                        @Override
                        public void handleMessage(Message msg) {
                            Bitmap bitmap = (Bitmap) msg.obj;
                            try {
                                shareContent.mMedia = new UMImage(context, BitmapCut.ImageCrop(bitmap, true));
                            } catch (Exception e) {
                                shareContent.mMedia = new UMImage(context, image);
                            }
                            new ShareAction((Activity) context).withText("书海").setPlatform(share_media).setShareContent(shareContent).setCallback(getShareListener2(context, lotteryid)).share();
                        }
                    }).start();
                }
            } else {
                new ShareAction((Activity) context).withText("书海").setPlatform(share_media).setShareContent(shareContent).setCallback(getShareListener2(context, lotteryid)).share();
            }

        }

    }

    /**
     * One-shot worker that fetches a bitmap off the UI thread and hands it to the given handler.
     */
    private class LoadPicThread extends Thread {
        private Handler handler;
        private String url;

        public LoadPicThread(String url, Handler handler) {
            this.handler = handler;
            this.url = url;
        }

        @Override
        public void run() {
            // obtainMessage binds the message to the caller's handler, so sendToTarget delivers it
            // there. obj is null when the download or decode failed.
            Message message = handler.obtainMessage();
            message.obj = returnBitMap(url);
            message.sendToTarget();
        }
    }

    /**
     * Posts the vote JSON as a what-2 message so postAppclick runs on the handler's thread.
     */
    public void sendVote(String json) {
        Message message = Message.obtain();
        message.what = 2;
        Bundle bu = new Bundle();
        bu.putString("json", json);
        message.setData(bu);
        handler.sendMessage(message);
    }

    /**
     * 获取网落图片资源
     *
     * @param url
     * @return
     */
    public Bitmap returnBitMap(String url) {
        URL myFileUrl = null;
        Bitmap bitmap = null;

        try {
            myFileUrl = new URL(url);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        if (myFileUrl == null) {
            return bitmap;
        }
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) myFileUrl.openConnection();
            conn.setDoInput(true);
            conn.connect();
            // try-with-resources closes the stream, and the finally block disconnects the
            // connection whether decoding succeeded or not.
            try (InputStream is = conn.getInputStream()) {
                bitmap = BitmapFactory.decodeStream(is);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }

        return bitmap;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result is forwarded to both share API handles so that a share started through an
        // external app can deliver its callback.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        MainApp.mShareAPI.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * 分享回调
     */
    UMShareListener getShareListener2(final Context context, final String lotteryid) {

        return new UMShareListener() {
            @Override
            public void onResult(SHARE_MEDIA platform) {


                com.umeng.socialize.utils.Log.d("plat", "platform" + platform);

                // A save to WeChat favourites is reported through onResult too; comparing the enum
                // name tells it apart from a real share.
                if (platform.name().equals("WEIXIN_FAVORITE")) {
                    ToastUtil.showShort(context, " 收藏成功啦");
                } else {
                    ToastUtil.showShort(context, " 分享成功啦");
                    if (!TextUtils.isEmpty(type) && TextUtils.equals(type, "choujiang")) {
                        if (!TextUtils.isEmpty(lotteryid)) {
                            // The add request is made only when FastCilckUtil.isFastClick()
                            // returns true, so a false result skips the server call while the
                            // success toast still shows.
                            if (FastCilckUtil.isFastClick()) {
                                NetMapUtlis.getOldapiAddnumber(WebViewActivity.this, new NetUtilsCallBack.QiNiuCallBack() {
                                    @Override
                                    public void Success(String json) {
                                        ToastUtil.showToast(WebViewActivity.this, json);
                                        // Reloading lets the page pick up its new state after the
                                        // server call succeeds.
                                        mBinding.webFilechooser.reload();
                                    }

                                    @Override
                                    public void Failure(String msg) {
                                        ToastUtil.showToast(WebViewActivity.this, msg);
                                    }
                                }, lotteryid);
                            }
                        }
                    }
                }
            }

            @Override
            public void onError(SHARE_MEDIA platform, Throwable t) {
                // Every failure shows the same toast; the throwable's message is only logged and
                // may be null.
                ToastUtil.showShort(context, " 分享失败啦");
                if (t != null) {
                    com.umeng.socialize.utils.Log.d("throw", "throw:" + t.getMessage());
                }
            }

            @Override
            public void onCancel(SHARE_MEDIA platform) {
                ToastUtil.showShort(context, " 分享取消了");
            }
        };
    }

    /**
     * Sends one vote from the page JSON. The hash is built from the vote key, the login token and
     * a day value, encrypted with AesCBC. The result is posted on the main thread and returned to
     * the page as code and message.
     */
    public void postAppclick(String json1) {
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        TouPiaoBean touPiaoBean = new Gson().fromJson(json1, TouPiaoBean.class);

        PostAppClickBean postAppClickBean = new PostAppClickBean();
        postAppClickBean.setId(touPiaoBean.getId());
        postAppClickBean.setKey(touPiaoBean.getKey());
        Long time = System.currentTimeMillis();
        // Integer division floors to a whole UTC day, and the raw offset is then subtracted,
        // ignoring daylight saving. With time 90000000 ms and offset 28800000 this gives newbTime
        // 86400000, newTime 57600000 and 57600 seconds in the hash.
        Long newbTime = time / (24 * 60 * 60 * 1000) * (24 * 60 * 60 * 1000);
        Long newTime = newbTime - TimeZone.getDefault().getRawOffset();
        // The plaintext joins key, token and seconds with ">>>>>". Two votes on the same computed
        // day share the same time part.
        String content = touPiaoBean.getKey() + ">>>>>" + loginResponse.getToken() + ">>>>>" + newTime / 1000;
        try {
            // If encryption throws, the trace is printed and the request still goes out with no
            // hash set.
            postAppClickBean.setHash(AesCBC.getInstance().encrypt(content, "utf-8", "PLACEHOLDER_KEY0", "PLACEHOLDER_KEY0"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        postAppClickBean.setToken(loginResponse.getToken());

        // The request runs on the IO scheduler and results come back on the main thread, so the
        // web view may be touched in onNext.
        HttpRequest.getHttpRequest().getApiService(HomeApiService.class)
                .postAppclick(postAppClickBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<String>>() {
                    @Override
                    protected void onError(ApiException ex) {

                    }

                    @Override
                    protected void onResultError(ApiException ex) {

                    }

                    @Override
                    public void onNext(ApiResponse<String> response) {
                        // mWebView is nulled in onDestroy, so a response arriving after the
                        // activity is gone is dropped here.
                        if (mWebView == null) {
                            return;
                        }
                        // Both branches send the same shape; the page must decide success from
                        // code, which is "200" on success.
                        if (TextUtils.equals(response.getStatus(), "200")) {
                            VoteCompleteBean json = new VoteCompleteBean();
                            json.setCode(response.getStatus());
                            json.setMessage(response.getMessage());
                            // The JSON is placed inside single quotes in the script call, so the
                            // message text becomes part of a JavaScript string literal.
                            mWebView.loadUrl("javascript:voteComplete('" + new Gson().toJson(json) + "')");
                        } else {
                            VoteCompleteBean json = new VoteCompleteBean();
                            json.setCode(response.getStatus());
                            json.setMessage(response.getMessage());
                            mWebView.loadUrl("javascript:voteComplete('" + new Gson().toJson(json) + "')");
                        }
                    }

                });

    }

}
