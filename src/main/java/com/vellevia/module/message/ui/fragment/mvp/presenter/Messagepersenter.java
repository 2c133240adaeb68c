package com.vellevia.module.message.ui.fragment.mvp.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.vellevia.R;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.mvp.view.MvpView;
import com.vellevia.cg.app.lib.net.HttpUtil;
import com.vellevia.cg.app.lib.pojo.EventBusBean;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.databinding.FragmentMessageBinding;
import com.vellevia.module.find.ui.activity.SearchMoreActivity;
import com.vellevia.module.friend.ui.fragment.activity.FriendHomeActivity;
import com.vellevia.module.friend.ui.fragment.activity.FriendMsgListAct;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.module.message.ui.activity.CommMsgListActActivity;
import com.vellevia.module.message.ui.activity.TopicMessageActivity;
import com.vellevia.module.message.ui.fragment.mvp.model.MyMsgStat;
import com.vellevia.module.message.ui.fragment.net.MessageApiService;
import com.vellevia.module.persondata.activity.GroupMemberFilterActivity;
import com.vellevia.util.CheackToken;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.LoginContext;
import com.vellevia.util.SpUtil;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class Messagepersenter extends BasePresenter {

    FragmentMessageBinding mBinding;
    MyMsgStat msgStat;
    MyMsgStat myMsgStat;
    private Subscription mSubscribe;



    public Messagepersenter(MvpView view) {
        super(view);
    }

    public void initData(FragmentMessageBinding binding,Activity mActivity){

        myMsgStat = new MyMsgStat();
        mBinding = binding;
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        if(loginResponse.isFlage()){
            mBinding.llVisitor.setVisibility(View.GONE);
        }else{
            mBinding.llVisitor.setVisibility(View.VISIBLE);
        }

        if(SpUtil.getBoolean(getView().getActivity(), "im_guide_page", false))
            mBinding.heid.setVisibility(View.GONE);
        if(!loginResponse.isFlage())
            mBinding.heid.setVisibility(View.GONE);
        requestMessage();

        mBinding.titleView.addRightDrawableMenu(getView().getActivity(), R.drawable.cretteam, 20, 20, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (LoginContext.isLogin(getView().getActivity())) {
                    SearchMoreActivity.start(getView().getActivity(), "4", "");
                }
            }
        }, true);
    }

    public void setHeid(){
        SpUtil.putBoolean(getView().getActivity(), "im_guide_page", true);
        mBinding.heid.setVisibility(View.GONE);
    }

    public void setLogin1(){

    }

    public void setLogin(){

        LoginContext.isLogin(getView().getActivity());
    }

    /**
     * 功能描述：社团通知
     * @param context
     */
    public void StartCommunityNotice(Context context){
            Intent intent = new Intent(context, CommMsgListActActivity.class);
            context.startActivity(intent);
    }

    /**
     * 功能描述：好友消息
     * @param context
     */
    public void StartFriendHomeActivity(Context context){
            if (LoginContext.isLogin(getView().getActivity())) {
                getView().getActivity().startActivity(new Intent(getView().getActivity(), FriendHomeActivity.class));
            }
    }
    /**
     * 功能描述：社团成员
     * @param context
     */
    public void StartGroupMemberFilterActivity(Context context){
            if (LoginContext.isLogin(getView().getActivity())) {
                int communityid = 10007;
                Bundle bundle=new Bundle();
                bundle.putInt("communityid", communityid);
                bundle.putInt("isCreate",1);
                bundle.putInt("memberNumber",Integer.parseInt("10"));
                IntentUtil.gotoActivity(getView().getActivity(),GroupMemberFilterActivity.class, bundle);
            }

    }
    /**
     * 功能描述：陌生人警告
     * @param v
     */
    public void onClickFriendWarn(View v){
            v.getContext().startActivity(new Intent(v.getContext(), FriendMsgListAct.class));
    }

    /**
     * 功能描述：@话题
     * @param context
     */
    public void StartTopicMeassage(Context context){
        context.startActivity(new Intent(context, TopicMessageActivity.class));
        requestMessage();
        mBinding.myMessagenoticef.setVisibility(View.GONE);
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }
    private void stopmSubscribe() {
        if (mSubscribe != null) {
            mSubscribe.unsubscribe();
            mSubscribe = null;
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

    }

    @Override
    public void onEventBus(EventBusBean eventBusBean) {
        super.onEventBus(eventBusBean);
        if(eventBusBean.getFlag()== 8006){
            requestMessage();
        }
    }

    public MyMsgStat requestMessage() {

        //拼装数据
        Map<String, String> params = new HashMap<String, String>();
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        params.put("userid", loginResponse.getUserid());
        params.put("token", loginResponse.getToken());
        Log.i("chengua2",loginResponse.getUserid());

        mSubscribe = HttpUtil.getApiService(MessageApiService.class)
                .getMyMsgStat(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<MyMsgStat>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(MyMsgStat myMsgStats) {
                        myMsgStats.checkToken2(getView().getActivity());
                        myMsgStat = myMsgStats;
                        mBinding.setMymsgstat(myMsgStats);
                        CheackToken.checkToken(getView().getActivity(),myMsgStats.getStatus());
                        if (myMsgStats.getStatus() == 200) {
                            int unreadNum = 1;
                            EventBusBean eventBusBean = new EventBusBean(8011);
                            if (!TextUtils.isEmpty(myMsgStats.getFriends())) {
                                unreadNum += Integer.valueOf(myMsgStats.getFriends());
                            }
                            if (!TextUtils.isEmpty(myMsgStats.getMentionmytopic())) {
                                unreadNum += Integer.valueOf(myMsgStats.getMentionmytopic());
                            }
                            eventBusBean.setPosition(unreadNum);
                            EventBus.getDefault().post(eventBusBean);
                        }
                    }
                });

        return myMsgStat;
    }


}
