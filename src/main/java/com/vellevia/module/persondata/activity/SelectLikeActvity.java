/*
 * Lets the user pick liked items in one category, chosen by the "LikeType" extra. The category
 * sets the title. The presenter builds the list, pre-marking ids passed in "select_ids" when
 * editing. An event-bus message with flag 8004, sent after a search selection, makes the presenter
 * request the data again with the same type and ids.
 */
package com.vellevia.module.persondata.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.pojo.EventBusBean;
import com.vellevia.databinding.ActivityUserWanshanEditBinding;
import com.vellevia.module.persondata.mvp.persenter.SelectLikePersenter;
import com.vellevia.module.persondata.mvp.view.SelectLikeView;

import java.util.ArrayList;

public class SelectLikeActvity extends BaseActivity implements SelectLikeView {
    private ActivityUserWanshanEditBinding mBinding;
    private SelectLikePersenter mPersenter;
    private String mLikeType;// 传过来的值用于区分当前喜欢的类型;
    //用于编辑时传过来已经选择的id;
    private ArrayList<String> mSelectIds = new ArrayList<>();

    @Override
    public BasePresenter getPresenter() {
        if (mPersenter == null) {
            mPersenter = new SelectLikePersenter(this);
        }
        return mPersenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_user_wanshan_edit;
    }

    @Override
    protected ViewDataBinding initDatabinding() {
        if (mBinding == null) {
            mBinding = DataBindingUtil.setContentView(this, getLayoutResID());
        }
        return mBinding;
    }

    @Override
    protected void assignViews() {
    }

    @Override
    protected void doAction() {
        // mLikeType must already be set by getExtras; a type matching none of the five strings
        // leaves the title unchanged.
        if (mLikeType.equals("Likeauthor")) {
            mBinding.titleView.setTitle("喜欢的名家");
        }
        if (mLikeType.equals("Likebooks")) {
            mBinding.titleView.setTitle("喜欢的书");
        }
        if (mLikeType.equals("Likemovie")) {
            mBinding.titleView.setTitle("喜欢的电影");
        }
        if (mLikeType.equals("Likecartoon")) {
            mBinding.titleView.setTitle("喜欢的动漫");
        }
        if (mLikeType.equals("Likegame")) {
            mBinding.titleView.setTitle("喜欢的电竞选手");
        }
        // The list is set up before the presenter is bound and before initView runs for the same
        // type.
        mPersenter.initRecyclerView(this, mBinding, mLikeType, mSelectIds);
        mBinding.setPresenter(mPersenter);
        mBinding.titleView.addLeftDrawableFinish(this);
        mPersenter.initView(mBinding, mLikeType);
    }

    @Override
    protected void getExtras(Bundle bundle) {
        super.getExtras(bundle);
        mLikeType = bundle.getString("LikeType");
        // Unlike LikeType, the ids come from the intent rather than the bundle.
        mSelectIds = getIntent().getStringArrayListExtra("select_ids");
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    /**
     * Only flag 8004 is acted on here; any other flag is handled by the superclass alone.
     */
    @Override
    public void onEventBus(EventBusBean eventBusBean) {
        super.onEventBus(eventBusBean);
        // 搜索选择结果
        if (eventBusBean.getFlag() == 8004) {
            //修改请传selectids,
            mPersenter.requestData(mLikeType, mSelectIds);
        }

    }
}
