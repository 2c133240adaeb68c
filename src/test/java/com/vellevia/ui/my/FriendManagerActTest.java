/*
 * Drives the friend screens under Robolectric against the backend returned by backend(). The first
 * test seeds a two-way friendship and a shared community, then checks the friend list, the
 * suggested user and the friend request the server records. The second signs in a user with no
 * contacts and touches the contacts screen's letter bar. Both sign in before building any
 * activity, and both poll with waitFor instead of asserting at once, so each check waits until the
 * screen has been filled.
 */
package com.vellevia.ui.my;

import static com.vellevia.ui.UiSupport.backend;
import static com.vellevia.ui.UiSupport.oldSignIn;
import static com.vellevia.ui.UiSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import com.vellevia.R;
import com.vellevia.module.home.SocialSupport;
import com.vellevia.response.MyFriend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import backend.Accounts;
import backend.Backend;
import backend.UiOld;

@RunWith(RobolectricTestRunner.class)
public class FriendManagerActTest {

    /** UI-50: my friends are listed; "guess you like" offers a member of my community, and adding asks them on the server. */
    @Test
    public void ui50_listFriendsAndAddGuessed() {
        // The test writes straight into this backend's social maps, so every later server read
        // made by the screens sees the seeded state.
        Backend b = backend();
        Accounts.Account me = oldSignIn(b, "finder");
        Accounts.Account pal = SocialSupport.newUser(b, "oldpal");
        // Friendship is stored once per side; computeIfAbsent creates a concurrent set on first
        // use and keeps an existing set for that uid.
        b.social.friends.computeIfAbsent(me.uid, k -> ConcurrentHashMap.newKeySet()).add(pal.uid);
        b.social.friends.computeIfAbsent(pal.uid, k -> ConcurrentHashMap.newKeySet()).add(me.uid);
        // The stranger founds a community and the signed-in user joins it, so the two share a
        // community without being friends.
        Accounts.Account stranger = SocialSupport.newUser(b, "newpal");
        UiOld.join(b, UiOld.newCommunity(b, stranger, "书社"), me);

        FriendManagerAct friends = Robolectric.buildActivity(FriendManagerAct.class).setup().get();
        ExpandableListView list = friends.findViewById(R.id.elist);
        // The adapter can still be null before the first load, hence the null check ahead of
        // getGroupCount.
        waitFor(() -> list.getExpandableListAdapter() != null && list.getExpandableListAdapter().getGroupCount() == 1);
        ExpandableListAdapter shown = list.getExpandableListAdapter();
        // Only pal is a friend, so the single group has exactly one child.
        assertEquals(1, shown.getChildrenCount(0));
        assertEquals(pal.nickname, ((MyFriend) shown.getChild(0, 0)).getUserName());

        FriendAddAct add = Robolectric.buildActivity(FriendAddAct.class).setup().get();
        // Reads the private field "quickAdapter" by reflection; renaming that field breaks this
        // test.
        com.joanzapata.android.QuickAdapter<MyFriend> guessed = ReflectionHelpers.getField(add, "quickAdapter");
        waitFor(() -> guessed.getCount() > 0);
        // The one suggestion is the stranger: pal shares no community, and the stranger is the
        // only other member of the shared one.
        assertEquals(1, guessed.getCount());
        assertEquals(stranger.nickname, guessed.getItem(0).getUserName());
        // Builds the row view straight from the adapter, with the list as parent, and clicks its
        // checkbox, which opens the request dialog.
        guessed.getView(0, null, (android.view.ViewGroup) add.findViewById(R.id.listView)).findViewById(R.id.checkBox).performClick();
        // The request message is prefilled with text that begins with 我是 followed by the signed-in
        // name "finder".
        waitFor(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            EditText msg = d == null ? null : d.findViewById(R.id.edit_msg);
            return msg != null && msg.getText().toString().startsWith("我是finder");
        });
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_config).performClick();
        // Each entry in the backend's private friendRequests list is a map holding at least "to".
        List<Map<String, Object>> asked = ReflectionHelpers.getField(b.social, "friendRequests");
        waitFor(() -> asked.size() == 1);
        assertEquals(stranger.uid, asked.get(0).get("to"));
    }

    /** UI-50: with no phone numbers in the address book, the contacts screen says so, and touching its letter bar keeps it open. */
    @Test
    public void ui50_emptyAddressBookLetterBar() {
        // No contacts are added, so the screen finds no phone numbers and shows the
        // empty-address-book toast.
        oldSignIn(backend(), "lonely");
        FriendContactAct contacts = Robolectric.buildActivity(FriendContactAct.class).setup().get();
        waitFor(() -> "您的通信录是空的".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));

        android.view.View letters = contacts.findViewById(R.id.assort);
        // A down and then an up event, both at (1, 1), with down and event time 0 and no meta
        // state.
        letters.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 1, 1, 0));
        letters.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, 1, 1, 0));
        org.junit.Assert.assertFalse(contacts.isFinishing());
    }
}
