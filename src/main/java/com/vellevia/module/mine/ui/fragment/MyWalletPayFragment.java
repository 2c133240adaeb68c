/*
 * Runs the wallet top-up screen. On each resume it fetches the top-up menu, pre-selects the first
 * option, shows the stone and coin balances and stores the conversion rate. The user either picks
 * a grid option or types a whole-yuan amount. Typing clears every selection and picking empties
 * the text, so the two inputs displace each other. Tapping pay builds an OrderPayBean from
 * whichever input applies and posts it. On a "200" status the app opens PayDemoActivity with the
 * returned url plus display strings for the amount and stone count.
 */
package com.vellevia.module.mine.ui.fragment;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vellevia.R;
import com.vellevia.base.ApiResponse;
import com.vellevia.base.BaseRecyclerAdapter;
import com.vellevia.base.net.AbsAPICallback;
import com.vellevia.base.net.ApiException;
import com.vellevia.base.net.HttpRequestMazi;
import com.vellevia.base.net.HttpRequestMaziPost;
import com.vellevia.cg.app.lib.fragment.BaseFragment;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.FragmentMyWalletPayBinding;
import com.vellevia.mazi.MaZiApiService;
import com.vellevia.module.ailpay.ui.H5PayDemoActivity;
import com.vellevia.module.ailpay.ui.MyChargeAct;
import com.vellevia.module.ailpay.ui.PayDemoActivity;
import com.vellevia.module.mine.ui.adapter.PayAdapter;
import com.vellevia.module.mine.ui.model.OrderPayBean;
import com.vellevia.module.mine.ui.model.PayMenusBean;
import com.vellevia.module.mine.ui.model.PayURlBean;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.ToastUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyWalletPayFragment extends BaseFragment {

    private FragmentMyWalletPayBinding mBinding;
    GridLayoutManager gridLayoutManager;
    PayAdapter adapter;
    /**
     * Handed to the adapter when it is created. The list actually displayed and read by the click
     * handlers is the one installed through setDatas after the menu request succeeds.
     */
    List<PayMenusBean.TopupsBean.MenusBean> mdatas;
    /**
     * Stones per yuan, as the top-up menu gives it, used for the typed-amount preview and for the
     * "number" passed on. For example, 5 yuan gives 500 at rate 100.
     */
    private int rate = 100;

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_my_wallet_pay;
    }

    @Override
    protected ViewDataBinding initDataBinding(LayoutInflater inflater, ViewGroup container) {
        if (mBinding == null) {
            mBinding = FragmentMyWalletPayBinding.inflate(inflater);
        }
        return mBinding;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Because the menu is fetched on every resume, balances and rate are reloaded after
        // returning from the payment screen. The typed amount and the selection are also reset to
        // the first option each time.
        postTopupMenu();
    }

    @Override
    protected void doAction() {
        // Menu options are laid out in a two-column grid.
        gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        mBinding.recyclerList.setLayoutManager(gridLayoutManager);
        adapter = new PayAdapter(getActivity(), mdatas);
        mBinding.recyclerList.setAdapter(adapter);

        mBinding.tvPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OrderPayBean body = new OrderPayBean();
                body.setType(2);
                String money = "0";
                String number = "0";
                // A typed amount is used only when it is non-empty and positive. Otherwise the
                // first checked menu item supplies the step, its title becomes the display money
                // string and its value becomes the stone count.
                if (TextUtils.isEmpty(mBinding.etGoalWordCount.getText().toString()) || Integer.valueOf(mBinding.etGoalWordCount.getText().toString()) <= 0) {
                    for (int i = 0; i < adapter.getDatas().size(); i++) {
                        if (adapter.getDatas().get(i).getCheck() == 1) {
                            body.setStep(adapter.getDatas().get(i).getStep());
                            money = adapter.getDatas().get(i).getTitle();
                            number = adapter.getDatas().get(i).getValue() + "";
                            break;
                        }
                    }
                } else {
                    // custom amount is entered in yuan and sent in cents
                    body.setAmount(Integer.valueOf(mBinding.etGoalWordCount.getText().toString()) * 100);
                    // Typed amounts send a fixed step of 100 in place of a menu item's own step.
                    // For example, typing 5 at rate 100 sends amount 500 and step 100, with money
                    // "5元" and number "500".
                    body.setStep(100);
                    money = mBinding.etGoalWordCount.getText().toString() + "元";
                    number = (Integer.valueOf(mBinding.etGoalWordCount.getText().toString()) * rate) + "";
                }
                // This step check is the only guard before posting. When neither a positive typed
                // amount nor a checked item has set a nonzero step, a toast asks for an amount and
                // no order is sent.
                if (body.getStep() == 0) {
                    ToastUtil.ShowToast(getActivity(),"请输入支付金额或选择对应的金额");
                    return;
                }

                postAlipy(body, money, number);
            }
        });
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object bean, RecyclerView.ViewHolder holder) {
                // Keeps a single selection: every check is cleared, the typed amount is emptied
                // and then the tapped item is checked. Emptying the text runs the watcher's empty
                // branch, which resets the description to the rate line without touching the
                // checks.
                for (int i = 0; i < adapter.getDatas().size(); i++) {
                    adapter.getDatas().get(i).setCheck(0);
                }
                mBinding.etGoalWordCount.setText("");
                ((PayMenusBean.TopupsBean.MenusBean) bean).setCheck(1);


                adapter.notifyDataSetChanged();
            }
        });

        mBinding.etGoalWordCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any non-empty text deselects every menu item and previews the stone count;
                // typing 5 at rate 100 shows "500灵石". Empty text restores the "1元=" rate line.
                if (!TextUtils.isEmpty(s.toString())) {
                    for (int i = 0; i < adapter.getDatas().size(); i++) {
                        adapter.getDatas().get(i).setCheck(0);
                    }
                    adapter.notifyDataSetChanged();

                    mBinding.tvDesc.setText(Integer.valueOf(s.toString()) * rate + "灵石");
                } else {
                    mBinding.tvDesc.setText("1元=" + rate + "灵石");
                }

            }
        });
    }

    /**
     * Sends an empty parameter map to the top-up menu endpoint on an IO thread and handles the
     * reply on the main thread. Both error callbacks are empty, so on failure the screen keeps its
     * previous values.
     */
    public void postTopupMenu() {
        Map<String, String> map = new HashMap<>();
        HttpRequestMazi.getHttpRequest()
                .getApiService(MaZiApiService.class, "https://pay.publisher.example/consumemodule/v1/")
                .postTopupMenu(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<PayMenusBean>>() {
                    @Override
                    protected void onError(ApiException ex) {

                    }

                    @Override
                    protected void onResultError(ApiException ex) {

                    }

                    @Override
                    public void onNext(ApiResponse<PayMenusBean> response) {
                        // Only a "200" status updates the UI. The first menu item is checked
                        // before the list reaches the adapter, so a default option is
                        // pre-selected. The rate is stored before the text is cleared, because
                        // clearing runs the watcher, which rebuilds the description from the new
                        // rate.
                        if (response.getStatus().equals("200")) {
                            response.getResult().getTopups().getMenus().get(0).setCheck(1);
                            adapter.setDatas(response.getResult().getTopups().getMenus());
                            mBinding.tvLs.setText(response.getResult().getTopups().getStones() + "");
                            mBinding.tvCg.setText(response.getResult().getTopups().getCoins() + "");
                            rate = response.getResult().getTopups().getRate();
                            mBinding.tvDesc.setText("1元=" + response.getResult().getTopups().getRate() + "灵石");
                            mBinding.etGoalWordCount.setText("");
                        }
                    }
                });
    }

    /**
     * The money and number strings are not part of the request. They travel only as extras to the
     * payment screen, next to the url that the server returns on status "200". Other statuses and
     * errors leave the screen as it is.
     */
    public void postAlipy(OrderPayBean body, String money, String number) {
        HttpRequestMaziPost.getHttpRequest()
                .getApiService(MaZiApiService.class, "https://pay.publisher.example/consumemodule/v1/")
                .postAlipy(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<PayURlBean>>() {
                    @Override
                    protected void onError(ApiException ex) {

                    }

                    @Override
                    protected void onResultError(ApiException ex) {

                    }

                    @Override
                    public void onNext(ApiResponse<PayURlBean> response) {
                        if (response.getStatus().equals("200")) {
                            Intent intent = new Intent(getActivity(), PayDemoActivity.class);
                            Bundle extras = new Bundle();
                            extras.putString("money", money);
                            extras.putString("number", number);
                            extras.putString("url", response.getResult().getUrl());
                            intent.putExtras(extras);
                            startActivity(intent);
                        }
                    }
                });
    }

    /**
     * Opens MyChargeAct through IntentUtil with type 0 and the given url in its extras.
     */
    public void h5Pay(String url) {
        Intent intent = new Intent(getActivity(), H5PayDemoActivity.class);
        Bundle extras = new Bundle();
        extras.putInt("type",0);
        extras.putString("url", url);
        IntentUtil.gotoActivity(getActivity(), MyChargeAct.class,extras);
    }
}
