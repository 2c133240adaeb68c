/*
 * Shows the communities one friend has joined by placing a CommunitysFragment in the ll_friend
 * container, with the friend id and nickname as its arguments. getExtras must run before doAction,
 * since doAction reads the fields it fills. With no presenter or binding, the views are looked up
 * with findViewById.
 */
package com.vellevia.module.mine.ui.activity.ui;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.RelativeLayout;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.module.communitys.ui.fragment.CommunitysFragment;
import com.vellevia.module.mine.ui.activity.mvp.view.FriendCommcityView;
import com.vellevia.util.TitleView;

/**
 * 某个好友加入的社团
 */
public class FriendCommcityActivity extends BaseActivity implements FriendCommcityView {

    /**
     * Empty defaults are replaced in getExtras, where a missing key yields null, which the title
     * would then show as the text "null".
     */
    private String friend = "";
    private CommunitysFragment mCommunitysFragment;
    private String nickname = "";
    /**
     * Kept as text and parsed only in doAction, to decide whether the empty-state layout is
     * hidden.
     */
    private String commcitynumber;

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_friend_commcity;
    }

    @Override
    protected ViewDataBinding initDatabinding() {
        return null;
    }

    @Override
    protected void doAction() {
        mCommunitysFragment = CommunitysFragment.newInstance();
        Bundle bundle = new Bundle();
        bundle.putString("friend", friend);
        bundle.putString("nickname", nickname);
        TitleView titleView = findViewById(R.id.titleView);
        titleView.setTitle(nickname + "的社团");
        RelativeLayout relativeLayout = findViewById(R.id.nodata);
        titleView.addLeftDrawableFinish(this);
        // Arguments are attached before the transaction, so they are present when the fragment is
        // created.
        mCommunitysFragment.setArguments(bundle);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.ll_friend, mCommunitysFragment);
        // commit() only schedules the replace; the fragment is attached on a later pass of the
        // main thread, after this method returns.
        fragmentTransaction.commit();

        // The nodata layout is hidden only when the count parses to a non-zero value. A null or
        // non-numeric count throws, and the exception is swallowed, so the layout keeps its
        // visibility from the XML.
        try {
            // For example "3" hides the layout, while "0" leaves it as declared.
            if (Integer.valueOf(commcitynumber) != 0) relativeLayout.setVisibility(View.GONE);
        } catch (Exception e) {
        }

    }


    @Override
    protected void getExtras(Bundle bundle) {
        super.getExtras(bundle);
        friend = bundle.getString("friend");
        commcitynumber = bundle.getString("commcitynumber");
        nickname = bundle.getString("nickname");
    }

}
