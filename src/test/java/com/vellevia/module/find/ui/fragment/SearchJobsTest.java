package com.vellevia.module.find.ui.fragment;

import static com.vellevia.module.bigdata.BooksSupport.book;
import static com.vellevia.module.home.SocialSupport.backend;
import static com.vellevia.module.home.SocialSupport.host;
import static com.vellevia.module.home.SocialSupport.newUser;
import static com.vellevia.module.home.SocialSupport.shown;
import static com.vellevia.module.home.SocialSupport.signIn;
import static com.vellevia.module.home.SocialSupport.waitFor;
import static org.junit.Assert.assertEquals;

import com.vellevia.module.find.model.ColligateBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import backend.Accounts;
import backend.Backend;

/** The search tabs of SearchSubsumeActivity: books-43, books-44. */
@RunWith(RobolectricTestRunner.class)
public class SearchJobsTest {

    private Backend backend;

    @Before
    public void setUp() {
        backend = backend();
        signIn(backend, "reader");
    }

    /** books-43: the user tab finds users by nickname. */
    @Test
    public void books43_searchUsers() {
        Accounts.Account w = newUser(backend, "墨客");
        newUser(backend, "路人");
        FindUserFragment f = host(new FindUserFragment());
        f.getSearchData("墨客");
        Object p = ReflectionHelpers.getField(f, "mPresenter");
        waitFor(() -> shown(p).size() == 1);
        assertEquals(w.uid, ((ColligateBean.ResultBean) shown(p).get(0)).getUsersBean().getUid());
    }

    /** books-44: the all-web books tab finds books by name or author. */
    @Test
    public void books44_searchBooks() {
        book(backend, "沧海遗珠", "历史");
        book(backend, "别的书", "历史");
        BooksSearchFrament f = host(new BooksSearchFrament());
        f.getSearchData("沧海");
        Object p = ReflectionHelpers.getField(f, "mPresenter");
        waitFor(() -> shown(p).size() == 1);
        assertEquals("沧海遗珠", ((ColligateBean.ResultBean) shown(p).get(0)).getBooksBean().getBook_name());
    }
    /** books-42: the 动态 tab finds real-name posts by their text, and the 花名 tab anonymous ones. */
    @Test
    public void books42_searchPosts() {
        Accounts.Account w = newUser(backend, "writer");
        String real = com.vellevia.module.home.SocialSupport.post(backend, w, "今天写完了第十章", false);
        String anonymous = com.vellevia.module.home.SocialSupport.post(backend, w, "第十章好难写", true);
        com.vellevia.module.home.SocialSupport.post(backend, w, "无关的动态", false);
        FindWangFragment wang = host(new FindWangFragment());
        wang.getSearchData("第十章");
        Object p = ReflectionHelpers.getField(wang, "mPresenter");
        waitFor(() -> shown(p).size() == 1);
        assertEquals(Integer.parseInt(real), ((ColligateBean.ResultBean) shown(p).get(0)).getFeedsBean().getId());
        FindNiFragment ni = host(new FindNiFragment());
        ni.getSearchData("第十章");
        Object p2 = ReflectionHelpers.getField(ni, "mPresenter");
        waitFor(() -> shown(p2).size() == 1);
        assertEquals(Integer.parseInt(anonymous), ((ColligateBean.ResultBean) shown(p2).get(0)).getGuestsBean().getId());
    }
}
