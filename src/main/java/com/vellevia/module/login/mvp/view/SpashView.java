/*
 * Activity view contract that also exposes the screen's ViewPager to callers.
 */
package com.vellevia.module.login.mvp.view;

import android.support.v4.view.ViewPager;

import com.vellevia.cg.app.lib.mvp.view.IBaseActivityView;

public interface SpashView extends IBaseActivityView {

    ViewPager getViewPage();
}
