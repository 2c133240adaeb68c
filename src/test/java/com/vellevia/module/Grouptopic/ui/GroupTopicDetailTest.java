/*
 * Robolectric tests for GroupTopicDetail, a topic page shown in a WebView, and the screens it
 * leads to. Each test creates accounts, a community and a topic through SocialSupport. Three tests
 * open the screen with string extras, and the fourth reaches it from a push broadcast. The tests
 * act through the page's own hooks: JavaScript interface objects taken from the WebView shadow,
 * followed by shouldOverrideUrlLoading calls on its WebViewClient. Presenter fields such as
 * isJoin, roleid, dialog, dialog1 and pop are polled by reflection, and results are checked in
 * toasts, started intents, the last loaded URL and maps held by backend.ui.
 */
package com.vellevia.module.Grouptopic.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.module.Grouptopic.mvp.presenter.GroupTopicDetailPresenter;
import com.vellevia.module.home.SocialSupport;
import com.zalravan.Utils.DashangDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;

import backend.Accounts;
import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class GroupTopicDetailTest {

    /** social-50: a member opens a topic from the community's list, tips its author, and sees the tip in the topic's tip list. */
    @Test
    public void social50_tipATopicAndSeeTheTipList() throws Exception {
        Backend backend = SocialSupport.backend();
        Accounts.Account boss = SocialSupport.newUser(backend, "boss");
        int community = SocialSupport.community(boss, "书友会" + boss.uid);
        String topicid = SocialSupport.topic(boss, community, "今天读什么");
        Accounts.Account reader = SocialSupport.signIn(backend, "reader");
        SocialSupport.join(reader, community);
        // The reader gets 50 coins by writing straight into backend.ui's coins map; the tip
        // dialog's balance must later show them.
        ReflectionHelpers.<Map<Integer, Integer>>getField(backend.ui, "coins").put(reader.uid, 50);

        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), GroupTopicDetail.class);
        intent.putExtra("topicid", topicid);
        intent.putExtra("communityid", community + "");
        intent.putExtra("communityname", "书友会");
        intent.putExtra("mType", "1");
        intent.putExtra("userid", boss.uid + "");
        intent.putExtra("digest", "0");
        intent.putExtra("isTitleTop", "0");
        GroupTopicDetail screen = Robolectric.buildActivity(GroupTopicDetail.class, intent).setup().get();
        GroupTopicDetailPresenter presenter = (GroupTopicDetailPresenter) screen.getPresenter();
        // isJoin turning 1 means the presenter has loaded the reader's membership, and the tip
        // steps wait for it.
        SocialSupport.waitFor(() -> ReflectionHelpers.<Integer>getField(presenter, "isJoin") == 1);

        // the topic's page comes from the backend, then the reader taps its tip link
        WebView web = ReflectionHelpers.getField(screen, "webView");
        // The page must come from the backend's address and the detail.html path. The URL is
        // passed as the assertion message, so a mismatch shows it.
        String url = shadowOf(web).getLastLoadedUrl();
        org.junit.Assert.assertTrue(url, url.startsWith(backend.url() + "/html5/dest_detail_white_jing_new/detail.html?"));
        // The test repeats what the page does: it first calls getRewardMessage on the clickReward
        // bridge with the topic and author ids, then hands the reward URL to the WebViewClient.
        // The ids are supplied before the URL step opens the dialog.
        Object bridge = shadowOf(web).getJavascriptInterface("clickReward");
        ReflectionHelpers.callInstanceMethod(bridge, "getRewardMessage",
                ReflectionHelpers.ClassParameter.from(String.class, topicid), ReflectionHelpers.ClassParameter.from(String.class, boss.uid + ""));
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://app.example/reward/");
        DashangDialog dialog = ReflectionHelpers.getField(presenter, "dialog");
        TextView balance = dialog.findViewById(R.id.tv_dashang_yu_e);
        // The balance label must read the 50 coins seeded above.
        SocialSupport.waitFor(() -> "50".contentEquals(balance.getText()));
        ((android.widget.EditText) dialog.findViewById(R.id.et_dashang_number)).setText("2");
        // With 2 typed into the amount box, getDashangNumber is expected to return 20 coins.
        int tip = dialog.getDashangNumber();
        assertEquals(20, tip);
        dialog.btn_dashang.performClick();
        // The toast carries the computed amount; with a tip of 20 it reads 成功为该话题打赏20星币.
        SocialSupport.waitFor(() -> ("成功为该话题打赏" + tip + "星币").equals(ShadowToast.getTextOfLatestToast()));
        // The boss's entry in the coins map must equal the tip, which shows the coins reached the
        // author.
        assertEquals(Integer.valueOf(tip), ReflectionHelpers.<Map<Integer, Integer>>getField(backend.ui, "coins").get(boss.uid));

        // The tip list follows the same bridge-then-URL order: getReward with the topic id, then
        // the getreward URL, after which dialog1 is read.
        Object list = shadowOf(web).getJavascriptInterface("clickGetReward");
        ReflectionHelpers.callInstanceMethod(list, "getReward", ReflectionHelpers.ClassParameter.from(String.class, topicid));
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://app.example/getreward");
        DaShangListDialog tips = ReflectionHelpers.getField(presenter, "dialog1");
        TextView count = tips.findViewById(R.id.list_number);
        // list_number reading 1 counts the single tip just paid.
        SocialSupport.waitFor(() -> "1".contentEquals(count.getText()));
    }

    /** social-50: a link of another site in the topic opens in the system browser, not in the topic's page; the page's own links still load there. */
    @Test
    public void social50_foreignLinkOpensInTheBrowser() {
        Backend backend = SocialSupport.backend();
        Accounts.Account boss = SocialSupport.signIn(backend, "boss");
        int community = SocialSupport.community(boss, "链接社" + boss.uid);
        String topicid = SocialSupport.topic(boss, community, "好书推荐");
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), GroupTopicDetail.class).putExtra("topicid", topicid)
                .putExtra("communityid", community + "").putExtra("mType", "1").putExtra("userid", boss.uid + "").putExtra("digest", "0").putExtra("isTitleTop", "0");
        GroupTopicDetail screen = Robolectric.buildActivity(GroupTopicDetail.class, intent).setup().get();
        WebView web = ReflectionHelpers.getField(screen, "webView");
        // The first loaded URL is kept so the test can show that a foreign link leaves it
        // unchanged.
        String page = shadowOf(web).getLastLoadedUrl();

        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://www.example.com/novel.html");
        assertEquals(page, shadowOf(web).getLastLoadedUrl());
        // Instead of being loaded, the foreign link must start an ACTION_VIEW intent carrying
        // exactly that URL.
        Intent browse = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browse.getAction());
        assertEquals("https://www.example.com/novel.html", browse.getDataString());

        // the page's sort link (its order()) and a page of the app's host load in the topic's web view
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, page + "&orderby=3");
        assertEquals(page + "&orderby=3", shadowOf(web).getLastLoadedUrl());
        // A link on the app's test host with the detail path is loaded, but with its host replaced
        // by backend.url(), so the same path and query reach the backend.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://test.app.example/html5/dest_detail_white_jing_new/detail.html?titleid=" + topicid);
        assertEquals(backend.url() + "/html5/dest_detail_white_jing_new/detail.html?titleid=" + topicid, shadowOf(web).getLastLoadedUrl());
    }

    /** social-50: a topic-message push (type 9) opens that topic over Home. */
    @Test
    public void social50_topicPushOpensTheTopic() {
        Backend backend = SocialSupport.backend();
        Accounts.Account boss = SocialSupport.signIn(backend, "boss");
        int community = SocialSupport.community(boss, "推送社" + boss.uid);
        String topicid = SocialSupport.topic(boss, community, "有人回复了");
        // The broadcast mimics a JPush custom message: EXTRA holds JSON with type 9 and the topic
        // id as type_id. setPackage limits the broadcast to the app's own receivers.
        Intent push = new Intent("cn.jpush.android.intent.MESSAGE_RECEIVED");
        push.setPackage(org.robolectric.RuntimeEnvironment.getApplication().getPackageName());
        push.putExtra("cn.jpush.android.EXTRA", "{\"type\":9,\"type_id\":" + topicid + "}");
        push.putExtra("cn.jpush.android.MESSAGE", "有人回复了你的话题");
        push.putExtra("cn.jpush.android.TITLE", "话题消息");
        org.robolectric.RuntimeEnvironment.getApplication().sendBroadcast(push);
        // Idling the main looper lets the receiver run and post its notification before it is
        // looked up.
        shadowOf(android.os.Looper.getMainLooper()).idle();

        android.app.NotificationManager nm = (android.app.NotificationManager) org.robolectric.RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.NOTIFICATION_SERVICE);
        // The notification is looked up under id 9, the same number as the message type. Its
        // content PendingIntent holds an intent stack, and the last entry is the screen opened on
        // top.
        Intent[] stack = shadowOf(shadowOf(nm).getNotification(9).contentIntent).getSavedIntents();
        Intent open = stack[stack.length - 1];
        assertEquals(GroupTopicDetail.class.getName(), open.getComponent().getClassName());
        GroupTopicDetail screen = Robolectric.buildActivity(GroupTopicDetail.class, open).setup().get();
        WebView web = ReflectionHelpers.getField(screen, "webView");
        // The trailing & pins the exact id, so a longer id that begins with the same digits would
        // not pass.
        org.junit.Assert.assertTrue(shadowOf(web).getLastLoadedUrl().contains("titleid=" + topicid + "&"));
    }

    /** social-51: the president pins and highlights a member's topic from the topic's menu; the list shows it on top and as digest; then reports it with a reason and a 补充说明 typed on its screen. */
    @Test
    public void social51_presidentPinsAndHighlightsATopic() {
        Backend backend = SocialSupport.backend();
        Accounts.Account member = SocialSupport.newUser(backend, "member");
        Accounts.Account boss = SocialSupport.signIn(backend, "boss");
        int community = SocialSupport.community(boss, "管理社" + boss.uid);
        // The member joins and posts while the boss owns the community and is the one viewing, so
        // the menu is expected to offer moderator actions on someone else's topic.
        SocialSupport.join(member, community);
        String topicid = SocialSupport.topic(member, community, "求置顶");

        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), GroupTopicDetail.class);
        intent.putExtra("topicid", topicid);
        intent.putExtra("communityid", community + "");
        intent.putExtra("communityname", "管理社");
        intent.putExtra("mType", "1");
        intent.putExtra("userid", member.uid + "");
        intent.putExtra("digest", "0");
        intent.putExtra("isTitleTop", "0");
        GroupTopicDetail screen = Robolectric.buildActivity(GroupTopicDetail.class, intent).setup().get();
        GroupTopicDetailPresenter presenter = (GroupTopicDetailPresenter) screen.getPresenter();
        // The menu is not opened until the presenter has loaded roleid as "1" for the viewer.
        SocialSupport.waitFor(() -> "1".equals(ReflectionHelpers.getField(presenter, "roleid")));

        android.view.View menu = screen.findViewById(R.id.titleView);
        // The presenter's click listener is called with the title view directly, as a tap on the
        // title bar would. The pop read once here serves all three openings.
        presenter.onClickListener.onClick(menu);
        android.widget.PopupWindow pop = ReflectionHelpers.getField(presenter, "pop");
        TextView top = pop.getContentView().findViewById(R.id.edit_tv);
        // The first entry must read 置顶 before it is tapped.
        assertEquals("置顶", top.getText().toString());
        top.performClick();
        SocialSupport.waitFor(() -> "置顶成功".equals(ShadowToast.getTextOfLatestToast()));
        presenter.onClickListener.onClick(menu);
        pop.getContentView().findViewById(R.id.jiajing_tv).performClick();
        SocialSupport.waitFor(() -> "加精成功".equals(ShadowToast.getTextOfLatestToast()));

        // Page 1 of the topic list, queried with the boss's token, must put this topic first with
        // titleIstop and digest both "1".
        java.util.Map<String, String> q = new java.util.HashMap<>();
        q.put("communityid", community + "");
        q.put("token", boss.token);
        q.put("pagenum", "1");
        com.vellevia.module.communitys.bean.net.response.sub.CommunitysDynamic shown = com.vellevia.cg.app.lib.net.HttpUtil
                .getApiService(com.vellevia.module.Grouptopic.bean.net.GroupTopicApiService.class).getCommunityTopic(q).toBlocking().first().getResult().get(0);
        assertEquals(topicid, shown.getTitleid());
        assertEquals("1", shown.getTitleIstop());
        assertEquals("1", shown.getDigest());

        presenter.onClickListener.onClick(menu);
        pop.getContentView().findViewById(R.id.jubao_tv).performClick();
        // The report screen is built from the intent that the 举报 entry started.
        TopicJubao report = Robolectric.buildActivity(TopicJubao.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        android.widget.ListView reasons = report.findViewById(R.id.mlistview_jubao);
        // The test waits for five reasons to load from the backend, then picks the second one at
        // position 1.
        SocialSupport.waitFor(() -> reasons.getCount() == 5);
        shadowOf(reasons).performItemClick(1);
        report.findViewById(R.id.extra_info).performClick(); // 补充说明
        // The extra-text screen is started for a result. The test types into it and presses back,
        // then passes its result code and intent to the report screen through the shadow's
        // receiveResult.
        Intent ask = shadowOf(report).getNextStartedActivityForResult().intent;
        EditJubaoExtraAct extra = Robolectric.buildActivity(EditJubaoExtraAct.class, ask).setup().get();
        ((android.widget.EditText) extra.findViewById(R.id.edit)).setText("广告贴");
        extra.onBackPressed();
        shadowOf(report).receiveResult(ask, shadowOf(extra).getResultCode(), shadowOf(extra).getResultIntent());
        // The submit button is found by its 提交 text.
        com.vellevia.mazi.MaziSession.findText(report.getWindow().getDecorView(), "提交").performClick();
        SocialSupport.waitFor(() -> "举报成功".equals(ShadowToast.getTextOfLatestToast()));
        // reports is keyed by reporter uid and topic id, and index 1 of the stored array must hold
        // the extra text.
        assertEquals("广告贴", ReflectionHelpers.<java.util.Map<String, String[]>>getField(backend.ui, "reports").get(boss.uid + ":" + topicid)[1]);
    }
}
