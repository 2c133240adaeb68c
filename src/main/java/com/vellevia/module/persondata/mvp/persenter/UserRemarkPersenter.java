/*
 * Edits and saves the remark name a user gives a friend. getTextWatcher copies the typed text into
 * the shared UserSelmedata, capped at 15 characters, and updates its "n/15" counter. The save
 * button set up by initView passes that same object to requestData, so it sends whatever was typed
 * last. requestData rejects a blank name; otherwise it posts a UserRemark built from the stored
 * login token and user id, the friend id, the attribute "remarks" and the name.
 */
package com.vellevia.module.persondata.mvp.persenter;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.net.HttpUtil;
import com.vellevia.cg.app.lib.pojo.EventBusBean;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.databinding.ActivityUserRemarkBinding;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.module.persondata.mvp.model.UserRemark;
import com.vellevia.module.persondata.mvp.model.UserSelmedata;
import com.vellevia.module.persondata.mvp.view.UserRemarkView;
import com.vellevia.module.persondata.net.PersonDataApiService;
import com.vellevia.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UserRemarkPersenter extends BasePresenter<UserRemarkView> {
    /**
     * Holds the most recent save request; each save click replaces it.
     */
    private Subscription mSubscription;

    public UserRemarkPersenter(UserRemarkView view) {
        super(view);
    }

    public void initView(ActivityUserRemarkBinding binding, final UserSelmedata mUserSelmedata) {
        binding.titleView.addRightText(getView().getActivity(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The nickname is read when the button is clicked, not when initView runs, so
                // edits made after setup are included.
                requestData(mUserSelmedata);
            }
        }, "保存");
    }

    public void requestData(final UserSelmedata mUserSelmedata) {
        // A null or whitespace-only name is rejected with a toast. The check trims, but the
        // untrimmed name is sent, so "  Bo " is saved with its spaces.
        if (mUserSelmedata.getNickname() != null && !mUserSelmedata.getNickname().trim().equals("")) {
            final LoginResponse bean = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
            final UserRemark userRemark = new UserRemark();
            userRemark.setToken(bean.getToken());
            userRemark.setFriendid(mUserSelmedata.getFriendid());
            userRemark.setUserid(bean.getUserid());
            userRemark.setAttrname("remarks");
            userRemark.setSettingvalue(mUserSelmedata.getNickname());
            // Each click that passes the check builds a new request from the login response as
            // stored at that moment.
            Observable<JSONObject> observable = HttpUtil.getApiService(PersonDataApiService.class).postUserRemark(userRemark);
            mSubscription = observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<JSONObject>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            ToastUtil.ShowToast(getView().getActivity(), "保存失败");
                        }

                        @Override
                        public void onNext(JSONObject jsonObject) {
                            // On status 200 it posts event 8008, returns the remark as "data" and
                            // closes the screen. Any other status leaves the screen open with no
                            // message; an error shows a toast.
                            if (jsonObject.getInteger("status") == 200) {
                                Intent intent = new Intent();
                                intent.putExtra("data", userRemark.getSettingvalue());
                                EventBus.getDefault().post(new EventBusBean(8008));
                                getView().getActivity().setResult(getView().getActivity().RESULT_OK, intent);
                                getView().getActivity().finish();
                            }
                        }
                    });
        } else {
            ToastUtil.ShowToast(getView().getActivity(), "昵称不能为空");
        }

    }



    /**
     * The watcher changes only the model: the EditText itself is not shortened, so characters past
     * 15 stay on screen but are never saved.
     */
    public TextWatcher getTextWatcher(final UserSelmedata userSelmedata,int position){
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // nickname is limited to 15 characters
                if (s.length() > 15) {
                    // Example: an 18-character entry stores its first 15 characters with counter
                    // "15/15", and a 7-character entry is stored whole with "7/15".
                    userSelmedata.setNickname(s.toString().substring(0, 15));
                    userSelmedata.setLenth1(15 + "/" + 15);
                } else {
                    userSelmedata.setNickname(s.toString());
                    userSelmedata.setLenth1(s.toString().length() + "/" + 15);
                }
            }
        };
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
     * Cancels the pending save request, if any, and clears the field so a second call does
     * nothing.
     */
    private void stopmSubscription() {
        if (mSubscription != null) {
            mSubscription.unsubscribe();
            mSubscription = null;
        }
    }
}
