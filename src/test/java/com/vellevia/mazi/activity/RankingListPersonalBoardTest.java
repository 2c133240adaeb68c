package com.vellevia.mazi.activity;

import static com.vellevia.mazi.MaziSession.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.base.net.HttpRequestMazi;
import com.vellevia.mazi.MaZiApiService;
import com.vellevia.mazi.MaziSession;
import com.vellevia.mazi.Utlis.CreateUtlis;
import com.vellevia.mazi.fragment.PersonalFragment;
import com.vellevia.mazi.table.ChaptersBean;
import com.vellevia.module.bigdata.model.StatisticsAddBean;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.util.SocketService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The personal writing leaderboard (the first page of RankingListPersonalActivity). */
@RunWith(RobolectricTestRunner.class)
public class RankingListPersonalBoardTest {

    /** A chapter of the given words written on this device and sent by the sync. */
    private static void write(LoginResponse login, String title, String text) {
        ChaptersBean chapter = MaziSession.draftBook(login, title);
        MaziSession.saveChapter(chapter.getChapter_uuid(), text, text.length());
        ServiceController<SocketService> service = Robolectric.buildService(SocketService.class).create();
        await(() -> CreateUtlis.SelectTask().isEmpty());
        service.destroy();
    }

    /** The editor's report of 30 seconds of writing (MyWriteActivity sends one each 30 s), sent n times by the signed-in writer. */
    private static void writeFor(int n) {
        StatisticsAddBean.StatisticsBean report = new StatisticsAddBean.StatisticsBean();
        report.setBook_uuid("b");
        report.setPure_times(30);
        StatisticsAddBean body = new StatisticsAddBean();
        body.setStatistics(List.of(report));
        for (int i = 0; i < n; i++) {
            HttpRequestMazi.getHttpRequest().getApiService(MaZiApiService.class).postStatisticsAdd(body).toBlocking().first();
        }
    }

    /** The writers' names in the order the board shows them. */
    @SuppressWarnings("unchecked")
    private static List<String> shown(RecyclerView list, String... names) {
        List<String> order = new ArrayList<>();
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(row, i);
            for (String name : names) {
                if (MaziSession.findText(row.itemView, name) != null) {
                    order.add(name);
                }
            }
        }
        return order;
    }

    /** mazi-53 (personal board): today's words rank the writers, and the writer's own place shows below; 说明 shows on 成长值 only, and a finger on it opens its article. */
    @Test
    public void mazi53_personalWordBoard() throws Exception {
        LoginResponse other = MaziSession.signIn();
        write(other, "长风", "长风破浪会有时直挂云帆济沧海长风破浪会有时");
        LoginResponse me = MaziSession.signIn();
        write(me, "短歌", "对酒当歌人生几何");

        RankingListPersonalActivity activity = Robolectric.buildActivity(RankingListPersonalActivity.class).setup().get();
        View page = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            page = f instanceof PersonalFragment ? f.getView() : page;
        }
        RecyclerView board = page.findViewById(R.id.recycler_list);
        await(() -> shown(board, other.getName(), me.getName()).size() == 2);
        assertEquals(List.of(other.getName(), me.getName()), shown(board, other.getName(), me.getName()));
        assertEquals("21", ((TextView) MaziSession.row(board, other.getName()).findViewById(R.id.tv_integral)).getText().toString());
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_bottom).getVisibility());
        TextView mine = page.findViewById(R.id.ll_bottom).findViewById(R.id.tv_integral);
        assertEquals("8字", mine.getText().toString());
        assertFalse(page.findViewById(R.id.im_guide).isShown()); // 说明 belongs to 成长值 alone
        // 积分: the board of points (none of mine yet), with no 网络异常 on the way
        page.findViewById(R.id.rb3).performClick();
        await(() -> "0".contentEquals(mine.getText()));
        assertNull(ShadowToast.getTextOfLatestToast());
        page.findViewById(R.id.rb4).performClick();
        page.findViewById(R.id.rbrv2).performClick(); // 成长值
        assertTrue(page.findViewById(R.id.im_guide).isShown());
        // a finger on 说明 opens the article on 成长值
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        com.vellevia.module.home.SocialSupport.tapWord(page, "说明");
        assertEquals(com.vellevia.module.home.ui.activity.ArticleActivity.class.getName(),
                org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** mazi-53 (码字时间): the writing time the writers sent ranks them, shown as hours and minutes. */
    @Test
    public void mazi53_personalTimeBoard() throws Exception {
        LoginResponse other = MaziSession.signIn();
        writeFor(2);
        LoginResponse me = MaziSession.signIn();
        writeFor(4);

        RankingListPersonalActivity activity = Robolectric.buildActivity(RankingListPersonalActivity.class).setup().get();
        View page = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            page = f instanceof PersonalFragment ? f.getView() : page;
        }
        page.findViewById(R.id.rb2).performClick();
        RecyclerView board = page.findViewById(R.id.recycler_list);
        await(() -> shown(board, other.getName(), me.getName()).size() == 2);
        assertEquals(List.of(me.getName(), other.getName()), shown(board, other.getName(), me.getName()));
        assertEquals("0小时2分钟", ((TextView) MaziSession.row(board, me.getName()).findViewById(R.id.tv_integral)).getText().toString());
    }
}
