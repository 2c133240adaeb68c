/*
 * Lets the user delete entries from a custom classification list that is stored as JSON in shared
 * preferences, then send the remaining titles to the server. init reads the preference and builds
 * mdatas from the sub-types of classifications whose primary is "自定义". It also wires the adapter's
 * delete callback and the toolbar text click. Each delete removes the entry locally, recolours the
 * toolbar text and sets flag. Only after that does a toolbar click post the list, and a 200 status
 * posts event 80064 and closes the activity.
 */
package com.vellevia.mazi.persenter;

import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.vellevia.base.ApiResponse;
import com.vellevia.base.net.AbsAPICallback;
import com.vellevia.base.net.ApiException;
import com.vellevia.base.net.HttpRequestMaziPost;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.pojo.EventBusBean;
import com.vellevia.databinding.ActivityWorksCatalogueDeleteBinding;
import com.vellevia.mazi.MaZiApiService;
import com.vellevia.mazi.activity.WorksCatalogueDeleteActivity;
import com.vellevia.mazi.adapter.WorksCatalogueDeleteAdapter;
import com.vellevia.mazi.model.ClassificationBean;
import com.vellevia.mazi.model.ClasssiResultBean;
import com.vellevia.mazi.model.PostClassificationBean;
import com.vellevia.mazi.view.WorksCatalogueDeleteView;
import com.vellevia.module.bigdata.model.WorksCatalogueBean;
import com.vellevia.util.SpUtil;
import com.vellevia.util.ToastUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WorksCatalogueDeletePersenter extends BasePresenter<WorksCatalogueDeleteView> implements WorksCatalogueDeleteAdapter.DeleteClickListener {
    /**
     * Stays null until init finds a stored classification string; only then is it allocated and
     * filled.
     */
    List<WorksCatalogueBean.WorksCatalogueChilenBean> mdatas;
    private WorksCatalogueDeleteAdapter adapter;
    private ActivityWorksCatalogueDeleteBinding mBinding;
    private WorksCatalogueDeleteActivity activity;
    private ClassificationBean classificationBean;
    private  String classificationString;
    /**
     * Becomes true after the first delete and is never reset; it gates the toolbar submit.
     */
    private boolean flag =false;
    public WorksCatalogueDeletePersenter(WorksCatalogueDeleteView view) {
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

    public void init(WorksCatalogueDeleteActivity activity, ActivityWorksCatalogueDeleteBinding mBinding) {
        this.activity=activity;
        this.mBinding=mBinding;
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(activity);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recyclerView.setLayoutManager(mLayoutManager);
        adapter = new WorksCatalogueDeleteAdapter(activity,mdatas);
        adapter.setDeleteClickListener((position, bean) -> {
            Delete(position,bean);
        });
        mBinding.recyclerView.setAdapter(adapter);
        classificationBean = new ClassificationBean();
        // Falls back to an empty string when nothing is stored, so the check below skips
        // allocating mdatas and never calls setData.
        classificationString = SpUtil.getString(activity, "classification", "");
        Log.i("devuser",classificationString);

        if (!TextUtils.isEmpty(classificationString)) {
            classificationBean = new Gson().fromJson(classificationString, ClassificationBean.class);
            mdatas=new ArrayList<>();
            setData();
        }
        mBinding.toolbarText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a prior delete the click does nothing, so an unchanged list is never
                // sent.
                if (flag){
                    List<String> strings=new ArrayList<>();
                    // Titles are collected in the order they are displayed, which is the order
                    // they are posted.
                    for (int i=0;i<mdatas.size();i++){
                        strings.add(mdatas.get(i).getTitle());
                    }
                    postClassificationSync(strings);
                }

            }
        });
    }


    /**
     * Rebuilds mdatas from scratch. Each classification adds its sub_type strings as titled
     * children only if its primary equals "自定义"; every other classification adds nothing. For
     * example, classifications [A, "自定义" with [x, y]] give the titles x, y. mdatas must already be
     * allocated and classificationBean loaded.
     */
    private void setData() {
        mdatas.clear();
        for (int i=0;i<classificationBean.getClassifications().size();i++ ){
            List<WorksCatalogueBean.WorksCatalogueChilenBean> chilenBeans=new ArrayList<>();
            if (TextUtils.equals("自定义",classificationBean.getClassifications().get(i).getPrimary())){
                for (int j=0;j<classificationBean.getClassifications().get(i).getSub_type().size();j++ ){
                    WorksCatalogueBean.WorksCatalogueChilenBean children= new WorksCatalogueBean.WorksCatalogueChilenBean();
                    children.setTitle(classificationBean.getClassifications().get(i).getSub_type().get(j));
                    chilenBeans.add(children);
                }
            }
            mdatas.addAll(chilenBeans);
        }
        // Hands the rebuilt list to the adapter, which was constructed before mdatas was assigned.
        adapter.setDatas(mdatas);
    }


    /**
     * Sends the titles as a JSON array with version 0 on an IO thread and handles the reply on the
     * main thread.
     */
    public void postClassificationSync(List<String> strings) {
        PostClassificationBean postClassificationBean = new PostClassificationBean();
        PostClassificationBean.ClassificationBean classificationSubBean = new PostClassificationBean.ClassificationBean();
        // Content is the remaining titles, the whole custom list, however many classifications
        // are stored.
        classificationSubBean.setContent(new Gson().toJson(strings));
        if (classificationBean.getClassifications().size()>3){
            classificationBean.getClassifications().get(3);
        }
        classificationSubBean.setVersion(0);
        postClassificationBean.setClassification(classificationSubBean);
        HttpRequestMaziPost.getHttpRequest().getApiService(MaZiApiService.class).postClassificationSync(postClassificationBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<ClasssiResultBean>>() {
                    @Override
                    protected void onError(ApiException ex) {
                        // Transport errors and result errors both only show a short toast, and the
                        // screen stays open with its local deletions.
                        ToastUtil.showShort(activity, ex.getDisplayMessage());
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        ToastUtil.showShort(activity, ex.getDisplayMessage());
                    }

                    @Override
                    public void onNext(ApiResponse<ClasssiResultBean> apiResponse) {
                        // A status other than "200" is ignored silently: no toast, no event, and
                        // the activity stays open.
                        if (apiResponse.getStatus().equals("200")) {
                            EventBusBean eventBusBean=new EventBusBean(80064);
                            EventBus.getDefault().post(eventBusBean);
                            activity.finish();
                        }
                    }
                });

    }

    @Override
    public void Delete(int position, WorksCatalogueBean.WorksCatalogueChilenBean bean) {
        // Removes the entry by object equality, not by the position passed in, then redraws the
        // whole list.
        mdatas.remove(bean);
        adapter.notifyDataSetChanged();
        // The orange toolbar text shows that there are changes a toolbar click will submit.
        mBinding.toolbarText.setTextColor(Color.parseColor("#ff8833"));
        flag=true;
    }

}
