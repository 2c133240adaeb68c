/*
 * A web screen's presenter. It applies the shared WebViewPersenter settings to the view, exposes a
 * MessageHandlers bridge under the name "messageHandlers", and then loads the url. Page script
 * calls share, which forwards to the activity, or getReplyContent, which returns the reply text
 * given here.
 */
package com.vellevia.module.webview.persenter;

import android.webkit.JavascriptInterface;

import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityMaziWebviewBinding;
import com.vellevia.module.webview.activity.MaziWebViewActivity;
import com.vellevia.module.webview.view.MaziWebViewView;
import com.vellevia.util.webview.utls.X5WebView;

/**
 * Loads a writing-tool event page. Its script can ask the screen to share ("share") and read the
 * reply text the notice carried ("getReplyContent").
 */
public class MaziWebViewPersenter extends BasePresenter<MaziWebViewView> {

    public MaziWebViewPersenter(MaziWebViewView view) {
        super(view);
    }

    @Override
    public void resume() {}

    @Override
    public void pause() {}

    @Override
    public void stop() {}

    /**
     * The bridge is added before loadUrl so script on the first page load can already find it.
     */
    public void init(MaziWebViewActivity activity, ActivityMaziWebviewBinding mBinding, X5WebView mWebView, String url, String reply_content) {
        WebViewPersenter.initSettings(mWebView);
        mWebView.addJavascriptInterface(new MessageHandlers(activity, reply_content), "messageHandlers");
        mWebView.loadUrl(url);
    }

    static final class MessageHandlers {
        private final MaziWebViewActivity activity;
        private final String replyContent;

        MessageHandlers(MaziWebViewActivity activity, String replyContent) {
            this.activity = activity;
            this.replyContent = replyContent;
        }

        @JavascriptInterface
        public void share(String json) {
            // The JSON string is passed through unparsed; the activity decides what it means.
            activity.share(json);
        }

        @JavascriptInterface
        public String getReplyContent() {
            // A null reply is sent as an empty string, so script always receives a string.
            return replyContent == null ? "" : replyContent;
        }
    }
}
