/*
 * Runs the membership exchange screen: it loads the exchangeable packages into a three-column
 * list, lets the user pick one, and posts either a package exchange or a typed exchange code.
 * Tapping a row marks it as the only checked row and copies its step into the shared step field,
 * which the submit button then sends. The code dialog feeds the same UpData request with a
 * different type. The header shows the stored user's name, avatar and membership state, and a
 * separate request fetches the coin balance into tvMoney. init must run first, because every
 * listener and response handler uses the binding, activity and user it stores.
 */
package com.vellevia.module.mine.ui.activity.mvp.persenter;

import android.app.Dialog;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.base.ApiResponse;
import com.vellevia.base.BaseRecyclerAdapter;
import com.vellevia.base.net.AbsAPICallback;
import com.vellevia.base.net.ApiException;
import com.vellevia.base.net.HttpRequest;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.pojo.EventBusBean;
import com.vellevia.cg.app.lib.util.ImageUtil;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.cg.app.lib.util.ToastUtil;
import com.vellevia.databinding.ActivityExchageBinding;
import com.vellevia.mazi.MaZiApiService;
import com.vellevia.mazi.Utlis.TeamUtils;
import com.vellevia.mazi.adapter.ExchageAdapter;
import com.vellevia.mazi.model.MoneyBean;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.module.mine.ui.activity.mvp.view.ExchageView;
import com.vellevia.module.mine.ui.activity.ui.ExchageActivity;
import com.vellevia.module.mine.ui.model.ExChageBean;
import com.vellevia.module.mine.ui.model.ExchagePBean;
import com.vellevia.module.mine.ui.net.MineApiService;
import com.vellevia.util.ContributeLevel;
import com.vellevia.util.SpUtil;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 兑换
 */
public class ExchagePersenter extends BasePresenter<ExchageView> {


    public ExchagePersenter(ExchageView view) {
        super(view);
    }

    @Override
    public void resume() {}

    @Override
    public void pause() {}

    @Override
    public void stop() {}

    private ExchageAdapter adapter;
    private ActivityExchageBinding mBinding;
    private List<ExChageBean.TabsBean> mdatas;
    private ExchageActivity activity;
    LoginResponse loginResponse;
    GridLayoutManager gridLayoutManager;
    /**
     * Step of the chosen package; 10000 is the starting value and stands for "nothing chosen yet",
     * which the submit button checks before it posts a type 1 exchange.
     */
    private int step=10000;
    /**
     * Formats the membership expiry shown in tvVipJf as year.month.day.
     */
    SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyy.MM.dd");
    /**
     * Stores the binding and activity that all later callbacks use, reads the logged-in user from
     * preferences, then wires the list, the buttons and the header; the stored LoginResponse must
     * exist, since its fields are read directly.
     */
    public void init(ExchageActivity activity, ActivityExchageBinding mBinding) {
        this.mBinding = mBinding;
        this.activity = activity;
        loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        gridLayoutManager = new GridLayoutManager(this.activity, 3);

        mBinding.recyclerList.setLayoutManager(gridLayoutManager);
        mBinding.recyclerList.setRefreshProgressStyle(22);
        // Pull-to-refresh and load-more are both off, so the list is filled only once, by getData.
        mBinding.recyclerList.setLoadingMoreEnabled(false);
        mBinding.recyclerList.setLoadingMoreProgressStyle(22);
        mBinding.recyclerList.setPullRefreshEnabled(false);

        // Rows arrive later, through adapter.setDatas, when getData's response is handled on the
        // main thread.
        adapter = new ExchageAdapter(activity, mdatas);

        mBinding.recyclerList.setAdapter(adapter);
        getData ();
        //item点击
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object bean, RecyclerView.ViewHolder holder) {
                // Single selection: only the tapped row stays checked and its step becomes the
                // value to submit; for example, tapping position 2 of five rows checks row 2 and
                // clears rows 0, 1, 3 and 4.
                for (int i = 0; i < adapter.getDatas().size(); i++) {
                    if (position == i) {
                        adapter.getDatas().get(i).setCheck(true);
                        step=adapter.getDatas().get(i).getStep();
                    } else {
                        adapter.getDatas().get(i).setCheck(false);
                    }
                }
                // Redraws every row so the check mark on the previously chosen row is cleared.
                adapter.notifyDataSetChanged();
            }
        });
        mBinding.tvSubit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // step still equals the starting sentinel until a row is tapped, so the user is
                // asked to choose a package.
                if (step==10000){
                    ToastUtil.showMessage(activity,"请选择套餐");
                }else {
                    // Type 1 exchanges the chosen step; the empty code is not sent for this type.
                    UpData(1,"");
                }

            }
        });

        mBinding.llExchage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CreateQuickNameDialog();
            }
        });
        mBinding.tvName.setText(loginResponse.getName());
        // Any exception from image loading is caught, so the name and membership parts of the
        // header still render.
        try {
            ImageUtil.loadAsBitmap(loginResponse.getImgurl(), mBinding.myIcon, R.drawable.image_defult);
        }catch (Exception e){

        }
        //成瓜会员
        if (TextUtils.isEmpty(loginResponse.getVip())||TextUtils.equals("0",loginResponse.getVip())){
            // An empty or "0" vip counts as non-member: the badge is hidden and the avatar border
            // gets alpha 00, which makes it fully transparent.
            mBinding.imVip.setVisibility(View.GONE);
            mBinding.imVipJf.setImageResource(R.drawable.vip_grey);
            mBinding.tvVipJf.setText("加入会员享受更多权益>");
            mBinding.myIcon.setBorderColor(Color.parseColor("#00FFAF14"));
        }else {
            // Any other vip value must parse as an integer, which ContributeLevel maps to the
            // level icon.
            mBinding.imVipJf.setImageResource(ContributeLevel.getMaZiLevel(Integer.valueOf(loginResponse.getVip())));
            Date date=new Date();
            // expire_time is in seconds, so it is multiplied by 1000 to give the milliseconds that
            // Date expects.
            date.setTime(Long.valueOf(loginResponse.getExpire_time())*1000);
            mBinding.myIcon.setBorderColor(Color.parseColor("#FFAF14"));
            mBinding.imVip.setVisibility(View.VISIBLE);
            mBinding.tvVipJf.setText("您的会员将于"+simpleDateFormat.format(date)+"到期>");
        }
        // The balance request runs last; its response fills tvMoney whenever it returns.
        homeNiMing();

    }

/**
     * 获取数据
     */
    private void getData() {
        Map<String, String> map = new HashMap<>();
        HttpRequest.getHttpRequest().getApiService(MineApiService.class).getExchagelist(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<ExChageBean>>() {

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
                    public void onNext(ApiResponse<ExChageBean> response) {
                        Log.i("wangyi",new Gson().toJson(response));
                        // Replaces the adapter rows with the server's tabs; every error callback
                        // is empty, so a failed load shows no message.
                        adapter.setDatas(response.getResult().getTabs());
                    }
                });

    }


    /**
     * 兑换接口
     * @param type
     * @param code
     */
    private void UpData(int type,String code) {
        // The token is always sent; type 1 adds the chosen step, and any other type (3 from the
        // dialog) adds the typed code instead.
        ExchagePBean body=new ExchagePBean();
        body.setType(type);
        body.setToken(loginResponse.getMazi_token());
        if (type==1){
            body.setStep(step);
        }else {
            body.setCode(code);
        }

        HttpRequest.getHttpRequest().getApiService(MineApiService.class).postExchage(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<String>>() {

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
                    public void onNext(ApiResponse<String> response) {
                        if (TextUtils.equals(response.getStatus(), "200")){
                            // On status "200" the stored user is written back, event 80017 is
                            // posted, the screen finishes and a success toast appears; failures on
                            // the transport side show nothing.
                            SPUtil.put(loginResponse,loginResponse.getClass().getName());
                            EventBus.getDefault().post(new EventBusBean<>(80017));
                            getView().getActivity().finish();
                            ToastUtil.showMessage(activity,"兑换成功");

                        }else {
                            // Any other status shows the server's message and keeps the screen
                            // open.
                            ToastUtil.showMessage(activity,response.getMessage());
                        }

                    }
                });
    }


    private void CreateQuickNameDialog() {
        final Dialog dialog = new Dialog(getView().getActivity(), R.style.MyDialogStyle);

        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        final Window window = dialog.getWindow();
        window.setContentView(R.layout.view_exchage_popup);
        EditText etName=window.findViewById(R.id.et_name);
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In this listener iv_confirm only dismisses the dialog, and iv_cancel is the
                // button that submits the code.
                switch (v.getId()) {
                    case R.id.iv_confirm:
                        dialog.dismiss();
                        break;
                    case R.id.iv_cancel:
                        // An empty code produces a prompt instead of a request; submitting does
                        // not close the dialog, only iv_confirm or a tap outside does.
                        if (TextUtils.isEmpty(etName.getText().toString())){
                            com.vellevia.util.ToastUtil.showToast(activity,"请输入兑换码");

                        }else {
                            UpData(3,etName.getText().toString());
                        }
                        break;
                    default:
                        break;
                }
            }
        };
        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                TextView tv=window.findViewById(R.id.tv_name);
                // Shows the typed length out of 30; for example, typing "abc" shows "3/30".
                tv.setText(s.toString().length() + "/30");
            }
        });
        window.findViewById(R.id.iv_confirm).setOnClickListener(onClickListener);
        window.findViewById(R.id.iv_cancel).setOnClickListener(onClickListener);

    }
    /**
     *获取蚂子币
     */

    private void homeNiMing() {
        Map<String, String> map = new HashMap<String, String>();
        // Reads the user again from preferences into a local that hides the field, then sends its
        // token and uid.
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        map.put("token", loginResponse.getMazi_token());
        map.put("uid", loginResponse.getUserid());
        HttpRequest.getHttpRequest().getApiService(MaZiApiService.class).getMaziuserScore(map)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new AbsAPICallback<ApiResponse<MoneyBean>>() {
            @Override
            protected void onError(ApiException ex) {

            }

            @Override
            protected void onResultError(ApiException ex) {

            }

            @Override
            public void onNext(ApiResponse<MoneyBean> moneyBeanApiResponse) {
                // On status "200" score1 is saved as a string under "chengguabi" before tvMoney is
                // filled from TeamUtils.getMoney; any other status leaves the label unchanged.
                if (moneyBeanApiResponse.getStatus().equals("200")) {
                    SpUtil.putString(activity,"chengguabi",moneyBeanApiResponse.getResult().getScore1()+"");
                    mBinding. tvMoney.setText("橙瓜币:"+TeamUtils.getMoney(activity));

                }
            }
        });
    }
}
