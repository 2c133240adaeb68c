/*
 * Shows classification groups as a list of primary titles with sub-type children, and returns the
 * chosen "primary-sub" string to the caller. JSON cached under the SpUtil key "classification" is
 * drawn first, then the server list is always fetched, and a non-empty reply replaces both the
 * cache and the display. setData rebuilds mdatas from classificationBean each time. The add child
 * opens a dialog that appends a name to the group at index 3 in both structures, uploads that
 * group and rewrites the cache. An event with flag 80064 triggers a refetch.
 */
package com.vellevia.mazi.activity;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.base.ApiResponse;
import com.vellevia.base.net.AbsAPICallback;
import com.vellevia.base.net.ApiException;
import com.vellevia.base.net.HttpRequestMazi;
import com.vellevia.base.net.HttpRequestMaziPost;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.pojo.EventBusBean;
import com.vellevia.databinding.ActivityWorksCatalogueBinding;
import com.vellevia.mazi.MaZiApiService;
import com.vellevia.mazi.adapter.WorksCatalogueAdapter;
import com.vellevia.mazi.model.C2bClassBean;
import com.vellevia.mazi.model.ClassificationBean;
import com.vellevia.mazi.model.ClasssiResultBean;
import com.vellevia.mazi.model.PostClassificationBean;
import com.vellevia.mazi.persenter.WorksCataloguePersenter;
import com.vellevia.mazi.view.WorksCatalogueView;
import com.vellevia.module.bigdata.model.WorksCatalogueBean;
import com.vellevia.util.SpUtil;
import com.vellevia.util.ToastUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WorksCatalogueActivity extends BaseActivity implements WorksCatalogueView, WorksCatalogueAdapter.CheckClickListener {
    private ActivityWorksCatalogueBinding mBinding;
    protected WorksCataloguePersenter mPresrenter;
    /**
     * Display model rebuilt by setData from classificationBean and given to the adapter; the add
     * dialog also changes it directly.
     */
    List<WorksCatalogueBean> mdatas;
    private WorksCatalogueAdapter adapter;
    private String classificationString;
    /**
     * Source model for the list; the dialog mutates its group at index 3 and
     * postClassificationSync serializes that same group.
     */
    private ClassificationBean classificationBean;
    /**
     * Holds "primary-sub" from the extras; in setData, a child whose combined text matches exactly
     * is marked checked.
     */
    private String type;
    List<String> list1 = new ArrayList<>();
    List<String> list2 = new ArrayList<>();

    @Override
    public BasePresenter getPresenter() {
        if (mPresrenter == null) {
            mPresrenter = new WorksCataloguePersenter(this);
        }
        return mPresrenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_works_catalogue;
    }

    @Override
    protected ViewDataBinding initDatabinding() {
        if (mBinding == null) {
            mBinding = DataBindingUtil.setContentView(this, getLayoutResID());
        }
        return mBinding;
    }

    @Override
    protected void doAction() {
        classificationBean=new ClassificationBean();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new WorksCatalogueAdapter(this, mdatas);
        adapter.setCheckClickListener(this::Check);
        mBinding.recyclerView.setAdapter(adapter);
        mdatas = new ArrayList<>();
        // Defaults to "", so with no cache nothing is parsed or drawn until the network reply
        // arrives.
        classificationString = SpUtil.getString(this, "classification", "");
        if (!TextUtils.isEmpty(classificationString)) {
            classificationBean = new Gson().fromJson(classificationString, ClassificationBean.class);
            setData();
        }
        // Runs even after a cached render, so fresh server data overwrites the cached view.
        getClassificationList();
    }
    public void postClassificationSync(String s){
        PostClassificationBean classificationBean1=new PostClassificationBean();
        PostClassificationBean.ClassificationBean bean1=new PostClassificationBean.ClassificationBean();
        // The content is set only when at least four groups exist; otherwise only version 0 is
        // sent.
        if(classificationBean.getClassifications().size()>3){
            classificationBean.getClassifications().get(3);
            // The whole sub-type list of group 3 is sent as JSON, not just the new name, so it
            // must already include that name when this runs.
            bean1.setContent(new Gson().toJson(classificationBean.getClassifications().get(3).getSub_type()));
        }

        bean1.setVersion(0);
        classificationBean1.setClassification(bean1);
        HttpRequestMaziPost.getHttpRequest().getApiService(MaZiApiService.class).postClassificationSync(classificationBean1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<ClasssiResultBean>>() {

                    @Override
                    protected void onError(ApiException ex) {
                        ToastUtil.showToast(getActivity(),"分类同步失败，请检查网络后重试");
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        ToastUtil.showToast(getActivity(),"分类同步失败，请稍后重试");
                    }

                    // Success is ignored; only failures reach the user, as toasts.
                    @Override
                    public void onNext(ApiResponse<ClasssiResultBean> publishSuccessBeanApiResponse) {

                    }
                });
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    public void onEventBus(EventBusBean msg) {
        super.onEventBus(msg);
        try {
            if (msg.getFlag() == 80064) {
                getClassificationList();//更新分类
            }
        } catch (Exception e) {

        }
    }
    private void getCtbClasstagList() {
        Map<String, String> maps = new HashMap<>();
        HttpRequestMazi.getHttpRequest().getApiService(MaZiApiService.class,"https://api.example/contributionmodule/v3/")
                .getCtbClasstagList(maps)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<C2bClassBean>>() {
                    @Override
                    public void onNext(ApiResponse<C2bClassBean> classificationBeanApiResponse) {
                        if(classificationBeanApiResponse.getStatus().equals("200")){
                            SpUtil.putString(getActivity(),"c2bclasstag",new Gson().toJson(classificationBeanApiResponse.getResult()));
                        }
                    }
                    @Override
                    protected void onError(ApiException ex) {
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                    }

                });
    }

    public void getClassificationList() {
        Map<String, String> maps = new HashMap<>();
        HttpRequestMazi.getHttpRequest().getApiService(MaZiApiService.class)
                .getClassificationList(maps)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<ClassificationBean>>() {
                    @Override
                    public void onNext(ApiResponse<ClassificationBean> classificationBeanApiResponse) {
                        // A null result, null groups or zero groups leave both the cache and the
                        // screen unchanged; errors are silent as well.
                        if(classificationBeanApiResponse.getResult()!=null&&classificationBeanApiResponse.getResult().getClassifications()!=null&&classificationBeanApiResponse.getResult().getClassifications().size()!=0){
                            SpUtil.putString(getActivity(),"classification",new Gson().toJson(classificationBeanApiResponse.getResult()));
                            classificationBean = classificationBeanApiResponse.getResult();
                            setData();
                        }
                    }
                    @Override
                    protected void onError(ApiException ex) {
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                    }

                });
    }

    /**
     * Clears and refills mdatas from classificationBean. For example, a group titled "自定义" with
     * sub-types ["A"] gets children ["+添加" (add flag), "A"]. A group "P" with subs ["S", "T"] and
     * type "P-S" gets "S" checked and "T" unchecked.
     */
    private void setData() {
        mdatas.clear();
        for(int i=0;i<classificationBean.getClassifications().size();i++){
            WorksCatalogueBean worksCatalogueBean=new WorksCatalogueBean();
            worksCatalogueBean.setTitle(classificationBean.getClassifications().get(i).getPrimary());
            List<WorksCatalogueBean.WorksCatalogueChilenBean> list=new ArrayList<>();
            if(TextUtils.equals("自定义",classificationBean.getClassifications().get(i).getPrimary())) {//自定义类 增加 新建按钮
                WorksCatalogueBean.WorksCatalogueChilenBean chilenBean = new WorksCatalogueBean.WorksCatalogueChilenBean();
                chilenBean.setTitle("+添加");
                chilenBean.setAdd(true);
                list.add(chilenBean);
            }
            for(int j=0;j<classificationBean.getClassifications().get(i).getSub_type().size();j++){
                WorksCatalogueBean.WorksCatalogueChilenBean chilenBean=new WorksCatalogueBean.WorksCatalogueChilenBean();
                if(TextUtils.equals(type,classificationBean.getClassifications().get(i).getPrimary()+"-"+classificationBean.getClassifications().get(i).getSub_type().get(j))){
                    chilenBean.setCheck(true);
                }
                chilenBean.setTitle(classificationBean.getClassifications().get(i).getSub_type().get(j));
                list.add(chilenBean);
            }
            worksCatalogueBean.setList(list);
            mdatas.add(worksCatalogueBean);
        }
        adapter.setDatas(mdatas);
    }



    @Override
    public void Check(String title, WorksCatalogueBean.WorksCatalogueChilenBean chilenBean) {
        if (chilenBean.isAdd()) {//点击添加按钮
            addClassificationDialog();
        } else {
            Intent intent = new Intent();
            intent.putExtra("result", title +"-"+ chilenBean.getTitle());
            setResult(1001, intent);
            this.finish();
        }
    }

    private void addClassificationDialog() {
        final Dialog dialog = new Dialog(this, R.style.MyDialogStyle);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.view_classification_popup);
        final EditText etName=(EditText) window.findViewById(R.id.et_name);
        final TextView tvName=(TextView) window.findViewById(R.id.tv_name);
        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length against 6; typing "abcd" shows "4/6".
                tvName.setText(s.toString().length()+"/6");
            }
        });
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    // This button only closes the dialog, whatever was typed.
                    case R.id.iv_confirm:
                        dialog.dismiss();
                        break;
                    case R.id.iv_cancel:
                        // Text is trimmed, so "  abc " is stored as "abc"; blank input shows a
                        // toast and keeps the dialog open.
                        if(!TextUtils.isEmpty(etName.getText().toString().trim())){
                            WorksCatalogueBean.WorksCatalogueChilenBean bean=new WorksCatalogueBean.WorksCatalogueChilenBean();
                            bean.setTitle(etName.getText().toString().trim());
                            // The new child is appended after the existing children of row 3, with
                            // no duplicate check.
                            mdatas.get(3).getList().add(bean);
                            // The bean is updated before the sync call, so the uploaded JSON
                            // already includes the new name.
                            classificationBean.getClassifications().get(3).getSub_type().add(etName.getText().toString().trim());
                            postClassificationSync(etName.getText().toString().trim());
                            // Re-caching here keeps the added name when the screen next loads from
                            // SpUtil.
                            SpUtil.putString(getActivity(), "classification", new Gson().toJson(classificationBean));
                            adapter.notifyDataSetChanged();
                            dialog.dismiss();
                        }else{
                            ToastUtil.showToast(getActivity(),"分类内容不能为空");
                        }
                        break;
                }
            }
        };
        window.findViewById(R.id.iv_confirm).setOnClickListener(clickListener);
        window.findViewById(R.id.iv_cancel).setOnClickListener(clickListener);
    }

    @Override
    protected void getExtras(Bundle bundle) {
        super.getExtras(bundle);
        type = bundle.getString("type");
    }
}
