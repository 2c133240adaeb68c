/*
 * Builds Umeng share listeners tied to a Context and turns a stored shared item into a repost
 * request. Both getShareListener overloads return anonymous listeners that show a toast on
 * success, error or cancel, and empty the "share_cotent" preference after success or error but not
 * after cancel. The overload with a type also calls NetMapUtlis.ShareJl after some successful
 * shares. relayWeibo reads the same "share_cotent" JSON, so it only finds an item if it runs
 * before a listener clears it, and it hands the repost to PostService.
 */
package com.vellevia.module.shara;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.module.home.bean.net.request.AddTopicNewBean;
import com.vellevia.module.home.bean.net.request.AddWeiboBean;
import com.vellevia.module.home.bean.net.response.IndexBean;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.module.service.PostService;
import com.vellevia.netUtils.NetMapUtlis;
import com.vellevia.netUtils.NetUtilsCallBack;
import com.vellevia.util.FastCilckUtil;
import com.vellevia.util.SpUtil;
import com.vellevia.util.ToastUtil;
import com.google.gson.Gson;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.utils.Log;

public class ShareUtils {
    public static UMShareListener getShareListener(final Context context){
         return new UMShareListener() {
            @Override
            public void onResult(SHARE_MEDIA platform) {
                Log.d("plat","platform"+platform);
                // The platform is matched by its enum constant name: WEIXIN_FAVORITE gets the
                // favorite toast, and every other platform gets the share-success toast.
                if(platform.name().equals("WEIXIN_FAVORITE")){
                    ToastUtil.showShort(context," 收藏成功啦");
                }else{
                    ToastUtil.showShort(context," 分享成功啦");
                    if (platform == SHARE_MEDIA.WEIXIN_CIRCLE) {
                    }
                }
                // The stored share content is emptied after every result, favorite or share, so a
                // later relayWeibo call finds nothing to repost.
                SpUtil.putString(context, "share_cotent", "");
            }

            @Override
            public void onError(SHARE_MEDIA platform, Throwable t) {
                ToastUtil.showShort(context," 分享失败啦");
                if(t!=null){
                    // A null throwable is only skipped for logging; the failure toast and the
                    // preference reset happen either way.
                    Log.d("throw","throw:"+t.getMessage());
                }
                SpUtil.putString(context, "share_cotent", "");
            }

            @Override
            public void onCancel(SHARE_MEDIA platform) {
                // Cancel leaves "share_cotent" untouched, so the item stays stored for a later
                // share attempt.
                ToastUtil.showShort(context," 分享取消了");
            }
        };
    }
    /**
     获取友盟分享监听器，type 不为 0 时分享成功后上报
     */
    public static UMShareListener getShareListener(final Context context,int type){

        // The listener captures type; with type 0 it behaves like the single-argument overload.
        return new UMShareListener() {
            @Override
            public void onResult(SHARE_MEDIA platform) {
                Log.d("plat","platform"+platform);
                if(platform.name().equals("WEIXIN_FAVORITE")){
                    ToastUtil.showShort(context," 收藏成功啦");
                }else{
                    ToastUtil.showShort(context," 分享成功啦");
                    if (type !=0) {
                        // ShareJl is only called when FastCilckUtil.isFastClick2() returns true,
                        // so one success can lead to at most one call.
                        if (FastCilckUtil.isFastClick2()) {
                            // Both callback methods are empty, so whether ShareJl succeeds or
                            // fails has no visible effect.
                            NetMapUtlis.ShareJl(context, new NetUtilsCallBack() {
                                @Override
                                public void Success() {

                                }

                                @Override
                                public void Failure() {

                                }
                            }, type);
                        }
                    }
                    if (platform == SHARE_MEDIA.WEIXIN_CIRCLE) {
                    }
                }
                SpUtil.putString(context, "share_cotent", "");
            }

            @Override
            public void onError(SHARE_MEDIA platform, Throwable t) {
                ToastUtil.showShort(context," 分享失败啦");
                if(t!=null){
                    Log.d("throw","throw:"+t.getMessage());
                }
                // As in the other overload, only success and error reset the stored content.
                SpUtil.putString(context, "share_cotent", "");
            }

            @Override
            public void onCancel(SHARE_MEDIA platform) {
                // No call is made on cancel, whatever the type.
                ToastUtil.showShort(context," 分享取消了");
            }
        };
    }
    /***
     * 转发文圈
     */
    private static void relayWeibo(Context context) {
        // share_content stays null when the preference is missing or empty, and then none of the
        // three branches runs.
        IndexBean.ResultBean.ListBean share_content = null;
        String share = SpUtil.getString(context, "share_cotent", "");
        if (!TextUtils.isEmpty(share)){
            // Gson throws on malformed JSON, so a corrupt stored value fails here rather than in a
            // branch below.
            share_content = new Gson().fromJson(share, IndexBean.ResultBean.ListBean.class);
        }
        // Every branch compares the item's uid with this login's userid, so items the current user
        // posted are never reposted.
        LoginResponse response = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        // The branches are tried in order, book, then book_comment, then feed. Both typed branches
        // need a non-empty repost_taoshu_id, so a book or book_comment item without one falls
        // through to the feed branch.
        if (share_content != null && !TextUtils.equals(share_content.getUid(), response.getUserid()) && TextUtils.equals(share_content.getRepost_type(), "book") && !TextUtils.isEmpty(share_content.getRepost_taoshu_id())) {//转发书籍
            AddWeiboBean addWeiboBean = new AddWeiboBean();
            AddTopicNewBean request = new AddTopicNewBean();
            // The book repost sends book_id from the nested repost content, not the
            // repost_taoshu_id that the condition checked.
            request.setRepost_taoshu_id(share_content.getRepost_content().getBook_id());
            request.setRepost_type("book");
            request.setIs_guest(0);
            addWeiboBean.setAddTopicNewBean(request);
            // PostService gets a postType string extra and the AddWeiboBean serialized under
            // "addWeiboBean". The same intent shape is built in all three branches.
            Intent intent = new Intent(context, PostService.class);
            Bundle bundle = new Bundle();
            intent.putExtra("postType", "转发动态");
            bundle.putSerializable("addWeiboBean", addWeiboBean);
            intent.putExtras(bundle);
            context.startService(intent);

        } else if (share_content != null && !TextUtils.equals(share_content.getUid(), response.getUserid()) && TextUtils.equals(share_content.getRepost_type(), "book_comment") && !TextUtils.isEmpty(share_content.getRepost_taoshu_id())) {//转发书评
            AddWeiboBean addWeiboBean = new AddWeiboBean();
            AddTopicNewBean request = new AddTopicNewBean();
            // The book_comment repost sends the item's own repost_taoshu_id.
            request.setRepost_taoshu_id(share_content.getRepost_taoshu_id());
            request.setRepost_type("book_comment");
            request.setIs_guest(0);
            addWeiboBean.setAddTopicNewBean(request);
            Intent intent = new Intent(context, PostService.class);
            Bundle bundle = new Bundle();
            intent.putExtra("postType", "转发动态");
            bundle.putSerializable("addWeiboBean", addWeiboBean);
            intent.putExtras(bundle);
            context.startService(intent);
        } else if (share_content != null && !TextUtils.equals(share_content.getUid(), response.getUserid())) {//转发文圈
            AddWeiboBean addWeiboBean = new AddWeiboBean();
            AddTopicNewBean request = new AddTopicNewBean();
            // The nested repost id wins when it is non-zero; otherwise the item's string id is
            // parsed. For example, nested id 0 and id "123" give repost_id 123, and a non-numeric
            // id throws NumberFormatException.
            if (share_content.getRepost_content() != null && share_content.getRepost_content().getId() != 0) {
                request.setRepost_id(share_content.getRepost_content().getId());
            } else {
                request.setRepost_id(Integer.valueOf(share_content.getId()));
            }
            request.setRepost_type("feed");
            request.setIs_guest(0);
            addWeiboBean.setAddTopicNewBean(request);
            Intent intent = new Intent(context, PostService.class);
            Bundle bundle = new Bundle();
            intent.putExtra("postType", "转发动态");
            bundle.putSerializable("addWeiboBean", addWeiboBean);
            intent.putExtras(bundle);
            context.startService(intent);
        }
    }
}
