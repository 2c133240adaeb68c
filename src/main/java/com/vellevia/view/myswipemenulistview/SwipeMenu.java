package com.vellevia.view.myswipemenulistview;

import android.content.Context;

/**
 * The menu a list row shows when swiped; a SwipeMenuCreator fills it.
 */
public class SwipeMenu {
    private final Context context;

    public SwipeMenu(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
