/*
 * Shows one chapter backup. The BackupsBean passed in the extras under "bean" supplies a creation
 * time for the title, and a WebView built here in code is placed into the rlWebview container. The
 * binding, view, WebView, book and chapter ids and the backup bean are then handed together to
 * TimeMachineRecoveryPersenter.init. getExtras must run before doAction, since doAction reads
 * backupsBean and both ids.
 */
package com.vellevia.mazi.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityTimeMachineRecoveryBinding;
import com.vellevia.mazi.model.BackupBean;
import com.vellevia.mazi.persenter.TimeMachineRecoveryPersenter;
import com.vellevia.mazi.view.TimeMachineRecoveryView;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeMachineRecoveryActivity extends BaseActivity implements TimeMachineRecoveryView {
    private TimeMachineRecoveryPersenter mPersenter;
    /**
     * Two spaces separate the date and the time in the title text.
     */
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd  HH:mm");
    BackupBean.ChapterBackupBean.BackupsBean backupsBean;
    private String Book_uuid;
    private String Chapter_uuid;

    @Override
    public BasePresenter getPresenter() {
        if (mPersenter == null)
            mPersenter = new TimeMachineRecoveryPersenter(this);
        return mPersenter;
    }

    @Override
    public boolean isNightMode() {
        return false;
    }

    protected WebView mWebView;

    private ActivityTimeMachineRecoveryBinding mBinding;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_time_machine_recovery;
    }

    @Override
    protected ViewDataBinding initDatabinding() {
        if (mBinding == null)
            mBinding = DataBindingUtil.setContentView(this, getLayoutResID());
        return mBinding;
    }

    @Override
    protected void doAction() {

        Date date = new Date();


        // created_at is in seconds and Date wants milliseconds. Because longValue() is a long, the
        // multiply happens in long arithmetic, so 1,600,000,000 becomes 1,600,000,000,000 rather
        // than overflowing int's 2,147,483,647 limit.
        date.setTime(Long.valueOf(backupsBean.getCreated_at().longValue()) * 1000);
        mBinding.tvTitle.setText(simpleDateFormat.format(date));

        // Built with the application context and added to rlWebview with MATCH_PARENT in both
        // directions, so it fills the container.
        mWebView = new com.vellevia.util.webview.utls.AppWebView(getActivity().getApplicationContext());
        mWebView.setBackgroundResource(R.color.webview);
        mBinding.rlWebview.addView(mWebView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        mWebView.setOverScrollMode(View.OVER_SCROLL_NEVER);


        mPersenter.init(mBinding, this, mWebView, Book_uuid, Chapter_uuid, backupsBean);

    }

    @Override
    protected void getExtras(Bundle bundle) {
        super.getExtras(bundle);
        Book_uuid = bundle.getString("Book_uuid");
        Chapter_uuid = bundle.getString("Chapter_uuid");
        backupsBean = (BackupBean.ChapterBackupBean.BackupsBean) bundle.getSerializable("bean");

    }
}
