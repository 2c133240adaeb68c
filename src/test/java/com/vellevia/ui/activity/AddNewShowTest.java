package com.vellevia.ui.activity;

import static com.vellevia.ui.UiSupport.backend;
import static com.vellevia.ui.UiSupport.oldSignIn;
import static com.vellevia.ui.UiSupport.waitFor;
import static com.vellevia.mazi.MaziSession.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.ui.activity.groupmanager.GroupShowManagerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import backend.Accounts;
import backend.Backend;
import backend.UiManage;
import backend.UiOld;

@RunWith(RobolectricTestRunner.class)
public class AddNewShowTest {

    /** The show form opened from the show manager's 添加, filled with a title, a text and one product link. */
    private static AddNewShow newShowForm(int club, String title, String product, String link) {
        GroupShowManagerActivity manager = Robolectric.buildActivity(GroupShowManagerActivity.class,
                new Intent().putExtra("communityid", club)).setup().get();
        findText(manager.getWindow().getDecorView(), "添加").performClick();
        AddNewShow post = Robolectric.buildActivity(AddNewShow.class, shadowOf(manager).getNextStartedActivity()).setup().get();
        ((EditText) post.findViewById(R.id.biaoti_ed)).setText(title);
        ((EditText) post.findViewById(R.id.comment_edit)).setText("一部连载中的作品");
        View row = ((ViewGroup) post.findViewById(R.id.id_addshowxuanxiang)).getChildAt(0);
        ((EditText) row.findViewById(R.id.item_prodname)).setText(product);
        ((EditText) row.findViewById(R.id.item_link)).setText(link);
        return post;
    }

    /** UI-33: the president adds a show (文学 by default) with a product link; it is then listed on the community's show page. */
    @Test
    public void ui33_postShowAndSeeItListed() throws Exception {
        Backend b = backend();
        Accounts.Account me = oldSignIn(b, "showman");
        int club = UiOld.newCommunity(b, me, "秀场社");

        AddNewShow post = newShowForm(club, "星河旅人", "第一卷", "www.example.com/book/1");
        // the picture picker's 下一步 comes back to this one screen (its onNewIntent keeps the picks), not to a new one without the community
        assertEquals(android.content.pm.ActivityInfo.LAUNCH_SINGLE_TASK, post.getPackageManager().getActivityInfo(post.getComponentName(), 0).launchMode);
        assertEquals("文学", ((TextView) post.findViewById(R.id.biaoqian_tv)).getText().toString());
        findText(post.getWindow().getDecorView(), "提交").performClick();
        waitFor(post::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());

        Intent open = new Intent(RuntimeEnvironment.getApplication(), GroupShowactivitys.class)
                .putExtra("communityid", club).putExtra("communityName", "秀场社");
        GroupShowactivitys shows = Robolectric.buildActivity(GroupShowactivitys.class, open).setup().get();
        ViewGroup pages = shows.findViewById(R.id.definedview);
        waitFor(() -> pages.getChildCount() == 1);
        assertEquals("星河旅人", ((TextView) pages.findViewById(R.id.showname1)).getText().toString());
        assertEquals("文学", ((TextView) pages.findViewById(R.id.showname)).getText().toString());
        assertEquals("第一卷", ((TextView) pages.findViewById(R.id.down)).getText().toString());
    }

    /** UI-33: a product link holding Chinese characters is refused on the form, and nothing is posted. */
    @Test
    public void ui33_linkWithChineseIsRefused() {
        Backend b = backend();
        Accounts.Account me = oldSignIn(b, "showman2");
        int club = UiOld.newCommunity(b, me, "链接社");

        AddNewShow post = newShowForm(club, "星河旅人", "第一卷", "www.example.com/书");
        findText(post.getWindow().getDecorView(), "提交").performClick();
        assertEquals("产品链接输入有误，请重新输入", ShadowToast.getTextOfLatestToast());
        assertFalse(post.isFinishing());
        assertTrue(UiOld.topics(b, club, me).isEmpty());
    }

    /** UI-33: the minus of the first of two product rows removes that row, not the one after it. */
    @Test
    public void ui33_removeTappedProductRow() {
        Backend b = backend();
        Accounts.Account me = oldSignIn(b, "showman3");
        int club = UiOld.newCommunity(b, me, "产品社");

        AddNewShow post = newShowForm(club, "星河旅人", "第一卷", "www.example.com/book/1");
        ViewGroup rows = post.findViewById(R.id.id_addshowxuanxiang);
        rows.getChildAt(0).findViewById(R.id.add).performClick();
        ((EditText) rows.getChildAt(1).findViewById(R.id.item_prodname)).setText("第二卷");
        rows.getChildAt(0).findViewById(R.id.sub).performClick();
        assertEquals(1, rows.getChildCount());
        assertEquals("第二卷", ((EditText) rows.getChildAt(0).findViewById(R.id.item_prodname)).getText().toString());
    }

    /** UI-33: the show manager's 编辑 opens EditShow; a new title and product link are saved, the kind stays. */
    @Test
    public void ui33_editShow() throws Exception {
        Backend b = backend();
        Accounts.Account me = oldSignIn(b, "editor");
        int club = UiOld.newCommunity(b, me, "编辑社");
        int show = UiManage.newShow(b, club, me, "旧名字", "视频");
        UiOld.addProduct(b, show, "预告片", "www.example.com/v/1");

        Intent open = new Intent(RuntimeEnvironment.getApplication(), EditShow.class).putExtra("communityid", club)
                .putExtra("type", 1).putExtra("mtype", 2).putExtra("topicid", String.valueOf(show));
        EditShow edit = Robolectric.buildActivity(EditShow.class, open).setup().get();
        // the picture picker's 下一步 comes back to this one screen (its onNewIntent keeps the picks), not to a new one without the show
        assertEquals(android.content.pm.ActivityInfo.LAUNCH_SINGLE_TASK, edit.getPackageManager().getActivityInfo(edit.getComponentName(), 0).launchMode);
        EditText title = edit.findViewById(R.id.biaoti_ed);
        waitFor(() -> "旧名字".contentEquals(title.getText()));
        assertEquals("视频", ((TextView) edit.findViewById(R.id.biaoqian_tv)).getText().toString());
        ((EditText) edit.findViewById(R.id.comment_edit)).setText("正片已上线");
        title.setText("新名字");
        View row = ((ViewGroup) edit.findViewById(R.id.id_addshowxuanxiang)).getChildAt(0);
        ((EditText) row.findViewById(R.id.item_link)).setText("www.example.com/v/2");
        findText(edit.getWindow().getDecorView(), "提交").performClick();
        waitFor(edit::isFinishing);

        Map<String, Object> saved = UiOld.show(b, show, me);
        assertEquals("新名字", saved.get("title"));
        assertEquals("正片已上线", saved.get("topiccontent"));
        assertEquals(List.of("视频"), saved.get("lableName"));
        List<Map<String, Object>> products = (List<Map<String, Object>>) saved.get("productResult");
        assertEquals(1, products.size());
        assertEquals("预告片", products.get(0).get("productName"));
        assertEquals("www.example.com/v/2", products.get(0).get("productUrl"));
    }
}
