/*
 * Robolectric end-to-end tests cover the writer's chat with an editor and the 作品分类 own types. In
 * the first test, SessionHelper opens a P2P chat and the writer files a manuscript through the
 * chat's + -> 投稿 form, then sends a text; the test then logs NimServer in as the editor and checks
 * the recent contact and the message history. The second test deletes one own type on
 * WorksCatalogueDeleteActivity and reads the account's list back from the backend. The helpers
 * each build the next activity from the intent the previous screen started and return its result
 * with receiveResult, so their steps must run in order on one chat.
 */
package com.zalravan;

import static com.vellevia.ui.UiSupport.NIM_TOKEN;
import static com.vellevia.ui.UiSupport.backend;
import static com.vellevia.ui.UiSupport.other;
import static com.vellevia.ui.UiSupport.signIn;
import static com.vellevia.mazi.MaziSession.await;
import static com.vellevia.module.home.SocialSupport.tapWord;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.server.NimServer;
import com.vellevia.R;
import com.vellevia.application.MainApp;
import com.vellevia.mazi.MaziSession;
import com.vellevia.mazi.activity.FileMangerActivity;
import com.vellevia.mazi.activity.TouGaoSubmitActivity;
import com.vellevia.mazi.activity.WorksCatalogueActivity;
import com.vellevia.mazi.activity.WorksCatalogueDeleteActivity;
import com.vellevia.mazi.table.BookListBean;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.module.home.SocialSupport;
import com.vellevia.util.SpUtil;
import com.widget.ConfimDialog;
import com.zalravan.attachment.SendBookFileAttachment;
import com.zalravan.uikit.business.session.activity.P2PMessageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import backend.Accounts;
import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class SessionHelperTest {

    /**
     * UI-9: a writer with a published book sends a manuscript request to an editor, then from the chat's + -> 投稿 the
     * manuscript form (a category picked on 作品分类, one added with +添加 and listed again the next time, 签约 at a
     * price), then chats privately under the editor's name.
     */
    @Test
    public void ui9_manuscriptRequestThenPrivateChat() throws Exception {
        Backend backend = backend();
        Accounts.Account me = signIn(backend, "writer");
        Accounts.Account editor = other(backend, "editor");
        // Logs the writer into NimServer so that everything the chat sends goes out from me.uid;
        // the editor logs in only after the chat is done.
        NimServer.login(new LoginInfo(String.valueOf(me.uid), NIM_TOKEN));
        // Stores the writer's book in the local DAO; this is the published book that the
        // manuscript flow needs. Its field values are set as the scenario requires.
        BookListBean book = new BookListBean();
        book.setUserid(String.valueOf(me.uid));
        book.setTitle("星河长明");
        book.setBind_plat(2);
        book.setStatus(3);
        book.setIs_deleted(0);
        MainApp.getInstance().getDaoSession().getBookListBeanDao().insert(book);

        SocialSupport.Host host = Robolectric.buildActivity(SocialSupport.Host.class).setup().get();
        // startP2PSession only records an intent on the host and Robolectric launches nothing, so
        // the chat is built from the next started intent.
        SessionHelper.startP2PSession(host, String.valueOf(editor.uid), true);
        Intent open = shadowOf(host).getNextStartedActivity();
        assertEquals(P2PMessageActivity.class.getName(), open.getComponent().getClassName());
        P2PMessageActivity chat = Robolectric.buildActivity(P2PMessageActivity.class, open).setup().get();
        // Runs the queued work before the title is read, so the title must already show the
        // editor's nickname.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(editor.nickname, ((TextView) chat.findViewById(R.id.title)).getText().toString());
        sendManuscript(chat);
        ((EditText) chat.findViewById(R.id.editTextMessage)).setText("盼复");
        chat.findViewById(R.id.buttonSendMessage).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Switching the login to the editor makes the recent-contact and history queries below
        // answer from the editor's side.
        NimServer.login(new LoginInfo(String.valueOf(editor.uid), NIM_TOKEN));
        List<RecentContact> recents = new ArrayList<>();
        NimServer.recentContacts().setCallback(new com.netease.nimlib.sdk.RequestCallbackWrapper<List<RecentContact>>() {
            @Override
            public void onResult(int code, List<RecentContact> result, Throwable e) {
                recents.addAll(result);
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one recent contact is expected, the writer, with 3 unread messages; the latest
        // one, "盼复", is the contact's content.
        assertEquals(1, recents.size());
        assertEquals(String.valueOf(me.uid), recents.get(0).getContactId());
        assertEquals(3, recents.get(0).getUnreadCount());
        assertEquals("盼复", recents.get(0).getContent());
        List<IMMessage> got = new ArrayList<>();
        // Fetches up to 10 messages of the writer's P2P session, anchored on an empty message with
        // time 0; the callback collects them into got.
        NimServer.messages((NimServer.Message) MessageBuilder.createEmptyMessage(String.valueOf(me.uid), SessionTypeEnum.P2P, 0), false, 10, true)
                .setCallback(new com.netease.nimlib.sdk.RequestCallbackWrapper<List<IMMessage>>() {
                    @Override
                    public void onResult(int code, List<IMMessage> result, Throwable e) {
                        got.addAll(result);
                    }
                });
        shadowOf(Looper.getMainLooper()).idle();
        // The manuscript is the message at index 1 of the returned list. Its remote extension
        // carries the form's category, contract choice and price.
        IMMessage manuscript = got.get(1);
        assertTrue(((SendBookFileAttachment) manuscript.getAttachment()).getPath().endsWith("/星河长明.docx"));
        // The category is the second pick, the own type under 自定义, not the 男频-玄幻 picked first,
        // because the later pick replaced it on the form.
        assertEquals("自定义-赛博修真", manuscript.getRemoteExtension().get("bookClass"));
        assertEquals("分成", manuscript.getRemoteExtension().get("contractInfo"));
        assertEquals("3000", manuscript.getRemoteExtension().get("price"));
    }

    /** 作品分类's own types: one deleted and saved while three groups are stored leaves the account with the rest. */
    @Test
    public void ownTypeDeletedWithThreeGroupsStored() throws Exception {
        LoginResponse login = MaziSession.signIn();
        JsonObject own = new JsonObject();
        // The own types go to the sync endpoint as a JSON string inside "content" with version 0,
        // and the post must answer "200".
        own.addProperty("content", "[\"赛博修真\",\"星际\"]");
        own.addProperty("version", 0);
        JsonObject sync = new JsonObject();
        sync.add("classification", own);
        assertEquals("200", MaziSession.post("mazimodule/v4/classification/sync", login, sync));
        // Caches three groups under "classification", the last being 自定义 with both own types; the
        // delete screen lists from this cache.
        SpUtil.putString(RuntimeEnvironment.getApplication(), "classification", "{\"classifications\":[{\"primary\":\"男频\","
                + "\"sub_type\":[\"玄幻\"]},{\"primary\":\"出版\",\"sub_type\":[\"文学\"]},{\"primary\":\"自定义\",\"sub_type\":[\"赛博修真\",\"星际\"]}]}");
        WorksCatalogueDeleteActivity types = Robolectric.buildActivity(WorksCatalogueDeleteActivity.class).setup().get();
        // Deletes 星际 from its row, then the toolbar text saves the change, which finishes the
        // screen.
        MaziSession.row(types.findViewById(R.id.recyclerView), "星际").findViewById(R.id.tv_del).performClick();
        types.findViewById(R.id.toolbar_text).performClick();

        await(types::isFinishing);
        // The account's own group is read from index 3 of the backend's list; after the save, only
        // 赛博修真 is left in its sub_type.
        JsonObject mine = MaziSession.get("mazimodule/v4/classification/list", login).getAsJsonArray("classifications").get(3).getAsJsonObject();
        assertEquals("[\"赛博修真\"]", mine.get("sub_type").toString());
    }

    /** The chat's + -> 投稿: the form filled by a writer's taps; 提交 hands it back to the chat, which sends it. */
    private static void sendManuscript(P2PMessageActivity chat) throws Exception {
        // Grants storage permission and writes a small .docx under external storage, so the file
        // screen has a file named after the book to offer.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File dir = new File(Environment.getExternalStorageDirectory(), "示例/book/备份");
        dir.mkdirs();
        Files.write(new File(dir, "星河长明.docx").toPath(), "第一章".getBytes(StandardCharsets.UTF_8));
        tapWord(chat.getWindow().getDecorView(), "+");
        tapWord(chat.getWindow().getDecorView(), "投稿");
        // 投稿 starts the form for a result, and this same intent is used at the end to return the
        // form's result to the chat.
        Intent open = shadowOf(chat).getNextStartedActivityForResult().intent;
        TouGaoSubmitActivity form = Robolectric.buildActivity(TouGaoSubmitActivity.class, open).setup().get();
        View page = form.getWindow().getDecorView();
        tapWord(page, "选择文件");
        // 选择文件 opens a popup, and its 直接选择 entry starts FileMangerActivity for a result.
        tapWord(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "直接选择");
        Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
        FileMangerActivity files = Robolectric.buildActivity(FileMangerActivity.class, pick).setup().get();
        tapWord(files.getWindow().getDecorView(), "星河长明.docx");
        // Picking the file raises a confirm dialog, reached through ConfimDialog's static dialog
        // field; 确定 makes the file screen finish with its result.
        tapWord(ConfimDialog.dialog.getWindow().getDecorView(), "确定");
        await(files::isFinishing);
        // Robolectric does not route results between activities, so the file screen's result code
        // and intent are handed to the form by hand.
        shadowOf(form).receiveResult(pick, shadowOf(files).getResultCode(), shadowOf(files).getResultIntent());
        ((EditText) form.findViewById(R.id.et_book_name)).setText("星河长明");
        ((EditText) form.findViewById(R.id.et_pen_name)).setText("墨白");
        ((EditText) form.findViewById(R.id.et_goal_word_count)).setText("30");
        ((EditText) form.findViewById(R.id.et_summary)).setText("星海之间");
        ((EditText) form.findViewById(R.id.et_lishi)).setText("新书榜第三");
        // First pick: adds 赛博修真 through the +添加 dialog, then taps 玄幻, so the form shows 男频-玄幻
        // while the added type is kept.
        pickCategory(form, "男频-玄幻", types -> {
            tapListed(types, "+添加");
            View add = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            ((EditText) add.findViewById(R.id.et_name)).setText("赛博修真");
            tapWord(add, "确定");
            tapListed(types, "玄幻");
        });
        // the next time, as on a phone without the saved list: the type added is listed from the writer's account
        SpUtil.putString(form, "classification", "");
        // Second pick: 赛博修真 is now listed under 自定义, and the form shows it as 自定义-赛博修真.
        pickCategory(form, "自定义-赛博修真", types -> tapListed(types, "赛博修真"));
        tapWord(page, "签约状态");
        tapWord(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "分成");
        tapWord(page, "价格");
        // The latest dialog is the price dialog. Its own 价格 entry is tapped first, then 3000 is
        // typed into et_name and confirmed.
        View price = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        tapWord(price, "价格");
        ((EditText) price.findViewById(R.id.et_name)).setText("3000");
        tapWord(price, "确定");
        tapWord(page, "提交");
        // 提交 must finish the form at once; its result is then handed to the chat, and idling lets
        // the chat send the manuscript.
        assertTrue(form.isFinishing());
        shadowOf(chat).receiveResult(open, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens 作品分类 from the form, once its groups are listed, and takes back what the taps pick. */
    private static void pickCategory(TouGaoSubmitActivity form, String picked, java.util.function.Consumer<View> taps) {
        tapWord(form.getWindow().getDecorView(), "作品分类");
        Intent open = shadowOf(form).getNextStartedActivityForResult().intent;
        WorksCatalogueActivity classes = Robolectric.buildActivity(WorksCatalogueActivity.class, open).setup().get();
        RecyclerView list = classes.findViewById(R.id.recyclerView);
        // The groups load after setup, so taps wait until the adapter holds 4 items.
        await(() -> list.getAdapter().getItemCount() == 4);
        taps.accept(classes.getWindow().getDecorView());
        // Hands the category screen's result to the form, which then shows the pick as
        // group-dash-type in tv_book_type.
        shadowOf(form).receiveResult(open, shadowOf(classes).getResultCode(), shadowOf(classes).getResultIntent());
        assertEquals(picked, ((TextView) form.findViewById(R.id.tv_book_type)).getText().toString());
    }

    /** Taps a type on 作品分类, the list scrolled from its top down to it as a finger does. */
    private static void tapListed(View types, String word) {
        RecyclerView list = types.findViewById(R.id.recyclerView);
        // Restarts from the top on every call, then scrolls a third of the list height per step
        // until the word is bound to a row, for at most 10 steps. With a 900 px list, each step
        // moves 300 px, so the search reaches at most 3000 px down. If the word is still not
        // found, tapWord is tried anyway.
        list.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < 10 && MaziSession.findText(list, word) == null; i++) {
            list.scrollBy(0, list.getHeight() / 3);
            shadowOf(Looper.getMainLooper()).idle();
        }
        tapWord(types, word);
    }
}
