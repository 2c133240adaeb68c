/*
 * Shows one feed post's details, with a presenter doing the loading, and adds the pop-up menus and
 * social sharing around it. getExtras reads the post id and cid. doAction passes them with the
 * binding to the presenter and wires the toolbar menu, reply bar, overlay and admin button. Each
 * popup lives in its own field, is built on demand and is nulled when its own buttons close it, so
 * the next tap rebuilds it. getShare caches the post's avatar, nickname and text, and shares later
 * reads them to build the Umeng ShareContent, downloading the avatar first for WeChat targets.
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
import com.vellevia.databinding.ActivityFeedDetailsnewBinding;
import com.vellevia.module.home.bean.net.response.IndexBean;
import com.vellevia.module.home.model.FeedCommentList;
import com.vellevia.module.home.mvp.presenter.FeedDetailsNewPersenter;
import com.vellevia.module.home.mvp.view.FeedDetailsNewView;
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

public class FeedDetailsNewActivity extends BaseActivity implements FeedDetailsNewView {

    private ActivityFeedDetailsnewBinding mBinding;

    /**
     * Created lazily by getPresenter and used directly by doAction, setReply and the share menu
     * item.
     */
    private FeedDetailsNewPersenter mPersenter;
    private String feedId;
    /**
     * popshare is the full-screen share panel from getShare; windowadmin is the bottom sheet of
     * admin operations opened by the btn button.
     */
    private PopupWindow popshare,windowadmin;
    private String cid;
    /**
     * Small menu anchored at the top right, with share and report items, toggled by the toolbar's
     * right button.
     */
    private PopupWindow window;
    /**
     * Bottom sheet confirming a report, opened from the report item of the top-right menu.
     */
    private PopupWindow windowS;

    @Override
    public BasePresenter getPresenter() {
        // Built only once, so doAction and the share handlers all talk to the same presenter
        // instance.
        if (mPersenter == null) {
            mPersenter = new FeedDetailsNewPersenter(this);
        }
        return mPersenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_feed_detailsnew;
    }

    @Override
    protected ViewDataBinding initDatabinding() {
        if (mBinding == null) {
            // DataBindingUtil.setContentView inflates the layout and makes it the activity's
            // content, so it must run only once; later calls return the cached binding.
            mBinding = DataBindingUtil.setContentView(this, getLayoutResID());
        }
        return mBinding;
    }

    @Override
    protected void doAction() {
        // mPersenter is dereferenced directly, so getPresenter must already have run; feedId and
        // cid are whatever getExtras stored, and may be null.
        mPersenter.init(mBinding, feedId, this, cid, getSupportFragmentManager());
        //全局右上角按钮点击事件
        mBinding.toolbar.setOnRightClickListener(new ProjectToolbar.OnRightClickListener() {
            @Override
            public void onClick(View v) {
                // A popup closed by an outside touch is not showing, but its field is still set,
                // so this check falls to the else branch and builds a fresh menu.
                if (window != null && window.isShowing()) {
                    window.dismiss();
                    window = null;
                } else {
                    initPopuptWindow();
                }
            }
        });
        mBinding.tvReplys.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the reply bar only shows a toast asking for input; this class reads
                // nothing from it.
                ToastUtil.showShort(FeedDetailsNewActivity.this, "请输入内容");
            }
        });
        mBinding.rlBackground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the overlay hides the overlay and also closes the soft keyboard opened
                // for etContent.
                mBinding.rlBackground.setVisibility(View.GONE);
                KeyBoardUtils.closeKeybordByEditText(mBinding.etContent, FeedDetailsNewActivity.this);
            }
        });
        mBinding.btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (windowadmin != null && windowadmin.isShowing()) {
                    windowadmin.dismiss();
                    windowadmin = null;
                } else {
                    initPopuptWindowAdmin();
                }
            }
        });

        // The admin button shows only when the stored privi_level flag is true; an absent key
        // counts as false and hides it.
        Boolean  flag=  SpUtil.getBoolean(getActivity(), "privi_level",false);
        if (flag){
            mBinding.btn.setVisibility(View.VISIBLE);
        }else{
            mBinding.btn.setVisibility(View.GONE);
        }


    }
    @Override
    protected void getExtras(Bundle extras) {
        super.getExtras(extras);
        // getString gives null for a missing key, and a null or empty feedId then falls back to
        // the intent's topicid extra.
        feedId = extras.getString("feedId");
        cid = extras.getString("cid");
        if (TextUtils.isEmpty(feedId)){
            Intent intent = getIntent();
            if(intent!=null){
                feedId = intent.getStringExtra("topicid");
            }
        }
    }
    //全局右上角按钮事件
    private void initPopuptWindow() {
        //动态布局一个popuptwindow
        View view = View.inflate(this, R.layout.pop_share_jubao, null);
        view.findViewById(R.id.ll_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The menu is closed and its field nulled before the presenter's share runs, so
                // the next toolbar tap builds a new menu.
                window.dismiss();
                window = null;
                Bundle bundle = new Bundle();
                mPersenter.Share();
            }
        });
        view.findViewById(R.id.ll_jubao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The top-right menu closes first, then the report sheet opens, unless a report
                // sheet is already showing, in which case it is closed instead.
                window.dismiss();
                window = null;
                if (windowS != null && windowS.isShowing()) {
                    windowS.dismiss();
                    windowS = null;
                } else {
                    initPopuptWindowS();
                }
            }
        });

        window = new PopupWindow(view);
        // The width is 120dp converted to pixels; the offsets put the menu 16dp from the right
        // edge, and 25dp plus the status-bar height from the top, so it sits below the toolbar.
        window.setWidth(DensityUtils.dp2px(this, 120));
        window.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A transparent, non-null background lets outside touches dismiss the popup on older
        // Android releases.
        ColorDrawable color = new ColorDrawable(0);
        window.setBackgroundDrawable(color);

        window.setFocusable(true);
        window.setOutsideTouchable(true);//点击外部可取消
        window.showAtLocation(mBinding.root, Gravity.RIGHT | Gravity.TOP, DensityUtils.dp2px(this, 16), DensityUtils.dp2px(this, 25) + DensityUtils.getStatusBarHeight(this));
    }
    //全局右上角弈报按钮事件
    private void initPopuptWindowS() {
        //动态布局一个popuptwindow
        View view = View.inflate(this, R.layout.pop_jubao, null);
        view.findViewById(R.id.ll_jubao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                windowS.dismiss();
                windowS = null;
                // Confirming a report only closes the sheet and shows a success toast; no request
                // is made here.
                ToastUtil.showShort(FeedDetailsNewActivity.this, "举报成功");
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
        windowS.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        windowS.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        windowS.setBackgroundDrawable(new ColorDrawable());
        windowS.setOutsideTouchable(true);
        windowS.setTouchable(true);
        windowS.setFocusable(true);
        // 设置弹出窗体显示时的动画，从底部向上弹出
        windowS.setAnimationStyle(R.style.AnimBottom);
        windowS.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Runs on every dismissal, including outside touches, so the dimming set when the
                // sheet opens is always undone.
                setWindowAlph(1f);
            }
        });
        windowS.showAtLocation(getWindow().getDecorView().getRootView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // Dims the activity window behind the sheet to 88% opacity, after the sheet is shown.
        setWindowAlph(0.88f);
    }

    //全局管理员按钮事件
    private void initPopuptWindowAdmin() {
        //动态布局一个popuptwindow
        View view = View.inflate(this, R.layout.pop_admin, null);
        view.findViewById(R.id.ll_jubao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                windowadmin.dismiss();
                windowadmin = null;
                // Each admin item closes the sheet and posts one operation code, 1 to 4, for
                // feedId; only success gives feedback, as a toast.
                NetMapUtlis.postFeedOperation(feedId, 1, new NetUtilsCallBack() {
                    @Override
                    public void Success() {
                        ToastUtil.showToast(getActivity(), "操作成功");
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
                        ToastUtil.showToast(getActivity(), "操作成功");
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
                        ToastUtil.showToast(getActivity(), "操作成功");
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
                        ToastUtil.showToast(getActivity(), "操作成功");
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
        windowadmin = new PopupWindow(view);
        windowadmin.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        windowadmin.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        windowadmin.setBackgroundDrawable(new ColorDrawable());
        windowadmin.setOutsideTouchable(true);
        windowadmin.setTouchable(true);
        windowadmin.setFocusable(true);
        // 设置弹出窗体显示时的动画，从底部向上弹出
        windowadmin.setAnimationStyle(R.style.AnimBottom);
        windowadmin.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlph(1f);
            }
        });
        windowadmin.showAtLocation(getWindow().getDecorView().getRootView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        setWindowAlph(0.88f);
    }
    /**
     * Sets the whole activity window's alpha attribute; 1f restores full opacity and 0.88f gives
     * the dimmed look used behind the bottom sheets.
     */
    private void setWindowAlph(float alphaNumb) {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = alphaNumb;
        getWindow().setAttributes(params);
    }
    /**
     * 列表点击事件
     */
    public void setReply(FeedCommentList.ListBean bean){
        // Called for a tapped comment in the list; the presenter decides what to do with that
        // comment.
        mPersenter.toUser(bean);
    }
    /**
     * Text for the share; shares fills it from content and may shorten it.
     */
    String shareContent1;
    /**
     * Selects the truncation rule in shares: "0" keeps 75 characters of long text, any other value
     * keeps 90.
     */
    protected String mType="0" ;
    /**
     * Every share targets this fixed page rather than a link built for the post.
     */
    private String shareUrl = "http://www.app.example/html5/share_app/index.html";
    public void getShare(final IndexBean.ResultBean.ListBean bean){
        // The share carries this post: its author's avatar, name and its text.
        image = bean.getAvatar();
        name = bean.getNickname();
        content = bean.getContent();
        // The panel fills the screen over a half-transparent black background and slides in from
        // the bottom.
        View contentView = LayoutInflater.from(this).inflate(R.layout.share_layout,null);
        popshare= new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT, false);
        popshare.setOutsideTouchable(true);//点击外部可取消
        popshare.setFocusable(true);
        popshare.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popshare.setAnimationStyle(R.style.AnimBottom); //设置PopupWindow进出动画
        ColorDrawable dw = new ColorDrawable(0x80000000);
        popshare.setBackgroundDrawable(dw);
        // Tapping the view area or the cencel button only closes the panel.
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
                if (LoginContext.isLogin(FeedDetailsNewActivity.this)) {
                    // Posts that carry a repost with a non-zero id open the composer with type
                    // "2", others with type "3"; both pass the bean itself.
                    if (bean.getRepost_content()!=null&&bean.getRepost_content().getId()!=0) {
                        Bundle bundle = new Bundle();
                        bundle.putString("type","2");
                        bundle.putSerializable("listBean",bean);
                        IntentUtil.gotoActivity(FeedDetailsNewActivity.this, HomeAddTopicActivity.class,bundle);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("type","3");
                        bundle.putSerializable("listBean",bean);
                        IntentUtil.gotoActivity(FeedDetailsNewActivity.this, HomeAddTopicActivity.class,bundle);
                    }
                }
                // The panel closes whether or not the user is logged in; when logged out, no
                // composer opens.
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
        popshare.showAtLocation(mBinding.root, Gravity.BOTTOM,0,0);
    }
    /**
     * These start empty and are set by getShare; if shares runs first, the title is empty and the
     * launcher icon is used as the image.
     */
    private String image = "";
    private String name = "";
    private String content = "";

    public void shares(SHARE_MEDIA share_media) {
        // WeChat targets need a working client: when the supported API level it reports is below
        // the fixed threshold, a toast says the client is missing and nothing is shared.
        if (share_media == SHARE_MEDIA.WEIXIN || share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {
            final IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
            api.registerApp("YOUR_WECHAT_APP_ID");
            boolean isPaySupported = api.getWXAppSupportAPI()>=570425345;
            if (!isPaySupported) {
                ToastUtil.showShort(this,"您的手机未安装微信客户端");
                return;
            }
        }
        // A loading dialog is stored in the share library's static Config.dialog; onDestroy clears
        // it again.
        Config.dialog =new Dialog(this, R.style.MyDialogStyle);
        Config.dialog.getWindow().setContentView(R.layout.view_loadingdialogugu);
        // Both branches set shareContent1 to content, so it starts as the full text, and the
        // non-Sina path below may shorten it.
        final String shareContent2 = content;
        if (TextUtils.isEmpty(content)) {
            shareContent1 = shareContent2;
        } else {
            shareContent1 = content;
        }
        final String Url = shareUrl;
        final ShareContent shareContent = new ShareContent();
        shareContent.mTitle = name;
        shareContent.mTargetUrl = Url;
        // No avatar means the launcher icon is used. With an avatar, WeChat targets leave the
        // media unset here and fill it after downloading; other targets pass the avatar URL.
        if(TextUtils.isEmpty(image)){
            shareContent.mMedia = new UMImage(this, R.drawable.ic_launcher);
        }else{
            if (share_media == SHARE_MEDIA.WEIXIN || share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {
            }else{
                shareContent.mMedia = new UMImage(this, image );
            }

        }
        // Sina gets the full text, untruncated.
        if (SHARE_MEDIA.SINA == share_media) {
            shareContent.mText = shareContent1;
            new ShareAction(FeedDetailsNewActivity.this).withText("示例应用").setPlatform(share_media).setShareContent(shareContent).setCallback(ShareUtils.getShareListener(FeedDetailsNewActivity.this, 311)).share();
        } else {
            // Only text longer than 100 characters is cut. With mType "0", a 150-character text
            // becomes its first 75 characters plus "..." (78 in all); a 100-character text is kept
            // whole.
            if (!TextUtils.isEmpty(content)){
                if (mType.equals("0")){
                    if (content.length() > 100) {
                        shareContent1 = content.substring(0,75) + "...";
                    } else {
                        shareContent1 = content;
                    }
                }else{
                    if (content.length() > 100) {
                        shareContent1 = content.substring(0,90) + "...";
                    } else {
                        shareContent1 = content;
                    }
                }
            }
            shareContent.mText = shareContent1;
            if (share_media == SHARE_MEDIA.WEIXIN || share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {
                // Without an avatar, WeChat shares the launcher icon at once, with no download.
                if(TextUtils.isEmpty(image)){
                        shareContent.mMedia = new UMImage(FeedDetailsNewActivity.this, R.drawable.ic_launcher);
                        new ShareAction(FeedDetailsNewActivity.this).withText("示例应用").setPlatform(share_media).setShareContent(shareContent)
                                .setCallback(ShareUtils.getShareListener(FeedDetailsNewActivity.this, 311)).share();
                }else{
                    // The Handler is created on the calling thread, the UI thread when reached
                    // from a share button, so handleMessage and the share run there after the
                    // download thread posts the result.
                    new LoadPicThread(image,new Handler(){
                        @Override
                        public void handleMessage(Message msg) {
                            Bitmap bitmap= (Bitmap) msg.obj;
                            try {
                                // The downloaded bitmap is cropped first; if cropping throws, for
                                // example on a failed download, the share falls back to the avatar
                                // URL.
                                Bitmap bitmap2= BitmapCut.ImageCrop(bitmap,true);
                                shareContent.mMedia = new UMImage(FeedDetailsNewActivity.this, bitmap2);

                            }catch (Exception e){
                                shareContent.mMedia = new UMImage(FeedDetailsNewActivity.this, image);
                            }
                            // The share goes ahead in either case, once the download thread has
                            // delivered its message.
                            new ShareAction(FeedDetailsNewActivity.this).withText("示例应用").setPlatform(share_media).setShareContent(shareContent)
                                    .setCallback(ShareUtils.getShareListener(FeedDetailsNewActivity.this, 311)).share();
                        }
                    }).start();
                }
            } else {
                new ShareAction(FeedDetailsNewActivity.this).withText("示例应用").setPlatform(share_media).setShareContent(shareContent)
                        .setCallback(ShareUtils.getShareListener(FeedDetailsNewActivity.this, 311)).share();
            }
        }
    }
    /**
     * 传入的处理线程
     */
    private class LoadPicThread extends Thread {
        /**
         * The image URL to fetch and the Handler that receives the resulting bitmap.
         */
        private String url;
        private Handler handler;

        /**
         * 下载数据线程构造函数
         *
         * @param handler
         * @param url
         */
        public LoadPicThread(String url, Handler handler) {
            this.url = url;
            this.handler = handler;
        }

        @Override
        public void run() {
            // The message comes from the handler, so sendToTarget delivers it to the handler's
            // thread; obj is null when the download or decode failed.
            Message message = handler.obtainMessage();
            message.obj = returnBitMap(url);
            message.sendToTarget();
        }
    }
    //链接直接获取bitmap
    public Bitmap returnBitMap(String url) {
        // Returns null for a malformed URL or an IOException, and null as well when BitmapFactory
        // cannot decode the stream.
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
            // try-with-resources closes the stream, and the finally block disconnects even on
            // failure.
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
        // Forwards results to both share APIs so that their login and share callbacks complete
        // after the external app returns.
        UMShareAPI.get( this ).onActivityResult( requestCode, resultCode, data);
        MainApp.mShareAPI.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static dialog so it no longer keeps this destroyed activity reachable.
        Config.dialog = null;
    }
}
