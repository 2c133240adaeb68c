package com.vellevia.util.webview.utls;

/**
 * Called with the tag string that page script passes in.
 */
public interface WebViewJavaScriptFunction {
    /**
     * data sent from the js
     */
    public void onJsFunctionCalled(String tag);
}
