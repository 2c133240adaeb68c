/*
 * Backs a screen that either creates a new team or edits an existing one, and sends the result to
 * the server through Retrofit-style RxJava calls. init fills the form from an existing team detail
 * when one is given. It then sets the toolbar button to validate the name, copy the form into the
 * shared request object body, and call either postCombatteamUpdata or postCombatteamCreate.
 * setPath writes the chosen avatar into that same body, so init must run first. After a successful
 * create, the code sets up the new team locally in the NIM SDK, posts event 80072 and opens the
 * team chat.
 */
package com.vellevia.mazi.persenter;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.vellevia.R;
import com.vellevia.base.ApiResponse;
import com.vellevia.base.net.AbsAPICallback;
import com.vellevia.base.net.ApiException;
import com.vellevia.base.net.HttpRequestMaziPost;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.pojo.EventBusBean;
import com.vellevia.databinding.ActivityCreatePkTeamBinding;
import com.vellevia.mazi.MaZiApiService;
import com.vellevia.mazi.activity.CreatePkTeamActivity;
import com.vellevia.mazi.model.CombatteamCreateBean;
import com.vellevia.mazi.model.CombatteamCreateResultBean;
import com.vellevia.mazi.view.CreatePkTeamView;
import com.vellevia.module.home.ui.activity.ArticleActivity;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.ToastUtil;
import com.google.gson.Gson;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.TeamService;
import com.zalravan.SessionHelper;
import com.widget.ConfimDialog;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CreatePkTeamPersenter extends BasePresenter<CreatePkTeamView> {
    /**
     * Screen used for toasts, image loading, dialogs, navigation and finishing once a request
     * succeeds.
     */
    private CreatePkTeamActivity activity;
    /**
     * Request payload shared by the click handlers, setPath and both network calls. It is replaced
     * on every init, so values set through setPath before that call are lost.
     */
    CombatteamCreateBean body;

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void stop() {

    }

    public CreatePkTeamPersenter(CreatePkTeamView baseView) {
        super(baseView);
    }

    /**
     * View binding whose inputs are read on each toolbar click, so the values sent are the ones
     * present at click time.
     */
    private ActivityCreatePkTeamBinding mBinding;

    /**
     * A non-null body1 puts the screen in edit mode: fields are prefilled and the click sends an
     * update. A null body1 leaves the form empty, and the click sends a create.
     */
    public void init(CreatePkTeamActivity activity1,ActivityCreatePkTeamBinding mBinding,CombatteamCreateResultBean.DetailBean body1) {
        this.activity = activity1;
        this.mBinding = mBinding;
        // Created here, not in the constructor, so setPath must not be called before init.
        body = new CombatteamCreateBean();
        if (body1!=null){
            mBinding.toolbarTitle.setText("修改战队信息");
            mBinding.etName.setText(body1.getRoom_name());
            mBinding.etDeclaration.setText(body1.getDeclaration());
            mBinding.etGongao.setText(body1.getNotice());
            // The existing avatar is only shown and carried into body when it is non-empty.
            // Otherwise the request keeps no avatar unless setPath supplies one.
            if (!TextUtils.isEmpty(body1.getAvatar())){
                RequestOptions requestOptions = new RequestOptions();
                requestOptions
                        .centerCrop()
                        .dontAnimate()
                        .dontTransform()
                        .error(R.drawable.image_defult)
                        .placeholder(R.drawable.image_defult);
                Glide.with(activity).load(body1.getAvatar()).apply(requestOptions).into(mBinding.imCover);
                body.setAvatar(body1.getAvatar());
            }
            // Edit mode: builds the same payload as create mode, then adds the existing room_uuid
            // so the server knows which team to change.
            mBinding.toolbarText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The emptiness check trims the name but the untrimmed text is sent. For
                    // example, "  A " passes and is submitted with its spaces.
                    if (TextUtils.isEmpty(mBinding.etName.getText().toString().trim())) {
                        ToastUtil.showToast(activity, "请添加战队名称");
                    } else {
                        // Both modes send the same fixed room type and member count on every
                        // submission.
                        body.setRoom_type(900);
                        body.setPeople_count(50);
                        body.setRoom_name(mBinding.etName.getText().toString());
                        // Text made only of whitespace is sent as an empty string instead of as
                        // the spaces typed. The notice field below follows the same rule.
                        if (TextUtils.isEmpty(mBinding.etDeclaration.getText().toString().trim())) {
                            body.setDeclaration("");
                        } else {
                            body.setDeclaration(mBinding.etDeclaration.getText().toString());
                        }
                        if (TextUtils.isEmpty(mBinding.etGongao.getText().toString().trim())) {
                            body.setNotice("");
                        } else {
                            body.setNotice(mBinding.etGongao.getText().toString());
                        }
                        Log.i("wangyi",new Gson().toJson(body));
                        // Taken from the detail passed to init, not from the form, so an edit can
                        // never point at another team.
                        body.setRoom_uuid(body1.getRoom_uuid());
                        postCombatteamUpdata();
                    }
                }
            });
        }else {
            // Create mode: no room_uuid is set, and the server response supplies the new team's
            // id.
            mBinding.toolbarText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (TextUtils.isEmpty(mBinding.etName.getText().toString().trim())) {
                        ToastUtil.showToast(activity, "请添加战队名称");
                    } else {
                        body.setRoom_type(900);
                        body.setPeople_count(50);
                        body.setRoom_name(mBinding.etName.getText().toString());
                        if (TextUtils.isEmpty(mBinding.etDeclaration.getText().toString().trim())) {
                            body.setDeclaration("");
                        } else {
                            body.setDeclaration(mBinding.etDeclaration.getText().toString());
                        }
                        if (TextUtils.isEmpty(mBinding.etGongao.getText().toString().trim())) {
                            body.setNotice("");
                        } else {
                            body.setNotice(mBinding.etGongao.getText().toString());
                        }
                        postCombatteamCreate();
                    }
                }
            });
        }
    }

    /**
     * Shows the loading view, then posts body on an io thread and handles the reply on the main
     * thread. Every callback path hides the loading view again.
     */
    public void postCombatteamUpdata() {
        getView().showLoading();
        HttpRequestMaziPost.getHttpRequest().getApiService(MaZiApiService.class, "https://service.example/spellmodule/v3/").postCombatteamupdate(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<Object>>() {
                    // Transport or parse failures show the exception's display message.
                    // onResultError below only hides the loader without a toast.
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
                    public void onNext(ApiResponse<Object> response) {
                        getView().hideLoading();
                        // Status is compared as a string. On "200" the screen closes and event
                        // 80072 tells listeners to refresh. Any other status, including "100411",
                        // just shows the server message.
                        if (response.getStatus().equals("200")) {
                            activity.finish();
                            EventBusBean eventBusBean = new EventBusBean<>(80072);
                            EventBus.getDefault().post(eventBusBean);
                        } else if (response.getStatus().equals("100411")){
                            ToastUtil.showToast(activity, response.getMessage());
                        }else {
                            ToastUtil.showToast(activity, response.getMessage());
                        }
                    }
                });
    }

    /**
     * 创建战队
     */
    public void postCombatteamCreate() {
        // Same threading and loading handling as the update call, but the reply carries the
        // created team's detail.
        getView().showLoading();
        HttpRequestMaziPost.getHttpRequest().getApiService(MaZiApiService.class, "https://service.example/spellmodule/v3/").postCombatteamCreate(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<CombatteamCreateResultBean>>() {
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
                    public void onNext(ApiResponse<CombatteamCreateResultBean> response) {
                        getView().hideLoading();
                        if (response.getStatus().equals("200")) {
                            // A "200" reply without a result or detail only hides the loader, so
                            // the screen stays open.
                            if (response.getResult()!=null&&response.getResult().getDetail()!=null){
                                Map<String,Object> extension=new HashMap<>();
                                // Marks the current user's member extension in the new team with
                                // device value 2 through the NIM team service.
                                extension.put("device",2);

                                NIMClient.getService(TeamService.class)
                                        .updateMyMemberExtension(response.getResult().getDetail().getRoom_uuid(),extension);

                                // Builds a tip message for the new team's session. It is saved
                                // locally and never sent, so only this device shows the "team
                                // created" notice.
                                Map<String, Object> content = new HashMap<>(1);
                                content.put("content", "成功创建战队");
                                IMMessage msg = MessageBuilder.createTipMessage(response.getResult().getDetail().getRoom_uuid(),SessionTypeEnum.Team);

                                msg.setRemoteExtension(content);
                                CustomMessageConfig config1 = new CustomMessageConfig();
                                // The tip is kept out of the unread count and marked as
                                // successful, so it does not appear as a pending or failed send.
                                config1.enableUnreadCount = false;
                                msg.setConfig(config1);
                                msg.setStatus(MsgStatusEnum.success);
                                NIMClient.getService(MsgService.class).saveMessageToLocal(msg, true);
                                // Same refresh event the update path posts, so list screens react
                                // to both create and edit.
                                EventBusBean eventBusBean = new EventBusBean<>(80072);
                                EventBus.getDefault().post(eventBusBean);
                                // Waits 50 ms on the main looper before opening the team chat and
                                // closing this screen.
                                new Handler(activity.getMainLooper()).postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        SessionHelper.startTeamSessionPk(activity,response.getResult().getDetail().getRoom_uuid());
                                        activity.finish();
                                    }
                                }, 50);
                            }


                        } else if (response.getStatus().equals("100407")) {
                            ToastUtil.showToast(activity, response.getMessage());
                            ConfimDialog.getInstance().setContent("橙瓜币不足，是否查看如何获取？").setTvConfim("确定").setTvCancel("取消").setOperateListener(new ConfimDialog
                                    .OnOperateListener() {
                                @Override
                                public void onSure() {
                                    Bundle bundle=new Bundle();
                                    bundle.putSerializable("feedId","16882");
                                    IntentUtil.gotoActivity(activity,ArticleActivity.class,bundle);
                                }

                                @Override
                                public void onCancel() {

                                }
                            }).show(activity);
                        }else {
                            // Any other status only shows the server's message and leaves the form
                            // open for another try.
                            ToastUtil.showToast(activity, response.getMessage());
                        }
                    }
                });
    }

    /**
     * Stores an avatar path chosen after init in the shared body, and it is sent with the next
     * create or update.
     */
    public void setPath(String path){
        body.setAvatar(path);
    }
}
