/*
 * Lets the user pick a single contribution level for one community from a list loaded from the
 * server, then posts the chosen name and grade on EventBus and closes. requestData, run from
 * initData, fetches the levels with the stored login token and the community id from the intent,
 * appends them to mListDefault and refreshes myAdapterDefault. Selection lives in each
 * SelectInfoBean's isselect flag: the adapter's row click sets and clears it, and the confirm
 * action scans for it. The request's Subscription is kept so onDestroy can cancel it.
 */
package com.vellevia.module.communitys.ui.activity;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.cg.app.lib.net.HttpUtil;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.module.communitys.bean.net.CommunitysApiService;
import com.vellevia.module.communitys.bean.net.response.CommunityContribution;
import com.vellevia.module.communitys.bean.net.response.sub.SelectInfoBean;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.util.Event;
import com.vellevia.util.MyBaseAdapter;
import com.vellevia.util.ToastUtil;
import com.google.gson.Gson;
import com.socks.library.KLog;
import com.prirara.entertainment.activity.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GroupSelectLevelSetting extends BaseActivity implements View.OnClickListener{

    /**
     * Level rows for the list view, filled by requestData.
     */
    List<SelectInfoBean> mListDefault;
    private int mType=0;
    private ListView mlistview_default;
    private MyAdapter myAdapterDefault;
    /**
     * Community whose levels are fetched; read once from the intent extras.
     */
    private int mCommunityid;
    /**
     * Pending level request, cancelled in onDestroy if still active.
     */
    private Subscription mSubscription;

    @Override
    protected int setContentViewResId() {
        return R.layout.activity_group_select_level_setting;
    }

    @Override
    protected void initView() {
        String type=getIntent().getStringExtra("type");
        // The launching intent must carry extras; if they lack an int "communityid", getInt gives
        // 0 and that id is what gets sent.
        mCommunityid=getIntent().getExtras().getInt("communityid");
       mlistview_default=(ListView) findViewById(R.id.mlistview_default);
        addLeftReturnMenu();
        // Confirm: post the selected level and close
        titleView.addRightText(this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String strDefault="";
                String strgrand="";
                // If several rows are flagged the last one wins; a row click that sets a flag
                // clears all the others.
                if(myAdapterDefault.getList()!=null && myAdapterDefault.getList().size()!=0){
                    int size=myAdapterDefault.getList().size();
                    for(int i=0;i<size;i++){
                        if(myAdapterDefault.getList().get(i).isselect==1){
                            strDefault=myAdapterDefault.getList().get(i).info;
                            strgrand=myAdapterDefault.getList().get(i).grade;
                        }
                    }
                }
                // strDefault still holds its initial empty value when no row is flagged, so the
                // user is asked to pick a level and the screen stays open.
                if(strDefault==""){
                    ToastUtil.showShort(GroupSelectLevelSetting.this,"请选择一个等级");
                }else{
                    // The chosen name and grade go out together to whatever handles
                    // GroupSettingEvent; finish runs only after the post.
                    Event.GroupSettingEvent eventBusBean =new Event.GroupSettingEvent(1,strDefault,strgrand);
                    EventBus.getDefault().post(eventBusBean);
                    finish();
                }
            }
        }, "确定");
        mListDefault = new ArrayList<>();
        myAdapterDefault = new MyAdapter(this,mListDefault);
        mlistview_default.setAdapter(myAdapterDefault);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    public void requestData(){
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        Map<String, String> map = new HashMap<>();
        // Reads the saved login response for its token; the community id is sent as a decimal
        // string.
        map.put("token",loginResponse.getToken());
        map.put("communityid",""+mCommunityid);
        // The call runs on the io scheduler and its callbacks on the main thread, so onNext may
        // touch the adapter directly.
        mSubscription = HttpUtil.getApiService(CommunitysApiService.class)
                .getCommunityContribution(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CommunityContribution>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request only shows a retry message; the list stays as it was.
                        com.vellevia.cg.app.lib.util.ToastUtil.showMessage(GroupSelectLevelSetting.this,"请求失败，请重试");
                    }

                    @Override
                    public void onNext(CommunityContribution communityContribution) {
                        KLog.json(new Gson().toJson(communityContribution));
                        // Only status 200 is used; any other status, a null result or an empty
                        // result leaves the list unchanged.
                        if(communityContribution.status==200){
                            List<CommunityContribution.ContributionResult> activityList=communityContribution.result;
                            if(activityList!=null && activityList.size()!=0){
                                // Each result maps to one SelectInfoBean carrying its name, id and
                                // grade, appended after any rows already present.
                                for(int i=0;i<activityList.size();i++){
                                    SelectInfoBean info=new SelectInfoBean();
                                    info.info=activityList.get(i).contributionName;
                                    info.id=activityList.get(i).contributionid;
                                    info.grade=activityList.get(i).contributionGrade;
                                    mListDefault.add(info);
                                }
                                myAdapterDefault.notifyDataSetChanged();
                            }
                        }
                    }
                });
    }

    @Override
    protected void initData() {
        requestData();
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing stops the callbacks from running against a finished activity.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    class MyAdapter extends MyBaseAdapter<SelectInfoBean> {

        public MyAdapter(Context context, List<SelectInfoBean> optionList) {
            super(context, optionList, R.layout.activity_user_wanshan_edit_item);
        }

        /**
         * Puts info at the head of the list, drops later entries equal to it, trims the tail and
         * then redraws.
         */
        public void addData(SelectInfoBean info) {
            if (getList().contains(info)) {
                getList().add(0, info);
                for (int i = 1; i < getList().size(); i++) {
                    if (getList().get(i).equals(info)) {
                        getList().remove(i);
                    }
                }
            } else {
                getList().add(0, info);
            }
            // Only indices 0 to 2 survive, so at most three entries remain: adding D to [A, B, C]
            // gives [D, A, B, C], then C is dropped.
            for (int i = getList().size() - 1; i >= 0; i--) {
                if (i > 2) {
                    getList().remove(i);
                }
            }
            notifyDataSetChanged();
        }

        @Override
        public void onInitView(View convertView, final int position) {
            final TextView icon = get(convertView, R.id.item_info);
            icon.setText(getItem(position).info);
            RelativeLayout info_rl=get(convertView,R.id.info_rl);
            final ImageView select_img=get(convertView,R.id.select_img);
            if(getItem(position).isselect==0){
                select_img.setVisibility(View.GONE);
            }else{
                select_img.setVisibility(View.VISIBLE);
            }
            // Single selection: selecting this item clears all others
            info_rl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(getItem(position).isselect==0){
                        getItem(position).isselect=1;
                        int size=getList().size();
                        for(int i=0;i<size;i++){
                            if(i!=position){
                                getList().get(i).isselect=0;
                            }
                        }
                        // The full redraw is what hides the checkmarks of the rows just cleared;
                        // the direct setVisibility updates this row at once.
                        notifyDataSetChanged();
                        select_img.setVisibility(View.VISIBLE);
                    }else{
                        // Tapping the selected row clears it, leaving no selection; only this row
                        // changed, so the others need no redraw.
                        getItem(position).isselect=0;
                        select_img.setVisibility(View.GONE);
                    }
                }
            });
        }
    }
}
