/*
 * Seeds three type-4 notices in the fake backend, each with a different number, id and link, then
 * opens HomeActivity and checks the writing tab's MarqueeView. It waits for the first title to
 * appear and checks that the bar holds exactly three children, one per notice. Each title is then
 * tapped and the started intent checked: an ArticleActivity with a feedId, a MaziMessageActivity
 * with a type_id, or a MaziWebViewActivity with a url. 历史公告 inside rl_msg opens
 * HistoryNoticeActivity.
 */
package com.vellevia.mazi.fragment;

import static com.vellevia.mazi.MaziSession.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.vellevia.R;
import com.vellevia.mazi.MaziSession;
import com.vellevia.module.home.ui.activity.ArticleActivity;
import com.vellevia.module.mine.ui.activity.ui.HistoryNoticeActivity;
import com.vellevia.module.mine.ui.activity.ui.MaziMessageActivity;
import com.vellevia.module.webview.activity.MaziWebViewActivity;
import com.vellevia.ui.activity.HomeActivity;
import com.vellevia.util.SpUtil;
import com.widget.marqueeview.MarqueeView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CodeCharacterNoticeTest {

    /** mazi-2: the writing tab's notice bar shows the published notices, each once; a tap opens each one's target, 历史公告 the history. */
    @Test
    public void mazi2_noticeBarOpensTargets() throws Exception {
        MaziSession.signIn();
        SpUtil.putBoolean(RuntimeEnvironment.getApplication(), "is_xieyi", true);
        SpUtil.putBoolean(RuntimeEnvironment.getApplication(), "mazi_home_yindao1", false); // the writing tool's guide seen
        MaziSession.backend.mazi.notice(4, "征文大赛开始了", 723, "17400", "");
        MaziSession.backend.mazi.notice(4, "码字活动领奖", 710, "88", "");
        MaziSession.backend.mazi.notice(4, "大赛规则", 727, "0", "http://www.share.example/rule.html");

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().visible().get();
        MarqueeView bar = home.findViewById(R.id.marqueeView);
        // The notices are fetched after the screen starts, so the test waits until the first title
        // is shown.
        await(() -> MaziSession.findText(bar, "征文大赛开始了") != null);
        assertEquals(View.VISIBLE, home.findViewById(R.id.rl_msg).getVisibility());
        // Three children for three notices means no notice was added twice.
        assertEquals(3, bar.getChildCount());

        // Clearing the recorded starts ties each intent read below to the tap just before it.
        shadowOf(home).clearNextStartedActivities();
        MaziSession.findText(bar, "征文大赛开始了").performClick();
        Intent article = shadowOf(home).getNextStartedActivity();
        assertEquals(ArticleActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("17400", article.getExtras().getSerializable("feedId"));

        MaziSession.findText(bar, "码字活动领奖").performClick();
        Intent event = shadowOf(home).getNextStartedActivity();
        assertEquals(MaziMessageActivity.class.getName(), event.getComponent().getClassName());
        assertEquals("88", event.getStringExtra("type_id"));

        MaziSession.findText(bar, "大赛规则").performClick();
        Intent page = shadowOf(home).getNextStartedActivity();
        assertEquals(MaziWebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://www.share.example/rule.html", page.getStringExtra("url"));
        // getNextStartedActivity removes each intent it returns, so a null here shows the three
        // taps started exactly one activity each.
        assertEquals(null, shadowOf(home).getNextStartedActivity());

        // 历史公告 is looked up only inside rl_msg, the notice area checked as visible above.
        com.vellevia.module.home.SocialSupport.tapWord(home.findViewById(R.id.rl_msg), "历史公告");
        Intent history = shadowOf(home).getNextStartedActivity();
        assertEquals(HistoryNoticeActivity.class.getName(), history.getComponent().getClassName());
    }
}
