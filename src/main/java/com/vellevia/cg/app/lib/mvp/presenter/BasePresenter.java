package com.vellevia.cg.app.lib.mvp.presenter;

import android.view.MenuItem;

import com.vellevia.cg.app.lib.mvp.view.MvpView;
import com.vellevia.cg.app.lib.pojo.EventBusBean;
import com.vellevia.cg.app.lib.view.widget.popupwindow.BasePopupWindow;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.functions.Action0;
import rx.functions.Action1;

/**
 * Presenter base: holds its view, follows the screen's resume/pause/stop and, when
 * isBindEventBusHere returns true, is registered with EventBus from construction until destroy.
 */
public abstract class BasePresenter<V extends MvpView> {

    private V mView;

    public BasePresenter(V view) {
        mView = view;
        if (isBindEventBusHere() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public V getView() {
        return mView;
    }

    /**
     * The screens pass true: the presenter outlives the view's destruction (fragments get their view
     * back on the next onCreateView), so only a presenter not retained drops its view.
     */
    public void detachView(boolean retainInstance) {
        if (!retainInstance) {
            mView = null;
        }
    }

    /** The view's handler of the end of request requestCode. */
    public Action0 rxOnCompleted(int requestCode) {
        return getView().rxOnCompleted(requestCode);
    }

    /** The view's handler of the failure of request requestCode. */
    public Action1<Throwable> rxOnError(int requestCode) {
        return getView().rxOnError(requestCode);
    }

    protected boolean isBindEventBusHere() {
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusBean event) {
    }

    /** The screen's menu item clicks, as the activity hands them on. */
    public void setOnMenuItemClickListener(MenuItem item) {
    }

    /** The popup of the given type; none unless a presenter offers one. */
    public BasePopupWindow getPopupWindow(int type) {
        return null;
    }

    public abstract void resume();

    public abstract void pause();

    public abstract void stop();

    public void destroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
