/*
 * Drives the writing-statistics flow from report to share. It posts two editor reports to the
 * statistics endpoint and waits until each lands locally with a higher version. It then opens the
 * statistics screen and checks both its URL and the totals in the served page. Next it opens the
 * monthly report on a token URL and calls the page's share handler by reflection, as the page's
 * JavaScript would. Finally it checks the screenshot toast and the share popup, and that coming
 * back from the share app credits the day's share score on the server.
 */
package com.vellevia.mazi.activity;

import static com.vellevia.mazi.MaziSession.await;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.vellevia.R;
import com.vellevia.mazi.MaziNetUtlis;
import com.vellevia.mazi.MaziSession;
import com.vellevia.mazi.Utlis.CreateUtlis;
import com.vellevia.mazi.table.StatisticsBean;
import com.vellevia.module.bigdata.model.StatisticsAddBean;
import com.vellevia.module.login.bean.net.response.LoginResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Writing statistics and the monthly report with its share. */
@RunWith(RobolectricTestRunner.class)
public class MonthlyReportActivityTest {


    /**
     * mazi-39: the editor's writing reports add up on the statistics page the writer opens; the report
     * page's share saves a screenshot and earns the day's share coins.
     */
    @Test
    public void mazi39_statisticsAndReportShare() throws Exception {
        LoginResponse login = MaziSession.signIn();
        String book = MaziSession.draftBook(login, "月报之书").getBook_uuid();
        // two of the editor's 30-second reports (MyWriteActivity)
        for (int words : new int[]{120, 80}) {
            StatisticsBean before = CreateUtlis.selectStatistics(book);
            // The version sent comes from the local statistics row, or 0 when the book has none
            // yet.
            int version = before == null ? 0 : before.getVersion();
            StatisticsAddBean.StatisticsBean report = new StatisticsAddBean.StatisticsBean();
            report.setBook_uuid(book);
            report.setPure_words(words);
            report.setPure_times(30);
            report.setVersion(version);
            StatisticsAddBean body = new StatisticsAddBean();
            body.setStatistics(java.util.Collections.singletonList(report));
            MaziNetUtlis.postStatisticsAdd(body, book, null);
            // Waits until the local row's version is strictly above the one sent, so the second
            // pass of the loop reads the updated version instead of reusing the old one.
            await(() -> CreateUtlis.selectStatistics(book) != null && CreateUtlis.selectStatistics(book).getVersion() > version);
        }
        BookDatatatisticsActivity statistics = Robolectric.buildActivity(BookDatatatisticsActivity.class).setup().get();
        String page = shadowOf(MaziSession.webView(statistics.getWindow().getDecorView())).getLastLoadedUrl();
        // The statistics screen must load the backend's statistical page with the signed-in user's
        // token as its first query parameter, followed by further parameters.
        assertTrue(page, page.startsWith(MaziSession.backend.url() + "/mazi_app/statistical/index.html#/?token=" + login.getMazi_token() + "&"));
        String html = MaziSession.page(page);
        // Two 30-second reports of 120 and 80 words must total 200 words and 60 seconds, shown as
        // 1 minute; the page must also call the share handler.
        assertTrue(html, html.contains("本月码字 <b>200</b> 字") && html.contains("码字时长 1 分钟") && html.contains("messageHandlers.share()"));

        // Granted before the report screen starts, since its share saves a screenshot.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // as CodeCharacterPersenter's "数据统计" opens the report
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MonthlyReportActivity.class)
                .putExtra("url", "https://www.writer.example/mazi_app/statistical/index.html#/?token=" + login.getMazi_token() + "&mob=0");
        ActivityController<MonthlyReportActivity> controller = Robolectric.buildActivity(MonthlyReportActivity.class, intent).setup();
        WebView report = controller.get().findViewById(R.id.web_instruction);
        Object handlers = shadowOf(report).getJavascriptInterface("messageHandlers");
        // The share method is reached by reflection, as the page's JavaScript would call it;
        // setAccessible lets the call through even if the interface class is not public.
        java.lang.reflect.Method share = handlers.getClass().getMethod("share");
        share.setAccessible(true);
        share.invoke(handlers);
        await(() -> "保存截图成功".equals(ShadowToast.getTextOfLatestToast()));
        // After the screenshot toast, the share popup must be open on the application.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());

        // back from the share app
        controller.pause().resume();
        // After the pause and resume, the server's score record must read 5 in score1 for the
        // day's share.
        await(() -> "5".equals(MaziSession.get("maziuser/score", login).get("score1").getAsString()));
    }
}
