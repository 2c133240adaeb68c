// Stand-in for MySnackBar's com.trycatch.mysnackbar.TSnackbar: a message bar coloured by its Prompt, handed on to
// the served design Snackbar; direction 0 shows it at the top of the screen, any other at the bottom.
package com.trycatch.mysnackbar;

import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class TSnackbar {
    private final Snackbar snackbar;

    private TSnackbar(Snackbar snackbar) {
        this.snackbar = snackbar;
    }

    public static TSnackbar make(View view, String text, int duration, int appearDirection) {
        Snackbar snackbar = Snackbar.make(view, text, duration);
        ViewGroup.LayoutParams lp = snackbar.getView().getLayoutParams();
        int gravity = appearDirection == 0 ? Gravity.TOP : Gravity.BOTTOM;
        if (lp instanceof FrameLayout.LayoutParams) ((FrameLayout.LayoutParams) lp).gravity = gravity;
        else if (lp instanceof CoordinatorLayout.LayoutParams) ((CoordinatorLayout.LayoutParams) lp).gravity = gravity;
        return new TSnackbar(snackbar);
    }

    public TSnackbar setPromptThemBackground(Prompt prompt) {
        snackbar.getView().setBackgroundColor(prompt.backgroundColor);
        return this;
    }

    public void show() {
        snackbar.show();
    }
}
