/*
 * Share screen for a team ranking. doAction sizes a fake status bar and starts the presenter with
 * teamId, then after an 800 ms delay captures the scroll view into bitmap and saves it to a file
 * whose path goes into image. The click handlers send that file in one of three ways: through a
 * system share intent aimed at WeChat, through Umeng's ShareAction for Sina, QQ and Qzone, or to
 * HomeAddTopicActivity as a post. onResume calls NetMapUtlis.ShareJl when the user comes back to
 * the screen.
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
import android.os.Handler;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.util.ImageUtils;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.databinding.ActivitySpellingRankShareBinding;
import com.vellevia.mazi.persenter.SpellingRankSharePersenter;
import com.vellevia.mazi.view.SpellingRankShareView;
import com.vellevia.module.home.ui.activity.HomeAddTopicActivity;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.module.shara.ShareUtils;
import com.vellevia.netUtils.NetMapUtlis;
import com.vellevia.netUtils.NetUtilsCallBack;
import com.vellevia.util.FastCilckUtil;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.LoginContext;
import com.vellevia.util.ShootUtils;
import com.vellevia.util.ToastUtil;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.umeng.socialize.Config;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.ShareContent;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.io.ByteArrayOutputStream;
import java.io.File;

/**
 * 拼团排行榜-分享页面
 */
public class SpellingRankShareActivity extends BaseActivity implements SpellingRankShareView {
    protected SpellingRankSharePersenter mPresrenter;
    /**
     * Path of the saved screenshot, null until the delayed capture runs. The share helpers check
     * it with TextUtils.isEmpty, while the post button passes it on as it is.
     */
    private String image;
    /**
     * Capture of the scroll view, set in the same delayed task as image; the WeChat branch of
     * shares reads it through imageZoom.
     */
    private Bitmap bitmap;
    private ActivitySpellingRankShareBinding mBinding;
    LoginResponse loginResponse;
    private String teamId;
    /**
     * Set to this in doAction so the anonymous listeners and onResume can pass an Activity
     * context.
     */
    private Context context;

    @Override
    protected void onResume() {
        super.onResume();
        // flag is false on the first resume, so the call below only happens on later resumes, such
        // as returning from a share app opened here.
        if (flag) {
            // When FastCilckUtil.isFastClick2 returns false the method returns early; flag is
            // already true at that point and stays true.
            if (!FastCilckUtil.isFastClick2()) {
                return;
            }
            // Both callbacks are empty, so success and failure look the same to the user. 1301 is
            // the same code that shares passes to ShareUtils.getShareListener.
            NetMapUtlis.ShareJl(context, new NetUtilsCallBack() {
                @Override
                public void Success() {
                }

                @Override
                public void Failure() {
                }
            }, 1301);
        }
        // Set after the check so the very first onResume, right after creation, does not make the
        // call.
        flag = true;
    }

    @Override
    public BasePresenter getPresenter() {
        if (mPresrenter == null) {
            mPresrenter = new SpellingRankSharePersenter(this);
        }
        return mPresrenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_spelling_rank_share;
    }

    @Override
    protected ViewDataBinding initDatabinding() {
        if (mBinding == null) {
            mBinding = (ActivitySpellingRankShareBinding) DataBindingUtil.setContentView(this, getLayoutResID());
        }
        return mBinding;
    }

    @Override
    public boolean getStatusBar() {
        return true;
    }

    /**
     * Read and written by onResume above; it stays false until the first resume finishes.
     */
    private boolean flag = false;

    @Override
    protected void doAction() {
        context = this;
        // The placeholder view is given the status bar height, so the content below it starts
        // under the system bar.
        RelativeLayout.LayoutParams layoutParams_banquan = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                getStatusBarHeight());
        mBinding.fakeStatusBar.setLayoutParams(layoutParams_banquan);

        mPresrenter.init(mBinding, this, teamId);
        loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        // The capture runs 800 ms after doAction rather than at once, which gives the views time
        // to lay out. Until it runs, image and bitmap are null, so shareWeChat returns and shares
        // falls back to the launcher icon.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                bitmap = ShootUtils.shotScrollView(mBinding.sv);
                image = ShootUtils.saveBitmapToFile(bitmap, System.currentTimeMillis());
            }
        }, 800);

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
                // Both WeChat buttons skip Umeng and use a system ACTION_SEND intent with the
                // saved file.
                shareWeChat(image);
            }
        });
        mBinding.weixinfriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareWeChat2(image);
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

                // When LoginContext.isLogin is false the click does nothing here.
                if (LoginContext.isLogin(context)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "1");
                    // image is passed unchecked, so a tap before the delayed capture sends a null
                    // path.
                    bundle.putString("path", image);
                    bundle.putString("ideaType", "发动态");
                    IntentUtil.gotoActivity(SpellingRankShareActivity.this, HomeAddTopicActivity.class, bundle);
                }
            }
        });
    }

    @Override
    protected void getExtras(Bundle extras) {
        super.getExtras(extras);
        // This is the same key that SpellingRankListActivity puts when it opens this screen.
        teamId = extras.getString("teamId");
    }

    /**
     * Sends the saved JPEG to WeChat's ShareImgUI through ACTION_SEND. It returns silently while
     * no screenshot has been saved yet.
     */
    private void shareWeChat(String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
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
     * Same as shareWeChat except that it targets ShareToTimeLineUI instead of ShareImgUI.
     */
    private void shareWeChat2(String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        Uri uriToImage = getUriForFile(getActivity(), new File(path));
        Intent shareIntent = new Intent();
        ComponentName comp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI");
        shareIntent.setComponent(comp);
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_STREAM, uriToImage);
        shareIntent.setType("image/jpeg");
        startActivity(Intent.createChooser(shareIntent, "分享图片"));
    }


    // Android 7.0及以上使用FileProvider转换uri，低于7.0使用Uri.fromFile()
    private Uri getUriForFile(Context context, File file) {
        // Both arguments are required; a null throws before any URI is built.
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

    /**
     * Builds Umeng share content for one platform. WeChat targets must first pass a client check.
     * The media is then the saved file, or the launcher icon when no file exists, or a shrunk copy
     * of bitmap for WeChat. Sina gets its own ShareAction with fixed text, and every ShareAction
     * built here reports through ShareUtils.getShareListener with code 1301.
     */
    public void shares(SHARE_MEDIA share_media) {
        // file stays null until the delayed capture has saved a path.
        File file = TextUtils.isEmpty(image) ? null : new File(image);
        if (share_media == SHARE_MEDIA.WEIXIN || share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {
            IWXAPI api = WXAPIFactory.createWXAPI(context, "WECHAT_APP_ID_PLACEHOLDER",
                    true);
            // When the WeChat client reports a supported API level below the fixed threshold, a
            // toast is shown and the share stops before any dialog or content is built.
            api.registerApp("WECHAT_APP_ID_PLACEHOLDER");

            // 判断当前版本是否支持微信分享功能
            if (api.getWXAppSupportAPI() < 0x22000001) {

                ToastUtil.showShort(context, "您的手机未安装微信客户端");
                return;
            }
        }
        // Config.dialog is a static library field. Each call replaces it with a new loading dialog
        // bound to this context, and onDestroy clears it.
        Config.dialog = new Dialog(context, R.style.MyDialogStyle);
        Config.dialog.getWindow().setContentView(R.layout.view_loadingdialogugu);

        ShareContent shareContent = new ShareContent();
        // Without a saved file, QQ and Qzone send the launcher icon; Sina and WeChat replace the
        // media in their own branches below.
        if (TextUtils.isEmpty(image)) {
            shareContent.mMedia = new UMImage(context, R.drawable.ic_launcher);
        } else {
            // For WeChat the media is set later from bitmap rather than from the file.
            if (share_media == SHARE_MEDIA.WEIXIN || share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {
            } else {
                shareContent.mMedia = new UMImage(context, file);
            }

        }
        if (SHARE_MEDIA.SINA == share_media) {
            // Sina ignores shareContent and sends the saved file (the launcher icon before it is
            // saved) with fixed text.
            UMImage imagelocal = file == null ? new UMImage(this, R.drawable.ic_launcher) : new UMImage(this, file);
            new ShareAction(this).withText("@示例分享").withMedia(imagelocal)//设置文本，或者设置图片都可以分享
                    .setPlatform(share_media)
                    .setCallback(ShareUtils.getShareListener(context, 1301)).share();

        } else if (share_media == SHARE_MEDIA.WEIXIN || share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {
            // Both branches set the same compressed bitmap and share the same way; only the log
            // call differs.
            if (TextUtils.isEmpty(image)) {
                Log.i("lunban", "onSuccess" + image);
                shareContent.mMedia = new UMImage(this, imageZoom(bitmap));
                new ShareAction(this)
                        .setPlatform(share_media)
                        .setShareContent(shareContent)
                        .setCallback(ShareUtils.getShareListener(this, 1301)).share();
            } else {
                shareContent.mMedia = new UMImage(this, imageZoom(bitmap));
                new ShareAction(this)
                        .setPlatform(share_media)
                        .setShareContent(shareContent)
                        .setCallback(ShareUtils.getShareListener(this, 1301)).share();

            }

        } else {
            // QQ, Qzone and any other platform send shareContent exactly as prepared above.
            new ShareAction(this)
                    .setPlatform(share_media)
                    .setShareContent(shareContent)
                    .setCallback(ShareUtils.getShareListener(this, 1301)).share();

        }

    }

    /**
     * Shrinks a bitmap whose JPEG encoding is over 32 KB so that its pixel count falls by the size
     * ratio; smaller bitmaps are returned unchanged. Example: a 200,000-byte encoding gives 195 KB
     * by integer division, and sqrt(195 / 32) ≈ 2.47, so a 1080 × 4000 capture becomes about 438 ×
     * 1621.
     */
    private Bitmap imageZoom(Bitmap src_bitmap) {
        //图片允许的最大空间   单位：KB
        double maxSize = 32.00;
        //将bitmap放至数组中，意在bitmap的大小（与实际读取的原文件要大）
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // The size of this quality-100 encoding decides whether to shrink. The local image array
        // shadows the path field of the same name.
        src_bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        byte[] image = baos.toByteArray();
        //目前图片的大小
        double mid = image.length / 1024;
        //判断bitmap占用空间是否大于允许最大空间  如果大于则压缩 小于则不压缩
        double i;
        // mid comes from integer division before it is widened, so encodings up to 33,791 bytes
        // give at most 32 and are returned unchanged.
        if (mid > maxSize) {
            //获取bitmap的原始宽高
            int original_width = src_bitmap.getWidth();
            int original_height = src_bitmap.getHeight();
            //计算宽高缩放率
            i = Math.sqrt(mid / maxSize);
            // Dividing both sides by the square root scales the pixel count by maxSize / mid.
            return ImageUtils.zoomImage(src_bitmap, original_width / i, original_height / i);
        } else {
            return src_bitmap;
        }
    }

    @Override
    protected void onDestroy() {
        // Clearing the static field drops the dialog, and with it the reference to this activity's
        // context, when the screen is destroyed.
        Config.dialog = null;
        super.onDestroy();
    }
}
