package com.zalravan.uikit.dialog;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * The one progress dialog of the chat screens: showing a new one closes the old.
 */
public class DialogMaker {
    private static ProgressDialog progressDialog;

    public static ProgressDialog showProgressDialog(Context context, String message) {
        dismissProgressDialog();
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(message);
        progressDialog.show();
        return progressDialog;
    }

    public static void dismissProgressDialog() {
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            progressDialog = null;
        }
    }
}
