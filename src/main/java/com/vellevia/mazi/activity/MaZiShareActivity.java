/*
 * Builds a shareable snapshot of one chapter and sends it to social platforms. doAction looks up
 * the chapter by the Chapter_uuid taken from the launch extras and fills the bound layout with the
 * title, word count, reading time, content, book name and author. 800 ms later it captures the
 * scroll view into bitmap and saves it to the path held in image. The two WeChat buttons send that
 * file through explicit intents, the Sina, QQ and Qzone buttons go through shares() and the Umeng
 * ShareAction API, and the posting button hands the same path to HomeAddTopicActivity. Umeng
 * results arrive through onActivityResult, and onDestroy drops the static loading dialog.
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
import com.vellevia.cg.app.lib.util.ImageUtil;
import com.vellevia.cg.app.lib.util.ImageUtils;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.databinding.ActivityMaziShareBinding;
import com.vellevia.mazi.Utlis.CreateUtlis;
import com.vellevia.mazi.persenter.MaZiSharePersenter;
import com.vellevia.mazi.table.BookListBean;
import com.vellevia.mazi.table.ChaptersBean;
import com.vellevia.mazi.view.MaZiShareView;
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

public class MaZiShareActivity extends BaseActivity implements MaZiShareView {
    private ActivityMaziShareBinding mBinding;
    /**
     * Created lazily by getPresenter, which returns the same instance on every later call.
     */
    protected MaZiSharePersenter mPresrenter;
    private String Chapter_uuid, Book_uuid;
    private Context context;
    LoginResponse loginResponse;
    /**
     * bitmap and image stay null until the delayed capture in doAction has run; image is the saved
     * file's path, and it is checked for emptiness before each share.
     */
    private Bitmap bitmap;
    private String image;
    private List<Bitmap> list;

    @Override
    public BasePresenter getPresenter() {
        if (mPresrenter == null) {
            mPresrenter = new MaZiSharePersenter(this);
        }
        return mPresrenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_mazi_share;
    }

    @Override
    protected ViewDataBinding initDatabinding() {
        // Inflates the layout only once, so repeated calls return the same binding.
        if (mBinding == null) {
            mBinding = DataBindingUtil.setContentView(this, getLayoutResID());
        }
        return mBinding;
    }

    @Override
    public boolean getStatusBar() {
        return true;
    }

    @Override
    protected void doAction() {
        context = this;
        // Sizes the placeholder view at the top to the status bar height so the content starts
        // below it.
        RelativeLayout.LayoutParams fakeStatusBarLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                getStatusBarHeight());
        mBinding.fakeStatusBar.setLayoutParams(fakeStatusBarLayoutParams);
        loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        // The chapter is looked up by the uuid stored in getExtras, and its book by the chapter's
        // own book uuid.
        final ChaptersBean chaptersBean = CreateUtlis.selectChartersBean(Chapter_uuid);
        BookListBean bookListBean = CreateUtlis.selectBook(chaptersBean.getBook_uuid());
        mBinding.tvTitle.setText(chaptersBean.getTitle());
        // Cover and background load the same avatar with the default shelf drawable as
        // placeholder; with no avatar both keep the image the layout gives them.
        if (!TextUtils.isEmpty(bookListBean.getAvatar())) {
            ImageUtil.loadAsBitmap(bookListBean.getAvatar(), mBinding.imCover,R.drawable.shujia_moren);
            ImageUtil.loadAsBitmap(bookListBean.getAvatar(), mBinding.imBg, R.drawable.shujia_moren);
        }
        // Reading time assumes 200 characters per minute, truncated and then plus one: 450
        // characters gives 450/200 = 2, so 3 minutes, and an empty chapter still shows 1 minute.
        int time=chaptersBean.getWord_count()/200+1;
        mBinding.tvDesc.setText("全文共"+chaptersBean.getWord_count()+"字 | 预计阅读时间："+time+"分钟");

        mBinding.tvContent.setText(chaptersBean.getContent());
        mBinding.tvBookName.setText(bookListBean.getTitle());
        mBinding.tvName.setText(loginResponse.getName() + "  著");
        // The capture waits 800 ms so the texts and loaded images are laid out before the scroll
        // view is drawn into a bitmap; until then image is null.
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
                // The WeChat buttons do nothing until the capture has produced a file path.
                if (!TextUtils.isEmpty(MaZiShareActivity.this.image))
                shareWeChat(image);
            }
        });
        mBinding.weixinfriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(MaZiShareActivity.this.image))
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
                // Only logged-in users open the post editor; the saved snapshot path goes along as
                // "path" with type "1".
                if (LoginContext.isLogin(context)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("type","1");
                    bundle.putString("path",image);
                    bundle.putString("ideaType","发动态");
                    IntentUtil.gotoActivity(MaZiShareActivity.this,HomeAddTopicActivity.class,bundle);
                }

            }
        });


    }
    /**
     * Resolves a folder under the external storage root, creates the whole tree when it is absent,
     * and returns its absolute path.
     */
    public String getAppSaveDirPath() {
        File storeDir;
        storeDir = Environment.getExternalStorageDirectory();

        File file=new File(storeDir,"/sdcard/Vellevia/");
        if (!file.exists()){//若不存在，创建目录
            file.mkdirs();
        }
        return file.getAbsolutePath();
    }
    @Override
    protected void getExtras(Bundle extras) {
        super.getExtras(extras);
        // doAction looks the chapter up by Chapter_uuid, so the chapter it shows depends on this
        // extra.
        Chapter_uuid=extras.getString("Chapter_uuid");
        Book_uuid=extras.getString("Book_uuid");

    }
    /**
     * 分享图片给微信好友
     */
    private void shareWeChat(String path) {
        // Sends the image straight to WeChat's chat-share screen through an explicit component,
        // with the file exposed through getUriForFile; shareWeChat2 differs only in targeting the
        // Moments screen.
        Uri imageUri = getUriForFile(getActivity(), new File(path));
        Intent shareIntent = new Intent();
        ComponentName comp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI");
        shareIntent.setComponent(comp);
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
        shareIntent.setType("image/jpeg");
        startActivity(Intent.createChooser(shareIntent, "分享图片"));
    }/**
     * 分享到微信朋友圈
     */
    private void shareWeChat2(String path) {
        Uri imageUri = getUriForFile(getActivity(), new File(path));
        Intent shareIntent = new Intent();
        ComponentName comp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI");
        shareIntent.setComponent(comp);
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
        shareIntent.setType("image/jpeg");
        startActivity(Intent.createChooser(shareIntent, "分享图片"));
    }

    /**
     * 由于android 7.0版本的发布，原有的方法已不能使用，所以通过此方法进行获取uri的地址
     */
    private Uri getUriForFile(Context context, File file) {
        if (context == null || file == null) {
            // Fails fast on null arguments instead of building a URI.
            throw new NullPointerException();
        }
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //参数二：fileProvider authority 在Manifest中参数需保持一致
            uri = FileProvider.getUriForFile(context, "com.vellevia.provider", file);
        } else {
            uri = Uri.fromFile(file);
        }
        return uri;
    }


    public void shares(SHARE_MEDIA type) {
        // flage stays true for every platform except the two WeChat types, where it takes whether
        // the installed WeChat reports a high enough API level.
        boolean flage=true;
        // A null image becomes an empty path, so file is never null even before the capture has
        // run.
        File file = new File(image == null ? "" : image);
        if(SHARE_MEDIA.WEIXIN == type || SHARE_MEDIA.WEIXIN_CIRCLE == type){
            final IWXAPI iwxapi = WXAPIFactory.createWXAPI(context, "WECHAT_APP_ID",true); // iwxapi 是第三方app和微信通信的openapi接口
            iwxapi.registerApp("WECHAT_APP_ID");
            // Compares the installed client's supported API level against a fixed threshold; when
            // the check fails a toast is shown and nothing is shared.
            boolean isPaySupported = iwxapi.getWXAppSupportAPI() >= 570425345;
            flage=isPaySupported;
            if(!isPaySupported){
                ToastUtil.showShort(context,"您的手机未安装微信客户端");
            }
        }
        if(flage){
            // Config.dialog is a static field, so this dialog keeps a reference to the activity
            // until onDestroy clears it.
            Config.dialog = new Dialog(context, R.style.MyDialogStyle);
            Config.dialog.getWindow().setContentView(R.layout.view_loadingdialogugu);
            ShareContent mShareContent = new ShareContent();

            // With no saved image the launcher icon is used; otherwise non-WeChat platforms get
            // the saved file, and the WeChat types get a scaled bitmap further down.
            if (TextUtils.isEmpty(image)) {
                mShareContent.mMedia = new UMImage(context, R.drawable.ic_launcher);
            } else if (SHARE_MEDIA.WEIXIN != type && SHARE_MEDIA.WEIXIN_CIRCLE != type) {
                mShareContent.mMedia = new UMImage(context, file);
            }

            if (SHARE_MEDIA.SINA == type) {
                UMImage image;
                image = TextUtils.isEmpty(this.image) ? new UMImage(context, R.drawable.ic_launcher) : new UMImage(this, file);
                // Sina shares the saved file (the launcher icon before it is saved) with fixed
                // text instead of mShareContent.
                ShareAction shareAction = new ShareAction(this).withText("@示例官方账号").withMedia(image).setPlatform(type).setCallback(ShareUtils.getShareListener(context));
                shareAction.share();
            } else if (SHARE_MEDIA.WEIXIN==type||SHARE_MEDIA.WEIXIN_CIRCLE==type) {
                if (TextUtils.isEmpty(image)) {
                    Log.i("lunban", "onSuccess" + file.getPath());
                    // WeChat gets the captured bitmap scaled by imageZoom to about 32 KB of JPEG
                    // data rather than the saved file.
                    mShareContent.mMedia = new UMImage(this, imageZoom(bitmap));
                    ShareAction shareAction2 = new ShareAction(this).setPlatform(type).setShareContent(mShareContent).setCallback(ShareUtils.getShareListener(this));
                    shareAction2.share();
                } else {
                    mShareContent.mMedia = new UMImage(this, imageZoom(bitmap));
                    ShareAction shareAction = new ShareAction(this).setPlatform(type).setShareContent(mShareContent).setCallback(ShareUtils.getShareListener(this));
                    shareAction.share();
                }
            } else {
                 // QQ and Qzone share mShareContent with only the media set.
                 ShareAction shareAction = new ShareAction(this).setPlatform(type).setShareContent(mShareContent).setCallback(ShareUtils.getShareListener(this));
                shareAction.share();
            }
        }
    }


    /**
     * Encodes as PNG first, then, while the bytes exceed ruqiantbyte, retries as JPEG at quality
     * 100, 90 and down to 20. Once quality reaches 10 the loop stops, so the result can still be
     * larger than the limit.
     */
    public byte[] bitmapBytes(Bitmap bitmap, int ruqiantbyte) {
        //质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        int options = 100;
        //循环判断压缩后图片是否大于指定大小,大于继续压缩
        while (baos.toByteArray().length > ruqiantbyte) {
            if (options == 10) {
                break;
            }
            //重置baos即让下一次写入的时候覆盖掉原来的数据
            baos.reset();
            //这里压缩options%，把压缩后的数据存放到baos中
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
            options -= 10;
        }
        return baos.toByteArray();
    }

    /**
     * Scales the bitmap so its full-quality JPEG size approaches 32 KB, keeping the aspect ratio
     * by dividing both sides by the square root of the size ratio: a 128 KB encoding gives ratio
     * 4, so width and height are halved and the area quartered.
     */
    private Bitmap imageZoom(Bitmap src_bitmap) {
        //图片允许最大空间   单位：KB
        double maxSize = 32.00;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        src_bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        byte[] b = baos.toByteArray();
        //将字节换成KB
        double mid = b.length / 1024;
        Bitmap bitmap;
        if (mid > maxSize) {
            //获取bitmap大小 是允许最大大小的多少倍
            double i = mid / maxSize;
            //开始压缩  此处用到平方根 将宽带和高度压缩掉对应的平方根倍 （1.保持刻度和高度和原bitmap比率一致，压缩后也达到了最大大小占用空间的大小）
            bitmap = ImageUtils.zoomImage(src_bitmap, src_bitmap.getWidth() / Math.sqrt(i),
                    src_bitmap.getHeight() / Math.sqrt(i));
        } else {
            bitmap = src_bitmap;
        }
        return bitmap;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards each result to both the Umeng instance and the application's shared API.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        MainApp.mShareAPI.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // Clears the static dialog set in shares so it does not keep this destroyed activity
        // reachable.
        Config.dialog = null;
        super.onDestroy();
    }
}
