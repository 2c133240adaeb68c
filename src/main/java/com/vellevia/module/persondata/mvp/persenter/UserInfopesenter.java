/*
 * The friend-profile screen's actions. initData keeps the binding and the friend id, then asks the
 * server for that friend's profile with the saved login's token and user id. A reply with status
 * 200 is bound to the layout, and any other status shows the server's message. The other methods
 * turn a loaded profile into navigation: each builds a Bundle and opens a screen, a chat, or sends
 * a friend request. All of them reach the screen through getView().getActivity(), so they need a
 * live view.
 */
package com.vellevia.module.persondata.mvp.persenter;

import android.content.Context;
import android.os.Bundle;

import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.net.HttpUtil;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.databinding.ActivityFriendInfoBinding;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.module.mine.ui.activity.ui.FriendCommcityActivity;
import com.vellevia.module.mine.ui.activity.ui.FriendTopicActivity;
import com.vellevia.module.persondata.activity.ActivityMoreInformation;
import com.vellevia.module.persondata.mvp.model.UserSelmedata;
import com.vellevia.module.persondata.mvp.view.UserInfoView;
import com.vellevia.module.persondata.net.PersonDataApiService;
import com.vellevia.netUtils.NetMapUtlis;
import com.vellevia.netUtils.NetUtilsCallBack;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.ToastUtil;
import com.zalravan.SessionHelper;

import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * A member's profile card (old community screens): loads it, and opens their topics, their
 * communities, more details, a chat, or sends a friend request.
 */
public class UserInfopesenter extends BasePresenter<UserInfoView> {
    /**
     * Both are set by initData and are not read again here once the request is sent.
     */
    private ActivityFriendInfoBinding mBinding;
    private String friend;

    public UserInfopesenter(UserInfoView view) {
        super(view);
    }

    @Override
    public void resume() {}

    @Override
    public void pause() {}

    @Override
    public void stop() {}

    /**
     * Only the binding and friend id are used here; the request starts at once, so call this after
     * the binding exists.
     */
    public void initData(ActivityFriendInfoBinding binding, String friend, boolean isFromGroupmember, String zhiwei, String roomid, int communityid) {
        this.mBinding = binding;
        this.friend = friend;
        requestData(binding, friend);
    }

    public void requestData(final ActivityFriendInfoBinding binding, String friend) {
        // The saved login is read back from SPUtil, keyed by the class name, to supply the token
        // and user id for the call.
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        Map<String, String> params = new HashMap<>();
        params.put("token", loginResponse.getToken());
        params.put("userid", loginResponse.getUserid());
        // The friend's id goes as friendid beside the caller's own userid, so the server knows who
        // views whom.
        params.put("friendid", friend);
        HttpUtil.getApiService(PersonDataApiService.class).getFriendPersonData(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<UserSelmedata>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failure, network or parsing, shows the same generic toast and leaves
                        // the card as it was.
                        ToastUtil.showShort(getView().getActivity(), "加载失败，请稍后重试");
                    }

                    @Override
                    public void onNext(UserSelmedata userSelmedata) {
                        // Only status 200 counts as success; any other value shows the server's
                        // message and binds nothing.
                        if (userSelmedata.getStatus() == 200) {
                            // Setting the model on the binding lets the layout fill itself from
                            // the loaded profile.
                            binding.setUserSelmedata(userSelmedata);
                        } else {
                            ToastUtil.showShort(getView().getActivity(), userSelmedata.getMessage());
                        }
                    }
                });
    }

    public void startActivityMoreInformation(UserSelmedata userSelmedata) {
        Bundle bundle = new Bundle();
        // The whole profile is passed as a Serializable under the key "userSelmedata", which the
        // receiving screen must read.
        bundle.putSerializable("userSelmedata", userSelmedata);
        IntentUtil.gotoActivity(getView().getActivity(), ActivityMoreInformation.class, bundle);
    }

    public void statTopic(UserSelmedata userSelmedata) {
        Bundle bundle = new Bundle();
        // Same object, but under the key "user" for the topic screen.
        bundle.putSerializable("user", userSelmedata);
        IntentUtil.gotoActivity(getView().getActivity(), FriendTopicActivity.class, bundle);
    }

    public void sendP2P(String friendid) {
        // Opens a one-to-one chat with the given id through SessionHelper.
        SessionHelper.startP2PSession(getView().getActivity(), friendid);
    }

    public void startFriendCommcityActivity(UserSelmedata userSelmedata) {
        Bundle bundle = new Bundle();
        // Passes three strings only, the friend id, community count and nickname, rather than the
        // whole profile.
        bundle.putString("friend", userSelmedata.getFriendid());
        bundle.putString("commcitynumber", userSelmedata.getCommunitynum());
        bundle.putString("nickname", userSelmedata.getNickname());
        IntentUtil.gotoActivity(getView().getActivity(), FriendCommcityActivity.class, bundle);
    }

    public void requestjudgeaddFriend(Integer friendid, final Context context) {
        // The Integer id is sent as text; String.valueOf turns a null id into the text "null".
        NetMapUtlis.postFriendAdd(context, String.valueOf(friendid), new NetUtilsCallBack() {
            @Override
            public void Success() {
                // A toast tells the user the request was sent; a failure below shows nothing.
                ToastUtil.showShort(context, "已发送好友请求");
            }

            @Override
            public void Failure() {
            }
        });
    }

    /**
     * "Not interested": leaves the card.
     */
    public void NoInterest() {
        // Declining just closes the activity; nothing is sent to the server.
        getView().getActivity().finish();
    }
}
