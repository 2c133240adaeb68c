package com.vellevia.cg.app.lib.rx.support;

import android.support.v7.app.AppCompatActivity;

/**
 * The AppCompatActivity that BaseActivity stands on; the screens use no lifecycle binding of it.
 */
public abstract class RxAppCompatActivity extends AppCompatActivity {
}
