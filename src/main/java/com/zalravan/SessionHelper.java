/*
 * Sets up and opens chat screens built on the NIM SDK and its UI kit. init registers a custom
 * attachment parser, maps attachment classes to the view holders that draw them, and installs a
 * session listener, so it has to run before such messages are shown. The start methods open team,
 * team PK and one-to-one chats. All one-to-one chats share one lazily built SessionCustomization,
 * which adds a send-book action, stickers and a local word check before sending. One entry point
 * first sends a prepared submission text if the user has a qualifying book, and otherwise offers
 * to create one.
 */
package com.zalravan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.vellevia.application.MainApp;
import com.vellevia.cg.app.lib.pojo.EventBusBean;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.mazi.activity.CreateBookActivity;
import com.vellevia.mazi.greendao.gen.BookListBeanDao;
import com.vellevia.mazi.table.BookListBean;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.util.IntentUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.LocalAntiSpamResult;
import com.zalravan.attachment.BookAuditAttachment;
import com.zalravan.attachment.ChangeTheNumberAttachment;
import com.zalravan.attachment.ChapterAuditAttachment;
import com.zalravan.attachment.EndTaskAttachment;
import com.zalravan.attachment.JoinPkTeamAttachment;
import com.zalravan.attachment.KickOutAttachment;
import com.zalravan.attachment.PenNameAuditAttachment;
import com.zalravan.attachment.QuitPkTeamAttachment;
import com.zalravan.attachment.StartTaskAttachment;
import com.zalravan.attachment.StickerAttachment;
import com.zalravan.attachment.VolumeAuditAttachment;
import com.zalravan.customviewholer.BookAuitMsgViewholer;
import com.zalravan.customviewholer.ChangeTheNumberMsgViewHoler;
import com.zalravan.customviewholer.EndMsgViewHoler;
import com.zalravan.customviewholer.JoinPkTeamMsgViewHoler;
import com.zalravan.customviewholer.KickOutMsgViewholer;
import com.zalravan.customviewholer.MsgViewHolderTip;
import com.zalravan.customviewholer.QuitPkTeamMsgViewHoler;
import com.zalravan.customviewholer.ReadyMsgViewHoler;
import com.zalravan.customviewholer.SenBookMsgViewHoler;
import com.zalravan.extentsion.CustomAttachParser;
import com.zalravan.uikit.api.NimUIKit;
import com.zalravan.uikit.api.model.session.SessionCustomization;
import com.zalravan.uikit.api.model.session.SessionEventListener;
import com.zalravan.uikit.business.session.actions.BaseAction;
import com.zalravan.uikit.business.session.actions.SendBookAction;
import com.widget.ConfimDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rx.Subscription;

/**
 * 会话窗口界面帮助类
 */
public class SessionHelper {

    private static final int ACTION_HISTORY_QUERY = 0;
    private static final int ACTION_SEARCH_MESSAGE = 1;
    private static final int ACTION_CLEAR_MESSAGE = 2;
    /**
     * Read by checkLocalAntiSpam; if it were false, the check would be skipped and every message
     * could be sent unchanged.
     */
    public static final boolean USE_LOCAL_ANTISPAM = true;
    protected static Subscription mSubscribe;
    private static Map<String, Object> data;

    public static Context contexts;

    /**
     * Built by getMyP2pCustomization on first use and reused for every later one-to-one chat.
     */
    private static SessionCustomization myP2pCustomization;

    /**
     * 注册
     */
    public static void init() {
        // The parser produces the attachment classes that registerViewHolders maps to holders, so
        // both steps are needed for those messages to render with their holders.
        NIMClient.getService(MsgService.class).registerCustomAttachmentParser(new CustomAttachParser());
        registerViewHolders();
        setSessionListener();
    }

    private static void registerViewHolders() {
        NimUIKit.registerMsgItemViewHolder(ChangeTheNumberAttachment.class, ChangeTheNumberMsgViewHoler.class);
        NimUIKit.registerMsgItemViewHolder(StartTaskAttachment.class, ReadyMsgViewHoler.class);
        NimUIKit.registerMsgItemViewHolder(EndTaskAttachment.class, EndMsgViewHoler.class);
        NimUIKit.registerMsgItemViewHolder(JoinPkTeamAttachment.class, JoinPkTeamMsgViewHoler.class);// 加入团队
        NimUIKit.registerMsgItemViewHolder(QuitPkTeamAttachment.class, QuitPkTeamMsgViewHoler.class);// 退出团队
        NimUIKit.registerMsgItemViewHolder(FileAttachment.class, SenBookMsgViewHoler.class);
        NimUIKit.registerMsgItemViewHolder(KickOutAttachment.class, KickOutMsgViewholer.class);
        // The four audit attachment classes share one holder class.
        NimUIKit.registerMsgItemViewHolder(BookAuditAttachment.class, BookAuitMsgViewholer.class);
        NimUIKit.registerMsgItemViewHolder(VolumeAuditAttachment.class, BookAuitMsgViewholer.class);
        NimUIKit.registerMsgItemViewHolder(ChapterAuditAttachment.class, BookAuitMsgViewholer.class);
        NimUIKit.registerMsgItemViewHolder(PenNameAuditAttachment.class, BookAuitMsgViewholer.class);
        NimUIKit.registerTipMsgViewHolder(MsgViewHolderTip.class);
    }

    /**
     * 打开群聊界面
     *
     * @param context 上下文
     * @param tid     群id
     */
    public static void startTeamSession(Context context, String tid) {
        // A null anchor opens the team chat without jumping to a particular message.
        startTeamSession(context, tid, null);
    }

    /**
     * 打开群聊界面
     *
     * @param context    上下文
     * @param tid        群id
     * @param anchor     可为空，指定跳转到该消息
     */
    public static void startTeamSession(Context context, String tid, IMMessage anchor) {
        NimUIKit.startTeamSession(context, tid, anchor);
    }

    /**
     * 打开群聊界面
     *
     * @param context 上下文
     * @param tid     群id
     */
    public static void startTeamSessionPk(Context context, String tid) {
        // Same as startTeamSession, but routed to the UI kit's PK team screen with no anchor
        // message.
        startTeamSessionPk(context, tid, null);
    }

    /**
     * 打开群聊界面
     *
     * @param context    上下文
     * @param tid        群id
     * @param anchor     可为空，指定跳转到该消息
     */
    public static void startTeamSessionPk(Context context, String tid, IMMessage anchor) {
        NimUIKit.startTeamSessionPk(context, tid, anchor);
    }

    /**
     * 打开P2P聊天界面
     * @param context
     * @param account
     */
    public static void startP2PSession(Context context, String account) {
        // A bare null can only match the IMMessage overload, because a boolean parameter cannot
        // take null, so this opens the chat with no anchor.
        startP2PSession(context, account, null);
    }

    /**
     * 有已发布作品时发送投稿消息并打开P2P聊天界面，否则提示创建作品
     */
    public static void startP2PSession(Context context, String account,boolean bool) {
        String st = "";
        // The saved login supplies the user id, and the book query filters the local greenDAO
        // table by that id.
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class,LoginResponse.class.getName());
        BookListBeanDao bookListBeanDao = MainApp.getInstance().getDaoSession().getBookListBeanDao();
        List<BookListBean> bookListBeanList = bookListBeanDao.queryBuilder().where(BookListBeanDao.Properties.Userid.eq(loginResponse.getUserid())).list();
        if (null != bookListBeanList && 0 != bookListBeanList.size()) {
            for (int i = 0; i < bookListBeanList.size(); i++) {
                // A book qualifies when it is not marked deleted, its bind_plat is 2 and its
                // status is 3. The null checks run before == so that a missing Integer is skipped
                // instead of being unboxed. The first qualifying book supplies the title and ends
                // the loop.
                if (bookListBeanList.get(i).getIs_deleted() != 1) {
                    if (null != bookListBeanList.get(i).getBind_plat() && bookListBeanList.get(i).getBind_plat()==2) {
                        if (null != bookListBeanList.get(i).getStatus()&&bookListBeanList.get(i).getStatus()==3) {
                            st = "您好，我想投稿，我的作品《" + bookListBeanList.get(i).getTitle() + "》已发布到星河征文，请看看是否可以签约，非常感谢";
                            break;
                        }
                    }
                }
            }
        }

        // The message is built even when st is empty, but only the branch below sends it.
        IMMessage msg = MessageBuilder.createTextMessage(account, SessionTypeEnum.P2P, st);

        if (!TextUtils.isEmpty(st)){
            // The send result is not awaited and its callbacks are empty, so the chat opens right
            // away whether or not the send succeeds.
            NIMClient.getService(MsgService.class).sendMessage(msg, false).setCallback(new RequestCallback<Void>() {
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
            // Resolves to the IMMessage overload with a null anchor and opens the chat after the
            // send has started.
            startP2PSession(context, account, null);
        }else {
            // With no qualifying book, no message is sent and no chat opens; instead, the dialog
            // offers to create a book.
            ConfimDialog.getInstance().setContent("您还未在星河发布作品，立即发布，抢先一步成神！")
                    .setTitle("温馨提示")
                    .setTvConfim("创建作品").setTvCancel("我再想想")
                    .setOperateListener(new ConfimDialog.OnOperateListener() {
                        @Override
                        public void onSure() {
                            // Confirm opens CreateBookActivity with type "1" in its bundle and
                            // posts an EventBusBean with code 80081 and cid 2; cancel does
                            // nothing.
                            Bundle bundle = new Bundle();
                            bundle.putString("type", "1");
                            IntentUtil.gotoActivity(context,CreateBookActivity.class,bundle);
                            EventBusBean eventBusBean = new EventBusBean(80081);
                            eventBusBean.setCid(2);
                            EventBus.getDefault().post(eventBusBean);
                        }

                        @Override
                        public void onCancel() {

                        }
                    }).show(context);
        }
    }

    public static void startP2PSession(Context context, String account, IMMessage anchor) {
        NimUIKit.startChatting(context, account, SessionTypeEnum.P2P, getMyP2pCustomization(), anchor);
    }


    private static SessionCustomization getMyP2pCustomization() {
        // Built on the first call only and returned unchanged afterwards, its actions list
        // included.
        if (myP2pCustomization == null) {
            myP2pCustomization = new SessionCustomization() {
                @Override
                public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
                    // Only request code 4 with RESULT_OK and reason RESULT_EXTRA_REASON_CREATE is
                    // handled. In that case a non-empty team id opens that team chat and closes
                    // the current activity; any other result is ignored.
                    if (requestCode == 4 && resultCode == Activity.RESULT_OK) {
                        String reason = data.getStringExtra("RESULT_EXTRA_REASON");
                        if (reason != null && reason.equals("RESULT_EXTRA_REASON_CREATE")) {
                            String teamId = data.getStringExtra("RESULET_EXTRA_DATA");
                            if (!TextUtils.isEmpty(teamId)) {
                                startTeamSession(activity, teamId);
                                activity.finish();
                            }
                        }
                    }
                }

                @Override
                public boolean isAllowSendMessage(IMMessage message) {
                    // Returns the anti-spam verdict. The check may already have rewritten the
                    // content or flagged the message by the time this returns true.
                    if (!checkLocalAntiSpam(message)){
                        return false;
                    }
                    return true;
                }

                @Override
                public MsgAttachment createStickerAttachment(String category, String item) {
                    return new StickerAttachment(category, item);
                }


            };

            // 定制+号点开后的图标
            ArrayList<BaseAction> actions = new ArrayList<>();
            actions.add(new SendBookAction());
            // The plus panel gets a single SendBookAction, and withSticker enables stickers, which
            // createStickerAttachment wraps as StickerAttachment.
            myP2pCustomization.actions = actions;
            myP2pCustomization.withSticker = true;
        }

        return myP2pCustomization;
    }

    private static boolean checkLocalAntiSpam(IMMessage message) {
        boolean canSend = true;
        if (USE_LOCAL_ANTISPAM) {
            // 本地反垃圾
            LocalAntiSpamResult antiSpamResult = NIMClient.getService(MsgService.class).checkLocalAntiSpam(message.getContent(), "**");
            int operator = antiSpamResult == null ? 0 : antiSpamResult.getOperator();
            // For example, operator 1 swaps in the returned text and still returns true. Operator
            // 2 is the only case that returns false, and unknown values send unchanged.
            switch (operator) {
                case 1: // 相应敏感词替换后发送
                    message.setContent(antiSpamResult.getContent());
                    break;
                case 2:  // 不发送
                    canSend = false;
                    break;
                case 3: // 相应内容标记为反垃圾
                    message.setClientAntiSpam(true);
                    break;
                case 0:
                default:
                    break;
            }
        }
        return canSend;
    }

    /**
     * 设置会话窗口行为监听器
     */
    private static void setSessionListener() {
        // All three handlers are empty, so avatar taps, long presses and ack taps take no action
        // through this listener.
        SessionEventListener listener = new SessionEventListener() {
            @Override
            public void onAvatarClicked(Context context, IMMessage message) {
            }

            @Override
            public void onAvatarLongClicked(Context context, IMMessage message) {
            }
            @Override
            public void onAckMsgClicked(Context context, IMMessage message) {
            }
        };

        NimUIKit.setSessionListener(listener);
    }

}
