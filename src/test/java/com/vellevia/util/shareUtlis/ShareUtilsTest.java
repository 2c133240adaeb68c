package com.vellevia.util.shareUtlis;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.vellevia.module.home.SocialSupport;
import com.vellevia.module.home.bean.net.response.IndexBean;
import com.vellevia.util.SpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShareUtilsTest {

    /** UI-11: sharing a feed with no QQ or WeChat app installed tells the user it failed. */
    @Test
    public void ui11_shareFeedWithoutAppInstalled() {
        SocialSupport.Host host = Robolectric.buildActivity(SocialSupport.Host.class).setup().get();
        IndexBean.ResultBean.ListBean feed = new IndexBean.ResultBean.ListBean();
        feed.setId("42");
        feed.setIs_guest("0");
        feed.setNickname("星河");
        feed.setAvatar("");
        feed.setContent("今天码了一万字");
        ShareUtils share = new ShareUtils(host);

        share.shares(SHARE_MEDIA.QQ, host, feed);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(" 分享失败啦", ShadowToast.getTextOfLatestToast());
        assertEquals("", SpUtil.getString(host, "share_cotent", "x")); // a failed share keeps nothing

        share.shares(SHARE_MEDIA.WEIXIN, host, feed);
        assertEquals("您的手机未安装微信客户端", ShadowToast.getTextOfLatestToast());
    }
}
