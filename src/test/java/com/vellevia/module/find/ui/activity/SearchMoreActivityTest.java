/*
 * Robolectric tests cover the older search path. The first hosts the Find tab and types a word
 * into SearchActivity. It then follows its "more" row into SearchMoreActivity, which lists every
 * matching community. The second opens SearchMoreActivity directly with type "4" and checks that
 * both a nickname search and a scanned QR code lead to the friend's profile. The helpers chain the
 * screens: next checks and builds whatever was started last, search fires the keyboard's search
 * action, and rows reads a named adapter off the presenter.
 */
package com.vellevia.module.find.ui.activity;

import static com.vellevia.module.home.SocialSupport.backend;
import static com.vellevia.module.home.SocialSupport.community;
import static com.vellevia.module.home.SocialSupport.host;
import static com.vellevia.module.home.SocialSupport.newUser;
import static com.vellevia.module.home.SocialSupport.signIn;
import static com.vellevia.module.home.SocialSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.vellevia.R;
import com.vellevia.cg.app.lib.util.adapter.CommonRecyclerViewAdapter;
import com.vellevia.dtr.zxing.activity.CaptureActivity;
import com.vellevia.module.find.bean.net.response.sub.SearchMoreBean;
import com.vellevia.module.find.ui.fragment.FindFragment;
import com.vellevia.module.home.SocialSupport;
import com.vellevia.module.persondata.activity.UserInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import backend.Accounts;
import backend.Backend;

/** The old search: SearchActivity and SearchMoreActivity (books-55), finding a user to befriend (books-56). */
@RunWith(RobolectricTestRunner.class)
public class SearchMoreActivityTest {

    /**
     * Robolectric's getNextStartedActivity removes the intent it returns, so each call takes one
     * started screen and calls must follow the order in which screens were started. Building from
     * that intent passes its extras to the new activity.
     */
    private static <A extends Activity> A next(Activity from, Class<A> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /**
     * The text has to be set before the search action fires so the search runs on it.
     * onEditorAction with IME_ACTION_SEARCH stands in for pressing the keyboard's search key.
     */
    private static void search(EditText field, String text) {
        field.setText(text);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /**
     * The adapter field can still be null before the presenter creates it, so an empty list is
     * returned instead. This lets waitFor keep polling rather than fail on a null.
     */
    private static List<SearchMoreBean> rows(SearchMoreActivity more, String adapter) {
        CommonRecyclerViewAdapter<SearchMoreBean, ?> a = ReflectionHelpers.getField(more.getPresenter(), adapter);
        return a == null ? new java.util.ArrayList<>() : a.getDataList();
    }

    /** books-55: the Find tab's search shows three communities with "more", which lists every match. */
    @Test
    public void books55_searchThenMoreCommunities() {
        Backend backend = backend();
        Accounts.Account owner = newUser(backend, "社长");
        // Adding the owner's uid makes the word unique to this test, so only the four communities
        // named below can match it.
        String word = "搜社" + owner.uid;
        for (int i = 0; i < 4; i++) {
            // This creates word-0 through word-3. The first belongs to the owner and each of the
            // others to a newly created user.
            community(i == 0 ? owner : newUser(backend, "社长"), word + "-" + i);
        }
        signIn(backend, "我");
        FindFragment find = host(FindFragment.newInstance());
        // Idling runs the main looper's pending work so the fragment's views and click listeners
        // exist before the click.
        shadowOf(Looper.getMainLooper()).idle();
        ((ViewGroup) find.getView()).getChildAt(1).performClick(); // the search row
        SearchActivity searchPage = next(find.getActivity(), SearchActivity.class);
        search(searchPage.findViewById(R.id.cet_search), word);
        // The "more" row is reached through the activity's binding field, read by reflection.
        LinearLayout more = ReflectionHelpers.<com.vellevia.databinding.ActivitySearchBinding>getField(searchPage, "mBinding").moreCommunity;
        // The row becomes visible only once results have arrived, so its visibility serves as the
        // signal that the search finished.
        waitFor(() -> more.getVisibility() == View.VISIBLE);
        more.performClick();
        SearchMoreActivity all = next(searchPage, SearchMoreActivity.class);
        // Four rows are expected here, one more than the three the search page shows.
        waitFor(() -> rows(all, "mAdapter").size() == 4);
        // The first row is expected to be the community created first, word-0.
        assertEquals(word + "-0", rows(all, "mAdapter").get(0).communityName);
    }

    /** books-56: from the friends page's search (type 4) a user found by nickname, or by his QR code, opens his profile. */
    @Test
    public void books56_findUserBySearchOrScan() {
        Backend backend = backend();
        Accounts.Account friend = newUser(backend, "寻友");
        signIn(backend, "我");
        SocialSupport.Host host = Robolectric.buildActivity(SocialSupport.Host.class).setup().get();
        // Type "4" selects the user search, and the second argument is left empty.
        SearchMoreActivity.start(host, "4", ""); // as FriendFragmentPresenter and Messagepersenter open it
        SearchMoreActivity page = next(host, SearchMoreActivity.class);
        search(page.findViewById(R.id.et_search), friend.nickname);
        // User results land in the adapter named mAdapter3, not in mAdapter.
        waitFor(() -> rows(page, "mAdapter3").size() == 1);
        // This calls the presenter's method, under its name as it stands, with the found row, in
        // place of tapping it. The profile intent must carry the friend's uid as a string under
        // "friend".
        ReflectionHelpers.callInstanceMethod(page.getPresenter(), "statrtUserInfoActivity",
                ReflectionHelpers.ClassParameter.from(SearchMoreBean.class, rows(page, "mAdapter3").get(0)));
        assertEquals(friend.uid + "", shadowOf(page).getNextStartedActivity().getStringExtra("friend"));

        // The looper is idled again so the scan button's listener is set before it is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        page.findViewById(R.id.tv_saoma).performClick();
        // The same scan intent is later passed to receiveResult, so the result is matched to this
        // request.
        Intent scan = shadowOf(page).getNextStartedActivityForResult().intent;
        CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class, scan).setup().get();
        // The test relies on the layout order of the capture screen: the first child of its
        // content root is the text field and the second is the button that submits it.
        ViewGroup root = (ViewGroup) ((ViewGroup) capture.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) root.getChildAt(0)).setText("{\"friendid\":\"" + friend.uid + "\",\"username\":\"" + friend.nickname + "\"}");
        root.getChildAt(1).performClick();
        // The capture screen's result intent is handed back to the search page with RESULT_OK, as
        // onActivityResult would receive it.
        shadowOf(page).receiveResult(scan, Activity.RESULT_OK, shadowOf(capture).getResultIntent());
        Intent profile = shadowOf(page).getNextStartedActivity();
        assertEquals(UserInfoActivity.class.getName(), profile.getComponent().getClassName());
        UserInfoActivity shown = Robolectric.buildActivity(UserInfoActivity.class, profile).setup().get();
        android.widget.TextView name = shown.findViewById(R.id.tv_name);
        // The profile loads the nickname asynchronously, so the test waits until the name field
        // shows it.
        waitFor(() -> friend.nickname.equals(name.getText().toString()));
    }
}
