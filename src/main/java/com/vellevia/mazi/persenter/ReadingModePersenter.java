/*
 * Shows a locally stored chapter inside a web reader page and takes navigation commands back from
 * that page. init stores the chapter id and list, then initWebView loads the reader page with the
 * chapter id in its URL fragment. Each time a page finishes loading, initData reads the chapter
 * and its volume through CreateUtlis, serializes them to JSON and injects them by calling the
 * page's getInfo function. Page actions such as going back, choosing a bar color or switching
 * chapters arrive through MessageHandlers and are passed to the activity.
 */
package com.vellevia.mazi.persenter;

import android.content.Context;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.databinding.ActivityReadingModeBinding;
import com.vellevia.mazi.Utlis.CreateUtlis;
import com.vellevia.mazi.activity.ReadingModeActivity;
import com.vellevia.mazi.model.ReadingBean;
import com.vellevia.mazi.table.BookVolumesBean;
import com.vellevia.mazi.table.ChaptersBean;
import com.vellevia.mazi.view.ReadingModeView;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

public class ReadingModePersenter extends BasePresenter<ReadingModeView> {
    ActivityReadingModeBinding mBinding;
    private ReadingModeActivity activity;
    WebView mWebView;
    /**
     * Passed unchanged to the page as the chapterArry field of the payload.
     */
    private List<String> list;
    private String chapter_uuid;

    public ReadingModePersenter(ReadingModeView clearCacheView) {
        super(clearCacheView);
    }

    @Override
    public void resume() {
        // Resumes the WebView through the same reflective call as the online reader, so init must
        // have run first.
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
     * All fields must be set before initWebView, because initData later reads chapter_uuid and
     * list when the page finishes.
     */
    public void init(ReadingModeActivity activity, ActivityReadingModeBinding mBinding, WebView mWebView, String chapter_uuid, List<String> list) {
        this.activity = activity;
        this.list = list;
        this.chapter_uuid = chapter_uuid;
        this.mBinding = mBinding;
        this.mWebView = mWebView;
        initWebView(mWebView, chapter_uuid);
    }

    private void initWebView(final WebView webView, String chapter_uuid) {
        WebSettings webSettings = webView.getSettings();
        //设置WebView属性，能够执行Javascript脚本
        webSettings.setJavaScriptEnabled(true);
        //设置可以访问文件
        webSettings.setAllowFileAccess(true);
        webSettings.setDatabaseEnabled(true);
        final String dir = this.activity.getFilesDir().getAbsolutePath() + "/cache/";
        webSettings.setDatabasePath(dir);
        webSettings.setDomStorageEnabled(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
        MessageHandlers messageHandlers = new MessageHandlers(activity);
        webView.addJavascriptInterface(messageHandlers, "messageHandlers");
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        // The chapter id sits in the hash fragment followed by /0, so chapter abc loads #/abc/0.
        String weburl = "http://book.host.example/book-reader/index.html#/" + chapter_uuid + "/0";
        Log.i("reader_dev", weburl);
        webView.loadUrl(weburl);
        //设置Web视图
        webView.setWebViewClient(new WebViewClient() {

            // Every link, whatever its host or scheme, is reloaded in this same WebView.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.i("*******#", url + "#**********");
                view.loadUrl(url);
                return true;
            }

            // Runs after every finished page load, so each navigation sends the current chapter
            // data again.
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                initData();
            }

        });


    }

    /**
     * Returns without calling the page if the chapter row is missing. When the volume is not found
     * its title stays unset, and null content becomes an empty string while other content is
     * trimmed.
     */
    private void initData() {
        Gson gson;
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.setPrettyPrinting();
        gsonBuilder.disableHtmlEscaping();
        gson = gsonBuilder.create();
        ReadingBean readingBean = new ReadingBean();
        ChaptersBean chaptersBean = CreateUtlis.selectChartersBean(chapter_uuid);
        if (chaptersBean == null) {
            return;
        }
        readingBean.setChapterid(chapter_uuid);
        readingBean.setChapterArry(list);
        BookVolumesBean bookVolumesBean = CreateUtlis.selectVolumes(chaptersBean.getVolume_uuid());
        readingBean.setChapterid(chapter_uuid);
        if (bookVolumesBean != null) {
            readingBean.setJuanName(bookVolumesBean.getTitle());
        }
        readingBean.setChapterName(chaptersBean.getTitle());
        readingBean.setChapterContent(chaptersBean.getContent() == null ? "" : chaptersBean.getContent().trim());
        // The JSON is passed as a single-quoted JavaScript string literal, so it has to go through
        // getString first.
        mWebView.loadUrl("javascript:getInfo('" + getString(gson.toJson(readingBean)) + "')");
    }

    String getString(String theString) {
        theString = theString.replace(">", ">");
        theString = theString.replace("<", "<");
        theString = theString.replace(" ", " ");
        theString = theString.replace("\"", "\"");
        theString = theString.replace("'", "'");
        // Backslashes are doubled before quotes and line breaks are escaped, because the reverse
        // order would double the backslashes just added; for example, it's a\b becomes it\'s a\\b.
        theString = theString.replace("\\", "\\\\");
        // escape single quotes so the text stays inside the JS string literal
        theString = theString.replace("'", "\\'");
        // A raw line break would end the literal early, so newlines and carriage returns become \n
        // and \r escapes.
        theString = theString.replace("\n", "\\n");
        theString = theString.replace("\r", "\\r");
        return theString;
    }

    /**
     * Exposed to the page as messageHandlers. goToBack, getColor and switchChapter call the
     * activity directly from the bridge thread, while replyAlert only logs.
     */
    class MessageHandlers {
        private Context context;

        public MessageHandlers(Context context) {
            this.context = context;
        }

        public MessageHandlers() {
        }

        //        js调用java-------------------------------------------------------------------
        @JavascriptInterface
        public void replyAlert(String shuqiJson) {
            Log.i("************", "JS调用了Android的replyAlert方法" + shuqiJson);

        }

        @JavascriptInterface                                  //注入js的方法
        public void goToBack() {
            Log.i("************", "JS调用了Android的goToBack方法");
            activity.gotoBack();
        }

        @JavascriptInterface                                  //注入js的方法
        public void getColor(String color) {
            Log.i("************", "JS调用了Android的getColor方法" + color);
            activity.setBarColor(color);
        }

        @JavascriptInterface
        public void switchChapter(String chapter_uuid) {
            Log.i("************", "JS调用了Android的switchChapter方法" + chapter_uuid);
            activity.switchChapter(chapter_uuid);
        }

    }

}
