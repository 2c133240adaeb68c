/*
 * Drives DataListActivity under Robolectric against an in-process backend: each test seeds books
 * and a signed-in account, then opens the ranking list with id 100, name 收藏榜 and type 1 as extras.
 * Each test reads the list rows straight out of the presenter's adapter by reflection through
 * rows. The first test checks the order produced by shelf marks, the shelf count and the display
 * type, and checks that tapping 图文切换 turns the type from 0 to 1. The second opens the share popup
 * through 更多 and follows the long-screenshot action to ShootsActivity, which receives a saved
 * image file. Both tests wait on rows(p) before reading rows or tapping.
 */
package com.vellevia.module.bigdata.activity;

import static com.vellevia.module.bigdata.BooksSupport.book;
import static com.vellevia.module.bigdata.BooksSupport.extras;
import static com.vellevia.module.bigdata.BooksSupport.mark;
import static com.vellevia.module.bigdata.BooksSupport.open;
import static com.vellevia.module.bigdata.BooksSupport.started;
import static com.vellevia.module.home.SocialSupport.backend;
import static com.vellevia.module.home.SocialSupport.signIn;
import static com.vellevia.module.home.SocialSupport.waitFor;
import static com.vellevia.module.home.SocialSupport.tapWord;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.widget.PopupWindow;

import com.vellevia.R;
import com.vellevia.module.login.ui.activity.ShootsActivity;

import com.vellevia.module.bigdata.model.RanKingsBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import backend.Accounts;
import backend.Backend;
import backend.Books;

/** One ranking list (DataListActivity), opened from the 淘书 home's ranks: books-6; sharing it as a long screenshot: books-7. */
@RunWith(RobolectricTestRunner.class)
public class DataListJobsTest {

    /**
     * Reads the presenter's bookRankingAdapter field and calls its getDatas method by reflection.
     * A null list becomes an empty list, so the size checks inside the wait conditions read 0
     * instead of throwing.
     */
    private static List<RanKingsBean.ResultBean.RankBean> rows(Object presenter) {
        Object adapter = ReflectionHelpers.getField(presenter, "bookRankingAdapter");
        List<RanKingsBean.ResultBean.RankBean> d = ReflectionHelpers.callInstanceMethod(adapter, "getDatas");
        return d == null ? new ArrayList<>() : d;
    }

    /** books-6: the 收藏榜 lists the shelved book first with its count; the switch (a finger on its word 图文切换) turns the rows to the other display type. */
    @Test
    public void books6_rankingList() {
        Backend backend = backend();
        Accounts.Account me = signIn(backend, "reader");
        Books.Book plain = book(backend, "未收藏", "榜单页");
        Books.Book shelved = book(backend, "已收藏", "榜单页");
        // Marking with true puts one shelf mark on the shelved book only, so it should rank above
        // the plain one and carry a count of 1.
        mark(me, true, shelved);
        DataListActivity act = open(DataListActivity.class, extras("id", "100", "name", "收藏榜", "type", "1"));
        Object p = ReflectionHelpers.getField(act, "mPersenter");
        // The order is compared only after at least two rows have arrived.
        waitFor(() -> rows(p).size() >= 2);
        List<String> order = new ArrayList<>();
        rows(p).forEach(r -> order.add(r.getBook_unique()));
        assertTrue(order.indexOf(shelved.buid) < order.indexOf(plain.buid));
        // getCredit_count holds the count as a string, so the single mark reads "1".
        assertEquals("1", rows(p).get(order.indexOf(shelved.buid)).getCredit_count());
        assertEquals("收藏", rows(p).get(0).getLanguage());
        // Type 0 is the display before any toggle; the tap on 图文切换 below is expected to change it
        // to 1.
        assertEquals(0, rows(p).get(0).getType());

        shadowOf(Looper.getMainLooper()).idle(); // the head is laid out before a finger finds its word
        tapWord(act.getWindow().getDecorView(), "图文切换");
        assertEquals(1, rows(p).get(0).getType());
    }

    /** books-7: the share popup's long-screenshot action saves the ranking as an image and shows it in ShootsActivity. */
    @Test
    public void books7_shareRankingAsLongScreenshot() {
        Backend backend = backend();
        signIn(backend, "sharer");
        book(backend, "长图一", "长图榜");
        book(backend, "长图二", "长图榜");
        // Saving the long screenshot writes to external storage, so the permission is granted
        // before the activity is opened.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        DataListActivity act = open(DataListActivity.class, extras("id", "100", "name", "收藏榜", "type", "1"));
        Object p = ReflectionHelpers.getField(act, "mPersenter");
        waitFor(() -> rows(p).size() >= 2);
        shadowOf(Looper.getMainLooper()).idle();

        tapWord(act.getWindow().getDecorView(), "更多");
        // The popup opened by 更多 is read back through the application shadow as the most recent
        // PopupWindow, and its ll_share view carries the long-screenshot action.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        pop.getContentView().findViewById(R.id.ll_share).performClick();

        // The action is expected to start ShootsActivity with the saved file's path in the path
        // extra; that file must exist and decode to a bitmap with nonzero width and height.
        Intent next = started(act);
        assertEquals(ShootsActivity.class.getName(), next.getComponent().getClassName());
        String path = next.getStringExtra("path");
        assertTrue(path, new File(path).isFile());
        Bitmap image = BitmapFactory.decodeFile(path);
        assertTrue(image.getHeight() > 0 && image.getWidth() > 0);
        // Building ShootsActivity from the same intent and running setup checks that it accepts
        // the path without finishing at once.
        ShootsActivity shoots = Robolectric.buildActivity(ShootsActivity.class, next).setup().get();
        assertFalse(shoots.isFinishing());
    }
}
