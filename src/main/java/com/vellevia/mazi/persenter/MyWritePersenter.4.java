package com.vellevia.mazi.persenter;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.design.widget.TabLayout;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import com.vellevia.R;
import com.vellevia.application.MainApp;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityMyWriteBinding;
import com.vellevia.mazi.Utlis.ColorUtils;
import com.vellevia.mazi.Utlis.CreateUtlis;
import com.vellevia.mazi.Utlis.MaZiStatisticsUtils;
import com.vellevia.mazi.activity.MyWriteActivity;
import com.vellevia.mazi.model.FuhaoBean;
import com.vellevia.mazi.model.LockBean;
import com.vellevia.mazi.model.WriteSetBean;
import com.vellevia.mazi.service.LockService;
import com.vellevia.mazi.table.BookListBean;
import com.vellevia.mazi.table.MyWriteSetBean;
import com.vellevia.mazi.view.MyWriteView;
import com.vellevia.util.SpUtil;
import com.vellevia.util.ToastUtil;
import com.vellevia.util.update.DownTtfManager;
import com.vellevia.util.webview.utls.X5WebView;
import com.google.gson.Gson;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.widget.ColorButton;
import java.util.ArrayList;
import java.util.List;

/**
 * Presenter for the writing screen. It drives the X5WebView editor through javascript: URLs and
 * keeps style choices in writeSetBeanDb, saved through saveDB.
 */
public class MyWritePersenter extends BasePresenter<MyWriteView> implements DownTtfManager.DownTtfListener {
    private boolean isNightMode = false;
    String Book_uuid;
    String Chapter_uuid;
    private ActivityMyWriteBinding mBinding;
    private MyWriteActivity activity;
    List<Integer> words = new ArrayList<>();
    List<Integer> color = new ArrayList<>();
    List<Integer> color2 = new ArrayList<>();
    private Gson gson;
    private X5WebView mWebView;
    List<String> bidianList = new ArrayList<>();
    WriteSetBean writeSetBeanDb;

    // 选中第二行颜色，取消第一行的选中状态
    private void initSelectColor2(TabLayout.Tab tab) {
        // The two colour rows act as one radio group. The loop checks only the tapped button in
        // row 2, and the loop below clears every button in row 1. Each loop is bounded by its list
        // size, so each TabLayout must hold at least that many tabs, each with a custom view
        // containing im_icon.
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
        // A fresh bean carries only the colour, so the editor receives just that style. The stored
        // bean changes only the field for the current mode: colorNight at night, color by day.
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
        // The same rule as the second row, mirrored: check one button in row 1, clear row 2, and
        // update only the current mode's colour field before saving.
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
        // The page stays hidden until onPageFinished has applied the style, so the bare page is
        // never shown.
        mWebView.setVisibility(View.GONE);
        WebSettings webSettings = mWebView.getSettings();
        // 默认缓存模式
        mWebView.getSettings().setCacheMode(-1);
        // getAbsolutePath has no trailing separator, so the suffix joins onto the last segment:
        // ".../files" becomes ".../filescache/".
        String cacheDirPath = getView().getActivity().getFilesDir().getAbsolutePath() + "cache/";
        webSettings.setAppCachePath(cacheDirPath);
        // 20971520 = 20 × 1024 × 1024 bytes.
        webSettings.setAppCacheMaxSize(20971520L);
        webSettings.setAppCacheEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.setHorizontalScrollBarEnabled(false);
        mWebView.setVerticalScrollBarEnabled(true);
        MessageHandlers messageHandlers = new MessageHandlers(getView().getActivity());
        mWebView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning false leaves the long press to the WebView's default handling.
                return false;
            }
        });
        // The page's scripts reach this object as window.messageHandlers.
        mWebView.addJavascriptInterface(messageHandlers, "messageHandlers");
        String url;
        // The page is chosen from the stored setting's nightmode value ("1" means the night page),
        // not from the isNightMode argument.
        if (writeSetBeanDb.getNightmode().equals("1")) {
            url = "file:///android_asset/html/nighteditorjujiao.html";
        } else {
            url = "file:///android_asset/html/editorjujiao.html";
        }
        mWebView.loadUrl(url);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true after loading the URL here keeps every navigation inside this
                // WebView.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                mWebView.setVisibility(View.VISIBLE);
                mBinding.tvNumber.setVisibility(View.VISIBLE);
                // initStyle runs only after the page has loaded, so the page's functions already
                // exist when the style script is sent.
                initStyle(mWebView);
                mWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            }
        });
    }

    public void Dedtory() {

    }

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

        // The tab position equals the index in words. onTabSelected depends on this order: 0 shows
        // the A panel, 1 the font panel, 2 the layout panel, 3 the more panel.
        for (int i = 0; i < words.size(); i++) {
            mBinding.tab.addTab(mBinding.tab.newTab().setCustomView(getTabView(i,words)));
        }
        mBinding.tab.setTabMode(TabLayout.MODE_SCROLLABLE);
        mBinding.tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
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
        // The list order is the tab order. initFuhaoTab reads the symbol back by tab position and
        // then switches on the string, so each entry must stay unique and match a case there.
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
                // Reselecting also inserts, so tapping the same symbol twice inserts it twice.
                initFuhaoTab(tab);
            }
        });

    }
    /*
    初始化标点Tab
    */
    private void initFuhaoTab(TabLayout.Tab tab) {
        int position = tab.getPosition();
        FuhaoBean fuhaoBean = new FuhaoBean();
        fuhaoBean.setInsertString(bidianList.get(position));
        // Paired symbols are inserted with insertType true and single ones with false, both
        // through insertText. The four symbols "<", ">", "Λ" and "V" move the selection instead,
        // via selectionChange with type last, next, head or tail. "<>" is a paired insert, but "<"
        // alone is a move.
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
        // Inflating with a null root drops the layout params from XML, so WRAP_CONTENT is set by
        // hand. The same applies to the other item builders below.
        View view = LayoutInflater.from(getView().getActivity())
                .inflate(R.layout.item_tablayout_mazicao, null);
        view.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams
                .WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ImageView im_icon = (ImageView) view.findViewById(R.id.im_icon);
        im_icon.setImageResource(words.get(position));
        return view;
    }
    // 创建tab中的item布局---图标
    public View getTabViewChaJian(int position, List<Integer> words) {
        View view = LayoutInflater.from(getView().getActivity())
                .inflate(R.layout.item_tablayout_chajian, null);
        view.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams
                .WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ImageView im_icon = (ImageView) view.findViewById(R.id.im_icon);
        // This item sets the icon as a background, unlike getTabView, which sets the image.
        im_icon.setBackgroundResource(words.get(position));
        return view;
    }

    // 创建tab中的item布局---Color
    public View getTabView3(int position, List<Integer> color) {
        View view = LayoutInflater.from(getView().getActivity())
                .inflate(R.layout.item_tablayout_mazicolor, null);
        view.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams
                .WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ColorButton im_icon = (ColorButton) view.findViewById(R.id.im_icon);
        // The list holds colour resource ids, which are resolved to colour values here.
        im_icon.setmColor(activity.getResources().getColor(color.get(position)));
        return view;
    }

    // 创建tab中的item布局---符号
    public View getTabView2(int position, List<String> words) {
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
        // The lock dialog opens only when MainApp.isNoSwitch() is true. Otherwise the call does
        // nothing.
        if (MainApp.isNoSwitch()) {
            LockDialog();
        }
    }
    // 弹出锁定选择界面
    private void LockDialog() {
        final LockBean lockBean = new LockBean();
        // Word-count mode (type 1) is the default until the radio group changes it.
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
                        // Switching mode resets the field to that mode's minimum: 500 words or 10
                        // minutes.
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
                    // The iv_cancel button validates the input and starts the lock. iv_confirm
                    // only closes the dialog.
                    case R.id.iv_cancel: {
                        if (TextUtils.isEmpty(etName.getText().toString())) {
                            ToastUtil.showToast(activity,"请输入内容");
                            return;
                        }
                        // The emptiness check above runs first, so this parse never sees an empty
                        // string. The minimums are 500 words for type 1 and 10 minutes for type 2.
                        if (lockBean.getType() == 1 && Integer.valueOf(etName.getText().toString()) < 500) {
                            ToastUtil.showToast(activity,"锁定最小字数不能少于500");
                            return;
                        }
                        if (lockBean.getType() == 2 && Integer.valueOf(etName.getText().toString()) < 10) {
                            ToastUtil.showToast(activity,"锁定最短时间不能少于10分钟");
                            return;
                        }
                        // Any running LockService is stopped before it is started again below.
                        if (MainApp.isServiceRunning(activity,LockService.class.getName())) {
                            Intent intent = new Intent(activity, LockService.class);
                            activity.stopService(intent);
                        }
                        Intent intent = new Intent(activity, LockService.class);
                        activity.startService(intent);
                        Toast.makeText(activity, "码字锁定开始，请认真码字！",Toast.LENGTH_SHORT).show();
                        dialog.dismiss();
                        if (lockBean.getType() == 1) {
                            lockBean.setNumber(Integer.valueOf(etName.getText().toString().trim()));
                            mBinding.tvLock.setText("锁定:" + lockBean.getNumber() + "字");
                        } else {
                            // Minutes are stored as seconds, e.g. 10 → 600, and the label shows
                            // seconds.
                            lockBean.setTime((Integer.valueOf(etName.getText().toString().trim())*60));
                            mBinding.tvLock.setText("锁定:" + lockBean.getTime() + "秒");
                        }
                        mBinding.tvLock.setVisibility(View.VISIBLE);
                        // The bean is written only after the number or time has been set from the
                        // field.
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
        final Dialog dialog = new Dialog(getView().getActivity(), R.style.MyDialogStyle);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.view_gaofei_popup);
        final EditText etName = (EditText) window.findViewById(R.id.et_name);
        BookListBean bookListBean = CreateUtlis.selectBook(Book_uuid);
        // Concatenating with "" always gives a non-empty string, so only a null book falls back to
        // "0.00".
        if (bookListBean != null && !TextUtils.isEmpty(bookListBean.getChapter_unit_price()+"")) {
            etName.setText(bookListBean.getChapter_unit_price()+"");
        } else {
            etName.setText("0.00");
        }
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.iv_cancel: {
                        if (TextUtils.isEmpty(etName.getText().toString())) {
                            ToastUtil.showToast(activity,"请输入正确的稿费");
                            return;
                        }
                        // The book is read again at click time, and the same converted value is
                        // both stored and shown in yuan per thousand characters.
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

}
