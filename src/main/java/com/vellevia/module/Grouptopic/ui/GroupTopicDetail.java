/*
 * Hosts the detail page of a group topic: getExtras stores the topic's ids, flags and share
 * fields, and doAction puts a WebView inside the binding's rlWebview and hands the binding, those
 * values and the view to GroupTopicDetailPresenter, which builds the page. onActivityResult passes
 * every result to the share SDK and, for request code 1, turns a picked image into the reply
 * layout's attachment. getShare opens a bottom popup whose buttons call shares, which picks the
 * text, link and image for each platform. For WeChat shares with an image, a LoadPicThread
 * downloads it through returnBitMap and a Handler sends the result back to finish the share.
 */
package com.vellevia.module.Grouptopic.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.PopupWindow;

import com.vellevia.R;
import com.vellevia.application.MainApp;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.util.ImageUtils;
import com.vellevia.databinding.ActivityGrouptopicDetailBinding;
import com.vellevia.module.Grouptopic.mvp.presenter.GroupTopicDetailPresenter;
import com.vellevia.module.Grouptopic.mvp.view.GroupTopicDetailView;
import com.vellevia.module.shara.ShareUtils;
import com.vellevia.ui.activity.HomeActivity;
import com.vellevia.util.BitmapCut;
import com.vellevia.util.ImageUtil;
import com.vellevia.util.ToastUtil;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.umeng.socialize.Config;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.ShareContent;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class GroupTopicDetail extends BaseActivity implements GroupTopicDetailView {

    /**
     * Binding returned by initDatabinding; doAction hands it to the presenter.
     */
    protected ActivityGrouptopicDetailBinding mBinding;
    /**
     * Created lazily by getPresenter; doAction dereferences it without creating it, so
     * getPresenter must have run before doAction.
     */
    protected GroupTopicDetailPresenter mPresenter;


    /**
     * Defaults to "0" but getExtras overwrites it with the "mType" extra. "1" makes a picked image
     * also get saved through the presenter, and "0" puts the topic name in front of trimmed share
     * text.
     */
    protected String mType = "0";
    /**
     * Created and attached in doAction and destroyed in onDestroy, so onDestroy expects doAction
     * to have run.
     */
    protected WebView webView;

    protected String communityname, comunityid, topicid, userid, digest;
    protected int position;

    protected boolean isTouPiao,isTop;
    private String isTitleTop;

    /**
     * Builds the presenter once and returns the same instance on later calls.
     */
    @Override
    public BasePresenter getPresenter() {
        if (mPresenter == null) {
            mPresenter = new GroupTopicDetailPresenter(this);
        }
        return mPresenter;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        webView.destroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_grouptopic_detail;

    }

    @Override
    protected ViewDataBinding initDatabinding() {
        if (mBinding == null) {
            // setContentView both inflates the layout and installs it. The null check keeps
            // repeated calls from inflating a second copy.
            mBinding = DataBindingUtil.setContentView(this, getLayoutResID());
        }
        return mBinding;

    }

    @Override
    protected void getExtras(Bundle extras) {
        super.getExtras(extras);
        communityname = extras.getString("communityname");
        comunityid = extras.getString("communityid");
        topicid = extras.getString("topicid");
        mType = extras.getString("mType");
        userid = extras.getString("userid");
        position = extras.getInt("position");
        // These four are read from getIntent() rather than from the bundle. A missing key gives
        // null, which the TextUtils.isEmpty checks in shares treat as empty.
        showtype = getIntent().getStringExtra("showtype");
        content = getIntent().getStringExtra("content");
        name = getIntent().getStringExtra("name");
        image = getIntent().getStringExtra("image");
        isTouPiao = extras.getBoolean("isTouPiao");
        isTop = extras.getBoolean("isTop");
        isTitleTop = extras.getString("isTitleTop");
        digest = extras.getString("digest");
        Log.i("lisi", "参数为：" + comunityid + "----" + topicid + "--" + mType + position);
    }

    @Override
    protected void doAction() {
        try {
            // Sets a shared static field on HomeActivity to 13, and any exception from that is
            // swallowed.
            HomeActivity.REQUEST_EDIT_LEABLE = 13;
        } catch (Exception e) {
        }
        mBinding.setPresenter(mPresenter);

        // The WebView is built with the application context and added to fill rlWebview before
        // init, so the presenter gets a view that is already attached.
        webView = new com.vellevia.util.webview.utls.AppWebView(getActivity().getApplicationContext());
        mBinding.rlWebview.addView(webView, android.widget.RelativeLayout.LayoutParams.MATCH_PARENT,
                android.widget.RelativeLayout.LayoutParams.MATCH_PARENT);
        mPresenter.init(mBinding, communityname, comunityid, topicid, mType, userid,position,isTouPiao,isTop,isTitleTop,digest, webView);
    }

    /**
     * Only showInputMethod and hideInputMethod change this flag, so it is not updated if the
     * keyboard is closed some other way.
     */
    private boolean isInputMethodShown = false;

    public void showInputMethod(View focusView) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context
                .INPUT_METHOD_SERVICE);
        imm.showSoftInput(focusView, InputMethodManager.SHOW_FORCED);

        isInputMethodShown = true;
    }


    public boolean isInputMethodShown() {
        return isInputMethodShown;
    }

    /**
     * Hides the keyboard only when the decor view exists and has a window token; otherwise nothing
     * happens and the flag keeps its value.
     */
    public void hideInputMethod() {
        View view = getWindow().peekDecorView();
        if (view != null && view.getWindowToken() != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context
                    .INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            isInputMethodShown = false;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result goes both to the instance from UMShareAPI.get(this) and to the one held in
        // MainApp.mShareAPI, before any request code of this screen is handled.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        final UMShareAPI mShareAPI = MainApp.mShareAPI;
        mShareAPI.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Request code 1 returns a picked image as a Uri under "bitmap". The decoded bitmap
            // and a Base64 string made from the Uri's path go to the reply layout. The temporary
            // xiaoma2.jpg on external storage is then deleted even when decoding gave null.
            case 1:
                if (RESULT_OK == resultCode) {
                    try {
                        Uri local = (Uri) data.getParcelableExtra("bitmap");
                        Bitmap bmp = ImageUtil.getBitmapFromUri(local, getActivity());
                        if (bmp != null) {
                            if (!TextUtils.isEmpty(mType) && mType.equals("1")) {
                                mPresenter.saveFile(bmp, "xiaoimageLogn");
                            }

                            String showBmpString = ImageUtils.bitmapToBase64Compass(local.getPath());
                            mPresenter.replylayout.setCommitPic(bmp, showBmpString);
                        }
                        File tempfiles = new File(Environment.getExternalStorageDirectory() + "/xiaoma2.jpg");
                        if (tempfiles.exists()) {
                            tempfiles.delete();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
        }


    }

    /**
     * Replaced by a new popup on each getShare call; the button listeners dismiss whichever popup
     * was shown last.
     */
    private PopupWindow popshare;

    public void getShare(View view) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.share_layout, null);

        // A full-screen, focusable popup with a half-transparent black background (0x80 alpha),
        // shown from the bottom of the given view.
        popshare = new PopupWindow(
                contentView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, false);
        popshare.setOutsideTouchable(true);
        popshare.setFocusable(true);
        popshare.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popshare.setAnimationStyle(R.style.AnimBottom);
        ColorDrawable dw = new ColorDrawable(0x80000000);
        popshare.setBackgroundDrawable(dw);
        contentView.findViewById(R.id.cencel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popshare.dismiss();
            }
        });
        contentView.findViewById(R.id.weixin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shares(SHARE_MEDIA.WEIXIN);
                popshare.dismiss();
            }
        });
        contentView.findViewById(R.id.weixinfriend).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popshare.dismiss();
                shares(SHARE_MEDIA.WEIXIN_CIRCLE);
            }
        });
        contentView.findViewById(R.id.qqzino).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popshare.dismiss();
                shares(SHARE_MEDIA.QZONE);
            }
        });
        contentView.findViewById(R.id.sina).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popshare.dismiss();
                shares(SHARE_MEDIA.SINA);
            }
        });
        contentView.findViewById(R.id.qq).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popshare.dismiss();
                shares(SHARE_MEDIA.QQ);
            }
        });
        popshare.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Default to empty, but getExtras overwrites them with intent extras that may be null.
     */
    private String image = "", name = "", content = "";
    private String showtype;
    /**
     * Body text chosen by shares; it keeps the last value between calls and is recomputed on each
     * call.
     */
    String shareContent1;

    /**
     * For both WeChat targets, it first checks the installed client's API level; below the
     * threshold it shows a toast and returns before any dialog or share is set up.
     */
    public void shares(final SHARE_MEDIA shareMedia) {
        if (shareMedia == SHARE_MEDIA.WEIXIN || shareMedia == SHARE_MEDIA.WEIXIN_CIRCLE) {
            IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
            api.registerApp("YOUR_WECHAT_APP_ID");
            // minimum WeChat API level needed for sharing
            boolean isPaySupported = api.getWXAppSupportAPI() >= 0x22000001;
            if (isPaySupported == false) {
                ToastUtil.showShort(this, "您的手机未安装微信客户端");
                return;
            }
        }
        // Config.dialog is given a loading dialog with the app's layout before the share is built.
        Config.dialog = new Dialog(this, R.style.MyDialogStyle);
        Config.dialog.getWindow().setContentView(R.layout.view_loadingdialogugu);
        String shareContent = "我在【" + communityname + "】社团内找到一个有趣的帖子：\"" + name + "\"，快来看看吧。";
        // Fallback body: when content is empty, a sentence built from the community and topic
        // names is used, and otherwise the raw content.
        if (TextUtils.isEmpty(content)) {
            shareContent1 = shareContent;
        }else {
            shareContent1 = content;
        }

        String url = "";
        // An empty showtype picks the first share page and any other value picks the second; both
        // end with the topic id.
        if (TextUtils.isEmpty(showtype)) {
            url = "http://www.share-site.example/html5/share/share.html?&titleid=" + topicid;
        } else {
            url = "http://test.share-site.example/?r=site/shareshow&titleid=" + topicid;
        }
        final ShareContent shareContents = new ShareContent();
        shareContents.mTitle = name + "- 蓝莓";
        shareContents.mTargetUrl = url;

        // With no image, the launcher icon is the picture for every platform. With an image, only
        // non-WeChat targets get its URL here; WeChat gets its picture later from the downloaded
        // copy.
        if (TextUtils.isEmpty(image)) {
            shareContents.mMedia = new UMImage(this, R.drawable.ic_launcher);
        } else {
            if (shareMedia != SHARE_MEDIA.WEIXIN && shareMedia != SHARE_MEDIA.WEIXIN_CIRCLE) {
                shareContents.mMedia = new UMImage(this, image);
            }
        }

        // Sina gets the untrimmed body plus a fixed mention suffix.
        if (SHARE_MEDIA.SINA == shareMedia) {
            shareContents.mText = shareContent1 + "@蓝莓粉丝社区 ";
            final ShareAction shareAction = new ShareAction(this)
                    .withText("蓝莓")
                    .setPlatform(shareMedia)
                    .setShareContent(shareContents)
                    .setCallback(ShareUtils.getShareListener(this));
            shareAction.share();
        } else {
            // Other platforms trim long content. With mType "0", 120 characters become the
            // bracketed name plus the first 75 characters plus "...". With any other type, only
            // the first 90 characters plus "..." are kept. Content of 100 characters or fewer is
            // used whole, and empty content keeps the fallback sentence.
            if (!TextUtils.isEmpty(content)) {
                if (mType.equals("0")) {
                    if (content.length() > 100) {
                        shareContent1 = "【" + name + "】" + content.substring(0, 75) + "...";
                    } else {
                        shareContent1 = "【" + name + "】" + content;
                    }
                } else {
                    if (content.length() > 100) {
                        shareContent1 = content.substring(0, 90) + "...";
                    } else {
                        shareContent1 = content;
                    }
                }
            }
            shareContents.mText = shareContent1;

            // WeChat without an image shares at once with the launcher icon.
            if (shareMedia == SHARE_MEDIA.WEIXIN || shareMedia == SHARE_MEDIA.WEIXIN_CIRCLE) {
                if (TextUtils.isEmpty(image)) {
                    shareContents.mMedia = new UMImage(this, R.drawable.ic_launcher);

                    final ShareAction shareAction = new ShareAction(this)
                            .withText("蓝莓")
                            .setPlatform(shareMedia)
                            .setShareContent(shareContents)
                            .setCallback(ShareUtils.getShareListener(this));

                    shareAction.share();
                } else {
                    // WeChat shares get a cropped thumbnail loaded in the background
                    LoadPicThread loadPicThread = new LoadPicThread(image, new Handler() {
                        // Runs on the looper of the thread that called shares. msg.obj is whatever
                        // returnBitMap produced, possibly null.
                        @Override
                        public void handleMessage(Message msg) {
                            Bitmap photobm = (Bitmap) msg.obj;
                            try {
                                // The cropped bitmap becomes the picture; if ImageCrop throws, the
                                // image URL is used instead, so the share still goes out.
                                shareContents.mMedia = new UMImage(GroupTopicDetail.this, BitmapCut.ImageCrop(photobm, true));
                            } catch (Exception e) {
                                shareContents.mMedia = new UMImage(GroupTopicDetail.this, image);
                            }

                            final ShareAction shareAction = new ShareAction(GroupTopicDetail.this)
                                    .withText("蓝莓")
                                    .setPlatform(shareMedia)
                                    .setShareContent(shareContents)
                                    .setCallback(ShareUtils.getShareListener(GroupTopicDetail.this));

                            shareAction.share();
                        }
                    });
                    loadPicThread.start();
                }
            } else {
                final ShareAction shareAction = new ShareAction(this)
                        .withText("蓝莓")
                        .setPlatform(shareMedia)
                        .setShareContent(shareContents)
                        .setCallback(ShareUtils.getShareListener(this));

                shareAction.share();
            }

        }
    }

    /**
     * Downloads and decodes an image with a blocking connection. It returns null for a malformed
     * URL, an IO error, or a stream BitmapFactory cannot decode. The stream is closed and the
     * connection dropped in finally, whatever the outcome. Android refuses network calls on the
     * main thread, so it is called here only from LoadPicThread.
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
            return null;
        }

        HttpURLConnection conn = null;
        InputStream is = null;
        try {
            conn = (HttpURLConnection) myFileUrl.openConnection();
            conn.setDoInput(true);
            conn.connect();
            is = conn.getInputStream();
            bitmap = BitmapFactory.decodeStream(is);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (conn != null) {
                conn.disconnect();
            }
        }

        return bitmap;
    }

    /**
     * Runs returnBitMap on its own thread and posts the bitmap, or null, as msg.obj to the given
     * handler, which then completes the share on its own thread.
     */
    private class LoadPicThread extends Thread {
        private Handler handler;
        private String url;

        public LoadPicThread(String url, Handler handler) {
            this.url = url;
            this.handler = handler;
        }

        @Override
        public void run() {
            Message msg = handler.obtainMessage();
            msg.obj = returnBitMap(url);
            msg.sendToTarget();
        }
    }
}
