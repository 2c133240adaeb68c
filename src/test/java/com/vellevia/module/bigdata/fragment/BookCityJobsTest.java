/*
 * Hosts BookCityFragment after seven 都市 books are stored and checks its first section, whose menu
 * id is 1000. The first load shows six books with the last one stored at the front. Clicking the
 * section's ll_change row must bring the first stored book to the front of the same section.
 */
package com.vellevia.module.bigdata.fragment;

import static com.vellevia.module.bigdata.BooksSupport.book;
import static com.vellevia.module.home.SocialSupport.backend;
import static com.vellevia.module.home.SocialSupport.host;
import static com.vellevia.module.home.SocialSupport.shown;
import static com.vellevia.module.home.SocialSupport.waitFor;
import static org.junit.Assert.assertEquals;

import com.vellevia.R;
import com.vellevia.module.bigdata.model.BookCityBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import backend.Backend;
import backend.Books;

/** The book city tab (BookCityFragment): books-12. */
@RunWith(RobolectricTestRunner.class)
public class BookCityJobsTest {

    /** books-12: the tab's first load shows the newest stored books in their section; 换一批 shows the next ones. */
    @Test
    public void books12_storedBookShowsOnTab() {
        Backend backend = backend();
        // Seven books are stored: first, then five numbered ones, then b; the first load holds
        // six, b through the numbered ones, so first is left for the next batch.
        Books.Book first = book(backend, "城中旧书", "都市");
        for (int i = 0; i < 5; i++) {
            book(backend, "城中书" + i, "都市");
        }
        Books.Book b = book(backend, "城中新书", "都市");
        BookCityFragment f = host(new BookCityFragment());
        Object p = ReflectionHelpers.getField(f, "mPersenter");
        waitFor(() -> !shown(p).isEmpty());
        List<BookCityBean.CitysBean> sections = shown(p);
        assertEquals(1000, sections.get(0).getMenu_id());
        assertEquals(b.buid, sections.get(0).getBooks().get(0).getBook_unique());
        assertEquals("城中新书", sections.get(0).getBooks().get(0).getBook_name());
        assertEquals(6, sections.get(0).getBooks().size());

        // the section's 换一批 row (BookCityAdapter's ll_change), scrolled to below the banner
        android.view.View list = f.getView().findViewById(R.id.recycler_list);
        // ll_change is looked up after each 100-pixel scroll of the list until the section's 换一批
        // row has been laid out.
        waitFor(() -> { list.scrollBy(0, 100); return f.getView().findViewById(R.id.ll_change) != null; });
        f.getView().findViewById(R.id.ll_change).performClick();
        // The wait reads the sections list taken before the click, so it passes only once that
        // list's first section starts with first.
        waitFor(() -> first.buid.equals(sections.get(0).getBooks().get(0).getBook_unique()));
        assertEquals("城中旧书", sections.get(0).getBooks().get(0).getBook_name());
    }
}
