/*
 * Bare activity whose creation only runs the platform setup and sets no content view.
 */
package com.vellevia.module.message.ui.activity;

import android.app.Activity;
import android.os.Bundle;

public class TestActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
}
