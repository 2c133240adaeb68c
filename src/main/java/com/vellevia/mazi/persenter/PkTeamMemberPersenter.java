/*
 * Shows a ranked member list for one room and lets the user act on members. `init` must run first:
 * it stores the activity, binding, `room_uuid`, `type` and the saved login, and every later
 * request and callback reads these. `getData` loads the first 50 ranks, fills the adapter and
 * fills a header row with the current user's own rank. When a row's operation button is tapped,
 * the adapter calls back into `CaoZuo`. With `type` 1 that opens a bottom popup for transfer,
 * removal or a role change; with `type` 2 it goes straight to a removal confirmation. Tapping
 * another user's row fetches their profile into a dialog, and successful role changes or transfers
 * post EventBus flag 80072.
 */
package com.vellevia.mazi.persenter;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.base.ApiResponse;
import com.vellevia.base.BaseRecyclerAdapter;
import com.vellevia.base.net.AbsAPICallback;
import com.vellevia.base.net.ApiException;
import com.vellevia.base.net.HttpRequest;
import com.vellevia.base.net.HttpRequestMazi;
import com.vellevia.base.net.HttpRequestMaziPost;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.pojo.EventBusBean;
import com.vellevia.cg.app.lib.util.ImageUtil;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.cg.app.lib.view.widget.CircleImageView;
import com.vellevia.databinding.ActivityPkTeamMemberBinding;
import com.vellevia.mazi.MaZiApiService;
import com.vellevia.mazi.activity.PkTeamMemberActivity;
import com.vellevia.mazi.adapter.PkTeamMemberAdapter;
import com.vellevia.mazi.model.RoomRankListBean;
import com.vellevia.mazi.model.TransferBean;
import com.vellevia.mazi.model.UserApprovalBean;
import com.vellevia.mazi.view.PkTeamMember;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.module.login.mvp.model.PersonDetailBean;
import com.vellevia.module.mine.ui.net.MineApiService;
import com.vellevia.netUtils.NetMapUtlis;
import com.vellevia.netUtils.NetUtilsCallBack;
import com.vellevia.util.ContributeLevel;
import com.vellevia.util.LoginContext;
import com.vellevia.util.NumberUtlis;
import com.vellevia.util.ToastUtil;
import com.jcodecraeer.xrecyclerview.XRecyclerView2;
import com.widget.ConfimDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Implements the adapter's `CaoZuoClickListener`, so each row's operation button ends up in
 * `CaoZuo` with that row's bean.
 */
public class PkTeamMemberPersenter extends BasePresenter<PkTeamMember> implements PkTeamMemberAdapter.CaoZuoClickListener{
    /**
     * Assigned in `init`; network callbacks use it for toasts, dialogs and `finish()`.
     */
    PkTeamMemberActivity activity;
    /**
     * Binding of the screen; `getData` writes the own-rank header fields and ends the list's
     * refresh through it.
     */
    ActivityPkTeamMemberBinding mBinding;
    private PkTeamMemberAdapter adapter;
    /**
     * Handed to the adapter constructor; the rows actually shown are replaced by
     * `adapter.setDatas` after each load.
     */
    List<RoomRankListBean.ListBean> mdatas;
    /**
     * Identifies the room in the rank-list, approval and transfer requests.
     */
    String room_uuid;
    /**
     * Fixed in `init`. Value 1 selects the popup branch of `CaoZuo` and value 2 the direct removal
     * branch; any other value makes `CaoZuo` do nothing.
     */
    private int type;
    /**
     * The operation popup while it is open, otherwise null. `CaoZuo` checks it to toggle the
     * popup, and every popup button dismisses it and resets it to null.
     */
    private PopupWindow window;
    /**
     * Read from `SPUtil` in `init`; its user id filters taps on the user's own row, and its token
     * goes into the profile requests.
     */
    LoginResponse loginResponse;

    public PkTeamMemberPersenter(PkTeamMember view) {
        super(view);
    }

    /**
     * The three lifecycle hooks are empty; this presenter does all its setup in `init`.
     */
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
     * Assigns the fields, then configures the list, builds the adapter, adds the listeners and
     * runs the first load last. The first load must come last because its callback writes into
     * `adapter` and `mBinding`.
     */
    public void init(PkTeamMemberActivity pkTeamMemberActivity, ActivityPkTeamMemberBinding binding, String room_uuid, int type) {
        this.activity = pkTeamMemberActivity;
        this.mBinding = binding;
        this.room_uuid = room_uuid;
        this.type = type;
        // Loaded before the item click listener is attached, because that listener compares each
        // row's uid with this user id.
        loginResponse = SPUtil.get(LoginResponse.class,LoginResponse.class.getName());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getView().getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerList.setLayoutManager(layoutManager);
        binding.recyclerList.setRefreshProgressStyle(22);
        // Only pull-to-refresh is enabled. `getData` always asks for page 1 with size 50, so the
        // list holds at most the first 50 entries.
        binding.recyclerList.setLoadingMoreEnabled(false);
        binding.recyclerList.setLoadingMoreProgressStyle(22);
        binding.recyclerList.setPullRefreshEnabled(true);
        adapter = new PkTeamMemberAdapter(activity, mdatas, type);
        adapter.setCaoZuoClickListener(this);
        adapter.setShowEmptyView(true);
        binding.recyclerList.setAdapter(adapter);
        // A pull reloads page 1 through `getData`. `onLoadMore` is empty because load-more is
        // disabled above.
        binding.recyclerList.setLoadingListener(new XRecyclerView2.LoadingListener() {
            @Override
            public void onRefresh() {
                getData();
            }

            @Override
            public void onLoadMore() {

            }
        });
        // The tapped item is cast to a rank bean, and the uid is turned into a string to compare
        // with the stored user id. If uid 123 matches user id "123", nothing happens; any other
        // uid opens that user's profile.
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object data, RecyclerView.ViewHolder vh) {
                RoomRankListBean.ListBean ranksBean = (RoomRankListBean.ListBean) data;
                if(ranksBean!=null){
                    if(!TextUtils.isEmpty(ranksBean.getUid()+"")){
                        if(!TextUtils.equals(loginResponse.getUserid(),ranksBean.getUid()+"")){
                            getUserOther(ranksBean.getUid()+"");
                        }
                    }
                }


            }
        });
        // First load of the screen, run once the adapter and listeners are in place.
        getData();
    }

    /**
     * Requests page 1 with 50 entries for the room. On success it replaces the adapter data and
     * fills the own-rank header. Every path (error, result error or normal response) ends the
     * refresh spinner.
     */
    private void getData() {
        Map<String,String> map = new HashMap<>();
        map.put("size",50+"");
        map.put("page",1+"");
        map.put("room_uuid",room_uuid);
        // The request runs on the io scheduler and its result arrives on the main thread, so the
        // callbacks can touch views directly.
        HttpRequestMazi.getHttpRequest().getApiService(MaZiApiService.class, "https://app.example/spellmodule/v3/").getCombatRoomRankList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<RoomRankListBean>>() {
                    @Override
                    protected void onError(ApiException ex) {
                        // A transport error shows its message and stops the spinner;
                        // `onResultError` below only stops the spinner, with no toast.
                        ToastUtil.showShort(activity, ex.getDisplayMessage());
                        mBinding.recyclerList.refreshComplete();

                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        mBinding.recyclerList.refreshComplete();

                    }

                    @Override
                    public void onNext(ApiResponse<RoomRankListBean> rankListBeanApiResponse) {
                        // Status is compared as the string "200". Any other status leaves the list
                        // and header as they are, but the refresh is still completed at the end.
                        if(rankListBeanApiResponse.getStatus().equals("200")){
                            if(rankListBeanApiResponse.getResult()!=null){
                                // A non-empty list replaces the rows and updates the header. A
                                // null or empty list installs an empty `ArrayList`, letting the
                                // adapter's empty view show, and leaves the header untouched.
                                if(rankListBeanApiResponse.getResult().getList()!=null&&rankListBeanApiResponse.getResult().getList().size()!=0){
                                    adapter.setDatas(rankListBeanApiResponse.getResult().getList());
                                    // The header is filled only when the response carries
                                    // `owner_rank`; otherwise it keeps its previous contents.
                                    if(rankListBeanApiResponse.getResult().getOwner_rank()!=null) {
                                        RoomRankListBean.OwnerRankBean ownerRankBean = rankListBeanApiResponse.getResult().getOwner_rank();
                                        // Order 0 hides `tvRank` and shows `tvRank2` instead.
                                        // Orders 1 to 3 show a medal drawable with empty text. Any
                                        // other order shows the number itself on a grey
                                        // background, so order 7 displays "7".
                                        if(ownerRankBean.getOrder()==0){
                                            mBinding.tvRank.setText("未上榜");
                                            mBinding.tvRank.setBackgroundColor(Color.parseColor("#FFFFFF"));
                                            mBinding.tvRank.setVisibility(View.GONE);
                                            mBinding.tvRank2.setVisibility(View.VISIBLE);
                                        }else if(ownerRankBean.getOrder()==1){
                                            mBinding.tvRank.setText("");
                                            mBinding.tvRank2.setVisibility(View.GONE);
                                            mBinding.tvRank.setVisibility(View.VISIBLE);
                                            mBinding.tvRank.setBackgroundResource(R.drawable.book_one);
                                        }else if(ownerRankBean.getOrder()==2){
                                            mBinding.tvRank.setText("");
                                            mBinding.tvRank2.setVisibility(View.GONE);
                                            mBinding.tvRank.setVisibility(View.VISIBLE);
                                            mBinding.tvRank.setBackgroundResource(R.drawable.book_two);
                                        }else if(ownerRankBean.getOrder()==3){
                                            mBinding.tvRank.setText("");
                                            mBinding.tvRank2.setVisibility(View.GONE);
                                            mBinding.tvRank.setVisibility(View.VISIBLE);
                                            mBinding.tvRank.setBackgroundResource(R.drawable.book_three);
                                        }else {
                                            mBinding.tvRank.setText(ownerRankBean.getOrder()+"");
                                            mBinding.tvRank2.setVisibility(View.GONE);
                                            mBinding.tvRank.setVisibility(View.VISIBLE);
                                            mBinding.tvRank.setBackgroundColor(Color.parseColor("#f5f7f9"));
                                        }
                                        // Loads the user's avatar into the header, with
                                        // `image_defult` as the fallback image.
                                        ImageUtil.loadAsBitmap(ownerRankBean.getAvatar(), mBinding.myIcon,R.drawable.image_defult);
                                        mBinding.tvNumberd.setText(ownerRankBean.getWords()+"");
                                        mBinding.tvNumberw.setText(ownerRankBean.getWeekly_words()+"");
                                        mBinding.tvName.setText(ownerRankBean.getNickname());
                                        // The role "队长" gets the red outline shape and red text;
                                        // every other role gets a grey background and dark text,
                                        // while the role text itself is shown either way.
                                        if(TextUtils.equals(ownerRankBean.getRole(),"队长")){
                                            mBinding.tvDuizhang.setText(ownerRankBean.getRole());
                                            mBinding.tvDuizhang.setBackgroundResource(R.drawable.shape_fe4441);
                                            mBinding.tvDuizhang.setTextColor(Color.parseColor("#fe4441"));
                                        }else{
                                            mBinding.tvDuizhang.setText(ownerRankBean.getRole());
                                            mBinding.tvDuizhang.setBackgroundColor(Color.parseColor("#f5f7f9"));
                                            mBinding.tvDuizhang.setTextColor(Color.parseColor("#212832"));
                                        }
                                    }
                                }else{
                                    adapter.setDatas(new ArrayList<RoomRankListBean.ListBean>());
                                }
                            }
                        }
                        // Reached whatever the status, so the pull-to-refresh indicator never
                        // stays stuck after a response.
                        mBinding.recyclerList.refreshComplete();
                    }
                });
    }

    /**
     * Called by the adapter with the bean of the tapped row. With `type` 1 it toggles the popup: a
     * tap while a popup is showing only closes it. With `type` 2 it asks for confirmation and then
     * removes the member.
     */
    @Override
    public void CaoZuo(RoomRankListBean.ListBean bean) {
        if(type==1){
            if(window!=null&&window.isShowing()) {
                window.dismiss();
                window = null;
            }else {
                initPopuptWindow(bean);
            }
        }else if(type==2){
            ConfimDialog.getInstance().setContent("移除用户影响战队积分，是否确认移除?").setTvConfim("确定").setTvCancel("取消").setOperateListener(new ConfimDialog.OnOperateListener() {
                @Override
                public void onSure() {
                    // The removal request is sent only if `LoginContext` reports a logged-in user;
                    // otherwise confirming does nothing here.
                    if (LoginContext.isLogin(activity)) {
                        postCombatteamUserApproval(bean);
                    }

                }

                @Override
                public void onCancel() {
                }
            }).show(activity);
        }

    }

    /**
     * Sends an approval body with `types` 7 for the bean's uid. On status "200" it drops that row
     * locally; other statuses toast the server message, and both error callbacks are silent.
     */
    private void postCombatteamUserApproval(RoomRankListBean.ListBean bean) {
        UserApprovalBean body = new UserApprovalBean();
        body.setRoom_uuid(room_uuid);
        body.setApproval_uid(bean.getUid());
        body.setTypes(7);
        HttpRequestMaziPost.getHttpRequest().getApiService(MaZiApiService.class, "https://app.example/spellmodule/v3/").postCombatteamUserApproval(body)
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
                        if (apiResponse.getStatus().equals("200")){
                            // Removes the same bean instance the row passed in and redraws, so the
                            // row disappears without a reload; the own-rank header is not
                            // recomputed.
                            adapter.getDatas().remove(bean);
                            adapter.notifyDataSetChanged();
                        }else {
                            ToastUtil.showToast(activity, apiResponse.getMessage());
                        }
                    }
                });
    }

    /**
     * Returns true for the base presenter's EventBus-binding check; `onEventBus` below is this
     * screen's handler.
     */
    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    /**
     * Runs the base handler first. Flag 80073 then finishes the activity, and any exception thrown
     * in that check is caught and ignored.
     */
    @Override
    public void onEventBus(EventBusBean messageEvent) {
        super.onEventBus(messageEvent);
        try {
            if (messageEvent.getFlag() == 80073) {
                activity.finish();
            }
        }catch (Exception e){

        }
    }

    /**
     * Inflates the operation layout and sets the role button's label from the bean. It wires four
     * buttons, each of which dismisses the popup and clears `window` after its action. It then
     * shows the popup at the bottom of the activity and lowers the window alpha to 0.88, which the
     * dismiss listener restores to 1.
     */
    public  void initPopuptWindow(RoomRankListBean.ListBean bean) {
            // 创建一个 PopupWindow 对象
            View view = View.inflate(getView().getActivity(), R.layout.view_member_caozuo, null);
        TextView text = view.findViewById(R.id.text);
        // The label is "降级" for a "副队长" and "升级" for any other role. This matches the choice at
        // the role button, which sends type 5 for "副队长" and 4 otherwise.
        if(TextUtils.equals("副队长",bean.getRole())){
            text.setText("降级");
        }else{
            text.setText("升级");
        }
            view.findViewById(R.id.ll_yijiao).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The transfer needs a confirmation dialog. The popup is closed right after
                    // the dialog opens; the dialog's callback still holds `bean`, so confirming
                    // works after `window` is cleared.
                    ConfimDialog.getInstance().setContent("确定把战队移交给"+bean.getNickname()+"？").setTvConfim("确定").setTvCancel("取消").setOperateListener(new ConfimDialog.OnOperateListener() {
                        @Override
                        public void onSure() {
                            if (LoginContext.isLogin(activity)) {
                                postCombatteamUserTransfer(bean);
                            }

                        }

                        @Override
                        public void onCancel() {
                        }
                    }).show(activity);
                    // `dismiss` triggers the `OnDismissListener`, which restores alpha to 1.
                    // Setting `window` to null makes the next `CaoZuo` build a new popup.
                    window.dismiss();
                    window = null;
                }
            });
            view.findViewById(R.id.ll_delete).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same confirmation and type 7 removal as the `type` 2 branch of `CaoZuo`.
                    ConfimDialog.getInstance().setContent("移除用户影响战队积分，是否确认移除?").setTvConfim("确定").setTvCancel("取消").setOperateListener(new ConfimDialog.OnOperateListener() {
                        @Override
                        public void onSure() {
                            if (LoginContext.isLogin(activity)) {
                                postCombatteamUserApproval(bean);
                            }

                        }

                        @Override
                        public void onCancel() {
                        }
                    }).show(activity);
                    window.dismiss();
                    window = null;

                }
            });
            // The role change is sent at once without a confirmation dialog: type 5 when the
            // bean's role is "副队长", otherwise type 4.
            view.findViewById(R.id.ll_shengji).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(TextUtils.equals("副队长",bean.getRole())) {
                        postCombatteamUserApproval(bean, 5);
                    }else{
                        postCombatteamUserApproval(bean, 4);
                    }

                    window.dismiss();
                    window = null;
                }
            });
            view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    window.dismiss();
                    window = null;

                }
            });
            // The popup is created after the click listeners are attached. The listeners read the
            // field `window` only when clicked, and by then it has been set.
            window = new PopupWindow(view);

            // 设置 PopupWindow 的尺寸和背景
            window.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            window.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            // The non-null background combined with outside-touchable and focusable lets a tap
            // outside the popup, or the back key, close it.
            window.setBackgroundDrawable(new ColorDrawable());
            // 设置 PopupWindow 是否能响应外部点击事件
            window.setOutsideTouchable(true);
            // 设置 PopupWindow 是否能响应点击事件
            window.setTouchable(true);
            // 设置 PopupWindow 是否能响应焦点事件
            window.setFocusable(true);
            // `AnimBottom` controls how the popup enters and leaves at the bottom edge.
            window.setAnimationStyle(R.style.AnimBottom);
            // 设置 PopupWindow 窗口消失监听器
            window.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    setWindowAlph(1f);
                }
            });
            // 最后一步显示 PopupWindow
            window.showAtLocation(getView().getActivity().getWindow().getDecorView().getRootView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                // Dims the activity only after the popup is shown; every way of closing it passes
                // through the dismiss listener, which sets alpha back to 1.
                setWindowAlph(0.88f);
    }
    /**
     * Writes the given value into the activity window's alpha attribute and applies it. A value of
     * 1f is fully opaque; 0.88f is the slightly see-through state used while the popup is open.
     */
    private void setWindowAlph(float alphaNumb) {
        WindowManager.LayoutParams lp = getView().getActivity().getWindow().getAttributes();
        lp.alpha = alphaNumb;
        getView().getActivity().getWindow().setAttributes(lp);//设置背景颜色变暗
    }

    /**
     * Sends an approval body with the given type, which is 4 or 5 from the popup. Both error
     * callbacks show the exception message, and a non-"200" status shows the server message.
     */
    private void postCombatteamUserApproval(RoomRankListBean.ListBean bean, int type) {
        UserApprovalBean body = new UserApprovalBean();
        body.setRoom_uuid(room_uuid);
        body.setApproval_uid(bean.getUid());
        body.setTypes(type);
        HttpRequestMaziPost.getHttpRequest().getApiService(MaZiApiService.class, "https://app.example/spellmodule/v3/").postCombatteamUserApproval(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<Object>>() {
                    @Override
                    protected void onError(ApiException ex) {
                        ToastUtil.showShort(activity, ex.getDisplayMessage());
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        ToastUtil.showShort(activity, ex.getDisplayMessage());
                    }

                    @Override
                    public void onNext(ApiResponse<Object> apiResponse) {
                        if (apiResponse.getStatus().equals("200")){
                            // On success the row's role is updated locally, with no reload: type 4
                            // sets "副队长" and type 5 sets "队员". For example, promoting a "队员" sends
                            // 4, the role becomes "副队长", and the next popup for that row offers
                            // "降级". Any other type redraws and posts the event without touching
                            // the role.
                            if (type == 4) {
                                bean.setRole("副队长");
                            } else if (type == 5) {
                                bean.setRole("队员");
                            }
                            adapter.notifyDataSetChanged();
                            // Flag 80072 is broadcast on the default EventBus for other
                            // subscribers after a role change.
                            EventBusBean eventBusBean = new EventBusBean(80072);
                            EventBus.getDefault().post(eventBusBean);
                         }else {
                            ToastUtil.showToast(activity, apiResponse.getMessage());
                        }
                    }
                });
    }
    /**
     * Sends a transfer body naming the bean's uid as target, with `type` 2. On "200" it broadcasts
     * flag 80072 and finishes this screen; failures show a toast.
     */
    private void postCombatteamUserTransfer(RoomRankListBean.ListBean bean) {
        TransferBean body = new TransferBean();
        body.setRoom_uuid(room_uuid);
        body.setTarget_uid(bean.getUid());
        body.setType(2);
        HttpRequestMaziPost.getHttpRequest().getApiService(MaZiApiService.class, "https://app.example/spellmodule/v3/").postCombatteamUserTransfer(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<Object>>() {
                    @Override
                    protected void onError(ApiException ex) {
                        ToastUtil.showShort(activity, ex.getDisplayMessage());
                    }

                    @Override
                    protected void onResultError(ApiException ex) {
                        ToastUtil.showShort(activity, ex.getDisplayMessage());
                    }

                    @Override
                    public void onNext(ApiResponse<Object> apiResponse) {
                        if (apiResponse.getStatus().equals("200")){
                            EventBusBean eventBusBean = new EventBusBean(80072);
                            EventBus.getDefault().post(eventBusBean);
                            activity.finish();
                        }else {
                            ToastUtil.showToast(activity, apiResponse.getMessage());
                        }
                    }
                });
    }


    /**
     * Asks the user module for the profile of `account`, using the saved token. On "200" it opens
     * the profile dialog; every failure is ignored silently. In RxJava 1, `subscribeOn` applies to
     * the whole chain even though it comes after `observeOn`, so the request still runs on io and
     * results arrive on the main thread.
     */
    private void getUserOther(final String account) {
        Map<String,String> map = new HashMap<>();
        map.put("token",loginResponse.getToken());
        map.put("friend_uid",account);
        HttpRequestMazi.getHttpRequest().getApiService(MineApiService.class,"https://app.example/usermodule/v1/").getUserOtherLX(map)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new AbsAPICallback<ApiResponse<PersonDetailBean>>() {


                    @Override
                    public void onNext(ApiResponse<PersonDetailBean> personDetailBeanApiResponse) {
                        if (TextUtils.equals(personDetailBeanApiResponse.getStatus(), "200")) {
                            PersonDetailBean personDetailBean = personDetailBeanApiResponse.getResult();
                            // `account` is passed along so the follow and unfollow buttons can
                            // later re-query the same user.
                            showPersonalDataDialog(personDetailBean,account);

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
    /**
     * Builds a `Dialog` with the `alert_personal_data` layout and looks up its views through the
     * dialog's window. The local `window` here is the dialog's window, not the popup field. It
     * fills the fields from `personDetailBean` and attaches one shared click listener.
     */
    private void showPersonalDataDialog(final PersonDetailBean personDetailBean, final String account) {

        final Dialog dialog = new Dialog(activity, R.style.MyDialogStyle);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.alert_personal_data);
        CircleImageView circleImageView = window.findViewById(R.id.my_icon);
        // Any exception during the avatar load is swallowed, so the dialog still opens.
        try {
            ImageUtil.loadAsBitmap(personDetailBean.getAvatar(), circleImageView, R.drawable.image_defult);
        }catch (Exception e){}
        TextView tvNumber = window.findViewById(R.id.tv_number);
        TextView tvJifen = window.findViewById(R.id.tv_jifen);
        TextView tvName = window.findViewById(R.id.tv_name);
        TextView tvRenzheng = window.findViewById(R.id.tv_renzheng);
        TextView tvDesc = window.findViewById(R.id.tv_desc);
        TextView tvGuanzhu = window.findViewById(R.id.tv_guanzhu);
        TextView tvFensi = window.findViewById(R.id.tv_fensi);
        TextView tvFensib = window.findViewById(R.id.tv_fensib);
        TextView tvFensibc = window.findViewById(R.id.tv_fensibc);
        TextView tvDelete = window.findViewById(R.id.tv_delete);
        ImageView imVipJf = window.findViewById(R.id.im_vip_jf);
        ImageView imVip = window.findViewById(R.id.im_vip);

        // An empty vip value or "0" hides both badges and makes the avatar border fully
        // transparent. Any other value is parsed as an integer for the level icon and gets a gold
        // border; for example, vip "3" shows `ContributeLevel.getMaZiLevel(3)`.
        if(TextUtils.isEmpty(personDetailBean.getVip())||TextUtils.equals("0",personDetailBean.getVip())){
            imVip.setVisibility(View.GONE);
            imVipJf.setVisibility(View.GONE);
            circleImageView.setBorderColor(Color.parseColor("#00FFAF14"));
        }else{
            imVipJf.setVisibility(View.VISIBLE);
            imVipJf.setImageResource(ContributeLevel.getMaZiLevel(Integer.valueOf(personDetailBean.getVip())));
            imVip.setVisibility(View.VISIBLE);
            circleImageView.setBorderColor(Color.parseColor("#FFAF14"));
        }

        tvName.setText(personDetailBean.getNickname());
        // Follower, following, words and points counts are formatted for display by
        // `NumberUtlis.getNumbers`.
        tvFensi.setText(NumberUtlis.getNumbers(personDetailBean.getFans_count()));
        tvGuanzhu.setText(NumberUtlis.getNumbers(personDetailBean.getFollow_count()));
        tvNumber.setText(NumberUtlis.getNumbers(personDetailBean.getTotal_words())+"");
        tvJifen.setText(NumberUtlis.getNumbers(personDetailBean.getPoints())+"");

        // The certification line is shown only when `long_header` has text, and it is prefixed
        // with "认证：".
        if (TextUtils.isEmpty(personDetailBean.getLong_header())) {
            tvRenzheng.setVisibility(View.GONE);
        } else {
            tvRenzheng.setVisibility(View.VISIBLE);
            tvRenzheng.setText("认证：" + personDetailBean.getLong_header());
        }
        // An empty signature is replaced by a fixed placeholder after the "简介：" prefix.
        tvDesc.setText("简介：" + (TextUtils.isEmpty(personDetailBean.getSignature()) ? "这家伙很懒，毛都没留下" : personDetailBean.getSignature()));
        // When `is_attention` is "1", `tvFensibc` is shown; otherwise `tvFensib` is shown. Exactly
        // one of the two is visible.
        if (TextUtils.equals(personDetailBean.getIs_attention(), "1")) {
            tvFensib.setVisibility(View.GONE);
            tvFensibc.setVisibility(View.VISIBLE);
        } else {
            tvFensib.setVisibility(View.VISIBLE);
            tvFensibc.setVisibility(View.GONE);

        }
        // The delete button is hidden in this dialog, although it still gets the shared listener
        // below.
        tvDelete.setVisibility(View.GONE);
        // One listener dispatches by view id: delete and cancel close the dialog, `tv_fensib`
        // follows, and `tv_fensibc` unfollows. After a successful follow or unfollow it re-fetches
        // the counts and swaps which button is visible; a failure leaves the dialog as it was.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_delete:
                        dialog.dismiss();
                        break;
                    case R.id.tv_cancel:
                        dialog.dismiss();
                        break;
                    case R.id.tv_fensib:
                        NetMapUtlis.postFriendAdd(activity, personDetailBean.getUid() + "", new NetUtilsCallBack() {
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

                }
            }
        };
        // Each of the four ids is wired separately, since they all share the listener above.
        window.findViewById(R.id.tv_fensib).setOnClickListener(listener);
        window.findViewById(R.id.tv_fensibc).setOnClickListener(listener);
        window.findViewById(R.id.tv_delete).setOnClickListener(listener);
        window.findViewById(R.id.tv_cancel).setOnClickListener(listener);

    }

    /**
     * Re-requests the same user's profile through `HttpRequest`'s `getUserOther`, not the
     * `getUserOtherLX` call that opened the dialog. On "200" it rewrites only the follower and
     * following counts in the `TextView`s passed in from the open dialog; failures are ignored.
     */
    private void getUpdatZiLiao(String account, final TextView tvFensi, final TextView tvGuanzhu) {
        Map<String, String> map = new HashMap<>();
        map.put("token", loginResponse.getToken());
        map.put("friend_uid", account);
        HttpRequest.getHttpRequest().getApiService(MineApiService.class).getUserOther(map)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new AbsAPICallback<ApiResponse<PersonDetailBean>>() {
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
}
