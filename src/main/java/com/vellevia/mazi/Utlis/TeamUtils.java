/*
 * Static helpers that tie game rooms to the NIM team SDK and to the room server; each room is an
 * advanced NIM team whose server extension holds a JSON room record. The two lookup methods query
 * the local advanced-team list and filter it by that parsed record. The exit and join methods
 * combine NIM team calls (quit, join, member-extension updates, chat clearing) with server
 * requests made through MaziNetUtlis and MaZiApiService. The signed-in user comes from the
 * LoginResponse cached in SPUtil, and its user id is compared with team creators or written into
 * extensions. Almost all outcomes arrive in SDK or Rx callbacks, and screens are finished either
 * inside those callbacks or right after a request is issued.
 */
package com.vellevia.mazi.Utlis;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.vellevia.base.ApiResponse;
import com.vellevia.base.net.AbsAPICallback;
import com.vellevia.base.net.ApiException;
import com.vellevia.base.net.HttpRequestMaziPost;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.mazi.MaZiApiService;
import com.vellevia.mazi.MaziNetLisenter;
import com.vellevia.mazi.MaziNetUtlis;
import com.vellevia.mazi.model.RoomCreateBean;
import com.vellevia.mazi.model.RoomCreateResultBean;
import com.vellevia.mazi.model.RoomListBean;
import com.vellevia.mazi.model.TeamExBean;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.util.SpUtil;
import com.vellevia.util.ToastUtil;
import com.google.gson.Gson;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.netease.nimlib.sdk.team.constant.VerifyTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.zalravan.SessionHelper;
import com.widget.ConfimDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Holds no state; every member is static and works only through its arguments, the cached login
 * and the SDK services.
 */
public class TeamUtils {
    /**
     * Returns the balance string stored under key "chengguabi", falling back to "0" when
     * MaZiStatisticsUtils.isNumber rejects it; for example a missing key gives "" and so "0",
     * while a stored "25" is returned unchanged.
     */
    public static String getMoney(Context context) {
        String money = "0";
        String s = SpUtil.getString(context, "chengguabi", "");
        if (MaZiStatisticsUtils.isNumber(s)) {
            money = s;
        }
        return money;
    }

    /**
     * Sends a team-scoped custom notification to session tid rather than a chat message; the
     * outcome is only logged under tag wangyi (success, or the failure code) and exceptions are
     * dropped.
     */
    public static void CustomFinsh(String tid) {
        CustomNotification notification = new CustomNotification();
        notification.setSessionId(tid);
        notification.setSessionType(SessionTypeEnum.Team);
// 构建通知的内容
        JSONObject json = new JSONObject();
        // The id goes out as a JSON string, so a receiver reading the content sees "103" rather
        // than a number.
        json.put("id", "103");
        notification.setContent(json.toString());
// 发送自定义通知
        NIMClient.getService(MsgService.class).sendCustomNotification(notification).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void v) {
                Log.i("wangyi", "成功");
            }

            @Override
            public void onFailed(int code) {
                Log.i("wangyi", "失败" + code);
            }

            @Override
            public void onException(Throwable exception) {
            }
        });
    }

    /**
     * Collects the user's joined advanced teams that stand for live rooms of a type other than
     * 900. The same list object that is returned is the one filled inside the query callback, so
     * what a caller sees depends on whether that callback has already run.
     */
    public static List<Team> getTeam() {
        List<Team> newlist = new ArrayList<>();
        // Cached login of the current user; its user id is compared with each team's creator
        // below.
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());

        NIMClient.getService(TeamService.class).queryTeamListByType(TeamTypeEnum.Advanced)
                .setCallback(new RequestCallback<List<Team>>() {
                    @Override
                    public void onSuccess(List<Team> teams) {
                        for (int i = 0; i < teams.size(); i++) {
                            // Only teams that have a server extension and that the user still
                            // belongs to are examined; the rest are skipped without parsing.
                            if (!TextUtils.isEmpty(teams.get(i).getExtServer()) && teams.get(i).isMyTeam()) {
                                try {
                                    // The server extension is parsed as the room record; malformed
                                    // JSON throws, and the empty catch below quietly skips that
                                    // team.
                                    RoomCreateResultBean.RoomBean roomBean = new Gson().fromJson(teams.get(i).getExtServer(), RoomCreateResultBean.RoomBean.class);
                                    // The team is kept only if its room record points back at this
                                    // same team id and room_status is 0 or 1; for example a record
                                    // with room_status 2, or one naming another team's uuid, is
                                    // dropped.
                                    if (!TextUtils.isEmpty(roomBean.getRoom_uuid()) && TextUtils.equals(roomBean.getRoom_uuid(), teams.get(i).getId()) && (roomBean.getRoom_status() == 1 || roomBean.getRoom_status() == 0)) {
                                        // A blank or missing client extension makes Gson return
                                        // null, which the next check treats as not abstained.
                                        TeamExBean teamExBean = new Gson().fromJson(teams.get(i).getExtension(), TeamExBean.class);
                                        if (roomBean.getRoom_type() != 900) {
                                            // A team is left out only when all three hold: its
                                            // client extension parses, abstain equals 1, and the
                                            // current user is the creator. This matches the
                                            // abstain record that ExitTeamDialog writes for the
                                            // isTeamA side at status 1. Both inner branches then
                                            // add the team.
                                            if (teamExBean == null || teamExBean.getAbstain() != 1 || !teams.get(i).getCreator().equals(loginResponse.getUserid())) {
                                                if (teams.get(i).getCreator().equals(loginResponse.getUserid())) {

                                                    newlist.add(teams.get(i));
                                                } else {
                                                    newlist.add(teams.get(i));
                                                }
                                            }
                                        }
                                    }
                                } catch (Exception e) {

                                }

                            }
                        }
                    }

                    @Override
                    public void onFailed(int i) {

                    }

                    @Override
                    public void onException(Throwable throwable) {

                    }
                });
        return newlist;
    }

    /**
     * Runs the same query but keeps every team whose server extension parses to room_type 900,
     * with no membership, status, uuid or creator check; getTeam keeps all other types. As with
     * getTeam, the returned list is filled inside the callback.
     */
    public static List<Team> getTeamPK() {
        List<Team> newlist = new ArrayList<>();
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());

        NIMClient.getService(TeamService.class).queryTeamListByType(TeamTypeEnum.Advanced)
                .setCallback(new RequestCallback<List<Team>>() {
                    @Override
                    public void onSuccess(List<Team> teams) {
                        for (int i = 0; i < teams.size(); i++) {
                            if (!TextUtils.isEmpty(teams.get(i).getExtServer())) {
                                try {
                                    RoomCreateResultBean.RoomBean roomBean = new Gson().fromJson(teams.get(i).getExtServer(), RoomCreateResultBean.RoomBean.class);
                                    // A null record is skipped by this check, while JSON that
                                    // fails to parse goes to the catch.
                                    if (roomBean != null && roomBean.getRoom_type() == 900) {
                                        newlist.add(teams.get(i));
                                    }
                                } catch (Exception e) {

                                }

                            }
                        }
                    }

                    @Override
                    public void onFailed(int i) {

                    }

                    @Override
                    public void onException(Throwable throwable) {

                    }
                });
        return newlist;
    }

    /**
     * Handles leaving room sessionId by roomBean.getRoom_status(): statuses 0 and 1 ask for
     * confirmation first, status 2 acts at once, and any other status does nothing. isTeamA picks
     * between two paths, and the path where it is false always quits the NIM team. roomBean must
     * not be null.
     */
    public static void ExitTeamDialog(final Activity activity, final boolean isTeamA, final String sessionId, RoomCreateResultBean.RoomBean roomBean) {
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());

        // Status 0: the dialog asks whether to exit the room. On confirm, the non-isTeamA side
        // quits the team, and the isTeamA side exits through postRoomExit on the server.
        if (roomBean.getRoom_status() == 0) {
            ConfimDialog.getInstance().setContent("确定要退出房间吗？").setTvConfim("确定").setTvCancel("取消").setOperateListener(new ConfimDialog.OnOperateListener() {
                @Override
                public void onSure() {
                    // Quit flow: leave the NIM team, and only after that succeeds clear local team
                    // chat history and report status 2 to the server, ignoring that report's
                    // result. A failed quit therefore keeps the history.
                    if (!isTeamA) {
                        NIMClient.getService(TeamService.class).quitTeam(sessionId)
                                .setCallback(new RequestCallback<Void>() {
                                    @Override
                                    public void onSuccess(Void param) {
                                        NIMClient.getService(MsgService.class).clearChattingHistory(sessionId, SessionTypeEnum.Team);
                                        MaziNetUtlis.postStatusUpdate(2, activity, new MaziNetLisenter.TaskList() {
                                            @Override
                                            public void Success(String s) {

                                            }

                                            @Override
                                            public void Failure(String error) {

                                            }
                                        });


                                    }

                                    @Override
                                    public void onFailed(int code) {
                                        // Only these two codes finish the activity; any other
                                        // failure code, or an exception, leaves the user on the
                                        // screen with no message.
                                        if (code == 803) {
                                            activity.finish();
                                        } else if (code == 804) {
                                            activity.finish();
                                        }
                                    }

                                    @Override
                                    public void onException(Throwable exception) {

                                    }
                                });

                    } else {
                        // The isTeamA side exits through the server; postRoomExit finishes the
                        // activity only when the reply status is "200", so a failed request keeps
                        // the screen open.
                        if (isTeamA) {
                            TeamUtils.postRoomExit(sessionId, isTeamA, activity);
                        }
                    }
                }

                @Override
                public void onCancel() {

                }
            }).show(activity);
        } else if (roomBean.getRoom_status() == 1) {
            // Status 1: the dialog text depends on the side. For isTeamA it says a new room can be
            // created only after this room finishes spelling, and that rooms alive longer than 24
            // hours are cleaned up. For the other side it warns that spelling has started.
            String msg = "";
            if (isTeamA) {
                msg = "拼字开始后，您的房间完成拼字，才可以创建新的房间。（系统会清理存活24小时以上的房间）";
            } else {
                msg = "拼字已经开始,确定要退出房间吗？";
            }
            ConfimDialog.getInstance().setContent(msg).setTvConfim("确定").setTvCancel("取消").setOperateListener(new ConfimDialog.OnOperateListener() {
                @Override
                public void onSure() {
                    // Same quit, clear and report flow as the status-0 branch, with the same
                    // 803/804 handling.
                    if (!isTeamA) {
                        NIMClient.getService(TeamService.class).quitTeam(sessionId)
                                .setCallback(new RequestCallback<Void>() {
                                    @Override
                                    public void onSuccess(Void param) {
                                        NIMClient.getService(MsgService.class).clearChattingHistory(sessionId, SessionTypeEnum.Team);
                                        MaziNetUtlis.postStatusUpdate(2, activity, new MaziNetLisenter.TaskList() {
                                            @Override
                                            public void Success(String s) {

                                            }

                                            @Override
                                            public void Failure(String error) {

                                            }
                                        });


                                    }

                                    @Override
                                    public void onFailed(int code) {
                                        if (code == 803) {
                                            activity.finish();
                                        } else if (code == 804) {
                                            activity.finish();
                                        }
                                    }

                                    @Override
                                    public void onException(Throwable exception) {

                                    }
                                });

                    } else {
                        // The isTeamA side does not call the server here. Instead it sets the
                        // team's client extension to a record with abstain 1 and owner set to the
                        // current user id, which getTeam then uses to hide the team when this user
                        // is its creator.
                        if (isTeamA) {
                            TeamExBean teamExBean = new TeamExBean();
                            teamExBean.setAbstain(1);
                            teamExBean.setOwner(loginResponse.getUserid());
                            // The whole Extension field is set to this two-field JSON, so anything
                            // stored in it before is replaced.
                            NIMClient.getService(TeamService.class).updateTeam(sessionId, TeamFieldEnum.Extension, new Gson().toJson(teamExBean))
                                    .setCallback(new RequestCallback<Void>() {
                                        @Override
                                        public void onSuccess(Void param) {

                                        }

                                        @Override
                                        public void onFailed(int code) {

                                        }

                                        @Override
                                        public void onException(Throwable exception) {

                                        }
                                    });
                            // Called right after the update is issued, without waiting for its
                            // callback; all of that callback's results are ignored.
                            activity.finish();
                        }
                    }
                }

                @Override
                public void onCancel() {

                }
            }).show(activity);
        } else if (roomBean.getRoom_status() == 2) {
            // Status 2: there is no dialog, and the non-isTeamA side runs the same quit flow
            // straight away.
            if (!isTeamA) {
                NIMClient.getService(TeamService.class).quitTeam(sessionId)
                        .setCallback(new RequestCallback<Void>() {
                            @Override
                            public void onSuccess(Void param) {
                                NIMClient.getService(MsgService.class).clearChattingHistory(sessionId, SessionTypeEnum.Team);
                                MaziNetUtlis.postStatusUpdate(2, activity, new MaziNetLisenter.TaskList() {
                                    @Override
                                    public void Success(String s) {

                                    }

                                    @Override
                                    public void Failure(String error) {

                                    }
                                });

                            }

                            @Override
                            public void onFailed(int code) {
                                if (code == 803) {
                                    activity.finish();
                                } else if (code == 804) {
                                    activity.finish();
                                }
                            }

                            @Override
                            public void onException(Throwable exception) {

                            }
                        });
            } else {
                // The isTeamA side marks only its own member extension as abstained. It keeps the
                // number, action and status keys it already had and drops every other key.
                if (isTeamA) {
                    // Reads the current user's member record so that its extension can be merged
                    // rather than blindly overwritten.
                    NIMClient.getService(TeamService.class).queryTeamMember(sessionId, loginResponse.getUserid()).setCallback(new RequestCallbackWrapper<TeamMember>() {
                        @Override
                        public void onResult(int code, TeamMember result, Throwable exception) {
                            // Only a 200 result writes the extension; any other code writes
                            // nothing.
                            if (code == 200) {
                                Map<String, Object> extension = new HashMap<>();
                                // For example, an existing extension {number:3, action:1,
                                // joinTime:...} becomes {number:3, action:1, abstain:1, device:2},
                                // so joinTime and any other keys are lost.
                                if (result.getExtension().containsKey("number")) {
                                    extension.put("number", result.getExtension().get("number"));
                                }
                                if (result.getExtension().containsKey("action")) {
                                    extension.put("action", result.getExtension().get("action"));
                                }
                                if (result.getExtension().containsKey("status")) {
                                    extension.put("status", result.getExtension().get("status"));
                                }
                                // device 2 is also the value StartTeam writes on join, so the
                                // rebuilt record keeps the same device value.
                                extension.put("abstain", 1);
                                extension.put("device", 2);
                                NIMClient.getService(TeamService.class).updateMyMemberExtension(sessionId, extension);
                            }
                        }
                    });
                    // Finishes as soon as the member query is started, so the extension update
                    // completes after the screen has closed; the callback does not touch the
                    // activity.
                    activity.finish();
                }
            }
        }
    }

    /**
     * Asks the room server to exit room sessionId, sending type 1 for the isTeamA side and 2
     * otherwise. The request runs on the io scheduler and its result is handled on the main
     * thread, where the activity is finished. Network errors and result errors are ignored.
     */
    public static void postRoomExit(final String sessionId, final boolean isTeamA, final Context context) {
        RoomCreateBean body = new RoomCreateBean();
        body.setRoom_uuid(sessionId);
        if (isTeamA) {
            body.setType(1);
        } else {
            body.setType(2);
        }
        HttpRequestMaziPost.getHttpRequest().getApiService(MaZiApiService.class, "https://spell.example/spellmodule/v3/").postRoomExit(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<Object>>() {
                    @Override
                    protected void onError(ApiException ex) {
                    }

                    @Override
                    protected void onResultError(ApiException e) {
                    }

                    @Override
                    public void onNext(ApiResponse<Object> objectApiResponse) {
                        // The status is compared as a string. context must be an Activity, because
                        // only this "200" case casts it; any other status leaves the screen open.
                        if (objectApiResponse.getStatus().equals("200")) {
                            ((Activity) context).finish();
                        }

                    }
                });

    }

    /**
     * Joins a room in this order: confirm it with the server through postRoomQuery using room_uuid
     * and secret, then apply to join the NIM team with the same id, write the caller's member
     * extension, and open the team chat. If the server query fails, nothing further happens.
     */
    public static void StartTeam(final Context context, final RoomListBean.RoomsBean roomsBean, final int action, final String room_uuid, final String secret) {
        MaziNetUtlis.postRoomQuery(room_uuid, secret, context, new MaziNetLisenter.TaskList() {
            @Override
            public void Success(String s) {
                // The join request carries no postscript, and the room uuid is used directly as
                // the NIM team id.
                NIMClient.getService(TeamService.class).applyJoinTeam(room_uuid, null)
                        .setCallback(new RequestCallback<Team>() {

                            @Override
                            public void onSuccess(Team team) {
                                // Member extension written on join: the chosen action, status 0,
                                // the room's people_count, device 2, the join time in epoch
                                // milliseconds, and speed "0" stored as a string.
                                Map<String, Object> extension = new HashMap<>();
                                extension.put("action", action);
                                extension.put("status", 0);
                                extension.put("people_count", roomsBean.getPeople_count());
                                extension.put("device", 2);
                                extension.put("joinTime", new Date().getTime());
                                extension.put("speed", "0");
                                // The extension update, the session launch and the history clear
                                // are issued one after another, and none of them waits for the one
                                // before it.
                                NIMClient.getService(TeamService.class).updateMyMemberExtension(team.getId(), extension);
                                SessionHelper.startTeamSession(context, team.getId());
                                NIMClient.getService(MsgService.class).clearChattingHistory(room_uuid, SessionTypeEnum.Team);
                            }

                            @Override
                            public void onFailed(int code) {
                                Log.i("wangyStartFailed", code + "");
                                // Code 809 still takes the joined path, but without joinTime and
                                // speed, and it is addressed by room_uuid because no Team object
                                // is available. Codes 801, 803 and 802 show toasts for room full,
                                // room dissolved and spelling in progress; any other code only
                                // reaches the log above.
                                if (code == 809) {
                                    Map<String, Object> extension = new HashMap<>();
                                    extension.put("action", action);
                                    extension.put("status", 0);
                                    extension.put("people_count", roomsBean.getPeople_count());
                                    extension.put("device", 2);
                                    NIMClient.getService(TeamService.class).updateMyMemberExtension(room_uuid, extension);
                                    SessionHelper.startTeamSession(context, room_uuid);
                                    NIMClient.getService(MsgService.class).clearChattingHistory(room_uuid, SessionTypeEnum.Team);
                                } else if (code == 801) {
                                    ToastUtil.showToast(context, "房间人数达到上限");
                                } else if (code == 803) {
                                    ToastUtil.showToast(context, "房间已解散");
                                } else if (code == 802) {
                                    ToastUtil.showToast(context, "房间在拼字中,不可进入");
                                }
                            }

                            @Override
                            public void onException(Throwable exception) {

                            }
                        });

            }

            @Override
            public void Failure(String error) {

            }
        });
    }

    /**
     * Changes only the VerifyType field of team teamId, setting it to Private; success, failure
     * and exceptions are all ignored.
     */
    public static void UpdtaTeamVerify(final String teamId) {
        Map<TeamFieldEnum, Serializable> fieldsMap = new HashMap<>();
        fieldsMap.put(TeamFieldEnum.VerifyType, VerifyTypeEnum.Private);
        NIMClient.getService(TeamService.class).updateTeamFields(teamId, fieldsMap).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void aVoid) {

            }

            @Override
            public void onFailed(int i) {

            }

            @Override
            public void onException(Throwable throwable) {

            }
        });
    }

    /**
     * Passes the arguments straight to addMembersEx with the given message and custom info; the
     * returned account list and any failure are ignored.
     */
    public static void addMembersExs(String teamId, List<String> accounts, String msg, String customInfo) {
        NIMClient.getService(TeamService.class).addMembersEx(teamId, accounts, msg, customInfo).setCallback(new RequestCallback<List<String>>() {
            @Override
            public void onSuccess(List<String> param) {

            }

            @Override
            public void onFailed(int code) {

            }

            @Override
            public void onException(Throwable exception) {

            }
        });
    }
}
