/*
 * Lets the user pick liked entries of one category ("Likeauthor", "Likebooks", "Likemovie",
 * "Likecartoon" or "Likegame") and returns them to the caller. initRecyclerView stores the binding
 * and category, sets up the list and calls setAdpter, which creates the adapter once and requests
 * that category's options. The response is stored in editLeables, and any entry whose id is in the
 * caller's list is marked selected. Item clicks toggle the mark through onItemclick, and the save
 * button puts editLeables in the result intent and closes the screen.
 */
package com.vellevia.module.persondata.mvp.persenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.vellevia.R;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.net.HttpUtil;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.databinding.ActivityUserWanshanEditBinding;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.module.persondata.activity.AddLikeActivity;
import com.vellevia.module.persondata.adapter.SelectLeableAdapter;
import com.vellevia.module.persondata.mvp.model.EditLeable;
import com.vellevia.module.persondata.mvp.view.SelectLikeView;
import com.vellevia.module.persondata.net.PersonDataApiService;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SelectLikePersenter extends BasePresenter<SelectLikeView> {
    private Subscription mSubscription;
    private SelectLeableAdapter adapter;
    /**
     * The last response. onItemclick and the save button both read it, so it is null until the
     * first load succeeds; the adapter only gets items from that same response.
     */
    EditLeable editLeables;
    /**
     * Set by initRecyclerView and read by startAddLikeActivity, so initRecyclerView has to run
     * first.
     */
    String mLikeType;

    ActivityUserWanshanEditBinding mBinding;

    public SelectLikePersenter(SelectLikeView view) {
        super(view);
    }

    /**
     * The click handler uses the mLikeType parameter, not the field. A category outside the five
     * known ones still returns RESULT_OK, but with an intent that carries no extras.
     */
    public void initView(ActivityUserWanshanEditBinding binding,final String mLikeType) {
        binding.titleView.addRightText(getView().getActivity(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent();
                // The checks are independent ifs, but the names differ, so at most one branch
                // runs, and it echoes the matched name under "type".
                if (mLikeType.equals("Likeauthor")){
                    intent.putExtra("type","Likeauthor");
                    intent.putExtra("data",editLeables);
                }if (mLikeType.equals("Likebooks")){
                    intent.putExtra("type","Likebooks");
                    intent.putExtra("data",editLeables);
                }if (mLikeType.equals("Likemovie")){
                    intent.putExtra("type","Likemovie");
                    intent.putExtra("data",editLeables);
                }if (mLikeType.equals("Likecartoon")){
                    intent.putExtra("type","Likecartoon");
                    intent.putExtra("data",editLeables);
                }if (mLikeType.equals("Likegame")){
                    intent.putExtra("type","Likegame");
                    intent.putExtra("data",editLeables);
                }
                getView().getActivity().setResult(getView().getActivity().RESULT_OK,intent);
                getView().getActivity().finish();
            }
        },  "保存");
    }

    /**
     * Flips the flag on every entry whose enumid matches the clicked one: "1" becomes "0", and any
     * other value, including "0", becomes "1". The whole list is then handed back to the adapter
     * to redraw.
     */
    public void onItemclick(EditLeable.DataBean bean) {
        // toggle the selection of the clicked entry
        for (EditLeable.DataBean beans : editLeables.getData()) {
            if (beans.getEnumid().equals(bean.getEnumid())) {
                if (beans.getIsxuanzhong().equals("1")) {
                    beans.setIsxuanzhong("0");
                } else {
                    beans.setIsxuanzhong("1");
                }
            }
        }
        adapter.setDataList(editLeables.getData());
    }

    public void startAddLikeActivity(int Type){
            Bundle data=new Bundle();
            // The category sent under "LikeType" is the one stored by initRecyclerView.
            data.putString("LikeType",mLikeType);
            IntentUtil.gotoActivity(getView().getActivity(), AddLikeActivity.class,data);
    }

    /**
     * Pull-to-refresh is turned off, and the list starts empty until requestData's response
     * replaces the items.
     */
    public void initRecyclerView(Activity activity, ActivityUserWanshanEditBinding binding, String type, ArrayList<String> beans) {
        mBinding = binding;
        mLikeType=type;
        LinearLayoutManager manager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        binding.xRecyclerView.setPullRefreshEnabled(false);
        binding.xRecyclerView.setLayoutManager(manager);
        ArrayList<EditLeable.DataBean> dataBeen = new ArrayList<>();
        setAdpter(activity, binding, dataBeen, type, beans);
    }

    public void setAdpter(Activity activity, ActivityUserWanshanEditBinding binding, ArrayList<EditLeable.DataBean> dataBeen, String type, ArrayList<String> beans) {
        // The adapter is created only on the first call and gets this presenter; later calls reuse
        // it and only re-attach it and request again.
        if (adapter == null)
            adapter = new SelectLeableAdapter(activity, R.layout.item_user_wanshan_edit, dataBeen, this);
        binding.xRecyclerView.setAdapter(adapter);
        requestData(type, beans);
    }

    /**
     * Sends the stored user id and the category, and cancels any earlier request first so that
     * only one response updates the list.
     */
    public void requestData(String type, final ArrayList<String> beans) {
        Map<String, String> params = new HashMap<>();
        LoginResponse bean = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        params.put("userid", bean.getUserid());
        params.put("type", type);
        stopSubscription();
        mSubscription = HttpUtil.getApiService(PersonDataApiService.class).getSelenum(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<EditLeable>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure a toast is shown and the list keeps whatever it showed
                        // before.
                        ToastUtil.ShowToast(getView().getActivity(), "加载失败");
                    }

                    @Override
                    public void onNext(EditLeable editLeable) {
                        // Stored before marking; it is the same object, so the marks set below are
                        // also what onItemclick and the save button see.
                        editLeables = editLeable;
                        // mark entries whose id was already selected
                        for (EditLeable.DataBean dataBean : editLeable.getData()) {
                            // An entry becomes "1" if its id matches any caller id, or if it was
                            // already "1"; otherwise it becomes "0". Example: with ids ["3", "5"],
                            // entry "3" set to "1" at i=0 stays "1" at i=1 through the second
                            // branch. With an empty id list the server's flags are kept unchanged.
                            for (int i=0;i<beans.size();i++){
                                if (dataBean.getEnumid().equals(beans.get(i))) {
                                    dataBean.setIsxuanzhong("1");
                                }else if (dataBean.getIsxuanzhong().equals("1")){
                                    dataBean.setIsxuanzhong("1");
                                }else {
                                    dataBean.setIsxuanzhong("0");
                                }
                            }
                        }
                        adapter.setDataList(editLeable.getData());
                    }
                });
    }

    @Override
    protected boolean isBindEventBusHere() {
        // This presenter does not take part in EventBus delivery.
        return false;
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
    public void destroy() {
        super.destroy();
        // The superclass runs first, then the pending request is cancelled.
        stopSubscription();
    }

    /**
     * Clearing the field after unsubscribing makes repeated calls do nothing.
     */
    private void stopSubscription() {
        if (mSubscription != null) {
            mSubscription.unsubscribe();
            mSubscription = null;
        }
    }
}
