/*
 * Shows a writing screen whose soft-input layout is driven by a Control object. doAction builds
 * Control over softInputLayout and calls initContentLayout before wiring the click listeners,
 * since most of them forward to it: padd100 calls onSetPadding100Click, padd400 and rb1 both call
 * onSetPadding400Click, and showLayout calls onShowClick. hideLayout instead forces the keyboard
 * open through openKeyBoard.
 */
package com.vellevia.mazi.activity;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityNewMyWriteBinding;
import com.vellevia.mazi.Utlis.Control;
import com.vellevia.mazi.persenter.NewMyEritePersenter;
import com.vellevia.mazi.view.NewMyEriteView;

public class NewMyEriteActivity extends BaseActivity implements NewMyEriteView {
    private ActivityNewMyWriteBinding mBinding;
    protected NewMyEritePersenter mPresrenter;

    @Override
    public BasePresenter getPresenter() {
        return mPresrenter == null ? mPresrenter = new NewMyEritePersenter(this) : mPresrenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_new_my_write;
    }

    @Override
    protected ViewDataBinding initDatabinding() {
        return mBinding == null ? mBinding = DataBindingUtil.setContentView(this, getLayoutResID()) : mBinding;

    }

    /**
     * Set in doAction; the click listeners read it, so they depend on doAction having run first.
     */
    Control mControl;

    @Override
    protected void doAction() {

        // initContentLayout runs right after construction and before any listener can call into
        // Control.
        mControl = new Control(mBinding.softInputLayout, this);
        mControl.initContentLayout();
        mBinding.padd100.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mControl.onSetPadding100Click();
            }
        });
        mBinding.padd400.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mControl.onSetPadding400Click();
            }
        });
        mBinding.showLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mControl.onShowClick();
            }
        });
        mBinding.hideLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // hideLayout does not call Control; it forces the keyboard up, with rlWebview as
                // the target view.
                openKeyBoard(mBinding.rlWebview);
            }
        });
        mBinding.rb1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mControl.onSetPadding400Click();

            }
        });
    }

    //软键盘强行弹出
    public void openKeyBoard(View editText) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // showSoftInput depends on the view accepting focus. toggleSoftInput does not depend on
        // which view has focus, so it is used only when showSoftInput did not succeed.
        if (!imm.showSoftInput(editText, InputMethodManager.SHOW_FORCED)) {
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,
                    InputMethodManager.HIDE_IMPLICIT_ONLY);
        }

    }

    //软键盘强行关闭
    public void closeKeyBoard(View editText) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // The view only supplies its window token, so any view attached to this activity's window
        // works; flags 0 hide without conditions.
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

}
