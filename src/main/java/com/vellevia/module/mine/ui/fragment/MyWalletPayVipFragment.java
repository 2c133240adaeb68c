/*
 * Shows the logged-in user's profile header and a two-column grid of VIP top-up menus, and lets
 * the user redeem the selected menu with one of two buttons. doAction loads the saved
 * LoginResponse, wires the grid and the buttons, then starts two requests. postTopupMenu fills the
 * grid, and getbrieflyDetail restyles the header from the user's VIP level and expiry. The buttons
 * send the selected menu's step through ExchageData, which on success saves the login data, posts
 * an event, and refreshes both the header and the host activity. Selection state lives only in
 * each adapter item's check flag. The code assumes the host activity is a MyWalletActivity.
 */
package com.vellevia.module.mine.ui.fragment;

import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellevia.R;
import com.vellevia.base.ApiResponse;
import com.vellevia.base.BaseRecyclerAdapter;
import com.vellevia.base.net.AbsAPICallback;
import com.vellevia.base.net.ApiException;
import com.vellevia.base.net.HttpRequest;
import com.vellevia.base.net.HttpRequestMazi;
import com.vellevia.cg.app.lib.fragment.BaseFragment;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.pojo.EventBusBean;
import com.vellevia.cg.app.lib.util.ImageUtil;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.cg.app.lib.util.ToastUtil;
import com.vellevia.databinding.FragmentMyWalletPayVipBinding;
import com.vellevia.mazi.MaZiApiService;
import com.vellevia.module.home.model.BrieflyDetailBean;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.module.mine.ui.activity.ui.MyWalletActivity;
import com.vellevia.module.mine.ui.adapter.PayVipAdpter;
import com.vellevia.module.mine.ui.model.ExchagePBean;
import com.vellevia.module.mine.ui.model.PayMenusBean;
import com.vellevia.module.mine.ui.net.MineApiService;
import com.vellevia.util.ContributeLevel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

//充值成为会员

public class MyWalletPayVipFragment extends BaseFragment {


    /**
     * Inflated once and then reused, so every view built by this fragment shares one binding.
     */
    private FragmentMyWalletPayVipBinding mBinding;
    /**
     * Read in doAction and required by every request below for its mazi token. getbrieflyDetail
     * writes the VIP level and expiry into it, and ExchageData saves it back to SPUtil.
     */
    LoginResponse loginResponse;
    /**
     * Formats the VIP end date as year-month-day, using the default locale and time zone.
     */
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Only the initial list handed to the adapter. Menu responses replace the adapter's data
     * through setDatas and leave this field as it is.
     */
    List<PayMenusBean.VipsBean.MenusBeanX> mdatas;
    /**
     * Each item's check flag is the selection: 1 means chosen and 0 means not. Both buttons read
     * the flag from here.
     */
    PayVipAdpter adapter;
    GridLayoutManager gridLayoutManager;
    @Override
    protected BasePresenter getPresenter() {
        // No presenter: this fragment makes all of its requests directly.
        return null;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_my_wallet_pay_vip;
    }

    @Override
    protected ViewDataBinding initDataBinding(LayoutInflater inflater, ViewGroup container) {
        if (mBinding == null) {
            mBinding = FragmentMyWalletPayVipBinding.inflate(inflater);
        }
        return mBinding;
    }


    @Override
    protected void doAction() {
        // Loaded first because the header, ExchageData and getbrieflyDetail all read from it.
        loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        mBinding.tvName.setText(loginResponse.getName());
        try {
            // A failed avatar load is ignored so the rest of the setup still runs.
            // getbrieflyDetail loads the avatar again after a good response.
            ImageUtil.loadAsBitmap(loginResponse.getImgurl(), mBinding.myIcon, R.drawable.image_defult);
        } catch (Exception e) {
        }
        gridLayoutManager = new GridLayoutManager(getActivity(),2);
        mBinding. recyclerList.setLayoutManager(gridLayoutManager);
        adapter = new PayVipAdpter(getActivity(),mdatas);
        mBinding. recyclerList.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object bean, RecyclerView.ViewHolder holder) {
                // Keeps a single selection: it clears every item, marks the tapped one and redraws
                // the whole grid.
                for (int i=0;i<adapter.getDatas().size();i++){
                    adapter.getDatas().get(i).setCheck(0);
                }
                ((PayMenusBean.VipsBean.MenusBeanX)bean).setCheck(1);
                adapter.notifyDataSetChanged();
            }
        });
        // Sent after the adapter is attached, because the response is written straight into the
        // adapter.
        postTopupMenu();
        mBinding.tvLs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Redeems the first checked item with type 2. If no item is checked, the loop ends
                // and nothing is sent.
                for (int i = 0; i< adapter.getDatas().size(); i++){
                    if(adapter.getDatas().get(i).getCheck()==1){
                        ExchageData(2, adapter.getDatas().get(i).getStep());
                        break;
                    }
                }

            }
        });
        mBinding.tvCg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same as the other button, but with type 1.
                for (int i = 0; i< adapter.getDatas().size(); i++){
                    if(adapter.getDatas().get(i).getCheck()==1){
                        ExchageData(1, adapter.getDatas().get(i).getStep());
                        break;
                    }
                }
            }
        });
        // Fills the VIP header as soon as the screen opens, and does not wait for a redemption.
        getbrieflyDetail();
    }
    /**
     * Sends an empty parameter map. Errors are ignored, which leaves the grid with whatever data
     * it already has.
     */
    public void postTopupMenu() {
        Map<String, String> map = new HashMap<>();

        HttpRequestMazi.getHttpRequest().getApiService(MaZiApiService.class,"http://consume.app.example/consumemodule/v1/").postTopupMenu(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<PayMenusBean>>() {
                    @Override
                    protected void onError(ApiException ex) {

                    }

                    @Override
                    protected void onResultError(ApiException ex) {

                    }

                    @Override
                    public void onNext(final ApiResponse<PayMenusBean> apiResponse) {
                        if (apiResponse.getStatus().equals("200")) {
                            // Marks the first menu as chosen before the list reaches the adapter,
                            // so pressing a button without tapping redeems menu 0. The list is
                            // assumed to be non-empty.
                            apiResponse.getResult().getVips().getMenus().get(0).setCheck(1);
                            adapter.setDatas(apiResponse.getResult().getVips().getMenus());
                        }
                    }
                });
    }
    /**
     * type is 1 or 2 depending on the button, and s is the step of the checked menu. It shows the
     * host's loading view, and every path (error, result error, onNext) hides it again.
     * onCompleted does nothing.
     */
    private void ExchageData(int type, int s) {
        ((MyWalletActivity) getActivity()).showLoading();
        ExchagePBean exchagePBean = new ExchagePBean();
        exchagePBean.setType(type);
        exchagePBean.setToken(loginResponse.getMazi_token());
        exchagePBean.setStep(s);
        HttpRequest.getHttpRequest().
                getApiService(MineApiService.class)
                .postExchage(exchagePBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<String>>() {
                    @Override
                    public void onCompleted() {
                    }
                    @Override
                    public void onError(ApiException e) {
                        ((MyWalletActivity) getActivity()).hideLoading();
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        ((MyWalletActivity) getActivity()).hideLoading();
                    }

                    @Override
                    public void onNext(final ApiResponse<String> apiResponse) {
                        ((MyWalletActivity) getActivity()).hideLoading();
                        if (TextUtils.equals(apiResponse.getStatus(), "200")) {
                            // Runs in this order on status "200": save the login data, post event
                            // 80017, show the success toast, refresh the header, then refresh the
                            // host activity.
                            SPUtil.put(loginResponse, loginResponse.getClass().getName());
                            EventBus.getDefault().post(new EventBusBean<>(80017));
                            ToastUtil.showMessage(getActivity(), "兑换成功");
                            getbrieflyDetail();
                            ((MyWalletActivity) getActivity()).Refresh();
                        } else {
                            // Any other status shows the server's own message.
                            ToastUtil.showMessage(getActivity(), apiResponse.getMessage());
                        }
                    }
                });
    }
    /**
     * Fetches the user detail using the mazi token. Only a "200" response changes anything: it
     * updates the VIP fields of loginResponse in memory and restyles the header. Failures are
     * ignored.
     */
    private void getbrieflyDetail() {
        Map<String, String> map = new HashMap<>();
        map.put("token", loginResponse.getMazi_token());
        HttpRequestMazi.getHttpRequest().getApiService(MaZiApiService.class, "https://api.app.example/")
                .getbrieflyDetail(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<BrieflyDetailBean>>() {

                    @Override
                    protected void onError(ApiException ex) {
                    }
                    @Override
                    protected void onResultError(ApiException ex) {
                    }

                    @Override
                    public void onNext(final ApiResponse<BrieflyDetailBean> apiResponse) {
                        if (apiResponse.getStatus().equals("200")) {
                            try {
                                ImageUtil.loadAsBitmap(loginResponse.getImgurl(), mBinding.myIcon, R.drawable.image_defult);
                            } catch (Exception e) {
                            }
                            // Appending "" turns the values into strings, so the checks below can
                            // handle both fields with TextUtils.
                            loginResponse.setVip(apiResponse.getResult().getUser_detail().getVip() + "");
                            loginResponse.setExpire_time(apiResponse.getResult().getUser_detail().getExpire_time() + "");
                            // Non-member when either field is empty or "0". It hides both badges,
                            // shows the join prompt, sets a border colour with zero alpha and
                            // makes the name white.
                            if (TextUtils.isEmpty(loginResponse.getVip()) || TextUtils.equals("0", loginResponse.getVip()) || TextUtils.isEmpty(loginResponse.getExpire_time()) || TextUtils.equals("0", loginResponse.getExpire_time())) {
                                mBinding.imVip.setVisibility(View.GONE);
                                mBinding.imVipJf.setVisibility(View.GONE);
                                mBinding.tvVipJf.setText("加入会员享受更多权益>");
                                mBinding.myIcon.setBorderColor(Color.parseColor("#00FFAF14"));
                                mBinding.tvTime.setVisibility(View.GONE);
                                mBinding.tvName.setTextColor(Color.parseColor("#FFFFFF"));
                            } else {
                                mBinding.imVipJf.setImageResource(ContributeLevel.getMaZiLevel(Integer.valueOf(loginResponse.getVip())));
                                Date date2 = new Date();
                                // The expiry is read as seconds since the epoch, so it is
                                // multiplied by 1000 to get milliseconds.
                                date2.setTime(Long.valueOf(loginResponse.getExpire_time()) * 1000);
                                mBinding.myIcon.setBorderColor(Color.parseColor("#FFAF14"));
                                mBinding.imVip.setVisibility(View.VISIBLE);
                                mBinding.imVipJf.setImageResource(ContributeLevel.getMaZiLevel(Integer.valueOf(loginResponse.getVip())));
                                mBinding.imVipJf.setVisibility(View.VISIBLE);
                                mBinding.tvName.setTextColor(Color.parseColor("#FCBF40"));
                                mBinding.tvVipJf.setText("VIP截止日：" + simpleDateFormat.format(date2));
                                mBinding.tvTime.setVisibility(View.VISIBLE);
                                Date date1 = new Date();
                                // Whole days left, using integer division that truncates. For
                                // example, 36 hours left gives 129,600,000 ms / 86,400,000 = 1.
                                // Anything under a day gives 0, and a past expiry gives 0 or a
                                // negative number.
                                long day = (date2.getTime() - date1.getTime()) / (24 * 60 * 60 * 1000);
                                mBinding.tvTime.setText("还有" + day + "天到期");
                            }
                        }
                    }
                });
    }
}
