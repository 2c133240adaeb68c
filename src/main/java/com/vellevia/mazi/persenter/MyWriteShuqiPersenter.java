/*
 * Presenter for a chapter-editing screen whose text lives in an HTML editor page hosted in a
 * WebView. init stores the binding and chapter identity, then loads or creates the per-user style
 * record in writeSetBeanDb. It builds the toolbar tabs and listeners, requests the chapter text
 * and loads the editor page. When the page finishes loading, initStyle pushes the saved style into
 * the page through javascript: calls and fetches the chapter text again, which initContent hands
 * to the page. The page reports back through MessageHandlers, keeping CpTitle, CpContent and the
 * word counters current for the copy, sensitive-word and upload or publish actions. type chooses
 * the source: 0 uses chaptersBean and the cp ids for upload, 1 uses faBuChapterBean and bookId for
 * publishing.
 */
package com.vellevia.mazi.persenter;

import android.Manifest;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.vellevia.R;
import com.vellevia.application.MainApp;
import com.vellevia.base.ApiResponse;
import com.vellevia.base.BaseRecyclerAdapter;
import com.vellevia.base.net.AbsAPICallback;
import com.vellevia.base.net.ApiException;
import com.vellevia.base.net.HttpRequestMazi;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.pojo.EventBusBean;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.databinding.ActivityMyWriteShuqiBinding;
import com.vellevia.mazi.MaZiApiService;
import com.vellevia.mazi.MaziNetLisenter;
import com.vellevia.mazi.MaziNetUtlis;
import com.vellevia.mazi.Utlis.ColorUtils;
import com.vellevia.mazi.Utlis.CreateUtlis;
import com.vellevia.mazi.Utlis.IdUtlis;
import com.vellevia.mazi.Utlis.MaZiStatisticsUtils;
import com.vellevia.mazi.Utlis.SensitivewordFilter;
import com.vellevia.mazi.Utlis.SyncUtlis;
import com.vellevia.mazi.activity.DaGangSetActivity;
import com.vellevia.mazi.activity.GeneratoretailsActivity;
import com.vellevia.mazi.activity.InspirationEssayListActivity;
import com.vellevia.mazi.activity.MaZiBgActivity;
import com.vellevia.mazi.activity.MyWriteShuqiActivity;
import com.vellevia.mazi.activity.QuickNameMangerActivity;
import com.vellevia.mazi.activity.UnLockActivity;
import com.vellevia.mazi.adapter.PopAdapter;
import com.vellevia.mazi.adapter.QuickNameAdapter;
import com.vellevia.mazi.fragment.RandomNameDialogFragment;
import com.vellevia.mazi.greendao.gen.WriteSetBeanDao;
import com.vellevia.mazi.model.BgBean;
import com.vellevia.mazi.model.BookChapterPublishUpBean;
import com.vellevia.mazi.model.ChapterUpDateBean;
import com.vellevia.mazi.model.CtbChapterContentBean;
import com.vellevia.mazi.model.FaBuChapterBean;
import com.vellevia.mazi.model.FillChapterBean;
import com.vellevia.mazi.model.FillChapterBeanPut;
import com.vellevia.mazi.model.FuhaoBean;
import com.vellevia.mazi.model.GetEditBean;
import com.vellevia.mazi.model.LockBean;
import com.vellevia.mazi.model.MaziCountBean;
import com.vellevia.mazi.model.MingaBean;
import com.vellevia.mazi.model.MinganBean;
import com.vellevia.mazi.model.NameListBean;
import com.vellevia.mazi.model.OperBean;
import com.vellevia.mazi.model.PopBean;
import com.vellevia.mazi.model.ShuQiChapterListBean;
import com.vellevia.mazi.model.TaskBean;
import com.vellevia.mazi.model.TtfBean;
import com.vellevia.mazi.model.UnderlineiosBean;
import com.vellevia.mazi.model.WriteSetBean;
import com.vellevia.mazi.service.LockService;
import com.vellevia.mazi.table.BookListBean;
import com.vellevia.mazi.table.MyWriteSetBean;
import com.vellevia.mazi.table.ShortcutNameBean;
import com.vellevia.mazi.view.MyWriteShuqiView;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.NumberUtlis;
import com.vellevia.util.SpUtil;
import com.vellevia.util.ToastUtil;
import com.vellevia.util.update.DownTtfManager;
import com.vellevia.util.webview.utls.X5WebView;
import com.google.gson.Gson;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.trycatch.mysnackbar.Prompt;
import com.trycatch.mysnackbar.TSnackbar;
import com.widget.ColorButton;
import com.widget.ConfimDialog;
import com.widget.ConfimTiShiDialog;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Implements the font-download listener, so DownTtfManager can call DownTtf back once a font file
 * has finished downloading.
 */
public class MyWriteShuqiPersenter extends BasePresenter<MyWriteShuqiView> implements DownTtfManager.DownTtfListener {
    private MyWriteShuqiActivity activity;
    /**
     * Icons for the four formatting tabs that initTab1 builds; the positions must line up with the
     * labels in getTabView.
     */
    List<Integer> words = new ArrayList<>();
    /**
     * Colour resources for the first palette row, filled by initA; a tab's index is turned into a
     * colour string by ColorUtils.getColorTab1.
     */
    List<Integer> color = new ArrayList<>();
    /**
     * Colour resources for the second palette row; a tab's index is turned into a colour string by
     * ColorUtils.getColorTab2.
     */
    List<Integer> color2 = new ArrayList<>();
    /**
     * Icons for the seven plugin tabs; the order has to match the label array in getTabViewChaJian
     * and the switch in initChaJain.
     */
    List<Integer> chaJainList = new ArrayList<>();
    /**
     * Punctuation entries for the symbol bar; initFuhaoTab chooses what to do by switching on the
     * text of each entry.
     */
    List<String> bidianList = new ArrayList<>();
    private ActivityMyWriteShuqiBinding mBinding;
    private boolean isNightMode;
    private X5WebView mWebView;
    /**
     * Local book key, used for database lookups, quick names and book prices.
     */
    String Book_uuid;
    String cp_book_id;
    private Gson gson;
    String cp_chapter_id;
    ShuQiChapterListBean.ChaptersBean chaptersBean;
    /**
     * Plain chapter text. The server fetch sets it first, then every getEditContent callback from
     * the page replaces it. The copy, sensitive-word, word-count and upload actions all read it.
     */
    private String CpContent;
    /**
     * Chapter title. init takes it from the chapter bean, and the page's gettitle callback
     * replaces it after edits.
     */
    private String CpTitle;
    /**
     * The chapter's update time formatted as yyyy/MM/dd. initContent sends it to the page as the
     * volume title.
     */
    private String CpJuanTitle;
    /**
     * Selects the mode: 0 uploads through chaptersBean, 1 publishes through faBuChapterBean. Any
     * other value shows neither the upload button nor the publish button.
     */
    private int type;
    private String bookId;
    private FaBuChapterBean faBuChapterBean;
    /**
     * Gate for SensitivewordFilter. Only plugin tab 6 sets it to true, so outside callers get no
     * highlighting until the user has picked that tab at least once.
     */
    private boolean SensFlag = false;
    /**
     * Becomes true once the page has reported a title or content, and is exposed through isFlag.
     */
    private boolean flag = false;

    public MyWriteShuqiPersenter(MyWriteShuqiView view) {
        super(view);
    }

    /**
     * Calls the WebView's onResume by reflection. Any reflection failure is printed and swallowed.
     * init must already have stored mWebView, because the lookup starts from its class.
     */
    @Override
    public void resume() {
        //获取WebView类的onResume()方法
        Method m = null;
        try {
            m = mWebView.getClass().getMethod("onResume");
            m.invoke(mWebView, (Object[]) null);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
    }

    /**
     * Mirrors resume and calls the WebView's onPause by reflection, swallowing reflection failures
     * in the same way.
     */
    @Override
    public void pause() {
        //获取WebView类的onPause()方法
        Method m = null;
        try {
            m = mWebView.getClass().getMethod("onPause");
            m.invoke(mWebView, (Object[]) null);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void stop() {

    }

    /**
     * Wires the whole screen. The order matters: loginResponse has to be read before
     * initWriteSetBeanDb, which dereferences it. writeSetBeanDb has to exist before initWebView
     * reads its night-mode flag. The sensitive-word trie (getMiJi) is built before any filtering
     * can run.
     */
    public void init(ActivityMyWriteShuqiBinding mBinding, MyWriteShuqiActivity activity, X5WebView mWebView, boolean isNightMode, String Book_uuid, String cp_book_id, String cp_chapter_id, ShuQiChapterListBean.ChaptersBean chaptersBean, int type, String bookId, FaBuChapterBean faBuChapterBean) {
        this.isNightMode = isNightMode;
        this.activity = activity;
        this.mBinding = mBinding;
        this.mWebView = mWebView;
        this.Book_uuid = Book_uuid;
        this.cp_book_id = cp_book_id;
        this.cp_chapter_id = cp_chapter_id;
        this.chaptersBean = chaptersBean;
        this.type = type;
        this.bookId = bookId;
        this.faBuChapterBean = faBuChapterBean;
        // Publish mode. The server time is in seconds, so it is multiplied by 1000 to get the
        // milliseconds Date expects; 5 seconds becomes 5000 ms.
        if (type == 1) {
            Date date = new Date();
            date.setTime(Long.valueOf(faBuChapterBean.getUpTime()) * 1000);
            CpTitle = faBuChapterBean.getChapName();
            CpJuanTitle = simpleDateFormat.format(date);
            // In publish mode, status 4 opens the failure banner with its reason. Every other
            // status hides both the banner and its toggle icon.
            if (faBuChapterBean.getStatus() == 4) {
                mBinding.llHead.setVisibility(View.VISIBLE);
                mBinding.imStatus.setVisibility(View.VISIBLE);
                mBinding.tvFaile.setText(faBuChapterBean.getFailReason());
            } else {
                mBinding.llHead.setVisibility(View.GONE);
                mBinding.imStatus.setVisibility(View.GONE);
            }
        } else {
            // Upload mode takes its title, time and status from chaptersBean. Here the failure
            // status code is 105 rather than 4.
            Date date = new Date();
            date.setTime(Long.valueOf(chaptersBean.getUTime()) * 1000);
            CpTitle = chaptersBean.getTitle();
            CpJuanTitle = simpleDateFormat.format(date);
            if (chaptersBean.getStatus() == 105) {
                mBinding.llHead.setVisibility(View.VISIBLE);
                mBinding.imStatus.setVisibility(View.VISIBLE);
                mBinding.tvFaile.setText(chaptersBean.getFailure_info());
            } else {
                mBinding.llHead.setVisibility(View.GONE);
                mBinding.imStatus.setVisibility(View.GONE);
            }
        }
        // Created here because the background entries in the popup menus call request on it, and
        // those menus can open only after init.
        rxPermissions = new RxPermissions(activity);

        // The status icon and the banner itself both toggle the banner's visibility, so tapping
        // either one hides it or shows it again.
        mBinding.imStatus.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                if (mBinding.llHead.getVisibility() == android.view.View.VISIBLE) {
                    mBinding.llHead.setVisibility(android.view.View.GONE);
                } else {
                    mBinding.llHead.setVisibility(android.view.View.VISIBLE);
                }
            }
        });
        mBinding.llHead.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                if (mBinding.llHead.getVisibility() == android.view.View.VISIBLE) {
                    mBinding.llHead.setVisibility(android.view.View.GONE);
                } else {
                    mBinding.llHead.setVisibility(android.view.View.VISIBLE);
                }
            }
        });
        // Shared Gson used for every JSON payload sent to the page and for parsing the page's
        // callbacks.
        gson = new Gson();
        bookListBean = CreateUtlis.selectBook(Book_uuid);
        // Shows the book's price per thousand characters, formatted by MaZiStatisticsUtils. When
        // the book is missing locally the label falls back to 0.00.
        if (bookListBean != null && !TextUtils.isEmpty(bookListBean.getChapter_unit_price() + "")) {
            mBinding.includeEditMore.tvRoyaltiesqian.setText(MaZiStatisticsUtils.getStatisticsFloat(bookListBean.getChapter_unit_price() + "") + "元/千字");
        } else {
            mBinding.includeEditMore.tvRoyaltiesqian.setText("0.00元/千字");
        }
        loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        initWriteSetBeanDb(isNightMode);
        // Flips the stored night-mode flag and recreates the activity, so that on the next run
        // initWebView loads the page that matches the new mode.
        mBinding.imNight.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                if (isNightMode) {
                    SpUtil.putBoolean(activity, "setNightMode", false);
                    writeSetBeanDb.setNightmode("0");
                } else {
                    SpUtil.putBoolean(activity, "setNightMode", true);
                    writeSetBeanDb.setNightmode("1");
                }
                // Reads the stored session statistics and writes them straight back after a Gson
                // round trip. When nothing is stored, a default FillChapterBeanPut is serialised
                // and saved instead.
                FillChapterBeanPut fillChapterBeanPut = new FillChapterBeanPut();
                String str = SpUtil.getString(activity, "fillChapterBeanPut", "");
                if (!TextUtils.isEmpty(str)) {
                    fillChapterBeanPut = gson.fromJson(str, FillChapterBeanPut.class);
                }
                SpUtil.putString(activity, "fillChapterBeanPut", new Gson().toJson(fillChapterBeanPut));
                activity.recreate();
            }
        });
        // The tab bars and panels are built before the page loads. Their listeners only send
        // javascript: calls once the page is there.
        initTab1();
        initTab2();
        initA();
        init123();
        initT();
        initMore();
        initChaJain();
        getMiJi();
        initQuickName();
        // Requests the chapter text right away. initStyle requests it again after the page has
        // finished loading.
        if (type == 1) {
            getCtbBookChapterContent();
        } else {
            getBookChapterContent();
        }
        // Hides the WebView and loads the editor page. Its onPageFinished runs initStyle, which
        // applies the saved style.
        initWebView(mWebView, isNightMode);
        // Undo and redo are handled entirely inside the page's editor functions; nothing on the
        // native side tracks edit history.
        mBinding.imUndo.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                mWebView.loadUrl("javascript:setEditCancelAction()");
            }
        });
        mBinding.imRedo.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                mWebView.loadUrl("javascript:setEditRecoveryAction()");
            }
        });
        // Toggles the bottom menu. A tap while it is showing dismisses it and clears the field;
        // otherwise a fresh popup is built and the keyboard is closed.
        mBinding.imMore.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                if (window != null && window.isShowing()) {
                    window.dismiss();
                    window = null;
                } else {
                    initPopuptWindowMore();
                    activity.closeKeyBoard(mWebView);
                }
            }
        });
        // Resends the current indent and blank-line checkbox states, then calls the page's
        // sendEditContent.
        mBinding.rb3.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                MyWriteSetBean.TextIndentBlankLinesBean indentBlankLines = new MyWriteSetBean.TextIndentBlankLinesBean();
                if (mBinding.includeEditPaiban.checkPaiban1.isChecked()) {
                    indentBlankLines.setIndent("1");
                } else {
                    indentBlankLines.setIndent("0");
                }
                if (mBinding.includeEditPaiban.checkPaiban2.isChecked()) {
                    indentBlankLines.setBlankLines("1");
                } else {
                    indentBlankLines.setBlankLines("0");
                }
                mWebView.loadUrl("javascript:setTextIndentAndEditBlankLines('" + gson.toJson(indentBlankLines) + "')");
                mWebView.loadUrl("javascript:sendEditContent()");
            }
        });
        // Upload mode shows only the upload button. Its handler checks CpContent before posting
        // the chapter with the cp ids.
        if (type == 0) {
            mBinding.imUpload.setVisibility(android.view.View.VISIBLE);
            mBinding.imFabu.setVisibility(android.view.View.GONE);
            mBinding.imUpload.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View v) {
                    // Checks run in order: empty text, more than 30000 characters, then emoji. For
                    // example, 30001 characters stops at the length warning, while 30000 passes on
                    // to the emoji check.
                    if (!TextUtils.isEmpty(CpContent)) {
                        if (CpContent.length() > 30000) {
                            TSnackbar.make(v, "上传章节内容最多不超30000过空哦！", 0, 0).setPromptThemBackground(Prompt.WARNING).show();
                        } else {
                            if (MaZiStatisticsUtils.containsEmoji(CpContent)) {
                                // The dialog's buttons do nothing. Showing it only stops the
                                // upload until the user edits the text.
                                ConfimTiShiDialog.getInstance().setContent("章节内容含有表情或特殊字符，请修改后继续上传？").setTitle("温馨提示").setTvConfim("我知道了").setOperateListener(new ConfimTiShiDialog.OnOperateListener() {
                                    @Override
                                    public void onSure() {
                                    }

                                    @Override
                                    public void onCancel() {
                                    }
                                }).show(activity);
                            } else {
                                activity.showLoading();
                                BookChapterPublishUpBean body = new BookChapterPublishUpBean();
                                body.setChapter_name(CpTitle);
                                // cp_book_id is parsed here. A non-numeric id throws
                                // NumberFormatException inside the click handler.
                                body.setCp_book_id(Integer.valueOf(cp_book_id));
                                body.setCp_chapter_id(chaptersBean.getCp_chapter_id());
                                body.setContent(CpContent);
                                MaziNetUtlis.postBookChapterPublishUp(activity, body, new MaziNetLisenter.TaskList() {
                                    @Override
                                    public void Success(String success) {
                                        activity.hideLoading();
                                        EventBusBean eventBusBean = new EventBusBean(80165);
                                        EventBus.getDefault().post(eventBusBean);
                                        activity.finish();
                                    }

                                    // On failure, the server message is shown and the loading
                                    // indicator is cleared, so the user can retry without leaving
                                    // the screen.
                                    @Override
                                    public void Failure(String message) {
                                        TSnackbar.make(v, message, 0, 0).setPromptThemBackground(Prompt.WARNING).show();
                                        activity.hideLoading();
                                    }
                                });
                            }

                        }
                    } else {
                        TSnackbar.make(v, "章节内容不能为空哦！", 0, 0).setPromptThemBackground(Prompt.WARNING).show();
                    }
                }
            });
        } else if (type == 1) {
            mBinding.imUpload.setVisibility(android.view.View.GONE);
            mBinding.imFabu.setVisibility(android.view.View.VISIBLE);

            mBinding.imFabu.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View v) {
                    if (!TextUtils.isEmpty(CpContent)) {
                        if (MaZiStatisticsUtils.containsEmoji(CpContent)) {
                            ConfimTiShiDialog.getInstance().setContent("章节内容含有表情或特殊字符，请修改后继续上传？").setTitle("温馨提示").setTvConfim("我知道了").setOperateListener(new ConfimTiShiDialog.OnOperateListener() {
                                @Override
                                public void onSure() {
                                }

                                @Override
                                public void onCancel() {
                                }
                            }).show(activity);
                        } else {
                            activity.showLoading();
                            ChapterUpDateBean body = new ChapterUpDateBean();
                            body.setBookId(Long.valueOf(bookId));
                            body.setChapterId(faBuChapterBean.getChapterId());
                            body.setVolId(faBuChapterBean.getVolId());
                            body.setContent(CpContent);
                            body.setChapterName(CpTitle);
                            MaziNetUtlis.postBookChapterUpdate(activity, body, new MaziNetLisenter.TaskList() {
                                @Override
                                public void Success(String success) {
                                    activity.hideLoading();
                                    EventBusBean eventBusBean = new EventBusBean(80165);
                                    EventBus.getDefault().post(eventBusBean);
                                    activity.finish();
                                }

                                @Override
                                public void Failure(String message) {
                                    TSnackbar.make(v, message, 0, 0).setPromptThemBackground(Prompt.WARNING).show();
                                    activity.hideLoading();
                                }
                            });
                        }
                    } else {
                        TSnackbar.make(v, "章节内容不能为空哦！", 0, 0).setPromptThemBackground(Prompt.WARNING).show();
                    }
                }
            });
        }
    }

    /**
     * greenDAO access object for the style table, keyed by user id; saveDB writes writeSetBeanDb
     * back through it.
     */
    WriteSetBeanDao beanDao;
    /**
     * In-memory style record for the logged-in user. Every style control changes it and then calls
     * saveDB before telling the page.
     */
    WriteSetBean writeSetBeanDb;
    BookListBean bookListBean;
    LoginResponse loginResponse;

    /**
     * Loads the style row keyed by the user's id. If there is no row, or its stored id does not
     * match, a default row is inserted: font 16, line height 2.0, text colours #212832 by day and
     * #dddddd at night. The night-mode flag is set afterwards in memory only; initStyle's saveDB
     * stores it later.
     */
    private void initWriteSetBeanDb(boolean isNightMode) {
        beanDao = MainApp.getInstance().getDaoSession().getWriteSetBeanDao();
        writeSetBeanDb = new WriteSetBean();
        if (beanDao.load(loginResponse.getUserid()) == null || !TextUtils.equals(beanDao.load(loginResponse.getUserid()).getUserid(), loginResponse.getUserid())) {
            writeSetBeanDb.setColor("#212832");
            writeSetBeanDb.setColorNight("#dddddd");
            writeSetBeanDb.setUserid(loginResponse.getUserid());
            writeSetBeanDb.setFontSize("16");
            writeSetBeanDb.setLineHeight("2.0");
            writeSetBeanDb.setIndent("0");
            writeSetBeanDb.setAlpha("0");
            writeSetBeanDb.setBlankLines("0");
            writeSetBeanDb.setIsunderline(false);
            beanDao.insert(writeSetBeanDb);
            writeSetBeanDb.setUserid(loginResponse.getUserid());
        } else {
            writeSetBeanDb = beanDao.load(loginResponse.getUserid());
        }
        if (isNightMode) {
            writeSetBeanDb.setNightmode("1");
        } else {
            writeSetBeanDb.setNightmode("0");
        }
    }

    /**
     * Builds the plugin tab bar. Its indexes are 0 names, 1 inspiration list, 2 writing lock, 3
     * layout check, 4 copy title, 5 copy content, 6 sensitive words.
     */
    private void initChaJain() {
        chaJainList.add(R.drawable.box_quming);
        chaJainList.add(R.drawable.box_linggan);
        chaJainList.add(R.drawable.lock);
        chaJainList.add(R.drawable.paiban);
        chaJainList.add(R.drawable.copytitle);
        chaJainList.add(R.drawable.copycontent);
        chaJainList.add(R.drawable.box_minganci);

        mBinding.tabChajian.removeAllTabs();
        for (int i = 0; i < chaJainList.size(); i++) {
            mBinding.tabChajian.addTab(mBinding.tabChajian.newTab().setCustomView(getTabViewChaJian(i, chaJainList)));
        }
        mBinding.tabChajian.setTabMode(TabLayout.MODE_SCROLLABLE);
        // Select and reselect run the same switch, so tapping the current tab again repeats its
        // action instead of doing nothing.
        mBinding.tabChajian.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                switch (position) {
                    case 0:
                        plugInRandomName();
                        break;
                    case 1:
                        Bundle bundle = new Bundle();
                        bundle.putString("Book_uuid", Book_uuid);
                        IntentUtil.gotoActivity(activity, InspirationEssayListActivity.class, bundle);
                        break;
                    case 2:
                        plugInLock();
                        break;
                    case 3:
                        activity.Check();
                        break;
                    case 4:
                        plugInCopyTitle();
                        break;
                    case 5:
                        plugInCopyContent();
                        break;
                    case 6:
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
                int position = tab.getPosition();
                switch (position) {
                    case 0:
                        plugInRandomName();
                        break;
                    case 1:
                        Bundle bundle = new Bundle();
                        bundle.putString("Book_uuid", Book_uuid);
                        IntentUtil.gotoActivity(activity, InspirationEssayListActivity.class, bundle);
                        break;
                    case 2:
                        plugInLock();
                        break;
                    case 3:
                        activity.Check();
                        break;
                    case 4:
                        plugInCopyTitle();
                        break;
                    case 5:
                        plugInCopyContent();
                        break;
                    case 6:
                        SensFlag = true;
                        SensitivewordFilter();
                        break;
                }
            }
        });
    }

    /**
     * Marks sensitive words in the page. The highlight is red unless the user's own text colour
     * already contains fe0000, in which case it is yellow. For example, a text colour of #fe0000
     * gets #fed900. Both page calls receive the same payload: first the old colouring is cleared,
     * then the matches are painted.
     */
    public void SensitivewordFilter() {
        if (SensFlag && !TextUtils.isEmpty(CpContent)) {
            SensitivewordFilter filter = new SensitivewordFilter(sensitiveWordMap);
            MinganBean minganBean = new MinganBean();
            minganBean.setColorHighlight("#00FFFF");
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
            // Matches are looked up in CpContent with the trie built by getMiJi. The page receives
            // the resulting list together with its colours.
            minganBean.setList(filter.getSensitiveWords(CpContent, 2));
            mWebView.loadUrl("javascript:clearAllTextColor('" + this.gson.toJson(minganBean) + "')");
            mWebView.loadUrl("javascript:sensitivewordFilter('" + this.gson.toJson(minganBean) + "')");
        }
    }

    /**
     * Character trie of sensitive words built by addSensitiveWordToHashMap. It stays null when the
     * asset cannot be read or has an empty base list.
     */
    HashMap sensitiveWordMap;

    /**
     * Reads the bundled sensitivewords.json asset. Its base string is split on the Chinese
     * enumeration comma, and the words go into a set so that duplicates are dropped before the
     * trie is built.
     */
    public void getMiJi() {
        MingaBean mingaBean = JSONObject.parseObject(getOriginalFundData(activity, "sensitivewords.json"), MingaBean.class);
        if (mingaBean != null && !TextUtils.isEmpty(mingaBean.getBase())) {
            String[] strarray = mingaBean.getBase().split("、");
            Set<String> set = new HashSet<String>();
            for (int i = 0; i < strarray.length; i++) {
                set.add(strarray[i]);
            }
            addSensitiveWordToHashMap(set);
        }
    }

    /**
     * Builds a character trie. Each character maps to a child map, and the String key isEnd marks
     * whether a word ends at that node. For example, ab and ac share the node for a, which keeps
     * isEnd 0, while both b and c get isEnd 1. Adding a as a word too only turns its node's isEnd
     * to 1, in either order. An empty string leaves the trie unchanged.
     */
    private void addSensitiveWordToHashMap(Set<String> keyWordSet) {
        sensitiveWordMap = new HashMap(keyWordSet.size());
        String key = null;
        Map nowMap = null;
        Map<String, String> newWorMap = null;

        Iterator<String> iterator = keyWordSet.iterator();
        while (iterator.hasNext()) {
            key = iterator.next();
            nowMap = sensitiveWordMap;
            for (int i = 0; i < key.length(); i++) {
                char keyChar = key.charAt(i);
                Object wordMap = nowMap.get(keyChar);
                if (wordMap != null) {
                    nowMap = (Map) wordMap;
                } else {
                    newWorMap = new HashMap<String, String>();
                    newWorMap.put("isEnd", "0");
                    nowMap.put(keyChar, newWorMap);
                    nowMap = newWorMap;
                }
                if (i == key.length() - 1) {
                    nowMap.put("isEnd", "1");
                }
            }
        }
    }

    /**
     * Returns the whole asset as a string, or null when opening or reading it fails; the exception
     * is only printed.
     */
    public String getOriginalFundData(Context context, String name) {
        String s = null;
        try {
            InputStream is = context.getAssets().open(name);
            s = convertStreamToString(is);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return s;
    }

    /**
     * The \A delimiter makes the Scanner return the whole stream as a single token. An empty
     * stream yields null because hasNext is false.
     */
    private String convertStreamToString(InputStream is) {
        String s = null;
        try {
            Scanner sc = new Scanner(is, "UTF-8").useDelimiter("\\A");
            if (sc.hasNext()) {
                s = sc.next();
            }
            is.close();
        } catch (IOException e1) {
            e1.printStackTrace();
        }
        return s;
    }

    /**
     * Copies CpContent to the system clipboard as plain text, or shows a toast when the chapter
     * text is empty.
     */
    private void plugInCopyContent() {
        ClipboardManager cm2 = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        if (!TextUtils.isEmpty(CpContent)) {
            cm2.setPrimaryClip(ClipData.newPlainText("text", CpContent));
            ToastUtil.showToast(activity, "已成功复制到剪切板");
        } else {
            ToastUtil.showToast(activity, "本章内容为空");
        }
    }

    /**
     * Copies the current title, which the page may have updated through gettitle, and shows a
     * toast when it is empty.
     */
    private void plugInCopyTitle() {
        ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        if (!TextUtils.isEmpty(CpTitle)) {
            cm.setPrimaryClip(ClipData.newPlainText("text", CpTitle));
            ToastUtil.showToast(activity, "已成功复制到剪切板");
        } else {
            ToastUtil.showToast(activity, "标题为空");
        }
    }

    /**
     * Toggles the naming popup on the same pattern as the more menu, using its own window2 field.
     */
    private void plugInRandomName() {
        if (window2 != null && window2.isShowing()) {
            window2.dismiss();
            window2 = null;
        } else {
            initPopuptWindow2();
            activity.closeKeyBoard(mWebView);
        }
    }

    private void plugInFindReplace() {

    }

    /**
     * Runs only when MainApp.isNoOption() is true on Android 5.0 or later. If MainApp.isNoSwitch()
     * is false, the dialog offers the usage-access settings screen with request code 101.
     * Otherwise, a stored lock_bean means a lock is already active; with none stored, the rules
     * dialog leads to LockDialog.
     */
    private void plugInLock() {
        if (MainApp.isNoOption() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            String json = SpUtil.getString(activity, "lock_bean", "");
            if (!MainApp.isNoSwitch()) {
                ConfimDialog.getInstance().setContent("你的手机没有授权青果“有权查看使用情况的应用程序”权限，码字锁定不能正常使用").setTvConfim("设置").setTvCancel("取消").setOperateListener(new ConfimDialog.OnOperateListener() {
                    @Override
                    public void onSure() {
                        Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
                        activity.startActivityForResult(intent, 101);
                    }

                    @Override
                    public void onCancel() {
                    }
                }).show(activity);
            } else {
                if (TextUtils.isEmpty(json)) {
                    ConfimDialog.getInstance().setContent("1.当开启码字锁定功能后,码字界面将会被锁定,无法打开白名单之外其他页面。只有码完规定字数或达到规定码字时间,才会解锁。\n" +
                            "2.锁定过程中快速胡乱打字和大量复制不计字数，剪切、删除将会扣除相应字数,请慎重开启码字锁定。\n").setTitle("码字锁定").setTvConfim("知道了").setTvCancel("算了吧").setOperateListener(new ConfimDialog.OnOperateListener() {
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

    /**
     * Runs after the page has loaded. It only works when the style record has a user id. Missing
     * font size, line height and night mode get the defaults 16, 2.0 and 0, which are saved before
     * the full style is sent in one infoEditorStyle call.
     */
    private void initStyle(X5WebView mWebView) {
        if (writeSetBeanDb != null && !TextUtils.isEmpty(writeSetBeanDb.getUserid())) {
            MyWriteSetBean myWriteSetBean = new MyWriteSetBean();
            myWriteSetBean.setFontFamily(writeSetBeanDb.getFontFamily());
            myWriteSetBean.setTextDecoration(writeSetBeanDb.getTextDecoration());
            myWriteSetBean.setFontStyle(writeSetBeanDb.getFontStyle());
            myWriteSetBean.setFontWeight(writeSetBeanDb.getFontWeight());
            if (isNightMode) {
                myWriteSetBean.setColor(writeSetBeanDb.getColorNight());
            } else {
                myWriteSetBean.setColor(writeSetBeanDb.getColor());
            }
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
            if (TextUtils.isEmpty(writeSetBeanDb.getNightmode())) {
                writeSetBeanDb.setNightmode("0");
            }
            saveDB();
            myWriteSetBean.setTextAlign(writeSetBeanDb.getTextAlign());
            MyWriteSetBean.UnderlineBean underline = new MyWriteSetBean.UnderlineBean();
            underline.setLineHeight(writeSetBeanDb.getLineHeight());
            underline.setFontSize(writeSetBeanDb.getFontSize());
            underline.setIsunderline(writeSetBeanDb.getIsunderline());
            underline.setNightmode(TextUtils.equals(writeSetBeanDb.getNightmode(), "1"));
            myWriteSetBean.setUnderline(underline);
            // The page gets three separate calls: the full style, the indent and blank-line
            // settings, and underlineios, which carries the underline flag as the string 1 or 0
            // rather than a boolean.
            mWebView.loadUrl("javascript:infoEditorStyle('" + gson.toJson(myWriteSetBean) + "')");

            MyWriteSetBean.TextIndentBlankLinesBean indentBlankLines = new MyWriteSetBean.TextIndentBlankLinesBean();
            indentBlankLines.setIndent(writeSetBeanDb.getIndent());
            indentBlankLines.setBlankLines(writeSetBeanDb.getBlankLines());
            mWebView.loadUrl("javascript:setTextIndentAndEditBlankLines('" + gson.toJson(indentBlankLines) + "')");
            UnderlineiosBean underlineiosBean = new UnderlineiosBean();
            underlineiosBean.setFontSize(writeSetBeanDb.getFontSize());
            underlineiosBean.setNightmode(writeSetBeanDb.getNightmode());
            underlineiosBean.setLineHeight(writeSetBeanDb.getLineHeight());
            underlineiosBean.setIsunderline(writeSetBeanDb.getIsunderline() ? "1" : "0");
            mWebView.loadUrl("javascript:underlineios(" + "'" + gson.toJson(underlineiosBean) + "'" + ")");
            // Calling setChecked or selecting a tab on a control whose state actually changes
            // fires its listener. These calls can therefore save and resend settings that were
            // just applied.
            setDbA();
            setDb123();
            // If a non-default font is stored and its file exists under the font folder, the font
            // is sent to the page before setTTf runs. setTTf then restores the selection in the
            // font panel.
            if (!(writeSetBeanDb.getType() == 0) && !TextUtils.isEmpty(writeSetBeanDb.getName()) && !TextUtils.isEmpty(getAppSaveDirPath(writeSetBeanDb.getName() + ".ttf"))) {
                TtfBean ttfBean = new TtfBean();
                ttfBean.setType(1);
                ttfBean.setName(writeSetBeanDb.getName());
                ttfBean.setPath(getAppSaveDirPath(writeSetBeanDb.getName() + ".ttf"));
                mWebView.loadUrl("javascript:setTtf('" + new Gson().toJson(ttfBean) + "')");
            }
            setTTf();
            // An image path that no longer exists on disk makes setBg fall back to a plain
            // background and clear the stored path.
            setBg(writeSetBeanDb.getImagePath(), writeSetBeanDb.getTransparency());
        }
        // Resets the word counter before the content is fetched again. initTongJi then sets it to
        // the text length.
        upNumber = 0;
        mBinding.tvNumber.setText("0字");
        // Tapping the counter toggles the statistics panel. When it opens while the header rlHead
        // is showing, activity.close is called as well.
        mBinding.tvNumber.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                if (mBinding.llNumber.getVisibility() == android.view.View.GONE) {
                    mBinding.llNumber.setVisibility(android.view.View.VISIBLE);
                    if (mBinding.rlHead.getVisibility() == android.view.View.VISIBLE) {
                        activity.close();
                    }
                } else {
                    mBinding.llNumber.setVisibility(android.view.View.GONE);
                }
            }
        });
        // A second content request. Its result goes back through initContent and reaches the
        // now-loaded page.
        if (type == 1) {
            getCtbBookChapterContent();
        } else {
            getBookChapterContent();
        }
    }

    /**
     * Escapes JSON so it can be embedded in a single-quoted JavaScript string literal. The
     * backslash is doubled before quotes are escaped, otherwise the backslash added to a quote
     * would be doubled as well. For example, Gson's two-character \n inside a value becomes \\n,
     * which the JS literal reads back as \n for JSON.parse, and a quote ' becomes \'.
     */
    String getString(String theString) {
        theString = theString.replace(">", ">");
        theString = theString.replace("<", "<");
        theString = theString.replace(" ", " ");
        theString = theString.replace("\"", "\"");
        theString = theString.replace("\\", "\\\\");
        theString = theString.replace("'", "\\'");
        theString = theString.replace("\n", "\\n");
        theString = theString.replace("\r", "\\r");
        return theString;
    }

    /**
     * Mirrors the stored paragraph settings into the controls. The checkboxes are only ever ticked
     * here, never unticked, and an empty line height is shown as 1.0.
     */
    private void setDb123() {
        if (TextUtils.equals(writeSetBeanDb.getIndent(), "1")) {
            mBinding.includeEditPaiban.checkPaiban1.setChecked(true);
        }
        if (TextUtils.equals(writeSetBeanDb.getBlankLines(), "1")) {
            mBinding.includeEditPaiban.checkPaiban2.setChecked(true);
        }
        if (!TextUtils.isEmpty(writeSetBeanDb.getLineHeight())) {
            mBinding.includeEditPaiban.tvLine.setText(writeSetBeanDb.getLineHeight());
        } else {
            mBinding.includeEditPaiban.tvLine.setText("1.0");
        }
    }

    /*排版*/
    private void init123() {
        // Each alignment button stores its value and sends a new bean with only textAlign set, so
        // the page gets just that one property.
        mBinding.includeEditPaiban.imPaibanLeft.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                MyWriteSetBean writeSetBean = new MyWriteSetBean();
                writeSetBean.setTextAlign("left");
                writeSetBeanDb.setTextAlign("left");
                saveDB();
                mWebView.loadUrl("javascript:infoEditorStyle('" + new Gson().toJson(writeSetBean) + "')");
            }
        });
        mBinding.includeEditPaiban.imPaibanMiddle.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                MyWriteSetBean writeSetBean = new MyWriteSetBean();
                writeSetBean.setTextAlign("center");
                writeSetBeanDb.setTextAlign("center");
                saveDB();
                mWebView.loadUrl("javascript:infoEditorStyle('" + new Gson().toJson(writeSetBean) + "')");
            }
        });
        mBinding.includeEditPaiban.imPaibanRight.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                MyWriteSetBean writeSetBean = new MyWriteSetBean();
                writeSetBean.setTextAlign("right");
                writeSetBeanDb.setTextAlign("right");
                saveDB();
                mWebView.loadUrl("javascript:infoEditorStyle('" + new Gson().toJson(writeSetBean) + "')");
            }
        });
        // The indent and blank-line checkboxes send a bean carrying only their own field. The rb3
        // handler in init sends both together.
        mBinding.includeEditPaiban.checkPaiban1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                MyWriteSetBean.TextIndentBlankLinesBean writeSetBean = new MyWriteSetBean.TextIndentBlankLinesBean();
                if (isChecked) {
                    writeSetBean.setIndent("1");
                    writeSetBeanDb.setIndent("1");
                } else {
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
                if (isChecked) {
                    writeSetBean.setBlankLines("1");
                    writeSetBeanDb.setBlankLines("1");
                } else {
                    writeSetBean.setBlankLines("0");
                    writeSetBeanDb.setBlankLines("0");
                }
                saveDB();
                mWebView.loadUrl("javascript:setTextIndentAndEditBlankLines('" + new Gson().toJson(writeSetBean) + "')");
            }
        });
        // NumberUtlis.getNumberSub derives the new line height from the label text. The label, the
        // stored record and the payload all read that same text. The underline block carries the
        // current font size and line height with it.
        mBinding.includeEditPaiban.btLineMinus.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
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
        // Same flow as minus, with NumberUtlis.getNumberAdd computing the next value.
        mBinding.includeEditPaiban.btLinePlus.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                MyWriteSetBean writeSetBean = new MyWriteSetBean();
                mBinding.includeEditPaiban.tvLine.setText(NumberUtlis.getNumberAdd(mBinding.includeEditPaiban.tvLine.getText().toString()));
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
     * The royalty row opens the price dialog, which stores a new per-thousand-character price on
     * the local book.
     */
    private void initMore() {
        mBinding.includeEditMore.llRoyalties.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                CreateGaofeiDialog();
            }
        });
    }

    /*字体*/
    private void initT() {

        mBinding.includeEditZiti.llDefaultZiti.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                mBinding.includeEditZiti.imDefaultZiti.setVisibility(android.view.View.VISIBLE);
                mBinding.includeEditZiti.imSongTypeface.setVisibility(android.view.View.GONE);
                mBinding.includeEditZiti.imHeiTypeface.setVisibility(android.view.View.GONE);
                mBinding.includeEditZiti.imKeiTypeface.setVisibility(android.view.View.GONE);
            }
        });
        mBinding.includeEditZiti.llSongTypeface.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                mBinding.includeEditZiti.imDefaultZiti.setVisibility(android.view.View.GONE);
                mBinding.includeEditZiti.imSongTypeface.setVisibility(android.view.View.VISIBLE);
                mBinding.includeEditZiti.imHeiTypeface.setVisibility(android.view.View.GONE);
                mBinding.includeEditZiti.imKeiTypeface.setVisibility(android.view.View.GONE);
            }
        });
        mBinding.includeEditZiti.llHeiTypeface.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                mBinding.includeEditZiti.imDefaultZiti.setVisibility(android.view.View.GONE);
                mBinding.includeEditZiti.imSongTypeface.setVisibility(android.view.View.GONE);
                mBinding.includeEditZiti.imHeiTypeface.setVisibility(android.view.View.VISIBLE);
                mBinding.includeEditZiti.imKeiTypeface.setVisibility(android.view.View.GONE);
            }
        });
        mBinding.includeEditZiti.llKeiTypeface.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                mBinding.includeEditZiti.imDefaultZiti.setVisibility(android.view.View.GONE);
                mBinding.includeEditZiti.imSongTypeface.setVisibility(android.view.View.GONE);
                mBinding.includeEditZiti.imHeiTypeface.setVisibility(android.view.View.GONE);
                mBinding.includeEditZiti.imKeiTypeface.setVisibility(android.view.View.VISIBLE);
            }
        });

    }

    /**
     * Adapter for the horizontal quick-name strip. onEventBus refreshes it when flag 80063
     * arrives.
     */
    QuickNameAdapter quickNameAdapter;

    /**
     * Loads this book's quick names in sorted order. Tapping one inserts its key at the cursor as
     * plain text (insertType false). The other two buttons open the manager screen or the add
     * dialog.
     */
    private void initQuickName() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.recyclerListName.setLayoutManager(linearLayoutManager);
        List<ShortcutNameBean> nameBeanList = new ArrayList<>();
        nameBeanList = CreateUtlis.SelectQuickName(Book_uuid);
        CreateUtlis.ShortcutNameSort(nameBeanList);
        quickNameAdapter = new QuickNameAdapter(getView().getActivity(), nameBeanList);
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
        mBinding.imNameManage.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                Bundle bundle = new Bundle();
                bundle.putString("Book_uuid", Book_uuid);
                IntentUtil.gotoActivity(activity, QuickNameMangerActivity.class, bundle);
            }
        });
        mBinding.tvAddName.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                CreateQuickNameDialog();
            }
        });
    }

    /**
     * Registers this presenter on EventBus, so onEventBus receives the flags posted by this class
     * and by other screens.
     */
    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    /**
     * Flag 80063, posted after a quick name is added, reloads and re-sorts the list from the
     * database. Any exception is swallowed, for example when the adapter does not exist yet.
     */
    @Override
    public void onEventBus(EventBusBean event) {
        super.onEventBus(event);
        try {
            switch (event.getFlag()) {
                case 80063:
                    /*快捷名字管理*/
                    List<ShortcutNameBean> nameBeanList = new ArrayList<>();
                    nameBeanList = CreateUtlis.SelectQuickName(Book_uuid);
                    CreateUtlis.ShortcutNameSort(nameBeanList);
                    quickNameAdapter.setDatas(nameBeanList);
                    break;
            }
        } catch (Exception e) {
        }
    }

    /**
     * Writes the whole record back by its user-id key. It relies on initWriteSetBeanDb having
     * inserted or loaded that row.
     */
    private void saveDB() {
        beanDao.update(writeSetBeanDb);
    }

    /**
     * Mirrors stored text styles into the controls. Bold, italic, the underline flags and the
     * focus option are only ever ticked here.
     */
    private void setDbA() {
        if (TextUtils.equals(writeSetBeanDb.getFontWeight(), "bold")) {
            mBinding.includeEditA.checkA1.setChecked(true);
        }
        if (TextUtils.equals(writeSetBeanDb.getAlpha(), "1")) {
            mBinding.includeEditMore.checkJujiao1.setChecked(true);
        }
        if (TextUtils.equals(writeSetBeanDb.getFontStyle(), "italic")) {
            mBinding.includeEditA.checkA2.setChecked(true);
        }
        if (TextUtils.equals(writeSetBeanDb.getTextDecoration(), "underline")) {
            mBinding.includeEditA.checkA3.setChecked(true);
        }
        if (writeSetBeanDb.getIsunderline()) {
            mBinding.includeEditA.checkA3.setChecked(true);
        }
        if (!TextUtils.isEmpty(writeSetBeanDb.getFontSize())) {
            mBinding.includeEditA.tvFont.setText(writeSetBeanDb.getFontSize());
        } else {
            mBinding.includeEditA.tvFont.setText("16");
        }
        // ColorUtils maps the stored colour (the night one in night mode) to a palette index.
        // Values of 6 or more select nothing, matching the six tabs in each row. Selecting a tab
        // runs initSelectColor1 or 2, which saves and resends the colour.
        if (isNightMode) {
            if (ColorUtils.getNmber1(writeSetBeanDb.getColorNight()) < 6) {
                mBinding.includeEditA.taba1.getTabAt(ColorUtils.getNmber1(writeSetBeanDb.getColorNight())).select();
            }
            if (ColorUtils.getNmber2(writeSetBeanDb.getColorNight()) < 6) {
                mBinding.includeEditA.taba2.getTabAt(ColorUtils.getNmber2(writeSetBeanDb.getColorNight())).select();
            }
        } else {

            if (ColorUtils.getNmber1(writeSetBeanDb.getColor()) < 6) {
                mBinding.includeEditA.taba1.getTabAt(ColorUtils.getNmber1(writeSetBeanDb.getColor())).select();
            }
            if (ColorUtils.getNmber2(writeSetBeanDb.getColor()) < 6) {
                mBinding.includeEditA.taba2.getTabAt(ColorUtils.getNmber2(writeSetBeanDb.getColor())).select();
            }
        }
    }

    /**
     * Builds the style panel listeners and the palettes. Each control updates writeSetBeanDb,
     * calls saveDB, and sends only the changed property to the page.
     */
    void initA() {
        // The focus option is members only, meaning vip is not 0. When a non-member ticks it, a
        // toast appears and the box is unticked; that re-enters this listener with false and does
        // nothing more.
        mBinding.includeEditMore.checkJujiao1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (loginResponse != null && !TextUtils.equals(loginResponse.getVip(), "0")) {
                    OperBean operBean = new OperBean();
                    if (isChecked) {
                        operBean.setAlpha(1);
                        writeSetBeanDb.setAlpha("1");
                    } else {
                        operBean.setAlpha(0);
                        writeSetBeanDb.setAlpha("0");
                    }
                    operBean.setIsEmport(0);
                    saveDB();
                    operBean.setIndex(0);
                    operBean.setClassName("focus-current");
                    operBean.setOper("add");
                    mWebView.loadUrl("javascript:classOperation('" + gson.toJson(operBean) + "')");
                } else {
                    if (isChecked) {
                        ToastUtil.showToast(activity, "该功能仅会员可用");
                        mBinding.includeEditMore.checkJujiao1.setChecked(false);
                    }
                }
            }
        });
        mBinding.includeEditA.checkA1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                MyWriteSetBean writeSetBean = new MyWriteSetBean();
                if (isChecked) {
                    writeSetBean.setFontWeight("bold");
                    writeSetBeanDb.setFontWeight("bold");
                } else {
                    writeSetBean.setFontWeight("normal");
                    writeSetBeanDb.setFontWeight("normal");
                }
                saveDB();
                mWebView.loadUrl("javascript:infoEditorStyle('" + gson.toJson(writeSetBean) + "')");
            }
        });
        mBinding.includeEditA.checkA2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                MyWriteSetBean writeSetBean = new MyWriteSetBean();
                if (isChecked) {
                    writeSetBean.setFontStyle("italic");
                    writeSetBeanDb.setFontStyle("italic");
                } else {
                    writeSetBean.setFontStyle("normal");
                    writeSetBeanDb.setFontStyle("normal");
                }
                saveDB();
                mWebView.loadUrl("javascript:infoEditorStyle('" + gson.toJson(writeSetBean) + "')");
            }
        });
        // underlineBean is attached before its flag is set. The flag still reaches the JSON
        // because the same object is serialised afterwards.
        mBinding.includeEditA.checkA3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                MyWriteSetBean writeSetBean = new MyWriteSetBean();
                MyWriteSetBean.UnderlineBean underlineBean = new MyWriteSetBean.UnderlineBean();
                underlineBean.setNightmode(TextUtils.equals(writeSetBeanDb.getNightmode(), "1"));
                underlineBean.setFontSize(writeSetBeanDb.getFontSize());
                underlineBean.setLineHeight(writeSetBeanDb.getLineHeight());
                writeSetBean.setUnderline(underlineBean);
                if (isChecked) {
                    writeSetBeanDb.setIsunderline(true);
                    underlineBean.setIsunderline(true);
                } else {
                    underlineBean.setIsunderline(false);
                    writeSetBeanDb.setIsunderline(false);
                }
                saveDB();
                Log.i("devlog", new Gson().toJson(gson.toJson(writeSetBean)));
                mWebView.loadUrl("javascript:infoEditorStyle('" + gson.toJson(writeSetBean) + "')");
            }
        });
        // The fourth option calls divideftn on every change, whether the box was ticked or
        // unticked.
        mBinding.includeEditA.checkA4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mWebView.loadUrl("javascript:divideftn()");
            }
        });

        // Font size stays between 12 and 36. Going down from 13 gives 12, and a press at 12
        // changes nothing. The label must hold an integer, otherwise Integer.valueOf throws.
        mBinding.includeEditA.btFontMinus.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                if (Integer.valueOf(mBinding.includeEditA.tvFont.getText().toString()) > 12) {
                    mBinding.includeEditA.tvFont.setText((Integer.valueOf(mBinding.includeEditA.tvFont.getText().toString()) - 1) + "");
                    MyWriteSetBean writeSetBean = new MyWriteSetBean();
                    writeSetBean.setFontSize(mBinding.includeEditA.tvFont.getText().toString());
                    writeSetBeanDb.setFontSize(mBinding.includeEditA.tvFont.getText().toString());
                    saveDB();

                    MyWriteSetBean.UnderlineBean underlineBean = new MyWriteSetBean.UnderlineBean();
                    underlineBean.setNightmode(TextUtils.equals(writeSetBeanDb.getNightmode(), "1"));
                    underlineBean.setFontSize(writeSetBeanDb.getFontSize());
                    underlineBean.setLineHeight(writeSetBeanDb.getLineHeight());
                    underlineBean.setIsunderline(writeSetBeanDb.getIsunderline());
                    writeSetBean.setUnderline(underlineBean);

                    // The new size goes out twice, once in infoEditorStyle with the underline
                    // block and once through underlineios, which takes its flags as strings.
                    mWebView.loadUrl("javascript:infoEditorStyle('" + gson.toJson(writeSetBean) + "')");

                    UnderlineiosBean underlineiosBean = new UnderlineiosBean();
                    underlineiosBean.setFontSize(writeSetBeanDb.getFontSize());
                    underlineiosBean.setNightmode(writeSetBeanDb.getNightmode());
                    underlineiosBean.setLineHeight(writeSetBeanDb.getLineHeight());
                    underlineiosBean.setIsunderline(writeSetBeanDb.getIsunderline() ? "1" : "0");
                    mWebView.loadUrl("javascript:underlineios(" + "'" + gson.toJson(underlineiosBean) + "'" + ")");


                }
            }
        });
        // Upper bound 36: a press at 35 gives 36, and a press at 36 changes nothing.
        mBinding.includeEditA.btFontPlus.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                if (Integer.valueOf(mBinding.includeEditA.tvFont.getText().toString()) < 36) {

                    mBinding.includeEditA.tvFont.setText((Integer.valueOf(mBinding.includeEditA.tvFont.getText().toString()) + 1) + "");
                    MyWriteSetBean writeSetBean = new MyWriteSetBean();
                    writeSetBean.setFontSize(mBinding.includeEditA.tvFont.getText().toString());
                    writeSetBeanDb.setFontSize(mBinding.includeEditA.tvFont.getText().toString());
                    saveDB();
                    MyWriteSetBean.UnderlineBean underlineBean = new MyWriteSetBean.UnderlineBean();
                    underlineBean.setNightmode(TextUtils.equals(writeSetBeanDb.getNightmode(), "1"));
                    underlineBean.setFontSize(writeSetBeanDb.getFontSize());
                    underlineBean.setLineHeight(writeSetBeanDb.getLineHeight());
                    underlineBean.setIsunderline(writeSetBeanDb.getIsunderline());
                    writeSetBean.setUnderline(underlineBean);
                    mWebView.loadUrl("javascript:infoEditorStyle('" + gson.toJson(writeSetBean) + "')");
                    UnderlineiosBean underlineiosBean = new UnderlineiosBean();
                    underlineiosBean.setFontSize(writeSetBeanDb.getFontSize());
                    underlineiosBean.setNightmode(writeSetBeanDb.getNightmode());
                    underlineiosBean.setLineHeight(writeSetBeanDb.getLineHeight());
                    underlineiosBean.setIsunderline(writeSetBeanDb.getIsunderline() ? "1" : "0");
                    mWebView.loadUrl("javascript:underlineios(" + "'" + gson.toJson(underlineiosBean) + "'" + ")");

                }
            }
        });

        // Six colours per row. The tab index, not the resource, is what ColorUtils turns into the
        // colour string that is sent and stored.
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

    /**
     * Ticks only the chosen swatch in row two and unticks every swatch in row one, so one colour
     * is marked across both rows. The colour goes to the night or day slot depending on the mode.
     */
    private void initSelectColor2(TabLayout.Tab tab) {
        for (int i = 0; i < color2.size(); i++) {
            if (i == tab.getPosition()) {
                ((ColorButton) mBinding.includeEditA.taba2.getTabAt(i).getCustomView().findViewById(R.id.im_icon)).setChecked(true);
            } else {
                ((ColorButton) mBinding.includeEditA.taba2.getTabAt(i).getCustomView().findViewById(R.id.im_icon)).setChecked(false);
            }
        }
        for (int i = 0; i < color.size(); i++) {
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

    /**
     * Same as initSelectColor2 with the rows swapped: row one keeps the tick and row two is
     * cleared.
     */
    private void initSelectColor1(TabLayout.Tab tab) {
        for (int i = 0; i < color.size(); i++) {
            if (i == tab.getPosition()) {
                ((ColorButton) mBinding.includeEditA.taba1.getTabAt(i).getCustomView().findViewById(R.id.im_icon)).setChecked(true);
            } else {
                ((ColorButton) mBinding.includeEditA.taba1.getTabAt(i).getCustomView().findViewById(R.id.im_icon)).setChecked(false);
            }
        }
        for (int i = 0; i < color2.size(); i++) {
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

    /**
     * The WebView stays hidden until the page has loaded, so the user does not see it unstyled.
     * The app cache allows 20 * 1024 * 1024 = 20971520 bytes. The page file is chosen from the
     * stored night-mode flag 1 rather than from the parameter.
     */
    private void initWebView(X5WebView mWebView, boolean isNightMode) {
        mWebView.setVisibility(View.GONE);
        WebSettings webSettings = mWebView.getSettings();
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        String cacheDirPath = getView().getActivity().getFilesDir().getAbsolutePath() + "/cache/";
        webSettings.setAppCachePath(cacheDirPath);
        webSettings.setAppCacheMaxSize(20 * 1024 * 1024);
        webSettings.setAppCacheEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.setHorizontalScrollBarEnabled(false);
        mWebView.setVerticalScrollBarEnabled(true);
        MessageHandlers messageHandlers = new MessageHandlers(getView().getActivity());
        mWebView.setOnLongClickListener(new android.view.View.OnLongClickListener() {
            @Override
            public boolean onLongClick(android.view.View v) {
                return false;
            }
        });
        // The page reaches native code through the object registered under the name
        // messageHandlers. Only methods annotated @JavascriptInterface can be called.
        mWebView.addJavascriptInterface(messageHandlers, "messageHandlers");
        String url;
        if (writeSetBeanDb.getNightmode().equals("1")) {
            url = "file:///android_asset/html/nighteditorjujiao.html";
        } else {
            url = "file:///android_asset/html/editorjujiao.html";
        }
        mWebView.loadUrl(url);
        // Every navigation is loaded inside the same view. Returning true stops the system from
        // handing it to another app.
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

            // Page load is the trigger for styling. It shows the editor and counter, runs
            // initStyle (which fetches the content again), and switches the view to hardware
            // layering.
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                mWebView.setVisibility(View.VISIBLE);
                mBinding.tvNumber.setVisibility(View.VISIBLE);
                initStyle(mWebView);
                mWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            }
        });
    }

    /**
     * Bridge object the editor page calls. Each method takes a JSON string and updates presenter
     * state or forwards it to the activity.
     */
    class MessageHandlers {
        private Context context;

        //含参构造
        public MessageHandlers(Context context) {
            this.context = context;
        }

        //无参构造
        public MessageHandlers() {
        }

        @android.webkit.JavascriptInterface
        public void replyAlert(String json) {
            Log.i("************", "JS调用了Android的replyAlert方法" + json);
        }

        /**
         * Shows the page's error text in a warning snackbar anchored on the WebView.
         */
        @android.webkit.JavascriptInterface
        public void errorAlert(String json) {
            Log.i("************", "JS调用了Android的replyAlert方法" + json);
            TSnackbar.make(mWebView, json, 0, 0).setPromptThemBackground(Prompt.WARNING).show();
        }

        @android.webkit.JavascriptInterface
        public void alertMaximum(String json) {
            TSnackbar.make(mWebView, json, 0, 0).setPromptThemBackground(Prompt.WARNING).show();
        }

        @android.webkit.JavascriptInterface
        public void getYiJain(String json) {

        }

        /**
         * Parses the page's title payload into CpTitle, so copying and uploading use the edited
         * title.
         */
        @android.webkit.JavascriptInterface
        public void gettitle(String json) {
            Log.i("************", "JS调用了Android的gettitle方法" + json);
            GetEditBean getEditBean = new GetEditBean();
            getEditBean = gson.fromJson(json, GetEditBean.class);
            CpTitle = getEditBean.getChapterVal();
            flag = true;
        }

        /**
         * The raw JSON goes to activity.ChangeNumber, and the word field becomes the new CpContent
         * used by every content action.
         */
        @android.webkit.JavascriptInterface
        public void getEditContent(String json) {
            GetEditBean getEditBean = new GetEditBean();
            getEditBean = gson.fromJson(json, GetEditBean.class);
            activity.ChangeNumber(json);
            CpContent = getEditBean.getWord();
            flag = true;
            Log.i("************", "JS调用了Android的getEditContent方法" + json);
        }

        /**
         * Forwards every state change to the activity. Only payloads containing time are parsed
         * for paste tracking. The wordNum assignment is skipped, with its exception swallowed,
         * when CpContent is still null.
         */
        @android.webkit.JavascriptInterface
        public void editChangeState(String json) {
            activity.ChangeState(json);
            if (!TextUtils.isEmpty(json) && json.contains("time")) {
                MaziCountBean maziCountBean = new Gson().fromJson(json, MaziCountBean.class);
                try {
                    maziCountBean.setWordNum("" + CpContent.length());
                } catch (Exception e) {

                }
                // Tracks the growth of the page's cumulative paste length. For example, a first
                // report of 40 gives a change of 40. Another 40 gives 0, and 55 gives 15; each
                // change is added to upNumber. A drop from 55 to 0 gives -55, and while pasteLen
                // is 0 a report of 0 adds nothing.
                if (maziCountBean != null && MaZiStatisticsUtils.isNumber(maziCountBean.getPasteLen())){
                    if (pasteLen == 0){
                        pasteLen = Integer.valueOf(maziCountBean.getPasteLen());
                        pasteLenChage = pasteLen;
                        upNumber = upNumber + pasteLenChage;
                    }else {
                        if (pasteLen == Integer.valueOf(maziCountBean.getPasteLen())){
                            pasteLen = Integer.valueOf(maziCountBean.getPasteLen());
                            pasteLenChage = 0;
                            upNumber = upNumber + pasteLenChage;
                        }else {
                            pasteLenChage = Integer.valueOf(maziCountBean.getPasteLen()) - pasteLen;
                            upNumber = upNumber + pasteLenChage;
                            pasteLen = Integer.valueOf(maziCountBean.getPasteLen());
                        }
                    }
                }
            }
        }
    }

    public void Dedtory() {

    }

    /**
     * Tells the caller whether the page has reported a title or content since the editor opened.
     */
    public boolean isFlag() {
        return flag;
    }


    /**
     * Four tabs: 0 style, 1 font, 2 paragraph, 3 more. Each selection shows exactly one of the
     * four included panels and hides the other three.
     */
    void initTab1() {
        words.add(R.drawable.edit_a);
        words.add(R.drawable.edit_t);
        words.add(R.drawable.edit_123);
        words.add(R.drawable.edit_others);
        for (int i = 0; i < words.size(); i++) {
            mBinding.tab.addTab(mBinding.tab.newTab().setCustomView(getTabView(i, words)));
        }
        mBinding.tab.setTabMode(TabLayout.MODE_SCROLLABLE);
        mBinding.tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                switch (position) {
                    case 0:
                        mBinding.includeEditA.includeEditAa.setVisibility(android.view.View.VISIBLE);
                        mBinding.includeEditPaiban.includeEditPaibanp.setVisibility(android.view.View.GONE);
                        mBinding.includeEditMore.includeEditMorem.setVisibility(android.view.View.GONE);
                        mBinding.includeEditZiti.includeEditZitiz.setVisibility(android.view.View.GONE);
                        break;
                    case 1:
                        mBinding.includeEditA.includeEditAa.setVisibility(android.view.View.GONE);
                        mBinding.includeEditPaiban.includeEditPaibanp.setVisibility(android.view.View.GONE);
                        mBinding.includeEditMore.includeEditMorem.setVisibility(android.view.View.GONE);
                        mBinding.includeEditZiti.includeEditZitiz.setVisibility(android.view.View.VISIBLE);
                        break;
                    case 2:
                        mBinding.includeEditA.includeEditAa.setVisibility(android.view.View.GONE);
                        mBinding.includeEditPaiban.includeEditPaibanp.setVisibility(android.view.View.VISIBLE);
                        mBinding.includeEditMore.includeEditMorem.setVisibility(android.view.View.GONE);
                        mBinding.includeEditZiti.includeEditZitiz.setVisibility(android.view.View.GONE);
                        break;
                    case 3:
                        mBinding.includeEditA.includeEditAa.setVisibility(android.view.View.GONE);
                        mBinding.includeEditPaiban.includeEditPaibanp.setVisibility(android.view.View.GONE);
                        mBinding.includeEditMore.includeEditMorem.setVisibility(android.view.View.VISIBLE);
                        mBinding.includeEditZiti.includeEditZitiz.setVisibility(android.view.View.GONE);
                        break;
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

    void initTab2() {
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
        bidianList.add("\u039b");
        bidianList.add("V");

        for (int i = 0; i < bidianList.size(); i++) {
            mBinding.tab2.addTab(mBinding.tab2.newTab().setCustomView(getTabView2(i, bidianList)));
        }
        mBinding.tab2.setTabMode(TabLayout.MODE_SCROLLABLE);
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

    /**
     * Dispatches on the entry's text. Single marks are inserted as typed (insertType false), and
     * paired marks such as 【】 are sent with insertType true. The arrows move the selection to
     * last, next, head or tail.
     */
    private void initFuhaoTab(TabLayout.Tab tab) {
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
            case "-":
                fuhaoBean.setInsertType(false);
                mWebView.loadUrl("javascript:insertText ('" + gson.toJson(fuhaoBean) + "')");
                break;
            case "“”":
            case "‘’":
            case "<>":
            case "[]":
            case "【】":
            case "{}":
            case "『』":
                fuhaoBean.setInsertType(true);
                mWebView.loadUrl("javascript:insertText ('" + gson.toJson(fuhaoBean) + "')");
                break;
            case "<":
                fuhaoBean.setType("last");
                mWebView.loadUrl("javascript:selectionChange ('" + gson.toJson(fuhaoBean) + "')");
                break;
            case ">":
                fuhaoBean.setType("next");
                mWebView.loadUrl("javascript:selectionChange ('" + gson.toJson(fuhaoBean) + "')");
                break;
            case "\u039b":
                fuhaoBean.setType("head");
                mWebView.loadUrl("javascript:selectionChange ('" + gson.toJson(fuhaoBean) + "')");
                break;
            case "V":
                fuhaoBean.setType("tail");
                mWebView.loadUrl("javascript:selectionChange ('" + gson.toJson(fuhaoBean) + "')");
                break;
        }
    }

    /**
     * The label comes from a fixed array of four, so a position beyond 3 throws
     * ArrayIndexOutOfBoundsException.
     */
    public View getTabView(int position, List<Integer> words) {
        View view = LayoutInflater.from(getView().getActivity()).inflate(R.layout.item_tablayout_mazicao, null);
        view.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        ImageView im_icon = (ImageView) view.findViewById(R.id.im_icon);
        im_icon.setImageResource(words.get(position));
        ((TextView) view.findViewById(R.id.text)).setText(new String[]{"样式", "字体", "段落", "其他"}[position]);
        return view;
    }

    /**
     * Seven fixed labels match the seven icons. This icon is set as a background, unlike
     * setImageResource in getTabView.
     */
    public View getTabViewChaJian(int position, List<Integer> words) {
        View view = LayoutInflater.from(getView().getActivity()).inflate(R.layout.item_tablayout_chajian, null);
        view.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        ImageView im_icon = (ImageView) view.findViewById(R.id.im_icon);

        im_icon.setBackgroundResource(words.get(position));
        ((TextView) view.findViewById(R.id.text)).setText(new String[]{"取名", "灵感", "码字锁定", "排版", "复制标题", "复制内容", "敏感词"}[position]);

        return view;
    }

    /**
     * The swatch view is coloured from the resource id at this position; initSelectColor1 and 2
     * later change its checked state.
     */
    public View getTabView3(int position, List<Integer> color) {
        View view = LayoutInflater.from(getView().getActivity()).inflate(R.layout.item_tablayout_mazicolor, null);
        view.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        ColorButton im_icon = (ColorButton) view.findViewById(R.id.im_icon);
        im_icon.setmColor(activity.getResources().getColor(color.get(position)));
        return view;
    }

    public View getTabView2(int position, List<String> words) {
        View view = LayoutInflater.from(getView().getActivity()).inflate(R.layout.item_tablayout_mazicaofu, null);
        view.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        TextView text = (TextView) view.findViewById(R.id.text);
        text.setText(words.get(position));
        return view;
    }

    /**
     * Public entry that opens the lock dialog only when MainApp.isNoSwitch() is true.
     */
    public void Lock() {
        if (MainApp.isNoSwitch()) {
            LockDialog();
        }
    }

    /**
     * The lock starts in word-count mode (type 1). The radio buttons switch it between 500 words
     * and 10 minutes and prefill those defaults.
     */
    private void LockDialog() {
        LockBean lockBean = new LockBean();
        lockBean.setType(1);
        lockBean.setFlag(true);
        final Dialog dialog = new Dialog(getView().getActivity(), R.style.MyDialogStyle);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.view_lock_popup);
        final EditText etName = (EditText) window.findViewById(R.id.et_name);
        TextView tvNumber = (TextView) window.findViewById(R.id.tv_number);
        RadioGroup radioGroup = (RadioGroup) window.findViewById(R.id.rg_group);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb1:
                        tvNumber.setText("请输入您要完成的字数");
                        etName.setText("500");
                        lockBean.setType(1);
                        break;
                    case R.id.rb2:
                        etName.setText("10");
                        tvNumber.setText("请输入您要完成的时间（分钟）");
                        lockBean.setType(2);
                        break;

                }
            }
        });
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The view with id iv_confirm only closes the dialog. The one with id iv_cancel
                // validates the input and starts the lock.
                switch (v.getId()) {
                    case R.id.iv_confirm:
                        dialog.dismiss();
                        break;
                    case R.id.iv_cancel:
                        if (TextUtils.isEmpty(etName.getText().toString())) {
                            ToastUtil.showToast(activity, "请输入内容");
                        } else {
                            // Minimums are 500 words or 10 minutes, so 499 words or 9 minutes only
                            // show a toast. The input must be numeric, otherwise Integer.valueOf
                            // throws.
                            if (lockBean.getType() == 1 && Integer.valueOf(etName.getText().toString()) < 500) {
                                ToastUtil.showToast(activity, "锁定最小字数不能少于500");
                            } else if (lockBean.getType() == 2 && Integer.valueOf(etName.getText().toString()) < 10) {
                                ToastUtil.showToast(activity, "锁定最短时间不能少于10分钟");
                            } else {
                                // A running LockService is stopped before being started again, so
                                // each new lock begins with a fresh service.
                                if (MainApp.isServiceRunning(activity, LockService.class.getName())) {
                                    Intent intent = new Intent(activity, LockService.class);
                                    activity.stopService(intent);
                                }
                                Intent intent = new Intent(activity, LockService.class);
                                activity.startService(intent);
                                Toast.makeText(activity, "码字锁定开始，请认真码字！", Toast.LENGTH_SHORT).show();
                                dialog.dismiss();
                                if (lockBean.getType() == 1) {
                                    lockBean.setNumber(Integer.valueOf(etName.getText().toString().trim()));
                                    mBinding.tvLock.setText("锁定:" + lockBean.getNumber() + "字");
                                } else {
                                    // Minutes are stored as seconds, so 15 minutes becomes 900 and
                                    // the label shows 900 seconds.
                                    lockBean.setTime(Integer.valueOf(etName.getText().toString().trim()) * 60);
                                    mBinding.tvLock.setText("锁定:" + lockBean.getTime() + "秒");
                                }
                                mBinding.tvLock.setVisibility(android.view.View.VISIBLE);
                                // Saving lock_bean is what plugInLock later checks to report that
                                // a lock is already active.
                                SpUtil.putString(activity, "lock_bean", gson.toJson(lockBean));
                            }
                        }

                        break;
                }
            }
        };
        window.findViewById(R.id.iv_confirm).setOnClickListener(listener);
        window.findViewById(R.id.iv_cancel).setOnClickListener(listener);
    }

    /**
     * Price dialog prefilled with the book's current per-thousand-character price, or 0.00 when
     * the book is not found.
     */
    private void CreateGaofeiDialog() {
        final Dialog dialog = new Dialog(getView().getActivity(), R.style.MyDialogStyle);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.view_gaofei_popup);
        final EditText etName = (EditText) window.findViewById(R.id.et_name);
        BookListBean bookListBean = CreateUtlis.selectBook(Book_uuid);
        if (bookListBean != null && !TextUtils.isEmpty(bookListBean.getChapter_unit_price() + "")) {
            etName.setText(bookListBean.getChapter_unit_price() + "");
        } else {
            etName.setText("0.00");
        }
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.iv_confirm:
                        dialog.dismiss();
                        break;
                    // Saving reloads the book, stores the price normalised by getStatisticsFloat,
                    // and updates the royalty label with the same formatted value.
                    case R.id.iv_cancel:
                        if (TextUtils.isEmpty(etName.getText().toString())) {
                            ToastUtil.showToast(activity, "请输入正确的稿费");
                        } else {
                            BookListBean bookListBean = CreateUtlis.selectBook(Book_uuid);
                            bookListBean.setChapter_unit_price(Float.valueOf(MaZiStatisticsUtils.getStatisticsFloat(etName.getText().toString())));
                            CreateUtlis.updataBook(bookListBean);
                            mBinding.includeEditMore.tvRoyaltiesqian.setText(MaZiStatisticsUtils.getStatisticsFloat(etName.getText().toString()) + "元/千字");
                            dialog.dismiss();
                        }

                        break;
                }
            }
        };
        window.findViewById(R.id.iv_confirm).setOnClickListener(listener);
        window.findViewById(R.id.iv_cancel).setOnClickListener(listener);
    }

    /**
     * Add-name dialog. The counter shows the typed length out of 30, for example 3/30, and the id
     * iv_cancel submits through CreateQiuickName.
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
                    case R.id.iv_confirm:
                        dialog.dismiss();
                        break;
                    case R.id.iv_cancel:
                        CreateQiuickName(etName, dialog);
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
                TextView tvName = window.findViewById(R.id.tv_name);
                tvName.setText(s.toString().length() + "/30");
            }
        });
        window.findViewById(R.id.iv_confirm).setOnClickListener(listener);
        window.findViewById(R.id.iv_cancel).setOnClickListener(listener);
    }

    /**
     * Rejects an empty name and any exact duplicate key within this book. A new name gets sort
     * equal to the current count, so with 3 existing names it gets 3 and lands last. It copies the
     * first entry's version, or 0 when the list is empty.
     */
    private void CreateQiuickName(EditText etName, Dialog dialog) {
        if (TextUtils.isEmpty(etName.getText().toString())) {
            ToastUtil.showToast(activity, "请添加快捷名称");
        } else {
            boolean tag = false;
            List<ShortcutNameBean> nameBeanList = CreateUtlis.SelectQuickName(Book_uuid);
            if (nameBeanList != null && nameBeanList.size() != 0) {
                for (int i = 0; i < nameBeanList.size(); i++) {
                    NameListBean nameListBean = new NameListBean();
                    nameListBean.setKey(nameBeanList.get(i).getKey());
                    nameListBean.setValue(nameBeanList.get(i).getValue());
                    if (nameBeanList.get(i).getKey().equals(etName.getText().toString())) {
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
            if (nameBeanList != null && nameBeanList.size() != 0) {
                bean.setSort(nameBeanList.size());
                bean.setVersion(nameBeanList.get(0).getVersion());
            } else {
                bean.setSort(0);
                bean.setVersion(0);
            }
            CreateUtlis.CreateQuickName(bean);
            // Queues a sync task of type 6 for this book only if no type 6 task is already
            // pending, so repeated adds share one sync.
            TaskBean taskBean = new TaskBean();
            taskBean.setType(6);
            taskBean.setUuid(Book_uuid);
            List<TaskBean> listTask = CreateUtlis.SelectTask();
            boolean flag = true;
            if (listTask != null && listTask.size() != 0) {
                for (int i = 0; i < listTask.size(); i++) {
                    if (listTask.get(i).getType() == 6) {
                        flag = false;
                    }
                }
            }
            if (flag) {
                SyncUtlis.SetSyncData(taskBean);
            }

            // Posting flag 80063 makes onEventBus reload the quick-name strip with the new entry.
            dialog.dismiss();
            EventBusBean eventBusBean = new EventBusBean(80063);
            EventBus.getDefault().post(eventBusBean);
        }
    }

    public void daoru(String context) {

    }

    /**
     * Fills the page bean's statistics from the stored session JSON, or zeros when there is none.
     * The unit price is fixed at 9.5. With text present, the counter and upNumber become its
     * length and the royalty label is recomputed from that length for this book.
     */
    private void initTongJi(FillChapterBean fillChapterBean) {
        String str = SpUtil.getString(activity, "fillChapterBeanPut", "");
        if (!TextUtils.isEmpty(str)) {
            FillChapterBeanPut fillChapterBeanPut = gson.fromJson(str, FillChapterBeanPut.class);
            if (fillChapterBeanPut != null) {
                fillChapterBean.setMakeNumber(fillChapterBeanPut.getMakeNumber());
                fillChapterBean.setSpeed(fillChapterBeanPut.getSpeed());
                fillChapterBean.setMoney(fillChapterBeanPut.getMoney());
                fillChapterBean.setTime(fillChapterBeanPut.getTime());
                fillChapterBean.setRealsNumber(fillChapterBeanPut.getRealsNumber());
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
        if (!TextUtils.isEmpty(CpContent)) {
            mBinding.tvNumber.setText(CpContent.length() + "字");

            upNumber = CpContent.length();
            mBinding.tvRoyalties.setText("本章稿费：" + MaZiStatisticsUtils.getStatisticsMoney(CpContent.length() + "", Book_uuid));
        } else {
            upNumber = 0;
            mBinding.tvNumber.setText("0字");
        }
    }

    /**
     * For members (vip not 0), the stored focus alpha is reset to 0 before the bean is built.
     * isEmport is 1 only when the content is empty, then the focus class is sent.
     */
    private void Jujiao(String content) {
        if (loginResponse != null && !TextUtils.equals(loginResponse.getVip(), "0")) {
            writeSetBeanDb.setAlpha("0");
        }
        OperBean operBean = new OperBean();
        if (!TextUtils.isEmpty(writeSetBeanDb.getAlpha()) && TextUtils.equals(writeSetBeanDb.getAlpha(), "1")) {
            operBean.setAlpha(1);
        } else {
            operBean.setAlpha(0);
        }
        if (!TextUtils.isEmpty(content)) {
            operBean.setIsEmport(0);
        } else {
            operBean.setIsEmport(1);
        }
        saveDB();
        operBean.setIndex(0);
        operBean.setClassName("focus-current");
        operBean.setOper("add");
        mWebView.loadUrl("javascript:classOperation('" + gson.toJson(operBean) + "')");
    }

    /**
     * Fetches the chapter in upload mode by cp book and chapter id. The request runs on the IO
     * scheduler and the result is handled on the main thread. Only status 200 with a result
     * reaches initContent, and result-level errors are ignored silently.
     */
    public void getBookChapterContent() {
        Map<String, String> map = new HashMap<>();
        map.put("cp_book_id", cp_book_id);
        map.put("cp_chapter_id", cp_chapter_id);
        HttpRequestMazi.getHttpRequest().getApiService(MaZiApiService.class, "https://mazi.qingguo.example/contributionmodule/v3/").getBookChapterContent(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<ShuQiChapterListBean>>() {
                    @Override
                    protected void onError(ApiException ex) {
                        ToastUtil.showShort(activity, ex.getDisplayMessage());
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                    }

                    @Override
                    public void onNext(ApiResponse<ShuQiChapterListBean> response) {
                        if (response.getStatus().equals("200")) {
                            if (response.getResult() != null) {
                                CpContent = response.getResult().getContent();
                                initContent();
                            }
                        }
                    }
                });
    }

    /**
     * Publish-mode fetch by bookId and chapterId. The text sits one level deeper, under
     * result.detail.
     */
    public void getCtbBookChapterContent() {
        Map<String, String> map = new HashMap<>();
        map.put("bookId", bookId);
        map.put("chapterId", faBuChapterBean.getChapterId() + "");
        HttpRequestMazi.getHttpRequest().getApiService(MaZiApiService.class, "https://mazi.qingguo.example/contributionmodule/v3/").getCtbBookChapterContent(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<CtbChapterContentBean>>() {
                    @Override
                    protected void onError(ApiException ex) {
                        ToastUtil.showShort(activity, ex.getDisplayMessage());
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                    }

                    @Override
                    public void onNext(ApiResponse<CtbChapterContentBean> response) {
                        if (response.getStatus().equals("200")) {
                            if (response.getResult() != null) {
                                CpContent = response.getResult().getDetail().getContent();
                                initContent();
                            }
                        }
                    }
                });
    }

    /**
     * Sends the title, volume title and text to the page through setContentan. type is 1 with text
     * and 0 without. initTongJi runs first so that the bean carries the statistics, and the JSON
     * is escaped by getString before being embedded in the script.
     */
    private void initContent() {
        FillChapterBean fillChapterBean = new FillChapterBean();
        fillChapterBean.setChapterTitle(CpTitle);
        fillChapterBean.setVolumeTitle(CpJuanTitle);
        fillChapterBean.setChapterContent(CpContent);
        fillChapterBean.setIsSwitch(1);
        if (!TextUtils.isEmpty(CpContent)) {
            fillChapterBean.setType(1);
            mBinding.tvNumber.setText(CpContent.length() + "字");
        } else {
            fillChapterBean.setType(0);
        }
        initTongJi(fillChapterBean);
        mWebView.evaluateJavascript("setContentan('" + getString(gson.toJson(fillChapterBean)) + "')", null);
        Jujiao(CpContent);

    }

    /**
     * Popup slot shared by initPopuptWindowMore and initPopuptWindow. The more button decides
     * whether to close or open by checking it.
     */
    private PopupWindow window;

    /**
     * Two-column grid of menu entries. With three entries the odd count adds a fourth entry of
     * type 1 to fill the row, and choosing it only closes the menu. Type 0 entries are matched by
     * name and open the outline (request 10002), the background (10001) or the whitelist screen.
     */
    public void initPopuptWindowMore() {
        View view = View.inflate(getView().getActivity(), R.layout.view_mazi_caozuo_more, null);
        List<PopBean> list = new ArrayList<>();
        list.add(new PopBean("书籍大纲", R.drawable.mazi_icon_002, 0));
        list.add(new PopBean("码字背景", R.drawable.mazi_icon_007, 0));
        list.add(new PopBean("码字锁定白名单", R.drawable.mazi_icon_008, 0));
        if (list.size() % 2 != 0) {
            list.add(new PopBean("发布至书旗", R.drawable.icon_08, 1));
        }
        PopAdapter popAdapter = new PopAdapter(activity, list);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 2);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(popAdapter);
        popAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object bean, RecyclerView.ViewHolder holder) {
                PopBean popBean = (PopBean) bean;
                if (popBean.getType() == 0) {
                    if (popBean.getName().contains("书籍大纲")) {
                        Bundle bundle = new Bundle();
                        bundle.putString("book_uuid", Book_uuid);
                        IntentUtil.gotoActivityForResult(activity, DaGangSetActivity.class, 10002, bundle);
                    } else if (popBean.getName().contains("码字背景")) {
                        // The background picker opens only once the storage permission is granted;
                        // a refusal shows a toast instead.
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
                    } else if (popBean.getName().contains("码字锁定白名单")) {
                        IntentUtil.gotoActivity(activity, UnLockActivity.class);
                    }
                }

                window.dismiss();
                window = null;

            }
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                window.dismiss();
                window = null;
            }
        });

        // The background drawable, together with outside-touchable and focusable, lets a tap
        // outside close the popup. The window is dimmed to 0.88 while it shows, and the dismiss
        // listener restores 1.0.
        window = new PopupWindow(view);
        window.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        window.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(new ColorDrawable());
        window.setOutsideTouchable(true);
        window.setTouchable(true);
        window.setFocusable(true);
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

    RxPermissions rxPermissions;

    /**
     * Smaller menu with only the whitelist and background entries, shown in the same shared window
     * slot and with the same dimming as the more menu.
     */
    public void initPopuptWindow() {
        View view = View.inflate(getView().getActivity(), R.layout.view_mazi_caozuo_shuqi, null);
        view.findViewById(R.id.ll_lock).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                IntentUtil.gotoActivity(activity, UnLockActivity.class);
                window.dismiss();
                window = null;
            }
        });

        view.findViewById(R.id.ll_bg).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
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

        view.findViewById(R.id.tv_cancel).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                window.dismiss();
                window = null;
            }
        });

        window = new PopupWindow(view);
        window.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        window.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(new ColorDrawable());
        window.setOutsideTouchable(true);
        window.setTouchable(true);
        window.setFocusable(true);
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

    /**
     * Slot for the naming popup, kept apart from window so that both toggles track their own
     * popup.
     */
    private PopupWindow window2;

    /**
     * Naming menu. One entry opens the random-name dialog fragment, the other opens
     * GeneratoretailsActivity. Each entry closes the popup and clears the slot.
     */
    public void initPopuptWindow2() {
        View view = View.inflate(getView().getActivity(), R.layout.view_mazi_name, null);
        view.findViewById(R.id.ll_name).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                RandomNameDialogFragment dialogFragment = new RandomNameDialogFragment();
                Bundle bundle = new Bundle();
                dialogFragment.setArguments(bundle);
                dialogFragment.show(activity.getSupportFragmentManager(), "RandomNameDialogFragment");
                window2.dismiss();
                window2 = null;
            }
        });

        view.findViewById(R.id.ll_desc).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                IntentUtil.gotoActivity(activity, GeneratoretailsActivity.class);
                window2.dismiss();
                window2 = null;
            }
        });

        view.findViewById(R.id.tv_cancel).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                window2.dismiss();
                window2 = null;
            }
        });

        window2 = new PopupWindow(view);
        window2.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        window2.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        window2.setBackgroundDrawable(new ColorDrawable());
        window2.setOutsideTouchable(true);
        window2.setTouchable(true);
        window2.setFocusable(true);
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
     * Formats server timestamps as yyyy/MM/dd. It is a field initialiser, so it already exists
     * when init runs.
     */
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd");

    /**
     * 设置窗口的透明度
     *
     * @param alphaNumb
     */
    private void setWindowAlph(float alphaNumb) {
        WindowManager.LayoutParams params = getView().getActivity().getWindow().getAttributes();
        params.alpha = alphaNumb;
        getView().getActivity().getWindow().setAttributes(params);


    }

    /**
     * Created in setTTf, which also registers this presenter as the listener for DownTtf
     * callbacks.
     */
    DownTtfManager downTtfManager;

    /**
     * After a download, checks the font folder for all three fonts again. The label for each font
     * is shown while its file is missing and hidden once it is present.
     */
    @Override
    public void DownTtf(String url, boolean flag) {
        {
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
    }

    /**
     * Installs the real font listeners, replacing initT's. A row whose file is missing starts a
     * download prompt; otherwise the font is applied and stored as type 1. The saved choice is
     * then restored by clicking its row. For example, a stored 黑体 whose file has been deleted
     * clicks default, which saves type 0.
     */
    private void setTTf() {
        {
            downTtfManager = new DownTtfManager(activity);
            downTtfManager.setDownTtfListener(this);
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
            mBinding.includeEditZiti.llDefaultZiti.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View v) {
                    mBinding.includeEditZiti.imDefaultZiti.setVisibility(View.VISIBLE);
                    mBinding.includeEditZiti.imKeiTypeface.setVisibility(View.GONE);
                    mBinding.includeEditZiti.imHeiTypeface.setVisibility(View.GONE);
                    mBinding.includeEditZiti.imSongTypeface.setVisibility(View.GONE);
                    TtfBean ttfBean = new TtfBean();
                    ttfBean.setType(0);
                    ttfBean.setName("默认字体");
                    mWebView.loadUrl("javascript:setTtf('" + new Gson().toJson(ttfBean) + "')");
                    writeSetBeanDb.setType(0);
                    writeSetBeanDb.setName("默认字体");
                    saveDB();
                }
            });

            mBinding.includeEditZiti.llSongTypeface.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View v) {
                    if (TextUtils.isEmpty(getAppSaveDirPath("宋体.ttf"))) {
                        downTtfManager.setData(activity, "http://assets-cdn.qingguo.example/song-GBK.ttf", "宋体.ttf");
                        downTtfManager.showNoticeDialog();
                    } else {
                        mBinding.includeEditZiti.imDefaultZiti.setVisibility(View.GONE);
                        mBinding.includeEditZiti.imKeiTypeface.setVisibility(View.GONE);
                        mBinding.includeEditZiti.imHeiTypeface.setVisibility(View.GONE);
                        mBinding.includeEditZiti.imSongTypeface.setVisibility(View.VISIBLE);
                        TtfBean ttfBean = new TtfBean();
                        ttfBean.setType(1);
                        ttfBean.setName("宋体");
                        ttfBean.setPath(getAppSaveDirPath("宋体.ttf"));
                        mWebView.loadUrl("javascript:setTtf('" + new Gson().toJson(ttfBean) + "')");
                        writeSetBeanDb.setType(1);
                        writeSetBeanDb.setName("宋体");
                        saveDB();
                    }
                }
            });

            mBinding.includeEditZiti.llHeiTypeface.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View v) {
                    if (TextUtils.isEmpty(getAppSaveDirPath("黑体.ttf"))) {
                        downTtfManager.setData(activity, "http://assets-cdn.qingguo.example/Aura-changheiti.ttf", "黑体.ttf");
                        downTtfManager.showNoticeDialog();
                    } else {
                        mBinding.includeEditZiti.imDefaultZiti.setVisibility(View.GONE);
                        mBinding.includeEditZiti.imKeiTypeface.setVisibility(View.GONE);
                        mBinding.includeEditZiti.imHeiTypeface.setVisibility(View.VISIBLE);
                        mBinding.includeEditZiti.imSongTypeface.setVisibility(View.GONE);
                        TtfBean ttfBean = new TtfBean();
                        ttfBean.setType(1);
                        ttfBean.setName("黑体");
                        ttfBean.setPath(getAppSaveDirPath("黑体.ttf"));
                        mWebView.loadUrl("javascript:setTtf('" + new Gson().toJson(ttfBean) + "')");
                        writeSetBeanDb.setType(1);
                        writeSetBeanDb.setName("黑体");
                        saveDB();
                    }
                }
            });
            mBinding.includeEditZiti.llKeiTypeface.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View v) {
                    if (TextUtils.isEmpty(getAppSaveDirPath("楷体.ttf"))) {
                        downTtfManager.setData(activity, "http://assets-cdn.qingguo.example/kaiti.ttf", "楷体.ttf");
                        downTtfManager.showNoticeDialog();
                    } else {
                        mBinding.includeEditZiti.imDefaultZiti.setVisibility(View.GONE);
                        mBinding.includeEditZiti.imKeiTypeface.setVisibility(View.VISIBLE);
                        mBinding.includeEditZiti.imHeiTypeface.setVisibility(View.GONE);
                        mBinding.includeEditZiti.imSongTypeface.setVisibility(View.GONE);
                        TtfBean ttfBean = new TtfBean();
                        ttfBean.setType(1);
                        ttfBean.setName("楷体");
                        ttfBean.setPath(getAppSaveDirPath("楷体.ttf"));
                        mWebView.loadUrl("javascript:setTtf('" + new Gson().toJson(ttfBean) + "')");
                        writeSetBeanDb.setType(1);
                        writeSetBeanDb.setName("楷体");
                        saveDB();
                        Log.i("devlog", new Gson().toJson(ttfBean));
                    }
                }
            });
            if (!(writeSetBeanDb.getType() == 0) && !TextUtils.isEmpty(writeSetBeanDb.getName())) {
                if (TextUtils.isEmpty(getAppSaveDirPath(writeSetBeanDb.getName() + ".ttf"))) {
                    mBinding.includeEditZiti.llDefaultZiti.performClick();
                } else {
                    if (TextUtils.equals(writeSetBeanDb.getName(), "宋体")) {
                        mBinding.includeEditZiti.llSongTypeface.performClick();
                    } else if (TextUtils.equals(writeSetBeanDb.getName(), "黑体")) {
                        mBinding.includeEditZiti.llHeiTypeface.performClick();
                    } else if (TextUtils.equals(writeSetBeanDb.getName(), "楷体")) {
                        mBinding.includeEditZiti.llKeiTypeface.performClick();
                    }
                }
            } else {
                mBinding.includeEditZiti.llDefaultZiti.performClick();
            }
        }
    }

    // 字体文件存在时返回其绝对路径，否则返回null
    public String getAppSaveDirPath(String name) {
        File sdCardDir = Environment.getExternalStorageDirectory();
        File file = new File(sdCardDir, "/com.vellevia/font/" + name);
        if (!file.exists()) {
            return null;
        }
        return file.getAbsolutePath();
    }

    /**
     * An image path is used only when the file exists. A missing or deleted image switches the
     * page to a plain background with type 0 and clears the stored path and transparency.
     */
    public void setBg(String path, String transparency) {
        if (!TextUtils.isEmpty(path) && getAppSaveDirPath2(path) != null) {
            BgBean bgBean = new BgBean();
            bgBean.setColor("(255,255,255)");
            bgBean.setPath(path);
            bgBean.setType(1);
            bgBean.setTransparency(transparency);
            Log.i("devlog", new Gson().toJson(bgBean));
            mWebView.loadUrl("javascript:setBg('" + new Gson().toJson(bgBean) + "')");
            writeSetBeanDb.setImagePath(path);
            writeSetBeanDb.setTransparency(transparency);
            saveDB();
        } else {
            BgBean bgBean = new BgBean();
            bgBean.setColor("");
            bgBean.setPath("");
            bgBean.setType(0);
            bgBean.setTransparency(transparency);
            Log.i("devlog", new Gson().toJson(bgBean));
            mWebView.loadUrl("javascript:setBg('" + new Gson().toJson(bgBean) + "')");
            writeSetBeanDb.setImagePath("");
            writeSetBeanDb.setTransparency("");
            saveDB();

        }
    }

    // 文件存在时返回其绝对路径，否则返回null
    public String getAppSaveDirPath2(String path) {
        File sdCardDir = Environment.getExternalStorageDirectory();
        File file = new File(path);
        if (!file.exists()) {
            return null;
        }
        return file.getAbsolutePath();
    }

    /**
     * Word-count baseline for this session. initTongJi sets it to the text length, initStyle
     * resets it to 0, and editChangeState adds paste-length changes.
     */
    int upNumber = 0;
    /**
     * Last cumulative paste length reported by the page. 0 means none has been recorded yet.
     */
    int pasteLen = 0;
    /**
     * Difference between the newest paste length and the one before, as added to upNumber.
     */
    int pasteLenChage = 0 ;
}
