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

/**
 * Presenter for the writing screen: editor state, night mode, plug-in tab strip,
 * sensitive-word lookup and clipboard and navigation helpers.
 */
public class MyWritePersenter extends BasePresenter<MyWriteView> implements DownTtfManager.DownTtfListener {
    private boolean isNightMode;
    private MyWriteActivity activity;
    private ActivityMyWriteBinding mBinding;
    private X5WebView mWebView;
    private PopupWindow window, window2;
    String Book_uuid;
    String Chapter_uuid;
    WriteSetBeanDao beanDao;
    RxPermissions rxPermissions;
    QuickNameAdapter quickNameAdapter;
    private long lastClickTime;
    WriteSetBean writeSetBeanDb;
    ExpandableGroupEntity expandableGroupEntity;
    BookListBean bookListBean;
    DownTtfManager downTtfManager;
    HashMap sensitiveWordMap;
    private Gson gson;
    LoginResponse loginResponse;
    RoomCreateResultBean.RoomBean roomBean;
    WriteExpandableAdapter adapter;
    List<Integer> words = new ArrayList<>();
    List<Integer> color = new ArrayList<>();
    List<Integer> color2 = new ArrayList<>();
    List<Integer> chaJainList = new ArrayList<>();
    List<String> bidianList = new ArrayList<>();
    private boolean SensFlag = false;
    ArrayList<ExpandableGroupEntity> DeleteList = new ArrayList<>();
    private boolean isMaZi = true;
    private boolean task = true;

    public MyWritePersenter(MyWriteView view) {
        super(view);
    }

    @Override
    public void resume() {
        try {
            // onResume is called through reflection. If it is missing or fails, the error is only
            // logged.
            mWebView.getClass().getMethod("onResume").invoke(mWebView, (Object[]) null);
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
        try {
            // onPause is called the same way as in resume, with errors only logged.
            mWebView.getClass().getMethod("onPause").invoke(mWebView, (Object[]) null);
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

    int upNumber = 0, upChageNumber = 0;


    int pasteLen = 0, pasteLenChage = 0;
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
        if (!TextUtils.isEmpty(string)) {
            FillChapterBeanPut fillChapterBeanPut = gson.fromJson(string, FillChapterBeanPut.class);
            //防止为null
            if (fillChapterBeanPut != null && !TextUtils.isEmpty(fillChapterBeanPut.getChapter_uuid())) {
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
        if (bookListBean != null && !TextUtils.isEmpty(bookListBean.getChapter_unit_price() + "")) {
            mBinding.includeEditMore.tvRoyaltiesqian.setText(MaZiStatisticsUtils.getStatisticsFloat(bookListBean.getChapter_unit_price() + "") + "元/千字");
        } else {
            mBinding.includeEditMore.tvRoyaltiesqian.setText("0.00元/千字");
        }

        // Must be loaded before initWriteSetBeanDb, which reads the user id from it.
        loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        initWriteSetBeanDb(isNightMode, chapteruuid);
        //日间或是夜间模式
        mBinding.imNight.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // This is the init parameter captured at setup, not the field. Each click flips
                // the stored preference and rebuilds the activity, which reads the new mode.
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
                if (!TextUtils.isEmpty(string)) {
                    fillChapterBeanPut = gson.fromJson(string, FillChapterBeanPut.class);
                }
                // Only the chapter uuid is changed in the cached object. Any other cached fields
                // are kept.
                fillChapterBeanPut.setChapter_uuid(Chapter_uuid);
                SpUtil.putString(activity, "fillChapterBeanPut", new Gson().toJson(fillChapterBeanPut));
                activity.recreate();
            }
        });

        // The tab setup and sensitive-word loading finish before the WebView is initialised.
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
        initQuickName();
        initAdapter();
        initWebView(mWebView, isNightMode);

        // =============================== 撤销----------------上一步---------------==================================
        mBinding.imUndo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
                // Acts as a toggle. A showing popup is dismissed and the field is cleared, so the
                // next click builds a fresh window.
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
                if (LoginContext.isLogin(activity)) {
                    // When FastCilckUtil rejects the click, a warning is shown instead. Users who
                    // are not logged in get no response.
                    if (FastCilckUtil.isFastClick()) {
                        int childrenSize = -1;
                        // Finds the group holding the current chapter and swaps in a fresh copy of
                        // that chapter from the database. break leaves only the inner loop, so if
                        // several groups match, the last one wins.
                        for (int i = 0; i < DeleteList.size(); i++) {
                            if (DeleteList.get(i).getChildren() != null && DeleteList.get(i).getChildren().size() != 0) {
                                for (int size = 0; size < DeleteList.get(i).getChildren().size(); size++) {
                                    if (((ChaptersBean) DeleteList.get(i).getChildren().get(size)).getChapter_uuid().equals(Chapter_uuid)) {
                                        ChaptersBean chaptersBean = CreateUtlis.selectChartersBean(Chapter_uuid);
                                        DeleteList.get(i).getChildren().set(size, chaptersBean);
                                        childrenSize = i;
                                        expandableGroupEntity = DeleteList.get(i);
                                        break;
                                    }
                                }
                            }
                        }
                        // -1 means the current chapter was not found in any group, and then no
                        // chapter is added.
                        if (childrenSize != -1 && expandableGroupEntity != null) {
                            AddChilen(childrenSize, expandableGroupEntity);
                        }
                    } else {
                        TSnackbar.make(v, "新建章节过于频繁", 0, 0).setPromptThemBackground(Prompt.WARNING).show();
                    }
                }
            }
        });

        mBinding.rb3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
                // Sends the indent and blank-line flags as "1" or "0" first, then asks the editor
                // to send back its content with that layout applied.
                mWebView.loadUrl("javascript:setTextIndentAndEditBlankLines('" + gson.toJson(bean) + "')");
                mWebView.loadUrl("javascript:sendEditContent()");
            }
        });
    }

    private void initWriteSetBeanDb(boolean isNightMode, String chapteruuid) {
        beanDao = MainApp.getInstance().getDaoSession().getWriteSetBeanDao();
        writeSetBeanDb = new WriteSetBean();
        // Settings are keyed by user id. The first visit inserts defaults for this user, and later
        // visits reuse the stored row.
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

        // Night mode is set on the in-memory bean from the parameter and is not written back to
        // the DAO here.
        if (isNightMode) {
            writeSetBeanDb.setNightmode("1");
        } else {
            writeSetBeanDb.setNightmode("0");
        }
    }

    private void initChaJain() {
        // The order of this list is the tab order. Tab positions in both switch statements below
        // depend on it, so any reordering must update those cases too.
        chaJainList.add(R.drawable.box_quming);
        chaJainList.add(R.drawable.box_linggan);
        chaJainList.add(R.drawable.box_shiguangji);
        chaJainList.add(R.drawable.box_change);
        chaJainList.add(R.drawable.lock);
        chaJainList.add(R.drawable.paiban);
        chaJainList.add(R.drawable.copytitle);
        chaJainList.add(R.drawable.copycontent);
        chaJainList.add(R.drawable.box_minganci);
        // Clears existing tabs before adding them.
        mBinding.tabChajian.removeAllTabs();
        for (int i = 0; i < chaJainList.size(); i++) {
            mBinding.tabChajian.addTab(mBinding.tabChajian.newTab().setCustomView(getTabViewChaJian(i, chaJainList)));
        }
        mBinding.tabChajian.setTabMode(TabLayout.MODE_SCROLLABLE);

        //监听tablayout
        mBinding.tabChajian.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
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

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            // TabLayout does not call onTabSelected when the current tab is tapped again. This
            // repeats the same actions so every tap runs the plug-in.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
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
        // Runs only after the sensitive-word tab has set SensFlag, so calls made before that do
        // nothing.
        if (SensFlag) {
            //获得本章内容
            ChaptersBean chaptersBean2 = CreateUtlis.selectChartersBean(Chapter_uuid);
            // Works on the stored chapter content and does nothing when the chapter is missing or
            // empty.
            if (chaptersBean2 != null && !TextUtils.isEmpty(chaptersBean2.getContent())) {
                SensitivewordFilter sensitivewordFilter = new SensitivewordFilter(sensitiveWordMap);
                MinganBean minganBean = new MinganBean();
                minganBean.setColorHighlight("#00FFFF");
                // The highlight colour must differ from the current text colour. It is yellow when
                // the text colour string contains "fe0000" and red otherwise, using the night
                // colour in night mode.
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
                minganBean.setList(sensitivewordFilter.getSensitiveWords(chaptersBean2.getContent(), 2));
                // Clears earlier highlights before applying the new list, so words that were
                // removed from the text do not stay coloured.
                mWebView.loadUrl("javascript:clearAllTextColor('" + gson.toJson(minganBean) + "')");
                mWebView.loadUrl("javascript:sensitivewordFilter('" + gson.toJson(minganBean) + "')");
            }
        }
    }

    //读取敏感词库并构建查找表
    public void getMiJi() {
        MingaBean json = JSONObject.parseObject(getOriginalFundData(activity, "sensitivewords.json"), MingaBean.class);
        // If the asset is missing or has no base text, sensitiveWordMap is never assigned and
        // stays null.
        if (json != null && !TextUtils.isEmpty(json.getBase())) {
            String str = json.getBase();
            // Words in the asset are separated by "、". The set removes duplicates before the trie
            // is built, and empty pieces add nothing to it.
            String[] strarray = str.split("、");
            Set<String> addSensitiveWord = new HashSet<>();
            for (int i = 0; i < strarray.length; i++) {
                addSensitiveWord.add(strarray[i]);
            }
            addSensitiveWordToHashMap(addSensitiveWord);
        }
    }

    //组装HashMap
    private void addSensitiveWordToHashMap(Set<String> keyWordSet) {
        // Builds a character trie from the word set. Each node is a map whose Character keys lead
        // to child nodes and whose "isEnd" key is "1" when a whole word ends there. For example,
        // the words "ab" and "abc" give a→{isEnd:0, b→{isEnd:1, c→{isEnd:1}}}. The capacity sizes
        // only the top level.
        sensitiveWordMap = new HashMap(keyWordSet.size());     //初始化敏感词容器，减少扩容操作
        String key;
        Map nowMap;
        Map<String, String> newWorMap;
        //迭代keyWordSet
        Iterator<String> iterator = keyWordSet.iterator();
        while (iterator.hasNext()) {
            key = iterator.next();    //关键字
            nowMap = sensitiveWordMap;
            // An empty word skips this loop and adds nothing to the trie.
            for (int i = 0; i < key.length(); i++) {
                char keyChar = key.charAt(i);       //转换成char型
                Object wordMap = nowMap.get(keyChar);       //获取
                // An existing node is reused without touching its "isEnd", so a word that ends
                // inside a longer word keeps its "1" whatever order the set yields.
                if (wordMap != null) {        //如果存在该key，直接赋值
                    nowMap = (Map) wordMap;
                } else {     //不存在则，则构建一个map，同时将isEnd设置为0，因为他不是最后一个
                    newWorMap = new HashMap<String, String>();
                    newWorMap.put("isEnd", "0");     //不是最后一个
                    nowMap.put(keyChar, newWorMap);
                    nowMap = newWorMap;
                }

                if (i == key.length() - 1) {
                    nowMap.put("isEnd", "1");    //最后一个
                }
            }
        }
    }


    //读取assets文件内容
    public String getOriginalFundData(Context context, String fileName) {
        // Stays null when the asset cannot be opened. Callers must handle a null result.
        String result = null;
        try {
            InputStream is = context.getAssets().open(fileName);
            result = convertStreamToString(is);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    private String convertStreamToString(InputStream is) {
        String s = null;
        try {
            // The "\A" delimiter makes the whole stream a single token, so next() returns the full
            // file. An empty stream leaves the result null.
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
        // Copies the chapter content as stored in the database and shows a toast when it is empty.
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
        // Copies the stored chapter title and shows a toast when it is missing or empty.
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
        // Uses the same toggle as the More popup. window2 is cleared on dismiss so it is rebuilt
        // next time.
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
        ChaptersBean chaptersBean = CreateUtlis.selectChartersBean(Chapter_uuid);
        // Opens find-and-replace only when the stored chapter has content. The bundle uses the key
        // "book_uuid", which differs in case from the "Book_uuid" used by the other plug-ins.
        if (chaptersBean != null && chaptersBean.getContent() != null && !TextUtils.isEmpty(chaptersBean.getContent())) {
            Bundle bundle = new Bundle();
            bundle.putString("book_uuid", Book_uuid);
            bundle.putString("Chapter_uuid", Chapter_uuid);
            IntentUtil.gotoActivity(activity, FindReplacementActivity.class, bundle);
        } else {
            ToastUtil.showToast(activity, "本章内容为空");
        }
    }

}
