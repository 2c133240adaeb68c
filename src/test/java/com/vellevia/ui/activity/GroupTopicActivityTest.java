/*
 * Drives the community topic list and its topic search in Robolectric against the test backend.
 * Each test seeds topics first, through raw HTTP requests (call, post) or the UiOld helpers. It
 * then builds the activity, reads its mAdapter field by reflection and checks how label taps, row
 * taps and search history change the adapter's list. The field is only read after a wait for it to
 * be non-null, because the tests hold on to that one adapter and expect later loads to refill it.
 */
package com.vellevia.ui.activity;

import static com.vellevia.ui.UiSupport.backend;
import static com.vellevia.ui.UiSupport.oldSignIn;
import static com.vellevia.ui.UiSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.vellevia.R;
import com.vellevia.adapter.GroupTopicAdapter;
import com.vellevia.view.LablePopupwindow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import backend.Accounts;
import backend.Backend;
import backend.Ui;
import backend.UiOld;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

@RunWith(RobolectricTestRunner.class)
public class GroupTopicActivityTest {

    /**
     * Sends a GET to the path under the backend's base URL, or a POST with a JSON body when json
     * is non-null. The response is closed without being read, so only the request's effect on the
     * backend matters. A failed connection throws out of the test.
     */
    private static void call(Backend b, String path, String json) throws Exception {
        Request.Builder r = new Request.Builder().url(b.url() + "/" + path);
        if (json != null) {
            r.post(RequestBody.create(MediaType.parse("application/json"), json));
        }
        new OkHttpClient().newCall(r.build()).execute().close();
    }

    /**
     * Builds a createtopic body by string concatenation. Title and label go into the JSON
     * unescaped, so they must not hold quotes or backslashes. Every topic gets the fixed content
     * 正文, the community Ui.LIVE_COMMUNITY and a one-element label array.
     */
    private static void post(Backend b, Accounts.Account a, String title, String label) throws Exception {
        call(b, "api.php?r=topic/createtopic", "{\"token\":\"" + a.token + "\",\"userid\":\"" + a.uid + "\",\"communityid\":\""
                + Ui.LIVE_COMMUNITY + "\",\"title\":\"" + title + "\",\"content\":\"正文\",\"label\":[\"" + label + "\"]}");
    }

    /** UI-29: a community's topics are listed, a label (八卦, 作品) keeps only the topics that carry it, and tapping one opens it. */
    @Test
    public void ui29_topicsByLabel() throws Exception {
        Backend b = backend();
        Accounts.Account me = oldSignIn(b, "topics");
        // Joins the shared live community before posting. Each title carries the account's uid so
        // that the exact-title asserts below can only match this run's topics.
        call(b, "group/oldcommunity/joincommunity?communityid=" + Ui.LIVE_COMMUNITY + "&token=" + me.token, null);
        post(b, me, "评论话题" + me.uid, "1");
        post(b, me, "八卦话题" + me.uid, "3");
        post(b, me, "作品话题" + me.uid, "18");

        // communityid is passed as an int parsed from the string constant, while the other extras
        // are strings.
        GroupTopicActivity topics = Robolectric.buildActivity(GroupTopicActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GroupTopicActivity.class)
                        .putExtra("communityid", Integer.parseInt(Ui.LIVE_COMMUNITY)).putExtra("communityName", "网文圈")
                        .putExtra("contributionlevel", "见习").putExtra("createtopiclevel", "见习")).setup().get();
        waitFor(() -> ReflectionHelpers.getField(topics, "mAdapter") != null);
        GroupTopicAdapter adapter = ReflectionHelpers.getField(topics, "mAdapter");
        // The wait is at least 3 rather than exactly 3 because the live community may already hold
        // other topics.
        waitFor(() -> adapter.getList().size() >= 3);

        // Fills the label popup, whose listView rows are then clicked by position with no view and
        // id 0. Position 3 leaves only the topic posted with label 3, as the assert shows.
        topics.requestLableData();
        LablePopupwindow labels = ReflectionHelpers.getField(topics, "lableWindow");
        labels.listView.performItemClick(null, 3, 0);
        waitFor(() -> adapter.getList().size() == 1);
        assertEquals("八卦话题" + me.uid, adapter.getList().get(0).title);
        // the last label row, 作品, asks for label 18
        labels.listView.performItemClick(null, 10, 0);
        waitFor(() -> adapter.getList().size() == 1 && ("作品话题" + me.uid).equals(adapter.getList().get(0).title));

        // tapping the topic (the list's two header rows before it) opens it
        topics.onItemClick(null, null, 2, 0);
        Intent open = shadowOf(topics).getNextStartedActivity();
        assertEquals(GroupTopicDetail.class.getName(), open.getComponent().getClassName());
        assertEquals("作品话题" + me.uid, open.getStringExtra("name"));
    }

    /** UI-29: a keyword tapped in the search history shows its topics in place of the last search's. */
    @Test
    public void ui29_historyKeywordReplacesResults() {
        Backend b = backend();
        Accounts.Account me = oldSignIn(b, "searcher");
        int club = UiOld.newCommunity(b, me, "水果社");
        UiOld.newTopic(b, club, me, "苹果好吃", "正文");
        UiOld.newTopic(b, club, me, "香蕉好吃", "正文");
        // Here the community id comes from UiOld.newCommunity and is already an int.
        SearchGroupTopicActivity search = Robolectric.buildActivity(SearchGroupTopicActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SearchGroupTopicActivity.class).putExtra("communityid", club)).setup().get();
        EditText box = search.findViewById(R.id.et_search);
        box.setText("苹果");
        search.findViewById(R.id.zixun_search).performClick();
        waitFor(() -> ReflectionHelpers.getField(search, "mAdapter") != null);
        GroupTopicAdapter found = ReflectionHelpers.getField(search, "mAdapter");
        box.setText("香蕉");
        search.findViewById(R.id.zixun_search).performClick();
        // found still refers to the adapter from the first search, so this wait passes only if the
        // second search refills that same adapter rather than replacing it.
        waitFor(() -> found.getList().size() == 1 && "香蕉好吃".equals(found.getList().get(0).title));

        ((ListView) search.findViewById(R.id.mlistview)).performItemClick(null, 1, 0); // 苹果, under 香蕉
        waitFor(() -> found.getList().size() == 1 && "苹果好吃".equals(found.getList().get(0).title));
    }
}
