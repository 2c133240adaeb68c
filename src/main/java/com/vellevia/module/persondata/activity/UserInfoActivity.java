/*
 * Shows a friend's profile. getExtras collects the friend id, nickname and optional role details
 * (role, room id, community id), and doAction passes them to the presenter and puts the nickname
 * in the title. When UserRemarkActivity returns a remark, the name view and title are updated in
 * place. showLoad retries loading through the presenter.
 */
package com.vellevia.module.persondata.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.text.TextUtils;

import com.vellevia.R;
import com.vellevia.application.MainApp;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityFriendInfoBinding;
import com.vellevia.module.persondata.mvp.persenter.UserInfopesenter;
import com.vellevia.module.persondata.mvp.view.UserInfoView;

/**
 * 友人资料
 */
public class UserInfoActivity extends BaseActivity implements UserInfoView {
    private ActivityFriendInfoBinding mBinding;
    private UserInfopesenter mPersenter;
    /**
     * The "" default is overwritten in getExtras by the bundle value, which is null if "friend" is
     * absent.
     */
    private String friend = "";
    private String zhiwei;

    private String nikename = "";
    private String userzhiwei;
    private boolean isFromGroupmember;

    private String roomid;
    private int communityid;
    @Override
    public BasePresenter getPresenter() {
        if (mPersenter == null){
            mPersenter = new UserInfopesenter(this);
        }
        return mPersenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_friend_info;
    }

    @Override
    protected ViewDataBinding initDatabinding() {
        if (mBinding == null){
            mBinding = DataBindingUtil.setContentView(this,getLayoutResID());
        }
        return mBinding;
    }

    @Override
    protected void assignViews() {

    }

    @Override
    protected void doAction() {
        mBinding.setPersenter(mPersenter);
        mPersenter.initData(mBinding,friend,isFromGroupmember,zhiwei,roomid,communityid);
        mBinding.titleView.addLeftDrawableFinish(this);
        mBinding.titleView.setTitle(nikename);
    }
    @Override
    protected void getExtras(Bundle bundle) {
        super.getExtras(bundle);
        friend = bundle.getString("friend");
        nikename = bundle.getString("nikename");
        isFromGroupmember = getIntent().getBooleanExtra("isFromGroupmember",false);
        // The room and community ids are read only when "iszhiwei" is non-empty; otherwise zhiwei
        // and roomid stay null and communityid stays 0.
        if(!TextUtils.isEmpty(bundle.getString("iszhiwei"))){
            zhiwei = bundle.getString("iszhiwei");
            roomid = bundle.getString("roomid");
            communityid = bundle.getInt("communityid");
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to the shared MainApp.mShareAPI first, whatever its request
        // code.
        MainApp.mShareAPI.onActivityResult(requestCode, resultCode, data);
        //设置备注
        if (resultCode == RESULT_OK &&
                requestCode == UserRemarkActivity.REQUEST_USER_REMARK && data!=null){
            // nikename is updated as well, so later reads of the field see the new remark, not the
            // original name.
            nikename = data.getStringExtra("data");
            mBinding.tvName.setText(data.getStringExtra("data"));
            mBinding.titleView.setTitle(data.getStringExtra("data"));
        }
    }

    @Override
    public void showLoad() {
        super.showLoad();
        // The base showLoad runs first, then the friend's data is requested again and the
        // load-failure view is dismissed.
        mPersenter.requestData(mBinding,friend);
        dismissLoadFail();
    }
}
