/*
 * Shows one anonymous post's detail page, with a toolbar menu, a report sheet, an admin sheet and
 * social sharing. The presenter is created lazily in getPresenter and is given the binding, post
 * id and cid in doAction. getShare stores the post's picture, name, text and link in fields and
 * opens a platform picker. shares then reads those fields to build the share, downloading and
 * cropping the picture on a worker thread for WeChat targets. A popup field is nulled when one of
 * its own buttons closes it, so the next tap builds a fresh window.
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
import android.widget.PopupWindow;

import com.vellevia.R;
import com.vellevia.application.MainApp;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.net.API;
import com.vellevia.databinding.ActivityAnonymousDetalisBinding;
import com.vellevia.module.home.bean.net.response.IndexBean;
import com.vellevia.module.home.model.FeedCommentList;
import com.vellevia.module.home.model.ImagesBean;
import com.vellevia.module.home.mvp.presenter.AnonymousDetalisPersenter;
import com.vellevia.module.home.mvp.view.AnonymousDetalisView;
import com.vellevia.module.shara.ShareUtils;
import com.vellevia.netUtils.NetMapUtlis;
import com.vellevia.netUtils.NetUtilsCallBack;
import com.vellevia.util.BitmapCut;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.KeyBoardUtils;
import com.vellevia.util.LoginContext;
import com.vellevia.util.SpUtil;
import com.vellevia.util.ToastUtil;
import com.vellevia.util.weiboutlis.DensityUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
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
import java.util.List;

/**
 * 匿名详情
 */

public class AnonymousDetalisActivity extends BaseActivity implements AnonymousDetalisView {

    private ActivityAnonymousDetalisBinding mBinding;
    /**
     * Only assigned in getPresenter; doAction, the popups and setReply all dereference it, so
     * getPresenter must have run first.
     */
    private AnonymousDetalisPersenter mPersenter;
    private String cid;
    /**
     * Post id; it comes from the "feedId" extra, or from the "topicid" intent extra when that is
     * empty. It is also the id sent with every admin operation.
     */
    private String feedId;
    /**
     * Toolbar menu popup; null means none is open.
     */
    private PopupWindow window;
    /**
     * Report confirmation sheet, opened from the toolbar menu's report entry.
     */
    private PopupWindow windowS;
    /**
     * Share fields written by getShare and read later by shares; until getShare runs they hold
     * empty strings.
     */
    private String image = "";
    private String name = "";
    private String content = "";
    private String shareUrl = "";
    /**
     * Picks the trim length for non-Sina share text in shares: "0" keeps 75 characters, any other
     * value keeps 90.
     */
    protected String mType = "0";
    private PopupWindow popshare;
    /**
     * Admin operations sheet, reachable only through the btn button that the privilege flag shows.
     */
    private PopupWindow windowadmin;


    @Override
    public BasePresenter getPresenter() {
        // Builds the presenter once and reuses it on later calls.
        if (mPersenter == null)
            mPersenter = new AnonymousDetalisPersenter(this);

        return mPersenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_anonymous_detalis;
    }

    @Override
    protected ViewDataBinding initDatabinding() {
        // setContentView is called only the first time, so repeat calls return the same binding
        // instead of inflating the layout again.
        if (mBinding == null)
            mBinding = DataBindingUtil.setContentView(this, getLayoutResID());


        return mBinding;
    }

    @Override
    protected void doAction() {
        // feedId and cid are already filled by getExtras at this point; the presenter gets them
        // together with the binding and the fragment manager.
        mPersenter.init(mBinding, feedId, this, cid, getSupportFragmentManager());
        //右边点击回调
        mBinding.toolbar.setOnRightClickListener(new ProjectToolbar.OnRightClickListener() {
            @Override
            public void onClick(View view) {
                // Toggle: a second tap closes the open menu and drops the reference. If the menu
                // was closed by an outside touch, isShowing is false, so a new one is built.
                if (window != null && window.isShowing()) {
                    window.dismiss();
                    window = null;
                } else
                    initPopuptWindow();


            }
        });
        mBinding.tvReplys.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ToastUtil.showShort(AnonymousDetalisActivity.this, "请输入内容");

            }
        });
        // Tapping the dimmed background hides it and closes the keyboard opened for etContent.
        mBinding.rlBackground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBinding.rlBackground.setVisibility(View.GONE);
                KeyBoardUtils.closeKeybordByEditText(mBinding.etContent, AnonymousDetalisActivity.this);

            }
        });
        mBinding.btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same toggle as the toolbar menu, applied to the admin sheet.
                if (windowadmin != null && windowadmin.isShowing()) {
                    windowadmin.dismiss();
                    windowadmin = null;
                } else
                    initPopuptWindowAdmin();

            }
        });
        // A stored "privi_level" flag decides whether the admin button is visible; when nothing is
        // stored, the default false hides it.
        Boolean flag = SpUtil.getBoolean(getActivity(), "privi_level", false);
        if (flag) {
            mBinding.btn.setVisibility(View.VISIBLE);
        } else {
            mBinding.btn.setVisibility(View.GONE);
        }


    }

    @Override
    protected void getExtras(Bundle extras) {
        super.getExtras(extras);
        // Reads extras without a null check, so the activity must be started with a Bundle.
        feedId = extras.getString("feedId");
        cid = extras.getString("cid");
        // Fallback for callers that pass the id under "topicid" rather than "feedId".
        if (TextUtils.isEmpty(feedId)) {
            Intent intent = getIntent();
            if (intent != null) {
                feedId = intent.getStringExtra("topicid");
            }
        }
    }


    private void initPopuptWindow() {
        View view = View.inflate(this, R.layout.pop_share_jubao, null);
        view.findViewById(R.id.ll_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each menu entry closes and nulls the menu before it acts, so the toolbar toggle
                // stays in step with what is on screen.
                window.dismiss();
                window = null;
                mPersenter.Share();
            }
        });
        view.findViewById(R.id.ll_jubao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                window.dismiss();
                window = null;
                // The report entry toggles windowS: an open report sheet is closed, otherwise a
                // new one is shown.
                if (windowS != null && windowS.isShowing()) {
                    windowS.dismiss();
                    windowS = null;
                } else
                    initPopuptWindowS();


            }
        });
        window = new PopupWindow(view);
        window.setWidth(DensityUtils.dp2px(this, 120));
        window.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        // A background drawable, here transparent, is what lets setOutsideTouchable dismiss the
        // popup on older Android versions.
        ColorDrawable color = new ColorDrawable(0);
        window.setBackgroundDrawable(color);

        window.setFocusable(true);
        window.setOutsideTouchable(true);

        // Anchored to the top-right corner, 16dp in from the right and 25dp plus the status bar
        // height down from the top. On a 24dp status bar that is 49dp from the top.
        window.showAtLocation(mBinding.root, Gravity.TOP | Gravity.RIGHT, DensityUtils.dp2px(this, 16), DensityUtils.dp2px(this, 25) + DensityUtils.getStatusBarHeight(this));
    }

    /**
     * Passes the tapped comment to the presenter, which handles the reply to that comment's user.
     */
    public void setReply(FeedCommentList.ListBean listBean) {
        mPersenter.toUser(listBean);
    }

    public void getShare(final IndexBean.ResultBean.ListBean bean) {
        // The share carries this post: its first picture (not the hidden author's avatar), its
        // 花名, its text and its page. A post without pictures keeps the launcher icon.
        try {
            // Images arrive as a JSON string. A null or empty list, or bad JSON, throws here, and
            // the catch clears the image so shares falls back to the launcher icon.
            List<ImagesBean> images = new Gson().fromJson(bean.getImages(), new TypeToken<List<ImagesBean>>(){}.getType());
            image = images.get(0).getImgUrl();
        } catch (Exception e) {
            image = "";
        }
        name = bean.getNickname();
        content = bean.getContent();
        // The link is the share page with the post id as its topicid query. For id 42 this is
        // FEED_SHARE + "?topicid=42".
        shareUrl = API.FEED_SHARE + "?topicid=" + bean.getId();
        View contentView = LayoutInflater.from(this).inflate(R.layout.share_layout, null);
        // -1 by -1 is MATCH_PARENT for both sides, so the picker covers the screen over a
        // 50%-black background.
        popshare = new PopupWindow(contentView, -1, -1, false);
        popshare.setOutsideTouchable(true);
        popshare.setFocusable(true);
        popshare.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popshare.setAnimationStyle(R.style.AnimBottom);
        ColorDrawable dw = new ColorDrawable(0x80000000);
        popshare.setBackgroundDrawable(dw);
        contentView.findViewById(R.id.view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popshare.dismiss();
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
                // Reposting opens HomeAddTopicActivity with type "2" and the post only when logged
                // in. The picker closes either way.
                if (LoginContext.isLogin(AnonymousDetalisActivity.this)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "2");
                    bundle.putSerializable("listBean", bean);
                    IntentUtil.gotoActivity(AnonymousDetalisActivity.this, HomeAddTopicActivity.class, bundle);

                }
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

        // A new picker window is built on every call and shown at the bottom of the root view.
        popshare.showAtLocation(mBinding.root, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Builds a ShareContent from the fields set in getShare and starts the share for one platform.
     * WeChat and WeChat Moments stop early with a toast when the installed client's API level is
     * below the threshold.
     */
    public void shares(final SHARE_MEDIA share_media) {
        if (share_media == SHARE_MEDIA.WEIXIN || share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {
            IWXAPI api = WXAPIFactory.createWXAPI(AnonymousDetalisActivity.this, "WECHAT_APP_ID", true);
            api.registerApp("WECHAT_APP_ID");
            boolean support = api.getWXAppSupportAPI() >= 570425345;
            if (!support) {
                ToastUtil.showShort(AnonymousDetalisActivity.this, "您的手机未安装微信客户端");
                return;
            }
        }
        String shareContent2 = this.content;
        // Config.dialog is a static field set to a dialog built on this activity; onDestroy clears
        // it again.
        Config.dialog = new Dialog(this, R.style.MyDialogStyle);
        Config.dialog.getWindow().setContentView(R.layout.view_loadingdialogugu);
        if (TextUtils.isEmpty(this.content)) {
            shareContent1 = shareContent2;
        } else {
            shareContent1 = this.content;
        }
        // The title is the nickname and the link is the page built in getShare.
        final String urls = this.shareUrl;
        final ShareContent shareContent = new ShareContent();
        shareContent.mTitle = this.name;
        shareContent.mTargetUrl = urls;

        // Without a picture the launcher icon is used. With a picture, non-WeChat platforms get
        // the URL directly, while WeChat media is set later, after download.
        if (TextUtils.isEmpty(this.image)) {
            shareContent.mMedia = new UMImage(AnonymousDetalisActivity.this, R.drawable.ic_launcher);
        } else {
            if (share_media == SHARE_MEDIA.WEIXIN || share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {

            } else {
                shareContent.mMedia = new UMImage(AnonymousDetalisActivity.this, this.image);
            }

        }



        // Sina receives the full text without trimming; every other platform gets the trimmed text
        // built below.
        if (SHARE_MEDIA.SINA == share_media) {

            shareContent.mText = shareContent1;
            new ShareAction(this).withText("橙瓜").setPlatform(share_media).setShareContent(shareContent).setCallback(ShareUtils.getShareListener(AnonymousDetalisActivity.this)).share();
        } else {
            if (!TextUtils.isEmpty(this.content)) {
                if (this.mType.equals("0")) {
                    // Text only over 100 characters is cut. For example, with 120 characters and
                    // mType "0" the result is the first 75 plus "..." (78 characters); with any
                    // other mType it is 90 plus "..." (93 characters).
                    if (this.content.length() > 100) {
                        shareContent1 = this.content.substring(0, 75) + "...";

                    } else {
                        shareContent1 = this.content;
                    }
                } else {
                    if (this.content.length() > 100) {
                        shareContent1 = this.content.substring(0, 90) + "...";

                    } else {
                        shareContent1 = this.content;
                    }
                }

            }
            // When content is empty this stays whatever shareContent1 was set to above, the same
            // empty content.
            shareContent.mText = this.shareContent1;
            if (share_media == SHARE_MEDIA.WEIXIN || share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {

                if (TextUtils.isEmpty(image)) {
                    shareContent.mMedia = new UMImage(this, R.drawable.ic_launcher);
                    new ShareAction(this).withText("橙瓜").setPlatform(share_media).setShareContent(shareContent).setCallback(ShareUtils.getShareListener(this)).share();

                } else {
                    // 微信分享先下载图片并裁剪
                    new LoadPicThread(image, new Handler(){
                        @Override
                        public void handleMessage(Message msg) {
                            // The Handler was created inside this click path on the main thread,
                            // so this runs on the main thread after the download finishes. obj is
                            // null when the download failed.
                            Bitmap bitmap = (Bitmap) msg.obj;
                            // If cropping throws, for example on a null bitmap, the share falls
                            // back to the image URL so it still goes out.
                            try {
                                shareContent.mMedia = new UMImage(AnonymousDetalisActivity.this, BitmapCut.ImageCrop(bitmap,true) );
                            }catch (Exception e){
                                shareContent.mMedia = new UMImage(AnonymousDetalisActivity.this, image);
                            }


                            // For WeChat with a picture, the share starts only from here, after
                            // the download finishes, not when the user taps.
                            new ShareAction(AnonymousDetalisActivity.this).withText("橙瓜").setPlatform(share_media).setShareContent(shareContent).setCallback(ShareUtils.getShareListener(AnonymousDetalisActivity.this)).share();

                        }
                    }).start();
                }

            } else {

                new ShareAction(this).withText("橙瓜").setPlatform(share_media).setShareContent(shareContent).setCallback(ShareUtils.getShareListener(this)).share();
            }

        }
    }
    /**
     * Holds the text chosen in shares; it is package-visible and is rewritten on every share.
     */
    String shareContent1;

    /**
     * Keeps the network fetch in returnBitMap off the main thread, then hands the result to the
     * given Handler.
     */
    private class LoadPicThread extends Thread {
        private String url;
        private Handler handler;

        public LoadPicThread(String s, Handler handler) {
            this.url = s;
            this.handler = handler;

        }

        @Override
        public void run() {

            // The message comes from the handler, so sendToTarget delivers it on that handler's
            // thread.
            Message message = handler.obtainMessage();
            message.obj = returnBitMap(url);
            message.sendToTarget();
        }

    }

    /**
     * Blocking download that returns the decoded bitmap, or null on a malformed URL, an I/O error
     * or data that cannot be decoded. It must not run on the main thread.
     */
    public Bitmap returnBitMap(String url) {
        URL myFileUrl = null;
        Bitmap bitmap = null;
        try {
            myFileUrl = new URL(url);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        // A malformed URL has already been logged; returning null here skips the connection.
        if (myFileUrl == null) {
            return bitmap;
        }
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) myFileUrl.openConnection();
            conn.setDoInput(true);
            conn.connect();
            // try-with-resources closes the stream even when decoding fails, and finally
            // disconnects whether or not the request succeeded.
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
        // Results are forwarded to both share API instances so that share callbacks can complete
        // after the platform app returns.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        MainApp.mShareAPI.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the static dialog drops the reference it holds to this destroyed activity.
        Config.dialog = null;
    }

    /**
     * Report sheet: confirming shows only a success toast and sends no request. The activity
     * window is dimmed while the sheet is open.
     */
    private void initPopuptWindowS() {
        View view = View.inflate(this, R.layout.pop_jubao, null);

        view.findViewById(R.id.ll_jubao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                windowS.dismiss();
                windowS = null;
                ToastUtil.showShort(AnonymousDetalisActivity.this, "举报成功");
            }
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                windowS.dismiss();
                windowS = null;
            }
        });


        windowS = new PopupWindow(view);
        windowS.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        windowS.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // An empty ColorDrawable background lets outside touches dismiss the sheet, which then
        // runs the dismiss listener.
        windowS.setBackgroundDrawable(new ColorDrawable());
        windowS.setOutsideTouchable(true);
        windowS.setTouchable(true);
        windowS.setFocusable(true);
        windowS.setAnimationStyle(R.style.AnimBottom);

        // Every way of closing the sheet, buttons or outside touch, restores full window alpha
        // here.
        windowS.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //popwindow添加消失监听
                setWindowAlph(1);
            }
        });

        // Dimming is applied after showAtLocation, and the dismiss listener above undoes it.
        windowS.showAtLocation(AnonymousDetalisActivity.this.getWindow().getDecorView().getRootView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        setWindowAlph(0.88f);
    }

    /**
     * Admin sheet: four entries each send postFeedOperation for this post with codes 1 to 4.
     * Success shows a toast, and failure is silent.
     */
    private void initPopuptWindowAdmin() {
        View view = View.inflate(this, R.layout.pop_admin, null);

        view.findViewById(R.id.ll_jubao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                windowadmin.dismiss();
                windowadmin = null;
                // The sheet is closed before the request, so repeated taps cannot queue a second
                // operation from the same sheet.
                NetMapUtlis.postFeedOperation(feedId, 1, new NetUtilsCallBack() {
                    @Override
                    public void Success() {
                        ToastUtil.showToast(getActivity(),"操作成功");
                    }

                    @Override
                    public void Failure() {

                    }
                });


            }
        });
        view.findViewById(R.id.ll_jubao2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                windowadmin.dismiss();
                windowadmin = null;

                NetMapUtlis.postFeedOperation(feedId, 2, new NetUtilsCallBack() {
                    @Override
                    public void Success() {
                        ToastUtil.showToast(getActivity(),"操作成功");
                    }

                    @Override
                    public void Failure() {

                    }
                });


            }
        });
        view.findViewById(R.id.ll_jubao3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                windowadmin.dismiss();
                windowadmin = null;

                NetMapUtlis.postFeedOperation(feedId, 3, new NetUtilsCallBack() {
                    @Override
                    public void Success() {
                        ToastUtil.showToast(getActivity(),"操作成功");
                    }

                    @Override
                    public void Failure() {

                    }
                });
            }
        });
        view.findViewById(R.id.ll_jubao4).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                windowadmin.dismiss();
                windowadmin = null;

                NetMapUtlis.postFeedOperation(feedId, 4, new NetUtilsCallBack() {
                    @Override
                    public void Success() {
                        ToastUtil.showToast(getActivity(),"操作成功");
                    }

                    @Override
                    public void Failure() {

                    }
                });
            }
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                windowadmin.dismiss();
                windowadmin = null;
            }
        });


        // Built with the same settings as the report sheet, including the dim and restore through
        // setWindowAlph.
        windowadmin = new PopupWindow(view);
        windowadmin.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        windowadmin.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        windowadmin.setBackgroundDrawable(new ColorDrawable());
        windowadmin.setOutsideTouchable(true);
        windowadmin.setTouchable(true);
        windowadmin.setFocusable(true);
        windowadmin.setAnimationStyle(R.style.AnimBottom);

        windowadmin.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //popwindow添加消失监听
                setWindowAlph(1);
            }
        });

        windowadmin.showAtLocation(AnonymousDetalisActivity.this.getWindow().getDecorView().getRootView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        setWindowAlph(0.88f);
    }


    //设置蒙版背景透明度
    private void setWindowAlph(float alphaNumb) {
        // Changes the alpha of the whole activity window: 0.88 while a bottom sheet is open, 1 to
        // restore it.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = alphaNumb;
        getWindow().setAttributes(params);
    }
}
