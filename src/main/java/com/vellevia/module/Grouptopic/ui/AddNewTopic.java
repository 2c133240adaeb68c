/*
 * Activity for publishing a topic that reads a community id, community name and vote id from its
 * extras and binds its layout once. It passes the binding and those values to a lazily built
 * AddNewTopicPresenters, then asks that presenter for an upload token. Results from screens it
 * opened are sent to the presenter by request code, and touches on the activity are reported to it
 * as well.
 */
package com.vellevia.module.Grouptopic.ui;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.MotionEvent;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityAddNewTopicBinding;
import com.vellevia.module.Grouptopic.mvp.presenter.AddNewTopicPresenters;
import com.vellevia.module.Grouptopic.mvp.view.AddNewTopicView;

import java.util.ArrayList;

/**
 * 发布新话题 首先请求上传的token
 */
public class AddNewTopic extends BaseActivity implements AddNewTopicView{

    /**
     * Set only in getExtras; each stays null when its key is missing from the bundle.
     */
    protected String communityid,communityname,voteid;

    protected ActivityAddNewTopicBinding mBinding;

    public AddNewTopicPresenters mPresenter;

    @Override
    public BasePresenter getPresenter() {
        // Built on first request; later calls return the same instance.
        if (mPresenter==null){
            mPresenter = new AddNewTopicPresenters(this);
        }
        return mPresenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_add_new_topic;
    }

    @Override
    protected ViewDataBinding initDatabinding() {
        if (mBinding==null) {
            // Sets the content view and binding together once; later calls reuse the cached
            // binding.
            mBinding = DataBindingUtil.setContentView(this, getLayoutResID());
        }
        return mBinding;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void getExtras(Bundle extras) {
        super.getExtras(extras);
        communityid = extras.getString("communityid");
        communityname = extras.getString("communityname");
        voteid = extras.getString("voteid");
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mPresenter.onTouch();
        return super.onTouchEvent(event);
    }

    @Override
    protected void doAction() {
        mBinding.setPresenter(mPresenter);
        // The presenter receives the extras and binding before the upload token request is made.
        mPresenter.initData(communityid,communityname,voteid,mBinding);
        mPresenter.requestGetUploadToken();

    }
    @Override
    protected void onActivityResult(int requestCode, int responseCode, Intent data) {
        super.onActivityResult(requestCode, responseCode, data);
        // Code 5 carries the extras AddTopicBiaoQianSelect returns: "show" holds the joined label
        // names and "label" holds the chosen ids.
        if (requestCode == 5 && responseCode == RESULT_OK) {
            String show = data.getStringExtra("show");
                ArrayList<String> lableidinfo = new ArrayList<>();
                // The empty list created above is replaced by the extra, which is null if the
                // result has no "label" key.
                lableidinfo =data.getStringArrayListExtra("label");
            mPresenter.getLabel(show,lableidinfo);
        }
        if (requestCode==200&&responseCode==RESULT_OK){//获取视频
            mPresenter.videoSelect(data);
        }

        // Code 1 results go to addFriend; any other code, or a result that is not RESULT_OK, is
        // ignored.
        if (requestCode==1 && responseCode==RESULT_OK){
            mPresenter.addFriend(data);
        }

    }

}
