/*
 * Requests the first page of hot search keywords, with a limit of 20, and shows them in a tag
 * cloud. The user can reach the search screen either from the search box or by tapping a tag. init
 * creates the lists and starts the request; the reply, handled on the main thread, fills dataSet
 * and attaches a new TextTagsAdapter. When fewer than 15 keywords come back, the list is repeated
 * until it holds at least 15 before it is shown. Tag taps come back through Leable, which passes
 * the label to the search screen under the key extra.
 */
package com.vellevia.module.home.mvp.presenter;

import android.os.Bundle;
import android.view.View;

import com.vellevia.base.net.AbsAPICallback;
import com.vellevia.base.net.ApiException;
import com.vellevia.base.net.HttpRequest;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.mvp.view.MvpView;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.databinding.FragmentHotLeableBinding;
import com.vellevia.module.home.adapter.TextTagsAdapter;
import com.vellevia.module.home.bean.net.HomeApiService;
import com.vellevia.module.home.bean.net.response.HotKeywordBean;
import com.vellevia.module.home.ui.activity.HotSearchActivity;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.ToastUtil;

import info.smemo.android.widget.FlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HotFragmentPersenter extends BasePresenter implements FlowLayout.OnClickLeable {

    private FragmentHotLeableBinding mBinding;
    private TextTagsAdapter adapter;
    private String[] str = new String[]{"自动滚动", "半径百分比",
            "中国好声音", "这就是几家", "奔跑吧兄弟",
            "后就不见", "等", "南方于乔木", "起始颜色", "滚动速度",
            "中国好嗓门", "笑傲江湖","kualedabenying快乐大本营"};
    List<String> textList;
    List<String> leftextList;
    List<String> righttextList;
    /**
     * Keyword texts handed to the tag-cloud adapter. A successful reply appends to it, and nothing
     * here clears it.
     */
    private List<String> dataSet;

    public HotFragmentPersenter(MvpView view) {
        super(view);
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

    public void init(FragmentHotLeableBinding hotLeableBinding) {
        this.mBinding = hotLeableBinding;

        textList = new ArrayList<>();
        leftextList = new ArrayList<>();
        righttextList = new ArrayList<>();
        dataSet = new ArrayList<>();
        getSearchHotLeable();
        // The search box opens the search screen with no keyword passed.
        mBinding.searchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtil.gotoActivity(getView().getActivity(), HotSearchActivity.class);
            }
        });
    }

    /**
     * 搜索热词
     */
    void getSearchHotLeable() {
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        Map<String, String> map = new HashMap<>();
        map.put("limit", "20");
        map.put("page", "1");
        HttpRequest.getHttpRequest().getApiService(HomeApiService.class).getSearchHot(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<HotKeywordBean>() {
                    @Override
                    public void onNext(HotKeywordBean hotKeywordBean) {
                        // The status is numeric here. Any other status, or a missing result or
                        // list, leaves the tag cloud with no adapter.
                        if (hotKeywordBean.getStatus() == 200) {
                            if (hotKeywordBean.getResult() != null && hotKeywordBean.getResult().getList() != null) {
                                // Each pass appends the list to itself, doubling it: 4 keywords
                                // become 8, then 16, which reaches 15, so 16 texts are shown with
                                // each keyword four times. An empty list never grows, so after 15
                                // passes no adapter is set.
                                if (hotKeywordBean.getResult().getList().size() < 15) {
                                    // Repeat the keywords until at least 15 are available for the tag cloud
                                    for (int i = 0; i < 15; i++) {
                                        hotKeywordBean.getResult().getList().addAll(hotKeywordBean.getResult().getList());
                                        if (hotKeywordBean.getResult().getList().size() >= 15) {
                                            for (int j = 0; j < hotKeywordBean.getResult().getList().size(); j++) {
                                                // At this point the list holds every keyword already
                                                // repeated, so each copy becomes its own tag.
                                                dataSet.add(hotKeywordBean.getResult().getList().get(j).getKeywords());
                                            }
                                            adapter = new TextTagsAdapter(dataSet, HotFragmentPersenter.this);
                                            mBinding.tagloudview.setAdapter(adapter);
                                            // Returning here ends the repeat loop once the adapter
                                            // is attached.
                                            return;
                                        }

                                    }
                                } else {
                                    // With 15 or more keywords, each one is shown once, in the
                                    // order returned.
                                    for (int j = 0; j < hotKeywordBean.getResult().getList().size(); j++) {
                                        dataSet.add(hotKeywordBean.getResult().getList().get(j).getKeywords());
                                    }
                                    adapter = new TextTagsAdapter(dataSet, HotFragmentPersenter.this);
                                    mBinding.tagloudview.setAdapter(adapter);
                                }
                            }
                        }
                    }

                    @Override
                    protected void onError(ApiException e) {
                        // Errors only show a toast; the tag cloud stays as it was.
                        ToastUtil.showShort(getView().getActivity(), e.getDisplayMessage());
                    }

                    @Override
                    protected void onResultError(ApiException ex) {

                    }
                });
    }

    private void addTexts(List<HotKeywordBean.ResultBean.ListBean> list) {
    }


    @Override
    public void Leable(String label) {
        Bundle bundle = new Bundle();
        bundle.putString("key", label);
        IntentUtil.gotoActivity(getView().getActivity(), HotSearchActivity.class, bundle);
    }
}
