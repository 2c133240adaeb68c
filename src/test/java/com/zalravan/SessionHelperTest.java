package com.zalravan;

import static com.vellevia.ui.UiSupport.NIM_TOKEN;
import static com.vellevia.ui.UiSupport.backend;
import static com.vellevia.ui.UiSupport.other;
import static com.vellevia.ui.UiSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.server.NimServer;
import com.vellevia.R;
import com.vellevia.application.MainApp;
import com.vellevia.mazi.table.BookListBean;
import com.vellevia.module.home.SocialSupport;
import com.zalravan.uikit.business.session.activity.P2PMessageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import backend.Accounts;
import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class SessionHelperTest {

    /** UI-9: a writer with a published book sends a manuscript request to an editor, then chats privately under the editor's name. */
    @Test
    public void ui9_manuscriptRequestThenPrivateChat() {
        Backend backend = backend();
        Accounts.Account me = signIn(backend, "writer");
        Accounts.Account editor = other(backend, "editor");
        NimServer.login(new LoginInfo(String.valueOf(me.uid), NIM_TOKEN));
        BookListBean book = new BookListBean();
        book.setUserid(String.valueOf(me.uid));
        book.setTitle("星河长明");
        book.setBind_plat(2);
        book.setStatus(3);
        book.setIs_deleted(0);
        MainApp.getInstance().getDaoSession().getBookListBeanDao().insert(book);

        SocialSupport.Host host = Robolectric.buildActivity(SocialSupport.Host.class).setup().get();
        SessionHelper.startP2PSession(host, String.valueOf(editor.uid), true);
        Intent open = shadowOf(host).getNextStartedActivity();
        assertEquals(P2PMessageActivity.class.getName(), open.getComponent().getClassName());
        P2PMessageActivity chat = Robolectric.buildActivity(P2PMessageActivity.class, open).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(editor.nickname, ((TextView) chat.findViewById(R.id.title)).getText().toString());
        ((EditText) chat.findViewById(R.id.editTextMessage)).setText("盼复");
        chat.findViewById(R.id.buttonSendMessage).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        NimServer.login(new LoginInfo(String.valueOf(editor.uid), NIM_TOKEN));
        List<RecentContact> recents = new ArrayList<>();
        NimServer.recentContacts().setCallback(new com.netease.nimlib.sdk.RequestCallbackWrapper<List<RecentContact>>() {
            @Override
            public void onResult(int code, List<RecentContact> result, Throwable e) {
                recents.addAll(result);
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, recents.size());
        assertEquals(String.valueOf(me.uid), recents.get(0).getContactId());
        assertEquals(2, recents.get(0).getUnreadCount());
        assertEquals("盼复", recents.get(0).getContent());
    }
}
