/*
 * Loads the industry list from the server into a recycler view as a single-choice list and returns
 * the picked item to the calling activity. initRecyclerView sets a vertical layout with
 * pull-to-refresh off and passes an empty list to setAdpter, which creates the adapter once,
 * attaches it and starts requestData. When the response arrives it is kept in editLeables, the
 * entry whose enumid equals the given industry id is marked, and the list goes to the adapter.
 * onItemclick moves the mark to the tapped entry and sets it as the activity result. destroy
 * cancels a pending request.
 */
package com.vellevia.module.persondata.mvp.persenter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;

import com.vellevia.R;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.net.HttpUtil;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.databinding.ActivityEditIndustryBinding;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.module.persondata.adapter.EditLeableAdapter;
import com.vellevia.module.persondata.mvp.model.EditLeable;
import com.vellevia.module.persondata.mvp.view.EditIndustryView;
import com.vellevia.module.persondata.net.PersonDataApiService;
import com.vellevia.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EditIndustryPersenter extends BasePresenter<EditIndustryView> {

    private Subscription mSubscription;
    private EditLeableAdapter adapter;
    private ActivityEditIndustryBinding mBinding;
    /**
     * Holds the last loaded response; onItemclick changes the flags on its data in place.
     */
    EditLeable editLeables;

    public EditIndustryPersenter(EditIndustryView view) {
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

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    public void initRecyclerView(Activity activity, ActivityEditIndustryBinding mBinding, String Industryid) {
        this.mBinding = mBinding;
        // Vertical and not reversed.
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        this.mBinding.xRecyclerView.setPullRefreshEnabled(false);
        //设置Recyclerview的样式
        this.mBinding.xRecyclerView.setLayoutManager(layoutManager);
        // Empty at first, so the list shows nothing until the response arrives.
        ArrayList<EditLeable.DataBean> dataList = new ArrayList<>();
        setAdpter(activity, mBinding, dataList, Industryid);
    }


    public void setAdpter(Activity activity, ActivityEditIndustryBinding mBinding, ArrayList<EditLeable.DataBean> dataList, String Industryid) {
        // Created only once; later calls reuse the same adapter, which receives this presenter.
        if (adapter == null) {
            adapter = new EditLeableAdapter(activity, R.layout.item_edit_industry, dataList, this);
        }
        mBinding.xRecyclerView.setAdapter(adapter);
        // Each call to setAdpter fetches the list again.
        requestData(Industryid);
    }

    public void onItemclick(EditLeable.DataBean leable) {
        // Two passes: first every flag is set to "0", then "1" goes to entries whose enumid
        // matches the tapped one. With A, B, C and B marked, tapping C leaves A "0", B "0", C "1".
        for (EditLeable.DataBean dataBean : editLeables.getData()) {
            dataBean.setIsxuanzhong("0");
        }
        for (EditLeable.DataBean dataBean : editLeables.getData()) {
            if (dataBean.getEnumid().equals(leable.getEnumid())) {
                dataBean.setIsxuanzhong("1");
                Intent data = new Intent();
                // The tapped bean itself is the result extra under "data", replacing any earlier
                // result.
                data.putExtra("data", leable);
                getView().getActivity().setResult(Activity.RESULT_OK, data);
            }
        }
        // The same list is passed back so the adapter redraws the new flags.
        adapter.setDataList(editLeables.getData());
    }

    public void requestData(final String Industryid) {
        // The query carries the stored login token and the fixed type "industry".
        HashMap<String, String> map = new HashMap<>();
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        map.put("token", loginResponse.getToken());
        map.put("type", "industry");
        stopSubscription();
        mSubscription = HttpUtil.getApiService(PersonDataApiService.class).getSelenum(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<EditLeable>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.ShowToast(getView().getActivity(), "行业列表加载失败");
                    }

                    @Override
                    public void onNext(EditLeable editLeable) {
                        editLeables = editLeable;
                        for (EditLeable.DataBean dataBean : editLeable.getData()) {
                            // Marks by equals on enumid; when Industryid matches no entry, every
                            // flag ends up "0".
                            if (dataBean.getEnumid().equals(Industryid)) {
                                dataBean.setIsxuanzhong("1");
                            } else {
                                dataBean.setIsxuanzhong("0");
                            }
                        }
                        adapter.setDataList(editLeable.getData());
                    }

                });
    }

    private void stopSubscription() {
        if (mSubscription != null) {
            mSubscription.unsubscribe();
            mSubscription = null;
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        // Cancels the request after the base cleanup so its callbacks do not use a finished
        // activity.
        stopSubscription();
    }
}
