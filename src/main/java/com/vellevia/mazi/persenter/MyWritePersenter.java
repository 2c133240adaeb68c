/*
 * Drives the writing screen by wiring MyWriteActivity's toolbar, tabs, drawer and popup menus to
 * an X5WebView editor page, sending changes as JavaScript calls that carry Gson beans and
 * receiving content and counters back through the MessageHandlers bridge. Per-user settings live
 * in writeSetBeanDb, a greenDAO row that handlers change in memory and persist with saveDB.
 * Chapter loads rebuild a FillChapterBean, fill it through initTongJi, pass it to
 * setContentanHandler and reapply focus mode with Jujiao. Saves update local tables and queue
 * SyncUtlis tasks after a duplicate scan, while UpDataMember mirrors word-count deltas into a team
 * member extension. init must run first, since it sets the fields the rest reads.
 */
package com.vellevia.mazi.persenter;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSONObject;
import com.vellevia.R;
import com.vellevia.application.MainApp;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.databinding.ActivityMyWriteBinding;
import com.vellevia.mazi.Utlis.CreateUtlis;
import com.vellevia.mazi.Utlis.MaZiStatisticsUtils;
import com.vellevia.mazi.Utlis.SensitivewordFilter;
import com.vellevia.mazi.activity.FindReplacementActivity;
import com.vellevia.mazi.activity.InspirationEssayListActivity;
import com.vellevia.mazi.activity.MyWriteActivity;
import com.vellevia.mazi.activity.TimeMachineActivity;
import com.vellevia.mazi.adapter.QuickNameAdapter;
import com.vellevia.mazi.adapter.WriteExpandableAdapter;
import com.vellevia.mazi.greendao.gen.WriteSetBeanDao;
import com.vellevia.mazi.model.ExpandableGroupEntity;
import com.vellevia.mazi.model.FillChapterBeanPut;
import com.vellevia.mazi.model.MingaBean;
import com.vellevia.mazi.model.MinganBean;
import com.vellevia.mazi.model.RoomCreateResultBean;
import com.vellevia.mazi.model.WriteSetBean;
import com.vellevia.mazi.table.BookListBean;
import com.vellevia.mazi.table.ChaptersBean;
import com.vellevia.mazi.table.MyWriteSetBean;
import com.vellevia.mazi.view.MyWriteView;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.util.FastCilckUtil;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.LoginContext;
import com.vellevia.util.SpUtil;
import com.vellevia.util.ToastUtil;
import com.vellevia.util.update.DownTtfManager;
import com.vellevia.util.webview.utls.X5WebView;
import com.google.gson.Gson;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.trycatch.mysnackbar.Prompt;
import com.trycatch.mysnackbar.TSnackbar;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.Set;
import android.content.Intent;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.widget.CompoundButton;
import com.vellevia.base.BaseRecyclerAdapter;
import com.vellevia.mazi.activity.QuickNameMangerActivity;
import com.vellevia.mazi.model.FillChapterBean;
import com.vellevia.mazi.model.FuhaoBean;
import com.vellevia.mazi.model.TtfBean;
import com.vellevia.mazi.model.UnderlineiosBean;
import com.vellevia.mazi.table.BookVolumesBean;
import com.vellevia.mazi.table.ShortcutNameBean;
import com.vellevia.util.NumberUtlis;
import com.widget.ConfimDialog;
import com.vellevia.cg.app.lib.pojo.EventBusBean;
import com.vellevia.mazi.Utlis.ColorUtils;
import com.vellevia.mazi.model.OperBean;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import com.vellevia.mazi.model.LockBean;
import com.vellevia.mazi.service.LockService;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.widget.ColorButton;
import com.vellevia.mazi.Utlis.IdUtlis;
import com.vellevia.mazi.Utlis.ShuQiUtils;
import com.vellevia.mazi.Utlis.SyncUtlis;
import com.vellevia.mazi.greendao.gen.BookVolumesBeanDao;
import com.vellevia.mazi.greendao.gen.ChaptersBeanDao;
import com.vellevia.mazi.model.NameListBean;
import com.vellevia.mazi.model.TaskBean;
import com.widget.groupedrecyclerView.BaseViewHolder;
import com.widget.groupedrecyclerView.GroupedRecyclerViewAdapter;
import org.greenrobot.eventbus.EventBus;
import com.vellevia.base.ApiResponse;
import com.vellevia.base.net.AbsAPICallback;
import com.vellevia.base.net.ApiException;
import com.vellevia.base.net.HttpRequestMazi;
import com.vellevia.mazi.MaZiApiService;
import com.vellevia.mazi.Utlis.NumberToCH;
import com.vellevia.mazi.greendao.gen.ChaptersContentBeanDao;
import com.vellevia.mazi.model.ChaptersContentList;
import java.util.Date;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.view.Gravity;
import com.vellevia.mazi.MaziNetLisenter;
import com.vellevia.mazi.MaziNetUtlis;
import com.vellevia.mazi.activity.DaGangSetActivity;
import com.vellevia.mazi.activity.FileMangerActivity;
import com.vellevia.mazi.activity.MaZiBgActivity;
import com.vellevia.mazi.activity.MaZiShareActivity;
import com.vellevia.mazi.activity.ReadingModeActivity;
import com.vellevia.mazi.activity.UnLockActivity;
import com.vellevia.mazi.adapter.PopAdapter;
import com.vellevia.mazi.model.PopBean;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import io.reactivex.functions.Consumer;
import android.Manifest;
import android.view.WindowManager;
import android.widget.LinearLayout;
import com.vellevia.mazi.activity.GeneratoretailsActivity;
import com.vellevia.mazi.fragment.RandomNameDialogFragment;
import com.vellevia.mazi.model.BookBindingBean;
import com.vellevia.mazi.model.GetEditBean;
import android.os.Environment;
import android.webkit.JavascriptInterface;
import com.blankj.ALog;
import com.vellevia.mazi.model.BgBean;
import com.vellevia.mazi.model.MaziCountBean;
import com.vellevia.util.SocketService;
import java.io.File;

/**
 * Presenter for the writing screen: editor state, night mode, plug-in tab strip,
 * sensitive-word lookup and clipboard and navigation helpers.
 */
public class MyWritePersenter extends BasePresenter<MyWriteView> implements DownTtfManager.DownTtfListener {
    /**
     * Night-mode state as passed to init. It decides which stored colour, color or colorNight, the
     * colour and sensitive-word code reads and writes. The toggle button does not change it in
     * place: it saves the new mode and recreates the activity, which runs init again with the new
     * value.
     */
    private boolean isNightMode;
    /**
     * Host activity. Besides context, it supplies keyboard control, chapter-content hand-off
     * through ContentanHandler, counter callbacks and the fragment manager for dialogs.
     */
    private MyWriteActivity activity;
    /**
     * Data binding of the writing layout. Palettes, the plug-in strip, the drawer list and the
     * counters are all reached through it, so it must be set before any init helper runs.
     */
    private ActivityMyWriteBinding mBinding;
    /**
     * Editor page host. Commands go in as javascript: URLs carrying Gson JSON, and results come
     * back through the MessageHandlers bridge registered on it in initWebView.
     */
    private X5WebView mWebView;
    /**
     * window holds whichever bottom menu was opened last, either the "more" grid or the
     * chapter-operations list; window2 holds the naming menu. The menu actions reset them to null
     * so the next toggle builds a fresh popup.
     */
    private PopupWindow window, window2;
    /**
     * Book id, fixed for the presenter's life. It is used to query volumes, quick names and the
     * book row, and as the task uuid for sync jobs.
     */
    String Book_uuid;
    /**
     * Current chapter id. It starts from init or the cached bean, and changes on drawer taps, new
     * chapters and flag 80065 events. Saves, copies and navigation read it at call time rather
     * than a captured value.
     */
    String Chapter_uuid;
    /**
     * greenDAO access for the settings row; saveDB writes through it.
     */
    WriteSetBeanDao beanDao;
    /**
     * Runtime permission helper bound to the activity. Storage access is requested before import,
     * export, sharing and background picking.
     */
    RxPermissions rxPermissions;
    /**
     * Adapter of the horizontal quick-name row; flag 80063 events replace its data.
     */
    QuickNameAdapter quickNameAdapter;
    /**
     * Time of the previous isFastClick call, in milliseconds. It starts at 0, so the first call
     * sees a large gap.
     */
    private long lastClickTime;
    /**
     * Per-user editor settings row: colours, size, line height, font, background, alignment,
     * indent, focus alpha and night mode. Handlers change it in memory and then call saveDB, which
     * keeps the row and the page in step.
     */
    WriteSetBean writeSetBeanDb;
    /**
     * Volume group that held the current chapter when the add button last searched DeleteList; it
     * is handed to AddChilen.
     */
    ExpandableGroupEntity expandableGroupEntity;
    /**
     * Book row loaded once in init. Content and title saves copy the current chapter id into its
     * chapter_uuid when it differs.
     */
    BookListBean bookListBean;
    /**
     * Font downloader created in setTTf with this presenter as listener; DownTtf is its completion
     * callback.
     */
    DownTtfManager downTtfManager;
    /**
     * Sensitive-word trie built by addSensitiveWordToHashMap. Each level maps a Character to the
     * next level, and a String key "isEnd" holds "1" where a word ends and "0" elsewhere.
     */
    HashMap sensitiveWordMap;
    private Gson gson;
    LoginResponse loginResponse;
    /**
     * Room extension last parsed in UpDataMember. Its type, status and parameter select the sync
     * path and the completion threshold.
     */
    RoomCreateResultBean.RoomBean roomBean;
    /**
     * Drawer adapter over the volume and chapter groups; initAdapter replaces it on each rebuild.
     */
    WriteExpandableAdapter adapter;
    /**
     * Icon resources of the four format tabs. Position order matches the label array in getTabView
     * and the panel switch in initTab1.
     */
    List<Integer> words = new ArrayList<>();
    /**
     * Colour resources of the two swatch rows, six each, filled in initA. A swatch's position is
     * also the index passed to ColorUtils.getColorTab1 or getColorTab2 when that swatch is picked.
     */
    List<Integer> color = new ArrayList<>();
    List<Integer> color2 = new ArrayList<>();
    /**
     * Plug-in icons. Position i must match label i in getTabViewChaJian and case i of the plug-in
     * tab switch.
     */
    List<Integer> chaJainList = new ArrayList<>();
    /**
     * Punctuation tab labels. Each label is both the text inserted and the switch key in
     * initFuhaoTab.
     */
    List<String> bidianList = new ArrayList<>();
    /**
     * Set true only by plug-in tab 8. Until then SensitivewordFilter returns without doing
     * anything, so calls made before the first check have no effect.
     */
    private boolean SensFlag = false;
    /**
     * Copy of the groups returned by the last getExpandableGroups call, cleared and refilled each
     * time. The add-chapter button searches it for the current chapter.
     */
    ArrayList<ExpandableGroupEntity> DeleteList = new ArrayList<>();
    /**
     * Stays true until a room with status 2 is seen. Both member-update paths in UpDataMember are
     * skipped once it is false.
     */
    private boolean isMaZi = true;
    /**
     * Guards activity.MaziTask so it starts at most once per presenter. That happens on the first
     * 801-room update whose stored count is still at or below the room parameter.
     */
    private boolean task = true;

    /**
     * The view is handed to BasePresenter; nothing else is ready until init runs.
     */
    public MyWritePersenter(MyWriteView view) {
        super(view);
    }

    /**
     * Calls a public no-argument onResume, found by reflection on the web view's runtime class. A
     * missing method, an access error or an exception thrown inside it is printed and swallowed.
     * init must have set mWebView first, because a null view is not caught here.
     */
    @Override
    public void resume() {
        try {
            mWebView.getClass().getMethod("onResume").invoke(mWebView, (Object[]) null);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
    }

    /**
     * Mirror of resume for onPause, with the same reflective lookup and the same three swallowed
     * failures.
     */
    @Override
    public void pause() {
        try {
            mWebView.getClass().getMethod("onPause").invoke(mWebView, (Object[]) null);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
    }

    /**
     * No teardown on stop; the web view and popups are left as they are.
     */
    @Override
    public void stop() {
    }

    /**
     * upNumber is the word count last reported to the room, and upChageNumber is the latest
     * difference from it. UpDataMember, UpDataMemberCG, initTongJi and editChangeState all move
     * this baseline.
     */
    int upNumber = 0, upChageNumber = 0;


    /**
     * pasteLen is the last paste length reported by the page, and pasteLenChage is its growth
     * since the previous report. editChangeState adds that growth to upNumber.
     */
    int pasteLen = 0, pasteLenChage = 0;
    /**
     * Must run once before any other call. It stores the collaborators, picks the chapter, loads
     * the book and settings row, wires the toolbar, and builds tabs, palettes, the word list,
     * quick names and the drawer. The editor page is loaded last, because initStyle runs when that
     * page finishes and needs everything built before it.
     */
    public void init(ActivityMyWriteBinding binding, MyWriteActivity activity, X5WebView web, boolean isNightMode, String bookuuid, String chapteruuid) {
        this.isNightMode = isNightMode;
        this.activity = activity;
        this.mBinding = binding;
        this.mWebView = web;
        Book_uuid = bookuuid;
        Chapter_uuid = chapteruuid;
        rxPermissions = new RxPermissions(activity);
        gson = new Gson();

        //有缓存的章节时直接使用缓存的章节
        String string = SpUtil.getString(activity, "fillChapterBeanPut", "");
        // A cached FillChapterBeanPut with a chapter id wins over the passed chapter and skips the
        // cloud fetch; the night toggle writes such a cache just before recreating. With no cache,
        // a null parse result or an empty id, the passed chapter is fetched from the server
        // instead.
        if (!TextUtils.isEmpty(string)) {
            FillChapterBeanPut fillChapterBeanPut = gson.fromJson(string, FillChapterBeanPut.class);
            //防止为null
            if (fillChapterBeanPut != null && !TextUtils.isEmpty(fillChapterBeanPut.getChapter_uuid())) {
               // Both the local parameter and the field change, because initWriteSetBeanDb below
               // takes the parameter.
               chapteruuid = fillChapterBeanPut.getChapter_uuid();
               Chapter_uuid = fillChapterBeanPut.getChapter_uuid();
            } else {
                getVolumeChapterContentList(activity, chapteruuid);
            }
        } else {
            getVolumeChapterContentList(activity, chapteruuid);
        }

        //选择本书籍
        bookListBean = CreateUtlis.selectBook(Book_uuid);
        // Adding "" turns the price into text, so the emptiness test passes for any book that was
        // found. Only a missing book shows the "0.00元/千字" fallback.
        if (bookListBean != null && !TextUtils.isEmpty(bookListBean.getChapter_unit_price() + "")) {
            mBinding.includeEditMore.tvRoyaltiesqian.setText(MaZiStatisticsUtils.getStatisticsFloat(bookListBean.getChapter_unit_price() + "") + "元/千字");
        } else {
            mBinding.includeEditMore.tvRoyaltiesqian.setText("0.00元/千字");
        }

        // loginResponse has to be loaded before initWriteSetBeanDb, which keys the settings row by
        // its user id.
        loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        initWriteSetBeanDb(isNightMode, chapteruuid);
        //日间或是夜间模式
        mBinding.imNight.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // isNightMode here is the init parameter captured by the listener. The handler
                // stores the opposite mode under setNightMode and writes the chapter id into the
                // cached bean, so init reopens the same chapter, then recreates the activity. The
                // row's nightmode is derived again from the flag after the recreate.
                if (isNightMode) {
                    SpUtil.putBoolean(activity, "setNightMode", false);
                    writeSetBeanDb.setNightmode("0");
                } else {
                    SpUtil.putBoolean(activity, "setNightMode", true);
                    writeSetBeanDb.setNightmode("1");
                }

                //缓存
                FillChapterBeanPut fillChapterBeanPut = new FillChapterBeanPut();
                String string = SpUtil.getString(activity, "fillChapterBeanPut", "");
                // The existing cache is reused so its statistics survive the recreate; only
                // chapter_uuid is replaced.
                if (!TextUtils.isEmpty(string)) {
                    fillChapterBeanPut = gson.fromJson(string, FillChapterBeanPut.class);
                }
                fillChapterBeanPut.setChapter_uuid(Chapter_uuid);
                SpUtil.putString(activity, "fillChapterBeanPut", new Gson().toJson(fillChapterBeanPut));
                activity.recreate();
            }
        });

        // Tab strips and palettes are built here, before initWebView, because initStyle later
        // selects swatches and checks boxes inside them.
        initTab1();
        initTab2();
        initA();
        init123();
        initT();
        initMore();
        //初始化插件栏
        initChaJain();
        //加载敏感词库
        getMiJi();
        // The quick-name row and the drawer list need Book_uuid, which is set at the top of init.
        initQuickName();
        initAdapter();
        // Loaded last: the page's finish callback runs initStyle, which reads writeSetBeanDb and
        // the controls built above.
        initWebView(mWebView, isNightMode);

        // =============================== 撤销----------------上一步---------------==================================
        mBinding.imUndo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Undo and redo history lives in the page. These buttons only trigger its actions,
                // and nothing is saved here.
                mWebView.loadUrl("javascript:setEditCancelAction()");
            }
        });

        // =============================== 恢复----------------下一步---------------==================================
        mBinding.imRedo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mWebView.loadUrl("javascript:setEditRecoveryAction()");
            }
        });

        mBinding.imMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggle. With no menu, or a menu no longer showing, a new one is built and the
                // keyboard closed. A tap while it is showing dismisses it and clears the field.
                if (null == window) {
                    initPopuptWindowMore();
                    activity.closeKeyBoard(mWebView);
                } else {
                    if (window.isShowing()) {
                        window.dismiss();
                        window = null;
                    } else {
                        initPopuptWindowMore();
                        activity.closeKeyBoard(mWebView);
                    }
                }
            }
        });

        //新建章节
        mBinding.imAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Needs a logged-in user and a pass from FastCilckUtil. The loop finds the
                // DeleteList group whose children include the current chapter, swaps that child
                // for a fresh DB copy and remembers the group index. For example, if the chapter
                // is a child of the second group, childrenSize becomes 1 and AddChilen adds to
                // that group. If no group holds the chapter, nothing is created.
                if (LoginContext.isLogin(activity)) {
                    if (FastCilckUtil.isFastClick()) {
                        int childrenSize = -1;
                        for (int i = 0; i < DeleteList.size(); i++) {
                            if (DeleteList.get(i).getChildren() != null && DeleteList.get(i).getChildren().size() != 0) {
                                for (int size = 0; size < DeleteList.get(i).getChildren().size(); size++) {
                                    if (DeleteList.get(i).getChildren().get(size).getChapter_uuid().equals(Chapter_uuid)) {
                                        ChaptersBean chaptersBean = CreateUtlis.selectChartersBean(Chapter_uuid);
                                        DeleteList.get(i).getChildren().set(size, chaptersBean);
                                        childrenSize = i;
                                        expandableGroupEntity = DeleteList.get(i);
                                        break;
                                    }
                                }
                            }
                        }
                        // The index check stops a group left in the field from an earlier tap
                        // being used when this search found nothing.
                        if (childrenSize != -1 && expandableGroupEntity != null) {
                            AddChilen(childrenSize, expandableGroupEntity);
                        }
                    } else {
                        // Shown when FastCilckUtil rejects the tap as too soon after the last one.
                        TSnackbar.make(v, "新建章节过于频繁", 0, 0).setPromptThemBackground(Prompt.WARNING).show();
                    }
                }
            }
        });

        mBinding.rb3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads both layout checkboxes, sends the indent and blank-line settings together,
                // then calls the page's sendEditContent. The settings row is not touched here; the
                // checkbox listeners in init123 persist those values.
                MyWriteSetBean.TextIndentBlankLinesBean bean = new MyWriteSetBean.TextIndentBlankLinesBean();

                if (mBinding.includeEditPaiban.checkPaiban1.isChecked()) {
                    bean.setIndent("1");
                } else {
                    bean.setIndent("0");
                }
                if (mBinding.includeEditPaiban.checkPaiban2.isChecked()) {
                    bean.setBlankLines("1");
                } else {
                    bean.setBlankLines("0");
                }
                mWebView.loadUrl("javascript:setTextIndentAndEditBlankLines('" + gson.toJson(bean) + "')");
                mWebView.loadUrl("javascript:sendEditContent()");
            }
        });
    }

    /**
     * Loads the settings row keyed by user id, or inserts one with defaults the first time this
     * user opens the editor. The defaults are day text #212832, night text #dddddd, size 16, line
     * height 2.0, indent, blank lines and alpha off, and no underline. Requires a non-null
     * loginResponse. The nightmode field is then set in memory from the flag; initStyle's saveDB
     * persists it later.
     */
    private void initWriteSetBeanDb(boolean isNightMode, String chapteruuid) {
        beanDao = MainApp.getInstance().getDaoSession().getWriteSetBeanDao();
        writeSetBeanDb = new WriteSetBean();
        // A stored row counts only when its user id equals the logged-in one.
        if (beanDao.load(loginResponse.getUserid()) != null && TextUtils.equals(beanDao.load(loginResponse.getUserid()).getUserid(), loginResponse.getUserid())) {
            writeSetBeanDb = beanDao.load(loginResponse.getUserid());
        } else {
            writeSetBeanDb.setColor("#212832");
            writeSetBeanDb.setColorNight("#dddddd");
            writeSetBeanDb.setUserid(loginResponse.getUserid());
            writeSetBeanDb.setFontSize("16");
            writeSetBeanDb.setLineHeight("2.0");
            writeSetBeanDb.setIndent("0");
            writeSetBeanDb.setAlpha("0");
            writeSetBeanDb.setBlankLines("0");
            writeSetBeanDb.setIsunderline(false);
            writeSetBeanDb.setChapter_uuid(chapteruuid);
            beanDao.insert(writeSetBeanDb);
            writeSetBeanDb.setUserid(loginResponse.getUserid());
        }

        // Night mode is not read from the row; the flag passed to init wins on each start.
        if (isNightMode) {
            writeSetBeanDb.setNightmode("1");
        } else {
            writeSetBeanDb.setNightmode("0");
        }
    }

    /**
     * Fills the nine plug-in icons and builds one custom tab view per icon. The order here is the
     * contract with the label array in getTabViewChaJian and with the case numbers in both
     * listener methods below.
     */
    private void initChaJain() {
        chaJainList.add(R.drawable.box_quming);
        chaJainList.add(R.drawable.box_linggan);
        chaJainList.add(R.drawable.box_shiguangji);
        chaJainList.add(R.drawable.box_change);
        chaJainList.add(R.drawable.lock);
        chaJainList.add(R.drawable.paiban);
        chaJainList.add(R.drawable.copytitle);
        chaJainList.add(R.drawable.copycontent);
        chaJainList.add(R.drawable.box_minganci);
        // Tabs are cleared first, so the strip shows exactly the tabs built in this call.
        mBinding.tabChajian.removeAllTabs();
        for (int i = 0; i < chaJainList.size(); i++) {
            mBinding.tabChajian.addTab(mBinding.tabChajian.newTab().setCustomView(getTabViewChaJian(i, chaJainList)));
        }
        // Scrollable mode lets nine tabs run past the screen width.
        mBinding.tabChajian.setTabMode(TabLayout.MODE_SCROLLABLE);

        //监听tablayout
        mBinding.tabChajian.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            // Selection and reselection dispatch the same switch, so tapping the already selected
            // tool runs it again. Without the reselect handler, a second tap on the same tool
            // would do nothing.
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int lod = tab.getPosition();
                Bundle bundle = new Bundle();
                switch (lod) {
                    case 0:
                        //生成随机名字
                        plugInRandomName();
                        break;
                    case 1:
                        // Bundle keys are read by the target screens, so the spellings Book_uuid
                        // and Chapter_uuid must stay as they are.
                        bundle.putString("Book_uuid", Book_uuid);
                        //进入灵感随笔列表
                        IntentUtil.gotoActivity(activity, InspirationEssayListActivity.class, bundle);
                        break;
                    case 2:
                        // Time-machine restores are reported back through EventBus flag 80067,
                        // which onEventBus handles for the matching chapter.
                        bundle.putString("Book_uuid", Book_uuid);
                        bundle.putString("Chapter_uuid", Chapter_uuid);
                        IntentUtil.gotoActivity(activity, TimeMachineActivity.class, bundle);
                        break;
                    case 3:
                        //查找和替换
                        plugInFindReplace();
                        break;

                    case 4:
                        // Lock availability depends on MainApp state and the Android version; see
                        // plugInLock.
                        plugInLock();
                        break;
                    case 5:
                        //点击排版按钮
                        activity.Check();
                        break;
                    case 6:
                        //复制标题
                        plugInCopyTitle();
                        break;
                    case 7:
                        //复制内容
                        plugInCopyContent();
                        break;

                    // SensFlag is set before the call because SensitivewordFilter returns at once
                    // while it is false.
                    case 8:
                        //敏感词检测
                        SensFlag = true;
                        SensitivewordFilter();
                        break;

                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Same dispatch as onTabSelected; a new tool needs a case in both switches.
                int lod = tab.getPosition();
                Bundle bundle = new Bundle();
                switch (lod) {
                    case 0:
                        //生成随机名字
                        plugInRandomName();
                        break;
                    case 1:
                        bundle.putString("Book_uuid", Book_uuid);
                        //进入灵感随笔列表
                        IntentUtil.gotoActivity(activity, InspirationEssayListActivity.class, bundle);
                        break;
                    case 2:
                        bundle.putString("Book_uuid", Book_uuid);
                        bundle.putString("Chapter_uuid", Chapter_uuid);
                        IntentUtil.gotoActivity(activity, TimeMachineActivity.class, bundle);
                        break;
                    case 3:
                        //查找和替换
                        plugInFindReplace();
                        break;

                    case 4:
                        plugInLock();
                        break;
                    case 5:
                        //点击排版按钮
                        activity.Check();
                        break;
                    case 6:
                        //复制标题
                        plugInCopyTitle();
                        break;
                    case 7:
                        //复制内容
                        plugInCopyContent();
                        break;

                    case 8:
                        //敏感词检测
                        SensFlag = true;
                        SensitivewordFilter();
                        break;

                }
            }
        });
    }

    //敏感词过滤
    public void SensitivewordFilter() {
        // Checks the chapter's stored content against sensitiveWordMap, not unsaved text in the
        // page. The highlight is red #fe0000 unless the current text colour already contains
        // fe0000, in which case yellow #fed900 is used; red day text, for example, gets yellow
        // highlights. The page first clears old colouring, then marks the words.
        if (SensFlag) {
            //获得本章内容
            ChaptersBean chaptersBean2 = CreateUtlis.selectChartersBean(Chapter_uuid);
            if (chaptersBean2 != null && !TextUtils.isEmpty(chaptersBean2.getContent())) {
                // The filter is built around the trie from getMiJi; if the word file was not
                // loaded, the map is null.
                SensitivewordFilter sensitivewordFilter = new SensitivewordFilter(sensitiveWordMap);
                MinganBean minganBean = new MinganBean();
                // This first highlight value is replaced in both branches below.
                minganBean.setColorHighlight("#00FFFF");
                // Night mode compares the night colour and day mode compares the day colour, so
                // the highlight contrasts with the colour the page is actually using.
                if (isNightMode) {
                    minganBean.setColorDefault(writeSetBeanDb.getColorNight());
                    if (writeSetBeanDb.getColorNight().contains("fe0000")) {
                        minganBean.setColorHighlight("#fed900");
                    } else {
                        minganBean.setColorHighlight("#fe0000");
                    }
                } else {
                    minganBean.setColorDefault(writeSetBeanDb.getColor());

                    if (writeSetBeanDb.getColor().contains("fe0000")) {
                        minganBean.setColorHighlight("#fed900");
                    } else {
                        minganBean.setColorHighlight("#fe0000");
                    }
                }
                // The list of matched words becomes part of the JSON bean; 2 is passed to
                // getSensitiveWords as given.
                minganBean.setList(sensitivewordFilter.getSensitiveWords(chaptersBean2.getContent(), 2));
                // Clearing first stops highlights from a previous run staying on words that have
                // since been edited.
                mWebView.loadUrl("javascript:clearAllTextColor('" + gson.toJson(minganBean) + "')");
                mWebView.loadUrl("javascript:sensitivewordFilter('" + gson.toJson(minganBean) + "')");
            }
        }
    }

    //读取敏感词库并构建查找表
    public void getMiJi() {
        // Reads the bundled sensitivewords.json, parses it with fastjson into MingaBean, splits
        // its base text on the "、" separator and builds the trie. When the bean is null or its
        // base is empty, sensitiveWordMap is left as it was.
        MingaBean json = JSONObject.parseObject(getOriginalFundData(activity, "sensitivewords.json"), MingaBean.class);
        if (json != null && !TextUtils.isEmpty(json.getBase())) {
            String str = json.getBase();
            String[] strarray = str.split("、");
            // The set drops repeated words, so each word is inserted into the trie once.
            Set<String> addSensitiveWord = new HashSet<>();
            for (int i = 0; i < strarray.length; i++) {
                addSensitiveWord.add(strarray[i]);
            }
            addSensitiveWordToHashMap(addSensitiveWord);
        }
    }

    //组装HashMap
    private void addSensitiveWordToHashMap(Set<String> keyWordSet) {
        // Builds a character trie. With "ab" and "ac": "ab" creates level a with isEnd "0", then
        // level b, whose isEnd becomes "1" at the last character. "ac" reuses level a and adds c
        // with isEnd "1". Adding "a" later would flip a's isEnd to "1" without losing b and c. An
        // empty word adds nothing, because the loop body never runs.
        sensitiveWordMap = new HashMap(keyWordSet.size());     //初始化敏感词容器，减少扩容操作
        String key;
        Map nowMap;
        Map<String, String> newWorMap;
        //迭代keyWordSet
        Iterator<String> iterator = keyWordSet.iterator();
        while (iterator.hasNext()) {
            key = iterator.next();    //关键字
            nowMap = sensitiveWordMap;
            for (int i = 0; i < key.length(); i++) {
                char keyChar = key.charAt(i);       //转换成char型
                // Character keys (autoboxed chars) never equal the String key "isEnd", so the end
                // flag cannot shadow a child.
                Object wordMap = nowMap.get(keyChar);       //获取
                if (wordMap != null) {        //如果存在该key，直接赋值
                    nowMap = (Map) wordMap;
                } else {     //不存在则，则构建一个map，同时将isEnd设置为0，因为他不是最后一个
                    newWorMap = new HashMap<String, String>();
                    newWorMap.put("isEnd", "0");     //不是最后一个
                    nowMap.put(keyChar, newWorMap);
                    nowMap = newWorMap;
                }

                // The end flag is set after descending, so it lands on the node of the word's last
                // character, whether that node is new or shared.
                if (i == key.length() - 1) {
                    nowMap.put("isEnd", "1");    //最后一个
                }
            }
        }
    }


    //读取assets文件内容
    public String getOriginalFundData(Context context, String fileName) {
        // Returns null when the asset cannot be opened or read; the exception is only printed.
        String result = null;
        try {
            InputStream is = context.getAssets().open(fileName);
            result = convertStreamToString(is);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    /**
     * The \A delimiter matches only at the start of input, so the single token is the whole
     * stream. An empty stream gives null. The stream is closed after reading.
     */
    private String convertStreamToString(InputStream is) {
        String s = null;
        try {
            Scanner scanner = new Scanner(is, "UTF-8").useDelimiter("\\A");
            if (scanner.hasNext()) {
                s = scanner.next();
            }
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return s;
    }

    //复制内容到剪切板
    private void plugInCopyContent() {
        // Copies the stored chapter content, so text typed since the last save is not included. A
        // missing chapter or empty content only shows a toast.
        ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        ChaptersBean chaptersBean2 = CreateUtlis.selectChartersBean(Chapter_uuid);
        if (chaptersBean2 != null && !TextUtils.isEmpty(chaptersBean2.getContent())) {
            // 将文本内容放到系统剪贴板里。
            cm.setPrimaryClip(ClipData.newPlainText("text", chaptersBean2.getContent()));
            ToastUtil.showToast(activity, "已成功复制到剪切板");
        } else {
            ToastUtil.showToast(activity, "本章内容为空");
        }
    }

    //复制标题 到剪切板
    private void plugInCopyTitle() {
        // Same pattern for the stored title.
        ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        ChaptersBean chaptersBean = CreateUtlis.selectChartersBean(Chapter_uuid);

        if (chaptersBean != null && !TextUtils.isEmpty(chaptersBean.getTitle())) {
            // 将文本内容放到系统剪贴板里。
            cm.setPrimaryClip(ClipData.newPlainText("text", chaptersBean.getTitle()));
            ToastUtil.showToast(activity, "已成功复制到剪切板");
        } else {
            ToastUtil.showToast(activity, "标题为空");
        }
    }


    /**
     * 插件生成随机名字
     */
    private void plugInRandomName() {
        // Toggles the naming menu in window2, the same way the more button toggles window.
        if (null == window2) {
            initPopuptWindow2();
            activity.closeKeyBoard(mWebView);
        } else {
            if (window2.isShowing()) {
                window2.dismiss();
                window2 = null;
            } else {
                initPopuptWindow2();
                activity.closeKeyBoard(mWebView);
            }
        }

    }

    /**
     * 查找和替换
     */
    private void plugInFindReplace() {
        // Find-and-replace opens only when the stored chapter has content. The book id goes under
        // the lower-case key book_uuid here, unlike most other screens, so the receiving activity
        // must read that spelling.
        ChaptersBean chaptersBean = CreateUtlis.selectChartersBean(Chapter_uuid);
        if (chaptersBean != null && chaptersBean.getContent() != null && !TextUtils.isEmpty(chaptersBean.getContent())) {
            Bundle bundle = new Bundle();
            bundle.putString("book_uuid", Book_uuid);
            bundle.putString("Chapter_uuid", Chapter_uuid);
            IntentUtil.gotoActivity(activity, FindReplacementActivity.class, bundle);
        } else {
            ToastUtil.showToast(activity, "本章内容为空");
        }
    }


    // ---- merged from MyWritePersenter.2.java ----
    private void plugInLock() {
        // Acts only when MainApp.isNoOption() is true and on API 21 or above. Without usage access
        // (isNoSwitch false), it offers the usage-access settings screen with request code 101.
        // With access, an empty lock_bean preference shows the rules and then LockDialog. A stored
        // lock_bean means a lock is running, so only a toast appears.
        if (MainApp.isNoOption()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) { //安卓5以上
                // lock_bean is written by LockDialog when a lock starts.
                String json = SpUtil.getString(activity, "lock_bean", "");
                if (!MainApp.isNoSwitch()) {
                    ConfimDialog.getInstance()
                            .setContent("你的手机没有授权示例应用“有权查看使用情况的应用程序”权限，码字锁定不能正常使用")
                            .setTvConfim("设置")
                            .setTvCancel("取消")
                            .setOperateListener(new ConfimDialog.OnOperateListener() {
                                @Override
                                public void onSure() {
                                    Intent intent = new Intent("android.settings.USAGE_ACCESS_SETTINGS");
                                    activity.startActivityForResult(intent, 101);
                                }

                                @Override
                                public void onCancel() {

                                }
                            }).show(activity);
                } else {
                    if (TextUtils.isEmpty(json)) {
                        ConfimDialog.getInstance()
                                .setContent("1.当开启码字锁定功能后,码字界面将会被锁定,无法打开白名单之外其他页面。" +
                                        "只有码完规定字数或达到规定码字时间,才会解锁。\n" +
                                        "2.锁定过程中快速胡乱打字和大量复制不计字数，剪切、删除将会扣除相应字数,请慎重开启码字锁定。\n")
                                .setTitle("码字锁定")
                                .setTvConfim("知道了")
                                .setTvCancel("算了吧")
                                .setOperateListener(new ConfimDialog.OnOperateListener() {
                                    @Override
                                    public void onSure() {
                                        LockDialog();
                                    }

                                    @Override
                                    public void onCancel() {

                                    }
                                }).show(activity);
                    } else {
                        ToastUtil.showToast(activity, "码字锁定中");

                    }
                }
            }

        }
    }
    /**
     * Runs from onPageFinished. When the row has a user id, it sends the full style, indent and
     * underline settings, syncs the controls, and restores font and background. It then loads the
     * current chapter with statistics and focus class, sets the counter and wires the counter
     * toggle.
     */
    private void initStyle(X5WebView mWebView){
        // The user id is set whenever initWriteSetBeanDb inserts or loads a row, so this block
        // normally runs; the chapter load after it runs either way.
        if(writeSetBeanDb!=null&&!TextUtils.isEmpty(writeSetBeanDb.getUserid())){
            MyWriteSetBean myWriteSetBean = new MyWriteSetBean();
            myWriteSetBean.setFontFamily(writeSetBeanDb.getFontFamily());
            myWriteSetBean.setTextDecoration(writeSetBeanDb.getTextDecoration());
            myWriteSetBean.setFontStyle(writeSetBeanDb.getFontStyle());
            myWriteSetBean.setFontWeight(writeSetBeanDb.getFontWeight());
            // The colour sent depends on the mode, so one row keeps separate day and night text
            // colours.
            if (isNightMode) {
                myWriteSetBean.setColor(writeSetBeanDb.getColorNight());
            } else {
                myWriteSetBean.setColor(writeSetBeanDb.getColor());
            }
            // An empty size or line height falls back to 16 or 2.0. The fallback is also written
            // into the row, so saveDB below stores it.
            if (!TextUtils.isEmpty(writeSetBeanDb.getFontSize())) {
                myWriteSetBean.setFontSize(writeSetBeanDb.getFontSize());
            } else {
                writeSetBeanDb.setFontSize("16");
                myWriteSetBean.setFontSize("16");
            }
            if (!TextUtils.isEmpty(writeSetBeanDb.getLineHeight())) {
                myWriteSetBean.setLineHeight(writeSetBeanDb.getLineHeight());
            } else {
                myWriteSetBean.setLineHeight("2.0");
                writeSetBeanDb.setLineHeight("2.0");
            }
            // An empty nightmode becomes "0"; later code compares it to "1".
            if (TextUtils.isEmpty(writeSetBeanDb.getNightmode())) {
                writeSetBeanDb.setNightmode("0");
            }
            // Persists the fallbacks above and the nightmode set in initWriteSetBeanDb.
            saveDB();
            myWriteSetBean.setTextAlign(writeSetBeanDb.getTextAlign());
            // The underline settings travel with size and line height, so the page receives them
            // together in one bean.
            MyWriteSetBean.UnderlineBean underline = new MyWriteSetBean.UnderlineBean();
            underline.setLineHeight(writeSetBeanDb.getLineHeight());
            underline.setFontSize(writeSetBeanDb.getFontSize());
            underline.setIsunderline(writeSetBeanDb.getIsunderline());
            underline.setNightmode(TextUtils.equals(writeSetBeanDb.getNightmode(), "1"));
            myWriteSetBean.setUnderline(underline);
            // The full style goes in one infoEditorStyle call. Later handlers send beans with only
            // the changed fields filled.
            mWebView.loadUrl("javascript:infoEditorStyle('" + gson.toJson(myWriteSetBean) + "')");
            MyWriteSetBean.TextIndentBlankLinesBean indentBlankLines = new MyWriteSetBean.TextIndentBlankLinesBean();
            indentBlankLines.setIndent(writeSetBeanDb.getIndent());
            indentBlankLines.setBlankLines(writeSetBeanDb.getBlankLines());
            mWebView.loadUrl("javascript:setTextIndentAndEditBlankLines('" + gson.toJson(indentBlankLines) + "')");
            // A second underline message uses strings: the boolean becomes "1" or "0".
            UnderlineiosBean underlineiosBean = new UnderlineiosBean();
            underlineiosBean.setFontSize(writeSetBeanDb.getFontSize());
            underlineiosBean.setNightmode(writeSetBeanDb.getNightmode());
            underlineiosBean.setLineHeight(writeSetBeanDb.getLineHeight());
            underlineiosBean.setIsunderline(writeSetBeanDb.getIsunderline()?"1":"0");
            mWebView.loadUrl("javascript:underlineios('" + gson.toJson(underlineiosBean) + "')");

            // Checking a box or selecting a swatch fires its listener, which writes the same value
            // back, saves and resends it. These calls therefore also push those settings to the
            // page a second time.
            setDbA();
            setDb123();
            // A custom font is restored only when its type is non-zero, a name is stored, and the
            // name plus ".ttf" exists in the font folder. Type 1 is sent with the absolute path,
            // matching what the font buttons send.
            if (writeSetBeanDb.getType() != 0&&!TextUtils.isEmpty(writeSetBeanDb.getName())&& !TextUtils.isEmpty(getAppSaveDirPath(writeSetBeanDb.getName()+".ttf"))) {
                TtfBean ttfBean = new TtfBean();
                ttfBean.setType(1);
                ttfBean.setName(writeSetBeanDb.getName());
                ttfBean.setPath(getAppSaveDirPath(writeSetBeanDb.getName()+".ttf"));
                mWebView.loadUrl("javascript:setTtf('" + new Gson().toJson(ttfBean) + "')");
            }
            Log.i("wangyi2111", new Gson().toJson(writeSetBeanDb));
            // setTTf replaces the font-row listeners from initT with ones that also apply and save
            // the font, then clicks the stored choice.
            setTTf();
            // setBg falls back to no image when the stored path is empty or its file is gone.
            setBg(writeSetBeanDb.getImagePath(), writeSetBeanDb.getTransparency());
        }
        // Reads the chapter fresh from the database, so the page shows the last saved text.
        ChaptersBean chaptersBean = CreateUtlis.selectChartersBean(Chapter_uuid);
        FillChapterBean fillChapterBean = new FillChapterBean();
        // A missing chapter or an empty title shows "未命名的章节".
        if (chaptersBean != null && !TextUtils.isEmpty(chaptersBean.getTitle())) {
            fillChapterBean.setChapterTitle(chaptersBean.getTitle());
        } else {
            fillChapterBean.setChapterTitle("未命名的章节");
        }
        if (chaptersBean != null) {
            // The volume is looked up through the chapter's volume id; its title becomes the
            // volume heading in the bean.
            BookVolumesBean bookVolumesBean = CreateUtlis.selectVolumes(chaptersBean.getVolume_uuid());
            fillChapterBean.setVolumeTitle(bookVolumesBean.getTitle());
            fillChapterBean.setChapterContent(chaptersBean.getContent());
        }
        // isSwitch is 1, and type is 1 for a chapter with content and 0 for an empty or missing
        // one. The other chapter loads in this class follow the same rule.
        fillChapterBean.setIsSwitch(1);
        if (chaptersBean != null && chaptersBean.getContent() != null && !TextUtils.isEmpty(chaptersBean.getContent())) {
            fillChapterBean.setType(1);
        } else {
            fillChapterBean.setType(0);
        }
        // Order matters: initTongJi fills the statistics fields before setContentanHandler
        // serialises the bean.
        initTongJi(fillChapterBean, chaptersBean);
        setContentanHandler(fillChapterBean);
        // Focus mode is reapplied after each chapter load.
        Jujiao(chaptersBean);
        // Sets the counter and the room baseline from the stored word count; a missing chapter or
        // count gives 0.
        if(chaptersBean!=null&&chaptersBean.getWord_count()!=null){
            mBinding.tvNumber.setText(chaptersBean.getWord_count()+"字");
            upNumber =   chaptersBean.getWord_count();
        }else{
            upNumber=0;
            mBinding.tvNumber.setText("0字");
        }

        // The counter toggles the statistics panel. Opening the panel while the head bar is
        // visible also calls activity.close.
        mBinding.tvNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mBinding.llNumber.getVisibility()==View.GONE){
                    mBinding.llNumber.setVisibility(View.VISIBLE);
                    if(mBinding.rlHead.getVisibility()==View.VISIBLE){

                        activity.close();
                    }
                }else{
                    mBinding.llNumber.setVisibility(View.GONE);

                }
            }
        });
    }
    /**
     * Escapes Gson output for a single-quoted JavaScript literal. Backslashes are doubled before
     * the newline replacements, so a Gson escape such as \n becomes \\n, which the literal turns
     * back into \n for the page. The escapes added for raw \n and \r are not doubled again.
     */
    String getString(String theString) {

        String aString = theString.replace(">", ">").replace("<", "<").replace(" ", " ").replace("\"", "\"").replace("'", "'").replace("\\", "\\\\").replace("\n", "\\n").replace("\r", "\\r");

        return aString;

    }
    /**
     * Checks a box only when the row holds "1"; nothing is unchecked here. The line-height label
     * shows "1.0" when the value is empty, though initStyle has already filled in "2.0" by then.
     */
    private void setDb123(){
        if(TextUtils.equals(writeSetBeanDb.getIndent(),"1")){
            mBinding.includeEditPaiban.checkPaiban1.setChecked(true);
        }
        if(TextUtils.equals(writeSetBeanDb.getBlankLines(),"1")){
            mBinding.includeEditPaiban.checkPaiban2.setChecked(true);
        }
        if(!TextUtils.isEmpty(writeSetBeanDb.getLineHeight())) {
            mBinding.includeEditPaiban.tvLine.setText(writeSetBeanDb.getLineHeight());
        }else{
            mBinding.includeEditPaiban.tvLine.setText("1.0");
        }
    }
    private void init123() {
        // The three alignment buttons save textAlign and send a bean with only that field filled.
        mBinding.includeEditPaiban.imPaibanLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyWriteSetBean writeSetBean = new MyWriteSetBean();
                writeSetBean.setTextAlign("left");
                writeSetBeanDb.setTextAlign("left");
                saveDB();
                mWebView.loadUrl("javascript:infoEditorStyle('" + new Gson().toJson(writeSetBean) + "')");
            }
        });
        mBinding.includeEditPaiban.imPaibanMiddle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyWriteSetBean writeSetBean = new MyWriteSetBean();
                writeSetBean.setTextAlign("center");
                writeSetBeanDb.setTextAlign("center");
                saveDB();
                mWebView.loadUrl("javascript:infoEditorStyle('" + new Gson().toJson(writeSetBean) + "')");
            }
        });
        mBinding.includeEditPaiban.imPaibanRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyWriteSetBean writeSetBean = new MyWriteSetBean();
                writeSetBean.setTextAlign("right");
                writeSetBeanDb.setTextAlign("right");
                saveDB();
                mWebView.loadUrl("javascript:infoEditorStyle('" + new Gson().toJson(writeSetBean) + "')");
            }
        });
        // The indent and blank-line boxes each send a bean with only their own field set; the
        // other field is left null in that message.
        mBinding.includeEditPaiban.checkPaiban1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                MyWriteSetBean.TextIndentBlankLinesBean writeSetBean = new MyWriteSetBean.TextIndentBlankLinesBean();
                if(isChecked){
                    writeSetBean.setIndent("1");
                    writeSetBeanDb.setIndent("1");
                }else{
                    writeSetBean.setIndent("0");
                    writeSetBeanDb.setIndent("0");
                }
                saveDB();
                mWebView.loadUrl("javascript:setTextIndentAndEditBlankLines('" + new Gson().toJson(writeSetBean) + "')");
            }
        });
        mBinding.includeEditPaiban.checkPaiban2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                MyWriteSetBean.TextIndentBlankLinesBean writeSetBean = new MyWriteSetBean.TextIndentBlankLinesBean();
                if(isChecked){
                    writeSetBean.setBlankLines("1");
                    writeSetBeanDb.setBlankLines("1");
                }else{
                    writeSetBean.setBlankLines("0");
                    writeSetBeanDb.setBlankLines("0");
                }
                saveDB();
                mWebView.loadUrl("javascript:setTextIndentAndEditBlankLines('" + new Gson().toJson(writeSetBean) + "')");
            }
        });
        // Line height steps through NumberUtlis. The new value is read back from the label, which
        // is the single source for what is saved and sent. The underline bean follows it so ruled
        // lines match the new spacing.
        mBinding.includeEditPaiban.btLineMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyWriteSetBean writeSetBean = new MyWriteSetBean();
                mBinding.includeEditPaiban.tvLine.setText(NumberUtlis.getNumberSub(mBinding.includeEditPaiban.tvLine.getText().toString()));

                writeSetBean.setLineHeight(mBinding.includeEditPaiban.tvLine.getText().toString());
                writeSetBeanDb.setLineHeight(mBinding.includeEditPaiban.tvLine.getText().toString());
                saveDB();
                MyWriteSetBean.UnderlineBean underlineBean = new MyWriteSetBean.UnderlineBean();
                underlineBean.setNightmode(TextUtils.equals(writeSetBeanDb.getNightmode(), "1"));
                underlineBean.setFontSize(writeSetBeanDb.getFontSize());
                underlineBean.setLineHeight(writeSetBeanDb.getLineHeight());
                underlineBean.setIsunderline(writeSetBeanDb.getIsunderline());
                writeSetBean.setUnderline(underlineBean);
                mWebView.loadUrl("javascript:infoEditorStyle('" + new Gson().toJson(writeSetBean) + "')");
            }
        });
        // Same flow as the minus button, stepping up with NumberUtlis.getNumberAdd.
        mBinding.includeEditPaiban.btLinePlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyWriteSetBean writeSetBean = new MyWriteSetBean();
                mBinding.includeEditPaiban.tvLine.setText( NumberUtlis.getNumberAdd(mBinding.includeEditPaiban.tvLine.getText().toString()));
                writeSetBean.setLineHeight(mBinding.includeEditPaiban.tvLine.getText().toString());
                writeSetBeanDb.setLineHeight(mBinding.includeEditPaiban.tvLine.getText().toString());
                saveDB();
                MyWriteSetBean.UnderlineBean underlineBean = new MyWriteSetBean.UnderlineBean();
                underlineBean.setNightmode(TextUtils.equals(writeSetBeanDb.getNightmode(), "1"));
                underlineBean.setFontSize(writeSetBeanDb.getFontSize());
                underlineBean.setLineHeight(writeSetBeanDb.getLineHeight());
                underlineBean.setIsunderline(writeSetBeanDb.getIsunderline());
                writeSetBean.setUnderline(underlineBean);
                mWebView.loadUrl("javascript:infoEditorStyle('" + new Gson().toJson(writeSetBean) + "')");
            }
        });
    }
    /**
     * Shows this book's quick names in a horizontal list sorted by ShortcutNameSort. A tap inserts
     * the name's key at the cursor with insertType false, the same way plain punctuation is
     * inserted. Flag 80063 events replace the list after a new name is added.
     */
    private void initQuickName() {
        LinearLayoutManager gridLayoutManager = new LinearLayoutManager(activity);
        gridLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.recyclerListName.setLayoutManager(gridLayoutManager);
        List<String> stringList = new ArrayList<>();
        // Names are read once here; later changes arrive through onEventBus.
        List<ShortcutNameBean> list = CreateUtlis.SelectQuickName(Book_uuid);
        CreateUtlis.ShortcutNameSort(list);
        quickNameAdapter = new QuickNameAdapter(getView().getActivity(), list);
        mBinding.recyclerListName.setAdapter(quickNameAdapter);
        quickNameAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object bean, RecyclerView.ViewHolder holder) {
                ShortcutNameBean shortcutNameBean = (ShortcutNameBean) bean;
                FuhaoBean fuhaoBean = new FuhaoBean();
                fuhaoBean.setInsertString(shortcutNameBean.getKey());
                fuhaoBean.setInsertType(false);
                mWebView.loadUrl("javascript:insertText ('" + gson.toJson(fuhaoBean) + "')");
            }
        });
        // The manager screen gets the book id. Changes made there reach this list only through an
        // 80063 event.
        mBinding.imNameManage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("Book_uuid", Book_uuid);
                IntentUtil.gotoActivity(activity, QuickNameMangerActivity.class, bundle);
            }
        });
        // The add dialog validates and stores the name in CreateQiuickName.
        mBinding.tvAddName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CreateQuickNameDialog();
            }
        });
    }
    /**
     * Only the royalty row is wired here; its dialog updates the same price label set in init.
     */
    private void initMore() {

        mBinding.includeEditMore.llRoyalties.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CreateGaofeiDialog();
            }
        });

    }
    /**
     * These handlers only move the check mark between the four font rows. setTTf later replaces
     * them with handlers that also apply and save the font.
     */
    private void initT() {
        mBinding.includeEditZiti.llDefaultZiti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.includeEditZiti.imDefaultZiti.setVisibility(View.VISIBLE);
                mBinding.includeEditZiti.imSongTypeface.setVisibility(View.GONE);
                mBinding.includeEditZiti.imHeiTypeface.setVisibility(View.GONE);
                mBinding.includeEditZiti.imKeiTypeface.setVisibility(View.GONE);
            }
        });
        mBinding.includeEditZiti.llSongTypeface.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.includeEditZiti.imDefaultZiti.setVisibility(View.GONE);
                mBinding.includeEditZiti.imSongTypeface.setVisibility(View.VISIBLE);
                mBinding.includeEditZiti.imHeiTypeface.setVisibility(View.GONE);
                mBinding.includeEditZiti.imKeiTypeface.setVisibility(View.GONE);
            }
        });
        mBinding.includeEditZiti.llHeiTypeface.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.includeEditZiti.imDefaultZiti.setVisibility(View.GONE);
                mBinding.includeEditZiti.imSongTypeface.setVisibility(View.GONE);
                mBinding.includeEditZiti.imHeiTypeface.setVisibility(View.VISIBLE);
                mBinding.includeEditZiti.imKeiTypeface.setVisibility(View.GONE);
            }
        });
        mBinding.includeEditZiti.llKeiTypeface.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.includeEditZiti.imDefaultZiti.setVisibility(View.GONE);
                mBinding.includeEditZiti.imSongTypeface.setVisibility(View.GONE);
                mBinding.includeEditZiti.imHeiTypeface.setVisibility(View.GONE);
                mBinding.includeEditZiti.imKeiTypeface.setVisibility(View.VISIBLE);
            }
        });
    }

    // ---- merged from MyWritePersenter.3.java ----
    @Override
    protected boolean isBindEventBusHere() {
        // Returning true makes BasePresenter register this presenter, so onEventBus receives
        // posts.
        return true;
    }


    /**
     * Dispatches on the event flag. The body runs inside one catch that discards any exception, so
     * a failure in one branch, such as a missing chapter or volume row, ends the handling
     * silently.
     */
    @Override
    public void onEventBus(EventBusBean event) {
        super.onEventBus(event);
        try {
        // 80063 comes from CreateQiuickName after a new name is stored; the adapter is refilled
        // from the database.
        if (event.getFlag() == 80063) {
            List<ShortcutNameBean>   items = new ArrayList<>();
            items= CreateUtlis.SelectQuickName(Book_uuid);
            CreateUtlis.ShortcutNameSort(items);
            quickNameAdapter.setDatas(items);

        }
            // 80067 reloads the chapter only when the event's bookid, which carries a chapter id
            // here, equals the current chapter. It then shows a restore message.
            if (event.getFlag() == 80067){
                if (!TextUtils.isEmpty(event.getBookid()) && TextUtils.equals(Chapter_uuid, event.getBookid())) {
                    ChaptersBean  mChartersBean= CreateUtlis.selectChartersBean(Chapter_uuid);
                    FillChapterBean fillChapterBean=new FillChapterBean();
                    fillChapterBean.setChapterTitle(mChartersBean.getTitle());
                    BookVolumesBean mBookVolumesBean= CreateUtlis.selectVolumes(mChartersBean.getVolume_uuid());
                    fillChapterBean.setVolumeTitle(mBookVolumesBean.getTitle());
                    fillChapterBean.setChapterContent(mChartersBean.getContent());
                    fillChapterBean.setIsSwitch(1);
                    if (mChartersBean!=null&&mChartersBean.getContent()!=null&&!TextUtils.isEmpty(mChartersBean.getContent())){
                        fillChapterBean.setType(1);
                    }else {
                        fillChapterBean.setType(0);
                    }
                    initTongJi(fillChapterBean,mChartersBean);
                    setContentanHandler(fillChapterBean);
                    TSnackbar.make(mWebView, "恢复版本成功", 0, 0)
                            .setPromptThemBackground(Prompt.SUCCESS).show();
                    Jujiao(mChartersBean);
                }
            }

            // 80080 repeats the 80067 reload without a message.
            if (event.getFlag() == 80080){
                if (!TextUtils.isEmpty(event.getBookid()) && TextUtils.equals(Chapter_uuid, event.getBookid())) {
                    ChaptersBean  mChartersBean= CreateUtlis.selectChartersBean(Chapter_uuid);
                    FillChapterBean fillChapterBean=new FillChapterBean();
                    fillChapterBean.setChapterTitle(mChartersBean.getTitle());
                    BookVolumesBean mBookVolumesBean= CreateUtlis.selectVolumes(mChartersBean.getVolume_uuid());
                    fillChapterBean.setVolumeTitle(mBookVolumesBean.getTitle());
                    fillChapterBean.setChapterContent(mChartersBean.getContent());
                    fillChapterBean.setIsSwitch(1);
                    if (mChartersBean!=null&&mChartersBean.getContent()!=null&&!TextUtils.isEmpty(mChartersBean.getContent())){
                        fillChapterBean.setType(1);
                    }else {
                        fillChapterBean.setType(0);
                    }
                    initTongJi(fillChapterBean,mChartersBean);
                    setContentanHandler(fillChapterBean);
                    Jujiao(mChartersBean);
                }
            }

            // 80065 switches to the chapter id carried by the event without a match check, reloads
            // it, warns about a locally created conflict copy and rebuilds the drawer.
            // getVolumeChapterContentList posts it with the new copy's id, and the delete action
            // posts it with the book id.
            if (event.getFlag() == 80065){
                Chapter_uuid=event.getBookid();
                ChaptersBean  mChartersBean=CreateUtlis.selectChartersBean(Chapter_uuid);
                FillChapterBean fillChapterBean=new FillChapterBean();
                fillChapterBean.setChapterTitle(mChartersBean.getTitle());
                BookVolumesBean mBookVolumesBean=CreateUtlis.selectVolumes(mChartersBean.getVolume_uuid());
                fillChapterBean.setVolumeTitle(mBookVolumesBean.getTitle());
                fillChapterBean.setChapterContent(mChartersBean.getContent());
                fillChapterBean.setIsSwitch(1);
                if (mChartersBean!=null&&mChartersBean.getContent()!=null&&!TextUtils.isEmpty(mChartersBean.getContent())){
                    fillChapterBean.setType(1);
                }else {
                    fillChapterBean.setType(0);
                }
                initTongJi(fillChapterBean,mChartersBean);
                setContentanHandler(fillChapterBean);
                TSnackbar.make(mWebView,"本地生成冲突章", 0, 0)
                        .setPromptThemBackground(Prompt.WARNING).show();
                Jujiao(mChartersBean);
                // Rebuilding the adapter lets the drawer list the new chapter.
                initAdapter();
            }

        }catch (Exception e){

        }

    }

    /**
     * Sends already encoded text straight to the page's setContentan and also hands it to the
     * activity.
     */
    private void setContentanHandler(String fillChapterBean) {
        mWebView.loadUrl("javascript:setContentan('"+fillChapterBean+"')");
        activity.ContentanHandler(fillChapterBean);
    }


    /**
     * @param
     * @method 加载网页
     */
    private void setContentanHandler(FillChapterBean fillChapterBean) {

        // Escaping happens before the hand-off so the text can sit inside a JavaScript string
        // literal.
        String fillChapterBeanStr=getString(gson.toJson(fillChapterBean));

        // Each path hands the same escaped string to activity.ContentanHandler. The test for
        // content over 8000 characters only decides whether isFastClick is consulted, which
        // updates lastClickTime.
        if ( fillChapterBean != null && !TextUtils.isEmpty(fillChapterBean.getChapterContent()) && fillChapterBean.getChapterContent().length() > 8000) {
            if (isFastClick()) {
                activity.ContentanHandler(fillChapterBeanStr);
            } else {
                activity.ContentanHandler(fillChapterBeanStr);
            }
        } else {
            activity.ContentanHandler(fillChapterBeanStr);
        }
    }
    /**
     * Returns true when at least 2000 ms have passed since the previous call, and false otherwise;
     * each call records the current time. Starting from lastClickTime 0, calls at 0, 1500 and 4000
     * ms give true, false (gap 1500) and true (gap 2500).
     */
    public boolean isFastClick() {
        boolean flag = false;
        long curClickTime = System.currentTimeMillis();
        if ((curClickTime - lastClickTime) >= 2000) {
            flag = true;
        }
        lastClickTime = curClickTime;
        return flag;
    }

    /**
     * Writes the in-memory row with a greenDAO update. The row must already exist, which
     * initWriteSetBeanDb ensures by inserting it on first use.
     */
    private void saveDB() {
        beanDao.update(writeSetBeanDb);
    }

    /**
     * Mirrors the row onto the style controls: the bold, italic and underline boxes (underline
     * also from isunderline), the focus box, and the size label with 16 as fallback. Boxes are
     * only ever checked here, never unchecked.
     */
    private void setDbA(){
        if (TextUtils.equals(writeSetBeanDb.getFontWeight(),"bold")){
            mBinding.includeEditA.checkA1.setChecked(true);
        }
        if (TextUtils.equals(writeSetBeanDb.getAlpha(),"1")){
            mBinding.includeEditMore.checkJujiao1.setChecked(true);
        }

        if (TextUtils.equals(writeSetBeanDb.getFontStyle(),"italic")){
            mBinding.includeEditA.checkA2.setChecked(true);
        }

        if (TextUtils.equals(writeSetBeanDb.getTextDecoration(),"underline")){
            mBinding.includeEditA.checkA3.setChecked(true);
        }

        if(writeSetBeanDb.getIsunderline()){
            mBinding.includeEditA.checkA3.setChecked(true);
        }


        if (!TextUtils.isEmpty(writeSetBeanDb.getFontSize())){
            mBinding.includeEditA.tvFont.setText(writeSetBeanDb.getFontSize());
        }else {
            mBinding.includeEditA.tvFont.setText("16");
        }

        // ColorUtils maps the stored colour to a swatch index. Values below 6 fall inside the
        // six-swatch row and are selected; other values leave that row alone. Selecting runs
        // initSelectColor1 or initSelectColor2, which saves and resends the colour.
        if(isNightMode){
            if (ColorUtils.getNmber1(writeSetBeanDb.getColorNight())<6){
                mBinding.includeEditA.taba1.getTabAt(ColorUtils.getNmber1(writeSetBeanDb.getColorNight())).select();
            }
            if (ColorUtils.getNmber2(writeSetBeanDb.getColorNight())<6){
                mBinding.includeEditA.taba2.getTabAt(ColorUtils.getNmber2(writeSetBeanDb.getColorNight())).select();
            }
        }else {
            if (ColorUtils.getNmber1(writeSetBeanDb.getColor())<6){
                mBinding.includeEditA.taba1.getTabAt(ColorUtils.getNmber1(writeSetBeanDb.getColor())).select();
            }
            if (ColorUtils.getNmber2(writeSetBeanDb.getColor())<6){
                mBinding.includeEditA.taba2.getTabAt(ColorUtils.getNmber2(writeSetBeanDb.getColor())).select();
            }
        }


    }
    //显示多l选框的样式
    void initA() {
        // Focus mode is for logins whose vip is not "0". Those logins save alpha and send a
        // focus-current add operation, with isEmport 1 for an empty chapter and 0 otherwise. Other
        // logins see a toast, and the box is turned back off.
        mBinding.includeEditMore.checkJujiao1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                 if (loginResponse!=null && !TextUtils.equals(loginResponse.getVip(),"0")){
                     OperBean operBean=new OperBean();
                     if (isChecked){
                         operBean.setAlpha(1);
                         writeSetBeanDb.setAlpha("1");
                     }else {
                         operBean.setAlpha(0);
                         writeSetBeanDb.setAlpha("0");
                     }
                     ChaptersBean  mChartersBean= CreateUtlis.selectChartersBean(Chapter_uuid);
                     if (mChartersBean!=null&&!TextUtils.isEmpty(mChartersBean.getContent())){
                         operBean.setIsEmport(0);
                     }else {
                         operBean.setIsEmport(1);
                     }
                     saveDB();
                     operBean.setIndex(0);
                     operBean.setClassName("focus-current");
                     operBean.setOper("add");
                     mWebView.loadUrl("javascript:classOperation('"+gson.toJson(operBean)+"')");
                 }else {
                     if (isChecked){
                         ToastUtil.showToast(activity,"该功能仅会员可用");
                         // Unchecking fires this listener again with false, which takes the
                         // non-member branch and does nothing.
                         mBinding.includeEditMore.checkJujiao1.setChecked(false);
                     }
                 }


            }
        });

        // Bold and italic each save their flag and send a bean holding only that field.
        mBinding.includeEditA.checkA1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                MyWriteSetBean myWriteSetBean=new MyWriteSetBean();
                if (isChecked){
                    myWriteSetBean.setFontWeight("bold");
                    writeSetBeanDb.setFontWeight("bold");
                }else {
                    myWriteSetBean.setFontWeight("normal");
                    writeSetBeanDb.setFontWeight("normal");
                }
                saveDB();
                mWebView.loadUrl("javascript:infoEditorStyle('"+gson.toJson(myWriteSetBean)+"')");
            }
        });


        mBinding.includeEditA.checkA2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                MyWriteSetBean myWriteSetBean=new MyWriteSetBean();
                if (isChecked){
                    myWriteSetBean.setFontStyle("italic");
                    writeSetBeanDb.setFontStyle("italic");
                }else {
                    myWriteSetBean.setFontStyle("normal");
                    writeSetBeanDb.setFontStyle("normal");
                }
                saveDB();
                mWebView.loadUrl("javascript:infoEditorStyle('"+gson.toJson(myWriteSetBean)+"')");

            }
        });


        // The underline bean is attached before its flag is set. Because the style bean holds a
        // reference, the flag set afterwards still appears in the JSON.
        mBinding.includeEditA.checkA3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                MyWriteSetBean myWriteSetBean=new MyWriteSetBean();
                MyWriteSetBean.UnderlineBean underlineBean=new MyWriteSetBean.UnderlineBean();
                underlineBean.setNightmode(TextUtils.equals(writeSetBeanDb.getNightmode(),"1")?true:false);
                underlineBean.setFontSize(writeSetBeanDb.getFontSize());
                underlineBean.setLineHeight(writeSetBeanDb.getLineHeight());
                myWriteSetBean.setUnderline(underlineBean);
                if (isChecked){
                    writeSetBeanDb.setIsunderline(true);
                    underlineBean.setIsunderline(true);

                }else {
                    underlineBean.setIsunderline(false);
                    writeSetBeanDb.setIsunderline(false);
                }
                saveDB();
                Log.i("editor_log",new Gson().toJson(gson.toJson(myWriteSetBean)));
                mWebView.loadUrl("javascript:infoEditorStyle('"+gson.toJson(myWriteSetBean)+"')");

            }
        });

        // Any change to this box, on or off, calls the page's divideftn.
        mBinding.includeEditA.checkA4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mWebView.loadUrl("javascript:divideftn()");
            }
        });


        // Size is kept between 12 and 36: minus acts only above 12, and plus only below 36. For
        // example, 13 becomes 12, and further minus taps are then ignored. The label text is
        // parsed as an integer, so it must hold a whole number.
        mBinding.includeEditA.btFontMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Integer.valueOf(mBinding.includeEditA.tvFont.getText().toString())>12){
                    mBinding.includeEditA.tvFont.setText(Integer.valueOf(mBinding.includeEditA.tvFont.getText().toString())-1+"");
                    MyWriteSetBean myWriteSetBean=new MyWriteSetBean();
                    myWriteSetBean.setFontSize(mBinding.includeEditA.tvFont.getText().toString());
                    writeSetBeanDb.setFontSize(mBinding.includeEditA.tvFont.getText().toString());
                    saveDB();
                    MyWriteSetBean.UnderlineBean myWriteSetBeans=new MyWriteSetBean.UnderlineBean();
                    myWriteSetBeans.setNightmode(TextUtils.equals(writeSetBeanDb.getNightmode(),"1")?true:false);
                    myWriteSetBeans.setFontSize(writeSetBeanDb.getFontSize());
                    myWriteSetBeans.setLineHeight(writeSetBeanDb.getLineHeight());
                    myWriteSetBeans.setIsunderline(writeSetBeanDb.getIsunderline());
                    myWriteSetBean.setUnderline(myWriteSetBeans);
                    // Both the style bean and the underlineios bean are sent, so underline spacing
                    // follows the new size.
                    mWebView.loadUrl("javascript:infoEditorStyle('"+gson.toJson(myWriteSetBean)+"')");
                    UnderlineiosBean   underlineiosBean =new UnderlineiosBean();
                    underlineiosBean.setFontSize(writeSetBeanDb.getFontSize());
                    underlineiosBean.setNightmode(writeSetBeanDb.getNightmode());
                    underlineiosBean.setLineHeight(writeSetBeanDb.getLineHeight());
                    underlineiosBean.setIsunderline(writeSetBeanDb.getIsunderline()?"1":"0");
                    mWebView.loadUrl("javascript:underlineios('"+gson.toJson(underlineiosBean)+"')");
                }
            }
        });
        mBinding.includeEditA.btFontPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Integer.valueOf(mBinding.includeEditA.tvFont.getText().toString())<36){
                    mBinding.includeEditA.tvFont.setText(Integer.valueOf(mBinding.includeEditA.tvFont.getText().toString())+1+"");
                    MyWriteSetBean myWriteSetBean=new MyWriteSetBean();
                    myWriteSetBean.setFontSize(mBinding.includeEditA.tvFont.getText().toString());
                    writeSetBeanDb.setFontSize(mBinding.includeEditA.tvFont.getText().toString());
                    saveDB();
                    MyWriteSetBean.UnderlineBean myWriteSetBeans=new MyWriteSetBean.UnderlineBean();
                    myWriteSetBeans.setNightmode(TextUtils.equals(writeSetBeanDb.getNightmode(),"1")?true:false);
                    myWriteSetBeans.setFontSize(writeSetBeanDb.getFontSize());
                    myWriteSetBeans.setLineHeight(writeSetBeanDb.getLineHeight());
                    myWriteSetBeans.setIsunderline(writeSetBeanDb.getIsunderline());
                    myWriteSetBean.setUnderline(myWriteSetBeans);
                    mWebView.loadUrl("javascript:infoEditorStyle('"+gson.toJson(myWriteSetBean)+"')");
                    UnderlineiosBean   underlineiosBean =new UnderlineiosBean();
                    underlineiosBean.setFontSize(writeSetBeanDb.getFontSize());
                    underlineiosBean.setNightmode(writeSetBeanDb.getNightmode());
                    underlineiosBean.setLineHeight(writeSetBeanDb.getLineHeight());
                    underlineiosBean.setIsunderline(writeSetBeanDb.getIsunderline()?"1":"0");
                    mWebView.loadUrl("javascript:underlineios('"+gson.toJson(underlineiosBean)+"')");
                }
            }
        });

        // Row order matters. The swatch drawn at position i comes from these lists, while the
        // colour saved for it comes from ColorUtils.getColorTab1 or getColorTab2 at i, so the two
        // orders must agree.
        color.add(R.color.cl_fe0000);
        color.add(R.color.cl_ff8833);
        color.add(R.color.cl_fed900);
        color.add(R.color.cl_5bc377);
        color.add(R.color.cl_598cff);
        color.add(R.color.cl_956fe7);
        color2.add(R.color.cl_212832s);
        color2.add(R.color.cl_41464b);
        color2.add(R.color.cl_7b7f83);
        color2.add(R.color.cl_cccccc);
        color2.add(R.color.cl_f3f3f3);
        color2.add(R.color.cl_ddddddcolor);
        // Fixed mode spreads the six swatches evenly across the width.
        mBinding.includeEditA.taba1.removeAllTabs();
        for (int i = 0; i < color.size(); i++) {
            mBinding.includeEditA.taba1.addTab(mBinding.includeEditA.taba1.newTab().setCustomView(getTabView3(i, color)));
        }
        mBinding.includeEditA.taba1.setTabMode(TabLayout.MODE_FIXED);
        mBinding.includeEditA.taba2.removeAllTabs();
        for (int i = 0; i < color2.size(); i++) {
            mBinding.includeEditA.taba2.addTab(mBinding.includeEditA.taba2.newTab().setCustomView(getTabView3(i, color2)));
        }
        mBinding.includeEditA.taba2.setTabMode(TabLayout.MODE_FIXED);
        // Reselection also applies the colour, so a tap on an already selected swatch resends it.
        mBinding.includeEditA.taba1.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                initSelectColor1(tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                initSelectColor1(tab);
            }
        });

        mBinding.includeEditA.taba2.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                initSelectColor2(tab);
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                initSelectColor2(tab);
            }
        });
        mBinding.rb2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

            }
        });
    }




    // ---- merged from MyWritePersenter.4.java ----

    // 选中第二行颜色，取消第一行的选中状态
    private void initSelectColor2(TabLayout.Tab tab) {
        // Makes the choice exclusive across both rows: the tapped swatch in row two is checked,
        // and every other swatch in row two and every swatch in row one is unchecked. The colour
        // is saved into the night or day slot for the current mode and sent alone. In night mode,
        // for example, position 0 sets colorNight to ColorUtils.getColorTab2(0).
        int i;
        for (i = 0; i < color2.size(); i++) {
            if (i == tab.getPosition()) {
                ((ColorButton) mBinding.includeEditA.taba2.getTabAt(i).getCustomView().findViewById(R.id.im_icon)).setChecked(true);
            } else {
                ((ColorButton) mBinding.includeEditA.taba2.getTabAt(i).getCustomView().findViewById(R.id.im_icon)).setChecked(false);
            }
        }
        for (i = 0; i < color.size(); i++) {
            ((ColorButton) mBinding.includeEditA.taba1.getTabAt(i).getCustomView().findViewById(R.id.im_icon)).setChecked(false);
        }
        MyWriteSetBean writeSetBean = new MyWriteSetBean();
        writeSetBean.setColor(ColorUtils.getColorTab2(tab.getPosition()));
        if (isNightMode) {
            writeSetBeanDb.setColorNight(ColorUtils.getColorTab2(tab.getPosition()));
        } else {
            writeSetBeanDb.setColor(ColorUtils.getColorTab2(tab.getPosition()));
        }
        saveDB();
        mWebView.loadUrl("javascript:infoEditorStyle('" + gson.toJson(writeSetBean) + "')");
    }

    // 选中第一行颜色，取消第二行的选中状态
    private void initSelectColor1(TabLayout.Tab tab) {
        // Mirror of initSelectColor2 for row one, clearing row two.
        int i;
        for (i = 0; i < color.size(); i++) {
            if (i == tab.getPosition()) {
                ((ColorButton) mBinding.includeEditA.taba1.getTabAt(i).getCustomView().findViewById(R.id.im_icon)).setChecked(true);
            } else {
                ((ColorButton) mBinding.includeEditA.taba1.getTabAt(i).getCustomView().findViewById(R.id.im_icon)).setChecked(false);
            }
        }
        for (i = 0; i < color2.size(); i++) {
            ((ColorButton) mBinding.includeEditA.taba2.getTabAt(i).getCustomView().findViewById(R.id.im_icon)).setChecked(false);
        }
        MyWriteSetBean writeSetBean = new MyWriteSetBean();
        writeSetBean.setColor(ColorUtils.getColorTab1(tab.getPosition()));
        if (isNightMode) {
            writeSetBeanDb.setColorNight(ColorUtils.getColorTab1(tab.getPosition()));
        } else {
            writeSetBeanDb.setColor(ColorUtils.getColorTab1(tab.getPosition()));
        }
        saveDB();
        mWebView.loadUrl("javascript:infoEditorStyle('" + gson.toJson(writeSetBean) + "')");
    }

    // 初始化编辑器网页
    private void initWebView(final X5WebView mWebView, boolean isNightMode) {
        // The view stays hidden until the page has finished loading and been styled, so unstyled
        // content is not shown.
        mWebView.setVisibility(View.GONE);
        WebSettings webSettings = mWebView.getSettings();
        // 默认缓存模式
        mWebView.getSettings().setCacheMode(-1);
        // App cache lives in the app's files directory, capped at 20971520 bytes (20 × 1024 ×
        // 1024). The cache mode set above is -1, the default-mode constant.
        String cacheDirPath = getView().getActivity().getFilesDir().getAbsolutePath() + "/cache/";
        webSettings.setAppCachePath(cacheDirPath);
        webSettings.setAppCacheMaxSize(20971520L);
        webSettings.setAppCacheEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.setHorizontalScrollBarEnabled(false);
        mWebView.setVerticalScrollBarEnabled(true);
        // The bridge is registered as messageHandlers; the page calls its @JavascriptInterface
        // methods under that name.
        MessageHandlers messageHandlers = new MessageHandlers(getView().getActivity());
        // Returning false leaves long presses to the default handling.
        mWebView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return false;
            }
        });
        mWebView.addJavascriptInterface(messageHandlers, "messageHandlers");
        String url;
        // The night or day page is picked from the row's nightmode, which initWriteSetBeanDb set,
        // so the row must be ready before this runs.
        if (writeSetBeanDb.getNightmode().equals("1")) {
            url = "file:///android_asset/html/nighteditorjujiao.html";
        } else {
            url = "file:///android_asset/html/editorjujiao.html";
        }
        mWebView.loadUrl(url);
        // Navigation requests load inside the same view rather than in an external browser.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // onPageFinished fires on each load, so a reload reapplies the full style and
                // reloads the chapter through initStyle.
                super.onPageFinished(view, url);
                mWebView.setVisibility(View.VISIBLE);
                mBinding.tvNumber.setVisibility(View.VISIBLE);
                initStyle(mWebView);
                // The hardware layer is switched on after styling, in each finish callback.
                mWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            }
        });
    }

    public void Dedtory() {

    }

    /**
     * Returns the chapter open at call time; it changes after switches and new chapters.
     */
    public String getChapterUuid() { return Chapter_uuid; }

    /**
     * 初始化tab
     */
    void initTab1() {
        // 添加图片
        words.add(R.drawable.edit_a);
        words.add(R.drawable.edit_t);
        words.add(R.drawable.edit_123);
        words.add(R.drawable.edit_others);

        // Four tabs. getTabView labels them from a four-entry array, so this list cannot grow
        // without that array growing too.
        for (int i = 0; i < words.size(); i++) {
            mBinding.tab.addTab(mBinding.tab.newTab().setCustomView(getTabView(i,words)));
        }
        mBinding.tab.setTabMode(TabLayout.MODE_SCROLLABLE);
        mBinding.tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Each tab shows exactly one of the four panels (style, font, paragraph, other)
                // and hides the rest.
                int position = tab.getPosition();
                switch (position) {
                    case 0: {
                        // A页面
                        mBinding.includeEditA.includeEditAa.setVisibility(View.VISIBLE);
                        mBinding.includeEditPaiban.includeEditPaibanp.setVisibility(View.GONE);
                        mBinding.includeEditMore.includeEditMorem.setVisibility(View.GONE);
                        mBinding.includeEditZiti.includeEditZitiz.setVisibility(View.GONE);
                    } break;
                    case 1: {
                        // B页面
                        mBinding.includeEditA.includeEditAa.setVisibility(View.GONE);
                        mBinding.includeEditPaiban.includeEditPaibanp.setVisibility(View.GONE);
                        mBinding.includeEditMore.includeEditMorem.setVisibility(View.GONE);
                        mBinding.includeEditZiti.includeEditZitiz.setVisibility(View.VISIBLE);
                    }break;
                    case 2: {
                        // C页面
                        mBinding.includeEditA.includeEditAa.setVisibility(View.GONE);
                        mBinding.includeEditPaiban.includeEditPaibanp.setVisibility(View.VISIBLE);
                        mBinding.includeEditMore.includeEditMorem.setVisibility(View.GONE);
                        mBinding.includeEditZiti.includeEditZitiz.setVisibility(View.GONE);
                    }break;
                    case 3: {
                        // d页面
                        mBinding.includeEditA.includeEditAa.setVisibility(View.GONE);
                        mBinding.includeEditPaiban.includeEditPaibanp.setVisibility(View.GONE);
                        mBinding.includeEditMore.includeEditMorem.setVisibility(View.VISIBLE);
                        mBinding.includeEditZiti.includeEditZitiz.setVisibility(View.GONE);
                    }break;
                }
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * 初始化标点
     */
    void initTab2() {
        // The labels are both the inserted text and the switch keys in initFuhaoTab, so a label
        // edited here needs the same edit there.
        bidianList.add("，");
        bidianList.add("。");
        bidianList.add("“”");
        bidianList.add("：");
        bidianList.add("…");
        bidianList.add("！");
        bidianList.add("？");
        bidianList.add("；");
        bidianList.add("、");
        bidianList.add("‘’");
        bidianList.add("-");
        bidianList.add("<>");
        bidianList.add("[]");
        bidianList.add("【】");
        bidianList.add("{}");
        bidianList.add("『』");
        bidianList.add("<");
        bidianList.add(">");
        bidianList.add("Λ");
        bidianList.add("V");
        for (int i = 0; i < bidianList.size(); i++) {
            mBinding.tab2.addTab(mBinding.tab2.newTab().setCustomView(getTabView2(i,bidianList)));
        }
        mBinding.tab2.setTabMode(TabLayout.MODE_SCROLLABLE);
        // Reselection inserts again, so repeated taps on one mark insert it repeatedly.
        mBinding.tab2.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                initFuhaoTab(tab);
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                initFuhaoTab(tab);
            }
        });

    }
    /*
    初始化标点Tab
    */
    private void initFuhaoTab(TabLayout.Tab tab) {
        // Plain marks are inserted with insertType false, and paired marks such as “” or 【】 with
        // insertType true. The four arrow labels < > Λ V send selectionChange with type last,
        // next, head or tail instead of inserting text. "<>" is a pair label, while "<" is a
        // cursor command.
        int position = tab.getPosition();
        FuhaoBean fuhaoBean = new FuhaoBean();
        fuhaoBean.setInsertString(bidianList.get(position));
        switch (bidianList.get(position)) {
            case "，":
            case "。":
            case "：":
            case "…":
            case "！":
            case "？":
            case "；":
            case "、":
            case "-":{
                fuhaoBean.setInsertType(false);
                mWebView.loadUrl("javascript:insertText ('" + gson.toJson(fuhaoBean) +"')");
            } break;
            case "“”": {
                fuhaoBean.setInsertType(true);
                mWebView.loadUrl("javascript:insertText ('" + gson.toJson(fuhaoBean) +"')");
            } break;
            case "‘’":
            case "<>": {
                fuhaoBean.setInsertType(true);
                mWebView.loadUrl("javascript:insertText ('" + gson.toJson(fuhaoBean) +"')");
            } break;
            case "[]": {
                fuhaoBean.setInsertType(true);
                mWebView.loadUrl("javascript:insertText ('" + gson.toJson(fuhaoBean) +"')");
            } break;
            case "【】": {
                fuhaoBean.setInsertType(true);
                mWebView.loadUrl("javascript:insertText ('" + gson.toJson(fuhaoBean) +"')");
            } break;
            case "{}": {
                fuhaoBean.setInsertType(true);
                mWebView.loadUrl("javascript:insertText ('" + gson.toJson(fuhaoBean) +"')");
            } break;
            case "『』": {
                fuhaoBean.setInsertType(true);
                mWebView.loadUrl("javascript:insertText ('" + gson.toJson(fuhaoBean) +"')");
            } break;
            case "<": {
                fuhaoBean.setType("last");
                mWebView.loadUrl("javascript:selectionChange ('" + gson.toJson(fuhaoBean) +"')");
            } break;
            case ">": {
                fuhaoBean.setType("next");
                mWebView.loadUrl("javascript:selectionChange ('" + gson.toJson(fuhaoBean) +"')");
            } break;
            case "Λ": {
                fuhaoBean.setType("head");
                mWebView.loadUrl("javascript:selectionChange ('" + gson.toJson(fuhaoBean) +"')");
            } break;
            case "V": {
                fuhaoBean.setType("tail");
                mWebView.loadUrl("javascript:selectionChange ('" + gson.toJson(fuhaoBean) +"')");
            } break;
        }

    }
    // 创建tab中的item布局---图标
    public View getTabView(int position, List<Integer> words) {
        // Inflates an icon tab. position indexes both the icon list and a four-label array, so a
        // position of 4 or more would overrun the labels.
        View view = LayoutInflater.from(getView().getActivity())
                .inflate(R.layout.item_tablayout_mazicao, null);
        view.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams
                .WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ImageView im_icon = (ImageView) view.findViewById(R.id.im_icon);
        im_icon.setImageResource(words.get(position));
        ((TextView) view.findViewById(R.id.text)).setText(new String[]{"样式", "字体", "段落", "其他"}[position]);
        return view;
    }
    // 创建tab中的item布局---图标
    public View getTabViewChaJian(int position, List<Integer> words) {
        View view = LayoutInflater.from(getView().getActivity())
                .inflate(R.layout.item_tablayout_chajian, null);
        view.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams
                .WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ImageView im_icon = (ImageView) view.findViewById(R.id.im_icon);
        // The icon is set as the background here, unlike the format tabs, and nine labels are
        // indexed by position.
        im_icon.setBackgroundResource(words.get(position));
        ((TextView) view.findViewById(R.id.text)).setText(new String[]{"取名", "灵感", "时光机", "查找替换", "码字锁定", "排版", "复制标题", "复制内容", "敏感词"}[position]);
        return view;
    }

    // 创建tab中的item布局---Color
    public View getTabView3(int position, List<Integer> color) {
        // The swatch colour is resolved from its resource id through the activity's Resources.
        View view = LayoutInflater.from(getView().getActivity())
                .inflate(R.layout.item_tablayout_mazicolor, null);
        view.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams
                .WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ColorButton im_icon = (ColorButton) view.findViewById(R.id.im_icon);
        im_icon.setmColor(activity.getResources().getColor(color.get(position)));
        return view;
    }

    // 创建tab中的item布局---符号
    public View getTabView2(int position, List<String> words) {
        // Plain text tab showing the punctuation label.
        View view = LayoutInflater.from(getView().getActivity())
                .inflate(R.layout.item_tablayout_mazicaofu, null);
        view.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams
                .WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView text = (TextView) view.findViewById(R.id.text);
        text.setText(words.get(position));
        return view;
    }

    /*
            更多界面中的功能实现
     */
    // 弹出码字锁定界面
    public void Lock() {
        // Opens the lock dialog only when MainApp.isNoSwitch() is true; plugInLock handles the
        // other case.
        if (MainApp.isNoSwitch()) {
            LockDialog();
        }
    }
    // 弹出锁定选择界面
    private void LockDialog() {
        // The lock defaults to type 1, a word target. The radio buttons switch between a word
        // target prefilled with 500 and a time target in minutes prefilled with 10. In this layout
        // iv_cancel starts the lock and iv_confirm closes the dialog.
        final LockBean lockBean = new LockBean();
        lockBean.setType(1);
        lockBean.setFlag(true);
        final Dialog dialog = new Dialog(getView().getActivity(), R.style.MyDialogStyle);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.view_lock_popup);
        final EditText etName = (EditText) window.findViewById(R.id.et_name);
        final TextView tvNumber = (TextView) window.findViewById(R.id.tv_number);
        RadioGroup radioGroup = (RadioGroup) window.findViewById(R.id.rg_group);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb1: {
                        tvNumber.setText("请输入您要完成的字数");
                        etName.setText("500");
                        lockBean.setType(1);
                    }break;
                    case R.id.rb2: {
                        etName.setText("10");
                        tvNumber.setText("请输入您要完成的时间（分钟）");
                        lockBean.setType(2);
                    }break;
                }
            }
        });
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    // Validation: empty input is refused, and a word target under 500 or a time
                    // under 10 minutes is refused with a toast; the dialog stays open in each
                    // case. For example, 499 words is rejected and 500 is accepted.
                    case R.id.iv_cancel: {
                        if (TextUtils.isEmpty(etName.getText().toString())) {
                            ToastUtil.showToast(activity,"请输入内容");
                            return;
                        }
                        if (lockBean.getType() == 1 && Integer.valueOf(etName.getText().toString()) < 500) {
                            ToastUtil.showToast(activity,"锁定最小字数不能少于500");
                            return;
                        }
                        if (lockBean.getType() == 2 && Integer.valueOf(etName.getText().toString()) < 10) {
                            ToastUtil.showToast(activity,"锁定最短时间不能少于10分钟");
                            return;
                        }
                        // A running LockService is stopped before the new start, so a new lock
                        // replaces the old one.
                        if (MainApp.isServiceRunning(activity,LockService.class.getName())) {
                            Intent intent = new Intent(activity, LockService.class);
                            activity.stopService(intent);
                        }
                        Intent intent = new Intent(activity, LockService.class);
                        activity.startService(intent);
                        Toast.makeText(activity, "码字锁定开始，请认真码字！",Toast.LENGTH_SHORT).show();
                        dialog.dismiss();
                        // Minutes are stored as seconds: 15 becomes 900, and the badge shows
                        // "锁定:900秒". The bean is stored as lock_bean, which plugInLock reads to
                        // know a lock is active.
                        if (lockBean.getType() == 1) {
                            lockBean.setNumber(Integer.valueOf(etName.getText().toString().trim()));
                            mBinding.tvLock.setText("锁定:" + lockBean.getNumber() + "字");
                        } else {
                            lockBean.setTime((Integer.valueOf(etName.getText().toString().trim())*60));
                            mBinding.tvLock.setText("锁定:" + lockBean.getTime() + "秒");
                        }
                        mBinding.tvLock.setVisibility(View.VISIBLE);
                        SpUtil.putString(activity,"lock_bean",gson.toJson(lockBean));
                    }break;
                    case R.id.iv_confirm: {
                        dialog.dismiss();
                    }break;
                }

            }
        };
        window.findViewById(R.id.iv_confirm).setOnClickListener(listener);
        window.findViewById(R.id.iv_cancel).setOnClickListener(listener);
    }

    /*
    更多界面中设置稿费
     */
    private void CreateGaofeiDialog() {
        // Prefills the current price; iv_cancel saves and iv_confirm closes.
        final Dialog dialog = new Dialog(getView().getActivity(), R.style.MyDialogStyle);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.view_gaofei_popup);
        final EditText etName = (EditText) window.findViewById(R.id.et_name);
        BookListBean bookListBean = CreateUtlis.selectBook(Book_uuid);
        if (bookListBean != null && !TextUtils.isEmpty(bookListBean.getChapter_unit_price()+"")) {
            etName.setText(bookListBean.getChapter_unit_price()+"");
        } else {
            etName.setText("0.00");
        }
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    // The price is normalised by MaZiStatisticsUtils.getStatisticsFloat, parsed as
                    // a float and stored on a freshly read book row; the label uses the same
                    // normalised text. The book row must exist here.
                    case R.id.iv_cancel: {
                        if (TextUtils.isEmpty(etName.getText().toString())) {
                            ToastUtil.showToast(activity,"请输入正确的稿费");
                            return;
                        }
                        BookListBean bookListBean = CreateUtlis.selectBook(Book_uuid);
                        bookListBean.setChapter_unit_price(Float.valueOf(MaZiStatisticsUtils.getStatisticsFloat(etName.getText().toString())));
                        CreateUtlis.updataBook(bookListBean);
                        mBinding.includeEditMore.tvRoyaltiesqian.setText(MaZiStatisticsUtils.getStatisticsFloat(etName.getText().toString()) + "元/千字");
                        dialog.dismiss();
                    }break;
                    case R.id.iv_confirm: {
                        dialog.dismiss();
                    }break;
                }

            }
        };
        window.findViewById(R.id.iv_confirm).setOnClickListener(listener);
        window.findViewById(R.id.iv_cancel).setOnClickListener(listener);
    }

    /**
     * The counter under the field shows the typed length over 30 after each change; the counter
     * itself does not block longer input. iv_cancel submits and iv_confirm closes.
     */
    private void CreateQuickNameDialog() {
        final Dialog dialog = new Dialog(getView().getActivity(), R.style.MyDialogStyle);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        final Window window = dialog.getWindow();
        window.setContentView(R.layout.view_quick_popup);
        final EditText etName = (EditText) window.findViewById(R.id.et_name);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.iv_cancel: {
                        CreateQiuickName(etName,dialog);
                    }break;
                    case R.id.iv_confirm: {
                        dialog.dismiss();
                    }break;
                }

            }
        };
        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                ((TextView) window.findViewById(R.id.tv_name)).setText(s.toString().length() + "/30");
            }
        });
        window.findViewById(R.id.iv_confirm).setOnClickListener(listener);
        window.findViewById(R.id.iv_cancel).setOnClickListener(listener);
    }


    // ---- merged from MyWritePersenter.5.java ----

    private void CreateQiuickName(EditText etName, Dialog dialog) {
        // Refuses an empty name and an exact duplicate key within this book, each with a toast;
        // the dialog stays open in both cases. A new name is appended at the end: its sort equals
        // the current count, so three existing names give sort 3. Its version copies the first
        // entry's, or is 0 when the list is empty.
        if (TextUtils.isEmpty(etName.getText().toString())) {
            ToastUtil.showToast(activity, "请添加快捷名称");
        } else {
            boolean tag = false;
            List<ShortcutNameBean> list = CreateUtlis.SelectQuickName(Book_uuid);
            if (list != null && list.size() != 0) {
                for (int i = 0; i < list.size(); i++) {
                    NameListBean nameListBean = new NameListBean();
                    nameListBean.setKey(list.get(i).getKey());
                    nameListBean.setValue(list.get(i).getValue());
                    if (list.get(i).getKey().equals(etName.getText().toString())) {
                        tag = true;
                    }
                }
                if (tag) {
                    ToastUtil.showToast(activity, "快捷名称已经存在");
                    return;
                }
            }
            ShortcutNameBean bean = new ShortcutNameBean();
            bean.setBook_uuid(Book_uuid);
            bean.setName_uuid(IdUtlis.getUUID());
            bean.setKey(etName.getText().toString());
            if (list != null && list.size() != 0) {
                bean.setSort(list.size());
                bean.setVersion(list.get(0).getVersion());
            } else {
                bean.setSort(0);
                bean.setVersion(0);
            }
            CreateUtlis.CreateQuickName(bean);
            // A type 6 task is queued only when none is pending; the scan looks for any pending
            // type 6, whatever its book.
            TaskBean taskBean = new TaskBean();
            taskBean.setType(6);
            taskBean.setUuid(Book_uuid);
            List<TaskBean> listTask = CreateUtlis.SelectTask();
            boolean bNoHas = true;
            if (listTask != null && listTask.size() != 0) {
                for (int i = 0; i < listTask.size(); i++) {
                    if (listTask.get(i).getType() == 6) {
                        bNoHas = false;
                    }
                }
            }
            // only queue one quick-name sync task at a time
            if (bNoHas) {
                SyncUtlis.SetSyncData(taskBean);
            }
            dialog.dismiss();
            // Flag 80063 makes onEventBus reload the quick-name row.
            EventBusBean eventBusBean = new EventBusBean<>(80063);
            EventBus.getDefault().post(eventBusBean);
        }
    }

    /**
     * Rebuilds the drawer from getExpandableGroups each time. Header taps expand or collapse a
     * group.
     */
    private void initAdapter() {
        mBinding.dr.recyclerList.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new WriteExpandableAdapter(activity, getExpandableGroups());
        mBinding.dr.recyclerList.setAdapter(adapter);
        //headerClick事件
        adapter.setOnHeaderClickListener(new GroupedRecyclerViewAdapter.OnHeaderClickListener() {

            @Override
            public void onHeaderClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, final int groupPosition) {

                WriteExpandableAdapter expandableAdapter = (WriteExpandableAdapter) adapter;
                if (expandableAdapter.isExpand(groupPosition)) {
                    expandableAdapter.collapseGroup(groupPosition);
                } else {
                    expandableAdapter.expandGroup(groupPosition);
                }
            }
        });
        //childClick事件
        adapter.setOnChildClickListener(new GroupedRecyclerViewAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition, int childPosition) {
                // The child's chapter id is read from a new getExpandableGroups query, so the
                // tapped position matches only while volumes and chapters are unchanged since the
                // list was built.
                mBinding.drawerLayout.closeDrawers();
                Chapter_uuid = getExpandableGroups().get(groupPosition).getChildren().get(childPosition).getChapter_uuid();
                // The cloud fetch is asynchronous. If newer text arrives, initContent reloads the
                // page after the local copy is shown below.
                getVolumeChapterContentList(activity, Chapter_uuid);
                ChaptersBean chaptersBean = CreateUtlis.selectChartersBean(Chapter_uuid);
                FillChapterBean fillChapterBean = new FillChapterBean();
                fillChapterBean.setChapterTitle(chaptersBean.getTitle());
                BookVolumesBean bookVolumesBean = CreateUtlis.selectVolumes(chaptersBean.getVolume_uuid());
                fillChapterBean.setVolumeTitle(bookVolumesBean.getTitle());
                fillChapterBean.setChapterContent(chaptersBean.getContent());
                fillChapterBean.setIsSwitch(1);
                if (chaptersBean != null && chaptersBean.getContent() != null && !TextUtils.isEmpty(chaptersBean.getContent())) {
                    fillChapterBean.setType(1);
                } else {
                    fillChapterBean.setType(0);
                }

                initTongJi(fillChapterBean, chaptersBean);
                setContentanHandler(fillChapterBean);
                Jujiao(chaptersBean);
                TSnackbar snackbar = TSnackbar.make(mWebView, "章节切换成功", 0, 0);
                snackbar.setPromptThemBackground(Prompt.SUCCESS);
                snackbar.show();
            }
        });
    }

    /**
     * Appends imported text to the current chapter, which must exist. Existing content plus the
     * import is cut to 20000 characters, so 19990 plus 30 keeps the first 20000. Empty content
     * takes the import as is. The word count is the content's character count, and the chapter is
     * marked for upload.
     */
    public void daoru(String context) {
        ChaptersBean chaptersBean = CreateUtlis.selectChartersBean(Chapter_uuid);
        // Content saves record the chapter as the book's current chapter.
        if (bookListBean != null && !TextUtils.equals(bookListBean.getChapter_uuid(), Chapter_uuid)) {
            bookListBean.setChapter_uuid(Chapter_uuid);
            CreateUtlis.updataBook(bookListBean);
        }
        if (chaptersBean.getContent() != null && !TextUtils.isEmpty(chaptersBean.getContent())) {
            if ((chaptersBean.getContent() + context).length() > 20000) {
                chaptersBean.setContent((chaptersBean.getContent() + context).substring(0, 20000));
            } else {
                chaptersBean.setContent(chaptersBean.getContent() + context);
            }

        } else {
            chaptersBean.setContent(context);
        }
        chaptersBean.setWord_count(chaptersBean.getContent().length());
        chaptersBean.setIs_upload(1);
        writeSetBeanDb.setChapter_uuid(Chapter_uuid);
        saveDB();
        // A type 7 task for this chapter is queued only if none is pending and the count is 20000
        // or less. Flag 80066 carrying the chapter id is posted with it.
        TaskBean taskBean = new TaskBean();
        taskBean.setType(7);
        taskBean.setUuid(Book_uuid);
        taskBean.setChapter_uuid(Chapter_uuid);
        List<TaskBean> listTask = CreateUtlis.SelectTask();
        boolean bNoHas = true;
        if (listTask != null && listTask.size() != 0) {
            for (int i = 0; i < listTask.size(); i++) {
                if (listTask.get(i).getType() == 7 && listTask.get(i).getChapter_uuid().equals(Chapter_uuid)) {
                    bNoHas = false;
                }
            }
        }
        // Over 20000, the row is not written and the user is told to start a new chapter, unless
        // ShuQiUtils reports both isShuqi and isBanDing for the book.
        if (chaptersBean.getWord_count() <= 20000) {
            CreateUtlis.updataChartersTime(chaptersBean);
        } else {
            if (!ShuQiUtils.isShuqi() || !ShuQiUtils.isBanDing(chaptersBean.getBook_uuid())) {
                ToastUtil.showShort(activity, "本章字数超过20000字，请新建章节");
            }
        }

        if (bNoHas && chaptersBean.getWord_count() <= 20000) {
            SyncUtlis.SetSyncData(taskBean);
            EventBusBean eventBusBean = new EventBusBean<>(80066);
            eventBusBean.setBookid(chaptersBean.getChapter_uuid());
            EventBus.getDefault().post(eventBusBean);
        }
        // The page is reloaded only when the chapter stayed within the limit.
        if (chaptersBean.getWord_count() <= 20000) {
            FillChapterBean fillChapterBean = new FillChapterBean();
            fillChapterBean.setChapterTitle(chaptersBean.getTitle());
            BookVolumesBean bookVolumesBean = CreateUtlis.selectVolumes(chaptersBean.getVolume_uuid());
            fillChapterBean.setVolumeTitle(bookVolumesBean.getTitle());
            fillChapterBean.setChapterContent(chaptersBean.getContent());
            fillChapterBean.setIsSwitch(1);
            if (chaptersBean != null && chaptersBean.getContent() != null && !TextUtils.isEmpty(chaptersBean.getContent())) {
                fillChapterBean.setType(1);
            } else {
                fillChapterBean.setType(0);
            }
            initTongJi(fillChapterBean, chaptersBean);
            setContentanHandler(fillChapterBean);
        }
    }

    /**
     * Copies the session statistics cached under fillChapterBeanPut into the bean and the panel
     * labels, using zeros when nothing is cached or the cache parses to null. The unit price in
     * the bean is fixed at "9.5". A stored word count then replaces the royalty label with
     * MaZiStatisticsUtils.getStatisticsMoney for that count and book, and resets the counter and
     * upNumber.
     */
    private void initTongJi(FillChapterBean fillChapterBean, ChaptersBean chaptersBean) {
        String string = SpUtil.getString(activity, "fillChapterBeanPut", "");
        FillChapterBeanPut fillChapterBeanPut;
        if (!TextUtils.isEmpty(string)) {
            fillChapterBeanPut = gson.fromJson(string, FillChapterBeanPut.class);
            if (fillChapterBeanPut != null) {
                fillChapterBean.setMakeNumber(fillChapterBeanPut.getMakeNumber());
                fillChapterBean.setSpeed(fillChapterBeanPut.getSpeed());
                fillChapterBean.setMoney(fillChapterBeanPut.getMoney());
                fillChapterBean.setTime(fillChapterBeanPut.getTime());
                fillChapterBean.setRealsNumber(fillChapterBeanPut.getRealsNumber());
                // The unit price sent to the page does not come from the book row.
                fillChapterBean.setUnitPrice("9.5");

                mBinding.tvRoyalties.setText("本章稿费：" + fillChapterBeanPut.getRealMoney());
                mBinding.tvNewNumber.setText("本次码字：" + fillChapterBeanPut.getMakeNumber() + "字");
                mBinding.tvTime.setText("码字时间：" + MaZiStatisticsUtils.getStatisticsTime(fillChapterBeanPut.getTime()));
                if (!TextUtils.isEmpty(fillChapterBeanPut.getRealSpeed())) {
                    mBinding.tvSpeed.setText("码字速度：" + fillChapterBeanPut.getRealSpeed());
                } else {
                    mBinding.tvSpeed.setText("码字速度：0字/分");
                }

            } else {
                fillChapterBean.setMakeNumber("0");
                fillChapterBean.setSpeed("0");
                fillChapterBean.setMoney("0");
                fillChapterBean.setTime("0");
                fillChapterBean.setRealsNumber("0");
                mBinding.tvRoyalties.setText("本章稿费：0.00元");
                mBinding.tvNewNumber.setText("本次码字：0字");
                mBinding.tvTime.setText("码字时间：0分钟");
                mBinding.tvSpeed.setText("码字速度：0字/分");
            }
        } else {
            fillChapterBean.setMakeNumber("0");
            fillChapterBean.setSpeed("0");
            fillChapterBean.setMoney("0");
            fillChapterBean.setTime("0");
            fillChapterBean.setRealsNumber("0");
            mBinding.tvRoyalties.setText("本章稿费：0.00元");
            mBinding.tvNewNumber.setText("本次码字：0字");
            mBinding.tvTime.setText("码字时间：0分钟");
            mBinding.tvSpeed.setText("码字速度：0字/分");
        }

        //总数量
        if (chaptersBean != null && chaptersBean.getWord_count() != null) {
            // upNumber is reset to the loaded chapter's count, so room deltas start from it.
            mBinding.tvNumber.setText(chaptersBean.getWord_count() + "字");
            upNumber = chaptersBean.getWord_count();
            mBinding.tvRoyalties.setText("本章稿费：" + MaZiStatisticsUtils.getStatisticsMoney(chaptersBean.getWord_count() + "", Book_uuid));
        } else {
            upNumber = 0;
            mBinding.tvNumber.setText("0字");
        }
    }

    /**
     * Lists the book's volumes in VolumesSort order, skipping those with is_deleted 1. Each volume
     * carries its non-deleted chapters in ChartersSort order, and a volume without chapters still
     * gets an empty group. Groups start collapsed. Replaces DeleteList as a side effect.
     */
    public ArrayList<ExpandableGroupEntity> getExpandableGroups() {
        ArrayList<ExpandableGroupEntity> groups = new ArrayList<>();
        //分组
        BookVolumesBeanDao bookVolumesBeanDao = MainApp.getInstance().getDaoSession().getBookVolumesBeanDao();
        List<BookVolumesBean> bookVolumesBean = bookVolumesBeanDao.queryBuilder().where(BookVolumesBeanDao.Properties.Book_uuid.eq(Book_uuid)).list();
        if (bookVolumesBean != null && bookVolumesBean.size() > 0) {
            CreateUtlis.VolumesSort(bookVolumesBean);
            for (int i = 0; i < bookVolumesBean.size(); i++) {
                if (bookVolumesBean.get(i).getIs_deleted() != null && bookVolumesBean.get(i).getIs_deleted() == 1) {
                    // 分卷是否被删除
                } else {
                    ArrayList<ChaptersBean> chapter = new ArrayList<>();
                    ChaptersBeanDao chaptersBeanDao = MainApp.getInstance().getDaoSession().getChaptersBeanDao();
                    List<ChaptersBean> chaptersBeans = chaptersBeanDao.queryBuilder().where(ChaptersBeanDao.Properties.Book_uuid.eq(Book_uuid), ChaptersBeanDao.Properties.Volume_uuid.eq(bookVolumesBean.get(i).getVolume_uuid())).list();
                    if (chaptersBeans != null && chaptersBeans.size() > 0) {
                        CreateUtlis.ChartersSort(chaptersBeans);
                        for (int j = 0; j < chaptersBeans.size(); j++) {
                            if (chaptersBeans.get(j).getIs_deleted() != null && chaptersBeans.get(j).getIs_deleted() == 1) {
                                // 是否被删除
                            } else {
                                chapter.add(chaptersBeans.get(j));
                            }
                        }
                    }
                    // The footer text counts from the sorted index including skipped volumes, so
                    // the numbers can jump past a deleted volume.
                    groups.add(new ExpandableGroupEntity(bookVolumesBean.get(i), bookVolumesBean.get(i).getTitle(), "第" + (i + 1) + "组尾部", false, chapter));
                }
            }
        }

        // DeleteList is refilled on each call, so it follows the latest query.
        DeleteList.clear();
        DeleteList.addAll(groups);
        return groups;
    }

    // ---- merged from MyWritePersenter.6.java ----

    public void AddChilen(final int position, ExpandableGroupEntity expandableGroupEntity) {
        // Adds a chapter after the group's last one. If the volume already has more than 500
        // chapters, a new volume is created and the chapter goes there; otherwise the chapter
        // joins this volume. The new chapter becomes current and is loaded into the page, the
        // drawer is rebuilt and flag 80062 is posted.
        BookVolumesBean bookVolumesBean;
        if (CreateUtlis.getChapters(expandableGroupEntity.getBookVolumesBean().getVolume_uuid()) > 500) {
            ToastUtil.showToast(activity, "单卷最大为500章，已为您自动分卷");


            bookVolumesBean = new BookVolumesBean();
            Date date = new Date();
            String volumes_uuid = IdUtlis.getUUID();
            // Creation time is seconds since the epoch as an int, shared by the new volume and
            // chapter.
            int createTime = Integer.valueOf(date.getTime() / 1000 + "");
            bookVolumesBean.setBook_uuid(bookListBean.getBook_uuid());
            bookVolumesBean.setVolume_uuid(volumes_uuid);
            bookVolumesBean.setTitle("第" + NumberToCH.numberToCH(CreateUtlis.getVolumes(bookListBean.getBook_uuid())) + "卷");
            int volumesNumber;
            if (getExpandableGroups() == null || getExpandableGroups().size() == 0) {
                bookVolumesBean.setTitle("第" + NumberToCH.numberToCH(CreateUtlis.getVolumes(bookListBean.getBook_uuid())) + "卷");
            } else {

                // The next volume number comes from the last group's title: "第三卷" strips to "三",
                // parses to 3 and gives "第四卷". An unparsable title (cHToNumber returns -1) or an
                // empty conversion gives "未命名的卷".
                volumesNumber = NumberToCH.cHToNumber((getExpandableGroups().get(getExpandableGroups().size() - 1).getBookVolumesBean().getTitle().replace("第", "")).replace("卷", ""));
                if (volumesNumber != -1 && !TextUtils.isEmpty(NumberToCH.numberToCH(volumesNumber + 1))) {
                    bookVolumesBean.setTitle("第" + NumberToCH.numberToCH(volumesNumber + 1) + "卷");
                } else {
                    bookVolumesBean.setTitle("未命名的卷");
                }
            }
            CreateUtlis.createVolumes(bookVolumesBean, createTime);

            String title;
            ChaptersBean chaptersBean = new ChaptersBean();
            chaptersBean.setBook_uuid(bookListBean.getBook_uuid());
            chaptersBean.setVolume_uuid(volumes_uuid);
            if (!TextUtils.isEmpty(expandableGroupEntity.getChildren().get(expandableGroupEntity.getChildren().size() - 1).getTitle())) {
                // Chapter titles follow the same rule: "第十二章" gives "第十三章", otherwise "未命名的章节".
                // This path reads the last child, so the full volume must have a listed chapter.
                int number = NumberToCH.cHToNumber(((expandableGroupEntity.getChildren().get(expandableGroupEntity.getChildren().size() - 1).getTitle()).replace("第", "")).replace("章", ""));

                if (number != -1 && !TextUtils.isEmpty(NumberToCH.numberToCH(number + 1))) {

                    title = "第" + NumberToCH.numberToCH(number + 1) + "章";
                } else {
                    title = "未命名的章节";
                }
            } else {
                title = "未命名的章节";
            }
            chaptersBean = CreateUtlis.createCharters(chaptersBean, createTime, title);
            Chapter_uuid = chaptersBean.getChapter_uuid();
            TaskBean taskBean = new TaskBean();
            taskBean.setType(3);
            taskBean.setChapter_uuid(chaptersBean.getChapter_uuid());
            taskBean.setVolume_uuid(chaptersBean.getVolume_uuid());
            taskBean.setUuid(chaptersBean.getBook_uuid());
            // The type 3 task for the new volume's chapter is queued without the pending-task
            // check used in the other branch.
            SyncUtlis.SetSyncData(taskBean);
        } else {
            ChaptersBean chaptersBean = new ChaptersBean();
            chaptersBean.setBook_uuid(expandableGroupEntity.getBookVolumesBean().getBook_uuid());
            chaptersBean.setVolume_uuid(expandableGroupEntity.getBookVolumesBean().getVolume_uuid());

            // An empty volume numbers its first chapter from CreateUtlis.getChapters for that
            // volume.
            if (expandableGroupEntity.getChildren() == null || expandableGroupEntity.getChildren().size() == 0) {
                chaptersBean.setTitle("第" + NumberToCH.numberToCH(CreateUtlis.getChapters(chaptersBean.getVolume_uuid())) + "章");
            } else {
                int number = NumberToCH.cHToNumber(((expandableGroupEntity.getChildren().get(expandableGroupEntity.getChildren().size() - 1).getTitle()).replace("第", "")).replace("章", ""));
                if (number != -1 && !TextUtils.isEmpty(NumberToCH.numberToCH(number + 1))) {
                    chaptersBean.setTitle("第" + NumberToCH.numberToCH(number + 1) + "章");
                } else {
                    chaptersBean.setTitle("未命名的章节");
                }
            }
            chaptersBean = CreateUtlis.createCharters(chaptersBean);
            Chapter_uuid = chaptersBean.getChapter_uuid();
            // The insert is announced to the current adapter before initAdapter below replaces it.
            adapter.notifyChildInserted(position, chaptersBean);
            TaskBean taskBean = new TaskBean();
            taskBean.setType(3);
            taskBean.setChapter_uuid(chaptersBean.getChapter_uuid());
            taskBean.setVolume_uuid(chaptersBean.getVolume_uuid());
            taskBean.setUuid(chaptersBean.getBook_uuid());
            // A type 3 task is queued only when none is pending for the same volume.
            List<TaskBean> taskBeen = CreateUtlis.SelectTask();
            boolean isSync = true;
            if (taskBeen != null && taskBeen.size() != 0) {
                for (int i = 0; i < taskBeen.size(); i++) {
                    if (taskBeen.get(i).getType() == 3 && taskBeen.get(i).getVolume_uuid().equals(chaptersBean.getVolume_uuid())) {
                        isSync = false;
                    }
                }
            }
            if (isSync)
                SyncUtlis.SetSyncData(taskBean);
        }
        ChaptersBean chaptersBean = CreateUtlis.selectChartersBean(Chapter_uuid);
        FillChapterBean fillChapterBean = new FillChapterBean();
        fillChapterBean.setChapterTitle(chaptersBean.getTitle());
        BookVolumesBean bookVolumesBeans = CreateUtlis.selectVolumes(chaptersBean.getVolume_uuid());
        fillChapterBean.setVolumeTitle(bookVolumesBeans.getTitle());
        fillChapterBean.setChapterContent(chaptersBean.getContent());
        fillChapterBean.setIsSwitch(1);
        if (chaptersBean != null && chaptersBean.getContent() != null && !TextUtils.isEmpty(chaptersBean.getContent())) {
            fillChapterBean.setType(1);
        } else {
            fillChapterBean.setType(0);
        }
        initTongJi(fillChapterBean, chaptersBean);
        setContentanHandler(fillChapterBean);
        TSnackbar.make(mWebView, "章节切换成功", 0, 0).setPromptThemBackground(Prompt.SUCCESS).show();
        initAdapter();
        Jujiao(chaptersBean);
        // Flag 80062 is posted after the page and the drawer show the new chapter.
        EventBusBean eventBusBean = new EventBusBean<>(80062);
        EventBus.getDefault().post(eventBusBean);
    }

    /**
     * Sends the focus-current class operation with alpha and isEmport, which is 1 for a missing or
     * empty chapter. For a login whose vip is not "0", the stored alpha is set to "0" before it is
     * read, so alpha 0 is sent; other logins send the stored value. The row is saved either way.
     */
    private void Jujiao(ChaptersBean chaptersBean) {
        if (loginResponse != null && !TextUtils.equals(loginResponse.getVip(), "0")) {//是否是vip
            writeSetBeanDb.setAlpha("0");
        }
        OperBean operBean = new OperBean();

        if (!TextUtils.isEmpty(writeSetBeanDb.getAlpha()) && TextUtils.equals(writeSetBeanDb.getAlpha(), "1")) {
            operBean.setAlpha(1);
        } else {
            operBean.setAlpha(0);
        }
        if (chaptersBean == null || TextUtils.isEmpty(chaptersBean.getContent())) {
            operBean.setIsEmport(1);
        } else {
            operBean.setIsEmport(0);
        }
        saveDB();
        operBean.setIndex(0);
        operBean.setClassName("focus-current");
        operBean.setOper("add");
        mWebView.loadUrl("javascript:classOperation('" + gson.toJson(operBean) + "')");
    }

    /**
     * 获取网络小说的内容
     */
    public void getVolumeChapterContentList(final Context context, final String chapter_uuid) {
        // Asks the server for the chapter, with chapter_uuids holding one id. The call runs on the
        // io scheduler and results arrive on the main thread. Errors are ignored, so the local
        // copy stays when offline.
        Map<String, String> map = new HashMap<>();
        map.put("chapter_uuids", chapter_uuid);
        HttpRequestMazi.getHttpRequest().getApiService(MaZiApiService.class).getVolumeChapterContentList(map).subscribeOn(Schedulers.io()).observeOn(
                AndroidSchedulers.mainThread()).subscribe(new AbsAPICallback<ApiResponse<ChaptersContentList>>() {
            @Override
            protected void onError(ApiException ex) {

            }

            @Override
            protected void onResultError(ApiException ex) {

            }

            @Override
            public void onNext(final ApiResponse<ChaptersContentList> response) {
                if (response.getResult() != null && response.getResult().getChapters() != null && response.getResult().getChapters().size() == 0) {
                }
                if (response.getResult() != null && response.getResult().getChapters() != null && response.getResult().getChapters().size() != 0) {
                    //线程  云端同步过来的存储到本地
                    final ChaptersContentBeanDao chaptersContentBeanDao = MainApp.getInstance().getDaoSession().getChaptersContentBeanDao();
                    // The returned chapters are written to the content table in an async greenDAO
                    // transaction.
                    chaptersContentBeanDao.getSession().startAsyncSession().runInTx(new Runnable() {

                        @Override
                        public void run() {
                            for (int i = 0; i < response.getResult().getChapters().size(); i++) {
                                CreateUtlis.createCharterContent(chaptersContentBeanDao, response.getResult().getChapters().get(i));
                            }
                        }
                    });
                    chaptersContentBeanDao.detachAll();
                    List<ChaptersBean> chaptersBeans = response.getResult().getChapters();
                    for (int i = 0; i < chaptersBeans.size(); i++) {
                        // Merge rule for each non-deleted chapter that also exists locally. If
                        // either update_number is null or 0, the cloud text is taken only when the
                        // cloud number is non-zero. If both are set and local is lower, the cloud
                        // text is taken unless the local copy still waits for upload (is_upload
                        // 1); in that case a conflict copy is made first. An equal or higher local
                        // number keeps the local text.
                        if (chaptersBeans.get(i).getIs_deleted() == null || chaptersBeans.get(i).getIs_deleted() != 1) {
                            ChaptersBean chaptersBeanDb = CreateUtlis.selectChartersBean(chaptersBeans.get(i).getChapter_uuid());
                            if (chaptersBeanDb != null) {//云端和本地都不为空
                                if (chaptersBeanDb.getUpdate_number() == null || chaptersBeanDb.getUpdate_number() == 0 || chaptersBeans.get(i).getUpdate_number() == null || chaptersBeans.get(i).getUpdate_number() == 0) {
                                    if (chaptersBeans.get(i).getUpdate_number() != null && chaptersBeans.get(i).getUpdate_number() != 0) {
                                        chaptersBeanDb.setContent(chaptersBeans.get(i).getContent());
                                        chaptersBeanDb.setWord_count(chaptersBeans.get(i).getWord_count());
                                        chaptersBeanDb.setUpdate_number(chaptersBeans.get(i).getUpdate_number());
                                        CreateUtlis.updataCharters(chaptersBeanDb);
                                        // initContent reloads the requested chapter, the one this
                                        // method was called with.
                                        initContent(chapter_uuid);
                                    }
                                } else {
                                    if (chaptersBeanDb.getUpdate_number() < chaptersBeans.get(i).getUpdate_number()) {
                                        if (chaptersBeanDb.getIs_upload() == null || chaptersBeanDb.getIs_upload() != 1) {
                                            chaptersBeanDb.setContent(chaptersBeans.get(i).getContent());
                                            chaptersBeanDb.setWord_count(chaptersBeans.get(i).getWord_count());
                                            chaptersBeanDb.setUpdate_number(chaptersBeans.get(i).getUpdate_number());
                                            CreateUtlis.updataCharters(chaptersBeanDb);
                                            initContent(chapter_uuid);
                                        } else {
                                            // Conflict path. Take local update 5 with is_upload 1
                                            // against cloud update 7. The local text is saved as a
                                            // new chapter with a fresh id, type 3, update 0 and a
                                            // sort one past the original. Creation and content
                                            // tasks are queued, and flag 80065 switches the editor
                                            // to the copy. The original then takes the cloud text,
                                            // number 7 and is_upload 0.
                                            ChaptersBean chaptersBean = new ChaptersBean();
                                            String uuid = IdUtlis.getUUID();
                                            chaptersBean.setVersion(0);
                                            chaptersBean.setChapter_uuid(uuid);
                                            chaptersBean.setContent(chaptersBeanDb.getContent());
                                            chaptersBean.setWord_count(chaptersBeanDb.getWord_count());
                                            chaptersBean.setSort(chaptersBeanDb.getSort());
                                            chaptersBean.setChapter_unit_price(chaptersBeanDb.getChapter_unit_price());
                                            chaptersBean.setType(3);
                                            chaptersBean.setVolume_uuid(chaptersBeanDb.getVolume_uuid());
                                            chaptersBean.setBook_uuid(chaptersBeanDb.getBook_uuid());
                                            chaptersBean.setIs_deleted(0);
                                            // This second setSort decides the copy's final
                                            // position, right after the original.
                                            chaptersBean.setSort(chaptersBeanDb.getSort() + 1);
                                            chaptersBean.setTitle(chaptersBeanDb.getTitle());
                                            chaptersBean.setUpdate_number(0);
                                            chaptersBean.setIs_upload(0);
                                            chaptersBean.setUserid(chaptersBeanDb.getUserid());
                                            CreateUtlis.createChartersConflict(chaptersBean);
                                            TaskBean taskBean = new TaskBean();
                                            taskBean.setType(3);
                                            taskBean.setChapter_uuid(uuid);
                                            taskBean.setVolume_uuid(chaptersBean.getVolume_uuid());
                                            taskBean.setUuid(chaptersBean.getBook_uuid());
                                            SyncUtlis.SetSyncData(taskBean);

                                            // onEventBus handles 80065 by making the copy the
                                            // current chapter.
                                            EventBusBean eventBusBean = new EventBusBean<>(80065);
                                            eventBusBean.setBookid(uuid);
                                            EventBus.getDefault().post(eventBusBean);
                                            TaskBean taskBean1 = new TaskBean();
                                            taskBean1.setType(7);
                                            taskBean1.setChapter_uuid(uuid);
                                            taskBean1.setVolume_uuid(chaptersBean.getVolume_uuid());
                                            taskBean1.setUuid(chaptersBean.getBook_uuid());
                                            SyncUtlis.SetSyncData(taskBean1);
                                            chaptersBeanDb.setUpdate_number(chaptersBeans.get(i).getUpdate_number());
                                            chaptersBeanDb.setContent(chaptersBeans.get(i).getContent());
                                            chaptersBeanDb.setWord_count(chaptersBeans.get(i).getWord_count());
                                            chaptersBeanDb.setIs_upload(0);
                                            CreateUtlis.updataChartersTime(chaptersBeanDb);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        });
    }


    /**
     * Reloads a chapter into the page with statistics and focus; the chapter and its volume must
     * exist.
     */
    private void initContent(String uuid) {
        ChaptersBean chaptersBean = CreateUtlis.selectChartersBean(uuid);
        FillChapterBean fillChapterBean = new FillChapterBean();
        fillChapterBean.setChapterTitle(chaptersBean.getTitle());
        BookVolumesBean bookVolumesBeans = CreateUtlis.selectVolumes(chaptersBean.getVolume_uuid());
        fillChapterBean.setVolumeTitle(bookVolumesBeans.getTitle());
        fillChapterBean.setChapterContent(chaptersBean.getContent());
        fillChapterBean.setIsSwitch(1);
        if (chaptersBean != null && chaptersBean.getContent() != null && !TextUtils.isEmpty(chaptersBean.getContent())) {
            fillChapterBean.setType(1);
        } else {
            fillChapterBean.setType(0);
        }
        initTongJi(fillChapterBean, chaptersBean);
        setContentanHandler(fillChapterBean);
        Jujiao(chaptersBean);
    }



    // ---- merged from MyWritePersenter.7.java ----
    /**
     * number is the chapter's current total word count. The room's extServer JSON picks the path:
     * type 801 syncs with task tracking, status 2 shows the end dialog once and stops syncing, and anything else does a plain
     * count sync. Only a 200 result code is acted on.
     */
    public void UpDataMember(final String roomId, final int number) {
        // Queries the team asynchronously; roomBean is replaced from its server extension before
        // any member update.
        NIMClient.getService(TeamService.class).queryTeam(roomId).setCallback(new RequestCallbackWrapper<Team>() {
            @Override
            public void onResult(int code, Team result, Throwable exception) {
                if (code == 200) {
                    if (result != null && !TextUtils.isEmpty(result.getExtServer())) {
                        roomBean = gson.fromJson(result.getExtServer(), RoomCreateResultBean.RoomBean.class);
                        // Room type 801 gets task tracking, a room with status 2 ends syncing, and
                        // other rooms get the plain count sync.
                        if (roomBean != null && roomBean.getRoom_type() == 801) {
                            NIMClient.getService(TeamService.class).queryTeamMember(roomId, loginResponse.getUserid()).setCallback(new RequestCallbackWrapper<TeamMember>() {
                                @Override
                                public void onResult(int code, TeamMember member, Throwable exception) {
                                    if (code == 200) {
                                        // Skipped once isMaZi is false, which happens after a
                                        // status 2 room is seen.
                                        if (isMaZi) {
                                            Map<String, Object> extension = new HashMap<>();
                                            try {
                                                // The delta is number minus upNumber, and only
                                                // deltas from -20 to 19 are pushed. With baseline
                                                // 100, a count of 115 pushes +15. A count of 150
                                                // (delta 50, such as a paste or a chapter switch) is
                                                // not pushed, yet upNumber still moves to 150 at the
                                                // end.
                                                upChageNumber = number - upNumber;
                                                if (upChageNumber < 20 && upChageNumber > -21) {

                                                    // Extension values are cast directly. A value of
                                                    // another type throws, the outer catch absorbs it,
                                                    // and the member is not updated.
                                                    if(member.getExtension().containsKey("number")){
                                                        int num= (int) member.getExtension().get("number");
                                                        // When the stored count passes the room parameter,
                                                        // the common-room end is posted unless target is
                                                        // already 1, and target is then set to 1. Below the
                                                        // parameter, MaziTask starts once through the task
                                                        // flag.
                                                        if (roomBean.getRoom_type()==801&& num> roomBean.getParameter()) {
                                                            //当前有公共房间任务-并且没有改了
                                                            if (!(member.getExtension().containsKey("target")&&((int)member.getExtension().get("target"))==1)){
                                                                MaziNetUtlis.postcommonRoomEnd(roomId, num,(String) member.getExtension().get("task_id"), activity, new MaziNetLisenter.TaskList() {
                                                                    @Override
                                                                    public void Success(String success) {
                                                                        TSnackbar snackbar = TSnackbar.make(mWebView, "恭喜你已经完成公共房间任务", 0, 0);
                                                                        snackbar.setPromptThemBackground(Prompt.SUCCESS);
                                                                        snackbar.show();
                                                                    }

                                                                    @Override
                                                                    public void Failure(String err) {

                                                                    }
                                                                });
                                                            }
                                                            extension.put("target", 1);
                                                        }else//未达标时只启动一次码字任务
                                                        {
                                                            if(task){
                                                                task=false;
                                                                activity.MaziTask();
                                                            }
                                                        }
                                                        // The new count is the stored count plus the delta,
                                                        // clamped at zero: stored 10 with delta -15 gives 0.
                                                        if (upChageNumber + num >= 0)
                                                            extension.put("number", upChageNumber + num);
                                                        else extension.put("number", 0);
                                                    }else{
                                                        if (upChageNumber >= 0)
                                                            extension.put("number", upChageNumber);
                                                        else extension.put("number", 0);
                                                    }
                                                    // An existing join time is kept; a first update
                                                    // stamps the current time and starts speed at "0".
                                                    if (member.getExtension().containsKey("joinTime")) {
                                                        extension.put("joinTime", member.getExtension().get("joinTime"));
                                                    }else{
                                                        extension.put("joinTime", new Date().getTime());
                                                        extension.put("speed", "0");
                                                    }
                                                    // Speed uses the stored count before this update.
                                                    // Above the parameter, the stored speed is kept,
                                                    // freezing it at completion. Otherwise it is words
                                                    // per minute since joining, with a one-minute
                                                    // minimum: 300 words after 12.5 minutes gives 12
                                                    // minutes and a speed of 25. A missing or mistyped
                                                    // joinTime resets speed to "0".
                                                    try {
                                                        int sum = (int) member.getExtension().get("number");
                                                        if (sum > roomBean.getParameter()) {
                                                            if (member.getExtension().containsKey("speed"))
                                                                extension.put("speed", member.getExtension().get("speed"));
                                                            else extension.put("speed", "0");
                                                        } else {
                                                            int time = (int) ((new Date().getTime() - Long.valueOf((long) member.getExtension().get("joinTime"))) / 1000 / 60);
                                                            if (time < 1) time = 1;
                                                            extension.put("speed", sum / time);
                                                        }
                                                    } catch (Exception err) {
                                                        extension.put("speed", "0");
                                                    }
                                                    // The server-set keys action, status and
                                                    // people_count are copied over, and device 2 is
                                                    // stamped.
                                                    if (member.getExtension().containsKey("action"))
                                                        extension.put("action", member.getExtension().get("action"));
                                                    if (member.getExtension().containsKey("status"))
                                                        extension.put("status", member.getExtension().get("status"));
                                                    if (member.getExtension().containsKey("people_count"))
                                                        extension.put("people_count", member.getExtension().get("people_count"));
                                                    extension.put("device", 2);
                                                    // A missing task_id triggers
                                                    // MaziNetUtlis.postCommonRoomEnter for this room.
                                                    if (member.getExtension().containsKey("task_id"))
                                                        extension.put("task_id", member.getExtension().get("task_id"));
                                                    else MaziNetUtlis.postCommonRoomEnter(roomId);
                                                    // The built map is sent as this member's extension.
                                                    NIMClient.getService(TeamService.class).updateMyMemberExtension(roomId, extension);
                                                }
                                            } catch (Exception err) {

                                            }
                                            // The baseline moves even when nothing was pushed, so
                                            // a skipped jump is not counted later.
                                            upNumber = number;
                                        }
                                    }
                                }
                            });
                        } else if (roomBean.getRoom_status()==2) {
                            // The rank view is opened once and then hidden, and isMaZi turns false
                            // so later calls stop syncing.
                            if (isMaZi) mBinding.imRank.performClick();
                            isMaZi=false;
                            mBinding.imRank.setVisibility(View.GONE);
                        }else{
                            //否则应该是普通写字房
                            NIMClient.getService(TeamService.class).queryTeamMember(roomId, loginResponse.getUserid()).setCallback(new RequestCallbackWrapper<TeamMember>() {
                                @Override
                                public void onResult(int code, TeamMember member, Throwable exception) {
                                    // Plain rooms use the same delta window and clamping. A type
                                    // 101 room above its parameter posts postRoomEnd on each such
                                    // update; unlike the 801 path, no target flag is kept.
                                    if (code == 200) {
                                        if (isMaZi) {
                                            Map<String, Object> extension = new HashMap<>();
                                            try {
                                                upChageNumber = number - upNumber;
                                                if (upChageNumber < 20 && upChageNumber > -21) {
                                                    if (member.getExtension().containsKey("number")) {
                                                        int num= (int) member.getExtension().get("number");
                                                        if (roomBean.getRoom_type()==101&& num> roomBean.getParameter()) {
                                                            MaziNetUtlis.postRoomEnd(roomId,activity, new MaziNetLisenter.TaskList() {
                                                                @Override
                                                                public void Success(String success) {

                                                                }

                                                                @Override
                                                                public void Failure(String err) {

                                                                }
                                                            });
                                                        }
                                                        if (upChageNumber + num >= 0)
                                                            extension.put("number", upChageNumber + num);
                                                        else extension.put("number", 0);
                                                    } else {
                                                        if (upChageNumber >= 0)
                                                            extension.put("number", upChageNumber);
                                                        else extension.put("number", 0);
                                                    }
                                                    if (member.getExtension().containsKey("action"))
                                                        extension.put("action", member.getExtension().get("action"));
                                                    if (member.getExtension().containsKey("status"))
                                                        extension.put("status", member.getExtension().get("status"));
                                                    if (member.getExtension().containsKey("people_count"))
                                                        extension.put("people_count", member.getExtension().get("people_count"));
                                                    // An existing join time is kept, otherwise the
                                                    // current time is stamped. Speed is then copied from
                                                    // the stored extension or set to "0", without being
                                                    // recalculated here.
                                                    if (member.getExtension().containsKey("joinTime")) {
                                                        extension.put("joinTime", member.getExtension().get("joinTime"));
                                                    }else{
                                                        extension.put("joinTime", new Date().getTime());
                                                        extension.put("speed", "0");
                                                    }
                                                    if (member.getExtension().containsKey("speed"))
                                                        extension.put("speed", member.getExtension().get("speed"));
                                                    else extension.put("speed", "0");
                                                    extension.put("device", 2);
                                                    NIMClient.getService(TeamService.class).updateMyMemberExtension(roomId, extension);
                                                }
                                            } catch (Exception err) {

                                            }
                                            upNumber = number;
                                        }
                                    }
                                }
                            });
                        }
                    }
                }
            }
        });
    }
    //记录字数变化，字数少于sum时返回sum
    public int UpDataMemberCG(int sum, int number) {
        // Moves the baseline to number and returns the larger of sum and number. With sum 500,
        // number 480 returns 500 and number 520 returns 520.
        upChageNumber = number - upNumber;
        upNumber = number;
        if (number - sum < 0) {
            return sum;
        }

        return number;
    }
    //开启菜单
    public void initPopuptWindowMore() {
        // Builds the "more" grid. The eight fixed entries make an even count, so the extra type 1
        // entry is added only when the list length is odd. The chapter is read once here, so the
        // share checks see the chapter as it was when the menu opened.
        View popupSiteView = View.inflate(getView().getActivity(), R.layout.view_mazi_caozuo_more, null);
        ChaptersBean chaptersBean = CreateUtlis.selectChartersBean(Chapter_uuid);
        List<PopBean> popBeans=new ArrayList<>();
        popBeans.add(new PopBean("章节名称", R.drawable.mazi_icon_001,0));
        popBeans.add(new PopBean("书籍大纲", R.drawable.mazi_icon_002,0));
        popBeans.add(new PopBean("导入章节", R.drawable.mazi_icon_003,0));
        popBeans.add(new PopBean("导出章节", R.drawable.mazi_icon_004,0));
        popBeans.add(new PopBean("长图分享", R.drawable.mazi_icon_005,0));
        popBeans.add(new PopBean("阅读模式", R.drawable.mazi_icon_006,0));
        popBeans.add(new PopBean("码字背景", R.drawable.mazi_icon_007,0));
        popBeans.add(new PopBean("码字锁定白名单", R.drawable.mazi_icon_008,0));
        //根据余数 添加发布至书旗 默认一行2个
        if(popBeans.size()%2!=0){
            popBeans.add(new PopBean("发布至书旗", R.drawable.icon_08,1));
        }
        PopAdapter adapter=new PopAdapter(activity,popBeans);
        // Two columns per row, which is why an odd count gets a filler entry.
        GridLayoutManager manger=new GridLayoutManager(activity,2);
        RecyclerView recyclerView=(RecyclerView) popupSiteView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(manger);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int posion, Object data, RecyclerView.ViewHolder holder) {
                PopBean bean=(PopBean)data;
                // Only type 0 entries act; a type 1 entry does nothing here, and the menu stays
                // open. Entries are matched by substrings of their names.
                if(bean.getType()==0){
                    //章节名称
                    if(bean.getName().contains("章节名称")){
                        UpDataTitleDialog();
                    }else if(bean.getName().contains("书籍大纲")){
                        //跳转书籍大纲界面
                        Bundle bundle=new Bundle();
                        bundle.putString("book_uuid",Book_uuid);
                        bundle.putString("Chapter_uuid",Chapter_uuid);
                        // The outline screen returns with request code 10002 and the import screen
                        // with 10000; the activity handles both.
                        IntentUtil.gotoActivityForResult(activity, DaGangSetActivity.class,10002,bundle);
                    }else if(bean.getName().contains("导入章节")){//导入
                        // The storage request completes asynchronously. The menu is dismissed
                        // right after this dispatch, before the user answers.
                        rxPermissions.request("android.permission.WRITE_EXTERNAL_STORAGE")
                                .subscribe(new Consumer<Boolean>() {
                                    @Override
                                    public void accept(Boolean aBoolean) throws Exception {
                                        if(aBoolean){
                                            Bundle bundle=new Bundle();
                                            bundle.putString("type","1");
                                            bundle.putString("book_uuid",Book_uuid);
                                            bundle.putString("Chapter_uuid",Chapter_uuid);
                                            IntentUtil.gotoActivityForResult(activity, FileMangerActivity.class,10000,bundle);
                                        }else{
                                            ToastUtil.showToast(activity,"导入内容需要获取存储权限");
                                        }
                                    }
                                });
                    }else if(bean.getName().contains("导出章节")){//导出
                        rxPermissions.request("android.permission.WRITE_EXTERNAL_STORAGE")
                                .subscribe(new Consumer<Boolean>() {
                                    @Override
                                    public void accept(Boolean aBoolean) throws Exception {
                                        if(aBoolean){
                                            Bundle bundle=new Bundle();
                                            bundle.putString("type","0");
                                            bundle.putString("book_uuid",Book_uuid);
                                            bundle.putString("Chapter_uuid",Chapter_uuid);
                                            IntentUtil.gotoActivity(activity,FileMangerActivity.class,bundle);
                                        }else{
                                            ToastUtil.showToast(activity,"导出内容需要获取存储权限");
                                        }
                                    }
                                });
                    }else if(bean.getName().contains("长图分享")){//长图
                        if(chaptersBean!=null){
                            if(TextUtils.isEmpty(chaptersBean.getTitle())){
                                ToastUtil.showToast(activity,"本章标题为空");
                                return;
                            }
                            if(TextUtils.isEmpty(chaptersBean.getContent())){
                                ToastUtil.showToast(activity,"本章内容为空");
                                return;
                            }
                            rxPermissions.request("android.permission.WRITE_EXTERNAL_STORAGE")
                                    .subscribe(new Consumer<Boolean>() {
                                        @Override
                                        public void accept(Boolean aBoolean) throws Exception {
                                            if(aBoolean){
                                                Bundle bundle=new Bundle();
                                                bundle.putString("Chapter_uuid",Chapter_uuid);
                                                bundle.putString("Book_uuid",Book_uuid);
                                                IntentUtil.gotoActivity(activity,MaZiShareActivity.class,bundle);
                                            }else{
                                                ToastUtil.showToast(activity,"分享长截图需要获取存储权限");
                                            }
                                        }
                                    });
                        }
                    }else if(bean.getName().contains("阅读模式")){//预览模式
                        //字数大于0才能进入预览
                        if(!TextUtils.isEmpty(mBinding.tvNumber.getText().toString())){
                            // The reading-mode check parses the counter label, so "1234字" gives
                            // 1234; a count of zero shows a toast.
                            String number=mBinding.tvNumber.getText().toString().replace("字","");
                            if(!TextUtils.isEmpty(number)){
                                int conut=Integer.valueOf(number);
                                if(conut>0){
                                    //跳转预览页
                                    Bundle bundle=new Bundle();
                                    bundle.putString("Chapter_uuid",Chapter_uuid);
                                    bundle.putString("Book_uuid",Book_uuid);
                                    IntentUtil.gotoActivity(activity,ReadingModeActivity.class,bundle);
                                }else{
                                    ToastUtil.showToast(activity,"本章内容为空，不能进入预览模式");
                                }
                            }
                        }else{
                            ToastUtil.showToast(activity,"本章内容为空，不能进入预览模式");
                        }
                    }else if(bean.getName().contains("码字背景")){//码字背景
                        rxPermissions.request("android.permission.WRITE_EXTERNAL_STORAGE")
                                .subscribe(new Consumer<Boolean>() {
                                    @Override
                                    public void accept(Boolean aBoolean) throws Exception {
                                        if(aBoolean){
                                            Bundle bundle=new Bundle();
                                            IntentUtil.gotoActivityForResult(activity,MaZiBgActivity.class,10001,bundle);
                                        }else{
                                            ToastUtil.showToast(activity,"选择图片需要获取存储权限");
                                        }
                                    }
                                });
                    }else{//码字锁定白名单
                        IntentUtil.gotoActivity(activity,UnLockActivity.class);
                    }
                    // Clearing window lets the imMore toggle build a new menu next time; onDismiss
                    // restores the window alpha.
                    window.dismiss();//dismiss the popupwindow
                    window=null;
                }
            }
        });
        popupSiteView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
                window=null;
            }
        });


        //create popupwindow
        window = new PopupWindow(popupSiteView);
        // Full width at the bottom. With a background drawable, outside touch and focus set, a tap
        // outside closes the popup.
        window.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        window.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        window.setBackgroundDrawable(new ColorDrawable());
        window.setOutsideTouchable(true);
        //设置可触摸
        window.setTouchable(true);

        //设置焦点事件
        window.setFocusable(true);

        window.setAnimationStyle(R.style.AnimBottom);//动画效果
        // Any dismissal, including an outside tap, returns the activity window to full opacity;
        // showing the menu dims it to 0.88.
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlph(1.0f);
            }
        });
        //设置弹窗的显示位置
        window.showAtLocation(getView().getActivity().getWindow().getDecorView().getRootView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        //设置弹窗的透明度
        setWindowAlph(0.88f);
    }

    // ---- merged from MyWritePersenter.8.java ----

    public void initPopuptWindow() {
        // Chapter-operations menu with title editing, upload, whitelist, delete, import, export,
        // share, reading mode and background. The chapter read here is used by share and delete.
        View inflate = View.inflate(getView().getActivity(), R.layout.view_mazi_caozuo, null);
        final ChaptersBean chaptersBean = CreateUtlis.selectChartersBean(Chapter_uuid);
        TextView tv_title = (TextView) inflate.findViewById(R.id.tv_title);
        if (chaptersBean != null) {
            if (!TextUtils.isEmpty(chaptersBean.getTitle())) {
                tv_title.setText(chaptersBean.getTitle());
            } else {
                tv_title.setText("");
            }
        }
        inflate.findViewById(R.id.im_title).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UpDataTitleDialog();
                window.dismiss();
                window = null;
            }
        });
        inflate.findViewById(R.id.ll_up).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Upload asks for confirmation, then requires login and sends type 1 with the
                // chapter's ids and content, read again at confirm time.
                ConfimDialog.getInstance().setContent("上传会覆盖书旗草稿箱中的内容，确定上传？").setTvConfim("确定").setTvCancel("取消").setOperateListener(new ConfimDialog.OnOperateListener() {
                    @Override
                    public void onSure() {
                        if (LoginContext.isLogin(activity)) {
                            BookBindingBean body = new BookBindingBean();
                            body.setType(1);
                            body.setChapter_uuid(Chapter_uuid);
                            ChaptersBean chaptersBean = CreateUtlis.selectChartersBean(Chapter_uuid);
                            body.setVolume_uuid(chaptersBean.getVolume_uuid());
                            body.setBook_uuid(chaptersBean.getBook_uuid());
                            body.setContent(chaptersBean.getContent());
                            MaziNetUtlis.postChapterUpload(activity, body);
                        }

                    }

                    @Override
                    public void onCancel() {

                    }
                }).show(activity);
                window.dismiss();
                window = null;
            }
        });
        inflate.findViewById(R.id.ll_lock).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtil.gotoActivity(activity, UnLockActivity.class);
                window.dismiss();
                window = null;
            }
        });

        inflate.findViewById(R.id.im_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Delete is soft: is_deleted becomes 1, a type 11 task is queued, flag 80065 is
                // posted with the book id and the activity finishes.
                ConfimDialog.getInstance().setContent("确定要删除该章节吗？").setTvConfim("确定").setTvCancel("取消").setOperateListener(new ConfimDialog.OnOperateListener() {
                    @Override
                    public void onSure() {
                        if (LoginContext.isLogin(activity)) {
                            chaptersBean.setIs_deleted(1);
                            CreateUtlis.updataChartersDelete(chaptersBean);
                            TaskBean taskBean = new TaskBean();
                            taskBean.setType(11);
                            taskBean.setChapter_uuid(chaptersBean.getChapter_uuid());
                            taskBean.setVolume_uuid(chaptersBean.getVolume_uuid());
                            taskBean.setUuid(chaptersBean.getBook_uuid());
                            SyncUtlis.SetSyncData(taskBean);
                            EventBusBean messageEvent = new EventBusBean(80065);
                            messageEvent.setBookid(bookListBean.getBook_uuid());
                            EventBus.getDefault().post(messageEvent);
                            activity.finish();
                        }

                    }

                    @Override
                    public void onCancel() {

                    }
                }).show(activity);
                window.dismiss();
                window = null;
            }
        });
        inflate.findViewById(R.id.ll_daoru).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                if (aBoolean) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("type", "1");
                                    bundle.putString("book_uuid", Book_uuid);
                                    bundle.putString("Chapter_uuid", Chapter_uuid);
                                    IntentUtil.gotoActivityForResult(activity, FileMangerActivity.class, 10000, bundle);
                                } else {
                                    ToastUtil.showToast(activity, "导入内容需要获取存储权限");
                                }
                            }
                        });
                window.dismiss();
                window = null;
            }
        });
        inflate.findViewById(R.id.ll_daochu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                if (aBoolean) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("type", "0");
                                    bundle.putString("book_uuid", Book_uuid);
                                    bundle.putString("Chapter_uuid", Chapter_uuid);
                                    IntentUtil.gotoActivity(activity, FileMangerActivity.class, bundle);
                                } else {
                                    ToastUtil.showToast(activity, "导出内容需要获取存储权限");
                                }
                            }
                        });
                window.dismiss();
                window = null;
            }
        });
        inflate.findViewById(R.id.ll_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The menu closes first; an empty title or empty content then stops sharing with a
                // toast.
                window.dismiss();
                window = null;
                if (chaptersBean != null) {
                    if (TextUtils.isEmpty(chaptersBean.getTitle())) {
                        ToastUtil.showToast(activity, "本章标题为空");
                    } else if (TextUtils.isEmpty(chaptersBean.getContent())) {
                        ToastUtil.showToast(activity, "本章内容为空");
                    } else
                        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .subscribe(new Consumer<Boolean>() {
                                    @Override
                                    public void accept(Boolean aBoolean) throws Exception {
                                        if (aBoolean) {
                                            Bundle bundle = new Bundle();
                                            bundle.putString("Chapter_uuid", Chapter_uuid);
                                            bundle.putString("Book_uuid", Book_uuid);
                                            IntentUtil.gotoActivity(activity, MaZiShareActivity.class, bundle);
                                        } else {
                                            ToastUtil.showToast(activity, "分享长截图需要获取存储权限");
                                        }
                                    }
                                });
                }
            }
        });
        inflate.findViewById(R.id.ll_yuedu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(mBinding.tvNumber.getText().toString())) {
                    String number = mBinding.tvNumber.getText().toString().replace("字", "");
                    if (!TextUtils.isEmpty(number)) {
                        int conut = Integer.valueOf(number);
                        if (conut > 0) {
                            Bundle bundle = new Bundle();
                            bundle.putString("Chapter_uuid", Chapter_uuid);
                            bundle.putString("Book_uuid", Book_uuid);
                            IntentUtil.gotoActivity(activity, ReadingModeActivity.class, bundle);
                        } else {
                            ToastUtil.showToast(activity, "本章内容为空，不能进入预览模式");
                        }
                    }
                } else {
                    ToastUtil.showToast(activity, "本章内容为空，不能进入预览模式");
                }

                window.dismiss();
                window = null;
            }
        });
        inflate.findViewById(R.id.ll_bg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                if (aBoolean) {
                                    Bundle bundle = new Bundle();
                                    IntentUtil.gotoActivityForResult(activity, MaZiBgActivity.class, 10001, bundle);
                                } else {
                                    ToastUtil.showToast(activity, "选择图片需要获取存储权限");
                                }
                            }
                        });
                window.dismiss();
                window = null;
            }
        });
        inflate.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
                window = null;
            }
        });
        // Same popup setup as the more menu.
        window = new PopupWindow(inflate);
        window.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        window.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(new ColorDrawable());
        window.setOutsideTouchable(true);
        window.setTouchable(true);
        window.setFocusable(true);
        //动画样式
        window.setAnimationStyle(R.style.AnimBottom);
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlph(1.0f);
            }
        });
        window.showAtLocation(getView().getActivity().getWindow().getDecorView().getRootView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        setWindowAlph(0.88f);
    }

    public void initPopuptWindow2() {
        // Naming menu. One row opens RandomNameDialogFragment with empty arguments, and the other
        // opens GeneratoretailsActivity.
        View inflate = View.inflate(getView().getActivity(), R.layout.view_mazi_name, null);
        inflate.findViewById(R.id.ll_name).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RandomNameDialogFragment dialogFragment = new RandomNameDialogFragment();
                Bundle args = new Bundle();
                dialogFragment.setArguments(args);
                dialogFragment.show(activity.getSupportFragmentManager(), "RandomNameDialogFragment");
                window2.dismiss();
                window2 = null;
            }
        });
        inflate.findViewById(R.id.ll_desc).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtil.gotoActivity(activity, GeneratoretailsActivity.class);
                window2.dismiss();
                window2 = null;
            }
        });

        inflate.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window2.dismiss();
                window2 = null;
            }
        });
        window2 = new PopupWindow(inflate);
        window2.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        window2.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        window2.setBackgroundDrawable(new ColorDrawable());
        window2.setOutsideTouchable(true);
        window2.setTouchable(true);
        window2.setFocusable(true);
        //动画样式
        window2.setAnimationStyle(R.style.AnimBottom);
        window2.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlph(1.0f);
            }
        });
        window2.showAtLocation(getView().getActivity().getWindow().getDecorView().getRootView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        setWindowAlph(0.88f);
    }


    /**
     * Sets alpha on the activity window's attributes: 0.88 while a menu shows, 1.0 after it
     * closes.
     */
    private void setWindowAlph(float alphaNumb) {
        WindowManager.LayoutParams params = getView().getActivity().getWindow().getAttributes();
        params.alpha = alphaNumb;
        getView().getActivity().getWindow().setAttributes(params);
    }

    /**
     * Title dialog. iv_cancel saves: empty text shows a toast and keeps the dialog open, and
     * whitespace-only text closes it without saving. A valid title updates the book's current
     * chapter and the chapter's title and time, queues a type 10 task if none is pending for this
     * chapter, and reloads the page. The counter shows the length over 20.
     */
    private void UpDataTitleDialog() {
        final Dialog dialog = new Dialog(getView().getActivity(), R.style.MyDialogStyle);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        final Window window = dialog.getWindow();
        window.setContentView(R.layout.view_title_popup);
        EditText etName = window.findViewById(R.id.et_name);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.iv_confirm:
                        dialog.dismiss();
                        break;
                    case R.id.iv_cancel:
                        if (TextUtils.isEmpty(etName.getText().toString())) {
                            ToastUtil.showToast(activity, "标题不能为空");
                            break;
                        } else if (!TextUtils.isEmpty(etName.getText().toString().trim())) {
                            GetEditBean editBean = new GetEditBean();
                            editBean.setChapterVal(etName.getText().toString());
                            ChaptersBean chaptersBean = CreateUtlis.selectChartersBean(Chapter_uuid);
                            if (bookListBean != null && !TextUtils.equals(bookListBean.getChapter_uuid(), Chapter_uuid)) {
                                bookListBean.setChapter_uuid(Chapter_uuid);
                                CreateUtlis.updataBook(bookListBean);
                            }
                            if (editBean != null && !TextUtils.isEmpty(editBean.getChapterVal())) {
                                chaptersBean.setTitle(editBean.getChapterVal());
                            } else {
                                chaptersBean.setTitle("未命名的章节");
                            }
                            // The settings row records the chapter being edited.
                            writeSetBeanDb.setChapter_uuid(Chapter_uuid);
                            saveDB();
                            CreateUtlis.updataChartersTime(chaptersBean);
                            TaskBean taskBean = new TaskBean();
                            taskBean.setType(10);
                            taskBean.setUuid(Book_uuid);
                            taskBean.setChapter_uuid(Chapter_uuid);
                            taskBean.setVolume_uuid(chaptersBean.getVolume_uuid());
                            // The pending-task scan keeps one type 10 task per chapter.
                            List<TaskBean> listTask = CreateUtlis.SelectTask();
                            boolean flag = true;
                            if (!(listTask == null || listTask.size() == 0)) {
                                for (int i = 0; i < listTask.size(); i++) {
                                    if (listTask.get(i).getType() == 10 && listTask.get(i).getChapter_uuid().equals(Chapter_uuid)) {
                                        flag = false;
                                    }

                                }
                            }
                            if (flag) {
                                SyncUtlis.SetSyncData(taskBean);
                            }
                            FillChapterBean fillChapterBean = new FillChapterBean();
                            fillChapterBean.setChapterTitle(chaptersBean.getTitle());
                            BookVolumesBean bookVolumesBean = CreateUtlis.selectVolumes(chaptersBean.getVolume_uuid());
                            fillChapterBean.setVolumeTitle(bookVolumesBean.getTitle());
                            fillChapterBean.setChapterContent(chaptersBean.getContent());
                            fillChapterBean.setIsSwitch(1);
                            if (chaptersBean != null && chaptersBean.getContent() != null && !TextUtils.isEmpty(chaptersBean.getContent())) {
                                fillChapterBean.setType(1);
                            } else {
                                fillChapterBean.setType(0);
                            }
                            initTongJi(fillChapterBean, chaptersBean);
                            setContentanHandler(fillChapterBean);
                        }
                        dialog.dismiss();
                        break;
                    default:
                        break;
                }
            }
        };
        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                ((TextView) window.findViewById(R.id.tv_name)).setText(s.toString().length() + "/20");
            }
        });
        window.findViewById(R.id.iv_confirm).setOnClickListener(listener);
        window.findViewById(R.id.iv_cancel).setOnClickListener(listener);
    }

    @Override
    public void DownTtf(String url, boolean flag) {
        // Completion callback of DownTtfManager. For each of the three fonts, the download hint
        // shows while its file is absent and hides once the file is present.
        if (TextUtils.isEmpty(getAppSaveDirPath("宋体.ttf"))) {
            mBinding.includeEditZiti.tvSongTypeface.setVisibility(View.VISIBLE);
        } else {
            mBinding.includeEditZiti.tvSongTypeface.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(getAppSaveDirPath("黑体.ttf"))) {
            mBinding.includeEditZiti.tvHeiTypeface.setVisibility(View.VISIBLE);
        } else {
            mBinding.includeEditZiti.tvHeiTypeface.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(getAppSaveDirPath("楷体.ttf"))) {
            mBinding.includeEditZiti.tvKeiTypeface.setVisibility(View.VISIBLE);
        } else {
            mBinding.includeEditZiti.tvKeiTypeface.setVisibility(View.GONE);
        }
    }

    // ---- merged from MyWritePersenter.9.java ----
    private void setTTf() {
        // Recreated on each call, with this presenter as listener, so DownTtf refreshes the hints
        // after a download.
        downTtfManager= new DownTtfManager(activity);
        downTtfManager.setDownTtfListener(this);
        if (TextUtils.isEmpty(getAppSaveDirPath("宋体.ttf"))){
            mBinding.includeEditZiti.tvSongTypeface.setVisibility(View.VISIBLE);
        }else {
            mBinding.includeEditZiti.tvSongTypeface.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(getAppSaveDirPath("黑体.ttf"))){
            mBinding.includeEditZiti.tvHeiTypeface.setVisibility(View.VISIBLE);
        }else {
            mBinding.includeEditZiti.tvHeiTypeface.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(getAppSaveDirPath("楷体.ttf"))){
            mBinding.includeEditZiti.tvKeiTypeface.setVisibility(View.VISIBLE);
        }else {
            mBinding.includeEditZiti.tvKeiTypeface.setVisibility(View.GONE);
        }
        //默认字体
        mBinding.includeEditZiti.llDefaultZiti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.includeEditZiti.imDefaultZiti.setVisibility(View.VISIBLE);
                mBinding.includeEditZiti.imKeiTypeface.setVisibility(View.GONE);
                mBinding.includeEditZiti.imHeiTypeface.setVisibility(View.GONE);
                mBinding.includeEditZiti.imSongTypeface.setVisibility(View.GONE);
                // The default font is sent as type 0 and saved under its display name.
                TtfBean ttfBean=new TtfBean();
                ttfBean.setType(0);
                ttfBean.setName("默认字体");
                mWebView.loadUrl("javascript:setTtf('"+new Gson().toJson(ttfBean)+"')");
                writeSetBeanDb.setType(0);
                writeSetBeanDb.setName("默认字体");
                saveDB();
            }
        });
        //宋体
        mBinding.includeEditZiti.llSongTypeface.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A missing font opens the download notice. The file must be saved as the name
                // plus ".ttf" in the font folder, because getAppSaveDirPath and the restore step
                // below look it up that way.
                if (TextUtils.isEmpty(getAppSaveDirPath("宋体.ttf"))){
                    downTtfManager.setData(activity,"http://fonts-cdn.example/song-GBK.ttf","宋体.ttf");
                    downTtfManager.showNoticeDialog();
                }else {
                    mBinding.includeEditZiti.imDefaultZiti.setVisibility(View.GONE);
                    mBinding.includeEditZiti.imKeiTypeface.setVisibility(View.GONE);
                    mBinding.includeEditZiti.imHeiTypeface.setVisibility(View.GONE);
                    mBinding.includeEditZiti.imSongTypeface.setVisibility(View.VISIBLE);
                    TtfBean ttfBean=new TtfBean();
                    // Type 1 means a downloaded font loaded from the absolute file path, for
                    // example the external storage root plus /com.vellevia/font/宋体.ttf.
                    ttfBean.setType(1);
                    ttfBean.setName("宋体");
                    ttfBean.setPath(getAppSaveDirPath("宋体.ttf"));
                    mWebView.loadUrl("javascript:setTtf('"+new Gson().toJson(ttfBean)+"')");
                    // The row stores type 1 and the name only; initStyle and the restore below
                    // rebuild the path from the name.
                    writeSetBeanDb.setType(1);
                    writeSetBeanDb.setName("宋体");
                    saveDB();
                }

            }
        });
        //黑体
        mBinding.includeEditZiti.llHeiTypeface.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(getAppSaveDirPath("黑体.ttf"))){
                    downTtfManager.setData(activity,"http://fonts-cdn.example/Aura-changheiti.ttf","黑体.ttf");
                    downTtfManager.showNoticeDialog();
                }else {
                    mBinding.includeEditZiti.imDefaultZiti.setVisibility(View.GONE);
                    mBinding.includeEditZiti.imKeiTypeface.setVisibility(View.GONE);
                    mBinding.includeEditZiti.imHeiTypeface.setVisibility(View.VISIBLE);
                    mBinding.includeEditZiti.imSongTypeface.setVisibility(View.GONE);
                    TtfBean ttfBean=new TtfBean();
                    ttfBean.setType(1);
                    ttfBean.setName("黑体");
                    ttfBean.setPath(getAppSaveDirPath("黑体.ttf"));
                    mWebView.loadUrl("javascript:setTtf('"+new Gson().toJson(ttfBean)+"')");
                    writeSetBeanDb.setType(1);
                    writeSetBeanDb.setName("黑体");
                    saveDB();
                }
            }
        });
        //楷体
        mBinding.includeEditZiti.llKeiTypeface.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(getAppSaveDirPath("楷体.ttf"))){
                    downTtfManager.setData(activity,"http://fonts-cdn.example/kaiti.ttf","楷体.ttf");
                    downTtfManager.showNoticeDialog();
                }else {
                    mBinding.includeEditZiti.imDefaultZiti.setVisibility(View.GONE);
                    mBinding.includeEditZiti.imKeiTypeface.setVisibility(View.VISIBLE);
                    mBinding.includeEditZiti.imHeiTypeface.setVisibility(View.GONE);
                    mBinding.includeEditZiti.imSongTypeface.setVisibility(View.GONE);
                    TtfBean ttfBean=new TtfBean();
                    ttfBean.setType(1);
                    ttfBean.setName("楷体");
                    ttfBean.setPath(getAppSaveDirPath("楷体.ttf"));
                    mWebView.loadUrl("javascript:setTtf('"+new Gson().toJson(ttfBean)+"')");
                    writeSetBeanDb.setType(1);
                    writeSetBeanDb.setName("楷体");
                    saveDB();
                    Log.i("writer",new Gson().toJson(ttfBean));
                }
            }
        });
        // Restores the saved font by clicking its row. The default row is clicked when the type is
        // 0, the name is empty, or its file is missing. A stored "黑体" with its file present clicks
        // the hei row, which sends and saves it again.
        if (writeSetBeanDb.getType()==0||TextUtils.isEmpty(writeSetBeanDb.getName())){
            mBinding.includeEditZiti.llDefaultZiti.performClick();
        }else {
            if (TextUtils.isEmpty(getAppSaveDirPath(writeSetBeanDb.getName()+".ttf"))){
                mBinding.includeEditZiti.llDefaultZiti.performClick();
            }else {
                if (TextUtils.equals(writeSetBeanDb.getName(),"宋体")){
                    mBinding.includeEditZiti.llSongTypeface.performClick();
                }else if (TextUtils.equals(writeSetBeanDb.getName(),"黑体")){
                    mBinding.includeEditZiti.llHeiTypeface.performClick();
                }else if (TextUtils.equals(writeSetBeanDb.getName(),"楷体")){
                    mBinding.includeEditZiti.llKeiTypeface.performClick();
                }
            }
        }

    }

    /**
     * Returns the absolute path of the named file in the font folder under external storage when
     * it exists, and null otherwise. Callers test the result with TextUtils.isEmpty, which treats
     * null as empty.
     */
    public String getAppSaveDirPath(String path) {
        File sdDir = Environment.getExternalStorageDirectory();
        File savePath = new File(sdDir, "/com.vellevia/font/"+path);
        if (!savePath.exists()) {
            return null;
        } else {
            return savePath.getAbsolutePath();
        }
    }
    /**
     * With an empty or missing image path, sends type 0 with empty colour and path plus the given
     * transparency, and clears both stored fields. Otherwise it sends type 1 with white
     * "(255,255,255)", the path and the transparency, and stores both.
     */
    public void setBg(String path,String alpha){
        if (TextUtils.isEmpty(path)||getAppSaveDirPath2(path)==null){
            BgBean bgBean=new BgBean();
            bgBean.setColor("");
            bgBean.setPath("");
            bgBean.setType(0);
            bgBean.setTransparency(alpha);
            Log.i("writer",new Gson().toJson(bgBean));
            mWebView.loadUrl("javascript:setBg('"+new Gson().toJson(bgBean)+"')");
            writeSetBeanDb.setImagePath("");
            writeSetBeanDb.setTransparency("");
            saveDB();
        }else {
            BgBean bgBean=new BgBean();
            bgBean.setColor("(255,255,255)");
            bgBean.setPath(path);
            bgBean.setType(1);
            bgBean.setTransparency(alpha);
            Log.i("writer",new Gson().toJson(bgBean));
            mWebView.loadUrl("javascript:setBg('"+new Gson().toJson(bgBean)+"')");
            writeSetBeanDb.setImagePath(path);
            writeSetBeanDb.setTransparency(alpha);
            saveDB();
        }

    }
    /**
     * Checks the given path as is and returns its absolute path, or null when the file does not
     * exist.
     */
    public String getAppSaveDirPath2(String path) {
        File sdDir = Environment.getExternalStorageDirectory();
        File savePath = new File(path);
        if (!savePath.exists()) {
            return null;
        } else {
            return savePath.getAbsolutePath();
        }
    }
    /**
     * 封装JavaScript接口
     * JavaScriptInterface类封装的方法为Js的操纵方法，我们可以通过JavaScript各种操作Android方法
     * 这样的目的是便于操作Android中的方法
     * 其实就是给WebView添加一些可以处理JavaScript交易的类或接口
     */
    class MessageHandlers {
         private Context context;
         /**
          * Context passed from initWebView.
          */
         public MessageHandlers(Context context) {
             this.context = context;
         }
        public MessageHandlers() {
        }

        /**
         * Page callbacks invoked on the messageHandlers object; replyAlert only logs.
         */
        @JavascriptInterface
        public void replyAlert(String json) {
            Log.i("************", "JS调用了Android的replyAlert方法"+json);
        }
        //错误提示
        @JavascriptInterface
        public void errorAlert(String json) {
            // Shows the page's message text as a warning snackbar.
            Log.i("************", "JS调用了Android的replyAlert方法"+json);
            TSnackbar.make(mWebView,json, 0, 0)
                    .setPromptThemBackground(Prompt.WARNING).show();
        }
        /**
         * Shows the page's limit message as a warning.
         */
        @JavascriptInterface
        public void alertMaximum(String json) {
            TSnackbar.make(mWebView,json, 0, 0)
                    .setPromptThemBackground(Prompt.WARNING).show();
        }

        @JavascriptInterface
        public void getYiJain(String json) {
        }
        /**
         * Page-driven title save, parsing GetEditBean. An empty or unparsed value stores "未命名的章节".
         * The book's current chapter, the chapter time and the row are updated, and a type 10 task
         * is queued unless one is pending for this chapter. Requires the current chapter to exist.
         */
        @JavascriptInterface
        public void gettitle(String json){
            GetEditBean getEditBean=new GetEditBean();
            getEditBean=gson.fromJson(json,GetEditBean.class);
            ChaptersBean chaptersBean= CreateUtlis.selectChartersBean(Chapter_uuid);
            if (bookListBean!=null&&!TextUtils.equals(bookListBean.getChapter_uuid(),Chapter_uuid)){
                bookListBean.setChapter_uuid(Chapter_uuid);
                CreateUtlis.updataBook(bookListBean);
            }
            if(getEditBean!=null&&!TextUtils.isEmpty(getEditBean.getChapterVal())){
                chaptersBean.setTitle(getEditBean.getChapterVal());
            }else {
                chaptersBean.setTitle("未命名的章节");
            }
            writeSetBeanDb.setChapter_uuid(Chapter_uuid);
            saveDB();
            CreateUtlis.updataChartersTime(chaptersBean);
            TaskBean taskBean=new TaskBean();
            taskBean.setType(10);
            taskBean.setUuid(Book_uuid);
            taskBean.setChapter_uuid(Chapter_uuid);
            taskBean.setVolume_uuid(chaptersBean.getVolume_uuid());
            boolean isAdd=true;

            List<TaskBean>taskBeanList=CreateUtlis.SelectTask();
            if (taskBeanList!=null&&taskBeanList.size()!=0){
                for (int i=0;i<taskBeanList.size();i++){
                    if (taskBeanList.get(i).getType()==10&&taskBeanList.get(i).getChapter_uuid().equals(Chapter_uuid)){
                        isAdd=false;
                    }
                }
            }
            if (isAdd){
                SyncUtlis.SetSyncData(taskBean);
            }

        }
        //获取写作内容
        @JavascriptInterface
        public void getEditContent(String json) {
            // Main save path. The raw JSON goes to activity.ChangeNumber. Content and word count
            // from the page are set on the chapter, which is marked for upload and written when
            // the count is 20000 or less. A database error there shows a warning and is logged
            // with the JSON. Over the limit, the row is not written and a toast appears unless
            // ShuQiUtils reports isShuqi and isBanDing.
            GetEditBean getEditBean=new GetEditBean();
            getEditBean=gson.fromJson(json,GetEditBean.class);
            activity.ChangeNumber(json);
            ChaptersBean chaptersBean= CreateUtlis.selectChartersBean(Chapter_uuid);
            if (bookListBean!=null&&!TextUtils.equals(bookListBean.getChapter_uuid(),Chapter_uuid)){
                bookListBean.setChapter_uuid(Chapter_uuid);
                CreateUtlis.updataBook(bookListBean);
            }
            chaptersBean.setContent(getEditBean.getWord());
            chaptersBean.setWord_count(getEditBean.getWordNum());
            chaptersBean.setIs_upload(1);
            if (getEditBean.getWordNum()<=20000){
                try {
                    CreateUtlis.updataChartersTime(chaptersBean);
                }catch (Exception e){
                    TSnackbar.make(mWebView,"数据库更新失败，请导出文本，避免稿件丢失",
                            0, 0).setPromptThemBackground(Prompt.WARNING).show();
                    ALog.e("服务器",gson.toJson(e)+json);
                }
            }else {
                if (!ShuQiUtils.isShuqi()||!ShuQiUtils.isBanDing( chaptersBean.getBook_uuid())){
                    ToastUtil.showShort(activity,"本章字数超过20000字，请新建章节");
                }

            }
            writeSetBeanDb.setChapter_uuid(Chapter_uuid);
            saveDB();
            // A type 7 task is queued unless one is pending for this chapter, and only within the
            // limit, together with flag 80066.
            TaskBean taskBean=new TaskBean();
            taskBean.setType(7);
            taskBean.setUuid(Book_uuid);
            taskBean.setChapter_uuid(Chapter_uuid);
            boolean isAdd=true;
            List<TaskBean>taskBeanList=CreateUtlis.SelectTask();
            if (taskBeanList!=null&&taskBeanList.size()!=0){
                for (int i=0;i<taskBeanList.size();i++){
                    if (taskBeanList.get(i).getType()==7&&taskBeanList.get(i).getChapter_uuid().equals(Chapter_uuid)){
                        isAdd=false;
                    }
                }
            }
            if (isAdd&&getEditBean.getWordNum()<=20000){
                SyncUtlis.SetSyncData(taskBean);
                EventBusBean eventBusBean=new EventBusBean(80066);
                eventBusBean.setBookid(chaptersBean.getChapter_uuid());
                EventBus.getDefault().post(eventBusBean);
            }
            // Starts SocketService when MainApp does not find it running.
            if(!MainApp.isServiceRunning(activity,SocketService.class.getName())){
                ALog.e("Sync","重启SocketService");
                Intent intent=new Intent(activity, SocketService.class);
                activity.startService(intent);
            }
        }

        /**
         * Forwards state JSON to activity.ChangeState. When the JSON carries "time", the paste
         * length feeds the room baseline on the UI thread. The first report adds the whole length
         * to upNumber, an unchanged length adds 0, and growth adds the difference, so reports of
         * 40, 40 and 55 add 40, 0 and 15. Raising upNumber keeps pasted text out of the deltas
         * UpDataMember pushes.
         */
        @JavascriptInterface
        public void editChangeState(String json) {
            activity.ChangeState(json);
            if (!TextUtils.isEmpty(json)&&json.contains("time")){
                final MaziCountBean maziCountBean=new Gson().fromJson(json,MaziCountBean.class);

                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Parsing runs only when MaZiStatisticsUtils.isNumber accepts the reported
                        // length.
                        if (maziCountBean!=null&& MaZiStatisticsUtils.isNumber(maziCountBean.getPasteLen())){
                            if (pasteLen==0){
                                pasteLen=Integer.valueOf(maziCountBean.getPasteLen());
                                pasteLenChage=pasteLen;
                                upNumber=upNumber+pasteLenChage;
                            }else {
                                if (pasteLen==Integer.valueOf(maziCountBean.getPasteLen())){
                                    pasteLen=Integer.valueOf(maziCountBean.getPasteLen());
                                    pasteLenChage=0;
                                    upNumber=upNumber+pasteLenChage;
                                }else {
                                    pasteLenChage=Integer.valueOf(maziCountBean.getPasteLen())-pasteLen;
                                    upNumber=upNumber+pasteLenChage;
                                    pasteLen=Integer.valueOf(maziCountBean.getPasteLen());
                                }
                            }
                        }
                    }
                });
            }

        }
    }

}
