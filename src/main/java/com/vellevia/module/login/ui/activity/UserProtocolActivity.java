/*
 * Shows a web page picked by the "type" extra: "1", "3" and any other value, including none, each
 * load a fixed page under a fixed toolbar title, while "100" turns on a fuller WebView setup and
 * loads the page given in the "url" extra. In that mode pages set the toolbar title from their own
 * title, links stay inside this WebView, and only http or https addresses are loaded. The Back key
 * steps through the WebView's history before leaving the screen.
 */
package com.vellevia.module.login.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.widget.ProjectToolbar;

public class UserProtocolActivity extends BaseActivity{
    WebView webView;
    ProjectToolbar toolbar;
    private String type;
    /**
     * Fixed pages for type "1" (url1), any unmatched type (url2) and type "3" (url3).
     */
    private String url1="http://assets-cdn.vendor.example/privacyPolicy.html";
    private String url2="http://assets-cdn.vendor.example/serviceAgreement.html";
    private String url3="http://www.vendor.example/html5/app_guidance/index.html";
    /**
     * Default for the "100" mode, but getExtras always overwrites it with the "url" extra, even
     * when that extra is absent and reads as null.
     */
    private String url="http://www.vendor.example/html5/app_guidance/index.html";
    /**
     * Starts the screen without extras, so none of the type or url keys are supplied.
     */
    public static void launchAct(Activity context) {
        Intent intent = new Intent(context, UserProtocolActivity.class);
        context.startActivity(intent);
    } @Override
    public BasePresenter getPresenter() {
        return null;
    } @Override
    protected int getLayoutResID() {
        return R.layout.activity_insruction;
    } @Override
    protected ViewDataBinding initDatabinding() {

        return null;
    } @Override
    protected void assignViews() {
        toolbar=(ProjectToolbar)findViewById(R.id.toolbar);
    } @Override
    protected void doAction() {
       webView=(WebView)findViewById(R.id.web_instruction);
        WebSettings settings=webView.getSettings();
        // JavaScript is enabled for every type, not only "100".
        settings.setJavaScriptEnabled(true);
        if (TextUtils.equals(type,"100")) {
            toolbar.setToolbar_title("起点数据");
            settings.setUseWideViewPort(true);
            webView.requestFocusFromTouch();
            settings.setSupportMultipleWindows(true);
            settings.setAllowFileAccess(true);
            settings.setDomStorageEnabled(true);
            settings.setAllowFileAccess(true);
            settings.setJavaScriptEnabled(true);
            settings.setJavaScriptCanOpenWindowsAutomatically(true);
            settings.setAllowFileAccess(true);
            settings.setBuiltInZoomControls(true);
            settings.setJavaScriptCanOpenWindowsAutomatically(true);
            // Serves cached resources even when stale and goes to the network only when nothing is
            // cached.
            settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
            settings.setDomStorageEnabled(true);
            settings.setDatabaseEnabled(true);
            settings.setLoadWithOverviewMode(true);
            settings.setSupportZoom(true);
            // Links with target="_blank" are rewritten to a "newtab:" prefix and opened in this WebView
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    view.loadUrl("javascript: var allLinks = document.getElementsByTagName('a');" +
                            " if (allLinks) {var i;for (i=0; i<allLinks.length; i++) {var link = allLinks[i];" +
                            "var target = link.getAttribute('target'); " +
                            "if (target && target == '_blank') {link.href = 'newtab:'+link.href;" +
                            "link.setAttribute('target','_self');}}}");
                }
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String urls) {
                    String target = urls.startsWith("newtab:") ? urls.replace("newtab:", "") : urls;
                    // Returning true in every case means the WebView never navigates on its own:
                    // web addresses are reloaded here and any other scheme, such as mailto:, is
                    // dropped without effect.
                    if (isWebUrl(target)) {
                        view.loadUrl(target);
                    } return true;
                }
            });
            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onReceivedTitle(WebView webView, String title) {
                    super.onReceivedTitle(webView, title);
                    toolbar.setToolbar_title(title);
                }
            });
            // If the "url" extra is missing or not http/https, nothing is loaded and the WebView
            // stays blank under the fixed title.
            if (isWebUrl(url)) {
                webView.loadUrl(url);
            }
        }else if (TextUtils.equals(type,"1")){
            webView.loadUrl(url1);
            toolbar.setToolbar_title("示例用户隐私政策");
        }else if (TextUtils.equals(type,"3")){
            webView.loadUrl(url3);
            toolbar.setToolbar_title("功能引导");
        } else {
            webView.loadUrl(url2);
            toolbar.setToolbar_title("示例用户服务协议");
        }
    } @Override
    protected void getExtras(Bundle extras) {
        super.getExtras(extras);
        type=extras.getString("type");
        url=extras.getString("url");
    }

    private static boolean isWebUrl(String value) {
        if (value == null) {
            return false;
        }
        String scheme = Uri.parse(value).getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes Back while there is history to return to; only on the first page does the key
        // fall through to the activity's default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();  return true;
        } return super.onKeyDown(keyCode, event);
    }
}
