/*
 * Shows an explanation page in a JavaScript-enabled WebView, choosing the title and the page path
 * from the "type" intent extra.
 */
package com.vellevia.module.mine.ui.activity.ui;

import android.databinding.ViewDataBinding;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.util.TitleView;

/**
 * 财富值说明、贡献度说明界面
 */
public class InstructionActivity extends BaseActivity {

    /**
     * Assigned only in doAction, and it stays null unless type is one of the two recognised
     * values.
     */
    private String url;

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_insruction;
    }

    @Override
    protected ViewDataBinding initDatabinding() {
        return null;
    }

    @Override
    protected void doAction() {
        WebView webView = findViewById(R.id.web_instruction);
        final TitleView title_contribution = findViewById(R.id.titleView);
        title_contribution.addLeftDrawableFinish(this);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        String type = getIntent().getStringExtra("type");

        // Putting the literal first keeps a missing extra, where type is null, from throwing; such
        // a type matches neither branch.
        if ("contribution".equals(type)) {
            title_contribution.setTitle("社团贡献值说明");
            url = "site/oldapi/explaincontribution";
        } else if ("wealthy".equals(type)) {
            title_contribution.setTitle("财富值说明");
            url = "site/oldapi/explainwealth";
        }

        // The path is appended to a fixed base; with url still null, Java string concatenation
        // inserts the text "null".
        webView.loadUrl("http://test.app.example/" + url);
    }

}
