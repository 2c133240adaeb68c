/*
 * Runs a topic-reply screen. initData binds the views, loads the reply page into a WebView and
 * starts two background checks, membership in the community and a posting ban, whose answers land
 * in isJoin and isJinYan. Sending text first asks the server for reply permission; topicReplay
 * then checks those two fields and either hands the text to the page's sendMes script (type "1")
 * or posts a CreateReplayRequest and pushes the returned reply into the page through postStr. Page
 * scripts call back into InJavaScriptLocalObj to open profiles and report delete or reply results.
 * Each request kind keeps its Subscription in a field so the next call of that kind unsubscribes
 * the previous one first.
 */
package com.vellevia.module.Grouptopic.mvp.presenter;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.vellevia.R;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.net.HttpUtil;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.databinding.ActivityGrouptopicReplayBinding;
import com.vellevia.module.Grouptopic.bean.net.GroupTopicApiService;
import com.vellevia.module.Grouptopic.bean.net.request.CreateReplayRequest;
import com.vellevia.module.Grouptopic.bean.net.response.JinYanResponse;
import com.vellevia.module.Grouptopic.bean.net.response.TopicReplyResponse;
import com.vellevia.module.Grouptopic.bean.net.response.sub.TopicReply;
import com.vellevia.module.Grouptopic.mvp.view.GroupTopicReplayView;
import com.vellevia.module.communitys.bean.net.CommunitysApiService;
import com.vellevia.module.communitys.bean.net.response.ClubHomePageResponse;
import com.vellevia.module.communitys.bean.net.response.CommunityNameResponse;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.module.persondata.activity.MyInfoActivity;
import com.vellevia.module.persondata.activity.UserInfoActivity;
import com.vellevia.util.Emji;
import com.vellevia.util.ExpressionPagerAdapter;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.ToastUtil;
import com.google.gson.Gson;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * State is filled once by initData; every network callback is observed on the main thread, so
 * fields such as isJoin and isJinYan are written and read there.
 */
public class GroupTopicReplayPresenter extends BasePresenter<GroupTopicReplayView>{
    protected ActivityGrouptopicReplayBinding mBinding;
    /**
     * Starts at 0, which topicReplay treats as not joined, so until the membership lookup answers
     * with another value replies are refused.
     */
    protected int isJoin = 0;
    private int pageNum = 0;
    private LoginResponse loginResponse;
    /**
     * mSubscribe holds the reply post, mSubscribeL the membership lookup and mSubscribeR the
     * permission check.
     */
    protected Subscription mSubscribe, mSubscribeL,mSubscribeR;
    private Subscription mSubscribeJ;
    private WebView webView;
    private LinearLayout ll_face_container, huifu_exshow;
    private ViewPager expressionViewpager;
    private EditText ed_comment_content;
    private List<String> reslist;
    private String tuserid;
    private String tusername;
    private String treplyid;//回复人ID
    private String replyUrl;
    private String mCommunityName;
    private String mtoipcid;
    private String communityid;
    /**
     * Stays "0" until the ban check answers; only the exact value "1" blocks replies in
     * topicReplay.
     */
    private String isJinYan="0";
    /**
     * When equal to "1" replies go through the page's sendMes script instead of the HTTP post.
     */
    private String mType;
    /**
     * Changed only by showInputMethod and hideInputMethod, so it records the last of those calls
     * rather than the keyboard state itself.
     */
    private boolean isInputMethodShown = false;
    public GroupTopicReplayPresenter(GroupTopicReplayView view) {
        super(view);
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    /**
     * Releases the ban-check subscription and clears the field so a second stop does nothing.
     */
    @Override
    public void stop() {
        if (mSubscribeJ != null) {
            mSubscribeJ.unsubscribe();
            mSubscribeJ = null;
        }
    }

    /**
     * Must run before any other method, since it fills every field they read; note that the view
     * argument is stored as communityid, userid as tuserid and reply as treplyid.
     */
    public void initData(ActivityGrouptopicReplayBinding binding, String userName,
                         String userid, String reply, String communityName, String topicid, String view,String url,String mType) {
        mBinding = binding;
        tusername = userName;
        tuserid = userid;
        treplyid = reply;
        mCommunityName = communityName;
        mtoipcid=topicid;
        communityid = view;
        this.replyUrl = url;
        this.mType = mType;
        // Views are looked up on the activity; initWebview and initEvent below depend on these
        // lookups and on replyUrl already being set.
        webView = (WebView) getView().getActivity().findViewById(R.id.web_topicreply);
        expressionViewpager = (ViewPager) getView().getActivity().findViewById(R.id.vPager);
        ed_comment_content = (EditText) getView().getActivity().findViewById(R.id.ed_comment_content);
        ll_face_container = (LinearLayout) getView().getActivity().findViewById(R.id.ll_face_container);
        huifu_exshow = (LinearLayout) getView().getActivity().findViewById(R.id.huifu_exshow);
        initWebview();
        initEvent();
        // Cached login is read later by requestreplayroot, topicReplay and getHeadMessage, so it
        // must be present before the user can send or tap a head.
        loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        binding.titleView.addLeftDrawableFinish(getView().getActivity());
        binding.edCommentContent.setHint("回复"+"  "+tusername);
        // Both checks run concurrently and finish asynchronously; a send made before they answer
        // sees the defaults of isJoin and isJinYan.
        isReply();//判断是否是俱乐部成员
        isJinyan();//判断是否禁言
    }
    public void initWebview() {
        // Each name gets its own InJavaScriptLocalObj, and page script can call any annotated
        // method through any of the three names.
        webView.addJavascriptInterface(new InJavaScriptLocalObj(), "clickHead");
        webView.addJavascriptInterface(new InJavaScriptLocalObj(), "clickDetele");
        webView.addJavascriptInterface(new InJavaScriptLocalObj(), "clickReplySuccess");
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);//启用JavaScript
        webSettings.setDefaultTextEncodingName("GBK");
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {

                // At 100 the bar is hidden; every lower value shows it and moves it to the new
                // percentage.
                if (newProgress == 100) {
                    // 网页加载完成
                    mBinding.progressBar1.setVisibility(View.GONE);
                } else {
                    // 加载中
                    mBinding.progressBar1.setVisibility(View.VISIBLE);
                    mBinding.progressBar1.setProgress(newProgress);
                }

            }
        });

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            // Returning true for every URL keeps the WebView from navigating on its own: the four
            // callback prefixes are swallowed without loading, and any other URL is loaded into
            // this same view by hand.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view,
                                                    String url) {
                if(url.contains("http://203.0.113.1/head/")||url.contains("http://app.example/head/")||
                        url.contains("http://app.example/detele/")||url.contains("http://app.example/replysuccess/")){
                    //页面回调网址，拦截不加载
                } else {
                    view.loadUrl(url);
                }
                return true;
            }
        });
        webView.loadUrl(replyUrl);
    }

    /**
     * Wires the text box and the two buttons; the text box and panels come from initData, so this
     * must follow those lookups.
     */
    private void initEvent() {
        //EditText  点击事件
        ed_comment_content.requestFocus();
        ed_comment_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                huifu_exshow.setVisibility(View.GONE);
                ll_face_container.setVisibility(View.GONE);
            }
        });
        mBinding.huifuBiaoqing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opening the emoji panel hides the keyboard, keeps focus on the text box so
                // picked emoji go into it, and rebuilds the emoji pages on each click.
                huifu_exshow.setVisibility(View.VISIBLE);
                hideInputMethod();
                ed_comment_content.requestFocus();
                initEmji();
                ll_face_container.setVisibility(View.VISIBLE);
            }
        });
        //发送评论信息
        mBinding.btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //隐藏输入法和表情
                hideInputMethod();
                huifu_exshow.setVisibility(View.GONE);
                ll_face_container.setVisibility(View.GONE);
                // Trimmed before the empty test, so input of only spaces or newlines counts as
                // empty and shows the toast instead of sending.
                String commentContent = ed_comment_content.getText().toString().trim();

                //判断内容是否为空
                if (TextUtils.isEmpty(commentContent)){
                        ToastUtil.showShort(getView().getActivity(), "您还没有输入任何内容！");
                }else {
                    requestreplayroot(commentContent);
                }
                }
        });
    }
    /**
     * Asks the server whether this topic accepts replies and only then calls topicReplay; any
     * earlier permission check still pending is unsubscribed first so only the latest send
     * proceeds.
     */
    public void requestreplayroot(final String content){
        stopSubscribeReplyLookRequest();
        Map<String,String> map = new HashMap<>();
        map.put("userid",loginResponse.getUserid());
        map.put("token",loginResponse.getToken());
        map.put("topicid",mtoipcid);
        mSubscribeR = HttpUtil.getApiService(GroupTopicApiService.class).getTopicReplyPermission(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CommunityNameResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            ToastUtil.ShowToast(getView().getActivity(), "请求失败，请重试");
                        } catch (Exception ex) {

                        }
                    }

                    @Override
                    public void onNext(CommunityNameResponse communityNameResponse) {
                        // The token check runs before the status test on every response.
                        communityNameResponse.checkToken2(getView().getActivity());
                        // Example: status 200 with isreplay 1 shows the no-permission toast,
                        // status 200 with isreplay 0 goes on to topicReplay, and any other status
                        // does nothing visible.
                        if (communityNameResponse.getStatus()==200){
                            if (communityNameResponse.getIsreplay()==1){
                                ToastUtil.ShowToast(getView().getActivity(),"没有回复权限");
                            }else {
                                topicReplay(content);
                            }
                        }
                    }
                });
    }
    /**
     * Checks run in a fixed order: ban first, then membership, then the reply path. With isJinYan
     * "1" and isJoin 0 only the ban toast appears.
     */
    public void topicReplay(final String content) {
        if (!TextUtils.isEmpty(isJinYan)&&isJinYan.equals("1")){
            ToastUtil.ShowToast(getView().getActivity(),"你已经被禁言不能回复~");
        }else if (!TextUtils.isEmpty(isJoin+"")&&isJoin==0){
            ToastUtil.ShowToast(getView().getActivity(),"关注社团之后才能回复话题~");
        }else {
            if (!TextUtils.isEmpty(mType)&&mType.equals("1")){
                // Text is escaped into the first quoted argument and the second is an empty
                // string; the box is cleared at once, without waiting for the page to report back.
                webView.loadUrl("javascript:sendMes('"+escapeJs(content)+"','')");
                ed_comment_content.setText("");
            }else {
                //关闭之前请求任务
                stopSubscribeRequest();

                CreateReplayRequest request = new CreateReplayRequest();
                request.setToken(loginResponse.getToken());
                // Integer.parseInt throws NumberFormatException if the topic id, user id, reply id
                // or target user id is null or not a decimal number.
                request.setTitleid(Integer.parseInt(mtoipcid));
                request.setTuserid(Integer.parseInt(loginResponse.getUserid()));//当前用户的ID
                // huserid is filled from the reply id given to initData and replyid from the user
                // id given to initData.
                request.setHuserid(Integer.parseInt(treplyid));
                request.setReplyid(Integer.parseInt(tuserid));
                request.setContent(content);
                request.setImgdata("");
                request.setAddress("");
                mSubscribe = HttpUtil.getApiService(GroupTopicApiService.class)
                        .postTopicReply(request)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<TopicReplyResponse>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                try {
                                    ToastUtil.ShowToast(getView().getActivity(), "请求失败，请重试");
                                } catch (Exception ex) {

                                }
                            }

                            @Override
                            public void onNext(TopicReplyResponse topicReplyResponse) {
                                KLog.json(new Gson().toJson(topicReplyResponse));
                                // Only status 200 clears the box and updates the page; any other
                                // status leaves the typed text in place with no toast.
                                if (topicReplyResponse.getStatus() == 200) {
                                    ToastUtil.ShowToast(getView().getActivity(), "回复成功");

                                    ed_comment_content.setText("");
                                    TopicReply reply = topicReplyResponse.getResult();
                                    // postStr receives fifteen fields, each wrapped in single
                                    // quotes, so escapeJs is what stops a quote or newline in any
                                    // field from ending the JavaScript string early; for example a
                                    // reply text of it's is sent as it\'s.
                                    webView.loadUrl("javascript:postStr('" + escapeJs(reply.replyid) + "','" + escapeJs(reply.titleid)  + "','" + escapeJs(reply.tuserid) + "','" + escapeJs(reply.tusername) + "','" +
                                            escapeJs(reply.replycontent) + "','" + escapeJs(reply.replytime) + "','" + escapeJs(reply.replyPraiseNum) + "','" + escapeJs(reply.headurl) + "','" + escapeJs(reply.certifiedname) + "','" + escapeJs(reply.roleName) + "','" +
                                            escapeJs(reply.contributeName) + "','" + escapeJs(reply.address) + "','" + escapeJs(reply.imgurl) + "','" + escapeJs(reply.sex) + "','" + escapeJs(reply.titlereply) + "')");
                                }
                            }
                        });
            }
        }
    }

    /**
     * 转义后放入JavaScript单引号字符串中
     */
    private static String escapeJs(Object value) {
        // Backslashes are doubled first so the backslashes added for quotes and line breaks are
        // not doubled again; for example a'b\c followed by a newline becomes a\'b\\c\n, and a null
        // value becomes the text null.
        return String.valueOf(value).replace("\\", "\\\\").replace("'", "\\'")
                .replace("\n", "\\n").replace("\r", "\\r");
    }

    /**
     * 初始化表情布局
     */
    public void initEmji() {
        // 35 is passed to getExpressionRes, and pageNum is fixed at 2 here, so two grid pages are
        // built with 1-based page numbers 1 and 2 sharing the same resource list and target text
        // box.
        int columns = 35;
        reslist = Emji.getExpressionRes(columns);
        List<View> views = new ArrayList<View>();
        pageNum = 2;
        for (int i = 0; i < pageNum; i++) {
            View gv1 = Emji.getGridChildView(pageNum, getView().getActivity(), i + 1, ed_comment_content, reslist);
            views.add(gv1);
        }
        ExpressionPagerAdapter expressionPagerAdapter = new ExpressionPagerAdapter(views);
        expressionViewpager.setAdapter(expressionPagerAdapter);
        ll_face_container.setVisibility(View.VISIBLE);

    }

    /**
     * 显示输入法
     *
     * @param focusView 获取焦点的View
     */
    public void showInputMethod(View focusView) {
        InputMethodManager imm = (InputMethodManager) getView().getActivity()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED asks for the keyboard even when the user did not open it directly.
        imm.showSoftInput(focusView, InputMethodManager.SHOW_FORCED);
        isInputMethodShown = true;
    }

    public boolean isInputMethodShown() {
        return isInputMethodShown;
    }

    /**
     * 隐藏输入法
     */
    public void hideInputMethod() {
        // peekDecorView returns null before the window's decor view exists; in that case, or with
        // no window token, nothing is hidden and the flag keeps its value.
        View view = getView().getActivity().getWindow().peekDecorView();
        if (view != null && view.getWindowToken() != null) {
            InputMethodManager imm = (InputMethodManager) getView().getActivity()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            isInputMethodShown = false;
        }
    }
    /**
     * Loads the community home page only to read whether the user has joined; an error leaves
     * isJoin unchanged.
     */
    public void isReply() {
        LoginResponse loginResponse= SPUtil.get(LoginResponse.class,LoginResponse.class.getName());
        //关闭请求
        stopSubscribeLookRequest();
        Map<String, String> map = new HashMap<>();
        map.put("userid",loginResponse.getUserid());
        map.put("token",loginResponse.getToken());
        map.put("communityid",communityid);
        // Only the first page is requested, since only the join flag in the result is used.
        map.put("pagenum","1");
        mSubscribeL = HttpUtil.getApiService(CommunitysApiService.class)
                .getCommunityHomePage(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ClubHomePageResponse>() {
                    @Override
                    public void onCompleted() {
                    }
                    @Override
                    public void onError(Throwable e) {

                    }
                    @Override
                    public void onNext(ClubHomePageResponse clubHomePageResponse) {
                        KLog.json(new Gson().toJson(clubHomePageResponse));
                        // getIsJon's value goes straight into isJoin, and topicReplay blocks only
                        // when it is 0.
                        isJoin=clubHomePageResponse.getResult().getIsJon();

                    }
                });

    }
    /**
     * Fetches whether the user is banned from posting in this community; unlike the other requests
     * it is not cancelled before starting, and its subscription is the one stop releases.
     */
    public void isJinyan() {
        LoginResponse loginResponse= SPUtil.get(LoginResponse.class,LoginResponse.class.getName());
        Map<String,String> mapj=new HashMap<>();
        mapj.put("communityid",communityid);
        mapj.put("token",loginResponse.getToken());
        mapj.put("userid",loginResponse.getUserid());
        mSubscribeJ = HttpUtil.getApiService(GroupTopicApiService.class)
                .getIsJinYan(mapj)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<JinYanResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(JinYanResponse jinYanResponse) {
                        KLog.json(new Gson().toJson(jinYanResponse));
                        // The server's string is stored as-is; only "1" blocks replies, and an
                        // error leaves the previous value.
                        isJinYan = jinYanResponse.getWhetherthegag();
                    }
                });
    }
    /**
     * The three stop helpers share one pattern: unsubscribe if present, then null the field so a
     * repeated call does nothing.
     */
    private void stopSubscribeRequest() {
        if (mSubscribe != null) {
            mSubscribe.unsubscribe();
            mSubscribe = null;
        }
    }
    private void stopSubscribeLookRequest() {
        if (mSubscribeL != null) {
            mSubscribeL.unsubscribe();
            mSubscribeL = null;
        }
    }
    private void stopSubscribeReplyLookRequest() {
        if (mSubscribeR != null) {
            mSubscribeR.unsubscribe();
            mSubscribeR = null;
        }
    }
    final class InJavaScriptLocalObj {

        @JavascriptInterface
        public void getHeadMessage(String userid, String name, String uri) {
            //激活Android中的相应功能

            if (loginResponse.getUserid().equals(userid)) {
                IntentUtil.gotoActivity(getView().getActivity(), MyInfoActivity.class);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("friend", userid);
                bundle.putString("nikename", name);
                IntentUtil.gotoActivity(getView().getActivity(), UserInfoActivity.class, bundle);
            }
        }

        @JavascriptInterface
        public void getDeteleResult(String string) {
            // Null or empty results show nothing; "1" shows the delete success toast and any other
            // value the failure toast.
            if (!TextUtils.isEmpty(string)) {
                if (string.equals("1")) {
                    ToastUtil.ShowToast(getView().getActivity(), "删除成功");
                } else {
                    ToastUtil.ShowToast(getView().getActivity(), "删除失败");
                }
            }
        }

        @JavascriptInterface
        public void getReplySuccess(String string) {
            // Null or empty results show nothing; "1" shows the reply success toast and any other
            // value the failure toast.
            if (!TextUtils.isEmpty(string)) {
                if (string.equals("1")) {
                    ToastUtil.ShowToast(getView().getActivity(), "回复成功");
                } else {
                    ToastUtil.ShowToast(getView().getActivity(), "回复失败");
                }
            }
        }

    }
}
