/*
 * Shows a book in a reading view hosted by a WebView that the presenter drives. On start it reads
 * the book's volumes and chapters from local storage and sorts them. It collects the uuids of
 * chapters that have text into an ordered list, which goes to the presenter with the starting
 * chapter. Requests to close the screen, recolor the fake status bar or show another chapter are
 * posted as messages to a Handler, so the work runs on the thread that owns it. A chapter request
 * ends with a JavaScript call that passes the chapter as an escaped JSON string.
 */
package com.vellevia.mazi.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityReadingModeBinding;
import com.vellevia.mazi.Utlis.CreateUtlis;
import com.vellevia.mazi.model.ReadingBean;
import com.vellevia.mazi.persenter.ReadingModePersenter;
import com.vellevia.mazi.table.BookListBean;
import com.vellevia.mazi.table.BookVolumesBean;
import com.vellevia.mazi.table.ChaptersBean;
import com.vellevia.mazi.view.ReadingModeView;
import com.vellevia.util.update.DownTtfManager;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 阅读模式
 */
public class ReadingModeActivity extends BaseActivity implements ReadingModeView, DownTtfManager.DownTtfListener {
    private ActivityReadingModeBinding mBinding;
    protected ReadingModePersenter mPresrenter;
    protected WebView mWebView;
    private String Chapter_uuid;
    private String Book_uuid;
    List<BookVolumesBean> volumesBeanList;
    BookListBean bookListBean;
    /**
     * Chapter uuids in reading order: volume order first, then chapter order within each volume.
     * It is filled once in doAction and shared with the presenter.
     */
    List<String> list = new ArrayList<>();
    DownTtfManager downTtfManager;
    int index;

    // 转义为可放入 JS 单引号字符串的文本
    String getString(String theString) {

        // Escapes text so it can sit inside a JavaScript single-quoted string. Backslashes are
        // doubled before newlines, carriage returns and quotes become escape sequences, so the
        // backslashes those later steps add are not doubled again. Example: a'b followed by a
        // newline becomes a\'b\n, which the script reads back as a'b and a newline.
        return theString.replace(">", ">").replace("<", "<")
                .replace(" ", " ").replace("\"", "\"").replace("'", "'")
                .replace("\\", "\\\\").replace("\n", "\\n").replace("\r", "\\r")
                .replace("'", "\\'");
    }

    @Override
    public BasePresenter getPresenter() {
        // Created lazily once; doAction calls mPresrenter directly, so this must have run before
        // it.
        if (mPresrenter == null) {
            mPresrenter = new ReadingModePersenter(this);
        }
        return mPresrenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_reading_mode;
    }

    @Override
    protected ViewDataBinding initDatabinding() {
        // Sets the content view only on the first call and reuses the binding afterwards; doAction
        // depends on it being set.
        if (mBinding == null) {
            mBinding = DataBindingUtil.setContentView(this, getLayoutResID());
        }
        return mBinding;
    }

    public String getAppSaveDirPath(String name) {
        File file = Environment.getExternalStorageDirectory();
        File saveDir = new File(file, "/com.vellevia/font/" + name); // 建立文件夹路径
        // Only builds the path under external storage; nothing is created, and a missing directory
        // gives null instead of a path.
        if (!saveDir.exists()) {
            return null;
        }

        return saveDir.getAbsolutePath();
    }

    @Override
    protected void doAction() {
        //获取状态栏高度
        LinearLayout.LayoutParams ps = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, getStatusBarHeight());
        // Sizes the fake status bar view to the system status bar height, so the content below
        // starts where the real bar ends.
        mBinding.fakeStatusBar.setLayoutParams(ps);
        // The WebView is built from the application context and added in code; onDestroy removes
        // and destroys it.
        mWebView = new com.vellevia.util.webview.utls.AppWebView(getActivity().getApplicationContext());
        // 将我们定义好的webView添加到rlWeb这个容器中去
        mBinding.rlWeb.addView(mWebView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        mWebView.setOverScrollMode(View.OVER_SCROLL_NEVER);

        bookListBean = CreateUtlis.selectBook(Book_uuid);

        //进来的时候就对所有的章节排序
        volumesBeanList = CreateUtlis.selectVolumesList(Book_uuid);
        // A missing or empty volume list leaves list empty, and the presenter still receives it.
        if (volumesBeanList != null && volumesBeanList.size() != 0) {
            CreateUtlis.VolumesSort(volumesBeanList);
            for (int index = 0; index < volumesBeanList.size(); index++) {
                List<ChaptersBean> chaptersBeanList = CreateUtlis.
                        selectChartersList(volumesBeanList.get(index).getVolume_uuid());
                if (chaptersBeanList != null && chaptersBeanList.size() != 0) {
                    CreateUtlis.ChartersSort(chaptersBeanList);
                    for (int j = 0; j < chaptersBeanList.size(); j++) {
                        // Chapters without text are left out. Example: volume A with chapters a1
                        // (text) and a2 (empty), then volume B with b1 (text), gives [a1, b1].
                        if (chaptersBeanList.get(j).getContent() != null && !TextUtils.isEmpty(chaptersBeanList.get(j).getContent())) {
                            list.add(chaptersBeanList.get(j).getChapter_uuid());
                        }
                    }
                }
            }
        }
        // The JSON of the list is only written to the log.
        String json = new Gson().toJson(list);
        Log.i("wangyi", json);
        mPresrenter.init(this, mBinding,
                mWebView, Chapter_uuid, list);
    }


    @Override
    public boolean getStatusBar() {
        return true;
    }

    @Override
    protected void onDestroy() {
        if (mWebView != null) {
            // Blanks the page and clears history, then detaches the view before destroy(). A
            // missing parent throws inside the try and is ignored. The field is nulled so later
            // calls see no WebView.
            mWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            mWebView.clearHistory();
            try {
                ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            } catch (Exception e) {
            }
            mWebView.destroy();
            mWebView = null;
        }

        super.onDestroy();
    }

    /**
     * Created without a Looper, so it posts to the looper of the thread that builds the activity.
     * Codes: 1 finishes, 2 recolors the fake status bar, 3 shows a chapter; any other code is
     * ignored.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    finish();
                    break;
                case 2:
                    String json = msg.getData().getString("json");
                    try {
                        // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB. Any other
                        // string throws, is logged, and leaves the bar color unchanged.
                        mBinding.fakeStatusBar.setBackgroundColor(Color.parseColor(json));
                    } catch (Exception e) {
                        Log.i("ReadingModeActivity", "色值格式" + json);
                    }

                    break;
                case 3:
                    String chapter_uuid = msg.getData().getString("json");
                    // HTML escaping is off so characters such as < and = keep their own form in
                    // the JSON. Pretty printing adds newlines that getString turns into escape
                    // sequences.
                    Gson gson = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
                    ReadingBean bean = new ReadingBean();
                    ChaptersBean chartersBean = CreateUtlis.
                            selectChartersBean(chapter_uuid);
                    // An unknown chapter uuid sends nothing to the page.
                    if (chartersBean != null) {
                        BookVolumesBean volumes = CreateUtlis.selectVolumes
                                (chartersBean.getVolume_uuid());
                        bean.setChapterid(chapter_uuid);
                        // Without a matching volume, the volume name stays unset in the bean.
                        if (volumes != null) {
                            bean.setJuanName(volumes.getTitle());
                        }
                        bean.setChapterName(chartersBean.getTitle());
                        String content = chartersBean.getContent().trim();
                        bean.setChapterContent(content);
                        // The JSON goes in as one single-quoted string argument to getChapterInfo,
                        // so it must be escaped first.
                        mWebView.loadUrl("javascript:getChapterInfo('" + getString(gson.toJson(bean)) + "')");
                    }

                    break;
            }
        }
    };


    public void gotoBack() {
        Message msg = Message.obtain();
        msg.what = 1;
        // Finishing goes through the handler instead of being called here, so it runs on the
        // handler's thread whatever thread calls this.
        handler.sendMessage(msg);
    }


    /**
     * The string is read as a chapter uuid by the handler's code 3 case.
     */
    public void switchChapter(String json) {
        Message msg = Message.obtain();
        msg.what = 3;
        Bundle bundle = new Bundle();
        bundle.putString("json", json);
        msg.setData(bundle);
        handler.sendMessage(msg);
    }


    /**
     * Posts the color string under code 2; parsing and its errors are handled on the handler's
     * thread.
     */
    public void setBarColor(String json) {
        Message msg = Message.obtain();
        msg.what = 2;
        Bundle bundle = new Bundle();
        bundle.putString("json", json);
        msg.setData(bundle);
        handler.sendMessage(msg);
    }

    @Override
    public boolean isNightMode() {
        return false;
    }

    @Override
    public void DownTtf(String url, boolean flag) {
        // Font download callbacks are only logged; the flag and url change nothing here.
        Log.i("wangyi", flag + url);
    }

    @Override
    protected void getExtras(Bundle extras) {
        super.getExtras(extras);
        // Both values are used by doAction to load the book and the starting chapter; a missing
        // key gives null.
        Chapter_uuid = extras.getString("Chapter_uuid");
        Book_uuid = extras.getString("Book_uuid");
    }
}
