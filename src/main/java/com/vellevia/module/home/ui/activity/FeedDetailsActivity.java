/*
 * Shows a feed item's details in a WebView and handles sharing the item and replying to it. Launch
 * extras give the item, a type and a search value, which doAction passes to FeedDetailsPersenter
 * together with the binding and a WebView it creates. Share data and reply targets arrive as JSON
 * strings through initShare and initHufu, which post messages to a Handler; the Handler parses
 * them, stores the share fields, and opens the share panel or the reply overlay. Picking a
 * platform runs shares, which builds the share content and, for WeChat targets with an image,
 * first downloads and crops that image on a background thread.
 */
package com.vellevia.module.home.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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
import android.webkit.WebView;
import android.widget.PopupWindow;

import com.vellevia.R;
import com.vellevia.application.MainApp;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityFeedDetailsBinding;
import com.vellevia.module.home.bean.net.response.IndexBean;
import com.vellevia.module.home.mvp.presenter.FeedDetailsPersenter;
import com.vellevia.module.home.mvp.view.FeedDetailsView;
import com.vellevia.module.shara.ShareUtils;
import com.vellevia.util.BitmapCut;
import com.vellevia.util.KeyBoardUtils;
import com.vellevia.util.ToastUtil;
import com.vellevia.util.webview.model.ToUserBean;
import com.vellevia.util.webview.model.WebShareBean;
import com.vellevia.util.weiboutlis.WeiBoContentTextUtil;
import com.google.gson.Gson;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.umeng.socialize.Config;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.ShareContent;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * 网文详情页
 */
public class FeedDetailsActivity extends BaseActivity implements FeedDetailsView {

    private ActivityFeedDetailsBinding mBinding;
    private FeedDetailsPersenter mPersenter;
    private IndexBean.ResultBean.ListBean listBean;

    /**
     * Share fields filled by handler message 1 from the parsed WebShareBean; they stay empty
     * strings until then, and an empty image makes shares fall back to the launcher icon.
     */
    private String image = "";
    private String name = "";
    private String content = "";
    private String shareUrl = "";
    private PopupWindow popshare;
    protected WebView mWebView;
    /**
     * Chooses the truncation length in shares for non-SINA targets: "0" cuts long text at 75
     * characters, any other value at 90.
     */
    protected String mType = "0";

    @Override
    public BasePresenter getPresenter() {
        if (mPersenter == null)
            mPersenter = new FeedDetailsPersenter(this);
        return mPersenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_feed_details;
    }

    @Override
    protected ViewDataBinding initDatabinding() {
        if (mBinding == null)
            mBinding = DataBindingUtil.setContentView(this, getLayoutResID());
        return mBinding;
    }

    /**
     * type and Search come from extras and are only forwarded to the presenter in doAction.
     */
    private String type;
    /**
     * Created in doAction and read by handler message 1, so a share message must not be handled
     * before doAction has run.
     */
    private Gson gson;
    private String Search;

    @Override
    protected void doAction() {
        gson = new Gson();
        // Built on the application context rather than the activity, then added to rlWebview with
        // -1 by -1, which is MATCH_PARENT in both directions.
        mWebView = new com.vellevia.util.webview.utls.AppWebView(getActivity().getApplicationContext());
        mBinding.rlWebview.addView(mWebView, -1, -1);
            /*设置 WebView 的滚动条 不显示透明效果 , 默认是显示*/
        mWebView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // The presenter receives the WebView created just above; mPersenter must already exist
        // through getPresenter.
        mPersenter.init(this, mBinding, listBean, mWebView, type, Search);
        mBinding.titleView.addLeftDrawableFinish(this);

        // listBean comes from extras and must be non-null here; is_guest "0" selects the first
        // title, and any other value, including null, selects the second.
        if (TextUtils.equals(listBean.getIs_guest(), "0")){
            mBinding.titleView.setTitle("网文圈动态");
        }else {
            mBinding.titleView.setTitle("花名吐槽爆料");
        }



        // Tapping the dim background and tapping the cancel icon both hide the reply overlay
        // opened by message 2 and close the soft keyboard.
        mBinding.rlBackground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.rlBackground.setVisibility(View.GONE);
                KeyBoardUtils.closeKeybord(FeedDetailsActivity.this);
            }
        });

        mBinding.imgCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.rlBackground.setVisibility(View.GONE);
                KeyBoardUtils.closeKeybord(FeedDetailsActivity.this);
            }
        });
    }


    /**
     * Posts the share JSON as message 1 instead of parsing it here, so parsing and popup creation
     * run on the thread that owns handler, which was created with the activity; the Bundle key
     * "json" is what the handler reads back.
     */
    public void initShare(String shareContent) {

        Message message = Message.obtain();
        message.what = 1;
        Bundle bu = new Bundle();
        bu.putString("json", shareContent);
        message.setData(bu);
        handler.sendMessage(message);
    }

    @Override
    protected void getExtras(Bundle b) {
        super.getExtras(b);
        // Deserialized extras; doAction dereferences listBean, so starting this screen without a
        // listBean extra fails there.
        listBean = (IndexBean.ResultBean.ListBean) b.getSerializable("listBean");
        type = b.getString("type");
        Search = b.getString("Search");
    }

    @Override
    protected void onDestroy() {

        // Empties and clears the WebView, detaches it from its parent, then destroys it; the
        // detach is wrapped so that an exception, such as a null parent, does not stop destroy
        // from running.
        if (mWebView != null) {
            mWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            mWebView.clearHistory();
            try {
                ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            } catch (Exception e) {
            }
            mWebView.destroy();
            mWebView = null;
        }
        // Drops pending share and reply messages so none reaches the views after destruction, and
        // clears the static dialog reference set in shares, which holds this activity as its
        // context.
        handler.removeCallbacksAndMessages(null);
        Config.dialog = null;
        super.onDestroy();


    }


    /**
     * 点击分享按钮弹出自定义工具栏Popwindow
     */
    public void getShare() {
        /**
         * 显示自定义分享面板
         */
        View inflate = LayoutInflater.from(this).inflate(R.layout.share_layout, null);
        // Full-screen panel that the transparent area and the cancel button both dismiss; it is
        // focusable, accepts outside touches, and lets the soft input resize the window.
        popshare = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false);
        popshare.setOutsideTouchable(true);
        popshare.setFocusable(true);
        popshare.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popshare.setAnimationStyle(R.style.AnimBottom);
            /*
             * 设置Popwindow背景 不能用pop.setBackgroundDrawable(null);要不然点其他区域关闭不了Popwindow
             */
        ColorDrawable dw = new ColorDrawable(0x80000000);
        popshare.setBackgroundDrawable(dw);
        inflate.findViewById(R.id.cencel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popshare.dismiss();
            }
        });
        //透明布局点击
        inflate.findViewById(R.id.view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popshare.dismiss();
            }
        });
        // Each platform button calls shares with its SHARE_MEDIA target and dismisses the panel;
        // this WeChat button shares first and dismisses after, while the others do the reverse.
        inflate.findViewById(R.id.weixin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shares(SHARE_MEDIA.WEIXIN);
                popshare.dismiss();
            }
        });
        inflate.findViewById(R.id.weixinfriend).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popshare.dismiss();
                shares(SHARE_MEDIA.WEIXIN_CIRCLE);
            }
        });
        inflate.findViewById(R.id.qqzino).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popshare.dismiss();
                shares(SHARE_MEDIA.QZONE);
            }
        });
        inflate.findViewById(R.id.sina).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popshare.dismiss();
                shares(SHARE_MEDIA.SINA);
            }
        });
        inflate.findViewById(R.id.qq).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popshare.dismiss();
                shares(SHARE_MEDIA.QQ);
            }
        });
        // rlWebview supplies the window the panel is shown in; gravity BOTTOM with zero offsets
        // lets the full-screen panel slide in with AnimBottom.
        popshare.showAtLocation(mBinding.rlWebview, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Text sent in the latest share: the full content for SINA, otherwise the text after possible
     * truncation.
     */
    String shareContent1;

    public void shares(SHARE_MEDIA type) {

        ShareContent shareContent;

        // WeChat targets stop early with a toast when the client's reported API level is below the
        // required constant, before any dialog or content is built.
        if (type == SHARE_MEDIA.WEIXIN || type == SHARE_MEDIA.WEIXIN_CIRCLE) {
            IWXAPI wxApi = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER", true);
            wxApi.registerApp("WX_APP_ID_PLACEHOLDER");
            boolean isWXAppInstalledAndSupported = wxApi.getWXAppSupportAPI() >= 0x22000001;
            if (!isWXAppInstalledAndSupported) {
                ToastUtil.showShort(this, "您的手机未安装微信客户端");
                return;
            }
        }
        // A loading dialog is placed in the share library's static Config.dialog before any share
        // starts; onDestroy clears it again.
        Config.dialog = new Dialog(this, R.style.MyDialogStyle);
        Config.dialog.getWindow().setContentView(R.layout.view_loadingdialogugu);


        shareContent1 = content;

        String urls = shareUrl;
        shareContent = new ShareContent();
        shareContent.mTitle = name;

        shareContent.mTargetUrl = urls;
        // Media choice: an empty image uses the launcher icon for every platform, and a non-empty
        // image becomes a URL image except for WeChat targets, whose media stays unset until the
        // download below.
        if (TextUtils.isEmpty(image)) {
            shareContent.mMedia = new UMImage(this, R.drawable.ic_launcher);
        } else if (type != SHARE_MEDIA.WEIXIN && type != SHARE_MEDIA.WEIXIN_CIRCLE) {
            shareContent.mMedia = new UMImage(this, image);
        }

        // SINA gets the full content text and shares at once, with the media chosen above.
        if (SHARE_MEDIA.SINA == type) {
            shareContent.mText = shareContent1;
            new ShareAction(this).withText("橙瓜")
                    .setPlatform(type)
                    .setShareContent(shareContent)
                    .setCallback(ShareUtils.getShareListener(this))
                    .share();
        } else {
        /*判断内容的长度*/
            if (!TextUtils.isEmpty(content))
                if (mType.equals("0")) {
                    // Only content longer than 100 characters is cut: with mType "0", a
                    // 120-character text becomes its first 75 characters plus "...", 78 in all,
                    // while a text of exactly 100 characters is kept whole.
                    shareContent1 = content.length() > 100 ? content.substring(0, 75) + "..." : content;
                } else {
                    // Any other mType keeps 90 characters, so the same 120-character text becomes
                    // 93 characters.
                    shareContent1 = content.length() > 100 ? content.substring(0, 90) + "..." : content;
                }
            shareContent.mText = shareContent1;
            // Non-WeChat targets here (QZONE, QQ) share at once; their media was already set
            // above.
            if (type != SHARE_MEDIA.WEIXIN && type != SHARE_MEDIA.WEIXIN_CIRCLE) {
                new ShareAction(this).withText("橙瓜")
                        .setPlatform(type)
                        .setShareContent(shareContent)
                        .setCallback(ShareUtils.getShareListener(this))
                        .share();
            } else  if (TextUtils.isEmpty(image)) {
                // A WeChat target without an image gets the launcher icon and shares at once.
                shareContent.mMedia = new UMImage(this, R.drawable.ic_launcher);
                new ShareAction(this).withText("橙瓜")
                        .setPlatform(type)
                        .setShareContent(shareContent)
                        .setCallback(ShareUtils.getShareListener(this))
                        .share();
            } else {
                // 微信分享需先下载图片并裁剪
                new LoadPicThread(image, new Handler() {
                    // Runs on the thread that created this Handler, so the share starts there
                    // after the background download finishes; the received bitmap is null if the
                    // fetch failed.
                    @Override
                    public void handleMessage(Message msg) {
                        Bitmap bitmap = (Bitmap) msg.obj;
                        try {
                            // Uses the cropped bitmap when BitmapCut.ImageCrop succeeds; any
                            // exception falls back to the image URL so the share still goes ahead.
                            shareContent.mMedia = new UMImage(FeedDetailsActivity.this, BitmapCut.ImageCrop(bitmap, true));
                        } catch (Exception e) {
                            shareContent.mMedia = new UMImage(FeedDetailsActivity.this, image);
                        }
                        new ShareAction(FeedDetailsActivity.this).withText("橙瓜")
                                .setPlatform(type)
                                .setShareContent(shareContent)
                                .setCallback(ShareUtils.getShareListener(FeedDetailsActivity.this))
                                .share();
                    }
                }).start();
            }
        }


    }


    /**
     * Created during activity construction, so messages from initShare and initHufu are handled on
     * that thread: message 1 parses share JSON into the share fields and opens the panel, and
     * message 2 parses a reply target and opens the reply overlay.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    String shareContent = msg.getData().getString("json");
                    // The share fields are overwritten on each message 1, so shares uses the
                    // values from the latest message.
                    WebShareBean webShareBean = gson.fromJson(shareContent, WebShareBean.class);
                    content = webShareBean.getContent();
                    name = webShareBean.getTitle();
                    image = webShareBean.getImage();
                    shareUrl = webShareBean.getShareUrl();
                    getShare();
                    break;
                case 2:

                    String json = msg.getData().getString("json");
                    mBinding.rlBackground.setVisibility(View.VISIBLE);
                    Gson gson = new Gson();
                    ToUserBean toUserBean = gson.fromJson(json, ToUserBean.class);
                    // A nickname becomes the prefix "@name :", so the nickname Ann gives "@Ann :",
                    // rendered into etContent through WeiBoContentTextUtil; an empty nickname
                    // clears the field instead.
                    if (!TextUtils.isEmpty(toUserBean.getNickName())) {
                        String user_name = "@" + toUserBean.getNickName() + " :";

                        mBinding.etContent.setText(WeiBoContentTextUtil.getWeiBoContent(user_name, FeedDetailsActivity.this, mBinding.etContent));

                    } else {
                        mBinding.etContent.setText("");
                    }
                    break;
            }
        }
    };


    /**
     * Same pattern as initShare but with message 2, carrying the reply-target JSON under the key
     * "json".
     */
    public void initHufu(String toUserbeans) {
        Message message = Message.obtain();
        message.what = 2;
        Bundle bu = new Bundle();
        bu.putString("json", toUserbeans);
        message.setData(bu);
        handler.sendMessage(message);
    }

    public void Login() {
        Message message = Message.obtain();
        message.what = 3;
        handler.sendMessage(message);
    }

    /**
     * Blocking download, run off the main thread by LoadPicThread: it returns null for a malformed
     * URL or an IO failure, and decodeStream also yields null for data it cannot decode. The
     * stream is closed by try-with-resources and the connection is disconnected in finally.
     */
    public Bitmap returnBitMap(String url) {
        URL myFileUrl = null;
        Bitmap bitmap = null;
        try {
            myFileUrl = new URL(url);
        } catch (MalformedURLException e) {
            e.printStackTrace();
            return bitmap;
        }
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) myFileUrl.openConnection();
            conn.setDoInput(true);
            conn.connect();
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
        // The result is forwarded to both share API instances, UMShareAPI and MainApp.mShareAPI.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        MainApp.mShareAPI.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Worker that downloads url with returnBitMap and sends the bitmap, possibly null, as the
     * message obj to the given Handler, so the bitmap is consumed on that Handler's thread.
     */
    private class LoadPicThread extends Thread {
        private String url;
        private Handler handler;

        public LoadPicThread(String url, Handler handler) {
            this.url = url;
            this.handler = handler;
        }

        public void run() {
            Message message = handler.obtainMessage();
            message.obj = returnBitMap(url);
            message.sendToTarget();
        }
    }

}
