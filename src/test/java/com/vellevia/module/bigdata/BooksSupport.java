package com.vellevia.module.bigdata;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import static org.junit.Assert.assertEquals;

import com.vellevia.base.net.HttpRequest;
import com.vellevia.module.bigdata.model.BookGroupAddBean;
import com.vellevia.module.bigdata.model.BookGroupCommentAddBean;
import com.vellevia.module.bigdata.net.BigDataApiService;
import com.widget.ConfimDialog;

import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import backend.Accounts;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import backend.Backend;
import backend.Books;

/**
 * Shared steps of the books tests: books stored in the backend stand-in, and the screens the app
 * opens with their extras.
 */
public final class BooksSupport {

    private BooksSupport() {
    }

    /** Stores a book in the stand-in, as a book site's feed would. */
    public static Books.Book book(Backend backend, String name, String category) {
        return backend.books.addBook(name, "作者" + name, category, 30);
    }

    /** Puts the books on (shelf true) user a's shelf, or follows them, through the app's BigDataApiService. */
    public static void mark(Accounts.Account a, boolean shelf, Books.Book... books) {
        com.vellevia.module.bigdata.model.AddtoshelfBean body = new com.vellevia.module.bigdata.model.AddtoshelfBean();
        body.setToken(a.token);
        List<String> ids = new java.util.ArrayList<>();
        for (Books.Book b : books) {
            ids.add(b.buid);
        }
        body.setBuids(ids);
        assertEquals("200", (shelf ? api().postAddtoshelf(body) : api().postAttention(body)).toBlocking().first().getStatus());
    }

    /** Runs the main looper, its clock moving on, until the condition holds (for screens that post delayed steps). */
    public static void await(java.util.function.BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (System.currentTimeMillis() < end) {
            Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        org.junit.Assert.fail("condition not met within 30 s");
    }

    public static BigDataApiService api() {
        return HttpRequest.getHttpRequest().getApiService(BigDataApiService.class);
    }

    /** Creates a book list of user a (type 1 男频) through the app's BigDataApiService and adds the books to it. */
    public static String newList(Backend backend, Accounts.Account a, String name, Books.Book... books) {
        BookGroupAddBean body = new BookGroupAddBean();
        body.setToken(a.token);
        body.setName(name);
        body.setDesc("书单介绍：" + name);
        body.setPrimary_type(1);
        assertEquals("200", api().postBookGroupAdd(body).toBlocking().first().getStatus());
        List<Integer> ids = backend.books.listsOf(a.uid);
        String id = "" + ids.stream().mapToInt(Integer::intValue).max().getAsInt();
        for (Books.Book b : books) {
            BookGroupCommentAddBean add = new BookGroupCommentAddBean();
            add.setToken(a.token);
            add.setGroup_id(Integer.valueOf(id));
            add.setBunique(b.buid);
            assertEquals("200", api().postBookGroupBookAdd(add).toBlocking().first().getStatus());
        }
        return id;
    }

    /** Confirms the dialog ConfimDialog shows last. */
    public static void confirm() {
        ConfimDialog shown = ReflectionHelpers.getStaticField(ConfimDialog.class, "minstance");
        ConfimDialog.OnOperateListener l = ReflectionHelpers.getField(shown, "operateListener");
        l.onSure();
    }

    /** Starts an activity with these extras, as IntentUtil.gotoActivity does. */
    public static <A extends Activity> A open(Class<A> type, Bundle extras) {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), type);
        if (extras != null) {
            intent.putExtras(extras);
        }
        ActivityController<A> c = Robolectric.buildActivity(type, intent).setup();
        return c.get();
    }

    /** The activity the given one started last, or null. */
    public static Intent started(Activity from) {
        return Shadows.shadowOf(from).getNextStartedActivity();
    }

    public static Bundle extras(Object... kv) {
        Bundle b = new Bundle();
        for (int i = 0; i < kv.length; i += 2) {
            b.putString((String) kv[i], String.valueOf(kv[i + 1]));
        }
        return b;
    }
}
