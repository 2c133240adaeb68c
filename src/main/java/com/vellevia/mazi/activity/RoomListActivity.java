/*
 * Opens the room list screen; beyond creating the binding and presenter, all work is left to the
 * presenter's init, which gets this activity and the binding.
 */
package com.vellevia.mazi.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityRoomListBinding;
import com.vellevia.mazi.persenter.RoomListPersenter;
import com.vellevia.mazi.view.RoomListView;

/**
 * 漫谈大厅
 */
public class RoomListActivity extends BaseActivity implements RoomListView {
    private ActivityRoomListBinding mBinding;
    protected RoomListPersenter mPresrenter;

    @Override
    public BasePresenter getPresenter() {
        if (mPresrenter == null) {
            // Lazily created once; doAction relies on the field already being set.
            mPresrenter = new RoomListPersenter(this);

        }
        return mPresrenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_room_list;
    }

    @Override
    protected ViewDataBinding initDatabinding() {
        if (mBinding == null) {
            // setContentView runs only on the first call; later calls return the same binding.
            mBinding = DataBindingUtil.setContentView(this, getLayoutResID());
        }
        return mBinding;
    }

    @Override
    protected void doAction() {
        mPresrenter.init(this,mBinding);
    }
}
