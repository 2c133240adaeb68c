/*
 * Detail screen for a file entry. getExtras pulls name, path and a serialized TgBean from the
 * launch bundle. doAction hands all three, with the binding, to the presenter and makes the back
 * text finish the screen.
 */
package com.vellevia.mazi.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.View;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityTgContentPreviewBinding;
import com.vellevia.mazi.model.TgBean;
import com.vellevia.mazi.persenter.TGContentPreviewPersenter;
import com.vellevia.mazi.view.TGContentPreviewView;

/**
 * 拼团：TG文件详情
 */
public class TGContentPreviewActivity extends BaseActivity implements TGContentPreviewView {
    protected TGContentPreviewPersenter mPresrenter;
    private ActivityTgContentPreviewBinding mBinding;
    private String name;
    private String path;
    /**
     * Read from the "body" extra. It stays null if the extra is absent, and the cast throws
     * ClassCastException if the extra holds another type.
     */
    TgBean body;

    @Override
    public BasePresenter getPresenter() {
        if (mPresrenter == null) {
            mPresrenter = new TGContentPreviewPersenter(this);
        }
        return mPresrenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_tg_content_preview;
    }

    @Override
    protected ViewDataBinding initDatabinding() {
        if (mBinding == null) {
            mBinding = (ActivityTgContentPreviewBinding) DataBindingUtil.setContentView(this, getLayoutResID());
        }
        return mBinding;
    }

    @Override
    protected void doAction() {
        // The arguments go in the order context, binding, path, name, body. path and name are both
        // Strings, so swapping them would still compile.
        mPresrenter.init(this, mBinding, path, name, body);
        mBinding.tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void getExtras(Bundle extras) {
        super.getExtras(extras);
        // The three fields stay null unless getExtras runs before doAction, and extras itself is
        // used without a null check.
        name = extras.getString("name");
        path = extras.getString("path");
        body = (TgBean) extras.getSerializable("body");
    }
}
