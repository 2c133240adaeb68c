/*
 * Robolectric tests call ShareUtils.shares with a feed item on a signed-in host activity. They
 * then read what the UMShareAPI test double recorded as sent (platform, title and target link),
 * along with the toast and the "share_cotent" preference. The first test checks that the
 * preference holds the feed text as soon as shares returns, and that it is emptied once the main
 * looper has run the share's completion. The second test uses a relative avatar path and polls
 * until a share is recorded, rather than reading the result at once.
 */
package com.vellevia.util.shareUtlis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.vellevia.ui.UiSupport.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.umeng.socialize.UMShareAPI;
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

    /** UI-11: a feed shared to WeChat goes out with its text and link; the sent share clears the feed kept for it. */
    @Test
    public void ui11_shareFeed() {
        // Signs an account in on the shared backend before the host is built, so both the host
        // screen and ShareUtils see a signed-in session.
        SocialSupport.signIn(SocialSupport.backend(), "share");
        SocialSupport.Host host = Robolectric.buildActivity(SocialSupport.Host.class).setup().get();
        IndexBean.ResultBean.ListBean feed = new IndexBean.ResultBean.ListBean();
        feed.setId("42");
        feed.setIs_guest("0");
        feed.setNickname("星河");
        // The avatar is left empty here, unlike the relative path in the second test, which has to
        // wait with waitFor before the sent share can be read.
        feed.setAvatar("");
        feed.setContent("今天码了一万字");
        ShareUtils share = new ShareUtils(host);

        share.shares(SHARE_MEDIA.WEIXIN, host, feed);
        // Checked before the looper runs: straight after shares returns, the feed's text is
        // already stored under "share_cotent".
        assertTrue(SpUtil.getString(host, "share_cotent", "").contains("今天码了一万字"));
        // Running the queued main-looper work delivers the share result, which shows the toast and
        // empties the stored text.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(" 分享成功啦", ShadowToast.getTextOfLatestToast());
        // The default "x" tells a missing key apart from an emptied one, so this passes only if
        // the key is still present and holds "".
        assertEquals("", SpUtil.getString(host, "share_cotent", "x"));
        assertEquals(SHARE_MEDIA.WEIXIN, UMShareAPI.sentTo);
        assertEquals("今天码了一万字", UMShareAPI.sent.mTitle);
        // The target link ends with the feed's id, so id 42 gives topicid=42.
        assertEquals("http://www.share.example/html5/share_app/index.html?topicid=42", UMShareAPI.sent.mTargetUrl);
    }

    /** UI-11: a feed whose picture link is relative still goes out to WeChat, with its link. */
    @Test
    public void ui11_shareFeedWithRelativePicture() {
        SocialSupport.signIn(SocialSupport.backend(), "share");
        SocialSupport.Host host = Robolectric.buildActivity(SocialSupport.Host.class).setup().get();
        IndexBean.ResultBean.ListBean feed = new IndexBean.ResultBean.ListBean();
        feed.setId("43");
        feed.setIs_guest("0");
        feed.setNickname("星河");
        feed.setAvatar("avatar/7.png");
        feed.setContent("新书开张");
        // The sent field is static and still holds the previous test's share, so it is cleared to
        // keep waitFor from succeeding at once.
        UMShareAPI.sent = null;

        new ShareUtils(host).shares(SHARE_MEDIA.WEIXIN, host, feed);
        // Polls until the double records a share; only then are the title and link read.
        waitFor(() -> UMShareAPI.sent != null);
        assertEquals("新书开张", UMShareAPI.sent.mTitle);
        assertEquals("http://www.share.example/html5/share_app/index.html?topicid=43", UMShareAPI.sent.mTargetUrl);
    }
}
