/*
 * Drives a screen that fills a text template with brace-wrapped placeholders and asks a server to
 * expand it. init wires the views, bound by ButterKnife inside a list header, into four tab rows
 * built from groups 0 to 3 of contentBean's sub-titles. Row one requests a sample sentence that
 * replaces the edit text and rebuilds the other three rows. Rows two to four swap their generic
 * placeholder for the chosen one, or insert it. The generate button collects the placeholders in
 * text order, posts their ids and shows ten expanded rows in recyclerList2.
 */
package com.vellevia.mazi.persenter;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vellevia.R;
import com.vellevia.base.ApiResponse;
import com.vellevia.base.net.AbsAPICallback;
import com.vellevia.base.net.ApiException;
import com.vellevia.base.net.HttpRequestMaziPost;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.util.ToastUtil;
import com.vellevia.databinding.ActivityGeneratorDuihuaBinding;
import com.vellevia.mazi.MaZiApiService;
import com.vellevia.mazi.activity.GeneratorDuiHuaActivity;
import com.vellevia.mazi.activity.RandomnameWorspBean;
import com.vellevia.mazi.adapter.GeneratoretailsMoreBtonAdapter;
import com.vellevia.mazi.model.GeneratorListBean;
import com.vellevia.mazi.model.GeneratorsShorJuBean;
import com.vellevia.mazi.model.GensortBean;
import com.vellevia.mazi.model.GerenrRomdeBean;
import com.vellevia.mazi.model.RandomnameShortsentencepBean;
import com.vellevia.mazi.model.ShortsentenceResultBean;
import com.vellevia.mazi.view.GeneratorDuiHuaView;
import com.vellevia.module.home.ui.activity.ArticleActivity;
import com.vellevia.util.IntentUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GeneratorDuiHuaPersenter extends BasePresenter<GeneratorDuiHuaView> {

    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tab)
    TabLayout tabLayout1;
    @BindView(R.id.tab2)
    TabLayout tabLayout2;
    @BindView(R.id.tab3)
    TabLayout tabLayout3;
    @BindView(R.id.tab4)
    TabLayout tabLayout4;
    @BindView(R.id.tv_fanshi)
    TextView tvFanshi;
    @BindView(R.id.tv_sh)
    TextView tvSh;
    /**
     * Set by init; every later method relies on activity, mBinding and contentBean being assigned
     * there first.
     */
    private GeneratorDuiHuaActivity activity;
    /**
     * True while etContent has focus. initShuo reads it to choose between inserting at the cursor
     * and appending to the end.
     */
    boolean flag = false;
    private GeneratorListBean.InfoBean.ContentBean contentBean;
    GeneratoretailsMoreBtonAdapter adapterMore;
    /**
     * Stays null until the first successful generate response; initAdapter hands this null to the
     * adapter, and each response replaces it with a new list.
     */
    List<GeneratorsShorJuBean> mdatas2;
    private ActivityGeneratorDuihuaBinding mBinding;

    public GeneratorDuiHuaPersenter(GeneratorDuiHuaView baseView) {
        super(baseView);
        // HeanView is already inflated here, because field initializers run after super(...)
        // returns and before this line. The @BindView fields are therefore looked up inside the
        // header layout, not the activity.
        ButterKnife.bind(this,HeanView);

    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void stop() {

    }

    /**
     * Must run once before any tab or button is used. contentBean needs at least four sub-title
     * groups, and each group needs at least one sub-title.
     */
    public void init(GeneratorDuiHuaActivity activity, ActivityGeneratorDuihuaBinding mBinding, GeneratorListBean.InfoBean.ContentBean contentBean) {
        this.activity = activity;
        this.mBinding = mBinding;
        this.contentBean = contentBean;
        mBinding.toolbar.setToolbar_title(contentBean.getTitle());
        initTab();
        initTab2();
        initTab3();
        initTab4();
        initAdapter();
        // Opens ArticleActivity with a fixed feed id passed under the key "feedId".
        tvFanshi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle=new Bundle();
                bundle.putSerializable("feedId","28261");
                IntentUtil.gotoActivity(activity,ArticleActivity.class,bundle);
            }
        });
        tvSh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty template shows a toast and sends nothing.
                if (TextUtils.isEmpty(etContent.getText().toString())) {
                    ToastUtil.showMessage(activity, "生成内容不能为空");

                }else {
                    // Pairs each placeholder's id with its first position in the text, so the ids
                    // can be posted in the order they appear.
                    List<GensortBean> gensortBeanList = new ArrayList<>();
                    List<Integer> list = new ArrayList<>();
                    for (int i = 0; i < contentBean.getSub_titles().size(); i++) {

                        // Only the first occurrence counts, through contains and indexOf, so a
                        // placeholder written twice adds one id. A title present in both loops
                        // adds two entries with the same index.
                        if (etContent.getText().toString().contains("{" + contentBean.getSub_titles().get(i).getSub_title() + "}")) {
                            GensortBean gensortBean = new GensortBean();
                            gensortBean.setId(contentBean.getSub_titles().get(i).getSub_id());
                            gensortBean.setIndex(etContent.getText().toString().indexOf("{" + contentBean.getSub_titles().get(i).getSub_title() + "}"));
                            gensortBeanList.add(gensortBean);

                        }
                    }
                    // Second pass over the nested sub-titles of every group, the same ones the tab
                    // rows offer.
                    for (int i = 0; i < contentBean.getSub_titles().size(); i++) {
                        for (int j = 0; j < contentBean.getSub_titles().get(i).getSub_titles().size(); j++) {
                            if (etContent.getText().toString().contains("{" + contentBean.getSub_titles().get(i).getSub_titles().get(j).getSub_title() + "}")) {
                                GensortBean gensortBean = new GensortBean();
                                gensortBean.setId(contentBean.getSub_titles().get(i).getSub_titles().get(j).getSub_id());
                                gensortBean.setIndex(etContent.getText().toString().indexOf("{" + contentBean.getSub_titles().get(i).getSub_titles().get(j).getSub_title() + "}"));
                                gensortBeanList.add(gensortBean);

                            }
                        }
                    }
                    // Orders by position. For "{B} and {A}", B at index 0 and A at index 8 give
                    // ids [B, A] even though A was found first.
                    Collections.sort(gensortBeanList, new Comparator<GensortBean>() {
                        @Override
                        public int compare(GensortBean o1, GensortBean o2) {

                            return new Integer(o1.getIndex()).compareTo(o2.getIndex());
                        }
                    });
                    for (int i = 0; i < gensortBeanList.size(); i++) {
                        list.add(gensortBeanList.get(i).getId());
                    }

                    // A list with no ids is still posted when the text holds no known placeholder.
                    Post(contentBean.getId(), list);

                }
            }
        });
        // Keeps flag in step with focus, so a tab tap while typing inserts at the caret instead of
        // appending.
        etContent.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    flag = true;
                } else {
                    flag = false;
                }
                Log.i("devlog212", hasFocus + "");

            }
        });
    }

    /**
     * Pull-to-refresh and load-more are off; the list only shows one generate result at a time.
     */
    private void initAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recyclerList2.setLoadingMoreEnabled(false);
        mBinding.recyclerList2.setPullRefreshEnabled(false);
        mBinding.recyclerList2.setLayoutManager(linearLayoutManager);
        adapterMore = new GeneratoretailsMoreBtonAdapter(activity, mdatas2);
        // The header is the view that holds all bound widgets, so the tab rows and buttons scroll
        // with the result list.
        mBinding.recyclerList2.addHeaderView(HeanView);
        mBinding.recyclerList2.setAdapter(adapterMore);
    }
    /**
     * Row one lists group 0's sub-titles and is built only once. It fetches a sample for its first
     * entry straight away.
     */
    private void initTab() {
        tabLayout1.removeAllTabs();
        for (int i = 0; i < contentBean.getSub_titles().get(0).getSub_titles().size(); i++) {
            tabLayout1.addTab(tabLayout1.newTab().setCustomView(getTabView(contentBean.getSub_titles().get(0).getSub_titles().get(i).getSub_title())));

        }
        tabLayout1.setTabMode(TabLayout.MODE_SCROLLABLE);
        Post(contentBean.getSub_titles().get(0).getSub_titles().get(0).getSub_id());
        // This listener is added only after the tabs exist, so the automatic selection of the
        // first added tab does not request a sample a second time.
        tabLayout1.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Fetches a sample for the chosen entry, which overwrites the edit text. It then
                // rebuilds rows two to four, which resets their first-tap flags.
                Post(contentBean.getSub_titles().get(0).getSub_titles().get(tab.getPosition()).getSub_id());
                initTab2();
                initTab3();
                initTab4();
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
     * Row two (group 1): swaps "{表情}" for the chosen sub-title, else inserts or appends it. All
     * three strings are computed before initShuo runs.
     */
    private void initBiaoQing(TabLayout.Tab tab) {
        initShuo("{表情}", etContent.getText().toString().replace("{表情}", "{" + contentBean.getSub_titles().get(1).getSub_titles().get(tab.getPosition()).getSub_title() + "}"), "{" + contentBean.getSub_titles().get(1).getSub_titles().get(tab.getPosition()).getSub_title() + "}", etContent.getText().toString() + "{" + contentBean.getSub_titles().get(1).getSub_titles().get(tab.getPosition()).getSub_title() + "}");

    }

    /**
     * True while tab 0 of row two has not yet been acted on since the last rebuild. It lets the
     * first tap on that auto-selected tab count as a choice.
     */
    boolean flag2 = true;

    private void initTab2() {
        flag2 = true;
        // The listener is removed before tabs are removed and added. Otherwise the automatic
        // selection of tab 0 would fire onTabSelected and write into the text without any tap.
        tabLayout2.removeOnTabSelectedListener(onTabSelectedListener2);
        tabLayout2.removeAllTabs();
        for (int i = 0; i < contentBean.getSub_titles().get(1).getSub_titles().size(); i++) {
            tabLayout2.addTab(tabLayout2.newTab().setCustomView(getTabView(contentBean.getSub_titles().get(1).getSub_titles().get(i).getSub_title())));

        }

        tabLayout2.setTabMode(TabLayout.MODE_SCROLLABLE);
        // TabLayout has already selected tab 0 internally. Clearing its custom view's selected
        // state shows no choice until the user taps.
        tabLayout2.getTabAt(0).getCustomView().setSelected(false);
       tabLayout2.addOnTabSelectedListener(onTabSelectedListener2);

    }

    /**
     * Shared by every rebuild of row two; it is removed and added again each time, never
     * duplicated.
     */
    TabLayout.OnTabSelectedListener onTabSelectedListener2 = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {

            // Any real selection or unselection ends the first-tap window, so later reselects of
            // tab 0 do nothing.
            flag2 = false;
            Log.i("devlog", "onTabSelected");

            initBiaoQing(tab);

        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            flag2 = false;
            Log.i("devlog", "onTabUnselected");
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
            Log.i("devlog", "onTabReselected");
            // Tapping the already selected tab 0 fires reselect, not select. The first such tap
            // after a rebuild highlights it and applies it once.
            if (tab.getPosition() == 0 && flag2) {
                flag2 = false;
                tabLayout2.getTabAt(0).getCustomView().setSelected(true);
                initBiaoQing(tab);

            }
        }
    };

    /**
     * biaoqing is the generic placeholder, s is the text with it replaced, s2 is the chosen
     * placeholder alone, and s3 is the text with s2 appended. Example: "Hi {说}" plus title X
     * becomes "Hi {X}" by replacement.
     */
    private void initShuo(String biaoqing, String s, String s2, String s3) {

        // String.replace in the callers swaps every occurrence of the generic placeholder, not
        // just the first.
        if (etContent.getText().toString().contains(biaoqing)) {
            etContent.setText(s);
        } else {

            // With focus, s2 goes in at the caret through the Editable, so the rest of the text
            // stays unchanged.
            if (flag) {
                int index = etContent.getSelectionStart();//获取光标所在位置
                Editable edit = etContent.getText();//获取EditText的文字
                edit.insert(index, s2);//光标所在位置插入文字
            } else {
                // Without focus, "Hi" plus title X becomes "Hi{X}".
                etContent.setText(s3);
            }
        }
    }

    /**
     * Same first-tap guard as flag2, used by row three.
     */
    boolean flag3 = true;

    private void initTab3() {
        flag3 = true;
        tabLayout3.removeOnTabSelectedListener(onTabSelectedListener3);
        tabLayout3.removeAllTabs();
        for (int i = 0; i < contentBean.getSub_titles().get(2).getSub_titles().size(); i++) {
            tabLayout3.addTab(tabLayout3.newTab().setCustomView(getTabView(contentBean.getSub_titles().get(2).getSub_titles().get(i).getSub_title())));

        }

        tabLayout3.setTabMode(TabLayout.MODE_SCROLLABLE);
        tabLayout3.getTabAt(0).getCustomView().setSelected(false);
        tabLayout3.addOnTabSelectedListener(onTabSelectedListener3);

    }

    /**
     * Same first-tap guard as flag2, used by row four.
     */
    boolean flag4 = true;

    private void initTab4() {
        flag4 = true;
        tabLayout4.removeOnTabSelectedListener(onTabSelectedListener4);
        tabLayout4.removeAllTabs();
        for (int i = 0; i < contentBean.getSub_titles().get(3).getSub_titles().size(); i++) {
            tabLayout4.addTab(tabLayout4.newTab().setCustomView(getTabView(contentBean.getSub_titles().get(3).getSub_titles().get(i).getSub_title())));

        }

        tabLayout4.setTabMode(TabLayout.MODE_SCROLLABLE);
        tabLayout4.getTabAt(0).getCustomView().setSelected(false);
        tabLayout4.addOnTabSelectedListener(onTabSelectedListener4);

    }

    /**
     * Row three (group 2) works like row two but with the "{说}" placeholder.
     */
    TabLayout.OnTabSelectedListener onTabSelectedListener3 = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            flag3 = false;
            initShuo("{说}", etContent.getText().toString().replace("{说}", "{" + contentBean.getSub_titles().get(2).getSub_titles().get(tab.getPosition()).getSub_title() + "}"), "{" + contentBean.getSub_titles().get(2).getSub_titles().get(tab.getPosition()).getSub_title() + "}", etContent.getText().toString() + "{" + contentBean.getSub_titles().get(2).getSub_titles().get(tab.getPosition()).getSub_title() + "}");
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            flag3 = false;

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
            if (tab.getPosition() == 0 && flag3) {
                flag3 = false;
                tabLayout3.getTabAt(0).getCustomView().setSelected(true);
                initShuo("{说}", etContent.getText().toString().replace("{说}", "{" + contentBean.getSub_titles().get(2).getSub_titles().get(tab.getPosition()).getSub_title() + "}"), "{" + contentBean.getSub_titles().get(2).getSub_titles().get(tab.getPosition()).getSub_title() + "}", etContent.getText().toString() + "{" + contentBean.getSub_titles().get(2).getSub_titles().get(tab.getPosition()).getSub_title() + "}");

            }
        }
    };
    /**
     * Row four (group 3) works like row two but with the "{动作}" placeholder.
     */
    TabLayout.OnTabSelectedListener onTabSelectedListener4 = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            flag4 = false;

            initShuo("{动作}", etContent.getText().toString().replace("{动作}", "{" + contentBean.getSub_titles().get(3).getSub_titles().get(tab.getPosition()).getSub_title() + "}"), "{" + contentBean.getSub_titles().get(3).getSub_titles().get(tab.getPosition()).getSub_title() + "}", etContent.getText().toString() + "{" + contentBean.getSub_titles().get(3).getSub_titles().get(tab.getPosition()).getSub_title() + "}");
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            flag4 = false;

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
            if (tab.getPosition() == 0 && flag4) {
                flag4 = false;
                tabLayout4.getTabAt(0).getCustomView().setSelected(true);
                initShuo("{动作}", etContent.getText().toString().replace("{动作}", "{" + contentBean.getSub_titles().get(3).getSub_titles().get(tab.getPosition()).getSub_title() + "}"), "{" + contentBean.getSub_titles().get(3).getSub_titles().get(tab.getPosition()).getSub_title() + "}", etContent.getText().toString() + "{" + contentBean.getSub_titles().get(3).getSub_titles().get(tab.getPosition()).getSub_title() + "}");

            }
        }
    };

    /**
     * Each tab uses a custom view so the listeners can toggle its selected state by hand.
     */
    public View getTabView(String title) {
        View v = LayoutInflater.from(getView().getActivity()).inflate(R.layout.item_tablayout_duihua, null);
        v.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView tv_title = (TextView) v.findViewById(R.id.tv_title);
        tv_title.setText(title);
        return v;
    }


    /**
     * Requests one short sentence (type 0, number 1) for the chosen sub-title of this template.
     */
    public void Post(int Sub_id) {

        RandomnameShortsentencepBean bean = new RandomnameShortsentencepBean();
        bean.setType(0);
        bean.setId(contentBean.getId());
        bean.setNumber(1);
        bean.setSub_id(Sub_id);
        Log.i("devlog", new Gson().toJson(bean));


        HttpRequestMaziPost
                .getHttpRequest()
                .getApiService(MaZiApiService.class)
                .postGeneratorShortsentence(bean)

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<ShortsentenceResultBean>>() {
                    @Override
                    public void onNext(ApiResponse<ShortsentenceResultBean> response) {


                        // Only status "200" with a non-empty content list is used. Errors are
                        // silently ignored and leave the text as it is.
                        if (response.getStatus().equals("200")) {
                            if (response.getResult() != null && response.getResult().getContent() != null && response.getResult().getContent().size() != 0) {
                                // Replaces the whole template text, including placeholders the
                                // user had added.
                                etContent.setText(response.getResult().getContent().get(0));
                            }
                        }
                    }

                    protected void onError(ApiException ex) {

                    }

                    protected void onResultError(ApiException ex) {

                    }
                });
    }

    /**
     * Requests ten expansions of the given ids, in order, for this template; the first parameter
     * is not read.
     */
    public void Post(int sub_ids, List<Integer> list) {

        RandomnameWorspBean bean = new RandomnameWorspBean();
        bean.setId(contentBean.getId());
        bean.setSub_ids(list);
        // Must equal the loop count below: each row i reads the i-th value of every generator.
        // Each generator is expected to return at least ten values.
        bean.setNumber(10);
        Log.i("devlog", new Gson().toJson(bean));


        HttpRequestMaziPost
                .getHttpRequest()
                .getApiService(MaZiApiService.class)
                .postGeneratorWords(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<GerenrRomdeBean>>() {
                    @Override
                    public void onNext(ApiResponse<GerenrRomdeBean> response) {

                        if (response.getStatus().equals("200")) {
                            if (response.getResult() != null && response.getResult().getGenerators() != null && response.getResult().getGenerators().size() != 0) {
                                mdatas2 = new ArrayList<>();
                                // Builds ten rows. Each holds the current template text plus one
                                // key/value pair per generator, where the key is the generator's
                                // sub_title.
                                for (int i = 0; i < 10; i++) {
                                    GeneratorsShorJuBean generatorsShorJuBean = new GeneratorsShorJuBean();
                                    generatorsShorJuBean.setContent(etContent.getText().toString());
                                    List<GeneratorsShorJuBean.ValuesBean> valuesBeans = new ArrayList<>();
                                    for (int j = 0; j < response.getResult().getGenerators().size(); j++) {
                                        GeneratorsShorJuBean.ValuesBean valuesBean = new GeneratorsShorJuBean.ValuesBean();
                                        valuesBean.setKey(response.getResult().getGenerators().get(j).getSub_title());
                                        valuesBean.setValues(response.getResult().getGenerators().get(j).getValues().get(i));
                                        valuesBeans.add(valuesBean);
                                    }
                                    generatorsShorJuBean.setValues(valuesBeans);
                                    mdatas2.add(generatorsShorJuBean);
                                }
                                // Replaces the adapter's data with the new rows; earlier results
                                // are not kept.
                                adapterMore. setDatas(mdatas2);

                            }
                        }
                    }

                    // Both network and result failures show the same retry toast.
                    protected void onError(ApiException ex) {
                        ToastUtil.showMessage(activity, "生成失败，请稍后重试");
                    }

                    protected void onResultError(ApiException ex) {
                        ToastUtil.showMessage(activity, "生成失败，请稍后重试");
                    }
                });
    }

    /**
     * Initialised in declaration order, before the constructor body, so it exists when ButterKnife
     * binds. getView() must already return a usable view once the superclass constructor has run.
     */
    private View HeanView = View.inflate(getView().getActivity(), R.layout.head_duihua_more, null);

}
