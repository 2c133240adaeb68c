package com.vellevia.mazi.persenter;
import android.support.design.widget.TabLayout;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import com.vellevia.R;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.pojo.EventBusBean;
import com.vellevia.databinding.ActivityMyWriteBinding;
import com.vellevia.mazi.Utlis.ColorUtils;
import com.vellevia.mazi.Utlis.CreateUtlis;
import com.vellevia.mazi.activity.MyWriteActivity;
import com.vellevia.mazi.adapter.QuickNameAdapter;
import com.vellevia.mazi.greendao.gen.WriteSetBeanDao;
import com.vellevia.mazi.model.FillChapterBean;
import com.vellevia.mazi.model.OperBean;
import com.vellevia.mazi.model.UnderlineiosBean;
import com.vellevia.mazi.model.WriteSetBean;
import com.vellevia.mazi.table.BookVolumesBean;
import com.vellevia.mazi.table.ChaptersBean;
import com.vellevia.mazi.table.MyWriteSetBean;
import com.vellevia.mazi.table.ShortcutNameBean;
import com.vellevia.mazi.view.MyWriteView;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.util.ToastUtil;
import com.vellevia.util.update.DownTtfManager;
import com.vellevia.util.webview.utls.X5WebView;
import com.google.gson.Gson;
import com.trycatch.mysnackbar.Prompt;
import com.trycatch.mysnackbar.TSnackbar;
import java.util.ArrayList;
import java.util.List;

/**
 * Presenter for the writing screen. It keeps the style controls and the stored WriteSetBean in
 * step, and sends each change to the web editor as a javascript: call carrying Gson JSON.
 */
public class MyWritePersenter extends BasePresenter<MyWriteView> implements DownTtfManager.DownTtfListener {

    String Book_uuid;
    /**
     * Current chapter. Flags 80067 and 80080 act only when their id equals this value. Flag 80065
     * replaces it.
     */
    String Chapter_uuid;
    private MyWriteActivity activity;
    WriteSetBeanDao beanDao;
    private ActivityMyWriteBinding mBinding;
    private X5WebView  mWebView;
    private Gson gson;
    private boolean isNightMode;
    LoginResponse loginResponse;
    QuickNameAdapter quickNameAdapter;
    WriteSetBean writeSetBeanDb;
    /**
     * Colour resources in tab order. A list index is also the tab index, so reordering them
     * changes which stored value selects which tab.
     */
    List<Integer> color = new ArrayList<>();
    List<Integer> color2 = new ArrayList<>();
    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }


    @Override
    public void onEventBus(EventBusBean event) {
        super.onEventBus(event);
        // Any exception thrown while handling an event is caught and dropped, so later flag checks
        // in the same call are skipped.
        try {
        if (event.getFlag() == 80063) {
            List<ShortcutNameBean>   items = new ArrayList<>();
            items= CreateUtlis.SelectQuickName(Book_uuid);
            CreateUtlis.ShortcutNameSort(items);
            quickNameAdapter.setDatas(items);

        }
            if (event.getFlag() == 80067){
                // Here getBookid() carries a chapter uuid. An empty id or one for a different
                // chapter is ignored.
                if (!TextUtils.isEmpty(event.getBookid()) && TextUtils.equals(Chapter_uuid, event.getBookid())) {
                    ChaptersBean  mChartersBean= CreateUtlis.selectChartersBean(Chapter_uuid);
                    FillChapterBean fillChapterBean=new FillChapterBean();
                    fillChapterBean.setChapterTitle(mChartersBean.getTitle());
                    BookVolumesBean mBookVolumesBean= CreateUtlis.selectVolumes(mChartersBean.getVolume_uuid());
                    fillChapterBean.setVolumeTitle(mBookVolumesBean.getTitle());
                    fillChapterBean.setChapterContent(mChartersBean.getContent());
                    fillChapterBean.setIsSwitch(1);
                    // Type 1 marks a chapter with text and 0 an empty one. Content that is only
                    // null or "" gives 0.
                    if (mChartersBean!=null&&mChartersBean.getContent()!=null&&!TextUtils.isEmpty(mChartersBean.getContent())){
                        fillChapterBean.setType(1);
                    }else {
                        fillChapterBean.setType(0);
                    }
                    // Statistics are prepared before the content is handed on, and Jujiao runs
                    // last, after the content is set.
                    initTongJi(fillChapterBean,mChartersBean);
                    setContentanHandler(fillChapterBean);
                    TSnackbar.make(mWebView, "恢复版本成功", 0, 0)
                            .setPromptThemBackground(Prompt.SUCCESS).show();
                    Jujiao(mChartersBean);
                }
            }

            // Same reload as 80067 but without the snackbar.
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

            // Unlike 80067 and 80080 there is no id check: the editor always switches to the
            // event's chapter and then rebuilds the adapter.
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
                initAdapter();
            }

        }catch (Exception e){

        }

    }

    /**
     * Sends the string both to the page's setContentan function and to the activity. The value is
     * placed inside single quotes in the URL.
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

        String fillChapterBeanStr=getString(gson.toJson(fillChapterBean));

        // For content longer than 8000 characters isFastClick is also called, which updates
        // lastClickTime; every path passes the same string to the activity.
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

    private long lastClickTime;
    /**
     * Returns true when 2000 ms or more have passed since the previous call. The first call always
     * returns true because lastClickTime starts at 0. Every call resets the timestamp, so calls at
     * 5000 and 6500 ms return true and then false.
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
     * writeSetBeanDb must already be a stored row; update writes it back by key and does not
     * insert.
     */
    private void saveDB() {
        beanDao.update(writeSetBeanDb);
    }

    /**
     * Restores controls from the stored settings. Boxes are only ever checked here, never cleared.
     * If initA has already run, setChecked and select() fire the listeners below, which save and
     * push the style to the page again.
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
            mBinding.includeEditA.checkA2.setChecked(true);
        }

        if(writeSetBeanDb.getIsunderline()){
            mBinding.includeEditA.checkA3.setChecked(true);
        }


        if (!TextUtils.isEmpty(writeSetBeanDb.getFontSize())){
            mBinding.includeEditA.tvFont.setText(writeSetBeanDb.getFontSize());
        }else {
            // A missing stored size falls back to 16, inside the 12–36 range used by the +/-
            // buttons.
            mBinding.includeEditA.tvFont.setText("16");
        }

        // Night mode reads colorNight and day mode reads color. Only indexes below 6 are selected,
        // matching the six tabs built in initA.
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
        mBinding.includeEditMore.checkJujiao1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                 // Only members (a login present and vip not "0") can toggle focus mode.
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
                     // IsEmport is 0 when the chapter has text and 1 when it is missing or empty.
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
                     // Resetting the box for non-members fires this listener again with isChecked
                     // false, which falls into this branch and does nothing.
                     if (isChecked){
                         ToastUtil.showToast(activity,"该功能仅会员可用");
                         mBinding.includeEditMore.checkJujiao1.setChecked(false);
                     }
                 }


            }
        });

        mBinding.includeEditA.checkA1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only the changed property is set, so the page updates just that style.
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


        mBinding.includeEditA.checkA3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                MyWriteSetBean myWriteSetBean=new MyWriteSetBean();
                // The underline payload also carries night mode, font size and line height from
                // the stored settings. Night mode is stored as the string "1".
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
                // Logs the JSON after encoding it a second time as a JSON string.
                Log.i("editor_log",new Gson().toJson(gson.toJson(myWriteSetBean)));
                mWebView.loadUrl("javascript:infoEditorStyle('"+gson.toJson(myWriteSetBean)+"')");

            }
        });

        mBinding.includeEditA.checkA4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mWebView.loadUrl("javascript:divideftn()");
            }
        });


        mBinding.includeEditA.btFontMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The size stays within 12–36: at 12 this button does nothing. A non-numeric label
                // makes Integer.valueOf throw here.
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
                    // The same size change goes to two page functions. infoEditorStyle gets night
                    // mode as a boolean, while underlineios gets night mode as stored and the
                    // underline flag as "1" or "0".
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
                // At 36 this button does nothing; for example 35 becomes 36, and the next press is
                // ignored.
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
        // Tabs are cleared first, so running initA again does not duplicate them.
        mBinding.includeEditA.taba1.removeAllTabs();
        for (int i = 0; i < color.size(); i++) {
            mBinding.includeEditA.taba1.addTab(mBinding.includeEditA.taba1.newTab().setCustomView(getTabView3(i, color)));
        }
        // Fixed mode gives all six swatches equal width.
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

            // Reselecting the current tab applies its colour again.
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



}
