/*
 * Loads a topic's vote information. initData stores the view binding, community id, topic id and
 * return flag, then immediately calls requestTouPiao. That request posts the topic id and the
 * saved login token, runs on the io scheduler and delivers its result on the main thread, where a
 * failure raises a short toast.
 */
package com.vellevia.module.Grouptopic.mvp.presenter;

import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.net.HttpUtil;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.databinding.ActivityEditToupiaoBinding;
import com.vellevia.module.Grouptopic.bean.net.GroupTopicApiService;
import com.vellevia.module.Grouptopic.bean.net.response.EditToupiaoInfo;
import com.vellevia.module.Grouptopic.ui.EditTouPiaoView;
import com.vellevia.module.login.bean.net.response.LoginResponse;

import android.widget.Toast;

import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EditTouPiaoPresenter extends BasePresenter<EditTouPiaoView> {
    protected ActivityEditToupiaoBinding mBinding;
    protected String topicid;
    protected String communityid;
    protected boolean isreturn;
    public EditTouPiaoPresenter(EditTouPiaoView view) {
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
    public void initData(ActivityEditToupiaoBinding mBinding,String communityid,String topicid,boolean isreturn){
        this.mBinding=mBinding;
        this.communityid=communityid;
        this.topicid=topicid;
        this.isreturn=isreturn;
        // The fields are assigned before the request because requestTouPiao reads topicid from
        // them.
        requestTouPiao();
    }

    /**
     *
     * 投票信息获取
     */
    public void requestTouPiao(){
        // The token comes from the login record saved in shared preferences under the class's own
        // name.
        LoginResponse model = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        // 构造传递参数
        Map<String, String> paramsMap = new HashMap();
        paramsMap.put("topicid", topicid);// 帖子id
        paramsMap.put("token", model.getToken());//token

        HttpUtil.getApiService(GroupTopicApiService.class)
                .getTopicTouPiao(paramsMap) //
                .subscribeOn(Schedulers.io()) //
                .observeOn(AndroidSchedulers.mainThread()) //
                .subscribe(new Subscriber<EditToupiaoInfo>() {

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The toast needs a Context, which it takes from the binding's root view.
                        // Without a binding, the error passes without any message.
                        if (mBinding != null) {
                            Toast.makeText(mBinding.getRoot().getContext(), "投票信息获取失败", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onNext(EditToupiaoInfo response) {

                    }
                });
    }
}
