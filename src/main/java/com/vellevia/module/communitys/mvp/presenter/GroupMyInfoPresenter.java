/*
 * Loads and shows the signed-in user's profile within one community, and handles the actions on
 * that screen: applying for a position and leaving the community. init stores the community id,
 * name and creator flag. It then starts CommunityMyInfo, which binds a successful profile to the
 * data binding and retries through the handler and runnable when the request fails. The
 * onStart/onStop pair (resume/stop) pauses and restores a queued retry through the shared
 * retryQueued flag. Clicks from getOnClickListerer open the detail screens or start the position
 * flow (fetch roles, popup menu, reason dialog, apply request) or the exit flow (confirm dialog,
 * leave request, finish). init must run before any request, because every request reads
 * communityid and the success path writes mBinding.
 */
package com.vellevia.module.communitys.mvp.presenter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.net.HttpUtil;
import com.vellevia.cg.app.lib.pojo.EventBusBean;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.databinding.ActivityGroupmyinfoBinding;
import com.vellevia.module.communitys.bean.net.CommunitysApiService;
import com.vellevia.module.persondata.mvp.model.SelectInfo;
import com.vellevia.module.communitys.bean.net.request.ApplyPositionRequest;
import com.vellevia.module.communitys.bean.net.request.CommunityDianZanRequest;
import com.vellevia.module.communitys.bean.net.response.CommunityNameResponse;
import com.vellevia.module.communitys.bean.net.response.CommunitySetMake;
import com.vellevia.module.communitys.bean.net.response.GroupMeProfileResponse;
import com.vellevia.module.communitys.bean.net.response.ResponseGroupPosition;
import com.vellevia.module.communitys.bean.net.response.sub.GPosition;
import com.vellevia.module.communitys.bean.net.response.sub.MegroupProfile;
import com.vellevia.module.communitys.mvp.view.GroupMyInfoActivityView;
import com.vellevia.module.communitys.ui.activity.GroupMyGonxianActivity;
import com.vellevia.module.communitys.ui.activity.GroupMypaimingActivity;
import com.vellevia.module.communitys.ui.activity.GroupTopicActivity;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.util.CheackToken;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.ToastUtil;
import com.google.gson.Gson;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GroupMyInfoPresenter extends BasePresenter<GroupMyInfoActivityView> {
    /**
     * Holds the delayed profile retry. onError posts it, resume reposts it and stop removes it,
     * always by removing first so at most one copy is queued.
     */
    private Handler handler = new Handler();
    /**
     * True while a profile retry is queued or held back by stop().
     */
    private boolean retryQueued;
    /**
     * Set by init and sent as the community id with every request and every navigation bundle.
     */
    protected String communityid;
    protected String communityname;
    /**
     * A value of 1 hides both the apply and exit buttons in init. Any other value shows them.
     */
    protected int isCreate;
    /**
     * Both buttons are looked up in the activity's own layout by init, not through the binding.
     */
    private Button btn_shenqing;
    private Button btn_exitgroup;
    private boolean isRequestNull = true;

    protected ActivityGroupmyinfoBinding mBinding;
    /**
     * Last profile from a status-200 response. It stays null until one arrives, and the
     * contribution click reads it.
     */
    MegroupProfile megroupProfile;
    private LayoutInflater layoutInflater;
    /**
     * Popup built by initmenu. Each entry and the cancel entry dismiss it.
     */
    private PopupWindow pop;
    List<SelectInfo> ListLable =new ArrayList<>();

    public GroupMyInfoPresenter(GroupMyInfoActivityView baseActivityView) {
        super(baseActivityView);
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    public void resume() {
        // A retry removed by stop keeps retryQueued true, so returning to the screen reposts it
        // with a fresh one-second delay instead of losing it.
        if (retryQueued) {
            handler.removeCallbacks(runnable);
            handler.postDelayed(runnable, 1000);
        }
    }

    @Override
    public void pause() {

    }

    @Override
    public void stop() {
        // Only the callback is removed. retryQueued is left set on purpose so resume can restore
        // the pending retry.
        handler.removeCallbacks(runnable);
    }

    /**
     * Precondition: the view's activity layout contains btn_shenqing and btn_exitgroup, otherwise
     * the casts yield null and setVisibility fails.
     */
    public void init(ActivityGroupmyinfoBinding binding, String communityname, int isCreate, String communityid) {
        btn_shenqing = (Button) this.getView().getActivity().findViewById(R.id.btn_shenqing);
        btn_exitgroup = (Button) this.getView().getActivity().findViewById(R.id.btn_exitgroup);
        mBinding = binding;
        this.communityname = communityname;
        this.isCreate = isCreate;
        this.communityid = communityid;

        if (this.isCreate == 1) {
            btn_shenqing.setVisibility(View.GONE);
            btn_exitgroup.setVisibility(View.GONE);
        } else {
            btn_shenqing.setVisibility(View.VISIBLE);
            btn_exitgroup.setVisibility(View.VISIBLE);
        }

        // The first profile load starts as soon as the fields are stored, so the later retries
        // reuse this.communityid.
        CommunityMyInfo(communityid);

    }

    /**
     * Count of consecutive profile failures. It is reset by a response in onNext or after the
     * fifth failure.
     */
    private int nullTimes;

    /**
     * Shows the loading view on every attempt, including retries. The query map carries the saved
     * user id and token plus the community id. The request runs on the io scheduler and its
     * callbacks run on the main thread.
     */
    public void CommunityMyInfo(String communityid) {
        this.getView().getBaseActivity().showLoadingView();
        // Reads the saved login each time, so a token refreshed elsewhere is picked up on the next
        // retry.
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        Map<String, String> map = new HashMap<>();
        map.put("userid", loginResponse.getUserid());
        map.put("token", loginResponse.getToken());
        map.put("communityid", communityid);
        HttpUtil.getApiService(CommunitysApiService.class)
                .getCommunityMyInfo(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GroupMeProfileResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        isRequestNull = true;

                        // retry after one second, give up after five failures
                        handler.removeCallbacks(runnable);
                        // Trace: failures one to four each queue a retry and raise nullTimes to
                        // 1..4. On the fifth, nullTimes hits 5, the retry just posted is removed,
                        // the flag and counter are cleared and the fail view replaces the loading
                        // view. That gives five attempts in total.
                        handler.postDelayed(runnable, 1000);
                        retryQueued = true;

                        nullTimes++;
                        if (nullTimes == 5) {
                            handler.removeCallbacks(runnable);
                            retryQueued = false;
                            nullTimes = 0;

                            getView().getBaseActivity().showLoadFail();
                        }


                    }

                    @Override
                    public void onNext(GroupMeProfileResponse groupMeProfileResponse) {
                        // Any response, whatever its status, ends the retry chain and dismisses
                        // the loading view. Only status 200 updates megroupProfile and the
                        // binding, so other statuses keep the previous data.
                        isRequestNull = false;
                        nullTimes = 0;
                        getView().getBaseActivity().dismissLoadingView();
                        KLog.json(new Gson().toJson(groupMeProfileResponse));
                        if (groupMeProfileResponse.getStatus() == 200) {
                            megroupProfile = groupMeProfileResponse.getResult();
                            mBinding.setResponse(megroupProfile);
                        }
                    }
                });
    }

    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            Log.i("community","加载中");
            // The flag is cleared before the new attempt, so a fresh failure in that attempt can
            // set it again.
            retryQueued = false;
            CommunityMyInfo(communityid);
            }
        };

    /**
     * The topic case reads the topic count from the response passed here. The contribution case
     * reads the megroupProfile field, which is null until a status-200 profile has arrived.
     */
    public View.OnClickListener getOnClickListerer(MegroupProfile response) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.my_item_gongxian://我的贡献
                        Bundle bundle = new Bundle();
                        bundle.putString("communityid", communityid);
                        bundle.putString("communityuserid", megroupProfile.getCommunityuserid());
                        IntentUtil.gotoActivity(getView().getActivity(), GroupMyGonxianActivity.class, bundle);
                        break;
                    case R.id.my_item_paiming://我的排名
                        Bundle map = new Bundle();
                        map.putString("communityid", communityid);
                        IntentUtil.gotoActivity(getView().getActivity(), GroupMypaimingActivity.class, map);
                        break;
                    case R.id.my_item_huati://我的话题
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("communityid", communityid);
                        bundle1.putString("count", response.getTopicNum());
                        bundle1.putString("communityname", communityname);
                        IntentUtil.gotoActivity(getView().getActivity(), GroupTopicActivity.class, bundle1);
                        break;
                    // Applying is two steps: requestpositionData fetches the roles first, and the
                    // menu opens only if that succeeds with a non-empty list.
                    case R.id.btn_shenqing:

                        requestpositionData(v);
                        break;
                    case R.id.btn_exitgroup:

                        showExitDialog();
                        break;
                }
            }
        };
    }

    /**
     * Builds a full-screen popup anchored at the bottom of v. A background drawable is set
     * together with outside-touchable and focusable, so outside touches and the back key can
     * dismiss it.
     */
    public void initmenu(View v) {
        layoutInflater = LayoutInflater.from(this.getView().getActivity());
        View contentView = layoutInflater.inflate(R.layout.shenqing_rolename, null);
        pop = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false);
        pop.setBackgroundDrawable(new BitmapDrawable());
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);
        pop.showAtLocation(v, Gravity.BOTTOM, 0, 0);
        TextView tv_fu = (TextView) contentView.findViewById(R.id.tv_fu);
        TextView tv_tangzhu = (TextView) contentView.findViewById(R.id.tv_tangzhu);
        TextView tv_zhuzhang = (TextView) contentView.findViewById(R.id.tv_zhuzhang);
        TextView tv_ganshi = (TextView) contentView.findViewById(R.id.tv_ganshi);
        // The four entries pass the fixed role ids 2, 3, 4 and 5 to the reason dialog. The popup
        // is dismissed after the dialog opens, so the dialog is already on screen.
        tv_fu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDismissConfirmDialog(2);
                pop.dismiss();
            }
        });
        tv_tangzhu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDismissConfirmDialog(3);
                pop.dismiss();
            }
        });
        tv_zhuzhang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDismissConfirmDialog(4);
                pop.dismiss();
            }
        });
        tv_ganshi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDismissConfirmDialog(5);
                pop.dismiss();
            }
        });
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop.dismiss();
            }
        });
    }


    /**
     * 申请职务的弹窗
     */
    private void showDismissConfirmDialog(int releid) {
        // The content view is set on the window after show(), and the input and buttons are found
        // through that window. Tapping outside does not close the dialog, so only the two buttons
        // end it.
        final Dialog dialog = new Dialog(getView().getActivity(), R.style.MyDialogStyle);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.layout_application_position);
        final EditText et_content = (EditText) window.findViewById(R.id.et_content);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.img_confirm:
                        // Empty text only shows a toast and sends nothing, yet the dialog still
                        // closes below. The user must reopen the menu to try again.
                        if (TextUtils.isEmpty(et_content.getText().toString())) {
                            ToastUtil.ShowToast(getView().getActivity(), "申请内容不能为空");
                        } else {
                            applypisition(releid, et_content.getText().toString());
                        }
                        dialog.dismiss();
                        break;
                    case R.id.img_cancel:
                        dialog.dismiss();
                        break;
                }
            }
        };
        window.findViewById(R.id.img_confirm).setOnClickListener(listener);
        window.findViewById(R.id.img_cancel).setOnClickListener(listener);
    }

    /**
     * 申请职务请求
     * @param releid 申请职务id号
     * @param content 申请内容
     */
    private void applypisition(int releid, String content) {
        Log.i("applog",communityid+"---"+releid+"----"+content);
        // The loading dialog is dismissed in both onNext and onError, so each outcome clears it.
        this.getView().getBaseActivity().showLoadingDialog("正在请求，请稍后");
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        ApplyPositionRequest request = new ApplyPositionRequest();
        request.communityid = communityid;
        request.releid = releid;
        request.content = content;
        request.token = loginResponse.getToken();
        request.userid = loginResponse.getUserid();
        HttpUtil.getApiService(CommunitysApiService.class)
                .postCommunityApply(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CommunitySetMake>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().getBaseActivity().dismissLoadingDialog();
                        ToastUtil.ShowToast(getView().getActivity(), "职位申请失败，请检查网络");
                    }

                    @Override
                    public void onNext(CommunitySetMake communitySetMake) {
                        // The token check sees the raw status first. Only 200 gives a success
                        // toast, and any other status returns silently once the dialog is
                        // dismissed.
                        CheackToken.checkToken(getView().getActivity(), communitySetMake.getStatus());
                        KLog.json(new Gson().toJson(communitySetMake));
                        getView().getBaseActivity().dismissLoadingDialog();
                        if (communitySetMake.getStatus() == 200) {
                            ToastUtil.ShowToast(getView().getActivity(), "职位申请成功");
                        }

                    }
                });
    }

    /**
     * 请求获取可以申请的职务列表网络请求
     */
    public void requestpositionData(final View v) {
        // Unlike the profile load, no loading view is shown, and a failure only produces a toast
        // with no retry.
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        Map<String, String> map = new HashMap<>();
        map.put("userid", loginResponse.getUserid());
        map.put("token", loginResponse.getToken());
        map.put("communityid", communityid);

        HttpUtil.getApiService(CommunitysApiService.class)
                .getCommunityPosition(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResponseGroupPosition>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.ShowToast(getView().getActivity(), "获取职位列表失败，请检查网络");
                    }

                    @Override
                    public void onNext(ResponseGroupPosition responseGroupPosition) {
                        CheackToken.checkToken(getView().getActivity(), responseGroupPosition.getStatus());
                        KLog.json(new Gson().toJson(responseGroupPosition));
                        // Status 408 means an earlier application is still pending, and the menu
                        // is not shown. Any status other than 408 or 200 does nothing beyond the
                        // token check.
                        if (responseGroupPosition.getStatus() == 408) {
                            ToastUtil.ShowToast(getView().getActivity(), "上次申请的职位正在审核中，请耐心等待");
                        } else if (responseGroupPosition.getStatus() == 200) {
                            List<GPosition> activityList = responseGroupPosition.role;
                            Log.i("applog", String.valueOf(activityList));
                            // A null or empty role list leaves the popup closed. Otherwise each
                            // role's name and id are appended to ListLable as a SelectInfo before
                            // the menu opens.
                            if (activityList != null && activityList.size() != 0) {

                                for (int i = 0; i < activityList.size(); i++) {
                                    SelectInfo info = new SelectInfo();
                                    info.info = activityList.get(i).roleName;
                                    info.id = activityList.get(i).roleid;
                                    ListLable.add(info);
                                }
                                initmenu(v);
                            }
                        }
                    }
                });
    }
    /**
     * 退出社团的弹窗
     */
    private void showExitDialog() {
        // Same dialog setup as the reason dialog. Confirm sends the leave request and closes the
        // dialog at once without waiting for the reply.
        final Dialog dialog = new Dialog(getView().getActivity(), R.style.MyDialogStyle);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.alert_exit_community);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.img_confirm:
                        ClearCommunity();
                        dialog.dismiss();
                        break;
                    case R.id.img_cancel:
                        dialog.dismiss();
                        break;
                }
            }
        };
        window.findViewById(R.id.img_confirm).setOnClickListener(listener);
        window.findViewById(R.id.img_cancel).setOnClickListener(listener);
    }
/**
 * 退出社团
 */
public void ClearCommunity(){
    // The leave request reuses the CommunityDianZanRequest shape: community id plus the saved user
    // id and token.
    LoginResponse response = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());

    CommunityDianZanRequest request = new CommunityDianZanRequest();
    request.communityid = communityid;
    request.userid = response.getUserid();
    request.token = response.getToken();
    HttpUtil.getApiService(CommunitysApiService.class)
            .getCommunityClear(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Subscriber<CommunityNameResponse>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    ToastUtil.ShowToast(getView().getActivity(), "退出社团失败，请检查网络");
                }

                @Override
                public void onNext(CommunityNameResponse communityNameResponse) {
                    CheackToken.checkToken(getView().getActivity(), communityNameResponse.getStatus());
                    KLog.json(new Gson().toJson(communityNameResponse));
                    // Only status 200 leaves the screen. Other statuses and network errors keep
                    // the user on this screen, and only a failure gets a toast.
                    if (communityNameResponse.getStatus() == 200) {
                        ToastUtil.ShowToast(getView().getActivity(), "退出社团成功");
                        // Posts true on the default EventBus so that other subscribers receiving
                        // an EventBusBean can react to the user leaving the community.
                        EventBusBean<Boolean> eventBusBean=new EventBusBean<>(true);
                        EventBus.getDefault().post(eventBusBean);
                        Intent data = new Intent();
                        data.putExtra("IsGroupMainFinish", true);
                        // The result is set before finish() so the calling screen receives
                        // IsGroupMainFinish and can close as well.
                        getView().getActivity().setResult(Activity.RESULT_OK,data);
                        getView().getActivity().finish();
                    }
                }
            });
}
}
