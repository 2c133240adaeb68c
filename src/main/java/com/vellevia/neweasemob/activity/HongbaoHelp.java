/*
 * Shows the red-packet help layout. Its own chat_back view closes the screen, just as
 * BaseActivity's back does.
 */
package com.vellevia.neweasemob.activity;

import android.os.Bundle;
import android.view.View;

import com.vellevia.R;

/**
 * The red-packet help page: the rules that the red-packet screen enforces.
 */
public class HongbaoHelp extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hongbao_help);
        findViewById(R.id.chat_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
