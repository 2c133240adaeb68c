/*
 * Drives the "Mine" tab from a FragmentMyBinding. init decides the signed-in state once, from the
 * cached LoginResponse, and wires every click. When signed in, it also requests the profile, whose
 * successful result fills the header through initView. Navigation goes through open, which lets
 * LoginContext gate each screen. intiUnreadCount works on its own: it queries recent IM contacts
 * and pushes the summed unread count to the view if that view is a MyFragment.
 */
package com.vellevia.module.mine.ui.fragment.mvp.persenter;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.vellevia.R;
import com.vellevia.base.ApiResponse;
import com.vellevia.base.net.AbsAPICallback;
import com.vellevia.base.net.ApiException;
import com.vellevia.base.net.HttpRequestMazi;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.mvp.view.IBaseFragmentView;
import com.vellevia.cg.app.lib.util.ImageUtil;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.databinding.FragmentMyBinding;
import com.vellevia.module.mine.ui.activity.ui.FortuneActivity;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.module.login.mvp.model.PersonDetailBean;
import com.vellevia.module.mine.ui.activity.ui.FlowersNameActivity;
import com.vellevia.module.mine.ui.activity.ui.HistoryNoticeActivity;
import com.vellevia.module.mine.ui.activity.ui.MyBookshelfActivity;
import com.vellevia.module.mine.ui.activity.ui.MyParticipateActivity;
import com.vellevia.module.mine.ui.activity.ui.MyReleaseFeedActivity;
import com.vellevia.module.mine.ui.activity.ui.MyReleaseFeedAnonymousActivity;
import com.vellevia.module.mine.ui.activity.ui.MySettingActivity;
import com.vellevia.module.mine.ui.activity.ui.RecentContactActivity;
import com.vellevia.module.mine.ui.activity.ui.TeamListActivity;
import com.vellevia.module.mine.ui.activity.ui.WelfareCenterActvity;
import com.vellevia.module.mine.ui.fragment.MyFragment;
import com.vellevia.module.mine.ui.net.MineApiService;
import com.vellevia.util.GotoActivityUtlis;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.LoginContext;
import com.vellevia.util.NumberUtlis;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The "Mine" tab: the profile header of the signed-in user (or the sign-in prompt), the unread
 * badge, and the shortcuts to the user's own screens. Every shortcut asks LoginContext first.
 */
public class MyPersenter extends BasePresenter<IBaseFragmentView> {
    /**
     * mBinding and activity are set only in init. getUser's callback, initView and every click
     * handler use them, so init must run before any of these.
     */
    private FragmentMyBinding mBinding;
    private FragmentActivity activity;

    public MyPersenter(IBaseFragmentView view) {
        super(view);
    }

    /**
     * The lifecycle hooks do nothing, so returning to the tab does not refresh the header or the
     * login panels.
     */
    @Override
    public void resume() {}

    @Override
    public void pause() {}

    @Override
    public void stop() {}

    /**
     * Login means a cached LoginResponse with a non-empty token. For example, a cached response
     * whose token is "" counts as logged out and shows rlUnlogin.
     */
    public void init(FragmentMyBinding binding, FragmentActivity activity) {
        this.mBinding = binding;
        this.activity = activity;
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        boolean login = loginResponse != null && !TextUtils.isEmpty(loginResponse.getToken());
        mBinding.rlLogin.setVisibility(login ? View.VISIBLE : View.GONE);
        mBinding.rlUnlogin.setVisibility(login ? View.GONE : View.VISIBLE);
        // The boolean from isLogin is ignored here; only the call itself matters for this panel.
        mBinding.rlUnlogin.setOnClickListener(v -> LoginContext.isLogin(activity));
        mBinding.imSet.setOnClickListener(v -> open(MySettingActivity.class, null));
        mBinding.imMessage.setOnClickListener(v -> open(HistoryNoticeActivity.class, null));
        mBinding.imFortune.setOnClickListener(v -> open(FortuneActivity.class, null));
        mBinding.llHead.setOnClickListener(v -> {
            if (LoginContext.isLogin(activity)) {
                // Re-reads the cached login at tap time instead of reusing the one read in init,
                // so a login made after init is seen here.
                LoginResponse user = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
                GotoActivityUtlis.GotoPersonalHomepageActivity(activity, user.getUserid(), 0);
            }
        });
        mBinding.tvHuaming.setOnClickListener(v -> open(FlowersNameActivity.class, null));
        mBinding.llBookshelf.setOnClickListener(v -> open(MyBookshelfActivity.class, null));
        mBinding.llSixin.setOnClickListener(v -> open(RecentContactActivity.class, null));
        // An empty Bundle, rather than null, makes open use the gotoActivity overload that takes
        // extras.
        mBinding.llOne.setOnClickListener(v -> open(MyReleaseFeedActivity.class, new Bundle()));
        mBinding.llTwo.setOnClickListener(v -> open(MyReleaseFeedAnonymousActivity.class, new Bundle()));
        // Both participate shortcuts open the same activity and differ only by the "type" extra:
        // "0" here, "1" for llFour.
        mBinding.llThree.setOnClickListener(v -> open(MyParticipateActivity.class, type("0")));
        mBinding.llFour.setOnClickListener(v -> open(MyParticipateActivity.class, type("1")));
        mBinding.llFive.setOnClickListener(v -> open(WelfareCenterActvity.class, null));
        mBinding.llSix.setOnClickListener(v -> open(TeamListActivity.class, null));
        // The profile is requested only when logged in at init time; otherwise the header keeps
        // its layout defaults.
        if (login) {
            getUser(loginResponse);
        }
    }

    /**
     * Builds a fresh Bundle holding a single "type" string extra.
     */
    private static Bundle type(String type) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        return bundle;
    }

    /**
     * Does nothing unless LoginContext.isLogin returns true. A null bundle selects the overload
     * without extras.
     */
    private void open(Class<?> target, Bundle bundle) {
        if (LoginContext.isLogin(activity)) {
            if (bundle == null) {
                IntentUtil.gotoActivity(activity, target);
            } else {
                IntentUtil.gotoActivity(activity, target, bundle);
            }
        }
    }

    /**
     * Loads the signed-in user's profile into the header.
     */
    private void getUser(LoginResponse loginResponse) {
        // The profile request is authorized only by the token sent as a map parameter.
        Map<String, String> map = new HashMap<>();
        map.put("token", loginResponse.getToken());
        HttpRequestMazi.getHttpRequest().getApiService(MineApiService.class, "https://api.example/usermodule/v1/")
                .getUserDetailLX(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<PersonDetailBean>>() {
                    @Override
                    public void onNext(ApiResponse<PersonDetailBean> response) {
                        // Status is compared as the string "200". Any other status, a null result,
                        // or a failure reaching the empty error callbacks leaves the header
                        // unchanged.
                        if (TextUtils.equals(response.getStatus(), "200") && response.getResult() != null) {
                            initView(response.getResult());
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
     * Fills the header from the profile. The five counters each render as a label, a newline, then
     * the value formatted by NumberUtlis.getNumbers.
     */
    private void initView(PersonDetailBean bean) {
        mBinding.tvName.setText(bean.getNickname());
        // An empty or null signature falls back to a fixed placeholder line.
        mBinding.tvInfo.setText(TextUtils.isEmpty(bean.getSignature()) ? "这家伙很懒，毛都没留下" : bean.getSignature());
        // A null guest name leaves only the label prefix.
        mBinding.tvHuaming.setText("花名：" + (bean.getGuest_name() == null ? "" : bean.getGuest_name()));
        mBinding.tvFensi.setText("粉丝" + "\n" + NumberUtlis.getNumbers(bean.getFans_count()));
        mBinding.tvGuanzhu.setText("关注" + "\n" + NumberUtlis.getNumbers(bean.getFollow_count()));
        mBinding.tvWenzhang.setText("文章" + "\n" + NumberUtlis.getNumbers(bean.getArticle_count()));
        mBinding.tvJifen.setText("积分" + "\n" + NumberUtlis.getNumbers(bean.getPoints()));
        mBinding.tvNumber.setText("码字数" + "\n" + NumberUtlis.getNumbers(bean.getTotal_words()));
        // A vip value that is empty or "0" means non-member: it shows the grey icon and the join
        // prompt. Any other value changes only the text and leaves the icon as it was.
        if (TextUtils.isEmpty(bean.getVip()) || TextUtils.equals("0", bean.getVip())) {
            mBinding.imVipJf.setImageResource(R.drawable.vip_grey);
            mBinding.tvVipJf.setText("加入会员享受更多权益>");
        } else {
            mBinding.tvVipJf.setText("会员");
        }
        ImageUtil.loadAsBitmap(bean.getAvatar(), mBinding.myIcon, R.drawable.image_defult);
    }

    /**
     * Shows the number of unread private messages (summed over the recent chats) on the badge.
     */
    public void intiUnreadCount(FragmentMyBinding binding) {
        // The result arrives through the NIM callback, so the badge updates after this method
        // returns.
        NIMClient.getService(MsgService.class).queryRecentContacts().setCallback(new RequestCallback<List<RecentContact>>() {
            @Override
            public void onSuccess(List<RecentContact> contacts) {
                int unread = 0;
                // Sums across all recent contacts; for example, unread counts 2, 0 and 5 give 7.
                for (RecentContact contact : contacts) {
                    unread += contact.getUnreadCount();
                }
                // The instanceof check also skips the update when getView() returns null, for
                // example after the view is gone.
                if (getView() instanceof MyFragment) {
                    ((MyFragment) getView()).settvNotes(unread);
                }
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
