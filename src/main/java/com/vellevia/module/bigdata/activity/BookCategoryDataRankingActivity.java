/*
 * Ranking screen for a book category, with a side drawer the user can open only from the toolbar's
 * right button. getExtras decodes a JSON list of menu entries and reads a name and an id. doAction
 * then hands these to BookCategoryDataRankingPersenter, which fills the screen. The list must be
 * decoded before doAction passes it on.
 */
package com.vellevia.module.bigdata.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityBookCategoryDataRankingBinding;
import com.vellevia.module.bigdata.model.TaoShuHomePageNewBean;
import com.vellevia.module.bigdata.persenter.BookCategoryDataRankingPersenter;
import com.vellevia.module.bigdata.view.BookCategoryDataRankingView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.widget.ProjectToolbar;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class BookCategoryDataRankingActivity extends BaseActivity implements BookCategoryDataRankingView {
    private ActivityBookCategoryDataRankingBinding mBinding;
    protected BookCategoryDataRankingPersenter mPresrenter;

    @Override
    public BasePresenter getPresenter() {
        if (mPresrenter == null) {
            mPresrenter = new BookCategoryDataRankingPersenter(this);
        }
        return mPresrenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_book_category_data_ranking;
    }

    @Override
    protected ViewDataBinding initDatabinding() {
        if (mBinding == null) {
            mBinding = DataBindingUtil.setContentView(this, getLayoutResID());
        }
        return mBinding;
    }

    /**
     * Starts empty in getExtras and is replaced only when the extra holds JSON, so without the
     * extra the presenter gets an empty list.
     */
    List<TaoShuHomePageNewBean.ResultBean.MenusBean> list;
    private String name;
    private String id;

    @Override
    protected void doAction() {
        // Locking the drawer closed stops swipe gestures from opening it, while openDrawer called
        // from code still works. That is why the toolbar button is the way in.
        mBinding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        mBinding.toolbar.setOnRightClickListener(new ProjectToolbar.OnRightClickListener() {
            @Override
            public void onClick(View view) {
                mBinding.drawerLayout.openDrawer(Gravity.LEFT);
            }
        });
        // The back view inside the drawer closes every open drawer, not just the left one.
        mBinding.dr.imBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.drawerLayout.closeDrawers();
            }
        });
        mPresrenter.init(mBinding, this, list, name, id);
    }

    @Override
    protected void getExtras(Bundle bundle) {
        super.getExtras(bundle);
        // The list is reset on every call, so a second delivery of extras does not keep entries
        // from the first.
        list = new ArrayList<>();
        String str = bundle.getString("mdatas");
        name = bundle.getString("name");
        id = bundle.getString("id");
        // An absent or empty "mdatas" skips parsing and keeps the empty list.
        if (!TextUtils.isEmpty(str)) {
            // The anonymous TypeToken subclass keeps the generic element type, which Gson needs to
            // build MenusBean objects instead of plain maps.
            Type type = new TypeToken<List<TaoShuHomePageNewBean.ResultBean.MenusBean>>() {
            }.getType();
            Gson gson = new Gson();
            list = gson.fromJson(str, type);
        }

    }
}
