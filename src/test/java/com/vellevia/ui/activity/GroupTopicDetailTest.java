/*
 * Checks the topic detail screen: loading the page, replying, deleting from the menu, keeping the
 * WebView across pause and resume, and the emoji panel. Each test creates a community and a topic
 * through UiOld. It then starts GroupTopicDetail with the extras "toipcid" (the topic id as a
 * String), "communityid" (an int) and "mtype" 0. After an action, the backend is read back through
 * UiOld.topics to confirm the reply count or the deletion.
 */
package com.vellevia.ui.activity;

import static com.vellevia.ui.UiSupport.backend;
import static com.vellevia.ui.UiSupport.oldSignIn;
import static com.vellevia.ui.UiSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.vellevia.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import static org.robolectric.Shadows.shadowOf;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Accounts;
import backend.Backend;
import backend.UiOld;

@RunWith(RobolectricTestRunner.class)
public class GroupTopicDetailTest {

    /** UI-34: the author opens a topic, replies to it, then deletes it from the menu. */
    @Test
    public void ui34_replyThenDeleteOwnTopic() throws Exception {
        Backend b = backend();
        Accounts.Account me = oldSignIn(b, "reader");
        int club = UiOld.newCommunity(b, me, "读书会");
        int topic = UiOld.newTopic(b, club, me, "今天读什么", "推荐一本书");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupTopicDetail.class)
                .putExtra("toipcid", String.valueOf(topic)).putExtra("communityid", club).putExtra("mtype", 0);
        GroupTopicDetail detail = Robolectric.buildActivity(GroupTopicDetail.class, intent).setup().get();
        // The title is the community name, three spaces and 话题, and it only matches once the topic
        // data has arrived.
        waitFor(() -> "读书会社团   话题".contentEquals(detail.titleView.getTitleView().getText()));
        // the topic's page is loaded from the backend
        String url = shadowOf((android.webkit.WebView) detail.findViewById(R.id.web_topicdetail)).getLastLoadedUrl();
        // The URL is passed as the assert message, so a failure shows the address that was
        // actually loaded.
        assertTrue(url, url.startsWith(b.url() + "/api.php?r=site/insidepages&"));

        View bar = detail.findViewById(R.id.lay_comment);
        ((EditText) bar.findViewById(R.id.ed_comment_content)).setText("我来推荐");
        bar.findViewById(R.id.btn_send).performClick();
        waitFor(() -> "回复成功!".equals(ShadowToast.getTextOfLatestToast()));
        // The club holds only this topic, so entry 0 is it, and its titlereply must read "1" after
        // one reply.
        assertEquals("1", UiOld.topics(b, club, me).get(0).get("titlereply"));

        // Tapping 更多 opens the menu, which is then fetched as the application's most recent popup
        // window.
        com.vellevia.module.home.SocialSupport.tapWord(detail.titleView, "更多");
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        menu.getContentView().findViewById(R.id.delete_tv).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.btn_confirm).performClick();
        // Finishing is the sign that the delete went through. Only after it are the toast and the
        // empty topic list checked.
        waitFor(detail::isFinishing);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertTrue(UiOld.topics(b, club, me).isEmpty());
    }

    /** UI-34: the topic's page is still there when the reader comes back from another screen. */
    @Test
    public void ui34_pageStaysAfterComingBack() {
        Backend b = backend();
        Accounts.Account me = oldSignIn(b, "reader");
        int club = UiOld.newCommunity(b, me, "读书会");
        int topic = UiOld.newTopic(b, club, me, "今天读什么", "推荐一本书");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupTopicDetail.class)
                .putExtra("toipcid", String.valueOf(topic)).putExtra("communityid", club).putExtra("mtype", 0);
        ActivityController<GroupTopicDetail> screen = Robolectric.buildActivity(GroupTopicDetail.class, intent).setup();
        android.webkit.WebView page = screen.get().findViewById(R.id.web_topicdetail);
        // pause then resume stands for leaving the screen and coming back. The WebView found
        // before must not have been destroyed.
        screen.pause().resume();
        assertFalse(shadowOf(page).wasDestroyCalled());
    }

    /** UI-34: the reply editor's 表情 opens the emoji panel, whose emoji types into the reply, not the album. */
    @Test
    public void ui34_emojiButtonOpensEmojiPanel() {
        Backend b = backend();
        Accounts.Account me = oldSignIn(b, "reader");
        int club = UiOld.newCommunity(b, me, "读书会");
        int topic = UiOld.newTopic(b, club, me, "今天读什么", "推荐一本书");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupTopicDetail.class)
                .putExtra("toipcid", String.valueOf(topic)).putExtra("communityid", club).putExtra("mtype", 0);
        GroupTopicDetail detail = Robolectric.buildActivity(GroupTopicDetail.class, intent).setup().get();
        View bar = detail.findViewById(R.id.lay_comment);
        bar.findViewById(R.id.lay_comment_place_1).performClick();
        bar.findViewById(R.id.lay_comment_emji).performClick();
        // No started activity proves that the emoji button did not open the album.
        assertEquals(null, shadowOf(detail).getNextStartedActivity());
        assertTrue(bar.findViewById(R.id.ll_face_container).isShown());
        // Runs pending main-looper work so the ViewPager has built its first GridView page before
        // child 0 is read.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        android.widget.GridView page = (android.widget.GridView) ((android.support.v4.view.ViewPager) bar.findViewById(R.id.vPager)).getChildAt(0);
        page.performItemClick(null, 0, 0);
        // Tapping the first emoji of the first page inserts the text token [ee_1] into the reply
        // box rather than an image.
        assertEquals("[ee_1]", ((EditText) bar.findViewById(R.id.ed_comment_content)).getText().toString());
    }
}
