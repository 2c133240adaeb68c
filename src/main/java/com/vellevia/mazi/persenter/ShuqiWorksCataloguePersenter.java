/*
 * Lets the user pick categories from a four-column grid and sends the choice back to the calling
 * activity. The type passed to init picks the mode. Type 1 picks one class and returns at once
 * with result code 1002. Any other type toggles up to three tags and returns them with code 1003
 * when the toolbar's right button is pressed. getClasstagList loads both lists in one request. It
 * pre-checks whatever the stored BookPublishBean already holds, so an earlier choice shows as
 * selected, and fills the adapter with the list for the current mode.
 */
package com.vellevia.mazi.persenter;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.vellevia.base.ApiResponse;
import com.vellevia.base.BaseRecyclerAdapter;
import com.vellevia.base.net.AbsAPICallback;
import com.vellevia.base.net.ApiException;
import com.vellevia.base.net.HttpRequestMazi;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityShuqiWorksCatalogueBinding;
import com.vellevia.mazi.MaZiApiService;
import com.vellevia.mazi.activity.ShuqiWorksCatalogueActivity;
import com.vellevia.mazi.adapter.ShuqiWorksCatalogueAdapter;
import com.vellevia.mazi.model.BookPublishBean;
import com.vellevia.mazi.model.ShuQiClassBean;
import com.vellevia.mazi.view.ShuqiWorksCatalogueView;
import com.vellevia.util.ToastUtil;
import com.widget.ProjectToolbar;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ShuqiWorksCataloguePersenter extends BasePresenter<ShuqiWorksCatalogueView> {

    private ActivityShuqiWorksCatalogueBinding mBinding;
    /**
     * 1 means single class selection; any other value means multi-tag selection.
     */
    private int type;
    /**
     * The earlier selection, used only to pre-check items; it may be null.
     */
    private BookPublishBean body;
    public ShuqiWorksCatalogueAdapter adapter;

    List<ShuQiClassBean.ClassListBean> mdatas;
    private ShuqiWorksCatalogueActivity activity;

    public ShuqiWorksCataloguePersenter(ShuqiWorksCatalogueView shuqiWorksCatalogueView) {
        super(shuqiWorksCatalogueView);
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

    public void init(ShuqiWorksCatalogueActivity activity, ActivityShuqiWorksCatalogueBinding mBinding, int type, BookPublishBean bookPublishBean) {
        this.mBinding = mBinding;
        this.activity = activity;
        this.type = type;
        this.body = bookPublishBean;

        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 4);
        mBinding.recyclerView.setLayoutManager(gridLayoutManager);
        adapter = new ShuqiWorksCatalogueAdapter(activity, mdatas);
        mBinding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object bean, RecyclerView.ViewHolder holder) {
                // Both modes use the same item type, so this cast covers classes and tags.
                ShuQiClassBean.ClassListBean classListBean = (ShuQiClassBean.ClassListBean) bean;
                if (type == 1) {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    // In class mode a tap finishes right away, returning the class id as an int
                    // and the name under the bundle key "result".
                    bundle.putInt("classId", classListBean.getClassId());
                    bundle.putString("className", classListBean.getClassName());
                    intent.putExtra("result", bundle);
                    activity.setResult(1002, intent);
                    activity.finish();
                } else {
                    // Unchecking is always allowed. Checking first counts the items already
                    // checked, including any pre-checked from the earlier selection.
                    if(classListBean.isCheck()){
                        classListBean.setCheck(false);
                    }else{
                        int sum = 0;
                        for (int i = 0; i < adapter.getDatas().size(); i++) {
                            if (adapter.getDatas().get(i).isCheck()) {
                                sum++;
                            }
                        }
                        // Example: with three tags checked, a fourth tap shows the toast and
                        // checks nothing, so at most three can be selected.
                        if (sum >= 3) {
                            ToastUtil.ShowToast(activity, "最多选择3个标签");
                        }else{
                            classListBean.setCheck(true);
                        }
                    }
                    // A full refresh redraws the check state after any toggle.
                    adapter.notifyDataSetChanged();
                }
            }
        });

        mBinding.toolbar.setOnRightClickListener(new ProjectToolbar.OnRightClickListener() {
            @Override
            public void onClick(View v) {
                // Collects the checked items into two comma-joined strings, names in one and ids
                // in the other.
                int sum = 0;
                StringBuffer stringBuffer = new StringBuffer();
                StringBuffer stringBuffer1 = new StringBuffer();
                for (int i = 0; i < adapter.getDatas().size(); i++) {
                    if (adapter.getDatas().get(i).isCheck()) {
                        sum++;
                        stringBuffer.append(adapter.getDatas().get(i).getTagName() + ",");
                        stringBuffer1.append(adapter.getDatas().get(i).getTagId() + ",");
                    }
                }
                if (sum >= 1) {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    // Requiring at least one check means each buffer ends with a comma, which
                    // substring drops. Example: ids 4 and 9 build "4,9," and return "4,9". Unlike
                    // class mode, the ids are returned as a String.
                    bundle.putString("classId", stringBuffer1.toString().substring(0,stringBuffer1.toString().length()-1));
                    bundle.putString("className", stringBuffer.toString().substring(0,stringBuffer.toString().length()-1));
                    intent.putExtra("result", bundle);
                    activity.setResult(1003, intent);
                    activity.finish();
                }
                else{
                    // With nothing checked, a toast asks for a selection and the activity stays
                    // open.
                    ToastUtil.ShowToast(activity,"请选择标签！");
                }
            }
        });
        getClasstagList();
    }

    public void getClasstagList() {

        // The request carries an empty query map.
        Map<String, String> map = new HashMap<>();

        HttpRequestMazi.getHttpRequest().getApiService(MaZiApiService.class, "https://api.example/contributionmodule/v3/").getClasstagList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<ShuQiClassBean>>() {
                    // On errors the list stays empty and a toast tells the user loading failed.
                    @Override
                    protected void onError(ApiException ex) {
                        ToastUtil.ShowToast(activity, "加载失败，请稍后重试");
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        ToastUtil.ShowToast(activity, "加载失败，请稍后重试");
                    }

                    @Override
                    public void onNext(ApiResponse<ShuQiClassBean> datas) {

                        // A status other than "200" shows the same failure toast and leaves the
                        // adapter unchanged.
                        if (datas.getStatus().equals("200")) {
                            if (type == 1) {
                                // A classId of 0 is treated as no earlier choice. Otherwise each
                                // class whose id matches is marked checked before the list is
                                // shown.
                                if (body != null && body.getClassId() != 0) {
                                    for (int i = 0; i < datas.getResult().getClassList().size(); i++) {
                                        if (body.getClassId() == datas.getResult().getClassList().get(i).getClassId()) {
                                            datas.getResult().getClassList().get(i).setCheck(true);
                                        }
                                    }
                                }
                                adapter.setDatas(datas.getResult().getClassList());
                            } else {
                                if (body != null && !TextUtils.isEmpty(body.getTags())) {
                                    // Stored tags are a comma-separated id string. Example: "4,9"
                                    // marks the tags whose ids are 4 and 9.
                                    String str[] = body.getTags().split(",");
                                    for (int i = 0; i < str.length; i++) {

                                        for (int j = 0; j < datas.getResult().getTagList().size(); j++) {
                                            // Each tag id is turned into a string so it can be
                                            // compared with the split pieces.
                                            if (str[i].equals(datas.getResult().getTagList().get(j).getTagId()+"")) {
                                                datas.getResult().getTagList().get(j).setCheck(true);
                                            }
                                        }
                                    }
                                }
                                // In tag mode the tag list is shown instead of the class list.
                                adapter.setDatas(datas.getResult().getTagList());

                            }
                        } else {
                            ToastUtil.ShowToast(activity, "加载失败，请稍后重试");
                        }

                    }
                });
    }
}
