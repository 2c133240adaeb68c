/*
 * Shows a book's details screen and handles its menu, sharing, clipboard, screenshot and
 * particle-burst effects. Loading and binding the book data is handed to BookDetailsPersenter
 * through init, while the share sheet is opened from the presenter calling back into getShare with
 * a BookDetailsBean. getShare builds the share link and the bottom share popup, and each platform
 * button calls shares, which builds the title, text and image for the Umeng ShareAction. For
 * WeChat targets with a cover image, the cover is downloaded on a LoadPicThread and the share runs
 * from a Handler once the bitmap arrives. getExtras must fill book_unique and color before
 * doAction hands them to the presenter.
 */
package com.vellevia.module.bigdata.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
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
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.application.MainApp;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityBookDetailsBinding;
import com.vellevia.module.bigdata.model.BookDetailsBean;
import com.vellevia.module.bigdata.model.ShareBean;
import com.vellevia.module.bigdata.persenter.BookDetailsPersenter;
import com.vellevia.module.bigdata.view.BookDetailsView;
import com.vellevia.module.find.ui.activity.SearchSubsumeActivity;
import com.vellevia.module.home.bean.net.response.IndexBean;
import com.vellevia.module.home.ui.activity.HomeAddTopicActivity;
import com.vellevia.module.login.ui.activity.ShootsShareActivity;
import com.vellevia.module.shara.ShareUtils;
import com.vellevia.netUtils.NetMapUtlis;
import com.vellevia.netUtils.NetUtilsCallBackSha;
import com.vellevia.util.BitmapCut;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.LoginContext;
import com.vellevia.util.NumberUtlis;
import com.vellevia.util.ShootUtils;
import com.vellevia.util.ToastUtil;
import com.vellevia.util.weiboutlis.DensityUtils;
import com.google.gson.Gson;
import com.plattysoft.leonids.ParticleSystem;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.umeng.socialize.Config;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.ShareContent;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class BookDetailsActivity extends BaseActivity implements BookDetailsView {
    private PopupWindow popshare;
    private PopupWindow window;
    private Context context;
    /**
     * image, name and content are overwritten on every shares call, so their initial empty values
     * only matter before the first share.
     */
    private String image = "";
    private String name = "";
    private String content = "";
    private ActivityBookDetailsBinding mBinding;
    private String color;
    RxPermissions rxPermissions;
    /**
     * Text body of the current share; for non-Weibo targets shares shortens it before use.
     */
    String shareContent1;
    TextView tvDao;
    /**
     * Filled by getShare from the book's unique id and read by shares, so a share started before
     * getShare has run would use an empty link.
     */
    private String shareUrl = "";
    protected String mType = "0";
    /**
     * Both come from the launching Intent's extras in getExtras and are passed unchanged to the
     * presenter in doAction.
     */
    private String book_unique;
    protected BookDetailsPersenter mPresrenter;
    @Override
    public BasePresenter getPresenter() {
        // Created lazily and kept, so later calls return the same presenter; doAction calls
        // mPresrenter directly and relies on this having run first.
        if (mPresrenter == null) {
            mPresrenter = new BookDetailsPersenter(this);
        }
        return mPresrenter;
    }

    /**
     * 返回界面布局
     *
     * @return
     */
    @Override
    protected int getLayoutResID() {
        return R.layout.activity_book_details;
    }


    /**
     * 初始化databinding
     */
    @Override
    protected ViewDataBinding initDatabinding() {
        // The binding is created once; DataBindingUtil.setContentView also inflates the layout and
        // sets it as the activity's content.
        if (mBinding == null) {
            mBinding = DataBindingUtil.setContentView(this, getLayoutResID());
        }
        return mBinding;
    }
    @Override
    public void initView() {
        super.initView();
    }

    @Override
    protected void doAction() {
        context = this;
        rxPermissions = new RxPermissions((Activity) context);
        // Sizes the placeholder view to the real status bar height so content below it lines up
        // under a translucent status bar.
        RelativeLayout.LayoutParams mLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, getStatusBarHeight());
        mBinding.fakeStatusBar.setLayoutParams(mLayoutParams);
        // Hands the binding, the book id, the header colour and the fragment manager to the
        // presenter, which fills the page.
        mPresrenter.init(mBinding,this,book_unique,color,getSupportFragmentManager());

        mBinding.toolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mBinding.imShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the share icon while the menu is open closes it; otherwise a new menu
                // popup is built each time, and nulling window lets the next tap rebuild it.
                if (window != null && window.isShowing()) {
                    window.dismiss();
                    window = null;

                } else {
                    initPopuptWindow();
                }
            }
        });
        // All five buttons fire the same particle burst, anchored on the tapped button.
        mBinding.btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                yanhua(v);
            }
        });
        mBinding.btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                yanhua(v);
            }
        });
        mBinding.btn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                yanhua(v);
            }
        });
        mBinding.btn4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                yanhua(v);
            }
        });
        mBinding.btn5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                yanhua(v);
            }
        });
        mBinding.rl.cencel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the overlay panel without clearing its contents.
                mBinding.rl.rlRoot.setVisibility(View.GONE);
            }
        });
        mBinding.rl.tvCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies whatever code text the overlay panel currently shows, as plain text, to
                // the system clipboard.
                ClipboardManager cm = (ClipboardManager) context.getSystemService(CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                cm.setPrimaryClip(ClipData.newPlainText("text", mBinding.rl.tvCode.getText().toString()));
                ToastUtil.showToast(context, "已成功复制到剪切板");
            }
        });
        mBinding.rl.llShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fetches a share link from the server; on success the returned bean is passed as
                // a Serializable extra to the share screen, on failure the server message is
                // shown, or a default message if it is empty.
                NetMapUtlis.getShareLink(context, new NetUtilsCallBackSha.QiNiuCallBackShare() {
                    @Override
                    public void Success(ShareBean bean) {
                        Bundle mBundle = new Bundle();
                        mBundle.putSerializable("bean", bean);
                        IntentUtil.gotoActivity(context, ShootsShareActivity.class, mBundle);
                    }

                    @Override
                    public void Failure(String err) {
                        ToastUtil.showToast(context, TextUtils.isEmpty(err) ? "获取分享链接失败" : err);
                    }
                });
            }
        });
        mBinding.rl.rlRoot.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Asks for storage permission at the moment of the long press; the screenshot is
                // only taken if the user grants it.
                rxPermissions
                        .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                if (aBoolean) {
                                    ShootUtils.captureScreen((Activity) context);
                                    ToastUtil.showToast(context, "保存截图成功");
                                } else {
                                    ToastUtil.showToast(context, "保存截图需要获取存储权限");
                                }
                            }
                        });
                // Returning false leaves the long press unconsumed, so other touch handling on the
                // panel still runs.
                return false;
            }
        });
    }

    /**
     * Fires five bursts at once from the tapped view, each with its own drawable, so the effect
     * mixes five particle images.
     */
    private void yanhua(View v) {
        // Each system holds up to 100 particles living 800 ms, scaled 0.7 to 1.3 times, fading
        // over the last 200 ms.
        ParticleSystem ps = new ParticleSystem((Activity) context, 100, R.drawable.star_pink, 800)
                .setScaleRange(0.7f, 1.3f)
                .setSpeedRange(0.1f, 0.25f)
                .setRotationSpeedRange(90, 180)
                .setFadeOut(200, new AccelerateInterpolator());
        // oneShot emits 70 particles from the centre of v and then stops.
        ps.oneShot(v, 70);
        ParticleSystem ps2 = new ParticleSystem((Activity) context, 100, R.drawable.star_white, 800)
                .setScaleRange(0.7f, 1.3f)
                .setSpeedRange(0.1f, 0.25f)
                .setRotationSpeedRange(90, 180)
                .setFadeOut(200, new AccelerateInterpolator());
        ps2.oneShot(v, 70);
        ParticleSystem ps3 = new ParticleSystem((Activity) context, 100, R.drawable.hang, 800)
                .setScaleRange(0.7f, 1.3f)
                .setSpeedRange(0.1f, 0.25f)
                .setRotationSpeedRange(90, 180)
                .setFadeOut(200, new AccelerateInterpolator());
        ps3.oneShot(v, 70);
        ParticleSystem ps4 = new ParticleSystem((Activity) context, 100, R.drawable.lu, 800)
                .setScaleRange(0.7f, 1.3f)
                .setSpeedRange(0.1f, 0.25f)
                .setRotationSpeedRange(90, 180)
                .setFadeOut(200, new AccelerateInterpolator());
        ps4.oneShot(v, 70);
        ParticleSystem ps5 = new ParticleSystem((Activity) context, 100, R.drawable.red, 800)
                .setScaleRange(0.7f, 1.3f)
                .setSpeedRange(0.1f, 0.25f)
                .setRotationSpeedRange(90, 180)
                .setFadeOut(200, new AccelerateInterpolator());
        ps5.oneShot(v, 70);
    }

    /**
     * 弹窗
     */
    private void initPopuptWindow() {
        // Builds the top-right menu with share, problem report and search entries.
        View view = View.inflate(this, R.layout.pop_book_add, null);
        view.findViewById(R.id.ll_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The menu is dismissed and nulled before acting so the share icon toggle starts
                // fresh next time.
                window.dismiss();
                window = null;
                mPresrenter.Share();
            }
        });
        view.findViewById(R.id.ll_promble).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
                window = null;
                // Problem reporting opens only for a logged-in user; otherwise the menu just
                // closes.
                if (LoginContext.isLogin(context)) mPresrenter.gotoProblemFeedbackActivity();
            }
        });
        view.findViewById(R.id.ll_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
                window = null;
                IntentUtil.gotoActivity(BookDetailsActivity.this,SearchSubsumeActivity.class);
            }
        });

        window = new PopupWindow(view);
        window.setWidth(DensityUtils.dp2px(this, 152));
        window.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A transparent background drawable lets the popup be dismissed by touches outside it and
        // by the back key.
        ColorDrawable color = new ColorDrawable(0);
        window.setBackgroundDrawable(color);
        window.setFocusable(true);
        window.setOutsideTouchable(true);
        // Anchored to the top-right corner: for example at density 2, it sits 16 px from the right
        // and 56 px plus the status bar height from the top.
        window.showAtLocation(mBinding.root, Gravity.RIGHT | Gravity.TOP, DensityUtils.dp2px(this, 8), DensityUtils.dp2px(this, 28) + DensityUtils.getStatusBarHeight(this));
    }
    @Override
    protected void getExtras(Bundle extras) {
        super.getExtras(extras);
        // book_unique is read without a default, so it is null if the caller omitted it.
        book_unique = extras.getString("book_unique");
        // Falls back to a dark grey header colour when no colour was passed.
        color = extras.getString("color", "#2e2e2e");
    }

    @Override
    public boolean getStatusBar() {
        return true;
    }

    /**
     * 分享
     *
     * @param bookDetailsBean
     */
    public void getShare(BookDetailsBean bookDetailsBean) {
        // The shared web link carries the book's unique id as its query value, and every platform
        // share from this sheet uses it.
        shareUrl = "http://www.bookdata.example/html5/detail_book_app/index.html?buid=" + bookDetailsBean.getResult().getBook_detail().getBook_unique();


        View contentView = LayoutInflater.from(this).inflate(R.layout.share_books_layout, null);
        popshare = new PopupWindow(contentView);
        popshare.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popshare.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popshare.setBackgroundDrawable(new ColorDrawable());
        popshare.setOutsideTouchable(true);
        popshare.setTouchable(true);
        popshare.setFocusable(true);
        // Slides the sheet in and out from the bottom; the dismiss listener below restores full
        // window brightness.
        popshare.setAnimationStyle(R.style.AnimBottom);
        popshare.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {

                // Undoes the 0.88 dimming applied when the sheet was shown.
                setWindowAlph(1);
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
                // Reposting into the app's own feed needs a login; the sheet closes whether or not
                // the user is logged in.
                if (LoginContext.isLogin(context)) {
                    // Builds a repost item of type "book" from the book detail, using the cover
                    // both as avatar and image and the author name as nickname.
                    IndexBean.ResultBean.ListBean listBean = new IndexBean.ResultBean.ListBean();
                    listBean.setRepost_taobao_id(bookDetailsBean.getResult().getBook_detail().getBook_unique());
                    listBean.setRepost_type("book");
                    IndexBean.ResultBean.ListBean.RepostContentBean repostContentBean = new IndexBean.ResultBean.ListBean.RepostContentBean();
                    repostContentBean.setAvatar(bookDetailsBean.getResult().getBook_detail().getBook_avatar());
                    repostContentBean.setTitle(bookDetailsBean.getResult().getBook_detail().getBook_name());
                    repostContentBean.setImage(bookDetailsBean.getResult().getBook_detail().getBook_avatar());
                    repostContentBean.setNickname(bookDetailsBean.getResult().getBook_detail().getAuthor_name());
                    repostContentBean.setRepost_taobao_id(bookDetailsBean.getResult().getBook_detail().getBook_id());
                    listBean.setRepost_content(repostContentBean);
                    Log.i("bookshare", new Gson().toJson(listBean));
                    // Repost content was set just above, so this branch, with type "4", is the one
                    // that runs.
                    if (listBean.getRepost_content()!=null) {
                        Bundle mBundle = new Bundle();
                        mBundle.putString("type", "4");
                        mBundle.putSerializable("listBean", listBean);
                        mBundle.putSerializable("bookDetailBean", bookDetailsBean.getResult().getBook_detail());
                        IntentUtil.gotoActivity(context, HomeAddTopicActivity.class, mBundle);
                    }
                    else {
                        Bundle mBundle = new Bundle();
                        mBundle.putString("type", "2");
                        mBundle.putSerializable("listBean", listBean);
                        mBundle.putSerializable("bookDetailBean", bookDetailsBean.getResult().getBook_detail());
                        IntentUtil.gotoActivity(context, HomeAddTopicActivity.class, mBundle);
                    }
                }
                popshare.dismiss();
            }
        });
        contentView.findViewById(R.id.weixin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shares(SHARE_MEDIA.WEIXIN, bookDetailsBean);
                popshare.dismiss();
            }
        });
        contentView.findViewById(R.id.weixinfriend).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popshare.dismiss();
                shares(SHARE_MEDIA.WEIXIN_CIRCLE, bookDetailsBean);
            }
        });
        contentView.findViewById(R.id.qqzino).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popshare.dismiss();
                shares(SHARE_MEDIA.QZONE, bookDetailsBean);
            }
        });
        contentView.findViewById(R.id.sina).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popshare.dismiss();
                shares(SHARE_MEDIA.SINA, bookDetailsBean);
            }
        });
        contentView.findViewById(R.id.qq).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popshare.dismiss();
                shares(SHARE_MEDIA.QQ, bookDetailsBean);
            }
        });
        // Shown at the bottom centre of the whole window, then the rest of the screen is dimmed.
        popshare.showAtLocation(((Activity) context).getWindow().getDecorView().getRootView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        setWindowAlph(0.88f);
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param alphaNumb
     */
    private void setWindowAlph(final float alphaNumb) {
        WindowManager.LayoutParams lp = ((Activity) context).getWindow()
                .getAttributes();
        // Window alpha runs from 0.0 (transparent) to 1.0 (opaque); 0.88 slightly fades the
        // activity behind the popup.
        lp.alpha = alphaNumb; // 0.0-1.0
        ((Activity) context).getWindow().setAttributes(lp);
    }

    /**
     * Builds the share title, text, link and image from the book detail and sends them through an
     * Umeng ShareAction to the given platform.
     */
    public void shares(SHARE_MEDIA share_media, BookDetailsBean bookDetailsBean) {

        // For both WeChat targets, the share stops with a toast when the installed WeChat's
        // supported API level is below the required value.
        if (share_media == SHARE_MEDIA.WEIXIN || share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {
            final IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true);
            api.registerApp("YOUR_WECHAT_APP_ID");
            // 检查手机或者模拟器是否安装了微信
            boolean isPaySupported = api.getWXAppSupportAPI() >= 570425345;
            if (!isPaySupported) {
                ToastUtil.showShort(context, "您的手机未安装微信客户端");
                return;
            }
        }

        // Sets Umeng's static Config.dialog, a global setting shared by every share in the app, to
        // this screen's styled loading dialog.
        Config.dialog = new Dialog(context, R.style.MyDialogStyle);
        Config.dialog.getWindow().setContentView(
                R.layout.view_loadingdialogugu);
        final String content2;
        content = "本书正在参加第四届青柚网络文学奖暨见证·网络文学20年作品评选，快来评分打榜！";

        // An empty cover URL later switches the share image to the app launcher icon.
        image = bookDetailsBean.getResult().getBook_detail().getBook_avatar();

        if (bookDetailsBean.getResult().getBook_detail().getStar_score() == 0) {
            name = "《" + bookDetailsBean.getResult().getBook_detail().getBook_name() + "》" + "暂无评分，正在参加第四届青柚网络文学奖作品评选";
        } else {
            name = "《" + bookDetailsBean.getResult().getBook_detail().getBook_name() + "》" + "评分" + NumberUtlis.getNumbersss(bookDetailsBean.getResult().getBook_detail().getStar_score()) + "，正在参加第四届青柚网络文学奖作品评选";
        }
        if (share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {
            name = "《" + bookDetailsBean.getResult().getBook_detail().getBook_name() + "》" + "正在参加第四届青柚网络文学奖作品评选，快来评分打榜";
        }

        // This assignment decides the title actually sent, whatever the branches above produced.
        name = "《" + bookDetailsBean.getResult().getBook_detail().getBook_name() + "》" + "最新最全数据";
        // A star score of 0 is treated as "not yet rated"; otherwise the score, formatted by
        // NumberUtlis, appears in the text with the source site and word count.
        if (bookDetailsBean.getResult().getBook_detail().getStar_score() == 0) {
            content = bookDetailsBean.getResult().getBook_detail().getBook_name() + "小说，暂无评分| 首发" + bookDetailsBean.getResult().getBook_detail().getFrom_website() + "网|字数" + bookDetailsBean.getResult().getBook_detail().getWords() + "万字，查看更多更全数据，尽在青柚数据频道";
        } else {
            content = bookDetailsBean.getResult().getBook_detail().getBook_name() + "小说，最新评分" + "评分" + NumberUtlis.getNumbersss(bookDetailsBean.getResult().getBook_detail().getStar_score()) + "| 首发" + bookDetailsBean.getResult().getBook_detail().getFrom_website() + "网|字数" + bookDetailsBean.getResult().getBook_detail().getWords() + "万字，查看更多更全数据，尽在青柚数据频道";
        }

        content2 = content;

        if (TextUtils.isEmpty(content)) {
            shareContent1 = content2;
        } else {
            shareContent1 = content;
        }
        final String urls = shareUrl;
        final ShareContent shareContent = new ShareContent();
        shareContent.mTitle = name;
        shareContent.mTargetUrl = urls;
        // WeChat targets get no media here because they set it later, either the launcher icon or
        // the downloaded and cropped cover.
        if (TextUtils.isEmpty(image)) {
            shareContent.mMedia = new UMImage(context, R.drawable.ic_launcher);
        } else {
            if (share_media == SHARE_MEDIA.WEIXIN || share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {

            } else {
                shareContent.mMedia = new UMImage(context, image);
            }
        }
        // Weibo gets the full text with no shortening.
        if (SHARE_MEDIA.SINA == share_media) {
            shareContent.mText = shareContent1;
            new ShareAction((Activity) context).
                    withText("青柚").
                    setPlatform(share_media).
                    setShareContent(shareContent).
                    setCallback(ShareUtils.getShareListener(context, 411)).
                    share();
        } else {
            // Other platforms get shortened text: a 120-character text has length over 100, so it
            // becomes its first 75 characters plus "..."; text of 100 or fewer characters is sent
            // whole.
            if (!TextUtils.isEmpty(content)) {
                if (content.length() > 100) {
                    shareContent1 = content.substring(0, 75) + "...";
                } else {
                    shareContent1 = content;
                }
            }
            shareContent.mText = shareContent1;
            if (share_media == SHARE_MEDIA.WEIXIN || share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {
                // Without a cover, WeChat shares at once with the launcher icon; with one, the
                // cover is fetched first.
                if (TextUtils.isEmpty(image)) {
                    shareContent.mMedia = new UMImage(context, R.drawable.ic_launcher);
                    new ShareAction((Activity) context).
                            withText("青柚").
                            setPlatform(share_media).
                            setShareContent(shareContent).
                            setCallback(ShareUtils.getShareListener(context, 411)).
                            share();
                } else {
                    // The Handler is created on the calling UI thread, so handleMessage, and with
                    // it the share, runs back on that thread after the download.
                    LoadPicThread loadPicThread = new LoadPicThread(image, new Handler() {
                        @Override
                        public void handleMessage(Message msg) {
                            Bitmap bitmap = (Bitmap) msg.obj;
                            try {
                                // If cropping the downloaded bitmap throws, the share falls back
                                // to an image built from the cover URL.
                                shareContent.mMedia = new UMImage(context, BitmapCut.ImageCrop(bitmap, true));
                            } catch (Exception e) {
                                shareContent.mMedia = new UMImage(context, image);
                            }

                            new ShareAction((Activity) context).
                                    withText("青柚").
                                    setPlatform(share_media).
                                    setShareContent(shareContent).
                                    setCallback(ShareUtils.getShareListener(context, 411)).
                                    share();
                        }
                    });
                    loadPicThread.start();
                }
            } else {
                new ShareAction((Activity) context).
                        withText("青柚").
                        setPlatform(share_media).
                        setShareContent(shareContent).
                        setCallback(ShareUtils.getShareListener(context, 411)).
                        share();
            }

        }
    }

    //获取图片的bitmap
    public Bitmap returnBitMap(String url) {
        // Downloads and decodes an image over HTTP on the calling thread, so it must not be called
        // on the main thread; LoadPicThread calls it in the background.
        URL myFileUrl = null;
        Bitmap bitmap = null;

        try {
            myFileUrl = new URL(url);
        } catch (MalformedURLException e) {
            e.printStackTrace();
            // A malformed URL returns null without opening any connection.
            return bitmap;
        }

        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) myFileUrl.openConnection();
            conn.setDoInput(true);
            conn.connect();
            // try-with-resources closes the stream, and the finally block disconnects even when
            // reading fails.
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
        // Null when the request fails or the response cannot be decoded as an image.
        return bitmap;
    }

    // 线程加载图片
    private class LoadPicThread extends Thread {
        private String url;
        private Handler handler;

        public LoadPicThread(String url, Handler handler) {
            this.url = url;
            this.handler = handler;
        }

        @Override
        public void run() {
            // obtainMessage sets the handler as target, so sendToTarget delivers the bitmap to it,
            // with null when the download failed.
            Message message = handler.obtainMessage();
            message.obj = returnBitMap(url);
            message.sendToTarget();
        }
    }
    /**
     * Forwards every activity result to both share API instances so platform login and share flows
     * that return here can finish.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        MainApp.mShareAPI.onActivityResult(requestCode, resultCode, data);
    }

}
