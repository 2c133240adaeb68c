/*
 * Shows a community's contribution levels as a list and lets the user rename one. On start,
 * initData calls requestData, which fetches the levels with the saved login token and the
 * community id from the launching intent, then appends them to mListDefault, the list the adapter
 * reads. Tapping a row opens EditLevelName for a result. onActivityResult takes the returned name
 * and row index and sends the rename through requesteditcontributionsystem. Only after a 200
 * status does it write the new name into that row and redraw. The title bar's right-hand text
 * opens Instruction.
 */
package com.vellevia.module.communitys.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.cg.app.lib.net.HttpUtil;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.cg.app.lib.util.ToastUtil;
import com.vellevia.module.communitys.bean.net.CommunitysApiService;
import com.vellevia.module.communitys.bean.net.request.Editcontributionsystem;
import com.vellevia.module.communitys.bean.net.response.CommunityContribution;
import com.vellevia.module.communitys.bean.net.response.CommunityNameResponse;
import com.vellevia.module.communitys.bean.net.response.sub.SelectInfoBean;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.util.CheackToken;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.MyBaseAdapter;
import com.google.gson.Gson;
import com.socks.library.KLog;
import com.prirara.entertainment.activity.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GroupLevelSetting extends BaseActivity  implements
        View.OnClickListener {
    ListView mlistview;
    /**
     * Backing list shared with myAdapterDefault: the adapter is built on this same instance, so
     * adding to it and calling notifyDataSetChanged is how rows appear.
     */
    List<SelectInfoBean> mListDefault;
    private MyAdapter myAdapterDefault;
    private int mCommunityid;
    /**
     * Request code sent with the edit-screen launch and matched in onActivityResult to tell its
     * result apart from any other.
     */
    private static final int REQUEST_EDIT_LEVEL_NAME = 11;
    @Override
    protected int setContentViewResId() {
        return R.layout.activity_group_level_setting;
    }

    @Override
    protected void initView() {
        addLeftReturnMenu();
        titleView.addRightText(GroupLevelSetting.this, new MenuClickListener(), "等级说明");
        // Precondition: the launching intent carries extras with an int under "communityid". It is
        // read once here and reused by every requestData call.
        mCommunityid=getIntent().getExtras().getInt("communityid");
        mlistview = (ListView) findViewById(R.id.mlistview);
        mListDefault = new ArrayList<>();
        myAdapterDefault = new MyAdapter(this, mListDefault);
        mlistview.setAdapter(myAdapterDefault);
        // The row position goes out as "index" with the current name. onActivityResult reads
        // "index" back from the result to find the row, so the position is the only link between
        // the two screens.
        mlistview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                // An exception while reading the item or launching the screen is caught and
                // ignored, so the tap has no effect.
                try{
                    bundle.putString("levelname",myAdapterDefault.getItem(position).info);
                    bundle.putInt("index",position);
                    IntentUtil.gotoActivityForResult(GroupLevelSetting.this, EditLevelName.class,REQUEST_EDIT_LEVEL_NAME,bundle);
                }catch (Exception e){

                }
            }
        });
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void initData() {
        requestData();
    }

    public void requestData() {
        // The token comes from the LoginResponse cached in SPUtil under its class name. The
        // community id is sent as text; for example, id 7 is sent as "7".
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        Map<String, String> map = new HashMap<String, String>();
        map.put("token", loginResponse.getToken());
        map.put("communityid", mCommunityid+"");
        HttpUtil.getApiService(CommunitysApiService.class)
                .getCommunityContribution(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CommunityContribution>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network or parsing failure only shows a retry toast, and the list
                        // stays as it was.
                        ToastUtil.showMessage(GroupLevelSetting.this, "请求失败，请重试");
                    }

                    @Override
                    public void onNext(CommunityContribution communityContribution) {
                        //传入服务器返回，解析和处理数据
                        KLog.json(new Gson().toJson(communityContribution));
                        // The list changes only on status 200 with a non-empty result. Any other
                        // status is ignored without a message.
                        if (communityContribution.status== 200) {
                            List<CommunityContribution.ContributionResult> activityList = communityContribution.result;
                            if (activityList != null && activityList.size() != 0) {
                                // Each result becomes a SelectInfoBean: contributionName goes to
                                // info (shown as the level name), contributionid to id (used later
                                // for the rename request) and contributionGrade to grade. Rows are
                                // appended, not replaced, so a second call adds the same levels
                                // again after the first set.
                                for (int i=0;i<activityList.size();i++){
                                   SelectInfoBean mBean=new SelectInfoBean();
                                    mBean.info=activityList.get(i).contributionName;
                                    mBean.id=activityList.get(i).contributionid;
                                    mBean.grade=activityList.get(i).contributionGrade;
                                    mListDefault.add(mBean);
                                }
                                myAdapterDefault.notifyDataSetChanged();
                            }
                        }
                    }
                });

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
    @Override
    public void onClick(View v) {

    }

    /**
     * Row adapter for the level list; it inflates fragment_contribution_level_item for each
     * SelectInfoBean.
     */
    class MyAdapter extends MyBaseAdapter<SelectInfoBean> {

        public MyAdapter(Context context, List<SelectInfoBean> optionList) {
            super(context, optionList, R.layout.fragment_contribution_level_item);
        }

        /**
         * Inserts info at index 0; matching uses SelectInfoBean.equals.
         */
        public void addData(SelectInfoBean info) {
            // For a bean already present, the new copy goes to index 0 first, then equal entries
            // from index 1 on are removed, leaving the front copy. The loop after that removes
            // entries whose index is above 2 as it passes them.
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
            for (int i = 0; i < getList().size(); i++) {
                if (i > 2) {
                    getList().remove(i);
                }
            }
            notifyDataSetChanged();
        }


        @Override
        public void onInitView(View view, int position) {
            TextView lev_tv = get(view, R.id.lev_tv);
            lev_tv.setText(getItem(position).grade);
            TextView lev_name_tv = get(view, R.id.lev_name_tv);
            lev_name_tv.setText(getItem(position).info);

        }
    }

    private class MenuClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Started without a request code, so nothing from Instruction comes back to
            // onActivityResult.
            Intent intent=new Intent(GroupLevelSetting.this,Instruction.class);
            intent.putExtra("type","wealthy");
            GroupLevelSetting.this.startActivity(intent);
        }
    }
    /**
     * Sends a new name for one contribution level. index is the adapter row to update, and
     * contributionid is the server id taken from that row's bean. The row changes locally only
     * after the server answers 200, so a failed or rejected rename leaves the old name on screen.
     */
    private void requesteditcontributionsystem(final int index,final int contributionid, final String contributionName) {
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        Editcontributionsystem request = new Editcontributionsystem();
        request.token = loginResponse.getToken();
        request.contributionid = contributionid;
        request.contributionName = contributionName;
        HttpUtil.getApiService(CommunitysApiService.class)
                .postCommunityContributionSystem(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CommunityNameResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showMessage(GroupLevelSetting.this, "请求失败，请重试");
                    }

                    @Override
                    public void onNext(CommunityNameResponse communityNameResponse) {
                        // The status is passed to CheackToken first, whatever its value, before
                        // the success check below.
                        CheackToken.checkToken(GroupLevelSetting.this, communityNameResponse.getStatus());
                        KLog.json(new Gson().toJson(communityNameResponse));
                        if (communityNameResponse.getStatus() == 200) {
                            ToastUtil.showMessage(GroupLevelSetting.this, "操作成功");
                            // The row is looked up by index again when the response arrives, so it
                            // refers to whatever sits at that position at that moment.
                            myAdapterDefault.getList().get(index).info=contributionName;
                            myAdapterDefault.notifyDataSetChanged();
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result is handled; leaving the edit screen any other way changes nothing.
        if (resultCode == RESULT_OK){
            switch (requestCode){
                case REQUEST_EDIT_LEVEL_NAME:
                    if (data!=null){
                        String newlevelname=data.getStringExtra("data");
                        // -1 is the fallback when the result has no "index" extra, and in that
                        // case no request is sent.
                        int index=data.getIntExtra("index",-1);
                        if (index!=-1){
                            SelectInfoBean mBean=myAdapterDefault.getItem(index);
                            // The bean's id is held as text and parsed back to an int for the
                            // request; for example, id "12" is sent as 12.
                            requesteditcontributionsystem(index,Integer.parseInt(mBean.id),newlevelname);
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
