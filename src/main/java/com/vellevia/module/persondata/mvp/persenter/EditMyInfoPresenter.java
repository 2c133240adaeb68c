/*
 * Presenter for the edit-profile screen. It opens the sub-editors for basic data, industry,
 * company, origin and the five like categories, using request codes the activity handles. It
 * renders the like tags into the screen's binding and saves the profile. initView has to run
 * first: it creates the loading dialog and wires the title bar's save text, whose listener checks
 * the change flag and the image progress bars before calling editUserData. editUserData packs
 * removed image ids, image URLs held as view tags, profile fields and comma-joined like keys into
 * one request, posts it on an IO thread and handles the JSON status on the main thread.
 */
package com.vellevia.module.persondata.mvp.persenter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.vellevia.R;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.net.HttpUtil;
import com.vellevia.cg.app.lib.pojo.EventBusBean;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.databinding.ActivityEditMyInfoBinding;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.module.persondata.activity.EditBasicDataActivity;
import com.vellevia.module.persondata.activity.EditCompanyActivity;
import com.vellevia.module.persondata.activity.EditFromActivity;
import com.vellevia.module.persondata.activity.EditIndustryActivity;
import com.vellevia.module.persondata.activity.EditMyInfoActivity;
import com.vellevia.module.persondata.activity.SelectLikeActvity;
import com.vellevia.module.persondata.mvp.model.EditUserData;
import com.vellevia.module.persondata.mvp.model.UserSelmedata;
import com.vellevia.module.persondata.mvp.view.EditMaInfoView;
import com.vellevia.module.persondata.net.PersonDataApiService;
import com.vellevia.util.DateUtils;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.ToastUtil;
import com.vellevia.util.loadings.LoadingDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * @info: 编辑资料presenter
 */
public class EditMyInfoPresenter extends BasePresenter<EditMaInfoView> {
    public int m = 0;
    /**
     * Field name of the like category last chosen in startSelectLikeActvity; it persists between
     * calls, so a Type outside 1 to 5 reuses the previous name and sends no "select_ids".
     */
    private String LikeType;
    /**
     * Holds the single save request in flight so stopmSubscription can cancel it before the next
     * save or from outside.
     */
    private Subscription mSubscription;
    /**
     * Created in initView and shown and dismissed by editUserData, so initView must run before any
     * save.
     */
    LoadingDialog loadingDialog;


    public EditMyInfoPresenter(EditMaInfoView mView) {
        super(mView);
    }

    /**
     * 获得编辑页面基本资料数据
     */
    public void startEditBasicData(UserSelmedata mUserSelmedata) {
        // The whole UserSelmedata travels under "data"; the result comes back under the literal
        // request code 2000, while the other editors use constants from EditMyInfoActivity.
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", mUserSelmedata);
        IntentUtil.gotoActivityForResult(getView().getActivity(), EditBasicDataActivity.class, 2000, bundle);

    }

    /**
     * 获得编辑页面行业数据
     */
    public void startEditIndustry(UserSelmedata mUserSelmedata) {
        Bundle bundle = new Bundle();
        // Only the industry id is passed here, not the whole record.
        bundle.putString("industryid", mUserSelmedata.getIndustryid());
        IntentUtil.gotoActivityForResult(getView().getActivity(), EditIndustryActivity.class, EditMyInfoActivity.REQUEST_EDIT_INDUSTRY, bundle);
    }

    /**
     * 获得编辑页面公司数据
     */
    public void startEditCompanyActivity(UserSelmedata mUserSelmedata, int tag) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", mUserSelmedata);
        bundle.putInt("tag", tag);
        IntentUtil.gotoActivityForResult(getView().getActivity(), EditCompanyActivity.class, EditMyInfoActivity.REQUEST_EDIT_COMPANY, bundle);
    }

    public void startEditFromActivity(UserSelmedata mUserSelmedata) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", mUserSelmedata);
        IntentUtil.gotoActivityForResult(getView().getActivity(), EditFromActivity.class, EditMyInfoActivity.REQUEST_EDIT_FROM, bundle);
    }

    /**
     * 获得编辑页面喜欢数据
     */
    public void startSelectLikeActvity(UserSelmedata mUserSelmedata, int Type) {
        Bundle bundle = new Bundle();
        // Collects the keys, not the display values, of the chosen category so the selector can
        // preselect them; for Type 1 with author keys a and b the list is [a, b] and LikeType
        // becomes "Likeauthor". The list getter for the chosen Type must not return null.
        ArrayList<String> list = new ArrayList<>();
        if (Type == 1) {
            LikeType = "Likeauthor";
            for (UserSelmedata.LikeauthorBean mLikeauthorBean : mUserSelmedata.getLikeauthor()) {
                list.add(mLikeauthorBean.getKey());
            }
            bundle.putStringArrayList("select_ids", list);
        } else if (Type == 2) {
            LikeType = "Likebooks";
            for (UserSelmedata.LikebooksBean mLikeauthorBean : mUserSelmedata.getLikebooks()) {
                list.add(mLikeauthorBean.getKey());
            }
            bundle.putStringArrayList("select_ids", list);
        } else if (Type == 3) {
            for (UserSelmedata.LikemovieBean mLikeauthorBean : mUserSelmedata.getLikemovie()) {
                list.add(mLikeauthorBean.getKey());
            }
            bundle.putStringArrayList("select_ids", list);
            LikeType = "Likemovie";
        } else if (Type == 4) {
            for (UserSelmedata.LikecartoonBean mLikeauthorBean : mUserSelmedata.getLikecartoon()) {
                list.add(mLikeauthorBean.getKey());
            }
            bundle.putStringArrayList("select_ids", list);
            LikeType = "Likecartoon";
        } else if (Type == 5) {
            for (UserSelmedata.LikegameBean mLikeauthorBean : mUserSelmedata.getLikegame()) {
                list.add(mLikeauthorBean.getKey());
            }
            bundle.putStringArrayList("select_ids", list);
            LikeType = "Likegame";
        }
        // Every category shares REQUEST_EDIT_LEABLE, so this "LikeType" value is what tells them
        // apart in the request.
        bundle.putString("LikeType", LikeType);
        IntentUtil.gotoActivityForResult(getView().getActivity(), SelectLikeActvity.class, EditMyInfoActivity.REQUEST_EDIT_LEABLE, bundle);
    }


    /**
     * 初始化View
     */
    public void initView(ActivityEditMyInfoBinding mBinding, Set<String> removeImg, List<ImageView> imgSrcs, UserSelmedata userSelmedata, List<ProgressBar> loding, boolean hasDataChanged) {

        // A new dialog is created on each initView call, replacing the one editUserData would
        // otherwise use.
        loadingDialog = new LoadingDialog(getView().getActivity());
        mBinding.titleView.addRightText(getView().getActivity(), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // hasDataChanged is the value passed into initView and captured by the
                        // listener, so it only changes for this button if initView is called
                        // again.
                        if (hasDataChanged) {  // 判断是否改变数据

                            // Any visible progress bar stops the save with a toast, so no save
                            // starts while an image slot still shows its loader.
                            for (int i = 0; i < loding.size(); i++) {
                                if (loding.get(i).getVisibility() == View.VISIBLE) {
                                    ToastUtil.showShort(getView().getActivity(),
                                            "图片正在初始化");
                                    return;
                                }
                            }
                            // 保存资料
                            editUserData(removeImg, imgSrcs, userSelmedata);

                        } else {

                            ToastUtil.showShort(getView().getActivity(),
                                    "没有要保存的内容");
                        }
                    }
                },
                "保存");
    }

    /**
     * 保存个人资料
     */
    public void editUserData(Set<String> removeImg, List<ImageView> imgSrcs, UserSelmedata userSelmedata) {
        // Shown before the request is built and dismissed only in the subscriber's onError or
        // onNext.
        loadingDialog.show();
        EditUserData mEditUserData = new EditUserData();
        // Token and user id come from the LoginResponse stored in SPUtil under its class name; a
        // stored login is required because getToken is called on the result directly.
        LoginResponse mLoginResponse = SPUtil.get(LoginResponse.class,
                LoginResponse.class.getName());
        mEditUserData.token = mLoginResponse.getToken();
        mEditUserData.userid = mLoginResponse.getUserid();
        // imgid and imgUrl are cleared before filling so the request carries only this call's
        // images; every id in removeImg is copied.
        mEditUserData.imgid.clear();
        // 封装图片id信息
        for (String str : removeImg) {
            mEditUserData.imgid.add(str);
        }
        // 封装图片地址
        mEditUserData.imgUrl.clear();
        // Reads exactly six image views, so imgSrcs must hold at least six; a slot counts only
        // when its tag is a String, taken as the image URL, so null or other tags are skipped and
        // the list can be shorter than six.
        for (int i = 0; i < 6; i++) {

            Object obj = imgSrcs.get(i).getTag();

            if (obj != null) {

                if (obj instanceof String) {

                    mEditUserData.imgUrl.add(obj.toString());
                }

            }

        }
        // 基本资料
        if (userSelmedata.getNickname() != null) // 昵称
        {
            mEditUserData.basicData.nickname = userSelmedata.getNickname();
        }
        if (userSelmedata.getSex() != null) // 性别
        {
            // Only "男" maps to "0"; any other non-null sex value is sent as "1".
            if (userSelmedata.getSex().equals("男")) {
                mEditUserData.basicData.sex = "0";
            } else {
                mEditUserData.basicData.sex = "1";
            }
        }
        if (userSelmedata.getBirthday() != null) //生日
        {
            mEditUserData.basicData.birthday = userSelmedata.getBirthday();
            //计算星座
            mEditUserData.zodiac = DateUtils.getStarSeat(userSelmedata.getBirthday(), "yyyy-MM-dd");
        }

        // 认证信息
        if (userSelmedata.getCertifiedname() != null) // 认证人物
        {
            mEditUserData.authentication.header = userSelmedata.getCertifiedname();
        }

        // 个人签名
        if (userSelmedata.getAutograph() != null) {
            mEditUserData.autograph = userSelmedata.getAutograph();
        }

        // 基本地区
        if (userSelmedata.getCity() != null) {
            mEditUserData.city = userSelmedata.getCity();
        }
        // 行业ID
        if (userSelmedata.getIndustryid() != null) {
            mEditUserData.industryid = userSelmedata.getIndustryid();

        }
        // 公司
        if (userSelmedata.getCompany() != null) {
            mEditUserData.company = userSelmedata.getCompany();
        }
        // 喜欢的作者
        for (int i = 0; userSelmedata.getLikeauthor() != null && i < userSelmedata.getLikeauthor().size(); i++) {
            mEditUserData.Likeauthor += userSelmedata.getLikeauthor().get(i).getKey();

            if (i < userSelmedata.getLikeauthor().size() - 1) {
                mEditUserData.Likeauthor += ",";
            }
        }

        // 喜欢的书
        for (int i = 0; userSelmedata.getLikebooks() != null && i < userSelmedata.getLikebooks().size(); i++) {
            mEditUserData.Likebooks += userSelmedata.getLikebooks().get(i).getKey();
            if (i < userSelmedata.getLikebooks().size() - 1) {
                mEditUserData.Likebooks += ",";
            }
        }
        // 喜欢的电影
        for (int i = 0; userSelmedata.getLikemovie() != null && i < userSelmedata.getLikemovie().size(); i++) {
            mEditUserData.Likemovie += userSelmedata.getLikemovie().get(i).getKey();
            if (i < userSelmedata.getLikemovie().size() - 1) {
                mEditUserData.Likemovie += ",";
            }
        }
        // 喜欢的动漫
        for (int i = 0; userSelmedata.getLikecartoon() != null && i < userSelmedata.getLikecartoon().size(); i++) {
            mEditUserData.Likecartoon += userSelmedata.getLikecartoon().get(i).getKey();
            if (i < userSelmedata.getLikecartoon().size() - 1) {
                mEditUserData.Likecartoon += ",";
            }
        }

        // 喜欢的游戏
        for (int i = 0; userSelmedata.getLikegame() != null && i < userSelmedata.getLikegame().size(); i++) {
            mEditUserData.Likegame += userSelmedata.getLikegame().get(i).getKey();
            if (i < userSelmedata.getLikegame().size() - 1) {
                mEditUserData.Likegame += ",";
            }
        }

        // Cancels any earlier save so its callbacks stop and only the newest request updates the
        // screen.
        stopmSubscription();
        Observable<JSONObject> mObservable = HttpUtil.getApiService(PersonDataApiService.class).postEditInfo(mEditUserData);
        mSubscription = mObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<JSONObject>() {
                    @Override
                    public void onCompleted() {


                    }

                    @Override
                    public void onError(Throwable e) {
                        // An exception thrown by the toast or by dismiss is caught and ignored
                        // here.
                        try {
                            ToastUtil.ShowToast(getView().getActivity(),
                                    "保存失败");
                            loadingDialog.dismiss();

                        } catch (Exception mE) {

                        }
                    }

                    @Override
                    public void onNext(JSONObject mJSONObject) {

                        try {
                            // Dismissed before the status is read, so the dialog closes on every
                            // response, even one whose handling throws below.
                            loadingDialog.dismiss();
                            // getInteger gives an Integer; if "status" is missing, unboxing to int
                            // throws and the empty catch swallows it, with the dialog already
                            // closed.
                            int status = mJSONObject.getInteger("status");  // 动作状态
                            // 407 and 206 only show a toast and leave the screen open for
                            // correction; a status other than 407, 206 or 200 does nothing beyond
                            // closing the dialog.
                            if (status == 407) {
                                // 敏感词
                                ToastUtil.showShort(getView().getActivity(),
                                        "您提交的内容有敏感词，请更正");
                            }
                            if (status == 206) {
                                // 昵称
                                ToastUtil.showShort(getView().getActivity(),
                                        "昵称已存在，请重试");
                            }
                            if (status == 200) {
                                // 成功
                                getView().getActivity().finish();
                                EventBus.getDefault().post(new EventBusBean<>(8005));
                                EventBus.getDefault().post(new EventBusBean<>(8009));
                            }

                        } catch (Exception mE) {

                        }
                    }
                });

    }


    /**
     * 初始化标签
     */
    public void initLeable(UserSelmedata mUserSelmedata, ActivityEditMyInfoBinding mBinding) {
        // All five like lists are read with size() directly, so none may be null here, unlike in
        // editUserData, which checks for null.
        LayoutInflater Inflater = LayoutInflater.from(getView().getActivity());
        // label_sb first gets the first value of each non-empty category, trimmed and followed by
        // a full-width comma, then the remaining values per category in the loops below; with
        // authors [A, B] and books [C] it ends as "A，C，B，".
        StringBuilder label_sb = new StringBuilder();
        if (mUserSelmedata.getLikeauthor().size() > 0) {
            label_sb.append(mUserSelmedata.getLikeauthor().get(0).getValue().trim()).append("，");
        }
        if (mUserSelmedata.getLikebooks().size() > 0) {
            label_sb.append(mUserSelmedata.getLikebooks().get(0).getValue().trim()).append("，");
        }
        if (mUserSelmedata.getLikemovie().size() > 0) {
            label_sb.append(mUserSelmedata.getLikemovie().get(0).getValue().trim()).append("，");
        }
        if (mUserSelmedata.getLikecartoon().size() > 0) {
            label_sb.append(mUserSelmedata.getLikecartoon().get(0).getValue().trim()).append("，");
        }
        if (mUserSelmedata.getLikegame().size() > 0) {
            label_sb.append(mUserSelmedata.getLikegame().get(0).getValue().trim()).append("，");
        }

        // Each container is emptied before new tags are added so repeated calls don't stack
        // duplicates; the category's likeN placeholder is shown only when the list is empty.
        mBinding.lytLikeauthor.removeAllViews();
        if (mUserSelmedata.getLikeauthor().size() == 0) {
            mBinding.like1.setVisibility(View.VISIBLE);

        } else {
            mBinding.like1.setVisibility(View.GONE);
            // inster and the category header are only set VISIBLE in this method, never hidden, so
            // once shown they stay shown if a later call finds the category empty.
            mBinding.inster.setVisibility(View.VISIBLE);
            mBinding.likeAuth.setVisibility(View.VISIBLE);

        }
        // This runs before the duplicate removal, so repeated author values still reach label_sb.
        for (int i = 1; i < mUserSelmedata.getLikeauthor().size(); i++) {
            label_sb.append(mUserSelmedata.getLikeauthor().get(i).getValue().trim()).append("，");

        }

        //去掉重复的标签
        List<UserSelmedata.LikeauthorBean> mlist1 = new ArrayList<>();
        // Removes later entries whose value equals an earlier one, scanning j from the end down to
        // i + 1 so a removal never shifts an index still to be checked; values [A, B, A, C, B]
        // become [A, B, C, B] at i = 0 and [A, B, C] at i = 1. The removal acts on the list
        // returned by getLikeauthor().
        List<UserSelmedata.LikeauthorBean> mlist = mUserSelmedata.getLikeauthor();
        for (int i = 0; i < mlist.size(); i++) {
            for (int j = mlist.size() - 1; j > i; j--) {
                if (mlist.get(i).getValue().equals(mlist.get(j).getValue())) {
                    mlist.remove(j);
                }
            }
        }
        // getLikeauthor() is read again after the removal; each value becomes a TextView inflated
        // from tv_person_info_tag with the author background.
        for (int i = 0; i < mUserSelmedata.getLikeauthor().size(); i++) {
            TextView tv = (TextView) Inflater.inflate(R.layout.tv_person_info_tag, null);
            tv.setText(mUserSelmedata.getLikeauthor().get(i).getValue());
            tv.setBackgroundResource(R.drawable.frag_infomation_author);
            mBinding.lytLikeauthor.addView(tv);
        }

        // Books follow the author steps without duplicate removal; movies, cartoons and games
        // repeat the same steps, each with its own container, placeholder, header and background.
        mBinding.tvLikebooks.removeAllViews();
        if (mUserSelmedata.getLikebooks().size() == 0) {
            mBinding.like2.setVisibility(View.VISIBLE);
        } else {
            mBinding.like2.setVisibility(View.GONE);
            mBinding.inster.setVisibility(View.VISIBLE);
            mBinding.likeBook.setVisibility(View.VISIBLE);
        }
        for (int i = 1; i < mUserSelmedata.getLikebooks().size(); i++) {
            label_sb.append(mUserSelmedata.getLikebooks().get(i).getValue().trim()).append("，");

        }

        for (int i = 0; i < mUserSelmedata.getLikebooks().size(); i++) {
            TextView tv = (TextView) Inflater.inflate(R.layout.tv_person_info_tag, null);
            tv.setText(mUserSelmedata.getLikebooks().get(i).getValue());
            tv.setBackgroundResource(R.drawable.frag_infomation_book);
            mBinding.tvLikebooks.addView(tv);
        }

        mBinding.tvLikemovie.removeAllViews();
        if (mUserSelmedata.getLikemovie().size() == 0) {
            mBinding.like3.setVisibility(View.VISIBLE);
        } else {
            mBinding.like3.setVisibility(View.GONE);
            mBinding.inster.setVisibility(View.VISIBLE);
            mBinding.likeMovie.setVisibility(View.VISIBLE);
        }
        for (int i = 1; i < mUserSelmedata.getLikemovie().size(); i++) {
            label_sb.append(mUserSelmedata.getLikemovie().get(i).getValue().trim()).append("，");
        }
        for (int i = 0; i < mUserSelmedata.getLikemovie().size(); i++) {
            TextView tv = (TextView) Inflater.inflate(R.layout.tv_person_info_tag, null);
            tv.setText(mUserSelmedata.getLikemovie().get(i).getValue());
            tv.setBackgroundResource(R.drawable.frag_infomation_movie);
            mBinding.tvLikemovie.addView(tv);
        }

        mBinding.tvLikecartoon.removeAllViews();
        if (mUserSelmedata.getLikecartoon().size() == 0) {
            mBinding.like4.setVisibility(View.VISIBLE);
        } else {
            mBinding.like4.setVisibility(View.GONE);
            mBinding.inster.setVisibility(View.VISIBLE);
            mBinding.likeManhua.setVisibility(View.VISIBLE);
        }
        for (int i = 1; i < mUserSelmedata.getLikecartoon().size(); i++) {
            label_sb.append(mUserSelmedata.getLikecartoon().get(i).getValue().trim()).append("，");

        }
        for (int i = 0; i < mUserSelmedata.getLikecartoon().size(); i++) {
            TextView tv = (TextView) Inflater.inflate(R.layout.tv_person_info_tag, null);
            tv.setText(mUserSelmedata.getLikecartoon().get(i).getValue());
            tv.setBackgroundResource(R.drawable.frag_infomation_cartoon);
            mBinding.tvLikecartoon.addView(tv);
        }

        // Game tags go into tvVersion, and zidingyi is the header shown for them, as named in the
        // binding.
        mBinding.tvVersion.removeAllViews();
        if (mUserSelmedata.getLikegame().size() == 0) {
            mBinding.like5.setVisibility(View.VISIBLE);
        } else {
            mBinding.like5.setVisibility(View.GONE);
            mBinding.inster.setVisibility(View.VISIBLE);
            mBinding.zidingyi.setVisibility(View.VISIBLE);
        }
        for (int i = 1; i < mUserSelmedata.getLikegame().size(); i++) {
            label_sb.append(mUserSelmedata.getLikegame().get(i).getValue().trim()).append("，");

        }
        for (int i = 0; i < mUserSelmedata.getLikegame().size(); i++) {
            TextView tv = (TextView) Inflater.inflate(R.layout.tv_person_info_tag, null);
            tv.setText(mUserSelmedata.getLikegame().get(i).getValue());
            tv.setBackgroundResource(R.drawable.frag_infomation_game);
            mBinding.tvVersion.addView(tv);
        }


    }

    @Override
    protected boolean isBindEventBusHere() {
        // Reports false to the base class's EventBus binding hook; this presenter only posts
        // events, from the save callback.
        return false;
    }

    /**
     * The lifecycle hooks are empty, so a pending save is not cancelled here; only
     * stopmSubscription cancels it.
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
     * The field is nulled after unsubscribing, so a second call, or a call with no save ever
     * started, does nothing.
     */
    public void stopmSubscription() {
        if (mSubscription != null) {

            mSubscription.unsubscribe();
            mSubscription = null;
        }
    }
}
