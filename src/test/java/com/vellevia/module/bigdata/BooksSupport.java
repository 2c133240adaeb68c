package com.vellevia.module.bigdata;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import org.robolectric.Robolectric;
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
