/*
 * Hosts a book-list detail screen whose content is built by BookListDetailsPersenter. getExtras
 * stores the group_id extra, and doAction passes this activity, the data binding and that id to
 * the presenter before wiring the toolbar. The back button closes the screen, and the toolbar text
 * opens MyBookListSortActvity for the same group_id. Results arriving in onActivityResult are
 * forwarded to both UMShareAPI and the shared MainApp.mShareAPI instance.
 */
package com.vellevia.module.bigdata.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.View;

import com.vellevia.R;
import com.vellevia.application.MainApp;
import com.vellevia.cg.app.lib.activity.BaseActivity;
import com.vellevia.cg.app.lib.mvp.presenter.BasePresenter;
import com.vellevia.databinding.ActivityBooklistDetailsBinding;
import com.vellevia.module.bigdata.persenter.BookListDetailsPersenter;
import com.vellevia.module.bigdata.view.BookListDetailsView;
import com.vellevia.util.IntentUtil;
import com.umeng.socialize.UMShareAPI;

public class BookListDetailsActivity extends BaseActivity implements BookListDetailsView {
    private ActivityBooklistDetailsBinding mBinding;
    protected BookListDetailsPersenter mPresrenter;
    private String group_id;

    @Override
    public BasePresenter getPresenter() {
        // Created lazily, so doAction can use mPresrenter directly only after getPresenter has run
        // at least once.
        if (mPresrenter == null) {
            mPresrenter = new BookListDetailsPersenter(this);
        }
        return mPresrenter;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_booklist_details;
    }

    @Override
    protected ViewDataBinding initDatabinding() {
        if (mBinding == null) {
            // setContentView both inflates the layout and installs it as the activity's content;
            // the null check keeps a repeated call from inflating it a second time.
            mBinding = DataBindingUtil.setContentView(this, getLayoutResID());
        }
        return mBinding;
    }

    @Override
    protected void doAction() {
        mPresrenter.init(this, mBinding, group_id);
        mBinding.toolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        mBinding.toolbarText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The target screen receives the group id under the same "group_id" key that
                // getExtras reads here.
                Bundle bundle=new Bundle();
                bundle.putString("group_id", group_id);
                IntentUtil.gotoActivity(getActivity(), MyBookListSortActvity.class,bundle);
            }
        });
    }

    @Override
    protected void getExtras(Bundle extras) {
        super.getExtras(extras);
        group_id = extras.getString("group_id");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        MainApp.mShareAPI.onActivityResult(requestCode, resultCode, data);
    }
}
