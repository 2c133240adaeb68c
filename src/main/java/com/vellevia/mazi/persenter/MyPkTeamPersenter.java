/*
 * Presenter for a team screen: init stores the activity, view binding and room id, reads the saved
 * login, starts the team query and wires the buttons. The query's success handler fills detailBean
 * and type, then initView draws the team and decides which buttons show; most click handlers do
 * nothing while detailBean is still null. The unread chat count comes from the NIM recent-contact
 * list, both in init and on each resume. Sign-in, dissolve, quit and invite-code requests run on
 * the io scheduler and deliver on the main thread; a successful sign-in or event flag 80072
 * re-runs the team query, while a successful dissolve or quit finishes the activity.
 */
package com.vellevia.mazi.persenter;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.base.ApiResponse;
import com.vellevia.base.net.AbsAPICallback;
import com.vellevia.base.net.ApiException;
import com.vellevia.base.net.HttpRequestMazi;
import com.vellevia.base.net.HttpRequestMaziPost;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.mvp.view.MvpView;
import com.vellevia.cg.app.lib.pojo.EventBusBean;
import com.vellevia.cg.app.lib.util.ImageUtil;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.cg.app.lib.view.widget.CircleImageView;
import com.vellevia.databinding.FragmentMyPkTeamBinding;
import com.vellevia.mazi.MaZiApiService;
import com.vellevia.mazi.activity.CreatePkTeamActivity;
import com.vellevia.mazi.activity.InvitationUserActivity;
import com.vellevia.mazi.activity.InvitationmodulegBean;
import com.vellevia.mazi.activity.PkMyTeamActivity;
import com.vellevia.mazi.activity.PkTeamApplyActivity;
import com.vellevia.mazi.activity.PkTeamMemberActivity;
import com.vellevia.mazi.model.CombatteamCreateResultBean;
import com.vellevia.mazi.model.PkCodeBean;
import com.vellevia.mazi.model.RoomStartBean;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.util.FastCilckUtil;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.LoginContext;
import com.vellevia.util.ToastUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.zalravan.SessionHelper;
import com.widget.ConfimDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Holds the activity and binding from init, so init must run before any request or resume callback
 * touches them.
 */
public class MyPkTeamPersenter extends BasePresenter {
    /**
     * Used for toasts, dialogs and finish(); the tab and share calls cast it to PkMyTeamActivity.
     */
    private FragmentActivity activity;
    private FragmentMyPkTeamBinding mBinding;
    /**
     * Room id from init; it is the team query key, the sign, dissolve, quit and code request key,
     * and the NIM contact id matched for unread counts.
     */
    private String room_uuid;
    /**
     * Loaded once in init; getUserid() is called on it without a null check, so a saved login must
     * exist before the query result or a click arrives.
     */
    LoginResponse loginResponse;
    /**
     * Role code of the current user in this team: 4 is an ordinary member, 2 a vice captain, 1 the
     * captain. Only the team query sets it, to 4 or 2, and it is passed to the member list for anyone
     * who is not the owner.
     */
    private int type = 4;//4  普通用户
    //2  副队长  1 队长
    CombatteamCreateResultBean.DetailBean detailBean;

    public MyPkTeamPersenter(MvpView view) {
        super(view);
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    /**
     * Re-reads unread messages each time the screen resumes, so the count reflects messages that
     * arrived while the user was away, e.g. inside the team chat.
     */
    @Override
    public void resume() {
        //查看未读消息数量
        NIMClient.getService(MsgService.class).queryRecentContacts().setCallback(new RequestCallbackWrapper<List<RecentContact>>() {
            @Override
            public void onResult(int code, List<RecentContact> recents, Throwable e) {
                if (recents == null) return;
                // recents参数即为最近联系人列表（最近会话列表）
                for (int i = 0; i < recents.size(); i++) {
                    // Only the contact whose id equals room_uuid is used; with no match the label
                    // keeps its old text, and if several matched, the last one wins because the
                    // loop never breaks.
                    if (recents.get(i).getContactId().equals(room_uuid)) {
                        if (recents.get(i).getUnreadCount() != 0) {
                            // A count of 3 shows "未读3"; a count of 0 clears the label.
                            mBinding.tvUnreadCount.setText("未读" + recents.get(i).getUnreadCount());
                        } else {
                            mBinding.tvUnreadCount.setText("");
                        }
                    }
                }
            }
        });

    }

    @Override
    public void pause() {
    }

    @Override
    public void stop() {
    }

    //初始化点击事件 及数据
    public void init(final FragmentActivity activity, FragmentMyPkTeamBinding mBinding, final String room_uuid) {
        // These fields must be set before getCombatteamQuery, which sends room_uuid and whose
        // callback reads mBinding, loginResponse and activity.
        this.activity = activity;
        this.mBinding = mBinding;
        this.room_uuid = room_uuid;
        loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        // The query is asynchronous, so the listeners below are registered right away and most
        // guard on detailBean until the first successful result.
        getCombatteamQuery();
        //修改
        mBinding.llUpdata.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the edit screen with the current detail and type 1; initView shows this
                // button only to the owner or a vice captain.
                if (detailBean != null) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("detailBean", detailBean);
                    bundle.putInt("type", 1);
                    IntentUtil.gotoActivity(activity, CreatePkTeamActivity.class, bundle);
                }

            }
        });
        //战队群聊
        mBinding.llTeam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //进入团队聊天  将未读消息至0
                mBinding.tvUnreadCount.setText("");
                // The label is cleared locally before entering the chat; resume re-queries the
                // real count when the screen comes back.
                SessionHelper.startTeamSessionPk(activity, room_uuid);
            }
        });
        //申请列表
        mBinding.llList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (detailBean != null) {
                    Bundle bundle = new Bundle();
                    // Uses the room id from the loaded detail rather than the one passed to init.
                    bundle.putString("room_uuid", detailBean.getRoom_uuid());
                    IntentUtil.gotoActivity(activity, PkTeamApplyActivity.class, bundle);
                }

            }
        });
        //查看成员
        mBinding.llMemberList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (detailBean != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("room_uuid", detailBean.getRoom_uuid());
                    bundle.putInt("type", 1);
                    // The first put of 1 is overwritten here: the owner gets 1, anyone else gets
                    // type from the last query, e.g. 2 for a vice captain or 4 for a member.
                    if (loginResponse.getUserid().equals(detailBean.getOwner_accid())) {
                        bundle.putInt("type", 1);
                    } else {
                        bundle.putInt("type", type);
                    }
                    IntentUtil.gotoActivity(activity, PkTeamMemberActivity.class, bundle);
                }

            }
        });
        //邀请
        mBinding.llInvite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (detailBean != null) {
                    Bundle bundle = new Bundle();
                    // The room id travels under the key "sessionId", together with the whole
                    // detail and type 1.
                    bundle.putString("sessionId", detailBean.getRoom_uuid());
                    bundle.putSerializable("detailBean",detailBean);
                    bundle.putInt("type", 1);
                    IntentUtil.gotoActivity(activity, InvitationUserActivity.class, bundle);
                }
            }
        });
        //查看排名
        mBinding.tvRank.setOnClickListener(new View.OnClickListener() {
            // Switches the host to tab index 1; this cast requires init to have been given a
            // PkMyTeamActivity.
            @Override
            public void onClick(View v) {
                ((PkMyTeamActivity) activity).setIndex(1);
            }
        });
        mBinding.llSaoma.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The code request is sent only when the detail is loaded and
                // FastCilckUtil.isFastClick() returns true.
                if (detailBean != null && FastCilckUtil.isFastClick()) {
                    postUserCode();

                }
            }
        });
        mBinding.llQuit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (detailBean != null) {
                    // The owner is offered dissolution and everyone else leaving; both
                    // confirmations check LoginContext.isLogin before posting with init's
                    // room_uuid.
                    if (loginResponse.getUserid().equals(detailBean.getOwner_accid())) {
                        ConfimDialog.getInstance().setContent("确定解散战队吗？").setTvConfim("确定").setTvCancel("取消")
                                .setOperateListener(new ConfimDialog.OnOperateListener() {
                                    @Override
                                    public void onSure() {
                                        if (LoginContext.isLogin(activity))
                                            postCombatteamDissolution(room_uuid);
                                    }

                                    @Override
                                    public void onCancel() {

                                    }
                                }).show(activity);
                    } else {
                        ConfimDialog.getInstance().setContent("确定退出战队吗？").setTvConfim("确定").setTvCancel("取消")
                                .setOperateListener(new ConfimDialog.OnOperateListener() {
                                    @Override
                                    public void onSure() {
                                        if (LoginContext.isLogin(activity))
                                            postCombatteamUserSignout(room_uuid);
                                    }

                                    @Override
                                    public void onCancel() {

                                    }
                                }).show(activity);
                    }

                }

            }
        });

        //查看未读消息数量
        NIMClient.getService(MsgService.class).queryRecentContacts().setCallback(new RequestCallbackWrapper<List<RecentContact>>() {
            @Override
            public void onResult(int code, List<RecentContact> recents, Throwable e) {
                // Same lookup as resume, run once during init so the label is filled from the
                // start.
                if (recents == null) return;
                // recents参数即为最近联系人列表（最近会话列表）
                for (int i = 0; i < recents.size(); i++) {
                    if (recents.get(i).getContactId().equals(room_uuid)) {
                        if (recents.get(i).getUnreadCount() != 0) {
                            mBinding.tvUnreadCount.setText("未读" + recents.get(i).getUnreadCount());
                        } else {
                            mBinding.tvUnreadCount.setText("");
                        }
                    }
                }
            }
        });

    }


    //获取战队信息
    public void getCombatteamQuery() {
        // Fetches team detail, members and brief info for room_uuid; only a "200" response with
        // result and detail present changes state, otherwise the previous detailBean and layout
        // stay.
        Map<String, String> map = new HashMap<>();
        map.put("room_uuid", room_uuid);
        HttpRequestMazi.getHttpRequest().getApiService(MaZiApiService.class, "https://api.example/spellmodule/v3/").getCombatteamQuery(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<CombatteamCreateResultBean>>() {
                    @Override
                    protected void onError(ApiException ex) {
                        // Transport failures show the exception's display message; onResultError
                        // is left silent.
                        ToastUtil.showShort(activity, ex.getDisplayMessage());
                    }

                    @Override
                    protected void onResultError(ApiException ex) {

                    }

                    @Override
                    public void onNext(ApiResponse<CombatteamCreateResultBean> apiResponse) {
                        if (apiResponse.getStatus().equals("200")) {
                            if (apiResponse.getResult() != null && apiResponse.getResult().getDetail() != null) {
                                detailBean = apiResponse.getResult().getDetail();
                                // Reset to member before scanning so a user no longer listed as
                                // vice captain does not keep role 2 from an earlier query.
                                type = 4;
                                for (int i = 0; i < apiResponse.getResult().getMembers().size(); i++) {
                                    // A member counts only if its role is "副队长" and its uid equals
                                    // the logged-in user id; the first such match sets 2 and stops
                                    // the scan.
                                    if (TextUtils.equals("副队长", apiResponse.getResult().getMembers().get(i).getRole())) {
                                        if (loginResponse.getUserid().equals(apiResponse.getResult().getMembers().get(i).getUid())) {
                                            type = 2;
                                            break;
                                        }
                                    }
                                }
                                // Runs after type is settled, because initView uses it to choose
                                // which buttons to show.
                                initView(apiResponse);
                            }

                        } else if (apiResponse.getStatus().equals("100411")) {
                            ToastUtil.showToast(activity, apiResponse.getMessage());
                        } else {
                            // Status "100411" and every other non-200 status are handled the same
                            // way, by toasting the server message.
                            ToastUtil.showToast(activity, apiResponse.getMessage());
                        }
                    }
                });
    }

    //初始化战队  赋值
    private void initView(final ApiResponse<CombatteamCreateResultBean> apiResponse) {
        // Local copy shadowing the field; it is the same detail the query just stored.
        CombatteamCreateResultBean.DetailBean detailBean = apiResponse.getResult().getDetail();
        ImageUtil.loadAsBitmap(detailBean.getAvatar(), mBinding.myIcon, R.drawable.image_defult);
        mBinding.tvTeamName.setText(detailBean.getRoom_name());
        mBinding.tvNumber.setText("积分：" + detailBean.getPoints());
        mBinding.tvDeclaration.setText("战队宣言：" + detailBean.getDeclaration());
        mBinding.tvAnnouncement.setText("战队公告：" + detailBean.getNotice());
        // Brief info is read without a null check; a week rank of 0 shows "本周未上榜", and 3 shows
        // "本周排名:3".
        if (apiResponse.getResult().getBrief_info().getWeek_rank() == 0) {
            mBinding.tvRank.setText("本周未上榜");
        } else {
            mBinding.tvRank.setText("本周排名:" + apiResponse.getResult().getBrief_info().getWeek_rank());
        }
        //判断是否签到  并显示
        if (apiResponse.getResult().getBrief_info().getIs_sign() == 0) {
            mBinding.imSignin.setImageResource(R.drawable.team_signin);
            mBinding.tvSignin.setText("签到");
        } else {
            mBinding.imSignin.setImageResource(R.drawable.team_signin_done);
            mBinding.tvSignin.setText("已签到");
        }
        //显示未读消息  申请列表
        if (apiResponse.getResult().getBrief_info().getUnread_apply_num() == 0) {
            mBinding.tvList.setText("申请列表");
        } else {
            mBinding.tvList.setText("申请列表(" + apiResponse.getResult().getBrief_info().getUnread_apply_num() + ")");
        }
        //解散·退出战队显示  队长  解散  其它  退出
        if (loginResponse.getUserid().equals(detailBean.getOwner_accid())) {
            mBinding.llList.setVisibility(View.VISIBLE);
            mBinding.llUpdata.setVisibility(View.VISIBLE);
            mBinding.tvQuit.setText("解散战队");
        } else {
            if (type == 2) {
                mBinding.llList.setVisibility(View.VISIBLE);
                mBinding.tvQuit.setText("退出战队");
                mBinding.llUpdata.setVisibility(View.VISIBLE);
            } else {
                mBinding.llList.setVisibility(View.GONE);
                mBinding.tvQuit.setText("退出战队");
                mBinding.llUpdata.setVisibility(View.GONE);
            }

        }
        //签到
        mBinding.llSignin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is replaced on every refresh and captures that response; it posts a
                // sign-in when brief info is null or is_sign is not 1, so a value such as 2 shows
                // as signed but still allows a post.
                if (apiResponse.getResult().getBrief_info() == null || apiResponse.getResult().getBrief_info().getIs_sign() != 1) {
                    postCombatteamUserSign(room_uuid, activity);
                }
            }
        });

    }

    //签到
    private void postCombatteamUserSign(String room_uuid, final Context context) {
        // Posts the sign-in for the given room; network errors are silently dropped.
        RoomStartBean roomStartBean = new RoomStartBean();
        roomStartBean.setRoom_uuid(room_uuid);
        HttpRequestMaziPost.getHttpRequest().getApiService(MaZiApiService.class, "https://api.example/spellmodule/v3/").postCombatteamUserSign(roomStartBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<Object>>() {
                    @Override
                    protected void onError(ApiException ex) {
                    }

                    @Override
                    protected void onResultError(ApiException ex) {

                    }

                    @Override
                    public void onNext(ApiResponse<Object> apiResponse) {
                        if (apiResponse.getStatus().equals("200")) {
                            // Re-querying redraws the screen so the sign-in icon switches to its
                            // done state.
                            getCombatteamQuery();
                        } else {
                            ToastUtil.showToast(context, apiResponse.getMessage());
                        }
                    }
                });
    }

    //解散战队
    private void postCombatteamDissolution(String room_uuid) {
        // Posts dissolution of the team; on success the activity closes since the team no longer
        // exists.
        RoomStartBean roomStartBean = new RoomStartBean();
        roomStartBean.setRoom_uuid(room_uuid);
        HttpRequestMaziPost.getHttpRequest().getApiService(MaZiApiService.class, "https://api.example/spellmodule/v3/").postCombatteamDissolution(roomStartBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<Object>>() {
                    @Override
                    protected void onError(ApiException ex) {
                        ToastUtil.showShort(activity, ex.getDisplayMessage());
                    }

                    @Override
                    protected void onResultError(ApiException ex) {

                    }

                    @Override
                    public void onNext(ApiResponse<Object> apiResponse) {
                        if (apiResponse.getStatus().equals("200")) {
                            // Finishing is the only success feedback; a non-200 status toasts the
                            // server message instead.
                            activity.finish();
                        } else {
                            ToastUtil.showToast(activity, apiResponse.getMessage());
                        }
                    }
                });
    }

    //退出战队
    private void postCombatteamUserSignout(String room_uuid) {
        // Posts the current user's exit from the team, handled like dissolution: close on "200",
        // toast otherwise.
        RoomStartBean roomStartBean = new RoomStartBean();
        roomStartBean.setRoom_uuid(room_uuid);
        HttpRequestMaziPost.getHttpRequest().getApiService(MaZiApiService.class, "https://api.example/spellmodule/v3/").postCombatteamUserSignout(roomStartBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<Object>>() {
                    @Override
                    protected void onError(ApiException ex) {
                        ToastUtil.showShort(activity, ex.getDisplayMessage());
                    }

                    @Override
                    protected void onResultError(ApiException ex) {

                    }

                    @Override
                    public void onNext(ApiResponse<Object> apiResponse) {
                        if (apiResponse.getStatus().equals("200")) {
                            activity.finish();
                        } else {
                            ToastUtil.showToast(activity, apiResponse.getMessage());
                        }
                    }
                });
    }

    @Override
    public void onEventBus(EventBusBean eventBus) {
        // The base handler runs first; any exception from this presenter's handling, including a
        // null event, is swallowed by the catch.
        super.onEventBus(eventBus);
        try {
            // Flag 80072 triggers a fresh team query so the screen picks up changes made
            // elsewhere.
            if (eventBus.getFlag() == 80072) {
                getCombatteamQuery();
            }
        } catch (Exception e) {
        }

    }

    //邀请好友弹窗
    private void showPersonalDataDialog(final CombatteamCreateResultBean.DetailBean listBean, final PkCodeBean pkCodeBean) {
        // Builds the invite dialog showing the team avatar, name, owner name and the fetched code;
        // it closes on an outside touch.
        final Dialog dialog = new Dialog(activity, R.style.MyDialogStyle);
        dialog.setCanceledOnTouchOutside(true);// 设置点击Dialog外部任意区域关闭Dialog
        dialog.show();
        Window window = dialog.getWindow();
        // The layout is set on the window after show(), and every view below is looked up on that
        // window.
        window.setContentView(R.layout.alert_team_yaoqing);
        CircleImageView circleImageView = (CircleImageView) window.findViewById(R.id.my_icon);
        // Image-loading exceptions are swallowed so the dialog still opens without the avatar.
        try {
            ImageUtil.loadAsBitmap(listBean.getAvatar(), circleImageView, R.drawable.image_defult);
        } catch (Exception e) {
        }
        TextView tvName = (TextView) window.findViewById(R.id.tv_name);
        TextView tvDuizhang = (TextView) window.findViewById(R.id.tv_duizhang);
        final TextView tvCode = (TextView) window.findViewById(R.id.tv_code);
        // Concatenation turns the code into text before it is displayed.
        tvCode.setText("" + pkCodeBean.getCode());
        tvName.setText(listBean.getRoom_name());
        tvDuizhang.setText(listBean.getOwner_name());


        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_cancel:
                        dialog.dismiss();
                        break;
                    case R.id.tv_share://分享
                        ((PkMyTeamActivity) activity).getShare(listBean.getRoom_name(), pkCodeBean.getCode() + "");
                        dialog.dismiss();
                        break;
                    case R.id.tv_copy://复制
                        ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                        // The copied message is built from the user's name, the room name and the
                        // code shown in the dialog, so it matches what the user sees.
                        String text = loginResponse.getName() + " 邀请您加入墨笔写作 " + listBean.getRoom_name() + "战队，长按复制该消息，【新用户】下载墨笔写作可在注册页面填写邀请码加入战队，邀请码：" + tvCode.getText().toString() + "   下载地址：www.download.example";
                        ClipData clipData = ClipData.newPlainText("text", text);
                        cm.setPrimaryClip(clipData);
                        ToastUtil.showToast(activity, "已成功复制到剪切板");
                        dialog.dismiss();
                        break;
                    default:
                        break;
                }
            }
        };
        window.findViewById(R.id.tv_cancel).setOnClickListener(onClickListener);
        window.findViewById(R.id.tv_copy).setOnClickListener(onClickListener);
        window.findViewById(R.id.tv_share).setOnClickListener(onClickListener);
    }

    //获取邀请码
    private void postUserCode() {
        // Requests an invite code for this room with type 2, against a different base path from
        // the team calls; network errors are silently dropped.
        InvitationmodulegBean invitationmodulegBean = new InvitationmodulegBean();
        invitationmodulegBean.setRoom_uuid(room_uuid);
        invitationmodulegBean.setType(2);
        HttpRequestMaziPost.getHttpRequest().getApiService(MaZiApiService.class, "https://api.example/invitationmodule/v1/")
                .postUserCode(invitationmodulegBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<PkCodeBean>>() {
                    @Override
                    protected void onError(ApiException ex) {
                    }

                    @Override
                    protected void onResultError(ApiException ex) {

                    }

                    @Override
                    public void onNext(final ApiResponse<PkCodeBean> codeBeanApiResponse) {

                        // The dialog opens only for status "200" with a result whose code is
                        // non-empty; any other case toasts the server message.
                        if (codeBeanApiResponse.getStatus().equals("200") && codeBeanApiResponse.getResult() != null && !TextUtils.isEmpty(codeBeanApiResponse.getResult().getCode())) {
                            // Passes the field detailBean, which the llSaoma click guard ensured
                            // was non-null when the request started.
                            showPersonalDataDialog(detailBean, codeBeanApiResponse.getResult());
                        } else {
                            ToastUtil.showToast(activity, codeBeanApiResponse.getMessage());
                        }

                    }
                });
    }

}
