/*
 * Hosts the screen for one NotesBean entry of a book. getExtras reads a "type" string, a NotesBean
 * under "bean" and a "Book_uuid" id. doAction forwards all three with the binding to
 * InspirationEssayPersenter. When the screen is opened from InspirationEssayListActivity's toolbar
 * button, type is "1" and no bean is supplied, so notesBean is null.
 */
package com.vellevia.mazi.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityInspirationEssayBinding;
import com.vellevia.mazi.persenter.InspirationEssayPersenter;
import com.vellevia.mazi.table.NotesBean;
import com.vellevia.mazi.view.InspirationEssayView;

public class InspirationEssayActivity extends BaseActivity implements InspirationEssayView {
    protected InspirationEssayPersenter mPresrenter;
    private ActivityInspirationEssayBinding mBinding;
    private String type;
    private NotesBean notesBean;
    private String Book_uuid;

    @Override
    public BasePresenter getPresenter() {
        if (mPresrenter == null) {
            mPresrenter = new InspirationEssayPersenter(this);
        }
        return mPresrenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_inspiration_essay;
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

        // Passes the extras exactly as read, so type, notesBean and Book_uuid may be null; the
        // presenter must cope with that.
        mPresrenter.init(this, mBinding, type, notesBean, Book_uuid);
    }


    @Override
    public boolean isNightMode() {
        // Always false for this screen.
        return false;
    }

    @Override
    protected void getExtras(Bundle extras) {
        super.getExtras(extras);
        type = extras.getString("type");
        notesBean = (NotesBean) extras.getSerializable("bean");
        Book_uuid = extras.getString("Book_uuid");
    }
}
