/*
 * Lists the topics of one user. getExtras reads a serialized UserSelmedata under the "user" key,
 * and doAction hands it with the binding to the presenter's recycler setup and titles the screen
 * with the nickname.
 */
package com.vellevia.module.mine.ui.activity.ui;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityFriendtopicListBinding;
import com.vellevia.module.mine.ui.activity.mvp.persenter.FriendTopicPersenter;
import com.vellevia.module.mine.ui.activity.mvp.view.FriendTopicView;
import com.vellevia.module.persondata.mvp.model.UserSelmedata;

/**
 * 朋友的话题列表
 */
public class FriendTopicActivity extends BaseActivity implements FriendTopicView {


    private ActivityFriendtopicListBinding mBinding;

    private FriendTopicPersenter mPersenter;

    /**
     * Null until getExtras runs; doAction dereferences it, so the activity needs the "user" extra.
     */
    UserSelmedata userSelmedata;

    @Override
    public BasePresenter getPresenter() {
        if (mPersenter == null) mPersenter = new FriendTopicPersenter(this);
        return mPersenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_friendtopic_list;
    }

    @Override
    protected ViewDataBinding initDatabinding() {
        if (mBinding == null) mBinding = DataBindingUtil.setContentView(this, getLayoutResID());
        return mBinding;
    }

    @Override
    protected void doAction() {
        // mPersenter is set only in getPresenter, which must have been called before this.
        mPersenter.initRecyclerView(this, mBinding, userSelmedata);
        mBinding.titleView.setTitle(userSelmedata.getNickname());
        mBinding.titleView.addLeftDrawableFinish(this);

    }

    @Override
    protected void getExtras(Bundle bundle) {
        super.getExtras(bundle);
        userSelmedata = (UserSelmedata) bundle.getSerializable("user");
    }

    @Override
    public void showLoad() {
        // After the base handling, the presenter requests the data again and the load-failure view
        // is dismissed.
        super.showLoad();
        mPersenter.requestData();
        dismissLoadFail();
    }

}
