/*
 * Loads a remote web reader for a partner id into a WebView and lets that page call back into
 * native code. init first asks MaziNetUtlis.postBookreadAuth for a token, and only on success does
 * initWebView set up the view, register the JavaScript bridge and load the reader URL carrying
 * that token. Bridge calls arrive off the UI thread, so they are packed into Messages for the
 * shared handler. The handler either recolors the toolbar binding or fetches a fresh token and
 * answers the page through a named JavaScript callback. resume and pause forward lifecycle calls
 * to the WebView and need init to have set mWebView first.
 */
package com.vellevia.mazi.persenter;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.vellevia.R;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.databinding.ActivityReaderBinding;
import com.vellevia.mazi.MaziNetLisenter;
import com.vellevia.mazi.MaziNetUtlis;
import com.vellevia.mazi.activity.ReaderActivity;
import com.vellevia.mazi.model.ReaderBean;
import com.vellevia.mazi.model.RefreshToken;
import com.vellevia.mazi.view.ReaderView;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.google.gson.Gson;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ReaderPersenter extends BasePresenter<ReaderView> {
    ActivityReaderBinding mBinding;
    private ReaderActivity activity;
    WebView mWebView;
    /**
     * Path segment of the reader URL, set once in init and read when the URL is built.
     */
    private String partner_id;

    public ReaderPersenter(ReaderView readerView) {
        super(readerView);
    }

    @Override
    public void resume() {
        // Calls WebView.onResume through reflection; a missing method or a failing call is only
        // printed, but mWebView must already be set by init or the getClass lookup throws.
        try {
            Method m3 = mWebView.getClass().getMethod("onResume");
            m3.invoke(mWebView, (Object[]) null);
        } catch (
                IllegalAccessException e) {
            e.printStackTrace();
        } catch (
                InvocationTargetException e) {
            e.printStackTrace();
        } catch (
                NoSuchMethodException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void pause() {
        // Pauses the WebView through reflection, with the same error handling and the same need
        // for init to have run as resume.
        try {
            Method m3 = mWebView.getClass().getMethod("onPause");
            m3.invoke(mWebView, (Object[]) null);
        } catch (
                IllegalAccessException e) {
            e.printStackTrace();
        } catch (
                InvocationTargetException e) {
            e.printStackTrace();
        } catch (
                NoSuchMethodException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void stop() {

    }

    /**
     * Stores the views, then requests an auth token; the WebView is configured and loaded only
     * inside Success, and on Failure nothing is loaded at all.
     */
    public void init(ReaderActivity activity, ActivityReaderBinding mBinding, WebView mWebView, String partner_id) {
        this.activity = activity;
        this.mBinding = mBinding;
        this.mWebView = mWebView;
        this.partner_id = partner_id;
        MaziNetUtlis.postBookreadAuth(new MaziNetLisenter.TaskList() {
            @Override
            public void Success(String msg) {
                initWebView(mWebView, msg);
            }

            @Override
            public void Failure(String code) {
            }
        });
    }


    /**
     * msg is the token returned by postBookreadAuth; JavaScript, file access, database and DOM
     * storage are switched on before the bridge is registered and the page is loaded.
     */
    private void initWebView(final WebView webView, String msg) {
        WebSettings webSettings = webView.getSettings();
        //设置WebView属性，能够执行Javascript脚本
        webSettings.setJavaScriptEnabled(true);
        //设置可以访问文件
        webSettings.setAllowFileAccess(true);
        webSettings.setDatabaseEnabled(true);
        // Database files go into a cache subfolder of the app's private files directory.
        final String dir = this.activity.getFilesDir().getAbsolutePath() + "/cache/";
        webSettings.setDatabasePath(dir);
        webSettings.setDomStorageEnabled(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
        // The page reaches the bridge as window.ShuqiJSBridge, and each call it makes runs on a
        // WebView background thread, not on the UI thread.
        webView.addJavascriptInterface(new ShuqiJSBridge(), "ShuqiJSBridge");
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        // The token and the current millisecond time travel as query parameters, so every load
        // produces a different URL.
        String url = "https://miniappweb.sqreader.com/reader/" + partner_id + "?platform=111&token=" + msg + "&deta=" + System.currentTimeMillis();
        // Only the base path is logged, so the token never reaches the log.
        Log.i("reader_dev", "https://miniappweb.sqreader.com/reader/" + partner_id);
        webView.loadUrl(url);
        //设置Web视图
        webView.setWebViewClient(new WebViewClient() {

            // Links on the reader's own https host stay in this WebView; any other scheme or host
            // goes to the system as an ACTION_VIEW intent, and if no app accepts it the exception
            // is printed. Returning true in both cases stops the WebView from loading the URL by
            // itself.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.i("*******#", url + "#**********");
                Uri uri = Uri.parse(url);
                if ("https".equals(uri.getScheme()) && "miniappweb.sqreader.com".equals(uri.getHost())) {
                    view.loadUrl(url);
                } else {
                    try {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return true;
            }

            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

            }

        });


    }

    public class ShuqiJSBridge {
        //                js调用java-------------------------------------------------------------------
        @JavascriptInterface
        public void hello(String url) {
            System.out.println("JS调用了Android的hello方法");
        }

        /**
         * 设置导航栏接口
         *
         * @param json
         */
        @JavascriptInterface
        public void setNavigationBar(String json) {
            Log.i("************", "JS调用了Android的replyAlert方法" + json);
            // Parsing here throws on malformed JSON, which is swallowed, so only JSON that parses
            // is queued to the handler as message 2.
            try {
                ReaderBean readerBean = new Gson().fromJson(json, ReaderBean.class);
                Message message = Message.obtain();
                message.what = 2;
                Bundle bundle = new Bundle();
                bundle.putString("json", json);
                message.setData(bundle);
                handler.sendMessage(message);
            } catch (Exception e) {
            }
        }

        /**
         * 更新Ticket票据信息
         *
         * @param json
         */
        @JavascriptInterface
        public void updateToken(String json) {
            Log.i("************", "JS调用了Android的replyAlert方法" + json);
            // Queues message 100 with the raw JSON; the handler then requests a new token and
            // answers the page's success callback.
            Message message = Message.obtain();
            message.what = 100;
            Bundle bundle = new Bundle();
            bundle.putString("json", json);
            message.setData(bundle);
            handler.sendMessage(message);
        }

        /**
         * 发送消息
         *
         * @param json
         */
        @JavascriptInterface
        public void sendMessage(String json) {

            Log.i("************", "JS调用了Android的replyAlert方法" + json);
        }

        /**
         * 返回Native
         */
        @JavascriptInterface
        public void goToBack() {
            // Only logs; no native navigation happens.
            Log.i("************", "JS调用了Android的goToBack方法");

        }
    }

    /**
     * Guards the names spliced into javascript: URLs. A single identifier or a dotted chain such
     * as app.onDone or $cb_1 passes, while empty text and anything with spaces, parentheses or
     * quotes, such as alert(1), fails.
     */
    private static boolean isCallbackName(String name) {
        return !TextUtils.isEmpty(name)
                && name.matches("[A-Za-z_$][\\w$]*(\\.[A-Za-z_$][\\w$]*)*");
    }

    /**
     * Built with the no-argument constructor, so it runs on the looper of the thread that
     * constructs the presenter; bridge calls are funneled here so the views are only touched on
     * that thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Message 2 answers the success callback first, then recolors the fake status bar
                // and swaps the back and message icons.
                case 2: {
                    String json = msg.getData().getString("json");
                    ReaderBean readerBean = new Gson().fromJson(json, ReaderBean.class);
                    try {
                        if (readerBean != null && isCallbackName(readerBean.getSuccessCallback())) {
                            mWebView.loadUrl("javascript:" + readerBean.getSuccessCallback() + "( )");
                        }
                        // Any color containing fff is treated as white and gets the white bar with
                        // the first icon set; other values go to Color.parseColor, which throws on
                        // text it does not recognize, such as 333333 without a leading #.
                        if (readerBean.getBackgroundColor().contains("fff")) {
                            mBinding.fakeStatusBar.setBackgroundColor(Color.parseColor("#ffffff"));
                            mBinding.imBack.setImageResource(R.drawable.mazi_edit_back);
                            mBinding.imMsg.setImageResource(R.drawable.mazi_edit_msg);
                        } else {
                            mBinding.imBack.setImageResource(R.drawable.mazi_edit_backb);
                            mBinding.imMsg.setImageResource(R.drawable.mazi_edit_msgb);
                            mBinding.fakeStatusBar.setBackgroundColor(Color.parseColor(readerBean.getBackgroundColor()));
                        }

                    } catch (Exception e) {
                        // Any exception lands here, including a null bean, a null color or a color
                        // parseColor rejects, and it calls the fail callback; the success callback
                        // may already have run by then.
                        if (readerBean != null && isCallbackName(readerBean.getFailCallback())) {
                            mWebView.loadUrl("javascript:" + readerBean.getFailCallback() + "( )");
                        }
                        Log.i("ReadingModeActivity", "色值格式");
                    }

                    break;
                }
                // Message 100 is skipped when no WebView is attached; otherwise a new token is
                // requested and the reply is sent asynchronously.
                case 100: {
                    if (mWebView != null) {
                        String json = msg.getData().getString("json");
                        final ReaderBean readerBean = new Gson().fromJson(json, ReaderBean.class);
                        MaziNetUtlis.postBookreadAuth(new MaziNetLisenter.TaskList() {
                            @Override
                            public void Success(String msg) {
                                RefreshToken refreshTokenBean = new RefreshToken();
                                refreshTokenBean.setToken(msg);
                                if (readerBean != null && isCallbackName(readerBean.getSuccessCallback())) {
                                    // The token is wrapped in a RefreshToken and passed to the
                                    // callback as one single-quoted JSON string, for example
                                    // cb('<json>'); on Failure the page gets no reply.
                                    mWebView.loadUrl("javascript:" + readerBean.getSuccessCallback() + "('" + new Gson().toJson(refreshTokenBean) + "')");
                                }
                            }

                            @Override
                            public void Failure(String code) {
                            }
                        });

                    }
                    break;
                }
            }
        }
    };


}
