/*
 * Shows a history notice screen. doAction gives the binding to the presenter and then posts an
 * EventBus event carrying code 80023, so any subscriber keyed on that code reacts whenever this
 * screen starts. showPhoto can display a bitmap in a centred popup through LongImageView. The
 * toolbar's right-click listener does nothing.
 */
package com.vellevia.module.mine.ui.activity.ui;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.pojo.EventBusBean;
import com.vellevia.databinding.ActivityWangHistorynoticeBinding;
import com.vellevia.module.mine.ui.activity.mvp.persenter.WangHistoryNoticePersenter;
import com.vellevia.module.mine.ui.activity.mvp.view.WangHistoryNoticeView;
import com.widget.LongImageView;
import com.widget.ProjectToolbar;

import org.greenrobot.eventbus.EventBus;

public class WangHistoryNoticeActivity extends BaseActivity implements WangHistoryNoticeView {

    private WangHistoryNoticePersenter mPresenter;
    private ActivityWangHistorynoticeBinding mBinding;

    @Override
    public BasePresenter getPresenter() {
        // Lazily created, and must exist before doAction, which calls init on it directly.
        return mPresenter == null ? (mPresenter = new WangHistoryNoticePersenter(this)) : mPresenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_wang_historynotice;
    }

    @Override
    protected ViewDataBinding initDatabinding() {
        return mBinding == null ? (mBinding = DataBindingUtil.setContentView(this, getLayoutResID())) : mBinding;
    }

    @Override
    protected void doAction() {
        mPresenter.init(mBinding);
        // The event is posted after the presenter is initialised and on every doAction run, so
        // subscribers may receive it more than once.
        EventBus.getDefault().post(new EventBusBean(80023));
        mBinding.toolbar.setOnRightClickListener(new ProjectToolbar.OnRightClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    /**
     * Builds a new focusable popup from pop_photo on each call, passes the bitmap to its
     * LongImageView and centres it over the decor view.
     */
    private void showPhoto(Bitmap mBitmap) {
        View contentView = View.inflate(this, R.layout.pop_photo, null);
        LongImageView pv = (LongImageView) contentView.findViewById(R.id.pv);
        pv.setBitmap(mBitmap);

        PopupWindow mPopWindowAuthorize = new PopupWindow(this);
        mPopWindowAuthorize.setContentView(contentView);
        mPopWindowAuthorize.setFocusable(true);
        mPopWindowAuthorize.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);

    }

}
