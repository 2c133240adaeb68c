/*
 * Shows the signed-in user's profile. initData keeps the binding and calls requestData, which
 * first draws any profile cached as JSON under "mydata" and then fetches a fresh copy with the
 * stored token and user id. A status-200 reply is drawn and written back to the cache. Each render
 * runs initTitleView for the edit button and setFillData, which calls initLeable for the interest
 * tags and summary line and initViewPager for the photo carousel. Event 8005 reloads through the
 * binding kept in mBinding, and stop cancels any request still running.
 */
package com.vellevia.module.persondata.mvp.persenter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vellevia.R;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.net.HttpUtil;
import com.vellevia.cg.app.lib.pojo.EventBusBean;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.databinding.ActivityMyInfoBinding;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.module.persondata.activity.EditMyInfoActivity;
import com.vellevia.module.persondata.mvp.model.UserSelmedata;
import com.vellevia.module.persondata.mvp.view.MyInfoActView;
import com.vellevia.module.persondata.net.PersonDataApiService;
import com.vellevia.util.DensityUtils;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.RollViewPager;
import com.vellevia.util.SpUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyInfoActPersenter extends BasePresenter<MyInfoActView> {
    /**
     * Built when the presenter is constructed, from the host activity. It inflates every tag
     * TextView in initLeable.
     */
    LayoutInflater inflater = LayoutInflater.from(getView().getActivity());
    /**
     * The running profile request. requestData cancels it before it starts a new one, and stop
     * cancels it.
     */
    private Subscription mSubscription;
    private String mydata;
    /**
     * Set only by initData. onEventBus passes it to requestData, so initData has to run before
     * event 8005 can trigger a reload.
     */
    ActivityMyInfoBinding mBinding;
    /**
     * A new carousel is stored here on every render; the old one is simply replaced.
     */
    private RollViewPager mViewPager;



    public MyInfoActPersenter(MyInfoActView view) {
        super(view);
    }

    public void initData(ActivityMyInfoBinding binding) {
        mBinding = binding;
        requestData(binding);
    }

    /**
     * The click puts this exact profile object in the Bundle under "data" with putSerializable, so
     * UserSelmedata has to stay Serializable for EditMyInfoActivity to receive it.
     */
    protected void initTitleView(ActivityMyInfoBinding binding, final UserSelmedata userSelmedata) {
        binding.titleView.addRightText(getView().getActivity(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle=new Bundle();
                bundle.putSerializable("data",userSelmedata);
                IntentUtil.gotoActivity(getView().getActivity(), EditMyInfoActivity.class,bundle);


            }
        }, "编辑");

    }

    protected void requestData(final ActivityMyInfoBinding binding) {
        // show the cached profile first, then refresh it from the server
        mydata = SpUtil.getString(getView().getActivity(), "mydata", "");
        if (!TextUtils.isEmpty(mydata)) {
            UserSelmedata userSelmedata = new Gson().fromJson(mydata, UserSelmedata.class);
            initTitleView(binding, userSelmedata);
            setFillData(userSelmedata, binding);
            binding.setUserSelmedata(userSelmedata);
        }
        Map<String, String> params = new HashMap<>();
        // The login response is read again on each call, so the token and user id are the ones
        // saved most recently.
        LoginResponse bean = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        params.put("token", bean.getToken());
        params.put("userid", bean.getUserid());
        // Cancels an earlier request so that only the newest response reaches the binding, for
        // example when event 8005 arrives while a load is running.
        if (mSubscription != null) {
            mSubscription.unsubscribe();
        }
        // The network call runs on the io scheduler and the result comes back on the main thread,
        // because onNext touches views.
        mSubscription = HttpUtil.getApiService(PersonDataApiService.class).getPersonData(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<UserSelmedata>() {
                    @Override
                    public void onCompleted() {

                    }

                    // A failure does nothing, so the cached profile, if one was drawn, stays on
                    // screen.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(UserSelmedata userSelmedata) {
                        // Only status 200 is drawn and cached; any other status leaves the current
                        // screen and cache unchanged.
                        if (userSelmedata.getStatus()==200){
                            initTitleView(binding,userSelmedata);
                            setFillData(userSelmedata,binding);
                            binding.setUserSelmedata(userSelmedata);
                            // The cache is written after rendering, so the next visit draws this
                            // copy before it fetches again.
                            SpUtil.putString(getView().getActivity(),"mydata",new Gson().toJson(userSelmedata));
                        }
                    }
                });
    }

    protected void setFillData(UserSelmedata userSelmedata, ActivityMyInfoBinding binding) {
        initLeable(userSelmedata, binding);
        ArrayList<String> url = new ArrayList<>();
        // Collects the image URLs in server order; the first URL becomes the first page and gets
        // the orange dot.
        for (UserSelmedata.UserImgBean bean : userSelmedata.getUserImg()) {
            url.add(bean.getImgUrl());
        }
        initViewPager(url, binding);
    }

    /**
     * Fills five tag groups (author, books, movie, cartoon, game) and builds one summary line. The
     * summary first takes the first value of each category in that order, then the remaining
     * values category by category. Example: authors [A, B], books [C], game [D] give "A，C，D，B".
     */
    private void initLeable(UserSelmedata userSelmedata, ActivityMyInfoBinding binding) {
        StringBuilder label_sb = new StringBuilder();
        // Each first value is trimmed and followed by a full-width comma, which is one character;
        // the final trim below depends on that.
        if (userSelmedata.getLikeauthor().size() > 0) {
            label_sb.append(userSelmedata.getLikeauthor().get(0).getValue().trim()).append("，");
        }if (userSelmedata.getLikebooks().size() > 0) {
            label_sb.append(userSelmedata.getLikebooks().get(0).getValue().trim()).append("，");
        }
        if (userSelmedata.getLikemovie().size() > 0) {
            label_sb.append(userSelmedata.getLikemovie().get(0).getValue().trim()).append("，");
        }
        if (userSelmedata.getLikecartoon().size() > 0) {
            label_sb.append(userSelmedata.getLikecartoon().get(0).getValue().trim()).append("，");
        }
        if (userSelmedata.getLikegame().size() > 0) {
            label_sb.append(userSelmedata.getLikegame().get(0).getValue().trim()).append("，");
        }







        // The container is cleared first because the same binding is rendered twice per load
        // (cached, then fresh), and tags would otherwise pile up.
        binding.lytLikeauthor.removeAllViews();
        if (userSelmedata.getLikeauthor().size()==0){
            binding.infomationAuthor.setVisibility(View.GONE);
        }else {
            // The shared "inster" view is only ever made visible here when a category has items;
            // this method never hides it.
            binding.inster.setVisibility(View.VISIBLE);
            binding.infomationAuthor.setVisibility(View.VISIBLE);
        }
        // drop duplicate author tags
        List<UserSelmedata.LikeauthorBean> likeauthorBeenlist= new ArrayList<UserSelmedata.LikeauthorBean>();
        likeauthorBeenlist = userSelmedata.getLikeauthor();
        // For each i, j walks from the end down to i+1 and removes later entries equal to entry i.
        // Going backwards keeps the indexes below j valid. Example: [x, y, x, x] loses index 3,
        // then 2, and becomes [x, y]. The comparison uses the untrimmed value, so "x" and "x "
        // both stay.
        for (int i = 0; i < likeauthorBeenlist.size(); i++) {
            for (int j = likeauthorBeenlist.size() - 1; j > i; j--) {
                if (likeauthorBeenlist.get(i).getValue().equals(likeauthorBeenlist.get(j).getValue())) {
                    likeauthorBeenlist.remove(j);
                }
            }
        }

        // Starts at 1 because each category's entry 0 was already appended above; for authors this
        // reads the list after duplicates were removed.
        for (int i = 1; i < userSelmedata.getLikeauthor().size(); i++) {
            label_sb.append(userSelmedata.getLikeauthor().get(i).getValue().trim()).append("，");
        }

        for (int i=0;i<userSelmedata.getLikeauthor().size();i++){
            // Inflated with a null parent, so layout_ attributes on the layout's root are ignored,
            // and the view gets the container's default params on addView.
            TextView textview= (TextView) inflater.inflate(R.layout.tv_person_info_tag, null);
            textview.setText(userSelmedata.getLikeauthor().get(i).getValue());
            textview.setBackgroundResource(R.drawable.frag_infomation_author);
            binding.lytLikeauthor.addView(textview);
        }




        // Books, movies, cartoons and games repeat the author steps, but without removing
        // duplicates, and each uses its own container, section view and tag background.
        binding.tvLikebooks.removeAllViews();
        if (userSelmedata.getLikebooks().size()==0){
            binding.infomationBook.setVisibility(View.GONE);
        }else {
            binding.inster.setVisibility(View.VISIBLE);
            binding.infomationBook.setVisibility(View.VISIBLE);
        }
        for (int i = 1; i < userSelmedata.getLikebooks().size(); i++) {
            label_sb.append(userSelmedata.getLikebooks().get(i).getValue().trim()).append("，");
        }
        for (int i=0;i<userSelmedata.getLikebooks().size();i++){
            TextView textview= (TextView) inflater.inflate(R.layout.tv_person_info_tag, null);
            textview.setText(userSelmedata.getLikebooks().get(i).getValue());
            textview.setBackgroundResource(R.drawable.frag_infomation_book);
            binding.tvLikebooks.addView(textview);
        }





        binding.tvLikemovie.removeAllViews();
        if (userSelmedata.getLikemovie().size()==0){
            binding.infomationMovie.setVisibility(View.GONE);
        }else {
            binding.inster.setVisibility(View.VISIBLE);
            binding.infomationMovie.setVisibility(View.VISIBLE);
        }
        for (int i = 1; i < userSelmedata.getLikemovie().size(); i++) {
            label_sb.append(userSelmedata.getLikemovie().get(i).getValue().trim()).append("，");
        }
        for (int i=0;i<userSelmedata.getLikemovie().size();i++){
            TextView textview= (TextView) inflater.inflate(R.layout.tv_person_info_tag, null);
            textview.setText(userSelmedata.getLikemovie().get(i).getValue());
            textview.setBackgroundResource(R.drawable.frag_infomation_movie);
            binding.tvLikemovie.addView(textview);
        }



        binding.tvLikecartoon.removeAllViews();
        if (userSelmedata.getLikecartoon().size()==0){
            binding.infomationCartoon.setVisibility(View.GONE);
        }else {
            binding.inster.setVisibility(View.VISIBLE);
            binding.infomationCartoon.setVisibility(View.VISIBLE);
        }
        for (int i = 1; i < userSelmedata.getLikecartoon().size(); i++) {
            label_sb.append(userSelmedata.getLikecartoon().get(i).getValue().trim()).append("，");
        }
        for (int i=0;i<userSelmedata.getLikecartoon().size();i++){
            TextView textview= (TextView) inflater.inflate(R.layout.tv_person_info_tag, null);
            textview.setText(userSelmedata.getLikecartoon().get(i).getValue());
            textview.setBackgroundResource(R.drawable.frag_infomation_cartoon);
            binding.tvLikecartoon.addView(textview);
        }


        // Game tags go into activityKouhao, and their section visibility is set on activityJoin.
        binding.activityKouhao.removeAllViews();
        if (userSelmedata.getLikegame().size()==0){
            binding.activityJoin.setVisibility(View.GONE);
        }else {
            binding.inster.setVisibility(View.VISIBLE);
            binding.activityJoin.setVisibility(View.VISIBLE);
        }
        for (int i = 1; i < userSelmedata.getLikegame().size(); i++) {
            label_sb.append(userSelmedata.getLikegame().get(i).getValue().trim()).append("，");
        }
        for (int i=0;i<userSelmedata.getLikegame().size();i++){
            TextView textview= (TextView) inflater.inflate(R.layout.tv_person_info_tag, null);
            textview.setText(userSelmedata.getLikegame().get(i).getValue());
            textview.setBackgroundResource(R.drawable.frag_infomation_game);
            binding.activityKouhao.addView(textview);
        }

        String label_all = label_sb.toString();
        // An empty summary means every category was empty, and the whole summary section is
        // hidden.
        if (!TextUtils.isEmpty(label_all)) {
            binding.infomationLabelIsfriend.setVisibility(View.VISIBLE);
            // Drops the trailing full-width comma. Example: "A，C，" becomes "A，C".
            label_all = label_all.substring(0, label_all.length() - 1);
            binding.tvLabelIsfriend.setText(label_all);
        } else {
            binding.infomationLabelIsfriend.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the dots first and hands them to the new pager with the orange (current) and white
     * drawables. Clearing llNewsViewpager before adding keeps only one carousel on screen after a
     * re-render.
     */
    private void initViewPager(ArrayList<String> urlList, final ActivityMyInfoBinding binding) {
        ArrayList<View> dotView = initDot(urlList.size(), binding);
        // Page clicks are accepted but do nothing.
        mViewPager = new RollViewPager(getView().getActivity(), dotView,  R.drawable.ic_point_orange, R.drawable.ic_point_white, new RollViewPager.OnPagerClickCallback() {
            @Override
            public void onPagerClick(int position) {

            }
        });
        mViewPager.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        mViewPager.setUriList(urlList);
        mViewPager.startRoll();
        binding.llNewsViewpager.removeAllViews();
        binding.llNewsViewpager.addView(mViewPager);
    }

    /**
     * Adds one 9 dp square dot per image to dotsLl, with 5.5 dp margins on the left and right, and
     * returns the same views so the pager can recolour them. The first dot starts orange and the
     * rest start white.
     */
    private ArrayList<View> initDot(int size, ActivityMyInfoBinding binding) {
        // The row is cleared only when there is at least one image, so an empty image list leaves
        // the dots from an earlier render in place.
        if (size > 0) {
            binding.dotsLl.removeAllViews();
        }
        ArrayList<View> dotList = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DensityUtils.dip2px(getView().getActivity(), 9),
                    DensityUtils.dip2px(getView().getActivity(), 9));
            params.setMargins(DensityUtils.dip2px(getView().getActivity(), 5.5f), 0, DensityUtils.dip2px(getView().getActivity(), 5.5f), 0);
            View dot = new View(getView().getActivity());
            if (i == 0) {
                dot.setBackgroundResource(R.drawable.ic_point_orange);
            } else {
                dot.setBackgroundResource(R.drawable.ic_point_white);
            }
            dot.setLayoutParams(params);
            binding.dotsLl.addView(dot);
            dotList.add(dot);
        }
        return dotList;
    }



    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    public void onEventBus(EventBusBean bean) {
        super.onEventBus(bean);
        // Only flag 8005 reloads the profile; every other flag is handled only by the superclass.
        if (bean.getFlag() == 8005) {
            requestData(mBinding);
        }
    }



    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void stop() {
        // Cancels the request but leaves the field set; the next requestData unsubscribes it again
        // before it replaces it.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }
}
