/*
 * Shows a local image file for sharing or saving: it displays the file in a zoomable
 * SubsamplingScaleImageView and offers buttons that share it to Sina, QQ, Qzone and WeChat, open
 * the topic composer, or ask the media scanner to index it. doAction relies on path, image and
 * type already being set from the extras by getExtras. A "type" of "1" switches to a fixed-scale
 * view with a save button. Umeng sharing needs onActivityResult to forward results to the share
 * APIs, and onResume reports a share count on each return after the first.
 */
package com.vellevia.module.login.ui.activity;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.View;

import com.vellevia.R;
import com.vellevia.application.MainApp;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityShootsJieBinding;
import com.vellevia.module.home.ui.activity.HomeAddTopicActivity;
import com.vellevia.module.shara.ShareUtils;
import com.vellevia.netUtils.NetMapUtlis;
import com.vellevia.netUtils.NetUtilsCallBack;
import com.vellevia.util.FastCilckUtil;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.LoginContext;
import com.vellevia.util.ToastUtil;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.ImageViewState;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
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

public class ShootsActivity extends BaseActivity {

    private static final String WX_APP_ID = "YOUR_WX_APP_ID";
    //微信客户端支持朋友圈分享的最低 SDK 版本
    private static final int TIMELINE_SUPPORTED_SDK_INT = 570425345;

    private String path;
    private ActivityShootsJieBinding mBinding;
    private Bitmap bitmap;
    private Context context;
    private String type;
    /**
     * False until the first onResume ends, so the share count is skipped on the first resume and
     * considered on every later one.
     */
    private boolean flag = false;
    private String image;
    /**
     * Item position from the "position" extra; 0, also the default when the extra is absent, turns
     * the share count off.
     */
    private int position;

    private List<Bitmap> list;

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_shoots_jie;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The count is sent only on a later resume, when FastCilckUtil.isFastClick2 returns true
        // and position is non-zero; success and failure are both ignored.
        if (flag && FastCilckUtil.isFastClick2()) {//非第一次进入时才统计
            if (position != 0)
                //分享计量
                NetMapUtlis.ShareJl(context, new NetUtilsCallBack() {
                    @Override
                    public void Success() {

                    }

                    @Override
                    public void Failure() {
                    }
                }, position);
        }
        flag = true;
    }


    @Override
    protected ViewDataBinding initDatabinding() {
        // Sets the content view only on the first call; later calls return the same binding, so
        // all listeners in doAction use one view tree.
        if (null == mBinding) {
            mBinding = (ActivityShootsJieBinding) DataBindingUtil.setContentView(this, getLayoutResID());
            return mBinding;
        } else {
            return mBinding;
        }
    }

    @Override
    protected void doAction() {
        context = this;
        // Decoded once here and read only by the WeChat branches of shares, which compress it;
        // decodeFile leaves this null if the file cannot be decoded.
        bitmap = BitmapFactory.decodeFile(path);

        mBinding.sina.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shares(SHARE_MEDIA.SINA);
            }
        });
        // Type "1" hides the topic row, shows the save button and pins the scale to exactly 1; any
        // other type allows zooming between 0.7 and 1. Both start from a state with scale 0,
        // centre (0,0) and orientation 0.
        if (!TextUtils.isEmpty(type) && TextUtils.equals(type, "1")) {
            mBinding.llWangwenquan.setVisibility(View.GONE);
            mBinding.tvSumbit.setVisibility(View.VISIBLE);
            mBinding.longImg.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CUSTOM);
            mBinding.longImg.setMinScale(1f);
            mBinding.longImg.setMaxScale(1f);
            mBinding.longImg.setImage(ImageSource.uri(path), new ImageViewState(0, new PointF(0, 0), 0));//设置图片


        } else {
            mBinding.tvSumbit.setVisibility(View.GONE);
            mBinding.longImg.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CUSTOM);
            mBinding.longImg.setMinScale(0.7f);
            mBinding.longImg.setMaxScale(1f);
            mBinding.longImg.setImage(ImageSource.uri(path), new ImageViewState(0, new PointF(0, 0), 0));//设置图片
        }

        mBinding.tvWangwenquan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The composer opens only for a logged-in user and receives the same file path
                // with type "1".
                if (LoginContext.isLogin(context)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "1");
                    bundle.putString("path", path);
                    bundle.putString("ideaType", "发动态");
                    IntentUtil.gotoActivity(ShootsActivity.this, HomeAddTopicActivity.class, bundle);
                }


            }
        });
        mBinding.tvSumbit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // An exception while saving shows the same failure toast as a false return.
                    if (saveImgToGallery(path)) {
                        ToastUtil.showToast(getActivity(), "保存成功");
                    } else {
                        ToastUtil.showToast(getActivity(), "保存失败");
                    }
                } catch (Exception e) {
                    ToastUtil.showToast(getActivity(), "保存失败");
                }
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
                // Both WeChat buttons skip shares and hand the file straight to WeChat activities.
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

    }

    @Override
    protected void getExtras(Bundle extras) {
        super.getExtras(extras);
        path = extras.getString("path");
        // image is the same string as path; the share methods read image while display and saving
        // use path.
        image = path;
        type = extras.getString("type");
        position = extras.getInt("position", 0);

    }

    //分享到微信
    private void shareWeChat(String path) {
        // Targets an explicit WeChat share activity by package and class name, then wraps the
        // intent in a chooser.
        Uri uriToImage = getUriForFile(getActivity(), new File(path));
        Intent shareIntent = new Intent();
        ComponentName comp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI");
        shareIntent.setComponent(comp);
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_STREAM, uriToImage);
        shareIntent.setType("image/jpeg");
        startActivity(Intent.createChooser(shareIntent, "分享图片"));

    }

    //分享到微信朋友圈
    private void shareWeChat2(String path) {
        // Same as shareWeChat except the target class, which is the timeline screen.
        Uri uriToImage = getUriForFile(getActivity(), new File(path));
        Intent shareIntent = new Intent();
        ComponentName comp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI");//微信朋友圈 UI
        shareIntent.setComponent(comp);
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_STREAM, uriToImage);
        shareIntent.setType("image/jpeg");
        startActivity(Intent.createChooser(shareIntent, "分享图片"));

    }

    //获取 uri，适配 7.0
    private Uri getUriForFile(Context context, File file) {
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
     * 保存图片到图库
     *
     * @param filepath
     */
    public boolean saveImgToGallery(String filepath) {

        // Returns false only when external storage is not mounted; otherwise it returns true after
        // sending the scan broadcast, even if sending threw. No file is copied.
        boolean sdCardExist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
        if (!sdCardExist) {
            return false;
        } else {
            // 通知系统图库扫描该文件
        try {
                Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                Uri uri = Uri.fromFile(new File(filepath));
                intent.setData(uri);
                context.sendBroadcast(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        return true;
    }

    public void shares(final SHARE_MEDIA share_media) {
        File file = new File(image);
        // For WeChat targets the client's API level must reach TIMELINE_SUPPORTED_SDK_INT, or a
        // toast is shown and nothing is shared; this flag is local and leaves the field unchanged.
        if (share_media == SHARE_MEDIA.WEIXIN || share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {
            IWXAPI wxAPI = WXAPIFactory.createWXAPI(context, WX_APP_ID, true);
            wxAPI.registerApp(WX_APP_ID);
            boolean flag = wxAPI.getWXAppSupportAPI() >= TIMELINE_SUPPORTED_SDK_INT ? true : false;
            if (!flag) {

                ToastUtil.showShort(context, "您的手机未安装微信客户端");
                return;
            }
        }

        // Stores a new loading dialog in the static Config.dialog field before any share starts.
        Config.dialog = new Dialog(context, R.style.MyDialogStyle);
        Config.dialog.getWindow().setContentView(R.layout.view_loadingdialogugu);
        ShareContent shareContent = new ShareContent();
        ShareAction shareAction = new ShareAction(this);
        // Without an image path the launcher icon is shared; with one, non-WeChat targets share
        // the file itself while WeChat targets get compressed bytes of the decoded bitmap below.
        if (TextUtils.isEmpty(image)) {
            shareContent.mMedia = new UMImage(context, R.drawable.ic_launcher);
        } else if (share_media != SHARE_MEDIA.WEIXIN && share_media != SHARE_MEDIA.WEIXIN_CIRCLE) {
            shareContent.mMedia = new UMImage(context, file);
        }
        // Sina uses its own ShareAction with fixed text and the file image, so the shareContent
        // built above is not used for it.
        if (SHARE_MEDIA.SINA == share_media) {
            UMImage imagelocal = new UMImage(this, file);
            new ShareAction(this).withText("@橙瓜网文圈").withMedia(imagelocal).setPlatform(share_media)
                    .setCallback(ShareUtils.getShareListener(context)).share();
        } else if (share_media == SHARE_MEDIA.WEIXIN || share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {
            if (TextUtils.isEmpty(image)) {
                shareContent.mMedia = new UMImage(context, bitmapBytes(bitmap, 32));
                shareAction.setPlatform(share_media)
                        .setShareContent(shareContent)
                        .setCallback(ShareUtils.getShareListener(this)).share();
            } else {
                shareContent.mMedia = new UMImage(this, bitmapBytes(bitmap, 32));
                shareAction.setPlatform(share_media)
                        .setShareContent(shareContent)
                        .setCallback(ShareUtils.getShareListener(this)).share();
            }
        } else {

            shareAction.setPlatform(share_media)
                    .setShareContent(shareContent)
                    .setCallback(ShareUtils.getShareListener(this)).share();
        }

    }


    /**
     * Starts with a full PNG encoding; while the output is longer than maxkb bytes it re-encodes
     * as JPEG at quality 100, 90 and so on down to 20, and stops before quality 10, returning the
     * last output even if it is still too long. With maxkb 32, an image that never fits goes
     * through all nine JPEG passes and the quality-20 bytes are returned.
     */
    public byte[] bitmapBytes(Bitmap bitmap, int maxkb) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
        int options = 100;
        while (outputStream.toByteArray().length > maxkb) {  //循环判断压缩后的数据长度是否大于maxkb，大于则继续压缩
            if (options == 10) break;
            outputStream.reset();//重置outputStream即清空outputStream
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, outputStream);//这里压缩options%，把压缩后的数据存放到outputStream中
            options -= 10;//每次都减少10

        }

        return outputStream.toByteArray();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result goes to both share APIs; super.onActivityResult is not called.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        MainApp.mShareAPI.onActivityResult(requestCode, resultCode, data);
    }
}
