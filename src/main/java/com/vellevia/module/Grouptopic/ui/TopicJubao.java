/*
 * Lets the user report a topic. initData asks the server for the report types, and onNext fills
 * mList and the list adapter in step, so a tapped row's position finds its entry in mList. A tap
 * stores that entry's id in enumkey, and the extra-info row opens an editor whose result text
 * fills extra_info_tv. The title bar's submit button sends the topic id, type, text, user and
 * token as a SaveReport, and a reply with status 200 shows a toast and closes the screen.
 */
package com.vellevia.module.Grouptopic.ui;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.cg.app.lib.net.HttpUtil;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.module.Grouptopic.bean.net.GroupTopicApiService;
import com.vellevia.module.Grouptopic.bean.net.request.SaveReport;
import com.vellevia.module.Grouptopic.bean.net.response.ResponseUserLike;
import com.vellevia.module.communitys.bean.net.response.CommunityNameResponse;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.module.persondata.mvp.model.EnumParam;
import com.vellevia.module.persondata.mvp.model.SelectInfo;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.ToastUtil;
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

public class TopicJubao extends BaseActivity {
    private ListView mlistview_jubao;
    private TextView extra_info_tv;
    private String mtoipcid;
    /**
     * Request code for the extra-text editor; onActivityResult puts its "data" string into
     * extra_info_tv, which is sent as the report reason.
     */
    private static final int REQUEST_EDIT_JUBAOEXTRA=1;
    private RelativeLayout extra_info;
    /**
     * Kept parallel to the adapter's rows: every type adds one entry to each, in the same order.
     */
    List<SelectInfo> mList;
    private ArrayAdapter<String> adapter;
    /**
     * Empty means no type chosen, and submit then only shows a toast.
     */
    private String enumkey="";


    @Override
    protected int setContentViewResId() {
        return R.layout.activity_add_new_jubao;
    }

    @Override
    protected void initView() {
        // Topic id from the "toipcid" extra; it is parsed to an int only on submit.
        mtoipcid=getIntent().getExtras().getString("toipcid");
        addLeftReturnMenu();
        mlistview_jubao = (ListView) findViewById(R.id.mlistview_jubao);
        extra_info_tv = (TextView) findViewById(R.id.extra_info_tv);
        extra_info = (RelativeLayout) findViewById(R.id.extra_info);
        mList=new ArrayList<>();
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_single_choice);
        mlistview_jubao.setAdapter(adapter);
        mlistview_jubao.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        mlistview_jubao.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                enumkey = mList.get(position).id;
            }
        });
        extra_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtil.gotoActivityForResult(TopicJubao.this, EditJubaoExtraAct.class, REQUEST_EDIT_JUBAOEXTRA);
            }
        });

        titleView.addRightText(this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the topic id does not parse, the exception is swallowed and nothing is sent.
                if (enumkey.equals("")){
                    ToastUtil.showShort(TopicJubao.this, "请选择举报类型");
                }else {
                    try {
                        requestDatajubao(Integer.parseInt(mtoipcid),extra_info_tv.getText().toString());
                    }catch (Exception e){

                    }
                }
            }
        }, "提交");
        initItem();
    }



    private void initItem() {

    }

    @Override
    protected void initData() {
        requestData();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_EDIT_JUBAOEXTRA:
                    if (data != null) {
                        String jiangpei = data.getStringExtra("data");
                        extra_info_tv.setText(jiangpei);
                    }
                    break;
            }
        }
    }

    public void requestData(){
        // Needs a stored LoginResponse for its token; the request asks for the "Reporttype" list.
        LoginResponse login = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        Map<String,String> param = new HashMap<>();
        param.put("type","Reporttype");
        param.put("token",login.getToken());
        HttpUtil.getApiService(GroupTopicApiService.class).getTopicJubao(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResponseUserLike>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showShort(TopicJubao.this, "加载举报类型失败");
                    }

                    @Override
                    public void onNext(ResponseUserLike responseUserLike) {
                       KLog.json(new Gson().toJson(responseUserLike));
                        List<EnumParam> list=responseUserLike.data;
                        if ((list!=null)&&(list.size()!=0)){
                            for (int i = 0; i < list.size(); i++) {
                                SelectInfo c=new SelectInfo();
                                c.info = list.get(i).getEnumname();
                                c.id= list.get(i).getEnumid();
                                mList.add(c);
                                adapter.add(c.info);
                                // The height is reset inside the loop, so the last pass sets it to
                                // rows × 48dp: for example, 5 types at density 2 give 480 px.
                                float density = getResources().getDisplayMetrics().density;
                                ViewGroup.LayoutParams params = mlistview_jubao.getLayoutParams();
                                params.height = (int) (mList.size() * 48 * density);
                                mlistview_jubao.setLayoutParams(params);
                            }
                        }

                    }
                });
    }

    public void requestDatajubao(int topicid, String peason){
        // enumkey, speak and userid are set in order inside one try. If enumkey does not parse,
        // speak and userid stay unset, yet the report is still posted with the token.
        LoginResponse login = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        SaveReport saveReport=new SaveReport();
        saveReport.topicid=topicid;
        try {
            saveReport.enumkey= Integer.parseInt(enumkey);
            saveReport.speak=peason;
            saveReport.userid=Integer.parseInt(login.getUserid());
        }catch (Exception e) {

        }
        saveReport.token=login.getToken();
        HttpUtil.getApiService(GroupTopicApiService.class).postTopicJubao(saveReport)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CommunityNameResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showShort(TopicJubao.this, "举报失败");
                    }

                    @Override
                    public void onNext(CommunityNameResponse responseUserLike) {
                        KLog.json(new Gson().toJson(responseUserLike));
                        // Only status 200 shows a toast and closes the screen; any other status
                        // leaves it open without a message.
                        if (responseUserLike.getStatus()==200){
                            ToastUtil.ShowToast(TopicJubao.this,"举报成功");
                            finish();
                        }

                    }
                });
    }


}
