package com.vellevia.mazi.persenter;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import com.vellevia.R;
import com.vellevia.base.BaseRecyclerAdapter;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityMyWriteBinding;
import com.vellevia.mazi.MaziNetLisenter;
import com.vellevia.mazi.MaziNetUtlis;
import com.vellevia.mazi.Utlis.CreateUtlis;
import com.vellevia.mazi.activity.DaGangSetActivity;
import com.vellevia.mazi.activity.FileMangerActivity;
import com.vellevia.mazi.activity.MaZiBgActivity;
import com.vellevia.mazi.activity.MaZiShareActivity;
import com.vellevia.mazi.activity.MyWriteActivity;
import com.vellevia.mazi.activity.ReadingModeActivity;
import com.vellevia.mazi.activity.UnLockActivity;
import com.vellevia.mazi.adapter.PopAdapter;
import com.vellevia.mazi.model.PopBean;
import com.vellevia.mazi.model.RoomCreateResultBean;
import com.vellevia.mazi.table.ChaptersBean;
import com.vellevia.mazi.view.MyWriteView;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.ToastUtil;
import com.vellevia.util.update.DownTtfManager;
import com.vellevia.util.webview.utls.X5WebView;
import com.google.gson.Gson;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.trycatch.mysnackbar.Prompt;
import com.trycatch.mysnackbar.TSnackbar;

import io.reactivex.functions.Consumer;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This is the presenter for the writing screen. It pushes word counts into the user's team member
 * extension and builds the bottom action menu.
 */
public class MyWritePersenter extends BasePresenter<MyWriteView>implements DownTtfManager.DownTtfListener {
    String Book_uuid;
    String Chapter_uuid;
    RoomCreateResultBean.RoomBean roomBean;
    private Gson gson;//谷歌的gson转换
    private X5WebView mWebView;
    private MyWriteActivity activity;
    LoginResponse loginResponse;
    private ActivityMyWriteBinding mBinding;
    RxPermissions rxPermissions;
    private PopupWindow window;
    int upNumber = 0;
    int upChageNumber = 0;
    private boolean isMaZi = true;
    private boolean task = true;
    /**
     * number is the chapter's current total word count. The room's extServer JSON picks the path:
     * type 801 syncs with task tracking, status 2 stops syncing, and anything else does a plain
     * count sync. Only a 200 result code is acted on.
     */
    public void UpDataMember(final String roomId, final int number) {
        NIMClient.getService(TeamService.class).queryTeam(roomId).setCallback(new RequestCallbackWrapper<Team>() {
            @Override
            public void onResult(int code, Team result, Throwable exception) {
                if (code == 200) {
                    if (result != null && !TextUtils.isEmpty(result.getExtServer())) {
                        roomBean = gson.fromJson(result.getExtServer(), RoomCreateResultBean.RoomBean.class);
                        if (roomBean != null && roomBean.getRoom_type() == 801) {
                            NIMClient.getService(TeamService.class).queryTeamMember(roomId, loginResponse.getUserid()).setCallback(new RequestCallbackWrapper<TeamMember>() {
                                @Override
                                public void onResult(int code, TeamMember member, Throwable exception) {
                                    if (code == 200) {
                                        if (isMaZi) {
                                            Map<String, Object> extension = new HashMap<>();
                                            try {
                                                // The delta is measured against the count from the
                                                // previous call. Only deltas from -20 to 19 are
                                                // written. Larger jumps, such as a paste or an
                                                // import, skip the write, but upNumber still moves
                                                // to the new count, so the jump is never added.
                                                // Example: upNumber 100 and number 115 writes +15;
                                                // number 300 writes nothing, and the next call
                                                // measures from 300.
                                                upChageNumber = number - upNumber;
                                                if (upChageNumber < 20 && upChageNumber > -21) {

                                                    if(member.getExtension().containsKey("number")){
                                                        // Extension values are cast straight to int. A value
                                                        // that is not an Integer throws, and the outer catch
                                                        // skips the whole write for this call.
                                                        int num= (int) member.getExtension().get("number");
                                                        // Once the stored count is past the room parameter,
                                                        // target is written as 1. The target check above
                                                        // then makes later syncs skip postcommonRoomEnd.
                                                        if (roomBean.getRoom_type()==801&& num> roomBean.getParameter()) {
                                                            //当前有公共房间任务-并且没有改了
                                                            if (!(member.getExtension().containsKey("target")&&((int)member.getExtension().get("target"))==1)){
                                                                MaziNetUtlis.postcommonRoomEnd(roomId, num,(String) member.getExtension().get("task_id"), activity, new MaziNetLisenter.TaskList() {
                                                                    @Override
                                                                    public void Success(String success) {
                                                                        TSnackbar snackbar = TSnackbar.make(mWebView, "恭喜你已经完成公共房间任务", 0, 0);
                                                                        snackbar.setPromptThemBackground(Prompt.SUCCESS);
                                                                        snackbar.show();
                                                                    }

                                                                    @Override
                                                                    public void Failure(String err) {

                                                                    }
                                                                });
                                                            }
                                                            extension.put("target", 1);
                                                        }else//未达标时只启动一次码字任务
                                                        {
                                                            // The task flag starts MaziTask at most once per
                                                            // presenter, however many syncs stay under the
                                                            // parameter.
                                                            if(task){
                                                                task=false;
                                                                activity.MaziTask();
                                                            }
                                                        }
                                                        // The stored count never goes below 0. Example: num
                                                        // 5 with delta -10 stores 0.
                                                        if (upChageNumber + num >= 0)
                                                            extension.put("number", upChageNumber + num);
                                                        else extension.put("number", 0);
                                                    }else{
                                                        if (upChageNumber >= 0)
                                                            extension.put("number", upChageNumber);
                                                        else extension.put("number", 0);
                                                    }
                                                    // joinTime is kept from the first write and is only
                                                    // set to now when absent, so speed is measured from
                                                    // the first sync.
                                                    if (member.getExtension().containsKey("joinTime")) {
                                                        extension.put("joinTime", member.getExtension().get("joinTime"));
                                                    }else{
                                                        extension.put("joinTime", new Date().getTime());
                                                        extension.put("speed", "0");
                                                    }
                                                    try {
                                                        // sum is the stored count before this call's delta.
                                                        // Above the parameter, speed is frozen at its last
                                                        // value. Otherwise it is words per minute since
                                                        // joinTime, with at least one minute so it never
                                                        // divides by zero. Example: sum 600 and joined 30
                                                        // minutes ago gives 20. A missing key or a failed
                                                        // cast falls back to "0".
                                                        int sum = (int) member.getExtension().get("number");
                                                        if (sum > roomBean.getParameter()) {
                                                            if (member.getExtension().containsKey("speed"))
                                                                extension.put("speed", member.getExtension().get("speed"));
                                                            else extension.put("speed", "0");
                                                        } else {
                                                            int time = (int) ((new Date().getTime() - Long.valueOf((long) member.getExtension().get("joinTime"))) / 1000 / 60);
                                                            if (time < 1) time = 1;
                                                            extension.put("speed", sum / time);
                                                        }
                                                    } catch (Exception err) {
                                                        extension.put("speed", "0");
                                                    }
                                                    // The map sent at 152 is built from scratch, so only
                                                    // keys copied here survive in the member extension.
                                                    if (member.getExtension().containsKey("action"))
                                                        extension.put("action", member.getExtension().get("action"));
                                                    if (member.getExtension().containsKey("status"))
                                                        extension.put("status", member.getExtension().get("status"));
                                                    if (member.getExtension().containsKey("people_count"))
                                                        extension.put("people_count", member.getExtension().get("people_count"));
                                                    extension.put("device", 2);
                                                    // Without a stored task_id, postCommonRoomEnter is
                                                    // called again on every in-range sync until a
                                                    // task_id appears.
                                                    if (member.getExtension().containsKey("task_id"))
                                                        extension.put("task_id", member.getExtension().get("task_id"));
                                                    else MaziNetUtlis.postCommonRoomEnter(roomId);
                                                    NIMClient.getService(TeamService.class).updateMyMemberExtension(roomId, extension);
                                                }
                                            } catch (Exception err) {

                                            }
                                            // This sits outside the try, so it advances even when
                                            // an exception dropped the write above.
                                            upNumber = number;
                                        }
                                    }
                                }
                            });
                        } else if (roomBean.getRoom_status()==2) {
                            isMaZi=false;
                            mBinding.imRank.setVisibility(View.GONE);
                        }else{
                            //否则应该是普通写字房
                            NIMClient.getService(TeamService.class).queryTeamMember(roomId, loginResponse.getUserid()).setCallback(new RequestCallbackWrapper<TeamMember>() {
                                @Override
                                public void onResult(int code, TeamMember member, Throwable exception) {
                                    if (code == 200) {
                                        if (isMaZi) {
                                            Map<String, Object> extension = new HashMap<>();
                                            try {
                                                upChageNumber = number - upNumber;
                                                if (upChageNumber < 20 && upChageNumber > -21) {
                                                    if (member.getExtension().containsKey("number")) {
                                                        int num= (int) member.getExtension().get("number");
                                                        // No target flag guards this branch, so postRoomEnd
                                                        // runs on every in-range sync while the stored count
                                                        // stays above the parameter.
                                                        if (roomBean.getRoom_type()==101&& num> roomBean.getParameter()) {
                                                            MaziNetUtlis.postRoomEnd(roomId,activity, new MaziNetLisenter.TaskList() {
                                                                @Override
                                                                public void Success(String success) {

                                                                }

                                                                @Override
                                                                public void Failure(String err) {

                                                                }
                                                            });
                                                        }
                                                        if (upChageNumber + num >= 0)
                                                            extension.put("number", upChageNumber + num);
                                                        else extension.put("number", 0);
                                                    } else {
                                                        if (upChageNumber >= 0)
                                                            extension.put("number", upChageNumber);
                                                        else extension.put("number", 0);
                                                    }
                                                    if (member.getExtension().containsKey("action"))
                                                        extension.put("action", member.getExtension().get("action"));
                                                    if (member.getExtension().containsKey("status"))
                                                        extension.put("status", member.getExtension().get("status"));
                                                    if (member.getExtension().containsKey("people_count"))
                                                        extension.put("people_count", member.getExtension().get("people_count"));
                                                    if (member.getExtension().containsKey("joinTime")) {
                                                        extension.put("joinTime", member.getExtension().get("joinTime"));
                                                    }else{
                                                        extension.put("joinTime", new Date().getTime());
                                                        extension.put("speed", "0");
                                                    }
                                                    // In this branch speed is only carried forward or
                                                    // set to "0", never computed.
                                                    if (member.getExtension().containsKey("speed"))
                                                        extension.put("speed", member.getExtension().get("speed"));
                                                    else extension.put("speed", "0");
                                                    extension.put("device", 2);
                                                    NIMClient.getService(TeamService.class).updateMyMemberExtension(roomId, extension);
                                                }
                                            } catch (Exception err) {

                                            }
                                            upNumber = number;
                                        }
                                    }
                                }
                            });
                        }
                    }
                }
            }
        });
    }
    //记录字数变化，字数少于sum时返回sum
    public int UpDataMemberCG(int sum, int number) {
        // This shares upNumber with UpDataMember, so calling it moves the baseline that the next
        // UpDataMember delta is measured from. It returns the larger of sum and number. Example:
        // sum 500 and number 480 returns 500.
        upChageNumber = number - upNumber;
        upNumber = number;
        if (number - sum < 0) {
            return sum;
        }

        return number;
    }
    //开启菜单
    public void initPopuptWindowMore() {
        // This builds and shows the bottom menu in a two-column grid and dims the screen while it
        // is open.
        View popupSiteView = View.inflate(getView().getActivity(), R.layout.view_mazi_caozuo_more, null);
        // The chapter is read once when the menu opens, and the long-image checks use this
        // snapshot. When it is null, that entry does nothing except close the menu.
        ChaptersBean chaptersBean = CreateUtlis.selectChartersBean(Chapter_uuid);
        List<PopBean> popBeans=new ArrayList<>();
        popBeans.add(new PopBean("章节名称", R.drawable.mazi_icon_001,0));
        popBeans.add(new PopBean("书籍大纲", R.drawable.mazi_icon_002,0));
        popBeans.add(new PopBean("导入章节", R.drawable.mazi_icon_003,0));
        popBeans.add(new PopBean("导出章节", R.drawable.mazi_icon_004,0));
        popBeans.add(new PopBean("长图分享", R.drawable.mazi_icon_005,0));
        popBeans.add(new PopBean("阅读模式", R.drawable.mazi_icon_006,0));
        popBeans.add(new PopBean("码字背景", R.drawable.mazi_icon_007,0));
        popBeans.add(new PopBean("码字锁定白名单", R.drawable.mazi_icon_008,0));
        //根据余数 添加发布至书旗 默认一行2个
        if(popBeans.size()%2!=0){
            popBeans.add(new PopBean("发布至书旗", R.drawable.icon_08,1));
        }
        PopAdapter adapter=new PopAdapter(activity,popBeans);
        GridLayoutManager manger=new GridLayoutManager(activity,2);
        RecyclerView recyclerView=(RecyclerView) popupSiteView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(manger);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int posion, Object data, RecyclerView.ViewHolder holder) {
                PopBean bean=(PopBean)data;
                // Items are dispatched by label text, so renaming a label changes which branch
                // runs. The final else takes any unmatched type-0 label, not only the whitelist
                // entry. A type-1 click falls through and leaves the menu open.
                if(bean.getType()==0){
                    //章节名称
                    if(bean.getName().contains("章节名称")){
                        UpDataTitleDialog();
                    }else if(bean.getName().contains("书籍大纲")){
                        //跳转书籍大纲界面
                        Bundle bundle=new Bundle();
                        bundle.putString("book_uuid",Book_uuid);
                        bundle.putString("Chapter_uuid",Chapter_uuid);
                        // The request codes 10002, 10000 and 10001 come back through the
                        // activity's result handler and must stay distinct.
                        IntentUtil.gotoActivityForResult(activity, DaGangSetActivity.class,10002,bundle);
                    }else if(bean.getName().contains("导入章节")){//导入
                        rxPermissions.request("android.permission.WRITE_EXTERNAL_STORAGE")
                                .subscribe(new Consumer<Boolean>() {
                                    @Override
                                    public void accept(Boolean aBoolean) throws Exception {
                                        // Permission results arrive after the menu was already
                                        // dismissed at 370.
                                        if(aBoolean){
                                            Bundle bundle=new Bundle();
                                            // Type "1" opens the file screen for import; export
                                            // passes "0".
                                            bundle.putString("type","1");
                                            bundle.putString("book_uuid",Book_uuid);
                                            bundle.putString("Chapter_uuid",Chapter_uuid);
                                            IntentUtil.gotoActivityForResult(activity, FileMangerActivity.class,10000,bundle);
                                        }else{
                                            ToastUtil.showToast(activity,"导入内容需要获取存储权限");
                                        }
                                    }
                                });
                    }else if(bean.getName().contains("导出章节")){//导出
                        rxPermissions.request("android.permission.WRITE_EXTERNAL_STORAGE")
                                .subscribe(new Consumer<Boolean>() {
                                    @Override
                                    public void accept(Boolean aBoolean) throws Exception {
                                        if(aBoolean){
                                            Bundle bundle=new Bundle();
                                            bundle.putString("type","0");
                                            bundle.putString("book_uuid",Book_uuid);
                                            bundle.putString("Chapter_uuid",Chapter_uuid);
                                            IntentUtil.gotoActivity(activity,FileMangerActivity.class,bundle);
                                        }else{
                                            ToastUtil.showToast(activity,"导出内容需要获取存储权限");
                                        }
                                    }
                                });
                    }else if(bean.getName().contains("长图分享")){//长图
                        if(chaptersBean!=null){
                            if(TextUtils.isEmpty(chaptersBean.getTitle())){
                                ToastUtil.showToast(activity,"本章标题为空");
                                return;
                            }
                            if(TextUtils.isEmpty(chaptersBean.getContent())){
                                ToastUtil.showToast(activity,"本章内容为空");
                                return;
                            }
                            rxPermissions.request("android.permission.WRITE_EXTERNAL_STORAGE")
                                    .subscribe(new Consumer<Boolean>() {
                                        @Override
                                        public void accept(Boolean aBoolean) throws Exception {
                                            if(aBoolean){
                                                Bundle bundle=new Bundle();
                                                bundle.putString("Chapter_uuid",Chapter_uuid);
                                                bundle.putString("Book_uuid",Book_uuid);
                                                IntentUtil.gotoActivity(activity,MaZiShareActivity.class,bundle);
                                            }else{
                                                ToastUtil.showToast(activity,"分享长截图需要获取存储权限");
                                            }
                                        }
                                    });
                        }
                    }else if(bean.getName().contains("阅读模式")){//预览模式
                        //字数大于0才能进入预览
                        if(!TextUtils.isEmpty(mBinding.tvNumber.getText().toString())){
                            // The count text has the form "123字". The suffix is stripped before
                            // parsing, so "123字" gives 123.
                            String number=mBinding.tvNumber.getText().toString().replace("字","");
                            if(!TextUtils.isEmpty(number)){
                                int conut=Integer.valueOf(number);
                                if(conut>0){
                                    //跳转预览页
                                    Bundle bundle=new Bundle();
                                    bundle.putString("Chapter_uuid",Chapter_uuid);
                                    bundle.putString("Book_uuid",Book_uuid);
                                    IntentUtil.gotoActivity(activity,ReadingModeActivity.class,bundle);
                                }else{
                                    ToastUtil.showToast(activity,"本章内容为空，不能进入预览模式");
                                }
                            }
                        }else{
                            ToastUtil.showToast(activity,"本章内容为空，不能进入预览模式");
                        }
                    }else if(bean.getName().contains("码字背景")){//码字背景
                        rxPermissions.request("android.permission.WRITE_EXTERNAL_STORAGE")
                                .subscribe(new Consumer<Boolean>() {
                                    @Override
                                    public void accept(Boolean aBoolean) throws Exception {
                                        if(aBoolean){
                                            Bundle bundle=new Bundle();
                                            IntentUtil.gotoActivityForResult(activity,MaZiBgActivity.class,10001,bundle);
                                        }else{
                                            ToastUtil.showToast(activity,"选择图片需要获取存储权限");
                                        }
                                    }
                                });
                    }else{//码字锁定白名单
                        IntentUtil.gotoActivity(activity,UnLockActivity.class);
                    }
                    // The window is cleared after each dismissal, and the next open builds a new
                    // one.
                    window.dismiss();//dismiss the popupwindow
                    window=null;
                }
            }
        });
        popupSiteView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
                window=null;
            }
        });


        //create popupwindow
        window = new PopupWindow(popupSiteView);
        window.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        window.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        // A background drawable is set so that touching outside the window can dismiss it.
        window.setBackgroundDrawable(new ColorDrawable());
        window.setOutsideTouchable(true);
        //设置可触摸
        window.setTouchable(true);

        //设置焦点事件
        window.setFocusable(true);

        window.setAnimationStyle(R.style.AnimBottom);//动画效果
        // Opening dims the activity to 0.88; this listener restores 1.0 on every dismissal path.
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlph(1.0f);
            }
        });
        //设置弹窗的显示位置
        window.showAtLocation(getView().getActivity().getWindow().getDecorView().getRootView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        //设置弹窗的透明度
        setWindowAlph(0.88f);
    }}
