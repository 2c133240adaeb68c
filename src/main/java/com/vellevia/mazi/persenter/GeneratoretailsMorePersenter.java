/*
 * Drives the generator detail screen, where the user edits a template containing {sub_title}
 * placeholders and asks the server to fill them at random. A header view is inflated, bound and
 * placed above a result list; it holds a four-column chip grid, the template input and three
 * actions. init wires both lists and asks the server for a starting template. Toggling a chip adds
 * or removes its placeholder in the text, and loading a template sets each chip's check to match
 * the placeholders it contains. The generate action sends the placeholder ids in the order they
 * appear in the text and turns the reply into ten result rows.
 */
package com.vellevia.mazi.persenter;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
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
import com.vellevia.databinding.ActivityGeneratoretailsMoreBinding;
import com.vellevia.mazi.MaZiApiService;
import com.vellevia.mazi.activity.GeneratoretailsMoreActvity;
import com.vellevia.mazi.activity.RandomnameWorspBean;
import com.vellevia.mazi.adapter.GeneratoretailsMoreAdapter;
import com.vellevia.mazi.adapter.GeneratoretailsMoreBtonAdapter;
import com.vellevia.mazi.model.GeneratorListBean;
import com.vellevia.mazi.model.GeneratorsShorJuBean;
import com.vellevia.mazi.model.GensortBean;
import com.vellevia.mazi.model.GerenrRomdeBean;
import com.vellevia.mazi.model.RandomnameShortsentencepBean;
import com.vellevia.mazi.model.ShortsentenceResultBean;
import com.vellevia.mazi.view.GeneratoretailsMoreView;
import com.vellevia.module.home.ui.activity.ArticleActivity;
import com.vellevia.util.IntentUtil;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Acts as the chip adapter's check listener, so chip taps arrive in onCheckedChanged.
 */
public class GeneratoretailsMorePersenter extends BasePresenter<GeneratoretailsMoreView> implements
        GeneratoretailsMoreAdapter.CheckListener {
    private GeneratoretailsMoreActvity activity;
    private ActivityGeneratoretailsMoreBinding mBinding;
    @BindView(R.id.recycler_list)
    XRecyclerView2 recyclerList;
    /**
     * Rows shown in the result list; each successful generate reply replaces them with a fresh
     * list.
     */
    List<GeneratorsShorJuBean> mdatas2;
    List<GeneratorListBean.InfoBean.ContentBean.SubTitlesBean> mdatas;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_sh)
    TextView tvSh;
    @BindView(R.id.tv_js)
    TextView tvJs;
    @BindView(R.id.tv_fanshi)
    TextView tvFanshi;
    GeneratoretailsMoreBtonAdapter adapterMore;
    /**
     * Inflated while the fields initialise, so the header exists before the constructor binds the
     * annotated fields into it; every bound view lives inside this header.
     */
    private View HeanView = View.inflate(getView().getActivity(), R.layout.head_genertore_more, null);
    private GeneratoretailsMoreAdapter adapter;
    private GeneratorListBean.InfoBean.ContentBean contentBean;
    /**
     * Mirrors whether the template input has focus; a chip check inserts at the cursor when true
     * and appends to the end otherwise.
     */
    private boolean flag = false;

    public GeneratoretailsMorePersenter(GeneratoretailsMoreView generatoretailsMoreView) {
        super(generatoretailsMoreView);
        // Binding against the header view rather than the activity means recyclerList, etContent
        // and the action views must be ids in the header layout.
        ButterKnife.bind(this, HeanView);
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
     * Must run before any click, since the listeners and request callbacks use the activity,
     * contentBean and both adapters set here. The chip grid is built before Post() so that the
     * reply finds the adapter ready to update.
     */
    public void init(GeneratoretailsMoreActvity generatoretailsActivity, ActivityGeneratoretailsMoreBinding mBinding, final GeneratorListBean.InfoBean.ContentBean contentBean) {
        this.activity = generatoretailsActivity;
        this.mBinding = mBinding;
        this.contentBean = contentBean;
        mBinding.toolbar.setToolbar_title(contentBean.getTitle());
        initAdapterHean(contentBean);
        initAdapter();
        Post();
        tvFanshi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // Opens the article screen with a fixed feed id, passed as a string.
                bundle.putSerializable("feedId", "28261");
                IntentUtil.gotoActivity(activity, ArticleActivity.class, bundle);
            }
        });
        tvJs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Fetches another starting template, replacing the current text and the chip
                // checks.
                Post();
            }
        });
        tvSh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(etContent.getText().toString())) {
                    ToastUtil.showMessage(activity, "生成内容不能为空");
                } else {
                    List<GensortBean> mDatas = new ArrayList<GensortBean>();
                    List<Integer> idIntent = new ArrayList<Integer>();
                    // Collects only the sub-titles whose placeholder appears in the text, keyed by
                    // the position of its first occurrence. For "{B} likes {A}", B is at 0 and A
                    // at 10, so sorting gives [id of B, id of A]; a placeholder typed twice still
                    // contributes one id.
                    for (int i = 0; i < contentBean.getSub_titles().size(); i++) {
                        if (etContent.getText().toString().contains("{" + contentBean.getSub_titles().get(i).getSub_title() + "}")) {
                            GensortBean gensortBean = new GensortBean();
                            gensortBean.setId(contentBean.getSub_titles().get(i).getSub_id());

                            gensortBean.setIndex(etContent.getText().toString().indexOf("{" + contentBean.getSub_titles().get(i).getSub_title() + "}"));
                            mDatas.add(gensortBean);
                        }
                    }

                    // Orders the ids by text position so the server receives them in reading
                    // order.
                    Collections.sort(mDatas, new Comparator<GensortBean>() {
                        @Override
                        public int compare(GensortBean o1, GensortBean o2) {
                            return Integer.valueOf(o1.getIndex()).compareTo(o2.getIndex());
                        }
                    });
                    for (int i = 0; i < mDatas.size(); i++) {
                        idIntent.add(mDatas.get(i).getId());
                    }
                    // An empty id list is still sent when non-empty text holds no known
                    // placeholder.
                    Post(contentBean.getId(), idIntent);
                }

            }
        });
        etContent.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    //此处为得到焦点时的处理内容
                    flag = true;
                } else {
                    //此处为失去焦点时的处理内容
                    flag = false;
                }
                Log.i("wangyi212", b + "");
            }
        });

    }


    /**
     * Sets up the vertical result list with paging and refresh off, and places the bound header
     * above its rows.
     */
    private void initAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recyclerList2.setLoadingMoreEnabled(false);
        mBinding.recyclerList2.setPullRefreshEnabled(false);
        mBinding.recyclerList2.setLayoutManager(linearLayoutManager);
        // Rows are supplied later through setDatas when a generate request succeeds.
        adapterMore = new GeneratoretailsMoreBtonAdapter(activity, mdatas2);
        mBinding.recyclerList2.addHeaderView(HeanView);
        mBinding.recyclerList2.setAdapter(adapterMore);
    }


    /**
     * Builds the four-column chip grid from the generator's sub-titles; later code reads and
     * changes chip checks through adapter.getDatas().
     */
    private void initAdapterHean(GeneratorListBean.InfoBean.ContentBean contentBean) {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 4);
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerList.setLoadingMoreEnabled(false);
        recyclerList.setPullRefreshEnabled(false);
        recyclerList.setLayoutManager(gridLayoutManager);
        adapter = new GeneratoretailsMoreAdapter(activity, mdatas);
        // Registering this presenter routes each chip tap to onCheckedChanged with the tapped
        // position.
        adapter.setCheckListener(this);
        recyclerList.setAdapter(adapter);
        adapter.setDatas(contentBean.getSub_titles());
    }

    /**
     * Requests fillings for the ordered sub_ids, taking the generator id from contentBean and
     * asking for ten values per sub-title.
     */
    public void Post(int id, List<Integer> sub_ids) {
        RandomnameWorspBean mDatas = new RandomnameWorspBean();
        mDatas.setId(contentBean.getId());
        mDatas.setSub_ids(sub_ids);
        mDatas.setNumber(10);
        Log.i("wangyi", new Gson().toJson(mDatas));
        HttpRequestMaziPost.getHttpRequest().getApiService(MaZiApiService.class).postGeneratorWords(mDatas).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<GerenrRomdeBean>>() {
                    @Override
                    protected void onError(ApiException ex) {
                        // Transport failures and result errors both show the same retry message.
                        ToastUtil.showMessage(activity, "生成失败，请重试");
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        ToastUtil.showMessage(activity, "生成失败，请重试");
                    }

                    @Override
                    public void onNext(ApiResponse<GerenrRomdeBean> bean) {
                        // Only a 200 status with a non-empty generator list replaces the results;
                        // otherwise the current rows stay.
                        if (bean.getStatus().equals("200") && bean.getResult() != null && bean.getResult().getGenerators() != null && bean.getResult().getGenerators().size() != 0) {
                            mdatas2 = new ArrayList<GeneratorsShorJuBean>();
                            // Builds ten rows. Row i carries the current template text and, for
                            // each generator j, that generator's sub-title as key and its i-th
                            // value; with two generators this gives ten rows of two key/value
                            // pairs each.
                            for (int i = 0; i < 10; i++) {
                                GeneratorsShorJuBean mDatas = new GeneratorsShorJuBean();
                                mDatas.setContent(etContent.getText().toString());
                                List<GeneratorsShorJuBean.ValuesBean> mDatas2 = new ArrayList<GeneratorsShorJuBean.ValuesBean>();
                                for (int j = 0; j < bean.getResult().getGenerators().size(); j++) {
                                    GeneratorsShorJuBean.ValuesBean mDatas3 = new GeneratorsShorJuBean.ValuesBean();
                                    mDatas3.setKey(bean.getResult().getGenerators().get(j).getSub_title());
                                    mDatas3.setValues(bean.getResult().getGenerators().get(j).getValues().get(i));
                                    mDatas2.add(mDatas3);
                                }
                                mDatas.setValues(mDatas2);
                                mdatas2.add(mDatas);
                            }
                            // Hands the new list to the result adapter, replacing what was shown.
                            adapterMore.setDatas(mdatas2);
                        }

                    }
                });
    }

    /**
     * Asks for one template sentence (type 0, number 1) for this generator; failures are ignored,
     * leaving the text and chips as they were.
     */
    public void Post() {
        RandomnameShortsentencepBean mDatas = new RandomnameShortsentencepBean();
        mDatas.setType(0);
        mDatas.setId(contentBean.getId());
        mDatas.setNumber(1);
        Log.i("wangyi", new Gson().toJson(mDatas));
        HttpRequestMaziPost.getHttpRequest().getApiService(MaZiApiService.class).postGeneratorShortsentence(mDatas).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<ShortsentenceResultBean>>() {
                    @Override
                    protected void onError(ApiException ex) {
                    }

                    @Override
                    protected void onResultError(ApiException ex) {

                    }

                    @Override
                    public void onNext(ApiResponse<ShortsentenceResultBean> bean) {
                        if (bean.getStatus().equals("200") && bean.getResult() != null && bean.getResult().getContent() != null && bean.getResult().getContent().size() != 0) {
                            // Chips whose placeholder appears are set to 1, and all others to 0,
                            // so the checks match the new text.
                            etContent.setText(bean.getResult().getContent().get(0));
                            for (int i = 0; i < adapter.getDatas().size(); i++) {
                                if (bean.getResult().getContent().get(0).contains("{" + adapter.getDatas().get(i).getSub_title() + "}")) {
                                    adapter.getDatas().get(i).setCheck(1);
                                } else {
                                    adapter.getDatas().get(i).setCheck(0);
                                }
                            }
                            // A refresh is needed because the checks were changed directly on the
                            // data objects.
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
    }


    @Override
    public void onCheckedChanged(int i) {
        // A checked chip is unchecked and every occurrence of its placeholder is removed, since
        // String.replace replaces all matches; for example, "{A} and {A}" becomes " and ".
        if (adapter.getDatas().get(i).getCheck() == 1) {
            adapter.getDatas().get(i).setCheck(0);
            if (etContent.getText().toString().contains("{" + adapter.getDatas().get(i).getSub_title() + "}")) {
                etContent.setText(etContent.getText().toString().replace("{" + adapter.getDatas().get(i).getSub_title() + "}", ""));
            }
        } else {

            // An unchecked chip becomes checked, and its placeholder is added even if the text
            // already contains it.
            adapter.getDatas().get(i).setCheck(1);
            // flag is set only by the focus listener, so insertion at the cursor happens only
            // while the input is focused.
            if (flag) {
                // 赋值
                int index = etContent.getSelectionStart();// 获取光标所在位置
                Editable edit = etContent.getText();// 获取EditText的文字
                edit.insert(index, "{" + adapter.getDatas().get(i).getSub_title() + "}");// 光标所在位置插入文字
            } else {

                etContent.setText(etContent.getText().toString() + "{" + adapter.getDatas().get(i).getSub_title() + "}");
            }

        }
        // Redraws the grid so the toggled check shows.
        adapter.notifyDataSetChanged();
    }
}
