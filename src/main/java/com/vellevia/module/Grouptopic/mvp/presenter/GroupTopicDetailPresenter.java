/*
 * Drives the detail screen for a group topic or a work: a WebView renders the post and its
 * replies, while this presenter supplies the title bar, overflow and sort menus, moderation,
 * reply, reward and image-upload calls. init stores the screen's ids and flags, then builds menus,
 * the WebView, the upload token and the join/permission lookups in a fixed order. The page talks
 * back in two steps: a JavaScript bridge call first stores values such as the reply target, floor
 * count, reward target or image list in fields, and then the page navigates to a marker URL that
 * shouldOverrideUrlLoading turns into a native action that reads those fields. mType "1" selects
 * the HTML5 page driven by its own script functions; other types use a server page that is
 * reloaded with an orderby parameter. Network calls run through RxJava on the io scheduler and
 * deliver on the main thread; most keep their Subscription in a field that is cancelled before the
 * same request starts again.
 */
package com.vellevia.module.Grouptopic.mvp.presenter;

import com.vellevia.base.net.HttpRequest;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.net.HttpUtil;
import com.vellevia.cg.app.lib.pojo.EventBusBean;
import com.vellevia.cg.app.lib.util.GlobUtils;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.databinding.ActivityGrouptopicDetailBinding;
import com.vellevia.module.Grouptopic.bean.net.GroupTopicApiService;
import com.vellevia.module.Grouptopic.bean.net.request.CreateReplayRequest;
import com.vellevia.module.Grouptopic.bean.net.request.Topicpage;
import com.vellevia.module.Grouptopic.bean.net.request.UserRewardRequest;
import com.vellevia.module.Grouptopic.bean.net.response.TopicReplyResponse;
import com.vellevia.module.Grouptopic.bean.net.response.sub.TopicReply;
import com.vellevia.module.Grouptopic.mvp.view.GroupTopicDetailView;
import com.vellevia.module.Grouptopic.ui.DaShangListDialog;
import com.vellevia.module.Grouptopic.ui.GroupTopicDetail;
import com.vellevia.module.Grouptopic.ui.GroupTopicReplay;
import com.vellevia.module.Grouptopic.ui.TopicJubao;
import com.vellevia.module.Grouptopic.ui.TopicReplayActivity;
import com.vellevia.module.ailpay.ui.MyChargeAct;
import com.vellevia.module.communitys.bean.net.CommunitysApiService;
import com.vellevia.module.communitys.bean.net.request.CommunityDianZanRequest;
import com.vellevia.module.communitys.bean.net.response.ClubHomePageResponse;
import com.vellevia.module.communitys.bean.net.response.CommunityNameResponse;
import com.vellevia.ui.activity.browseimage.BrowseImageActivity;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.module.login.ui.activity.SelectImageActivity;
import com.vellevia.module.persondata.activity.MyInfoActivity;
import com.vellevia.module.persondata.activity.UserInfoActivity;
import com.vellevia.module.photo_wall.net.PhotoWallApiService;
import com.vellevia.net.request.UploadTokenRequest;
import com.vellevia.net.response.UploadTokenResponse;
import com.vellevia.util.CheackToken;
import com.vellevia.util.DialogUtils;
import com.vellevia.util.DialogUtils1;
import com.vellevia.util.Emji;
import com.vellevia.util.Event;
import com.vellevia.util.ExpressionPagerAdapter;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.LoginContext;
import com.vellevia.util.MoneyKey;
import com.vellevia.util.ToastUtil;
import com.google.gson.Gson;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.socks.library.KLog;
import com.zalravan.Utils.DashangDialog;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Presenter bound to a GroupTopicDetailView; every UI step reaches the host activity through
 * getView().getActivity(), so these methods assume the view is still attached when they or their
 * callbacks run.
 */
public class GroupTopicDetailPresenter extends BasePresenter<GroupTopicDetailView> {

    /**
     * "1" means the topic is pinned; onClickListener reads it to choose the pin item's label and
     * requestTop rewrites it after a successful change.
     */
    protected String isTitleTop;
    /**
     * "1" means the topic is featured; used like isTitleTop but for the feature item, and
     * rewritten by requestJing on success.
     */
    protected String isTitleJing;
    /**
     * Overflow menu opened from the title bar's right icon; built once in initPop and toggled by
     * onClickListener.
     */
    private PopupWindow pop;
    private View contentView;
    /**
     * Icon in the comment bar that switches between all replies and only the original poster's
     * replies; its image shows the current mode.
     */
    protected ImageView isLou;
    private EditText edCommentContent;
    private ViewPager expressionViewpager;

    private LinearLayout ll_face_container;
    private ImageView iv_emoticons_normal;
    /**
     * Emoji resource names from Emji.getExpressionRes, shared by every emoji page built in
     * initEmji.
     */
    private List<String> reslist;

    /**
     * Appended to the external storage root in initWebView to form the WebView database and app
     * cache folder.
     */
    private static final String APP_CACHE_DIRNAME = "/webcache";
    /**
     * Bottom sort menu with three ordering choices, built by InitOperaMenu and opened from the
     * overflow menu's sort item.
     */
    private PopupWindow popOper;
    public DialogUtils dialogUtils;
    Dialog dlgInfo = null;
    private Dialog dlgDelete = null;
    private Dialog dlgedit = null;
    private LayoutInflater layoutInflaterOper;
    /**
     * Number of emoji grid pages; stays 0 until initEmji sets it to 2.
     */
    private int pageNum = 0;
    protected WebView webView;
    protected TextView tv_edit;
    protected ActivityGrouptopicDetailBinding mBinding;
    protected String communityid;
    protected String communityname;
    protected String topicid;
    protected String userid;
    protected String imageUrl;
    /**
     * 1-based index, as text, of the image the page reported as tapped; the image branch of
     * shouldOverrideUrlLoading parses it to pick the first page of the image browser.
     */
    protected String position1;
    /**
     * Reply count as text, reported by the page through getLouceng and shown as the input hint
     * when the floor marker URL is hit.
     */
    protected String louceng1;
    /**
     * Topic id reported by getRewardMessage and sent as titleid by requestDashang; titleid2 below
     * is the id reported by getReward for the reward list dialog.
     */
    protected String titleid1;
    protected String titleid2;
    /**
     * tuserid, treplyid and tusername hold the reply target last reported by getResult; the reply
     * marker URL copies them into the bundle for GroupTopicReplay.
     */
    protected String tuserid;
    protected String treplyid;
    protected String tusername;
    protected TextView jiajing_tv;
    /**
     * Recipient user id for a reward, reported by getRewardMessage and sent as touserid.
     */
    protected String userid1;
    /**
     * 0 until isReply reports that the user has joined the community; requestreplayroot refuses to
     * reply while it is 0.
     */
    protected int isJoin = 0;
    /**
     * Community role code; "1", "2" and "3" unlock the moderator items in onClickListener. It
     * holds "7" until isReply answers, and becomes "6" when the answer carries an empty role.
     */
    protected String roleid = "7";
    /**
     * true while all replies are shown, so the next tap on isLou switches to original-poster-only
     * mode.
     */
    private boolean isLouzhu=true;
    /**
     * Reply filter or order code: 0 all replies, 4 original poster only, 3 by time, 1 certified
     * users only, 2 by reply count. setReplySort1 sends it as orderby, e.g. choosing the third
     * sort item sets 2 and the reload URL ends in "&orderby=2".
     */
    private int more_reply_order_by = 0;
    /**
     * Set from the permission request; the value 1 makes requestreplayroot answer that the user
     * may not reply.
     */
    protected int replayPermission = 0;
    /**
     * Holds the request started by initTopic.
     */
    private Subscription mSubscribeTopic;

    public GroupTopicDetailPresenter(GroupTopicDetailView groupTopicDetailView) {
        super(groupTopicDetailView);
    }

    @Override
    public void resume() {
        // Looks up the public no-argument onResume method by name on the WebView's runtime class
        // and invokes it; a failed lookup, access or invocation only prints a stack trace, so
        // resuming the screen goes on. webView must already have been set by init.
        try {
            webView.getClass().getMethod("onResume").invoke(webView, (Object[]) null);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void pause() {
        // Same reflective call as resume, for onPause, with the same handling of failures.
        try {
            webView.getClass().getMethod("onPause").invoke(webView,(Object[])null);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
    }

    /**
     * Nothing is released here; running requests are only cancelled when the same request type is
     * started again.
     */
    @Override
    public void stop() {
    }

    /**
     * Row position of this topic in the list that opened the screen; it travels back in the delete
     * and feature events so that list can update the matching row.
     */
    protected int position;
    /**
     * Comment input bar found in menuSelect; topicReplay hides it after a reply, and saveFile
     * shows and hides its progress bar.
     */
    public TopicReplayActivity replylayout;
    private String mTitle;
    protected boolean isTouPiao;
    /**
     * Whether the topic was pinned when the screen opened; only passed along in the delete event.
     */
    protected boolean isTop;
    protected String mType;
    private DashangDialog dialog;
    private DaShangListDialog dialog1;
    /**
     * Login record read once in init and used by most requests; several methods read a fresh copy
     * into a local variable with the same name instead.
     */
    LoginResponse loginResponse;
    /**
     * Address of the first page loaded, chosen in initWebView from mType.
     */
    protected String mainUrl;

    /**
     * Stores the caller's values first because every helper below reads them, then builds the
     * screen in order: menuSelect finds the comment bar views, initWebView configures and loads
     * the page, requestGetUploadToken fetches the upload token, initPop builds both popups, and
     * isReply plus requestReplayPermission start the lookups that fill isJoin, roleid and
     * replayPermission. Those last values keep their defaults until the responses arrive, so a
     * reply sent before then is refused as "not joined".
     */
    public void init(ActivityGrouptopicDetailBinding binding, String communityname1, String communityid1, String topicid1,
                     String type, String userids,
                     int pos, boolean isTouPiao1, boolean isTop1, String isTitleTop1, String digest1, WebView webView1) {
        mBinding = binding;
        communityid = communityid1;
        communityname = communityname1;
        topicid = topicid1;
        mType = type;
        userid = userids;
        position = pos;
        this.isTouPiao = isTouPiao1;
        this.isTop = isTop1;
        this.isTitleTop = isTitleTop1;
        this.isTitleJing = digest1;
        webView = webView1;
        // SPUtil stores the login record under the class name; later code calls its getters
        // without a null check, so a stored login is required before this screen opens.
        loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        dialogUtils1 = DialogUtils1.init(getView().getActivity());
        dialogUtils = DialogUtils.init(getView().getActivity());
        menuSelect();
        initWebView();
        requestGetUploadToken();
        initPop();
        isReply();
        requestReplayPermission();
    }


    /**
     * Inflates the overflow menu layout into a wrap-content popup. A background drawable is set
     * together with outside-touchable, so a tap outside closes the popup, and focusable lets it
     * take the Back key. tv_edit is the pin item and jiajing_tv the feature item, whose labels
     * onClickListener rewrites each time the menu opens.
     */
    public void initPop() {
        contentView = LayoutInflater.from(getView().getActivity()).inflate(R.layout.layout_pop_detail, null);
        pop = new android.widget.PopupWindow(contentView,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, false);
        pop.setBackgroundDrawable(new BitmapDrawable());
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);
        tv_edit = (TextView) contentView.findViewById(R.id.edit_tv);
        jiajing_tv = (TextView) contentView.findViewById(R.id.jiajing_tv);
        initOperator();
    }


    public void menuSelect() {
        // The comment bar is a custom view with id lay_comment in the activity layout, cast to
        // TopicReplayActivity.
        replylayout = (TopicReplayActivity) getView().getActivity().findViewById(R.id.lay_comment);
        mBinding.titleView.addLeftDrawableFinish(getView().getActivity(),false);
        // onClickListener is a field initializer, so it already exists when this runs during init.
        mBinding.titleView.addRightDrawableMenu(getView().getActivity(), R.drawable.more_normals, 20, 20, onClickListener);
        // Type "1" gets the topic title and any other type the works title; a null mType would
        // throw here.
        if (mType.equals("1")) {
            mBinding.titleView.setTitle("话题详情");
        } else {
            mBinding.titleView.setTitle("作品详情");
        }

        isLou = (ImageView) getView().getActivity().findViewById(R.id.fabiao);
        edCommentContent = (EditText) getView().getActivity().findViewById(R.id.huifu_edit);
        expressionViewpager = (ViewPager) getView().getActivity().findViewById(R.id.vPager);
        ll_face_container = (LinearLayout) getView().getActivity().findViewById(R.id.ll_face_container);
        isLou.setVisibility(View.VISIBLE);
        isLou.setImageResource(R.drawable.topic_louzhu);
        // First tap switches to original-poster-only (code 4), the next back to all replies (code
        // 0). For type "1" the page's onlysee script function filters in place; other types reload
        // the server page through setReplySort1 with the new code, and the icon plus isLouzhu are
        // flipped to match.
        isLou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isLouzhu){
                    more_reply_order_by=4;
                    if (mType.equals("1")) {
                        webView.loadUrl("javascript:onlysee('4')");
                    }else {
                        setReplySort1();
                    }
                    isLou.setImageResource(R.drawable.louzhu);
                    isLouzhu = false;
                }else {
                    more_reply_order_by=0;
                    if (mType.equals("1")) {
                        webView.loadUrl("javascript:onlysee('0')");
                    }else {
                        setReplySort1();
                    }
                    isLou.setImageResource(R.drawable.topic_louzhu);
                    isLouzhu =true;
                }

            }
        });
    }

    /**
     * Upload token from requestGetUploadToken, passed to the upload call in saveFile; it stays
     * null until that request succeeds.
     */
    protected String mUpdatetoken;
    //上传配置
    protected Configuration config = HttpRequest.qiniuBuilder()
            .chunkSize(256 * 1024)  //分片上传时，每片的大小。 默认256K
            .putThreshhold(512 * 1024)  // 启用分片上传阀值。默认512K
            .connectTimeout(10) // 链接超时。默认10秒
            .responseTimeout(60) // 服务器响应超时。默认60秒
            .recorder(null)  // recorder分片上传时，已上传片记录器。默认null
            .recorder(null, null)  // keyGen 分片上传时，生成标识符，用于片记录器区分是那个文件的上传记录
            .build();
    //创建上传对象
    protected UploadManager mUploadManager = new UploadManager(config);

    /**
     * Configures the WebView and loads the first page. Network images are blocked until
     * onPageFinished lifts the block, so the page text can lay out before images download. One
     * bridge class is registered under eleven script names; each name gets its own instance, but
     * all of them write to this presenter's fields, so the name the page uses only decides which
     * global object its script calls.
     */
    public void initWebView() {

        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);

        //开启DomStorage缓存
        webView.getSettings().setDomStorageEnabled(true);
        //开启数据库缓存
        //开启Application Cache功能
        String cacheDirPath = Environment.getExternalStorageDirectory().getAbsolutePath() + APP_CACHE_DIRNAME;
        // mkdir creates only the last folder and its result is ignored; the cache paths below are
        // set whether or not the folder exists.
        File dirFile = new File(cacheDirPath);
        if (!dirFile.exists()) {
            dirFile.mkdir();
        }
        webView.getSettings().setDatabasePath(cacheDirPath);
        webView.getSettings().setAppCachePath(cacheDirPath);
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        webView.getSettings().setBlockNetworkImage(true);
        // From here the page script can call, for example, reply.getResult(...) or
        // clickImage.getImageMessage(...); any public method marked with the JavascriptInterface
        // annotation is reachable through any of these names.
        webView.addJavascriptInterface(new InJavaScriptLocalObj(), "reply");
        webView.addJavascriptInterface(new InJavaScriptLocalObj(), "clickHead");
        webView.addJavascriptInterface(new InJavaScriptLocalObj(), "clickLink");
        webView.addJavascriptInterface(new InJavaScriptLocalObj(), "clickImage");
        webView.addJavascriptInterface(new InJavaScriptLocalObj(), "clickReward");
        webView.addJavascriptInterface(new InJavaScriptLocalObj(), "clickGetReward");
        webView.addJavascriptInterface(new InJavaScriptLocalObj(), "clickHtml");
        webView.addJavascriptInterface(new InJavaScriptLocalObj(), "clickGetLouceng");
        webView.addJavascriptInterface(new InJavaScriptLocalObj(), "clickToupiao");
        webView.addJavascriptInterface(new InJavaScriptLocalObj(), "clickDetele");
        webView.addJavascriptInterface(new InJavaScriptLocalObj(), "clickReplySuccess");
        final WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);//支持javascript
        // Text without a declared charset is decoded as GBK.
        settings.setDefaultTextEncodingName("GBK");
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        // Type "1" loads the HTML5 detail page with token, titleid, userid and communityid in the
        // query; other types load the server-rendered page with orderby=0, matching the initial
        // value of more_reply_order_by.
        if (mType.equals("1")) {
            mainUrl = "https://test.app.example/html5/dest_detail_white_jing_new/detail.html?token=" + loginResponse.getToken()
                    + "&titleid=" + topicid + "&userid=" + loginResponse.getUserid() + "&communityid=" + communityid;
        } else {
            mainUrl = "https://203.0.113.10/api.php?r=site/showinsidepages&token=" + loginResponse.getToken() + "&communityid=" + communityid + "&titleid=" + topicid + "&userid=" + loginResponse.getUserid() + "&orderby=0";
        }

        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int i) {
                // Progress 100 hides the bar; any smaller value shows it at that value.
                if (i == 100) {
                    mBinding.progressBar1.setVisibility(View.GONE);
                } else {
                    mBinding.progressBar1.setVisibility(View.VISIBLE);
                    mBinding.progressBar1.setProgress(i);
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
                // Re-enables network images once the page has finished, lifting the block set in
                // initWebView.
                webView.getSettings().setBlockNetworkImage(false);
                super.onPageFinished(view, url);
            }

            //重写shouldOVerrideUrlLoading方法，使本站链接点击后不使用其他的浏览器打开，站外链接交给系统浏览器。

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //如果链接包含某个字段则执行app操作而不是用浏览器打开，
                if (url.startsWith("http://203.0.113.10/api.php?r=site/replyto")
                        || url.startsWith("http://www.app.example/html5/detail_white/")
                        || url.startsWith("http://test.app.example/html5/dest_detail_white_jing_new/reply")) {
                    // When LoginContext reports no login the reply link is swallowed and nothing
                    // opens; otherwise the reply screen gets the marker URL and the target last
                    // reported through getResult.
                    if (LoginContext.isLogin(getView().getActivity())) {
                        Bundle bundle = new Bundle();
                        bundle.putString("replyurl",url);
                        bundle.putString("toipcid", topicid);
                        bundle.putString("tusername", tusername);
                        bundle.putString("treplyid", treplyid);
                        bundle.putString("tuserid", tuserid);
                        bundle.putString("communityid",communityid);
                        bundle.putString("communityname",communityname);
                        bundle.putInt("isJoin", isJoin);
                        bundle.putString("mType",mType);
                        IntentUtil.gotoActivity(getView().getActivity(),GroupTopicReplay.class,bundle);
                    }
                } else if (url.contains("http://203.0.113.10/head/") || url.contains("http://app.example/head/")) {

                } else if (url.contains("http://203.0.113.10/reward/") || url.contains("http://app.example/reward/")) {
                    if (LoginContext.isLogin(getView().getActivity()))
                        Dashang();
                } else if (url.contains("http://203.0.113.10/getreward") || url.contains("http://app.example/getreward")) {
                    // DashangList makes its own login check, so this branch needs none.
                    DashangList();
                } else if (url.contains("http://www.app.example/html")) {
                } else if (url.contains("http://app.example/toupiao/")) {
                    // A vote marker reloads the topic through setReplySort.
                    setReplySort();
                } else if (url.contains("http://app.example/detele/")) {
                } else if (url.contains("http://app.example/replysuccess/")) {
                } else if (url.contains("http://203.0.113.10/link/") || url.contains("http://app.example/link/")) {
                } else if (url.contains("http://203.0.113.10/louceng/") || url.contains("http://app.example/louceng/")) {
                    // Shows the reply count last reported by getLouceng in the input hint.
                    replylayout.loucengnumber.setHint("已有"+louceng1+"条回复");
                } else if (url.contains("http://203.0.113.10/image/") || url.contains("http://app.example/image/")) {
                    // imageUrl holds the page's image list joined with "&". An entry that starts
                    // with the site prefix glued in front of a full http address has that prefix
                    // replaced by "http", so only the absolute address is kept.
                    ArrayList<String> list = new ArrayList<String>();
                    String[] strArray = imageUrl.split("&");

                    for (int i = 0; i < strArray.length; i++) {

                        if (strArray[i].startsWith("http://app.examplehttp")) {
                            strArray[i] = strArray[i].replace("http://app.examplehttp", "http");
                        }
                        list.add(strArray[i]);
                    }
                    // position1 must hold a number, or parseInt throws. With one image the browser
                    // always starts at page 0; otherwise it starts at position1 minus one, e.g.
                    // "3" with four images opens page 2.
                    int position = Integer.parseInt(position1);
                    if (list.size() == 1) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("imagelist", list);
                        bundle.putInt("initpage", 0);
                        IntentUtil.gotoActivity(getView().getActivity(), BrowseImageActivity.class, bundle);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("imagelist", list);
                        bundle.putInt("initpage", position - 1);
                        IntentUtil.gotoActivity(getView().getActivity(), BrowseImageActivity.class, bundle);
                    }
                } else if (String.valueOf(Uri.parse(url).getHost()).matches("(www\\.|test\\.)?app\\.example|203\\.0\\.113\\.10")
                        || String.valueOf(Uri.parse(url).getHost()).equals(Uri.parse(String.valueOf(view.getUrl())).getHost())) {
                    view.loadUrl(url);
                } else {
                    getView().getActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                }
                return true;
            }
        });

       // Loaded only after both clients are set, so the first page's progress and link events
       // already reach them.
       webView.loadUrl(mainUrl);
    }

    /**
     * Sends the delete request for the topic held in the topicid field with the stored token and
     * user id. On status 200 it shows a toast, posts DeleteTopicSuccEvent carrying position and
     * isTop, and closes the screen; other statuses and errors produce no feedback.
     */
    public void deleteTopic(String mTopicid) {
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        // Cancels a delete still in flight so only the latest one can answer.
        stopSubscribeDeleteRequest();
        CommunityDianZanRequest request = new CommunityDianZanRequest();
        request.topicid = topicid;
        request.token = loginResponse.getToken();
        request.userid = loginResponse.getUserid();
        mSubscribeTopDel = HttpUtil.getApiService(CommunitysApiService.class)
                .getCommunityDelect(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CommunityNameResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(CommunityNameResponse communityNameResponse) {
                        KLog.json(new Gson().toJson(communityNameResponse));
                        if (communityNameResponse.getStatus() == 200) {
                            ToastUtil.ShowToast(getView().getActivity(), "删除成功");
                            Event.DeleteTopicSuccEvent eventBusBean = new Event.DeleteTopicSuccEvent(position, isTop);
                            EventBus.getDefault().post(eventBusBean);
                            getView().getActivity().finish();
                        }
                    }
                });
    }

    /**
     * Each field holds one running request kind and is cleared by its matching stopSubscribe
     * method before that request starts again.
     */
    protected Subscription mSubscribe;
    protected Subscription mSubscribeTop;
    protected Subscription mSubscribeJing;
    protected Subscription mSubscribeTopDel;
    protected Subscription mSubscribeTopL;
    protected Subscription mSubscribeLoad;

    /**
     * Wires the overflow menu items. Works (type "0") have their delete, pin and feature items
     * hidden up front, though the listeners are attached in every case; onClickListener reapplies
     * the visibility each time the menu opens.
     */
    public void initOperator() {
        if (mType.equals("0")) {
            contentView.findViewById(R.id.delete_tv).setVisibility(View.GONE);
            contentView.findViewById(R.id.edit_tv).setVisibility(View.GONE);
            contentView.findViewById(R.id.jiajing_tv).setVisibility(View.GONE);
        }
        contentView.findViewById(R.id.delete_tv).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Confirmation wording switches to works for type "0".
                String text = "您确定要删除该话题吗？";
                if (mType.equals("0")) {
                    text = "您确定要删除该作品吗？";
                }
                // Outside taps cannot close this dialog, so the user must press one of its two
                // buttons.
                final Dialog dialog = new Dialog(getView().getActivity(), R.style.MyDialogStyle);
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
                Window window = dialog.getWindow();
                window.setContentView(R.layout.alert_dismiss_community);
                TextView textview = (TextView) window.findViewById(R.id.tv_msg);
                textview.setText(text);
                View.OnClickListener listener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (v.getId()) {
                            case R.id.img_confirm:
                                // Any exception from deleteTopic is swallowed and the dialog
                                // closes either way.
                                try {
                                    deleteTopic(topicid);
                                }catch (Exception e){

                                }
                                dialog.dismiss();
                                break;
                            case R.id.img_cancel:
                                dialog.dismiss();
                                break;
                            default:
                                break;
                        }
                    }
                };
                window.findViewById(R.id.img_confirm).setOnClickListener(listener);
                window.findViewById(R.id.img_cancel).setOnClickListener(listener);
                // The overflow menu closes as soon as the confirmation dialog is shown.
                pop.dismiss();
            }
        });
        contentView.findViewById(R.id.jiajing_tv).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The item's current label decides the action: the cancel label sends "0" to
                // remove the feature, any other label sends "1". The label itself comes from
                // isTitleJing when the menu opens.
                if (jiajing_tv.getText().toString().equals("取消加精")) {
                    requestJing("0");
                } else {
                    requestJing("1");
                }
                pop.dismiss();
            }
        });
        contentView.findViewById(R.id.edit_tv).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Same rule for pinning: the cancel label sends "0", any other label sends "1";
                // onClickListener sets the label from isTitleTop.
                if (tv_edit.getText().toString().equals("取消置顶")) {
                    requestTop("0");
                } else {
                    requestTop("1");
                }
                pop.dismiss();
            }
        });
        contentView.findViewById(R.id.huifupaixu_tv).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Swaps the overflow menu for the bottom sort menu built in InitOperaMenu.
                pop.dismiss();
                popOper.showAtLocation(view, Gravity.BOTTOM, 0, 0);
            }
        });
        contentView.findViewById(R.id.jubao_tv).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // Opens the report screen for this topic.
                bundle.putString("toipcid", topicid);
                IntentUtil.gotoActivity(getView().getActivity(), TopicJubao.class, bundle);
                pop.dismiss();
            }
        });
        InitOperaMenu();
    }

    /**
     * Builds the full-width bottom sort menu; a tap on its root area closes it. The three items
     * set codes 3 (time), 1 (certified users only) and 2 (reply count), and each resets the
     * original-poster icon. Here type "0" reloads the server page through setReplySort1 and any
     * other type calls the page's sort function, while the original-poster toggle tests for type
     * "1" instead.
     */
    private void InitOperaMenu() {
        layoutInflaterOper = LayoutInflater.from(getView().getActivity());
        View contentView = layoutInflaterOper.inflate(R.layout.layout_pop_3_line, null);
        popOper = new PopupWindow(contentView, LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, false);
        popOper.setBackgroundDrawable(new BitmapDrawable());
        popOper.setOutsideTouchable(true);
        popOper.setFocusable(true);
        // The popup window resizes when the soft keyboard opens.
        popOper.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        contentView.findViewById(R.id.root).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                popOper.dismiss();
            }
        });
        TextView tv_1 = (TextView) contentView.findViewById(R.id.tv_1);
        TextView tv_2 = (TextView) contentView.findViewById(R.id.tv_2);
        TextView tv_3 = (TextView) contentView.findViewById(R.id.tv_3);
        tv_1.setText("按时间排序");
        tv_2.setText("只看认证用户");
        tv_3.setText("按回复数排序");
        tv_1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Any exception while switching order is swallowed so the menu still closes below.
                try {
                    isLou.setImageResource(R.drawable.topic_louzhu);
                    more_reply_order_by=3;
                    if (mType.equals("0")) {
                        setReplySort1();
                    }else {
                        webView.loadUrl("javascript:sort('3')");
                    }
                } catch (Exception e) {
                }
                popOper.dismiss();
            }
        });
        tv_2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    isLou.setImageResource(R.drawable.topic_louzhu);
                    more_reply_order_by=1;
                    if (mType.equals("0")) {
                        setReplySort1();
                    }else {
                        webView.loadUrl("javascript:sort('1')");
                    }
                } catch (Exception e) {
                }
                popOper.dismiss();
            }
        });
        tv_3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    isLou.setImageResource(R.drawable.topic_louzhu);
                    more_reply_order_by=2;
                    if (mType.equals("0")) {
                        setReplySort1();
                    }else {
                        webView.loadUrl("javascript:sort('2')");
                    }
                } catch (Exception e) {
                }
                popOper.dismiss();
            }
        });
    }

    /**
     * Sets (flag "1") or clears (flag "0") the featured state. CheackToken first receives the
     * status; on 200 the page's highlight function is called with the flag, isTitleJing is updated
     * so the next menu opening shows the right label, a toast confirms, and two EventBus events go
     * out: a generic EventBusBean with code 8013 and a JingEvent carrying position and the flag.
     * Other statuses and errors do nothing further.
     */
    public void requestJing(final String falg) {
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        stopSubscribeJingRequest();
        CommunityDianZanRequest request = new CommunityDianZanRequest();
        request.topicid = topicid;
        request.token = loginResponse.getToken();
        request.userid = loginResponse.getUserid();
        request.communityid = communityid;
        request.flag = falg;
        mSubscribeJing = HttpUtil.getApiService(CommunitysApiService.class)
                .getTopicJing(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CommunityNameResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(CommunityNameResponse communityNameResponse) {
                        CheackToken.checkToken(getView().getActivity(), communityNameResponse.getStatus());
                        KLog.json(new Gson().toJson(communityNameResponse));
                        if (communityNameResponse.getStatus() == 200) {
                            EventBus.getDefault().post(new EventBusBean<>(8013));
                            if (falg.equals("0")) {
                                webView.loadUrl("javascript:highlight('0')");
                                isTitleJing = "0";
                                ToastUtil.ShowToast(getView().getActivity(), "取消加精成功");
                            } else {
                                webView.loadUrl("javascript:highlight('1')");
                                isTitleJing = "1";
                                ToastUtil.ShowToast(getView().getActivity(), "加精成功");
                            }
                            Event.JingEvent eventBusBean = new Event.JingEvent(position, falg);
                            EventBus.getDefault().post(eventBusBean);
                        }
                    }
                });
    }

    /**
     * Sets (flag "1") or clears (flag "0") the pinned state. On 200 it posts the same generic 8013
     * event, updates isTitleTop and shows a toast; unlike requestJing the page is not told. Status
     * 300 reports that the pin limit for the community has been reached.
     */
    public void requestTop(final String falg) {
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        stopSubscribeTopRequest();
        CommunityDianZanRequest request = new CommunityDianZanRequest();
        request.topicid = topicid;
        request.token = loginResponse.getToken();
        request.userid = loginResponse.getUserid();
        request.communityid = communityid;
        request.flag = falg;
        mSubscribeTop = HttpUtil.getApiService(CommunitysApiService.class)
                .getTopicTop(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CommunityNameResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(CommunityNameResponse communityNameResponse) {
                        CheackToken.checkToken(getView().getActivity(), communityNameResponse.getStatus());
                        KLog.json(new Gson().toJson(communityNameResponse));
                        if (communityNameResponse.getStatus() == 200) {
                            EventBus.getDefault().post(new EventBusBean<>(8013));
                            if (falg.equals("0")) {
                                isTitleTop = "0";
                                ToastUtil.ShowToast(getView().getActivity(), "取消置顶成功");
                            } else {
                                isTitleTop = "1";
                                ToastUtil.ShowToast(getView().getActivity(), "置顶成功");
                            }
                        }
                        if (communityNameResponse.getStatus() == 300) {
                            ToastUtil.ShowToast(getView().getActivity(), "置顶话题已达上限，请取消其它置顶话题方可置顶");
                        }
                    }
                });
    }


    /**
     * Reloads the topic through the HTML5 detail page at a different path from mainUrl, with
     * token, titleid, userid and communityid; reached through the vote marker URL.
     */
    private void setReplySort() {
        String url = "https://www.app.example/html5/detail/detail.html?token=" + loginResponse.getToken()
                + "&titleid=" + topicid + "&userid=" + loginResponse.getUserid() + "&communityid=" + communityid;
        webView.loadUrl(url);
    }

    /**
     * Reached from the getHtml bridge method: tag 1 asks, through showSaveDialog, whether to open
     * linkUrl in an external app; any other tag loads titleid with initTopic and opens it as a new
     * detail screen.
     */
    private void setReplySort(String titleid, String communityid, int tag, String linkUrl) {
        Log.i("wangurl", tag + linkUrl + titleid);
        if (tag == 1) {
            showSaveDialog(linkUrl);
        } else {
            initTopic(titleid);
        }
    }

    /**
     * Reloads the server-rendered page with the current filter or order code, e.g. code 4 gives
     * "&orderby=4" so only the original poster's replies come back.
     */
    private void setReplySort1() {
        String url = "https://203.0.113.10/api.php?r=site/showinsidepages&token=" + loginResponse.getToken()
                + "&titleid=" + topicid + "&userid=" + loginResponse.getUserid() + "&communityid=" + communityid+ "&orderby=" +more_reply_order_by;
        webView.loadUrl(url);
    }

    /**
     * Simple dialog helper created in init, used for the recharge prompt in Dashang.
     */
    public DialogUtils1 dialogUtils1;

    /**
     * Opens the reward list dialog for the topic id last reported by getReward. It returns early
     * when not logged in; an exception from the login check is swallowed and the dialog still
     * opens.
     */
    public void DashangList() {

        try {
            if (!LoginContext.isLogin(getView().getActivity())) {
                return;
            }
        } catch (Exception e) {
        }
        String token = loginResponse.getToken();
        dialog1 = new DaShangListDialog(getView().getActivity(), R.style.popupDialog, titleid2, token);
        dialog1.show();
    }

    /**
     * Opens the reward dialog with a starting balance of 0, then compares the amount picked
     * against the dialog's own getYuE. If the balance is lower, e.g. balance 5 and amount 10, a
     * prompt offers the recharge screen; otherwise requestDashang sends the reward.
     */
    public void Dashang() {

        try {
            if (!LoginContext.isLogin(getView().getActivity())) {
                return;
            }
        } catch (Exception e) {

        }
        int YuE = 0;
        dialog = new DashangDialog(getView().getActivity(), R.style.popupDialog, YuE);
        dialog.show();
        dialog.btn_dashang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int dashangNumber = dialog.getDashangNumber();

                if (dialog.getYuE() < dashangNumber) {
                    dlgInfo = dialogUtils1.createSimple("星币不足，是否现在去充值？", true, true)
                            .setCancelListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dlgInfo.dismiss();
                                }
                            })
                            .setConfirmListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    IntentUtil.gotoActivity(getView().getActivity(), MyChargeAct.class);
                                    dlgInfo.dismiss();
                                }
                            })
                            .show();

                } else {
                    requestDashang(dashangNumber);
                }
            }
        });

    }

    /**
     * Sends a reward to userid1 for titleid1, both reported by getRewardMessage, with the amount
     * passed through MoneyKey.encode. On 200 the dialog's balance is reset, a toast names the
     * amount and the dialog closes. The subscription is not kept in a field, so an earlier reward
     * request is not cancelled.
     */
    public void requestDashang(final int number) {
        UserRewardRequest request = new UserRewardRequest();

        request.touserid = userid1;

        request.userid = loginResponse.getUserid();

        request.titleid = titleid1;

        request.token = loginResponse.getToken();

        request.communityid = String.valueOf(communityid);

        request.rewardmoney = MoneyKey.encode(number);

        HttpUtil.getApiService(GroupTopicApiService.class)
                .postTopicDaShang(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CommunityNameResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(CommunityNameResponse communityNameResponse) {
                        KLog.json(new Gson().toJson(communityNameResponse));
                        if (communityNameResponse.getStatus() == 200) {

                            dialog.resetYuE();
                            ToastUtil.ShowToast(getView().getActivity(), "成功为该话题打赏" + number + "星币");
                            dialog.dismiss();

                        }

                    }
                });


    }

    protected final static int REQUEST_SELECT_IMAGE = 1;

    /**
     * Starts SelectImageActivity with type "1"; its result returns to the host activity's
     * onActivityResult with request code REQUEST_SELECT_IMAGE.
     */
    public void getImage() {

        Intent intent = new Intent(getView().getActivity(), SelectImageActivity.class);
        intent.putExtra("type", "1");
        getView().getActivity().startActivityForResult(intent, REQUEST_SELECT_IMAGE);

    }
    /* 获取回复权限 */
    public void requestReplayPermission() {
        Map<String, String> map = new HashMap<>();
        map.put("userid", loginResponse.getUserid());
        map.put("token", loginResponse.getToken());
        map.put("topicid", topicid);
        HttpUtil.getApiService(GroupTopicApiService.class)
                .getTopicReplyPermission(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CommunityNameResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(CommunityNameResponse communityNameResponse) {
                        KLog.json(new Gson().toJson(communityNameResponse));
                        if (communityNameResponse.getStatus() == 200) {
                            replayPermission = communityNameResponse.getIsreplay();
                        }

                    }
                });

    }

    /**
     * Address fragment of the last uploaded image, filled by the upload callback in saveFile and
     * passed to the page's sendContent. It is emptied at the start of each saveFile and stays
     * empty until that upload finishes.
     */
    public String imgUrl = "";

    /**
     * Builds two emoji pages from 35 expressions; each grid gets the reply EditText, so a tapped
     * emoji goes into the reply text. The container is shown once the adapter is set.
     */
    public void initEmji() {
        int itemCount = 35;
        reslist = Emji.getExpressionRes(itemCount);
        List<View> views = new ArrayList<>();
        pageNum = 2;

        for (int i = 0; i < pageNum; i++) {
            View gv1 = Emji.getGridChildView(pageNum, getView().getActivity(), i + 1, edCommentContent, reslist);
            views.add(gv1);
        }

        expressionViewpager.setAdapter(new ExpressionPagerAdapter(views));
        ll_face_container.setVisibility(View.VISIBLE);
    }

    /**
     * Gate before replying: not joined (isJoin 0) shows a toast, worded for topics when mType is
     * empty or "1" and for works otherwise; replayPermission 1 shows the no-permission toast; any
     * other case goes on to topicReplay.
     */
    public void requestreplayroot(String piurl, String position, String content) {
        if (isJoin == 0) {
            if (TextUtils.isEmpty(mType) || mType.equals("1")) {
                ToastUtil.ShowToast(getView().getActivity(), "关注社团之后才能回复话题~");
            } else {
                ToastUtil.ShowToast(getView().getActivity(), "关注社团之后才能回复作品~");
            }
        } else {
            if (replayPermission == 1) {
                ToastUtil.ShowToast(getView().getActivity(), "没有回复权限");
            } else {
                topicReplay(piurl, position, content);
            }
        }
    }

    /**
     * For type "1" the page posts the reply itself: sendContent gets the escaped text, two empty
     * strings and the uploaded imgUrl, not piurl, and the input bar hides at once. Other types
     * post natively with the user's and topic's ids parsed as integers, which throws if either is
     * not numeric, and piurl or "" as image data. On status 200 the bar hides and postStr hands
     * every field of the new reply to the page so it can show it without a reload.
     */
    public void topicReplay(String piurl, String position, String content) {
        String piurl1 = "";
        String sex = "";
        if (mType.equals("1")) {
            webView.loadUrl("javascript:sendContent('" + escapeJs(content) + "','" + piurl1 + "','" + sex + "','" + escapeJs(imgUrl) + "')");
            replylayout.hiddenCommentAreaAndInputMethod();
        } else {
            stopSubscribeRequest();
            CreateReplayRequest request = new CreateReplayRequest();
            request.token = loginResponse.getToken();
            request.tuserid = Integer.parseInt(loginResponse.getUserid());
            request.titleid = Integer.parseInt(topicid);
            request.content = content;
            if (TextUtils.isEmpty(piurl)) {
                request.imgdata = "";
            } else {
                request.imgdata = piurl;
            }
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
                            } catch (Exception e1) {
                            }
                        }

                        @Override
                        public void onNext(TopicReplyResponse topicReplyResponse) {
                            KLog.json(new Gson().toJson(topicReplyResponse));
                            if (topicReplyResponse.getStatus() == 200) {
                                ToastUtil.ShowToast(getView().getActivity(), "回复成功");
                                replylayout.hiddenCommentAreaAndInputMethod();
                                TopicReply reply = topicReplyResponse.getResult();
                                webView.loadUrl("javascript:postStr('" + jsArg(reply.replyid) + "','" + jsArg(reply.titleid) + "','" + jsArg(reply.tuserid) + "','" + jsArg(reply.tusername) + "','" + jsArg(reply.replycontent) + "','"
                                        + jsArg(reply.replytime) + "','" + jsArg(reply.replyPraiseNum) + "','" + jsArg(reply.headurl) + "','" + jsArg(reply.certifiedname) + "','" + jsArg(reply.roleName) + "','" + jsArg(reply.contributeName) + "','"
                                        + jsArg(reply.address) + "','" + jsArg(reply.imgurl) + "','" + jsArg(reply.sex) + "','" + jsArg(reply.titlereply) + "')");
                            }

                        }
                    });
        }
    }

    /**
     * Loads page 1 of the community home only to read the join flag and role code. An empty role
     * becomes "6", which grants no moderator items; errors leave isJoin 0 and roleid "7".
     */
    public void isReply() {
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        stopSubscribeLookRequest();
        Map<String, String> map = new HashMap<>();
        map.put("userid", loginResponse.getUserid());
        map.put("token", loginResponse.getToken());
        map.put("communityid", communityid);
        map.put("pagenum", "1");
        mSubscribeTopL = HttpUtil.getApiService(CommunitysApiService.class)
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
                        isJoin = clubHomePageResponse.getResult().getIsJon();
                        roleid = clubHomePageResponse.getResult().getRoleid();
                        if (TextUtils.isEmpty(roleid)) {
                            roleid = "6";
                        }
                    }
                });
    }

    /**
     * Fetches the upload token for saveFile after CheackToken has seen the status; errors leave
     * mUpdatetoken as it was.
     */
    public void requestGetUploadToken() {
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        stopSubscribelLoadRequest();
        UploadTokenRequest request = new UploadTokenRequest();
        request.setToken(loginResponse.getToken());
        request.setUserid(loginResponse.getUserid());
        Map<String, String> map = GlobUtils.toMap(request);
        mSubscribeLoad = HttpUtil.getApiService(PhotoWallApiService.class)
                .getUploadToken(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<UploadTokenResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(UploadTokenResponse uploadTokenResponse) {
                        CheackToken.checkToken(getView().getActivity(), uploadTokenResponse.getStatus());
                        mUpdatetoken = uploadTokenResponse.getUpdatetoken();
                    }
                });
    }

    /**
     * Shows the upload progress, clears the previous imgUrl, writes the bitmap as a JPEG at
     * quality 80 to a topic folder on external storage under fileName, then uploads that file with
     * the token from requestGetUploadToken and a null key. An IOException while writing leaves
     * this method before the upload starts, with the progress bar still shown.
     */
    public void saveFile(Bitmap bm, String fileName) throws IOException {
        replylayout.mProgressBar.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(imgUrl)){
            imgUrl = "";
        }
        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/topic/";
        File dirFile = new File(path);
        if (!dirFile.exists()) {
            dirFile.mkdir();
        }
        File myCaptureFile = new File(path + fileName);
        System.out.print(path + fileName);
        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(myCaptureFile));

        bm.compress(Bitmap.CompressFormat.JPEG, 80, bos);
        bos.flush();
        bos.close();

        // Replaces the manager built from config with one using the builder's defaults only, so
        // the chunk and timeout settings above do not apply to this upload.
        mUploadManager = new UploadManager(HttpRequest.qiniuBuilder().build());
        String key = null;
        mUploadManager.put(myCaptureFile, key, mUpdatetoken, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject response) {
                try {
                    // The address is read from element 2 of the response's payload array, keeping
                    // the part after the first "="; e.g. "k=v" gives "v". Any missing field or
                    // shorter array throws, which is swallowed and leaves imgUrl empty.
                    JSONArray payload = response.getJSONArray("payload");
                    imgUrl = payload.getString(2).split("=")[1];
                } catch (Exception e) {

                }

            }

        }, new UploadOptions(null, null, false, new UpProgressHandler() {
            @Override
            public void progress(String key, double percent) {
                // Hides the progress bar only once the reported progress reaches 1.0.
                if (percent == 1.0) {
                    replylayout.mProgressBar.setVisibility(View.GONE);
                }
            }
        }, null));
    }

    /**
     * Cancels the held reply request and clears the field; does nothing when none is held. The
     * five helpers below do the same for their own request kind.
     */
    private void stopSubscribeRequest() {
        if (mSubscribe != null) {
            mSubscribe.unsubscribe();
            mSubscribe = null;
        }
    }

    private void stopSubscribeTopRequest() {
        if (mSubscribeTop != null) {
            mSubscribeTop.unsubscribe();
            mSubscribeTop = null;
        }
    }

    private void stopSubscribeJingRequest() {
        if (mSubscribeJing != null) {
            mSubscribeJing.unsubscribe();
            mSubscribeJing = null;
        }
    }

    private void stopSubscribeDeleteRequest() {
        if (mSubscribeTopDel != null) {
            mSubscribeTopDel.unsubscribe();
            mSubscribeTopDel = null;
        }
    }

    private void stopSubscribeLookRequest() {
        if (mSubscribeTopL != null) {
            mSubscribeTopL.unsubscribe();
            mSubscribeTopL = null;
        }
    }

    private void stopSubscribelLoadRequest() {
        if (mSubscribeLoad != null) {
            mSubscribeLoad.unsubscribe();
            mSubscribeLoad = null;
        }
    }

    /**
     * Removes every character in the listed set of ASCII and full-width punctuation, then trims
     * the ends; e.g. "a,b！ " becomes "ab". A null input throws from the matcher.
     */
    public static String StringFilter(String str) throws PatternSyntaxException {
        // 清除掉所有特殊字符 
        String regEx = "[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);
        return m.replaceAll("").trim();
    }

    // 转义后再拼进 javascript: 调用，避免引号或换行打断脚本
    private static String escapeJs(String text) {
        if (text == null) {
            return null;
        }
        return text.replace("\\", "\\\\").replace("'", "\\'").replace("\"", "\\\"").replace("\n", "\\n").replace("\r", "\\r")
                .replace("%", "\\x25").replace("\u2028", "\\u2028").replace("\u2029", "\\u2029");
    }

    /**
     * String.valueOf turns numbers into text and null into "null" before escaping, so every
     * postStr argument is a quoted string.
     */
    private static String jsArg(Object value) {
        return escapeJs(String.valueOf(value));
    }

    /**
     * Fetches the topic with the given id and, on status 200, opens a new GroupTopicDetail with
     * its title, content, community, digest and pin flag, then closes this screen so the new topic
     * replaces it. The image is "" when the image result or its address is missing or reading it
     * throws; the type is fixed to "0" while mType, userid and position are carried over from this
     * screen.
     */
    void initTopic(String titleid) {
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        Map<String, String> map = new HashMap<>();
        map.put("userid", loginResponse.getUserid());
        map.put("token", loginResponse.getToken());
        map.put("communityid", communityid);
        map.put("titleid", titleid);
        mSubscribeTopic = HttpUtil.getApiService(GroupTopicApiService.class)
                .getTopicpage(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Topicpage>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(Topicpage topicpage) {
                        if (topicpage.getStatus() == 200) {
                            Bundle bundle = new Bundle();
                            bundle.putString("ownerid", userid);
                            try {
                                if (topicpage.getResult().getImgResult() != null && !TextUtils.isEmpty(topicpage.getResult().getImgResult().getImgUrl())) {
                                    bundle.putString("image", topicpage.getResult().getImgResult().getImgUrl());
                                } else {
                                    bundle.putString("image", "");
                                }
                            } catch (Exception e) {
                                bundle.putString("image", "");
                            }
                            bundle.putString("name", topicpage.getResult().getTitle());
                            bundle.putString("content", topicpage.getResult().getTopiccontent());
                            bundle.putString("type", "0");
                            bundle.putString("topicid", titleid);
                            bundle.putString("communityid", topicpage.getResult().getCommunityid());
                            bundle.putString("communityname", communityname);
                            bundle.putString("mType", mType);
                            bundle.putString("userid", userid);
                            bundle.putInt("position", position);
                            bundle.putString("digest", topicpage.getResult().getDigest());
                            bundle.putString("isTitleTop", topicpage.getResult().getTitleIstop());
                            IntentUtil.gotoActivity(getView().getActivity(), GroupTopicDetail.class, bundle);
                            getView().getActivity().finish();
                        }
                    }
                });
    }

    /**
     * Toggles the overflow menu. For works (type "0") the delete, pin and feature items and their
     * dividers are hidden. Otherwise the author without a moderator role (1, 2 or 3) gets only
     * delete made visible, and a moderator gets pin, delete and feature with labels set from
     * isTitleTop and isTitleJing. E.g. roleid "2" with isTitleTop "1" shows the cancel-pin label.
     * Other users keep the items as initOperator left them; an exception from a null value is
     * swallowed and the menu still opens.
     */
    public View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (pop.isShowing()) {
                pop.dismiss();
            } else {
                if (mType.equals("0")) {
                    pop.getContentView().findViewById(R.id.delete_tv).setVisibility(View.GONE);
                    pop.getContentView().findViewById(R.id.delete_div).setVisibility(View.GONE);
                    pop.getContentView().findViewById(R.id.edit_tv).setVisibility(View.GONE);
                    pop.getContentView().findViewById(R.id.edit_div).setVisibility(View.GONE);
                    pop.getContentView().findViewById(R.id.jiajing_tv).setVisibility(View.GONE);
                    pop.getContentView().findViewById(R.id.jiajing_div).setVisibility(View.GONE);
                    pop.showAsDropDown(v);
                } else {
                    try {
                        if (userid.equals(loginResponse.getUserid()) || roleid.equals("1") || roleid.equals("2") || roleid.equals("3")) {
                            if (userid.equals(loginResponse.getUserid()) && !roleid.equals("1") && !roleid.equals("2") && !roleid.equals("3")) {
                                pop.getContentView().findViewById(R.id.delete_tv).setVisibility(View.VISIBLE);
                                pop.getContentView().findViewById(R.id.delete_div).setVisibility(View.VISIBLE);
                            } else {
                                pop.getContentView().findViewById(R.id.edit_tv).setVisibility(View.VISIBLE);
                                pop.getContentView().findViewById(R.id.edit_div).setVisibility(View.VISIBLE);
                                pop.getContentView().findViewById(R.id.delete_tv).setVisibility(View.VISIBLE);
                                pop.getContentView().findViewById(R.id.delete_div).setVisibility(View.VISIBLE);
                                pop.getContentView().findViewById(R.id.jiajing_tv).setVisibility(View.VISIBLE);
                                pop.getContentView().findViewById(R.id.jiajing_div).setVisibility(View.VISIBLE);
                                if (isTitleTop.equals("1")) {
                                    tv_edit.setText("取消置顶");
                                } else {
                                    tv_edit.setText("置顶");
                                }
                            }
                            if (isTitleJing.equals("1")) {
                                jiajing_tv.setText("取消加精");
                            } else {
                                jiajing_tv.setText("加精");
                            }
                        }
                    } catch (Exception e) {
                    }
                    pop.showAsDropDown(v);
                }
            }
        }
    };

    @JavascriptInterface
    public void getShowLink(String linkUrl, WebView webView) {
        Log.v("ccccc", "linkUrl = " + linkUrl);
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setAction("android.intent.action.VIEW");
        intent.setData(Uri.parse(linkUrl.startsWith("http://") || linkUrl.startsWith("https://") ? linkUrl : "http://" + linkUrl));
        getView().getActivity().startActivity(intent);
        webView.reload();
    }

    private void showSaveDialog(final String linkUrl) {

        final Dialog dialog = new Dialog(getView().getActivity(), R.style.MyDialogStyle);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.alert_save_editmyinfoactweb);

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.iv_cancel:
                        Intent intent = new Intent("android.intent.action.VIEW");
                        intent.setAction("android.intent.action.VIEW");
                        String url = linkUrl;
                        if (linkUrl.startsWith("http://") || linkUrl.startsWith("https://")) {
                            url = linkUrl;
                        } else {
                            url = "http://" + linkUrl;
                        }
                        intent.setData(Uri.parse(url));
                        getView().getActivity().startActivity(intent);
                        dialog.dismiss();
                        break;
                    case R.id.iv_confirm:
                        dialog.dismiss();
                        break;
                    default:
                        break;
                }
            }
        };
        window.findViewById(R.id.iv_confirm).setOnClickListener(listener);
        window.findViewById(R.id.iv_cancel).setOnClickListener(listener);
    }

    /**
     * Methods the page script calls through the names registered in initWebView. The setters keep
     * the last non-empty value: an empty argument is ignored, so the earlier value stays until the
     * page sends a new one, and the marker URL handled by shouldOverrideUrlLoading then reads it.
     */
    final class InJavaScriptLocalObj {
        /**
         * Stores the reply target the page reports before it navigates to a reply link.
         */
        @JavascriptInterface
        public void getResult(String replyId, String richUserName, String richUserId) {
            if (!TextUtils.isEmpty(replyId)) {
                treplyid = replyId;
            }
            if (!TextUtils.isEmpty(richUserName)) {
                tusername = richUserName;
            }
            if (!TextUtils.isEmpty(richUserId)) {
                tuserid = richUserId;
            }
        }

        /**
         * Stores the reply count shown by the floor marker.
         */
        @JavascriptInterface
        public void getLouceng(String louceng) {
            if (!TextUtils.isEmpty(louceng)) {
                louceng1 = louceng;
            }
        }

        /**
         * The parameter named topicid here fills titleid1, not the presenter's topicid field.
         */
        @JavascriptInterface
        public void getRewardMessage(String topicid, String r_userid) {
            if (!TextUtils.isEmpty(topicid)) {
                titleid1 = topicid;
            }
            if (!TextUtils.isEmpty(r_userid)) {
                userid1 = r_userid;
            }
        }

        /**
         * Stores the topic id used by DashangList.
         */
        @JavascriptInterface
        public void getReward(String topicid) {
            if (!TextUtils.isEmpty(topicid)) {
                titleid2 = topicid;
            }

        }

        /**
         * Passes straight to the four-argument setReplySort: num 1 means a link dialog for
         * filename, any other value opens the topic titleid.
         */
        @JavascriptInterface
        public void getHtml(String topicid, String communityid, int num, String filename) {
            setReplySort(topicid, communityid, num, filename);
        }

        /**
         * Stores the "&"-joined image list and the tapped 1-based index read by the image marker
         * branch.
         */
        @JavascriptInterface
        public void getImageMessage(String i_url, String disorder) {
            if (!TextUtils.isEmpty(i_url)) {
                imageUrl = i_url;
            }
            if (!TextUtils.isEmpty(disorder)) {
                position1 = disorder;
            }
        }

        /**
         * Does nothing; voting is handled through the vote marker URL instead.
         */
        @JavascriptInterface
        public void getTouPiao() {
        }

        /**
         * "1" shows a success toast, any other non-empty value a failure toast, and an empty value
         * nothing.
         */
        @JavascriptInterface
        //获取回复结果
        public void getReplySuccess(String number) {
            if (!TextUtils.isEmpty(number)) {
                if (number.equals("1")) {
                    ToastUtil.ShowToast(getView().getActivity(), "回复成功");
                } else {
                    ToastUtil.ShowToast(getView().getActivity(), "回复失败");
                }
            }
        }

        /**
         * Same rule as getReplySuccess, for the delete result reported by the page.
         */
        @JavascriptInterface
        //获取删除结果
        public void getDeteleResult(String number) {
            if (!TextUtils.isEmpty(number)) {
                if (number.equals("1")) {
                    ToastUtil.ShowToast(getView().getActivity(), "删除成功");
                } else {
                    ToastUtil.ShowToast(getView().getActivity(), "删除失败");
                }
            }

        }

        /**
         * A tap on the logged-in user's own head opens their own profile; any other id opens
         * UserInfoActivity with that id and nickname.
         */
        @JavascriptInterface
        public void getHeadMessage(String s_userid, String s_usernames, String s_useridtype) {
            if (loginResponse.getUserid().equals(s_userid)) {
                IntentUtil.gotoActivity(getView().getActivity(), MyInfoActivity.class);
            } else {

                Bundle bundle = new Bundle();
                bundle.putString("friend", s_userid);
                bundle.putString("nikename", s_usernames);
                IntentUtil.gotoActivity(getView().getActivity(), UserInfoActivity.class, bundle);
            }
        }

        /**
         * Opens the link externally the same way as the presenter's getShowLink; the reload is
         * posted to the WebView's own thread because bridge methods run on a separate thread and
         * WebView calls belong on the thread that owns it.
         */
        @JavascriptInterface
        public void getShowLink(String linkUrl) {
            Log.v("ccccc", "linkUrl = " + linkUrl);
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setAction("android.intent.action.VIEW");
            intent.setData(Uri.parse(linkUrl.startsWith("http://") || linkUrl.startsWith("https://") ? linkUrl : "http://" + linkUrl));
            getView().getActivity().startActivity(intent); //启动浏览器  
            webView.post(new Runnable() {
                @Override
                public void run() {
                    webView.reload();
                }
            });
        }
    }
}
