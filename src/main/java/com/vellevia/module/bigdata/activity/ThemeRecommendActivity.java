/*
 * Shows a recommended book theme and lets the user share it through a bottom popup. The theme id
 * arrives in the extras, and the binding and context are handed to a lazily created presenter. Its
 * toolbar right button calls the presenter's Share. getShare builds the popup. Each share button
 * goes to shares, which fills a ShareContent and sends it with the Umeng ShareAction. For WeChat
 * targets the image is first downloaded on a LoadPicThread and the share is sent from a Handler
 * callback.
 */
package com.vellevia.module.bigdata.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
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
import android.widget.PopupWindow;

import com.vellevia.R;
import com.vellevia.application.MainApp;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityThemeRecommendBinding;
import com.vellevia.module.bigdata.model.BookDetailsBean;
import com.vellevia.module.bigdata.model.ThemeBean;
import com.vellevia.module.bigdata.persenter.ThemeRecommendPersenter;
import com.vellevia.module.bigdata.view.ThemeRecommendView;
import com.vellevia.module.home.bean.net.response.IndexBean;
import com.vellevia.module.home.ui.activity.HomeAddTopicActivity;
import com.vellevia.module.shara.ShareUtils;
import com.vellevia.util.BitmapCut;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.LoginContext;
import com.vellevia.util.ToastUtil;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.umeng.socialize.Config;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.ShareContent;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.widget.ProjectToolbar;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class ThemeRecommendActivity extends BaseActivity implements ThemeRecommendView {

    /**
     * Read from the "type_id" extra; passed to the presenter in doAction and appended as the id
     * query value of the share link in getShare.
     */
    private String type_id;
    private ThemeRecommendPersenter mPersenter;
    private ActivityThemeRecommendBinding mBingDing;
    /**
     * Set in doAction; getShare, setWindowAlph and shares all cast it to Activity, so they need
     * doAction to have run first.
     */
    private Context context;

    @Override
    public BasePresenter getPresenter() {
        // Created on first request and reused afterwards; doAction uses the field directly, so it
        // must already be non-null by then.
        if (mPersenter == null) {
            mPersenter = new ThemeRecommendPersenter(this);
        }
        return mPersenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_theme_recommend;
    }

    @Override
    protected ViewDataBinding initDatabinding() {
        if (mBingDing == null) {
            // DataBindingUtil.setContentView inflates the layout and installs it as the content
            // view; caching the binding means repeated calls return the same instance instead of
            // inflating again.
            mBingDing = (ActivityThemeRecommendBinding) DataBindingUtil.setContentView(this, getLayoutResID());
        }
        return mBingDing;
    }

    @Override
    protected void doAction() {
        context = this;
        // Hands the presenter the view binding, this view and the theme id, so the presenter can
        // load and bind the theme data.
        mPersenter.init(mBingDing, this,type_id);
        mBingDing.toolbar.setOnRightClickListener(new ProjectToolbar.OnRightClickListener() {
            @Override
            public void onClick(View v) {
                // Sharing goes through the presenter rather than straight to getShare; what runs
                // next is decided there.
                mPersenter.Share();
            }
        });
    }

    @Override
    protected void getExtras(Bundle extras) {
        super.getExtras(extras);
        type_id = extras.getString("type_id");
    }



    /**
     * Builds the share popup for the given theme. The theme is captured by every button listener,
     * so the theme data used is the data loaded at the moment the popup opened. Every button
     * dismisses the popup, and the dismiss listener restores full window opacity.
     */
    public void getShare(ThemeBean themeBean) {
        // Stored in the field so that shares, which runs later from a button click, sends this
        // link as the target URL.
        shareUrl="http://www.books.example/html5/special_book_app/index.html?id="+type_id;
        final View contentView = LayoutInflater.from(this).inflate(R.layout.share_books_theme_layout, null);
        popshare = new PopupWindow(contentView );
        // 设置宽度
        popshare.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置高度
        popshare.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置背景
        popshare.setBackgroundDrawable(new ColorDrawable());//自定义dialog背景
        // 设置点击外面可以取消
        popshare.setOutsideTouchable(true);
        // 设置可以获取焦点
        popshare.setTouchable(true);
        // A focusable popup takes key and touch input first, so outside touches and the back key
        // close it instead of reaching the activity.
        popshare.setFocusable(true);
        // 设置动画
        popshare.setAnimationStyle(R.style.AnimBottom);
        //关闭时恢复窗口透明度
        popshare.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlph(1.0f);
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
                // Only a logged-in user is sent to the in-app repost screen. Otherwise nothing
                // opens, but the popup is still dismissed below.
                if (LoginContext.isLogin(context)) {
                    //转发主题：主题的标题、介绍和封面，经其首本书转发
                    ThemeBean.ResultBean.DataBean theme = themeBean.getResult().getData();
                    // The theme is reposted as if it were a book: the theme title and content
                    // stand in for the book name and intro, and the theme's first book id and
                    // cover are used.
                    BookDetailsBean.ResultBean.BookDetailBean bookDetailBean = new BookDetailsBean.ResultBean.BookDetailBean();
                    bookDetailBean.setBook_avatar(theme.getBook_avatar());
                    bookDetailBean.setBook_name(theme.getTitle());
                    bookDetailBean.setBrief_intro(theme.getContent());
                    IndexBean.ResultBean.ListBean listBean = new IndexBean.ResultBean.ListBean();
                    listBean.setRepost_taobao_id(theme.getBook_id());
                    listBean.setRepost_type("book");
                    IndexBean.ResultBean.ListBean.RepostContentBean repostContentBean = new IndexBean.ResultBean.ListBean.RepostContentBean();
                    repostContentBean.setAvatar(theme.getBook_avatar());
                    repostContentBean.setTitle(theme.getTitle());
                    repostContentBean.setImage(theme.getBook_avatar());
                    repostContentBean.setRepost_taobao_id(theme.getBook_id());
                    listBean.setRepost_content(repostContentBean);
                    Bundle mBundle = new Bundle();
                    // The repost screen reads this "type" value together with the two serialized
                    // beans under the keys "listBean" and "bookDetailBean".
                    mBundle.putString("type", "4");
                    mBundle.putSerializable("listBean", listBean);
                    mBundle.putSerializable("bookDetailBean", bookDetailBean);
                    IntentUtil.gotoActivity(context, HomeAddTopicActivity.class, mBundle);
                }
                popshare.dismiss();
            }
        });
        contentView.findViewById(R.id.weixin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the other buttons, WeChat calls shares before dismissing. The dismiss
                // call still runs even if shares returns early with its not-installed toast.
                shares(SHARE_MEDIA.WEIXIN,themeBean);
                popshare.dismiss();
            }
        });
        contentView.findViewById(R.id.weixinfriend).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popshare.dismiss();
                shares(SHARE_MEDIA.WEIXIN_CIRCLE,themeBean );

            }
        });
        contentView.findViewById(R.id.qqzino).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popshare.dismiss();
                shares(SHARE_MEDIA.QZONE,themeBean);
            }
        });
        contentView.findViewById(R.id.sina).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popshare.dismiss();
                shares(SHARE_MEDIA.SINA,themeBean);
            }
        });
        contentView.findViewById(R.id.qq).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popshare.dismiss();
                shares(SHARE_MEDIA.QQ,themeBean );
            }
        });


        // Anchored to the activity's root decor view, bottom-centred with no offset, so it slides
        // up from the screen bottom using the AnimBottom style.
        popshare.showAtLocation(((Activity) context).getWindow().getDecorView().getRootView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // Dims the activity to 88% opacity while the popup is visible; onDismiss puts it back to
        // 1.0.
        setWindowAlph(0.88f);
    }

    /**
     * 设置Window的透明度
     *
     * @param alphaNumb
     */
    private void setWindowAlph(float alphaNumb) {
        // The window attributes must be written back with setAttributes for the new alpha to take
        // effect.
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.alpha = alphaNumb;
        ((Activity) context).getWindow().setAttributes(lp);
    }

    /**
     * Filled by shares each time it runs; image and content are also read later in the WeChat
     * download callback.
     */
    private String image = "";
    private String name = "";
    private String content = "";
    protected String mType = "0";
    private PopupWindow popshare;
    private String shareUrl = "";

    /**
     * Share text, kept in a field because shares sets it in several branches before it is copied
     * into ShareContent.
     */
    String shareContent1;

    /**
     * 分享的具体实现 内容
     *
     * @param share_media
     */
    public void shares(final SHARE_MEDIA share_media, ThemeBean themeBean) {
        // For WeChat and Moments only, the share is aborted with a toast when the client's
        // reported API level is below the threshold below.
        if (share_media == SHARE_MEDIA.WEIXIN || share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {
            boolean bias;
            IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true);
            api.registerApp("YOUR_WECHAT_APP_ID");
            int wxSdkVersion = api.getWXAppSupportAPI();
            // 未安装微信或版本过低时提示
            if (wxSdkVersion < 570425345) {
                bias = false;
            } else {
                bias = true;
            }
            if (bias == false) {
                ToastUtil.showShort(context, "您的手机未安装微信客户端");
                return;
            }
        }
        // Assigns a loading dialog with the custom layout to the share SDK's static Config.dialog
        // before the share starts.
        Config.dialog = new Dialog(context, R.style.MyDialogStyle);
        Config.dialog.getWindow().setContentView(R.layout.view_loadingdialogugu);
        content=themeBean.getResult().getData().getContent();
        image="http://img.books.example/recommend.png";
        name="来自青柠数据："+themeBean.getResult().getData().getTitle();
        String shareContent2 = content;
        // Both branches end with shareContent1 equal to content.
        if (TextUtils.isEmpty(content)) {
            shareContent1 = shareContent2;
        } else {
            shareContent1 = content;
        }
        String url =shareUrl;
        String imgUrl = image;
        final ShareContent shareContent = new ShareContent();
        shareContent.mTitle = name;
        shareContent.mTargetUrl = url;
        //无图片地址时分享APP图标；微信和朋友圈的图片稍后下载
        if (TextUtils.isEmpty(imgUrl)) {
            shareContent.mMedia = new UMImage(context, R.drawable.ic_launcher);
        } else {
            if (share_media == SHARE_MEDIA.WEIXIN || share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {

            } else {
                shareContent.mMedia = new UMImage(context, imgUrl);
            }
        }
        // Sina receives the full theme text without truncation.
        if (SHARE_MEDIA.SINA == share_media) {
            shareContent.mText = shareContent1;
            new ShareAction((Activity) context).withText("青柠").setPlatform(share_media)
                    .setShareContent(shareContent)
                    .setCallback(ShareUtils.getShareListener(context))
                    .share();
        } else {
            if (!TextUtils.isEmpty(content)) {
                // Longer texts are cut to 75 characters plus "...". For example, a 120-character
                // intro becomes 78 characters, while a 100-character one is kept whole.
                if (content.length() > 100) {
                    shareContent1 = content.substring(0, 75) + "...";
                } else {
                    shareContent1 = content;
                }
            }
            shareContent.mText = shareContent1;

            if (share_media == SHARE_MEDIA.WEIXIN || share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {
                if (TextUtils.isEmpty(imgUrl)) {
                    shareContent.mMedia = new UMImage(context, R.drawable.ic_launcher);
                    new ShareAction((Activity) context).withText("青柠").setPlatform(share_media)
                            .setShareContent(shareContent)
                            .setCallback(ShareUtils.getShareListener(context))
                            .share();
                } else {
                    // The Handler is created on the thread running shares, so handleMessage, and
                    // with it the actual share, runs back on that thread after the worker thread
                    // finishes the download.
                    LoadPicThread target = new LoadPicThread(imgUrl, new Handler() {
                        @Override
                        public void handleMessage(Message msg) {
                            Bitmap bitmap = (Bitmap) msg.obj;
                            try {
                                // The downloaded bitmap is cropped by BitmapCut before sharing; if
                                // that throws, the image URL itself is passed to UMImage.
                                shareContent.mMedia = new UMImage(context, BitmapCut.ImageCrop(bitmap, true));
                            } catch (Exception e) {
                                shareContent.mMedia = new UMImage(context, image);
                            }
                            // mMedia is set just above, so the share only goes out after the
                            // download has finished.
                            new ShareAction((Activity) context).withText("青柠").setPlatform(share_media)
                                    .setShareContent(shareContent)
                                    .setCallback(ShareUtils.getShareListener(context))
                                    .share();
                        }
                    });
                    target.start();
                }
            } else {
                new ShareAction((Activity) context).withText("青柠").setPlatform(share_media)
                        .setShareContent(shareContent)
                        .setCallback(ShareUtils.getShareListener(context))
                        .share();
            }

        }
    }
    /**外链图片下载线程**/
    private class LoadPicThread extends Thread {
        private String url;
        private Handler handler;

        public LoadPicThread(String imgURL, Handler handler) {
            this.url = imgURL;
            this.handler = handler;
        }

        @Override
        public void run() {
            // obtainMessage ties the message to this handler, so sendToTarget delivers it to the
            // callback defined in shares.
            Message msg = handler.obtainMessage();
            msg.obj = returnBitMap(url);
            msg.sendToTarget();
        }
    }

    /**
     * Downloads and decodes an image over HTTP on the calling thread. It returns null for a
     * malformed URL or an IOException, and BitmapFactory also yields null when the bytes cannot be
     * decoded.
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
            // try-with-resources closes the stream even if decoding fails, and the finally block
            // below always disconnects once a connection was opened.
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
        // Results from platform screens that the share SDK opened are forwarded to both share API
        // instances, so their callbacks can complete.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        MainApp.mShareAPI.onActivityResult(requestCode, resultCode, data);
    }
}
