/*
 * Backs the find screen. Three click handlers open other activities, and getMessageInfomation
 * starts a two-step check for joining a community live room. It first asks the find API for the
 * joined community, using the stored login's userid and token and a fixed community id, and a
 * non-null result is handed to loginChatRoom. That method queries the live-room status for the
 * community. When the room is live, and the user's contribution level is high enough or they are
 * the creator, it starts LiveActivity with the community and stream details as extras. Failures of
 * the first request are ignored, and a null second response shows a toast.
 */
package com.vellevia.module.find.mvp.presenter;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.mvp.view.MvpView;
import com.vellevia.cg.app.lib.net.HttpUtil;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.module.find.bean.net.FindApiService;
import com.vellevia.module.find.ui.activity.PopularWorksActivity;
import com.vellevia.module.find.ui.activity.RecommendCommunityActivity;
import com.vellevia.module.find.ui.activity.SearchActivity;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.util.MyHttpUtils;
import com.vellevia.util.SpUtil;
import com.google.gson.Gson;
import com.lidroid.xutils.http.RequestParams;
import com.socks.library.KLog;
import com.zalravan.Bean.ResponseCommunityJoin;
import com.prirara.entertainment.activity.LiveActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FindFragmentPresenter extends BasePresenter{
    public FindFragmentPresenter(MvpView mvpView) {
        super(mvpView);
    }

    /**
     * Returns false to the base presenter's event-bus hook.
     */
    @Override
    protected boolean isBindEventBusHere() {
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

    /**
     * Each viewClick variant only launches one screen from the view's activity:
     * PopularWorksActivity here, then RecommendCommunityActivity and SearchActivity below.
     */
    public void viewClick() {
        PopularWorksActivity.launchAct(getView().getActivity());
    }

    public void viewClick1() {
        RecommendCommunityActivity.launchAct(getView().getActivity());
    }
    public void viewClick2() {
        SearchActivity.launchAct(getView().getActivity());
    }

    public void getMessageInfomation() {
        // Reads the saved login; userid and token are then sent as they are, with no emptiness
        // check.
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());

        Map<String, String> map = new HashMap<String, String>();
        map.put("userid", loginResponse.getUserid());
        map.put("token", loginResponse.getToken());
        map.put("communityid", "10450");

        // The request runs on an IO thread and the callbacks on the main thread. onError is empty,
        // so a failed request gives no feedback.
        HttpUtil.getApiService(FindApiService.class).getCommunityInfomation(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<ResponseCommunityJoin>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(ResponseCommunityJoin response) {
                KLog.json(new Gson().toJson(response));
                ResponseCommunityJoin.JoinedCommunity community  = response.result;
               KLog.json(new Gson().toJson(community));
                // Without a joined community there is no live-room check.
                if (community == null) {
                    return;
                }
                loginChatRoom(community);
            }
        });



    }

    public void doLogin() {
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
    }

    /**
     * ujComm is final so the anonymous callback can read it.
     */
    private void loginChatRoom(final ResponseCommunityJoin.JoinedCommunity ujComm) {
        final Gson gson = new Gson();
        RequestParams param = new RequestParams();
        param.addQueryStringParameter("communityid",ujComm.communityid+"");
        // Plain GET with communityid as the only query parameter; success parses the raw response
        // string with Gson.
        MyHttpUtils.get(getView().getActivity(), "http://api.example/site/liveroom/getlivestatus", param,
                new MyHttpUtils.RequestCallback() {

                    @Override
                    public void success(String result) {
                        // A null result is reported to the user as the network being unavailable.
                        if (result == null) {
                            Toast.makeText(getView().getActivity(), "当前网络不可用", Toast.LENGTH_LONG).show();
                        } else {
                            // 解析result
                            ZhoboStatus zhibo = gson.fromJson(result, ZhoboStatus.class);
                            // Only status 200 with is_live_on exactly "1" continues; any other
                            // reply ends silently.
                            if (zhibo.status == 200
                                    && !TextUtils.isEmpty(zhibo.is_live_on)
                                    && zhibo.is_live_on.equals("1")) {
                                if (ujComm != null) {
                                    // chatroomlevel must be a decimal integer string, otherwise
                                    // Integer.parseInt throws NumberFormatException here.
                                    int chatroomLevel = Integer.parseInt(ujComm.chatroomlevel);
                                    // The stored nickname defaults to empty. Example:
                                    // chatroomlevel "3", contributionlevel "1" and a creator name
                                    // different from myName make the check below return early; a
                                    // null contributionlevel skips the check entirely.
                                    String myName = SpUtil.getString(getView().getActivity(), "my_nick_name", "");

                                    // 贡献等级不够且不是创建者时不能进入
                                    if (ujComm.contributionlevel != null
                                            && !myName.equals(ujComm.createuserName)
                                            && Integer.parseInt(ujComm.contributionlevel) < chatroomLevel) {
                                        return;
                                    }
                                    // list stays null when the status reply has no queue, and is
                                    // passed to LiveActivity as null.
                                    ArrayList<String> list = null;
                                    if (zhibo.queue != null) {
                                        list = zhibo.queue.list;
                                    }
                                    Intent intent = new Intent(getView().getActivity(), LiveActivity.class);
                                    // roomid is a fixed value; the identifiers for this community
                                    // travel in groupId and communityid.
                                    intent.putExtra("roomid", "3620532");
                                    intent.putExtra("groupId", ujComm.chatroomid);// groupID
                                    intent.putExtra("communityid", ujComm.communityid);// comminity
                                    // ID
                                    Log.i("cityid",ujComm.communityid);
                                    intent.putExtra("isCreate", 0);// 是否是主播
                                    intent.putExtra("sexs", ujComm.createusersex);
                                    intent.putExtra("createuserid", ujComm.createuserid);
                                    intent.putExtra("createuserName", ujComm.createuserName);
                                    intent.putExtra("communityName",
                                            ujComm.communityname);
                                    intent.putExtra("wealthGrade", ujComm.wealthGrade);
                                    intent.putExtra("contributionvalue", ujComm.contributionvalue);
                                    intent.putExtra("contributionlevel",ujComm.contributionlevel);
                                    intent.putExtra("rolename", ujComm.rolename);
                                    intent.putExtra("live_user", zhibo.live_user);
                                    intent.putExtra("liveuser_role", zhibo.liveuser_role);
                                    intent.putExtra("push_url", zhibo.push_url);
                                    intent.putExtra("httpPullUrl", zhibo.httpPullUrl);
                                    intent.putExtra("live_user_icon", zhibo.live_user_icon);
                                    intent.putStringArrayListExtra("list", list);

                                    intent.putExtra("isOnLine",ujComm.isonline);
                                    intent.putExtra("head",ujComm.groupLogo);
                                    intent.putExtra("username",ujComm.username);
                                    // The whole community bean also travels as a single extra,
                                    // alongside its individual fields.
                                    intent.putExtra("ujComm",ujComm);
                                    intent.putExtra("number",ujComm.groupnumber);

                                    System.out.println("财富值为11：" + ujComm.wealthGrade+"==="+ujComm.isonline);
                                    getView().getActivity().startActivity(intent);
                                }
                            }
                        }
                    }

                });
    }
    /**
     * Gson target for the live-status reply. Fields are filled by matching JSON keys to these
     * field names, and queue.list holds the entries passed to LiveActivity.
     */
    class ZhoboStatus {
        int status;
        String is_live_on;
        String push_url;
        String httpPullUrl;
        String live_user_icon;
        String live_user;
        String liveuser_role;
        Queue queue;
    }

    /**
     * Nested queue object of the status reply; only its list is read.
     */
    class Queue {
        ArrayList<String> list;
    }
}
