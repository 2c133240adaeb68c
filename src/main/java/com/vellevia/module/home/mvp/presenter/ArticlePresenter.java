/*
 * Drives the article screen. init loads the article page into the web view with login values in
 * the query, registers a JavaScript bridge and wires the reply box's open and send buttons.
 * sendReply checks the typed text, picks the comment being answered or builds one that targets the
 * article, and hands both to the page through a javascript: URL. sendCommentBean is the state
 * shared by setSendCommentBean, the open button and sendReply, and init must run before either
 * button is clicked.
 */
package com.vellevia.module.home.mvp.presenter;

import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;

import com.google.gson.Gson;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.databinding.ActivityArticleBinding;
import com.vellevia.module.home.bean.net.response.IndexBean;
import com.vellevia.module.home.mvp.view.ArticleView;
import com.vellevia.module.home.ui.activity.ArticleActivity;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.module.webview.persenter.WebViewPersenter;
import com.vellevia.util.KeyBoardUtils;
import com.vellevia.util.LoginContext;
import com.vellevia.util.ToastUtil;
import com.vellevia.util.webview.model.SendCommentBean;
import com.vellevia.util.webview.utls.X5WebView;

import java.util.Date;

/**
 * A headline article in the web view. The page script reaches the screen through
 * "messageHandlers" (share panel, reply box); the reply typed in the box goes back to the page
 * with the SendCommentBean of the comment being answered (an answer to the article itself when
 * none was chosen).
 */
public class ArticlePresenter extends BasePresenter<ArticleView> {
    static final String ARTICLE_URL = "http://api.feedservice.example/sns/article/views";
    private ArticleActivity activity;
    private ActivityArticleBinding mBinding;
    private X5WebView mWebView;
    private String feedId;
    private SendCommentBean sendCommentBean;

    public ArticlePresenter(ArticleView view) {
        super(view);
    }

    @Override
    public void resume() {}

    @Override
    public void pause() {}

    @Override
    public void stop() {}

    public void init(final ArticleActivity activity, final ActivityArticleBinding mBinding, X5WebView mWebView, IndexBean.ResultBean.ListBean listBean, String feedId) {
        this.activity = activity;
        this.mBinding = mBinding;
        this.mWebView = mWebView;
        this.feedId = feedId;
        // When nobody is logged in this is null, and the query gets empty token and userid values
        // instead of failing.
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        WebViewPersenter.initSettings(mWebView);
        mWebView.addJavascriptInterface(new MessageHandlers(activity), "messageHandlers");
        // date is the current time in milliseconds, so each load gets a distinct URL; for example,
        // token abc and feedId 42 give ?token=abc&article_id=42&userid=...&date=<millis>.
        mWebView.loadUrl(ARTICLE_URL + "?token=" + (loginResponse == null ? "" : loginResponse.getToken())
                + "&article_id=" + feedId
                + "&userid=" + (loginResponse == null ? "" : loginResponse.getUserid())
                + "&date=" + new Date().getTime());
        mBinding.rlReply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a logged-in user gets the box. Clearing sendCommentBean makes the next send
                // answer the article itself.
                if (LoginContext.isLogin(activity)) {
                    sendCommentBean = null;
                    mBinding.etContent.setText("");
                    mBinding.rlBackground.setVisibility(View.VISIBLE);
                }
            }
        });
        mBinding.tvFabiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendReply();
            }
        });
    }

    /**
     * The comment the next reply answers (set when a comment's reply is tapped).
     */
    public void setSendCommentBean(SendCommentBean sendCommentBean) {
        this.sendCommentBean = sendCommentBean;
    }

    private void sendReply() {
        String content = mBinding.etContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showShort(activity, "回复内容不能为空");
            return;
        }
        // The limit applies to the trimmed text in UTF-16 chars, so 200 chars pass and 201 are
        // rejected.
        if (content.length() > 200) {
            ToastUtil.showShort(activity, "回复内容最多200字");
            return;
        }
        SendCommentBean bean = sendCommentBean;
        if (bean == null) {
            bean = new SendCommentBean();
            bean.setArticle_id(feedId);
            bean.setType("1");
        }
        // Both strings go inside a single-quoted JavaScript call, so each is escaped first; an
        // unescaped quote in the reply would end the argument early.
        String json = new Gson().toJson(bean);
        mWebView.loadUrl("javascript:sendReplyContentFormMobile('" + escape(json) + "','" + escape(content) + "')");
        // Reset after sending, so the next reply goes to the article unless a comment is chosen
        // again.
        sendCommentBean = null;
        KeyBoardUtils.closeKeybord(activity);
        mBinding.rlBackground.setVisibility(View.GONE);
    }

    /**
     * Backslashes are doubled first so the backslashes added for quotes and newlines aren't
     * doubled again; for example, it's becomes it\'s and a\b becomes a\\b.
     */
    static String escape(String s) {
        return s.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n");
    }

    static final class MessageHandlers {
        private final ArticleActivity activity;

        MessageHandlers(ArticleActivity activity) {
            this.activity = activity;
        }

        @JavascriptInterface
        public void shareArticle(String json) {
            activity.initShare(json);
        }

        @JavascriptInterface
        public void replyAlert(String json) {
            activity.initReply(json);
        }
    }
}
