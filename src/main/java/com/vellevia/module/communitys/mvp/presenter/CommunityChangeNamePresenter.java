/*
 * Handles editing of the community name: initView fills the field with the current name and adds a
 * submit action to the title bar, which calls requestInput. requestInput checks the text length,
 * sends it with the saved token and user id, and on acceptance broadcasts the new name over
 * EventBus and closes the screen. Only one rename request is held at a time in mSubscribe, which
 * stop and each new submission cancel. getTextWatcher keeps a remaining-characters tip in step
 * with the same 7-character limit.
 */
package com.vellevia.module.communitys.mvp.presenter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.net.HttpUtil;
import com.vellevia.cg.app.lib.pojo.EventBusBean;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.databinding.ActivityCommunitychangenameBinding;
import com.vellevia.module.communitys.bean.net.CommunitysApiService;
import com.vellevia.module.communitys.bean.net.response.CommunityNameResponse;
import com.vellevia.module.communitys.mvp.view.CommunityChangeNameView;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.util.ToastUtil;
import com.google.gson.Gson;
import com.socks.library.KLog;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CommunityChangeNamePresenter extends BasePresenter<CommunityChangeNameView> {

    /**
     * Set by initView; requestInput and the text watcher both read it, so initView must run before
     * either.
     */
    protected ActivityCommunitychangenameBinding mBinding;
    private String text;

    public CommunityChangeNamePresenter(CommunityChangeNameView view) {
        super(view);
    }

    @Override
    protected boolean isBindEventBusHere() {
        return super.isBindEventBusHere();
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void stop() {
        stopSubscribeRequest();
    }

    public void initView(ActivityCommunitychangenameBinding mBinding, String text) {
        this.mBinding = mBinding;
        this.text = text;
        // A null or empty name leaves the field as laid out.
        if (!TextUtils.isEmpty(text))
            mBinding.edit.setText(text);
        mBinding.titleView.addRightText(getView().getActivity(), onClickListener, "提交");
    }

    public View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            requestInput();
        }
    };

    public void requestInput() {
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        final String finalA = mBinding.edit.getText().toString();
        // Length counts UTF-16 chars of the untrimmed text; 1 to 7 passes, so a name made only of
        // spaces is accepted.
        if (finalA.length() > 7) {
            ToastUtil.showShort(getView().getActivity(), "内容不能超过7个字符限制");
			return;
        }
		if(finalA.length()==0){
            ToastUtil.showShort(getView().getActivity(), "内容不能为空");
			return;
		}

        Map<String, String> map = new HashMap<>();
        map.put("communtname", finalA);
        map.put("token", loginResponse.getToken());
        map.put("userid", loginResponse.getUserid());
        // Cancels any earlier rename still in flight so a quick second tap does not leave two
        // responses racing.
        stopSubscribeRequest();
        mSubscribe = HttpUtil.getApiService(CommunitysApiService.class)
                .getCommunityChangeName(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CommunityNameResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showShort(getView().getActivity(),  "请求失败，请重试");
                    }

                    @Override
                    public void onNext(CommunityNameResponse communityNameResponse) {
                        KLog.json(new Gson().toJson(communityNameResponse));

                        // Status 200 with flag 0 means the name was accepted: event code 10
                        // carries the new name to subscribers before the activity finishes. Flag 1
                        // shows the name-taken toast and keeps the screen open, and any other
                        // status or flag does nothing.
                        if (communityNameResponse.getStatus() == 200) {    //200 正常返回
                            if (communityNameResponse.getFlag() == 0) {
                                EventBusBean<String> eventBusBean = new EventBusBean<String>(10, finalA);
                                EventBus.getDefault().post(eventBusBean);
                                getView().getActivity().finish();
                                getView().getBaseActivity().closeHideSoftInput();
                            }
                            if (communityNameResponse.getFlag() == 1) {
                                ToastUtil.showShort(getView().getActivity(),  "社团名已存在");
                            }
                        }
                    }
                });
    }

    public TextWatcher getTextWatcher() {
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                KLog.a(editable.toString().trim());
                // Remaining count against the same 7-char limit; 5 chars gives 2, and 9 chars
                // gives -2, which requestInput would then reject.
                int i = 7 - editable.length();
                mBinding.tvTip.setText("还可输入" + i + "字");
            }

        };
        return textWatcher;
    }

    private Subscription mSubscribe;

    /**
     * Nulls the field after unsubscribing so repeated calls do nothing.
     */
    private void stopSubscribeRequest() {
        if (mSubscribe != null) {
            mSubscribe.unsubscribe();
            mSubscribe = null;
        }
    }
}
