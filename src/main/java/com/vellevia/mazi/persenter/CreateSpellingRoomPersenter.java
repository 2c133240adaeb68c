/*
 * Drives a screen for creating a spelling room. `init` ties the layout binding to a
 * `RoomCreateToBean` request body with default values. After that, the radio groups, the three
 * option pickers and the number dialog each rewrite fields of that shared body, and `flag` records
 * which room type is selected. The toolbar's right button validates the name and password, then
 * waits 200 ms and looks at the list from `TeamUtils.getTeam()`: a non-empty list opens that
 * team's session, and an empty one runs `postRoomAdd`. On a successful create, `postRoomAdd`
 * writes the member extension, saves a local tip message, opens the room session and finishes the
 * activity, so `init` must run before any of this.
 */
package com.vellevia.mazi.persenter;

import android.app.Dialog;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.vellevia.R;
import com.vellevia.base.ApiResponse;
import com.vellevia.base.net.AbsAPICallback;
import com.vellevia.base.net.ApiException;
import com.vellevia.base.net.HttpRequestMaziPost;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.databinding.ActicityCreateSpellingRoomBinding;
import com.vellevia.mazi.MaZiApiService;
import com.vellevia.mazi.Utlis.TeamUtils;
import com.vellevia.mazi.activity.CreateSpellingRoomActivity;
import com.vellevia.mazi.model.RoomCreateResultBean;
import com.vellevia.mazi.model.RoomCreateToBean;
import com.vellevia.mazi.view.CreateSpellingRoomView;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.util.FastCilckUtil;
import com.vellevia.util.ToastUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.zalravan.SessionHelper;
import com.widget.ProjectToolbar;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CreateSpellingRoomPersenter extends BasePresenter<CreateSpellingRoomView> {
    private CreateSpellingRoomActivity activity;
    private ActicityCreateSpellingRoomBinding mBinding;
    /**
     * Word-count picker, shown by the type row while `flag` is true.
     */
    private OptionsPickerView Options;
    /**
     * Minute picker, shown by the type row while `flag` is false.
     */
    private OptionsPickerView Options2;
    /**
     * Start-delay picker; its selection sets the body's ticker in seconds.
     */
    private OptionsPickerView Options3;
    /**
     * Logged-in user loaded in `init`; its vip value gates VIP-only options and its name builds
     * the default room name.
     */
    LoginResponse mLoginResponse;
    /**
     * Request body sent by `postRoomAdd`; created in `init` and changed in place by every
     * listener, so all edits accumulate until submit.
     */
    RoomCreateToBean body;

    public CreateSpellingRoomPersenter(CreateSpellingRoomView view) {
        super(view);
    }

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
     * True while the word-count type (rb1) is selected, matching the default room_type 101;
     * decides which picker the type row opens.
     */
    private boolean flag = true;
    /**
     * Follows the rbf1/rbf2 choice, set together with the body's global_status.
     */
    private boolean flag2 = true;

    /**
     * Shows exactly one of the two VIP rows: a vip value of "0" shows the non-VIP row, and any
     * other value, for example "1", shows the VIP row.
     */
    private void isVip() {
        if (!TextUtils.equals("0", mLoginResponse.getVip())) {
            mBinding.rlVip.setVisibility(View.VISIBLE);
            mBinding.rlNovip.setVisibility(View.GONE);
        } else {
            mBinding.rlNovip.setVisibility(View.VISIBLE);
            mBinding.rlVip.setVisibility(View.GONE);
        }
    }

    public void init(CreateSpellingRoomActivity activity, ActicityCreateSpellingRoomBinding binding) {
        this.activity = activity;
        mBinding = binding;
        // The cached user is read back using the class name as the key.
        mLoginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        isVip();
        // For non-VIP users the custom-count row only shows a toast; the VIP row below opens
        // `NumberDialog` instead.
        mBinding.rlNovip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtil.showToast(activity, "对不起您还不是VIP");
            }
        });
        mBinding.rlVip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NumberDialog();
            }
        });
        mBinding.etRoomName.setHint(mLoginResponse.getName() + "的房间");
        // Defaults match the initial UI: ticker 900 seconds is the first start option (15 × 60),
        // and room_type 101 with parameter 1000 is the word-count mode that the rb1 branch below
        // also restores.
        body = new RoomCreateToBean();
        body.setTicker(900);
        body.setRoom_type(101);
        body.setParameter(1000);
        body.setGlobal_status(1);
        body.setPeople_count(20);
        // Switching type rewrites the label, the unit and both room_type and parameter together.
        // rb2 uses minutes (30, the first minute option) and hides both VIP rows so no custom
        // count can be entered. rb1 goes back to 1000 words and re-applies the VIP visibility
        // rule.
        mBinding.rgGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb2:
                        mBinding.tvTypeDesc.setText("请选择拼字时间 (拼字开始前可在房间内修改)");
                        mBinding.tvType.setText("分钟");
                        mBinding.tvNumber.setText("30");
                        body.setRoom_type(102);
                        body.setParameter(30);
                        mBinding.rlNovip.setVisibility(View.GONE);
                        mBinding.rlVip.setVisibility(View.GONE);
                        flag = false;
                        break;
                    case R.id.rb1:
                        mBinding.tvTypeDesc.setText("请选择拼字字数 (拼字开始前可在房间内修改)");
                        mBinding.tvType.setText("字数");
                        mBinding.tvNumber.setText("1000");
                        body.setRoom_type(101);
                        body.setParameter(1000);
                        isVip();
                        flag = true;
                        break;
                }
            }
        });
        // rbf2 sends global_status 0 and rbf1 sends 1; the default of 1 above matches rbf1.
        mBinding.rgGroupf.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rbf2:
                        body.setGlobal_status(0);
                        flag2 = false;
                        break;
                    case R.id.rbf1:
                        body.setGlobal_status(1);
                        flag2 = true;
                        break;
                }
            }
        });
        // Pickers are built after `body` exists because their selection callbacks write into it.
        initRelationshipOptions();
        initRelationshipOptions2();
        initRelationshipOptions3();
        mBinding.llBookType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same row opens the word-count picker or the minute picker depending on the
                // current type.
                if (flag) {
                    if (Options != null) {
                        Options.show();
                    }
                } else {
                    if (Options2 != null) {
                        Options2.show();
                    }
                }
            }
        });

        mBinding.llStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Options3 != null) {
                    Options3.show();
                }
            }
        });
        mBinding.toolbar.setOnRightClickListener(new ProjectToolbar.OnRightClickListener() {
            @Override
            public void onClick(View view) {
                // The submit steps run only when `FastCilckUtil.isFastClick()` returns true.
                if (FastCilckUtil.isFastClick()) {
                    // A blank or whitespace-only name falls back to the same "<name>的房间" text used
                    // as the hint; a non-blank name is stored untrimmed.
                    if (TextUtils.isEmpty(mBinding.etRoomName.getText().toString().trim())) {
                        body.setRoom_name(mLoginResponse.getName() + "的房间");
                    } else {
                        body.setRoom_name(mBinding.etRoomName.getText().toString());
                    }

                    // The password is checked after trimming: "  abc12 " trims to 5 characters, so
                    // it shows the toast and stops. Six or more characters set is_exist_secret to
                    // 1 and store the trimmed secret, and an empty field sets it to 0.
                    if (!TextUtils.isEmpty(mBinding.etRoomMima.getText().toString().trim())) {
                        if (mBinding.etRoomMima.getText().toString().trim().length() < 6) {
                            ToastUtil.showToast(activity, "房间密码不能少于6位");
                            return;
                        }
                        body.setIs_exist_secret(1);
                        body.setSecret(mBinding.etRoomMima.getText().toString().trim());
                    } else {
                        body.setIs_exist_secret(0);
                    }
                    // The team list is read now, and the decision is made after a 200 ms delay on
                    // a Handler bound to the clicking thread's looper. If the list is non-empty,
                    // the first team's session opens instead of a new room being created.
                    final List<Team> teamList = TeamUtils.getTeam();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (teamList != null && teamList.size() != 0) {
                                ToastUtil.showToast(activity, "你之前存在房间没有结束，直接进入该房间");
                                SessionHelper.startTeamSession(activity, teamList.get(0).getId());
                            } else {
                                postRoomAdd();
                            }
                        }
                    }, 200);
                }
            }
        });
    }

    /**
     * Builds 100 entries from 500 to 50000 in steps of 500: i = 0 gives "500" and i = 99 gives
     * "50000". The chosen string is shown and also parsed into the parameter.
     */
    private void initRelationshipOptions() {
        List<String> options1Items = new ArrayList<>();
        for (int i = 0; i < 100; i++) {
            options1Items.add(500 * (i + 1) + "");
        }
        /**
         * 条件选取器
         */
        Options = new OptionsPickerView.Builder(activity, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                mBinding.tvNumber.setText(options1Items.get(options1));
                body.setParameter(Integer.valueOf(options1Items.get(options1)));
            }
        })
                .build();
        Options.setPicker(options1Items);//一级选择器
        Options.setSelectOptions(0);

    }

    /**
     * Builds 10 minute entries from 30 to 300 in steps of 30, and applies a selection the same way
     * as the word-count picker.
     */
    private void initRelationshipOptions2() {
        List<String> options1Items = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            options1Items.add(30 * (i + 1) + "");
        }
        /**
         * 条件选取器
         */
        Options2 = new OptionsPickerView.Builder(activity, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                mBinding.tvNumber.setText(options1Items.get(options1));
                body.setParameter(Integer.valueOf(options1Items.get(options1)));
            }
        })
                .build();
        Options2.setPicker(options1Items);//一级选择器
        Options2.setSelectOptions(0);

    }

    /**
     * The display labels and the numeric values share indexes, so picker index n shows
     * options1Items2[n] and uses options1Items[n]; index 4 (120 minutes) is VIP-only.
     */
    private void initRelationshipOptions3() {
        final List<String> options1Items2 = new ArrayList<>();
        options1Items2.add("15分钟后");
        options1Items2.add("30分钟后");
        options1Items2.add("45分钟后");
        options1Items2.add("60分钟后");
        options1Items2.add("120分钟后(VIP可用)");
        final List<String> options1Items = new ArrayList<>();
        options1Items.add("15");
        options1Items.add("30");
        options1Items.add("45");
        options1Items.add("60");
        options1Items.add("120");
        /**
         * 条件选取器
         */
        Options3 = new OptionsPickerView.Builder(activity, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Index 2 gives "45", so the ticker becomes 45 × 60 = 2700 seconds. Index 4 is
                // accepted only when vip is not "0"; otherwise the toast appears and the previous
                // time and ticker stay unchanged.
                if (options1 != 4) {
                    mBinding.tvTime.setText(options1Items.get(options1));
                    body.setTicker(Integer.valueOf(options1Items.get(options1)) * 60);

                } else {
                    if (options1 == 4 && !TextUtils.equals("0", mLoginResponse.getVip())) {
                        mBinding.tvTime.setText(options1Items.get(options1));
                        body.setTicker(Integer.valueOf(options1Items.get(options1)) * 60);
                    } else {
                        ToastUtil.showToast(activity, "对不起您还不是VIP");
                    }
                }
            }
        })
                .build();
        Options3.setPicker(options1Items2);//一级选择器
        Options3.setSelectOptions(0);
    }

    /**
     * Sends the current body and shows loading first; the request runs on the io scheduler and the
     * callbacks run on the main thread. Each callback path hides the loading indicator, but only
     * `onError` also shows its message.
     */
    public void postRoomAdd() {
        getView().showLoading();
        HttpRequestMaziPost.getHttpRequest().getApiService(MaZiApiService.class, "https://api.example/spellmodule/v3/").postRoomCreate(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new AbsAPICallback<ApiResponse<RoomCreateResultBean>>() {
            @Override
            protected void onError(ApiException ex) {
                ToastUtil.showShort(activity, ex.getDisplayMessage());
                getView().hideLoading();
            }

            @Override
            protected void onResultError(ApiException ex) {
                getView().hideLoading();
            }

            @Override
            public void onNext(final ApiResponse<RoomCreateResultBean> response) {
                getView().hideLoading();
                // Status "200" with a room starts the success steps. "100411" opens the
                // still-cleaning dialog, and any other status shows the server message. A "200"
                // response without a result or room does nothing beyond hiding the loading
                // indicator.
                if (response.getStatus().equals("200")) {
                    if (response.getResult() != null && response.getResult().getRoom() != null) {
                        // Sets this user's member extension in the new team, keyed by the room
                        // uuid, with action 1, status 0, device 2, the room's people_count, the
                        // current epoch milliseconds as joinTime, and speed "0".
                        Map<String,Object> extension = new HashMap<>();
                        extension.put("action", 1);
                        extension.put("status", 0);
                        extension.put("device", 2);
                        extension.put("people_count",response.getResult().getRoom().getPeople_count());
                        extension.put("joinTime", new Date().getTime());
                        extension.put("speed","0");
                        NIMClient.getService(TeamService.class).updateMyMemberExtension(response.getResult().getRoom().getRoom_uuid(),extension);

                        // Saves a tip message "成功创建拼字房间" only to the local store of the new team
                        // session. Unread counting is turned off and its status is set to success,
                        // so the tip shows as a completed message.
                        Map<String, Object> content = new HashMap<>(1);
                        content.put("content", "成功创建拼字房间");
                        //成功创建拼字房间
                        IMMessage msg = MessageBuilder.createTipMessage(response.getResult().getRoom().getRoom_uuid(), SessionTypeEnum.Team);

                        msg.setRemoteExtension(content);
                        CustomMessageConfig config = new CustomMessageConfig();
                        config.enableUnreadCount = false;
                        msg.setConfig(config);
                        msg.setStatus(MsgStatusEnum.success);

                        NIMClient.getService(MsgService.class).saveMessageToLocal(msg, true);

                        // After 50 ms on the activity's main looper, opens the new team session
                        // and then finishes this screen.
                        new Handler(activity.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                SessionHelper.startTeamSession(activity, response.getResult().getRoom().getRoom_uuid());
                                activity.finish();
                            }
                        },50);
                    }


                } else if (response.getStatus().equals("100411")) {
                    Dialog();
                } else {
                    ToastUtil.showToast(activity, response.getMessage());
                }

            }
        });

    }

    /**
     * Tells the user the previously created room is still being cleaned up. Both the confirm
     * button and a touch outside dismiss it, and neither changes any state.
     */
    private void Dialog() {
        final Dialog dialog = new Dialog(activity, R.style.MyDialogStyle);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.view_fileti_popup);
        TextView textView = (TextView) window.findViewById(R.id.tv_desc);
        textView.setText("您的上次创建的房间还在清扫中，请稍候再试。在此期间，您可以随意去别人的房间逛逛");
        View.OnClickListener listener = new View.OnClickListener() {
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.iv_confirm:    //确认按钮

                        dialog.dismiss();
                        break;
                }
            }
        };
        window.findViewById(R.id.iv_confirm).setOnClickListener(listener);
    }

    /**
     * Lets a VIP user type a custom word count. iv_confirm only dismisses, while iv_cancel
     * validates the input, then writes it to the label and the body before closing.
     */
    private void NumberDialog() {
        // The dialog is built on `getView().getActivity()` rather than on the stored activity
        // field.
        final Dialog dialog = new Dialog(getView().getActivity(), R.style.MyDialogStyle);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.view_number_popup);
        final EditText etName = (EditText) window.findViewById(R.id.et_name);
        View.OnClickListener listener = new View.OnClickListener() {
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.iv_confirm:    //确认按钮

                        dialog.dismiss();
                        break;
                    case R.id.iv_cancel:
                        if (TextUtils.isEmpty(etName.getText().toString())) {
                            ToastUtil.showToast(activity, "请输入拼字字数");
                            return;
                        }
                        // The minimum of 500 matches the smallest picker value, and there is no
                        // upper bound here. Input that isn't a decimal int, such as a value above
                        // 2147483647, gets the same prompt as empty input.
                        int count;
                        try {
                            count = Integer.valueOf(etName.getText().toString());
                        } catch (NumberFormatException e) {
                            ToastUtil.showToast(activity, "请输入拼字字数");
                            return;
                        }
                        if (count < 500) {
                            ToastUtil.showToast(activity, "字数至少为500字");
                            return;
                        }
                        // The label shows the text exactly as typed, and the body gets its parsed
                        // value, so "0800" appears as "0800" but sets the parameter to 800.
                        mBinding.tvNumber.setText(etName.getText().toString());
                        body.setParameter(Integer.valueOf(etName.getText().toString()));
                        dialog.dismiss();
                        break;
                }
            }
        };
        window.findViewById(R.id.iv_confirm).setOnClickListener(listener);
        window.findViewById(R.id.iv_cancel).setOnClickListener(listener);
    }
}
