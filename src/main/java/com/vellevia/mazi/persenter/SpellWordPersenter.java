/*
 * Runs the quick-match screen: it shows the user's avatar and name, asks the spell service for a
 * room of type 101 or 102, and joins the returned room as an NIM team, opening its team session on
 * success. A one-second chain of MyRunnable ticks posts messages to the shared handler, which
 * counts recLen up to 30 and then switches the button to re-match mode by clearing flag. The flag
 * field is shared by the click listener, the tick handler and the network callbacks: true means
 * matching is live, so join attempts and retries go ahead; false means the wait has ended and a
 * click restarts matching. destroy clears the handler queue and unsubscribes the pending request.
 */
package com.vellevia.mazi.persenter;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.vellevia.R;
import com.vellevia.base.ApiResponse;
import com.vellevia.base.net.AbsAPICallback;
import com.vellevia.base.net.ApiException;
import com.vellevia.base.net.HttpRequestMaziPost;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.util.ImageUtil;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.databinding.ActivitySpellWordBinding;
import com.vellevia.mazi.MaZiApiService;
import com.vellevia.mazi.activity.SpellWordActivity;
import com.vellevia.mazi.model.AddRoomResultBean;
import com.vellevia.mazi.model.EnterFastBean;
import com.vellevia.mazi.view.SpellWordView;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.util.ToastUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.zalravan.SessionHelper;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SpellWordPersenter extends BasePresenter<SpellWordView> {

    public SpellWordPersenter(SpellWordView iView) {
        super(iView);
    }

    /**
     * Read once, when the presenter is built, from the cached login stored under the LoginResponse
     * class name; init uses it for the avatar and the user name.
     */
    LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
    private ActivitySpellWordBinding mBinding;
    private SpellWordActivity activity;
    /**
     * Seconds waited in the current match attempt; the handler raises it by one per tick up to 30,
     * and a 100407 or 100404 reply jumps it straight to 30.
     */
    private int recLen = 0;
    /**
     * True while matching is live; cleared when the count ends or the server ends the attempt, and
     * set again by every postEnterFast call. The button click and the join callbacks both branch
     * on it.
     */
    private boolean flag = true;
    /**
     * The pending enter-room request, kept so that a new request, the cancel click or destroy can
     * unsubscribe it first.
     */
    protected Subscription mSubscribe;
    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }


    @Override
    public void stop() {

    }

    /**
     * Binds the views and starts the first match: a type of "0" asks for room type 101, and any
     * other value, including null, asks for 102. The first tick is posted one second after the
     * request starts.
     */
    public void init(ActivitySpellWordBinding binding, SpellWordActivity activity, String type) {
        mBinding = binding;
        this.activity = activity;
        try {
            // Avatar loading failures are swallowed so that the rest of the screen still sets up.
            ImageUtil.loadAsBitmap(loginResponse.getImgurl(), binding.myIcon, R.drawable.image_defult);
        } catch (Exception e) {

        }
        binding.tvUsername.setText(loginResponse.getName());
        if (TextUtils.equals(type, "0")) {
            binding.tvType.setText("数字房");
            binding.llType.setBackgroundResource(R.drawable.room_zi);
            postEnterFast(101);
        } else {
            binding.tvType.setText("时间房");
            binding.llType.setBackgroundResource(R.drawable.room_time);
            postEnterFast(102);
        }
        binding.tvBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After a timeout, clicking restarts the count from 0 with a fresh tick chain. Any
                // tick still queued from the previous chain is dropped, so only one chain runs.
                if (!flag) {
                    recLen = 0;
                    handler.removeCallbacksAndMessages(null);
                    handler.postDelayed(new MyRunnable(), 1000);
                    // A restart uses the same type-to-room mapping as the first request.
                    if (TextUtils.equals(type, "0")) {
                        postEnterFast(101);
                    } else {
                        postEnterFast(102);
                    }

                } else {
                    // While matching, the button acts as cancel: it closes the screen and drops
                    // the pending request.
                    activity.finish();
                    stopSubscribe();
                }
            }
        });
        // Starts the count; each tick schedules the next one, so this single post drives the whole
        // chain.
        handler.postDelayed(new MyRunnable(), 1000);
    }

    /**
     * One tick queues message 1 and, if recLen has not yet reached 30, schedules the next tick a
     * second later. The check reads recLen before message 1 is handled, so from 0 the chain runs
     * 31 ticks: the 30th moves recLen to 30, and the 31st finds it at 30, sends a last message and
     * stops.
     */
    class MyRunnable implements Runnable {

        public void run() {
            handler.sendEmptyMessage(1);
            if (recLen != 30 && recLen <= 30) {
                handler.postDelayed(new MyRunnable(), 1000);
            }
        }
    }

    /**
     * Created on the thread that builds the presenter, so ticks, delayed retries and view updates
     * all run in order through that thread's message queue.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Sent when the server ends the attempt. Setting recLen to 30 makes the next tick
                // stop the chain, and that tick's message 1 falls into the timeout branch below.
                case 2:

                    mBinding.tvTime.setText("0s");
                    recLen = 30;
                    mBinding.llLayout.setVisibility(View.GONE);
                    mBinding.tvBtn.setText("重新匹配");
                    flag = false;
                    break;
                case 1:
                    // Below 30 the count advances and the waiting layout stays visible; at 30
                    // matching ends. For example, the 31st tick leaves "30s" shown, hides the
                    // layout, puts the button in re-match mode and sets flag to false.
                    if (recLen < 30) {
                        recLen++;
                        mBinding.llLayout.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.llLayout.setVisibility(View.GONE);
                        mBinding.tvBtn.setText("重新匹配");
                        flag = false;
                    }
                    mBinding.tvTime.setText(recLen + "s");
                    break;
            }
        }
    };

    /**
     * Starts one match request for the given room type. It puts the button in cancel mode, sets
     * flag to true and unsubscribes any earlier request, so only one reply is handled at a time.
     */
    public void postEnterFast(final int room_type) {
        EnterFastBean body = new EnterFastBean();
        body.setRoom_type(room_type);
        mBinding.tvBtn.setText("取消匹配");
        flag = true;
        stopSubscribe();
        mSubscribe = HttpRequestMaziPost
                .getHttpRequest()
                .getApiService(MaZiApiService.class,"https://spell.service.example/spellmodule/v3/")
                .postEnterFast(body)        //网络请求
                .subscribeOn(Schedulers.io())        //在IO线程进行网络请求
                .observeOn(AndroidSchedulers.mainThread())        //回到主线程去处理请求结果
                .subscribe(new AbsAPICallback<ApiResponse<AddRoomResultBean>>() {
                    // Transport and result errors are ignored; the count keeps running, and the
                    // timeout still ends the attempt.
                    @Override
                    protected void onError(ApiException ex) {

                    }

                    @Override
                    protected void onResultError(ApiException ex) {

                    }

                    @Override
                    public void onNext(final ApiResponse<AddRoomResultBean> response) {
                        // A status of "200" leads to a join only while flag is true, so a reply
                        // that arrives after the count has ended is dropped.
                        if (response.getStatus().equals("200") && flag) {

                            // The room uuid from the reply is used as the NIM team id for the join
                            // request.
                            NIMClient.getService(TeamService.class)
                                    // 申请加入群
                                    .applyJoinTeam(response.getResult().getRoom().getRoom_uuid(), null)
                                    .setCallback(new RequestCallback<Team>() {
                                        @Override
                                        public void onSuccess(Team team) {
                                            // Member extension written after a successful join;
                                            // joinTime is the current time in epoch milliseconds
                                            // from Date.getTime.
                                            Map<String, Object> extension = new HashMap<>();
                                            extension.put("action", 2);
                                            extension.put("status", 0);
                                            extension.put("people_count", response.getResult().getRoom().getPeople_count());        //房间人数
                                            extension.put("device", 2);
                                            extension.put("joinTime", new Date().getTime());        //进入时间
                                            extension.put("speed", "0");
                                            NIMClient.getService(TeamService.class).updateMyMemberExtension(team.getId(), extension); //更新扩展信息
                                            // Opens the team chat and then closes the match
                                            // screen, so the user lands in the room.
                                            SessionHelper.startTeamSession(activity, team.getId());
                                            activity.finish();
                                        }

                                        @Override
                                        public void onFailed(int i) {
                                            // On 809 the room uuid from the reply is used
                                            // directly. The extension is written without joinTime
                                            // or speed, the team's local chat history is cleared,
                                            // and then the session opens.
                                            if (i == 809) {
                                                Map<String, Object> extension = new HashMap<>();
                                                extension.put("action", 2);
                                                extension.put("status", 0);
                                                extension.put("people_count", response.getResult().getRoom().getPeople_count());        //房间人数
                                                extension.put("device", 2);
                                                NIMClient.getService(TeamService.class).updateMyMemberExtension(response.getResult().getRoom().getRoom_uuid(), extension); //更新扩展信息
                                                NIMClient.getService(MsgService.class).clearChattingHistory(response.getResult().getRoom().getRoom_uuid(), SessionTypeEnum.Team);
                                                SessionHelper.startTeamSession(activity, response.getResult().getRoom().getRoom_uuid());
                                                activity.finish();
                                            } else if (i == 801) {
                                                handler.postDelayed(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        if (flag) {
                                                            postEnterFast(room_type);
                                                        }
                                                    }
                                                }, 1000);
                                            } else if (i == 803) {
                                                handler.postDelayed(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        if (flag) {
                                                            postEnterFast(room_type);
                                                        }
                                                    }
                                                }, 1000);
                                            } else if (i == 802) {
                                                // 802 only shows a toast; no retry is scheduled, and
                                                // the count keeps running until it times out.
                                                ToastUtil.showToast(activity, "房间在拼字中,不可进入");
                                            }
                                        }

                                        @Override
                                        public void onException(Throwable throwable) {

                                        }
                                    });
                        } else if (response.getStatus().equals("100407")) {
                            // Status "100407" or "100404" ends the attempt through message 2 and
                            // shows the server's message.
                            handler.sendEmptyMessage(2);
                            ToastUtil.showToast(activity, response.getMessage());
                        } else if (response.getStatus().equals("100404")) {
                            handler.sendEmptyMessage(2);
                            ToastUtil.showToast(activity, response.getMessage());
                        }
                    }
                });
    }

    // 取消网络请求
    private void stopSubscribe() {
        // Nulling the field means later calls, such as from the click and then destroy, do nothing
        // more.
        if (mSubscribe != null) {
            mSubscribe.unsubscribe();
            mSubscribe = null;
        }
    }

    /**
     * Clearing the handler queue removes both pending count ticks and delayed 801/803 join
     * retries, so none of them reach the views after teardown.
     */
    @Override
    public void destroy() {
        super.destroy();
        // 关闭Handler消息队列
        handler.removeCallbacksAndMessages(null);
        // 关闭网络请求
        stopSubscribe();
    }
}
