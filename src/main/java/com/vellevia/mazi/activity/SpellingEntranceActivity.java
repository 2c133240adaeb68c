/*
 * Entry screen that routes the user to room creation, the room list or a fixed article. The
 * presenter is built lazily and the layout is inflated through data binding. doAction then hands
 * both to the presenter and attaches three click handlers, two of which allow navigation only when
 * the stored coin balance is high enough.
 */
package com.vellevia.mazi.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.View;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivitySpellingEntranceBinding;
import com.vellevia.mazi.Utlis.TeamUtils;
import com.vellevia.mazi.persenter.SpellingEntrancePersenter;
import com.vellevia.mazi.view.SpellingEntranceView;
import com.vellevia.module.home.ui.activity.ArticleActivity;
import com.vellevia.util.IntentUtil;
import com.vellevia.util.ToastUtil;

/**
 *  拼团入口
 */
public class SpellingEntranceActivity extends BaseActivity implements SpellingEntranceView {
    /**
     * Created on the first getPresenter call. doAction dereferences it directly, so getPresenter
     * must have run before doAction.
     */
    protected SpellingEntrancePersenter mPresrenter;
    private ActivitySpellingEntranceBinding mBinding;

    @Override
    public BasePresenter getPresenter() {
        if (mPresrenter == null) {
            mPresrenter = new SpellingEntrancePersenter(this);
        }
        return mPresrenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_spelling_entrance;
    }

    @Override
    protected ViewDataBinding initDatabinding() {
        if (mBinding == null) {
            // setContentView both inflates and attaches the layout, and the null check keeps
            // repeated calls from inflating it twice.
            mBinding = (ActivitySpellingEntranceBinding) DataBindingUtil.setContentView(this, getLayoutResID());
        }
        return mBinding;
    }

    @Override
    protected void doAction() {
        mPresrenter.init(this, mBinding);
        mBinding.llCreateRoom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // The balance arrives as a string and is parsed to an int, so the check compares
               // numbers: "9" shows the toast and "10" opens the screen.
               int money= Integer.valueOf(TeamUtils.getMoney(getActivity()));
               if(money>=10) {
                   IntentUtil.gotoActivity(getActivity(), CreateSpellingRoomActivity.class);
               }else{
                   ToastUtil.showToast(getActivity(),"橙瓜币不足10个");
               }
            }
        });
        mBinding.llListRoom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the same threshold as the create-room button, so both paths need a balance
                // of at least 10.
                int money= Integer.valueOf(TeamUtils.getMoney(getActivity()));
                if(money>=10) {
                    IntentUtil.gotoActivity(getActivity(), RoomListActivity.class);
                }else{
                    ToastUtil.showToast(getActivity(),"橙瓜币不足10个");
                }
            }
        });

        mBinding.imArtcile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The id is stored as a Serializable String under "feedId", so ArticleActivity has
                // to read it with that key and type.
                bundle.putSerializable("feedId", "16826");
                IntentUtil.gotoActivity(getActivity(), ArticleActivity.class, bundle);
            }
        });
    }
}
