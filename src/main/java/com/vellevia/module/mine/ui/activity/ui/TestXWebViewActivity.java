/*
 * Loads a local HTML editor page into an X5WebView and applies an editor style through JavaScript,
 * once right away and again 20 seconds later. onCreate starts the QbSdk X5 environment, finds the
 * view, and schedules the second call as a Runnable kept in a field. onDestroy removes that
 * Runnable before destroying the view.
 */
package com.vellevia.module.mine.ui.activity.ui;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;

import com.vellevia.R;
import com.vellevia.util.webview.utls.X5WebView;
import com.tencent.smtt.sdk.QbSdk;

import java.util.ArrayList;
import java.util.List;

public class TestXWebViewActivity extends AppCompatActivity {
    X5WebView x5WebView;
    /**
     * Kept so that onDestroy can remove exactly the callback posted in onCreate.
     */
    private Runnable reapplyStyleRunnable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_testweb);
        // The callback only logs the flag under the tag "app"; the view setup below does not wait
        // for it.
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback(){
            @Override
            public void onViewInitFinished(boolean b) {
                Log.d("app", " onViewInitFinished is " + b);
            }
            @Override
            public void onCoreInitFinished() {
            }
        };
        QbSdk.initX5Environment(this,cb);
        x5WebView = (X5WebView) findViewById(R.id.web);
        x5WebView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        List<String> list = new ArrayList<>();
        list.add("Item1");
        list.add("Item2");
        list.add("APIWeb");
        x5WebView.loadUrl("file:///android_asset/html/editorguagua.html");
        // The Java escapes produce \" inside the single-quoted JS string, which JS reads as ", so
        // infoEditorStyle receives
        // {"underline":{"fontSize":"16","isunderline":true,"lineHeight":"2.0","nightmode":false}}.
        x5WebView.loadUrl("javascript:infoEditorStyle('{\\\"underline\\\":{\\\"fontSize\\\":\\\"16\\\",\\\"isunderline\\\":true,\\\"lineHeight\\\":\\\"2.0\\\",\\\"nightmode\\\":false}}')");

        reapplyStyleRunnable = new Runnable() {
            @Override
            public void run() {
                x5WebView.loadUrl("javascript:infoEditorStyle('{\\\"underline\\\":{\\\"fontSize\\\":\\\"16\\\",\\\"isunderline\\\":true,\\\"lineHeight\\\":\\\"2.0\\\",\\\"nightmode\\\":false}}')");
            }
        };
        // 20000 ms means the same style call runs again 20 seconds after onCreate, unless it is
        // removed first.
        x5WebView.postDelayed(reapplyStyleRunnable,20000);
    }

    @Override
    protected void onDestroy() {
        // The callback is removed before destroy, so the delayed call cannot reach a destroyed
        // view.
        x5WebView.removeCallbacks(reapplyStyleRunnable);
        x5WebView.destroy();
        super.onDestroy();
    }
}
