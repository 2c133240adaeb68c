/*
 * Lets the user type one interest entry and save it to the server. initView adds a title-bar text
 * action whose click calls requestData with the type it was given. The watcher from getTextWatcher
 * copies each edit into the bound UserInterestSave and into the content field, and requestData
 * reads content from there. requestData posts a new UserInterestSave on an IO thread, then
 * finishes the activity and posts an EventBus event when the response arrives. The presenter holds
 * at most one request subscription, and stop cancels it.
 */
package com.vellevia.module.persondata.mvp.persenter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.net.HttpUtil;
import com.vellevia.cg.app.lib.pojo.EventBusBean;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.databinding.ActivityEditAddBinding;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.module.persondata.mvp.model.UserInterestSave;
import com.vellevia.module.persondata.mvp.view.AddLikeView;
import com.vellevia.module.persondata.net.PersonDataApiService;
import com.vellevia.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AddLikePersenter extends BasePresenter<AddLikeView> {

    private Subscription mSubscription;
    /**
     * Starts as an empty string, so a save tapped before any typing shows the empty-content toast
     * and posts nothing.
     */
    private String content="";

    public AddLikePersenter(AddLikeView view) {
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
        // Unsubscribing here stops the callbacks, which use the activity, from running after the
        // screen stops.
        stopmSubscription();
    }

    /**
     * The click listener captures type, so every save from this screen sends the same type.
     */
    public void initView(ActivityEditAddBinding mBinding, final String type) {
        mBinding.titleView.addRightText(getView().getActivity(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestData(type);
            }
        }, "保存");

    }

    public TextWatcher getTextWatcher(final UserInterestSave userInterestSave, final int position) {
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows the typed length against 10; typing "hiker" gives "5/10".
                userInterestSave.setLenth1(s.toString().length() + "/10");
                userInterestSave.setEnumname(s.toString());
                // Kept in the presenter because requestData builds a fresh object and reads the
                // text only from this field.
                content = s.toString();
            }
        };
        return watcher;
    }

    public void requestData(String type) {
        // A new object is sent, not the one bound to the editor, and only userid, type and
        // enumname are set on it.
        UserInterestSave userInterestSave = new UserInterestSave();
        // The user id comes from the login response that SPUtil stores under the class's name.
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        userInterestSave.setUserid(loginResponse.getUserid());
        userInterestSave.setType(type);
        userInterestSave.setEnumname(content);
        // The object is built before this check, but on empty content only a toast is shown and no
        // request is made.
        if(content==null||content.equals("")){
            ToastUtil.ShowToast(getView().getActivity(),"内容不能为空");
        }else {
            // Cancels any earlier save so repeated taps leave only the newest request referenced.
            stopmSubscription();
            Observable<JSONObject> objectObservable = HttpUtil.getApiService(PersonDataApiService.class).postSaveLeable(userInterestSave);
            // The network call runs on Schedulers.io; results come back on the main thread because
            // the callbacks show toasts and finish the activity.
            mSubscription = objectObservable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<JSONObject>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            ToastUtil.ShowToast(getView().getActivity(),"保存失败");
                        }

                        @Override
                        public void onNext(JSONObject jsonObject) {
                            // The response body is not inspected, so any emitted item counts as
                            // success: the screen closes and an EventBusBean with code 8004 goes
                            // to the default bus.
                            getView().getActivity().finish();
                            EventBus.getDefault().post(new EventBusBean(8004));
                        }
                    });
        }
    }


    /**
     * Does nothing when no request is active, and clears the field so later checks see none.
     */
    private void stopmSubscription() {
        if (mSubscription != null) {
            mSubscription.unsubscribe();
            mSubscription = null;
        }
    }
}
