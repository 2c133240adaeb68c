package com.vellevia.module.find.ui.activity;

import static com.vellevia.module.bigdata.BooksSupport.extras;
import static com.vellevia.module.bigdata.BooksSupport.open;
import static com.vellevia.module.home.SocialSupport.backend;
import static com.vellevia.module.home.SocialSupport.newUser;
import static com.vellevia.module.home.SocialSupport.shown;
import static com.vellevia.module.home.SocialSupport.signIn;
import static com.vellevia.module.home.SocialSupport.tapRow;
import static com.vellevia.module.home.SocialSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.vellevia.module.find.model.FriendFansBean;
import com.vellevia.netUtils.NetMapUtlis;
import com.vellevia.netUtils.NetUtilsCallBack;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.util.ReflectionHelpers;

import backend.Accounts;
import backend.Backend;

/** Followed users and fans: books-50, books-51. */
@RunWith(RobolectricTestRunner.class)
public class FollowsJobsTest {

    private Backend backend;
    private Accounts.Account me;

    @Before
    public void setUp() {
        backend = backend();
        me = signIn(backend, "reader");
    }

    /** Follows other from the signed-in user's session, as the app's follow buttons do. */
    private static void follow(String uid) {
        boolean[] ok = new boolean[1];
        NetMapUtlis.postFriendAdd(RuntimeEnvironment.getApplication(), uid, new NetUtilsCallBack() {
            @Override
            public void Success() {
                ok[0] = true;
            }

            @Override
            public void Failure() {
            }
        });
        waitFor(() -> ok[0]);
    }

    /** books-50: someone I follow is listed under "关注的人" of my page (type 4 with my uid). */
    @Test
    public void books50_followedUsers() {
        Accounts.Account writer = newUser(backend, "writer");
        newUser(backend, "stranger");
        follow("" + writer.uid);
        MyAttentionActivity a = open(MyAttentionActivity.class, extras("type", "4", "uid", "" + me.uid));
        Object p = ReflectionHelpers.getField(a, "mPresenter");
        waitFor(() -> shown(p).size() == 1);
        FriendFansBean.ListBean row = (FriendFansBean.ListBean) shown(p).get(0);
        assertEquals(writer.uid, row.getUid());
        assertEquals(1, row.getIs_attention());
    }

    /** books-50: another user's fans list (type 5) shows me after I follow them. */
    @Test
    public void books50_otherUsersFans() {
        Accounts.Account writer = newUser(backend, "writer");
        follow("" + writer.uid);
        MyAttentionActivity a = open(MyAttentionActivity.class, extras("type", "5", "uid", "" + writer.uid));
        Object p = ReflectionHelpers.getField(a, "mPresenter");
        waitFor(() -> shown(p).size() == 1);
        assertEquals(me.uid, ((FriendFansBean.ListBean) shown(p).get(0)).getUid());
    }

    /** books-51: picking a followed user returns it to the post editor as "data". */
    @Test
    public void books51_pickUserToMention() {
        Accounts.Account writer = newUser(backend, "writer");
        follow("" + writer.uid);
        MyAttentionActivity a = open(MyAttentionActivity.class, extras("type", "1", "uid", "" + me.uid));
        Object p = ReflectionHelpers.getField(a, "mPresenter");
        waitFor(() -> shown(p).size() == 1);
        tapRow(p, 0);
        assertTrue(a.isFinishing());
        Intent result = Shadows.shadowOf(a).getResultIntent();
        textutillib.model.UserModel picked = (textutillib.model.UserModel) result.getSerializableExtra("data");
        assertEquals("" + writer.uid, picked.getUser_id());
        assertEquals(writer.nickname, picked.getUser_name());
    }
}
