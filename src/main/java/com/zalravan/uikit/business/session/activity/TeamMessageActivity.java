/*
 * Runs a team chat screen that also serves as a spelling-room lobby: the team's server extension
 * JSON is parsed into roomBean, and its type and status decide the header labels and which of the
 * ready, edit and rank controls are visible. Members are fetched from TeamDataCache into the
 * shared mdatas list, with the member of type 1 first and an optional trailing add slot, and one
 * adapter shows that list either as a horizontal row or as a four-column grid. onCreate registers
 * EventBus, the team and contact observers and a global message filter, then loads members and
 * queries the team. onResume queries again, the observers rebuild state when the SDK reports
 * changes, and onDestroy undoes the registrations. roomBean, isTeamA, RESTRICTION_PEOPLE_NUMBER,
 * size, flag and the countdown fields are shared between these callbacks and the click handlers,
 * and the chat fragment they send through is assigned only in fragment().
 */
package com.zalravan.uikit.business.session.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.vellevia.R;
import com.vellevia.base.ApiResponse;
import com.vellevia.base.BaseRecyclerAdapter;
import com.vellevia.base.net.AbsAPICallback;
import com.vellevia.base.net.ApiException;
import com.vellevia.base.net.HttpRequest;
import com.vellevia.base.net.HttpRequestMazi;
import com.vellevia.base.net.HttpRequestMaziPost;
import com.vellevia.cg.app.lib.pojo.EventBusBean;
import com.vellevia.cg.app.lib.util.ImageUtil;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.cg.app.lib.view.widget.CircleImageView;
import com.vellevia.mazi.MaZiApiService;
import com.vellevia.mazi.MaziNetLisenter;
import com.vellevia.mazi.MaziNetUtlis;
import com.vellevia.mazi.Utlis.CreateUtlis;
import com.vellevia.mazi.Utlis.TeamUtils;
import com.vellevia.mazi.activity.InvitationUserActivity;
import com.vellevia.mazi.activity.SpellingRankListActivity;
import com.vellevia.mazi.activity.SpellingRankListSpeedActivity;
import com.vellevia.mazi.activity.SpellingRankShareActivity;
import com.vellevia.mazi.adapter.SpellTeamAdapter;
import com.vellevia.mazi.adapter.SpellTeamAdapterList;
import com.vellevia.mazi.fragment.SelectBookFragment;
import com.vellevia.mazi.model.MemberInfobean;
import com.vellevia.mazi.model.RoomCreateBean;
import com.vellevia.mazi.model.RoomCreateResultBean;
import com.vellevia.mazi.table.BookListBean;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.module.login.mvp.model.PersonDetailBean;
import com.vellevia.module.mine.ui.net.MineApiService;
import com.vellevia.netUtils.NetMapUtlis;
import com.vellevia.netUtils.NetUtilsCallBack;
import com.vellevia.util.ContributeLevel;
import com.vellevia.util.FastCilckUtil;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.LoginContext;
import com.vellevia.util.NumberUtlis;
import com.vellevia.util.SpUtil;
import com.vellevia.util.ToastUtil;
import com.google.gson.Gson;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.TeamServiceObserver;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.netease.nimlib.sdk.team.model.IMMessageFilter;
import com.netease.nimlib.sdk.team.model.LeaveTeamAttachment;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.nimlib.sdk.team.model.UpdateTeamAttachment;
import com.zalravan.attachment.ChangeTheNumberAttachment;
import com.zalravan.attachment.ReadyAttachment;
import com.zalravan.attachment.StartTaskAttachment;
import com.zalravan.uikit.api.NimUIKit;
import com.zalravan.uikit.api.model.SimpleCallback;
import com.zalravan.uikit.api.model.contact.ContactChangedObserver;
import com.zalravan.uikit.api.model.session.SessionCustomization;
import com.zalravan.uikit.api.model.team.TeamDataChangedObserver;
import com.zalravan.uikit.api.model.team.TeamMemberDataChangedObserver;
import com.zalravan.uikit.api.wrapper.NimToolBarOptions;
import com.zalravan.uikit.business.session.fragment.MessageFragment;
import com.zalravan.uikit.business.session.fragment.TeamMessageFragment;
import com.zalravan.uikit.common.ToastHelper;
import com.zalravan.uikit.impl.cache.TeamDataCache;
import com.widget.paletteimageview.ConfimListDialog;
import com.widget.paletteimageview.ConfimListDoingDialog;
import com.widget.paletteimageview.ConfimListSpeedDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 群聊界面
 */
public class TeamMessageActivity extends BaseMessageActivity implements SpellTeamAdapter.DeleteClickListener,SpellTeamAdapter.AddClickListener{

    /**
     * Last team applied by updateTeamInfo. teamDataChangedObserver compares incoming teams against
     * its id and does nothing while it is still null.
     */
    private Team team;
    private TextView invalidTeamTipText;
    private View invalidTeamTipView;
    private TeamMessageFragment fragment;
    /**
     * True when the logged-in user owns the row with member type 1, which NIM uses for the team
     * owner. It is set on every member rebuild and decides whether the ready button toggles
     * readiness or starts the room, whether the target pickers open, whether the profile card
     * offers removal, and which exit type postRoomExit sends.
     */
    private boolean isTeamA=false;
    /**
     * Activity to return to after back, read from the extra that start() puts in. When it is null,
     * onBackPressed only performs the default finish.
     */
    private Class<? extends Activity> backToClass;
    /**
     * Horizontal member strip. recyclerListg is the grid alternative, and imZhankai decides which
     * of the two is visible.
     */
    private RecyclerView recyclerList;
    private RecyclerView recyclerListg;
    private SpellTeamAdapter adapter;
    private SpellTeamAdapterList adapterList;
    /**
     * Member rows for the adapter. initAdapter and UpAdapter clear and refill this same list
     * instance instead of reassigning it, so the adapter keeps working on the list it was built
     * with. The owner row is placed first, and an entry flagged add may come last.
     */
    private List<MemberInfobean> mdatas;
    private ImageView imZhankai;
    private RelativeLayout rlRead;
    private TextView tvRead;
    /**
     * Row count recorded at the last refresh. UpAdapter skips notifyDataSetChanged when imEdit is
     * visible and the rebuilt list still has this many rows. The countdown end and handler message
     * 1 also reset it.
     */
    int size=0;
    LoginResponse loginResponse;
    /**
     * Room settings parsed from the team's server extension by getTeamDet and teamUpdateObserver.
     * It stays null until one of them has seen a team with a non-empty extension.
     */
    RoomCreateResultBean.RoomBean roomBean;
    /**
     * Shared Gson instance, used to parse the server extension and to log teams and members.
     */
    private Gson gson;
    LinearLayoutManager layoutManager;
    GridLayoutManager gridLayoutManager;
    /**
     * Target picker for room type 101, in steps of 500 characters. Options2 is the minutes picker
     * used for every other type.
     */
    private OptionsPickerView Options;
    private OptionsPickerView Options2;
    /**
     * Member cap. It starts at 20 and is replaced by the room's people_count whenever that is
     * non-zero. It decides whether an add slot is appended, and it is written into the member
     * extension on a ready tap when the stored extension already has people_count.
     */
    private int RESTRICTION_PEOPLE_NUMBER=20;
    LinearLayout llLout;
    ImageView imSet;
    ImageView imBang;
    ImageView imEdit;
    ImageView imBack;
    TextView tvNumber;
    TextView tvTime;
    /**
     * Main-thread handler with two message codes: 1 brings size up to date after a member update,
     * and 2 is one countdown tick posted by MyRunnable.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // When imEdit is visible and size already matches the list, size is left as it
                    // is. In every other case it takes the current row count, so the next
                    // UpAdapter comparison starts from that count.
                    if (imEdit.getVisibility() == View.VISIBLE && mdatas.size() == size) {
                    } else {
                        size = mdatas.size();
                    }
                    break;
                case 2:
                    // Each tick while recLen is positive lowers it by one and shows the seconds
                    // left, for example 10 becomes "9s" on the first tick. The button cannot be
                    // clicked during this time.
                    if (recLen > 0) {
                        recLen--;
                        tvRead.setText(recLen + "s");
                        rlRead.setClickable(false);
                    } else {
                        // When a tick finds recLen at 0, the countdown is over. The book picker
                        // opens, the ready button is hidden and made clickable again with the 弃权
                        // text, and the edit and rank icons appear.
                        SelectBook();
                        size = mdatas.size();
                        rlRead.setClickable(true);
                        imEdit.setVisibility(View.VISIBLE);
                        tvRead.setText("弃权");
                        rlRead.setVisibility(View.GONE);
                        imBang.setVisibility(View.VISIBLE);
                    }

                    break;
                default:
                    break;
            }
        }
    };
    /**
     * Local ready toggle for members who are not the owner. true means the next tap writes status
     * 1 and shows 取消准备, false means it writes status 0 and shows 准备. Only that tap flips it.
     */
    boolean flag=true;
    TextView tvType;
    TextView tvId;
    TextView tvName;
    /**
     * Formats the scheduled start as hours and minutes. ticker_time is held in seconds and is
     * multiplied by 1000 before it is formatted.
     */
    private SimpleDateFormat format = new SimpleDateFormat("HH:mm");
    private boolean grid = false;
    /**
     * Seconds left in the countdown that teamUpdateObserver starts when the room reaches status 1.
     * MyRunnable stops posting itself again once this reaches 0.
     */
    private int recLen = 10;
    TextView tv_zhuanrang;
    /**
     * Opens the room for team id tid. backToClass is read back in onCreate, and anchor is added
     * only when it is non-null. CLEAR_TOP together with SINGLE_TOP reuses an existing instance at
     * the top of the task instead of stacking a second one.
     */
    public static void start(Context context, String tid, SessionCustomization customization, Class<? extends Activity> backToClass, IMMessage anchor) {
        Intent intent = new Intent();
        intent.putExtra("account", tid);
        intent.putExtra("customization", customization);
        intent.putExtra("backToClass", backToClass);
        if (anchor != null) {
            intent.putExtra("anchor", anchor);
        }
        intent.setClass(context, TeamMessageActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    /**
     * Binds the views and their click handlers. It has to run before initAdapter, which uses
     * recyclerList, recyclerListg, imZhankai and tvRead bound here.
     */
    protected void findViews() {
        invalidTeamTipView = findView(R.id.invalid_team_tip);
        invalidTeamTipText = (TextView) findView(R.id.invalid_team_text);
        recyclerList = (RecyclerView) findView(R.id.recycler_list);
        recyclerListg = (RecyclerView) findView(R.id.recycler_listg);
        imZhankai = (ImageView) findView(R.id.im_zhankai);
        imSet = (ImageView) findView(R.id.im_set);
        imBang = (ImageView) findView(R.id.im_bang);
        tvNumber = (TextView) findView(R.id.tv_number);
        rlRead = (RelativeLayout) findView(R.id.rl_read);
        tvRead = (TextView) findView(R.id.tv_read);
        imBack = (ImageView) findView(R.id.im_back);
        tvType = (TextView) findView(R.id.tv_type);
        tvId = (TextView) findView(R.id.tv_id);
        tvName = (TextView) findView(R.id.tv_name);
        imEdit = (ImageView) findView(R.id.im_edit);
        tvTime = (TextView) findView(R.id.tv_time);
        llLout = (LinearLayout) findView(R.id.ll_lout);
        llLout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Builds the invite text from the user's name, the room parameter and the room
                // number. Types 101 and 801 give the target in 字 and every other type in 分钟, the
                // same labels getTeamDet shows.
                if (roomBean.getRoom_type() == 101) {
                    cm.setPrimaryClip(ClipData.newPlainText("text", loginResponse.getName() + "邀请您加入拼字房间，目标：" + roomBean.getParameter() + "字，房间号：" + roomBean.getRoom_num()));
                } else if (roomBean.getRoom_type() == 801) {
                    cm.setPrimaryClip(ClipData.newPlainText("text", loginResponse.getName() + "邀请您加入拼字房间，目标：" + roomBean.getParameter() + "字，房间号：" + roomBean.getRoom_num()));
                }else {
                    cm.setPrimaryClip(ClipData.newPlainText("text", loginResponse.getName() + "邀请您加入拼字房间，目标：" + roomBean.getParameter() + "分钟，房间号：" + roomBean.getRoom_num()));
                }
                ToastUtil.showToast(TeamMessageActivity.this,"已成功复制到剪切板");
            }
        });
        imBang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The room type is compared as text. Type 801 opens the speed ranking dialog,
                // which only offers the ranking list for this session.
                if (roomBean != null && !TextUtils.isEmpty(roomBean.getRoom_type() + "") && TextUtils.equals(roomBean.getRoom_type() + "", "801")) {
                    ConfimListSpeedDialog.getInstance().setContent(sessionId, false).setOperateListener(new ConfimListSpeedDialog.OnOperateListener() {
                        @Override
                        public void onSure() {

                        }

                        @Override
                        public void onSureRank() {
                            Bundle bundle = new Bundle();
                            bundle.putString("teamId", sessionId);
                            IntentUtil.gotoActivity(TeamMessageActivity.this, SpellingRankListSpeedActivity.class, bundle);
                        }

                        @Override
                        public void onCancel() {

                        }
                    }).show(TeamMessageActivity.this);
                } else {
                    // For other types, room_status 2 opens the list dialog with rank and share
                    // actions that receive the team id from the dialog. Any other status opens the
                    // in-progress dialog, whose rank action uses sessionId.
                    if (roomBean.getRoom_status()==2) {
                        ConfimListDialog.getInstance().setContent(sessionId).setOperateListener(new ConfimListDialog.OnOperateListener() {
                            @Override
                            public void onSure() {
                                // Choosing the current room in the finished-room dialog only shows
                                // a toast, because the user is already on its screen.
                                ToastUtil.ShowToast(TeamMessageActivity.this, "你已经回到本房间了");
                            }

                            @Override
                            public void onSureRank(String teamId) {
                                Bundle bundle = new Bundle();
                                bundle.putString("teamId", teamId);
                                IntentUtil.gotoActivity(TeamMessageActivity.this, SpellingRankListActivity.class, bundle);
                            }

                            @Override
                            public void onShare(String teamId) {
                                Bundle bundle = new Bundle();
                                bundle.putString("teamId", teamId);
                                IntentUtil.gotoActivity(TeamMessageActivity.this, SpellingRankShareActivity.class, bundle);
                            }

                            @Override
                            public void onCancel() {

                            }
                        }).show(TeamMessageActivity.this);
                    } else {
                        ConfimListDoingDialog.getInstance().setContent(sessionId, false).setOperateListener(new ConfimListDoingDialog.OnOperateListener() {
                            @Override
                            public void onSure() {

                            }

                            @Override
                            public void onSureRank() {
                                Bundle bundle = new Bundle();
                                bundle.putString("teamId", sessionId);
                                IntentUtil.gotoActivity(TeamMessageActivity.this, SpellingRankListActivity.class, bundle);
                            }

                            @Override
                            public void onCancel() {

                            }
                        }).show(TeamMessageActivity.this);
                    }
                }
            }

        });
        imEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the book JSON stored under selectbook. If the book has a uuid, the book is
                // loaded again through CreateUtlis.selectBook and passed to gotoActivity. An empty
                // value, a missing uuid or any exception opens the book picker directly instead.
                String str = SpUtil.getString(TeamMessageActivity.this, "selectbook", "");
                if (!TextUtils.isEmpty(str)) {
                    BookListBean bookListBean = new Gson().fromJson(str, BookListBean.class);
                    try {
                        if (bookListBean != null && !TextUtils.isEmpty(bookListBean.getBook_uuid())) {
                            bookListBean = CreateUtlis.selectBook(bookListBean.getBook_uuid());
                            gotoActivity(bookListBean);
                        } else {
                            SelectBook();
                        }
                    } catch (Exception e) {
                        SelectBook();
                    }
                } else {
                    SelectBook();
                }
            }
        });
        tv_zhuanrang = (TextView) findView(R.id.tv_zhuanrang);
        tv_zhuanrang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Posts an invitation for the fixed account id and ignores the outcome, then
                // either hands the room over or leaves it.
                MaziNetUtlis.postInvitation(sessionId, "100001733", TeamMessageActivity.this, new MaziNetLisenter.TaskList() {
                    @Override
                    public void Success(String success) {

                    }

                    @Override
                    public void Failure(String message) {

                    }
                });
                // The add slot counts toward this size. For example, owner, one member and add
                // slot make 3 rows, so ownership goes to the row at index 1, the first non-owner,
                // and the true flag makes the caller leave the team after the transfer. An owner
                // alone with the add slot makes 2 rows and goes through postRoomExit.
                if (mdatas.size() > 2) {
                    NIMClient.getService(TeamService.class).transferTeam(sessionId, mdatas.get(1).getAccount(), true).setCallback(new RequestCallback<List<TeamMember>>() {
                        @Override
                        public void onSuccess(List<TeamMember> param) {

                        }

                        @Override
                        public void onFailed(int code) {
                            ToastUtil.showToast(TeamMessageActivity.this, "转让失败，请重试");
                        }

                        @Override
                        public void onException(Throwable exception) {
                            ToastUtil.showToast(TeamMessageActivity.this, "转让失败，请重试");
                        }
                    });
                } else {
                    postRoomExit();
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gson = new Gson();
        // The extra was stored by start() as a Serializable Class, so it is cast back here. A
        // missing extra gives null.
        backToClass = (Class<? extends Activity>) getIntent().getSerializableExtra("backToClass");
        // Subscribes onEventBus. onDestroy unregisters it.
        EventBus.getDefault().register(this);
        findViews();
        // Stored login data. Its user id, name and token are read by most handlers below, so it is
        // loaded before the member list is fetched.
        loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        // Clears the book remembered from an earlier visit. The edit and ready buttons then fall
        // back to the book picker until a book is chosen again.
        SpUtil.putString(this, "selectbook", "");
        initAdapter();
        // Observers are registered before the team query, so changes that arrive while the query
        // is running are still handled.
        registerTeamUpdateObserver(true);
        // First team query. getTeamDet applies the room state to the views and fills the roomBean
        // field. The extension is then parsed again into a local roomBean that hides the field
        // inside this callback.
        NIMClient.getService(TeamService.class).queryTeam(sessionId).setCallback(new RequestCallbackWrapper<Team>() {
            @Override
            public void onResult(int code, Team t, Throwable exception) {
                if (code == 200) {
                    Log.i("wangyijingsu", gson.toJson(t));
                    Log.i("wangyijingsu", String.valueOf(t.getAnnouncement()));
                   getTeamDet(t);
                    if (t != null && !TextUtils.isEmpty(t.getExtServer())) {
                        RoomCreateResultBean.RoomBean roomBean = gson.fromJson(t.getExtServer(), RoomCreateResultBean.RoomBean.class);
                        if (roomBean != null && roomBean.getRoom_type() == 801) {
                            // For type 801, a tip message is built and saved only on this device.
                            // Unread count, history and roaming are turned off and the status is
                            // set to success, so it shows as a finished local notice. The true
                            // argument notifies the message list.
                            Map<String, Object> content = new HashMap<>(1);
                            content.put("content", "公共拼字房，进入即开始，请选择书籍开始拼字。");
                            IMMessage msg = MessageBuilder.createTipMessage(sessionId, SessionTypeEnum.Team);
                            msg.setRemoteExtension(content);
                            CustomMessageConfig config = new CustomMessageConfig();
                            config.enableUnreadCount = false;
                            config.enableHistory = false;
                            config.enableRoaming = false;
                            msg.setConfig(config);
                            msg.setStatus(MsgStatusEnum.success);
                            NIMClient.getService(MsgService.class).saveMessageToLocal(msg, true);
                        } else {
                            // For other types, the start time is shown only when ticker_time is
                            // non-empty and not "0", and only while getTeamDet has left imEdit
                            // hidden. Example: ticker_time "3600" becomes 3,600,000 ms, which a
                            // device on UTC shows as 将于01:00开始.
                            if (!TextUtils.isEmpty(roomBean.getTicker_time()) && !TextUtils.equals("0", roomBean.getTicker_time()) && imEdit.getVisibility() == View.GONE) {
                                tvTime.setVisibility(View.VISIBLE);
                                tvTime.setText("将于" + format.format(Long.valueOf(Long.valueOf(roomBean.getTicker_time()) * 1000)) + "开始");
                            } else {
                                tvTime.setVisibility(View.GONE);
                            }
                        }
                    }

                }
            }
        });
        // Both pickers are built here, before imSet's handler can show them.
        initRelationshipOptions();
        initRelationshipOptions2();
        imSet.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the owner can change the target, and only while room_status is 0. Type 101
                // opens the character picker and every other type the minutes picker. A null
                // picker is skipped.
                if (isTeamA) {
                    if (roomBean.getRoom_status() == 0) {
                        if (roomBean.getRoom_type() == 101) {
                            if (Options != null) {
                                Options.show();
                            }
                        } else {
                            if (Options2 != null) {
                                Options2.show();
                            }
                        }
                    }
                }
            }
        });
        // Reports status 3 to the server when the screen opens. Success and failure are both
        // ignored.
        MaziNetUtlis.postStatusUpdate(3, this, new MaziNetLisenter.TaskList() {
            @Override
            public void Success(String success) {

            }

            @Override
            public void Failure(String message) {

            }
        });
        rlRead.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For type 801 the button behaves like imEdit: a remembered book, a missing book
                // or an error all end at the book picker. For other types, members who are not the
                // owner toggle readiness and the owner tries to start.
                if (roomBean.getRoom_type() == 801) {
                    String str = SpUtil.getString(TeamMessageActivity.this, "selectbook", "");
                    if (!TextUtils.isEmpty(str)) {
                        BookListBean bookListBean = new Gson().fromJson(str, BookListBean.class);
                        try {
                            if (bookListBean != null && !TextUtils.isEmpty(bookListBean.getBook_uuid())) {
                                bookListBean = CreateUtlis.selectBook(bookListBean.getBook_uuid());
                                gotoActivity(bookListBean);
                            } else {
                                SelectBook();
                            }
                        } catch (Exception e) {
                            SelectBook();
                        }
                    } else {
                        SelectBook();
                    }
                } else {
//                准备
                    if (!isTeamA) {
                        // Reads the caller's own member record first, so keys in its current
                        // extension can be carried into the map that replaces it.
                        NIMClient.getService(TeamService.class).queryTeamMember(sessionId, loginResponse.getUserid()).setCallback(new RequestCallbackWrapper<TeamMember>() {
                            @Override
                            public void onResult(int code, TeamMember member, Throwable exception) {
                                if (code == 200) {
                                    // Builds a new extension map with status toggled. Only the
                                    // keys copied below carry over from the member's current
                                    // extension. A missing extension map is treated as empty.
                                    Map<String, Object> extension = new HashMap<String, Object>();
                                    Map<String, Object> current = member.getExtension() != null ? member.getExtension() : new HashMap<String, Object>();
                                    if (flag) {
                                        extension.put("status", 1);
                                        tvRead.setText("取消准备");
                                        flag = false;
                                    } else {
                                        tvRead.setText("准备");
                                        extension.put("status", 0);
                                        flag = true;
                                    }
                                    if (current.containsKey("action")) {
                                        extension.put("action", current.get("action"));
                                    }
                                    // people_count is written only when it already exists, and
                                    // then with the current cap instead of the stored value. For
                                    // example, a stored 5 becomes 12 when the room's people_count
                                    // is 12.
                                    if( current.containsKey("people_count") ){
                                        extension.put("people_count", RESTRICTION_PEOPLE_NUMBER);
                                    }
                                    // On the first ready tap there is no joinTime, so the current
                                    // time in epoch milliseconds is stored and speed starts at
                                    // "0". Later taps keep the joinTime stored the first time.
                                    if (current.containsKey("joinTime")) {
                                        extension.put("joinTime", current.get("joinTime"));
                                    } else {
                                        extension.put("joinTime", new Date().getTime());
                                        extension.put("speed", "0");
                                    }
                                    // speed keeps its stored value when one exists and is "0"
                                    // otherwise, so a stored progress is never reset by a ready
                                    // toggle.
                                    if (current.containsKey("speed")) {
                                        extension.put("speed", current.get("speed"));
                                    } else {
                                        extension.put("speed", "0");
                                    }
                                    extension.put("device", 2);
                                    // The update replaces the caller's member extension with this
                                    // map. The returned call has no callback attached here.
                                    NIMClient.getService(TeamService.class).updateMyMemberExtension(sessionId, extension);
                                }
                            }
                        });
                    } else {
                        // For the owner, isStart stays true only if every member other than the
                        // caller has extension status 1. The status is compared as text, so an
                        // Integer 1 and a String "1" both count. Example: owner plus members with
                        // status 1 and 0 gives false and the all-must-be-ready toast.
                        TeamDataCache.getInstance().fetchTeamMemberList(sessionId, new SimpleCallback<List<TeamMember>>() {
                            @Override
                            public void onResult(boolean success, List<TeamMember> result, int code) {
                                boolean isStart = true;
                                if (result != null && result.size() != 0) {
                                    for (int i = 0; i < result.size(); i++) {
                                        if (result.get(i).getExtension() != null && result.get(i).getExtension().get("status") != null && TextUtils.equals(result.get(i).getExtension().get("status") + "", "1")) {

                                        } else {
                                            if (!TextUtils.equals(result.get(i).getAccount(), loginResponse.getUserid())) {
                                                isStart = false;
                                                break;
                                            }

                                        }
                                    }
                                }
                                // A fetched list with fewer than two members blocks the start. A
                                // null list skips this check and goes on to isStart, which is then
                                // still true.
                                if (result != null && result.size() < 2) {
                                    ToastUtil.showToast(TeamMessageActivity.this, "房间成员至少需要两个人");
                                } else {
                                    if (isStart) {
                                        // The start goes ahead only when
                                        // FastCilckUtil.isFastClick2() returns true. When it
                                        // returns false, the tap does nothing.
                                        if (FastCilckUtil.isFastClick2()) {
                                            MaziNetUtlis.postRoomStart(sessionId, TeamMessageActivity.this, new MaziNetLisenter.TaskList() {
                                                @Override
                                                public void Success(String success) {
                                                    // Once the server accepts the start, a
                                                    // StartTaskAttachment custom message with an empty
                                                    // remote extension goes to the team session through
                                                    // the chat fragment, and TeamUtils.UpdtaTeamVerify
                                                    // is called for this team.
                                                    StartTaskAttachment startTaskAttachment = new StartTaskAttachment();
                                                    IMMessage msg = MessageBuilder.createCustomMessage(sessionId, SessionTypeEnum.Team, startTaskAttachment);
                                                    Map<String, Object> data = new HashMap<>();
                                                    msg.setRemoteExtension(data);
                                                    fragment.sendMessage(msg);
                                                    TeamUtils.UpdtaTeamVerify(sessionId);
                                                }

                                                @Override
                                                public void Failure(String message) {
                                                    ToastUtil.showToast(TeamMessageActivity.this, "请确认你的网络环境是否正常");
                                                }
                                            });
                                        }
                                    } else {
                                        ToastUtil.showToast(TeamMessageActivity.this, "房间全部成员准备才可以开始");
                                    }
                                }
                            }
                        });
                    }
                }
            }
        });
        imBack.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back icon opens the same exit dialog as the hardware back key in onKeyDown.
                // It passes ownership and the current roomBean to that dialog.
                TeamUtils.ExitTeamDialog(TeamMessageActivity.this, isTeamA, sessionId, roomBean);
            }
        });
        // Registers a global filter on incoming messages, where returning true makes the SDK
        // ignore the message. ReadyAttachment messages and every UpdateTeamAttachment message,
        // whichever fields it changes, are ignored. LeaveTeamAttachment messages and all others
        // are kept. onDestroy replaces the filter with null.
        NIMClient.getService(MsgService.class).registerIMMessageFilter(new IMMessageFilter() {
            @Override
            public boolean shouldIgnore(IMMessage message) {
                if (message.getAttachment() != null) {
                    if (message.getAttachment() instanceof ReadyAttachment) {
                        return true;
                    }else if (message.getAttachment() instanceof UpdateTeamAttachment) {
                        UpdateTeamAttachment attachment = (UpdateTeamAttachment) message.getAttachment();
                        for (Map.Entry<TeamFieldEnum, Object> field : attachment.getUpdatedFields().entrySet()) {
                            if (field.getKey() == TeamFieldEnum.Ext_Server || field.getKey() == TeamFieldEnum.VerifyType) {
                                return true;
                            }
                        }
                        return true;
                    }else if(message.getAttachment() instanceof LeaveTeamAttachment){
                    }
                }
                return false;
            }
        });
    }
    /**
     * Parses the team's server extension into roomBean and applies it in this order: the member
     * cap, the action buttons chosen by room_status, the type label and target, then the id and
     * name. Type 801 then overrides the buttons so that edit and rank show, ready is hidden and
     * its text becomes 码字. A null team or an empty extension leaves everything as it was.
     */
    private void getTeamDet(Team t) {
        if (t != null && !TextUtils.isEmpty(t.getExtServer())) {
            roomBean = gson.fromJson(t.getExtServer(), RoomCreateResultBean.RoomBean.class);
            // A people_count of 0 falls back to 20. Any other value, for example 8, becomes the
            // cap, and the add slot and removal check both use it.
            if (roomBean.getPeople_count() == 0) {
                RESTRICTION_PEOPLE_NUMBER=20;
            }else {
                RESTRICTION_PEOPLE_NUMBER=roomBean.getPeople_count();
            }
            if (roomBean.getRoom_status() == 1 && adapter != null) {
                // Drops the trailing add slot once the room reaches status 1. The last element is
                // read only when the list is not empty.
                if (mdatas != null && !mdatas.isEmpty() && mdatas.size() < RESTRICTION_PEOPLE_NUMBER && mdatas.get(mdatas.size() - 1).isAdd()) {
                    mdatas.remove(mdatas.size() - 1);
                }
                // Tells the adapter that editing has ended, and swaps the ready button for the
                // edit and rank icons.
                adapter.setFalg(false);
                imEdit.setVisibility(View.VISIBLE);
                rlRead.setVisibility(View.GONE);
                imBang.setVisibility(View.VISIBLE);
            } else {
                // Status 2 shows only the rank icon. Every other status that is not 1 shows only
                // the ready button.
                if (roomBean.getRoom_status()==2){
                    imEdit.setVisibility(View.GONE);
                    imBang.setVisibility(View.VISIBLE);
                    rlRead.setVisibility(View.GONE);
                }else {
                    imEdit.setVisibility(View.GONE);
                    rlRead.setVisibility(View.VISIBLE);
                    imBang.setVisibility(View.GONE);
                }
            }
            // Types 101 and 801 show the parameter in characters and any other type in minutes.
            // For example, parameter 60 on another type reads 60分钟.
            if (roomBean.getRoom_type() == 101) {
                tvType.setText("字数房");
                tvNumber.setText(roomBean.getParameter() + "字");
            } else if (roomBean.getRoom_type() == 801) {
                tvType.setText("字数房");
                tvNumber.setText(roomBean.getParameter() + "字");
                rlRead.setVisibility(View.GONE);
                imEdit.setVisibility(View.VISIBLE);
                tvRead.setText("码字");
                imBang.setVisibility(View.VISIBLE);
            } else {
                tvType.setText("时间房");
                tvNumber.setText(roomBean.getParameter()+"分钟");
            }
            tvId.setText("id:" + roomBean.getRoom_num());
            tvName.setText(roomBean.getRoom_name());
        }
    }

    /**
     * Creates mdatas and connects one SpellTeamAdapter to both the horizontal list and a
     * four-column grid. It then loads members, works out ownership, sets the ready text and adds
     * the add slot. Item clicks open a profile card.
     */
    private void initAdapter() {
        mdatas = new ArrayList<>();
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        gridLayoutManager = new GridLayoutManager(this, 4);
        recyclerList.setLayoutManager(layoutManager);
        adapter = new SpellTeamAdapter(this, mdatas);
        // Delete and add clicks from the adapter are forwarded to this activity's Delete and Add.
        adapter.setDeleteClickListener(new SpellTeamAdapter.DeleteClickListener() {
            @Override
            public void Delete(MemberInfobean infobean,int position) {
                TeamMessageActivity.this.Delete(infobean, position);
            }
        });
        adapter.setAddClickListener(new SpellTeamAdapter.AddClickListener() {
            @Override
            public void Add() {
                TeamMessageActivity.this.Add();
            }
        });
        recyclerList.setAdapter(adapter);

        recyclerListg.setLayoutManager(gridLayoutManager);

        // The same adapter instance is attached to both recyclers, and setDatas(mdatas) gives it
        // the same list whichever recycler is showing.
        recyclerListg.setAdapter(adapter);

        imZhankai.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                // grid records which recycler is visible. Each tap swaps visibility, icon and
                // label, hands the list to the adapter again, then flips the flag.
                if (!grid) {
                    recyclerList.setVisibility(View.GONE);
                    recyclerListg.setVisibility(View.VISIBLE);
                    imZhankai.setImageResource(R.drawable.game_room_shouqi);
                    ((TextView) findViewById(R.id.tv_zhankai_word)).setText("收起");
                    adapter.setDatas(mdatas);
                } else {
                    recyclerList.setVisibility(View.VISIBLE);
                    recyclerListg.setVisibility(View.GONE);
                    imZhankai.setImageResource(R.drawable.game_room_zhankai);
                    ((TextView) findViewById(R.id.tv_zhankai_word)).setText("展开");
                    adapter.setDatas(mdatas);
                }
                grid = !grid;
            }
        });
        // Initial member load. The list is cleared before the rows are added, so a repeated
        // callback does not duplicate rows.
        TeamDataCache.getInstance().fetchTeamMemberList(sessionId, new SimpleCallback<List<TeamMember>>() {
            @Override
            public void onResult(boolean success, List<TeamMember> result, int code) {
                mdatas.clear();
                if (result != null && result.size() != 0) {
                    for (int i = 0; i < result.size(); i++) {
                        MemberInfobean memberInfobean = new MemberInfobean();
                        memberInfobean.setTid(result.get(i).getTid());
                        memberInfobean.setAccount(result.get(i).getAccount());
                        memberInfobean.setInReday(false);
                        memberInfobean.setMemberType(result.get(i).getType().getValue());
                        memberInfobean.setType(0);
                        memberInfobean.setExtension(result.get(i).getExtension());
                        // The owner is inserted at index 0, so it leads whatever order the fetch
                        // returns. Example: fetched [A normal, B owner, C normal] becomes [B, A,
                        // C].
                        if (memberInfobean.getMemberType() == 1) {
                            mdatas.add(0, memberInfobean);
                        } else {
                            mdatas.add(memberInfobean);
                        }
                    }

                }
                // Rows that are not the caller's owner row set isTeamA false and the text 准备.
                // Finding the caller's owner row sets isTeamA true, marks every row type 1 and
                // stops the scan. An empty list leaves isTeamA unchanged.
                for (int i = 0; i < mdatas.size(); i++) {
                    if (mdatas.get(i).getMemberType() == 1 && mdatas.get(i).getAccount().equals(loginResponse.getUserid())) {
                        isTeamA = true;
                        for (int j = 0; j < mdatas.size(); j++) {
                            mdatas.get(j).setType(1);
                            tvRead.setText("开始拼字");
                        }
                        break;
                    } else {
                        isTeamA = false;
                        tvRead.setText("准备");
                    }
                }
                // Here the add slot depends only on the cap. Example: cap 20 with 3 members gives
                // 4 rows with the add entry last, while 20 members give no add entry.
                if (mdatas.size() < RESTRICTION_PEOPLE_NUMBER) {
                    MemberInfobean memberInfobean = new MemberInfobean();
                    memberInfobean.setAdd(true);
                    mdatas.add(memberInfobean);
                }
                adapter.setDatas(mdatas);
                // The team query may not have filled roomBean yet when this runs. In that case
                // getTeamDet applies the 801 layout when its own callback arrives.
                if (roomBean != null && roomBean.getRoom_type() == 801) {
                    tvType.setText("字数房");
                    rlRead.setVisibility(View.GONE);
                    tvNumber.setText(roomBean.getParameter() + "字");
                    imEdit.setVisibility(View.VISIBLE);
                    tvRead.setText("码字");
                    imBang.setVisibility(View.VISIBLE);
                }
            }
        });
        // Tapping another member opens their profile card. The caller's own row and the add slot,
        // which has no account, do nothing.
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object teamMemberInfo, RecyclerView.ViewHolder vh) {
                MemberInfobean memberInfobean = (MemberInfobean) teamMemberInfo;
                if (memberInfobean != null && !TextUtils.isEmpty(memberInfobean.getAccount())) {
                    if (!TextUtils.equals(loginResponse.getUserid(), memberInfobean.getAccount())) {
                        getUserOther(memberInfobean.getAccount());
                    }
                }
            }
        });
    }


    /**
     * Runs on the main thread. An event with flag 80070 shows a toast and closes the screen, and
     * every other flag is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusBean event) {
        if (event.getFlag() == 80070) {
            ToastUtil.showToast(TeamMessageActivity.this, "你的账号在其他端登陆");
            finish();
        }
    }

    /**
     * SDK team-update observer. For the team matching this session that has a server extension, it
     * parses roomBean and the cap again and applies status and type like getTeamDet. Status 1 also
     * removes the add slot and starts the countdown, status 2 hides edit, and the loop stops after
     * the matching team.
     */
    Observer<List<Team>> teamUpdateObserver = new Observer<List<Team>>() {
        @Override
        public void onEvent(List<Team> teams) {
            if (teams == null || teams.size() == 0) return;
            for (int i = 0; i < teams.size(); i++) {
                if (teams.get(i).getId().equals(sessionId)) {
                    if (!TextUtils.isEmpty(teams.get(i).getExtServer())) {
                        roomBean = gson.fromJson(teams.get(i).getExtServer(), RoomCreateResultBean.RoomBean.class);
                        if (roomBean.getPeople_count()==0){
                            RESTRICTION_PEOPLE_NUMBER=20;
                        }else {
                            RESTRICTION_PEOPLE_NUMBER=roomBean.getPeople_count();
                        }
                        if (roomBean.getRoom_status() == 1 && adapter != null) {
                            if (mdatas != null && mdatas.size() < RESTRICTION_PEOPLE_NUMBER && mdatas.get(mdatas.size() - 1).isAdd()) {
                                mdatas.remove(mdatas.size() - 1);
                            }
                            adapter.setFalg(false);
                            // isRunna makes the countdown start only once per activity instance,
                            // even when more status 1 updates arrive later. Starting it also hides
                            // the scheduled start time.
                            if (isRunna){
                                isRunna=false;
                                handler.postDelayed(new MyRunnable(), 1000);
                                tvTime.setVisibility(View.GONE);
                            }

                        } else if (roomBean.getRoom_status() != 1) {
                            if (roomBean.getRoom_status() == 2) {
                                imEdit.setVisibility(View.GONE);
                            }
                        }
                        if (roomBean.getRoom_type() == 101) {
                            tvType.setText("字数房");
                            tvNumber.setText(roomBean.getParameter() + "字");
                        } else if (roomBean.getRoom_type() == 801) {
                            tvType.setText("字数房");
                            rlRead.setVisibility(View.GONE);
                            tvNumber.setText(roomBean.getParameter() + "字");
                            imEdit.setVisibility(View.VISIBLE);
                            tvRead.setText("码字");
                            imBang.setVisibility(View.VISIBLE);
                        } else {
                            tvType.setText("时间房");
                            tvNumber.setText(roomBean.getParameter()+"分钟");
                        }
                        break;
                    }
                }
            }

        }
    };

    /**
     * Set to false when the countdown is started, and never set back inside this activity.
     */
    private boolean isRunna=true;

    /**
     * 开始倒计时：每秒发送一次消息 2，计时结束后显示“弃权”
     */
    class MyRunnable implements Runnable {
        @Override
        public void run() {
            // Each run sends one tick, then posts itself again while recLen is still positive. The
            // tick is handled after run returns, so run sees the value before the decrement. Trace
            // from 10: run 1 sees 10 and the tick makes it 9; run 10 sees 1 and the tick makes it
            // 0; run 11 sees 0, sets 弃权 and stops. Its tick then opens the book picker, about 11
            // seconds after the start.
            handler.sendEmptyMessage(2);
            if (recLen == 0||recLen < 0) {
                tvRead.setText("弃权");
            } else {
                handler.postDelayed(new MyRunnable(), 1000);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Undoes what onCreate registered: EventBus, the team, member and contact observers, and
        // the message filter.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        registerTeamUpdateObserver(false);
        // Passing null removes every pending runnable and message, which ends the MyRunnable chain
        // and any tick that was not yet handled.
        handler.removeCallbacksAndMessages(null);
        NIMClient.getService(MsgService.class).registerIMMessageFilter(null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen. The cached team info goes to the title and fragment,
        // and a fresh team query applies the room state through getTeamDet.
        requestTeamInfo();
        NIMClient.getService(TeamService.class).queryTeam(sessionId).setCallback(new RequestCallbackWrapper<Team>() {
            @Override
            public void onResult(int code, Team t, Throwable exception) {
                if (code == 200) {
                    getTeamDet(t);
                }
            }
        });
    }

    /**
     * Uses the team from the UIKit provider's cache when it has one, and fetches it otherwise. A
     * failed fetch or an empty result shows a toast and finishes the screen.
     */
    private void requestTeamInfo() {
        // 请求群基本信息
        Team t = NimUIKit.getTeamProvider().getTeamById(sessionId);
        if (t != null) {
            updateTeamInfo(t);
        } else {
            NimUIKit.getTeamProvider().fetchTeamById(sessionId, new SimpleCallback<Team>() {
                @Override
                public void onResult(boolean success, Team result, int code) {
                    if (success && result != null) {
                        updateTeamInfo(result);
                    } else {
                        onRequestTeamInfoFailed();
                    }
                }
            });

        }
    }

    private void onRequestTeamInfoFailed() {
        ToastHelper.showToast(this, "获取群组信息失败!");
        finish();
    }

    /**
     * Stores the team, gives it to the chat fragment and sets the title as name(N人). When the
     * caller is no longer a member, the invalid tip is shown and the screen finishes.
     */
    private void updateTeamInfo(final Team d) {
        if (d != null) {
            team = d;
            fragment.setTeam(team);
            setTitle(team == null ? sessionId : team.getName() + "(" + team.getMemberCount() + "人)");
            invalidTeamTipText.setText(team.getType() == TeamTypeEnum.Normal ? R.string.normal_team_invalid_tip : R.string.team_invalid_tip);
            invalidTeamTipView.setVisibility(team.isMyTeam() ? View.GONE : View.VISIBLE);
            if (!team.isMyTeam()) {
                finish();
            }
        }
    }

    /**
     * 注册群信息&群成员更新监听
     */
    private void registerTeamUpdateObserver(boolean register) {
        NimUIKit.getTeamChangedObservable().registerTeamDataChangedObserver(teamDataChangedObserver, register);
        NimUIKit.getTeamChangedObservable().registerTeamMemberDataChangedObserver(teamMemberDataChangedObserver, register);
        NimUIKit.getContactChangedObservable().registerObserver(friendDataChangedObserver, register);
        NIMClient.getService(TeamServiceObserver.class).observeTeamUpdate(teamUpdateObserver, register);
    }


    /**
     * UIKit team-data observer. It applies the first updated team whose id matches the stored
     * team. A removed team also goes through updateTeamInfo, whose membership check can finish the
     * screen.
     */
    TeamDataChangedObserver teamDataChangedObserver = new TeamDataChangedObserver() {
        @Override
        public void onUpdateTeams(List<Team> teams) {
            if (team == null) {
                return;
            }

            for (Team t : teams) {
                if (t.getId().equals(team.getId())) {
                    updateTeamInfo(t);
                    break;

                }
            }
        }

        @Override
        public void onRemoveTeam(Team team) {
            if (team == null || !team.getId().equals(TeamMessageActivity.this.team.getId())) {
                return;
            }
            updateTeamInfo(team);
        }
    };

    /**
     * A member update rebuilds the list through UpAdapter and then queues handler message 1 to
     * bring size up to date.
     */
    TeamMemberDataChangedObserver teamMemberDataChangedObserver = new TeamMemberDataChangedObserver() {
        @Override
        public void onUpdateTeamMember(List<TeamMember> result) {
            Log.i("群成员资料变动通知", gson.toJson(result));
            UpAdapter();
            final Message message = Message.obtain();
            message.what = 1;
            handler.sendMessage(message);
        }

        @Override
        public void onRemoveTeamMember(List<TeamMember> result) {
            Log.i("wangyi移除群", gson.toJson(result));
            // When one of the removed members is the logged-in user, the screen finishes. The list
            // is still rebuilt afterwards.
            for (int i = 0; i < result.size(); i++) {
                if (TextUtils.equals(loginResponse.getUserid(), result.get(i).getAccount())) {
                    // 你被踢出此群！！！
                    finish();
                    break;
                }
            }

            UpAdapter();
        }
    };

    private Map<String, String> mapList = new HashMap<>();

    /**
     * 好友关系监听，同步好友关系变更
     */
    ContactChangedObserver friendDataChangedObserver = new ContactChangedObserver() {
        @Override
        public void onAddedOrUpdatedFriends(List<String> accounts) {
            fragment.refreshMessageList();
        }

        @Override
        public void onDeletedFriends(List<String> accounts) {
            fragment.refreshMessageList();
        }

        @Override
        public void onAddUserToBlackList(List<String> account) {
            fragment.refreshMessageList();
        }

        @Override
        public void onRemoveUserFromBlackList(List<String> account) {
            fragment.refreshMessageList();
        }
    };

    /**
     * Calls UpAdapter for every SDK member-update event it receives.
     */
    Observer<List<TeamMember>> memberUpdateObserver = new Observer<List<TeamMember>>() {
        @Override
        public void onEvent(List<TeamMember> members) {
            UpAdapter();

        }
    };

    /**
     * Rebuilds mdatas the same way initAdapter does, owner first and ownership in isTeamA. For a
     * member who is not the owner, the caller's stored status sets the ready text: status 1 gives
     * 取消准备 and anything else 准备. The type-801 layout is then applied, and the adapter is notified
     * only when the rule below allows it.
     */
    private void UpAdapter() {
        TeamDataCache.getInstance().fetchTeamMemberList(sessionId, new SimpleCallback<List<TeamMember>>() {
            @Override
            public void onResult(boolean success, List<TeamMember> result, int code) {
                mdatas.clear();
                if (result != null && result.size() != 0) {
                    for (int i = 0; i < result.size(); i++) {
                        MemberInfobean memberInfobean = new MemberInfobean();
                        memberInfobean.setTid(result.get(i).getTid());
                        memberInfobean.setAccount(result.get(i).getAccount());
                        memberInfobean.setInReday(false);
                        memberInfobean.setMemberType(result.get(i).getType().getValue());
                        memberInfobean.setType(0);
                        memberInfobean.setExtension(result.get(i).getExtension());
                        if (memberInfobean.getMemberType() == 1) {
                            mdatas.add(0, memberInfobean);
                        } else {
                            mdatas.add(memberInfobean);
                        }
                    }
                }
                for (int i = 0; i < mdatas.size(); i++) {
                    if (mdatas.get(i).getMemberType() == 1 && mdatas.get(i).getAccount().equals(loginResponse.getUserid())) {
                        isTeamA = true;
                        for (int j = 0; j < mdatas.size(); j++) {
                            mdatas.get(j).setType(1);
                            tvRead.setText("开始拼字");
                        }
                        break;
                    } else {
                        isTeamA = false;
                        if (mdatas.get(i).getAccount().equals(loginResponse.getUserid()) && mdatas.get(i).getExtension() != null && mdatas.get(i).getExtension().get("status") != null && TextUtils.equals("" + mdatas.get(i).getExtension().get("status"), "1")) {
                            tvRead.setText("取消准备");
                        } else {
                            if (mdatas.get(i).getAccount().equals(loginResponse.getUserid())) {
                                tvRead.setText("准备");
                            }
                        }
                    }
                }
                // The add slot is offered only while room_status is 0. Unlike initAdapter, this
                // reads roomBean, and offers the slot while roomBean is not yet parsed.
                if (mdatas.size() < RESTRICTION_PEOPLE_NUMBER&&(roomBean == null || roomBean.getRoom_status() == 0)) {
                    MemberInfobean memberInfobean = new MemberInfobean();
                    memberInfobean.setAdd(true);
                    mdatas.add(memberInfobean);
                }
                if (roomBean != null && roomBean.getRoom_type() == 801) {
                    tvType.setText("字数房");
                    rlRead.setVisibility(View.GONE);
                    tvNumber.setText(roomBean.getParameter() + "字");
                    imEdit.setVisibility(View.VISIBLE);
                    tvRead.setText("码字");
                    imBang.setVisibility(View.VISIBLE);
                }
                // With imEdit visible, only a change in the row count triggers a notify. Example:
                // size 4 and 4 rebuilt rows skip it, while 5 rows set size to 5 and notify. With
                // imEdit hidden, every rebuild notifies.
                if (imEdit.getVisibility() == View.VISIBLE && mdatas.size() == size) {
                } else {
                    size = mdatas.size();
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    protected MessageFragment fragment() {
        // Builds the chat fragment from the launch extras plus the Team session type. It keeps the
        // fragment in the field used by updateTeamInfo, postRoomUpdata, the start flow and the
        // contact observer.
        Bundle arguments = getIntent().getExtras();
        arguments.putSerializable("type", SessionTypeEnum.Team);
        fragment = new TeamMessageFragment();
        fragment.setArguments(arguments);
        fragment.setContainerId(R.id.message_fragment_container);
        return fragment;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.nim_team_message_activity;
    }

    @Override
    protected void initToolBar() {
        NimToolBarOptions options = new NimToolBarOptions();
        options.titleString="群聊";
    }

    @Override
    protected boolean enableSensor() {
        return true;
    }

    @Override
    public void onBackPressed() {
        // super handles the default back action first. Then, when a back target was given, that
        // activity is brought forward with CLEAR_TOP and SINGLE_TOP, and this screen finishes.
        super.onBackPressed();
        if (backToClass != null) {
            Intent intent = new Intent();
            intent.setClass(TeamMessageActivity.this, backToClass);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            finish();
        }
    }

    /**
     * 初始化条件选择器
     */
    private void initRelationshipOptions() {

        //选项1
        final List<String> options1Items = new ArrayList<>();
        // Builds 100 options from 500 to 50000 in steps of 500. Choosing index 3 yields "2000", so
        // the label reads 2000字, roomBean's parameter becomes 2000 and postRoomUpdata sends it.
        for (int i = 0; i < 100; i++) {
            options1Items.add("" + (i + 1) * 500);
        }
        Options = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                tvNumber.setText(options1Items.get(options1) + "字");
                roomBean.setParameter(Integer.valueOf(options1Items.get(options1)));
                postRoomUpdata();
            }
        }).build();
        Options.setPicker(options1Items);
        // The picker opens on the first option, 500, whatever the room's current parameter is.
        Options.setSelectOptions(0);
    }
    private void initRelationshipOptions2() {

        //选项1
        final List<String> options1Items = new ArrayList<>();
        // Builds 10 options from 30 to 300 minutes in steps of 30. Choosing index 1 yields "60",
        // so the label reads 60分钟 and 60 is saved and sent through postRoomUpdata.
        for (int i = 0; i < 10; i++) {
            options1Items.add("" + (i + 1) * 30);
        }
        Options2 = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                tvNumber.setText(options1Items.get(options1) + "分钟");
                roomBean.setParameter(Integer.valueOf(options1Items.get(options1)));
                postRoomUpdata();
            }
        }).build();
        Options2.setPicker(options1Items);
        Options2.setSelectOptions(0);
    }
    /**
     * Opens the invitation screen with this session id and the current roomBean as a Serializable,
     * so that screen can read the room settings.
     */
    @Override
    public void Add() {
        Bundle bundle = new Bundle();
        bundle.putString("sessionId", sessionId);
        bundle.putSerializable("roomBean", roomBean);
        IntentUtil.gotoActivity(TeamMessageActivity.this, InvitationUserActivity.class, bundle);
    }

    @Override
    public void Delete(MemberInfobean bean,int position) {
        // Removes the member through the team service. Success and failure callbacks are all empty
        // here.
        NIMClient.getService(TeamService.class).removeMember(sessionId, bean.getAccount()).setCallback(new RequestCallback<Void>() {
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
    }

    /**
     * Sends every current room setting, not only the changed parameter, because the body is built
     * entirely from roomBean. On status "200", a ChangeTheNumberAttachment with the room type and
     * the new parameter is sent to the team chat. Network and result errors are ignored.
     */
    public void postRoomUpdata() {
        RoomCreateBean body = new RoomCreateBean();
        body.setRoom_uuid(sessionId);
        body.setPeople_count(roomBean.getPeople_count());
        body.setParameter(roomBean.getParameter());
        body.setIs_exist_secret(roomBean.getIs_exist_secret());
        body.setSecret(roomBean.getSecret());
        body.setRoom_type(roomBean.getRoom_type());
        body.setRoom_name(roomBean.getRoom_name());
        body.setRoom_num(roomBean.getRoom_num());
        body.setGlobal_status(roomBean.getGlobal_status());
        HttpRequestMaziPost.getHttpRequest().getApiService(MaZiApiService.class, "https://rooms.example/spellmodule/v3/").postRoomUpdate(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<RoomCreateResultBean>>() {
                    @Override
                    protected void onError(ApiException ex) {
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                    }

                    @Override
                    public void onNext(ApiResponse<RoomCreateResultBean> response) {
                        if (response.getStatus().equals("200")) {
                            ChangeTheNumberAttachment changeTheNumberAttachment=new ChangeTheNumberAttachment(roomBean.getRoom_type(),""+roomBean.getParameter());
                            IMMessage msg = MessageBuilder.createCustomMessage(sessionId, SessionTypeEnum.Team, changeTheNumberAttachment);
                            Map<String, Object> data = new HashMap<>();
                            msg.setRemoteExtension(data);
                            fragment.sendMessage(msg);
                        }
                    }
                });
    }

    public void postRoomExit() {
        RoomCreateBean body = new RoomCreateBean();
        body.setRoom_uuid(sessionId);
        // The exit type is 1 for the owner and 2 for everyone else. The screen finishes only when
        // the server replies with status "200".
        if (isTeamA) {
            body.setType(1);
        } else {
            body.setType(2);
        }
        HttpRequestMaziPost.getHttpRequest().getApiService(MaZiApiService.class, "https://rooms.example/spellmodule/v3/").postRoomExit(body)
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
                    public void onNext(ApiResponse<Object> response) {
                        if (response.getStatus().equals("200")) {
                            finish();
                        }
                    }
                });
    }


    /**
     * Shows another member's profile card: avatar, VIP badge and border, counts, an optional
     * certification line, a signature with a default text, and follow or unfollow according to
     * is_attention "1". A remove action appears only for the owner while room_status is 0.
     */
    private void showPersonalDataDialog(final PersonDetailBean personDetailBean, final String account) {
        final Dialog dialog = new Dialog(this, R.style.MyDialogStyle);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.alert_personal_data);
        CircleImageView circleImageView = (CircleImageView) window.findViewById(R.id.my_icon);
        // A failure while loading the avatar is caught, so the card is still shown without the
        // image.
        try {
            ImageUtil.loadAsBitmap(personDetailBean.getAvatar(),circleImageView,R.drawable.image_defult);
        } catch (Exception e) {

        }
        TextView tvNumber = (TextView) window.findViewById(R.id.tv_number);
        TextView tvJifen =  (TextView) window.findViewById(R.id.tv_jifen);
        TextView tvName = (TextView) window.findViewById(R.id.tv_name);
        TextView tvRenzheng = (TextView) window.findViewById(R.id.tv_renzheng);
        TextView tvDesc = (TextView) window.findViewById(R.id.tv_desc);
        final TextView tvGuanzhu = (TextView) window.findViewById(R.id.tv_guanzhu);
        final TextView tvFensi = (TextView) window.findViewById(R.id.tv_fensi);
        final TextView tvFensib = (TextView) window.findViewById(R.id.tv_fensib);
        final TextView tvFensibc = (TextView) window.findViewById(R.id.tv_fensibc);
        TextView tvDelete= (TextView) window.findViewById(R.id.tv_delete);
        ImageView imVipJf = (ImageView) window.findViewById(R.id.im_vip_jf);
        ImageView imVip = (ImageView) window.findViewById(R.id.im_vip);
        // The badge is shown only when vip is non-empty and not "0". The vip value is parsed to an
        // Integer and mapped to a drawable by ContributeLevel.getMaZiLevel.
        if (!TextUtils.isEmpty(personDetailBean.getVip()) && !TextUtils.equals("0", personDetailBean.getVip())) {
            imVipJf.setVisibility(View.VISIBLE);
            imVipJf.setImageResource(ContributeLevel.getMaZiLevel(Integer.valueOf(personDetailBean.getVip())));
            imVip.setVisibility(View.VISIBLE);
            circleImageView.setBorderColor(Color.parseColor("#FFAF14"));
        } else {
            imVip.setVisibility(View.GONE);
            imVipJf.setVisibility(View.GONE);
            // The 00 alpha prefix keeps the same border color fully transparent for members
            // without VIP.
            circleImageView.setBorderColor(Color.parseColor("#00FFAF14"));
        }

        tvName.setText(personDetailBean.getNickname());

        tvFensi.setText(NumberUtlis.getNumbers(personDetailBean.getFans_count()));
        tvGuanzhu.setText(NumberUtlis.getNumbers(personDetailBean.getFollow_count()));

        // Word and point totals go through NumberUtlis.getNumbers like the fan and follow counts,
        // so all four are formatted the same way.
        tvNumber.setText(NumberUtlis.getNumbers(personDetailBean.getTotal_words())+"");
        tvJifen.setText(""+NumberUtlis.getNumbers(personDetailBean.getPoints()));
        if (TextUtils.isEmpty(personDetailBean.getLong_header())) {
            tvRenzheng.setVisibility(View.GONE);
        } else {
            tvRenzheng.setVisibility(View.VISIBLE);
            tvRenzheng.setText("认证："+personDetailBean.getLong_header());
        }
        // An empty signature is replaced by a fixed default sentence, so the introduction line is
        // never blank.
        tvDesc.setText("简介："+(TextUtils.isEmpty(personDetailBean.getSignature()) ? "这家伙很懒，毛都没留下" : personDetailBean.getSignature()));

        if (TextUtils.equals(personDetailBean.getIs_attention(), "1")) {
            tvFensib.setVisibility(View.GONE);
            tvFensibc.setVisibility(View.VISIBLE);
        }else {
            tvFensib.setVisibility(View.VISIBLE);
            tvFensibc.setVisibility(View.GONE);
        }
        // The remove action requires ownership and room_status 0, the same condition that lets the
        // owner change the target.
        if (isTeamA&&roomBean.getRoom_status()==0){
            tvDelete.setVisibility(View.VISIBLE);
        }else {
            tvDelete.setVisibility(View.GONE);
        }
        android.view.View.OnClickListener listener = new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                switch (v.getId()) {
                    case R.id.tv_fensib:
                        // A successful follow fetches the profile again to refresh the counts,
                        // then swaps follow for unfollow. Failures leave the card unchanged.
                        NetMapUtlis.postFriendAdd(TeamMessageActivity.this, personDetailBean.getUid() + "", new NetUtilsCallBack() {
                            @Override
                            public void Success() {
                                getUpdatZiLiao(account, tvFensi, tvGuanzhu);
                                tvFensib.setVisibility(View.GONE);
                                tvFensibc.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void Failure() {

                            }
                        });
                        break;
                    case R.id.tv_fensibc:
//                        取消关注
                        NetMapUtlis.postFriendDel(personDetailBean.getUid() + "", new NetUtilsCallBack() {
                            @Override
                            public void Success() {
                                getUpdatZiLiao(account, tvFensi, tvGuanzhu);
                                tvFensib.setVisibility(View.VISIBLE);
                                tvFensibc.setVisibility(View.GONE);
                            }

                            @Override
                            public void Failure() {

                            }
                        });
                        break;
                    case R.id.tv_delete:
                        // Removal here uses the profile's uid as the account, and the dialog is
                        // dismissed at once without waiting for the result.
                        NIMClient.getService(TeamService.class).removeMember(sessionId, personDetailBean.getUid() + "").setCallback(new RequestCallback<Void>() {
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
                        dialog.dismiss();
                        break;
                    case R.id.tv_cancel:
                        dialog.dismiss();
                        break;
                }
            }
        };
        window.findViewById(R.id.tv_fensib).setOnClickListener(listener);
        window.findViewById(R.id.tv_fensibc).setOnClickListener(listener);
        window.findViewById(R.id.tv_delete).setOnClickListener(listener);
        window.findViewById(R.id.tv_cancel).setOnClickListener(listener);
    }

    /**
     * Fetches the profile again and updates only the fan and follow counts in the card that is
     * open. Replies with any status other than "200", and all errors, leave them unchanged.
     */
    private void getUpdatZiLiao(String account, final TextView tvFensi, final TextView tvGuanzhu) {
        Map<String, String> map = new HashMap<>();
        map.put("token", loginResponse.getToken());
        map.put("friend_uid", account);
        HttpRequest.getHttpRequest().getApiService(MineApiService.class).getUserOther(map).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new AbsAPICallback<ApiResponse<PersonDetailBean>>() {
            @Override
            public void onNext(ApiResponse<PersonDetailBean> personDetailBeanApiResponse) {
                if (TextUtils.equals(personDetailBeanApiResponse.getStatus(), "200")) {
                    tvFensi.setText(NumberUtlis.getNumbers(personDetailBeanApiResponse.getResult().getFans_count()));
                    tvGuanzhu.setText(NumberUtlis.getNumbers(personDetailBeanApiResponse.getResult().getFollow_count()));
                }
            }

            @Override
            protected void onError(ApiException e) {

            }

            @Override
            protected void onResultError(ApiException ex) {

            }
        });

    }

    private void getUserOther(final String account) {
        Map<String, String> map = new HashMap<>();
        map.put("token", loginResponse.getToken());
        map.put("friend_uid", account);
        // Fetches the member's profile from the user module and shows the card only for status
        // "200". Errors are silent, so a failed tap shows nothing.
        HttpRequestMazi.getHttpRequest().getApiService(MineApiService.class, "https://rooms.example/usermodule/v1/").getUserOtherLX(map).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new AbsAPICallback<ApiResponse<PersonDetailBean>>() {
            @Override
            public void onNext(ApiResponse<PersonDetailBean> personDetailBeanApiResponse) {
                if (TextUtils.equals(personDetailBeanApiResponse.getStatus(), "200")) {
                    showPersonalDataDialog(personDetailBeanApiResponse.getResult(), account);
                }
            }

            @Override
            protected void onError(ApiException e) {

            }

            @Override
            protected void onResultError(ApiException ex) {
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The first back key press opens the exit dialog and does not reach super.onKeyDown.
        // Repeated presses and other keys get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            TeamUtils.ExitTeamDialog(TeamMessageActivity.this, isTeamA, sessionId, roomBean);
            return false;

        } else {
            return super.onKeyDown(keyCode, event);
        }

    }

    private void SelectBook() {
        // Opens the book picker dialog with the team id as tid. Every caller goes through here,
        // and the same tag is used each time.
        SelectBookFragment dialogFragment = new SelectBookFragment();
        Bundle bundle = new Bundle();
        bundle.putString("tid", sessionId);
        dialogFragment.setArguments(bundle);
        dialogFragment.show(getSupportFragmentManager(), "SelectBookFragment");
    }

    private void gotoActivity(BookListBean bookListBean) {
        // Opens the book picker only when LoginContext reports a logged-in user. The stored-book
        // path of the edit and ready buttons therefore ends at the same picker as the fallback
        // path.
        if (LoginContext.isLogin(this)) {
            SelectBook();
        }
    }
}
