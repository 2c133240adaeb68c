/*
 * Runs a chapter-writing screen whose editor is a web page inside an X5WebView, with the presenter
 * doing the page setup. ChangeState, ContentanHandler, setYIJianP and ChangeNumber wrap page data
 * in Messages for one main-thread Handler. Its case 2 drives the word counter, the lock countdown,
 * the 3/4/30-second filter, member and statistics calls, and then calls sendEditContent on the
 * page. The fields number, number2, time, min_words, recLen and next_words are shared by that
 * handler, the challenge ticker MyRunnable and postRacingEnd. doAction reads the ids from
 * getExtras and the presenter from getPresenter, so both must already have run.
 */
package com.vellevia.mazi.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Build;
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
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import com.blankj.ALog;
import com.vellevia.R;
import com.vellevia.application.MainApp;
import com.vellevia.base.ApiResponse;
import com.vellevia.base.net.AbsAPICallback;
import com.vellevia.base.net.ApiException;
import com.vellevia.base.net.HttpRequestMazi;
import com.vellevia.base.net.HttpRequestMaziPost;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.pojo.EventBusBean;
import com.vellevia.databinding.ActivityMyWriteBinding;
import com.vellevia.mazi.MaZiApiService;
import com.vellevia.mazi.MaziNetLisenter;
import com.vellevia.mazi.MaziNetUtlis;
import com.vellevia.mazi.Utlis.Control;
import com.vellevia.mazi.Utlis.CreateUtlis;
import com.vellevia.mazi.Utlis.MaZiStatisticsUtils;
import com.vellevia.mazi.Utlis.ShuQiUtils;
import com.vellevia.mazi.Utlis.SyncUtlis;
import com.vellevia.mazi.adapter.DaGangXFAdapter;
import com.vellevia.mazi.model.DagangCotentBean;
import com.vellevia.mazi.model.FillChapterBeanPut;
import com.vellevia.mazi.model.FuhaoBean;
import com.vellevia.mazi.model.GetEditBean;
import com.vellevia.mazi.model.LockBean;
import com.vellevia.mazi.model.MaziCountBean;
import com.vellevia.mazi.model.RacingEndBean;
import com.vellevia.mazi.model.RacingQueryBean;
import com.vellevia.mazi.model.RacingStartBean;
import com.vellevia.mazi.model.RoomCreateResultBean;
import com.vellevia.mazi.model.TaskBean;
import com.vellevia.mazi.model.VolumeInsertBean;
import com.vellevia.mazi.model.YiJianPBean;
import com.vellevia.mazi.persenter.MyWritePersenter;
import com.vellevia.mazi.service.LockService;
import com.vellevia.mazi.table.BookListBean;
import com.vellevia.mazi.table.BookVolumesBean;
import com.vellevia.mazi.table.ChaptersBean;
import com.vellevia.mazi.table.StatisticsBean;
import com.vellevia.mazi.view.MyWriteView;
import com.vellevia.module.bigdata.model.StatisticsAddBean;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.SpUtil;
import com.vellevia.util.ToastUtil;
import com.vellevia.util.webview.utls.X5WebView;
import com.google.gson.Gson;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.trycatch.mysnackbar.Prompt;
import com.trycatch.mysnackbar.TSnackbar;
import com.widget.ConfimTiShiDialog;
import com.widget.DragFloatActionButton;
import com.widget.MaziPop;
import com.widget.paletteimageview.ConfimListDialog;
import com.widget.paletteimageview.ConfimListDoingDialog;
import com.widget.paletteimageview.ConfimListSpeedDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Serves as the MyWriteView for MyWritePersenter and as the keyboard callback for Control; almost
 * all state lives in the fields below and is touched only on the main thread.
 */
public class MyWriteActivity extends BaseActivity implements MyWriteView, Control.IsKeyboardShowCallback {


    /**
     * Both ids come from the launching Bundle; Chapter_uuid is replaced with the presenter's
     * current chapter before a publish, because the page can switch chapters.
     */
    private String Book_uuid, Chapter_uuid;
    protected X5WebView mWebView;
    protected MyWritePersenter mPresrenter;
    private ActivityMyWriteBinding mBinding;
    /**
     * A non-empty teamId turns on room features: the rank button and member word-count updates
     * every third second. It also hides both publish buttons.
     */
    private String teamId;
    private String room_type;
    private SharedPreferences sp;
    private String url1 = "";
    private boolean toji = true;
    /**
     * Elapsed seconds last reported by the page; the 3-, 4- and 30-second checks in case 2 are
     * taken modulo this value.
     */
    private int time = 0;
    /**
     * Starts at 0, which the 30-second statistics step treats as the first entry and so counts the
     * whole of number2 as new words.
     */
    private int number = 0;//上次统计时的码字
    private int number2 = 0;//实时码字
    private int sum = 0;//统计的差额;
    private Gson gson;
    /**
     * The value "chuanguan" switches on challenge mode in onResume and hides the publish buttons
     * in doAction.
     */
    private String type;
    private DaGangXFAdapter adapter;
    /**
     * Passed to the adapter at construction; the outline list is later filled through
     * adapter.setDatas.
     */
    private List<DagangCotentBean.ArrysBean> mdatas;
    /**
     * One-second challenge ticker, created in doAction and scheduled only through
     * handler.postDelayed.
     */
    private MyRunnable myRunnable;
    /**
     * 定时任务
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Any incoming message drops a queued what=10 member update, so that update does not
            // run after newer data. A what=10 message being handled has already left the queue, so
            // it is unaffected.
            if (handler.hasMessages(10)) {
                handler.removeMessages(10);
            }
            switch (msg.what) {

                case 1:
                    Bundle bundle = msg.getData();
                    String json = bundle.getString("json");
                    GetEditBean bean = new GetEditBean();
                    Gson gson = new Gson();
                    bean = gson.fromJson(json, GetEditBean.class);

                    break;
                // Passes the JSON string to the page's setContentan function as a single-quoted
                // JavaScript argument.
                case 30:
                    Bundle bundles = msg.getData();
                    String jsons = bundles.getString("json");
                    if (mWebView != null) {
                        mWebView.loadUrl("javascript:setContentan('" + jsons + "')");
                    }
                    break;
                // Syncs the two layout checkboxes with the page: a value of "0" unchecks the box,
                // and any other value checks it.
                case 4:
                    Bundle bundlepb = msg.getData();
                    String jsonpb = bundlepb.getString("json");
                    YiJianPBean ybeanpb = new YiJianPBean();
                    Gson gsonpb = new Gson();
                    ybeanpb = gsonpb.fromJson(jsonpb, YiJianPBean.class);
                    if (ybeanpb != null) {
                        if (ybeanpb.getIndent().equals("0"))//首行缩进
                        {
                            mBinding.includeEditPaiban.checkPaiban1.setChecked(false);
                        } else {
                            mBinding.includeEditPaiban.checkPaiban1.setChecked(true);
                        }
                        if (ybeanpb.getBlankLines().equals("0"))//段落间隔
                        {
                            mBinding.includeEditPaiban.checkPaiban2.setChecked(false);
                        } else {
                            mBinding.includeEditPaiban.checkPaiban2.setChecked(true);
                        }
                    }

                    break;
                // Main counting tick. It parses the counts, updates the lock and the on-screen
                // figures, runs the timed tasks, stores the chapter snapshot, and finally asks the
                // page for its content again.
                case 2:
                    Bundle bundlestate = msg.getData();
                    String jsonstate = bundlestate.getString("json");
                    FillChapterBeanPut fillChapterBeanPu = null;
                    // A non-numeric count makes Integer.valueOf throw; the catch below logs it and
                    // skips the rest of the try, but the sendEditContent call after it still runs.
                    try {
                        MaziCountBean bean2 = null;
                        // Only JSON containing the text "time" is parsed. Otherwise bean2 stays
                        // null, the figures are left as they were, and a null snapshot is stored.
                        if (!TextUtils.isEmpty(jsonstate) && jsonstate.contains("time")) {
                            bean2 = new Gson().fromJson(jsonstate, MaziCountBean.class);
                        }
                        if (bean2 != null) {
                            // The lock is checked first, with the same counts, so a finished lock
                            // closes the keyboard and hides its label in the same tick that
                            // updates the numbers.
                            Lock(bean2);
                            mBinding.tvNumber.setText(bean2.getWordNum() + "字");
                            mBinding.tvRoyalties.setText("本章稿费：" + MaZiStatisticsUtils.getStatisticsMoney(bean2.getWordNum() + "", Book_uuid));
                            mBinding.tvNewNumber.setText("本次码字：" + bean2.getMakeNumber() + "字");
                            mBinding.tvTime.setText("码字时间：" + MaZiStatisticsUtils.getStatisticsTime(bean2.getTime() + ""));
                            mBinding.tvSpeed.setText("码字速度：" + MaZiStatisticsUtils.getStatisticsSpeed(bean2.getMakeNumber() + "", bean2.getTime() + ""));
                            fillChapterBeanPu = new FillChapterBeanPut();
                            fillChapterBeanPu.setTime(bean2.getTime() + "");
                            fillChapterBeanPu.setSpeed(bean2.getSpeed() + "");
                            fillChapterBeanPu.setMoney(bean2.getMoney() + "");
                            fillChapterBeanPu.setMakeNumber(bean2.getMakeNumber() + "");
                            fillChapterBeanPu.setRealMoney(MaZiStatisticsUtils.getStatisticsMoney(bean2.getMakeNumber() + "", Book_uuid));
                            fillChapterBeanPu.setRealSpeed(MaZiStatisticsUtils.getStatisticsSpeed(bean2.getMakeNumber() + "", bean2.getTime() + ""));
                            fillChapterBeanPu.setRealsNumber(bean2.getRealsNumber());
                            // number2 is the live word count. The 30-second delta, challenge
                            // progress (number2 - min_words) and the give-up popup all read it.
                            number2 = Integer.valueOf(bean2.getMakeNumber());
                            if (MaZiStatisticsUtils.isNumber(bean2.getTime()))//类型应该是数字
                            {
                                time = Integer.valueOf(bean2.getTime());
                                // Worked example with a team: time 12 runs the filter and a member
                                // update, and time 8 runs the filter only. Without a team the
                                // first test fails, so time 9 does nothing and time 8 or 12 runs
                                // the filter.
                                if (time % 3 == 0 && !TextUtils.isEmpty(teamId))    //每3秒
                                {
                                    mPresrenter.SensitivewordFilter();  //关键词过滤
                                    mPresrenter.UpDataMember(teamId, Integer.valueOf(bean2.getWordNum()));

                                    handler.removeMessages(10);

                                } else if (time % 4 == 0) {
                                    mPresrenter.SensitivewordFilter();  //关键词过滤
                                }
                                // Worked example: number 100 and number2 160 give pure_words 60
                                // and word_count +60. Number2 80 gives delete_words 20 and
                                // word_count -20. When number is 0, all of number2 is counted.
                                if (time % 30 == 0)  //每30秒统计一次
                                {
                                    BookListBean bookListBean = CreateUtlis.selectBook(Book_uuid);
                                    StatisticsAddBean body = new StatisticsAddBean();
                                    List<StatisticsAddBean.StatisticsBean> statistics = new ArrayList<>();
                                    StatisticsAddBean.StatisticsBean bean1 = new StatisticsAddBean.StatisticsBean();

                                    bean1.setBook_uuid(Book_uuid);
                                    if (number == 0) {
                                        int chage = number2;//玩家第一次进入码字界面
                                        bean1.setPure_words(chage);     //第一次加载统计本次码字
                                        bookListBean.setWord_count(bookListBean.getWord_count() + chage);   //统计全部字数
                                    } else {    //有编辑码字后保存记录的情况
                                        if (number2 >= number)      //新码字大于之前码字
                                        {
                                            int chage = number2 - number;
                                            bean1.setPure_words(chage);   //统计全部字数
                                            bookListBean.setWord_count(bookListBean.getWord_count() + number2 - number);
                                        } else {
                                            int chage = number - number2;
                                            bean1.setDelete_words(chage);
                                            bookListBean.setWord_count(bookListBean.getWord_count() + number2 - number);  //全部字数减少
                                        }
                                    }
                                    CreateUtlis.updataBook(bookListBean);

                                    // Fixed at 30 to match the interval of this block.
                                    bean1.setPure_times(30);
                                    // Uses the version of the book's local statistics row, or 0
                                    // when no row exists.
                                    StatisticsBean statisticsBeandb = CreateUtlis.selectStatistics(Book_uuid); //获取该书的数据
                                    if (statisticsBeandb != null) {
                                        bean1.setVersion(statisticsBeandb.getVersion());
                                    } else {
                                        bean1.setVersion(0);
                                    }
                                    bean1.setTotal_words(bookListBean.getWord_count());

                                    statistics.add(bean1);
                                    body.setStatistics(statistics);
                                    // The result of the upload is ignored on both success and
                                    // failure; the local book word count was already updated
                                    // above.
                                    MaziNetUtlis.postStatisticsAdd(body, Book_uuid, new MaziNetLisenter.TaskList() {
                                        @Override
                                        public void Success(String success) {

                                        }

                                        @Override
                                        public void Failure(String title) {

                                        }
                                    });

                                    // Becomes the baseline for the next 30-second delta. It is set
                                    // right after the request is sent, not when the request
                                    // succeeds.
                                    number = number2;
                                }
                            }
                        }
                        // Stored on every case 2 tick under "fillChapterBeanPut"; when bean2 was
                        // null, Gson writes the JSON text null.
                        SpUtil.putString(MyWriteActivity.this, "fillChapterBeanPut", new Gson().toJson(fillChapterBeanPu));
                    } catch (Exception e) {
                        // Logs the exception together with the raw input and the chapter row, so a
                        // bad tick can be traced.
                        ALog.e("字数统计", new Gson().toJson(e) + jsonstate + new Gson().toJson(CreateUtlis.selectChartersBean(Chapter_uuid)));
                    }


                    // Runs after every case 2 message, whether or not parsing worked.
                    if (mWebView != null) {
                        mWebView.loadUrl("javascript:sendEditContent()");
                    }
                    break;
                case 10:
                    // Takes the count from the label text with the "字" suffix removed, so "1234字"
                    // gives 1234.
                    mPresrenter.UpDataMember(teamId, Integer.valueOf(mBinding.tvNumber.getText().toString().replace("字", "")));

                    break;
                // One challenge second. recLen drops by one, and min_words follows the count down,
                // so progress (number2 - min_words) is measured from the lowest count. Example:
                // min 500 and count 450 make min 450.
                case 100:
                    recLen--;//当前次数减1
                    mBinding.tvChuangguan.setText(MaZiStatisticsUtils.formatTimeS(recLen));
                    if (min_words > number2) {
                        min_words = number2;
                    }
                    //每秒执行
                    break;
                default:
                    break;
            }
        }
    };
    private ClipboardManager.OnPrimaryClipChangedListener onPrimaryClipChangedListener;
    private ClipboardManager manager;
    /**
     * Challenge baseline; progress is number2 - min_words, and it is reset to number2 when a stage
     * ends or advances.
     */
    private int min_words;
    /**
     * Word target of the current challenge stage; 200 until the server returns a value.
     */
    private int next_words = 200;
    /**
     * Remaining seconds of the current stage, set from the server and lowered once per second by
     * case 100.
     */
    private int recLen = 0;
    /**
     * Current challenge stage from the server. While it is null or has no task id, postRacingEnd
     * sends nothing and stops the ticker.
     */
    private RacingQueryBean racingQueryBean;
    DagangCotentBean DGbean;
    /**
     * Switches between the soft keyboard and the bottom panel; doAction creates it with
     * softInputLayout.
     */
    Control mControl;

    /**
     * loadingDialog is inherited; these two calls bracket each publish request.
     */
    @Override
    public void showLoading() {
        loadingDialog.show("正在提交，请稍后");
    }


    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
    }

    /**
     * Applies the lock task stored as JSON under "lock_bean". Type 0 clears it, type 1 is a
     * word-count lock, and any other type is a time lock. When a lock is done, it shows the unlock
     * popup, closes the keyboard, stops LockService, clears the key and hides the label.
     */
    private void Lock(MaziCountBean bean2) {
        String string = SpUtil.getString(getActivity(), "lock_bean", "");
        if (!TextUtils.isEmpty(string)) {
            Log.i("wangyilock", string);
            LockBean lockBean = new Gson().fromJson(string, LockBean.class);
            if (lockBean != null) {
                if (lockBean.getType() == 0) {
                    SpUtil.putString(getActivity(), "lock_bean", "");
                    mBinding.tvLock.setVisibility(View.GONE);
                } else {
                    // A flag of true marks a newly set lock. The first tick records the start
                    // words and seconds, clears the flag and saves it, so the baseline is captured
                    // only once.
                    if (lockBean.isFlag()) {
                        lockBean.setFlag(false);
                        lockBean.setStartNumber(Integer.valueOf(bean2.getMakeNumber()));
                        lockBean.setStartTime(Integer.valueOf(bean2.getTime()));
                        SpUtil.putString(getActivity(), "lock_bean", gson.toJson(lockBean));
                        ALog.e("码字锁定开始",gson.toJson(lockBean));
                    }
                    // If the count falls below the start (text deleted), the start moves down with
                    // it. Example: start 500 and count 480 give start 480, so the remaining words
                    // never exceed the goal.
                    if (lockBean.getStartNumber() > Integer.valueOf(bean2.getMakeNumber())) {
                        lockBean.setStartNumber(Integer.valueOf(bean2.getMakeNumber()));
                        SpUtil.putString(getActivity(), "lock_bean", gson.toJson(lockBean));
                    }
                    mBinding.tvLock.setVisibility(View.VISIBLE);
                    if (lockBean.getType() == 1)//码字 锁定
                    {

                        // Example: goal 1000 and start 200 finish once the count reaches 1200. At
                        // 900 the label shows 1000 - (900 - 200) = 300 words left.
                        if (lockBean.getNumber() + lockBean.getStartNumber() <= Integer.valueOf(bean2.getMakeNumber())) {

                            // Before the popup, the lock's time field is overwritten with the
                            // seconds the lock took.
                            lockBean.setTime(Integer.valueOf(bean2.getTime()) - lockBean.getStartTime());
                            //显示弹窗
                            MaziPop maziPop = new MaziPop(getActivity());
                            maziPop.UnLockPop(lockBean);
                            closeKeyBoard(mWebView);
                            Intent intent = new Intent(getActivity(), LockService.class);
                            stopService(intent);
                            SpUtil.putString(getActivity(), "lock_bean", "");
                            mBinding.tvLock.setVisibility(View.GONE);
                            ALog.e("码字锁定完成",string);
                        } else {
                            mBinding.tvLock.setText("锁定:" + (lockBean.getNumber() - (Integer.valueOf(bean2.getMakeNumber()) - lockBean.getStartNumber())) + "字");
                        }

                    } else {
                        // Here getTime is the required seconds. Example: 600 required and start
                        // 100: at 400 the label shows 300s, and at 700 the lock completes and
                        // number is set to the words typed since start.
                        if (lockBean.getTime() <= Integer.valueOf(bean2.getTime()) - lockBean.getStartTime()) {
                            lockBean.setNumber(Integer.valueOf(bean2.getMakeNumber()) - lockBean.getStartNumber());

                            MaziPop maziPop = new MaziPop(getActivity());
                            maziPop.UnLockPop(lockBean);
                            closeKeyBoard(mWebView);
                            Intent intent = new Intent(getActivity(), LockService.class);
                            stopService(intent);
                            SpUtil.putString(getActivity(), "lock_bean", "");
                            mBinding.tvLock.setVisibility(View.GONE);
                            ALog.e("码字锁定完成",string);
                        } else {
                            if (lockBean.getTime() - (Integer.valueOf(bean2.getTime()) - lockBean.getStartTime()) >= 0) {
                                mBinding.tvLock.setText("锁定:" + (lockBean.getTime() - (Integer.valueOf(bean2.getTime()) - lockBean.getStartTime())) + "s");
                            } else {
                                mBinding.tvLock.setText("锁定:0s");
                            }
                        }
                    }
                }

            } else {
                SpUtil.putString(getActivity(), "lock_bean", "");
                mBinding.tvLock.setVisibility(View.GONE);
            }
            // Runs after every branch above: if LockService is not running, the lock is cleared
            // and the label hidden, so a lock lasts only while that service runs.
            if (!MainApp.isServiceRunning(getActivity(), LockService.class.getName()))
            {
                SpUtil.putString(getActivity(), "lock_bean", "");
                ALog.e("码字锁定服务停止运行",string);
                mBinding.tvLock.setVisibility(View.GONE);
            }

        } else {
            SpUtil.putString(getActivity(), "lock_bean", "");
            mBinding.tvLock.setVisibility(View.GONE);
        }
    }

    /**
     * Missing keys leave the fields null. An empty teamId or type means a plain single-author
     * session.
     */
    @Override
    protected void getExtras(Bundle bundle) {
        super.getExtras(bundle);
        Book_uuid = bundle.getString("Book_uuid");
        Chapter_uuid = bundle.getString("Chapter_uuid");
        teamId = bundle.getString("teamId");
        room_type = bundle.getString("room_type");
        type = bundle.getString("type");
    }

    /**
     * Created once and cached; doAction uses mPresrenter directly, so this must be called before
     * it.
     */
    @Override
    public BasePresenter getPresenter() {
        if (mPresrenter == null) {
            return mPresrenter = new MyWritePersenter(this);
        }
        return mPresrenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_my_write;
    }


    /**
     * Inflates through data binding only once, so every later use of mBinding sees the same views.
     */
    @Override
    protected ViewDataBinding initDatabinding() {
        if (mBinding == null) {
            mBinding = DataBindingUtil.setContentView(this, getLayoutResID());
        }
        return mBinding;
    }

    @Override
    public boolean getStatusBar() {
        return true;
    }

    /**
     * Sets the window's hardware-acceleration flag on API 11 and later; a failure to parse the SDK
     * string is ignored.
     */
    private void initHardwareAccelerate() {
        try {
            if (Integer.parseInt(Build.VERSION.SDK) >= Build.VERSION_CODES.HONEYCOMB) {
                getWindow().setFlags(
                        WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                        WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
            }
        } catch (Exception e) {

        }
    }

    @Override
    protected void doAction() {
        gson = new Gson();
        myRunnable = new MyRunnable();
        // The night-mode flag comes from the "setNightMode" preference and is also passed to the
        // presenter for the page.
        boolean isNightMode = SpUtil.getBoolean(getActivity(), "setNightMode", false);
        if (isNightMode) {
            getDelegate().setDefaultNightMode(
                    AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            getDelegate().setDefaultNightMode(
                    AppCompatDelegate.MODE_NIGHT_NO);
        }

        mBinding.tvRoyalties.setText("本次稿费：");
        mBinding.tvNewNumber.setText("本次码字：");
        mBinding.tvTime.setText("码字时间：");
        mBinding.tvSpeed.setText("码字速度：");
        // Control reports keyboard show and hide; the callback forwards to this activity's
        // KeyboardShowCallback, which moves the tabs.
        mControl = new Control(mBinding.softInputLayout, this);
        mControl.setIsKeyboardShowCallback(new Control.IsKeyboardShowCallback() {
            @Override
            public void KeyboardShowCallback(boolean isShown) {
                MyWriteActivity.this.KeyboardShowCallback(isShown);
            }
        });
        mControl.initContentLayout();
        // Sizes the placeholder view to the status bar height so content starts below it.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight());
        mBinding.fakeStatusBar.setLayoutParams(params);
        /**
         * 锁定抽屉
         */
        mBinding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        // The drawer is locked closed against swipes, so this button's openDrawer call is the way
        // it opens.
        mBinding.imChapterlist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBinding.dr.recyclerList.setVisibility(View.VISIBLE);
                mBinding.drawerLayout.openDrawer(Gravity.LEFT);
            }
        });
        initHardwareAccelerate();

        // Must be looked up before presenter init, which receives the web view.
        mWebView = (X5WebView) findViewById(R.id.web_filechooser);
        mWebView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mPresrenter.init(mBinding, MyWriteActivity.this, mWebView, isNightMode, Book_uuid, Chapter_uuid);

        ChaptersBean chaptersBean = CreateUtlis.selectChartersBean(Chapter_uuid);
        // Publish buttons appear only with no team and outside challenge mode. Bind_plat 1, which
        // every publish success sets, hides upload; otherwise the binding checks choose FabuShQi,
        // then FaBuVellevia, and with neither both buttons are hidden.
        if (TextUtils.isEmpty(teamId)&&!TextUtils.equals(type,"chuanguan"))  {
            if (chaptersBean.getBind_plat() != null && chaptersBean.getBind_plat() == 1) {
                mBinding.imUpload.setVisibility(View.GONE);
            } else {
                if (ShuQiUtils.isBanDing(chaptersBean.getBook_uuid())) {
                    FabuShQi();
                } else {
                    if (ShuQiUtils.isBanDingCG(chaptersBean.getBook_uuid())) {
                        FaBuVellevia();
                    } else {
                        mBinding.imUpload.setVisibility(View.GONE);
                        mBinding.imFabu.setVisibility(View.GONE);
                    }
                }
            }
        } else {
            mBinding.imUpload.setVisibility(View.GONE);
            mBinding.imFabu.setVisibility(View.GONE);
        }

        // flag true means the keyboard is up. A tap hides it and shows the panel tab, and
        // otherwise opens the keyboard and shows tab2. The view swap is posted 300 ms later so it
        // follows the keyboard change.
        mBinding.rb1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (flag) {
                    mControl.onShowClick();//隐藏键盘
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mBinding.tab.setVisibility(View.VISIBLE);
                            mBinding.tab2.setVisibility(View.GONE);
                        }
                    }, 300);
                } else {

                    openKeyBoard(mWebView);//触发打开键盘
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mBinding.tab.setVisibility(View.GONE);
                            mBinding.tab2.setVisibility(View.VISIBLE);
                        }
                    }, 300);
                }
                // Flipped on every tap; KeyboardShowCallback and onBackPressed set it back to true
                // when the keyboard appears or the panel is left.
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
        /**
         * 获取快捷名称
         */
        MaziNetUtlis.getBookShortcutname(Book_uuid, new MaziNetLisenter.CatalogueList() {
            @Override
            public void Success(String success) {
                EventBusBean eventBusBean = new EventBusBean(80063);
                EventBus.getDefault().post(eventBusBean);

            }

            @Override
            public void Failure(String title) {

            }
        });

        mBinding.imChajian.setImageResource(R.drawable.edit_chajianxiang);
        mBinding.imChajian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toggle tests rlHead == VISIBLE. open and close set INVISIBLE, VISIBLE or
                // GONE during their animations, so a tap mid-animation can take either path.
                if (mBinding.rlHead.getVisibility() == View.VISIBLE) {
                    close();
                } else {
                    open();
                }
            }
        });
        // If the header starts INVISIBLE, it is collapsed at once with the quick animation.
        if (mBinding.rlHead.getVisibility() == View.INVISIBLE) {
            close2();
        }
        // Back is refused while a lock runs. In a challenge it shows the give-up popup with the
        // current progress, where confirming sends end action 1 and, after a "200" reply,
        // finishes.
        this.mBinding.toolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBinding.tvLock.getVisibility() == View.VISIBLE) {
                    ToastUtil.showToast(getActivity(), "码字锁定任务还没结束，请完成码字锁定任务");
                } else if (mBinding.tvChuangguan.getVisibility() == View.VISIBLE) {
                    MaziPop maziPop = new MaziPop(getActivity());
                    maziPop.GiveUpPop(racingQueryBean, mBinding.tvChuangguan.getText().toString(), number2 - min_words, new MaziPop.Tuichu() {
                        @Override
                        public void tuichu() {
                            postRacingEnd(1);//1是主动退出，2是码完
                        }

                        @Override
                        public void Jixu() {

                        }
                    });
                } else {
                    finish();
                }
            }


        });

        // Installs the listener that rewrites copied ideographic spaces; onDestroy removes it.
        registerClipEvents();//监听剪贴板，替换全角空格
        // Without a team the challenge label is hidden here; onResume shows it again when type is
        // "chuanguan".
        if (!TextUtils.isEmpty(teamId)) {
            mBinding.imRank.setVisibility(View.VISIBLE);
        } else {
            mBinding.imRank.setVisibility(View.GONE);
            mBinding.tvChuangguan.setVisibility(View.GONE);
        }
        // A tap on the countdown opens the same give-up popup as the back button.
        mBinding.tvChuangguan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MaziPop maziPop = new MaziPop(getActivity());
                maziPop.GiveUpPop(racingQueryBean, mBinding.tvChuangguan.getText().toString(), number2 - min_words, new MaziPop.Tuichu() {
                    @Override
                    public void tuichu() {
                        postRacingEnd(1);//1是主动退出，2是码完
                    }

                    @Override
                    public void Jixu() {

                    }
                });
            }
        });
        mBinding.imRank.setOnClickListener(new DragFloatActionButton.OnClickListener() {
            @Override
            public void onClick() {

                // Reads the room from the team's server extension JSON. Room type 801 opens the
                // speed dialog, a room_status of 2 opens the list dialog with sharing, and any
                // other status opens the in-progress dialog.
                NIMClient.getService(TeamService.class).queryTeam(teamId).setCallback(new RequestCallbackWrapper<Team>() {
                    @Override
                    public void onResult(int code, Team t, Throwable exception) {
                        if (code == 200) {
                            if (null != t && !TextUtils.isEmpty(t.getExtServer())) {
                                RoomCreateResultBean.RoomBean roomBean = new Gson().fromJson(t.getExtServer(), RoomCreateResultBean.RoomBean.class);

                                if (roomBean != null && roomBean.getRoom_type() == 801) {

                                    ConfimListSpeedDialog.getInstance().setContent(teamId, true).setOperateListener(
                                            new ConfimListSpeedDialog.OnOperateListener() {
                                                @Override
                                                public void onSure() {
                                                    // Every room dialog's confirm posts code 80068 and
                                                    // then closes the editor.
                                                    EventBusBean eventBusBean = new EventBusBean(80068);
                                                    EventBus.getDefault().post(eventBusBean);
                                                    finish();

                                                }

                                                @Override
                                                public void onSureRank() {
                                                    Bundle bundle = new Bundle();
                                                    bundle.putString("teamId", teamId);
                                                    IntentUtil.gotoActivity(MyWriteActivity.this, SpellingRankListSpeedActivity.class, bundle);
                                                }

                                                @Override
                                                public void onCancel() {

                                                }

                                            }).show(MyWriteActivity.this);
                                } else {
                                    if (roomBean.getRoom_status() == 2) {
                                        ConfimListDialog.getInstance().setContent(teamId).setOperateListener(
                                                new ConfimListDialog.OnOperateListener() {
                                                    @Override
                                                    public void onSure() {
                                                        EventBusBean eventBusBean = new EventBusBean(80068);
                                                        EventBus.getDefault().post(eventBusBean);
                                                        finish();
                                                    }

                                                    @Override
                                                    public void onSureRank(String teamId) {
                                                        Bundle bundle = new Bundle();
                                                        bundle.putString("teamId", teamId);
                                                        IntentUtil.gotoActivity(MyWriteActivity.this, SpellingRankListActivity.class, bundle);
                                                    }

                                                    @Override
                                                    public void onShare(String teamId) {
                                                        Bundle bundle = new Bundle();
                                                        bundle.putString("teamId", teamId);
                                                        IntentUtil.gotoActivity(MyWriteActivity.this, SpellingRankShareActivity.class, bundle);
                                                    }

                                                    @Override
                                                    public void onCancel() {

                                                    }


                                                }).show(MyWriteActivity.this);
                                    } else {


                                        ConfimListDoingDialog.getInstance().setContent(teamId, true).setOperateListener(
                                                new ConfimListDoingDialog.OnOperateListener() {
                                                    @Override
                                                    public void onSure() {
                                                        EventBusBean eventBusBean = new EventBusBean(80068);

                                                        EventBus.getDefault().post(eventBusBean);
                                                        finish();
                                                    }

                                                    @Override
                                                    public void onSureRank() {
                                                        Bundle bundle = new Bundle();
                                                        bundle.putString("teamId", teamId);
                                                        IntentUtil.gotoActivity(MyWriteActivity.this, SpellingRankListActivity.class, bundle);
                                                    }

                                                    @Override
                                                    public void onCancel() {

                                                    }

                                                }).show(MyWriteActivity.this);
                                    }
                                }
                            }
                        }
                    }

                });

            }
        });
        initDGAdapter();
    }

    /**
     * Publishes through the volume path. If the volume's Bind_plat is 2, the chapter is inserted
     * directly; otherwise the volume is inserted first, marked 2 and saved, and then the chapter
     * is inserted. A failed volume insert stops the chain.
     */
    private void FaBuVellevia() {
        mBinding.imFabu.setVisibility(View.VISIBLE);
        mBinding.imFabu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Takes the chapter shown now, not the one the screen opened with.
                Chapter_uuid = mPresrenter.getChapterUuid();
                ChaptersBean chaptersBean = CreateUtlis.selectChartersBean(Chapter_uuid);
                final BookVolumesBean bookVolumesBean = CreateUtlis.selectVolumes(chaptersBean.getVolume_uuid());
                if (bookVolumesBean.getBind_plat() != null && bookVolumesBean.getBind_plat() == 2)//卷已经上传
                {
                    showLoading();
                    MaziNetUtlis.postCtbBookChapterInsert(getActivity(), Chapter_uuid, new MaziNetLisenter.TaskList() {
                        @Override
                        public void Success(String success) {
                            hideLoading();
                            ChaptersBean chaptersBean = CreateUtlis.selectChartersBean(Chapter_uuid);
                            // All three publish success handlers do the same steps: mark Bind_plat
                            // 1, hide upload, set is_deleted 1, queue a type 11 sync task, post
                            // code 80165 with the book id, and finish.
                            chaptersBean.setBind_plat(1);
                            CreateUtlis.updataCharters(chaptersBean);
                            mBinding.imUpload.setVisibility(View.GONE);
                            chaptersBean.setIs_deleted(1);
                            CreateUtlis.updataChartersDelete(chaptersBean);

                            TaskBean taskBean = new TaskBean();
                            taskBean.setType(11);
                            taskBean.setChapter_uuid(chaptersBean.getChapter_uuid());
                            taskBean.setVolume_uuid(chaptersBean.getVolume_uuid());
                            taskBean.setUuid(chaptersBean.getBook_uuid());
                            SyncUtlis.SetSyncData(taskBean);

                            EventBusBean eventBusBean = new EventBusBean(80165);
                            eventBusBean.setBookid(chaptersBean.getBook_uuid());
                            EventBus.getDefault().post(eventBusBean);
                            getActivity().finish();
                        }

                        @Override
                        public void Failure(String title) {
                            TSnackbar
                                    .make(v, title, 0, 0)
                                    .setPromptThemBackground(Prompt.WARNING).show();
                            hideLoading();
                        }
                    });
                } else {
                    VolumeInsertBean body = new VolumeInsertBean();
                    body.setBook_uuid(chaptersBean.getBook_uuid());
                    body.setVolume_uuid(chaptersBean.getVolume_uuid());
                    body.setVolume_name(bookVolumesBean.getTitle());
                    showLoading();
                    MaziNetUtlis.postBookVolumeInsert(getActivity(), body, new MaziNetLisenter.TaskList() {
                        @Override
                        public void Success(String success) {
                            bookVolumesBean.setBind_plat(2);
                            CreateUtlis.updataVolumes(bookVolumesBean);
                            MaziNetUtlis.postCtbBookChapterInsert(getActivity(), Chapter_uuid, new MaziNetLisenter.TaskList() {
                                @Override
                                public void Success(String success) {
                                    hideLoading();
                                    ChaptersBean chaptersBean = CreateUtlis.selectChartersBean(Chapter_uuid);
                                    chaptersBean.setBind_plat(1);
                                    CreateUtlis.updataCharters(chaptersBean);
                                    mBinding.imUpload.setVisibility(View.GONE);
                                    chaptersBean.setIs_deleted(1);
                                    CreateUtlis.updataChartersDelete(chaptersBean);

                                    TaskBean taskBean = new TaskBean();
                                    taskBean.setType(11);
                                    taskBean.setChapter_uuid(chaptersBean.getChapter_uuid());
                                    taskBean.setVolume_uuid(chaptersBean.getVolume_uuid());
                                    taskBean.setUuid(chaptersBean.getBook_uuid());
                                    SyncUtlis.SetSyncData(taskBean);

                                    EventBusBean eventBusBean = new EventBusBean(80165);
                                    eventBusBean.setBookid(chaptersBean.getBook_uuid());
                                    EventBus.getDefault().post(eventBusBean);
                                    getActivity().finish();
                                }

                                @Override
                                public void Failure(String title) {
                                    TSnackbar
                                            .make(v, title, 0, 0)
                                            .setPromptThemBackground(Prompt.WARNING).show();
                                    hideLoading();
                                }
                            });
                        }

                        @Override
                        public void Failure(String title) {
                            hideLoading();
                            TSnackbar
                                    .make(v, title, 0, 0)
                                    .setPromptThemBackground(Prompt.WARNING).show();
                        }
                    });

                }

            }
        });
    }

    /**
     * Checks the content before the upload: empty text and text over 30000 chars (String.length,
     * UTF-16 units) get a snackbar, and emoji get a notice dialog. Only text passing all three
     * checks is sent.
     */
    private void FabuShQi() {
        mBinding.imUpload.setVisibility(View.VISIBLE);
        mBinding.imUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Chapter_uuid = mPresrenter.getChapterUuid();
                if (!TextUtils.isEmpty(CreateUtlis.selectChartersBean(Chapter_uuid).getContent())) {
                    if ((CreateUtlis.selectChartersBean(Chapter_uuid).getContent().length() > 30000)) {

                        TSnackbar
                                .make(v, "上传章节内容最多不超30000过空哦！", 0, 0)
                                .setPromptThemBackground(Prompt.WARNING).show();
                    } else {
                        if (MaZiStatisticsUtils.containsEmoji(CreateUtlis.selectChartersBean(Chapter_uuid).getContent())) {
                            ConfimTiShiDialog.getInstance().setContent("章节内容含有表情或特殊字符，请修改后继续上传？").setTitle("温馨提示").setTvConfim("我知道了").setOperateListener(new ConfimTiShiDialog.OnOperateListener() {
                                @Override
                                public void onSure() {

                                }

                                @Override
                                public void onCancel() {

                                }
                            }).show(getActivity());
                        } else {
                            showLoading();
                            MaziNetUtlis.postBookChapterPublish(getActivity(), Chapter_uuid, new MaziNetLisenter.TaskList() {
                                @Override
                                public void Success(String success) {
                                    hideLoading();
                                    ChaptersBean chaptersBean = CreateUtlis.selectChartersBean(Chapter_uuid);
                                    chaptersBean.setBind_plat(1);
                                    CreateUtlis.updataCharters(chaptersBean);
                                    mBinding.imUpload.setVisibility(View.GONE);
                                    chaptersBean.setIs_deleted(1);
                                    CreateUtlis.updataChartersDelete(chaptersBean);

                                    TaskBean taskBean = new TaskBean();
                                    taskBean.setType(11);
                                    taskBean.setChapter_uuid(chaptersBean.getChapter_uuid());
                                    taskBean.setVolume_uuid(chaptersBean.getVolume_uuid());
                                    taskBean.setUuid(chaptersBean.getBook_uuid());
                                    SyncUtlis.SetSyncData(taskBean);

                                    EventBusBean eventBusBean = new EventBusBean(80165);
                                    eventBusBean.setBookid(chaptersBean.getBook_uuid());
                                    EventBus.getDefault().post(eventBusBean);
                                    getActivity().finish();
                                }

                                @Override
                                public void Failure(String title) {
                                    TSnackbar
                                            .make(v, title, 0, 0)
                                            .setPromptThemBackground(Prompt.WARNING).show();
                                    hideLoading();
                                }
                            });
                            return;
                        }
                    }
                } else {
                    TSnackbar
                            .make(v, "章节内容不能为空哦！", 0, 0)
                            .setPromptThemBackground(Prompt.WARNING).show();
                }
            }
        });
    }

    /**
     * 初始化大纲悬浮栏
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
        mBinding.imColse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SpUtil.putString(getActivity(), "dagang", "");
                mBinding.rlDagang.setVisibility(View.GONE);
                mBinding.imDagangxf.setVisibility(View.GONE);
            }
        });
        mBinding.imDagangEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Bundle bundle = new Bundle();
                bundle.putString("book_uuid", Book_uuid);
                bundle.putString("Chapter_uuid", Chapter_uuid);
                bundle.putSerializable("bean", DGbean);
                // Request 10002 returns the edited outline, which onActivityResult stores and
                // shows.
                IntentUtil.gotoActivityForResult(MyWriteActivity.this, DaGangSetActivity.class, 10002, bundle);
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recyclerListDg.setLayoutManager(layoutManager);
        // Pull-to-refresh and load-more are off; the list only shows what setDatas gives it.
        mBinding.recyclerListDg.setRefreshProgressStyle(22);
        mBinding.recyclerListDg.setLoadingMoreEnabled(false);
        mBinding.recyclerListDg.setLoadingMoreProgressStyle(22);
        mBinding.recyclerListDg.setPullRefreshEnabled(false);
        adapter = new DaGangXFAdapter(getActivity(), mdatas);
        mBinding.recyclerListDg.setAdapter(adapter);

    }

    /**
     * All four entry points wrap the JSON in a Bundle under "json" and queue it. The handler then
     * deals with them on its thread in the order they were sent.
     */
    public void ChangeNumber(String json) {
        Message msg = Message.obtain();
        msg.what = 1;
        Bundle bundle = new Bundle();
        bundle.putString("json", json);
        msg.setData(bundle);
        handler.sendMessage(msg);
    }

    public void ContentanHandler(String json) {
        Message msg = Message.obtain();
        msg.what = 30;
        Bundle bundle = new Bundle();
        bundle.putString("json", json);
        msg.setData(bundle);
        handler.sendMessage(msg);
    }

    public void setYIJianP(String json) {
        Message msg = Message.obtain();
        msg.what = 4;
        Bundle bundle = new Bundle();
        bundle.putString("json", json);
        msg.setData(bundle);
        handler.sendMessage(msg);
    }

    public void ChangeState(String json) {
        Message msg = Message.obtain();
        msg.what = 2;
        Bundle bundle = new Bundle();
        bundle.putString("json", json);
        msg.setData(bundle);
        handler.sendMessage(msg);
    }


    /**
     * In challenge mode every resume queries the stage again. getRacingData removes any ticker
     * before scheduling one, so repeated resumes do not stack tickers.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!TextUtils.isEmpty(type)&&TextUtils.equals(type,"chuanguan")) {
            mBinding.tvChuangguan.setVisibility(View.VISIBLE);
            getRacingData(MyWriteActivity.this);
        }

        // Reloads the outline from preferences. The floating button appears only if neither
        // outline view is showing and the stored outline has a Subclient_uuid.
        String json = SpUtil.getString(getActivity(), "dagang", null);
        if (!TextUtils.isEmpty(json)) {
            DGbean = new Gson().fromJson(json, DagangCotentBean.class);
        }
        if (mBinding.rlDagang.getVisibility() != View.VISIBLE && mBinding.imDagangxf.getVisibility() != View.VISIBLE) {
            if (!TextUtils.isEmpty(json) && DGbean != null && !TextUtils.isEmpty(DGbean.getSubclient_uuid())) {
                mBinding.imDagangxf.setVisibility(View.VISIBLE);
                adapter.setDatas(DGbean.getArrys());
            }
        }

    }

    /**
     * Posts code 80066 on every pause, with the book's chapter uuid as bookid when the book row
     * has one; any exception is ignored.
     */
    @Override
    protected void onPause() {
        super.onPause();
        try {
            EventBusBean eventBusBean = new EventBusBean(80066);
            if (CreateUtlis.selectBook(Book_uuid) != null && !TextUtils.isEmpty(CreateUtlis.selectBook(Book_uuid).getChapter_uuid())) {

                eventBusBean.setBookid(CreateUtlis.selectBook(Book_uuid).getChapter_uuid());
            }
            EventBus.getDefault().post(eventBusBean);
        } catch (Exception e) {

        }

    }

    // 拉出菜单
    private void open() {
        if (mBinding.llNumber.getVisibility()==View.VISIBLE)
        {
            mBinding.llNumber.setVisibility(View.GONE);
        }
        mBinding.rlHead.setBackgroundResource(R.color.cl_f5f7f9top);
        mBinding.tabChajian.setVisibility(View.VISIBLE);
        mBinding.imChajian.setImageResource(R.drawable.box_red);
        final Animation animation = AnimationUtils.loadAnimation(this, R.anim.fund_head_open);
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
                                       }
        );

    }

    /**
     * 缩起菜单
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
                                       }
        );
    }

    /**
     * 快缩起菜单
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
                                       }
        );

    }

    @Override
    protected void onDestroy() {
        // Loads a blank page and clears history before the web view goes with the activity.
        if (mWebView != null) {
            mWebView.setLayerType(View.LAYER_TYPE_NONE, null);
            mWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            mWebView.clearHistory();
        }
        // Removing every callback and message stops the challenge ticker, MaziTask repeats and
        // pending tab swaps from running after destroy.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
        mPresrenter.Dedtory();
        ToastUtil.hideToast();

        if (manager != null && onPrimaryClipChangedListener != null) {
            manager.removePrimaryClipChangedListener(onPrimaryClipChangedListener);
        }
        // Clears the stored outline so the next editing session starts without it.
        SpUtil.putString(getActivity(), "dagang", "");

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only a first back press (repeat count 0) is intercepted. A lock blocks it; in a
        // challenge it opens the give-up popup. Returning false in both cases keeps super from
        // closing the screen.
        if (mBinding.tvLock.getVisibility() == View.VISIBLE && (keyCode == KeyEvent.KEYCODE_BACK)
                && event.getRepeatCount() == 0) {
            ToastUtil.showToast(getActivity(), "码字锁定任务还没结束，请完成码字锁定任务");
            return false;
        } else if (mBinding.tvChuangguan.getVisibility() == View.VISIBLE&&(keyCode == KeyEvent.KEYCODE_BACK)
                && event.getRepeatCount() == 0) {
            MaziPop maziPop = new MaziPop(getActivity());
            maziPop.GiveUpPop(racingQueryBean, mBinding.tvChuangguan.getText().toString(), number2 - min_words, new MaziPop.Tuichu() {
                @Override
                public void tuichu() {
                    postRacingEnd(1);//1是主动退出，2是码完
                }

                @Override
                public void Jixu() {

                }
            });
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Asks for the keyboard for the web view and then toggles it forced, which brings it up even
     * if the first request is ignored.
     */
    public void openKeyBoard(X5WebView editText) {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /**
     * Hides the keyboard by the web view's window token; used when a lock completes.
     */
    public void closeKeyBoard(X5WebView editText) {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    @Override
    public void KeyboardShowCallback(boolean isShown) {
        // Only the shown state is handled. flag becomes true so the next rb1 tap hides the
        // keyboard, tab2 shows after 300 ms, and rb1 is unchecked.
        if (isShown) {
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
    }

    /**
     * True means the next rb1 tap hides the keyboard and opens the panel; it starts true.
     */
    boolean flag = true;

    /**
     * Opens the panel on tab index 2. When the panel is hidden, rb1's click posts its own 300 ms
     * swap first; this runnable has the same delay and is posted later, so it runs last and its
     * result stands.
     */
    public void Check() {
        if (mBinding.tab.getVisibility() == View.VISIBLE) {
            mBinding.tab.getTabAt(2).select();
        } else {
            mBinding.rb1.performClick();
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

    @Override
    public void onBackPressed() {

        // Leaving the panel switches back to tab2 after 300 ms. The screen closes only when
        // mControl.onBackPressed returns true.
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
        if (mControl.onBackPressed()) {
            super.onBackPressed();
        }
    }

    /**
     * Replaces every ideographic space (U+3000) in copied text with two ASCII spaces. Setting the
     * new clip fires the listener again, but the new text has no U+3000, so it does not loop.
     */
    private void registerClipEvents() {
        manager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        onPrimaryClipChangedListener = new ClipboardManager.OnPrimaryClipChangedListener() {
            @Override
            public void onPrimaryClipChanged() {
                if (manager.hasPrimaryClip()) {
                    if (manager.getPrimaryClip().getItemCount() > 0) {
                        CharSequence addedText = manager.getPrimaryClip().getItemAt(0).getText();
                        Log.d("wangyi", "copied text: lailelaodiw");
                        if (addedText != null && addedText.toString().contains("\u3000")) {
                            Log.d("wangyi", "copied text: lailelaodi");

                            String formatStr = addedText.toString().replaceAll("\\u3000", "  ");
                            ClipData newClip = ClipData.newPlainText("text", formatStr);
                            manager.setPrimaryClip(newClip);
                        }
                    }
                }
            }
        };
        manager.addPrimaryClipChangedListener(onPrimaryClipChangedListener);
    }

    /**
     * 返回处理
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 101 re-runs the presenter lock whatever the result code.
        if (requestCode == 101) {
            mPresrenter.Lock();
        } else if (requestCode == 10000 && resultCode == 1000) {//导入内容
            String content = data.getStringExtra("content");
            FuhaoBean fuhaoBean = new FuhaoBean();
            // The trimmed length decides, but the cut is taken from the untrimmed text. Example:
            // 25000 characters are cut to their first 20000 and a toast is shown.
            if (!TextUtils.isEmpty(content) && content.trim().length() > 20000) {
                fuhaoBean.setInsertString(content.substring(0, 20000));
                ToastUtil.showToast(getActivity(), "导入字数超过20000字，为您截取前20000字");
                mPresrenter.daoru(content.substring(0, 20000));
            } else {
                fuhaoBean.setInsertString(content);
                mPresrenter.daoru(content);
            }
        } else if (requestCode == 10001 && resultCode == 1000) {//壁纸修改的路径和透明度
            String path = data.getStringExtra("path");
            String transparency = data.getStringExtra("transparency");
            mPresrenter.setBg(path, transparency);
        } else if (requestCode == 10002 && resultCode == 1000) {

            // The edited outline comes in the "buble" bundle under "bean". It is stored in
            // preferences, so a later resume reloads it, and the panel is opened.
            DGbean = (DagangCotentBean) data.getBundleExtra("buble").getSerializable("bean");

            SpUtil.putString(getActivity(), "dagang", gson.toJson(DGbean));

            adapter.setDatas(DGbean.getArrys());

            mBinding.imDagangxf.setVisibility(View.GONE);
            mBinding.rlDagang.setVisibility(View.VISIBLE);


        }
    }

    /**
     * Escapes backslashes, newlines and carriage returns for use inside a JavaScript string
     * literal. Backslashes are doubled first so the escapes added after them are not doubled
     * again.
     */
    String getString(String theString) {
        theString = theString.replace(">", ">");
        theString = theString.replace("<", "<");
        theString = theString.replace(" ", " ");
        theString = theString.replace("\"", "\"");
        theString = theString.replace("'", "'");
        theString = theString.replace("\\", "\\\\");
        theString = theString.replace("\n", "\\n");
        theString = theString.replace("\r", "\\r");
        return theString;
    }

    /**
     * 定时更新成员字数
     */
    public void MaziTask() {
        Message msg = Message.obtain();
        msg.what = 10;
        Bundle bundle = new Bundle();
        msg.setData(bundle);
        handler.sendMessage(msg);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                MaziTask();                   //启动自己,定时执行
            }
        }, 10000);
    }

    /**
     * True when the screen-size bits of the configuration are LARGE or larger.
     */
    public static boolean isPad(Context context) {
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * Queries the current challenge stage with an empty parameter map; the request runs on an IO
     * thread and the result is handled on the main thread. A "200" reply with a result starts the
     * ticker; any other reply hides the countdown.
     */
    private void getRacingData(final Context context) {
        Map<String, String> map = new HashMap<>();

        HttpRequestMazi.getHttpRequest().getApiService(MaZiApiService.class, "https://api.example/spellmodule/v3/").getRacingQuery(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<RacingQueryBean>>() {
                    @Override
                    protected void onError(ApiException ex) {
                        ToastUtil.showShort(context, ex.getDisplayMessage());
                    }

                    @Override
                    protected void onResultError(ApiException ex) {


                    }

                    @Override
                    public void onNext(ApiResponse<RacingQueryBean> response) {


                        ALog.e("闯关模式查询", new Gson().toJson(response));
                        if (response.getStatus().equals("200")) {
                            if (response.getResult() != null) {
                                // recLen comes from next_remain_time, so a resumed stage continues
                                // from the seconds it had left.
                                recLen = response.getResult().getNext_remain_time();
                                next_words = response.getResult().getNext_words();
                                racingQueryBean = response.getResult();
                                mBinding.tvChuangguan.setVisibility(View.VISIBLE);
                                // Removing before posting leaves at most one ticker scheduled.
                                handler.removeCallbacks(myRunnable);
                                handler.postDelayed(myRunnable, 1000);
                            } else {
                                mBinding.tvChuangguan.setVisibility(View.GONE);
                            }
                        } else {
                            mBinding.tvChuangguan.setVisibility(View.GONE);
                        }
                    }

                });

    }

    public void postRacingEnd(final int action) {
        if (racingQueryBean != null && !TextUtils.isEmpty(racingQueryBean.getTask_id())) {

            RacingEndBean body = new RacingEndBean();
            // Elapsed seconds: for example next_time 600 and recLen 420 give 180. Words are the
            // progress since min_words.
            body.setTimes(racingQueryBean.getNext_time() - recLen);
            body.setWords(number2 - min_words);
            body.setAction(action);//	1:主动退出 2:码完
            body.setTask_id(racingQueryBean.getTask_id());
            body.setSub_type(racingQueryBean.getNext_sub_type());
            ALog.e("闯关模式奖励", new Gson().toJson(body));
            HttpRequestMaziPost.getHttpRequest().getApiService(MaZiApiService.class, "https://api.example/spellmodule/v3/").postRacingEnd(body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new AbsAPICallback<ApiResponse<RacingStartBean>>() {
                        @Override
                        protected void onError(ApiException ex) {
                            ALog.e("闯关模式奖励", new Gson().toJson(ex));
                        }

                        @Override
                        protected void onResultError(ApiException ex) {
                            ALog.e("闯关模式奖励", new Gson().toJson(ex));
                        }

                        @Override
                        public void onNext(ApiResponse<RacingStartBean> response) {
                            ALog.e("闯关模式奖励", new Gson().toJson(response));
                            // A "200" reply with action 1 finishes the screen. With action 2, end
                            // == 1 shows the win popup, where tuichu stops the ticker and Jixu
                            // finishes. Any other end value starts the next stage.
                            if (response.getStatus().equals("200")) {
                                if (action == 1) {
                                    finish();
                                } else {
                                    if (response.getResult().getEnd() == 1) {
                                        mBinding.tvChuangguan.setVisibility(View.GONE);
                                        MaziPop maziPop = new MaziPop(getActivity());
                                        maziPop.WinPop(response.getResult(), new MaziPop.Tuichu() {
                                            @Override
                                            public void tuichu() {
                                                handler.removeCallbacks(myRunnable);
                                            }

                                            @Override
                                            public void Jixu() {
                                                finish();
                                            }
                                        });
                                    } else {

                                        // The next stage counts from the current words, with its
                                        // own time and target. The ticker restarts because
                                        // MyRunnable did not reschedule itself when it ended the
                                        // stage.
                                        min_words = number2;
                                        recLen = response.getResult().getNext_time();
                                        next_words = response.getResult().getNext_words();
                                        racingQueryBean.setTask_id(response.getResult().getTask_id());
                                        racingQueryBean.setNext_sub_type(response.getResult().getNext_sub_type());
                                        racingQueryBean.setNext_remain_time(response.getResult().getNext_time());
                                        racingQueryBean.setNext_time(response.getResult().getNext_time());
                                        racingQueryBean.setNext_words(response.getResult().getNext_words());
                                        handler.postDelayed(myRunnable, 1000);
                                        ToastUtil.showToast(getActivity(), "恭喜已完成第" + body.getSub_type() % 100 + "已累计获得星果币" + response.getResult().getSum_coins());
                                    }
                                }

                            } else if (response.getStatus().equals("100478")) {
                                mBinding.tvChuangguan.setVisibility(View.GONE);
                                MaziPop maziPop = new MaziPop(getActivity());
                                maziPop.FailurePop(response.getResult(), new MaziPop.Tuichu() {
                                    @Override
                                    public void tuichu() {
                                        handler.removeCallbacks(myRunnable);
                                    }

                                    @Override
                                    public void Jixu() {
                                        finish();
                                    }
                                });

                                ToastUtil.showToast(getActivity(), response.getMessage());

                            } else if (response.getStatus().equals("100477")) {
                                mBinding.tvChuangguan.setVisibility(View.GONE);
                                ToastUtil.showToast(getActivity(), response.getMessage());
                                min_words = number2;
                            } else {
                                mBinding.tvChuangguan.setVisibility(View.GONE);
                                MaziPop maziPop = new MaziPop(getActivity());
                                maziPop.FailurePop(response.getResult(), new MaziPop.Tuichu() {
                                    @Override
                                    public void tuichu() {
                                        handler.removeCallbacks(myRunnable);
                                    }

                                    @Override
                                    public void Jixu() {
                                        finish();
                                    }
                                });
                                ToastUtil.showToast(getActivity(), response.getMessage());
                            }

                        }

                    });
        } else {
            // With no stage or task id, nothing is sent; the countdown is hidden and the ticker
            // stopped.
            mBinding.tvChuangguan.setVisibility(View.GONE);
            handler.removeCallbacks(myRunnable);
        }
    }

    /**
     * Each run queues a what=100 tick and then checks the state before that tick's decrement,
     * since the message runs later. Example with target 200 and min_words 1000: 1201 words ends
     * the stage, but 1200 does not. With recLen 1 it reschedules, the tick makes recLen 0, and the
     * next run ends the stage.
     */
    class MyRunnable implements Runnable {//实现runnable接口，复写run方法
        @Override
        public void run() {
            handler.sendEmptyMessage(100);
            if (number2 - min_words > next_words) {
                postRacingEnd(2);
            } else if (recLen < 1) {
                postRacingEnd(2);
            } else if (mBinding.tvChuangguan.getVisibility() == View.VISIBLE) {
                handler.removeCallbacks(myRunnable);
                handler.postDelayed(myRunnable, 1000);
            }


        }
    }
}
