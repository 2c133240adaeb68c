/*
 * Shows a list screen for one book. The id from "Book_uuid" goes to InspirationEssayListPersenter.
 * toolbarBack closes the screen, and toolbarText opens InspirationEssayActivity for the same book.
 * Beyond these two listeners, all setup happens inside the presenter's init.
 */
package com.vellevia.mazi.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.View;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityInspirationEssayListBinding;
import com.vellevia.mazi.persenter.InspirationEssayListPersenter;
import com.vellevia.mazi.view.InspirationEssayListView;
import com.vellevia.util.IntentUtil;

public class InspirationEssayListActivity extends BaseActivity implements InspirationEssayListView {
    protected InspirationEssayListPersenter mPresrenter;
    private ActivityInspirationEssayListBinding mBinding;
    /**
     * Null when the extra is absent. The same value, possibly null, goes both to init and to
     * InspirationEssayActivity.
     */
    private String Book_uuid;

    @Override
    public BasePresenter getPresenter() {
        if (mPresrenter == null) {
            mPresrenter = new InspirationEssayListPersenter(this);
        }
        return mPresrenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_inspiration_essay_list;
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
        // Called before the listeners are set. It reads mPresrenter directly, so getPresenter must
        // have run first.
        mPresrenter.init(this, mBinding, Book_uuid);
        mBinding.toolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mBinding.toolbarText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the essay screen with type "1" and the book id but no "bean", so
                // InspirationEssayActivity receives a null NotesBean. Each tap starts a new
                // screen.
                Bundle bundle = new Bundle();
                bundle.putString("type", "1");
                bundle.putString("Book_uuid", Book_uuid);
                IntentUtil.gotoActivity(getActivity(), InspirationEssayActivity.class, bundle);
            }
        });
    }

    @Override
    public boolean isNightMode() {
        return false;
    }

    @Override
    protected void getExtras(Bundle extras) {
        super.getExtras(extras);
        // The key "Book_uuid" matches the one InspirationEssayActivity reads, so the id passes
        // through unchanged.
        Book_uuid = extras.getString("Book_uuid");
    }
}
