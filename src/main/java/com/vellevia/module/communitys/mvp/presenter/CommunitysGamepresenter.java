/*
 * Shows a game page in a WebView and lets the user share the game. requestData fetches the user's
 * profile first. Only on status 200 does it store userName and call initWebView, which puts that
 * name into the game URL. initWebView also adds a share icon to the title bar. The icon opens the
 * popup built by initPop, whose buttons dismiss it and call shares with a SHARE_MEDIA target.
 * shares checks WeChat support for the two WeChat targets, then builds the share content and sends
 * it through ShareAction.
 */
package com.vellevia.module.communitys.mvp.presenter;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.vellevia.R;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.mvp.view.MvpView;
import com.vellevia.cg.app.lib.net.HttpUtil;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.databinding.ActivityCommunitygameBinding;
import com.vellevia.module.communitys.bean.net.response.sub.GameBean;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.module.shara.ShareUtils;
import com.vellevia.util.ToastUtil;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.umeng.socialize.Config;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.ShareContent;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.utils.Log;
import com.zalravan.Bean.UserMeResult;
import com.zalravan.net.WangYiApiService;

import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Only requestData, initWebView, initPop and shares carry behaviour; the lifecycle overrides do
 * nothing.
 */
public class CommunitysGamepresenter  extends BasePresenter{
    /**
     * Used both to create the WeChat API object and to register the app before its supported API
     * level is read.
     */
    private static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";

    public CommunitysGamepresenter(MvpView view) {
        super(view);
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
    /**
     * Rebuilt on every initPop call. The field keeps the latest window so its button listeners can
     * dismiss it.
     */
    private PopupWindow popshare;
    //初始化弹出框
    void initPop(final GameBean gameBean, View v){
        View contentView = LayoutInflater.from(getView().getActivity()).inflate(
                R.layout.share_layout, null);
        popshare = new PopupWindow(contentView,
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT, false);
        //当点击外部的时候，销毁popwindow
        popshare.setOutsideTouchable(true);
        //获取焦点
        popshare.setFocusable(true);
        popshare.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popshare.setAnimationStyle(R.style.AnimBottom);
        ColorDrawable dw = new ColorDrawable(0x80000000);
        popshare.setBackgroundDrawable(dw);
       contentView.findViewById(R.id.cencel).setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
                    popshare.dismiss();
           }
       });
        //微信
       contentView.findViewById(R.id.weixin).setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               shares(gameBean, SHARE_MEDIA.WEIXIN);
               popshare.dismiss();
           }
       });
        //微信朋友圈
        contentView.findViewById(R.id.weixinfriend).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popshare.dismiss();
                shares(gameBean,SHARE_MEDIA.WEIXIN_CIRCLE);
            }
        });
        //QQ空间
        contentView.findViewById(R.id.qqzino).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popshare.dismiss();
                shares(gameBean,SHARE_MEDIA.QZONE);
            }
        });
        //新浪
        contentView.findViewById(R.id.sina).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popshare.dismiss();
                shares(gameBean,SHARE_MEDIA.SINA);

            }
        });
        //QQ
        contentView.findViewById(R.id.qq).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popshare.dismiss();
                  shares(gameBean,SHARE_MEDIA.QQ);

            }
        });
        // Anchored to the window of the tapped menu view and placed at the bottom with no offset.
        popshare.showAtLocation(v ,
                Gravity.BOTTOM, 0, 0);
    }
    //需要传入用户的用户名
    protected String userName;
    /**
     * Enables JavaScript and ties the progress bar to page load. It then loads the game URL into
     * the view found by id webview in the activity, with links kept in that view.
     */
    public void initWebView(GameBean gameBean, final ActivityCommunitygameBinding binding)  {
        //分享
        binding.titleView.addRightDrawableMenu(getView().getActivity(), R.drawable.fenxiangr, 20, 20, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            initPop(gameBean,v);

            }
        });
        final LoginResponse loginResponse= SPUtil.get(LoginResponse.class,LoginResponse.class.getName());
        binding.webview.getSettings().setJavaScriptEnabled(true);
        binding.webview.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        // The bar hides when progress reaches 100 and is shown with the current value at any other
        // progress.
        binding.webview.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (newProgress == 100 ) {
                    binding.progressBar1.setVisibility(View.GONE);//加载完网页进度条消失
                } else {
                    binding.progressBar1.setVisibility(View.VISIBLE);//开始加载网页时显示进度条
                    binding.progressBar1.setProgress(newProgress);//设置进度值
                }
            }
        });

        WebView webViews=(WebView)getView().getActivity().findViewById(R.id.webview);
        // gameUrl must already contain a query string, since parameters are appended with "&";
        // only the nickname value is encoded. Example: "…/play?a=1" with gameid 7 and userid 42 gives
        // "…/play?a=1&gameid=7&userid=42&nickname=…".
        String urls=gameBean.gameUrl+"&gameid="+gameBean.gameid+"&userid="+loginResponse.getUserid()+"&nickname="+Uri.encode(userName);
        webViews.loadUrl(urls);
        // This logs the raw nickname, while the loaded URL uses the encoded one, so the two can
        // differ for names with spaces or non-ASCII characters.
        android.util.Log.i("wangyi","url地址为："+gameBean.gameUrl+"&gameid="+gameBean.gameid+"&userid="+loginResponse.getUserid()+"&nickname="+userName);

        // Installed after loadUrl, so it governs the links the user follows from the game page.
        webViews.setWebViewClient(new HelloWebClient());

    }


    /**
     * 获取用户信息后加载游戏页面
     * @param binding
     */
    public void requestData(GameBean gameBean,final ActivityCommunitygameBinding binding)
    {
        // userid and token come from the login stored in SPUtil; the game URL later reuses the
        // same userid.
        Map<String, String> paramMap = new HashMap<>();
        LoginResponse loginResponse= SPUtil.get(LoginResponse.class,LoginResponse.class.getName());
        paramMap.put("userid", loginResponse.getUserid());
        paramMap.put("token", loginResponse.getToken());
        HttpUtil.getApiService(WangYiApiService.class)
                .getUserMeResult(paramMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<UserMeResult>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure only a toast appears; the WebView is never loaded and
                        // userName stays unset.
                        ToastUtil.showShort(getView().getActivity(), "获取用户信息失败");
                    }

                    @Override
                    public void onNext(UserMeResult userMeResult) {
                        userMeResult.checkToken(getView().getActivity());
                        // Only a 200 response fills userName and loads the page. Other
                        // statuses leave the WebView empty and show no message.
                        if(userMeResult!=null&&userMeResult.getStatus()==200)
                        {
                            userName=userMeResult.getResult().getUserName();
                            initWebView(gameBean,binding);

                        }


                    }
                });




    }
    public void share(GameBean gameBean)
    {


    }
    //让网页链接在当前WebView内打开
    private class HelloWebClient extends WebViewClient{
        /**
         * Loading the URL in the same view and returning true keeps every followed link inside
         * this WebView.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view ,String url)
        {
            view.loadUrl(url);
            return  true;
        }
    }
    /**
     * For the two WeChat targets the installed client's supported API level is compared with a
     * fixed threshold; below it a toast appears and nothing is shared. The link shared is shareUrl
     * with "?&gameid=…&userid=anonymous" appended. Example: gameid 7 gives
     * "…?&gameid=7&userid=anonymous", so the shared link never carries the real user id.
     */
    public void shares(GameBean gameBean,SHARE_MEDIA media)
    {
        if(media==SHARE_MEDIA.WEIXIN||media==SHARE_MEDIA.WEIXIN_CIRCLE) {
            IWXAPI api = WXAPIFactory.createWXAPI(getView().getActivity(), WECHAT_APP_ID, true);
            api.registerApp(WECHAT_APP_ID);
            //判断分享是否安装微信
            boolean isPaySupported = api.getWXAppSupportAPI()>= 570425345 ;
            if(!isPaySupported){
                ToastUtil.showShort(getView().getActivity(), "您的手机未安装微信客户端");
                return;
            }
        }
        // Config.dialog is static, so each share call replaces the loading dialog the share
        // library shows for every share.
        Config.dialog=new Dialog(getView().getActivity(),R.style.MyDialogStyle);
        Config.dialog.getWindow().setContentView(R.layout.view_loadingdialogugu);
        String shareUrl = gameBean.getShareUrl();
        String gameid=gameBean.gameid;
        ShareContent localShareContent=new ShareContent();
        String shareWords="游戏有点小难，不过照样难不倒我！你行你也来~";
        String str="【示例超人】- 示例";
        String gameurl=shareUrl+"?&gameid="+gameid+"&userid="+"anonymous";
        localShareContent.mText=shareWords;
        localShareContent.mTitle=str;
        localShareContent.mTargetUrl=gameurl;
        UMImage localuMImage = new UMImage(getView().getActivity(), "http://images.example/imagesUrl/20160315/201603152224155972.png");

        localShareContent.mMedia=localuMImage;
        // The result is reported through the listener from ShareUtils, not through the
        // umShareListener field below.
        new ShareAction(getView().getActivity()).withText("示例").setPlatform(media).setShareContent(localShareContent)
                .setCallback(ShareUtils.getShareListener(getView().getActivity())).share();

    }

    /**
     * Reports success, failure or cancellation with a toast. A WEIXIN_FAVORITE result, matched by
     * enum name, is reported as saved rather than shared.
     */
    private UMShareListener umShareListener=new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA share_media) {
            Log.d("plat","platform"+ share_media);
            if(share_media.name().equals("WEIXIN_FAVORITE")) {
                ToastUtil.showShort(getView().getActivity(), " 收藏成功啦");
            }else{
                ToastUtil.showShort(getView().getActivity(), " 分享成功啦");
            }

        }
        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            Toast.makeText(getView().getActivity(), share_media + " 分享失败啦", Toast.LENGTH_SHORT).show();
            if(throwable!=null){
                Log.d("throw","throw:"+throwable.getMessage());
            }

        }

        /**
         * @descrption 分享取消的回调函数
         * @param share_media 平台名称
         */
        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            Toast.makeText(getView().getActivity(), share_media + " 分享取消了", Toast.LENGTH_SHORT).show();
        }
    };
}
