/*
 * Collects a session id, room, team detail and type from its arguments and passes them, with its
 * view binding, to an OnlineUserPersenter. Because doAction reads those fields and mPersenter,
 * getExtras and getPresenter have to run before it; the presenter and binding are each created
 * once and reused.
 */
package com.vellevia.mazi.fragment;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.vellevia.R;
import com.vellevia.cg.app.lib.fragment.BaseFragment;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.FragmentOnlineUserBinding;
import com.vellevia.mazi.model.CombatteamCreateResultBean;
import com.vellevia.mazi.model.RoomCreateResultBean;
import com.vellevia.mazi.persenter.OnlineUserPersenter;

public class OnlineUserFragment extends BaseFragment {

    private FragmentOnlineUserBinding mBinding;
    private OnlineUserPersenter mPersenter;
    private String sessionId;
    private RoomCreateResultBean.RoomBean roomBean;
    private int type = 0;
    CombatteamCreateResultBean.DetailBean detailBean;

    @Override
    protected BasePresenter getPresenter() {
        // Lazily created on first call; mPersenter is assigned nowhere else, so doAction depends
        // on this call.
        return mPersenter == null ? (mPersenter = new OnlineUserPersenter(this)) : mPersenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_online_user;
    }

    @Override
    protected ViewDataBinding initDataBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflates only on the first call and hands back the cached binding afterwards.
        return mBinding == null ? (mBinding = FragmentOnlineUserBinding.inflate(inflater)) : mBinding;
    }

    @Override
    protected void doAction() {
        mPersenter.init(getActivity(), mBinding, sessionId, roomBean, type, detailBean);
    }

    @Override
    protected void getExtras(Bundle extras) {
        super.getExtras(extras);
        sessionId = extras.getString("sessionId");
        roomBean = (RoomCreateResultBean.RoomBean) extras.getSerializable("roomBean");
        detailBean = (CombatteamCreateResultBean.DetailBean) extras.getSerializable("detailBean");
        // A missing type leaves 0, while missing session, room or detail entries leave null values
        // that go to the presenter unchanged.
        type = extras.getInt("type", 0);

    }

}
