package com.vellevia.neweasemob.activity;

import android.support.v4.app.FragmentActivity;
import android.view.View;

/**
 * The base of the chat's own screens (red packets, files): its title bar's back button closes
 * the screen.
 */
public class BaseActivity extends FragmentActivity {

    public void back(View view) {
        finish();
    }
}
