/*
 * Bookshelf screen that reads an int type and a group id from the launch extras and passes them
 * with the binding to the presenter, which does all the loading. getExtras must run before
 * doAction, or init receives the defaults of 0 and null.
 */
package com.vellevia.module.mine.ui.activity.ui;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActicityMyBookshelfBinding;
import com.vellevia.module.mine.ui.activity.mvp.persenter.MyBookshelfPersenter;
import com.vellevia.module.mine.ui.activity.mvp.view.MyBookshelfView;

/**
 * 我的书架（收藏网文：完结）
 */
public class MyBookshelfActivity extends BaseActivity implements MyBookshelfView {
    private MyBookshelfPersenter mPersenter ;
    private ActicityMyBookshelfBinding mBinding ;
    /**
     * Becomes 0 when the launch extras lack the key; see getExtras.
     */
    private int  type;
    private String group_id;
    @Override
    public BasePresenter getPresenter() {
        if(mPersenter==null){
            mPersenter=new MyBookshelfPersenter(this);
        }
        return mPersenter;
    }


    @Override
    protected int getLayoutResID() {
        return R.layout.acticity_my_bookshelf;
    }

    @Override
    protected ViewDataBinding initDatabinding() {
        if(mBinding==null){
            mBinding= DataBindingUtil.setContentView(this,getLayoutResID());
        }
        return mBinding;

    }

    @Override
    protected void doAction() {
        // All setup is delegated here; type and group_id are passed as they were read, including a
        // null group_id.
        mPersenter.init(mBinding,this,type,group_id);
    }


    @Override
    protected void getExtras(Bundle extras) {
        super.getExtras(extras);
        type=extras.getInt("type",0);//0:我的书架 1：从创作者中心点击过来  2次级页面点击过来

        // Null when the caller supplied no group id.
        group_id=extras.getString("group_id");
    }
}
