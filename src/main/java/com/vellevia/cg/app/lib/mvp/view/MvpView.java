/*
 * Lets a presenter reach its screen's activity, fragment managers and request callbacks, whether
 * the screen is an activity or a fragment.
 */
package com.vellevia.cg.app.lib.mvp.view;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.fragment.BaseFragment;

import rx.functions.Action0;
import rx.functions.Action1;

/**
 * What a presenter may ask of its screen; BaseActivity and BaseFragment implement it.
 */
public interface MvpView {

    Activity getActivity();

    BaseActivity getBaseActivity();

    BaseFragment getBaseFragment();

    FragmentManager getSupportFragmentManager();

    FragmentManager getChildFragmentManager();

    /**
     * Keyed by requestCode so one screen can tell its requests apart when they end or fail.
     */
    Action0 rxOnCompleted(int requestCode);

    Action1<Throwable> rxOnError(int requestCode);

    void finish();
}
