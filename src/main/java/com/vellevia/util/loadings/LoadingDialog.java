package com.vellevia.util.loadings;

import android.content.Context;

import com.vellevia.cg.app.lib.util.LoadingDialogSamll;

/**
 * The spinner shown over the screen while an upload or save runs: the base screens' LoadingDialogSamll.
 */
public class LoadingDialog extends LoadingDialogSamll {

    public LoadingDialog(Context context) {
        super(context);
    }
}
