package com.vellevia.module.bigdata.activity;

import static com.vellevia.module.bigdata.BooksSupport.open;
import static com.vellevia.module.home.SocialSupport.backend;
import static com.vellevia.module.home.SocialSupport.signIn;
import static com.vellevia.module.home.SocialSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.vellevia.module.bigdata.persenter.CreateBookListPersenter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import backend.Accounts;
import backend.Backend;

/** Book lists: books-29 to books-40. */
@RunWith(RobolectricTestRunner.class)
public class BookListJobsTest {

    private Backend backend;
    private Accounts.Account me;

    @Before
    public void setUp() {
        backend = backend();
        me = signIn(backend, "reader");
    }

    /** books-30: a list created on CreateBookListActivity is stored as the user's list. */
    @Test
    public void books30_createBookList() {
        CreateBookListActivity a = open(CreateBookListActivity.class, null);
        CreateBookListPersenter p = (CreateBookListPersenter) a.getPresenter();
        waitFor(() -> ReflectionHelpers.getField(p, "Options") != null);
        com.bigkoo.pickerview.OptionsPickerView options = ReflectionHelpers.getField(p, "Options");
        options.returnData();
        android.databinding.ViewDataBinding b = ReflectionHelpers.getField(a, "mBinding");
        ((android.widget.EditText) ReflectionHelpers.getField(b, "etBookName")).setText("我的玄幻书单");
        StringBuilder desc = new StringBuilder();
        for (int i = 0; i < 61; i++) {
            desc.append('好');
        }
        ((android.widget.EditText) ReflectionHelpers.getField(b, "etSummary")).setText(desc);
        ((android.view.View) ReflectionHelpers.getField(b, "toolbarText")).performClick();
        waitFor(a::isFinishing);
        assertEquals(1, backend.books.listsOf(me.uid).size());
        assertTrue(backend.books.booksOf(backend.books.listsOf(me.uid).get(0)).isEmpty());
    }
}
