/*
 * Shows and edits the user's pen name. doAction fills the field from the LoginResponse cached in
 * SPUtil, wires the back button, the toolbar submit action and a length counter, and then calls
 * getShuqiPenname, whose reply can replace the field text and rewrite that same cached
 * LoginResponse. Submitting sends the field text through postBookData. Both requests subscribe on
 * the io scheduler and deliver results on the main thread, so their callbacks can touch views
 * directly.
 */
package com.vellevia.mazi.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.vellevia.R;
import com.vellevia.base.ApiResponse;
import com.vellevia.base.net.AbsAPICallback;
import com.vellevia.base.net.ApiException;
import com.vellevia.base.net.HttpRequestMazi;
import com.vellevia.base.net.HttpRequestMaziPost;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.databinding.ActivityPennameSettingBinding;
import com.vellevia.mazi.MaZiApiService;
import com.vellevia.mazi.model.ShuQiPenNameBean;
import com.vellevia.mazi.persenter.PenNameSettingPersenter;
import com.vellevia.mazi.view.PenNameSettingView;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PenNameSettingActivity extends BaseActivity implements PenNameSettingView {

    private ActivityPennameSettingBinding mBinding;
    protected PenNameSettingPersenter mPresrenter;
    @Override
    public BasePresenter getPresenter() {
        if (mPresrenter == null) {
            mPresrenter = new PenNameSettingPersenter(this);
        }
        return mPresrenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_penname_setting;
    }

    @Override
    protected ViewDataBinding initDatabinding() {
        // setContentView both inflates the layout and installs it as the content view; the null
        // check keeps a repeat call from inflating a second time.
        if (mBinding == null) {
            mBinding = DataBindingUtil.setContentView(this, getLayoutResID());
        }
        return mBinding;
    }



    LoginResponse loginResponse;
    @Override
    protected void doAction() {

        // Expects a LoginResponse to be cached under its class name, since getPenname on the next
        // line is called on the result; the fetched pen name is later written back into this same
        // object.
        loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        mBinding.etPenName.setText(loginResponse.getPenname());
        mBinding.toolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        mBinding.toolbarText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // TextUtils.isEmpty only tests for null or zero length, so a name made only of
                // spaces is still sent.
                if(TextUtils.isEmpty(mBinding.etPenName.getText().toString())){
                    ToastUtil.ShowToast(PenNameSettingActivity.this,"请输入笔名");
                }else {
                    postBookData(mBinding.etPenName.getText().toString());
                }
            }
        });

        // The watcher is added after the cached name is set above, so that first setText does not
        // update the counter, while the text set from the server reply later does.
        mBinding.etPenName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Shows the current length against 20, e.g. typing "abc" gives "3/20"; it only
                // displays the count.
                mBinding.tvPenName.setText(editable.toString().length()+"/20");
            }
        });
        // Runs last so the watcher is already registered when the server reply sets the text.
        getShuqiPenname();

    }

    /**
     * Posts the name wrapped in a ShuQiPenNameBean; a reply whose status is not "200" is reported
     * with the server's message, and network or result failures show the exception's display
     * message.
     */
    private void postBookData(String name) {
        //创建数据
        ShuQiPenNameBean penNameBean = new ShuQiPenNameBean();
        penNameBean.setPen_name(name);
        HttpRequestMaziPost.getHttpRequest()
                .getApiService(MaZiApiService.class, "https://api.app.example/contributionmodule/v3/")
                .postShuqiPenname(penNameBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<Object>>() {
                    @Override
                    protected void onError(ApiException ex) {
                        ToastUtil.showShort(getActivity(),ex.getDisplayMessage());
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        ToastUtil.showShort(getActivity(),ex.getDisplayMessage());
                    }

                    @Override
                    public void onNext(ApiResponse<Object> response) {
                        if (!response.getStatus().equals("200")){
                            ToastUtil.showToast(PenNameSettingActivity.this, response.getMessage());
                        }
                    }
                });
    }

    public void getShuqiPenname(){
        // The pen name request carries no query parameters.
        Map<String ,String> map = new HashMap<>();
        HttpRequestMazi.getHttpRequest()
                .getApiService(MaZiApiService.class, "https://api.app.example/contributionmodule/v3/")
                .getShuqiPenname(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<ShuQiPenNameBean>>() {
                    @Override
                    protected void onError(ApiException ex) {
                        ToastUtil.showShort(getActivity(),ex.getDisplayMessage());
                    }

                    @Override
                    protected void onResultError(ApiException ex) {

                    }

                    @Override
                    public void onNext(ApiResponse<ShuQiPenNameBean> response) {
                        // A "200" reply with a non-empty pen name updates the field, the in-memory
                        // LoginResponse and its SPUtil copy under the same class-name key read in
                        // doAction; a "200" reply with an empty name leaves all of them as they
                        // were.
                        if (response.getStatus().equals("200")){
                            if (!TextUtils.isEmpty(response.getResult().getPen_name())
                                    && !TextUtils.equals(response.getResult().getPen_name(),"")
                                    &&response.getResult().getPen_name()!=null){
                                mBinding.etPenName.setText(response.getResult().getPen_name());
                                loginResponse.setPenname(response.getResult().getPen_name());
                                SPUtil.put(loginResponse,loginResponse.getClass().getName());
                            }
                        }else {
                            // Any other status clears the field, which through the watcher also
                            // resets the counter to "0/20".
                            mBinding.etPenName.setText("");
                        }
                    }
                });
    }
}
