package com.vellevia.mazi.persenter;

import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityTougaoRedingBinding;
import com.vellevia.mazi.activity.TouGaoRedingActivity;
import com.vellevia.mazi.view.TouGaoRedingView;

/**
 * Presenter of the screen showing a manuscript received in chat. The screen fills its fields from
 * the message itself; the presenter only keeps the screen and its views.
 */
public class TouGaoRedingPersenter extends BasePresenter<TouGaoRedingView> {

    private ActivityTougaoRedingBinding mBinding;
    private TouGaoRedingActivity activity;

    public TouGaoRedingPersenter(TouGaoRedingView view) {
        super(view);
    }

    @Override
    public void resume() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void stop() {
    }

    public void init(ActivityTougaoRedingBinding mBinding, TouGaoRedingActivity activity) {
        this.mBinding = mBinding;
        this.activity = activity;
    }
}
