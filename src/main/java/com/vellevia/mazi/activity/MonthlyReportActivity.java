/*
 * Shows a monthly reading report in a WebView and lets the user share a screenshot of it. The
 * report address comes from the launch extras, gets a timestamp appended, and is loaded with
 * JavaScript enabled. The page can call messageHandlers.share(), and the toolbar's right button
 * starts the same flow: a storage-permission request, a capture of the WebView into bitmap with
 * its saved path in image, then the share popup built by getShare. The popup sends the file to two
 * WeChat screens by explicit intents, or to QQ, QZone and Sina through the Umeng ShareAction API
 * in shares. When the activity resumes after its first showing, NetMapUtlis.ShareJl is called with
 * the report type.
 */
package com.vellevia.mazi.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.util.ImageUtils;
import com.vellevia.databinding.ActivityMonthlyReportBinding;
import com.vellevia.mazi.persenter.MonthlyReportPersenter;
import com.vellevia.mazi.view.MonthlyReportView;
import com.vellevia.module.shara.ShareUtils;
import com.vellevia.netUtils.NetMapUtlis;
import com.vellevia.netUtils.NetUtilsCallBack;
import com.vellevia.util.FastCilckUtil;
import com.vellevia.util.LoginContext;
import com.vellevia.util.ShootUtils;
import com.vellevia.util.ToastUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.umeng.socialize.Config;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.ShareContent;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.widget.ProjectToolbar;

import io.reactivex.functions.Consumer;

import java.io.ByteArrayOutputStream;
import java.io.File;

/**
 * 阅读月报
 */

public class MonthlyReportActivity extends BaseActivity implements MonthlyReportView {
    private ActivityMonthlyReportBinding mBinding;
    protected MonthlyReportPersenter mPresrenter;
    /**
     * Assigned in doAction; the handler and the toolbar listener both read it, so neither may run
     * before doAction.
     */
    WebView webView;
    private String url;
    /**
     * Last captured screenshot. shares scales it for the WEIXIN platforms, while image holds the
     * saved file path of the same capture.
     */
    private Bitmap bitmap;
    private Context context;
    /**
     * Built without an explicit Looper on the thread that constructs the activity, which is the
     * main thread. Messages posted by MessageHandlers.share from the JavaScript bridge thread are
     * therefore handled where the WebView may be touched.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                // Code 1 is the only message sent, and only by MessageHandlers.share.
                case 1:
                    // Drops the request unless the page now shown has the report's scheme and
                    // host, so a page reached by navigating elsewhere cannot open the share flow.
                    if (!isReportPage(webView.getUrl())) {
                        break;
                    }
                    // rxPermissions is assigned in doAction right after loadUrl, so this relies on
                    // it being set by the time the page calls share.
                    rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean aBoolean) throws Exception {
                            if(aBoolean){
                                ToastUtil.showToast(context,"保存截图成功");
                                // The capture and save happen only after permission is granted;
                                // the current time is passed to saveBitmapToFile along with the
                                // bitmap.
                                bitmap = ShootUtils.captureWebView(webView);
                                image = ShootUtils.
                                        saveBitmapToFile(bitmap, System.currentTimeMillis());
                                getShare();
                            }else {
                                ToastUtil.showToast(context,"保存截图需要获取存储权限");
                            }
                        }
                    });
                    break;
            }
        }
    };
    /**
     * Report type from the extras, 0 when absent; it is passed to ShareJl and to every share
     * listener.
     */
    private int type;
    private String image;
    /**
     * Scheme and host reference for isReportPage, parsed in doAction. While it is still null,
     * isReportPage returns false.
     */
    private Uri reportUri;
    RxPermissions rxPermissions;

    private boolean isReportPage(String pageUrl) {
        if (pageUrl == null || reportUri == null || reportUri.getHost() == null) {
            return false;
        }
        Uri page = Uri.parse(pageUrl);
        return reportUri.getHost().equalsIgnoreCase(page.getHost())
                && reportUri.getScheme() != null
                && reportUri.getScheme().equalsIgnoreCase(page.getScheme());
    }


    /**
     * The presenter is created on the first call and reused afterwards.
     */
    @Override
    public BasePresenter getPresenter() {
        return mPresrenter == null ? mPresrenter = new MonthlyReportPersenter(this) : mPresrenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_monthly_report;
    }

    @Override
    protected ViewDataBinding initDatabinding() {
        // Sets the content view only on the first call; later calls return the same binding.
        return mBinding == null ? mBinding = DataBindingUtil.setContentView(this, getLayoutResID()) : mBinding;

    }

    @Override
    protected void doAction() {
        // -1 is MATCH_PARENT, so the fake status bar spans the full width and takes the status
        // bar's height.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, getStatusBarHeight());
        mBinding.fakeStatusBar.setLayoutParams(layoutParams);
        MessageHandlers messageHandlers=new MessageHandlers(this);
        context=this;
        webView = (WebView) findViewById(R.id.web_instruction);
        webView.getSettings().setJavaScriptEnabled(true);
        // Exposes share() to page JavaScript as window.messageHandlers. JavaScript is enabled on
        // the line above, before the page loads.
        webView.addJavascriptInterface(messageHandlers,"messageHandlers");
        // The & assumes the url extra already carries a query string. The timestamp makes each
        // opening load a distinct address.
        url =  url + "&time=" + System.currentTimeMillis();
        // Set before loadUrl, so isReportPage has a reference before the page can call share(); the
        // address as the web view loads it (HttpRequest.route).
        reportUri = Uri.parse(com.vellevia.base.net.HttpRequest.route(url));
        webView.loadUrl(url);
        // Shared by the handler and the toolbar button to ask for storage permission before a
        // capture is saved.
        rxPermissions = new RxPermissions(((Activity)context));
        WebChromeClient wvcc = new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView webView, String s) {
                super.onReceivedTitle(webView, s);
                // The toolbar title follows the title of whichever page is loaded.
                mBinding.toolbar.setToolbar_title(s);
            }
        };
        // 设置setWebChromeClient对象
        webView.setWebChromeClient(wvcc);
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every navigation loads in this same WebView; returning true tells the WebView
                // the load was handled here.
                view.loadUrl(url);
                return true;
            }
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Lets the WebView draw its full document rather than only the visible area, which a
            // whole-page capture needs; the method exists only from Lollipop on.
            webView.enableSlowWholeDocumentDraw();
        }
        mBinding.toolbar.setOnRightClickListener(new ProjectToolbar.OnRightClickListener() {
            @Override
            public void onClick(View v) {
                // Same capture and share flow as the JavaScript path, but without the page check
                // and without the success toast.
                rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if(aBoolean){
                            bitmap = ShootUtils.captureWebView(webView);
                            image = ShootUtils.
                                    saveBitmapToFile(bitmap, System.currentTimeMillis());
                            getShare();
                        }else {
                            ToastUtil.showToast(context,"保存截图需要获取存储权限");
                        }
                    }
                });
            }
        });
    }

    @Override
    protected void getExtras(Bundle extras) {
        super.getExtras(extras);
        // Read before doAction builds the address from url; type falls back to 0.
        url=extras.getString("url");
        type=extras.getInt("type",0);

    }
    /**
     * False until the first onResume completes, so the call below is skipped on the first showing
     * and made on every later resume, such as a return from a share target.
     */
    private boolean flag=false;
    @Override
    protected void onResume() {
        super.onResume();
        if (flag){
                // ShareJl runs only when FastCilckUtil.isFastClick2 returns true, and both
                // callbacks ignore the outcome.
                if(FastCilckUtil.isFastClick2()){
                    NetMapUtlis.ShareJl(context, new NetUtilsCallBack() {
                        @Override
                        public void Success() {
                        }
                        @Override
                        public void Failure() {
                        }
                    },type);
                }
            }

        flag=true;
    }

    /**
     * Bridge object registered as messageHandlers. WebView calls its methods on its own background
     * thread, not on the main thread.
     */
    class MessageHandlers {
        private Context context;
        public MessageHandlers(Context context) {
            this.context=context;
        }
        @JavascriptInterface
        public void share() {
           Message message=Message.obtain();
            message.what=1;
            Bundle bu=new Bundle();
            message.setData(bu);
            handler.sendMessage(message);
        }
    }
    private PopupWindow popshare;
    /**
     * Builds a new popup on each call and replaces popshare. It expects image to hold the path
     * from the latest capture, since the buttons read it only when clicked.
     */
    public void getShare() {
        View contentView = LayoutInflater.from(this).inflate(
                R.layout.share_books_layout_web, null);
        popshare = new PopupWindow(contentView);
        popshare.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popshare.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable is set so that outside touches and back can dismiss the popup on
        // older platform versions.
        popshare.setBackgroundDrawable(new ColorDrawable());

        popshare.setOutsideTouchable(true);
        // 激活点击事件
        popshare.setTouchable(true);
        popshare.setFocusable(true);
        popshare.setAnimationStyle(R.style.AnimBottom);
        // However the popup is dismissed, full window alpha is restored, undoing the dimming
        // applied after showAtLocation.
        popshare.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlph(1f);
            }
        });
        contentView.findViewById(R.id.cencel).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popshare.dismiss();
                    }
                });
        contentView.findViewById(R.id.tv_wangwenquan).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (LoginContext.isLogin(context)) {

                        }
                        popshare.dismiss();
                    }
                });
        // 微信好友分享
        contentView.findViewById(R.id.weixin).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The two WeChat buttons bypass shares and send the saved file directly by
                        // intent.
                        shareWeChat(image);
                        popshare.dismiss();
                    }
                });
        // 微信朋友圈分享
        contentView.findViewById(R.id.weixinfriend).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popshare.dismiss();
                        shareWeChat2(image);
                    }
                });
        // QQ空间分享
        contentView.findViewById(R.id.qqzino).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popshare.dismiss();
                        // QZone, Sina and QQ go through the Umeng path in shares.
                        shares(SHARE_MEDIA.QZONE);
                    }
                });

        // 新浪分享
        contentView.findViewById(R.id.sina).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popshare.dismiss();
                        shares(SHARE_MEDIA.SINA);
                    }
                });
        // QQ 分享
        contentView.findViewById(R.id.qq).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popshare.dismiss();
                        shares(SHARE_MEDIA.QQ);
                    }
                });
        // Anchored to the root view at the bottom and horizontally centred; the window stays
        // dimmed to 0.88 alpha while the popup shows.
        popshare.showAtLocation(((Activity)context).getWindow().getDecorView().getRootView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        setWindowAlph(0.88f);
    }

    // 设置透明度
    private void setWindowAlph(float alph) {
        // Sets the alpha of the whole activity window, from 0 to 1. getShare sets 0.88 while the
        // popup shows, and the dismiss listener sets it back to 1.
        WindowManager.LayoutParams params = ((Activity) context).getWindow()
                .getAttributes();
        params.alpha = alph;
        ((Activity) context).getWindow().setAttributes(params);
    }
    /**
     * Shares the saved capture to one platform. For WEIXIN and WEIXIN_CIRCLE it first checks the
     * installed client's supported API level and stops with a toast if that level is too low. Sina
     * gets fixed text plus the image file. The WEIXIN platforms get the captured bitmap scaled by
     * imageZoom. The other platforms get the file, or the launcher icon when image is empty.
     */
    public void shares(SHARE_MEDIA platform) {
        // Built before any check; image must be non-null here, since the File constructor rejects
        // a null path.
        File imgFile = new File(image);
        if (platform == SHARE_MEDIA.WEIXIN || platform == SHARE_MEDIA.WEIXIN_CIRCLE) {
            IWXAPI api2;
            boolean b;
            api2 = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true);
            api2.registerApp("YOUR_WECHAT_APP_ID");
            b = api2.getWXAppSupportAPI() >= 570425345;
            if (!b) {
                ToastUtil.showShort(context, "您的手机未安装微信客户端");
                return;
            }
        }

        // Replaced on each call with a dialog that uses the app's loading layout and style, for
        // the share SDK to show.
        Config.dialog = new Dialog(context, R.style.MyDialogStyle);
        Config.dialog.getWindow().setContentView(R.layout.view_loadingdialogugu);

        ShareContent shareContent = new ShareContent();

        // With no saved path, the launcher icon is shared instead.
        if (TextUtils.isEmpty(image)) {
            shareContent.mMedia = new UMImage(context, R.drawable.ic_launcher);

        } else {
            if (platform == SHARE_MEDIA.WEIXIN || platform == SHARE_MEDIA.WEIXIN_CIRCLE) {

            } else {
                shareContent.mMedia = new UMImage(context, imgFile);
            }

        }

        if (SHARE_MEDIA.SINA == platform) {
            // This local image shadows the path field inside this branch.
            UMImage image = new UMImage(this, imgFile);
            new ShareAction(this).withText("@示例账号").withMedia(image)
                    .setPlatform(platform)
                    .setCallback(ShareUtils.getShareListener(context, type))

                    .share();
        } else {
            if (platform == SHARE_MEDIA.WEIXIN || platform == SHARE_MEDIA.WEIXIN_CIRCLE) {

                // Both branches send the same bitmap scaled by imageZoom, so bitmap must hold the
                // latest capture.
                if (TextUtils.isEmpty(image)) {
                    Log.i("MonthlyReport", "onSuccess" + imgFile.getPath());
                    shareContent.mMedia = new UMImage(this, imageZoom(bitmap));
                    new ShareAction(this).setPlatform(platform)
                            .setShareContent(shareContent).setCallback(ShareUtils.getShareListener(this, type)).share();
                } else {
                    shareContent.mMedia = new UMImage(this, imageZoom(bitmap));
                    new ShareAction(this).setPlatform(platform)
                            .setShareContent(shareContent).setCallback(ShareUtils.getShareListener(this, type)).share();
                }
            } else {
                new ShareAction(this).setPlatform(platform)
                        .setShareContent(shareContent).setCallback(ShareUtils.getShareListener(this, type)).share();
            }
        }

    }
    /**
     * Scales a bitmap so that its JPEG size at quality 100 is about 32 KB or less. The KB figure
     * comes from integer division, so 32.9 KB counts as 32 and is left unscaled. Example: a 128 KB
     * JPEG gives a ratio of 4 and a square root of 2, so width and height are halved, cutting
     * pixels and roughly the size by 4. At or under the limit, the same bitmap object is returned.
     */
    private Bitmap imageZoom(Bitmap src_bitmap) {
        double maxSize =32.00;
        //先通过流的形式将大小读取出来
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        src_bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        byte[] b = baos.toByteArray();
        //将字节换成KB
        double mid = b.length / 1024;
        Bitmap bitmap_file;
        //判断bitmap占用空间是否大于允许最大空间  如果大于则压缩 小于则不压缩
        if (mid > maxSize) {
            //获取bitmap大小 是允许最大大小的多少倍
            double i = mid / maxSize;
            //开始压缩  此处用到平方根 将宽带和高度压缩掉对应的平方根倍 （1.保持刻度和高度和原bitmap比率一致，压缩后也达到了最大大小空间的大小）
            bitmap_file = ImageUtils.zoomImage(src_bitmap, src_bitmap.getWidth() / Math.sqrt(i), src_bitmap.getHeight()/ Math.sqrt(i));

        } else {
            bitmap_file = src_bitmap;
        }
        return bitmap_file;
    }
    /**
     * Sends the file to one fixed WeChat activity, named by package and class, as an image/jpeg
     * ACTION_SEND intent; the chooser wraps this explicit intent.
     */
    private void shareWeChat(String path){
        //分享微信
        Uri uriToImage = getUriForFile(getActivity(), new File(path));
        Intent shareIntent = new Intent();
        ComponentName comp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI");
        shareIntent.setComponent(comp);
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_STREAM, uriToImage);
        shareIntent.setType("image/jpeg");
        startActivity(Intent.createChooser(shareIntent, "分享图片"));
    }
    /**
     * Same as shareWeChat, but it targets the timeline share screen.
     */
    private void shareWeChat2(String path){
        //分享朋友圈
        Uri uriToImage = getUriForFile(getActivity(), new File(path));
        Intent shareIntent = new Intent();
        ComponentName comp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI");
        shareIntent.setComponent(comp);
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_STREAM, uriToImage);
        shareIntent.setType("image/jpeg");
        startActivity(Intent.createChooser(shareIntent, "分享图片"));
    }

    private Uri getUriForFile(Context context,File file) {
        if (context == null || file == null) {
            throw new NullPointerException();
        }
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, "com.vellevia.provider", file);
        } else {
            uri = Uri.fromFile(file);
        }
        return uri;
    }

}
