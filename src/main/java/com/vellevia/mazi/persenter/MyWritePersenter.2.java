package com.vellevia.mazi.persenter;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import com.vellevia.application.MainApp;
import com.vellevia.base.BaseRecyclerAdapter;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityMyWriteBinding;
import com.vellevia.mazi.Utlis.CreateUtlis;
import com.vellevia.mazi.activity.MyWriteActivity;
import com.vellevia.mazi.activity.QuickNameMangerActivity;
import com.vellevia.mazi.adapter.QuickNameAdapter;
import com.vellevia.mazi.model.FillChapterBean;
import com.vellevia.mazi.model.FuhaoBean;
import com.vellevia.mazi.model.TtfBean;
import com.vellevia.mazi.model.UnderlineiosBean;
import com.vellevia.mazi.model.WriteSetBean;
import com.vellevia.mazi.table.BookVolumesBean;
import com.vellevia.mazi.table.ChaptersBean;
import com.vellevia.mazi.table.MyWriteSetBean;
import com.vellevia.mazi.table.ShortcutNameBean;
import com.vellevia.mazi.view.MyWriteView;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.NumberUtlis;
import com.vellevia.util.SpUtil;
import com.vellevia.util.ToastUtil;
import com.vellevia.util.update.DownTtfManager;
import com.vellevia.util.webview.utls.X5WebView;
import com.google.gson.Gson;
import com.widget.ConfimDialog;
import java.util.ArrayList;
import java.util.List;

/**
 * Presenter for MyWriteActivity. It pushes stored writing settings and chapter content into the
 * X5WebView through javascript: calls and saves each change through saveDB.
 */
public class MyWritePersenter extends BasePresenter<MyWriteView> implements DownTtfManager.DownTtfListener {
    private MyWriteActivity activity;
    private ActivityMyWriteBinding mBinding;
    private Gson gson;
    private boolean isNightMode;
    int upNumber = 0;
    /**
     * Runs only when MainApp.isNoOption() is true and the API level is 21 or higher. Without the
     * switch it asks the user to open usage-access settings. With it, an empty "lock_bean" means
     * no lock is set, so the explanation dialog is shown before LockDialog; otherwise the user is
     * told the lock is already on.
     */
    private void plugInLock() {
        if (MainApp.isNoOption()) {
            if (Build.VERSION.SDK_INT >= 21) { //安卓5以上
                String json = SpUtil.getString(activity, "lock_bean", "");
                if (!MainApp.isNoSwitch()) {
                    ConfimDialog.getInstance()
                            .setContent("你的手机没有授权示例应用“有权查看使用情况的应用程序”权限，码字锁定不能正常使用")
                            .setTvConfim("设置")
                            .setTvCancel("取消")
                            .setOperateListener(new ConfimDialog.OnOperateListener() {
                                @Override
                                public void onSure() {
                                    // Opens the system usage-access settings screen. Request code
                                    // 101 comes back to the activity's result handler.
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
     * Settings reach the editor only when writeSetBeanDb carries a userid. Missing font size, line
     * height and night mode are first written back into writeSetBeanDb as "16", "2.0" and "0" and
     * saved, so every bean built below, and later reads, see filled values.
     */
    private void initStyle(X5WebView mWebView){
        if(writeSetBeanDb!=null&&!TextUtils.isEmpty(writeSetBeanDb.getUserid())){
            MyWriteSetBean myWriteSetBean = new MyWriteSetBean();
            myWriteSetBean.setFontFamily(writeSetBeanDb.getFontFamily());
            myWriteSetBean.setTextDecoration(writeSetBeanDb.getTextDecoration());
            myWriteSetBean.setFontStyle(writeSetBeanDb.getFontStyle());
            myWriteSetBean.setFontWeight(writeSetBeanDb.getFontWeight());
            // The colour follows the presenter's isNightMode, not the stored night mode string.
            if (isNightMode) {
                myWriteSetBean.setColor(writeSetBeanDb.getColorNight());
            } else {
                myWriteSetBean.setColor(writeSetBeanDb.getColor());
            }
            if (!TextUtils.isEmpty(writeSetBeanDb.getFontSize())) {
                myWriteSetBean.setFontSize(writeSetBeanDb.getFontSize());
            } else {
                // The default is written both to the stored settings and to the bean being sent.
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
            // Saved after the defaults are filled so they persist, and before the beans below read
            // them.
            saveDB();
            myWriteSetBean.setTextAlign(writeSetBeanDb.getTextAlign());
            MyWriteSetBean.UnderlineBean underline = new MyWriteSetBean.UnderlineBean();
            underline.setLineHeight(writeSetBeanDb.getLineHeight());
            underline.setFontSize(writeSetBeanDb.getFontSize());
            underline.setIsunderline(writeSetBeanDb.getIsunderline());
            // Night mode is stored as "1"/"0". UnderlineBean takes it as a boolean, while
            // UnderlineiosBean below takes the raw string and gets isunderline converted to
            // "1"/"0".
            underline.setNightmode(TextUtils.equals(writeSetBeanDb.getNightmode(), "1"));
            myWriteSetBean.setUnderline(underline);
            mWebView.loadUrl("javascript:infoEditorStyle('" + gson.toJson(myWriteSetBean) + "')");
            MyWriteSetBean.TextIndentBlankLinesBean indentBlankLines = new MyWriteSetBean.TextIndentBlankLinesBean();
            indentBlankLines.setIndent(writeSetBeanDb.getIndent());
            indentBlankLines.setBlankLines(writeSetBeanDb.getBlankLines());
            mWebView.loadUrl("javascript:setTextIndentAndEditBlankLines('" + gson.toJson(indentBlankLines) + "')");
            UnderlineiosBean underlineiosBean = new UnderlineiosBean();
            underlineiosBean.setFontSize(writeSetBeanDb.getFontSize());
            underlineiosBean.setNightmode(writeSetBeanDb.getNightmode());
            underlineiosBean.setLineHeight(writeSetBeanDb.getLineHeight());
            underlineiosBean.setIsunderline(writeSetBeanDb.getIsunderline()?"1":"0");
            mWebView.loadUrl("javascript:underlineios('" + gson.toJson(underlineiosBean) + "')");

            setDbA();
            setDb123();
            // A custom font is sent only when its type is non-zero, a name is set and
            // getAppSaveDirPath returns a non-empty path for name + ".ttf". It is always sent with
            // type 1.
            if (writeSetBeanDb.getType() != 0&&!TextUtils.isEmpty(writeSetBeanDb.getName())&& !TextUtils.isEmpty(getAppSaveDirPath(writeSetBeanDb.getName()+".ttf"))) {
                TtfBean ttfBean = new TtfBean();
                ttfBean.setType(1);
                ttfBean.setName(writeSetBeanDb.getName());
                ttfBean.setPath(getAppSaveDirPath(writeSetBeanDb.getName()+".ttf"));
                mWebView.loadUrl("javascript:setTtf('" + new Gson().toJson(ttfBean) + "')");
            }
            Log.i("wangyi2111", new Gson().toJson(writeSetBeanDb));
            setTTf();
            setBg(writeSetBeanDb.getImagePath(), writeSetBeanDb.getTransparency());
        }
        // The chapter part runs whether or not style settings were applied.
        ChaptersBean chaptersBean = CreateUtlis.selectChartersBean(Chapter_uuid);
        FillChapterBean fillChapterBean = new FillChapterBean();
        if (chaptersBean != null && !TextUtils.isEmpty(chaptersBean.getTitle())) {
            fillChapterBean.setChapterTitle(chaptersBean.getTitle());
        } else {
            // Fallback title when the chapter is missing or has no title.
            fillChapterBean.setChapterTitle("未命名的章节");
        }
        BookVolumesBean bookVolumesBean = CreateUtlis.selectVolumes(chaptersBean.getVolume_uuid());
        fillChapterBean.setVolumeTitle(bookVolumesBean.getTitle());
        fillChapterBean.setChapterContent(chaptersBean.getContent());
        fillChapterBean.setIsSwitch(1);
        // Type 1 marks a chapter with content and 0 an empty one, so the editor can tell filling
        // text from starting blank.
        if (chaptersBean != null && chaptersBean.getContent() != null && !TextUtils.isEmpty(chaptersBean.getContent())) {
            fillChapterBean.setType(1);
        } else {
            fillChapterBean.setType(0);
        }
        initTongJi(fillChapterBean, chaptersBean);
        setContentanHandler(fillChapterBean);
        Jujiao(chaptersBean);
        // upNumber starts from the stored word count, with a null count treated as 0.
        if(chaptersBean.getWord_count()!=null){
            mBinding.tvNumber.setText(chaptersBean.getWord_count()+"字");
            upNumber =   chaptersBean.getWord_count();
        }else{
            upNumber=0;
            mBinding.tvNumber.setText("0字");
        }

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
     * Only the last three replacements change the text. The backslash is doubled before newline
     * and carriage return become escapes, so the backslashes those escapes add are not doubled
     * again. Example: a, backslash, b, newline becomes a, two backslashes, b, backslash, n.
     */
    String getString(String theString) {

        String aString = theString.replace(">", ">").replace("<", "<").replace(" ", " ").replace("\"", "\"").replace("'", "'").replace("\\", "\\\\").replace("\n", "\\n").replace("\r", "\\r");

        return aString;

    }
    private X5WebView mWebView;
    String Book_uuid;
    String Chapter_uuid;
    WriteSetBean writeSetBeanDb;
    /**
     * Boxes are only ever checked here, never unchecked. If init123 has already attached its
     * listeners, setChecked(true) fires them, which saves and resends the same value.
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
            // initStyle fills line height with "2.0" before calling this, so the "1.0" fallback
            // applies only to other callers.
            mBinding.includeEditPaiban.tvLine.setText("1.0");
        }
    }
    /**
     * Each control updates two things: a bean holding only the changed field, which goes to the
     * editor, and writeSetBeanDb, which is saved at once. Gson leaves out null fields by default,
     * so unset object fields in these beans are not sent.
     */
    private void init123() {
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
        mBinding.includeEditPaiban.btLineMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyWriteSetBean writeSetBean = new MyWriteSetBean();
                // The displayed text is the source of the line height. It is stepped by
                // NumberUtlis, then copied into the bean and the stored settings.
                mBinding.includeEditPaiban.tvLine.setText(NumberUtlis.getNumberSub(mBinding.includeEditPaiban.tvLine.getText().toString()));

                writeSetBean.setLineHeight(mBinding.includeEditPaiban.tvLine.getText().toString());
                writeSetBeanDb.setLineHeight(mBinding.includeEditPaiban.tvLine.getText().toString());
                saveDB();
                // The underline is resent with the new line height because it is drawn from line
                // height and font size.
                MyWriteSetBean.UnderlineBean underlineBean = new MyWriteSetBean.UnderlineBean();
                underlineBean.setNightmode(TextUtils.equals(writeSetBeanDb.getNightmode(), "1"));
                underlineBean.setFontSize(writeSetBeanDb.getFontSize());
                underlineBean.setLineHeight(writeSetBeanDb.getLineHeight());
                underlineBean.setIsunderline(writeSetBeanDb.getIsunderline());
                writeSetBean.setUnderline(underlineBean);
                mWebView.loadUrl("javascript:infoEditorStyle('" + new Gson().toJson(writeSetBean) + "')");
            }
        });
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
    QuickNameAdapter quickNameAdapter;
    /**
     * Quick names for Book_uuid are sorted in place before the adapter gets the list, so list
     * order is display order.
     */
    private void initQuickName() {
        LinearLayoutManager gridLayoutManager = new LinearLayoutManager(activity);
        gridLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.recyclerListName.setLayoutManager(gridLayoutManager);
        List<String> stringList = new ArrayList<>();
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
                // The key is inserted with insertType false.
                fuhaoBean.setInsertType(false);
                mWebView.loadUrl("javascript:insertText ('" + gson.toJson(fuhaoBean) + "')");
            }
        });
        mBinding.imNameManage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("Book_uuid", Book_uuid);
                IntentUtil.gotoActivity(activity, QuickNameMangerActivity.class, bundle);
            }
        });
        mBinding.tvAddName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CreateQuickNameDialog();
            }
        });
    }
    private void initMore() {

        mBinding.includeEditMore.llRoyalties.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CreateGaofeiDialog();
            }
        });

    }
    /**
     * These handlers only move the check mark so exactly one typeface shows as selected. Nothing
     * is saved or sent to the editor here.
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
}
