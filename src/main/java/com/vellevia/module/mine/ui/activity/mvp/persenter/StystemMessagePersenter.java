/*
 * Presenter for a system-message detail screen. init picks the request by type: "700" loads only
 * the message and hides the feedback block, while "701" loads the message plus the user's original
 * feedback and shows that block; any other type loads nothing. On the "701" path the feedback text
 * and up to three thumbnails are also filled, and each thumbnail opens an image browser at its own
 * index. The requests are not tracked and the lifecycle methods do nothing, so init must run first
 * to store the binding and activity that every callback uses.
 */
package com.vellevia.module.mine.ui.activity.mvp.persenter;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.vellevia.R;
import com.vellevia.base.ApiResponse;
import com.vellevia.base.net.AbsAPICallback;
import com.vellevia.base.net.ApiException;
import com.vellevia.base.net.HttpRequest;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.util.ImageUtil;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.databinding.ActivityStystemMessageBinding;
import com.vellevia.module.bigdata.model.SystemFeedBackBean;
import com.vellevia.module.bigdata.net.BigDataApiService;
import com.vellevia.ui.activity.browseimage.BrowseImageActivity;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.module.mine.ui.activity.mvp.view.StystemMessageView;
import com.vellevia.module.mine.ui.model.StytemDetailsBean;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.ToastUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class StystemMessagePersenter extends BasePresenter<StystemMessageView>{

    private ActivityStystemMessageBinding mBinding;
    private Activity activity;
    /**
     * Set in initViewBotton; Glide.with is static, so calls made through this instance go to the
     * class.
     */
    private Glide mGlide;
    /**
     * Shared by all three thumbnails; placeholder, error image and centerCrop are applied to it on
     * each initViewBotton call.
     */
    RequestOptions options=new RequestOptions();

    public StystemMessagePersenter(StystemMessageView view) {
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
    public void init( ActivityStystemMessageBinding mBinding, String feedId, String type, Activity activity) {
        this.mBinding=mBinding;
        this.activity=activity;
        // Only "700" and "701" are handled; for other types llBack keeps its layout visibility.
        if (TextUtils.equals(type,"700")){
            getMessageDetailsSeven(feedId);
            mBinding.llBack.setVisibility(View.GONE);
        }else if (TextUtils.equals(type,"701")){
            getMessageDetails(feedId);
            mBinding.llBack.setVisibility(View.VISIBLE);
        }
    }

    /**
     *    700 通知
     * @param feedId
     */
    private void getMessageDetailsSeven(String feedId) {
        // Only the saved token and the message id are sent.
        LoginResponse loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        Map<String, String> map = new HashMap<>();
        map.put("id",feedId);
        map.put("token",loginResponse.getToken());
        HttpRequest.getHttpRequest().getApiService(BigDataApiService.class)
                .getmessageDetails(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<StytemDetailsBean>>() {
                    @Override
                    public void onNext(ApiResponse<StytemDetailsBean> response) {
                        // Only status "200" updates the views; any other status leaves the screen
                        // empty without a message.
                        if(response.getStatus().equals("200")) {
                            initViewSeven(response.getResult().getMessage());
                        }
                    }

                    @Override
                    protected void onError(ApiException e) {
                        // The ApiException's display text is shown to the user as a toast.
                        ToastUtil.showShort(getView().getActivity(), e.getDisplayMessage());
                        if (TextUtils.equals(e.getDisplayMessage(),"网络异常")){
                        }
                    }

                    @Override
                    protected void onResultError(ApiException ex) {

                    }
                });
    }

    /**
     * 701 反馈通知
     * @param feedId
     */

    private void getMessageDetails(String feedId) {
        LoginResponse loginResponse=SPUtil.get(LoginResponse.class,LoginResponse.class.getName());
        Map<String, String> map = new HashMap<>();
        map.put("id",feedId);
        map.put("token",loginResponse.getToken());
        HttpRequest.getHttpRequest().getApiService(BigDataApiService.class)
                .getmessageDetails2(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AbsAPICallback<ApiResponse<SystemFeedBackBean>>() {
                    @Override
                    public void onNext(ApiResponse<SystemFeedBackBean> response) {
                        if(response.getStatus().equals("200")) {
                            // The message part is bound by the same method as the "700" path, and
                            // then the feedback part is added below it.
                            initViewSeven(response.getResult().getMessage());
                            initViewBotton(response.getResult().getFeed_back());
                        }
                    }

                    @Override
                    protected void onError(ApiException e) {
                        ToastUtil.showShort(getView().getActivity(), e.getDisplayMessage());
                        if (TextUtils.equals(e.getDisplayMessage(),"网络异常")){
                        }
                    }

                    @Override
                    protected void onResultError(ApiException ex) {

                    }
                });
    }

    private void initViewBotton(SystemFeedBackBean.FeedBackBean bean) {
        // The label "反馈原文" ("original feedback") goes on its own line above the feedback content.
        mBinding.tvBack.setText("反馈原文\n"+bean.getContent());
        mGlide = Glide.get(activity);
        options.placeholder(R.drawable.image_defults)
                .error(R.drawable.image_error)
                .centerCrop();
        // All three thumbnails are hidden first, so only images that decode are shown.
        mBinding.imAge1.setVisibility(View.GONE);
        mBinding.imAge2.setVisibility(View.GONE);
        mBinding.imAge3.setVisibility(View.GONE);
        // The images field is a JSON array in text and must be longer than 10 characters. For
        // example, ["a.jpg"] has 9 characters, so it shows no images.
        if (!TextUtils.isEmpty(bean.getImages())&&bean.getImages().length()>10){
            try{
                List<String> list = new ArrayList<>();
                Type type = new TypeToken<List<String>>(){}.getType();
                // Malformed JSON makes Gson throw, and the catch below then hides all three
                // thumbnails.
                list = new Gson().fromJson(bean.getImages(),type);
                if (list==null||list.size()==0){
                    mBinding.imAge1.setVisibility(View.GONE);
                    mBinding.imAge2.setVisibility(View.GONE);
                    mBinding.imAge3.setVisibility(View.GONE);
                }else {
                    // Only indexes 0 to 2 get a view. A fourth or later URL is never shown, but it
                    // stays in the list passed to the browser.
                    for (int i = 0; i < list.size(); i++) {
                        if (i==0){
                            mBinding.imAge1.setVisibility(View.VISIBLE);
                            mGlide.with(activity).load(list.get(0)).apply(options).into(mBinding.imAge1);
                            // list is reassigned above, so the anonymous listener needs this
                            // effectively final copy to capture it.
                            List<String> finalList = list;
                            mBinding.imAge1.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    imagesClickAtIndex(finalList,0);
                                }
                            });
                        }else if(i==1){
                            mBinding.imAge2.setVisibility(View.VISIBLE);
                            mGlide.with(activity).load(list.get(1)).apply(options).into(mBinding.imAge2);
                            List<String> finalList = list;
                            mBinding.imAge2.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    imagesClickAtIndex(finalList,1);
                                }
                            });
                        }
                        // A separate if rather than else-if behaves the same here, since i matches
                        // only one branch.
                        if (i==2){
                            List<String> finalList = list;
                            mBinding.imAge3.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    imagesClickAtIndex(finalList,2);
                                }
                            });
                            mBinding.imAge3.setVisibility(View.VISIBLE);
                            mGlide.with(activity).load(list.get(2)).apply(options).into(mBinding.imAge3);
                        }
                    }
                }

            }catch (Exception e){
                mBinding.imAge1.setVisibility(View.GONE);
                mBinding.imAge2.setVisibility(View.GONE);
                mBinding.imAge3.setVisibility(View.GONE);
            }
        }else {
            mBinding.imAge1.setVisibility(View.GONE);
            mBinding.imAge2.setVisibility(View.GONE);
            mBinding.imAge3.setVisibility(View.GONE);
        }
    }

    private void initViewSeven(StytemDetailsBean.MessageBean bean) {
        // The avatar loads through ImageUtil with a default drawable; the border colour is set
        // from resources just after.
        ImageUtil.loadAsBitmap(bean.getAvatar(), mBinding.myIcon, R.drawable.image_defult);
        mBinding.myIcon.setBorderColor(activity.getResources().getColor(R.color.cl_d9d8d5));
        mBinding.tvName.setText(bean.getNickname());
        mBinding.tvTitle.setText(bean.getTitle());
        mBinding.tvMessage.setText(bean.getContent());
    }


    private void imagesClickAtIndex(List<String> list, int index) {
        // Copying into an ArrayList gives putSerializable a Serializable list, whatever list type
        // Gson returned.
        List<String> data = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            data.add(list.get(i));
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("imagelist", (Serializable) data);
        // initpage tells the browser which image to show first, matching the thumbnail that was
        // tapped.
        bundle.putInt("initpage",index);
        IntentUtil.gotoActivity(activity, BrowseImageActivity.class, bundle);
    }
}
