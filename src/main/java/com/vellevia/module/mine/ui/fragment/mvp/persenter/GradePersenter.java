/*
 * Fetches the user's wealth grade and shows it on a level screen. initData only forwards to
 * requestData, which binds the stored login, sends the token and user id, and on the main thread
 * fills the level labels, reveals one level layout through checkLevel and picks a border color
 * from the sex field. The request is kept in mSubscription so that stop can cancel it.
 */
package com.vellevia.module.mine.ui.fragment.mvp.persenter;

import android.view.View;

import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.mvp.view.MvpView;
import com.vellevia.cg.app.lib.net.HttpUtil;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.databinding.FragmentMydetailGradeBinding;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.module.mine.ui.fragment.mvp.model.GradeBean;
import com.vellevia.module.mine.ui.net.MineApiService;
import com.vellevia.util.CheackToken;

import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GradePersenter extends BasePresenter {

    private Subscription mSubscription;

    public GradePersenter(MvpView view) {
        super(view);
    }

    public void initData(FragmentMydetailGradeBinding mBinding) {
        requestData(mBinding);
    }

    public void requestData(final FragmentMydetailGradeBinding mBinding) {
        Map<String, String> map = new HashMap<>();
        // The login is read from preferences on each request and bound to the layout before the
        // reply arrives.
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        mBinding.setLoginResponse(loginResponse);
        map.put("token", loginResponse.getToken());
        map.put("userid", loginResponse.getUserid());

        mSubscription = HttpUtil.getApiService(MineApiService.class).getWealthLevel(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GradeBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(GradeBean jsonObject) {
                        // The token check runs on every reply, before the status test.
                        CheackToken.checkToken(getView().getActivity(), jsonObject.getStatus());
                        if (jsonObject != null && jsonObject.getStatus() == 200) {
                            mBinding.setGradeBean(jsonObject);
                            // The next level is the server grade and the current level is one
                            // below it: grade 4 shows LV4 as next and LV3 on both current labels,
                            // and checkLevel(3) reveals the level 3 layout.
                            mBinding.gradeNextlevel.setText("LV" + Integer.valueOf(jsonObject.getWealth().getGrade()));
                            mBinding.tvLevel.setText("LV" + (Integer.valueOf(jsonObject.getWealth().getGrade()) - 1));
                            mBinding.gradeLevel.setText("LV" + (Integer.valueOf(jsonObject.getWealth().getGrade()) - 1));
                            checkLevel(mBinding, Integer.valueOf(jsonObject.getWealth().getGrade()) - 1);
                            // Sex 0 gets one opaque border color and any other value gets the
                            // other.
                            if (loginResponse.getSex().equals(0)) {
                                mBinding.gradelayoutTxpic.setBorderColor(0xff3373de);
                            } else {
                                mBinding.gradelayoutTxpic.setBorderColor(0xffde5160);
                            }
                        }

                    }
                });
    }

    /**
     * Makes at most one of the ten level layouts visible, for levels 1 to 10. Other levels change
     * nothing, and no layout is hidden here, so a layout shown earlier stays visible.
     */
    private void checkLevel(FragmentMydetailGradeBinding mBinding, int level) {
        switch (level) {
            case 1:
                mBinding.gradelayoutLv1.setVisibility(View.VISIBLE);
                break;
            case 2:
                mBinding.gradelayoutLv2.setVisibility(View.VISIBLE);
                break;

            case 3:
                mBinding.gradelayoutLv3.setVisibility(View.VISIBLE);
                break;
            case 4:
                mBinding.gradelayoutLv4.setVisibility(View.VISIBLE);
                break;
            case 5:
                mBinding.gradelayoutLv5.setVisibility(View.VISIBLE);
                break;
            case 6:
                mBinding.gradelayoutLv6.setVisibility(View.VISIBLE);
                break;
            case 7:
                mBinding.gradelayoutLv7.setVisibility(View.VISIBLE);
                break;
            case 8:
                mBinding.gradelayoutLv8.setVisibility(View.VISIBLE);
                break;
            case 9:
                mBinding.gradelayoutLv9.setVisibility(View.VISIBLE);
                break;
            case 10:
                mBinding.gradelayoutLv10.setVisibility(View.VISIBLE);
                break;
        }
    }


    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void stop() {
        // Cancels a request still in flight, so its callbacks are not delivered after stop.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }
}
