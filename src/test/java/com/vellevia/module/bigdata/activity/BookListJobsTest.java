/*
 * Robolectric tests for the book-list screens, run against an in-process backend. setUp builds a
 * fresh backend and signs in a reader before each test; the tests share the `backend` and `me`
 * fields. Each test seeds users, books and lists through the support helpers, then opens an
 * activity or hosts a fragment. It reaches private presenters and bindings by field name to click
 * views or call presenter methods. It waits on a condition, then asserts on the stored data, a
 * reopened screen, a started intent or the latest toast.
 */
package com.vellevia.module.bigdata.activity;

import static com.vellevia.module.bigdata.BooksSupport.book;
import static com.vellevia.module.bigdata.BooksSupport.confirm;
import static com.vellevia.module.bigdata.BooksSupport.extras;
import static com.vellevia.module.bigdata.BooksSupport.newList;
import static com.vellevia.module.bigdata.BooksSupport.open;
import static com.vellevia.module.bigdata.BooksSupport.started;
import static com.vellevia.module.home.SocialSupport.backend;
import static com.vellevia.module.home.SocialSupport.host;
import static com.vellevia.module.home.SocialSupport.newUser;
import static com.vellevia.module.home.SocialSupport.shown;
import static com.vellevia.module.home.SocialSupport.signIn;
import static com.vellevia.module.home.SocialSupport.tapRow;
import static com.vellevia.module.home.SocialSupport.waitFor;
import static com.vellevia.module.home.SocialSupport.tapWord;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.vellevia.module.bigdata.fragment.BookListFragment;
import com.vellevia.module.bigdata.fragment.MyAttentionBookListFragment;
import com.vellevia.module.bigdata.fragment.MyCreateBookListFragment;
import com.vellevia.module.bigdata.model.BookGroupCommentAddBean;
import com.vellevia.module.bigdata.model.BookGroupDetailBean;
import com.vellevia.module.bigdata.model.BookGroupListBean;
import com.vellevia.module.bigdata.model.BookGroupMylistBean;
import com.vellevia.module.bigdata.persenter.CreateBookListPersenter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import backend.Accounts;
import backend.Backend;
import backend.Books;

/** Book lists: books-29 to books-40. */
@RunWith(RobolectricTestRunner.class)
public class BookListJobsTest {

    /**
     * Reassigned by setUp before every test, so lists and books seeded here belong to that test's
     * backend.
     */
    private Backend backend;
    /**
     * The signed-in reader: its uid is used to read back stored lists and its token to call the
     * API directly.
     */
    private Accounts.Account me;

    @Before
    public void setUp() {
        // The backend has to exist before signIn, which takes it as an argument.
        backend = backend();
        me = signIn(backend, "reader");
    }

    /**
     * Reads a private field through ReflectionHelpers; T is inferred at the call site, so a field
     * of another type fails there with a ClassCastException. Names must match the screens' field
     * spellings exactly, such as mPersenter and mPresrenter.
     */
    private static <T> T field(Object o, String name) {
        return ReflectionHelpers.getField(o, name);
    }

    /** The fragment of this type that MyBookListActvity's pager holds. */
    private static <F extends Fragment> F page(MyBookListActvity a, Class<F> type) {
        // One-element array so the lambda passed to waitFor can store the match; a plain local
        // would have to be effectively final.
        Fragment[] found = new Fragment[1];
        waitFor(() -> {
            // Scans all fragments the activity's manager holds; when several match the type, the
            // last one in the list is kept.
            for (Fragment f : a.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f)) {
                    found[0] = f;
                }
            }
            // The wait ends once a fragment of the type has been found.
            return found[0] != null;
        });
        return type.cast(found[0]);
    }

    /** books-29: the public lists tab shows another user's list and opens it on the other-user screen. */
    @Test
    public void books29_browsePublicBookLists() {
        Accounts.Account other = newUser(backend, "owner");
        // The list gets one book, which is why the row's book count is checked as "1" below.
        String id = newList(backend, other, "别人的男频书单", book(backend, "星河", "玄幻"));
        BookListFragment f = host(new BookListFragment());
        Object p = field(f, "mPersenter");
        // Waits until the new list's id is among the shown rows; rows from other lists may also be
        // present.
        waitFor(() -> shown(p).stream().anyMatch(g -> ((BookGroupListBean.GroupsBean) g).getGroup_id().equals(id)));
        int row = 0;
        List<BookGroupListBean.GroupsBean> rows = shown(p);
        // Finds the index of the new list's row, which the wait above guarantees exists.
        while (!rows.get(row).getGroup_id().equals(id)) {
            row++;
        }
        // getBooks is compared as a string: one book gives "1".
        assertEquals("1", rows.get(row).getBooks());
        tapRow(p, row);
        // The intent recorded as started by the fragment's host activity after the row tap.
        Intent next = started(f.getActivity());
        assertEquals(BookListDetailsOtherActivity.class.getName(), next.getComponent().getClassName());
        // The other-user screen receives the list id through the group_id extra.
        assertEquals(id, next.getStringExtra("group_id"));
    }

    /** books-30: a list created on CreateBookListActivity is stored as the user's list. */
    @Test
    public void books30_createBookList() {
        CreateBookListActivity a = open(CreateBookListActivity.class, null);
        CreateBookListPersenter p = (CreateBookListPersenter) a.getPresenter();
        // The picker field is filled after the screen loads, so the test waits before using it.
        waitFor(() -> field(p, "Options") != null);
        ((com.bigkoo.pickerview.OptionsPickerView<?>) field(p, "Options")).returnData();
        Object b = field(a, "mBinding");
        ((EditText) field(b, "etBookName")).setText("我的玄幻书单");
        ((EditText) field(b, "etSummary")).setText(new String(new char[61]).replace('\0', '好'));
        ((View) field(b, "toolbarText")).performClick();
        // Finishing the activity marks the save as done; only then is the stored list checked.
        waitFor(a::isFinishing);
        assertEquals(1, backend.books.listsOf(me.uid).size());
    }

    /** books-30: a summary under 60 characters is refused before anything is sent. */
    @Test
    public void books30_shortSummaryIsRefused() {
        CreateBookListActivity a = open(CreateBookListActivity.class, null);
        CreateBookListPersenter p = (CreateBookListPersenter) a.getPresenter();
        waitFor(() -> field(p, "Options") != null);
        ((com.bigkoo.pickerview.OptionsPickerView<?>) field(p, "Options")).returnData();
        Object b = field(a, "mBinding");
        ((EditText) field(b, "etBookName")).setText("我的玄幻书单");
        ((EditText) field(b, "etSummary")).setText("太短了");
        ((View) field(b, "toolbarText")).performClick();
        // Runs the posted main-looper work so the refusal toast is shown before it is read.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertEquals("书单推荐语不能少于60字！", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // A refused summary leaves the form open.
        assertTrue(!a.isFinishing());
        // Nothing reached the backend, so the reader still has no lists.
        assertTrue(backend.books.listsOf(me.uid).isEmpty());
    }

    /** books-31: my created lists are shown, and a long press then confirm deletes one. */
    @Test
    public void books31_myListsAndDelete() {
        // Two lists by the same owner; the one created second is expected at row 0.
        String keep = newList(backend, me, "留着的书单");
        String drop = newList(backend, me, "要删的书单");
        MyBookListActvity a = open(MyBookListActvity.class, null);
        MyCreateBookListFragment f = page(a, MyCreateBookListFragment.class);
        Object p = field(f, "mPersenter");
        waitFor(() -> shown(p).size() == 2);
        BookGroupMylistBean.GroupsBean first = (BookGroupMylistBean.GroupsBean) shown(p).get(0);
        // The newest list, the one to delete, is shown first.
        assertEquals(drop, first.getGroup_id());
        // Takes the long-press listener straight from the presenter's adapter, since there is no
        // row view to press.
        com.vellevia.base.BaseRecyclerAdapter.OnItemLongClickListener<Object> l = field(field(p, "adapter"), "onItemLongClickListener");
        // Long-presses position 0, then the confirm dialog is accepted.
        l.onItemClick(0, first, null);
        confirm();
        waitFor(() -> shown(p).size() == 1);
        // Stored list ids are integers, so the kept id string is converted before comparing.
        assertEquals(List.of(Integer.valueOf(keep)), backend.books.listsOf(me.uid));
    }

    /** books-32: a list collected on the other-user screen is shown under "collected". */
    @Test
    public void books32_collectedLists() {
        Accounts.Account other = newUser(backend, "owner");
        String id = newList(backend, other, "值得收藏的书单");
        BookListDetailsOtherActivity d = open(BookListDetailsOtherActivity.class, extras("group_id", id));
        // The collect label belongs to the detail screen's presenter.
        TextView coll = field(field(d, "mPresrenter"), "tvColl");
        // The label reads 收藏 once the list is loaded and not yet collected.
        waitFor(() -> "收藏".equals(coll.getText().toString()));
        coll.performClick();
        // A changed label shows the collect went through.
        waitFor(() -> !"收藏".equals(coll.getText().toString()));

        MyBookListActvity a = open(MyBookListActvity.class, null);
        ((android.support.v4.view.ViewPager) field(field(a, "mBinding"), "viewpager")).setCurrentItem(1);
        MyAttentionBookListFragment f = page(a, MyAttentionBookListFragment.class);
        // The fragment can exist before its presenter field is set, so that is waited on
        // separately.
        waitFor(() -> field(f, "mPersenter") != null);
        Object p = field(f, "mPersenter");
        waitFor(() -> shown(p).size() == 1);
        assertEquals(id, ((BookGroupMylistBean.GroupsBean) shown(p).get(0)).getGroup_id());
    }

    /** books-33: my list shows its books, and removing one takes it out of the list. */
    @Test
    public void books33_myListRemoveBook() {
        Books.Book a1 = book(backend, "甲书", "玄幻");
        Books.Book a2 = book(backend, "乙书", "玄幻");
        String id = newList(backend, me, "我的两本书", a1, a2);
        BookListDetailsActivity a = open(BookListDetailsActivity.class, extras("group_id", id));
        Object p = field(a, "mPresrenter");
        // At least both books must be shown before the first row is used.
        waitFor(() -> shown(p).size() >= 2);
        BookGroupDetailBean.BooksBean row = (BookGroupDetailBean.BooksBean) shown(p).get(0);
        assertEquals("甲书", row.getBook_name());
        // Calls the presenter's private More with the row, which opens its popup held in window2.
        ReflectionHelpers.callInstanceMethod(p, "More", ReflectionHelpers.ClassParameter.from(BookGroupDetailBean.BooksBean.class, row));
        android.widget.PopupWindow w = field(p, "window2");
        // tv_nv in that popup is the remove action; the confirm dialog follows.
        w.getContentView().findViewById(com.vellevia.R.id.tv_nv).performClick();
        confirm();
        // Waits until the stored list holds only the second book.
        waitFor(() -> backend.books.booksOf(Integer.valueOf(id)).equals(List.of(a2.buid)));
        // Reopening confirms the detail screen now shows the remaining book.
        BookListDetailsActivity again = open(BookListDetailsActivity.class, extras("group_id", id));
        Object p2 = field(again, "mPresrenter");
        waitFor(() -> !shown(p2).isEmpty());
        assertEquals("乙书", ((BookGroupDetailBean.BooksBean) shown(p2).get(0)).getBook_name());
    }

    /** books-36: moving a book to the top reorders the stored list. */
    @Test
    public void books36_moveBookToTop() {
        Books.Book a1 = book(backend, "甲书", "玄幻");
        Books.Book a2 = book(backend, "乙书", "玄幻");
        String id = newList(backend, me, "排序书单", a1, a2);
        MyBookListSortActvity a = open(MyBookListSortActvity.class, extras("group_id", id));
        Object p = field(a, "mPresrenter");
        waitFor(() -> shown(p).size() == 2);
        BookGroupDetailBean.BooksBean second = (BookGroupDetailBean.BooksBean) shown(p).get(1);
        // Calls the private Move on the second row, which moves it to the top.
        ReflectionHelpers.callInstanceMethod(p, "Move", ReflectionHelpers.ClassParameter.from(BookGroupDetailBean.BooksBean.class, second));
        // Waits for the stored order to change, then checks the whole order: a2 then a1.
        waitFor(() -> backend.books.booksOf(Integer.valueOf(id)).get(0).equals(a2.buid));
        assertEquals(List.of(a2.buid, a1.buid), backend.books.booksOf(Integer.valueOf(id)));
    }

    /** books-37: on another user's list, liking a book counts the like. */
    @Test
    public void books37_likeBookInOthersList() {
        Accounts.Account other = newUser(backend, "owner");
        Books.Book b = book(backend, "丙书", "都市");
        String id = newList(backend, other, "别人的书单", b);
        BookListDetailsOtherActivity a = open(BookListDetailsOtherActivity.class, extras("group_id", id));
        Object p = field(a, "mPresrenter");
        waitFor(() -> shown(p).size() == 1);
        BookGroupDetailBean.BooksBean row = (BookGroupDetailBean.BooksBean) shown(p).get(0);
        // Calls Comment with 1 for this row; per the test's own description this is the like.
        ReflectionHelpers.callInstanceMethod(p, "Comment", ReflectionHelpers.ClassParameter.from(BookGroupDetailBean.BooksBean.class, row),
                ReflectionHelpers.ClassParameter.from(int.class, 1));
        // The row bean shown on screen is updated in place, so its own fields are waited on.
        waitFor(() -> row.getIs_zan() == 1);
        assertEquals(1, row.getZans());
        // Reopening checks the like is stored, not only set on the shown bean.
        BookListDetailsOtherActivity again = open(BookListDetailsOtherActivity.class, extras("group_id", id));
        Object p2 = field(again, "mPresrenter");
        waitFor(() -> shown(p2).size() == 1);
        assertEquals(1, ((BookGroupDetailBean.BooksBean) shown(p2).get(0)).getIs_zan());
    }

    /** books-34: from my list, 添加书籍 and 搜索添加: a book found by search is added to the list with its recommendation. */
    @Test
    public void books34_addBookBySearch() {
        Books.Book b = book(backend, "龙族远航", "玄幻");
        String id = newList(backend, me, "待添加的书单");
        // on my list, 添加书籍 then 搜索添加 opens the search for this list
        BookListDetailsActivity list = open(BookListDetailsActivity.class, extras("group_id", id));
        // Waits until the add section is visible before tapping its word.
        waitFor(() -> list.findViewById(com.vellevia.R.id.ll_add).isShown());
        tapWord(list.getWindow().getDecorView(), "添加书籍");
        // The 搜索添加 entry sits in the popup opened by 添加书籍, read back as the latest popup window.
        tapWord(org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "搜索添加");
        Intent search = started(list);
        assertEquals(SearchBookListActvity.class.getName(), search.getComponent().getClassName());
        // A started intent is only recorded, so the search screen is built from it explicitly.
        SearchBookListActvity s = org.robolectric.Robolectric.buildActivity(SearchBookListActvity.class, search).setup().get();
        Object binding = field(s, "mBinding");
        ((EditText) field(binding, "etSearch")).setText("龙族");
        ((View) field(binding, "tvSearch")).performClick();
        Object p = field(s, "mPresenter");
        // One search result is expected, the seeded book.
        waitFor(() -> shown(p).size() == 1);
        tapRow(p, 0);
        Intent next = started(s);
        assertEquals(BookListBookCommentActivity.class.getName(), next.getComponent().getClassName());
        // Adding from search passes type 2, against the type 1 that the edit tests pass.
        assertEquals(2, next.getIntExtra("type", 0));

        BookListBookCommentActivity c = org.robolectric.Robolectric.buildActivity(BookListBookCommentActivity.class, next).setup().get();
        // A 28-character recommendation, over the 20-character minimum checked further down.
        String text = "这是一本值得一读再读的好书，推荐给所有喜欢玄幻的朋友们。";
        ((EditText) field(field(c, "mBinding"), "etComment")).setText(text);
        ((View) field(field(c, "mBinding"), "tvSumbit")).performClick();
        // Waits for the book to be stored in the list before waiting for the form to close.
        waitFor(() -> backend.books.booksOf(Integer.valueOf(id)).contains(b.buid));
        waitFor(c::isFinishing);
        BookListDetailsActivity d = open(BookListDetailsActivity.class, extras("group_id", id));
        Object dp = field(d, "mPresrenter");
        waitFor(() -> shown(dp).size() == 1);
        // Reopening the list shows the recommendation saved with the book.
        assertEquals(text, ((BookGroupDetailBean.BooksBean) shown(dp).get(0)).getComment());
    }

    /** books-35: editing my recommendation of a book replaces it. */
    @Test
    public void books35_editRecommendation() {
        Books.Book b = book(backend, "改评语的书", "玄幻");
        String id = newList(backend, me, "改评语的书单", b);
        BookListDetailsActivity d = open(BookListDetailsActivity.class, extras("group_id", id));
        Object dp = field(d, "mPresrenter");
        waitFor(() -> shown(dp).size() == 1);
        android.os.Bundle extras = new android.os.Bundle();
        // The shown row is passed as the bean, so the form edits the existing recommendation.
        extras.putSerializable("bean", (BookGroupDetailBean.BooksBean) shown(dp).get(0));
        extras.putString("group_id", id);
        // Type 1 opens the form for editing.
        extras.putInt("type", 1);
        BookListBookCommentActivity c = open(BookListBookCommentActivity.class, extras);
        // Longer than the 20-character minimum, so it is accepted.
        String text = "重新读了一遍，比第一次读的时候更喜欢这本书的人物塑造。";
        ((EditText) field(field(c, "mBinding"), "etComment")).setText(text);
        ((View) field(field(c, "mBinding"), "tvSumbit")).performClick();
        waitFor(c::isFinishing);
        BookListDetailsActivity again = open(BookListDetailsActivity.class, extras("group_id", id));
        Object p2 = field(again, "mPresrenter");
        waitFor(() -> shown(p2).size() == 1);
        assertEquals(text, ((BookGroupDetailBean.BooksBean) shown(p2).get(0)).getComment());
    }

    /** books-35: a recommendation under 20 characters is refused before anything is sent. */
    @Test
    public void books35_shortRecommendationIsRefused() {
        Books.Book b = book(backend, "短评语", "玄幻");
        String id = newList(backend, me, "短评语书单", b);
        // A bean carrying only the book id is enough to open the form.
        BookGroupDetailBean.BooksBean bean = new BookGroupDetailBean.BooksBean();
        bean.setBook_id(b.buid);
        android.os.Bundle extras = new android.os.Bundle();
        extras.putSerializable("bean", bean);
        extras.putString("group_id", id);
        extras.putInt("type", 1);
        BookListBookCommentActivity c = open(BookListBookCommentActivity.class, extras);
        ((EditText) field(field(c, "mBinding"), "etComment")).setText("太短");
        ((View) field(field(c, "mBinding"), "tvSumbit")).performClick();
        // Runs posted main-looper work so the toast can be read.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertEquals("作品推荐语不能少于20个字!", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // A refused recommendation leaves the form open.
        assertTrue(!c.isFinishing());
    }

    /** books-38: a comment on a book in someone else's list is kept as my review of that book. */
    @Test
    public void books38_commentOnBookInOthersList() {
        Accounts.Account other = newUser(backend, "owner");
        Books.Book b = book(backend, "别人推荐的书", "都市");
        String id = newList(backend, other, "别人的书单", b);
        BookGroupDetailBean.BooksBean bean = new BookGroupDetailBean.BooksBean();
        bean.setBook_id(b.buid);
        android.os.Bundle extras = new android.os.Bundle();
        extras.putSerializable("bean", bean);
        extras.putString("group_id", id);
        BookListBookCommentOtherActivity c = open(BookListBookCommentOtherActivity.class, extras);
        // On this screen the comment field and submit view are held by the presenter, not a
        // binding.
        Object p = field(c, "mPresrenter");
        ((EditText) field(p, "etComment")).setText("同意楼主的推荐");
        ((TextView) field(p, "tvSumbit")).performClick();
        waitFor(c::isFinishing);
        java.util.Map<String, String> q = new java.util.HashMap<>();
        q.put("buid", b.buid);
        q.put("token", me.token);
        // Reads the book details as the reader; toBlocking().first() waits for the first emitted
        // response.
        com.vellevia.module.bigdata.model.BookDetailsBean detail = com.vellevia.module.bigdata.BooksSupport.api().getBookDetails(q).toBlocking().first();
        // The comment is stored as the reader's own comment on the book.
        assertEquals("同意楼主的推荐", detail.getResult().getSelf_comment().getComment());
    }

    /** books-39: a comment written from the list's comment sheet (a finger on 写评论) shows in the sheet. */
    @Test
    public void books39_commentOnList() {
        String id = newList(backend, me, "可评论的书单");
        BookListDetailsActivity d = open(BookListDetailsActivity.class, extras("group_id", id));
        Object dp = field(d, "mPresrenter");
        // The sheet needs the loaded list detail, so the test waits until the presenter holds it.
        waitFor(() -> field(dp, "bookGroupDetailBean") != null);
        android.os.Bundle extras = new android.os.Bundle();
        extras.putSerializable("bean", (BookGroupDetailBean) field(dp, "bookGroupDetailBean"));
        // the list's comment sheet, as its 评论 opens it (BookListDetailsOtherPersenter): 写评论 opens the comment form
        com.vellevia.module.bigdata.fragment.BookListZanDialogFragment write = new com.vellevia.module.bigdata.fragment.BookListZanDialogFragment();
        write.setArguments(extras);
        write.show(d.getSupportFragmentManager(), "write");
        // Runs pending main-looper work so the dialog's view exists before its word is tapped.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        tapWord(write.getDialog().getWindow().getDecorView(), "写评论");
        Intent form = started(d);
        assertEquals(BookListDetailsCommentActivity.class.getName(), form.getComponent().getClassName());
        // Opens the comment form with the extras the sheet put on its intent.
        BookListDetailsCommentActivity c = open(BookListDetailsCommentActivity.class, form.getExtras());
        ((EditText) field(field(c, "mBinding"), "etComment")).setText("收藏了，慢慢看");
        ((View) field(field(c, "mBinding"), "tvSumbit")).performClick();
        waitFor(c::isFinishing);

        // A second sheet, given only the group_id, lists the list's comments.
        com.vellevia.module.bigdata.fragment.BookListZanDialogFragment sheet = new com.vellevia.module.bigdata.fragment.BookListZanDialogFragment();
        sheet.setArguments(extras("group_id", id));
        sheet.show(d.getSupportFragmentManager(), "comments");
        // The adapter is null until the sheet has loaded, so both are checked in one condition.
        waitFor(() -> field(sheet, "adapter") != null && shown(sheet).size() == 1);
        assertEquals("收藏了，慢慢看", ((com.vellevia.module.bigdata.model.BooKListCommentBean.CommentsBean) shown(sheet).get(0)).getContent());
    }

    /** books-40: the likers of my list are listed, and following one from the sheet records the follow. */
    @Test
    public void books40_likersAndFollow() {
        Accounts.Account fan = newUser(backend, "fan");
        Books.Book b = book(backend, "被赞的书", "都市");
        String id = newList(backend, me, "被赞的书单", b);
        // The fan likes the list through the API directly, using the fan's token; status "200"
        // means accepted.
        BookGroupCommentAddBean zan = new BookGroupCommentAddBean();
        zan.setToken(fan.token);
        zan.setGroup_id(Integer.valueOf(id));
        zan.setBunique(b.buid);
        assertEquals("200", com.vellevia.module.bigdata.BooksSupport.api().postBookGroupZanAdd(zan).toBlocking().first().getStatus());
        BookListDetailsActivity d = open(BookListDetailsActivity.class, extras("group_id", id));
        com.vellevia.module.bigdata.fragment.BookListDZanDialogFragment sheet = new com.vellevia.module.bigdata.fragment.BookListDZanDialogFragment();
        sheet.setArguments(extras("group_id", id));
        sheet.show(d.getSupportFragmentManager(), "likers");
        waitFor(() -> field(sheet, "adapter") != null && shown(sheet).size() == 1);
        com.vellevia.module.bigdata.model.BookListZansBean.UsersBean u = (com.vellevia.module.bigdata.model.BookListZansBean.UsersBean) shown(sheet).get(0);
        // The liker's uid comes back as a string, so the fan's int uid is turned into one.
        assertEquals("" + fan.uid, u.getUid());
        // Not yet followed by the reader.
        assertEquals(0, u.getIs_attention());
        // One-element flag so the anonymous callback can report success to the wait below.
        boolean[] ok = new boolean[1];
        // Follows the liker from the detail activity's context, as the signed-in reader.
        com.vellevia.netUtils.NetMapUtlis.postFriendAdd(d, u.getUid(), new com.vellevia.netUtils.NetUtilsCallBack() {
            @Override
            public void Success() {
                ok[0] = true;
            }

            @Override
            public void Failure() {
            }
        });
        waitFor(() -> ok[0]);
        java.util.Map<String, String> q = new java.util.HashMap<>();
        q.put("group_id", id);
        q.put("token", me.token);
        // Read back as the reader, the liker is now marked as followed.
        assertEquals(1, com.vellevia.module.bigdata.BooksSupport.api().getBookGroupZanList(q).toBlocking().first().getResult().getUsers().get(0).getIs_attention());
    }

    /** books-41: sharing a list sends its link through the share SDK, and the app tells the share succeeded. */
    @Test
    public void books41_shareBookList() {
        String id = newList(backend, me, "分享的书单");
        BookListDetailsActivity d = open(BookListDetailsActivity.class, extras("group_id", id));
        Object dp = field(d, "mPresrenter");
        // Sharing is tried only once the list detail has loaded.
        waitFor(() -> field(dp, "bookGroupDetailBean") != null);
        tapWord(d.getWindow().getDecorView(), "分享");
        android.widget.PopupWindow pop = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The qq entry of the share popup sends the share.
        pop.getContentView().findViewById(com.vellevia.R.id.qq).performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        // The expected toast text starts with a space.
        assertEquals(" 分享成功啦", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // The last share request recorded by the share API has a target URL ending in the list's
        // group_id query.
        assertTrue(com.umeng.socialize.UMShareAPI.sent.mTargetUrl.endsWith("?group_id=" + id));
    }

    /** The list endpoints refuse a caller that is not the owner. */
    @Test
    public void othersCannotChangeMyList() {
        Accounts.Account other = newUser(backend, "owner");
        Books.Book b = book(backend, "丁书", "都市");
        String id = newList(backend, other, "别人的书单", b);
        BookGroupCommentAddBean body = new BookGroupCommentAddBean();
        // The reader's token on a list owned by someone else.
        body.setToken(me.token);
        body.setGroup_id(Integer.valueOf(id));
        body.setBunique(b.buid);
        // The delete is refused with status "400".
        assertEquals("400", com.vellevia.module.bigdata.BooksSupport.api().postBookGroupBookDel(body).toBlocking().first().getStatus());
        // The other user's list still holds its book.
        assertEquals(List.of(b.buid), backend.books.booksOf(Integer.valueOf(id)));
    }
}
