/*
 * Hosts an X5WebView page and lets it open a share panel. doAction wires the view to
 * MaziWebViewPersenter with the url and reply_content read in getExtras, and adds a long-press
 * screenshot that needs storage permission. share(json) posts to a Handler, which parses a
 * WebShareBean, keeps its image and shows a bottom popup. Each platform button calls shares, which
 * sends the image and a ShareUtils listener through Umeng's ShareAction. onDestroy takes down the
 * WebView and clears the static Config.dialog.
 */
package com.vellevia.module.webview.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityMaziWebviewBinding;
import com.vellevia.module.shara.ShareUtils;
import com.vellevia.module.webview.persenter.MaziWebViewPersenter;
import com.vellevia.module.webview.view.MaziWebViewView;
import com.vellevia.util.LoginContext;
import com.vellevia.util.ShootUtils;
import com.vellevia.util.ToastUtil;
import com.vellevia.util.webview.model.WebShareBean;
import com.vellevia.util.webview.utls.X5WebView;
import com.google.gson.Gson;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.umeng.socialize.Config;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.ShareContent;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import io.reactivex.functions.Consumer;

public class MaziWebViewActivity extends BaseActivity implements MaziWebViewView {
    RxPermissions rxPermissions;
    private ActivityMaziWebviewBinding mBinding;

    protected X5WebView mWebView;
    private MaziWebViewPersenter mPersenter;
    /**
     * Assigned only in doAction, and used by getShare, shares and setWindowAlph, so those must not
     * run before doAction.
     */
    private Context context;
    private String title;
    private String url;
    private PopupWindow popshare;
    /**
     * Set by the handler just before getShare; shares reads it to choose between the page image
     * and the launcher icon.
     */
    private String image;
    private String reply_content;

    /**
     * 显示分享弹窗
     */
    public void getShare(final WebShareBean mShareBean) {
        // Inflating with a null root ignores the layout root's own size params, which is why width
        // and height are set explicitly below.
        View view = LayoutInflater.from(this).inflate(
                R.layout.share_books_layout_web, null);
        // Each call builds a new PopupWindow and overwrites popshare; the click listeners dismiss
        // whichever popup was created last.
        popshare = new PopupWindow(view);


        popshare.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popshare.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        ColorDrawable dw = new ColorDrawable();
        // A background drawable, together with outside-touchable and focusable, lets a touch
        // outside the popup or the back key close it.
        popshare.setBackgroundDrawable(dw);
        popshare.setOutsideTouchable(true);
        popshare.setTouchable(true);
        popshare.setFocusable(true);
        popshare.setAnimationStyle(R.style.AnimBottom);
        // Full window opacity comes back however the popup closes, which undoes the 0.88 dim
        // applied on show.
        popshare.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                setWindowAlph(1f);
            }
        });
        view.findViewById(R.id.cencel).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                popshare.dismiss();
            }
        });
        view.findViewById(R.id.tv_wangwenquan).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
             if (LoginContext.isLogin(context)) {
                }
                popshare.dismiss();
            }
        });
        view.findViewById(R.id.weixin).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                shares(SHARE_MEDIA.WEIXIN);
                popshare.dismiss();

            }
        });
        view.findViewById(R.id.weixinfriend).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                popshare.dismiss();
                shares(SHARE_MEDIA.WEIXIN_CIRCLE);
            }
        });
        view.findViewById(R.id.qqzino).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                popshare.dismiss();
                shares(SHARE_MEDIA.QZONE);
            }
        });
        view.findViewById(R.id.sina).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                popshare.dismiss();
                shares(SHARE_MEDIA.SINA);
            }
        });
        view.findViewById(R.id.qq).setOnClickListener(new View.OnClickListener() {

            @Override

            public void onClick(View v) {
                popshare.dismiss();
                shares(SHARE_MEDIA.QQ);

            }
        });
        // The popup is anchored to the activity's root view at bottom center, and the window is
        // then dimmed to 0.88 alpha.
        popshare.showAtLocation(((Activity)context).getWindow().getDecorView()
                .getRootView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        setWindowAlph(0.88f);
    }

    public void shares(SHARE_MEDIA type) {

        // Only the two WeChat targets are checked. If the installed client reports an API level
        // below the fixed threshold, the share stops with a toast before any dialog or ShareAction
        // is created.
        if (type == SHARE_MEDIA.WEIXIN || type == SHARE_MEDIA.WEIXIN_CIRCLE) {
            final IWXAPI msgApi = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID", true);
            // 将该app注册到微信
            msgApi.registerApp("YOUR_WX_APP_ID");
            //判断微信是否安装
            boolean isPaySupported = msgApi.getWXAppSupportAPI() >= 570425345;
            if (!isPaySupported) {
                ToastUtil.showShort(context, "您的手机未安装微信客户端");
                return;
            }
        }
        // A new loading dialog is put into the static Config.dialog on every share, and onDestroy
        // nulls it so the dialog holding this activity's context is not kept.
        Config.dialog = new Dialog(context, R.style.MyDialogStyle);
        Config.dialog.getWindow().setContentView(R.layout.view_loadingdialogugu);
        ShareContent content = new ShareContent();
        // An empty image means the launcher icon for every platform. A non-empty image is set here
        // only for non-WeChat targets; the WeChat branch below sets it itself.
        if (TextUtils.isEmpty(image)) {
            content.mMedia = new UMImage(context, R.drawable.ic_launcher);
        } else {
            if (type != SHARE_MEDIA.WEIXIN && type != SHARE_MEDIA.WEIXIN_CIRCLE) {
                content.mMedia = new UMImage(context, image);
            }
        }

        // Sina does not use content: it gets a fixed text plus its own image, again falling back
        // to the launcher icon when image is empty.
        if (SHARE_MEDIA.SINA == type) {
            UMImage img = TextUtils.isEmpty(image) ? new UMImage(this, R.drawable.ic_launcher) : new UMImage(this, image);
            new ShareAction(this).withText("@示例官方账号").withMedia(img)
                    .setPlatform(type).setCallback(ShareUtils.getShareListener(context)).share();
        } else {
            if (type == SHARE_MEDIA.WEIXIN || type == SHARE_MEDIA.WEIXIN_CIRCLE) {
                if (TextUtils.isEmpty(image)) {
                    content.mMedia =  new UMImage(context, R.drawable.ic_launcher);
                    new ShareAction(this).setPlatform(type).setShareContent(content).setCallback(ShareUtils.getShareListener(this)).share();
                } else {
                    content.mMedia = new UMImage(this, image);
                    new ShareAction(this).setPlatform(type).setShareContent(content).setCallback(ShareUtils.getShareListener(this)).share();
                }


            } else {
                // QQ and QZONE land here with the media prepared above.
                new ShareAction(this).setPlatform(type).setShareContent(content).setCallback(ShareUtils.getShareListener(this)).share();
            }

        }
    }

    private void setWindowAlph(float alph) {
        // Changing the window attribute's alpha dims or restores the whole activity window behind
        // the popup.
        WindowManager.LayoutParams layoutParams = ((Activity)context).getWindow().getAttributes();
        layoutParams.alpha = alph;
        ((Activity)context).getWindow().setAttributes(layoutParams);
    }

    @Override
    public BasePresenter getPresenter() {
        // Lazy creation here is the only place mPersenter is set, so getPresenter must have been
        // called before doAction calls init.
        if (mPersenter == null) {
            mPersenter = new MaziWebViewPersenter(this);
        }
        return mPersenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_mazi_webview;
    }

    @Override
    protected ViewDataBinding initDatabinding() {
        // The guard makes repeated calls return the same binding without calling setContentView
        // again.
        if (mBinding == null) {
            mBinding = DataBindingUtil.setContentView(this, getLayoutResID());
        }
        return mBinding;
    }

    @Override
    protected void doAction() {
        context = this;
        mWebView = (X5WebView) findViewById(R.id.web_filechooser);
        mWebView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        rxPermissions = new RxPermissions((Activity) context);
        // url and reply_content come from getExtras and are passed through unchanged, null if the
        // extras lacked them.
        mPersenter.init(this, mBinding, mWebView, url, reply_content);
        mWebView.setOnLongClickListener(new View.OnLongClickListener() {

            @Override
            public boolean onLongClick(View v) {
                // The permission result arrives asynchronously; the screenshot is taken only if
                // the permission is granted, and a refusal just shows a toast.
                rxPermissions.request("android.permission.WRITE_EXTERNAL_STORAGE").subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            ShootUtils.captureScreen(((Activity) context));
                            ToastUtil.showToast(context, "保存截图成功");
                        } else {
                            ToastUtil.showToast(context, "保存截图需要获取存储权限");
                        }
                    }
                });
                // Returning false leaves the long click unconsumed, so the WebView's own
                // long-press handling still runs.
                return false;
            }
        });

    }

    @Override
    protected void getExtras(Bundle bundle) {
        super.getExtras(bundle);
        title = bundle.getString("title");
        url = bundle.getString("url");
        reply_content = bundle.getString("reply_content");
    }

    @Override
    protected void onDestroy() {
        if (mWebView != null) {
            // Blank content and cleared history, then detaching from the parent before destroy(),
            // so the view is out of the hierarchy when destroyed; nulling it stops later use.
            mWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            mWebView.clearHistory();
            if (mWebView.getParent() != null) {
                ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            }
            mWebView.destroy();
            mWebView = null;
        }
        Config.dialog = null;
        super.onDestroy();
    }

    public void share(String json) {
        // share may be called off the main thread. Posting to the handler, which was created with
        // this activity on the main thread, keeps popup creation on the UI thread.
        Message msg = Message.obtain();
        msg.what = 1;
        Bundle bu = new Bundle();
        bu.putString("json", json);
        msg.setData(bu);
        handler.sendMessage(msg);
    }

    private Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:

                    // The image is stored before getShare so that shares reads the value from this
                    // JSON. Any what other than 1 is ignored.
                    String json = msg.getData().getString("json");
                    WebShareBean mShareBean = new Gson().fromJson(json, WebShareBean.class);
                    image = mShareBean.getImage();
                    getShare(mShareBean);
                    break;


                default:


            }

        }
    };
}
