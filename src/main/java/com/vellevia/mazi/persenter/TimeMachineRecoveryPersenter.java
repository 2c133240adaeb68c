/*
 * Presenter for a screen that compares a chapter's locally stored text with one server backup of
 * it and can restore that backup. init wires the toolbar buttons, starts a request for the backup
 * content and loads an editor page into a hidden WebView. The diff is pushed into the page by
 * initContent, which needs both the loaded page and the fetched backup; whichever of the two
 * finishes second triggers it. Restoring writes the backup over the local chapter, queues a sync
 * task of type 7 unless one is already queued for that chapter, posts EventBus events and closes
 * the activity.
 */
package com.vellevia.mazi.persenter;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Paint;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.base.ApiResponse;
import com.vellevia.base.net.AbsAPICallback;
import com.vellevia.base.net.ApiException;
import com.vellevia.base.net.HttpRequestMazi;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.pojo.EventBusBean;
import com.vellevia.databinding.ActivityTimeMachineRecoveryBinding;
import com.vellevia.mazi.MaZiApiService;
import com.vellevia.mazi.Utlis.CreateUtlis;
import com.vellevia.mazi.Utlis.MaZiStatisticsUtils;
import com.vellevia.mazi.Utlis.SyncUtlis;
import com.vellevia.mazi.activity.TimeMachineRecoveryActivity;
import com.vellevia.mazi.model.BackupBean;
import com.vellevia.mazi.model.BackupContentBean;
import com.vellevia.mazi.model.TaskBean;
import com.vellevia.mazi.table.ChaptersBean;
import com.vellevia.mazi.view.TimeMachineRecoveryView;
import com.vellevia.util.ToastUtil;
import com.google.gson.Gson;
import com.trycatch.mysnackbar.Prompt;
import com.trycatch.mysnackbar.TSnackbar;

import java.lang.reflect.InvocationTargetException;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TimeMachineRecoveryPersenter extends BasePresenter<TimeMachineRecoveryView> {

    TimeMachineRecoveryActivity activity;
    ActivityTimeMachineRecoveryBinding mBinding;
    private WebView mWebView;
    String Book_uuid, Chapter_uuid;
    ChaptersBean chaptersBean;
    /**
     * Stays null until a backup response arrives with status "200" and a non-null chapter_backup;
     * both initContent and the restore confirmation check it before use.
     */
    BackupContentBean.ChapterBackupBean chapterBackupBean;


    public TimeMachineRecoveryPersenter(TimeMachineRecoveryView view) {
        super(view);
    }

    /**
     * Looks up the WebView's public no-argument onResume by name at runtime and invokes it. Lookup
     * or invocation failures are only printed. mWebView is assigned in init, so init must have run
     * first.
     */
    @Override
    public void resume() {
        try {
            mWebView.getClass()
                    .getMethod("onResume")
                    .invoke(mWebView, (Object[]) null);

        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }

    }

    /**
     * Mirrors resume, calling the WebView's onPause by reflection with the same error handling.
     */
    @Override
    public void pause() {
        try {
            mWebView.getClass()
                    .getMethod("onPause")
                    .invoke(mWebView, (Object[]) null);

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
     * Order matters here: the backup request and the page load both start before chaptersBean is
     * read from the local store. initContent dereferences chaptersBean, but it only runs from
     * callbacks delivered later on the main thread, after this method has returned.
     */
    public void init(ActivityTimeMachineRecoveryBinding mBinding, TimeMachineRecoveryActivity activity, WebView mWebView, String Book_uuid, String Chapter_uuid, BackupBean.ChapterBackupBean.BackupsBean backupsBean) {
        this.activity = activity;
        this.mBinding = mBinding;
        this.mWebView = mWebView;
        this.Book_uuid = Book_uuid;
        this.Chapter_uuid = Chapter_uuid;

        mBinding.toolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });

        mBinding.imBackup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showRecowery();
            }
        });

        mBinding.imHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showHelp();
            }
        });

        getData(backupsBean);
        mWebView.setVisibility(View.GONE);
        initWebView(mWebView);

        chaptersBean = CreateUtlis.selectChartersBean(Chapter_uuid);


    }

    /**
     * Sends the backup's mid as the only request parameter. The work runs on the io scheduler and
     * results arrive on the main thread, so the callbacks may touch views and fields directly.
     */
    public void getData(BackupBean.ChapterBackupBean.BackupsBean backupsBean) {
        Map<String, String> stringMap = new HashMap<String, String>();
        stringMap.put("mid", backupsBean.getMid());

        HttpRequestMazi.getHttpRequest()
                .getApiService(MaZiApiService.class)
                .getbackupcontent(stringMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<BackupContentBean>>() {
                    @Override
                    protected void onResultError(ApiException ex) {
                    }

                    @Override
                    protected void onError(ApiException ex) {
                        // Transport failures show the exception's display message as a short
                        // toast.
                        ToastUtil.showShort(getView().getActivity(), ex.getDisplayMessage());
                    }

                    @Override
                    public void onNext(ApiResponse<BackupContentBean> objectApiResponse) {
                        if (objectApiResponse.getStatus().equals("200")) {
                            if (objectApiResponse.getResult() != null && objectApiResponse.getResult().getChapter_backup() != null) {
                                chapterBackupBean = objectApiResponse.getResult().getChapter_backup();
                                // A visible WebView means onPageFinished has already run, so the
                                // diff is rendered now. Otherwise onPageFinished renders it once
                                // the page loads.
                                if (mWebView.getVisibility() == View.VISIBLE) {
                                    initContent();
                                }

                            }
                        }
                    }

                });

    }

    private void initWebView(WebView mWebView) {


        mWebView.setVisibility(View.GONE);
        WebSettings webSettings = mWebView.getSettings();
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);

        // The app cache lives under the app's files directory and is capped at 20971520 bytes,
        // which is 20 × 1024 × 1024, or 20 MB.
        String appCachePath = getView().getActivity().getFilesDir().getAbsolutePath() + "/cache/";
        webSettings.setAppCachePath(appCachePath);
        webSettings.setAppCacheMaxSize(20971520L);
        webSettings.setAppCacheEnabled(true);

        //是否开启 DOM storage API 功能
        mWebView.getSettings().setDomStorageEnabled(true);
        //是否允许支持 javascript
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptEnabled(true);
        // A background colour of 0 is fully transparent, and the alpha is cleared as well, so the
        // activity's own background shows through the page.
        mWebView.setBackgroundColor(0);
        mWebView.getBackground().setAlpha(0);
        webSettings.setUseWideViewPort(true);
        mWebView.requestFocusFromTouch();
        mWebView.setHorizontalScrollBarEnabled(false);
        mWebView.setVerticalScrollBarEnabled(false);
        // Exposes the handler to page scripts as the global object messageHandlers, whose
        // replyAlert method the page can call.
        MessageHandlers messageHandlers = new MessageHandlers(getView().getActivity());
        mWebView.addJavascriptInterface(messageHandlers, "messageHandlers");

        // Appending the current time in milliseconds gives every load a distinct query string.
        String mURL = "http://www.editor-host.example/mazi_app/editorPage/timeMachine.html" + "?time=" + (new Date()).getTime();
        mWebView.loadUrl(mURL);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Always returning true stops the WebView from following links by itself. Only
                // URLs on the editor host are loaded explicitly, and every other navigation is
                // dropped.
                if (url != null && "www.editor-host.example".equals(Uri.parse(url).getHost())) {
                    view.loadUrl(url);
                }
                return true;
            }
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                mWebView.setVisibility(View.VISIBLE);
                initContent();
            }

        });

    }

    /**
     * Serializes the local chapter text as changedContent and the backup text as originalContent.
     * It then calls the page function setDiffContainer with that JSON, wrapped in a single-quoted
     * JavaScript string.
     */
    private void initContent() {
        BackupcBean backupcBean = new BackupcBean();
        backupcBean.setChangedContent(chaptersBean.getContent());
        if (chapterBackupBean != null) {
            backupcBean.setOriginalContent(chapterBackupBean.getContent());
            mWebView.loadUrl("javascript:setDiffContainer('" + getString(new Gson().toJson(backupcBean)) + "')");
        }
    }

    // Escapes the JSON so it can be embedded in a JavaScript string literal
    String getString(String theString) {
        theString = theString.replace(">", ">");
        theString = theString.replace("<", "<");
        theString = theString.replace(" ", " ");
        theString = theString.replace("\"", "\"");
        theString = theString.replace("'", "'");

        // Backslashes are doubled so the JavaScript literal reproduces the JSON exactly. For
        // example, Gson writes a quote inside content as \" and this turns it into \\", which the
        // literal reads back as \". They are doubled before \n and \r are added, so those new
        // escapes are not doubled again.
        theString = theString.replace("\\", "\\\\");
        theString = theString.replace("\n", "\\n");
        theString = theString.replace("\r", "\\r");
        return theString;
    }

    //创建Handler类
    class MessageHandlers {
        private Context context;

        public MessageHandlers(Context context) {
            this.context = context;
        }

        public MessageHandlers() {
        }

        //js会回调这个方法
        @JavascriptInterface
        public void replyAlert(String msg) {
            Log.i("************", "JS调用了Android的replyAlert方法" + msg);

            TSnackbar.make(mWebView, msg
                    , 0, 0)
                    .setPromptThemBackground(Prompt.WARNING)
                    .show();


        }
    }

    /**
     * Confirmation dialog for restoring. The layout is set on the window after show. If the backup
     * has not loaded yet, confirm only closes the dialog without restoring.
     */
    private void showRecowery() {
        final Dialog dialog = new Dialog(getView().getActivity(), R.style.MyDialogStyle);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.alert_recovery_layout);
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                switch (v.getId()) {

                    case R.id.tv_cancel:

                        dialog.dismiss();
                        break;
                    case R.id.tv_confirm:
                        if (chapterBackupBean != null) {
                            initBeiFen();
                        }

                        dialog.dismiss();
                        break;

                }
            }
        };
        window.findViewById(R.id.tv_confirm).setOnClickListener(onClickListener);
        window.findViewById(R.id.tv_cancel).setOnClickListener(onClickListener);

    }

    /**
     * Reloads the chapter from the local store as a fresh object rather than using the field. It
     * replaces the content with the backup and sets the word count to the length of the content
     * after replaceBlank. It then marks the chapter for upload with is_upload 1 and saves it.
     */
    void initBeiFen() {
        ChaptersBean chaptersBean = CreateUtlis.selectChartersBean(Chapter_uuid);
        chaptersBean.setContent(chapterBackupBean.getContent());
        chaptersBean.setWord_count(MaZiStatisticsUtils.replaceBlank(chapterBackupBean.getContent()).length());
        chaptersBean.setIs_upload(1);
        CreateUtlis.updataChartersTime(chaptersBean);
        TaskBean taskBean = new TaskBean();
        taskBean.setType(7);
        taskBean.setUuid(chaptersBean.getBook_uuid());
        taskBean.setChapter_uuid(Chapter_uuid);

        // Scans every queued task. A type-7 task for the same chapter suppresses a new one; for
        // example, if a task with type 7 for chapter A is queued and A is restored, no task is
        // added and event 80066 is not posted.
        boolean hasand = true;
        List<TaskBean> listTask = CreateUtlis.SelectTask();
        if (null != listTask && listTask.size() != 0) {
            for (int i = 0; i < listTask.size(); i++) {
                if (listTask.get(i).getType() == 7) {
                    if (listTask.get(i).getChapter_uuid().equals(Chapter_uuid)) {
                        hasand = false;
                    }

                }
            }

        }

        if (hasand) {
            SyncUtlis.SetSyncData(taskBean);
            EventBusBean<String> eventBusBean = new EventBusBean<String>(80066);
            eventBusBean.setBookid(chaptersBean.getChapter_uuid());
            EventBus.getDefault().post(eventBusBean);
        }
        // Event 80067 is posted on every restore, with the chapter uuid carried in the bookid
        // field, before the activity closes.
        EventBusBean<String> eventBusBeans = new EventBusBean<String>(80067);
        eventBusBeans.setBookid(chaptersBean.getChapter_uuid());
        EventBus.getDefault().post(eventBusBeans);
        activity.finish();

    }

    /**
     * Help dialog that closes only through its close icon or a touch outside.
     */
    private void showHelp() {
        final Dialog dialog = new Dialog(getView().getActivity(), R.style.MyDialogStyle);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.alert_help_layout);
        TextView tvRed = (TextView) window.findViewById(R.id.tv_red);
        // setFlags replaces all paint flags with strike-through alone, so anti-aliasing has to be
        // switched back on afterwards.
        tvRed.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tvRed.getPaint().setAntiAlias(true);
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                switch (v.getId()) {

                    case R.id.im_colse:

                        dialog.dismiss();
                        break;

                }
            }
        };
        window.findViewById(R.id.im_colse).setOnClickListener(onClickListener);


    }

    /**
     * Gson turns the two field names into the JSON keys originalContent and changedContent that
     * setDiffContainer receives.
     */
    class BackupcBean {
        private String originalContent;
        private String changedContent;

        public String getOriginalContent() {
            return originalContent;
        }

        public void setOriginalContent(String originalContent) {
            this.originalContent = originalContent;
        }

        public String getChangedContent() {
            return changedContent;
        }

        public void setChangedContent(String changedContent) {
            this.changedContent = changedContent;
        }
    }
}
