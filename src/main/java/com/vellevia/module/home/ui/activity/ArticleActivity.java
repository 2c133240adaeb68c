/*
 * Shows one article in an X5 web view and handles sharing and replying around it. doAction passes
 * the binding, the web view and the extras read by getExtras to ArticlePresenter. When a comment
 * id arrived, doAction also opens the comment sheet a second later. Share and reply requests come
 * in as JSON through initShare and initReply, are posted to the main-thread handler, and end up in
 * the share fields or the reply panel. getShare then opens a bottom popup whose buttons either
 * start a repost or call shares, which builds the share content from those fields.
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
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.vellevia.R;
import com.vellevia.application.MainApp;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityArticleBinding;
import com.vellevia.module.home.bean.net.response.IndexBean;
import com.vellevia.module.home.model.FeedCommentList;
import com.vellevia.module.home.mvp.presenter.ArticlePresenter;
import com.vellevia.module.home.mvp.view.ArticleView;
import com.vellevia.module.home.ui.fragment.MyBottomSheetDialogFragment;
import com.vellevia.module.shara.ShareUtils;
import com.vellevia.util.BitmapCut;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.KeyBoardUtils;
import com.vellevia.util.ToastUtil;
import com.vellevia.util.webview.model.ReplyListBean;
import com.vellevia.util.webview.model.SendCommentBean;
import com.vellevia.util.webview.model.WebShareBean;
import com.vellevia.util.webview.utls.X5WebView;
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

public class ArticleActivity extends BaseActivity implements ArticleView {
    protected X5WebView mWebView;
    /**
     * Feed item from the "listBean" extra, handed unchanged to the presenter in doAction.
     */
    private IndexBean.ResultBean.ListBean listBean;
    /**
     * Feed id from the "feedId" extra, or from the "topicid" intent extra when that is empty. It
     * is passed as "fid" to the comment sheet and used as the article id of replies.
     */
    private String feedId;
    /**
     * Together with name, content and shareUrl, this holds the current share; all four start
     * empty, are overwritten by every share message the handler parses, and are read by shares.
     */
    private String image = "";//缩略图
    private String name = "";
    private String content = "";
    private String shareUrl = "";
    /**
     * Popup from the latest getShare call; each call replaces it with a new one.
     */
    private PopupWindow popshare;
    /**
     * Comment id from the "cid" extra; when it is non-empty, doAction opens the comment sheet for
     * it.
     */
    private String cid;
    private ActivityArticleBinding mBinding;
    private ArticlePresenter mPersenter;
    /**
     * Chooses how long share text is cut in shares: "0" keeps 75 characters of long text, any
     * other value keeps 90.
     */
    protected String mType = "0";

    /**
     * Creates the presenter on the first call and returns the same one afterwards; doAction uses
     * mPersenter directly, so it relies on this having run first.
     */
    @Override
    public BasePresenter getPresenter() {
        if (mPersenter == null) {
            mPersenter = new ArticlePresenter(this);
        }
        return mPersenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_article;
    }

    @Override
    protected ViewDataBinding initDatabinding() {
        // Sets the content view only on the first call, so later calls return the same binding
        // instead of inflating the layout again.
        if (mBinding == null) {
            mBinding = DataBindingUtil.setContentView(this, getLayoutResID());
        }
        return mBinding;
    }

    /**
     * Created in doAction and used by the handler to parse the share and reply JSON.
     */
    private Gson gson;

    @Override
    protected void doAction() {
        gson = new Gson();
        mWebView = (X5WebView) findViewById(R.id.web_filechooser);
        mWebView.setOverScrollMode(X5WebView.OVER_SCROLL_NEVER);

        mPersenter.init(this, mBinding, mWebView, listBean, feedId);

        mBinding.rlBackground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.rlBackground.setVisibility(View.GONE);
                KeyBoardUtils.closeKeybord(ArticleActivity.this);
            }
        });
        mBinding.rlBackground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.rlBackground.setVisibility(View.GONE);
                KeyBoardUtils.closeKeybord(ArticleActivity.this);
            }
        });
        // Opens the reply panel without choosing a reply target; setReply is the path that also
        // sets the target.
        mBinding.tvReply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.rlBackground.setVisibility(View.VISIBLE);
            }
        });
        // With a comment id, the bottom sheet is posted to open after 1000 ms with cid, fid and
        // type "3". It goes through the same handler that onDestroy empties.
        if (!TextUtils.isEmpty(cid)) {
            handler.postDelayed(new Runnable() {
                public void run() {
                    //execute the task
                    MyBottomSheetDialogFragment dialogFragment = new MyBottomSheetDialogFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("cid", cid);
                    bundle.putString("fid", feedId);
                    bundle.putString("type", "3");
                    dialogFragment.setArguments(bundle);
                    dialogFragment.show(getSupportFragmentManager(), "MyBottomSheetDialogFragment");
                }
            }, 1000);
        }
    }


    @Override
    protected void getExtras(Bundle extras) {
        super.getExtras(extras);
        // doAction reads listBean, feedId and cid, so it relies on these being set here first.
        listBean = (IndexBean.ResultBean.ListBean) extras.getSerializable("listBean");
        feedId = extras.getString("feedId");
        // An empty "feedId" extra falls back to "topicid" on the launching intent.
        if (TextUtils.isEmpty(feedId)) {
            Intent intent = getIntent();
            if (intent != null) {
                feedId = intent.getStringExtra("topicid");
            }
        }
        cid = extras.getString("cid");
    }

    /**
     * Created as the activity is built, so it handles messages on the main thread and can touch
     * views. Code 1 carries share JSON and code 2 carries reply JSON, both under "json"; other
     * codes are ignored.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle bu;
            switch (msg.what) {
                case 1:
                    bu = msg.getData();
                    String json = bu.getString("json");
                    // Gson returns null when "json" is missing, as with the no-argument initShare,
                    // and the message is then dropped.
                    WebShareBean webShareBean = gson.fromJson(json, WebShareBean.class);
                    if (webShareBean == null)
                        break;
                    // The fields are updated before the popup opens, so the share buttons use this
                    // article's values.
                    content = webShareBean.getContent();
                    name = webShareBean.getTitle();
                    image = webShareBean.getImage();
                    shareUrl = webShareBean.getShareUrl();
                    getShare(webShareBean);
                    break;
                case 2:
                    bu = msg.getData();
                    String json2 = bu.getString("json");
                    ReplyListBean replyListBean = gson.fromJson(json2, ReplyListBean.class);
                    mBinding.rlBackground.setVisibility(android.view.View.VISIBLE);
                    mBinding.etContent.setText("");
                    // The hint becomes "<nickname>:" only when a nickname is present; otherwise
                    // the previous hint stays.
                    if (!TextUtils.isEmpty(replyListBean.getNickName())) {
                        mBinding.etContent.setHint(replyListBean.getNickName() + ":");
                    }
                    break;
                default:
                    break;
            }
        }
    };


    /**
     * Posts the JSON to the handler instead of acting on it directly, so the UI work happens on
     * the main thread whatever thread calls this.
     */
    public void initShare(String json) {
        Message message = Message.obtain();
        message.what = 1;
        Bundle bu = new Bundle();
        bu.putString("json", json);
        message.setData(bu);
        handler.sendMessage(message);
    }

    /**
     * Sends a share message without data, so the handler parses null and opens nothing.
     */
    public void initShare() {
        Message message = Message.obtain();
        message.what = 1;
        handler.sendMessage(message);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed only while the web view has history: it first hides an open reply
        // panel, and otherwise goes back one page. With no history, the default behaviour runs
        // even when the panel is open.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebView.canGoBack()) {
            if (mBinding.rlBackground.getVisibility() == View.VISIBLE) {
                mBinding.rlBackground.setVisibility(View.GONE);
            } else {
                mWebView.goBack();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onDestroy() {
        if (mWebView != null) {
            // The web view is blanked, its history cleared and it is destroyed before the field is
            // dropped.
            mWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            mWebView.clearHistory();
            mWebView.destroy();
            mWebView = null;
        }
        // Drops queued share and reply messages and the delayed comment sheet, so none run after
        // the activity is gone.
        handler.removeCallbacksAndMessages(null);
        // Clears the loading dialog that shares stored in the static Config.dialog, so it no
        // longer points at a dialog built on this activity.
        Config.dialog = null;
        super.onDestroy();
    }


    /**
     * Builds a new full-width popup on each call, anchors it to the bottom of the window and dims
     * the window while it is open.
     */
    public void getShare(final WebShareBean webShareBean) {

        View inflate = LayoutInflater.from(this).inflate(R.layout.share_layout, null);
        popshare = new PopupWindow(inflate);
        popshare.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);

        popshare.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // The background drawable is set along with outside-touchable, so that touching outside
        // the popup dismisses it.
        popshare.setBackgroundDrawable(new ColorDrawable());
        popshare.setOutsideTouchable(true);
        popshare.setTouchable(true);
        popshare.setFocusable(true);
        popshare.setAnimationStyle(R.style.AnimBottom);
        // Restores full window alpha after any dismissal, undoing the 0.88 dimming set when the
        // popup opened.
        popshare.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlph(1.0f);
            }
        });
        inflate.findViewById(R.id.cencel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popshare.dismiss();
            }
        });
        // Repost: builds a feed item marked as an original article, with repost id set to the
        // article id and repost type "article". The share image serves as both avatar and image.
        inflate.findViewById(R.id.tv_wangwenquan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //把当前文章作为转发内容，进入首页发布
                IndexBean.ResultBean.ListBean listBean = new IndexBean.ResultBean.ListBean();
                listBean.setOriginalArticle(true);
                listBean.setRepost_id(webShareBean.getArticle_id());
                listBean.setRepost_type("article");
                IndexBean.ResultBean.ListBean.RepostContentBean repostContentBean = new IndexBean.ResultBean.ListBean.RepostContentBean();
                repostContentBean.setAvatar(webShareBean.getImage());
                repostContentBean.setTitle(webShareBean.getTitle());
                repostContentBean.setImage(webShareBean.getImage());
                repostContentBean.setNickname(webShareBean.getNickname());
                // The article id must be a decimal integer string, otherwise Integer.valueOf
                // throws inside this click.
                repostContentBean.setId(Integer.valueOf(webShareBean.getArticle_id()));
                repostContentBean.setPraise_count(webShareBean.getPraise_count());
                repostContentBean.setReply_count(webShareBean.getReply_count());
                repostContentBean.setRepost_count(webShareBean.getRepost_count());
                listBean.setRepost_content(repostContentBean);

                Log.i("dev_user", new Gson().toJson(listBean));
                //进入发布新话题页面 【repost_id,repost_type分别对应article_id和article】
                if (listBean.getRepost_content() != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "3");
                    bundle.putSerializable("listBean", listBean);
                    IntentUtil.gotoActivity(ArticleActivity.this, HomeAddTopicActivity.class, bundle);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "2");
                    bundle.putSerializable("listBean", listBean);
                    IntentUtil.gotoActivity(ArticleActivity.this, HomeAddTopicActivity.class, bundle);
                }
                popshare.dismiss();
            }
        });
        inflate.findViewById(R.id.weixin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shares(SHARE_MEDIA.WEIXIN);
                popshare.dismiss();
            }
        });
        inflate.findViewById(R.id.weixinfriend).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popshare.dismiss();
                shares(SHARE_MEDIA.WEIXIN_CIRCLE);
            }
        });
        inflate.findViewById(R.id.qqzino).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popshare.dismiss();
                shares(SHARE_MEDIA.QZONE);
            }
        });
        inflate.findViewById(R.id.sina).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popshare.dismiss();
                shares(SHARE_MEDIA.SINA);
            }
        });
        inflate.findViewById(R.id.qq).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popshare.dismiss();
                shares(SHARE_MEDIA.QQ);
            }
        });

        // Anchored at the bottom centre of the decor view; the window is dimmed to 0.88 until the
        // dismiss listener restores it.
        popshare.showAtLocation(getWindow().getDecorView().getRootView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        setWindowAlph(0.88f);

    }


    /**
     * Text sent with the latest share, set in shares.
     */
    String shareContent1;//分享所要显示的
    SendCommentBean sendCommentBean;

    /**
     * Shares the current article to one platform. The two WeChat targets first check that the
     * client is installed. Sina gets the full text, while the other platforms get shortened text.
     * Only the WeChat targets with a thumbnail wait for a download before sharing.
     */
    public void shares(final SHARE_MEDIA share_media) {
        //检查分享平台安装情况
        if (share_media == SHARE_MEDIA.WEIXIN || share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {
            final IWXAPI api;
            api = WXAPIFactory.createWXAPI(ArticleActivity.this, "WX_APP_ID_PLACEHOLDER", true);
            api.registerApp("WX_APP_ID_PLACEHOLDER");
            boolean isInstalled = ((api.getWXAppSupportAPI() >= 570425345) ? true : false);
            if (!isInstalled) {
                ToastUtil.showShort(ArticleActivity.this, "您的手机未安装微信客户端");
                return;
            }
        }
        // Loading dialog published through the static Config.dialog; onDestroy sets it back to
        // null.
        Config.dialog = new Dialog(ArticleActivity.this, R.style.MyDialogStyle);
        Config.dialog.getWindow().setContentView(R.layout.view_loadingdialogugu);
        String shareContent2 = content;
        String urls;
        // Either branch leaves shareContent1 equal to content; the length cut happens further
        // down.
        if (TextUtils.isEmpty(content)) {
            shareContent1 = shareContent2;
        } else {
            shareContent1 = content;
        }
        urls = shareUrl;
        final ShareContent shareContent = new ShareContent();
        shareContent.mTitle = name;
        shareContent.mTargetUrl = urls;
        // With no image, every platform gets the launcher icon. For WeChat with an image, mMedia
        // stays unset here and is filled in after the download.
        if (TextUtils.isEmpty(image)) {
            shareContent.mMedia = new UMImage(this, R.drawable.ic_launcher);
        } else {
            if (share_media != SHARE_MEDIA.WEIXIN && share_media != SHARE_MEDIA.WEIXIN_CIRCLE) {
                shareContent.mMedia = new UMImage(ArticleActivity.this, image);
            }
        }
        // Sina receives content in full, with no length cut.
        if (SHARE_MEDIA.SINA == share_media) {
            shareContent.mText = shareContent1;
            new ShareAction(ArticleActivity.this).withText("橙瓜").setPlatform(share_media)
                    .setShareContent(shareContent).setCallback(ShareUtils.getShareListener(ArticleActivity.this, 211))
                    .share();
        } else {
            // Example: with 150 characters of content and mType "0", the text becomes the first 75
            // characters plus "...", 78 in all; with another mType it is 93. Content of 100
            // characters or fewer is kept whole, and empty content stays empty.
            if (!TextUtils.isEmpty(content)) {
                if (mType.equals("0")) {
                    if (content.length() > 100) {
                        shareContent1 = content.substring(0, 75) + "...";
                    } else {
                        shareContent1 = content;
                    }
                } else {
                    if (content.length() > 100) {
                        shareContent1 = content.substring(0, 90) + "...";
                    } else {
                        shareContent1 = content;
                    }
                }
            }
            shareContent.mText = shareContent1;
            if (share_media == SHARE_MEDIA.WEIXIN || share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {
                if (TextUtils.isEmpty(image)) {
                    shareContent.mMedia = new UMImage(this, R.drawable.ic_launcher);
                    new ShareAction(ArticleActivity.this).withText("橙瓜").setPlatform(share_media).setShareContent(shareContent)
                            .setCallback(ShareUtils.getShareListener(ArticleActivity.this, 211))
                            .share();
                } else {
                    // This handler is created on the calling main thread, so handleMessage runs
                    // there, and the share starts only once the download thread has delivered its
                    // result.
                    new LoadPicThread(image, new Handler() {
                        @Override
                        public void handleMessage(Message msg) {
                            Bitmap bitmap = (Bitmap) msg.obj;
                            // If cropping throws, the image falls back to the remote URL and the
                            // share still goes ahead.
                            try {
                                shareContent.mMedia = new UMImage(ArticleActivity.this, BitmapCut.ImageCrop(bitmap, true));
                            } catch (Exception e) {
                                shareContent.mMedia = new UMImage(ArticleActivity.this, ArticleActivity.this.image);
                            }
                            new ShareAction(ArticleActivity.this).withText("橙瓜").setPlatform(share_media).setShareContent(shareContent)
                                    .setCallback(ShareUtils.getShareListener(ArticleActivity.this, 211))
                                    .share();
                        }
                    }).start();
                }
            } else {
                new ShareAction(ArticleActivity.this).withText("橙瓜").setPlatform(share_media).setShareContent(shareContent)
                        .setCallback(ShareUtils.getShareListener(ArticleActivity.this, 211))
                        .share();
            }
        }
    }

    /**
     * Fetches one URL with returnBitMap on its own thread and delivers the bitmap, which may be
     * null, as msg.obj to the given handler.
     */
    private class LoadPicThread extends Thread {
        private String url;
        private Handler handler;

        public LoadPicThread(String url, Handler handler) {
            this.url = url;
            this.handler = handler;
        }

        @Override
        public void run() {
            // obtainMessage sets the handler as target, so sendToTarget delivers the result to it.
            Message message = handler.obtainMessage();
            message.obj = returnBitMap(url);
            message.sendToTarget();
        }
    }

    /**
     * Same posting path as initShare, with code 2, so the reply panel is opened on the main
     * thread.
     */
    public void initReply(String json) {
        Message message = Message.obtain();
        message.what = 2;
        Bundle bu = new Bundle();
        bu.putString("json", json);
        message.setData(bu);
        handler.sendMessage(message);
    }

    /**
     * Opens the reply panel for an existing comment. It builds a type "2" comment bean with the
     * article id feedId and the comment's id, and hands it to the presenter.
     */
    public void setReply(FeedCommentList.ListBean listBean) {
        mBinding.rlBackground.setVisibility(View.VISIBLE);
        mBinding.etContent.setText("");
        SendCommentBean sendCommentBean = new SendCommentBean();
        if (!TextUtils.isEmpty(listBean.getNickname())) {
            mBinding.etContent.setHint("回复" + listBean.getNickname() + ":");
        }
        sendCommentBean.setArticle_id(feedId);
        // Appending "" turns the comment id into the string the bean stores.
        sendCommentBean.setComment_id(listBean.getId() + "");
        sendCommentBean.setType("2");
        mPersenter.setSendCommentBean(sendCommentBean);
    }


    /**
     * Returns null for a malformed URL or an I/O failure. The stream and the connection are always
     * released.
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
        try {
            // Blocking network call, run from LoadPicThread rather than on the main thread.
            conn = (HttpURLConnection) myFileUrl.openConnection();
            conn.setDoInput(true);
            conn.connect();
            try (InputStream is = conn.getInputStream()) {
                // BitmapFactory returns null for data it cannot decode, and that null is returned
                // too.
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
        // Passes every activity result to both share API objects: the UMShareAPI instance for this
        // activity and MainApp.mShareAPI.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        MainApp.mShareAPI.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Sets the alpha of the whole activity window; getShare uses 0.88 while the popup is open and
     * 1.0 on dismiss.
     */
    private void setWindowAlph(float alphaNumb) {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = alphaNumb;
        getWindow().setAttributes(params);
    }
}
