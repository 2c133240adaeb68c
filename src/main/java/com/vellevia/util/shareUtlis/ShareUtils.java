/*
 * Shows bottom share sheets for feed posts, invite codes, book lists and book comments. It turns
 * the chosen item into a share through the Umeng social library, for WeChat, WeChat Moments, QQ,
 * Qzone or Sina Weibo. Each get* method inflates a sheet, dims the host activity and wires each
 * platform button to a matching shares* method; two sheets also have a button that opens
 * HomeAddTopicActivity with a prepared bundle. The shares* methods fill the fields image, title or
 * name, content, shareUrl and shareContent1, then build a ShareContent from them. For WeChat
 * targets with an image URL, LoadPicThread downloads the picture through returnBitMap, and a
 * Handler finishes the share on the thread that created it.
 */
package com.vellevia.util.shareUtlis;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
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
import android.widget.PopupWindow;

import com.vellevia.R;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.module.bigdata.model.BookDetailsBean;
import com.vellevia.module.bigdata.model.BookGroupDetailBean;
import com.vellevia.module.home.bean.net.response.IndexBean;
import com.vellevia.module.home.model.ImagesBean;
import com.vellevia.module.home.ui.activity.HomeAddTopicActivity;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.netUtils.NetMapUtlis;
import com.vellevia.netUtils.NetUtilsCallBack;
import com.vellevia.util.BitmapCut;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.LoginContext;
import com.vellevia.util.SpUtil;
import com.vellevia.util.ToastUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.umeng.socialize.Config;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.ShareContent;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class ShareUtils {
    /**
     * Host context; it is cast to Activity for the popup anchor, the window dimming and every
     * ShareAction, so it must be an Activity.
     */
    private Context context;
    private PopupWindow popshare;
    /**
     * Image URL of the share in progress. Each shares* method overwrites it, and the WeChat
     * download callbacks read it again when the bitmap arrives, to build their fallback image.
     */
    String image = "";
    /**
     * Share title used by the book-comment, invite-code and book-list shares; the feed-post share
     * puts its title text in the title field instead.
     */
    private String name = "";
    String title = "";
    /**
     * Field holding the share body. The shares* methods assign it before declaring a local
     * ShareContent that is also named content, so after that declaration the field is reached only
     * as this.content.
     */
    String content = "";
    /**
     * Default target link. Each shares* method replaces it with a page URL that carries the item's
     * query parameters.
     */
    String shareUrl = "http://www.share.example/html5/share_app/index.html";
    /**
     * Chooses the body truncation rule in the feed-post share: "0" keeps 75 characters of an
     * over-long body, and any other value keeps 90.
     */
    String mType = "0";
    /**
     * Body text that ends up in ShareContent.mText; Weibo gets it whole, while the other platforms
     * get it after truncation.
     */
    String shareContent1;

    /**
     * The sheets and shares cast this context to Activity, so passing an application or service
     * context makes them fail.
     */
    public ShareUtils(Context context) {
        this.context = context;
    }

    /**
     * Share sheet for a feed post. The repost button turns the post into a bundle for
     * HomeAddTopicActivity, and the platform buttons pass the same post to the three-argument
     * shares.
     */
    public void getShare(final IndexBean.ResultBean.ListBean bean){
        // Inflated without a parent, so the layout root's own size params are not applied; the
        // PopupWindow sets width and height explicitly below.
        View contentView = LayoutInflater.from(context).inflate(
                R.layout.share_layout, null);
        // A new local PopupWindow on each call shadows the popshare field, and every listener
        // below captures this local instance.
        final PopupWindow popshare = new PopupWindow(contentView);
        popshare.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popshare.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // The empty ColorDrawable background, together with outside-touchable and focusable, is
        // what lets an outside tap or the back key close the sheet.
        popshare.setBackgroundDrawable(new ColorDrawable());
        // 点击外部关闭。
        popshare.setOutsideTouchable(true);
        // 设置焦点，
        popshare.setTouchable(true);
        popshare.setFocusable(true);
        popshare.setAnimationStyle(R.style.AnimBottom);
        // Restores full window opacity whenever the sheet closes, whether by a button, an outside
        // tap or the back key. This undoes the 0.88 dimming applied after showAtLocation.
        popshare.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlph(1f);
            }
        });

        contentView.findViewById(R.id.cencel).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popshare.dismiss();
                    }
                });

        contentView.findViewById(R.id.tv_wangwenquan).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only a logged-in user gets a new topic screen; for anyone else this
                        // button just closes the sheet.
                        if (LoginContext.isLogin(context)) {
                            if(!TextUtils.isEmpty(bean.getRepost_type()) && TextUtils.equals(bean.getRepost_type(),"book_comment")){
                                //来自书评
                                if(bean.getRepost_content()!=null) {
                                    // Copies the comment's book fields into a BookDetailBean. The
                                    // comment text serves as the brief intro and its star rating
                                    // as the score, and the bundle carries type "5".
                                    BookDetailsBean.ResultBean.BookDetailBean bookDetailBean = new BookDetailsBean.ResultBean.BookDetailBean();
                                    bookDetailBean.setBook_avatar(bean.getRepost_content().getBook_avatar());
                                    bookDetailBean.setBook_name(bean.getRepost_content().getBook_name());
                                    bookDetailBean.setCategory(bean.getRepost_content().getCategory());
                                    bookDetailBean.setBrief_intro(bean.getRepost_content().getComment());
                                    bookDetailBean.setStar_score(bean.getRepost_content().getStar());
                                    bookDetailBean.setAuthor_name(bean.getRepost_content().getAuthor_name());
                                    bookDetailBean.setAvatar(bean.getRepost_content().getAvatar());
                                    // Copies the post's repost id onto the embedded content and
                                    // marks the post with Book_Original 1 before it is serialized.
                                    // Both changes mutate the caller's bean.
                                    bean.getRepost_content().setRepost_taobao_id(bean.getRepost_taoshu_id());
                                    bean.setBook_Original(1);
                                    Bundle bundle = new Bundle();
                                    bundle.putString("type", "5");
                                    bundle.putSerializable("listBean", bean);
                                    bundle.putSerializable("bookDetailBean", bookDetailBean);
                                    IntentUtil.gotoActivity(context,
                                            HomeAddTopicActivity.class, bundle);
                                }
                            } else if(!TextUtils.isEmpty(bean.getRepost_type()) && TextUtils.equals(bean.getRepost_type(),"book")){
                                //来源于书籍（小说）
                                if(bean.getRepost_content()!=null) {
                                    // Book reposts carry type "4". Unlike the comment branch, they
                                    // take the intro and score from the book itself and set no
                                    // avatar.
                                    BookDetailsBean.ResultBean.BookDetailBean bookDetailBean = new BookDetailsBean.ResultBean.BookDetailBean();
                                    bookDetailBean.setBook_avatar(bean.getRepost_content().getBook_avatar());
                                    bookDetailBean.setBook_name(bean.getRepost_content().getBook_name());
                                    bookDetailBean.setCategory(bean.getRepost_content().getCategory());
                                    bookDetailBean.setBrief_intro(bean.getRepost_content().getBrief_intro());
                                    bookDetailBean.setStar_score(bean.getRepost_content().getStar_score());
                                    bookDetailBean.setAuthor_name(bean.getRepost_content().getAuthor_name());
                                    bean.getRepost_content().setRepost_taobao_id(bean.getRepost_taoshu_id());
                                    bean.setBook_Original(1);
                                    Bundle bundle = new Bundle();
                                    bundle.putString("type", "4");
                                    bundle.putSerializable("listBean", bean);
                                    bundle.putSerializable("bookDetailBean", bookDetailBean);
                                    IntentUtil.gotoActivity(context,
                                            HomeAddTopicActivity.class, bundle);
                                }
                            } else if(!TextUtils.isEmpty(bean.getRepost_type()) && TextUtils.equals(bean.getRepost_type(),"book_comment")) {
                            } else {
                                //NORMAL
                                if (bean.getRepost_content() != null && bean.getRepost_content().getId() != 0) {
                                    // Reposts of existing content, recognized by a non-null repost
                                    // content with a nonzero id, open the topic screen with type
                                    // "3" and the post alone.
                                    Bundle bundle = new Bundle();
                                    bundle.putString("type", "3");
                                    bundle.putSerializable("listBean", bean);
                                    IntentUtil.gotoActivity(context,
                                            HomeAddTopicActivity.class, bundle);
                                } else {
                                    // Posts without repost content, or whose content id is 0, open
                                    // with type "2".
                                    Bundle bundle = new Bundle();
                                    bundle.putString("type", "2");
                                    bundle.putSerializable("listBean", bean);
                                    IntentUtil.gotoActivity(context,
                                            HomeAddTopicActivity.class, bundle);
                                }
                            }
                        }
                        // Runs whether or not the user is logged in, so the sheet always closes
                        // after the repost button.
                        popshare.dismiss();
                    }
                });

        contentView.findViewById(R.id.weixin).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // shares runs before dismiss here, while the other platform buttons
                        // dismiss first. Either way, the dismiss listener restores the window
                        // alpha.
                        shares(SHARE_MEDIA.WEIXIN, context,bean);
                        popshare.dismiss();
                    }
                });

        contentView.findViewById(R.id.weixinfriend).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popshare.dismiss();
                        shares(SHARE_MEDIA.WEIXIN_CIRCLE, context,bean);
                    }
                });

        contentView.findViewById(R.id.qqzino).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popshare.dismiss();
                        shares(SHARE_MEDIA.QZONE, context,bean);
                    }
                });

        contentView.findViewById(R.id.sina).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popshare.dismiss();
                        shares(SHARE_MEDIA.SINA, context,bean);
                    }
                });

        contentView.findViewById(R.id.qq).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popshare.dismiss();
                        shares(SHARE_MEDIA.QQ, context,bean);
                    }
                });
        // Anchored to the activity's root view at the bottom edge, centered horizontally with no
        // offset.
        popshare.showAtLocation(((Activity)context).getWindow().getDecorView().getRootView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,0,0);
        // Dims the host window to 88% opacity while the sheet is up; the dismiss listener sets it
        // back to 1.
        setWindowAlph(0.88f);

    }

    /**
     * Invite-code sheet. It has the same popup setup as getShare but uses the code layout, has no
     * repost button, and each platform button passes the code to sharesCode.
     */
    public void getShareCode (final String code){
        View contentView = LayoutInflater.from(context).inflate(
                R.layout.share_layout_code, null);
        final PopupWindow popshare = new PopupWindow(contentView);
        popshare.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popshare.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popshare.setBackgroundDrawable(new ColorDrawable());
        // 点击外部关闭。
        popshare.setOutsideTouchable(true);
        // 设置焦点，
        popshare.setTouchable(true);
        popshare.setFocusable(true);
        popshare.setAnimationStyle(R.style.AnimBottom);
        popshare.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlph(1f);
            }
        });

        contentView.findViewById(R.id.cencel).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popshare.dismiss();
                    }
                });

        contentView.findViewById(R.id.weixin).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        sharesCode(SHARE_MEDIA.WEIXIN, context,code);
                        popshare.dismiss();
                    }
                });

        contentView.findViewById(R.id.weixinfriend).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popshare.dismiss();
                        sharesCode(SHARE_MEDIA.WEIXIN_CIRCLE, context,code);
                    }
                });

        contentView.findViewById(R.id.qqzino).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popshare.dismiss();
                        sharesCode(SHARE_MEDIA.QZONE, context,code);
                    }
                });

        contentView.findViewById(R.id.sina).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popshare.dismiss();
                        sharesCode(SHARE_MEDIA.SINA, context,code);
                    }
                });

        contentView.findViewById(R.id.qq).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popshare.dismiss();
                        sharesCode(SHARE_MEDIA.QQ, context,code);
                    }
                });
        popshare.showAtLocation(((Activity)context).getWindow().getDecorView().getRootView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,0,0);
        setWindowAlph(0.88f);

    }

    /**
     * Book-list sheet. It reuses the invite-code layout and routes each platform button to
     * sharesBookList with the list details.
     */
    public void getShareBookList(final BookGroupDetailBean bookGroupDetailBean){
        View contentView = LayoutInflater.from(context).inflate(
                R.layout.share_layout_code, null);
        final PopupWindow popshare = new PopupWindow(contentView);
        popshare.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popshare.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popshare.setBackgroundDrawable(new ColorDrawable());
        // 点击外部关闭。
        popshare.setOutsideTouchable(true);
        // 设置焦点，
        popshare.setTouchable(true);
        popshare.setFocusable(true);
        popshare.setAnimationStyle(R.style.AnimBottom);
        popshare.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlph(1f);
            }
        });

        contentView.findViewById(R.id.cencel).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popshare.dismiss();
                    }
                });

        contentView.findViewById(R.id.weixin).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        sharesBookList(SHARE_MEDIA.WEIXIN, context,bookGroupDetailBean);
                        popshare.dismiss();
                    }
                });

        contentView.findViewById(R.id.weixinfriend).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popshare.dismiss();
                        sharesBookList(SHARE_MEDIA.WEIXIN_CIRCLE, context,bookGroupDetailBean);
                    }
                });

        contentView.findViewById(R.id.qqzino).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popshare.dismiss();
                        sharesBookList(SHARE_MEDIA.QZONE, context,bookGroupDetailBean);
                    }
                });

        contentView.findViewById(R.id.sina).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popshare.dismiss();
                        sharesBookList(SHARE_MEDIA.SINA, context,bookGroupDetailBean);
                    }
                });

        contentView.findViewById(R.id.qq).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popshare.dismiss();
                        sharesBookList(SHARE_MEDIA.QQ, context,bookGroupDetailBean);
                    }
                });
        popshare.showAtLocation(((Activity)context).getWindow().getDecorView().getRootView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,0,0);
        setWindowAlph(0.88f);

    }

    /**
     * Book-comment sheet. avatar and star are used only by the repost button, while user and
     * comment go only to the five-argument shares behind the platform buttons.
     */
    public void getShareBookComment(final BookDetailsBean bean, final String cid, final String user, final String comment, final String avatar, final int star){
        View contentView = LayoutInflater.from(context).inflate(
                R.layout.share_layout_bookcomment, null);
        final PopupWindow popshare = new PopupWindow(contentView);
        popshare.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popshare.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popshare.setBackgroundDrawable(new ColorDrawable());
        // 点击外部关闭。
        popshare.setOutsideTouchable(true);
        // 设置焦点，
        popshare.setTouchable(true);
        popshare.setFocusable(true);
        popshare.setAnimationStyle(R.style.AnimBottom);
        popshare.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlph(1f);
            }
        });

        contentView.findViewById(R.id.cencel).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popshare.dismiss();
                    }
                });

        contentView.findViewById(R.id.tv_wangwenquan).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (LoginContext.isLogin(context)) {
                            // Builds a fresh ListBean instead of editing a post. Its repost id is
                            // the book's unique key, and its content carries the book name as
                            // title, the cover as image, the author as nickname and the comment id
                            // cid.
                            IndexBean.ResultBean.ListBean listBean = new IndexBean.ResultBean.ListBean();
                            listBean.setRepost_taobao_id(bean.getResult().getBook_detail().getBook_unique());
                            listBean.setRepost_type("book_comment");
                            IndexBean.ResultBean.ListBean.RepostContentBean repostContentBean = new IndexBean.ResultBean.ListBean.RepostContentBean();
                            repostContentBean.setAvatar(avatar);
                            repostContentBean.setTitle(bean.getResult().getBook_detail().getBook_name());
                            repostContentBean.setImage(bean.getResult().getBook_detail().getBook_avatar());
                            repostContentBean.setNickname(bean.getResult().getBook_detail().getAuthor_name());
                            repostContentBean.setRepost_taobao_id(cid);
                            repostContentBean.setStar(star);
                            listBean.setRepost_content(repostContentBean);
                            Log.i("ShareUtils", new Gson().toJson(listBean));
                            // Always true here, because the repost content was set just above. The
                            // bundle pairs the item with the book's own detail bean under type
                            // "5", matching the book-comment branch of getShare.
                            if (listBean.getRepost_content() != null) {
                                Bundle bundle = new Bundle();
                                bundle.putString("type", "5");
                                bundle.putSerializable("listBean", listBean);
                                bundle.putSerializable("bookDetailBean", bean.getResult().getBook_detail());
                                IntentUtil.gotoActivity(context,
                                        HomeAddTopicActivity.class, bundle);

                            }
                        }
                        // As in getShare, the sheet closes even when the user is not logged in.
                        popshare.dismiss();
                    }
                });

        contentView.findViewById(R.id.weixin).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        shares(SHARE_MEDIA.WEIXIN, bean,cid,user,comment);
                        popshare.dismiss();
                    }
                });

        contentView.findViewById(R.id.weixinfriend).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popshare.dismiss();
                        shares(SHARE_MEDIA.WEIXIN_CIRCLE, bean, cid, user, comment);
                    }
                });

        contentView.findViewById(R.id.qqzino).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popshare.dismiss();
                        shares(SHARE_MEDIA.QZONE, bean, cid, user, comment);
                    }
                });

        contentView.findViewById(R.id.sina).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popshare.dismiss();
                        shares(SHARE_MEDIA.SINA, bean, cid, user, comment);
                    }
                });

        contentView.findViewById(R.id.qq).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popshare.dismiss();
                        shares(SHARE_MEDIA.QQ, bean, cid, user, comment);
                    }
                });
        popshare.showAtLocation(((Activity) context).getWindow().getDecorView().getRootView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        setWindowAlph(0.88f);

    }

    /**
     * Feed-post share. It saves the post, points the link at the post's id, picks image, title and
     * body depending on whether the author is a guest, checks for WeChat, then hands a
     * ShareContent to ShareAction.
     */
    public void shares(SHARE_MEDIA share_media, Context context, IndexBean.ResultBean.ListBean bean){

        //存入SP
        SpUtil.putString(context,"share_cotent",new Gson().toJson(bean));
        // The post is saved to preferences as JSON before this, so it is stored even when the
        // WeChat check below stops the share. Example: a post with id 57 links to
        // index.html?topicid=57.
        shareUrl = "http://www.share.example/html5/share_app/index.html" + "?topicid=" +  bean.getId();

        // Is_guest "0" marks a user post, which falls back to the author's avatar and names the
        // author in the body. Every other value, null included, takes the guest branch with a
        // fixed default image and a fixed body.
        if(TextUtils.equals(bean.getIs_guest(),"0")){
            //用户
            if(!TextUtils.isEmpty(bean.getImages())){
                try{
                    // Images holds a JSON array of ImagesBean, and the first entry's URL wins. A
                    // parse exception, a null result or an empty array falls back to the avatar.
                    List<ImagesBean> images = new ArrayList<>();
                    java.lang.reflect.Type type = new TypeToken<List<ImagesBean>>(){}.getType();
                    images = new Gson().fromJson(bean.getImages(),type);
                    if(images == null || images.size() == 0){
                        image = bean.getAvatar();
                    }else{
                        image = images.get(0).getImgUrl();
                    }
                }catch (Exception E){
                    image = bean.getAvatar();
                }

            }else{
                image = bean.getAvatar();
            }

            // The title is the post text cut to 300 characters: a 450-character post keeps
            // characters 0 to 299, and a 120-character post is used whole. getContent must not
            // return null here.
            if (bean.getContent().length() > 300){
                title = bean.getContent().substring(0,300);
            }else {
                title = bean.getContent();
            }
            content = "来自橙瓜网文圈" + bean.getNickname() + "的动态";

        }else {

            // Same parsing as the user branch, but each failure case yields the fixed default
            // image instead of an avatar.
            if(!TextUtils.isEmpty(bean.getImages())){
                try{
                    List<ImagesBean> images = new ArrayList<>();
                    java.lang.reflect.Type type = new TypeToken<List<ImagesBean>>(){}.getType();
                    images = new Gson().fromJson(bean.getImages(),type);
                    if(images == null || images.size() == 0){
                        image = "http://img.share.example/1494812392000311.png";
                    }else{
                        image = images.get(0).getImgUrl();
                    }
                }catch (Exception E){
                    image = "http://img.share.example/1494812392000311.png";
                }

            }else{
                image = "http://img.share.example/1494812392000311.png";
            }

            if (bean.getContent().length() > 300){
                title = bean.getContent().substring(0,300);
            }else {
                title = bean.getContent();
            }
            content = "来自橙瓜花名区用户的吐槽爆料";
        }


        // WeChat targets need the client installed. If the SDK reports a support level below the
        // fixed minimum, a toast says WeChat is missing and the method returns before any dialog
        // or share is made.
        if(share_media == SHARE_MEDIA.WEIXIN || share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {
            final IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID", true);
            api.registerApp("YOUR_WX_APP_ID");
            boolean isPaySupported = api.getWXAppSupportAPI() >= 570425345;
            if (!isPaySupported) {
                ToastUtil.showShort(context,
                        "您的手机未安装微信客户端");
                return;
            }
        }

        // A new loading dialog is placed in the share library's global Config on each call that
        // gets past the check.
        Config.dialog = new Dialog(context,
                R.style.MyDialogStyle);
        Config.dialog.getWindow().setContentView(
                R.layout.view_loadingdialogugu);
        String urls = shareUrl;
        // The local ShareContent is declared just below, so both names here still mean the field,
        // and shareContent1 starts as the field's body text.
        shareContent1 = TextUtils.isEmpty(content) ? this.content : content;

        final ShareContent content = new ShareContent();
        content.mTitle = title;
        content.mTargetUrl = urls;
        // With no image URL, the launcher icon is attached. For WeChat targets that have a URL,
        // the media stays unset until the download below; the other platforms get a URL-based
        // image right away.
        if (TextUtils.isEmpty(image)) {
            content.mMedia = new UMImage(context,
                    R.drawable.ic_launcher);
        } else {
            if (share_media != SHARE_MEDIA.WEIXIN && share_media != SHARE_MEDIA.WEIXIN_CIRCLE) {
                content.mMedia = new UMImage(context, image);
            }
        }
        // Weibo receives the body untruncated, set before the later truncation block.
        if (SHARE_MEDIA.SINA == share_media) {
            content.mText = shareContent1;

            new ShareAction((Activity) context).withText("橙瓜").setPlatform(share_media)
                    .setShareContent(content).setCallback(com.vellevia.module.shara.ShareUtils.getShareListener(context,311)).share();
        } else {
            // Here this.content is the field. With mType "0", a body over 100 characters is cut to
            // 75 plus "...", so 120 characters become 78; bodies of 76 to 100 characters stay
            // whole. Other mType values keep 90 characters plus "...".
            if (!TextUtils.isEmpty(this.content)) {
                if(mType.equals("0")){
                    if (this.content.length() > 100) {
                        shareContent1 = this.content.substring(0, 75) + "...";
                    } else {
                        shareContent1 = this.content;
                    }
                }else {
                    if (this.content.length() > 100) {
                        shareContent1 = this.content.substring(0, 90) + "...";
                    } else {
                        shareContent1 = this.content;
                    }
                }

            }
            content.mText = shareContent1;
            // WeChat gets a cropped bitmap rather than a URL. LoadPicThread fetches it off the
            // calling thread, and the Handler, built on the click's thread, resumes the share
            // there.
            if (share_media == SHARE_MEDIA.WEIXIN || share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {
                if (TextUtils.isEmpty(image)) {
                    content.mMedia = new UMImage(context,
                            R.drawable.ic_launcher);
                    new ShareAction((Activity) context).withText("橙瓜").setPlatform(share_media)
                            .setShareContent(content).setCallback(com.vellevia.module.shara.ShareUtils.getShareListener(context,311)).share();

                } else {
                    new LoadPicThread(image, new Handler() {
                        @Override
                        public void handleMessage(Message msg) {
                            // msg.obj is the decoded bitmap, or null when the download or decoding
                            // failed.
                            Bitmap bitmap = (Bitmap) msg.obj;
                            // The bitmap is cropped before wrapping. If the crop throws, the image
                            // URL is used instead and the share still goes ahead.
                            try{
                                content.mMedia = new UMImage(context,
                                        BitmapCut.ImageCrop(bitmap, true));
                            }catch (Exception E){
                                content.mMedia = new UMImage(context,
                                        image);
                            }
                            new ShareAction((Activity) context)
                                    .withText("橙瓜")
                                    .setPlatform(share_media)
                                    .setShareContent(content)
                                    .setCallback(com.vellevia.module.shara.ShareUtils.getShareListener(context,311)).share();
                        }
                    }).start();

                }
            } else {
                // QQ and Qzone share at once, with the URL-based image set earlier.
                new ShareAction((Activity) context).withText("橙瓜")
                        .setPlatform(share_media).setShareContent(content)
                        .setCallback(com.vellevia.module.shara.ShareUtils.getShareListener(context,311)).share();
            }
        }
    }

    /**
     * Book-comment share. It reports the comment id to the server, links to the book share page
     * with that id and the logged-in name, and titles the share "user：comment" over a body naming
     * the book.
     */
    public void shares(SHARE_MEDIA share_media, BookDetailsBean bookDetailsBean,String cid, String user, String comment){

        // Both callbacks are empty, so the share continues whatever the outcome of this request.
        NetMapUtlis.postCanelBookCommentShare(context,cid+"",new NetUtilsCallBack() {
            @Override
            public void Success() {

            }

            @Override
            public void Failure() {

            }
        });

        shareUrl = "http://www.share.example/html5/share_book_app/index.html";
        // Reads the stored login from preferences. getName is called on it directly, so a stored
        // login must exist.
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class,
                LoginResponse.class.getName());
        // Example: cid "12" with name "a b" gives share_book_app/index.html?cid=12&username=a%20b.
        // An empty or null name drops the username parameter.
        if(!TextUtils.isEmpty(loginResponse.getName())&&loginResponse.getName()!=null){
            shareUrl = shareUrl + "?cid=" + cid+"&username="+Uri.encode(loginResponse.getName());
        }else{
            shareUrl = shareUrl + "?cid=" + cid;
        }
        if(share_media == SHARE_MEDIA.WEIXIN || share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {
            final IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID", true);
            api.registerApp("YOUR_WX_APP_ID");
            boolean isPaySupported = api.getWXAppSupportAPI() >= 570425345;
            if (!isPaySupported) {
                ToastUtil.showShort(context,
                        "您的手机未安装微信客户端");
                return;
            }
        }

        Config.dialog = new Dialog(context,
                R.style.MyDialogStyle);
        Config.dialog.getWindow().setContentView(
                R.layout.view_loadingdialogugu);
        // Title example: user "a" and comment "good" give "a：good", joined with a full-width
        // colon.
        name = user + "："+ comment;
        image = bookDetailsBean.getResult().getBook_detail().getBook_avatar();
        content = "来自橙瓜数据："+bookDetailsBean.getResult().getBook_detail().getBook_name();
        String urls = shareUrl;
        // As in the feed-post share, both names are still the field here, so shareContent1 starts
        // as the body that names the book.
        shareContent1 = TextUtils.isEmpty(content) ? this.content : content;

        final ShareContent content = new ShareContent();
        content.mTitle = name;
        content.mTargetUrl = urls;
        if (TextUtils.isEmpty(image)) {
            content.mMedia = new UMImage(context,
                    R.drawable.ic_launcher);
        } else {
            if (share_media != SHARE_MEDIA.WEIXIN && share_media != SHARE_MEDIA.WEIXIN_CIRCLE) {
                content.mMedia = new UMImage(context, image);
            }
        }
        if (SHARE_MEDIA.SINA == share_media) {
            content.mText = shareContent1;

            new ShareAction((Activity) context).withText("橙瓜").setPlatform(share_media)
                    .setShareContent(content).setCallback(com.vellevia.module.shara.ShareUtils.getShareListener(context)).share();
        } else {
            // A single rule applies here, with no mType switch: a body over 100 characters keeps
            // 75 plus "...".
            if (!TextUtils.isEmpty(this.content)) {
                if (this.content.length() > 100) {
                    shareContent1 = this.content.substring(0, 75) + "...";
                } else {
                    shareContent1 = this.content;
                }
            }
            content.mText = shareContent1;
            if (share_media == SHARE_MEDIA.WEIXIN || share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {
                if (TextUtils.isEmpty(image)) {
                    content.mMedia = new UMImage(context,
                            R.drawable.ic_launcher);
                    new ShareAction((Activity) context).withText("橙瓜").setPlatform(share_media)
                            .setShareContent(content).setCallback(com.vellevia.module.shara.ShareUtils.getShareListener(context)).share();

                } else {
                    // Same download-then-share path as the feed-post share, but its callback comes
                    // from the listener helper without an extra argument.
                    new LoadPicThread(image, new Handler() {
                        @Override
                        public void handleMessage(Message msg) {
                            Bitmap bitmap = (Bitmap) msg.obj;
                            try{
                                content.mMedia = new UMImage(context,
                                        BitmapCut.ImageCrop(bitmap, true));
                            }catch (Exception e){
                                content.mMedia = new UMImage(context,
                                        image);
                            }
                            new ShareAction((Activity) context)
                                    .withText("橙瓜")
                                    .setPlatform(share_media)
                                    .setShareContent(content)
                                    .setCallback(com.vellevia.module.shara.ShareUtils.getShareListener(context)).share();
                        }
                    }).start();

                }
            } else {
                new ShareAction((Activity) context).withText("橙瓜")
                        .setPlatform(share_media).setShareContent(content)
                        .setCallback(com.vellevia.module.shara.ShareUtils.getShareListener(context)).share();
            }
        }
    }

    /**
     * Invite-code share. The link carries the code and the logged-in name, with a fixed title, a
     * fixed image URL and a body that starts with the user's name.
     */
    public void sharesCode(SHARE_MEDIA share_media, Context context,String code){

        LoginResponse loginResponse = SPUtil.get(LoginResponse.class,
                LoginResponse.class.getName());
        // Example: code "AB12" and name "a b" give index.html?code=AB12&userName=a%20b. The stored
        // login is dereferenced without a check, so it must exist.
        shareUrl = "http://www.share.example/html5/register-invite/index.html?code="+ code +"&userName=" + Uri.encode(loginResponse.getName());

        if(share_media == SHARE_MEDIA.WEIXIN || share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {
            final IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID", true);
            api.registerApp("YOUR_WX_APP_ID");
            boolean isPaySupported = api.getWXAppSupportAPI() >= 570425345;
            if (!isPaySupported) {
                ToastUtil.showShort(context,
                        "您的手机未安装微信客户端");
                return;
            }
        }

        Config.dialog = new Dialog(context,
                R.style.MyDialogStyle);
        Config.dialog.getWindow().setContentView(
                R.layout.view_loadingdialogugu);
        name = "快来抢苹果电脑，机械键盘";
        image = "http://assets-cdn.share.example/laba_80_80.png";
        // Since the image URL just above is a fixed non-empty string, WeChat targets here always
        // take the download path below.
        content = loginResponse.getName() + "喊你一起来橙瓜码字，抢苹果电脑，机械键盘。";
        String urls = shareUrl;
        shareContent1 = TextUtils.isEmpty(content) ? this.content : content;

        final ShareContent content = new ShareContent();
        content.mTitle = name;
        content.mTargetUrl = urls;
        if (TextUtils.isEmpty(image)) {
            content.mMedia = new UMImage(context,
                    R.drawable.ic_launcher);
        } else {
            if (share_media != SHARE_MEDIA.WEIXIN && share_media != SHARE_MEDIA.WEIXIN_CIRCLE) {
                content.mMedia = new UMImage(context, image);
            }
        }
        if (SHARE_MEDIA.SINA == share_media) {
            content.mText = shareContent1;

            new ShareAction((Activity) context).withText("橙瓜").setPlatform(share_media)
                    .setShareContent(content).setCallback(com.vellevia.module.shara.ShareUtils.getShareListener(context)).share();
        } else {
            // Over 100 characters, the body is cut to 75 plus "..."; shorter bodies are kept
            // whole.
            if (!TextUtils.isEmpty(this.content)) {
                if (this.content.length() > 100) {
                    shareContent1 = this.content.substring(0, 75) + "...";
                } else {
                    shareContent1 = this.content;
                }
            }
            content.mText = shareContent1;
            if (share_media == SHARE_MEDIA.WEIXIN || share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {
                if (TextUtils.isEmpty(image)) {
                    content.mMedia = new UMImage(context,
                            R.drawable.ic_launcher);
                    new ShareAction((Activity) context).withText("橙瓜").setPlatform(share_media)
                            .setShareContent(content).setCallback(com.vellevia.module.shara.ShareUtils.getShareListener(context)).share();

                } else {
                    new LoadPicThread(image, new Handler() {
                        @Override
                        public void handleMessage(Message msg) {
                            Bitmap bitmap = (Bitmap) msg.obj;
                            try{
                                content.mMedia = new UMImage(context,
                                        BitmapCut.ImageCrop(bitmap, true));
                            }catch (Exception e){
                                content.mMedia = new UMImage(context,
                                        image);
                            }
                            new ShareAction((Activity) context)
                                    .withText("橙瓜")
                                    .setPlatform(share_media)
                                    .setShareContent(content)
                                    .setCallback(com.vellevia.module.shara.ShareUtils.getShareListener(context)).share();
                        }
                    }).start();

                }
            } else {
                new ShareAction((Activity) context).withText("橙瓜")
                        .setPlatform(share_media).setShareContent(content)
                        .setCallback(com.vellevia.module.shara.ShareUtils.getShareListener(context)).share();
            }
        }
    }

    /**
     * Book-list share. It links to the list page by group id, titles the share "书单-" plus the list
     * name after a fixed prefix, and words the body by whether the viewer created the list.
     */
    public void sharesBookList(SHARE_MEDIA share_media, Context context,BookGroupDetailBean bookGroupDetailBean){
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class,
                LoginResponse.class.getName());
        // Example: group id 9 gives share_shudan/?group_id=9.
        shareUrl = "http://www.share.example/html5/share_shudan/?group_id="+bookGroupDetailBean.getDetail().getGroup_id();

        if(share_media == SHARE_MEDIA.WEIXIN || share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {
            final IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID", true);
            api.registerApp("YOUR_WX_APP_ID");
            boolean isPaySupported = api.getWXAppSupportAPI() >= 570425345;
            if (!isPaySupported) {
                ToastUtil.showShort(context,
                        "您的手机未安装微信客户端");
                return;
            }
        }

        Config.dialog = new Dialog(context,
                R.style.MyDialogStyle);
        Config.dialog.getWindow().setContentView(
                R.layout.view_loadingdialogugu);
        name = "橙瓜书单-"+bookGroupDetailBean.getDetail().getName();
        // Compares the logged-in user id with the list's uid converted to a string: userid "42"
        // and uid 42 match and give the creator's wording. An empty user id always gets the
        // finder's wording.
        if(!TextUtils.isEmpty(loginResponse.getUserid()) && TextUtils.equals(loginResponse.getUserid(),bookGroupDetailBean.getDetail().getUid()+"")){
            content = " 我刚刚创建了一个书单《"+bookGroupDetailBean.getDetail().getName()+"》，快来看看有没有你感兴趣的作品，记得帮我点赞。";
        }else {
            content = " 我找到了一个有趣的书单《"+bookGroupDetailBean.getDetail().getName()+"》，特意分享给你，看看是不是咱们的阅读兴趣是否差不多。";
        }
        // Uses the list's first image, or the fixed default when the list is null or empty.
        if(bookGroupDetailBean.getDetail().getImages()!=null && bookGroupDetailBean.getDetail().getImages().size() != 0){
            image = bookGroupDetailBean.getDetail().getImages().get(0);
        }else {
            image = "http://img.share.example/1494812392000311.png";
        }
        String urls = shareUrl;
        shareContent1 = TextUtils.isEmpty(content) ? this.content : content;

        final ShareContent content = new ShareContent();
        content.mTitle = name;
        content.mTargetUrl = urls;
        if (TextUtils.isEmpty(image)) {
            content.mMedia = new UMImage(context,
                    R.drawable.ic_launcher);
        } else {
            if (share_media != SHARE_MEDIA.WEIXIN && share_media != SHARE_MEDIA.WEIXIN_CIRCLE) {
                content.mMedia = new UMImage(context, image);
            }
        }
        if (SHARE_MEDIA.SINA == share_media) {
            content.mText = shareContent1;

            new ShareAction((Activity) context).withText("橙瓜").setPlatform(share_media)
                    .setShareContent(content).setCallback(com.vellevia.module.shara.ShareUtils.getShareListener(context)).share();
        } else {
            if (!TextUtils.isEmpty(this.content)) {
                if (this.content.length() > 100) {
                    shareContent1 = this.content.substring(0, 75) + "...";
                } else {
                    shareContent1 = this.content;
                }
            }
            content.mText = shareContent1;
            if (share_media == SHARE_MEDIA.WEIXIN || share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {
                if (TextUtils.isEmpty(image)) {
                    content.mMedia = new UMImage(context,
                            R.drawable.ic_launcher);
                    new ShareAction((Activity) context).withText("橙瓜").setPlatform(share_media)
                            .setShareContent(content).setCallback(com.vellevia.module.shara.ShareUtils.getShareListener(context)).share();

                } else {
                    new LoadPicThread(image, new Handler() {
                        @Override
                        public void handleMessage(Message msg) {
                            Bitmap bitmap = (Bitmap) msg.obj;
                            try{
                                content.mMedia = new UMImage(context,
                                        BitmapCut.ImageCrop(bitmap, true));
                            }catch (Exception e){
                                content.mMedia = new UMImage(context,
                                        image);
                            }
                            new ShareAction((Activity) context)
                                    .withText("橙瓜")
                                    .setPlatform(share_media)
                                    .setShareContent(content)
                                    .setCallback(com.vellevia.module.shara.ShareUtils.getShareListener(context)).share();
                        }
                    }).start();

                }
            } else {
                new ShareAction((Activity) context).withText("橙瓜")
                        .setPlatform(share_media).setShareContent(content)
                        .setCallback(com.vellevia.module.shara.ShareUtils.getShareListener(context)).share();
            }
        }
    }

    /**
     * Downloads and decodes one image synchronously, blocking on network I/O, so in this class it
     * runs only inside LoadPicThread. It returns null for a malformed URL, any IOException, or
     * data BitmapFactory cannot decode.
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
            // Try-with-resources closes the stream even if decoding throws, and the finally block
            // then releases the connection.
            try (InputStream is = conn.getInputStream()) {
                bitmap = BitmapFactory.decodeStream(is);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // conn is still null when openConnection throws before assignment.
            if (conn != null) {
                conn.disconnect();
            }
        }

        return bitmap;
    }

    /**
     * Changes the alpha of the whole activity window, 0.88 while a sheet shows and 1 to restore
     * it. Writing the params back with setAttributes is what applies the change.
     */
    private void setWindowAlph(float alphaNumb){
        WindowManager.LayoutParams params = ((Activity) context).getWindow().getAttributes();
        params.alpha = alphaNumb;
        ((Activity) context).getWindow().setAttributes(params);
    }

    /**
     * One-shot worker that downloads a single URL and posts the bitmap to the given Handler. The
     * network work stays off the thread that consumes the result.
     */
    private class LoadPicThread extends Thread {

        private Handler handler;
        private String url;

        public LoadPicThread(String url, Handler handler) {
            this.url = url;
            this.handler = handler;
        }

        @Override
        public void run() {

            // obtainMessage takes a pooled Message already targeted at this handler, so
            // sendToTarget delivers it on the handler's thread.
            Message message = handler.obtainMessage();

            // Null when the download fails. The receiving callbacks wrap the crop in a try and use
            // the URL image if it throws.
            message.obj = returnBitMap(url);

            message.sendToTarget();
        }

    }

}
