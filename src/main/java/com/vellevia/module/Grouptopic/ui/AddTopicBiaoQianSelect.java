/*
 * Label picker that fetches the user's topic labels from the server and splits them into a system
 * list and a custom list. It preselects labels the caller passed in and, on save, returns the
 * chosen names and ids to the caller as a result. Each list has its own adapter: selecting a
 * system row clears the other system rows, while custom rows toggle freely and can be deleted
 * after a long-press confirmation. Intent extras (flag, type, talklableid, lableid, isTouPiao)
 * shape the query, the filtering, the icons and the preselection. An EventBus subscription reloads
 * the labels whenever a label-edit event of type "7" arrives.
 */
package com.vellevia.module.Grouptopic.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.module.Grouptopic.bean.net.request.DeleteLeable;
import com.vellevia.module.Grouptopic.bean.net.response.ResponseTopicLable;
import com.vellevia.module.Grouptopic.bean.net.response.sub.TopicLable;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.module.persondata.mvp.model.SelectInfo;
import com.vellevia.util.Event;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.MyBaseAdapter;
import com.vellevia.util.MyHttpUtils;
import com.vellevia.util.ToastUtil;
import com.lidroid.xutils.http.RequestParams;
import com.prirara.entertainment.activity.BaseActivity;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择话题标签
 */
public class AddTopicBiaoQianSelect extends BaseActivity {
    /**
     * System labels, those whose issys is "1"; requestData refills this list, and the save handler
     * reads the selection through the adapter's list.
     */
    List<SelectInfo> mListDefault;
    /**
     * Custom labels, which requestData refills along with the system labels.
     */
    List<SelectInfo> mListzidigyi;
    private ListView mlistview_default;
    private ListView mlistview_zidingyi;
    private MyAdapter myAdapterDefault;

    private MyAdapterZidingyi myAdapterzidingyi;
    private PopupWindow pop;
    RelativeLayout zidingyitianjia;
    //图片
    public int[] leable = {R.drawable.leabl1, R.drawable.leabl2, R.drawable.leabl3, R.drawable.leabl4,
            R.drawable.leabl5, R.drawable.leabl6, R.drawable.leabl7, R.drawable.leabl8, R.drawable.leabl9, R.drawable.leabl10};
    /**
     * Alternative three-entry icon set, used instead of leable when the flag extra is true.
     */
    public int[] leables = {R.drawable.wenxue, R.drawable.shipin, R.drawable.youxi};
    private int index = 0;
    /**
     * Read from the "flag" extra in initView; it decides which icon array MyAdapter uses.
     */
    boolean flag = false;
    /**
     * When 1, requestData adds seltype=1 to the query.
     */
    private int mType = 0;//0为添加，1为编辑
    /**
     * Single id used for preselection only when mReceiveArray is null or empty.
     */
    private String mTalkLableid ="";
    /**
     * Ids to preselect, taken first from the "lableid" extra and replaced by the current selection
     * whenever the add-custom row is tapped.
     */
    ArrayList<String> mReceiveArray = null;

    @Override
    protected int setContentViewResId() {
        return R.layout.activity_topic_biaoqian_select;
    }

    @Override
    protected void initView() {
        //注册EventBus
        EventBus.getDefault().register(this);

        //初始化title栏
        flag = getIntent().getExtras().getBoolean("flag");
        addLeftReturnMenu();

        mType = getIntent().getExtras().getInt("type");// 1代表编辑话题传过来的
        mTalkLableid = getIntent().getExtras().getString("talklableid");
        // 接收传进来的标签数组
        mReceiveArray = getIntent().getExtras().getStringArrayList("lableid");

        mlistview_zidingyi = (ListView) findViewById(R.id.mlistview);
        mlistview_default = (ListView) findViewById(R.id.mlistview_default);
        zidingyitianjia = (RelativeLayout) findViewById(R.id.zidingyitianjia);
        zidingyitianjia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 记录当前选中的标签
                mReceiveArray = new ArrayList<>();
                // Saves the selection from both lists before leaving, so a later requestData
                // reload can restore it.
                for (SelectInfo item : mListDefault) {
                    if (item.isselect == 1) {
                        mReceiveArray.add(item.id);
                    }
                }
                for (SelectInfo item : mListzidigyi) {
                    if (item.isselect == 1) {
                        mReceiveArray.add(item.id);
                    }
                }
                // No result is awaited here; a refresh depends on onEventMainThread receiving a
                // type "7" event.
                IntentUtil.gotoActivity(AddTopicBiaoQianSelect.this, EditTopicLable.class);
            }
        });
        //标题右侧
        titleView.addRightText(this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each custom name is appended with a trailing comma, but only the last selected
                // system name is kept. For example, custom picks "a" and "b" with system pick "x"
                // give show = "a,b,x".
                String strzidingyi = "";
                String strDefault = "";
                int size;
                //回传的数组
                ArrayList<String> lableidinfo = new ArrayList<>();
                // Custom ids go into the returned list before system ids.
                if (myAdapterzidingyi.getList() != null && myAdapterzidingyi.getList().size() != 0) {
                    //服务器返回来的list长度
                    size = myAdapterzidingyi.getList().size();
                    // 拼接字符串，判断是否选择了选项
                    for (int i = 0; i < size; i++) {
                        if (myAdapterzidingyi.getList().get(i).isselect == 1) {
                            strzidingyi += myAdapterzidingyi.getList().get(i).info + ',';
                            lableidinfo.add(myAdapterzidingyi.getList().get(i).id);
                        }
                    }
                }
                if (myAdapterDefault.getList() != null && myAdapterDefault.getList().size() != 0) {
                    //服务器返回来的list长度
                    size = myAdapterDefault.getList().size();
                    // 拼接字符串，判断是否选择了选项
                    for (int i = 0; i < size; i++) {
                        if (myAdapterDefault.getList().get(i).isselect == 1) {
                            strDefault = myAdapterDefault.getList().get(i).info;
                            lableidinfo.add(myAdapterDefault.getList().get(i).id);
                        }
                    }
                }

                // Saving requires a selected system label; otherwise a toast asks for one and the
                // screen stays open.
                if (strDefault == "") {
                    ToastUtil.ShowToast(AddTopicBiaoQianSelect.this, "请选择一个系统标签");
                } else {
                    if (strzidingyi == "" && strDefault == "") {
                        ToastUtil.ShowToast(AddTopicBiaoQianSelect.this, "请选择一个标签");
                    } else {
                        // The result carries "show" (joined names) and "label" (ids), the keys
                        // AddNewTopic reads for request code 5.
                        Intent data = new Intent();
                        data.putExtra("show", strzidingyi + strDefault);
                        data.putExtra("label", lableidinfo);
                        setResult(RESULT_OK, data);
                        finish();
                    }
                }
            }
        }, "保存");
        // Both lists start empty and are filled by requestData, which initData calls.
        mListzidigyi = new ArrayList<>();
        myAdapterzidingyi = new MyAdapterZidingyi(AddTopicBiaoQianSelect.this, mListzidigyi);
        mlistview_zidingyi.setAdapter(myAdapterzidingyi);
        if (myAdapterzidingyi.getList() != null && myAdapterzidingyi.getList().size() == 0) {
        }

        mListDefault = new ArrayList<>();
        myAdapterDefault = new MyAdapter(AddTopicBiaoQianSelect.this, mListDefault);
        mlistview_default.setAdapter(myAdapterDefault);
    }

    /**
     * 订阅标签编辑事件，type为7时重新请求标签列表
     */
    public void onEventMainThread(Event.PersonEditEvent event) {
        // Only type "7" triggers a reload; other PersonEditEvent types are ignored.
        if ("7".equals(event.type)) {
            requestData();
        }
    }

    @Override
    protected void initData() {
        requestData();
    }

    public void requestData() {
        // The token and user id are read from the stored LoginResponse and sent as query
        // parameters.
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        RequestParams param = new RequestParams();
        param.addQueryStringParameter("token", loginResponse.getToken());
        param.addQueryStringParameter("userid", loginResponse.getUserid());
        if (mType == 1) {
            param.addQueryStringParameter("seltype", "1");
        }
        MyHttpUtils.get(this, "https://test.app.example/group/oldtopic/seltopiclabel", param, new MyHttpUtils.RequestCallback() {
            @Override
            public void success(String result) {
                // A null result changes nothing.
                if (result != null) {
                    try {
                        // 获取服务器返回的标签列表数据
                        ResponseTopicLable response = gson.fromJson(result, ResponseTopicLable.class);
                        // The lists are replaced only for status 200 with a non-empty data list;
                        // any other reply leaves the previous entries on screen.
                        if (response.status == 200) {
                            List<TopicLable> activityList = response.data;
                            System.out.println("activityList size" + (activityList == null ? 0 : activityList.size()));
                            if (activityList != null && activityList.size() != 0) {
                                mListDefault.clear();
                                mListzidigyi.clear();
                                // With isTouPiao set, system labels other than lableid "4" are
                                // skipped, while every custom label is kept.
                                boolean isTouPiao = getIntent().getExtras().getBoolean("isTouPiao", false);
                                for (int i = 0; i < activityList.size(); i++) {

                                    if (isTouPiao) {
                                        if ("1".equals(activityList.get(i).issys)) {
                                            // 如果是系统标签，则必须是投票标签
                                            if (!"4".equals(activityList.get(i).lableid)) {
                                                // 否则跳过这个系统标签选项
                                                continue;
                                            }
                                        }
                                    }
                                    SelectInfo info = new SelectInfo();
                                    info.info = activityList.get(i).lableName;
                                    info.id = activityList.get(i).lableid;
                                    // 根据传入的标签设置选中状态
                                    if (mReceiveArray != null && mReceiveArray.size() != 0) {
                                        // Passed-in ids take priority; mTalkLableid is checked
                                        // only when that list is null or empty.
                                        for (String labid : mReceiveArray) {
                                            if (labid.equals(info.id)) {
                                                info.isselect = 1;
                                            }
                                        }
                                    } else if (!"".equals(mTalkLableid)) {
                                        if (info.id.equals(mTalkLableid)) {
                                            info.isselect = 1;
                                        }
                                    }
                                    // System labels keep server order, but each custom label is
                                    // inserted at index 0, so server order C1, C2 ends up as C2,
                                    // C1.
                                    if (activityList.get(i).issys.equals("1")) {
                                        // 系统标签
                                        mListDefault.add(info);
                                    } else {
                                        // 自定义标签
                                        mListzidigyi.add(0, info);
                                    }
                                }

                                myAdapterDefault.notifyDataSetChanged();
                                myAdapterzidingyi.notifyDataSetChanged();
                                // --- 根据列表高度设置 ListView 高度
                                float density = AddTopicBiaoQianSelect.this.getResources().getDisplayMetrics().density;

                                ViewGroup.LayoutParams params = mlistview_default.getLayoutParams();
                                // Height is the row count times 48dp in pixels; for example, 5
                                // system labels at density 2.0 give 5 * 48 * 2 = 480 px.
                                params.height = (int) (mListDefault.size() * 48 * density);
                                mlistview_default.setLayoutParams(params);

                                ViewGroup.LayoutParams params1 = mlistview_zidingyi.getLayoutParams();
                                params1.height = (int) (mListzidigyi.size() * 48 * density);
                                mlistview_zidingyi.setLayoutParams(params1);

                            }
                        }

                    } catch (Exception e) {
                        // Any error while parsing or filling ends in a failure toast, and the
                        // lists may be left partly refilled after the clear above.
                        ToastUtil.ShowToast(AddTopicBiaoQianSelect.this, "标签加载失败");
                    }
                }
            }
        });
    }

    //删除标签的接口,删除自定义标签
    private void request006(String labble) {
        // Posts a JSON body with the token, user id and label id; the success callback only
        // redraws the custom list, because the caller removes the row itself.
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        DeleteLeable request006 = new DeleteLeable();
        request006.token = loginResponse.getToken();
        request006.userid = loginResponse.getUserid();
        request006.lableid = labble;
        String requestString = gson.toJson(request006);
        MyHttpUtils.post(AddTopicBiaoQianSelect.this, "https://test.app.example/site/topic/deletetopiclabel", requestString,
                new MyHttpUtils.RequestCallback() {
                    @Override
                    public void success(String result) {
                        // 刷新UI
                        myAdapterzidingyi.notifyDataSetChanged();
                    }
                });
    }

    /**
     * 自定义标签的列表
     */
    class MyAdapterZidingyi extends MyBaseAdapter<SelectInfo> {

        public MyAdapterZidingyi(Context context, List<SelectInfo> optionList) {
            super(context, optionList, R.layout.activity_user_wanshan_edit_item);
        }

        public void addData(SelectInfo item) {
            if (getList().contains(item)) {
                getList().add(0, item);
                for (int i = 1; i < getList().size(); i++) {
                    if (getList().get(i).equals(item)) {
                        getList().remove(i);
                    }
                }
            } else {
                getList().add(0, item);
            }
            for (int i = 0; i < getList().size(); i++) {
                if (i > 2) {
                    getList().remove(i);
                }
            }
            notifyDataSetChanged();
        }

        @Override
        public void onInitView(View view, final int position) {
            TextView icon = get(view, R.id.item_info);
            icon.setText(getItem(position).info);
            RelativeLayout info_rl = get(view, R.id.info_rl);
            final ImageView select_img = get(view, R.id.select_img);

            // The check mark follows isselect: 0 hides it and any other value shows it.
            if (getItem(position).isselect == 0) {
                select_img.setVisibility(View.GONE);
            } else {
                select_img.setVisibility(View.VISIBLE);
            }

            // 长按删除此项
            info_rl.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Each long press builds a new popup stored in the shared pop field, so the
                    // cancel and confirm buttons dismiss the newest popup.
                    View contentView = LayoutInflater.from(AddTopicBiaoQianSelect.this).inflate(R.layout.editbiaoqin, null);
                    pop = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
                    // The background drawable is set together with setOutsideTouchable so that a
                    // touch outside can dismiss the popup.
                    pop.setBackgroundDrawable(new BitmapDrawable());
                    pop.setOutsideTouchable(true);
                    pop.setFocusable(true);
                    pop.showAtLocation(v, android.view.Gravity.CENTER, 0, 0);
                    contentView.findViewById(R.id.img_cancel).setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            pop.dismiss();
                        }
                    });

                    contentView.findViewById(R.id.img_confirm).setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            //设置当前项为选不中
                            getItem(position).isselect = 0;
                            // The delete request is sent with the row's id before the row is
                            // removed from mListzidigyi by its position.
                            request006(getItem(position).id);
                            //删除本条标签
                            mListzidigyi.remove(position);
                            myAdapterzidingyi.notifyDataSetChanged();
                            pop.dismiss();
                        }
                    });
                    // Returning true consumes the long press, so the click toggle below does not
                    // also fire.
                    return true;
                }
            });
            info_rl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap toggles only this row's flag and check mark, so any number of custom
                    // labels can be selected.
                    if (getItem(position).isselect == 0) {
                        getItem(position).isselect = 1;
                        select_img.setVisibility(View.VISIBLE);
                    } else {
                        getItem(position).isselect = 0;
                        select_img.setVisibility(View.GONE);
                    }

                }
            });
        }
    }

    /**
     * 系统标签的列表
     */
    class MyAdapter extends MyBaseAdapter<SelectInfo> {

        public MyAdapter(Context context, List<SelectInfo> optionList) {
            super(context, optionList, R.layout.activity_user_wanshan_edit_item);
        }

        public void addData(SelectInfo item) {
            if (getList().contains(item)) {
                getList().add(0, item);
                for (int i = 1; i < getList().size(); i++) {
                    if (getList().get(i).equals(item)) {
                        getList().remove(i);
                    }
                }
            } else {
                getList().add(0, item);
            }
            for (int i = 0; i < getList().size(); i++) {
                if (i > 2) {
                    getList().remove(i);
                }
            }
            notifyDataSetChanged();
        }

        @Override
        public void onInitView(View view, final int position) {
            TextView icon = get(view, R.id.item_info);
            ImageView tubiao = get(view, R.id.icon);
            tubiao.setVisibility(View.VISIBLE);
            icon.setText(getItem(position).info);
            // When flag is true, icons cycle through leables by position; for example, position 4
            // uses leables[4 % 3] = leables[1]. Otherwise leable is indexed by position directly.
            if (flag) {
                tubiao.setImageResource(leables[position % leables.length]);
            } else
                tubiao.setImageResource(leable[position]);
            RelativeLayout info_rl = get(view, R.id.info_rl);
            final ImageView select_img = get(view, R.id.select_img);
            if (getItem(position).isselect == 0) {
                select_img.setVisibility(View.GONE);
            } else {
                select_img.setVisibility(View.VISIBLE);
            }
            info_rl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Selecting a row clears every other system row, and notifyDataSetChanged
                    // redraws their check marks.
                    if (getItem(position).isselect == 0) {
                        getItem(position).isselect = 1;
                        for (int i = 0; i < getList().size(); i++) {
                            if (i != position) {
                                getList().get(i).isselect = 0;
                            }
                        }
                        notifyDataSetChanged();
                        select_img.setVisibility(View.VISIBLE);
                    } else {
                        // Tapping the selected row clears it and leaves no system label, so the
                        // save handler will refuse to finish.
                        getItem(position).isselect = 0;
                        select_img.setVisibility(View.GONE);
                    }
                }
            });
        }
    }

}
