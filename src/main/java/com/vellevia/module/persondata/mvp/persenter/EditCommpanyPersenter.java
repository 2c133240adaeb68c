/*
 * Lets the user edit two text fields, sends each change back to the calling activity, and can
 * submit the second field's text to the server. initData keeps the binding and adds a title-bar
 * action that submits only when content is non-empty. getTextWatcher builds a watcher for field 1
 * or 2, and each edit updates the Commpany bean's counter and value and sets the activity result.
 * Only field 2 writes content. requestData posts a UserRemark built from the stored login and
 * content; on status 200 it switches the same screen into a success state.
 */
package com.vellevia.module.persondata.mvp.persenter;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.vellevia.R;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.net.HttpUtil;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.databinding.ActivityEditCompanyBinding;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.module.mine.ui.activity.mvp.model.ResutleData;
import com.vellevia.module.mine.ui.net.MineApiService;
import com.vellevia.module.persondata.mvp.model.Commpany;
import com.vellevia.module.persondata.mvp.model.UserRemark;
import com.vellevia.module.persondata.mvp.view.EditCommpanyView;
import com.vellevia.util.CheackToken;
import com.vellevia.util.ToastUtil;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EditCommpanyPersenter extends BasePresenter<EditCommpanyView> {

    private Subscription mSubscription;
    /**
     * Stays null until field 2 is edited; TextUtils.isEmpty treats null and "" alike, so the
     * submit click then shows a toast instead of posting.
     */
    private String content;
    /**
     * Kept so the response callback can change the title bar and show the success views.
     */
    private ActivityEditCompanyBinding mBinding;

    public EditCommpanyPersenter(EditCommpanyView view) {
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

    public void initData(ActivityEditCompanyBinding mbinding) {
        mBinding = mbinding;
        mBinding.titleView.addRightText(getView().getActivity(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(TextUtils.isEmpty(content)){
                    ToastUtil.ShowToast(getView().getActivity(),"内容不能为空");
                }else {
                  requestData();
                }

            }
        }, "提交");
    }

    /**
     * position picks the field: 1 is the name with a "/15" counter, 2 is the sign with a "/50"
     * counter; any other value gives a watcher that changes nothing.
     */
    public TextWatcher getTextWatcher(final Commpany commpany, final int position) {
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (position == 1) {
                    commpany.setLenth1(s.toString().length() + "/15");
                   commpany.setCommpanyname(s.toString());
                    // The result is replaced on every keystroke, so the caller gets the latest
                    // text of whichever field changed last, tagged "1" or "2".
                    Intent data = new Intent();
                    data.putExtra("data",  commpany.getCommpanyname());
                    data.putExtra("tag","1");
                    getView().getActivity().setResult(Activity.RESULT_OK, data);
                } else if (position == 2) {
                    commpany.setLenth2(s.toString().length() + "/50");
                  commpany.setSignname(s.toString());
                    // Only the second field's text is kept for submission.
                    content = s.toString();
                    Intent data = new Intent();
                    data.putExtra("data", commpany.getSignname());
                    data.putExtra("tag","2");
                    getView().getActivity().setResult(Activity.RESULT_OK, data);
                }

            }
        };
        return watcher;
    }

    public void requestData() {
        // Drops any earlier submit before starting a new one.
        stopmSubscription();
        // Final so the subscriber can read the user's name for the success message after the
        // response.
        final LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        UserRemark commpny = new UserRemark();
        commpny.setToken(loginResponse.getToken());
        commpny.setUserid(loginResponse.getUserid());
        commpny.setContent(content);
        // Sends the stored token, user id and current content through MineApiService.postPower.
        Observable<ResutleData> observable = HttpUtil.getApiService(MineApiService.class).postPower(commpny);
        mSubscription = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResutleData>() {
                    @Override
                    public void onCompleted() {

                    }
                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.ShowToast(getView().getActivity(), "提交失败");
                    }

                    @Override
                    public void onNext(ResutleData resutleData) {
                        // The status is passed to CheackToken.checkToken for every response,
                        // before the 200 check.
                        CheackToken.checkToken(getView().getActivity(),resutleData.getStatus());
                        // Only status 200 changes the screen; other statuses leave the form as it
                        // is and show no toast here.
                        if (resutleData.getStatus() == 200) {
                            // Hiding the right text removes the submit action; the success text
                            // formats the user's name into the feedback_success string.
                            mBinding.titleView.hideRightText();
                            mBinding.titleView.setTitle("反馈成功");
                            mBinding.lytSuccess.setVisibility(View.VISIBLE);
                            mBinding.tvSuccess.setText(String.format(getView().getActivity().getString(R.string.feedback_success), loginResponse.getName()));
                        }
                    }
                });
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    /**
     * Does nothing when no request is active, and clears the field so a new submit starts from no
     * subscription.
     */
    public void stopmSubscription() {
        if (mSubscription != null) {
            mSubscription.unsubscribe();
            mSubscription = null;
        }
    }

}
