/*
 * Drives the random-name screen: a four-column grid of sub-titles sits in a header view above a
 * two-column grid of result cards. init binds the header and fills the sub-title grid from the
 * given content. It then checks the first entry and requests results for it. Each later selection
 * goes through onCheckedChanged, which clears every check, sets one and requests again. Post sends
 * the content id, the chosen sub id and a count of six, turns the response into one card per
 * generated index, and hands the cards to the card adapter. init must run before Post or
 * onCheckedChanged, since both read adapter and contentBean.
 */
package com.vellevia.mazi.persenter;

import android.support.v7.widget.GridLayoutManager;
import android.util.Log;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vellevia.R;
import com.vellevia.base.ApiResponse;
import com.vellevia.base.net.AbsAPICallback;
import com.vellevia.base.net.ApiException;
import com.vellevia.base.net.HttpRequestMaziPost;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityGeneratoretailsSinginBinding;
import com.vellevia.mazi.MaZiApiService;
import com.vellevia.mazi.activity.GeneratoretailsSinginAvtivity;
import com.vellevia.mazi.activity.RandomnameWorspBean;
import com.vellevia.mazi.adapter.GeneratoretailsMoreAdapter;
import com.vellevia.mazi.adapter.GeneratoretailsSinginAdapter;
import com.vellevia.mazi.model.GeneratorListBean;
import com.vellevia.mazi.model.GenersiginBean;
import com.vellevia.mazi.model.GerenrRomdeBean;
import com.vellevia.mazi.view.GeneratoretailsSinginView;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView2;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Des 随机贤名
 */

public class GeneratoretailsSinginPersenter extends BasePresenter<GeneratoretailsSinginView> implements GeneratoretailsMoreAdapter.CheckListener  {

    private GeneratoretailsSinginAvtivity activity;
    private GeneratoretailsMoreAdapter adapter;
    /**
     * Lives inside HeanView, not the activity layout, so the constructor's ButterKnife.bind call
     * fills it rather than mBinding.
     */
    @BindView(R.id.recycler_list)
    XRecyclerView2 recyclerList;
    GeneratoretailsSinginAdapter  adapterSigin;
    List<GenersiginBean> mdatas2;

    /**
     * Field initializers run after super(...) and before the constructor body, so the header is
     * inflated before ButterKnife.bind looks up recyclerList in it.
     */
    private View HeanView = View.inflate(getView().getActivity(), R.layout.head_genertore_sigin, null);
    List<GeneratorListBean.InfoBean.ContentBean.SubTitlesBean> mdatas;
    /**
     * Supplies the toolbar title, the sub-title list and the id sent with every generator request.
     */
    private GeneratorListBean.InfoBean.ContentBean contentBean;
    private ActivityGeneratoretailsSinginBinding mBinding;

    public GeneratoretailsSinginPersenter(GeneratoretailsSinginView generatoretailsSinginView) {
        super(generatoretailsSinginView);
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

    public void init(GeneratoretailsSinginAvtivity activity, ActivityGeneratoretailsSinginBinding mBinding, GeneratorListBean.InfoBean.ContentBean contentBean) {
        this.contentBean = contentBean;
        this.mBinding = mBinding;
        this.activity = activity;
        mBinding.toolbar.setToolbar_title(contentBean.getTitle());
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this.activity, 4);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerList.setLoadingMoreEnabled(false);
        recyclerList.setPullRefreshEnabled(false);
        recyclerList.setLayoutManager(gridLayoutManager);
        adapter = new GeneratoretailsMoreAdapter(this.activity, mdatas);
        adapter.setCheckListener(this);
        recyclerList.setAdapter(adapter);
        adapter.setDatas(contentBean.getSub_titles());
        // Builds the card grid and attaches HeanView as its header, so the sub-title grid is shown
        // above the cards.
        intiAdapter2();
        // An empty or null sub-title list makes get(0) throw. The exception is swallowed, so
        // nothing is checked and no request is sent.
        try {
            adapter.getDatas().get(0).setCheck(1);
            adapter.notifyDataSetChanged();
            Post(adapter.getDatas().get(0).getSub_id(),adapter.getDatas().get(0).getSub_title());
        }catch (Exception e){
            
        }
    

    }

    /**
     * Two-column card grid with HeanView added as its header; mdatas2 is replaced by a fresh list
     * on every successful response.
     */
    private void intiAdapter2() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this.activity, 2);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        mBinding.recyclerList2.setLoadingMoreEnabled(false);
        mBinding.recyclerList2.setPullRefreshEnabled(false);
        mBinding.recyclerList2.setLayoutManager(gridLayoutManager);
        adapterSigin = new GeneratoretailsSinginAdapter(this.activity, mdatas2);
        mBinding.recyclerList2.addHeaderView(HeanView);
        mBinding.recyclerList2.setAdapter(adapterSigin);
        mdatas2 = new ArrayList<>();
    }

    /**
     * Requests six generated values for one sub id of the current content; sub_title is used only
     * as the title of each resulting card.
     */
    public void Post(int sub_ids,String sub_title){
        RandomnameWorspBean body = new RandomnameWorspBean();
        body.setId(contentBean.getId());
       List<Integer> list=  new ArrayList<>();
       list.add(sub_ids);
        body.setSub_ids(list);
        body.setNumber(6);

        Log.i("wangyi",new Gson().toJson(body));
        // Network work runs on the io scheduler and the callback on the Android main thread, where
        // adapterSigin can be updated.
        HttpRequestMaziPost.getHttpRequest().getApiService(MaZiApiService.class)
                .postGeneratorWords(body)
                .
                        subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<GerenrRomdeBean>>() {

                    // Failures are ignored, so the cards from the previous request stay on screen.
                    @Override
                    protected void onError(ApiException ex) {

                    }

                    @Override
                    protected void onResultError(ApiException ex) {

                    }

                    @Override
                    public void onNext(ApiResponse<GerenrRomdeBean> response) {
                        // Status is compared as a string, so only the exact text 200 counts as
                        // success.
                        if (response.getStatus().equals("200")) {
                           // Requires at least one generator whose first entry has values; the
                           // first generator's value count decides how many cards are built.
                           if( response.getResult()!=null&&response.getResult().getGenerators()!=null&&response.getResult
                           ().getGenerators().size()!=0&& response.getResult().getGenerators().get(0).getValues()!=null&&response.getResult
                                   ().getGenerators().get(0).getValues().size()!=0){
                               mdatas2 = new ArrayList<>();
                               for (int i=0;i<response.getResult
                                       ().getGenerators().get(0).getValues().size();i++){
                                   GenersiginBean genersiginBean = new  GenersiginBean();
                                   genersiginBean.setTitle(sub_title);
                                   StringBuffer   stringBuffer = new StringBuffer();
                                   // Each card stacks one line per generator, each taken at the
                                   // same index i. For example, generators A [a1, a2] and B [b1,
                                   // b2] give one card with lines A:a1 and B:b1 and another with
                                   // A:a2 and B:b2. Every generator needs at least as many values
                                   // as the first.
                                   for (int j=0;j<response.getResult
                                           ().getGenerators().size();j++){
                                       stringBuffer.append(response.getResult
                                               ().getGenerators().get(j).getSub_title()+":"+response.getResult
                                               ().getGenerators().get(j).getValues().get(i)+"\n");
                                   }
                                   genersiginBean.setContent(stringBuffer.toString());
                                   mdatas2.add(genersiginBean);

                               }
                               adapterSigin.setDatas(mdatas2);
                           }

                        }

                    }
                });

    }

    // 选择按钮监听
    @Override
    public void onCheckedChanged(int position) {
        // Tapping the entry that is already checked does nothing, so no repeat request is sent;
        // otherwise all checks are cleared before the tapped one is set, leaving a single
        // selection.
        if (adapter.getDatas().get(position).getCheck() != 1) {
            for (int i = 0; i < adapter.getDatas().size(); i++) {
                adapter.getDatas().get(i).setCheck(0);
            }
            adapter.getDatas().get(position).setCheck(1);
            adapter.notifyDataSetChanged();
            Post(adapter.getDatas().get(position).getSub_id(),adapter.getDatas().get(position).getSub_title());
        }

    }
}
