/*
 * Shows a works catalogue in a mode picked by the integer "type" extra, together with a serialized
 * BookPublishBean. Both go to the presenter, and the mode also chooses the toolbar's button mode.
 */
package com.vellevia.mazi.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.util.Log;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityShuqiWorksCatalogueBinding;
import com.vellevia.mazi.model.BookPublishBean;
import com.vellevia.mazi.persenter.ShuqiWorksCataloguePersenter;
import com.vellevia.mazi.view.ShuqiWorksCatalogueView;
import com.google.gson.Gson;

/**
 * 作品目录
 */
public class ShuqiWorksCatalogueActivity extends BaseActivity implements ShuqiWorksCatalogueView {
    private ActivityShuqiWorksCatalogueBinding mBinding;
    private ShuqiWorksCataloguePersenter mPresrenter;
    private int type;
    BookPublishBean body;

    @Override
    public BasePresenter getPresenter() {
        if (mPresrenter == null) {
            mPresrenter = new ShuqiWorksCataloguePersenter(this);
        }
        return mPresrenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_shuqi_works_catalogue;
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
        mPresrenter.init(this, mBinding, type,body);
        // type 1, which is also the default, selects toolbar button mode 1; any other value, such
        // as 2, selects mode 4.
        if (type == 1) {
            mBinding.toolbar.setToolbar_button_mode(1);
        } else {
            mBinding.toolbar.setToolbar_button_mode(4);
        }

    }

    @Override
    protected void getExtras(Bundle extras) {
        super.getExtras(extras);
        // A missing "type" key falls back to 1.
        type = extras.getInt("type", 1);
       body = (BookPublishBean) extras.getSerializable("body");
        // The body's JSON is only logged; a missing body serializes as the text null.
        String json = new Gson().toJson(body);
        Log.i("wangyi",json);
    }
}
