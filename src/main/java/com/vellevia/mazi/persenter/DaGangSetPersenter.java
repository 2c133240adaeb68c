/*
 * Hosts a web page in a WebView for one book and links it to native code through a JavaScript
 * bridge. `init` stores the views and the optional edit bean, then `initWebView` clears WebView
 * caches on first use, builds a URL from the stored login token, book id and device fields, and
 * loads it. A chrome client copies the page title into the toolbar and, once loading reaches 100,
 * sends the current bean's JSON into the page. Script calls on `MessageHandlers` forward a
 * selection to the activity, save exported content as a text file in a per-book folder, or close
 * the screen.
 */
package com.vellevia.mazi.persenter;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.vellevia.application.MainApp;
import com.vellevia.base.net.SHeadBean;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.databinding.ActivityDagangSetBinding;
import com.vellevia.mazi.Utlis.CreateUtlis;
import com.vellevia.mazi.Utlis.StreamTest;
import com.vellevia.mazi.activity.DaGangSetActivity;
import com.vellevia.mazi.model.DagangCotentBean;
import com.vellevia.mazi.table.BookListBean;
import com.vellevia.mazi.view.DaGangSetView;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.util.SpUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.IOException;
import java.util.Date;
import java.util.Map;

public class DaGangSetPersenter extends BasePresenter<DaGangSetView> {
    private DaGangSetActivity activity;
    private WebView mWebView;
    private String book_uuid;
    ActivityDagangSetBinding mBinding;
    /**
     * Added to the app's files directory to form the WebView app-cache path.
     */
    private final String APP_CACHE_DIRNAME = "/webcache";
    LoginResponse loginResponse;
    SHeadBean sHeadBean;
    DagangCotentBean DGbean;
    public DaGangSetPersenter(DaGangSetView view) {
        super(view);
    }

    /**
     * `mWebView` is set only by `init`, so lifecycle calls before it would dereference null.
     */
    @Override
    public void resume() {
        mWebView.onResume();
    }

    @Override
    public void pause() {
        mWebView.onPause();
    }

    @Override
    public void stop() {

    }
    /**
     * `dGbean` may be null; then nothing is sent to the page when loading ends.
     */
    public void init(DaGangSetActivity activity, ActivityDagangSetBinding mBinding, WebView mWebView, String book_uuid, DagangCotentBean dGbean){
        this.activity = activity;
        this.mBinding = mBinding;
        this.mWebView = mWebView;
        this.book_uuid = book_uuid;
       this.DGbean = dGbean;
        initWebView(mWebView, book_uuid);
    }

    private void initWebView(WebView mWebView, String book_uuid) {
        this.mWebView = mWebView;
        WebSettings settings = mWebView.getSettings();
        // Defaults to true, so the cleanup below runs once per install until the flag is saved as
        // false.
        boolean isfirest = SpUtil. getBoolean(activity, "is_firest_dagang", true);
        if (isfirest){
            mWebView.clearCache(true);
            settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
            // Deletes WebView database files under both capitalizations of their names.
            activity.deleteDatabase("WebView.db");
            activity.deleteDatabase("WebViewCache.db");
            activity.deleteDatabase("webview.db");
            activity.deleteDatabase("webviewCache.db");
            mWebView.clearHistory();
            mWebView.clearFormData();
            new StreamTest().deleteFile(activity.getCacheDir());
            SpUtil.putBoolean(activity, "is_firest_dagang", false);
        }
        mWebView.getSettings().setJavaScriptEnabled(true);
        // Set after the first-run branch, so this is the mode in effect when the page loads.
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);

        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);

        String cacheDirPath = activity.getFilesDir().getAbsolutePath() + APP_CACHE_DIRNAME;
        Log.i("cachePath", cacheDirPath);
        settings.setAppCachePath(cacheDirPath);
        settings.setAppCacheEnabled(true);
        Log.i("databasepath", settings.getDatabasePath());
        //和js交互    
        MessageHandlers messageHandlers = new MessageHandlers(getView().getActivity());
        mWebView.addJavascriptInterface(messageHandlers, "messageHandlers");
        // The URL below reads the token from this object; it is also passed to `Send` on each
        // selection.
        loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        Date date = new Date();
        // Milliseconds become whole seconds, e.g. 12,345 ms gives 12.
        Long time = date.getTime() / 1000;
        sHeadBean = new SHeadBean();
        sHeadBean.setVer(MainApp.getVersionName());
        sHeadBean.setOs("android");
        sHeadBean.setMac(MainApp.getMac());
        // Builds "android|release|maker@model", e.g. "android|9|Maker@Model".
        sHeadBean.setBand("android|" + android.os.Build.VERSION.RELEASE + "|" + android.os.Build.MANUFACTURER + "@" + android.os.Build.MODEL);
        // All values follow '#', so they reach the page's own script rather than the server
        // request.
        String url = "http://www.writer.example/outline/index.html#/?token=" + loginResponse.getMazi_token() + "&bookid=" + book_uuid + "&band=" + sHeadBean.getBand() + "&mac=" + sHeadBean.getMac() + "&ver=" + sHeadBean.getVer() + "&os=" + sHeadBean.getOs() + "&time=" + time+"&mob=1";

        mWebView.loadUrl(url);
        getView().getActivity().getWindow().setFormat(PixelFormat.TRANSLUCENT);
        WebChromeClient wvcc = new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                mBinding.toolbar.setToolbar_title(title);
            }
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                Log.i("webviewonProgressChanged",newProgress+"  ");
                // Progress reaches 100 once per load, so the bean is pushed after each full page
                // load, including reloads.
                if (newProgress==100&&
                        DGbean!=null&&!TextUtils.isEmpty(DGbean.getSubclient_uuid())) {
                    // The JSON sits inside single quotes in a script call, so a quote in any bean
                    // value ends the string early.
                    mWebView.loadUrl("javascript:sendEditAction('" +new Gson().toJson(DGbean) + "')");
                }
            }
        };
        mWebView.setWebChromeClient(wvcc);
        mBinding.toolbar.setToolbar_title(mWebView.getTitle());
    }

    /**
     * Parses the page's JSON as a flat string-to-string map and writes each key and value on its
     * own lines into a text file.
     */
    private void initDaochu(String Json){
        String content = "暂无数据";
        BookListBean bookListBean = CreateUtlis.selectBook(book_uuid);
        Map<String, String> informations=null;
        try {
            StringBuffer stringBuffer = new StringBuffer();
             informations = new Gson().fromJson(Json, new TypeToken<Map<String, String>>() {
            }.getType());
            for (Map.Entry<String, String> entry : informations.entrySet()) {
                System.out.println(entry.getKey()+"  "+entry.getValue());
                // 使用getKey()获取对应 的键
                stringBuffer.append(entry.getKey()+"\n  "+entry.getValue()+"\n");
                // 使用getValue()获取对应的值
            }
            content = stringBuffer.toString();
        }catch (Exception e){
            // If parsing fails, no file is written.
            return;
        }
        String saveDir = getAppSaveDirPath("");
        // The file name comes from the value under one fixed key; a missing key yields the name
        // "null.txt".
        String filePath = saveDir+"/"+informations.get("标题")+".txt";
        File dir = new File(filePath);
        // Writes nothing when the resolved path falls outside the save folder, for example when
        // the name holds "../".
        if(!isInsideDir(new File(saveDir), dir)){
            return;
        }
        if(!dir.exists()){
            StreamTest streamTest=new StreamTest();
            streamTest.OutputTest(filePath,content);
        }else{
            StreamTest streamTest=new StreamTest();
            streamTest.OutputTest(filePath,content);
        }
    }

    /**
     * Adding the separator keeps a sibling such as "works/ab2" from passing as inside "works/ab".
     */
    private boolean isInsideDir(File dir, File file) {
        try {
            String dirPath = dir.getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(dirPath);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * An empty `savePath` selects a folder named from the book's title plus its uuid under
     * external storage, created if missing.
     */
    public String getAppSaveDirPath(String savePath) {
        BookListBean bookListBean = CreateUtlis.selectBook(book_uuid);
        File fileDir = Environment.getExternalStorageDirectory();
        File dirFile = new File(fileDir, "/写作/book/");
        File dir = null;
        if (!TextUtils.isEmpty(savePath)) {
            dir = new File(fileDir, savePath);
        } else {
            dir = new File(fileDir, "/写作/works/"+bookListBean.getTitle()+bookListBean.getBook_uuid());
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }
    class MessageHandlers {
        private Context context;

        public MessageHandlers(Context context) {
            this.context = context;
        }

        /**
         * 解析前端选中的内容并交给页面发送
         *
         * @param message 前端返回的数据
         */

        @JavascriptInterface
        public void selectContent(String message) {
            Log.i("************", "JS调用了gotoShare方法" + message);
            if (!TextUtils.isEmpty(message)){
                // Replaces the stored bean, so the next completed load pushes this latest
                // selection back to the page.
                DGbean= new Gson().fromJson(message,DagangCotentBean.class);
                activity.Send(message,DGbean,sHeadBean,loginResponse);
            }
        }

        /**
         * 导出内容为txt文件
         *
         * @param message 前端返回的数据
         */
        @JavascriptInterface
        public void saveTxtContent(String message) {
            Log.i("************", "JS调用了saveTxtContent方法" + message);
            initDaochu(message);
        }

        /**
         * 返回按钮
         *
         * @param message 前端返回的数据
         */
        @JavascriptInterface
        public void backButton(String message) {
            activity.finish();
            Log.i("************", "JS调用了gotoShare方法" + message);
        }

        /**
         * Callable from script but does nothing.
         */
        @JavascriptInterface
        public void gotoBookDetail(String message) {

        }

        @JavascriptInterface
        public void sendVote(String message) {


        }


    }
}
