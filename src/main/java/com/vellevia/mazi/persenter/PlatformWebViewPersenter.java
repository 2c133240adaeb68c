/*
 * Drives a WebView through an authorization page and sends the returned code to a backend so a
 * book can be bound. init stores the activity, binding, WebView and book id, configures the
 * WebView, registers a script bridge whose backButton closes the activity, and loads the
 * authorization page. Every navigation is intercepted. The authorization and token addresses are
 * only logged. The callback address has its code= value extracted after a short delay and passed
 * to postBookData. Any other address is loaded in the same WebView. On status "200" the stored
 * book is looked up and handed to a popup together with its id; otherwise the server message is
 * shown as a toast.
 */
package com.vellevia.mazi.persenter;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.vellevia.base.ApiResponse;
import com.vellevia.base.net.AbsAPICallback;
import com.vellevia.base.net.ApiException;
import com.vellevia.base.net.HttpRequestMaziPost;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityPlatformWebviewBinding;
import com.vellevia.mazi.MaZiApiService;
import com.vellevia.mazi.Utlis.CreateUtlis;
import com.vellevia.mazi.Utlis.ShuQiPop;
import com.vellevia.mazi.activity.PlatformWebViewActivity;
import com.vellevia.mazi.model.ShuqiOauthBean;
import com.vellevia.mazi.table.BookListBean;
import com.vellevia.mazi.view.PlatformWebViewView;
import com.vellevia.util.ToastUtil;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PlatformWebViewPersenter extends BasePresenter<PlatformWebViewView> {
    private ActivityPlatformWebviewBinding mBinding;
    private PlatformWebViewActivity activity;
    private WebView mWebView;
    /**
     * Book id received in init; it is read only after a successful code exchange, to look up the
     * book record.
     */
    private String book_uuid;
    public PlatformWebViewPersenter(PlatformWebViewView view) {
        super(view);
    }

    /**
     * mWebView is assigned only in init, so resume and pause must not be called before init.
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
     * Must run first: it fills every field the other methods read, and initWebView ends by loading
     * the authorization page, so loading starts before init returns.
     */
    public void init(PlatformWebViewActivity activity, ActivityPlatformWebviewBinding mBinding, WebView mWebView,String book_uuid) {
        this.activity = activity;
        this.mBinding = mBinding;
        this.mWebView = mWebView;
        this.book_uuid = book_uuid;

        
        initWebView();
    }

    private void initWebView() {
        WebSettings webSettings = mWebView.getSettings();

        webSettings.setUseWideViewPort(true);//适应手机屏幕进行缩放显示。
        mWebView.requestFocusFromTouch();//支持获取手势焦点，触摸手势

        webSettings.setSupportMultipleWindows(true);//多窗口

        webSettings.setAllowFileAccess(true);//允许webview对文件的操作
        //开启 DOM storage API 功能
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowFileAccess(true);//允许访问文件
        webSettings.setJavaScriptEnabled(true);//允许js代码

        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);//支持通过JS打开新窗口
        webSettings.setAllowFileAccess(true);//设置可以访问文件
        webSettings.setSupportZoom(true);//支持缩放，默认为true。是下面那个的前提。
        webSettings.setBuiltInZoomControls(true);//设置内置的缩放控件。若为false，则该WebView不可缩放

        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);//支持js打开新窗口，可以设置这个属性false

        // Cached resources are used whenever present, even if expired; the network is used only on
        // a cache miss.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);//优先使用缓存
        //开启DOM的storage功能
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);

        // The bridge is visible to page scripts as messageHandlers, so a page calling
        // messageHandlers.backButton(...) closes this activity.
        MessageHandlers messageHandlers = new MessageHandlers(getView().getActivity());
        mWebView.addJavascriptInterface(messageHandlers, "messageHandlers");//传入 JSInterface类

        mWebView.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.i("devlog",url);

                // Matching uses contains and the branches are tested in order, so an address is
                // handled by the first prefix it includes, whatever query follows.
                if(url.contains("https://render-web.shuqireader.com/oauth/authorize?") || url.contains("https://render-web.test.shuqireader.com/oauth/authorize?")){
                    Log.i("devlog1",url);
                }else if(url.contains("https://render-web.shuqireader.com/oauth/authorize?") || url.contains("http://app.example/getreward")){
                    Log.i("devlog2",url);
                }else if(url.contains("https://ocean.shuqireader.com/api/jaccount/sso/token") || url.contains("http://ocean.test.shuqireader.com/api/jaccount/sso/token")){
                    Log.i("devlog3",url);
                }else if(url.contains("http://example.com/callback")){
                    Log.i("devlog4",url);

                    // Extraction is posted 100 ms later to a Handler bound to the calling thread,
                    // not run inside the callback.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Everything from after the first code= to the end is taken; for a
                            // callback ending in code=abc12, codeIndex points at c and
                            // substring(codeIndex + 5) yields abc12.
                            int codeIndex = url.indexOf("code=");
                            // Without code= nothing is posted and the page stays where it is.
                            if (codeIndex < 0) {
                                return;
                            }
                            String code = url.substring(codeIndex + 5,url.length());
                            // This redirect address equals the percent-decoded redirect_uri in the
                            // authorization request loaded at the end of initWebView.
                            postBookData(code,"http://example.com/callback?key=value");
                        }
                    }, 100);
                }  else{
                    view.loadUrl(url);//加载新的url
                }
                return true;//拦截url


            }
        });

        mWebView.loadUrl("https://render-web.shuqireader.com/oauth/authorize?auth_type=code&client_id=YOUR_CLIENT_ID&redirect_uri=http%3A%2F%2Fexample.com%2Fcallback%3Fkey%3Dvalue&scope=original");

    }

    /**
     * The request runs on an IO thread and its reply is delivered on the main thread, so the
     * callbacks below can show toasts and open the popup.
     */
    private void postBookData(String code,String redirect_uri) {
        ShuqiOauthBean shuqiOauthBean = new ShuqiOauthBean();
        shuqiOauthBean.setCode(code);
        shuqiOauthBean.setRedirect_uri(redirect_uri);
        HttpRequestMaziPost.getHttpRequest()
                .getApiService(MaZiApiService.class, "https://backend.app.example/contributionmodule/v3/")
                .postShuqiOauth(shuqiOauthBean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<Object>>() {
                    @Override
                    protected void onError(ApiException ex) {
                        ToastUtil.showToast(getView().getActivity(),ex.getDisplayMessage());
                    }

                    // Result errors are ignored: no toast is shown and the page is left as it is.
                    @Override
                    protected void onResultError(ApiException ex) {

                    }

                    @Override
                    public void onNext(ApiResponse<Object> baseApiResponse) {
                        // Status is compared as the string "200"; any other value shows the server
                        // message instead of binding.
                        if(baseApiResponse.getStatus().equals("200")){
                            ShuQiPop shuQiPop = new ShuQiPop(activity);
                            // The book record is read from the local store by the id given to
                            // init; its title and that id go to the popup.
                            BookListBean bookListBean = CreateUtlis.selectBook(book_uuid);
                            shuQiPop.postBindingDenglu(bookListBean.getTitle(),book_uuid);
                        } else {
                            ToastUtil.showToast(getView().getActivity(),baseApiResponse.getMessage());
                        }

                    }

                });
    }
    //供前端JS调用，点击返回时关闭页面
    class MessageHandlers {
        private Context context;

        public MessageHandlers(Context context) {
            this.context = context;
        }

        /**
         * Page scripts call this on the WebView's script bridge thread; it finishes the activity
         * held by the presenter, and the data argument is only logged.
         */
        @JavascriptInterface
        public void backButton(String data) {
            activity.finish();
            //打印点击后取得值
            Log.i("************", "JS调用了gotoShare方法" + data);
        }

    }
}
