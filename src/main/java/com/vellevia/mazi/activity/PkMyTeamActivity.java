/*
 * Runs the user's team screen for one room and shares a team invitation. getExtras stores
 * room_uuid from the launch bundle, and doAction passes it with the binding and fragment manager
 * to PkMyTeamPersenter. getShare builds the invitation URL, then opens a bottom popup of share
 * targets while dimming the window; each target calls shares, which fills a ShareContent with
 * title, text, link and image and sends it through Umeng's ShareAction. For WEIXIN and
 * WEIXIN_CIRCLE the image is first downloaded on a LoadPicThread and cropped before sharing.
 */
package com.vellevia.mazi.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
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
import com.vellevia.base.net.SHeadBean;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.databinding.ActivityPkMyteamBinding;
import com.vellevia.mazi.persenter.PkMyTeamPersenter;
import com.vellevia.mazi.view.PkMyTeamView;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.module.shara.ShareUtils;
import com.vellevia.util.BitmapCut;
import com.vellevia.util.ToastUtil;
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
import java.util.Date;

public class PkMyTeamActivity extends BaseActivity implements PkMyTeamView {

    private ActivityPkMyteamBinding mBinding;
    private PkMyTeamPersenter mPersenter;
    private Context context;

    /**
     * image, name and content are overwritten on every call to shares and only feed the
     * ShareContent it builds.
     */
    private String image = "";
    private String name = "";
    private String content = "";
    private LoginResponse loginResponse;
    /**
     * Set by getShare and read by shares, so getShare must run first or the shared link is empty.
     */
    private String shareUrl = "";
    private String room_uuid;
    private PopupWindow popshare;

    @Override
    public BasePresenter getPresenter() {
        if (mPersenter == null) {
            mPersenter = new PkMyTeamPersenter(this);
        }
        return mPersenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_pk_myteam;
    }

    @Override
    protected ViewDataBinding initDatabinding() {
        if (mBinding == null) {
            mBinding = DataBindingUtil.setContentView(this, getLayoutResID());
        }
        return mBinding;
    }

    @Override
    protected void doAction() {
        context = PkMyTeamActivity.this;
        loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());

        // mPersenter is assigned only in getPresenter and room_uuid only in getExtras, so both
        // must have run before doAction or null reaches init.
        mPersenter.init(this,mBinding,getSupportFragmentManager(),room_uuid);

    }

    public void setIndex(int position){
        mPersenter.setIndex(position);
    }

    protected String mType = "0";
    @Override
    protected void getExtras(Bundle bundle) {
        super.getExtras(bundle);
        // A missing key makes Bundle.getString return null, leaving room_uuid null.
        room_uuid = bundle.getString("room_uuid");
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Hands each activity result to UMShareAPI, which Umeng needs to deliver share results to
        // the listener, and also to MainApp.mShareAPI.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        MainApp.mShareAPI.onActivityResult(requestCode,resultCode,data);
    }

    private String rommName;
    /**
     * rom becomes the room name in the share title, and code is sent in the link.
     */
    public void getShare(String rom,String code) {
        rommName = rom;
        SHeadBean bean = new SHeadBean();
        bean.setVer(MainApp.getVersionName());
        bean.setOs("android");
        bean.setMac(MainApp.getMac());
        bean.setBand("android" + "|" + Build.VERSION.RELEASE + "|" + Build.MANUFACTURER + "@" + Build.MODEL);
        Date time = new Date();
        // Seconds since the epoch by integer division: 5,999 ms gives 5.
        Long timeTemp = time.getTime()/1000;
        shareUrl = "https://www.app.example/html5/teamInvitation/index.html?room_uuid="+room_uuid+"&nickname="+loginResponse.getName()+"&code="+code+"&DeviceType="+new Gson().toJson(bean)+"&time="+timeTemp+"&mob="+0;
        // Each value goes through Uri.encode so spaces, ampersands or non-ASCII characters in a
        // name cannot break the query; the device fields are sent as separate parameters taken
        // from the SHeadBean just filled, and mob is 1.
        shareUrl = "https://www.app.example/html5/teamInvitation/index.html?room_uuid="+Uri.encode(room_uuid)+"&nickname="+Uri.encode(loginResponse.getName())+"&code="+Uri.encode(code)+"&band="+Uri.encode(bean.getBand())+"&mac="+Uri.encode(bean.getMac())+"&ver="+Uri.encode(bean.getVer())+"&os="+Uri.encode(bean.getOs())+"&time="+timeTemp+"&mob="+1;
        View contentView = LayoutInflater.from(this).inflate(R.layout.share_room_layout, null);
        popshare = new PopupWindow(contentView);
        popshare.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popshare.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //取得背景
        popshare.setBackgroundDrawable(new ColorDrawable());

        // With a background set, outside-touchable and focusable let a tap outside the popup or
        // the Back key dismiss it.
        popshare.setOutsideTouchable(true);
        //设置PopupWindow可触摸
        popshare.setTouchable(true);
        popshare.setFocusable(true);
        popshare.setAnimationStyle(R.style.AnimBottom);
        // Restores full window opacity whenever the popup closes, undoing the 0.88 dim applied
        // after showing it.
        popshare.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlph(1f);
            }
        });

        contentView.findViewById(R.id.cencel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popshare.dismiss();
            }
        });

        contentView.findViewById(R.id.tv_wangwenquan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        contentView.findViewById(R.id.weixin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shares(SHARE_MEDIA.WEIXIN);
                popshare.dismiss();
            }
        });
        contentView.findViewById(R.id.weixinfriend).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popshare.dismiss();
                shares(SHARE_MEDIA.WEIXIN_CIRCLE);
            }
        });
        contentView.findViewById(R.id.qqzino).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popshare.dismiss();
                shares(SHARE_MEDIA.QZONE);
            }
        });
        contentView.findViewById(R.id.sina).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popshare.dismiss();
                shares(SHARE_MEDIA.SINA);
            }
        });
        contentView.findViewById(R.id.qq).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popshare.dismiss();
                shares(SHARE_MEDIA.QQ);
            }
        });
        //设置popwindow在屏幕中的位置
        popshare.showAtLocation(((Activity) context).getWindow().getDecorView().getRootView(),
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // Dims the activity window to 88% opacity behind the popup until onDismiss restores it.
        setWindowAlph(0.88f);
    }

    /**
     * Changes the alpha of the whole activity window through its LayoutParams; setAttributes has
     * to be called for the change to take effect.
     */
    private void setWindowAlph(float alphaNumb) {
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.alpha = alphaNumb;
        ((Activity) context).getWindow().setAttributes(lp);
    }

    String shareContent1;
    /**
     * Builds and sends one share for share_media; for WEIXIN and WEIXIN_CIRCLE the send may happen
     * later on the main thread, after an image download.
     */
    public void shares(final SHARE_MEDIA share_media) {
        boolean isok = false;
        if (share_media == SHARE_MEDIA.WEIXIN
                || share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {// 微信相应
            final IWXAPI WXapi = WXAPIFactory.createWXAPI(context,
                    "WECHAT_APP_ID_PLACEHOLDER", true);
            WXapi.registerApp("WECHAT_APP_ID_PLACEHOLDER");
            // The client counts as present only when its reported support API level is at least
            // this threshold; otherwise a toast is shown and nothing is shared.
            boolean isPaySupported = WXapi.getWXAppSupportAPI() >= 0x22000001;
            if (isPaySupported)
                isok = true;
            if (!isok) {
                ToastUtil.showShort(context, "您的手机未安装微信客户端");
                return;
            }
        }
        Dialog dialog1 = new Dialog(context,
                R.style.MyDialogStyle);
        // Gives Umeng's Config a dialog using the view_loadingdialogugu layout before the share
        // starts.
        Config.dialog = dialog1;
        Config.dialog.getWindow().setContentView(
                R.layout.view_loadingdialogugu);

        // Fixed invitation text and image; the title uses the user's name and the room name stored
        // by getShare.
        content = "专属房间，组队码字，可获得丰富战队奖励~";
        image = "https://img.app.example/share_logo.png";
        name = loginResponse.getName()+" 邀请您加入战队("+rommName+")";
        String content2 = content;
        if (TextUtils.isEmpty(content)) {
            shareContent1 = content2;
        } else {
            shareContent1 = content;
        }
        String urls = shareUrl;
        final ShareContent shareContents = new ShareContent();
        shareContents.mTitle = name;
        shareContents.mTargetUrl = urls;
        // Picks the image: the launcher icon when there is no image URL, nothing yet for WEIXIN
        // and WEIXIN_CIRCLE because that image is loaded below, otherwise the image URL.
        if (TextUtils.isEmpty(image)) {
            shareContents.mMedia = new UMImage(context, R.drawable.ic_launcher);
        } else if (share_media == SHARE_MEDIA.WEIXIN
                || share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {

        } else {
            shareContents.mMedia = new UMImage(context, image);
        }
        // SINA gets the full text with no length limit.
        if (SHARE_MEDIA.SINA == share_media) {
            shareContents.mText = shareContent1;
            new ShareAction((Activity) context).withText("果园").setPlatform(share_media)
                    .setShareContent(shareContents)
                    .setCallback(ShareUtils.getShareListener(context))
                    .share();
        } else {
            if (!TextUtils.isEmpty(content)) {
                // Text over 100 characters is cut to its first 75 plus "...", so a 120-character
                // text becomes 78 characters; the fixed invitation text is shorter and passes
                // unchanged.
                if (content.length() > 100) {
                    String substring = content.substring(0, 75);
                    shareContent1 = substring + "...";
                } else {
                    shareContent1 = content;
                }
            }
            shareContents.mText = shareContent1;

            if (share_media == SHARE_MEDIA.WEIXIN || share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {
                if (TextUtils.isEmpty(image)) {
                    shareContents.mMedia = new UMImage(context,
                            R.drawable.ic_launcher);
                    new ShareAction((Activity) context).withText("果园")
                            .setPlatform(share_media)
                            .setShareContent(shareContents)
                            .setCallback(ShareUtils.getShareListener(context)).share();
                } else {
                    // The download runs on a LoadPicThread because network access is not allowed
                    // on the main thread; this Handler is built on the calling thread, the UI
                    // thread for popup clicks, so handleMessage and the share run there.
                    LoadPicThread thread = new LoadPicThread(image,
                            new Handler() {
                                @Override
                                public void handleMessage(Message msg) {
                                    Bitmap shareBitMap = (Bitmap) msg.obj;
                                    try {
                                        // If cropping throws, the share falls back to the image
                                        // URL instead of the bitmap.
                                        shareBitMap = BitmapCut.ImageCrop(shareBitMap, true);
                                        shareContents.mMedia = new UMImage(context,shareBitMap);
                                    } catch (Exception e) {
                                        shareContents.mMedia = new UMImage(context,image);
                                    }
                                    new ShareAction((Activity) context).withText("果园")
                                            .setPlatform(share_media)
                                            .setShareContent(shareContents)
                                            .setCallback(ShareUtils.getShareListener(context))
                                            .share();
                                }
                            });
                    thread.start();
                }
            } else {
                new ShareAction((Activity) context).withText("果园")
                        .setPlatform(share_media)
                        .setShareContent(shareContents)
                        .setCallback(ShareUtils.getShareListener(context))
                        .share();
            }
        }
    }


    /**
     * Downloads and decodes an image synchronously, so it must run off the main thread; it returns
     * null when the URL is malformed, when connecting or reading throws IOException, or when
     * BitmapFactory cannot decode the stream.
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
            // try-with-resources closes the stream, and the finally block below disconnects even
            // when reading fails.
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

    /**
     * Carries one download: run fetches the bitmap with returnBitMap, which may be null, and sends
     * it as the obj of a message from the given Handler, so the handler's thread receives the
     * result.
     */
    private class LoadPicThread extends Thread {
        private String url;
        private Handler hand;

        public LoadPicThread(String url, Handler hand) {
            this.url = url;
            this.hand = hand;
        }

        @Override
        public void run() {
            Message m = hand.obtainMessage();
            m.obj = returnBitMap(url);
            m.sendToTarget();
        }
    }
}
