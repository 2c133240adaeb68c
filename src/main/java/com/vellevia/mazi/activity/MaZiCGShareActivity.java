/*
 * Shows a trial-completion result screen built from a RacingStartBean passed in the extras, and
 * lets the user share a screenshot of it. doAction fills the texts from the bean and the saved
 * login, then after 800 ms captures the scroll view into bitmap and saves it, storing the file
 * path in image. The share buttons read those two fields. Sina, QQ and QZone go through the Umeng
 * ShareAction in shares, the two WeChat buttons send an explicit ACTION_SEND intent to the
 * com.tencent.mm app, and another button opens the topic editor with the saved path. doAction
 * relies on getExtras having already set racingStartBean.
 */
package com.vellevia.mazi.activity;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.vellevia.R;
import com.vellevia.application.MainApp;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.mvp.view.IBaseActivityView;
import com.vellevia.cg.app.lib.util.ImageUtils;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.databinding.ActivityMaziSharecgBinding;
import com.vellevia.mazi.Utlis.MaZiStatisticsUtils;
import com.vellevia.mazi.model.RacingStartBean;
import com.vellevia.module.home.ui.activity.HomeAddTopicActivity;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.module.shara.ShareUtils;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.LoginContext;
import com.vellevia.util.ShootUtils;
import com.vellevia.util.ToastUtil;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.umeng.socialize.Config;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.ShareContent;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.List;

public class MaZiCGShareActivity extends BaseActivity implements IBaseActivityView {
    /**
     * Created once in initDatabinding and reused by every view access in doAction.
     */
    private ActivityMaziSharecgBinding mBinding;
    /**
     * Read from the extras key "bean". Its next_sub_type picks the tier text, and its settlement
     * supplies the coins, rank and both times.
     */
    RacingStartBean racingStartBean;
    private String type;
    /**
     * Null until the delayed capture runs. The WeChat paths of shares scale it with imageZoom.
     */
    private Bitmap bitmap;
    /**
     * Stays null until the delayed capture finishes, so the WeChat buttons check it before
     * sharing.
     */
    private String image;//生成的分享图片的本地路径
    private String path;
    private List<Bitmap> list;
    LoginResponse loginResponse;
    /**
     * Set to this activity in doAction and used by shares and the login check.
     */
    private Context context;

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_mazi_sharecg;
    }

    @Override
    protected ViewDataBinding initDatabinding() {
        // The content view is set only on the first call, so a second call returns the same
        // binding instead of inflating the layout again.
        mBinding = mBinding == null ? (ActivityMaziSharecgBinding) DataBindingUtil.setContentView(this, getLayoutResID()) :
                mBinding;
        return mBinding;
    }

    @Override
    public boolean getStatusBar() {
        return true;
    }

    @Override
    protected void doAction() {
        // The logged-in user is read from shared preferences, stored under the LoginResponse class
        // name, and only its name is shown.
        loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        mBinding.tv1.setText("恭喜 " + loginResponse.getName());
        // Tiers are bands of 100. For example, a next_sub_type of 250 falls in 200–299 and shows
        // the simple-trial text. A value outside 100–499 leaves tv2 unchanged.
        if (racingStartBean.getNext_sub_type() >= 100 && (racingStartBean.getNext_sub_type() < 200)) {
            mBinding.tv2.setText("成功通关入门试炼");
        } else if (racingStartBean.getNext_sub_type() >= 200 && (racingStartBean.getNext_sub_type() < 300)) {
            mBinding.tv2.setText("成功通关简单试炼");
        } else if (racingStartBean.getNext_sub_type() >= 300 && (racingStartBean.getNext_sub_type() < 400)) {
            mBinding.tv2.append("成功通关普通试炼");
        } else if (racingStartBean.getNext_sub_type() >= 400 && (racingStartBean.getNext_sub_type() < 500)) {
            mBinding.tv2.append("成功通关困难试炼");
        }
        // The numbers are appended to "" to make strings, because TextView.setText(int) would
        // treat an int as a resource id.
        mBinding.tvMoney.setText(racingStartBean.getSettlement().getSum_coins() + "");
        mBinding.tvRank.setText(racingStartBean.getSettlement().getThis_rank() + "");
        mBinding.tvTime.setText(MaZiStatisticsUtils.formatTimezh(racingStartBean.getSettlement().getTimes()));
        mBinding.tvTimeAge.setText(MaZiStatisticsUtils.formatTimezh(racingStartBean.getSettlement().getInterval_time()));


        //延时截取页面生成分享图片
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                bitmap = ShootUtils.shotScrollView(mBinding.sv);
                image = ShootUtils.saveBitmapToFile(bitmap, System.currentTimeMillis());//生成图片
            }
        }, 800);

        context = this;

        // The fake status bar view gets the system status bar height, so the content below it is
        // pushed clear of the bar.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, getStatusBarHeight());
        mBinding.fakeStatusBar.setLayoutParams(layoutParams);

        mBinding.sina.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shares(SHARE_MEDIA.SINA);

            }
        });
        mBinding.qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shares(SHARE_MEDIA.QQ);
            }
        });

        mBinding.qqzino.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shares(SHARE_MEDIA.QZONE);
            }
        });

        mBinding.weixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (image != null) {
                    shareWeChat(image);
                }
            }
        });

        mBinding.weixinfriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (image != null) {
                    shareWeChat2(image);
                }
            }
        });

        mBinding.imBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mBinding.tvWangwenquan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The topic editor opens only for a logged-in user. It receives type "1", the
                // saved screenshot path (still null if tapped within the first 800 ms) and the
                // ideaType label.
                if (LoginContext.isLogin(context)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "1");
                    bundle.putString("path", image);
                    bundle.putString("ideaType","发动态");
                    IntentUtil.gotoActivity(MaZiCGShareActivity.this, HomeAddTopicActivity.class, bundle);
                }
            }
        });

    }

    public String getAppSaveDirPath() {
        File dirPath = Environment.getExternalStorageDirectory();
        // A child path with a leading slash still resolves under the parent, so this gives
        // <external storage>/sdcard/Vellevia. The result of mkdirs is ignored.
        File saveDir = new File(dirPath, "/sdcard/Vellevia/");
        if (!saveDir.exists()) {
            saveDir.mkdirs();
        }
        return saveDir.getAbsolutePath();
    }

    @Override
    protected void getExtras(Bundle bundle) {
        super.getExtras(bundle);
        // The bean must be Serializable under key "bean", since it is cast straight to
        // RacingStartBean.
        racingStartBean = (RacingStartBean) bundle.getSerializable("bean");
    }

    //微信分享图片
    private void shareWeChat(String imgae) {
        // The content Uri comes from getUriForFile. The explicit ShareImgUI component sends the
        // image to a chat, and the intent is wrapped in a chooser titled with the same text as the
        // timeline variant.
        Uri uriToImage = getUriForFile(getActivity(), new File(imgae));
        Intent shareIntent = new Intent();
        ComponentName comp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI");
        shareIntent.setComponent(comp);
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_STREAM, uriToImage);
        shareIntent.setType("image/jpeg");
        startActivity(Intent.createChooser(shareIntent, "分享图片"));
    }

    //微信朋友圈分享图片
    private void shareWeChat2(String imgae) {
        Uri uriToImage = getUriForFile(getActivity(), new File(imgae));
        Intent shareIntent = new Intent();
        // This matches shareWeChat except for the ShareToTimeLineUI component, which posts to the
        // timeline instead of a chat.
        ComponentName comp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI");
        shareIntent.setComponent(comp);
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_STREAM, uriToImage);
        shareIntent.setType("image/jpeg");
        startActivity(Intent.createChooser(shareIntent, "分享图片"));
    }

    private Uri getUriForFile(Context context, File file) {
        // A missing context or file fails at once instead of producing a broken Uri.
        if (context == null || file == null) {
            throw new NullPointerException();
        }
        Uri imageUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            imageUri = FileProvider.getUriForFile(context, "com.vellevia.provider", file);
        } else {
            imageUri = Uri.fromFile(file);
        }
        return imageUri;
    }


    //umeng集成分享方法
    public void shares(SHARE_MEDIA share_media) {

        // The file is read only when image is non-empty, apart from the log line in the WeChat
        // branch.
        File file = new File(image == null ? "" : image);

        boolean isWXAppInstalled = true;
        // For WeChat targets, the reported support API level of the installed app is checked. A
        // value below 0x22000001 shows a toast and stops the share before any dialog or content is
        // built.
        if (share_media == SHARE_MEDIA.WEIXIN || share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {
            final IWXAPI msgApi = WXAPIFactory.createWXAPI(context, "WX_APP_ID_PLACEHOLDER", true);
            msgApi.registerApp("WX_APP_ID_PLACEHOLDER");
            final boolean supportWXAPI = msgApi.getWXAppSupportAPI() >= 0x22000001;
            isWXAppInstalled = supportWXAPI;
            if (!isWXAppInstalled) {
                ToastUtil.showShort(context, "您的手机未安装微信客户端");
                return;
            }
        }
        // Umeng's shared Config.dialog gets a loading dialog with a custom layout. onDestroy
        // clears it so the static field stops holding this activity.
        Config.dialog = new Dialog(context, R.style.MyDialogStyle);
        Config.dialog.getWindow().setContentView(R.layout.view_loadingdialogugu);

        ShareContent shareContent = new ShareContent();
        // Without a saved file the launcher icon is the media. WeChat targets skip the file here
        // because they get the scaled bitmap further down.
        if (TextUtils.isEmpty(image)) {
            shareContent.mMedia = new UMImage(context, R.drawable.ic_launcher);//无图片时分享应用图标
        } else {
            if (share_media != SHARE_MEDIA.WEIXIN && share_media != SHARE_MEDIA.WEIXIN_CIRCLE) {
                shareContent.mMedia = new UMImage(context, file);
            }
        }

        if (SHARE_MEDIA.SINA == share_media) {

            // Sina shares the saved file (the launcher icon before it is saved) with fixed text
            // and ignores shareContent.
            UMImage imagelocal = TextUtils.isEmpty(image) ? new UMImage(context, R.drawable.ic_launcher) : new UMImage(MaZiCGShareActivity.this, file);//分享微博为生成的图片
            new ShareAction(MaZiCGShareActivity.this)
                    .withText("@示例社区")
                    .withMedia(imagelocal)
                    .setPlatform(share_media)
                    .setCallback(ShareUtils.getShareListener(context))
                    .share();
        } else {
            // QQ and QZone share whatever media shareContent received above, with no text.
            if (share_media != SHARE_MEDIA.WEIXIN && share_media != SHARE_MEDIA.WEIXIN_CIRCLE) {

                new ShareAction(MaZiCGShareActivity.this)
                        .setPlatform(share_media)
                        .setShareContent(shareContent)
                        .setCallback(ShareUtils.getShareListener(MaZiCGShareActivity.this))
                        .share();
            } else {

                // For WeChat the media is the in-memory screenshot scaled by imageZoom, not the
                // saved file.
                if (TextUtils.isEmpty(image)) {
                    Log.i("lunban", "onSuccess" + file.getPath());
                    shareContent.mMedia = new UMImage(MaZiCGShareActivity.this, imageZoom(bitmap));
                    new ShareAction(MaZiCGShareActivity.this)
                            .setPlatform(share_media)
                            .setShareContent(shareContent)
                            .setCallback(ShareUtils.getShareListener(MaZiCGShareActivity.this))
                            .share();
                } else {
                    shareContent.mMedia = new UMImage(MaZiCGShareActivity.this, imageZoom(bitmap));
                    new ShareAction(MaZiCGShareActivity.this)
                            .setPlatform(share_media)
                            .setShareContent(shareContent)
                            .setCallback(ShareUtils.getShareListener(MaZiCGShareActivity.this))
                            .share();
                }

            }
        }
    }

    /**
     * The bitmap is encoded as quality-100 JPEG only to measure its size. b.length / 1024 is
     * integer division, so 33,700 bytes gives 32 KB, which is not over the limit, and the bitmap
     * is left unscaled. For 100,000 bytes, mid is 97 and i is about 3.03, so each side is divided
     * by about 1.74. A 1080×1920 bitmap becomes about 620×1103, cutting the pixel count by a
     * factor of i.
     */
    private Bitmap imageZoom(Bitmap bitmap) {
        //图片允许最大空间   单位：KB
        double maxSize = 32.00;
        //将bitmap放至数组中，意在bitmap的大小（与实际读取的原文件要大）
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        byte[] b = baos.toByteArray();

        //将字节换成KB
        double mid = b.length / 1024;
        //判断bitmap占用空间是否大于允许最大空间  如果大于则压缩 小于则不压缩
        if (mid > maxSize) {
            //获取bitmap大小 是允许最大大小的多少倍
            double i = mid / maxSize;
            //开始压缩  此处用到平方根 将宽带和高度压缩掉对应的平方根倍
            //（1.保持刻度和高度和原bitmap比率一致，压缩后也达到了最大大小占用空间的大小）
            bitmap = ImageUtils.zoomImage(bitmap, bitmap.getWidth() / Math.sqrt(i),
                    bitmap.getHeight() / Math.sqrt(i));
        }
        return bitmap;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results go to both the Umeng instance for this activity and the app-wide
        // MainApp.mShareAPI, so the share callbacks from QQ and Sina return here.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        MainApp.mShareAPI.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // The static dialog reference is dropped before the activity is destroyed, so it does not
        // outlive this screen.
        Config.dialog = null;
        super.onDestroy();
    }
}
