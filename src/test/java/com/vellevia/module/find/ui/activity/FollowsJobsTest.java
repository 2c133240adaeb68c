package com.vellevia.module.find.ui.activity;

import static com.vellevia.module.bigdata.BooksSupport.extras;
import static com.vellevia.module.bigdata.BooksSupport.open;
import static com.vellevia.module.home.SocialSupport.backend;
import static com.vellevia.module.home.SocialSupport.newUser;
import static com.vellevia.module.home.SocialSupport.shown;
import static com.vellevia.module.home.SocialSupport.signIn;
import static com.vellevia.module.home.SocialSupport.tapRow;
import static com.vellevia.module.home.SocialSupport.tapWord;
import static com.vellevia.module.home.SocialSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.vellevia.R;

import com.vellevia.module.find.model.FriendFansBean;
import com.vellevia.module.home.ui.activity.HomeAddTopicActivity;
import com.vellevia.netUtils.NetMapUtlis;
import com.vellevia.netUtils.NetUtilsCallBack;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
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

    /** books-50: a name typed and at once erased sends two reloads together; the list then shows no user twice. */
    @Test
    public void books50_quickTypingListsNoUserTwice() {
        Accounts.Account writer = newUser(backend, "writer");
        follow("" + writer.uid);
        follow("" + newUser(backend, "poet").uid);
        MyAttentionActivity a = open(MyAttentionActivity.class, extras("type", "4", "uid", "" + me.uid));
        Object p = ReflectionHelpers.getField(a, "mPresenter");
        waitFor(() -> shown(p).size() == 2);
        EditText box = a.findViewById(R.id.et_search);
        box.setText(writer.nickname);
        box.setText("");
        long end = System.currentTimeMillis() + 1000; // both answers come from the stand-in on this machine well within it
        waitFor(() -> System.currentTimeMillis() > end);
        assertEquals(shown(p).size(), shown(p).stream().map(r -> ((FriendFansBean.ListBean) r).getUid()).distinct().count());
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

    /**
     * books-51: on 关注的人, opened by the post form's @好友, a name typed in the search box lists that user alone; a
     * finger on 清空 empties the box and lists each followed user once.
     */
    @Test
    public void books51_clearListsEachFollowedUserOnce() {
        Accounts.Account writer = newUser(backend, "writer");
        Accounts.Account poet = newUser(backend, "poet");
        follow("" + writer.uid);
        follow("" + poet.uid);
        HomeAddTopicActivity form = Robolectric.buildActivity(HomeAddTopicActivity.class, new Intent().putExtra("type", "1")).setup().get();
        tapWord(form.getWindow().getDecorView(), "@好友");
        Intent pick = Shadows.shadowOf(form).getNextStartedActivityForResult().intent;
        assertEquals(MyAttentionActivity.class.getName(), pick.getComponent().getClassName());
        MyAttentionActivity a = Robolectric.buildActivity(MyAttentionActivity.class, pick).setup().get();
        Object p = ReflectionHelpers.getField(a, "mPresenter");
        waitFor(() -> shown(p).size() == 2);
        EditText box = a.findViewById(R.id.et_search);
        box.setText(writer.nickname);
        waitFor(() -> shown(p).size() == 1);

        tapWord(a.getWindow().getDecorView(), "清空");
        assertEquals("", box.getText().toString());
        waitFor(() -> shown(p).size() >= 2);
        // each reload the tap sends goes out at once to the stand-in on this machine: a second is ample for every answer
        long end = System.currentTimeMillis() + 1000;
        waitFor(() -> System.currentTimeMillis() > end);
        java.util.List<Integer> listed = new java.util.ArrayList<>();
        for (Object row : shown(p)) {
            listed.add(((FriendFansBean.ListBean) row).getUid());
        }
        java.util.Collections.sort(listed);
        assertEquals(java.util.Arrays.asList(Math.min(writer.uid, poet.uid), Math.max(writer.uid, poet.uid)), listed);
    }
}
