/*
 * Drives the friend-request flow under Robolectric with one signed-in user and a second registered
 * user who sends a request through WangYiApiService.postAddFriend. Both tests poll with waitFor
 * because the screens load their data asynchronously. The first test reads the requests adapter
 * from the presenter by reflection and binds one row by hand to read its sex text. It then accepts
 * through the presenter and checks both users' friend lists with the friends helper. The second
 * test sends a request after the screen has loaded, drives a real pull-to-refresh gesture and
 * inspects the laid-out rows.
 */
package com.vellevia.module.friend.ui.fragment.activity;

import static com.vellevia.module.home.SocialSupport.backend;
import static com.vellevia.module.home.SocialSupport.newUser;
import static com.vellevia.module.home.SocialSupport.pullDown;
import static com.vellevia.module.home.SocialSupport.rowWith;
import static com.vellevia.module.home.SocialSupport.signIn;
import static com.vellevia.module.home.SocialSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.cg.app.lib.net.HttpUtil;
import com.vellevia.cg.app.lib.util.adapter.CommonRecyclerViewAdapter;
import com.vellevia.databinding.ItemFriendMsgListBinding;
import com.vellevia.module.friend.ui.fragment.activity.adapter.FriendMsgListActAdapter;
import com.vellevia.module.friend.ui.fragment.activity.mvp.model.FriendMsg;
import com.vellevia.module.friend.ui.fragment.activity.mvp.presenter.FriendMsgPresenter;
import com.vellevia.module.friend.ui.fragment.mvp.model.MyFriend;
import com.vellevia.module.friend.ui.fragment.net.FriendApiService;
import com.zalravan.request.AddFriend;
import com.zalravan.net.WangYiApiService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import backend.Accounts;
import backend.Backend;

/** (old) Friend requests (social-47). */
@RunWith(RobolectricTestRunner.class)
public class FriendRequestsTest {

    /** social-47: with no friend yet the friend list says 暂无好友; a friend request shows on the requests screen with the asker's sex as the friend list shows it; accepting it makes both friends. */
    @Test
    public void social47_acceptFriendRequest() {
        Backend backend = backend();
        // signIn registers an account and stores its session in SPUtil, so the activities built
        // below load their data as this user.
        Accounts.Account me = signIn(backend, "me");
        // setup() takes the activity through create, start and resume; the no-friend view is only
        // fetched here and then awaited, since the list loads asynchronously.
        View none = Robolectric.buildActivity(FriendHomeActivity.class).setup().get().findViewById(R.id.nofriend);
        waitFor(none::isShown);
        assertEquals("暂无好友", ((TextView) none.findViewById(R.id.tv_nodata)).getText().toString());
        // The asker is registered without a stored session, so the app stays signed in as me while
        // the request goes straight to the API with the asker's token.
        Accounts.Account other = newUser(backend, "asker");
        AddFriend ask = new AddFriend();
        ask.token = other.token;
        // uid + "" gives the decimal text of the numeric uid, so a uid of 42 is sent as "42".
        ask.userid = other.uid + "";
        ask.friendid = me.uid;
        ask.message = "交个朋友";
        // toBlocking().first() blocks for the single response, so the request exists on the
        // backend before the requests screen is opened.
        assertEquals(200, HttpUtil.getApiService(WangYiApiService.class).postAddFriend(ask).toBlocking().first().status);

        FriendMsgListAct activity = Robolectric.buildActivity(FriendMsgListAct.class).setup().get();
        FriendMsgPresenter presenter = (FriendMsgPresenter) activity.getPresenter();
        // The presenter keeps its adapter in a private field named adapter, which is read by
        // reflection; renaming that field breaks this test.
        FriendMsgListActAdapter adapter = ReflectionHelpers.getField(presenter, "adapter");
        // Exactly one row is expected, because the asker's request is the only one sent to me.
        waitFor(() -> adapter.getDataSize() == 1);
        FriendMsg.ResultBean row = adapter.getDataList().get(0);
        assertEquals(other.nickname, row.getUserName());
        assertEquals("交个朋友", row.getMessagecontent());
        // The row is created and bound outside any RecyclerView, with a bare FrameLayout as parent
        // and view type 0, so its text can be read without layout or scrolling.
        CommonRecyclerViewAdapter.BindingViewHolder<ItemFriendMsgListBinding> shown = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder(shown, 0);
        // executePendingBindings pushes the bound values into the views at once; without it the
        // text could still be empty.
        shown.binding.executePendingBindings();
        String sex = shown.binding.createtime.getText().toString();
        assertEquals(other.gender == 1 ? "男" : "女", sex);

        // Calling the presenter with 1, the row and its position 0 is how this test accepts the
        // request, and the friend lists polled next confirm the outcome.
        presenter.AddReject(1, row, 0);
        waitFor(() -> friends(me).size() == 1);
        assertEquals(other.uid + "", friends(me).get(0).getUserid());
        // For an asker with gender 1 the requests row reads 男, so the friend list must report sex
        // "0" for that person; the account's gender and the list's sex are coded differently.
        assertEquals(sex, "0".equals(friends(me).get(0).getSex()) ? "男" : "女"); // the friend list (PinyinAdapter) shows the same sex
        // The asker's side is read without waiting, after my own list already holds the one
        // friend.
        assertEquals(me.uid + "", friends(other).get(0).getUserid());
    }

    /** social-47: the requests screen opened with none says 暂无消息; a request sent meanwhile shows on pulling to refresh, and the no-data view goes. */
    @Test
    public void social47_refreshShowsNewRequest() {
        Backend backend = backend();
        Accounts.Account me = signIn(backend, "me");
        // The requests screen is opened before any request exists, so its no-data view must show
        // first.
        FriendMsgListAct activity = Robolectric.buildActivity(FriendMsgListAct.class).setup().get();
        View nodata = activity.findViewById(R.id.nodata);
        waitFor(nodata::isShown);
        Accounts.Account other = newUser(backend, "asker");
        AddFriend ask = new AddFriend();
        ask.token = other.token;
        ask.userid = other.uid + "";
        ask.friendid = me.uid;
        ask.message = "交个朋友";
        // This request is sent after the screen has loaded, so only a refresh can bring it in.
        assertEquals(200, HttpUtil.getApiService(WangYiApiService.class).postAddFriend(ask).toBlocking().first().status);

        // rowWith walks the list's current children, so only rows that are actually laid out can
        // be found.
        android.view.ViewGroup list = activity.findViewById(R.id.x_recycler_view);
        // The finger goes down 10 px below the list's top and moves 20 px per frame for ten moves,
        // reaching 210 px before it lifts, with 16 ms of looper time after each event.
        pullDown(list);
        waitFor(() -> rowWith(list, R.id.name, other.nickname) != null);
        assertEquals(true, rowWith(list, R.id.name, other.nickname).isShown());
        // The no-data view must be GONE, not merely hidden behind the list.
        assertEquals(View.GONE, nodata.getVisibility());
    }

    /**
     * Reads a user's friends straight from FriendApiService with that user's token and id, so it
     * reflects the backend rather than any screen.
     */
    private static List<MyFriend.ResultBean> friends(Accounts.Account a) {
        Map<String, String> map = new HashMap<>();
        map.put("token", a.token);
        map.put("userid", a.uid + "");
        List<MyFriend.ResultBean> result = HttpUtil.getApiService(FriendApiService.class).getFriends(map).toBlocking().first().getResult();
        // A response with no result list counts as no friends, so the size checks can poll before
        // the first friendship exists.
        return result == null ? java.util.Collections.emptyList() : result; // none: no result
    }
}
