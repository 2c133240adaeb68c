package com.vellevia.util.twodimensioncode;

import android.os.SystemClock;
import android.view.View;

/**
 * A click listener that ignores a second click within a second of the last one it passed on.
 */
public abstract class NoDoubleClickListener implements View.OnClickListener {

    private static final long MIN_INTERVAL = 1000;
    private long lastClick = -MIN_INTERVAL;

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClick >= MIN_INTERVAL) {
            lastClick = now;
            onNoDoubleClick(v);
        }
    }

    protected abstract void onNoDoubleClick(View v);
}
