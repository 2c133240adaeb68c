/*
 * Drives a form that creates a new book list or, when given an existing list's details, edits it.
 * init binds the category row and the submit button, prefills the fields in edit mode and starts
 * loading the categories; the picker exists only after that load returns a non-empty list, so taps
 * on the category row before then do nothing. The shared BookGroupAddBean body collects category,
 * name, description, group id and token, and submit validates the form before posting body to the
 * add or the update endpoint. On a "200" reply it posts an EventBus event and closes the activity.
 */
package com.vellevia.module.bigdata.persenter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.vellevia.R;
import com.vellevia.base.ApiResponse;
import com.vellevia.base.net.AbsAPICallback;
import com.vellevia.base.net.ApiException;
import com.vellevia.base.net.HttpRequest;
import com.vellevia.base.net.HttpRequestMaziPost;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.pojo.EventBusBean;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.databinding.ActivityCreateBookListBinding;
import com.vellevia.module.bigdata.activity.CreateBookListActivity;
import com.vellevia.module.bigdata.model.BookGroupAddBean;
import com.vellevia.module.bigdata.model.BookGroupDetailBean;
import com.vellevia.module.bigdata.model.BookGroupTypeBean;
import com.vellevia.module.bigdata.net.BigDataApiService;
import com.vellevia.module.bigdata.view.CreateBookListView;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CreateBookListPersenter extends BasePresenter<CreateBookListView> {
    private ActivityCreateBookListBinding mBinding;
    CreateBookListActivity activity;

    /**
     * Built by initRelationshipOptions once the categories arrive; null until then.
     */
    private OptionsPickerView Options;

    /**
     * Request body shared by the picker, the edit prefill in init and both post methods; created
     * in init.
     */
    BookGroupAddBean body;

    public CreateBookListPersenter(CreateBookListView mView) {
        super(mView);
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
     * bean is null when creating a list and holds the existing details when editing; it decides
     * the title, the prefill and which post method submit calls.
     */
    public void init(ActivityCreateBookListBinding Binding, CreateBookListActivity activity, final BookGroupDetailBean bean) {
        this.activity = activity;
        this.mBinding = Binding;
        mBinding.llBookType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(Options != null){
                    Options.show();
                }


            }
        });
        // Created before getBookGroupType and the listeners below, all of which write into it.
        body = new BookGroupAddBean();
        getBookGroupType();
        mBinding.toolbarText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Checks run in order and stop at the first failure with a toast: name non-empty
                // and at least 4 characters after trimming, a category chosen (primary_type
                // non-zero), summary non-empty and at least 60 characters after trimming. E.g. a
                // 3-character name is rejected before the category is even checked.
                if (TextUtils.isEmpty(mBinding.etBookName.getText().toString().trim())) {
                    ToastUtil.ShowToast(activity, "请添加书单那名称！");

                } else if (mBinding.etBookName.getText().toString().trim().length() < 4) {

                    ToastUtil.ShowToast(activity, "书单名不能少于4字！");
                } else if (body.getPrimary_type() == 0) {

                    ToastUtil.ShowToast(activity, "请选择书单分类！");
                } else if (TextUtils.isEmpty(mBinding.etSummary.getText().toString().trim())) {

                    ToastUtil.ShowToast(activity, "请添加书单介绍！");
                } else if (mBinding.etSummary.getText().toString().trim().length() < 60) {

                    ToastUtil.ShowToast(activity, "书单推荐语不能少于60字！");
                } else {
                    // The final bean captured by init picks update over add.
                    if(bean!= null){
                        postBookGroupUpdata();
                    }else {
                        postBookGroupAdd();
                    }

                }

            }
        });
        if(bean != null){
            // Edit mode copies the existing list into body, including group_id and primary_type,
            // so the category check passes without reopening the picker.
            body.setName(bean.getDetail().getName());
            body.setDesc(bean.getDetail().getDesc());
            body.setPrimary_type(bean.getDetail().getPrimary_type());
            body.setGroup_id(bean.getDetail().getGroup_id());
            mBinding.tvBookType.setText(bean.getDetail().getPrimary_name());
            mBinding.etBookName.setText(bean.getDetail().getName());
            mBinding.etSummary.setText(bean.getDetail().getDesc());
            mBinding.toolbarTitle.setText("修改书单");
        }else {
            mBinding.toolbarTitle.setText("创建书单");
        }
    }

    private void postBookGroupUpdata() {


        // The token comes from the login saved through SPUtil; name and description are read
        // untrimmed from the fields at submit time and overwrite any prefilled values.
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        body.setToken(loginResponse.getToken());
        body.setDesc(mBinding.etSummary.getText().toString());
        body.setName(mBinding.etBookName.getText().toString());
        // Each callback below calls hideLoading, so the loading shown here is always hidden again.
        getView().showLoading();
        HttpRequestMaziPost.getHttpRequest().getApiService(BigDataApiService.class, "https://api.bookapp.example/", true)
                .postBookGroupUpdate(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<Object>>() {
                    @Override
                    protected void onError(ApiException ex) {
                        getView().hideLoading();
                        // Transport failures show a toast, while onResultError only hides the
                        // loading.
                        ToastUtil.ShowToast(activity, "网络异常，请稍后重试！");
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        getView().hideLoading();
                    }

                    @Override
                    public void onNext(ApiResponse<Object> mResponse) {
                        getView().hideLoading();
                        // Only a "200" status posts event 80082 and closes the screen; any other
                        // status just leaves the form open for another try.
                        if (TextUtils.equals(mResponse.getStatus(), "200")) {
                            EventBusBean data = new EventBusBean(80082);
                            EventBus.getDefault().post(data);
                            activity.finish();
                        }
                    }
                });
    }

    /**
     * Builds a single-column picker whose names sit in options1Items in the same order as list, so
     * the chosen index maps straight back to list for the category id.
     */
    private void initRelationshipOptions(final List<BookGroupTypeBean.ListBean> list) {

        final List<String> options1Items = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            options1Items.add(list.get(i).getName());
        }
        Options = new OptionsPickerView.Builder(activity, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // E.g. choosing index 2 shows the third name and stores list.get(2).getId() as
                // primary_type.
                mBinding.tvBookType.setText(options1Items.get(options1));
                body.setPrimary_type(list.get(options1).getId());
            }
        }).setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
            @Override
            public void customLayout(View v) {
                TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                TextView ivCancel = (TextView) v.findViewById(R.id.iv_cancel);
                tvSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The custom layout's finish button confirms the choice and its cancel
                        // button closes the picker; Options is read when tapped, after build() has
                        // assigned it.
                        Options.returnData();
                    }
                });
                ivCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Options.dismiss();
                    }
                });
            }
        }).build();


        // Preselects the first entry in the wheel; body's primary_type is only set when the user
        // confirms a choice.
        Options.setPicker(options1Items);//一级选择器
        Options.setSelectOptions(0);
    }


    /**
     * Sends an empty query map; any failure, non-"200" status or empty list leaves Options null,
     * so in create mode no category can be picked and submit stops at the category check.
     */
    private void getBookGroupType() {
        Map<String, String> map = new HashMap();
        HttpRequest.getHttpRequest().getApiService(BigDataApiService.class)
                .getBookGroupType(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<BookGroupTypeBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    protected void onResultError(ApiException ex) {

                    }

                    @Override
                    public void onNext(ApiResponse<BookGroupTypeBean> response) {

                        if (response.getStatus().equals("200") && response.getResult() != null && response.getResult().getList() != null && response.getResult().getList().size() != 0) {

                            initRelationshipOptions(response.getResult().getList());
                        }

                    }
                });
    }

    /**
     * Follows the same steps as postBookGroupUpdata against the add endpoint; body carries no
     * group_id here, since only the edit prefill sets it.
     */
    public void postBookGroupAdd() {
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        body.setToken(loginResponse.getToken());
        body.setDesc(mBinding.etSummary.getText().toString());
        body.setName(mBinding.etBookName.getText().toString());
        getView().showLoading();
        HttpRequestMaziPost.getHttpRequest().getApiService(BigDataApiService.class, "https://api.bookapp.example/", true)
                .postBookGroupAdd(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<Object>>() {
                    @Override
                    protected void onError(ApiException ex) {
                        getView().hideLoading();
                        ToastUtil.ShowToast(activity, "网络异常，请稍后重试！");
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        getView().hideLoading();
                    }

                    @Override
                    public void onNext(ApiResponse<Object> mResponse) {
                        getView().hideLoading();
                        if (TextUtils.equals(mResponse.getStatus(), "200")) {
                            EventBusBean data = new EventBusBean(80082);
                            EventBus.getDefault().post(data);
                            activity.finish();
                        }
                    }
                });
    }
}
