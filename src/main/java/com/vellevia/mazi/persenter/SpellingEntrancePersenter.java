/*
 * Drives the room entrance screen: it shows the user's coin balance, refreshes it from the server,
 * and offers two dialogs that both require a balance of at least 10. One dialog looks up a room by
 * ID and optional name and joins it as an NIM team. The other picks a quick-match mode and opens
 * SpellWordActivity with type "0" or "1". Event-bus delivery is enabled so that a flag of 80070
 * closes every tracked activity except HomeActivity. init sets the activity and binding fields,
 * which the dialogs, toasts and balance callback all use.
 */
package com.vellevia.mazi.persenter;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.vellevia.R;
import com.vellevia.base.ApiResponse;
import com.vellevia.base.net.AbsAPICallback;
import com.vellevia.base.net.ApiException;
import com.vellevia.base.net.HttpRequest;
import com.vellevia.cg.app.lib.activity.ActivityCollector;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.pojo.EventBusBean;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.databinding.ActivitySpellingEntranceBinding;
import com.vellevia.mazi.MaZiApiService;
import com.vellevia.mazi.MaziNetLisenter;
import com.vellevia.mazi.MaziNetUtlis;
import com.vellevia.mazi.Utlis.TeamUtils;
import com.vellevia.mazi.activity.SpellWordActivity;
import com.vellevia.mazi.activity.SpellingEntranceActivity;
import com.vellevia.mazi.model.MoneyBean;
import com.vellevia.mazi.view.SpellingEntranceView;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.ui.activity.HomeActivity;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.SpUtil;
import com.vellevia.util.ToastUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.zalravan.SessionHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SpellingEntrancePersenter extends BasePresenter<SpellingEntranceView> {

    public SpellingEntrancePersenter(SpellingEntranceView iView) {
        super(iView);
    }


    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    /**
     * Returning true opts this presenter into event-bus delivery, which onEventBus relies on.
     */
    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    public void onEventBus(EventBusBean event) {
        super.onEventBus(event);
        // Any exception while closing activities is swallowed, so nothing propagates out of this
        // handler.
        try {
            // Flag 80070 shows a toast saying the account has logged in elsewhere, then closes the
            // other screens.
            if (event.getFlag() == 80070) {
                ToastUtil.showToast(activity, "你的账号在其他端登陆");
                // The tracked activities are copied first, so the loop does not depend on whether
                // finishing an activity changes the shared list. HomeActivity instances are left
                // open.
                List<Activity> list = new ArrayList<>();
                for (int i = 0; i < ActivityCollector.activities.size(); i++) {
                    list.add(ActivityCollector.activities.get(i));
                }
                for (int i = 0; i < list.size(); i++) {
                    if (!(list.get(i) instanceof HomeActivity)) {
                        ActivityCollector.finishActivity(list.get(i));
                    }
                }
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void stop() {

    }

    private ActivitySpellingEntranceBinding mBinding;
    private SpellingEntranceActivity activity;

    /**
     * Wires both entry buttons behind the same check: the cached balance string from
     * TeamUtils.getMoney must parse to 10 or more, or only a toast shows.
     */
    public void init(SpellingEntranceActivity activity, ActivitySpellingEntranceBinding binding) {
        this.activity = activity;
        mBinding = binding;
        binding.llAddRoom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Integer.valueOf(TeamUtils.getMoney(activity)) >= 10) {
                    PwdDialog();
                } else {
                    ToastUtil.showToast(activity, "星果币不足10个");
                }
            }
        });
        binding.llQuickRoom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Integer.valueOf(TeamUtils.getMoney(activity)) >= 10) {
                    QuickDialog();
                } else {
                    ToastUtil.showToast(activity, "星果币不足10个");
                }
            }
        });
        // Starts the async balance refresh. The next line shows the cached value right away, and
        // the callback overwrites it when a "200" reply arrives.
        homeNiMing();
        binding.tvMoney.setText(TeamUtils.getMoney(activity));
    }

    /**
     * Quick-match mode chosen in QuickDialog: true for the first radio button and false for the
     * second. It is reset to true each time the dialog opens.
     */
    boolean flag = true;

    /**
     * Room-search dialog. Tapping iv_confirm only closes it. Tapping iv_cancel submits, after
     * checking that the room ID field is not empty; the name may be empty.
     */
    private void PwdDialog() {

        final Dialog dialog = new Dialog(getView().getActivity(), R.style.MyDialogStyle);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.view_pwd_popup);
        final EditText etName = (EditText) window.findViewById(R.id.et_name);
        final EditText etId = (EditText) window.findViewById(R.id.et_id);
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.iv_confirm:
                        dialog.dismiss();
                        break;
                    case R.id.iv_cancel:
                        if (TextUtils.isEmpty(etId.getText().toString())) {
                            ToastUtil.showToast(activity, "请输入正确的房间ID");
                        } else {
                            // The value returned by the search, not the typed ID, is the team id
                            // used for the join request.
                            MaziNetUtlis.postRoomSearch(etId.getText().toString(), etName.getText().toString(), activity, new MaziNetLisenter.TaskList() {
                                @Override
                                public void Success(final String value) {
                                    NIMClient.getService(TeamService.class).applyJoinTeam(value, null)
                                            .setCallback(new RequestCallback<Team>() {
                                                @Override
                                                public void onSuccess(Team team) {
                                                    SessionHelper.startTeamSession(activity, team.getId());
                                                }

                                                @Override
                                                public void onFailed(int i) {
                                                    if (i == 809) {
                                                        // On 809 the session opens with the searched value,
                                                        // not the typed room ID.
                                                        SessionHelper.startTeamSession(activity, value);
                                                    } else if (i == 801) {
                                                        // Here 801, 803 and 802 only show a toast, with no
                                                        // retry, unlike the quick-match screen; any other
                                                        // code does nothing.
                                                        ToastUtil.showToast(activity, "房间人数达到上限");
                                                    } else if (i == 803) {
                                                        ToastUtil.showToast(activity, "房间已解散");
                                                    } else if (i == 802) {
                                                        ToastUtil.showToast(activity, "房间在拼字中,不可进入");
                                                    }
                                                }

                                                @Override
                                                public void onException(Throwable throwable) {

                                                }
                                            });
                                }

                                // A failed search does nothing; no message is shown.
                                @Override
                                public void Failure(String error) {

                                }
                            });
                            // The dialog closes as soon as the search is started; from then on the
                            // outcome appears only as a toast or an opened session.
                            dialog.dismiss();
                        }
                        break;
                }
            }
        };
        window.findViewById(R.id.iv_confirm).setOnClickListener(onClickListener);
        window.findViewById(R.id.iv_cancel).setOnClickListener(onClickListener);

    }


    /**
     * Quick-match dialog. Tapping iv_confirm only closes it, and tapping iv_cancel opens the match
     * screen in the mode chosen by the radio group.
     */
    private void QuickDialog() {
        // Resetting here makes each opening start in the first mode, even if the radio group's
        // initial state differs.
        flag = true;
        final Dialog dialog = new Dialog(getView().getActivity(), R.style.MyDialogStyle);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.view_quick_room_popup);
        RadioGroup radioGroup = (RadioGroup) window.findViewById(R.id.rg_group);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb1:
                        flag = true;
                        break;
                    case R.id.rb2:
                        flag = false;
                        break;
                }
            }
        });
        EditText text = (EditText) window.findViewById(R.id.et_name);
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.iv_confirm:
                        dialog.dismiss();
                        break;
                    case R.id.iv_cancel:
                        // The chosen mode goes to SpellWordActivity as the "type" extra: "0" for
                        // the first radio button and "1" for the second. In
                        // SpellWordPersenter.init, a type of "0" selects room type 101, and
                        // anything else selects 102.
                        Bundle bundle = new Bundle();
                        if (flag) {
                            bundle.putString("type", "0");
                        } else {
                            bundle.putString("type", "1");
                        }
                        IntentUtil.gotoActivity(activity, SpellWordActivity.class, bundle);
                        dialog.dismiss();
                        break;
                }
            }
        };
        window.findViewById(R.id.iv_confirm).setOnClickListener(onClickListener);
        window.findViewById(R.id.iv_cancel).setOnClickListener(onClickListener);

    }

    //接口请求
    private void homeNiMing() {
        // Balance request built from the cached login's mazi token and user id. Errors are
        // ignored, which leaves the cached balance on screen.
        Map<String, String> map = new HashMap<>();
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        map.put("token", loginResponse.getMazi_token());
        map.put("uid", loginResponse.getUserid());
        HttpRequest.getHttpRequest().getApiService(MaZiApiService.class).getMaziuserScore(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<MoneyBean>>() {
                    @Override
                    protected void onError(ApiException ex) {

                    }

                    @Override
                    protected void onResultError(ApiException ex) {

                    }

                    @Override
                    public void onNext(ApiResponse<MoneyBean> moneyBeanApiResponse) {
                        if (moneyBeanApiResponse.getStatus().equals("200")) {
                            // Stores score1 as a string under the "chengguabi" key, then
                            // redisplays the balance through TeamUtils.getMoney.
                            SpUtil.putString(activity, "chengguabi", moneyBeanApiResponse.getResult().getScore1() + "");
                            mBinding.tvMoney.setText(TeamUtils.getMoney(activity));
                        }
                    }
                });
    }

}
