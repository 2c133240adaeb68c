/*
 * Shows a long cover image from the ShareBean passed in the extras and shares it to one of five
 * platforms through the share SDK. doAction loads the image from bean.getCovers().getLongX(). When
 * loading finishes, the disk-cached file is shown in longImg and the decoded Bitmap is kept in
 * bitmap. Tapping tvShare reveals the platform panel, and each platform button calls shares.
 * shares picks media per platform and reports results through the listener from getShareListener.
 * The fields image, bitmap and bean are shared between the loader callback and shares, so a share
 * made before loading completes sees a null bitmap.
 */
package com.vellevia.module.login.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.vellevia.R;
import com.vellevia.application.MainApp;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityShootsShareJieBinding;
import com.vellevia.module.bigdata.model.ShareBean;
import com.vellevia.netUtils.NetMapUtlis;
import com.vellevia.netUtils.NetUtilsCallBack;
import com.vellevia.util.FastCilckUtil;
import com.vellevia.util.ToastUtil;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.ImageViewState;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.nostra13.universalimageloader.utils.DiskCacheUtils;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.umeng.socialize.Config;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.ShareContent;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.io.ByteArrayOutputStream;
import java.io.File;

public class ShootsShareActivity extends BaseActivity {

    private ActivityShootsShareJieBinding mBinding;
    /**
     * Set from the "bean" extra in getExtras and read in doAction and shares; it must be non-null,
     * with non-null covers, before doAction runs.
     */
    ShareBean bean;
    private Context context;
    private DisplayImageOptions options2;
    /**
     * Decoded long cover, assigned only in onLoadingComplete; it stays null until the image has
     * loaded, and the WeChat branches of shares check for that.
     */
    private Bitmap bitmap;
    /**
     * Disk-cache file for the long cover URL, looked up after loading so longImg can be given the
     * cached file's URI.
     */
    File file;
    /**
     * Long cover URL copied from bean; shares uses its emptiness to choose between the launcher
     * icon and the loaded bitmap.
     */
    private String image;

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_shoots_share_jie;
    }

    @Override
    protected ViewDataBinding initDatabinding() {
        if (mBinding == null)
            mBinding = DataBindingUtil.setContentView(this, getLayoutResID());
        return mBinding;
    }

    @Override
    protected void doAction() {
        context = this;

        // Disk caching is what lets onLoadingComplete find the file with
        // DiskCacheUtils.findInCache; ImageScaleType.NONE keeps the bitmap at its full decoded
        // size.
        options2 = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .imageScaleType(ImageScaleType.NONE)
                .bitmapConfig(Bitmap.Config.ARGB_8888)
                .build();

        // Zoom for the long image is bounded to the range 0.7 to 1.0.
        mBinding.longImg.setMinimumScaleType(3);
        mBinding.longImg.setMinScale(0.7f);
        mBinding.longImg.setMaxScale(1.0f);


        image = bean.getCovers().getLongX();

              // Loads with a null target view, so the result only arrives through
              // onLoadingComplete; the failure and progress callbacks do nothing, which leaves
              // bitmap null when loading fails.
              ImageLoader.getInstance().loadImage(bean.getCovers().getLongX(), null, options2, new SimpleImageLoadingListener() {
                  @Override
                  public void onLoadingStarted(String s, View view) {

                  }

                  @Override
                  public void onLoadingFailed(String s, View view, FailReason failReason) {

                  }

                  @Override
                  public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                      // Looks up the cache entry by the same URL that was passed to loadImage.
                      file = DiskCacheUtils.findInCache(bean.getCovers().getLongX(), ImageLoader.getInstance().getDiskCache());
                      // Starts the view from a state of scale 0, centre (0,0) and orientation 0.
                      mBinding.longImg.setImage(ImageSource.uri(Uri.fromFile(file)),
                              new ImageViewState(0, new PointF(0, 0), 0));
                      // Kept for shares, which either wraps it directly or compresses it with
                      // bitmapBytes.
                      bitmap = loadedImage;

                      if (bitmap == null)
                          Log.i("wangyi", "nullsadad");
                      else
                          Log.i("wangyi", "nullsadadasdasd");

                  }
              }, new ImageLoadingProgressListener() {
                  @Override
                  public void onProgressUpdate(String s, View view, int i, int i1) {

                  }
              });


        mBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Reveals the platform panel rlShare and hides the llShare bar.
        mBinding.tvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBinding.rlShare.setVisibility(View.VISIBLE);
                mBinding.llShare.setVisibility(View.GONE);
            }
        });


        // The platform buttons differ only in the SHARE_MEDIA value passed to shares.
        mBinding.qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shares(SHARE_MEDIA.QQ);
            }
        });

        mBinding.qqzino.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shares(SHARE_MEDIA.QZONE);
            }
        });

        mBinding.weixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shares(SHARE_MEDIA.WEIXIN);
            }
        });


        mBinding.weixinfriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shares(SHARE_MEDIA.WEIXIN_CIRCLE);
            }
        });

        mBinding.sina.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shares(SHARE_MEDIA.SINA);
            }
        });


        mBinding.imBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


    }

    @Override
    protected void getExtras(Bundle bundle) {
        super.getExtras(bundle);
        // Reads the serialized ShareBean stored under "bean"; doAction and shares both depend on
        // it.
        bean = (ShareBean) bundle.getSerializable("bean");
    }

    /**
     * For WEIXIN and WEIXIN_CIRCLE, first checks the installed client's supported API level and
     * returns after a toast if it is below the threshold. SINA sends the cover URL with fixed
     * text. The two WeChat targets send bitmap compressed by bitmapBytes, or the launcher icon
     * when bitmap is null. QQ and QZONE send the launcher icon when image is empty, otherwise the
     * loaded bitmap.
     */
    public void shares(SHARE_MEDIA shareMedia) {

        if (shareMedia == SHARE_MEDIA.WEIXIN || shareMedia == SHARE_MEDIA.WEIXIN_CIRCLE) {
            // A new API object is created and registered on every WeChat share, just to query
            // getWXAppSupportAPI.
            IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WEIXIN_APP_ID", true);
            api.registerApp("YOUR_WEIXIN_APP_ID");
            // minimum WeChat SDK level required for sharing
            boolean isSupport = api.getWXAppSupportAPI() >= 570425345;
            if (!isSupport) {
                ToastUtil.showShort(context, "您的手机未安装微信客户端");
                return;
            }
        }


        // Config.dialog is a static slot that each share overwrites with a new loading dialog;
        // onDestroy sets it back to null.
        Config.dialog = new Dialog(context, R.style.MyDialogStyle);
        Config.dialog.getWindow().setContentView(R.layout.view_loadingdialogugu);
        ShareContent shareContent = new ShareContent();
        if (TextUtils.isEmpty(image)) {
            shareContent.mMedia = new UMImage(context, R.drawable.ic_launcher);
        } else {
            // For the WeChat targets mMedia is left unset here and filled in by the WeChat branch
            // below.
            if (shareMedia == SHARE_MEDIA.WEIXIN || shareMedia == SHARE_MEDIA.WEIXIN_CIRCLE)
            {

            }
            else
                shareContent.mMedia = new UMImage(context, bitmap);

        }

        if (SHARE_MEDIA.SINA == shareMedia) {
            // SINA ignores shareContent and shares the cover by URL, so it does not need bitmap to
            // have loaded.
            UMImage image = new UMImage(context, bean.getCovers().getLongX());
            new ShareAction(this).withText("@示例账号")
                    .withMedia(image)
                    .setPlatform(shareMedia)
                    .setCallback(getShareListener(context)).share();
        } else if (shareMedia == SHARE_MEDIA.WEIXIN || shareMedia == SHARE_MEDIA.WEIXIN_CIRCLE)   {
            // Both sub-branches set the same media: the bytes of bitmap compressed toward 32
            // bytes, or the launcher icon while bitmap is still null.
            if (TextUtils.isEmpty(image))


            {  shareContent.mMedia = bitmap == null ? new UMImage(context, R.drawable.ic_launcher)
                        : new UMImage(context, bitmapBytes(bitmap, 32));
                new ShareAction(this).setPlatform(shareMedia)
                        .setShareContent(shareContent)
                        .setCallback(getShareListener(this)).share();
            }
            else
            {
                shareContent.mMedia = bitmap == null ? new UMImage(this, R.drawable.ic_launcher)
                        : new UMImage(this, bitmapBytes(bitmap, 32));
                new ShareAction(this).setPlatform(shareMedia)
                        .setShareContent(shareContent)
                        .setCallback(getShareListener(this)).share();
            }

        } else {
            // QQ and QZONE use the mMedia chosen above: the launcher icon when image is empty,
            // otherwise a UMImage wrapping bitmap.
            new ShareAction(this).setPlatform(shareMedia)
                    .setShareContent(shareContent)
                    .setCallback(getShareListener(this)).share();
        }
    }

    //分享回调
    UMShareListener getShareListener(final Context context) {
        // Every outcome shows a toast on the given context; only a successful non-favorite result
        // can also make the getPrizeShare call.
        return new UMShareListener() {
            @Override
            public void onResult(SHARE_MEDIA share_media) {
                com.umeng.socialize.utils.Log.d("plat", "platform" + share_media);
                // Matched by enum name; a WEIXIN_FAVORITE result gets its own toast and never
                // reaches getPrizeShare.
                if (share_media.name().equals("WEIXIN_FAVORITE")) {
                    ToastUtil.showShort(context, " 收藏成功啦");
                } else {
                    ToastUtil.showShort(context, " 分享成功啦");
                    // getPrizeShare runs only when FastCilckUtil.isFastClick() returns true, and
                    // both of its callbacks ignore the result.
                    if (FastCilckUtil.isFastClick()) {
                        NetMapUtlis.getPrizeShare(context, new NetUtilsCallBack.QiNiuCallBack() {

                            @Override
                            public void Success(String key) {
                            }

                            @Override
                            public void Failure(String key) {

                            }
                        });
                    }
                }
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                ToastUtil.showShort(context, " 分享失败啦");
                // The throwable may be null, so its message is logged only when present.
                if (throwable != null) {
                    com.umeng.socialize.utils.Log.d("throw", "throw:" + throwable.getMessage());
                }
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {
                ToastUtil.showShort(context, " 分享取消了");
            }
        };
    }

    /**
     * The first pass is PNG at quality 100, and it is returned as is if it already fits needSize.
     * Each loop pass resets the stream, writes JPEG at options and lowers options by 10. Example:
     * a bitmap that never fits is written as JPEG at 100, 90, and so on down to 20, which is nine
     * passes. options then reaches 10 and the loop breaks, returning the quality-20 JPEG even
     * though it is still over needSize.
     */
    public byte[] bitmapBytes(Bitmap bitmap, int needSize) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
        int options = 100;
        while (output.toByteArray().length > needSize) {
            if (options == 10) break;
            output.reset();     //清空output
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, output);
            options -= 10;
        }

        return output.toByteArray();
    }

    /**
     * Every activity result is passed to both UMShareAPI.get(this) and MainApp.mShareAPI; nothing
     * else here handles results.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        MainApp.mShareAPI.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static dialog set in shares so it no longer holds a dialog built on this
        // activity's context.
        Config.dialog = null;
    }


}
