/*
 * Implements FriendAddView with base-activity hooks that return null or zero and setup steps that
 * do nothing, so it provides no layout resource, binding or presenter of its own.
 */
package com.vellevia.module.friend.ui.fragment.activity;

import android.databinding.ViewDataBinding;

import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.module.friend.ui.fragment.activity.mvp.view.FriendAddView;

/**
 * “朋友加“
 */
public class FriendAddActivity extends BaseActivity  implements FriendAddView{
    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected int getLayoutResID() {
        return 0;
    }

    @Override
    protected ViewDataBinding initDatabinding() {
        return null;
    }

    @Override
    protected void assignViews() {

    }

    @Override
    protected void doAction() {

    }
}
