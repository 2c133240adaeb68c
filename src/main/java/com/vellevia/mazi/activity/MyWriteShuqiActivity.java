/*
 * Hosts a chapter editor whose text lives in an X5WebView driven by MyWriteShuqiPresenter, and
 * turns the page's JSON callbacks into word-count, earnings, speed and timer readouts.
 * ChangeState, ChangeNumber and setYIJianP post messages to one Handler, which updates the views,
 * runs a writing-lock countdown kept in shared preferences, and reports statistics to the server
 * and the local book table every 30 seconds. The same handler asks the page for the next update
 * after each state message. Around this sit the keyboard/plugin-panel toggle, a collapsible
 * header, a floating outline panel restored from preferences, a clipboard rewriter, and exit
 * guards that offer to publish unpublished edits or block leaving while a lock runs.
 */
package com.vellevia.mazi.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatDelegate;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import com.blankj.ALog;
import com.vellevia.R;
import com.vellevia.application.MainApp;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.pojo.EventBusBean;
import com.vellevia.databinding.ActivityMyWriteShuqiBinding;
import com.vellevia.mazi.MaziNetLisenter;
import com.vellevia.mazi.MaziNetUtlis;
import com.vellevia.mazi.Utlis.Control;
import com.vellevia.mazi.Utlis.CreateUtlis;
import com.vellevia.mazi.Utlis.MaZiStatisticsUtils;
import com.vellevia.mazi.adapter.DaGangXFAdapter;
import com.vellevia.mazi.model.DagangCotentBean;
import com.vellevia.mazi.model.FaBuChapterBean;
import com.vellevia.mazi.model.FillChapterBeanPut;
import com.vellevia.mazi.model.FuhaoBean;
import com.vellevia.mazi.model.GetEditBean;
import com.vellevia.mazi.model.LockBean;
import com.vellevia.mazi.model.MaziCountBean;
import com.vellevia.mazi.model.ShuQiChapterListBean;
import com.vellevia.mazi.model.YiJianPBean;
import com.vellevia.mazi.persenter.MyWriteShuqiPersenter;
import com.vellevia.mazi.service.LockService;
import com.vellevia.mazi.table.BookListBean;
import com.vellevia.mazi.table.StatisticsBean;
import com.vellevia.mazi.view.MyWriteShuqiView;
import com.vellevia.module.bigdata.model.StatisticsAddBean;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.SpUtil;
import com.vellevia.util.ToastUtil;
import com.vellevia.util.webview.utls.X5WebView;
import com.google.gson.Gson;
import com.widget.ConfimDialog;
import com.widget.MaziPop;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Also acts as the keyboard-visibility callback for Control, which is set up in doAction.
 */
public class MyWriteShuqiActivity extends BaseActivity implements MyWriteShuqiView, Control.IsKeyboardShowCallback {

    /**
     * Book and chapter ids read from the launching bundle and handed to the presenter's init.
     */
    private String cp_book_id;

    private String cp_chapter_id;

    protected MyWriteShuqiPersenter mPresrenter;
    private ActivityMyWriteShuqiBinding mBinding;
    protected X5WebView mWebView;
    private String Book_uuid;
    private ShuQiChapterListBean.ChaptersBean chaptersBean;

    /**
     * Publishing mode from the bundle (default 0); 1 selects the imFabu button and the plain
     * prompt, any other value the imUpload button and the prompt that names the external site.
     */
    private int type;
    private String bookId;
    private FaBuChapterBean faBuChapterBean;
    Control mControl;

    @Override
    public void showLoading() {
        loadingDialog.show("正在提交，请稍后");
    }

    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
    }

    /**
     * Clipboard service and listener, kept as fields so onDestroy can unregister the exact
     * listener that registerClipEvents added.
     */
    private ClipboardManager manager;
    private ClipboardManager.OnPrimaryClipChangedListener onPrimaryClipChangedListener;

    /**
     * Elapsed typing seconds from the latest state JSON; the sensitive-word filter and the
     * statistics upload key off its multiples of 4 and 30.
     */
    private int time = 0;
    /**
     * Session word count at the last 30-second report; 0 means no baseline yet, so the next report
     * counts every word typed this session.
     */
    private int number = 0;
    /**
     * Latest session word count (makeNumber) parsed from the state JSON; diffed against number at
     * each report.
     */
    private int number2 = 0;

    private Gson gson;

    /**
     * Copies the launch arguments into fields; a missing key leaves a String null, an object null,
     * and type 0.
     */
    @Override
    protected void getExtras(Bundle bundle) {
        super.getExtras(bundle);
        Book_uuid = bundle.getString("Book_uuid");
        cp_book_id = bundle.getString("cp_book_id");
        cp_chapter_id = bundle.getString("cp_chapter_id");
        chaptersBean = (ShuQiChapterListBean.ChaptersBean) bundle.getSerializable("chaptersBean");
        type = bundle.getInt("type", 0);
        bookId = bundle.getString("bookId");
        faBuChapterBean = (FaBuChapterBean) bundle.getSerializable("faBuChapterBean");
    }

    /**
     * Creates the presenter lazily so repeated calls share one instance, the same one doAction and
     * the lifecycle methods use.
     */
    @Override
    public BasePresenter getPresenter() {
        if (mPresrenter == null)
            mPresrenter = new MyWriteShuqiPersenter(this);
        return mPresrenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_my_write_shuqi;
    }

    /**
     * Inflates and binds the layout only on the first call; later calls return the cached binding.
     */
    @Override
    protected ViewDataBinding initDatabinding() {
        if (mBinding == null)
            mBinding = DataBindingUtil.setContentView(this, getLayoutResID());
        return mBinding;
    }

    // 转义反斜杠和换行符，便于拼接到 JavaScript 字符串中
    String getString(String theString) {
        // Backslashes are doubled before newlines and carriage returns become \n and \r, so the
        // backslashes added for those are not doubled again; reversing the order would turn a
        // newline into a literal backslash-backslash-n in the script.
        return theString.replace(">", ">").replace("<", "<").replace(" ", " ").replace("\"", "\"").replace("'", "'")
                .replace("\\", "\\\\").replace("\n", "\\n").replace("\r", "\\r");
    }

    @Override
    public boolean getStatusBar() {
        return true;
    }

    /**
     * Builds the UI in order: night mode, stats placeholders, keyboard control, status-bar spacer,
     * drawer, WebView, presenter init, then the button listeners, clipboard hook and outline
     * panel.
     */
    @Override
    protected void doAction() {
        gson = new Gson();
        // The saved night-mode flag is applied globally through AppCompatDelegate and also passed
        // to the presenter.
        boolean isNightMode = SpUtil.getBoolean(getActivity(), "setNightMode", false);
        if (isNightMode) {
            getDelegate();
            AppCompatDelegate.setDefaultNightMode(
                    AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            getDelegate();
            AppCompatDelegate.setDefaultNightMode(
                    AppCompatDelegate.MODE_NIGHT_NO);
        }

        // Placeholders with empty values until the first state message fills in real numbers.
        mBinding.tvRoyalties.setText("本次稿费：");
        mBinding.tvNewNumber.setText("本次码字：");
        mBinding.tvTime.setText("码字时间：");
        mBinding.tvSpeed.setText("码字速度：");

        // Control watches softInputLayout and reports keyboard show/hide to KeyboardShowCallback,
        // which keeps flag in step with the keyboard.
        mControl = new Control(mBinding.softInputLayout, this);
        mControl.setIsKeyboardShowCallback(new Control.IsKeyboardShowCallback() {
            @Override
            public void KeyboardShowCallback(boolean isShow) {
                MyWriteShuqiActivity.this.KeyboardShowCallback(isShow);
            }
        });
        mControl.initContentLayout();

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, getStatusBarHeight());
        mBinding.fakeStatusBar.setLayoutParams(layoutParams);

        // The drawer is locked closed so it can't be swiped open; only the chapter-list button
        // opens it, after making its list visible.
        mBinding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        mBinding.imChapterlist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.dr.recyclerList.setVisibility(View.VISIBLE);
                mBinding.drawerLayout.openDrawer(Gravity.LEFT);

            }
        });


        mWebView = (X5WebView) findViewById(R.id.web_filechooser);
        mWebView.setOverScrollMode(X5WebView.OVER_SCROLL_NEVER);

        // Needs the WebView and binding prepared above; the presenter gets every launch argument
        // here.
        mPresrenter.init(mBinding, this, mWebView, isNightMode, Book_uuid, cp_book_id, cp_chapter_id, chaptersBean, type, bookId, faBuChapterBean);

        // Toggles between the plugin panel and the soft keyboard, with flag recording which one
        // the next click brings up.
        mBinding.rb1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // flag true: show the panel and, after 300 ms, show tab and hide tab2; flag false:
                // raise the keyboard and swap the other way.
                if (flag) {
                    mControl.onShowClick();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mBinding.tab.setVisibility(View.VISIBLE);
                            mBinding.tab2.setVisibility(View.GONE);
                        }
                    }, 300);
                } else {
                    //切换键盘
                    openKeyBoard(mWebView);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mBinding.tab.setVisibility(View.GONE);
                            mBinding.tab2.setVisibility(View.VISIBLE);
                        }
                    }, 300);
                }

                // Flipped after each click; KeyboardShowCallback and onBackPressed force it back
                // to true, so the next click opens the panel.
                flag = !flag;

            }
        });

        // The quick-name row is shown only while rb2 is checked.
        mBinding.rb2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mBinding.llQuickName.setVisibility(View.VISIBLE);
                } else {
                    mBinding.llQuickName.setVisibility(View.GONE);
                }
            }
        });
        //获取书籍快捷码字名
        MaziNetUtlis.getBookShortcutname(Book_uuid, new MaziNetLisenter.CatalogueList() {
            // On success only an EventBus event with code 80063 is posted; the response text
            // itself is not used here.
            @Override
            public void Success(String success) {
                EventBusBean eventBusBean = new EventBusBean<>(80063);
                EventBus.getDefault().post(eventBusBean);
            }

            @Override
            public void Failure(String message) {

            }
        });


        //打开关闭头部面板
        mBinding.imChajian.setImageResource(R.drawable.edit_chajianxiang);
        // The header's visibility decides the action: visible collapses it, anything else expands
        // it.
        mBinding.imChajian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBinding.rlHead.getVisibility() == View.VISIBLE) {
                    close();
                } else {
                    open();
                }
            }
        });

        // If the layout starts with the header INVISIBLE, the quick animation hides it fully
        // (GONE) at startup.
        if (mBinding.rlHead.getVisibility() == View.INVISIBLE) {
            close2();
        }


        // back() returns true when it has shown a publish or review dialog; otherwise leaving is
        // refused while the lock label is visible.
        mBinding.toolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (back()) {

                } else {
                    if (mBinding.tvLock.getVisibility() == View.VISIBLE) {
                        ToastUtil.showToast(getActivity(), "码字锁定任务还没结束，请完成码字锁定任务");
                    } else {
                        getActivity().finish();
                    }
                }
            }
        });

        registerClipEvents();
        initDGAdapter();
    }

    /**
     * Outline content shown in the floating panel; filled from the "dagang" preference in onResume
     * or from DaGangSetActivity's result.
     */
    DagangCotentBean DGbean;
    private DaGangXFAdapter adapter;
    /**
     * Never assigned here, so the adapter starts with null data until setDatas is called.
     */
    private List<DagangCotentBean.ArrysBean> mdatas;

    /**
     * Wires the outline panel: the floating button opens it, its close icon folds it back to the
     * button, imColse drops it, and the edit icon opens the editor for request 10002.
     */
    private void initDGAdapter() {
        mBinding.imDagangxf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBinding.rlDagang.setVisibility(View.VISIBLE);
                mBinding.imDagangxf.setVisibility(View.GONE);
            }
        });

        mBinding.imDagangColse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBinding.rlDagang.setVisibility(View.GONE);
                mBinding.imDagangxf.setVisibility(View.VISIBLE);
            }
        });


        // Clearing the stored outline matters: onResume only restores the button when the
        // preference is non-empty, so the outline stays gone after coming back.
        mBinding.imColse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SpUtil.putString(getActivity(), "dagang", "");
                mBinding.rlDagang.setVisibility(View.GONE);
                mBinding.imDagangxf.setVisibility(View.GONE);
            }
        });

        // The current outline is passed along for editing; the result comes back through
        // onActivityResult with request 10002.
        mBinding.imDagangEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("book_uuid", Book_uuid);
                bundle.putSerializable("bean", DGbean);
                IntentUtil.gotoActivityForResult(getActivity(), DaGangSetActivity.class, 10002, bundle);
            }
        });


        // A vertical list with pull-to-refresh and load-more both turned off, since the outline
        // list is set in full by setDatas.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recyclerListDg.setLayoutManager(layoutManager);
        mBinding.recyclerListDg.setRefreshProgressStyle(22);// 刷新时候的样式
        mBinding.recyclerListDg.setLoadingMoreEnabled(false);// 禁止自动加载更多
        mBinding.recyclerListDg.setLoadingMoreProgressStyle(22);// 加载更多动画的类型
        mBinding.recyclerListDg.setPullRefreshEnabled(false);// 是否允许下拉刷新

        // Created with the still-null list; onResume and onActivityResult supply the real items.
        adapter = new DaGangXFAdapter(getActivity(), mdatas);
        mBinding.recyclerListDg.setAdapter(adapter);

    }

    /**
     * Created as a field, so it binds to the main looper during construction; the public JSON
     * entry points post here, so every view update runs on the UI thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (handler.hasMessages(10)) {
                handler.removeMessages(10);
            }
            // What 1 carries word-count JSON, 2 full state JSON, 4 auto-layout settings; other
            // codes are ignored.
            switch (msg.what) {
                case 1:  //实时接收码字字数变化
                    Bundle bundle = msg.getData();
                    String json = bundle.getString("json");
                    GetEditBean bean = new GetEditBean();
                    bean = new Gson().fromJson(json, GetEditBean.class);

                    break;
                // State JSON drives the lock check, the on-screen stats, the saved per-chapter
                // stats and the periodic server report.
                case 2:
                    Bundle bundle2 = msg.getData();
                    String json2 = bundle2.getString("json");
                    FillChapterBeanPut fillChapterBeanPut = null;
                    MaziCountBean dd = null;
                    try {
                        // JSON that is empty or lacks "time" leaves dd null; the stats are skipped
                        // and a JSON null is saved for fillChapterBeanPut.
                        if (!TextUtils.isEmpty(json2) && json2.contains("time"))
                            dd = new Gson().fromJson(json2, MaziCountBean.class);

                        if (dd != null) {
                            Lock(dd);
                            mBinding.tvNumber.setText(dd.getWordNum() + "字");
                            mBinding.tvRoyalties.setText("本章稿费：" + MaZiStatisticsUtils.getStatisticsMoney(dd.getWordNum() + "", Book_uuid));
                            mBinding.tvNewNumber.setText("本次码字：" + dd.getMakeNumber() + "字");
                            mBinding.tvTime.setText("码字时间：" + MaZiStatisticsUtils.getStatisticsTime(dd.getTime() + ""));
                            mBinding.tvSpeed.setText("码字速度：" + MaZiStatisticsUtils.getStatisticsSpeed(dd.getMakeNumber() + "", dd.getTime() + ""));

                            fillChapterBeanPut = new FillChapterBeanPut();
                            fillChapterBeanPut.setTime(dd.getTime() + "");
                            fillChapterBeanPut.setSpeed(dd.getSpeed() + "");
                            fillChapterBeanPut.setMoney(dd.getMoney() + "");
                            fillChapterBeanPut.setMakeNumber(dd.getMakeNumber() + "");
                            fillChapterBeanPut.setRealMoney(MaZiStatisticsUtils.getStatisticsMoney(dd.getMakeNumber() + "", Book_uuid));
                            fillChapterBeanPut.setRealSpeed(MaZiStatisticsUtils.getStatisticsSpeed(dd.getMakeNumber() + "", dd.getTime() + ""));
                            fillChapterBeanPut.setRealsNumber(dd.getRealsNumber());
                            // A non-numeric makeNumber throws here; the catch below logs it and
                            // skips the rest of the update, including the preference write.
                            number2 = Integer.valueOf(dd.getMakeNumber());
                            // Only a numeric time drives the timed work below; otherwise the
                            // displayed numbers still update.
                            if (MaZiStatisticsUtils.isNumber(dd.getTime())) {
                                time = Integer.valueOf(dd.getTime());
                                // Every 4th elapsed second (4, 8, 12, …) the presenter runs its
                                // sensitive-word filter.
                                if (time % 4 == 0) { //敏感词过滤
                                    mPresrenter.SensitivewordFilter();
                                }
                                // Every 30th elapsed second a statistics entry covering 30 seconds
                                // of typing is built, added to the local word total, and posted.
                                if (time % 30 == 0) {
                                    BookListBean bookListBean = CreateUtlis.selectBook(Book_uuid);
                                    StatisticsAddBean body = new StatisticsAddBean();
                                    List<StatisticsAddBean.StatisticsBean> statistics = new ArrayList<>();
                                    StatisticsAddBean.StatisticsBean statisticsBean = new StatisticsAddBean.StatisticsBean();
                                    statisticsBean.setBook_uuid(Book_uuid);
                                    if (number == 0) {
                                        // The first report after opening has no earlier word count
                                        // to diff against, so all words typed this session count.
                                        int chage = number2;
                                        statisticsBean.setPure_words(chage);
                                        bookListBean.setWord_count(bookListBean.getWord_count() + chage);

                                    } else {
                                        // Example: number 120, number2 150 gives pure_words 30 and
                                        // adds 30 to the stored total; number2 100 instead falls
                                        // to the else branch.
                                        if (number2 >= number) {
                                            int chage = number2 - number;
                                            statisticsBean.setPure_words(chage);
                                            bookListBean.setWord_count(bookListBean.getWord_count() + number2 - number);
                                        } else {
                                            // Words were removed since the last report: number
                                            // 120, number2 100 records delete_words 20 and lowers
                                            // the stored total by 20.
                                            int chage = number - number2;
                                            statisticsBean.setDelete_words(chage);
                                            bookListBean.setWord_count(bookListBean.getWord_count() + number2 - number);
                                        }
                                    }
                                    // The local book total is written before total_words reads it
                                    // back, so the report carries the updated total.
                                    CreateUtlis.updataBook(bookListBean);
                                    statisticsBean.setPure_times(30);
                                    // The version from the local statistics row goes out with the
                                    // report; 0 when no row exists yet.
                                    StatisticsBean statisticsBeandb = CreateUtlis.selectStatistics(Book_uuid);
                                    if (statisticsBeandb != null) {
                                        statisticsBean.setVersion(statisticsBeandb.getVersion());
                                    } else {
                                        statisticsBean.setVersion(0);
                                    }
                                    statisticsBean.setTotal_words(bookListBean.getWord_count());

                                    statistics.add(statisticsBean);
                                    body.setStatistics(statistics);
                                    // Fire-and-forget: both callbacks are empty, so a failed
                                    // upload is neither retried nor shown.
                                    MaziNetUtlis.postStatisticsAdd(body, Book_uuid, new MaziNetLisenter.TaskList() {
                                        @Override
                                        public void Success(String success) {

                                        }

                                        @Override
                                        public void Failure(String message) {

                                        }
                                    });
                                    // This baseline is what the next 30-second report diffs
                                    // against. If the count was 0 here, number stays 0 and the
                                    // next report takes the first-report branch again.
                                    number = number2;
                                }
                            }
                        }
                        // The latest per-chapter stats are kept in preferences under
                        // "fillChapterBeanPut" for other screens to read.
                        SpUtil.putString(getActivity(), "fillChapterBeanPut", new Gson().toJson(fillChapterBeanPut));
                    } catch (Exception e) {
                        // Logs the exception, the raw JSON and, when the stats object was already
                        // built, the matching chapter record.
                        ALog.e("字数统计", new Gson().toJson(e) + json2 + (fillChapterBeanPut != null
                                ? new Gson().toJson(CreateUtlis.selectChartersBean(fillChapterBeanPut.getChapter_uuid())) : ""));
                    }
                    // Runs even when parsing failed, calling the page's sendEditContent so the
                    // editor keeps sending content after each state message.
                    if (mWebView != null) {
                        mWebView.loadUrl("javascript:sendEditContent()");
                    }
                    break;
                // Syncs the two layout checkboxes with the page: a value of "0" unchecks, any
                // other value checks.
                case 4:
                    Bundle bundle4 = msg.getData();
                    String json4 = bundle4.getString("json");
                    YiJianPBean ibean = new Gson().fromJson(json4, YiJianPBean.class);
                    if (ibean != null) {
                        if (ibean.getIndent().equals("0"))
                            mBinding.includeEditPaiban.checkPaiban1.setChecked(false);
                        else
                            mBinding.includeEditPaiban.checkPaiban1.setChecked(true);
                        if (ibean.getBlankLines().equals("0"))
                            mBinding.includeEditPaiban.checkPaiban2.setChecked(false);
                        else
                            mBinding.includeEditPaiban.checkPaiban2.setChecked(true);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Checks the writing lock saved as JSON under "lock_bean" against the current counters. Type 1
     * ends after a word target, any other non-zero type after a time target; type 0 or an empty
     * preference clears the lock and hides the label.
     */
    private void Lock(MaziCountBean dd) {
        String jsonLock = SpUtil.getString(getActivity(), "lock_bean", "");
        if (!TextUtils.isEmpty(jsonLock)) {
            Log.i("devlock", jsonLock);
            LockBean bean2 = new Gson().fromJson(jsonLock, LockBean.class);
            // A lock of type 0 counts as no lock and is cleared in the else branch.
            if (bean2 != null && bean2.getType() != 0) {
                // flag marks a freshly set lock: the first tick records the current word count and
                // time as the baseline and stores it without flag.
                if (bean2.isFlag()) {
                    bean2.setFlag(false);
                    bean2.setStartNumber(Integer.valueOf(dd.getMakeNumber()));
                    bean2.setStartTime(Integer.valueOf(dd.getTime()));
                    SpUtil.putString(getActivity(), "lock_bean", gson.toJson(bean2));
                    ALog.e("码字锁定开始", gson.toJson(bean2));
                }
                // If text was deleted below the baseline, the baseline drops so progress counts
                // from the new lower count and never goes negative.
                if (bean2.getStartNumber() > Integer.valueOf(dd.getMakeNumber())) {
                    bean2.setStartNumber(Integer.valueOf(dd.getMakeNumber()));
                    SpUtil.putString(getActivity(), "lock_bean", gson.toJson(bean2));
                }
                mBinding.tvLock.setVisibility(View.VISIBLE);
                // Word-target lock. Example: target 500, startNumber 1200: at makeNumber 1500 the
                // label shows 200 words left, and at 1700 or more the lock ends.
                if (bean2.getType() == 1) {
                    // Completion records the elapsed seconds, shows the unlock popup, hides the
                    // keyboard, stops LockService and clears the stored lock.
                    if (bean2.getNumber() + bean2.getStartNumber() <= Integer.valueOf(dd.getMakeNumber())) {
                        bean2.setTime(Integer.valueOf(dd.getTime()) - bean2.getStartTime());
                        MaziPop maziPop = new MaziPop(getActivity());
                        maziPop.UnLockPop(bean2);
                        closeKeyBoard(mWebView);
                        Intent intent = new Intent(getActivity(), LockService.class);
                        stopService(intent);
                        SpUtil.putString(getActivity(), "lock_bean", "");
                        mBinding.tvLock.setVisibility(View.GONE);
                        ALog.e("码字锁定完成", jsonLock);
                    } else {
                        // Remaining words = target - (current count - baseline).
                        mBinding.tvLock.setText("锁定:" + (bean2.getNumber() - (Integer.valueOf(dd.getMakeNumber()) - bean2.getStartNumber())) + "字");
                    }
                } else {
                    // Time-target lock. Example: target 600 s, startTime 100: at time 400 the
                    // label shows 300 s left, and at 700 or later it ends, recording the words
                    // typed since the baseline.
                    if (bean2.getTime() <= Integer.valueOf(dd.getTime()) - bean2.getStartTime()) {
                        bean2.setNumber(Integer.valueOf(dd.getMakeNumber()) - bean2.getStartNumber());
                        MaziPop maziPop = new MaziPop(getActivity());
                        maziPop.UnLockPop(bean2);
                        closeKeyBoard(mWebView);
                        Intent intent = new Intent(getActivity(), LockService.class);
                        stopService(intent);
                        SpUtil.putString(getActivity(), "lock_bean", "");
                        mBinding.tvLock.setVisibility(View.GONE);
                        ALog.e("码字锁定完成", jsonLock);
                    } else {
                        // Keeps the countdown from showing a negative number of seconds.
                        if ((bean2.getTime() - (Integer.valueOf(dd.getTime()) - bean2.getStartTime()) >= 0)) {
                            mBinding.tvLock.setText("锁定:" + (bean2.getTime() - (Integer.valueOf(dd.getTime()) - bean2.getStartTime())) + "s");
                        } else {
                            mBinding.tvLock.setText("锁定:" + 0 + "s");
                        }

                    }
                }
            } else {
                // A stored lock that parses to null or has type 0 is removed.
                SpUtil.putString(getActivity(), "lock_bean", "");
                mBinding.tvLock.setVisibility(View.GONE);
            }

            // Runs after every branch above: if LockService is no longer running, the lock
            // preference is cleared and the label hidden, even if the target was not met.
            if (!MainApp.isServiceRunning(getActivity(), LockService.class.getName())) {
                SpUtil.putString(getActivity(), "lock_bean", "");
                ALog.e("码字锁定服务停止运行", jsonLock);
                mBinding.tvLock.setVisibility(View.GONE);
            }

        } else {
            SpUtil.putString(getActivity(), "lock_bean", "");
            mBinding.tvLock.setVisibility(View.GONE);
        }
    }


    /**
     * Each entry point wraps the JSON in a Message so the handler processes it on the main thread,
     * whichever thread calls in.
     */
    public void ChangeNumber(String json) {
        Message message = Message.obtain();
        message.what = 1;
        Bundle bundle = new Bundle();
        bundle.putString("json", json);
        message.setData(bundle);
        handler.sendMessage(message);

    }

    /**
     * Carries auto-layout settings (indent and blank lines) as message 4.
     */
    public void setYIJianP(String json) {
        Message message = Message.obtain();
        message.what = 4;
        Bundle bundle = new Bundle();
        bundle.putString("json", json);
        message.setData(bundle);
        handler.sendMessage(message);
    }

    /**
     * Carries the full counter state as message 2; this one drives stats, locks and reporting.
     */
    public void ChangeState(String json) {
        Message message = Message.obtain();
        message.what = 2;
        Bundle bundle = new Bundle();
        bundle.putString("json", json);
        message.setData(bundle);
        handler.sendMessage(message);
    }

    /**
     * Restores the outline from preferences each time the screen returns to the foreground.
     */
    @Override
    protected void onResume() {
        super.onResume();

        String json = SpUtil.getString(getActivity(), "dagang", null);
        if (!TextUtils.isEmpty(json)) {
            DGbean = new Gson().fromJson(json, DagangCotentBean.class);
        }
        // The floating button is brought back only when neither the panel nor the button is
        // showing and the outline has a non-empty subclient uuid, so an open panel is left as it
        // is.
        if (mBinding.rlDagang.getVisibility() != View.VISIBLE && mBinding.imDagangxf.getVisibility() != View.VISIBLE && !TextUtils.isEmpty(json) && DGbean != null) {
            if (!TextUtils.isEmpty(DGbean.getSubclient_uuid())) {
                mBinding.imDagangxf.setVisibility(View.VISIBLE);
                adapter.setDatas(DGbean.getArrys());
            }
        }
    }

    /**
     * Posts event 80066 with the book's current chapter uuid, when the local book has one; any
     * exception here is swallowed so pausing never fails.
     */
    @Override
    protected void onPause() {
        super.onPause();

        try {
            EventBusBean eventBusBean = new EventBusBean<>(80066);
            if (CreateUtlis.selectBook(Book_uuid) != null && !TextUtils.isEmpty(CreateUtlis.selectBook(Book_uuid).getChapter_uuid())) {
                eventBusBean.setBookid(CreateUtlis.selectBook(Book_uuid).getChapter_uuid());
            }
            EventBus.getDefault().post(eventBusBean);
        } catch (Exception e) {

        }
    }

    /**
     * Expands the header: the word-count row is hidden first, the plugin tabs shown, and the
     * toggle icon switched to its open image.
     */
    private void open() {
        if (mBinding.llNumber.getVisibility() == View.VISIBLE) {
            mBinding.llNumber.setVisibility(View.GONE);
        }
        mBinding.rlHead.setBackgroundResource(R.color.cl_f5f7f9top);
        mBinding.tabChajian.setVisibility(View.VISIBLE);
        mBinding.imChajian.setImageResource(R.drawable.box_red);
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.fund_head_open);
        mBinding.rlHead.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                mBinding.rlHead.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mBinding.rlHead.setBackgroundResource(R.color.cl_f5f7f9top);
                mBinding.rlHead.setVisibility(View.VISIBLE);
                mBinding.tabChajian.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Collapses the header with the normal animation; the tabs and header become GONE only when
     * the animation ends.
     */
    public void close() {
        mBinding.imChajian.setImageResource(R.drawable.edit_chajianxiang);
        mBinding.rlHead.setBackgroundResource(R.color.cl_f5f7f9top);
        final Animation animation = AnimationUtils.loadAnimation(this, R.anim.fund_head_close);
        mBinding.rlHead.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                mBinding.rlHead.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mBinding.tabChajian.setVisibility(View.GONE);
                mBinding.rlHead.setVisibility(View.GONE);
                mBinding.imChajian.setImageResource(R.drawable.edit_chajianxiang);
            }
        });
    }

    /**
     * Startup variant of close() with the quick animation and a different background color, used
     * when the header starts out INVISIBLE.
     */
    private void close2() {
        mBinding.imChajian.setImageResource(R.drawable.edit_chajianxiang);
        mBinding.rlHead.setBackgroundResource(R.color.matitle);
        final Animation animation = AnimationUtils.loadAnimation(this, R.anim.fund_head_closequick);
        mBinding.rlHead.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                mBinding.rlHead.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mBinding.tabChajian.setVisibility(View.GONE);
                mBinding.rlHead.setVisibility(View.GONE);

            }
        });
    }

    /**
     * Blanks the WebView and drops its history, removes pending handler work so no delayed
     * runnable touches views after destruction, releases the presenter and the clipboard listener,
     * and clears the stored outline.
     */
    @Override
    protected void onDestroy() {
        if (mWebView != null) {
            mWebView.setLayerType(View.LAYER_TYPE_NONE, null);
            mWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            mWebView.clearHistory();
        }
        // Also removes pending 300 ms tab-swap runnables posted with postDelayed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
        mPresrenter.Dedtory();
        if (manager != null && onPrimaryClipChangedListener != null) {
            manager.removePrimaryClipChangedListener(onPrimaryClipChangedListener);
        }
        // The outline is kept only for the life of this screen; the next launch starts without
        // one.
        SpUtil.putString(getActivity(), "dagang", "");
    }

    /**
     * Handles only the first back press (repeat count 0); other keys and repeats go to the default
     * handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While a lock runs, back is refused and super is not called, so the default back handling
        // does not start for this press.
        if (mBinding.tvLock.getVisibility() == View.VISIBLE) {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                ToastUtil.showToast(getActivity(), "码字锁定任务还没结束，请完成码字锁定任务");
                return false;
            }
        } else {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0 && back()) {
                return false;
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Returns true when it has shown a dialog and the caller must not finish; false lets the
     * caller leave.
     */
    private boolean back() {
        // Status 105 with unsaved edits: the dialog offers to publish now; cancelling finishes the
        // screen.
        if (mPresrenter.isFlag() && chaptersBean != null && chaptersBean.getStatus() == 105) {
            ConfimDialog.getInstance().setContent("该章节已修改但未发布，是否先发布，否则会影响后续章节发布！")
                    .setTitle("温馨提示").setTvConfim("立即发布").setTvCancel("暂不发布")
                    .setOperateListener(new ConfimDialog.OnOperateListener() {
                        @Override
                        public void onSure() {
                            if (type == 1)
                                mBinding.imFabu.performClick();
                            else
                                mBinding.imUpload.performClick();
                        }

                        @Override
                        public void onCancel() {
                            getActivity().finish();
                        }
                    }).show(getActivity());
            return true;
        } else {
            // Edited chapter in any other status: publishing goes through imFabu when type is 1,
            // otherwise through imUpload.
            if (mPresrenter.isFlag()) {
                String title;
                if (type == 1) {
                    title = "该章节内容已发生修改，是否发布？";
                } else {
                    title = "该章节内容已发生修改，是否发布到书旗？";

                }
                ConfimDialog.getInstance().setContent(title)
                        .setTitle("温馨提示").setTvConfim("立即发布").setTvCancel("暂不发布")
                        .setOperateListener(new ConfimDialog.OnOperateListener() {
                            @Override
                            public void onSure() {
                                if (type == 1)
                                    mBinding.imFabu.performClick();
                                else
                                    mBinding.imUpload.performClick();
                            }

                            @Override
                            public void onCancel() {
                                getActivity().finish();
                            }
                        }).show(getActivity());

                return true;
            } else {
                // Status 105 without edits: the dialog asks for changes before resubmitting.
                if (chaptersBean != null && chaptersBean.getStatus() == 105) {
                    ConfimDialog.getInstance().setContent("该章节审核不通过，请修改后重新提交审核，否则会影响后续章节发布！")
                            .setTitle("温馨提示").setTvConfim("立即修改").setTvCancel("暂不修改")
                            .setOperateListener(new ConfimDialog.OnOperateListener() {
                                // Confirming only closes the dialog, so the user stays in the
                                // editor to make changes.
                                @Override
                                public void onSure() {

                                }

                                @Override
                                public void onCancel() {
                                    getActivity().finish();
                                }
                            }).show(getActivity());
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Forces the keyboard up for the WebView with both showSoftInput and a toggle.
     */
    public void openKeyBoard(X5WebView editText) {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        //强制显示键盘
        imm.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,
                InputMethodManager.HIDE_IMPLICIT_ONLY);

    }

    /**
     * Hides the keyboard using the WebView's window token; used when a lock completes so the popup
     * isn't covered.
     */
    public void closeKeyBoard(X5WebView editText) {
        InputMethodManager imm =
                (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /**
     * true means the next rb1 click opens the plugin panel; false means it raises the keyboard.
     */
    boolean flag = true;

    /**
     * Only the keyboard-shown event is handled: tab2 replaces tab after 300 ms, and flag resets so
     * rb1 next opens the panel.
     */
    @Override
    public void KeyboardShowCallback(boolean isShow) {
        if (isShow) {
            flag = true;
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mBinding.tab.setVisibility(View.GONE);
                    mBinding.tab2.setVisibility(View.VISIBLE);
                }
            }, 300);
            // Unchecks rb1 to match the keyboard now being up.
            mBinding.rb1.setChecked(false);
        }
    }

    /**
     * Opens the plugin tabs on tab index 2, first leaving keyboard mode through rb1 if tab is
     * hidden.
     */
    public void Check() {
        if (mBinding.tab.getVisibility() == View.VISIBLE) {
            mBinding.tab.getTabAt(2).select();
        } else {
            mBinding.rb1.performClick();
            // This runnable is posted after rb1's own 300 ms runnable with the same delay, so it
            // runs second and its tab state and selection win.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mBinding.tab.setVisibility(View.VISIBLE);
                    mBinding.tab2.setVisibility(View.GONE);
                    mBinding.tab.getTabAt(2).select();
                }
            }, 300);
        }

    }

    /**
     * Back first returns from the tab panel to keyboard mode, then finishes only if Control
     * reports it has nothing of its own to close.
     */
    @Override
    public void onBackPressed() {
        if (mBinding.tab.getVisibility() == View.VISIBLE) {
            flag = true;
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mBinding.tab.setVisibility(View.GONE);
                    mBinding.tab2.setVisibility(View.VISIBLE);
                }
            }, 300);
            mBinding.rb1.setChecked(false);
        }

        // Control decides; false means it consumed the press (for example by closing its panel).
        if (mControl.onBackPressed()) {
            super.onBackPressed();
        }
    }

    /**
     * Rewrites copied text so ideographic full-width spaces (U+3000) become two ASCII spaces each.
     */
    private void registerClipEvents() {
        manager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        onPrimaryClipChangedListener = new ClipboardManager.OnPrimaryClipChangedListener() {
            @Override
            public void onPrimaryClipChanged() {
                // Empty or item-less clips are ignored; only the first item's text is checked.
                if (!(manager.hasPrimaryClip())) {
                    return;
                } else if (manager.getPrimaryClip().getItemCount() <= 0) {
                    return;
                }
                ClipData.Item addedTextItem = manager.getPrimaryClip().getItemAt(0);
                CharSequence addedText = addedTextItem.getText();
                Log.d("dev", "copied text: lailelaodiw");
                // The literal in contains() is the U+3000 character that the replacement below
                // removes.
                if ((addedText != null) && (addedText.toString().contains("　"))) {
                    Log.d("dev", "copied text: lailelaodi");

                    // Setting the clip fires this listener again, but the new text has no U+3000,
                    // so the rewrite happens once.
                    ClipData cd = ClipData.newPlainText("text", addedText.toString().replaceAll("\\u3000", "  "));
                    manager.setPrimaryClip(cd);
                }

            }
        };
        manager.addPrimaryClipChangedListener(onPrimaryClipChangedListener);
    }

    /**
     * Routes results: 101 refreshes the lock through the presenter, 10000 imports text, 10001
     * applies a background, 10002 stores an edited outline. The last three need result code 1000.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 101 acts whatever the result code.
        if (requestCode == 101) {
            mPresrenter.Lock();
        } else if (requestCode == 10000 && resultCode == 1000) {
            String content = data.getStringExtra("content");
            FuhaoBean fuhaoBean = new FuhaoBean();
            // Imports are capped at 20000 characters: text whose trimmed length is 25000 is cut to
            // its first 20000 characters and a toast explains the cut.
            if (!TextUtils.isEmpty(content) && content.trim().length() > 20000) {
                fuhaoBean.setInsertString(content.substring(0, 20000));
                ToastUtil.showToast(getActivity(), "导入字数超过20000字，为您截取前20000字");
                mPresrenter.daoru(content.substring(0, 20000));
            } else {
                fuhaoBean.setInsertString(content);
                mPresrenter.daoru(content);
            }

        } else if (requestCode == 10001 && resultCode == 1000) {
            // The chosen background path and transparency strings are passed to the presenter
            // unchanged.
            String path = data.getStringExtra("path");
            String transparency = data.getStringExtra("transparency");
            mPresrenter.setBg(path, transparency);
        } else if (requestCode == 10002 && resultCode == 1000) {
            // The edited outline is stored in preferences (so onResume can restore it), loaded
            // into the list and shown expanded, with the floating button hidden.
            Bundle bundle = data.getBundleExtra("buble");
            DGbean = (DagangCotentBean) bundle.getSerializable("bean");
            SpUtil.putString(getActivity(), "dagang", gson.toJson(DGbean));
            adapter.setDatas(DGbean.getArrys());
            mBinding.imDagangxf.setVisibility(View.GONE);
            mBinding.rlDagang.setVisibility(View.VISIBLE);
        }
    }

}
