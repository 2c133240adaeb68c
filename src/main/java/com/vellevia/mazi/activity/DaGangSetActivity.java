/*
 * Hosts a DaGangSet screen. It passes the layout's WebView, the "book_uuid" string and the
 * DagangCotentBean from the "bean" extra to DaGangSetPersenter. Send stamps a bean with device
 * header fields, the login token and the book id, then returns it under result code 1000 and
 * closes. On destroy the activity tears down the WebView and posts event 80074 on the default
 * EventBus.
 */
package com.vellevia.mazi.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.os.Handler;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.vellevia.R;
import com.vellevia.base.net.SHeadBean;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.pojo.EventBusBean;
import com.vellevia.databinding.ActivityDagangSetBinding;
import com.vellevia.mazi.model.DagangCotentBean;
import com.vellevia.mazi.persenter.DaGangSetPersenter;
import com.vellevia.mazi.view.DaGangSetView;
import com.vellevia.module.login.bean.net.response.LoginResponse;

import org.greenrobot.eventbus.EventBus;

public class DaGangSetActivity extends BaseActivity implements DaGangSetView {
    private DaGangSetPersenter mPersenter;
    private ActivityDagangSetBinding mBinding;
    protected WebView mWebView;

    @Override
    public BasePresenter getPresenter() {
        if (mPersenter == null) {
            mPersenter = new DaGangSetPersenter(this);
        }
        return mPersenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_dagang_set;
    }

    @Override
    protected ViewDataBinding initDatabinding() {
        if (mBinding == null) {
            mBinding = (ActivityDagangSetBinding) DataBindingUtil.setContentView(this, getLayoutResID());
        }
        return mBinding;
    }

    /**
     * Filled by getExtras and read both by doAction and by Send's delayed runnable.
     */
    private String book_uuid;
    DagangCotentBean DGbean;

    @Override
    protected void doAction() {
        // Taken from the layout rather than created in code, so it is already attached when the
        // presenter gets it.
        mWebView = (WebView) findViewById(R.id.web_filechooser);
        mWebView.setOverScrollMode(WebView.OVER_SCROLL_NEVER);
        mPersenter.init(this, mBinding, mWebView, book_uuid, DGbean);
    }

    @Override
    protected void onDestroy() {
        if (mWebView != null) {
            mWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            mWebView.clearHistory();
            try {
                ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            } catch (Exception e) {

            }
            mWebView.destroy();
            mWebView = null;
        }
        // Posted after the WebView teardown and before super.onDestroy, so subscribers hear of
        // every destruction, including the one after Send's finish.
        EventBusBean<String> eventBusBean = new EventBusBean<>(80074);
        EventBus.getDefault().post(eventBusBean);
        super.onDestroy();
    }

    @Override
    protected void getExtras(Bundle extras) {
        super.getExtras(extras);
        book_uuid = extras.getString("book_uuid");
        DGbean = (DagangCotentBean) extras.getSerializable("bean");

    }


    /**
     * Builds the result after a 100 ms delay on a Handler tied to the calling thread's Looper. It
     * changes the DGbean parameter in place, not the field; the stamped book id is the book_uuid
     * at run time.
     */
    public void Send(final String json, final DagangCotentBean DGbean, final SHeadBean sHeadBean, final LoginResponse loginResponse) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent();
                // Copies band, mac, os and ver from the header bean, then adds the login token and
                // book id.
                DGbean.setBand(sHeadBean.getBand());
                DGbean.setMac(sHeadBean.getMac());
                DGbean.setOs(sHeadBean.getOs());
                DGbean.setVer(sHeadBean.getVer());
                DGbean.setToken(loginResponse.getMazi_token());
                DGbean.setBookid(book_uuid);
                Bundle bundle = new Bundle();
                bundle.putSerializable("bean", DGbean);
                // The bean is nested: "buble" holds a Bundle, and that Bundle holds the bean under
                // "bean", so the caller must unwrap it in two steps.
                intent.putExtra("buble", bundle);
                // Same result code 1000 that the cover-upload screen uses for success.
                setResult(1000, intent);
                finish();

            }
        }, 100);

    }
}
