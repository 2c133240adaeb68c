package com.vellevia.module.bigdata.activity;

import static com.vellevia.module.bigdata.BooksSupport.book;
import static com.vellevia.module.bigdata.BooksSupport.extras;
import static com.vellevia.module.bigdata.BooksSupport.mark;
import static com.vellevia.module.bigdata.BooksSupport.open;
import static com.vellevia.module.home.SocialSupport.backend;
import static com.vellevia.module.home.SocialSupport.signIn;
import static com.vellevia.module.home.SocialSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ImageView;

import com.vellevia.module.bigdata.model.RanKingsBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import backend.Accounts;
import backend.Backend;
import backend.Books;

/** One ranking list (DataListActivity), opened from the 淘书 home's ranks: books-6. */
@RunWith(RobolectricTestRunner.class)
public class DataListJobsTest {

    private static List<RanKingsBean.ResultBean.RankBean> rows(Object presenter) {
        Object adapter = ReflectionHelpers.getField(presenter, "bookRankingAdapter");
        List<RanKingsBean.ResultBean.RankBean> d = ReflectionHelpers.callInstanceMethod(adapter, "getDatas");
        return d == null ? new ArrayList<>() : d;
    }

    /** books-6: the 收藏榜 lists the shelved book first with its count; the switch turns the rows to the other display type. */
    @Test
    public void books6_rankingList() {
        Backend backend = backend();
        Accounts.Account me = signIn(backend, "reader");
        Books.Book plain = book(backend, "未收藏", "榜单页");
        Books.Book shelved = book(backend, "已收藏", "榜单页");
        mark(me, true, shelved);
        DataListActivity act = open(DataListActivity.class, extras("id", "100", "name", "收藏榜", "type", "1"));
        Object p = ReflectionHelpers.getField(act, "mPersenter");
        waitFor(() -> rows(p).size() >= 2);
        List<String> order = new ArrayList<>();
        rows(p).forEach(r -> order.add(r.getBook_unique()));
        assertTrue(order.indexOf(shelved.buid) < order.indexOf(plain.buid));
        assertEquals("1", rows(p).get(order.indexOf(shelved.buid)).getCredit_count());
        assertEquals("收藏", rows(p).get(0).getLanguage());
        assertEquals(0, rows(p).get(0).getType());

        ((ImageView) ReflectionHelpers.getField(p, "imOr")).performClick();
        assertEquals(1, rows(p).get(0).getType());
    }
}
