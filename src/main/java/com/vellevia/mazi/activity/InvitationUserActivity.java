/*
 * Hosts the invitation screen for a room or team and lets the user share an invite link to social
 * platforms. getExtras reads sessionId, type, roomBean and detailBean, and doAction caches the
 * saved login, hands the extras to the presenter and wires the toolbar's right button to a bottom
 * share popup. Each platform button calls shares, which fills a ShareContent with a title, text,
 * link and image chosen by type, then fires a ShareAction. For the two WeChat targets the image is
 * first downloaded on a LoadPicThread, and the share runs from the Handler callback. Results that
 * come back from other apps are passed to the share SDK in onActivityResult.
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
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.databinding.ActivityInvitationUserBinding;
import com.vellevia.mazi.model.CombatteamCreateResultBean;
import com.vellevia.mazi.model.RoomCreateResultBean;
import com.vellevia.mazi.persenter.InvitationUserPersenter;
import com.vellevia.mazi.view.InvitationUserView;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.module.shara.ShareUtils;
import com.vellevia.util.BitmapCut;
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

public class InvitationUserActivity extends BaseActivity implements InvitationUserView{
    private InvitationUserPersenter mPersenter;
    private ActivityInvitationUserBinding mBinding;
	private Context context;
    private String sessionId;
    /**
     * 1 selects the team invitation page and texts; any other value, including the default 0 when
     * the extra is absent, selects the personal room page.
     */
    private int type;
    private LoginResponse loginResponse;
    private RoomCreateResultBean.RoomBean roomBean;
    /**
     * Read from the extras; shares dereferences it for the team title when type is 1.
     */
    CombatteamCreateResultBean.DetailBean detailBean;
	/**
	 * getShare rebuilds shareUrl, and shares rebuilds image, name and content, on each call, so
	 * these fields hold the values from the latest share.
	 */
	private String image = "";
    private String name = "";
    private String content = "";
    private String shareUrl = "";
    String shareContent1;
    protected String mType = "0";
    @Override
    public BasePresenter getPresenter() {
        // Created lazily and cached, so repeated calls return the same presenter that doAction
        // later initialises.
        if (mPersenter ==null){
            mPersenter = new InvitationUserPersenter(this);
        }
        return mPersenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_invitation_user;
    }

    @Override
    protected ViewDataBinding initDatabinding() {
        if (mBinding == null)
            mBinding  = DataBindingUtil.setContentView(this, getLayoutResID());
        return mBinding;
    }

    @Override
    protected void doAction() {
		// getShare, setWindowAlph and shares cast this field to Activity, so it must be assigned
		// before the toolbar button can be pressed.
		context=this;
        // getShare and shares call getName on this object, so they depend on a login having been
        // stored under the class-name key.
        loginResponse = SPUtil.get(LoginResponse.class,LoginResponse.class.getName());
        // Uses mPersenter directly, so getPresenter must have created it before doAction runs.
        mPersenter.init(this,mBinding,getSupportFragmentManager(),sessionId,roomBean,type,detailBean);
        mBinding.toolbar.setOnRightClickListener(new ProjectToolbar.OnRightClickListener() {
            @Override
            public void onClick(View v) {
                getShare();
            }
        });
    }

    @Override
    protected void getExtras(Bundle bundle) {
        super.getExtras(bundle);
        sessionId = bundle.getString("sessionId");
        // A missing key defaults to 0, which takes the non-team branch everywhere.
        type = bundle.getInt("type", 0);
        // Both beans are null when their key is absent; of the two, only detailBean is read again,
        // in the team branch of shares.
        roomBean = (RoomCreateResultBean.RoomBean) bundle.getSerializable("roomBean");
        detailBean = (CombatteamCreateResultBean.DetailBean) bundle.getSerializable("detailBean");
    }
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    	// Every result is forwarded to both share API instances so that platforms returning
    	// through another app can complete their share callbacks.
    	UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        MainApp.mShareAPI .onActivityResult(requestCode, resultCode, data);
    	}

	/**
	 * A new popup replaces this one on each getShare; the button listeners dismiss whichever popup
	 * is current.
	 */
	private PopupWindow popshare;

	public void getShare() {
		// With type 1 the link carries only room_uuid. Otherwise Uri.encode escapes the user's
		// name, so a space becomes %20, and the name is added as nickname before room_uuid.
		if (type==1){
			shareUrl = "http://www.app.example/teamActive/index.html?room_uuid="+sessionId;
		}else{
			shareUrl = "http://www.app.example/pinActive/index.html?nickname="+Uri.encode(loginResponse.getName())+"&room_uuid=" + sessionId;
		}
		View view = LayoutInflater.from(this).inflate(R.layout.share_room_layout, null);
		popshare = new PopupWindow(view);
		popshare.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		popshare.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		// A non-null background, together with setOutsideTouchable and setFocusable, lets a touch
		// outside the popup or the back key dismiss it.
		popshare.setBackgroundDrawable(new ColorDrawable());
		popshare.setOutsideTouchable(true);
		popshare.setTouchable(true);
		popshare.setFocusable(true);
		popshare.setAnimationStyle(R.style.AnimBottom);
		// Restores full opacity however the popup closes, undoing the 0.88 dimming applied after
		// it is shown.
		popshare.setOnDismissListener(new PopupWindow.OnDismissListener() {

			@Override
			public void onDismiss() {
				setWindowAlph(1.0f);
			}
		});

		view.findViewById(R.id.cencel).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				popshare.dismiss();
			}
		});
		view.findViewById(R.id.tv_wangwenquan).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
			}
		});
		view.findViewById(R.id.weixin).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				shares(SHARE_MEDIA.WEIXIN);
				popshare.dismiss();
			}
		});
		view.findViewById(R.id.weixinfriend).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				popshare.dismiss();
				shares(SHARE_MEDIA.WEIXIN_CIRCLE);
			}
		});
		view.findViewById(R.id.qqzino).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				popshare.dismiss();
				shares(SHARE_MEDIA.QZONE);
			}
		});
		view.findViewById(R.id.sina).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				popshare.dismiss();
				shares(SHARE_MEDIA.SINA);
			}
		});
		view.findViewById(R.id.qq).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				popshare.dismiss();
				shares(SHARE_MEDIA.QQ);
			}
		});
		// Anchored to the root decor view at the bottom, full width, with zero offsets.
		popshare.showAtLocation(((Activity)context).getWindow().getDecorView().getRootView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
		setWindowAlph(0.88f);
	}

	/**
	 * Sets the alpha of the whole activity window: 1.0 is opaque, and 0.88 is the dimmed backdrop
	 * while the popup is open.
	 */
	private void setWindowAlph(float a) {
		WindowManager.LayoutParams params = ((Activity)context).getWindow().getAttributes();
		params.alpha = a;
		((Activity)context).getWindow().setAttributes(params);
	}
    
	/**
	 * Only the two WeChat targets check for a client first; every platform then gets the same
	 * title and link, and the text and image are handled per platform below.
	 */
	public void shares(final SHARE_MEDIA platform) {
		if (platform == SHARE_MEDIA.WEIXIN || platform == SHARE_MEDIA.WEIXIN_CIRCLE) {
            IWXAPI msgApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true);
            msgApi.registerApp("YOUR_WECHAT_APP_ID");
            // Below this SDK level, the toast and early return stop the share before any dialog or
            // content is built.
            boolean isPaySupported = msgApi.getWXAppSupportAPI() >= 0x22000001;
            if (!isPaySupported) {
                ToastUtil.showShort(context, "您的手机未安装微信客户端");
                return;
            }
        }
        // A new loading dialog is assigned to the SDK's shared Config on each call.
        Config.dialog = new Dialog(context, R.style.MyDialogStyle);
        Config.dialog.getWindow().setContentView(R.layout.view_loadingdialogugu);
		// type 1 needs detailBean for the room name; other types use only the login name.
		if (type==1){
			      content = "专属房间，组队码字，可获得丰富战队奖励~";
            image = "https://img.app.example/share_icon.png";
                  name = loginResponse.getName() +" 邀请您加入战队(" + detailBean.getRoom_name() + ")";
		}else{
			  content = "拼字互动，一起来飚速，精彩福利大奖等你来拿！";
              image = "https://img.app.example/share_icon.png";
                  name = loginResponse.getName() + " 邀请您来橙瓜拼字~";
		}

            String shareContent2 = content;
            if (TextUtils.isEmpty(content))
                shareContent1 =shareContent2;
            else
                shareContent1 = content;
		final String urls = shareUrl;
		final ShareContent shareContent = new ShareContent();
		shareContent.mTitle = name;
		shareContent.mTargetUrl = urls;
		// An empty image uses the launcher icon. For WeChat targets the media is left unset here
		// because it is filled later from the downloaded bitmap; other platforms load the image
		// URL directly.
		if (TextUtils.isEmpty(image))
			shareContent.mMedia = new UMImage(context, R.drawable.ic_launcher);
		else if (platform == SHARE_MEDIA.WEIXIN || platform == SHARE_MEDIA.WEIXIN_CIRCLE) {
        } else
			shareContent.mMedia = new UMImage(context, image);
		// Sina gets the full text plus an extra withText; the other platforms get the text
		// shortened below.
		if (SHARE_MEDIA.SINA == platform) {
			shareContent.mText = shareContent1;
			new ShareAction((Activity)context).withText("橙瓜").setPlatform(platform).setShareContent(shareContent).setCallback(ShareUtils.getShareListener(context))
					.share();
		} else {
            if (!TextUtils.isEmpty(content)) {
                // Text over 100 characters is cut to its first 75 plus an ellipsis, so 120
                // characters become 78; text of 100 or fewer characters passes unchanged.
                if (content.length() > 100)
                    shareContent1 = content.substring(0, 75) + "...";
				else
					shareContent1 = content;
			}
			shareContent.mText = shareContent1;
            if (platform == SHARE_MEDIA.WEIXIN || platform == SHARE_MEDIA.WEIXIN_CIRCLE) {
                if (TextUtils.isEmpty(image)) {
                    shareContent.mMedia = new UMImage(context, R.drawable.ic_launcher);
                    new ShareAction((Activity)context).withText("橙瓜").setPlatform(platform).setShareContent(shareContent).setCallback(ShareUtils.getShareListener(context))
                            .share();
                }
				else {
                    // The Handler binds to the calling thread, the UI thread when invoked from a
                    // click, so handleMessage and the share run there while the download runs on
                    // the worker thread.
                    new LoadPicThread(image, new Handler() {
                        @Override
						public void handleMessage(android.os.Message msg) {
                            Bitmap bitmap = (Bitmap) msg.obj;
                            try {
                                // Any exception from the crop falls back to loading the image by
                                // its URL.
                                shareContent.mMedia = new UMImage(context, BitmapCut.ImageCrop(bitmap, true));
                            } catch (Exception e) {
                                shareContent.mMedia = new UMImage(context, image);
                            }
							new ShareAction((Activity)context).withText("橙瓜").setPlatform(platform).setShareContent(shareContent).setCallback(ShareUtils.getShareListener(context))
									.share();
						}
                    }).start();
                }
            } else
				new ShareAction((Activity)context).withText("橙瓜").setPlatform(platform).setShareContent(shareContent).setCallback(ShareUtils.getShareListener(context)).share();
		}

	}

    /**
     * Downloads one image off the UI thread, where network access is not allowed, and posts the
     * result, possibly null, to the given handler.
     */
    private class LoadPicThread extends Thread {
        private String url;
        private Handler handler;

        public LoadPicThread(String url, Handler handler) {
            this.url = url;
            this.handler = handler;
        }

        @Override
        public void run() {
            // obtainMessage sets the handler as the message's target, so sendToTarget delivers it
            // on that handler's thread.
            Message msg = handler.obtainMessage();
            msg.obj = returnBitMap(url);
            msg.sendToTarget();
        }
    }

    /**
     * Returns the decoded bitmap, or null when the URL is malformed, the connection or read throws
     * IOException, or the stream cannot be decoded. Once the connection is opened,
     * try-with-resources closes the stream and finally disconnects the connection on every path.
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
}
