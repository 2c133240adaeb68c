/*
 * Opens the spell word screen; the string "type" extra is passed to the presenter along with the
 * binding and this view.
 */
package com.vellevia.mazi.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivitySpellWordBinding;
import com.vellevia.mazi.persenter.SpellWordPersenter;
import com.vellevia.mazi.view.SpellWordView;

/**
 * 拼词问题
 */
public class SpellWordActivity extends BaseActivity implements SpellWordView {
    private ActivitySpellWordBinding mBinding;
    protected SpellWordPersenter mPresrenter;
    private String type;

    @Override
    public BasePresenter getPresenter() {
        if (mPresrenter == null) {
            // Created lazily once; doAction calls the field directly, so it must exist by then.
            mPresrenter = new SpellWordPersenter(this);
        }
        return mPresrenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_spell_word;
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
        // type is null when the extra was not supplied; the presenter receives it as is.
        mPresrenter.init(mBinding, this,type);

    }

    @Override
    protected void getExtras(Bundle extras) {
        super.getExtras(extras);
        type = extras.getString("type");
    }
}
