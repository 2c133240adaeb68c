/*
 * Lets the user enter a shortcut name for a book with a live character counter. The book id, a
 * string type and a ShortcutNameBean from the extras go to the presenter, which handles the rest.
 * doAction attaches the listeners and then calls init. The toolbar's right-click listener is
 * registered with an empty body, and night mode is always off for this screen.
 */
package com.vellevia.mazi.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.vellevia.R;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityQuickNameBinding;
import com.vellevia.mazi.persenter.QuickNamePersenter;
import com.vellevia.mazi.table.ShortcutNameBean;
import com.vellevia.mazi.view.QuickNameView;
import com.widget.ProjectToolbar;

public class QuickNameActivity extends BaseActivity implements QuickNameView {


    protected QuickNamePersenter mPresrenter;
    private ActivityQuickNameBinding mBinding;
    private String Book_uuid;
    private String type;
    /**
     * Read with getSerializable under "bean", so it is null when no such extra was supplied.
     */
    private ShortcutNameBean shortcutNameBean;


    @Override
    public BasePresenter getPresenter() {
        if (mPresrenter == null) {
            mPresrenter = new QuickNamePersenter(this);
        }
        return mPresrenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_quick_name;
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
        mBinding.toolbar.setOnRightClickListener(new ProjectToolbar.OnRightClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        mBinding.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter is the current length over 30; for example, typing "hello" shows
                // "5/30". This watcher only displays the count and does not cut input at 30.
                mBinding.tvName.setText(s.toString().length() + "/30");
            }
        });

        // Runs after the text watcher is attached, so if the presenter fills etName during init,
        // the counter updates too.
        mPresrenter.init(this, mBinding, Book_uuid, type, shortcutNameBean);
    }


    @Override
    protected void getExtras(Bundle extras) {
        super.getExtras(extras);
        Book_uuid = extras.getString("Book_uuid");
        type = extras.getString("type");
        shortcutNameBean = (ShortcutNameBean) extras.getSerializable("bean");
    }

    @Override
    public boolean isNightMode() {
        return false;
    }

}
