/*
 * Shows the reading screen in a WebView created in code and added to rlWeb, below a placeholder
 * view sized to the status bar height. The presenter receives the binding, the WebView and the
 * partner id and drives the page. The close button finishes the screen. The message button opens a
 * private chat with the user_id extra, gated on the stored is_editor flag and on that id not being
 * the logged-in user. onDestroy detaches and destroys the WebView before super.onDestroy.
 */
package com.vellevia.mazi.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.cg.app.lib.util.SharedPreferences.SPUtil;
import com.vellevia.databinding.ActivityReaderBinding;
import com.vellevia.mazi.persenter.ReaderPersenter;
import com.vellevia.mazi.view.ReaderView;
import com.vellevia.module.login.bean.net.response.LoginResponse;
import com.vellevia.util.SpUtil;
import com.vellevia.util.ToastUtil;
import com.zalravan.SessionHelper;

/*
* desc ：阅读界面
*/
public class ReaderActivity extends BaseActivity implements ReaderView {
    protected WebView mWebView;
    protected ReaderPersenter mPresrenter;
    LoginResponse loginResponse;
    private ActivityReaderBinding mBinding;
    private String partner_id;
    private String user_id;

    @Override
    public BasePresenter getPresenter() {
        if (mPresrenter == null) {
            mPresrenter = new ReaderPersenter(this);
        }
        return mPresrenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_reader;
    }

    @Override
    protected ViewDataBinding initDatabinding() {
        if (mBinding == null) {
            mBinding = DataBindingUtil.setContentView(this, getLayoutResID());
        }
        return mBinding;
    }

    @Override
    protected void doAction() {
        // The stored login is read from SPUtil with the class name as the key, once here, and the
        // message button reuses it for its self-check.
        loginResponse = SPUtil.get(LoginResponse.class, LoginResponse.class.getName());
        // The placeholder is full width and as tall as getStatusBarHeight reports, so the content
        // starts below the status bar.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight());
        mBinding.fakeStatusBar.setLayoutParams(layoutParams);
        // Built with the application context rather than the activity, and added to rlWeb filling
        // both directions. It must exist before init, which receives it.
        mWebView = new com.vellevia.util.webview.utls.AppWebView(getActivity().getApplicationContext());
        mBinding.rlWeb.addView(mWebView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        mWebView.setOverScrollMode(WebView.OVER_SCROLL_NEVER);
        mPresrenter.init(this, mBinding, mWebView, partner_id);

        //点击关闭按钮
        mBinding.imBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        //点击消息按钮
        mBinding.imMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing happens when user_id is empty or missing. Otherwise is_editor must equal
                // 1 (it defaults to 0), and a user_id equal to the logged-in user's id gets a
                // toast instead of a chat session.
                if (!TextUtils.isEmpty(user_id)) {
                    if (SpUtil.getInt(getActivity(), "is_editor", 0) == 1) {
                        if (TextUtils.equals("" + user_id, loginResponse.getUserid())) {
                            ToastUtil.showShort(getActivity(), "对不起，暂不支持联系自己！");
                        } else {
                            SessionHelper.startP2PSession(getActivity(), "" + user_id);
                        }
                    } else {
                        ToastUtil.showShort(getActivity(), "您暂时还不是专属认证编辑，暂时无法对作者发起私聊，请联系示例客服：example_support1 申请专属认证");
                    }
                }
            }
        });
    }

    @Override
    public boolean getStatusBar() {
        return true;
    }

    @Override
    protected void onDestroy() {
        // Teardown order: blank the page, clear history, detach from the parent while ignoring
        // failures, destroy, then null the field.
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
        super.onDestroy();
    }

    @Override
    protected void getExtras(Bundle extras) {
        super.getExtras(extras);
        partner_id = extras.getString("partner_id");
        user_id = extras.getString("user_id");
    }

}
