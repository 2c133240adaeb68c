/*
 * Runs the screen shown when no bank card is bound: it opens the card-binding screen, and because
 * it opts into event-bus delivery it finishes its own activity when an event with flag 8009
 * arrives.
 */
package com.vellevia.module.mine.ui.activity.mvp.persenter;

import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.pojo.EventBusBean;
import com.vellevia.module.mine.ui.activity.mvp.view.NoBindingBankView;
import com.vellevia.module.mine.ui.activity.ui.BindingBankActivity;
import com.vellevia.util.IntentUtil;

public class NoBindingBankPersenter extends BasePresenter<NoBindingBankView> {

    public NoBindingBankPersenter(NoBindingBankView view) {
        super(view);
    }

    @Override
    public void resume() {

    }

    /**
     * 跳转到绑定银行卡页面
     */
    public void startBindingBankActivity() {
        IntentUtil.gotoActivityForResult(getView().getActivity(), BindingBankActivity.class,-1);
    }

    @Override
    public void pause() {

    }

    @Override
    public void stop() {

    }

    //绑定订阅者
    @Override
    protected boolean isBindEventBusHere() {
        // Returning true makes the base presenter deliver events to onEventBus.
        return true;
    }
    @Override
    public void onEventBus(EventBusBean event) {
        super.onEventBus(event);
        // The base handler runs first. Only flag 8009 is acted on here; any other flag is ignored.
        switch (event.getFlag()){
            case 8009:
                getView().getActivity().finish();
                break;
        }
    }

}
