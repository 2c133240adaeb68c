/*
 * Robolectric tests of the writing tab inside HomeActivity: the book shelf, a book's 更多 menu, the
 * contest entry, the notice-free help button and the 码字 menu. Each test signs in through
 * MaziSession and writes SpUtil flags ("is_xieyi" true and, in most, "mazi_home_yindao1" false)
 * before HomeActivity is built, so they are in place as it starts. Each then taps views, confirms
 * dialogs, and checks toasts, started intents, local greenDAO rows or the server's JSON.
 * publishFromAnotherDevice seeds books that exist only on the server, so the shelf must fetch
 * them. Server state is reached only through MaziSession.post and get.
 */
package com.vellevia.mazi.fragment;

import static com.vellevia.mazi.MaziSession.await;
import static com.vellevia.mazi.MaziSession.listed;
import static com.vellevia.mazi.MaziSession.row;
import static com.vellevia.module.home.SocialSupport.tapWord;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.google.gson.JsonObject;
import com.vellevia.R;
import com.vellevia.mazi.MaziSession;
import com.vellevia.mazi.Utlis.CreateUtlis;
import com.vellevia.mazi.activity.CreateBookActivity;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.ui.activity.HomeActivity;
import com.vellevia.util.SocketService;
import com.vellevia.util.SpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CodeCharacterFragmentTest {

    /** mazi-1: the writing tab's shelf lists the books on this device and the one published from another device (in review). */
    @Test
    public void mazi1_shelfShowsLocalAndSyncedBooks() throws Exception {
        LoginResponse login = MaziSession.signIn();
        SpUtil.putBoolean(RuntimeEnvironment.getApplication(), "is_xieyi", true);
        MaziSession.draftBook(login, "本机的书");
        // This book exists only on the server, so it can reach the shelf only through the screen's
        // own fetch.
        publishFromAnotherDevice(login, "cloud-book-1", "云端的书");

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().visible().get();
        RecyclerView shelf = home.findViewById(R.id.recycler_list);
        // The server book arrives after the activity is up, so the test waits for it; the local
        // draft is then asserted directly.
        await(() -> listed(shelf, "云端的书"));
        assertTrue(listed(shelf, "本机的书"));
        // findText searches only inside the book's row, so a non-null view means that row carries
        // the 书籍审核中 status.
        assertTrue(MaziSession.findText(row(shelf, "云端的书"), "书籍审核中") != null);
    }

    /** mazi-7: "删除书籍" in a book's menu on the shelf removes it there and, through the sync, on the server. */
    @Test
    public void mazi7_deleteBookFromShelf() throws Exception {
        LoginResponse login = MaziSession.signIn();
        SpUtil.putBoolean(RuntimeEnvironment.getApplication(), "is_xieyi", true);
        SpUtil.putBoolean(RuntimeEnvironment.getApplication(), "mazi_home_yindao1", false); // the writing tool's guide seen
        String book = MaziSession.draftBook(login, "将删之书").getBook_uuid();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().visible().get();
        RecyclerView shelf = home.findViewById(R.id.recycler_list);
        await(() -> listed(shelf, "将删之书"));

        // The first 更多 on the shelf belongs to the only book listed.
        tapWord(shelf, "更多"); // the book's 更多, as a finger opens its menu
        // The latest popup window recorded for the application is the menu the tap just opened.
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        row(menu.getContentView().findViewById(R.id.recyclerView), "删除书籍").performClick();
        // The confirm dialog may appear after the click returns, so the test waits until one
        // exists with a tv_confim view before clicking it.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_confim) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confim).performClick();

        // Deletion first marks the local book row with is_deleted 1; the shelf is checked once
        // that flag is set.
        await(() -> CreateUtlis.selectBook(book).getIs_deleted() == 1);
        assertTrue(!listed(shelf, "将删之书"));
        // The same drain as the other test class's sync: a created SocketService uploads the
        // queued delete, and the test waits for the empty queue before destroying the service.
        ServiceController<SocketService> service = Robolectric.buildService(SocketService.class).create();
        await(() -> CreateUtlis.SelectTask().isEmpty());
        service.destroy();
        // The server's book list, read after the upload, must show the book as deleted as well.
        assertEquals(1, MaziSession.get("mazimodule/v4/book/list", login).getAsJsonArray("books")
                .get(0).getAsJsonObject().get("is_deleted").getAsInt());
    }

    /** A book written and published to the contribution platform from another device of the same user. */
    private static void publishFromAnotherDevice(LoginResponse login, String uuid, String title) {
        // The catalogue sync posts the book's detail (type 1, not deleted) under its uuid, as
        // another device would after writing it.
        JsonObject detail = new JsonObject();
        detail.addProperty("book_uuid", uuid);
        detail.addProperty("title", title);
        detail.addProperty("type", 1);
        detail.addProperty("is_deleted", 0);
        JsonObject sync = new JsonObject();
        sync.addProperty("book_uuid", uuid);
        sync.add("book_detail", detail);
        assertEquals("200", MaziSession.post("mazimodule/v4/book/catalogue/sync", login, sync));
        JsonObject author = new JsonObject();
        author.addProperty("penName", "墨白");
        author.addProperty("realName", "李白");
        author.addProperty("cardNum", "110101199001011234");
        // The author record is inserted before the publish call, and each of the three posts is
        // checked for the code "200" so a failed setup stops the test here.
        assertEquals("200", MaziSession.post("contributionmodule/v3/c2b/author/insert", login, author));
        JsonObject publish = new JsonObject();
        publish.addProperty("book_uuid", uuid);
        publish.addProperty("book_name", title);
        publish.addProperty("bookGender", 1);
        publish.addProperty("bigClassId", 1);
        publish.addProperty("smallClassId", 11);
        publish.addProperty("tagIdStr", "101");
        // Publishing sends gender, big and small class ids and tag string "101"; after this the
        // book shows on the shelf in review.
        assertEquals("200", MaziSession.post("contributionmodule/v3/c2b/book/publish", login, publish));
    }

    /** mazi-8: "设为已签约" in a published book's menu marks it signed on the server and on the shelf. */
    @Test
    public void mazi8_markBookSigned() throws Exception {
        LoginResponse login = MaziSession.signIn();
        SpUtil.putBoolean(RuntimeEnvironment.getApplication(), "is_xieyi", true);
        SpUtil.putBoolean(RuntimeEnvironment.getApplication(), "mazi_home_yindao1", false); // the writing tool's guide seen
        // The signed book exists only on the server, so the shelf must list it before its menu can
        // be used.
        publishFromAnotherDevice(login, "cloud-book-2", "签约之书");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().visible().get();
        RecyclerView shelf = home.findViewById(R.id.recycler_list);
        await(() -> listed(shelf, "签约之书"));

        tapWord(shelf, "更多");
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        row(menu.getContentView().findViewById(R.id.recyclerView), "设为已签约").performClick();
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_confim) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confim).performClick();

        // Integer.valueOf(1).equals is used so a sign value still null counts as not yet signed
        // instead of failing on unboxing.
        await(() -> Integer.valueOf(1).equals(CreateUtlis.selectBook("cloud-book-2").getSign()));
        assertEquals("设为已签约成功", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    /**
     * mazi-6: with the writing contest open, 码字 shows 征文; a book made through it reads 点击参与征文 on the shelf,
     * and a finger on that opens the book's contest form (CreateBookActivity to publish it, isFabu 1).
     */
    @Test
    public void mazi6_openContestOffersNewBookToIt() throws Exception {
        LoginResponse login = MaziSession.signIn();
        // The fake backend's contest switch is opened before the home screen is built.
        MaziSession.backend.social.articleContestOpen = true;
        SpUtil.putBoolean(RuntimeEnvironment.getApplication(), "is_xieyi", true);
        SpUtil.putBoolean(RuntimeEnvironment.getApplication(), "mazi_home_yindao1", false); // the writing tool's guide seen
        // WRITE_EXTERNAL_STORAGE is granted up front so the create flow does not stop at a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().visible().get();
        View mazi = null;
        // The loop keeps the view of the last CodeCharacterFragment among the fragments; mazi
        // stays null if there is none.
        for (android.support.v4.app.Fragment f : home.getSupportFragmentManager().getFragments()) {
            mazi = f instanceof CodeCharacterFragment ? f.getView() : mazi;
        }
        // The 征文 entry is only checked once the contest switch has been stored under "zhengwen" as
        // 1.
        await(() -> SpUtil.getInt(home, "zhengwen", 0) == 1); // the contest's switch has come

        // Clearing the recorded starts makes the next started activity the one the 征文 tap opens.
        shadowOf(home).clearNextStartedActivities();
        tapWord(mazi, "征文");
        Intent create = shadowOf(home).getNextStartedActivity();
        assertEquals(CreateBookActivity.class.getName(), create.getComponent().getClassName());
        CreateBookActivity form = Robolectric.buildActivity(CreateBookActivity.class, create).setup().get();
        ((EditText) form.findViewById(R.id.et_book_name)).setText("征文之书");
        ((EditText) form.findViewById(R.id.et_pen_name)).setText("墨白");
        // The click sits inside the await condition, so it repeats on each check until a showing
        // dialog appears.
        await(() -> {
            form.findViewById(R.id.ll_book_type).performClick();
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
        });
        // tv_finish accepts the type picker's current choice.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_finish).performClick();
        form.findViewById(R.id.ll_book_tag).performClick();
        // The tag screen is started for a result; the test answers it with request code 1006 and a
        // "result" bundle holding classId "101" and className 热血.
        Intent tags = shadowOf(form).getNextStartedActivityForResult().intent;
        Bundle picked = new Bundle();
        picked.putString("classId", "101");
        picked.putString("className", "热血");
        shadowOf(form).receiveResult(tags, 1006, new Intent().putExtra("result", picked));
        MaziSession.later();
        // toolbar_text submits the form; isFinishing true shows the form accepted the name, pen
        // name, type and tag.
        form.findViewById(R.id.toolbar_text).performClick();
        assertTrue(form.isFinishing());

        RecyclerView shelf = home.findViewById(R.id.recycler_list);
        await(() -> MaziSession.findText(shelf, "征文之书") != null);
        // The new book's uuid is read from the local BookListBean table by title; unique() expects
        // exactly one matching row.
        String uuid = com.vellevia.application.MainApp.getInstance().getDaoSession().getBookListBeanDao().queryBuilder()
                .where(com.vellevia.mazi.greendao.gen.BookListBeanDao.Properties.Title.eq("征文之书")).unique().getBook_uuid();
        // A book made through the contest entry shows 点击参与征文 on its shelf row.
        tapWord(shelf, "点击参与征文");
        Intent contest = shadowOf(home).getNextStartedActivity();
        assertEquals(CreateBookActivity.class.getName(), contest.getComponent().getClassName());
        // The contest form is the same CreateBookActivity, told apart by type "2", the book's uuid
        // under "Book_uuid" and isFabu 1.
        assertEquals("2", contest.getExtras().getString("type"));
        assertEquals(uuid, contest.getExtras().getString("Book_uuid"));
        assertEquals(1, contest.getExtras().getInt("isFabu"));
    }

    /** mazi-3: the help button offers the feature guide (an article), and copies the support contact; 在线投稿, closed, opens the contribution guide; 更多 opens the 码字 menu, whose 功能介绍 opens the feature intro. */
    @Test
    public void mazi3_helpOpensGuideAndCopiesContact() throws Exception {
        MaziSession.signIn();
        // With contribution closed, im_pin4 opens a guide article rather than the contribution
        // flow.
        MaziSession.backend.social.contributionOpen = false;
        SpUtil.putBoolean(RuntimeEnvironment.getApplication(), "is_xieyi", true);
        SpUtil.putBoolean(RuntimeEnvironment.getApplication(), "mazi_home_yindao1", false); // the writing tool's guide seen
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().visible().get();

        home.findViewById(R.id.im_kefu).performClick();
        // In the first help dialog, iv_confirm copies the support contact and shows a toast.
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_confirm).performClick();
        assertEquals("已成功复制到剪切板", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager)
                home.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        // The clipboard's first item holds the copied contact text.
        assertEquals("writerservice1", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // The help dialog is opened a second time, because the first was used for the copy.
        home.findViewById(R.id.im_kefu).performClick();
        shadowOf(home).clearNextStartedActivities();
        // tv_sy opens the feature guide as an ArticleActivity carrying feedId "17381".
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sy).performClick();
        android.content.Intent guide = shadowOf(home).getNextStartedActivity();
        assertEquals(com.vellevia.module.home.ui.activity.ArticleActivity.class.getName(), guide.getComponent().getClassName());
        assertEquals("17381", guide.getExtras().getSerializable("feedId"));
        MaziSession.later(); // the tab's switches have come
        home.findViewById(R.id.im_pin4).performClick();
        // The closed 在线投稿 button opens another article, feedId "21297".
        assertEquals("21297", shadowOf(home).getNextStartedActivity().getExtras().getSerializable("feedId"));
        // a finger on 更多 opens the 码字 menu
        tapWord(home.findViewById(R.id.im_alert), "更多");
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(menu.isShowing());
        row(menu.getContentView().findViewById(R.id.recyclerView), "功能介绍").performClick();
        android.content.Intent intro = shadowOf(home).getNextStartedActivity();
        // 功能介绍 opens UserProtocolActivity with type "3".
        assertEquals(com.vellevia.module.login.ui.activity.UserProtocolActivity.class.getName(), intro.getComponent().getClassName());
        assertEquals("3", intro.getExtras().getString("type"));
    }
}
