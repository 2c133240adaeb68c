/*
 * Declares an activity tied to InviteUsersView whose base hooks supply no presenter, a layout id
 * of 0 and no binding, and whose doAction performs no work.
 */
package com.vellevia.mazi.activity;

import android.databinding.ViewDataBinding;

import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.mazi.view.InviteUsersView;

public class InviteUsersActivity extends BaseActivity implements InviteUsersView {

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
    protected void doAction() {

    }

}
