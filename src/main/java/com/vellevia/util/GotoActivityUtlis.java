/*
 * Navigation helpers that pack arguments into a Bundle and pass it to IntentUtil.gotoActivity
 * along with a target activity class. The personal homepage helper passes uid and event, and the
 * detail helpers pass only feedId. The repost helper runs only for a logged-in user and passes the
 * whole list item.
 */
package com.vellevia.util;

import android.content.Context;
import android.os.Bundle;

import com.vellevia.module.home.bean.net.response.IndexBean;
import com.vellevia.module.home.ui.activity.AnonymousDetalisActivity;
import com.vellevia.module.home.ui.activity.ArticleActivity;
import com.vellevia.module.home.ui.activity.FeedDetailsNewActivity;
import com.vellevia.module.home.ui.activity.HomeAddTopicActivity;
import com.vellevia.module.mine.ui.activity.ui.PersonalHomepageActivity;

public class GotoActivityUtlis {

    //    到个人主页
    public static void GotoPersonalHomepageActivity(Context context, String uid, int event) {
        Bundle bundle = new Bundle();
        bundle.putString("uid", uid);
        bundle.putInt("event", event);

        IntentUtil.gotoActivity(context, PersonalHomepageActivity.class, bundle);
    }

    //  去转发
    public static void GotoHomeAddTopicActivity(Context context, IndexBean.ResultBean.ListBean itemListBean, int event) {
        // When LoginContext.isLogin is false, nothing happens and no screen opens; when it is
        // true, itemListBean must be non-null because it is read right away.
        if (LoginContext.isLogin(context)) {
            // An item that already carries repost content is sent with type "3", and any other
            // item with type "2"; both pass the item itself under listBean.
            if (itemListBean.getRepost_content() != null) {
                Bundle bundle = new Bundle();
                bundle.putString("type", "3");   //  转发的转发
                bundle.putSerializable("listBean", itemListBean);
                IntentUtil.gotoActivity(context, HomeAddTopicActivity.class, bundle);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("type", "2");    //  转发
                bundle.putSerializable("listBean", itemListBean);
                IntentUtil.gotoActivity(context, HomeAddTopicActivity.class, bundle);
            }
        }

    }


    //    到文章详情
    public static void GotoArticleActivity(Context context, String feedId, int event) {
        Bundle bundle = new Bundle();
        Bundle bundle1 = new Bundle();
        // The String feedId is stored with putSerializable under the key feedId.
        bundle1.putSerializable("feedId", feedId);
        IntentUtil.gotoActivity(context, ArticleActivity.class, bundle1);
    }

    //    到动态详情
    public static void GotoFeedDetailsNewActivity(Context context, String feedId, int event) {
        Bundle bundle = new Bundle();
        bundle.putString("feedId", feedId);
        IntentUtil.gotoActivity(context, FeedDetailsNewActivity.class, bundle);
    }

    // 匿名跳转
    public static void GotoAnonymousDetalisActivity(Context context, String feedId, int event) {
        Bundle bundle = new Bundle();
        bundle.putString("feedId", feedId);
        IntentUtil.gotoActivity(context, AnonymousDetalisActivity.class, bundle);

    }


}
