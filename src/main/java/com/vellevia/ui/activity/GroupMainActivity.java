/*
 * Shows one community's home screen. The Community passed in the launching intent decides whether
 * the title bar offers a join action or a popup menu. A GET request loads the community details
 * and its module list, which is sorted and shown in the ListView. Rows and item clicks are keyed
 * on each module's name: the adapter reads statistics from the loaded community, and clicks open
 * the matching screen with the community id in a Bundle. Users who have neither joined nor created
 * the community are asked to join instead, and a successful join posts an EventBus event and
 * closes the screen.
 */
package com.vellevia.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.adapter.MyBaseAdapter;
import com.vellevia.base.BaseActivity;
import com.vellevia.bean.Community;
import com.vellevia.bean.Event;
import com.vellevia.bean.Modular;
import com.vellevia.loadImage.ImageLoader;
import com.vellevia.neweasemob.activity.GroupsActivity;
import com.vellevia.request.JoinCommunity;
import com.vellevia.response.ResponseCommon;
import com.vellevia.response.ResponseCommunity;
import com.vellevia.response.ResponseSign;
import com.vellevia.ui.activity.groupmanager.GroupManagerActivity;
import com.vellevia.ui.activity.groupmy.GroupMyInfo;
import com.vellevia.ui.activity.groupshow.GroupShowActivity;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.LogUtil;
import com.vellevia.util.MyHttpUtils;
import com.vellevia.util.ToastUtil;
import com.vellevia.cg.app.lib.view.widget.TitleView;
import com.google.gson.JsonSyntaxException;
import com.lidroid.xutils.http.HttpHandler;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.view.annotation.ViewInject;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Hosts the module list and routes taps on its rows, so it is both the activity and the ListView's
 * item click listener.
 */
public class GroupMainActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    @ViewInject(R.id.mlistview)
    private ListView mListView;

    /**
     * Adapter over moduList; the same list instance is later filled by requestCommuntiy, so
     * notifyDataSetChanged is enough to refresh rows.
     */
    private MyAdapter mAdapter ;
    private List<Modular> moduList;
    /**
     * Community taken from the "comm" intent extra; its isJoin and isCreate flags gate the title
     * menu, the join prompt and the manage entry.
     */
    private Community mComm;
    /**
     * Full community details from the server; the adapter reads its ranking, heat, member and
     * topic fields when it binds rows.
     */
    private Community mCommunity;
    /**
     * Join flag copied from the intent extra and forwarded as "isjoin" when the 资料 module is
     * opened.
     */
    private int mIsjoin = 0;
    /**
     * Community id copied from the intent extra and sent as the communityid query parameter of the
     * sign-in request.
     */
    private int mCommunid = 0 ;
    /**
     * Kept in a field so the confirm button of the join prompt can dismiss the dialog that
     * contains it.
     */
    private Dialog dlgjoin=null;
    private LayoutInflater layoutInflater;
    /**
     * Handle of the most recent GET request; sign-in and detail loading both overwrite it, while
     * the join POST is not stored here.
     */
    private HttpHandler<String> send;
    @Override
    protected int setContentViewResId() {
        return R.layout.activity_group_main;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Only the base behaviour runs, so a new intent does not re-read the "comm" extra or
        // reload the list.
        super.onNewIntent(intent);
    }

    @Override
    protected void initView() {
        // Image loader with three worker threads and LIFO order, so the most recently requested
        // row images load first; default_banner shows until a download finishes.
        mImageLoader = ImageLoader.getInstance(3, ImageLoader.Type.LIFO);
        mImageLoader.setDefaultImage(context,R.drawable.default_banner);
        addLeftReturnMenu();
        moduList = new ArrayList<>();
        mAdapter = new MyAdapter(context, moduList);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(this);
        titleView = (TitleView) findViewById(R.id.titleView);

        // Everything below depends on this extra; isJoin and isCreate are 0 or 1 flags, read as
        // such by the checks that follow.
        mComm = (Community)getIntent().getSerializableExtra("comm");
        mIsjoin = mComm.isJoin;
        mCommunid = mComm.communityid;
        if(mComm!=null) {
            // A user who neither joined nor created the community only gets a "加入" text button
            // that starts the join request.
            if (mComm.isJoin==0&&mComm.isCreate==0) {
                titleView.addRightText(this, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        joinCommunity(mComm.communityid);
                    }
                }, "加入");
            } else {
                // Members and creators get a menu icon whose MenuClickListener drops down the
                // popup built below, so pop is only ever shown after this branch has assigned it.
                titleView.addRightDrawableMenu(this, R.drawable.ic_menu, 20, 20, new MenuClickListener());
                layoutInflater = LayoutInflater.from(context);
                View contentView = layoutInflater.inflate(R.layout.layout_pop_joingroup, null);

                // The manage entry is shown only to the creator (isCreate == 1); other members
                // never see it.
                if(mComm.isCreate==1) {
                  contentView.findViewById(R.id.menu_guanli).setVisibility(View.VISIBLE);
                }else {
                  contentView.findViewById(R.id.menu_guanli).setVisibility(View.GONE);
                }
                pop = new PopupWindow(contentView, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,false);
                // A background drawable together with outside-touchable and focusable lets a touch
                // outside or the back key close the popup.
                pop.setBackgroundDrawable(new BitmapDrawable());
                pop.setOutsideTouchable(true);
                pop.setFocusable(true);

                contentView.findViewById(R.id.menu_fenxiang).setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // This entry only closes the popup and starts no other action.
                        pop.dismiss();
                    }
                });
                contentView.findViewById(R.id.menu_qiandao11).setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Starts the sign-in request; its result dialog appears later, from the
                        // network callback.
                        requestsign();
                        pop.dismiss();
                    }
                });
                contentView.findViewById(R.id.menu_dashang).setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("communityid",mComm.communityid);
                        bundle.putInt("iscreater", mComm.isCreate);
                        bundle.putString("name", mComm.communityname);
                        // Passes the community id, the creator flag under "iscreater" and the
                        // community name to GroupDashang.
                        IntentUtil.gotoActivity(context, GroupDashang.class, bundle);
                        pop.dismiss();
                    }
                });
                contentView.findViewById(R.id.menu_geren).setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("communityid",mComm.communityid);
                        // The key "communituname" is the one GroupMyInfo receives with the
                        // community name.
                        bundle.putString("communituname", mComm.communityname);
                        IntentUtil.gotoActivity(context,GroupMyInfo.class, bundle);
                        pop.dismiss();
                    }
                });
                contentView.findViewById(R.id.menu_guanli).setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("communityid",mComm.communityid);
                        IntentUtil.gotoActivity(context,GroupManagerActivity.class, bundle);
                        pop.dismiss();
                    }
                });
            }
        }
    }
    /**
     * 显示签到信息
     */
    void build_qiandao_info_dlg(int signdata){
        // Shows the sign-in result; taps outside are ignored, so only the exit_config button
        // closes it.
        final Dialog dialog = new Dialog(this, R.style.MyDialogStyle);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.alert_qiandao);
        TextView  diag_alert_msg = (TextView)window.findViewById(R.id.diag_alert_msg);
        diag_alert_msg.setText("本月第"+signdata+"天签到,获得一点社团贡献值");
        //添加颜色
        SpannableStringBuilder style = new SpannableStringBuilder(diag_alert_msg.getText().toString());
        // Colours only the day number. The message starts with the three characters 本月第, so the
        // number begins at index 3; for signdata 12 the span covers indices 3 to 5, the two
        // digits.
        ForegroundColorSpan yellowSpan = new ForegroundColorSpan(getResources().getColor(R.color.Tilte_orange));
        style.setSpan(yellowSpan, 3, 3 + String.valueOf(signdata).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        diag_alert_msg.setText(style);
        OnClickListener listener = new OnClickListener() {

            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.exit_config:
                        dialog.dismiss();
                        break;
                    default:
                        break;
                }

            }
        };
        window.findViewById(R.id.exit_config).setOnClickListener(listener);
    }


    @Override
    protected void initData() {
        // Uses mComm, so initView must already have read the intent extra before this runs.
        requestCommuntiy(mComm.communityid);
    }


    private void requestsign() {
        showLoadingDialog("正在签到...");
        RequestParams param = new RequestParams();
        param.addQueryStringParameter("communityid",mCommunid+"");
        param.addQueryStringParameter("token",mApplication.get_token());
        param.addQueryStringParameter("userid",mApplication.get_userId());
        // GET with community id, token and user id as query parameters; a null result means a
        // network failure and shows net_error.
        send = MyHttpUtils.get(this, "http://app.example/api.php?r=community/sign", param, new MyHttpUtils.RequestCallback() {
            @Override
            public void success(String result) {
                dismissLoadingDialog();
                if (result == null) {
                    ToastUtil.showShort(context, R.string.net_error);
                } else {
                    LogUtil.i(context, result);
                    try {
                        ResponseSign  common  = gson.fromJson(result, ResponseSign.class);
                        // Status 200 carries the month's sign-in count in signNumber; any other
                        // status goes to checkToken, and malformed JSON is only logged.
                        if(common.status==200) {
                            build_qiandao_info_dlg(common.signNumber);
                        }else {
                           common.checkToken(getActivity());
                        }
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }



    private void requestCommuntiy(int communiid) {
        showLoadingView();
        RequestParams param = new RequestParams();
        param.addQueryStringParameter("communityid",communiid+"");
        param.addQueryStringParameter("token",mApplication.get_token());
        // GET with the community id and token; the loading view is hidden as soon as any response
        // arrives.
        send = MyHttpUtils.get(this, "http://app.example/api.php?r=community/selcommunity", param, new MyHttpUtils.RequestCallback() {
            @Override
            public void success(String result) {
                dismissLoadingView();
                if (result == null) {
                    ToastUtil.showShort(context, R.string.net_error);
                } else {
                    LogUtil.i(context, result);
                    try {
                        ResponseCommunity common  = gson.fromJson(result, ResponseCommunity.class);
                        if(common.status==200) {
                            // mCommunity is assigned in the same step that fills the list, so the
                            // adapter never binds a row before the details it reads exist.
                            mCommunity =common.community;
                            ArrayList<Modular> molist = common.modular;
                            moduList.addAll(molist);
                            // Sorted before the refresh so rows appear in descending disorder
                            // order.
                            Collections.sort(moduList,new SortByIndex());
                            mAdapter.notifyDataSetChanged();
                        }else {
                            common.checkToken(getActivity());
                        }
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * index排序
     */
    class SortByIndex implements Comparator {

        @Override
        public int compare(Object o1, Object o2) {
            Modular s1 = (Modular) o1;
            Modular s2 = (Modular) o2;
            // Orders by disorder from high to low: for disorder 5 and 2 it returns -1, so the
            // module with 5 comes first; equal values return 0.
            return s1.disorder < s2.disorder ? 1 : (s1.disorder > s2.disorder ? -1 : 0);
        }
    }

/*
* 加入社团*/


    public void  joinCommunity(final int communityid){
        showLoadingDialog("正在请求加入社团");
        JoinCommunity request = new JoinCommunity();
        request.token = mApplication.get_token();
        request.userid = mApplication.get_userId();
        request.communityid = communityid ;
        // POSTs the JoinCommunity object as a JSON body holding token, user id and community id.
        MyHttpUtils.post(context, "http://app.example/api.php?r=community/joincommunity",gson.toJson(request) , new MyHttpUtils.RequestCallback() {
            @Override
            public void success(String result) {
                dismissLoadingDialog();
                if (result == null) {
                    ToastUtil.showShort(context, R.string.net_error);
                } else {
                    try {
                        ResponseCommon response  = gson.fromJson(result, ResponseCommon.class);
                        if(response.status==200) {
                            // Other screens listening on EventBus learn which community was
                            // joined; the screen then closes instead of refreshing itself.
                            EventBus.getDefault().post(new Event.JoinGroupEvent(communityid));

                            finish();
                        }else {
                            // On a non-200 status the server's own message is shown as the toast.
                            ToastUtil.showShort(context, response.message);
                        }
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    @Override
    public void onLoadEmptyViewListener() {

    }

    private PopupWindow pop;
    private class MenuClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Anchors the popup below the tapped menu icon.
            pop.showAsDropDown(v);
        }
    }

    class MyAdapter extends MyBaseAdapter<Modular> {

        public MyAdapter(Context context, List<Modular> list) {
            // Each row uses the activity_group_manager_item layout.
            super(context, list, R.layout.activity_group_manager_item);
        }

        @Override
        public void onInitView(View view, int position) {
            TextView name_tv = get(view, R.id.name_tv);
            ImageView back_img = get(view, R.id.back_img);
            ImageView icon_img = get(view, R.id.icon);
            TextView info_tv = get(view, R.id.info_tv);
            TextView ziliao_tv = get(view, R.id.ziliao_tv);

            Modular item = getItem(position);

            // The module name is shown in square brackets, for example [成员].
            name_tv.setText("["+item.modularname+"]");

            // The module name picks which mCommunity fields fill the two text views; a 群聊 row or
            // an unknown name sets neither.
            if(item.modularname.equals("资料")){
                ziliao_tv.setText("排名："+mCommunity.ranking);
                // Heat is cast to int before it is shown.
                info_tv.setText("热度："+ (int)mCommunity.heat);
            }
            else if(item.modularname.equals("成员")){
                ziliao_tv.setText("人数："+mCommunity.number);
                info_tv.setText("创建者："+mCommunity.createUser);
            }
            else if(item.modularname.equals("话题")){
                ziliao_tv.setText(mCommunity.topicNum+"参与话题");
                info_tv.setText(mCommunity.topictitle);
            }
            else if(item.modularname.equals("秀场")){
               ziliao_tv.setText("排名："+mCommunity.showranking);
               info_tv.setText("热度："+mCommunity.showheat);
            }
            else if(item.modularname.equals("群聊")){

            }

            // Every row, whatever its module, loads its background image through the shared
            // loader.
            mImageLoader.loadImage(item.backgroundImg, back_img, true);

        }
    }

    public void showCacheData() {

    }
    /**
     * ListView item响应
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Bundle bundle = new Bundle();
        Modular modual = mAdapter.getItem(position);
        // Same gate as the title bar: a user who neither joined nor created the community gets a
        // join prompt instead of navigation.
        if(mComm.isJoin==0&&mComm.isCreate==0) {
            dlgjoin = dialogUtils.createSimple("请加入社团以查看更多东西", true, true)
                    .setNoCancelBtn()
                    .setConfirmText(R.string.join_group)
                    .setConfirmListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dlgjoin.dismiss();
                            // Confirming closes the prompt and runs the same join request as the
                            // title button.
                            joinCommunity(mComm.communityid);
                        }}).show();
        }else {


            // Each branch opens the screen for one module name; any exception while doing so is
            // reported as data_error.
            try {
                if (modual.modularname.equals("资料")) {
                    bundle.putInt("communityid", mComm.communityid);
                    // Sends the join flag copied from the intent, together with the creator flag
                    // under "icreate".
                    bundle.putInt("isjoin", mIsjoin);
                    bundle.putInt("icreate", mComm.isCreate);
                    IntentUtil.gotoActivity(context, GroupInfoActivity.class, bundle);

                } else if (modual.modularname.equals("成员")) {
                    bundle.putInt("communityid", mComm.communityid);
                    // Opens the member screen with index 1 passed alongside the community id.
                    bundle.putInt("index",1);
                    IntentUtil.gotoActivity(context, GroupMemberInfoActivity.class, bundle);

                } else if (modual.modularname.equals("话题")) {
                    bundle.putInt("communityid", mComm.communityid);
                    IntentUtil.gotoActivity(context, GroupTopicActivity.class, bundle);

                } else if (modual.modularname.equals("秀场")) {
                    bundle.putInt("communityid", mComm.communityid);
                    IntentUtil.gotoActivity(context, GroupShowActivity.class, bundle);
                } else if (modual.modularname.equals("群聊")) {
                    // Opens the group chat list with no extras, so no community id is passed
                    // along.
                    startActivity(new Intent(this, GroupsActivity.class));
                }
            } catch (Exception e) {
                ToastUtil.showShort(context, R.string.data_error);
            }
        }
    }



}
