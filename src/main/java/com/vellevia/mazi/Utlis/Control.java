package com.vellevia.mazi.Utlis;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

/**
 * Keeps the editor's bottom panel and the soft keyboard apart: it watches the content layout for
 * the keyboard coming and going (reported through IsKeyboardShowCallback), hides the keyboard on
 * request, and sets the layout's bottom padding.
 */
public class Control {

    public interface IsKeyboardShowCallback {
        void KeyboardShowCallback(boolean isShown);
    }

    private final View contentLayout;
    private final Activity activity;
    private IsKeyboardShowCallback callback;
    private boolean keyboardShown;

    public Control(View contentLayout, Activity activity) {
        this.contentLayout = contentLayout;
        this.activity = activity;
    }

    public void setIsKeyboardShowCallback(IsKeyboardShowCallback callback) {
        this.callback = callback;
    }

    /**
     * Starts watching the layout: when the visible window height shrinks by more than a quarter
     * of the screen the keyboard counts as shown.
     */
    public void initContentLayout() {
        contentLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect visible = new Rect();
                contentLayout.getWindowVisibleDisplayFrame(visible);
                int screenHeight = contentLayout.getRootView().getHeight();
                boolean shown = screenHeight - visible.bottom > screenHeight / 4;
                if (shown != keyboardShown) {
                    keyboardShown = shown;
                    if (callback != null) {
                        callback.KeyboardShowCallback(shown);
                    }
                }
            }
        });
    }

    public void onSetPadding100Click() {
        setBottomPadding(100);
    }

    public void onSetPadding400Click() {
        setBottomPadding(400);
    }

    /** Hides the soft keyboard so the panel below the editor can show. */
    public void onShowClick() {
        boolean wasShown = keyboardShown;
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(contentLayout.getWindowToken(), 0);
        }
        keyboardShown = false;
        if (wasShown && callback != null) {
            callback.KeyboardShowCallback(false);
        }
    }

    /**
     * Back closes an open keyboard first. Returns true when nothing was open, so the activity
     * goes on with its own back handling.
     */
    public boolean onBackPressed() {
        if (keyboardShown) {
            onShowClick();
            return false;
        }
        return true;
    }

    private void setBottomPadding(int padding) {
        contentLayout.setPadding(contentLayout.getPaddingLeft(), contentLayout.getPaddingTop(),
                contentLayout.getPaddingRight(), padding);
    }
}
